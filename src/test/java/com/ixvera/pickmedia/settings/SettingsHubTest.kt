/*
 * Checks the settings hub's own rows against the test backend while logged in: clearing the cache,
 * the update check, the agreement and about pages, logging out, permissions and language choice.
 * hub() builds a fresh hub activity, and confirmDialog() accepts whatever dialog opened last. Two
 * tests change the backend itself: one adds a newer app version, the other points requests at a
 * bare HTTP server that sends empty answers.
 */
package com.ixvera.pickmedia.settings

import android.Manifest
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonParser
import com.ixvera.network.ProRequest
import com.ixvera.pickmdia.account.login.LoginActivity
import com.ixvera.pickmdia.base.WebViewActivity
import com.ixvera.pickmdia.base.manager.AccountManger
import com.ixvera.pickmdia.settings.R
import com.ixvera.pickmedia.settings.SettingsTestSupport.clickRow
import com.ixvera.pickmedia.settings.SettingsTestSupport.toastAfter
import com.ixvera.server.BackendServer
import com.ixvera.testing.AppTestSupport
import com.ixvera.testing.AppTestSupport.toast
import com.ixvera.testing.opened
import com.ixvera.testing.row
import com.ixvera.testing.started
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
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
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingsHubTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppTestSupport.startServer()
        AppTestSupport.loginAs(server, "mobile", "13800138000")
    }

    @After
    fun tearDown() {
        AccountManger.getInstance().logout()
        AppTestSupport.stopServer(server)
    }

    private fun hub() = Robolectric.buildActivity(SettingActivity::class.java).setup().get()

    /**
     * Presses the confirm button of the most recent dialog, used after actions that ask before
     * going on.
     */
    private fun confirmDialog() = ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()

    @Test
    fun clearCacheEmptiesTheCacheFolder() {
        val cache = RuntimeEnvironment.getApplication().cacheDir
        // 8192 bytes is 8 KB, so the hub's cache size is shown in KB.
        File(cache, "page.bin").writeBytes(ByteArray(8192))
        val hub = hub()
        assertTrue(hub.binding.tvClearCache.text.endsWith("KB"))
        hub.binding.llClearCache.performClick()
        confirmDialog()
        // After the clear the size reads 0KB and the file is gone.
        assertEquals("0KB", hub.binding.tvClearCache.text)
        assertEquals("清理成功", toast())
        assertFalse(File(cache, "page.bin").exists())
    }

    @Test
    fun updateCheckOffersTheNewestVersionOnly() {
        // Returns the shadow of the latest alert dialog, or null if none has been shown.
        val dialog = { ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it) } }
        assertEquals("已是最新版本", toastAfter { hub().binding.llUpdates.performClick() })
        // No update dialog may appear when there is no newer version.
        assertFalse(dialog()?.title.toString().startsWith("版本更新"))
        // A newer version row, so the next check must offer it.
        server.store.list("app_versions").add(JsonParser.parseString("""{"client": 2, "version": "7", "version_name": "3.1.4",
            "is_force": "0", "url": "https://api.demo-host.example/download/pickmdia-3.1.4.apk", "readme": "1. 新增视听频道"}"""))
        hub().binding.llUpdates.performClick()
        // The dialog title joins 版本更新 with the new version name.
        AppTestSupport.await("update dialog") { dialog()?.title?.toString() == "版本更新 3.1.4" }
        assertEquals("1. 新增视听频道", dialog()!!.message)
    }

    @Test
    fun updateCheckWithAnEmptyAnswerLeavesTheHubOpen() {
        // Port 0 lets the system pick a free port.
        val empty = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        // Every request gets status 200 with length -1, so no body is sent.
        empty.createContext("/") { it.sendResponseHeaders(200, -1); it.close() }
        empty.start()
        // ProRequest is pointed at the bare server, so the hub's requests get empty answers.
        System.setProperty(ProRequest.HOST_PROPERTY, "http://127.0.0.1:${empty.address.port}")
        val hub = hub()
        hub.binding.llUpdates.performClick()
        // The wait ends when the loading dialog closes, showing the empty answer was handled.
        AppTestSupport.await("answer") { !ShadowDialog.getLatestDialog().isShowing }
        empty.stop(0)
        // The hub stays open after the empty answer.
        assertFalse(hub.isFinishing)
    }

    @Test
    fun agreementOpensItsTextInTheWebPage() {
        hub().binding.tvPrivacyPolicy.performClick()
        val intent = started(WebViewActivity::class.java)
        assertEquals("隐私政策", intent.getStringExtra("title"))
        // The link extra carries the body of agreement aid 9, not a web address.
        assertEquals(server.store.find("agreements", "aid", "9")!!.get("body").asString, intent.getStringExtra("link"))
    }

    @Test
    fun aboutUsShowsVersionAndText() {
        ARouter.getInstance().build("/settings/about").navigation()
        val about = opened(AboutUsActivity::class.java)
        // The version label joins 当前版本 with the app version.
        assertEquals("当前版本1.0.1", about.binding.tvShowEdition.text)
        val web = shadowOf(about.binding.tvContent as WebView)
        // The text is loaded into the WebView after a request, so the test waits for it.
        AppTestSupport.await("about text") { web.lastLoadDataWithBaseURL != null }
        assertTrue(web.lastLoadDataWithBaseURL.data.contains("致力于为读者提供及时、可信的城市资讯"))
    }

    @Test
    fun logOutClearsTheSessionAndOpensLogin() {
        hub().binding.btOutLogin.performClick()
        confirmDialog()
        assertEquals("退出成功", toast())
        assertFalse(AccountManger.getInstance().isLogin)
        started(LoginActivity::class.java)
    }

    @Test
    fun permissionRowAsksAndADenialPointsToSystemSettings() {
        hub().binding.tvPermissionManager.performClick()
        // The intent the hub started is used to build the permission screen, so it opens as the
        // hub asked.
        val controller = Robolectric.buildActivity(PermissionManagerActivity::class.java, started(PermissionManagerActivity::class.java)).setup()
        val screen = controller.get()
        clickRow(screen.binding.rv, 1)
        // Row 1 asks for the camera permission.
        assertEquals(listOf(Manifest.permission.CAMERA), shadowOf(screen).lastRequestedPermission.requestedPermissions.toList())
        // Sends back a denial by hand, which makes the screen point the user to system settings.
        screen.onRequestPermissionsResult(1, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals("请至系统权限中心去打开权限", shadowOf(ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).message)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // Pausing and resuming lets the screen read the newly granted permission.
        controller.pause().resume()
        clickRow(screen.binding.rv, 1)
        val tag = screen.binding.rv.row(1).findViewById<TextView>(R.id.tv_open_close_tag)
        // With the permission granted, tapping the row marks it as on instead of asking again.
        assertEquals("已开启", tag.text)
        assertEquals("权限已开启", toast())
    }

    @Test
    fun languageTapMovesTheHighlight() {
        val screen = Robolectric.buildActivity(LanguageLikeActivity::class.java).setup().get()
        val mark = { i: Int -> screen.binding.rcvLanguage.row(i).findViewById<View>(R.id.iv_language_select).visibility }
        // Only one language shows its mark at a time: choosing row 3 hides the mark on row 1.
        clickRow(screen.binding.rcvLanguage, 1)
        assertEquals(View.VISIBLE, mark(1))
        clickRow(screen.binding.rcvLanguage, 3)
        assertEquals(View.VISIBLE, mark(3))
        assertEquals(View.GONE, mark(1))
    }
}
