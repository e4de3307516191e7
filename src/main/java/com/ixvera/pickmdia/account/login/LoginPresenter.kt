/*
 * Sends the account requests behind the login screen and reports each result through CallBack.
 * Each public method builds a ProRequest tied to the activity, adds form parameters and sends it
 * asynchronously, and its ICallback turns the MyBaseResponse into one CallBack call. Each failure
 * path shows a toast with the server message or the transport error text. The three login methods
 * end in loginComplete and pass null on any failure. Only wxLogin can answer with unBindPhone
 * instead. getText is the only GET request.
 */
package com.ixvera.pickmdia.account.login

import androidx.appcompat.app.AppCompatActivity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.pickmdia.BaseRequestApi
import com.ixvera.pickmdia.account.AccountRequestApi
import com.ixvera.pickmdia.account.ExtendInfo
import com.ixvera.pickmdia.account.LoginResponse
import com.ixvera.pickmdia.account.SmsCodeResponse
import com.ixvera.pickmdia.base.bean.TreatyBean
import com.ixvera.pickmdia.base.bean.UserInfo
import com.ixvera.pickmdia.base.http.MyBaseResponse
import com.google.gson.Gson

/**
 * Holds no state beyond its two constructor arguments, so calls can overlap, and their results
 * arrive in whatever order the server replies.
 */
class LoginPresenter(
    private val mActivity: AppCompatActivity,
    private val mCallBack: CallBack
) {


    /**
     * 获取验证码
     * [phone] 手机号码
     */
    fun getSmsCode(phone: String) {
        ProRequest.get(mActivity).apply {
            setUrl(BaseRequestApi.getUrl(AccountRequestApi.URL_GET_CODE))
            addParam("mobile", phone)
            addParam("type", "3")
        }.build().postBodyAsync(true, object : ICallback<MyBaseResponse<SmsCodeResponse>> {
            override fun onSuccess(response: MyBaseResponse<SmsCodeResponse>) {
                // Runs before the toast and also on an unsuccessful response, with isComplete
                // false, so the caller always gets an answer; code is null when the response has
                // no data.
                mCallBack.getSmsCode(response.data?.code, response.isSucc)
                if (!response.isSucc) {
                    ToastUtils.show(mActivity, response.msg)
                }
            }

            override fun onFail(errorCode: Int, errorMsg: String?) {
                ToastUtils.show(mActivity, errorMsg)
                // A transport failure reports no code and false, the same as a rejected request.
                mCallBack.getSmsCode(null, false)
            }
        })
    }


    /**
     * 微信登录
     */
    fun wxLogin(thirdType: String, openId: String) {
        ProRequest.get(mActivity).apply {
            setUrl(BaseRequestApi.getUrl(AccountRequestApi.URL_WX_LOGIN))
            addParam("third_type", thirdType)
            addParam("openid", openId)
            // The same openId fills openid, unionid and both ExtendInfo fields, and ExtendInfo is
            // sent as a single JSON string parameter.
            addParam("unionid", openId)
            addParam("extend_info", Gson().toJson(ExtendInfo(openId, openId)))
        }.build().postBodyAsync(true, object : ICallback<MyBaseResponse<LoginResponse>> {
            override fun onSuccess(response: MyBaseResponse<LoginResponse>) {
                // Response code -100 is checked first, through its string form, and wins over
                // isSucc: it calls unBindPhone with openId and thirdType so the caller can carry
                // them on, and neither a toast nor loginComplete follows.
                if ("-100" == response.code.toString()) {
                    mCallBack.unBindPhone(openId, thirdType, response.data?.userinfo)
                } else {
                    if (response.isSucc) {
                        mCallBack.loginComplete(response.data?.userinfo)
                    } else {
                        ToastUtils.show(mActivity, response.msg)
                        mCallBack.loginComplete(null)
                    }
                }
            }

            override fun onFail(errorCode: Int, errorMsg: String?) {
                ToastUtils.show(mActivity, errorMsg)
                mCallBack.loginComplete(null)
            }
        })
    }


    /**
     * 短信登录
     */
    fun phoneLogin(phone: String, code: String) {
        ProRequest.get(mActivity).apply {
            setUrl(BaseRequestApi.getUrl(AccountRequestApi.URL_LOGIN_PHONE))
            addParam("mobile", phone)
            // The SMS code is sent as typed; all checks on it happen on the server.
            addParam("code", code)
            addParam("type", "3")
        }.build().postBodyAsync(true, object : ICallback<MyBaseResponse<LoginResponse>> {
            override fun onSuccess(response: MyBaseResponse<LoginResponse>) {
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
     * 账户登录
     */
    fun accountLogin(phone: String, pwd: String) {
        ProRequest.get(mActivity).apply {
            setUrl(BaseRequestApi.getUrl(AccountRequestApi.URL_ACCOUNT_PWD_LOGIN))
            addParam("mobile", phone)
            addParam("password", pwd)
            // The phone number is sent twice, as mobile and as account, with account_type marking
            // it as a mobile number.
            addParam("account", phone)
            addParam("account_type", "mobile")
        }.build().postBodyAsync(true, object : ICallback<MyBaseResponse<LoginResponse>> {
            override fun onSuccess(response: MyBaseResponse<LoginResponse>) {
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
     * 获取说明文字
     */
    fun getText(title: String, aid: String) {
        ProRequest.get(mActivity).apply {
            setUrl(BaseRequestApi.getUrl(AccountRequestApi.URL_AGREEMENT))
            addParam("aid", aid)
        }.build().getAsync(true, object : ICallback<MyBaseResponse<TreatyBean>> {
            override fun onSuccess(response: MyBaseResponse<TreatyBean>) {
                // Called even when isSucc is false, with whatever data the response carried, which
                // may be null.
                mCallBack.loadText(title, response.data)
                if (!response.isSucc) {
                    ToastUtils.show(mActivity, response.msg)
                }
            }

            override fun onFail(errorCode: Int, errorMsg: String?) {
                ToastUtils.show(mActivity, errorMsg)
                mCallBack.loadText(title, null)
            }

        })
    }

    /**
     * Each request method ends in exactly one of these calls on every path, so the implementer can
     * clear its loading state there.
     */
    interface CallBack {
        fun getSmsCode(code: String?, isComplete: Boolean)
        fun loginComplete(userInfo: UserInfo?)

        /**
         * 未绑定手机号
         */
        fun unBindPhone(openId: String, thridType: String, userInfo: UserInfo?)
        fun loadText(title: String, textBean: TreatyBean?)
    }


}
