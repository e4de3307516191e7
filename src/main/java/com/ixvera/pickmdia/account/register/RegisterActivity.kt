/*
 * Runs the registration screen. It checks the phone, SMS code and password input and hands valid
 * requests to RegisterPresenter, whose answers come back through the CallBack overrides. Before
 * each presenter call it shows the flAvi overlay and the createAvi spinner, and each callback
 * hides them before it looks at the result. After a successful register it stores the account,
 * sets up headers, opens the main route and closes itself.
 */
package com.ixvera.pickmdia.account.register

import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.ixvera.base.utils.InputCheckUtil
import com.ixvera.base.utils.StringUtils
import com.ixvera.base.utils.TimerUtil
import com.ixvera.base.utils.ToastUtils
import com.ixvera.pickmdia.account.utils.PwdRegexFilter
import com.ixvera.pickmdia.base.BaseActivity
import com.ixvera.pickmdia.base.WebViewActivity
import com.ixvera.pickmdia.base.bean.TreatyBean
import com.ixvera.pickmdia.base.bean.UserInfo
import com.ixvera.pickmdia.base.manager.AccountManger
import com.ixvera.pickmdia.base.utils.CommonConfig
import com.ixvera.pickmdia.account.databinding.ActivityRegisterBinding

class RegisterActivity : BaseActivity<ActivityRegisterBinding>(), RegisterPresenter.CallBack {
    /**
     * Built lazily, so the presenter is created on first click, after the activity exists.
     */
    private val mPresenter: RegisterPresenter by lazy {
        RegisterPresenter(this, this)
    }

    override fun initViewsAndEvents() {
        initTitle("")
        // Returning true consumes every touch on the overlay, which blocks the form while it is
        // visible.
        binding.flAvi.setOnTouchListener { v, event -> true }
        // Input goes through PwdRegexFilter and is then capped at 12 characters, so typing can
        // never exceed the upper length check below.
        binding.edtPassword.filters = arrayOf(
            PwdRegexFilter(),
            InputFilter.LengthFilter(12)
        )
        binding.tvAgreement.setOnClickListener {
            binding.flAvi.visibility = View.VISIBLE
            binding.createAvi.show()
            // The two links differ only in the id they pass; the result is handled by loadText.
            mPresenter.getText("8")
        }
        binding.tvPrivacyProtocol.setOnClickListener {
            binding.flAvi.visibility = View.VISIBLE
            binding.createAvi.show()
            mPresenter.getText("9")
        }
        binding.apply {
            tvLoginGetCode.setOnClickListener {
                val phone = edBindPhone.text.toString().trim()
                if (StringUtils.isEmpty(phone)) {
                    ToastUtils.show(mActivity, "请输入手机号")
                    return@setOnClickListener
                }
                // The emptiness check comes first so an empty field gets its own message. This
                // check uses InputCheckUtil, while register uses StringUtils.isMobileNO.
                if (!InputCheckUtil.checkPhoneNum(phone)) {
                    ToastUtils.show(mActivity, "请输入正确的手机号")
                    return@setOnClickListener
                }
                binding.flAvi.visibility = View.VISIBLE
                binding.createAvi.show()
                mPresenter.getSmsCode(phone)
            }
            tvRegister.setOnClickListener {
                // Agreement state lives only in ivAgreeCheck.isSelected, which llytAgree toggles.
                if (!ivAgreeCheck.isSelected) {
                    showToast("请阅读并同意用户注册协议和隐私协议")
                    return@setOnClickListener
                }
                val phone = edBindPhone.text.toString().trim()
                val pwd = edtPassword.text.toString().trim()
                val code = edtCode.text?.toString()?.trim()
                // The checks run in order and stop at the first failure, showing only its toast.
                // For example, a valid phone with both code and password empty shows only the
                // empty-code message.
                when {
                    StringUtils.isEmpty(phone) -> {
                        showToast("电话号码不能为空")
                        return@setOnClickListener
                    }
                    !StringUtils.isMobileNO(phone) -> {
                        showToast("电话号码格式不正确")
                        return@setOnClickListener
                    }
                    StringUtils.isEmpty(code) -> {
                        showToast("验证码不能为空")
                        return@setOnClickListener
                    }
                    TextUtils.isEmpty(pwd) -> {
                        // Both password errors reuse the field's hint text as the message.
                        showToast(binding.edtPassword.hint.toString())
                        return@setOnClickListener
                    }
                    // Checks the length after trimming: "12345" (5) fails and "123456" (6) passes.
                    pwd.length < 6 || pwd.length > 12 -> {
                        showToast(binding.edtPassword.hint.toString())
                        return@setOnClickListener
                    }
                    else -> {
                        binding.flAvi.visibility = View.VISIBLE
                        binding.createAvi.show()
                        mPresenter.register(phone, code!!, pwd)
                    }
                }
            }
            llytAgree.setOnClickListener {
                ivAgreeCheck.isSelected = !ivAgreeCheck.isSelected
            }
            ivWatch.setOnClickListener {
                ivWatch.isSelected = !ivWatch.isSelected
                if (ivWatch.isSelected) {
                    edtPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
                } else {
                    edtPassword.transformationMethod =
                        PasswordTransformationMethod.getInstance()
                }
                // Puts the cursor back at the end of the text after the display mode changes.
                edtPassword.setSelection(edtPassword.getText().length);
            }
            llRegisterGoLogin.setOnClickListener {
                finish()
            }
        }
    }

    /**
     * The overlay is hidden before the null check, so a failed register unblocks the form and
     * leaves the user on this screen. The stored phone is read again from the input field, not
     * from the response.
     */
    override fun registerComplete(userInfo: UserInfo?) {
        binding.flAvi.visibility = View.GONE
        binding.createAvi.hide()
        if (userInfo != null) {
            AccountManger.getInstance().setUserInfo(userInfo)
            AccountManger.getInstance().setPhone(binding.edBindPhone.text.toString().trim())
            // Header setup runs after the new user is stored. The main route then opens and finish
            // removes this screen from the back stack.
            CommonConfig.setHeaders()
            routeActivity("/main/main")
            finish()
        }
    }

    override fun getSmsCode(code: String?, isComplete: Boolean) {
        binding.flAvi.visibility = View.GONE
        binding.createAvi.hide()
        if (code != null) {
            // A code returned by the server is filled in for the user.
            binding.edtCode.setText(code)
        }
        if (isComplete) {
            // The countdown on tvLoginGetCode starts only when the request succeeded.
            TimerUtil(binding.tvLoginGetCode).timers()
        }
    }

    override fun onClickEvent(v: View?) {
    }

    override fun loadText(textBean: TreatyBean?) {
        binding.flAvi.visibility = View.GONE
        binding.createAvi.hide()
        if (textBean != null) {
            val bundle = Bundle()
            // The body is passed under the "link" key; with a null bean nothing opens.
            bundle.putString("title", textBean.title)
            bundle.putString("link", textBean.body)
            openActivity(WebViewActivity::class.java, bundle)
        }
    }

}
