/*
 * Loads one page of system messages, 15 rows per page, through an asynchronous GET and passes the
 * list to the CallBack owner. Both outcomes reach loadDataComplete. A server-side failure forwards
 * whatever list the response carries and toasts its message, while a request failure toasts the
 * error and passes null.
 */
package com.ixvera.pickmdia.msg.platform

import androidx.appcompat.app.AppCompatActivity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.pickmdia.BaseRequestApi
import com.ixvera.pickmdia.base.bean.PageResponse
import com.ixvera.pickmdia.base.http.MyBaseResponse
import com.ixvera.pickmdia.msg.MsgRequestApi
import com.ixvera.pickmdia.msg.SystemMessage

class PlatformMsgPresenter(var mActivity: AppCompatActivity, var mCallBack: CallBack) {
    
    fun loadData(page: Int) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl(MsgRequestApi.URL_SYSTEM_MESSAGE_LIST))
            .addParam("page", page)
            .addParam("list_rows", 15)
            .build()
            .getAsync(true,
                object : ICallback<MyBaseResponse<PageResponse<SystemMessage>>> {
                    
                    override fun onSuccess(response: MyBaseResponse<PageResponse<SystemMessage>>) {
                        // The outer data is the page wrapper and the inner data is its row list; a
                        // missing wrapper yields null.
                        mCallBack.loadDataComplete(response.data?.data)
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
        fun loadDataComplete(data: List<SystemMessage>?)
    }
}
