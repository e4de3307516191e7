/*
 * Drives the account screens end to end against a local backend. It covers password and SMS login,
 * the third-party buttons and phone binding, registration, password reset, the agreement web pages
 * and WeChat's callback screens. Each test reaches LoginActivity through AccountManger.checkLogin,
 * fills in the view binding, and waits on toasts or on the server's store. assertLoggedIn checks
 * that the token AccountManger keeps belongs to the expected user on the server and is sent as a
 * header in NetSetting. tearDown logs out before stopping the server, so every test starts signed
 * out.
 */
package com.ixvera.pickmdia.account

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.ixvera.base.utils.TimerUtil
import com.ixvera.network.core.NetSetting
import com.ixvera.pickmdia.MainActivity
import com.ixvera.pickmdia.account.bindphone.BindPhoneActivity
import com.ixvera.pickmdia.account.databinding.ActivityLoginBinding
import com.ixvera.pickmdia.account.forget.ForgetActivity
import com.ixvera.pickmdia.account.login.LoginActivity
import com.ixvera.pickmdia.account.login.LoginPresenter
import com.ixvera.pickmdia.account.register.RegisterActivity
import com.ixvera.pickmdia.base.WebViewActivity
import com.ixvera.pickmdia.base.event.PaySuccessEvent
import com.ixvera.pickmdia.base.manager.AccountManger
import com.ixvera.pickmdia.wxapi.WXEntryActivity
import com.ixvera.pickmdia.wxapi.WXPayEntryActivity
import com.ixvera.server.BackendServer
import com.ixvera.testing.AppTestSupport
import com.ixvera.testing.AppTestSupport.await
import com.ixvera.testing.AppTestSupport.toast
import com.ixvera.testing.opened
import com.tencent.mm.opensdk.channel.a.a as WxChecksum
import com.tencent.mm.opensdk.modelpay.PayResp
import java.time.Duration
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    private lateinit var server: BackendServer
    /**
     * A getter, so each use fetches the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = AppTestSupport.startServer()
    }

    @After
    fun tearDown() {
        // Logs out before stopping the server so that no stored token carries over to the next
        // test.
        AccountManger.getInstance().logout()
        AppTestSupport.stopServer(server)
    }

    /** The login screen, reached as the app asks for a login (checkLogin routes to "/login/login"). */
    private fun loginScreen(): LoginActivity {
        // Must be false here; true would mean a session is left over from another test.
        assertFalse(AccountManger.getInstance().checkLogin(app))
        return opened(LoginActivity::class.java)
    }

    private fun ActivityLoginBinding.passwordLogin(phone: String, pwd: String) {
        edBindPhone.setText(phone)
        edtPassword.setText(pwd)
        // One tap runs every client-side check and, when they all pass, sends the login request.
        tvLogin.performClick()
    }

    /** The answer arrived: main screen opened, the user and the server's token stored and sent as header. */
    private fun assertLoggedIn(mobile: String) {
        opened(MainActivity::class.java)
        val token = AccountManger.getInstance().userToken!!
        // The token must map on the server to the same mobile, which ties it to a session the
        // server issued.
        assertEquals(mobile, server.store.userByToken(token).get("mobile").asString)
        assertEquals(mobile, AccountManger.getInstance().userInfo!!.mobile)
        assertEquals(token, NetSetting.getInstance().headers["token"])
    }

    @Test
    fun passwordLoginStoresTheSessionAndOpensMain() {
        val login = loginScreen()
        // The treaty box must be ticked, or the login tap stops at the first check.
        login.binding.cbTreaty.performClick()
        login.binding.passwordLogin("13800138000", "a123456")
        assertLoggedIn("13800138000")
        assertEquals("晨读者", AccountManger.getInstance().getUserName())
        assertEquals("登录成功", toast())
        assertTrue(login.isFinishing)
    }

    @Test
    fun passwordLoginChecksTreatyPhonePasswordAndServerAnswer() {
        val b = loginScreen().binding
        // The client-side checks fire in this order: treaty, empty phone, a phone one digit short,
        // empty password. Each shows its own toast without waiting.
        b.passwordLogin("13800138000", "a123456")
        assertEquals("请阅读并同意用户注册协议和隐私协议", toast())
        b.cbTreaty.performClick()
        b.passwordLogin("", "a123456")
        assertEquals("请输入手机号", toast())
        b.passwordLogin("1380013800", "a123456")
        assertEquals("请输入正确的手机号", toast())
        b.passwordLogin("13800138000", "")
        assertEquals("请输入密码", toast())
        b.passwordLogin("13800138000", "a1234567")
        // A wrong password and an unregistered phone are refused by the server, so those toasts
        // are awaited.
        await("refused") { toast() == "密码错误" }
        b.passwordLogin("13700137000", "a123456")
        await("refused") { toast() == "该手机号未注册" }
        // After a refused login the loading overlay is hidden again and no token is kept.
        assertEquals(View.GONE, b.flAvi.visibility)
        assertTrue(AccountManger.getInstance().userToken.isNullOrEmpty())
        // typed key by key: only letters, digits and the allowed signs, at most 12
        b.edtPassword.setText("")
        "ab1 $@！1234567890".forEach { b.edtPassword.text.append(it.toString()) }
        // From "ab1 $@！1234567890" the space and $ are dropped, and input stops at 12 characters:
        // "ab1@！" plus "1234567".
        assertEquals("ab1@！1234567", b.edtPassword.text.toString())
        // The eye icon switches between showing and masking the password.
        b.ivShowPassword.performClick()
        assertTrue(b.edtPassword.transformationMethod is HideReturnsTransformationMethod)
        b.ivShowPassword.performClick()
        assertTrue(b.edtPassword.transformationMethod is PasswordTransformationMethod)
    }

    @Test
    fun smsCodeLoginCountsDownFillsTheCodeAndRefusesAWrongOne() {
        val b = loginScreen().binding
        b.cbTreaty.performClick()
        // Switching to code login shows the code field and hides the password row.
        b.tvLoginType.performClick()
        assertEquals(View.VISIBLE, b.flCode.visibility)
        assertEquals(View.GONE, b.llPwd.visibility)
        b.edBindPhone.setText("13900139000")
        b.tvGetCode.performClick()
        // The issued code is written into the field when the request returns, and it must match
        // the code the server saved.
        await("code filled") { b.etCode.text.isNotEmpty() }
        val issued = b.etCode.text.toString()
        assertEquals(issued, server.store.find("sms_codes", "mobile", "13900139000")!!.get("code").asString)
        // Right after sending, the button reads 60 or 59 seconds, depending on whether a tick has
        // already passed, and it is disabled.
        assertTrue(b.tvGetCode.text.matches(Regex("(60|59)秒")))
        assertFalse(b.tvGetCode.isEnabled)
        // 61 seconds of looper time run the 60-second countdown out, and the button is enabled
        // again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertEquals("获取验证码", b.tvGetCode.text.toString())
        assertTrue(b.tvGetCode.isEnabled)
        b.etCode.setText("000000")
        b.tvLogin.performClick()
        await("refused") { toast() == "验证码错误" }
        b.etCode.setText(issued)
        b.tvLogin.performClick()
        assertLoggedIn("13900139000")
    }

    @Test
    fun splitCountdownStopsWithItsOwner() {
        val views = List(4) { TextView(app) }
        // Set before the timer is built: a 2000 ms run is still going when onDestroy comes at 500
        // ms.
        TimerUtil.millisInFuture = 2000
        val timer = TimerUtil(views[0], views[1], views[2], views[3])
        timer.halfMillSecondTimers()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        timer.onDestroy()
        val shown = views.map { it.text.toString() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // No view's text changes after onDestroy, so the timer stopped ticking.
        assertEquals(shown, views.map { it.text.toString() })
    }

    @Test
    fun thirdPartyButtonsNeedTheTreatyAndReportTheAppsMissing() {
        val b = loginScreen().binding
        b.imgLoginByWchat.performClick()
        // With the treaty unticked, the third-party buttons only show a toast, worded differently
        // from the password login's one.
        assertEquals("请阅读并同意用户注册协议及隐私政策", toast())
        b.cbTreaty.performClick()
        b.imgLoginByWchat.performClick()
        // With no platform app installed, each button names the app that is missing.
        assertEquals("请先安装微信", toast())
        b.imgLoginByQq.performClick()
        assertEquals("请先安装QQ", toast())
        b.imgLoginBySina.performClick()
        assertEquals("请先安装新浪微博", toast())
    }

    @Test
    fun unboundThirdPartyIdBindsAPhoneThenLogsInDirectly() {
        // what the login screen does with the id a platform answers (the stand-in has no platform app)
        val login = loginScreen()
        // wxLogin with an id that has no linked account opens the bind-phone screen.
        LoginPresenter(login, login).wxLogin("wx_app", "oUnion-7f3a")
        val bind = opened(BindPhoneActivity::class.java)
        assertEquals("绑定手机号", bind.findViewById<TextView>(R.id.center_title).text.toString())
        val b = bind.binding
        b.edBindPhone.setText("13800138000")
        b.tvForgetPasswordCode.performClick()
        await("code filled") { b.edBindCode.text.isNotEmpty() }
        b.edtPassword.setText("x123456")
        b.tvBindSubmit.performClick()
        // Binding checks the password of the account that already exists for this phone, so the
        // wrong one is refused.
        await("refused") { toast() == "密码错误" }
        b.edtPassword.setText("a123456")
        b.tvBindSubmit.performClick()
        assertLoggedIn("13800138000")
        AccountManger.getInstance().logout()
        val again = loginScreen()
        // The id is now bound, so this wxLogin logs straight in without opening the bind screen.
        LoginPresenter(again, again).wxLogin("wx_app", "oUnion-7f3a")
        assertLoggedIn("13800138000")
    }

    @Test
    fun registerThenLogInWithTheNewAccount() {
        val login = loginScreen()
        login.binding.tvRegist.performClick()
        val r = opened(RegisterActivity::class.java).binding
        r.edBindPhone.setText("13800138000")
        r.tvLoginGetCode.performClick()
        // The server refuses to send a code for a phone that is already registered.
        await("refused") { toast() == "该手机号已注册" }
        r.edBindPhone.setText("13600136000")
        r.tvLoginGetCode.performClick()
        await("code filled") { r.edtCode.text!!.isNotEmpty() }
        r.edtPassword.setText("d12345")
        r.tvRegister.performClick()
        // The register tap is refused until the agreement row is ticked.
        assertEquals("请阅读并同意用户注册协议和隐私协议", toast())
        r.llytAgree.performClick()
        r.edtPassword.setText("d1234")
        r.tvRegister.performClick()
        // Five characters is below the 6–12 range.
        assertEquals("请输入6-12位密码", toast())
        r.edtPassword.setText("d12345")
        r.tvRegister.performClick()
        assertLoggedIn("13600136000")
        assertEquals("13600136000", AccountManger.getInstance().getPhone())
        AccountManger.getInstance().logout()
        // Reuses the first login screen, whose treaty box has not been ticked in this test.
        login.binding.cbTreaty.performClick()
        login.binding.passwordLogin("13600136000", "d12345")
        assertLoggedIn("13600136000")
    }

    @Test
    fun resetPasswordThenLogInWithTheNewOne() {
        val login = loginScreen()
        login.binding.tvForgetPsd.performClick()
        val forget = opened(ForgetActivity::class.java)
        assertEquals("忘记密码", forget.findViewById<TextView>(R.id.center_title).text.toString())
        val f = forget.binding
        f.edtPhone.setText("13900139000")
        f.tvGetCode.performClick()
        await("code filled") { f.edtCode.text!!.isNotEmpty() }
        f.edtPassword.setText("b654321")
        f.tvSubmit.performClick()
        // The reset screen finishes itself once the server accepts the new password.
        await("reset") { forget.isFinishing }
        val b = login.binding
        b.cbTreaty.performClick()
        b.passwordLogin("13900139000", "b123456")
        // After the reset, the old password is refused.
        await("old refused") { toast() == "密码错误" }
        b.passwordLogin("13900139000", "b654321")
        assertLoggedIn("13900139000")
    }

    @Test
    fun agreementAndPrivacyTextsOpenInTheWebPage() {
        val login = loginScreen()
        login.binding.tvRegistrationProtocol.performClick()
        val web = opened(WebViewActivity::class.java)
        assertEquals("注册协议", web.findViewById<TextView>(R.id.center_title).text.toString())
        // the body goes in as the page (Robolectric's CookieManager refuses the non-URL before it is loaded)
        assertTrue(web.intent.getStringExtra("link")!!.startsWith("<p>欢迎注册本应用"))
        login.binding.tvRegist.performClick()
        opened(RegisterActivity::class.java).binding.tvPrivacyProtocol.performClick()
        assertEquals("隐私政策", opened(WebViewActivity::class.java).findViewById<TextView>(R.id.center_title).text.toString())
    }

    @Test
    fun aDownloadNoAppOpensLeavesThePage() {
        // With checkActivities on, starting an intent that no activity resolves throws, so the
        // download finds no app to open it.
        shadowOf(app).checkActivities(true)
        val web = Robolectric.buildActivity(WebViewActivity::class.java,
            Intent(app, WebViewActivity::class.java).putExtra("title", "下载")).setup().get()
        // A blob download that no app can open must leave the page open.
        shadowOf(web.findViewById<WebView>(R.id.web_view)).downloadListener
            .onDownloadStart("blob:https://www.demo-host.example/1", "", "", "application/pdf", 10)
        assertFalse(web.isFinishing)
    }

    @Test
    fun nameAndIdSetInMemorySurviveALoginCheck() {
        // loginAs sets up the session directly, without going through the screens.
        AppTestSupport.loginAs(server, "mobile", "13800138000")
        val account = AccountManger.getInstance()
        account.setUserName("新名字")
        account.setUserId("10002")
        // isLogin must not overwrite the name and id that were just set in memory.
        assertTrue(account.isLogin)
        assertEquals("新名字", account.getUserName())
        assertEquals("10002", account.userId)
    }

    /** The intent WeChat starts the pay entry with, carrying its answer. */
    private fun payAnswer(errCode: Int) = Intent(app, WXPayEntryActivity::class.java).apply {
        // PayResp writes its fields, errCode included, into the bundle that becomes the intent's
        // extras.
        putExtras(Bundle().also { PayResp().apply { this.errCode = errCode }.toBundle(it) })
        putExtra("wx_token_key", "com.tencent.mm.openapi.token")
        putExtra("_mmessage_appPackage", "com.tencent.mm")
        putExtra("_mmessage_checksum", WxChecksum.a(null, 0, "com.tencent.mm"))
    }

    @Test
    fun wechatCallbackScreensPostPaySuccessAndClose() {
        // The plain WeChat entry screen closes itself when it is started.
        assertTrue(Robolectric.buildActivity(WXEntryActivity::class.java).setup().get().isFinishing)
        val paid = mutableListOf<PaySuccessEvent>()
        val listener = object {
            @Subscribe
            fun on(e: PaySuccessEvent) {
                paid.add(e)
            }
        }
        EventBus.getDefault().register(listener)
        try {
            assertTrue(Robolectric.buildActivity(WXPayEntryActivity::class.java, payAnswer(0)).setup().get().isFinishing)
            // errCode 0 posts exactly one PaySuccessEvent, with code 0.
            assertEquals(0, paid.single().code)
            // errCode -2 shows the cancel toast and closes, and posts no event; the count stays at
            // one until the next answer.
            assertTrue(Robolectric.buildActivity(WXPayEntryActivity::class.java, payAnswer(-2)).setup().get().isFinishing)
            assertEquals("取消支付", toast())
            // an answer arriving while the screen is up (launched without one) is the one handled
            val pay = Robolectric.buildActivity(WXPayEntryActivity::class.java).setup()
            assertFalse(pay.get().isFinishing)
            // newIntent delivers the answer to the running screen, which posts the second event
            // and finishes.
            pay.newIntent(payAnswer(0))
            assertEquals(2, paid.size)
            assertTrue(pay.get().isFinishing)
        } finally {
            // Unregistered in finally, so a failed assertion does not leave the subscriber on the
            // default bus.
            EventBus.getDefault().unregister(listener)
        }
    }
}
