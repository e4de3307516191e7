/*
 * Sends the two password-reset requests and reports each outcome to the CallBack supplied by the
 * screen. Both go out through ProRequest as asynchronous POST bodies with type "2". Every success
 * or failure path calls the callback once, so the caller can always hide its loading state, and
 * error messages appear as toasts.
 */
package com.ixvera.pickmdia.account.forget

import android.app.Activity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.pickmdia.BaseRequestApi
import com.ixvera.pickmdia.account.AccountRequestApi
import com.ixvera.pickmdia.account.SmsCodeResponse
import com.ixvera.pickmdia.base.http.MyBaseResponse

class ForgetPresenter(var mActivity: Activity, var mCallBack: CallBack) {
    /**
     * isComplete is the server's success flag, or false when the request itself failed.
     */
    interface CallBack {
        fun getSmsCode(code: String?, isComplete: Boolean)
        fun forgetPwdComplete(isComplete: Boolean)

    }

    fun getSmsCode(phone: String) {
        ProRequest.get(mActivity)
                .setUrl(BaseRequestApi.getUrl(AccountRequestApi.URL_GET_CODE))
                .addParam("mobile", phone)
                .addParam("type", "2")
                .build().postBodyAsync(true, object : ICallback<MyBaseResponse<SmsCodeResponse>> {
                    override fun onSuccess(response: MyBaseResponse<SmsCodeResponse>) {
                        // The code, possibly null, is forwarded even when isSucc is false; the
                        // toast appears only on an unsuccessful response.
                        mCallBack.getSmsCode(response.data?.code, response.isSucc)
                        if (!response.isSucc) {
                            ToastUtils.show(mActivity, response.msg)
                        }
                    }

                    override fun onFail(errorCode: Int, errorMsg: String?) {
                        ToastUtils.show(mActivity, errorMsg)
                        // Reports failure with no code, so no countdown starts.
                        mCallBack.getSmsCode(null, false)
                    }
                })
    }

    /**
     * The phone is sent under both account and mobile.
     */
    fun forgetPwd(phone: String, code: String, password: String) {
        ProRequest.get(mActivity)
                .setUrl(BaseRequestApi.getUrl(AccountRequestApi.URL_FORGET_PWD))
                .addParam("code", code)
                .addParam("password", password)
                .addParam("type", "2")
                .addParam("account", phone)
                .addParam("mobile", phone)
                .build().postBodyAsync(true, object : ICallback<MyBaseResponse<Any>> {
                    override fun onSuccess(response: MyBaseResponse<Any>) {
                        // The server message is shown whether or not the reset succeeded.
                        ToastUtils.show(mActivity, response.msg)
                        mCallBack.forgetPwdComplete(response.isSucc)
                    }

                    override fun onFail(errorCode: Int, errorMsg: String?) {
                        ToastUtils.show(mActivity, errorMsg)
                        mCallBack.forgetPwdComplete(false)
                    }
                })
    }
}
