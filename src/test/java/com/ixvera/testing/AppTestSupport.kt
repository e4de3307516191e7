package com.ixvera.testing

import android.os.Looper
import android.widget.TextView
import com.blankj.utilcode.util.Utils
import com.google.gson.JsonObject
import com.ixvera.base.utils.CommonUtil
import com.ixvera.network.ProRequest
import com.ixvera.pickmdia.base.bean.UserInfo
import com.ixvera.pickmdia.base.manager.AccountManger
import com.ixvera.pickmdia.base.utils.CommonConfig
import com.ixvera.server.BackendServer
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Shared test plumbing: the backend stand-in in-process, a logged-in session, waiting for main-thread callbacks. */
object AppTestSupport {

    /** Starts stubs/server on a free localhost port and points the app at it. */
    fun startServer(): BackendServer {
        // blankj's Utils keeps the first test's Application: its activity stack (getTopActivity, which ARouter and
        // ProRequest callers start from) would hold that test's screens; follow this test's Application instead.
        Utils.init(RuntimeEnvironment.getApplication())
        // The app's 500 ms double-tap guard is static: a click in the test before must not swallow this test's first.
        clearClickGuard()
        // The session lives in singletons across tests: start logged out, so no request carries the last test's token.
        AccountManger.getInstance().logout()
        val server = BackendServer().start()
        System.setProperty(ProRequest.HOST_PROPERTY, server.url())
        return server
    }

    fun clearClickGuard() =
        CommonUtil::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)

    fun stopServer(server: BackendServer) {
        server.stop()
        System.clearProperty(ProRequest.HOST_PROPERTY)
    }

    /** Logs the app in as the seeded user with that field value (e.g. "mobile"), as a login answer would. */
    fun loginAs(server: BackendServer, field: String, value: String): JsonObject {
        val user = server.store.find("users", field, value)!!
        val token = "test-token-" + user.get("id").asString
        server.store.putToken(token, user)
        val info = UserInfo()
        info.id = user.get("id").asLong
        info.user_token = token
        info.nickname = user.get("nickname")?.asString
        info.mobile = user.get("mobile")?.asString
        AccountManger.getInstance().setUserInfo(info)
        CommonConfig.setHeaders()
        return user
    }

    /**
     * Runs the main looper until the condition holds (network callbacks arrive there), at most 10 s. It ends only on a
     * condition that still holds once the looper has run what is due: a posted callback may start the next request.
     */
    fun await(what: String = "condition", done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        val looper = shadowOf(Looper.getMainLooper())
        // A screen not built yet (a list without its adapter) counts as "not yet".
        val holds = { runCatching(done).getOrDefault(false) }
        while (System.currentTimeMillis() < end) {
            looper.idle()
            if (holds()) {
                looper.idle()
                if (holds()) return
            }
            Thread.sleep(20)
        }
        assertTrue("timed out waiting for $what", done())
    }

    /** The latest toast's text: plain ones (ToastUtils.show) and the custom ones (showCustom, text in tv_toast). */
    fun toast(): String? {
        val latest = ShadowToast.getLatestToast() ?: return null
        return latest.view?.findViewById<TextView>(com.ixvera.base.R.id.tv_toast)?.text?.toString()
            ?: ShadowToast.getTextOfLatestToast()
    }
}
