/*
 * Calls the fans/follows endpoints for the follows screen. loadData fetches one page of the list
 * with type 1, and follows sends a writer_id to the follow endpoint. Both requests run
 * asynchronously and report only through CallBack. Overlapping calls are not coordinated, so the
 * implementer's own page counter decides how each list result is applied.
 */
package com.ixvera.pickmdia.mine.follows

import android.app.Activity

import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.pickmdia.BaseRequestApi
import com.ixvera.pickmdia.base.bean.PageResponse
import com.ixvera.pickmdia.base.http.MyBaseResponse
import com.ixvera.pickmdia.mine.MineRequestApi
import com.ixvera.pickmdia.mine.personal.FollowsFans

class FollowsPresenter(var mActivity: Activity, var mCallBack: CallBack) {

    interface CallBack {
        fun loadDataComplete(datas: List<FollowsFans>?)

        /**
         * Receives whether the server accepted the follow or unfollow request, and false also
         * covers transport failures.
         */
        fun submitFollowsComplete(isComplete: Boolean)
    }

    /**
     * 加载数据
     */
    fun loadData(page: Int) {
        ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl(MineRequestApi.URL_GET_FANS_FOLLOWS))
                .addParam("type","1")
                .addParam("page",page)
                .build()
                .postBodyAsync(true,object : ICallback<MyBaseResponse<PageResponse<FollowsFans>>> {
                    override fun onSuccess(response: MyBaseResponse<PageResponse<FollowsFans>>) {
                        // The data is forwarded before isSucc is checked, so an unsuccessful
                        // response still reaches the list with its page data or null.
                        mCallBack.loadDataComplete(response.data?.data)

                        if (!response.isSucc) {
                            ToastUtils.show(mActivity,response.msg)
                        }
                    }

                    override fun onFail(errorCode: Int, errorMsg: String?) {
                        ToastUtils.show(mActivity,errorMsg)
                        mCallBack.loadDataComplete(null)
                    }
                })
    }

    /**
     * 关注/取消关注
     */
    fun follows(userId: String?) {
        // One request serves both follow and unfollow, and only the writer id is sent, so the
        // server decides the resulting state.
        ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl(MineRequestApi.URL_FOLLOWS))
                .addParam("writer_id",userId)
                .build()
                .postBodyAsync(true,object : ICallback<MyBaseResponse<Any>> {
                    override fun onSuccess(response: MyBaseResponse<Any>) {
                        mCallBack.submitFollowsComplete(response.isSucc)
                        // The server message is shown whether or not the request succeeded.
                        ToastUtils.show(mActivity, response.msg)
                    }

                    override fun onFail(errorCode: Int, errorMsg: String?) {
                        ToastUtils.show(mActivity, errorMsg)
                        mCallBack.submitFollowsComplete(false)
                    }
                })
    }
}
