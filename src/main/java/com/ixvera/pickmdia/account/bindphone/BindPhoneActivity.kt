/*
 * Screen that binds a phone number to a WeChat openid: it validates input, shows a blocking
 * loading overlay, and hands requests to BindPhonePresenter, which reports back through the
 * CallBack methods. The openid and third-party type come from intent extras and are sent with the
 * bind request. A successful bind stores the returned user, refreshes request headers and opens
 * the main route.
 */
package com.ixvera.pickmdia.account.bindphone

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View

import com.ixvera.base.utils.InputCheckUtil
import com.ixvera.base.utils.StringUtils
import com.ixvera.base.utils.TimerUtil
import com.ixvera.base.utils.ToastUtils
import com.ixvera.pickmdia.account.databinding.ActivityBindPhoneBinding
import com.ixvera.pickmdia.base.BaseActivity
import com.ixvera.pickmdia.base.bean.UserInfo
import com.ixvera.pickmdia.base.manager.AccountManger
import com.ixvera.pickmdia.base.utils.CommonConfig

class BindPhoneActivity : BaseActivity<ActivityBindPhoneBinding>(), BindPhonePresenter.CallBack {
    /**
     * Lazy, so the presenter is built on first click, when the activity is fully created.
     */
    private val mPresenter by lazy { BindPhonePresenter(this, this) }

    private var mWxOpenId: String? = null
    private var mThirdType: String? = null


    override fun initViewsAndEvents() {
        initTitle("绑定手机号")
        mWxOpenId = intent.getStringExtra("wx_open_id")
        mThirdType = intent.getStringExtra("third_type")

        // Returning true consumes every touch, so while the overlay is visible the form beneath
        // cannot be used.
        binding.flAvi.setOnTouchListener { view, event -> true }
        binding.tvForgetPasswordCode.setOnClickListener {
            val phone = binding.edBindPhone.text.toString().trim()
            if (StringUtils.isEmpty(phone)) {
                showToast("手机号不能为空")
                return@setOnClickListener
            }
            if (!InputCheckUtil.checkPhoneNum(phone)) {
                ToastUtils.show(mActivity, "请输入正确的手机号")
                return@setOnClickListener
            }
            // The overlay stays up until getSmsCode below hides it, on success or failure.
            binding.flAvi.visibility = View.VISIBLE
            binding.createAvi.show()
            mPresenter.getSmsCode(phone)
        }
        binding.ivShowPassword.setOnClickListener {
            // isEyePassword starts true, so the first tap shows plain text and flips it to false;
            // the next tap masks the text again.
            if (isEyePassword) {
                binding.edtPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                binding.edtPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            isEyePassword = !isEyePassword
            binding.ivShowPassword.isSelected = !binding.ivShowPassword.isSelected
        }
        binding.tvBindSubmit.setOnClickListener {
            val phone = binding.edBindPhone.text?.toString()?.trim()
            val code = binding.edBindCode.text?.toString()?.trim()
            val password = binding.edtPassword.text?.toString()?.trim()

            // Checks run in order and the first failure toasts and stops, so a bad phone is
            // reported before a missing code.
            if (StringUtils.isEmpty(phone)) {
                ToastUtils.show(mActivity, "请输入手机号")
                return@setOnClickListener
            }
            if (!InputCheckUtil.checkPhoneNum(phone)) {
                ToastUtils.show(mActivity, "请输入正确的手机号")
                return@setOnClickListener
            }
            if (StringUtils.isEmpty(code)) {
                ToastUtils.show(mActivity, "请输入验证码")
                return@setOnClickListener
            }
            if (StringUtils.isEmpty(password)) {
                ToastUtils.show(mActivity, "请输入密码")
                return@setOnClickListener
            }

            binding.flAvi.visibility = View.VISIBLE
            binding.createAvi.show()
            mPresenter.bind(mWxOpenId, phone!!, code!!, password!!, mThirdType!!)
        }
    }

    override fun onClickEvent(view: View?) {}

    /**
     * Hides the overlay for every outcome; the countdown on the send button starts only when the
     * request succeeded.
     */
    override fun getSmsCode(code: String?, isComplete: Boolean) {
        binding.flAvi.visibility = View.GONE
        binding.createAvi.hide()
        if (code != null) {
            binding.edBindCode.setText(code)
        }
        if (isComplete) {
            TimerUtil(binding.tvForgetPasswordCode).timers()
        }
    }

    /**
     * A null user, whether from a failure or an empty reply, only clears the overlay.
     */
    override fun loginComplete(userInfo: UserInfo?) {
        binding.flAvi.visibility = View.GONE
        binding.createAvi.hide()
        if (userInfo != null) {
            ToastUtils.showCustom(this, "登录成功")
            AccountManger.getInstance().setUserInfo(userInfo)
            CommonConfig.setHeaders()
            routeActivity("/main/main")
            finish()
        }
    }

    private var isEyePassword = true
}
