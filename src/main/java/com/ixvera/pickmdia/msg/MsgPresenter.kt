/*
 * Requests the current user's message list and hands the result to the CallBack. On a reply the
 * data goes to the callback, and a toast is shown if the server reports failure. On a transport
 * failure it shows the error and passes null.
 */
package com.ixvera.pickmdia.msg

import androidx.appcompat.app.AppCompatActivity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.pickmdia.BaseRequestApi
import com.ixvera.pickmdia.base.http.MyBaseResponse
import com.ixvera.pickmdia.base.manager.AccountManger

class MsgPresenter(private val mActivity: AppCompatActivity, private val mCallBack: CallBack) {

    fun loadData(){
        // Without a logged-in user the request is sent with user_id 0.
        var userId = "0"
        AccountManger.getInstance().userInfo?.let {
            userId = it.id.toString()
        }
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl(MsgRequestApi.URL_GET_MSG))
            .addParam("user_id", userId.toLong())
            .build()
            .getAsync(true,object : ICallback<MyBaseResponse<List<Message>>> {
                override fun onSuccess(data: MyBaseResponse<List<Message>>) {
                    // Data is delivered even when isSucc is false, before the server message is
                    // toasted.
                    mCallBack.loadDataComplete(data.data)
                    if (!data.isSucc) {
                        ToastUtils.show(mActivity, data.msg)
                    }
                }

                override fun onFail(errCode: Int, errMsg: String?) {
                    ToastUtils.show(mActivity, errMsg)
                    // Null tells the view that no new list arrived.
                    mCallBack.loadDataComplete(null)
                }
            })
    }

    interface CallBack{
        fun loadDataComplete(data : List<Message>?)
    }
}
