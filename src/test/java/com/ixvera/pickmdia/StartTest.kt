/*
 * Covers the launch flow: SplashActivity's first-run consent dialog and guide, and its countdown
 * to MainActivity on later starts. It also covers MainActivity's bottom tabs, restoring them after
 * recreation, pressing back twice to exit, and the update check. Each test gets a fresh backend
 * from AppTestSupport and stops it afterwards. isAppInitStartClient and saveAppIsInitStartClient
 * hold the first-run flag, so tests that want the later-start path set it before building the
 * splash. The paused main looper is advanced by hand to move timers forward, and next reads the
 * activity that an action started.
 */
package com.ixvera.pickmdia

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.ixvera.pickmdia.base.utils.isAppInitStartClient
import com.ixvera.pickmdia.base.utils.saveAppIsInitStartClient
import com.ixvera.pickmdia.home.HomeFragment
import com.ixvera.pickmdia.media.MediaFragment
import com.ixvera.pickmdia.mine.MineFragment
import com.ixvera.pickmdia.ucarbarain.UcarBarainFragment
import com.ixvera.server.BackendServer
import com.ixvera.testing.AppTestSupport
import com.ixvera.testing.tap
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppTestSupport.startServer()
    }

    @After
    fun tearDown() = AppTestSupport.stopServer(server)

    /**
     * Takes the next started intent off Robolectric's queue, so a second call sees the one after
     * it; it returns null when nothing was started.
     */
    private fun next(activity: Activity): Intent = shadowOf(activity).nextStartedActivity

    @Test
    fun firstRunAsksConsentThenOpensGuideAndRemembersIt() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)

        // Agreeing before the box is ticked only shows a toast, and the dialog stays open.
        dialog.findViewById<TextView>(R.id.tv_garee).performClick()
        assertEquals("请阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)

        // Ticking the agreement row lets the next agree tap close the dialog, open the guide and
        // set the first-run flag.
        dialog.findViewById<android.view.View>(R.id.ll_check_agreement).performClick()
        dialog.findViewById<TextView>(R.id.tv_garee).performClick()
        assertFalse(dialog.isShowing)
        assertEquals(WelComeGuidActivity::class.java.name, next(splash).component!!.className)
        assertTrue(isAppInitStartClient())
    }

    @Test
    fun consentLinkShowsTheAgreementFromTheServer() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_rivacy_protocol).performClick()
        var intent: Intent? = null
        // Uses peek rather than next, so the intent stays queued. The page opens only after the
        // agreement arrives from the server, hence the await.
        AppTestSupport.await("agreement page") { intent = shadowOf(splash).peekNextStartedActivity(); intent != null }
        assertEquals("隐私政策", intent!!.getStringExtra("title"))
    }

    @Test
    fun laterStartCountsDownToMain() {
        saveAppIsInitStartClient()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertNull(ShadowDialog.getLatestDialog())
        val skip = splash.findViewById<TextView>(R.id.tv_skip)
        // Each idle moves the main looper on by one second: the label reads "2秒跳过", then "1秒跳过",
        // and main opens only on the third second.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals("2秒跳过", skip.text.toString())
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals("1秒跳过", skip.text.toString())
        // After two seconds nothing has been started yet.
        assertNull(next(splash))
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(MainActivity::class.java.name, next(splash).component!!.className)
        // The splash finishes itself once it has opened main.
        assertTrue(splash.isFinishing)
    }

    @Test
    fun skipOpensMainAtOnce() {
        saveAppIsInitStartClient()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        tap(splash.findViewById<TextView>(R.id.tv_skip))
        assertEquals(MainActivity::class.java.name, next(splash).component!!.className)

        val guide = Robolectric.buildActivity(WelComeGuidActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        tap(guide.findViewById<TextView>(R.id.tv_skip))
        assertEquals(MainActivity::class.java.name, next(guide).component!!.className)
    }

    @Test
    fun tabsSwitchWithTheSelectedStyle() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Pairs each tab's container, label and icon ids with the fragment class expected on
        // screen after that tab is tapped.
        val tabs = listOf(
            Triple(R.id.ll_media_tab, R.id.tv_media_tab, R.id.iv_media_tab) to MediaFragment::class.java,
            Triple(R.id.ll_ucarbarain_tab, R.id.tv_ucarbarain_tab, R.id.iv_ucarbarain_tab) to UcarBarainFragment::class.java,
            Triple(R.id.ll_mine_tab, R.id.tv_mine_tab, R.id.iv_mine_tab) to MineFragment::class.java,
        )
        val selected = mapOf(
            R.id.iv_media_tab to R.mipmap.icon_media_selected,
            R.id.iv_ucarbarain_tab to R.mipmap.icon_ucarbarain_selected,
            R.id.iv_mine_tab to R.mipmap.icon_mine_selected,
        )
        // A selected label is expected to use this bold font and main_color.
        val bold = ResourcesCompat.getFont(main, R.font.source_han_serifcn_bold_2)
        for ((ids, fragment) in tabs) {
            main.findViewById<android.view.View>(ids.first).performClick()
            // Drains the looper so the fragment transaction started by the click has run.
            shadowOf(Looper.getMainLooper()).idle()
            val label = main.findViewById<TextView>(ids.second)
            assertEquals(main.getColor(R.color.main_color), label.currentTextColor)
            assertEquals(bold, label.typeface)
            val icon = main.findViewById<ImageView>(ids.third)
            assertEquals(selected[ids.third], shadowOf(icon.drawable).createdFromResId)
            // The home tab's label stays color_999999 while any other tab is selected.
            assertEquals(main.getColor(R.color.color_999999), main.findViewById<TextView>(R.id.tv_home_tab).currentTextColor)
            // Only fragments that are added and not hidden count as shown, so exactly one tab
            // fragment must be visible.
            val shown = main.supportFragmentManager.fragments.filter { it.isAdded && !it.isHidden }
            assertEquals(listOf(fragment), shown.map { it.javaClass })
        }
    }

    @Test
    fun recreatedMainTakesBackItsTabsAndShowsHome() {
        // backend down, so the home and media tabs add no list pages: only the tab fragments are restored
        AppTestSupport.stopServer(server)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().findViewById<android.view.View>(R.id.ll_media_tab).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // recreate destroys and rebuilds the activity from saved state; home is then shown, not
        // the media tab that was chosen before.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val main = controller.get()
        fun shown() = main.supportFragmentManager.fragments.filter { it.isAdded && !it.isHidden }.map { it.javaClass }
        assertEquals(listOf(HomeFragment::class.java), shown())
        main.findViewById<android.view.View>(R.id.ll_media_tab).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(MediaFragment::class.java), shown())
        // After recreating and switching tabs there are exactly two fragments, home and media,
        // with none duplicated from the saved state.
        assertEquals(2, main.supportFragmentManager.fragments.size)
    }

    @Test
    fun backTwiceLeavesTheApp() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The first back press only shows a warning toast; the second finishes the activity.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(main.isFinishing)
    }

    @Test
    fun updateDialogOnlyForANewerVersion() {
        fun updateDialogs() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
            .filter { shadowOf(it).title?.startsWith("版本更新") == true }
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // There is no dialog to await when none should appear, so the test lets three seconds of
        // wall time pass for the check to settle, then asserts that none is shown.
        val settled = System.currentTimeMillis() + 3000
        AppTestSupport.await("update check") { System.currentTimeMillis() > settled }
        assertTrue(updateDialogs().isEmpty())

        // Raises the first stored app version to "3", so a second MainActivity is expected to show
        // the update dialog.
        server.store.list("app_versions")[0].asJsonObject.addProperty("version", "3")
        Robolectric.buildActivity(MainActivity::class.java).setup()
        AppTestSupport.await("update dialog") { updateDialogs().any { it.isShowing } }
    }
}
