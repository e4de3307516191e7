/*
 * Posts pay-password requests: checking the current password, setting one, and changing it with a
 * verification code. Each method builds a ProRequest from the stored Activity. A parsed
 * CheckPayPassBean goes to getSucc and a failed request goes to getError, with no local validation
 * or toasts. A null callback means the result is dropped.
 */
package com.ixvera.pickmedia.settings.presenter

import android.app.Activity

import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.pickmdia.BaseRequestApi
import com.ixvera.pickmedia.settings.SettingsRequestApi
import com.ixvera.pickmedia.settings.bean.CheckPayPassBean
import com.ixvera.pickmedia.settings.interfaces.CommonBack

class PayPasswordPresenter(context: Activity) {

    // 检测支付密码
    public fun checkPayPassword(pay_password: String?,mView: CommonBack<CheckPayPassBean>?) {
        // The result reaches mView through getSucc, a failed request through getError.
        ProRequest.get(context)
                .setUrl(BaseRequestApi.getUrl(SettingsRequestApi.URL_MODIFY_PWD_PAY))
                .addParam("pay_password", pay_password)
                .build()
                .postAsync(object : ICallback<CheckPayPassBean> {
                    override fun onSuccess(response: CheckPayPassBean) {
                        mView?.getSucc(response)
                    }

                    override fun onFail(errorCode: Int, errorMsg: String?) {
                        mView?.getError(errorCode, errorMsg)
                    }
                })
    }

    /**
     * 设置支付密码接口
     * set_pay_password 支付密码
     */
    public fun setPayPassword(pay_password: String?,mCommonBack: CommonBack<CheckPayPassBean>?) {
        // Sends the password under the set_pay_password key, passing the nullable value to
        // addParam as given.
        ProRequest.get(context)
                .setUrl(BaseRequestApi.getUrl(SettingsRequestApi.URL_SET_MODIFY_PWD_PAY))
                .addParam("set_pay_password", pay_password)
                .build()
                .postAsync(object : ICallback<CheckPayPassBean> {
                    override fun onSuccess(response: CheckPayPassBean) {
                        mCommonBack?.getSucc(response)
                    }

                    override fun onFail(errorCode: Int, errorMsg: String?) {
                        mCommonBack?.getError(errorCode,errorMsg)
                    }
                })
    }


    /**
     * 修改支付密码接口
     * pay_password 支付密码
     * new_pay_password 新支付密码
     * type 种类
     * code 验证码
     */
    public fun updatePayPassword(
            pay_password: String?,
            new_pay_password: String?,
            type: String?,
            code: String?,
            mCommonBack: CommonBack<CheckPayPassBean>?
    ) {
        // All four fields are forwarded unchanged, and nothing is checked before sending.
        ProRequest.get(context)
                .setUrl(BaseRequestApi.getUrl(SettingsRequestApi.URL_SET_MODIFY_PWD_PAY))
                .addParam("new_pay_password", new_pay_password)
                .addParam("pay_password", pay_password)
                .addParam("type", type)
                .addParam("code", code)
                .build()
                .postAsync(object : ICallback<CheckPayPassBean> {
                    // Any parsed response counts as success here, so the callback must read the
                    // bean to learn the outcome.
                    override fun onSuccess(response: CheckPayPassBean) {
                        mCommonBack?.getSucc(response)
                    }

                    override fun onFail(errorCode: Int, errorMsg: String?) {
                        mCommonBack?.getError(errorCode,errorMsg)
                    }
                })
    }

    /**
     * Holds the constructor's Activity. Although it is declared after the methods, it is set
     * during construction, before any method can be called.
     */
    private val context: Activity = context
}
