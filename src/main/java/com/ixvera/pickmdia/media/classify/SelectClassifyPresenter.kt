/*
 * Sends the classify screen's network requests and reports each result through CallBack. Every
 * request sends the logged-in user's id, or "0" when there is no user. loadData and
 * loadRecommendData hit the same URL and differ only in which callback receives the result. submit
 * echoes its id and isDelete back so the caller can find the affected entry. On failure a toast is
 * shown and the callback still runs, with null or false.
 */
package com.ixvera.pickmdia.media.classify

import androidx.fragment.app.FragmentActivity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.pickmdia.BaseRequestApi
import com.ixvera.pickmdia.media.MediaRequestApi
import com.ixvera.pickmdia.base.http.MyBaseResponse
import com.ixvera.pickmdia.base.manager.AccountManger
import com.ixvera.pickmdia.media.MediaLClassifyList

/**
 * mActivity serves as both the request context and the toast context.
 */
class SelectClassifyPresenter(var mActivity: FragmentActivity, var mCallBack: CallBack) {

    fun loadData() {
        val userInfo = AccountManger.getInstance().userInfo
        val id = if (userInfo != null) {
            userInfo.id.toString()
        } else "0"
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl(MediaRequestApi.URL_MEDIA_CLASSIFY_ALL))
            .addParam("user_id", id)
            .build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<MediaLClassifyList?>> {
                override fun onSuccess(response: MyBaseResponse<MediaLClassifyList?>?) {
                    // The data is passed on even when isSucc is false, and the toast comes after
                    // the callback. A null response throws at the !!.
                    mCallBack.loadDataComplete(response!!.data)
                    if (!response.isSucc) {
                        ToastUtils.show(mActivity, response.msg)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                    mCallBack.loadDataComplete(null)
                }
            })
    }

    /**
     * Same request as loadData, but its result goes to loadRecommendDataComplete, so only the
     * recommended list is replaced.
     */
    fun loadRecommendData() {
        val userInfo = AccountManger.getInstance().userInfo
        val id = if (userInfo != null) {
            userInfo.id.toString()
        } else "0"
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl(MediaRequestApi.URL_MEDIA_CLASSIFY_ALL))
            .addParam("user_id", id)
            .build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<MediaLClassifyList?>> {
                override fun onSuccess(response: MyBaseResponse<MediaLClassifyList?>?) {
                    mCallBack.loadRecommendDataComplete(response!!.data)
                    if (!response.isSucc) {
                        ToastUtils.show(mActivity, response.msg)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                    mCallBack.loadRecommendDataComplete(null)
                }
            })
    }


    /**
     * The fragment passes type "1" to add from the recommended grid and "2" to delete from the
     * user's grid. isDelete is not sent to the server; it is only returned through the callback.
     */
    fun submit(id: String, type: String, isDelete: Boolean) {
        val userInfo = AccountManger.getInstance().userInfo
        val userId = if (userInfo != null) {
            userInfo.id.toString()
        } else "0"
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl(MediaRequestApi.URL_MEDIA_ADD_MY_CLASSIFY))
            .addParam("user_id", userId)
            .addParam("seeinghearingclassify_id", id)
            .addParam("type", type)
            .build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<Any?>> {
                override fun onSuccess(response: MyBaseResponse<Any?>?) {
                    // Success here means the server's isSucc flag, not just a completed transport.
                    mCallBack.submitComplete(response!!.isSucc, id, isDelete)
                    if (!response.isSucc) {
                        ToastUtils.show(mActivity, response.msg)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                    // Transport failure is reported as not complete, so the caller leaves both
                    // grids unchanged.
                    mCallBack.submitComplete(false, id, isDelete)
                }
            })
    }

    interface CallBack {
        fun loadDataComplete(data: MediaLClassifyList?)
        fun loadRecommendDataComplete(data: MediaLClassifyList?)
        fun submitComplete(isComplete: Boolean, aid: String, isDelete: Boolean)
    }

}
