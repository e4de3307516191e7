/*
 * Lets the user set a new login password or a new payment password, chosen by the integer "type"
 * from the launch bundle. getBundleData stores the phone, type and code, and initViewsAndEvents
 * then sets up both EditText fields for that mode before clicks attaches the submit handler. On
 * submit the handler checks both fields and posts the new password to the endpoint for that mode.
 * The screen closes once the response reports success. The CommonBack callbacks at the end show
 * the same success toast and finish, or show the error text.
 */
package com.ixvera.pickmedia.settings

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.ixvera.base.utils.StringUtils
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.network.noHttp.bean.BaseResponse
import com.ixvera.pickmdia.BaseRequestApi
import com.ixvera.pickmdia.base.BaseActivity
import com.ixvera.pickmdia.base.http.MyBaseResponse
import com.ixvera.pickmdia.base.manager.AccountManger
import com.ixvera.pickmdia.settings.databinding.ActivityModifyPasswordBinding
import com.ixvera.pickmedia.settings.interfaces.CommonBack
import com.ixvera.pickmedia.settings.presenter.ModifyPasswordPresenter
import com.ixvera.pickmedia.settings.util.PwdRegexFilter
import com.blankj.utilcode.util.ActivityUtils

import java.util.regex.Pattern
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 修改密码
 */
@Route(path = "/settings/modify_password")
open class ModifyPasswordActivity : BaseActivity<ActivityModifyPasswordBinding>(), CommonBack<BaseResponse> {
    //修改密码的类型
    var type = 0

    var tvModifyPasswordSubmit: TextView? = null

    /**
     * Created in initViewsAndEvents with this activity, which implements CommonBack<BaseResponse>.
     */
    private var presenter: ModifyPasswordPresenter? = null

    //验证码
    private var mCode: String? = null

    //是否查看密码
    private val isEyePassword = true

    //手机号码
    private var mPhone: String? = null

    /**
     * Bundle.getInt returns 0 when "type" is absent, so a launch without it takes the
     * payment-password branch. Phone and code stay null in that case and are passed to the payment
     * request as they are.
     */
    override fun getBundleData(bundle: Bundle?) {
        super.getBundleData(bundle)
        if (bundle != null) {
            mPhone = bundle.getString("phone")
            type = bundle.getInt("type")
            mCode = bundle.getString("code")
        }
    }

    override fun initPUserInfo() {
        AccountManger.getInstance().userInfo
        super.initPUserInfo()
    }

    /**
     * Only type 1 selects the login-password setup; every other value, 0 and 2 included, sets up
     * the payment-password fields.
     */
    override fun initViewsAndEvents() {
        presenter = ModifyPasswordPresenter(this)
        if (type == MODIFY_PASSWORD_ACTIVITY_OLD_PWD_TYPE_KEY) {
//修改登录密码
            initTitle("修改密码")

            binding.edtModifyNewPassword.hint = "请输入新密码"
            binding.edtModifyNewPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            binding.edtModifyPassword.hint = "请再次输入新密码"
            binding.edtModifyPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            // Login passwords pass through PwdRegexFilter and are capped at 12 characters; with
            // the length < 6 check on submit this gives the 6 to 12 range named in the toast.
            binding.edtModifyNewPassword.filters = arrayOf(PwdRegexFilter(), InputFilter.LengthFilter(12))
            binding.edtModifyPassword.filters = arrayOf(PwdRegexFilter(), InputFilter.LengthFilter(12))
        } else { //修改支付密码
            initTitle("修改支付密码")
            binding.edtModifyNewPassword.hint = "请输入新支付密码"
            // Payment passwords are capped at 6 characters, and submit rejects fewer, so only
            // exactly 6 are sent.
            binding.edtModifyNewPassword.filters = arrayOf(InputFilter.LengthFilter(6))
            binding.edtModifyNewPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            binding.edtModifyPassword.hint = "请再次输入新支付密码"
            binding.edtModifyPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            binding.edtModifyPassword.filters = arrayOf(InputFilter.LengthFilter(6))
            // Payment fields also get the digits-only watcher; login fields rely on their input
            // filters instead.
            addTextWatcherNum(binding.edtModifyNewPassword)
            addTextWatcherNum(binding.edtModifyPassword)
        }
        clicks()
    }

    /**
     * 设置输入框，只能输入数字，并去掉首尾空格
     */
    private fun addTextWatcherNum(evPwd: EditText) {
        // The whole text is re-read on each change rather than only the changed range, so pasted
        // text is cleaned too. Example: typing "a" after "12" gives "12a", which becomes "12" with
        // the cursor placed at 2.
        evPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // 获取输入的密码
                val input = evPwd.text.toString()
                // 采用正则表达式过滤掉数字之外的字符
                val repl = Pattern.compile("[^0-9]")
                val matcher = repl.matcher(input)
                var replace = matcher.replaceAll("")
                // Drops characters with code <= 32 from both ends.
                replace = replace.trim { it <= ' ' }
                // setText fires this watcher again; on that pass the text is already clean, input
                // equals replace, and the recursion stops here.
                if (input != replace) {
                    evPwd.setText(replace)
                    // Puts the cursor after the cleaned text, so further typing appends.
                    evPwd.setSelection(replace.length)
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    //只保留输入框中的数字和字母，并去掉首尾空格
    private fun addTextWatcher(evPwd: EditText) {
        // Same cleaning loop as addTextWatcherNum, but letters are kept too: "ab-1 " becomes
        // "ab1".
        evPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // 获取输入的密码
                val input = evPwd.text.toString()
                // 采用正则表达式过滤掉数字和字母之外的字符
                val repl = Pattern.compile("[^a-zA-Z0-9]")
                val matcher = repl.matcher(input)
                var replace = matcher.replaceAll("")
                replace = replace.trim { it <= ' ' }
                if (input != replace) {
                    evPwd.setText(replace)
                    evPwd.setSelection(replace.length)
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    fun clicks() {
        // Checks run in order: new field empty, confirm field empty, then the mode's length and
        // match checks; the first failing check shows a toast and returns before any request.
        binding.tvModifyPasswordSubmit.setOnClickListener { view: View? ->
            val newPassword = binding.edtModifyNewPassword.text.toString()
            if (StringUtils.isEmpty(newPassword)) {
                // The toast reuses the field's hint, so the message follows the mode set in
                // initViewsAndEvents.
                toast(binding.edtModifyNewPassword.hint.toString())
                return@setOnClickListener
            }
            val confirmPassword = binding.edtModifyPassword.text.toString()
            if (StringUtils.isEmpty(confirmPassword)) {
                toast(binding.edtModifyPassword.hint.toString())
                return@setOnClickListener
            }
            if (type == MODIFY_PASSWORD_ACTIVITY_OLD_PWD_TYPE_KEY) { //登录密码修改
                // Only the lower bound is checked here; the 12-character cap already comes from
                // the field's LengthFilter.
                if (newPassword.length < 6) {
                    ToastUtils.show(mActivity, "请输入数字和字母6~12位密码")
                    return@setOnClickListener
                }
                if (confirmPassword != newPassword) {
                    ToastUtils.show(mActivity, "两次输入的密码不一致")
                    return@setOnClickListener
                }
                // The request context is the top activity from ActivityUtils, and the body goes
                // out with postBodyAsync, unlike the payment branch.
                ProRequest.get(ActivityUtils.getTopActivity())
                        .setUrl(BaseRequestApi.getUrl(SettingsRequestApi.UPDATE_PWD_BY_OLD_PWD))
                        .addParam("password", newPassword)
                        .addParam("password_code", newPassword)
                        .build()
                        .postBodyAsync(object : ICallback<MyBaseResponse<*>> {
                            // The screen closes only when the server reports success; otherwise
                            // its message is shown and both fields keep their input.
                            override fun onSuccess(data: MyBaseResponse<*>) {
                                if (data.isSucc) {
                                    toast("修改成功")
                                    finish()
                                } else {
                                    toast(data.msg)
                                }
                            }

                            // Transport failures only show the error text, and no field is
                            // cleared.
                            override fun onFail(errorCode: Int, errorMsg: String?) {
                                toast(errorMsg)
                            }
                        })
            } else { //支付密码修改
                // With the field capped at 6, this check accepts exactly 6 digits.
                if (newPassword.length < 6) {
                    toast("支付密码必须6位")
                    return@setOnClickListener
                }
                if (newPassword != confirmPassword) {
                    toast("两次输入的密码不一致")
                    return@setOnClickListener
                }
                // Sends the phone and code from the launch bundle with the new password and a
                // fixed type of 6, using postAsync.
                ProRequest.get(ActivityUtils.getTopActivity())
                        .setUrl(BaseRequestApi.getUrl(SettingsRequestApi.URL_MODIFY_PWD_PAY))
                        .addParam("mobile", mPhone)
                        .addParam("code", mCode)
                        .addParam("pay_password", newPassword)
                        .addParam("type", 6)
                        .build()
                        .postAsync(object : ICallback<MyBaseResponse<*>> {
                            override fun onSuccess(data: MyBaseResponse<*>) {
                                if (data.isSucc) {
                                    toast("修改成功")
                                    finish()
                                } else {
                                    toast(data.msg)
                                }
                            }

                            override fun onFail(errorCode: Int, errorMsg: String?) {
                                toast(errorMsg)
                            }
                        })
            }
        }
    }

    override fun onClickEvent(view: View?) {
    }

    /**
     * CommonBack success callback, with the same toast and finish as the direct requests in
     * clicks.
     */
    override fun getSucc(data: BaseResponse) {
        ToastUtils.show(mActivity, "修改成功")
        finish()
    }

    /**
     * Both error overloads, numeric and string code, show only the message and ignore the code.
     */
    override fun getError(code: Int, error: String?) {
        toast(error)
    }

    override fun getError(code: String?, error: String?) {
        toast(error)
    }

    override fun setStatusBarTrans(): Boolean {
        return true
    }

    /**
     * Only MODIFY_PASSWORD_ACTIVITY_OLD_PWD_TYPE_KEY is compared in this activity; any other
     * "type", this second constant included, leads to the payment-password branch.
     */
    companion object {
        const val MODIFY_PASSWORD_ACTIVITY_OLD_PWD_TYPE_KEY = 1 //修改登录密码的类型
        const val MODIFY_PASSWORD_ACTIVITY_PHONE_VERIFICATION_CODE_TYPE_KEY = 2 //修改支付密码的类型(有验证短信的)
    }
}
