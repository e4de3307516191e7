/*
 * Sends the phone-binding network requests and turns each reply into a CallBack call: an SMS code
 * request, and the bind request that sends phone, code, password and openid and gets back a user.
 * Both send the same code type value, 7, once as type and once as code_type. Toasts for server and
 * network errors are shown here, while the activity only updates its views.
 */
package com.ixvera.pickmdia.account.bindphone

import android.app.Activity

import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.pickmdia.BaseRequestApi
import com.ixvera.pickmdia.account.AccountRequestApi
import com.ixvera.pickmdia.account.ExtendInfo
import com.ixvera.pickmdia.account.LoginResponse
import com.ixvera.pickmdia.account.SmsCodeResponse
import com.ixvera.pickmdia.base.bean.UserInfo
import com.ixvera.pickmdia.base.http.MyBaseResponse
import com.google.gson.Gson

class BindPhonePresenter(var mActivity: Activity, var mCallBack: CallBack) {


    fun getSmsCode(phone: String) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl(AccountRequestApi.URL_GET_CODE))
            .addParam("mobile", phone)
            .addParam("type", "7")
            .build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<SmsCodeResponse>> {
                override fun onSuccess(response: MyBaseResponse<SmsCodeResponse>) {
                    // The server's code and success flag go to the activity first; a failure
                    // message is toasted after.
                    mCallBack.getSmsCode(response.data?.code, response.isSucc)
                    if (!response.isSucc) {
                        ToastUtils.show(mActivity, response.msg)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    // A network failure reports no code and false, so the overlay hides and no
                    // countdown starts.
                    ToastUtils.show(mActivity, errorMsg)
                    mCallBack.getSmsCode(null, false)
                }
            })
    }

    fun bind(openId: String?, mobile: String, code: String, password: String, third_type: String) {
        // The openid is sent as openid, as unionid and inside extend_info; for openid abc that
        // field is {"openid":"abc","unionid":"abc"}.
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl(AccountRequestApi.URL_BIND_PHONE))
            .addParam("account", mobile)
            .addParam("code", code)
            .addParam("code_type", "7")
            .addParam("client_id", "1")
            .addParam("password",password)
            .addParam("account_type", "mobile")
            .addParam("third_type", third_type)
            .addParam("mobile", mobile)
            .addParam("openid", openId)
            .addParam("unionid", openId)
            .addParam("extend_info", Gson().toJson(ExtendInfo(openId!!, openId)))
            .build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<LoginResponse>> {
                override fun onSuccess(response: MyBaseResponse<LoginResponse>) {
                    // A successful reply with no data still passes null, which the activity treats
                    // like a failure.
                    if (response.isSucc) {
                        mCallBack.loginComplete(response.data?.userinfo)
                    } else {
                        ToastUtils.show(mActivity, response.msg)
                        mCallBack.loginComplete(null)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                    mCallBack.loginComplete(null)
                }
            })
    }









    /**
     * Implemented by the screen; in each request, onSuccess and onFail each call it exactly once.
     */
    interface CallBack {
        fun getSmsCode(code: String?, isComplete: Boolean)

        fun loginComplete(data: UserInfo?)
    }
}
