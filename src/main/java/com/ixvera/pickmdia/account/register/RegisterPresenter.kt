/*
 * Sends three account requests (SMS code, registration and agreement text) through ProRequest and
 * reports each result to the supplied CallBack. Every request follows the same path: it builds a
 * POST with form parameters, runs it asynchronously, then calls one CallBack method from either
 * onSuccess or onFail. A server-side rejection still arrives in onSuccess, so the CallBack first
 * gets whatever data came back and the server message is then shown as a toast. A transport
 * failure shows the error text as a toast and passes null.
 */
package com.ixvera.pickmdia.account.register

import android.app.Activity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.pickmdia.BaseRequestApi
import com.ixvera.pickmdia.account.AccountRequestApi
import com.ixvera.pickmdia.account.LoginResponse
import com.ixvera.pickmdia.account.SmsCodeResponse
import com.ixvera.pickmdia.base.bean.TreatyBean
import com.ixvera.pickmdia.base.bean.UserInfo
import com.ixvera.pickmdia.base.http.MyBaseResponse

/**
 * mActivity is both the request context and the toast host; the presenter keeps no state between
 * requests.
 */
class RegisterPresenter(var mActivity: Activity, var mCallBack: CallBack) {

    /**
     * Asks for a code with type "1"; isComplete mirrors isSucc(), so a rejected request reports
     * whatever code came back, paired with false.
     */
    fun getSmsCode(phone: String ) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl(AccountRequestApi.URL_GET_CODE))
                .addParam("mobile", phone)
                .addParam("type", "1")
            .build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<SmsCodeResponse>> {
                override fun onSuccess(response: MyBaseResponse<SmsCodeResponse>) {
                    mCallBack.getSmsCode(response.data?.code, response.isSucc())
                    if (!response.isSucc()) {
                        ToastUtils.show(mActivity, response.msg)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                    mCallBack.getSmsCode(null, false)
                }
            })
    }

    /**
     * The mobile number is sent twice, as mobile and as account. registerComplete receives
     * response.data?.userinfo whether or not isSucc() holds, and receives null on a transport
     * failure.
     */
    fun register(mobile: String, code: String, password: String) {

        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl(AccountRequestApi.URL_REGISTER))
                .addParam("mobile", mobile)
                .addParam("code", code)
                .addParam("password", password)
                .addParam("account",mobile)
                .addParam("type","1")
            .build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<LoginResponse>> {
            override fun onSuccess(response: MyBaseResponse<LoginResponse>) {
                mCallBack.registerComplete(response.data?.userinfo)
                if (!response.isSucc()) {
                    ToastUtils.show(mActivity, response.msg)
                }
            }

            override fun onFail(errorCode: Int, errorMsg: String?) {
                ToastUtils.show(mActivity, errorMsg)
                mCallBack.registerComplete(null)
            }
        })
    }

    /**
     * Uses the postBodyAsync overload without the leading boolean that the other two requests
     * pass; loadText gets null on a transport failure.
     */
    fun getText(aid: String) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl(AccountRequestApi.URL_AGREEMENT))
            .addParam("aid", aid)
            .build()
            .postBodyAsync(object : ICallback<MyBaseResponse<TreatyBean>> {
                override fun onSuccess(response: MyBaseResponse<TreatyBean>) {
                    mCallBack.loadText(response.data)
                    if (!response.isSucc()) {
                        ToastUtils.show(mActivity, response.msg)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                    mCallBack.loadText(null)
                }
            })
    }

    /**
     * Each method is called once per matching request after it finishes; a null argument means no
     * data came back.
     */
    interface CallBack {
        fun getSmsCode(code: String?, isComplete: Boolean)

        fun registerComplete(userInfo: UserInfo?)

        fun loadText(textBean: TreatyBean?)
    }

}
