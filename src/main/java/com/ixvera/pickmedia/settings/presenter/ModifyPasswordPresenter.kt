/*
 * Validates password input locally, then posts either a password change or a forgotten-password
 * reset. When a check fails, it shows a toast and returns, so no request is sent and the callback
 * is not called. The result comes back through a CommonBack<BaseResponse>. The two methods route a
 * rejected response differently: submitPassword always hands it to getSucc, while
 * submitForgetPassword sends it to getError.
 */
package com.ixvera.pickmedia.settings.presenter

import android.app.Activity

import com.ixvera.base.utils.InputCheckUtil
import com.ixvera.base.utils.StringUtils
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.network.noHttp.bean.BaseResponse
import com.ixvera.pickmdia.BaseRequestApi
import com.ixvera.pickmedia.settings.SettingsRequestApi
import com.ixvera.pickmdia.base.manager.AccountManger
import com.ixvera.pickmedia.settings.interfaces.CommonBack

/**
 * Describe:修改密码逻辑处理类
 */
class ModifyPasswordPresenter(mActivity: Activity) {

    /**
     * This Activity is both the toast context and the source of every request.
     */
    val mActivity: Activity = mActivity
    /**
     * @param newPassword 新密码
     * @param subPassword 确认密码
     * */
    public fun submitPassword(newPassword:String,subPassword:String,mView: CommonBack<BaseResponse>?) {
        // Checks run in order: empty new password, empty confirmation, then mismatch. Only the
        // first failure is shown.
        if (StringUtils.isEmpty<String>(newPassword)) {
            ToastUtils.show(mActivity, "请输入新密码")
            return
        }
        if (StringUtils.isEmpty<String>(subPassword)) {
            ToastUtils.show(mActivity, "请输入确认密码")
            return
        }
        if (newPassword != subPassword) {
            ToastUtils.show(mActivity, "两次密码输入不一致")
            return
        }
        // Both keys carry the same text, since the equality check above has already passed.
        ProRequest.get(mActivity)
                .setUrl(BaseRequestApi.getUrl(SettingsRequestApi.URL_CHANGE_PASSWORD))
                .addParam("password_code", newPassword)
                .addParam("password", subPassword)
                .build()
                .postAsync(object : ICallback<BaseResponse> {
                    override fun onSuccess(response: BaseResponse) {
                        // With a null callback the response is dropped and no toast appears.
                        if (mView != null) {
                            // getSucc runs before the success check, so the callback also receives
                            // rejected responses and must inspect them itself.
                            mView.getSucc(response)
                            if (response.isSucc(false)) {
                                // After a successful change, this writes the account's current
                                // user info back through setUserInfo.
                                AccountManger.getInstance().setUserInfo(AccountManger.getInstance().userInfo)
                                ToastUtils.show(mActivity, "修改成功" )
                            } else {
                                ToastUtils.show(mActivity, response.msg)
                            }
                        }
                    }

                    // A failed request reaches the callback with no toast here.
                    override fun onFail(errorCode: Int, errorMsg: String?) {
                        mView?.getError(errorCode, errorMsg)
                    }
                })
    }


    /**
     * 忘记密码
     *
     * @param mobile 用户手机号
     * @param code 用户验证码
     * @param newPassword 用户新密码
     * @param confirmNewPassword 用户确认新密码
     */
    public fun submitForgetPassword(
            mobile: String?, code: String?, newPassword: String, confirmNewPassword: String?, mView: CommonBack<BaseResponse>
    ) {
        // Empty checks run in field order, then the length, character and match checks follow. For
        // example, "abc12" passes the empty checks but stops at the length check, because 5 < 6.
        if (StringUtils.isEmpty<String>(mobile)) {
            ToastUtils.show(mActivity, "请输入手机号")
            return
        }
        if (StringUtils.isEmpty<String>(code)) {
            ToastUtils.show(mActivity, "请输入验证码")
            return
        }
        if (StringUtils.isEmpty<String>(newPassword)) {
            ToastUtils.show(mActivity, "请输入密码")
            return
        }
        if (StringUtils.isEmpty<String>(confirmNewPassword)) {
            ToastUtils.show(mActivity, "请输入密码")
            return
        }
        if (newPassword.length < 6) {
            ToastUtils.show(mActivity, "请输入数字和字母6~12位密码")
            return
        }
        if (!InputCheckUtil.isLetterDigit(newPassword)) {
            ToastUtils.show(mActivity, "请输入数字和字母6~12位密码")
            return
        }
        // The confirmation gets the same character check before the two values are compared.
        if (!InputCheckUtil.isLetterDigit(confirmNewPassword!!)) {
            ToastUtils.show(mActivity, "请输入数字和字母6~12位密码")
            return
        }
        if (newPassword != confirmNewPassword) {
            ToastUtils.show(mActivity, "两次输入的密码不一致")
            return
        }
        ProRequest.get(mActivity)
                .setUrl(BaseRequestApi.getUrl(SettingsRequestApi.URL_FORGET_PWD))
                .addParam("mobile", mobile)
                .addParam("code", code)
                .addParam("password", newPassword)
                .addParam("type", "2")
                .build()
                .postAsync(object : ICallback<BaseResponse> {
                    override fun onSuccess(response: BaseResponse) {
                        // A rejected response goes to getError with the server's code and message,
                        // so getSucc is called only when isSucc(false) holds.
                        if (response.isSucc(false)) {
                            mView.getSucc(response)
                        } else {
                            mView.getError(response.code, response.msg)
                        }
                    }

                    override fun onFail(errorCode: Int, errorMsg: String?) {
                        mView.getError(errorCode,errorMsg)
                    }
                })
    }
}
