/*
 * Fetches the details of one system message by its aid through an asynchronous GET and passes the
 * result to the CallBack owner. On a server-side failure the response data is still forwarded and
 * the server message is toasted. On a request failure the error text is toasted and null is
 * passed, so the owner must accept null.
 */
package com.ixvera.pickmdia.msg.platform

import androidx.appcompat.app.AppCompatActivity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.pickmdia.BaseRequestApi
import com.ixvera.pickmdia.base.http.MyBaseResponse
import com.ixvera.pickmdia.msg.MsgRequestApi
import com.ixvera.pickmdia.msg.SystemMessageDetails

class PlatformMsgDetailsPresenter(var mActivity: AppCompatActivity, var mCallBack: CallBack) {
    
    fun loadData(aid: String?) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl(MsgRequestApi.URL_SYSTEM_MESSAGE_DETAILS))
            .addParam("aid", aid)
            .build()
            .getAsync(true,
                object : ICallback<MyBaseResponse<SystemMessageDetails>> {
                    
                    override fun onSuccess(response: MyBaseResponse<SystemMessageDetails>) {
                        // Data is forwarded before the isSucc check, so the owner also gets the
                        // data from an unsuccessful response.
                        mCallBack.loadDataComplete(response.data)
                        if (!response.isSucc()) {
                            ToastUtils.show(mActivity, response.getMsg())
                        }
                    }
                    
                    override fun onFail(errorCode: Int, errorMsg: String?) {
                        ToastUtils.show(mActivity, errorMsg)
                        mCallBack.loadDataComplete(null)
                    }
        
                }
            )
    }
    
    interface CallBack {
        fun loadDataComplete(data: SystemMessageDetails?)
    }
}
