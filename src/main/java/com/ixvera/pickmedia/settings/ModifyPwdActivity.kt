/*
 * Serves as the entry screen for three flows, chosen by the "ModifyType" extra: 1 changes the
 * login password, 2 changes the pay password, and any other value changes the bound phone. It
 * takes the mobile number from the user cached by AccountManger. It asks CodePresenter to send a
 * code to that number and later to check the typed code, both times with a type string derived
 * from mType. The presenter replies through the ICodeView methods getCodeResponse and
 * checkCodeResponse. After a passed check, the screen opens the password screen or
 * ModifyPhoneActivity and then finishes itself.
 */
package com.ixvera.pickmedia.settings

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.ixvera.base.utils.StringUtils
import com.ixvera.base.utils.TimerUtil
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.noHttp.bean.BaseResponse
import com.ixvera.pickmdia.base.BaseActivity
import com.ixvera.pickmdia.base.bean.UserInfo
import com.ixvera.pickmdia.base.manager.AccountManger
import com.ixvera.pickmdia.settings.databinding.ActivityModifyPwdBinding
import com.ixvera.pickmedia.settings.presenter.CodePresenter
import com.ixvera.pickmedia.settings.presenter.ICodeView
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/settings/modifyPwd")
class ModifyPwdActivity : BaseActivity<ActivityModifyPwdBinding>() ,ICodeView {
    private var mobile: String? = null
    /**
     * Stays 0 when no extras arrive, which selects the phone-change branch in every when below.
     */
    private var mType = 0
    private var isModify = 0
    /**
     * Passes this activity as the ICodeView, so the presenter's results come back to
     * getCodeResponse and checkCodeResponse.
     */
    private val codePresenter: CodePresenter = CodePresenter(this)
    override fun getIntentData(intent: Intent?) {
        val bundle = intent?.extras
        if (bundle != null) {
            // Bundle.getInt returns 0 for a missing key, so a bundle without "ModifyType" also
            // leads to the phone-change flow.
            mType = bundle.getInt("ModifyType")
            isModify = bundle.getInt("isModify")
        }
    }

    override fun initViewsAndEvents() {
        when (mType) {
            1 -> {
                initTitle("修改密码")
            }
            2 -> {
                initTitle("修改支付密码")
            }
            else ->{
                initTitle("修改绑定手机号")
            }
        }
        val user: UserInfo? = AccountManger.getInstance().userInfo
        // Code requests and checks use this value, the mobile field that ModifyPhoneActivity
        // updates; the display below shows the same field.
        mobile = user?.mobile
        if (TextUtils.isEmpty(mobile)) {
            toast("请先登录")
            finish()
        } else {
            binding.tvPhone.text = StringUtils.encryPhone(mobile)
        }
        val userInfo = AccountManger.getInstance().userInfo
        if (userInfo != null) {
            val mobile = userInfo.mobile
            if (mobile != null) {
                binding.tvPhone.text = StringUtils.encryPhone(mobile)
            }
        }
        clicks()
    }

    fun clicks() {
        binding.tvChangePasswordCode.setOnClickListener {
            // The mapping is 1 to "2", 2 to "PAY_PASSWORD_REPLACE", and anything else to "4".
            // checkCode below uses the same mapping, so the code is checked under the type it was
            // sent for.
            when (mType) {
                1 -> {
                    codePresenter.codeRequest(mobile, "2")
                }
                2 -> {
                    codePresenter.codeRequest(mobile, "PAY_PASSWORD_REPLACE")
                }
                else ->{
                    codePresenter.codeRequest(mobile, "4")
                }
            }
        }


        binding.btnNext.setOnClickListener {
            val code: String = binding.etText.password.trim()
            if (TextUtils.isEmpty(code)) {
                toast("请先获取验证码")
                return@setOnClickListener
            }
            // Requires the same minimum of 4 characters that ModifyPhoneActivity uses.
            if (code.length < 4) {
                toast("验证码不正确")
                return@setOnClickListener
            }
            when (mType) {
                1 -> {
                    codePresenter.checkCode(mobile, code, "2")
                }
                2 -> {
                    codePresenter.checkCode(mobile, code, "PAY_PASSWORD_REPLACE")
                }
                else ->{
                    codePresenter.checkCode(mobile, code, "4")
                }
            }
        }
    }

    override fun onClickEvent(view: View?) {}

    /**
     * Any non-null message is shown whether or not the request succeeded, while the countdown on
     * the code button starts only on success.
     */
    override fun getCodeResponse(response: String?, isSuccess: Boolean) {
        if (response!=null){
            ToastUtils.show(this, response)
        }
        if (isSuccess) {
            TimerUtil(binding.tvChangePasswordCode).timers()
        }
    }

    /**
     * The code is read from etText again so it can be forwarded. Types 1 and 2 build identical
     * bundles that differ only in the "type" value. The phone flow routes without a bundle,
     * because ModifyPhoneActivity asks for a fresh code for the new number.
     */
    override fun checkCodeResponse(response: BaseResponse) {
        if (!response.isSucc) {
            toast(response.msg)
            return
        }
        val code: String =  binding.etText.password.trim()
        if (mType == 1) {
            val bundle = Bundle()
            bundle.putInt("type", mType)
            bundle.putString("phone", mobile)
            bundle.putString("code", code)
            routeActivity("/settings/modify_password",bundle)
        } else if(mType == 2){
            val bundle = Bundle()
            bundle.putInt("type", mType)
            bundle.putString("phone", mobile)
            bundle.putString("code", code)
            routeActivity("/settings/modify_password",bundle)
        }else {
            routeActivity("/settings/modifyPhone")
        }
        // Finishing removes this screen, so pressing back on the next screen does not return to
        // the spent code.
        finish()
    }
}
