/*
 * Password-reset screen. It checks the phone, code and new password typed in, shows a blocking
 * loading overlay, and hands the work to ForgetPresenter, which answers through the two callback
 * methods at the end. Each callback hides the overlay. A successful SMS request starts a countdown
 * on the get-code button, and a successful reset closes the screen.
 */
package com.ixvera.pickmdia.account.forget

import android.text.InputFilter
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.MotionEvent
import android.view.View
import com.ixvera.base.utils.InputCheckUtil
import com.ixvera.base.utils.StatusBarUtils
import com.ixvera.base.utils.StringUtils
import com.ixvera.base.utils.TimerUtil
import com.ixvera.base.utils.ToastUtils
import com.ixvera.pickmdia.account.databinding.ActivityForgetBinding
import com.ixvera.pickmdia.account.utils.PwdRegexFilter
import com.ixvera.pickmdia.base.BaseActivity

class ForgetActivity : BaseActivity<ActivityForgetBinding>(), ForgetPresenter.CallBack {
    /**
     * Created lazily on first use, with this activity serving both as the context for requests and
     * toasts and as the CallBack receiving results.
     */
    private val mPresenter by lazy { ForgetPresenter(this, this) }
    override fun onClickEvent(view: View) {}
    override fun initViewsAndEvents() {
        // Swallow touches while the loading overlay is shown
        binding.flAvi.setOnTouchListener { v: View?, event: MotionEvent? -> true }
        // The field accepts only characters PwdRegexFilter allows and holds at most 12, so typed
        // input cannot exceed the upper bound checked on submit.
        binding.edtPassword.filters = arrayOf<InputFilter>(PwdRegexFilter(), InputFilter.LengthFilter(12))
        initTitle("忘记密码")
        StatusBarUtils.translucentStatusBar(this, true, false)
        binding.tvGetCode.setOnClickListener {
            // Trimming with it <= ' ' strips edge spaces and control characters, so a phone of
            // only blanks counts as empty.
            val phone = binding.edtPhone.text?.toString()?.trim { it <= ' ' }
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.show(mActivity, "手机号不能为空")
                return@setOnClickListener
            }
            // The overlay stays up until getSmsCode is called back, which the presenter does on
            // both success and failure.
            binding.flAvi.visibility = View.VISIBLE
            binding.createAvi.show()
            mPresenter.getSmsCode(phone!!)
        }
        binding.ivShowPassword.setOnClickListener {
            binding.ivShowPassword.isSelected = !binding.ivShowPassword.isSelected
            if (binding.ivShowPassword.isSelected) { //选中文本可见
                binding.edtPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else { //文本不可见状态
                binding.edtPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            // Swapping the transformation method moves the caret, so it is put back at the end of
            // the text.
            binding.edtPassword.setSelection(binding.edtPassword.getText().length)
        }
        binding.tvSubmit.setOnClickListener {
            val password = binding.edtPassword.text?.toString()?.trim { it <= ' ' }
            val phone = binding.edtPhone.text?.toString()?.trim { it <= ' ' }
            val code = binding.edtCode.text?.toString()?.trim { it <= ' ' }
            // Checks stop at the first failure, so each tap shows at most one toast.
            if (StringUtils.isEmpty(phone)) {
                ToastUtils.show(mActivity, "请输入手机号")
                return@setOnClickListener
            }
            if (!InputCheckUtil.checkPhoneNum(phone)) {
                ToastUtils.show(mActivity, "请输入正确的手机号")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(code)) {
                ToastUtils.show(mActivity, "验证码不能为空")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(password)) {
                ToastUtils.show(mActivity, "密码不能为空")
                return@setOnClickListener
            }
            // The field's hint doubles as the error message; a five-character password such as
            // abc12 fails 5 < 6 and shows it.
            if (password!!.length < 6 || password.length > 12) {
                ToastUtils.show(mActivity, binding.edtPassword.hint.toString())
                return@setOnClickListener
            }
            binding.flAvi.visibility = View.VISIBLE
            binding.createAvi.show()
            mPresenter.forgetPwd(phone!!, code!!, password)
        }
    }

    /**
     * A non-null code from the server is written into the code field; only a successful response
     * starts the TimerUtil countdown.
     */
    override fun getSmsCode(code: String?, isComplete: Boolean) {
        binding.flAvi.visibility = View.GONE
        binding.createAvi.hide()
        if (code != null) {
            binding.edtCode.setText(code)
        }
        if (isComplete) {
            TimerUtil(binding.tvGetCode).timers()
        }
    }

    override fun forgetPwdComplete(isComplete: Boolean) {
        binding.flAvi.visibility = View.GONE
        binding.createAvi.hide()
        // On failure the screen stays open with the form filled for another try.
        if (isComplete) {
            finish()
        }
    }
}
