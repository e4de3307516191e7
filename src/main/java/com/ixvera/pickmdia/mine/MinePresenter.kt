/*
 * Wraps each profile-page endpoint in one method that posts asynchronously through ProRequest and
 * reports back through CallBack. On success it shows a toast with the server message only when
 * isSucc is false; on failure it always shows the error text. Every method except
 * updateLoginStatusData also passes the payload to the callback, or null or false on failure, so
 * the view can reset its state. Apart from the activity and the callback it keeps no state, so the
 * methods do not depend on one another and can be called in any order.
 */
package com.ixvera.pickmdia.mine

import androidx.appcompat.app.AppCompatActivity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.pickmdia.BaseRequestApi
import com.ixvera.pickmdia.base.bean.UserInfo
import com.ixvera.pickmdia.base.http.MyBaseResponse
import com.ixvera.pickmdia.mine.collcot.MineShareInfo
import com.ixvera.pickmdia.mine.collcot.ShareInfo

/**
 * The activity is passed to every request and toast; the callback is the only way results get back
 * to the view.
 */
class MinePresenter(private val mActivity: AppCompatActivity, private val mCallBack: CallBack) {
    fun loadData() {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl(MineRequestApi.URL_GET_MINE_INFO))
            .build()
            .postBodyAsync(
                true,
                object : ICallback<MyBaseResponse<UserInfo>> {
                    // data.data goes to the callback even when isSucc is false, so the view may
                    // get null or partial data at the same time as a toast.
                    override fun onSuccess(data: MyBaseResponse<UserInfo>) {
                        mCallBack.loadDataComplete(data.data)
                        if (!data.isSucc) ToastUtils.show(mActivity, data.msg)
                    }

                    override fun onFail(errorCode: Int, errorMsg: String?) {
                        ToastUtils.show(mActivity, errorMsg)
                        mCallBack.loadDataComplete(null)
                    }

                })
    }

    /**
     * The result is only used for an error toast; nothing is passed to the callback.
     */
    fun updateLoginStatusData() {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl(MineRequestApi.URL_UPDATE_LOGIN_STATUS))
            .build()
            .postBodyAsync(
                true,
                object : ICallback<MyBaseResponse<UserInfo>> {
                    override fun onSuccess(data: MyBaseResponse<UserInfo>) {
                        if (!data.isSucc) ToastUtils.show(mActivity, data.msg)
                    }

                    override fun onFail(errorCode: Int, errorMsg: String?) {
                        ToastUtils.show(mActivity, errorMsg)
                    }

                })
    }

    fun getSignedDaysStatusData() {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl(MineRequestApi.URL_GET_SIGNED_DAYS))
            .build()
            .postBodyAsync(
                true,
                object : ICallback<MyBaseResponse<SignDay>> {
                    override fun onSuccess(data: MyBaseResponse<SignDay>) {
                        mCallBack.loadSignDaysDataComplete(data.data)
                        if (!data.isSucc) ToastUtils.show(mActivity, data.msg)
                    }

                    override fun onFail(errorCode: Int, errorMsg: String?) {
                        ToastUtils.show(mActivity, errorMsg)
                        mCallBack.loadSignDaysDataComplete(null)
                    }

                })
    }

    fun loadTaskData() {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl(MineRequestApi.URL_GET_TASK_CONFIG))
            .build()
            .postBodyAsync(
                true,
                object : ICallback<MyBaseResponse<MutableList<Task>>> {
                    override fun onSuccess(data: MyBaseResponse<MutableList<Task>>) {
                        mCallBack.loadTaskDataComplete(data.data)
                        if (!data.isSucc) ToastUtils.show(mActivity, data.msg)
                    }

                    override fun onFail(errorCode: Int, errorMsg: String?) {
                        ToastUtils.show(mActivity, errorMsg)
                        mCallBack.loadTaskDataComplete(null)

                    }

                })
    }

    fun submitSign() {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl(MineRequestApi.URL_SUBMIT_SIGN))
            .build()
            .postBodyAsync(
                true,
                object : ICallback<MyBaseResponse<MutableList<Task>>> {
                    // Only the isSucc flag is passed on; the task list in the response body is
                    // ignored, and the view reloads the tasks itself.
                    override fun onSuccess(data: MyBaseResponse<MutableList<Task>>) {
                        mCallBack.submitSignComplete(data.isSucc)
                        if (!data.isSucc) ToastUtils.show(mActivity, data.msg)

                    }

                    override fun onFail(errorCode: Int, errorMsg: String?) {
                        ToastUtils.show(mActivity, errorMsg)
                        mCallBack.submitSignComplete(false)

                    }

                })
    }

    fun loadShareData() {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl(MineRequestApi.URL_GET_MINE_SHARE_INFO))
            .build()
            .postBodyAsync(
                true,
                object : ICallback<MyBaseResponse<MineShareInfo>> {
                    override fun onSuccess(data: MyBaseResponse<MineShareInfo>) {
                        // Takes share_info out of the response; a null body and a null share_info
                        // both reach the view as null.
                        mCallBack.loadShareInfoComplete(data.data?.share_info)
                        if (!data.isSucc) ToastUtils.show(mActivity, data.msg)
                    }

                    override fun onFail(errorCode: Int, errorMsg: String?) {
                        ToastUtils.show(mActivity, errorMsg)
                        mCallBack.loadShareInfoComplete(null)
                    }

                })
    }

    /**
     * Implemented by MineFragment; each method receives either the response payload or null/false
     * after a failure.
     */
    interface CallBack {
        fun loadDataComplete(data: UserInfo?)
        fun submitSignComplete(data: Boolean)
        fun loadTaskDataComplete(data: MutableList<Task>?)
        fun loadSignDaysDataComplete(data: SignDay?)
        fun loadShareInfoComplete(data: ShareInfo?)
    }
}
