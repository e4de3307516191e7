/*
 * Drives the login screen: it validates phone, password or SMS-code input, shows a touch-blocking
 * loading overlay, and hands each request to LoginPresenter, whose results come back through the
 * CallBack methods below. The isPwdLogin flag decides whether the login button takes the password
 * path or the SMS-code path. The agreement control's selected state must be on before the login
 * button or any third-party login does anything. Third-party logins go through the Umeng share
 * API: authListener receives the platform's id and passes it to the presenter, and unBindPhone
 * either opens phone binding or completes the login.
 */
package com.ixvera.pickmdia.account.login

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.MotionEvent
import android.view.View
import android.widget.Toast

import com.ixvera.base.utils.InputCheckUtil
import com.ixvera.base.utils.TimerUtil
import com.ixvera.base.utils.ToastUtils
import com.ixvera.pickmdia.account.bindphone.BindPhoneActivity
import com.ixvera.pickmdia.account.databinding.ActivityLoginBinding
import com.ixvera.pickmdia.account.forget.ForgetActivity
import com.ixvera.pickmdia.account.register.RegisterActivity
import com.ixvera.pickmdia.account.utils.PwdRegexFilter
import com.ixvera.pickmdia.base.BaseActivity
import com.ixvera.pickmdia.base.WebViewActivity
import com.ixvera.pickmdia.base.bean.TreatyBean
import com.ixvera.pickmdia.base.bean.UserInfo
import com.ixvera.pickmdia.base.event.WxLoginEvent
import com.ixvera.pickmdia.base.manager.AccountManger
import com.ixvera.pickmdia.base.utils.CommonConfig
import com.ixvera.share.utils.UMShareUtils
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.bean.SHARE_MEDIA

import org.greenrobot.eventbus.Subscribe

@Route(path = "/login/login")
class LoginActivity : BaseActivity<ActivityLoginBinding>(), LoginPresenter.CallBack {
    /**
     * Built lazily, so it is created on the first request from a click or from authListener.
     */
    private val mPresenter: LoginPresenter by lazy { LoginPresenter(this, this) }


    /**
     * Starts true, and each tvLoginType click flips it while swapping llPwd and flCode, so the
     * flag always matches the fields on screen.
     */
    private var isPwdLogin = true //是否是密码登录，true，密码登陆

    override fun setStatusBarTrans(): Boolean {
        return true
    }

    override fun initViewsAndEvents() {

        // Every typed character must pass PwdRegexFilter and the 12-character cap; setFilters
        // replaces any filters the layout set earlier.
        binding.edtPassword.setFilters(
            arrayOf<InputFilter>(
                PwdRegexFilter(),
                InputFilter.LengthFilter(12)
            )
        )
        click()
    }

    override fun onClickEvent(v: View) {

    }

    private val api: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false)
    }

    /**
     * 微信登陆
     */
    private fun weiXinLogin() {

        // The gate reads the view's selected flag, which cbTreaty's own click listener toggles,
        // rather than a checked state.
        if (!binding.cbTreaty.isSelected) {
            toast("请阅读并同意用户注册协议及隐私政策")
            return
        }

        val umShareAPI = UMShareAPI.get(this)
        // Authorization is attempted only if the app is installed; otherwise a toast is shown and
        // nothing is sent.
        val install = umShareAPI.isInstall(this, SHARE_MEDIA.WEIXIN)
        if (install) {
            val shareConfig = UMShareConfig()
            shareConfig.isNeedAuthOnGetUserInfo(true)
            // The config is applied before authWx so it covers this authorization.
            UMShareAPI.get(this).setShareConfig(shareConfig)
            // The result arrives later in authListener; if getInstance returns null, the safe call
            // skips authorization with no message.
            UMShareUtils.getInstance()?.authWx(this, authListener)
        } else {
            toast("请先安装微信")
        }

    }

    /**
     * qq登陆
     */
    private fun qqLogin() {

        if (!binding.cbTreaty.isSelected) {
            toast("请阅读并同意用户注册协议及隐私政策")
            return
        }

        // Mirrors weiXinLogin for QQ; only the platform constant, the auth call and the toast
        // differ.
        val umShareAPI = UMShareAPI.get(this)
        val install = umShareAPI.isInstall(this, SHARE_MEDIA.QQ)
        if (install) {
            val shareConfig = UMShareConfig()
            shareConfig.isNeedAuthOnGetUserInfo(true)
            UMShareAPI.get(this).setShareConfig(shareConfig)
            UMShareUtils.getInstance()?.authQQ(this, authListener)
        } else {
            toast("请先安装QQ")
        }

    }


    /**
     * 新浪微博
     */
    private fun sinaLogin() {

        if (!binding.cbTreaty.isSelected) {
            toast("请阅读并同意用户注册协议及隐私政策")
            return
        }

        // Mirrors weiXinLogin for Sina Weibo, with its own constant, auth call and toast.
        val umShareAPI = UMShareAPI.get(this)
        val install = umShareAPI.isInstall(this, SHARE_MEDIA.SINA)
        if (install) {
            val shareConfig = UMShareConfig()
            shareConfig.isNeedAuthOnGetUserInfo(true)
            UMShareAPI.get(this).setShareConfig(shareConfig)
            UMShareUtils.getInstance()?.authSina(this, authListener)
        } else {
            toast("请先安装新浪微博")
        }

    }


    override fun loginComplete(userInfo: UserInfo?) {
        // The overlay is hidden first, so a null userInfo, which triggers nothing else, leaves the
        // screen usable for another try.
        binding.flAvi.visibility = View.GONE
        binding.createAvi.hide()
        if (null != userInfo) {
            ToastUtils.showCustom(this, "登录成功")
            // Order: store the user, refresh the headers, route to main, then finish so Back does
            // not return to this screen.
            AccountManger.getInstance().setUserInfo(userInfo)
            CommonConfig.setHeaders()
            routeActivity("/main/main")
            finish()
        }

    }

    override fun getSmsCode(code: String?, isComplete: Boolean) {
        binding.flAvi.visibility = View.GONE
        binding.createAvi.hide()
        // A non-null code fills etCode, and TimerUtil runs on tvGetCode only when isComplete is
        // true.
        if (null != code) {
            binding.etCode.setText(code)
        }
        if (isComplete) {
            TimerUtil(binding.tvGetCode).timers()
        }
    }

    override fun loadText(title: String, textBean: TreatyBean?) {
        binding.flAvi.visibility = View.GONE
        binding.createAvi.hide()

        // Both the page title and the address come from textBean; getBody() is sent under the key
        // link, and WebViewActivity opens it.
        if (null != textBean) {
            val bundle = Bundle()
            bundle.putString("title", textBean.getTitle())
            bundle.putString("link", textBean.getBody())
            openActivity(WebViewActivity::class.java, bundle)
        }

    }

    override fun unBindPhone(openId: String, thridType: String, userInfo: UserInfo?) {

        // A null userInfo sends openId and thridType to BindPhoneActivity under the keys
        // wx_open_id and third_type.
        if (null == userInfo) {//绑定手机号
            val intent = Intent(this, BindPhoneActivity::class.java)
            intent.putExtra("wx_open_id", openId)
            intent.putExtra("third_type", thridType)
            startActivity(intent)
        } else {//登录成功
            ToastUtils.showCustom(this, "登录成功")
            AccountManger.getInstance().setUserInfo(userInfo)
            CommonConfig.setHeaders()
            routeActivity("/main/main")
            finish()
        }
        // Runs after either branch, so this screen also closes when handing off to phone binding.
        finish()
    }

    private fun click() {
        //切换密码登陆/验证码登陆
        binding.tvLoginType.setOnClickListener{
            isPwdLogin = !isPwdLogin
            if (isPwdLogin) {
                // The label names the other mode, the one the next click switches to.
                binding.tvLoginType.text = "验证码登录"
                binding.llPwd.visibility = View.VISIBLE
                binding.flCode.visibility = View.GONE
                binding.tvLoginType.setTextColor(Color.parseColor("#4683F6"))
            } else {
                binding.tvLoginType.setTextColor(Color.parseColor("#999999"))
                binding.tvLoginType.text = "密码登录"
                binding.llPwd.visibility = View.GONE
                binding.flCode.visibility = View.VISIBLE
            }
        }
        //显示密码
        binding.ivShowPassword.setOnClickListener {
            // Selected means the password is visible: HideReturnsTransformationMethod shows plain
            // text, while PasswordTransformationMethod masks it.
            binding.ivShowPassword.setSelected(!binding.ivShowPassword.isSelected)
            if (binding.ivShowPassword.isSelected) {
                binding.edtPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                binding.edtPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            // Puts the cursor back at the end of the text after the transformation swap.
            binding.edtPassword.setSelection(binding.edtPassword.text.length)
        }
        //获取验证码
        binding.tvGetCode.setOnClickListener{
            val phone = binding.edBindPhone.text.toString().trim()
            // Only emptiness is checked here; the login path also runs checkPhoneNum.
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showCustom(this, "请输入手机号")
                return@setOnClickListener
            }
            // The callbacks getSmsCode, loginComplete and loadText hide this overlay again.
            binding.flAvi.visibility = View.VISIBLE
            binding.createAvi.show()
            mPresenter.getSmsCode(phone)
        }
        //登陆
        binding.tvLogin.setOnClickListener{
            // Checks run in order: agreement, phone present, phone format, then code or password.
            // The first failure shows a toast and returns before any request.
            if (!binding.cbTreaty.isSelected) {
                showToast("请阅读并同意用户注册协议和隐私协议")
                return@setOnClickListener
            }
            if (!isPwdLogin) {
                val phone = binding.edBindPhone.text.toString().trim()
                val code = binding.etCode.text.toString().trim()
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入手机号")
                    return@setOnClickListener
                }
                if (!InputCheckUtil.checkPhoneNum(phone)) {
                    ToastUtils.show(mActivity, "请输入正确的手机号")
                    return@setOnClickListener
                }
                if (TextUtils.isEmpty(code)) {
                    showToast("请输入验证码")
                    return@setOnClickListener
                }
                binding.flAvi.visibility = View.VISIBLE
                binding.createAvi.show()

                mPresenter.phoneLogin(phone, code)
            } else {
                // Trimmed, so a password made only of spaces counts as empty, and "  abc  " is
                // sent as "abc".
                val pwd = binding.edtPassword.text.toString().trim()
                val phone = binding.edBindPhone.text.toString().trim()
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入手机号")
                    return@setOnClickListener
                }
                if (!InputCheckUtil.checkPhoneNum(phone)) {
                    ToastUtils.show(mActivity, "请输入正确的手机号")
                    return@setOnClickListener
                }
                if (TextUtils.isEmpty(pwd)) {
                    showToast("请输入密码")
                    return@setOnClickListener
                }
                binding.flAvi.visibility = View.VISIBLE
                binding.createAvi.show()

                mPresenter.accountLogin(phone, pwd)
            }
        }
        //用户协议
        binding.cbTreaty.setOnClickListener{
            // Each click flips the selection, so two clicks return to not agreed.
            binding.cbTreaty.setSelected(!binding.cbTreaty.isSelected)
        }
        //注册
        binding.tvRegist.setOnClickListener{
            startActivity(Intent(this, RegisterActivity::class.java))
        }
        //忘记密码点击
        binding.tvForgetPsd.setOnClickListener{
            openActivity(ForgetActivity::class.java)
        }
        //注册协议
        binding.tvRegistrationProtocol.setOnClickListener{
            binding.flAvi.visibility = View.VISIBLE
            binding.createAvi.show()
            // The second argument goes to getText unchanged; the matching loadText call then opens
            // the returned text.
            mPresenter.getText("注册协议", "8")
        }
        //隐私协议
        binding.tvRivacyProtocol.setOnClickListener{
            binding.flAvi.visibility = View.VISIBLE
            binding.createAvi.show()
            mPresenter.getText("隐私政策", "9")
        }
        //微信登陆点击
        binding.imgLoginByWchat.setOnClickListener{weiXinLogin()}
        binding.imgLoginByQq.setOnClickListener{qqLogin()}
        binding.imgLoginBySina.setOnClickListener{sinaLogin()}
        // Returning true consumes every touch on flAvi, so while the overlay is visible, taps
        // cannot reach the views beneath it.
        binding.flAvi.setOnTouchListener { _: View?, _: MotionEvent? -> true

        }
    }

    //第三方登陆回调
    private val authListener: UMAuthListener = object : UMAuthListener {
        override fun onStart(platform: SHARE_MEDIA) {}
        override fun onComplete(platform: SHARE_MEDIA, action: Int, data: Map<String, String>) {
            when {
                // An empty map ends the callback with no toast, no overlay and no request.
                data.isEmpty() -> {
                    return;
                }
            }
            // WeChat is read by the unionid key, while QQ and Sina are read by openid. A missing
            // key gives the text "null", since toString() on a null value returns it.
            when (platform) {
                SHARE_MEDIA.WEIXIN -> {
                    binding.flAvi.visibility = View.VISIBLE
                    binding.createAvi.show()
                    val open_id = data["unionid"].toString()
                    mPresenter.wxLogin("wx_app", open_id)
                }
                SHARE_MEDIA.QQ -> {
                    val open_id =
                        data["openid"].toString()
                    mPresenter.wxLogin("qq", open_id)
                }
                SHARE_MEDIA.SINA -> {
                    val open_id =
                        data["openid"].toString()
                    mPresenter.wxLogin("qq", open_id)
                }
                else -> {}
            }
        }

        // Shows the throwable's message. The overlay is not touched, since no auth path showed it
        // before authorizing.
        override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) {

            Toast.makeText(mActivity, "失败：" + t.message, Toast.LENGTH_LONG).show()
        }

        override fun onCancel(platform: SHARE_MEDIA, action: Int) {
            Toast.makeText(mActivity, "取消了", Toast.LENGTH_LONG).show()
        }
    }

    @Subscribe
    fun onWxLoginEvent(event: WxLoginEvent) {
    }

    /**
     * Results are forwarded to UMShareAPI, because the Umeng authorization flow returns through
     * this activity's results before authListener is called.
     */
    override fun onActivityResult(requestCode:Int, resultCode:Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

}
