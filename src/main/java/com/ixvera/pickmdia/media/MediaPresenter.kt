/*
 * Fetches the MediaClassify list for the current user and passes it to CallBack, or passes null
 * when the request fails. The only parameter it sends is user_id, with "0" used when no user is
 * logged in.
 */
package com.ixvera.pickmdia.media

import androidx.fragment.app.FragmentActivity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.pickmdia.BaseRequestApi
import com.ixvera.pickmdia.base.http.MyBaseResponse
import com.ixvera.pickmdia.base.manager.AccountManger

//播听 标签列表
class MediaPresenter(var mActivity: FragmentActivity, var mCallBack: CallBack) {

    interface CallBack {
        fun loadDataComplete(data: List<MediaClassify>?)
    }

    fun loadData() {

        val mUserInfo = AccountManger.instance.userInfo
        val userId: String = if(mUserInfo != null) mUserInfo.id.toString() else "0"

        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl(MediaRequestApi.URL_MEDIA_CLASSIFY))
            .addParam("user_id",userId)
            .build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<List<MediaClassify>>> {
                override fun onSuccess(response: MyBaseResponse<List<MediaClassify>>) {
                    // Runs before the toast and also on an unsuccessful response, so the receiver
                    // must handle null data.
                    mCallBack.loadDataComplete(response.data)
                    if (!response.isSucc) {
                        ToastUtils.show(mActivity, response.msg)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                    // The error toast is shown first, then null is reported.
                    mCallBack.loadDataComplete(null)
                }
            })
    }
}
