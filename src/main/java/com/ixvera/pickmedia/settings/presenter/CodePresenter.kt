/*
 * Requests SMS verification codes and checks entered codes, reporting back to an ICodeView. The
 * view is also the Activity that each request is built from, so both methods need it to be
 * non-null. Results come back through ICallback objects: a parsed response goes to the view, and a
 * failed request only shows a toast.
 */
package com.ixvera.pickmedia.settings.presenter

import android.app.Activity

import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.network.noHttp.bean.BaseResponse
import com.ixvera.pickmdia.BaseRequestApi
import com.ixvera.pickmedia.settings.SettingsRequestApi
import com.ixvera.pickmdia.base.http.MyBaseResponse
import com.ixvera.pickmedia.settings.bean.SmsCodeResponse

class CodePresenter(private val mView: ICodeView?) : ICodeImpl {

    /**
     * The cast means the view must be an Activity or null. A null here makes either request throw
     * at the !! below.
     */
    private var mActivity: Activity? = mView as Activity?

    companion object {
        // These are type strings a caller can pass. This class forwards whatever type it receives
        // unchanged.
        const val TYPE_CHANGE_LOGIN_PWD = "MOBILE_PASSWORD_REPLACE" //修改登录密码
        const val TYPE_CHANGE_MOBILE = "MOBILE_REPLACE" //修改手机号码
        const val TYPE_CHANGE_PAY_PWD = "PAY_PASSWORD_REPLACE" //修改支付密码
    }

    /**
     * 获取验证码
     * @param mobile 手机号
     * @param type 短信类型
     */
    override fun codeRequest(mobile: String?, type: String) {
        val params: MutableMap<String, String?> = HashMap()
        params["mobile"] = mobile
        params["type"] = type
        ProRequest.get(mActivity!!)
            .setUrl(BaseRequestApi.getUrl(SettingsRequestApi.URL_CODE))
            .addParams(params)
            .build()
            .postBodyAsync(
                true,
                object : ICallback<MyBaseResponse<SmsCodeResponse>> {
                    override fun onSuccess(response: MyBaseResponse<SmsCodeResponse>) {
                        // The server message is shown as a toast for every parsed response,
                        // successful or not, before the view is told.
                        ToastUtils.show(mActivity, response.msg)
                        // The code is read from data and is null when data is null. isSucc lets
                        // the view tell the two outcomes apart.
                        mView?.getCodeResponse(response.data?.code, response.isSucc)
                    }

                    // On a failed request the view is never called, so it must not wait for
                    // getCodeResponse.
                    override fun onFail(errorCode: Int, errorMsg: String?) {
                        ToastUtils.show(mActivity, errorMsg)
                    }
                }
            )
    }

    /* 检测验证码
       mobile 手机号
       code 验证码
   */
    override fun checkCode(mobile: String?, code: String, type: String) {
        // The view hears back only when a response is parsed; a failed request is shown as a toast.
        // The three fields are sent as given.
        ProRequest.get(mActivity!!)
            .setUrl(BaseRequestApi.getUrl(SettingsRequestApi.UPDATE_PWD_CHECK_MOBILE))
            .addParam("mobile", mobile)
            .addParam("code", code)
            .addParam("type", type)
            .build()
            .postBodyAsync(object : ICallback<BaseResponse> {
                override fun onSuccess(response: BaseResponse) {
                    mView?.checkCodeResponse(response)
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                }
            })
    }


}
