/*
 * Walks the account settings screens against the test backend while logged in as 13800138000:
 * changing the login and pay passwords, changing the bound phone and asking to delete the account.
 * Screen helpers chain taps from the settings hub, so each test also covers the route a user would
 * follow. The submit and type helpers fill in fields or press digit keys and return the toast that
 * follows. Checks read the user object the server holds, so they confirm what was saved and not
 * only what the screen said.
 */
package com.ixvera.pickmedia.settings

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import com.ixvera.base.widget.PasswordView
import com.ixvera.pickmdia.account.login.LoginActivity
import com.ixvera.pickmdia.base.manager.AccountManger
import com.ixvera.pickmdia.settings.R
import com.ixvera.pickmedia.settings.SettingsTestSupport.clickRow
import com.ixvera.pickmedia.settings.SettingsTestSupport.toastAfter
import com.ixvera.server.BackendServer
import com.ixvera.testing.AppTestSupport
import com.ixvera.testing.AppTestSupport.toast
import com.ixvera.testing.opened
import com.ixvera.testing.started
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class SettingsAccountTest {
    private lateinit var server: BackendServer
    /**
     * The server-side record of the logged-in user; tests read its password, pay_password and
     * mobile after each action to see what was stored.
     */
    private lateinit var user: JsonObject

    @Before
    fun setUp() {
        server = AppTestSupport.startServer()
        user = AppTestSupport.loginAs(server, "mobile", "13800138000")
    }

    @After
    fun tearDown() {
        // Logging out before the server stops keeps a session from carrying over into the next
        // test.
        AccountManger.getInstance().logout()
        AppTestSupport.stopServer(server)
    }

    private fun hub() = Robolectric.buildActivity(SettingActivity::class.java).setup().get()

    private fun accountSafe(): AccountSafeActivity {
        hub().binding.tvAccountSecurity.performClick()
        return opened(AccountSafeActivity::class.java)
    }

    private fun changePassword(): ChangePasswordActivity {
        accountSafe().binding.rlModifyPwd.performClick()
        return opened(ChangePasswordActivity::class.java)
    }

    private fun oldPasswordScreen(): OldPasswordActivity {
        changePassword().binding.tvOldPassword.performClick()
        return opened(OldPasswordActivity::class.java)
    }

    /**
     * again defaults to new, so a call with two passwords types matching entries and a mismatch
     * needs a third argument.
     */
    private fun OldPasswordActivity.submit(old: String, new: String, again: String = new) = toastAfter {
        binding.edtModifyOldPassword.setText(old)
        binding.edtModifyNewPassword.setText(new)
        binding.edtModifyPassword.setText(again)
        binding.tvModifyPasswordSubmit.performClick()
    }

    /** Enters the new password twice and submits; the toast it ends with. */
    private fun ModifyPasswordActivity.submit(new: String) = toastAfter {
        binding.edtModifyNewPassword.setText(new)
        binding.edtModifyPassword.setText(new)
        binding.tvModifyPasswordSubmit.performClick()
    }

    /**
     * Key codes 0 to 9 run in order, so each digit maps to its own key: '7' gives KEYCODE_0 + 7,
     * which is KEYCODE_7.
     */
    private fun PasswordView.type(digits: String) =
        digits.forEach { onKeyDown(KeyEvent.KEYCODE_0 + (it - '0'), KeyEvent(KeyEvent.ACTION_DOWN, 0)) }

    private fun ModifyPwdActivity.typeCode(code: String) = binding.etText.type(code)

    /** The pay-password choice as the code reaches it: "/settings/change_password" with ModifyType 2. */
    private fun changePayPassword(): ChangePasswordActivity {
        ARouter.getInstance().build("/settings/change_password").with(Bundle().apply { putInt("ModifyType", 2) }).navigation()
        return opened(ChangePasswordActivity::class.java)
    }

    private fun assertInWindow(view: View) {
        // Index 1 of the window location is the view's top y in pixels.
        val top = IntArray(2).also { view.getLocationInWindow(it) }[1]
        assertTrue("${view.resources.getResourceEntryName(view.id)} lies within the window",
            view.height > 0 && top + view.height <= view.rootView.height)
    }

    /** Asks ModifyPwdActivity for a code of that type, types the one shown, goes on. */
    private fun verifyPhone(screen: ModifyPwdActivity, type: String) {
        // The number is masked to its first three and last four digits.
        assertEquals("138****8000", screen.binding.tvPhone.text)
        // In this backend the issued code reaches the screen as a toast, so the toast text is the
        // code.
        val shown = toastAfter { screen.binding.tvChangePasswordCode.performClick() }
        // The code must match the sms_codes row stored for this verification type.
        assertEquals(server.store.find("sms_codes", "type", type)!!.get("code").asString, shown)
        assertInWindow(screen.binding.btnNext)
        // The code is typed only after checking that btnNext lies within the window.
        screen.typeCode(shown!!)
        screen.binding.btnNext.performClick()
    }

    @Test
    fun changePasswordWithTheOldOne() {
        val screen = oldPasswordScreen()
        // The password counts as changed only if the screen closes and the server record holds the
        // new value.
        assertEquals("密码修改成功", screen.submit("a123456", "n654321"))
        assertTrue(screen.isFinishing)
        assertEquals("n654321", user.get("password").asString)
    }

    @Test
    fun oldPasswordMistakesShowTheirMessages() {
        val screen = oldPasswordScreen()
        // Each call tests one mistake: an empty old password, a repeat that differs, a wrong old
        // password, then a new password shorter than six characters.
        assertEquals("请输入原密码", screen.submit("", "n654321"))
        assertEquals("两次密码输入不一致", screen.submit("a123456", "n654321", "n654322"))
        assertEquals("原密码错误", screen.submit("wrong1", "n654321"))
        assertEquals("请输入6~12位新密码", screen.submit("a123456", "n65"))
        // After all four refusals the stored password is unchanged.
        assertEquals("a123456", user.get("password").asString)
    }

    @Test
    fun changePasswordWithAnSmsCode() {
        // The phone row leads to SMS verification, and the code it asks for has type "2".
        changePassword().binding.tvPhone.performClick()
        verifyPhone(opened(ModifyPwdActivity::class.java), "2")
        assertEquals("修改成功", opened(ModifyPasswordActivity::class.java).submit("s123456"))
        assertEquals("s123456", user.get("password").asString)
    }

    @Test
    fun newPasswordWithoutTheSmsCheckOrWithAWrongCodeIsRefused() {
        // Opening the new-password screen directly, with no verified code, must be refused.
        ARouter.getInstance().build("/settings/modify_password").with(Bundle().apply { putInt("type", 1) }).navigation()
        assertEquals("请先验证手机号", opened(ModifyPasswordActivity::class.java).submit("s123456"))
        ARouter.getInstance().build("/settings/modifyPwd").with(Bundle().apply { putInt("ModifyType", 1) }).navigation()
        val verify = opened(ModifyPwdActivity::class.java)
        val issued = toastAfter { verify.binding.tvChangePasswordCode.performClick() }!!
        // Whatever code was issued, the one typed differs from it: 100001 if 100000 was issued,
        // else 100000.
        verify.typeCode(if (issued == "100000") "100001" else "100000")
        assertEquals("验证码错误", toastAfter { verify.binding.btnNext.performClick() })
        assertEquals("a123456", user.get("password").asString)
    }

    @Test
    fun changePayPasswordWithTheOldOneAfterAWrongTry() {
        changePayPassword().binding.tvOldPassword.performClick()
        val screen = opened(ModifyPayPwdActivity::class.java)
        // The box must be laid out before its height and position are checked.
        AppTestSupport.await("laid out") { screen.binding.etText.height > 0 }
        assertInWindow(screen.binding.etText)
        // Each attempt types the old pay password and then the new one twice into the same
        // six-digit box.
        val enter = { old: String -> toastAfter { listOf(old, "246810", "246810").forEach { screen.binding.etText.type(it) } } }
        assertEquals("原支付密码错误", enter("111111"))
        // After a wrong old password the hint asks for it again.
        assertEquals("请输入支付密码 以验证身份", screen.binding.tvHint.text)
        assertEquals("修改成功", enter("135790"))
        assertTrue(screen.isFinishing)
        assertEquals("246810", user.get("pay_password").asString)
    }

    @Test
    fun setPayPasswordWithAnSmsCodeButNotWithAnUncheckedOne() {
        // The bundle carries a phone and a code that no verification step has checked, so the
        // server refuses them.
        val unchecked = Bundle().apply { putInt("type", 2); putString("phone", "13800138000"); putString("code", "123456") }
        ARouter.getInstance().build("/settings/modify_password").with(unchecked).navigation()
        assertEquals("验证码错误", opened(ModifyPasswordActivity::class.java).submit("112233"))

        changePayPassword().binding.tvPhone.performClick()
        // Pay-password verification asks for a code of type PAY_PASSWORD_REPLACE.
        verifyPhone(opened(ModifyPwdActivity::class.java), "PAY_PASSWORD_REPLACE")
        assertEquals("修改成功", opened(ModifyPasswordActivity::class.java).submit("112233"))
        assertEquals("112233", user.get("pay_password").asString)
    }

    @Test
    fun changeTheBoundPhoneKeepsItAfterReload() {
        accountSafe().binding.rlModifyPhone.performClick()
        // Changing the phone first verifies the old number with a code of type "4".
        verifyPhone(opened(ModifyPwdActivity::class.java), "4")
        val screen = opened(ModifyPhoneActivity::class.java)
        screen.binding.edtModifyNewPhone.setText("13700137000")
        screen.binding.tvModifyCode.performClick()
        // The code for the new number is sent in the background, so the test waits until the store
        // holds it.
        AppTestSupport.await("code") { server.store.find("sms_codes", "mobile", "13700137000") != null }
        screen.binding.edtModifyCode.setText(server.store.find("sms_codes", "mobile", "13700137000")!!.get("code").asString)
        assertInWindow(screen.binding.tvModifyConfirm)
        assertEquals("手机号修改成功", toastAfter { screen.binding.tvModifyConfirm.performClick() })
        assertEquals("13700137000", user.get("mobile").asString)
        AccountManger.getInstance().isLogin
        // The local account keeps the new number as well as the server.
        assertEquals("13700137000", AccountManger.getInstance().userInfo!!.mobile)
        // The next code check goes to the new phone, the one the screen shows.
        changePassword().binding.tvPhone.performClick()
        val verify = opened(ModifyPwdActivity::class.java)
        assertEquals("137****7000", verify.binding.tvPhone.text)
        toastAfter { verify.binding.tvChangePasswordCode.performClick() }
        // The new type "2" code row was sent to the new number.
        assertEquals("13700137000", server.store.find("sms_codes", "type", "2")!!.get("mobile").asString)
    }

    @Test
    fun newPhoneMistakesShowTheirMessages() {
        // Opened directly, so the old phone has not been verified.
        val screen = Robolectric.buildActivity(ModifyPhoneActivity::class.java).setup().get()
        // Seven digits is not a valid phone number, and the screen refuses it before asking for a
        // code.
        screen.binding.edtModifyNewPhone.setText("1370013")
        screen.binding.tvModifyCode.performClick()
        assertEquals("请输入正确的手机号码", toast())
        screen.binding.edtModifyNewPhone.setText("13700137000")
        screen.binding.edtModifyCode.setText("123")
        screen.binding.tvModifyConfirm.performClick()
        // A three-digit code fails the length check on the screen, so the toast can be read at
        // once.
        assertEquals("验证码长度不够", toast())
        screen.binding.edtModifyCode.setText("123456")
        // With a full-length code the request goes to the server, which refuses it because the old
        // phone was not verified; toastAfter waits for that answer.
        assertEquals("请先验证原手机号", toastAfter { screen.binding.tvModifyConfirm.performClick() })
        assertEquals("13800138000", user.get("mobile").asString)
    }

    @Test
    fun deleteTheAccountWithAReasonThenTheHubShowsItPending() {
        val hub = hub()
        hub.binding.tvClearAccount.performClick()
        val screen = opened(ClearAccountActivity::class.java)
        // The server offers four reasons; row 3 is the one that opens the free-text field.
        AppTestSupport.await("reasons") { screen.binding.rcvReason.adapter!!.itemCount == 4 }
        screen.binding.tvStartWriteClear.performClick()
        clickRow(screen.binding.rcvReason, 3)
        assertEquals(View.VISIBLE, screen.binding.llWriteOther.visibility)
        screen.binding.tvWriteNext.performClick()
        // Choosing that reason with nothing typed is refused.
        assertEquals("请填写注销原因", toast())
        screen.binding.edWriteReason.setText("换了新账号")
        screen.binding.tvWriteNext.performClick()
        screen.binding.tvCheckOk.performClick()
        // The last dialog asks to confirm before the request is sent.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        val submitted = opened(ClearAccountComfirmActivity::class.java)
        val request = server.store.list("account_cancels").last().asJsonObject
        // The stored reason joins the reason label and the typed text with a comma.
        assertEquals("其他问题,换了新账号", request.get("cancel_reason").asString)
        // With a request pending, the hub's delete row opens the status screen.
        hub.binding.tvClearAccount.performClick()
        val status = opened(SubmitAccountActivity::class.java)
        assertEquals("处理中", status.binding.tvStatus.text)
        assertTrue(status.binding.tvDescribe.text.contains("其他问题,换了新账号"))
        // Logging out from the submitted screen ends the session and starts login.
        submitted.binding.tvLogout.performClick()
        assertFalse(AccountManger.getInstance().isLogin)
        started(LoginActivity::class.java)
    }

    @Test
    fun aRefusedOrFailedDeletionRequestIsShownAndTheFormStays() {
        val screen = Robolectric.buildActivity(ClearAccountActivity::class.java).setup().get()
        AppTestSupport.await("reasons") { screen.binding.rcvReason.adapter!!.itemCount == 4 }
        screen.binding.tvStartWriteClear.performClick()
        screen.binding.tvWriteNext.performClick()
        // A request already on file for this user makes the server refuse a second one.
        server.store.list("account_cancels").add(JsonObject().apply {
            addProperty("user_id", user.get("id").asLong); addProperty("status", 1); addProperty("cancel_reason", "账号不再使用,")
        })
        val confirm = { screen.binding.tvCheckOk.performClick(); ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick(); Unit }
        assertEquals("您已提交注销申请，请勿重复提交", toastAfter(confirm))
        server.stop()
        // With the server stopped the request fails, and the toast names the local address it
        // tried.
        assertTrue(toastAfter(confirm)!!.contains("127.0.0.1"))
        assertFalse(screen.isFinishing)
    }
}
