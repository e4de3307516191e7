/*
 * Checks the mine tab in MainActivity under Robolectric against a local BackendServer. It covers
 * the dashboard of a logged-in user, the prompt shown when logged out, daily sign-in and its week
 * reward, expiry of a stale token, and the share and poster dialogs. Each test starts its own
 * server and logs in only when it needs a user. tearDown logs out and stops that server. mineTab
 * opens the tab as a user would and returns the fragment's binding, and signCell maps a sign day
 * to its row in the week list.
 */
package com.ixvera.pickmdia.mine

import android.view.View
import android.widget.TextView
import com.ixvera.pickmdia.MainActivity
import com.ixvera.pickmdia.base.bean.UserInfo
import com.ixvera.pickmdia.base.manager.AccountManger
import com.ixvera.pickmdia.base.utils.CommonConfig
import com.ixvera.pickmdia.mine.collcot.ShareInfo
import com.ixvera.pickmdia.mine.databinding.FragmentMineBinding
import com.ixvera.server.BackendServer
import com.ixvera.share.events.ShareEvent
import com.ixvera.testing.AppTestSupport
import com.ixvera.testing.AppTestSupport.await
import com.ixvera.testing.row
import com.ixvera.testing.tap
import com.lxj.xpopup.XPopup
import java.time.LocalDate
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MineTabTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppTestSupport.startServer()
    }

    @After
    fun tearDown() {
        AccountManger.getInstance().logout()
        AppTestSupport.stopServer(server)
    }

    /** Opens the app's main screen and its fourth tab. */
    private fun mineTab(): FragmentMineBinding {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(com.ixvera.pickmdia.R.id.ll_mine_tab).performClick()
        // The fragment resumes only after the click is handled, so its binding is read after this
        // await.
        await("mine tab") { main.supportFragmentManager.fragments.any { it is MineFragment && it.isResumed } }
        return (main.supportFragmentManager.fragments.first { it is MineFragment } as MineFragment).binding
    }

    /**
     * Days count from 1 and rows from 0, so day 7 is row 6.
     */
    private fun signCell(b: FragmentMineBinding, day: Int) = b.recyclerView.row(day - 1)

    @Test
    fun dashboardShowsUserCountsAndSignWeek() {
        AppTestSupport.loginAs(server, "mobile", "13800138000")
        val b = mineTab()
        await("profile") { b.tvNikeName.text.toString() == "晨读者" }
        assertEquals("ID：10001", b.tvId.text.toString())
        assertEquals("爱读历史，也爱看城市里的新鲜事", b.tvInto.text.toString())
        // The seeded user has signed on two days. The week list shows seven cells, with +30 on day
        // 7.
        await("sign days") { b.tvSignDayNum.text.toString() == "已累计签到2天" }
        await("sign week") { b.recyclerView.adapter!!.itemCount == 7 }
        assertEquals("+30", signCell(b, 7).findViewById<TextView>(R.id.tv_award).text.toString())
        assertEquals(View.GONE, b.tvNoData.visibility)
    }

    @Test
    fun loggedOutShowsOnlyTheLoginPrompt() {
        val b = mineTab()
        assertEquals("暂无内容，请立即登录", b.tvNoData.text.toString())
        assertEquals(View.GONE, b.groupLogin.visibility)
        assertEquals(View.GONE, b.tvFollows.visibility)
    }

    @Test
    fun signInTodayAddsTheDayAndItsPointsOnce() {
        AppTestSupport.loginAs(server, "mobile", "13800138000")
        val b = mineTab()
        await("sign week") { b.recyclerView.adapter!!.itemCount == 7 }
        // Tapping the day 1 cell signs today in: the count goes from 2 to 3, the tick appears and
        // the loading overlay is hidden again.
        tap(signCell(b, 1).findViewById(R.id.root))
        await("signed") { b.tvSignDayNum.text.toString() == "已累计签到3天" }
        await("day ticked") { signCell(b, 1).findViewById<View>(R.id.iv_ok).visibility == View.VISIBLE }
        assertEquals(View.GONE, b.flAvi.visibility)
        // 35 seeded + 2 for today's login + 5 for day 1
        assertEquals(42, server.store.find("users", "id", "10001")!!.get("integral_value").asInt)
        // A tap on another cell on the same day is refused with a toast and leaves the points at
        // 42.
        tap(signCell(b, 2).findViewById(R.id.root))
        await("refused") { ShadowToast.showedToast("今日已签到") }
        assertEquals(42, server.store.find("users", "id", "10001")!!.get("integral_value").asInt)
    }

    @Test
    fun seventhDayInARowGivesTheWeekReward() {
        val user = AppTestSupport.loginAs(server, "mobile", "13900139000")
        // Reuses the user's sign_dates array, or adds an empty one when there is none, and then
        // adds the six days before today.
        val dates = user.getAsJsonArray("sign_dates") ?: com.google.gson.JsonArray().also { user.add("sign_dates", it) }
        (1L..6L).forEach { dates.add(LocalDate.now().minusDays(it).toString()) }
        val b = mineTab()
        await("week") { b.recyclerView.adapter!!.itemCount == 7 }
        assertEquals(View.VISIBLE, signCell(b, 6).findViewById<View>(R.id.iv_ok).visibility)
        assertEquals(View.VISIBLE, signCell(b, 7).findViewById<View>(R.id.tv_award).visibility)
        // With six days in a row already signed, signing today makes seven. The user gets the +30
        // week reward on top of the 2 from login, 32 in all.
        tap(signCell(b, 7).findViewById(R.id.root))
        await("signed") { b.tvSignDayNum.text.toString() == "已累计签到7天" }
        assertEquals(2 + 30, user.get("integral_value").asInt)
    }

    @Test
    fun expiredSessionLogsOut() {
        val info = UserInfo().apply { id = 10001; user_token = "stale-token" }
        AccountManger.getInstance().setUserInfo(info)
        // The stale token is set on the account and setHeaders is called, so the tab's requests
        // carry that token.
        CommonConfig.setHeaders()
        mineTab()
        // The session must end: the account is logged out and the expiry toast is shown.
        await("logged out") { !AccountManger.getInstance().isLogin && ShadowToast.showedToast("登录已过期") }
    }

    @Test
    fun shareOpensTheAppCardDialog() {
        val b = mineTab()
        tap(b.tvShare)
        await("share dialog") { dialogWith(R.id.tv_share_circle) != null }
        val dialog = dialogWith(R.id.tv_share_circle)!!
        val shared = mutableListOf<ShareEvent>()
        val listener = object {
            @Subscribe
            fun on(e: ShareEvent) {
                shared.add(e)
            }
        }
        EventBus.getDefault().register(listener)
        // The finally block unregisters the subscriber even if the click throws, so it does not
        // stay on the default EventBus.
        try {
            dialog.findViewById<View>(R.id.tv_share_circle).performClick()
        } finally {
            EventBus.getDefault().unregister(listener)
        }
        // One click must post exactly one ShareEvent and close the dialog.
        assertEquals(1, shared.size)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun posterShowsTheShareTitleAndSynopsis() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val info = ShareInfo(title = "镐京新闻：读懂一座城", synopsis = "古都新闻、视听与智库，尽在掌中")
        // The share dialog is shown directly with a chosen ShareInfo, so the poster's text can be
        // compared with known values.
        XPopup.Builder(main).asCustom(ShareMineDialog(main, info)).show()
        tap(dialogWith(R.id.tv_share_poster)!!.findViewById(R.id.tv_share_poster))
        // dialogWith picks the newest showing dialog that has a tv_save view, which is the poster.
        val poster = dialogWith(R.id.tv_save)!!
        assertEquals("镐京新闻：读懂一座城", poster.findViewById<TextView>(R.id.tv_title2).text.toString())
        assertEquals("古都新闻、视听与智库，尽在掌中", poster.findViewById<TextView>(R.id.tv_content).text.toString())
    }
}
