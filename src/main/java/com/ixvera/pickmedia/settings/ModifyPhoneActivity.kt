/*
 * Binds a new mobile number in two steps: request an SMS code for the typed number, then submit
 * the code together with the number. Both buttons check the number the same way before any network
 * call: it must be non-empty, at least 11 characters, and pass StringUtils.isMobileNO. A code
 * request starts the countdown on the code button only when the server reports success. A
 * successful submit writes the number into the cached user info held by AccountManger and closes
 * the screen. Server refusals and transport failures are shown as toasts.
 */
package com.ixvera.pickmedia.settings

import android.view.View
import com.ixvera.base.utils.StringUtils
import com.ixvera.base.utils.TimerUtil
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.network.noHttp.bean.BaseResponse
import com.ixvera.pickmdia.BaseRequestApi
import com.ixvera.pickmdia.base.BaseActivity
import com.ixvera.pickmdia.base.http.MyBaseResponse
import com.ixvera.pickmdia.base.manager.AccountManger
import com.ixvera.pickmdia.settings.databinding.ActivityModifyPhoneBinding
import com.ixvera.pickmedia.settings.bean.SmsCodeResponse
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * ModifyPhoneActivity reaches this screen through this path after a passed code check whose type
 * is neither 1 nor 2.
 */
@Route(path = "/settings/modifyPhone")
class ModifyPhoneActivity : BaseActivity<ActivityModifyPhoneBinding>() {
    private var mobile: String? = null
    private var id: String? = null
    override fun initViewsAndEvents() {
        initTitle("绑定新手机")
        clicks()
    }


    override fun onClickEvent(view: View?) {}
    fun clicks() {

        // Trimming with it <= ' ' removes spaces and control characters at both ends. The length
        // test runs before isMobileNO, so a 10-digit entry stops at the second check and shows the
        // same message as a malformed number.
        binding.tvModifyCode.setOnClickListener(View.OnClickListener {
            val phone =  binding.edtModifyNewPhone.text.toString().trim { it <= ' ' }
            if (StringUtils.isEmpty(phone)) {
                showToast("请输入手机号码")
                return@OnClickListener
            }
            if (phone.length < 11) {
                showToast("请输入正确的手机号码")
                return@OnClickListener
            }
            if (!StringUtils.isMobileNO(phone)) {
                showToast("请输入正确的手机号码")
                return@OnClickListener
            }


            getCodeRequest(phone)
        })

        // The code is checked first, so an empty or 3-character code such as "123" is rejected
        // before the number is looked at. The number is then read from the field again rather than
        // taken from the earlier code request.
        binding.tvModifyConfirm.setOnClickListener(View.OnClickListener {
            val code =
                binding.edtModifyCode.text.toString().trim { it <= ' ' }
            if (StringUtils.isEmpty(code)) {
                showToast("请输入验证码")
                return@OnClickListener
            }
            if (code.length < 4) {
                showToast("验证码长度不够")
                return@OnClickListener
            }
            val phone: String =  binding.edtModifyNewPhone.text.toString().trim { it <= ' ' }
            if (StringUtils.isEmpty(phone)) {
                showToast("请输入手机号码")
                return@OnClickListener
            }
            if (phone.length < 11) {
                showToast("请输入正确的手机号码")
                return@OnClickListener
            }
            if (!StringUtils.isMobileNO(phone)) {
                showToast("请输入正确的手机号码")
                return@OnClickListener
            }
            modifySubmit(code, phone)
        })
    }

    private fun getCodeRequest(phone: String) {
        // Type "5" is also sent by modifySubmit, so the check refers to the same kind of code that
        // was requested here.
        ProRequest.get(this).setUrl(BaseRequestApi.getUrl(SettingsRequestApi.URL_CODE))
            .addParam("mobile", phone)
            .addParam("type", "5")
            .build().postBodyAsync(true, object : ICallback<MyBaseResponse<SmsCodeResponse>> {
                override fun onSuccess(response: MyBaseResponse<SmsCodeResponse>) {
                    // The countdown starts only on success, so after a refusal the user can ask
                    // for a code again at once.
                    if (response.isSucc) {
                        TimerUtil(binding.tvModifyCode).timers()
                    } else {
                        toast(response.msg)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    showToast(errorMsg)
                }
            })
    }

    fun modifySubmit(code: String, phone: String) {
        ProRequest.get(this).setUrl(BaseRequestApi.getUrl(SettingsRequestApi.CHECK_BIND_MOBILE))
            .addParam("mobile", phone)
            .addParam("code", code)
            .addParam("type", "5")
            .addParam("is_test", "1")
            .build()
            .postBodyAsync(object : ICallback<BaseResponse> {
                // If no user info is cached, the new number is not stored anywhere locally, but
                // the screen still shows the success toast and closes.
                override fun onSuccess(response: BaseResponse) {
                    if (response.isSucc(false)) {
                        showToast("手机号修改成功")
                        // The user's mobile is changed and saved; ModifyPwdActivity shows this
                        // field when it is set. With no cached user, the activity still finishes.
                        val userInfo = AccountManger.getInstance().userInfo
                        if (userInfo != null) {
                            userInfo.mobile = phone
                            AccountManger.getInstance().setUserInfo(userInfo)
                        }
                        finish()
                    } else {
                        showToast(response.msg)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    showToast(errorMsg)
                }
            })
    }


}
