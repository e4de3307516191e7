/*
 * Robolectric tests for the media tab against a fresh BackendServer. They check a guest's default
 * tabs and the videos in each tab, an empty tab filled by refresh and then paged in twenties, and
 * the category picker. For the picker they check adding, removing, edit mode and the tab strip
 * following its result, plus the login needed to add and the refusal to remove the last category.
 * `media` opens MainActivity, taps the media tab, runs the main looper so the fragment switch
 * commits, then waits for the exact tab labels. The labels depend on who is logged in. `picker`
 * waits for the shared OkHttp client to have no running or queued calls both before and after
 * opening, and `settle` does that waiting.
 */
package com.ixvera.pickmdia.media

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.ixvera.network.core.NetSetting
import com.ixvera.pickmdia.MainActivity
import com.ixvera.pickmdia.account.login.LoginActivity
import com.ixvera.pickmdia.home.pull
import com.ixvera.pickmdia.home.texts
import com.ixvera.pickmdia.media.classify.SelectClassifyFragment
import com.ixvera.pickmida.article.media.MediaDetailsActivity
import com.ixvera.server.BackendServer
import com.ixvera.testing.AppTestSupport
import com.ixvera.testing.AppTestSupport.await
import com.ixvera.testing.row
import com.ixvera.testing.started
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MediaTabTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppTestSupport.startServer()
    }

    @After
    fun tearDown() = AppTestSupport.stopServer(server)

    /**
     * Runs every task queued on the main looper, such as pending fragment transactions and pager
     * page changes.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun media(vararg tabs: String): MediaFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.ll_media_tab).performClick()
        idle()
        val media = main.supportFragmentManager.fragments.first { it is MediaFragment } as MediaFragment
        // The tabs must match exactly and in order. A guest and each logged-in user get different
        // lists.
        await("tabs") { media.tabs() == tabs.toList() }
        return media
    }

    private fun MediaFragment.tabs() = binding.recyclerView.texts(R.id.tv_type)

    private fun MediaFragment.page(type: String): MediaListFragment {
        // Pages are found by category type, not by pager position.
        await("page $type") { childFragmentManager.fragments.any { it is MediaListFragment && it.type == type } }
        return childFragmentManager.fragments.first { it is MediaListFragment && it.type == type } as MediaListFragment
    }

    private fun MediaFragment.picker(): SelectClassifyFragment {
        // The picker loads when added and again when opened: both answers land before a test taps, so neither rebinds a row under the tap.
        settle()
        binding.ivDown.performClick()
        settle()
        return childFragmentManager.fragments.first { it is SelectClassifyFragment } as SelectClassifyFragment
    }

    private fun settle() {
        // The wait uses the dispatcher of the app's shared OkHttp client. A call counts as
        // unfinished while it is either running or queued.
        val calls = NetSetting.getInstance().client.dispatcher
        await("requests done") { calls.runningCallsCount() == 0 && calls.queuedCallsCount() == 0 }
    }

    /**
     * Clicks the row's tv_title view instead of the row itself.
     */
    private fun RecyclerView.tap(pos: Int) = row(pos).findViewById<View>(R.id.tv_title).performClick()

    @Test
    fun feedShowsTheDefaultTabsAndEachTabsVideosAndOpensOne() {
        val media = media("秦岭山水", "古城人文", "美食探店")
        val first = media.page("1").binding.rvContent
        await("videos") { first.adapter?.itemCount == 2 }
        assertEquals(listOf("航拍秦岭：云海中的太白山", "朱鹮归来：洋县湿地的清晨"), first.texts(R.id.tv_content))

        media.binding.recyclerView.row(1).performClick()
        idle()
        assertEquals(1, media.binding.viewPage.currentItem)
        val second = media.page("2").binding.rvContent
        await("videos") { second.adapter?.itemCount == 1 }
        second.row(0).performClick()
        assertEquals("203", started(MediaDetailsActivity::class.java).getStringExtra("id"))
    }

    @Test
    fun emptyTabFillsOnRefreshThenLoadsPagesOf20() {
        val media = media("秦岭山水", "古城人文", "美食探店")
        media.binding.recyclerView.row(2).performClick()
        val page = media.page("3")
        await("no data") { page.binding.tvNoData.visibility == View.VISIBLE }

        // Adds n videos to category 3 with ids 400 + month·100 + i. For month 6 that gives ids
        // 1000 to 1020, titled "第1站" to "第21站", where a later index also has a later day.
        fun addVideos(n: Int, month: Int) = repeat(n) {
            server.store.list("videos").add(JsonParser.parseString("""{"aid": ${400 + month * 100 + it},
                "seeinghearingclassify_id": 3, "writer_id": 2, "hearing_article_name": "小吃街${month}月第${it + 1}站",
                "create_time": "2024-${"%02d".format(month)}-${"%02d".format(it + 1)} 08:00"}"""))
        }
        addVideos(21, 6)
        val list = page.binding.rvContent
        val srl = page.binding.srlRefresh
        pull(srl)
        // The 21 videos come back 20 at a time, newest first. Row 0 is therefore the 21st, and
        // load more adds the one that is left.
        await("first page") { list.adapter?.itemCount == 20 }
        assertEquals(View.GONE, page.binding.tvNoData.visibility)
        assertEquals("小吃街6月第21站", list.row(0).findViewById<android.widget.TextView>(R.id.tv_content).text.toString())
        pull(srl, more = true)
        await("second page") { list.adapter?.itemCount == 21 }
    }

    @Test
    fun myCategoriesAddAndRemoveAndTheTabsFollow() {
        // The user logged in here has the saved categories shown as tabs below, in that order.
        AppTestSupport.loginAs(server, "mobile", "13800138000")
        val media = media("古城人文", "秦岭山水", "城市夜景")
        val picker = media.picker()
        // flContent is visible while the picker is open.
        assertEquals(View.VISIBLE, media.binding.flContent.visibility)
        val mine = picker.binding.recyclerViewMineChain
        val recommend = picker.binding.recyclerViewRecommendChain
        await("picker") { recommend.adapter?.itemCount == 2 }
        assertEquals(listOf("美食探店", "非遗手艺"), recommend.texts())

        // Tapping "非遗手艺" moves it from the recommended list to the end of the user's list.
        recommend.tap(1)
        await("added") { mine.adapter?.itemCount == 4 }
        assertEquals(listOf("古城人文", "秦岭山水", "城市夜景", "非遗手艺"), mine.texts())
        assertEquals(listOf("美食探店"), recommend.texts())

        // Edit mode changes the button label and shows delete icons on the user's categories.
        picker.binding.tvEdit.performClick()
        assertEquals("完成编辑", picker.binding.tvEdit.text.toString())
        assertEquals(View.VISIBLE, mine.row(1).findViewById<View>(R.id.iv_delete).visibility)
        // In edit mode, tapping "秦岭山水" removes it. It goes back to the recommended list ahead of
        // "美食探店".
        mine.tap(1)
        await("removed") { mine.adapter?.itemCount == 3 && recommend.adapter?.itemCount == 2 }
        assertEquals(listOf("秦岭山水", "美食探店"), recommend.texts())

        // A down event at (5, 2000) on the picker's root closes it. The tab strip then shows the
        // edited list, and flContent hides.
        picker.binding.root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5f, 2000f, 0))
        await("tabs follow") { media.tabs() == listOf("古城人文", "城市夜景", "非遗手艺") }
        assertEquals(View.GONE, media.binding.flContent.visibility)

        val again = media.picker()
        // Reopening loads the user's list again from the server, which keeps the earlier edits.
        await("reloaded") { mine.texts() == listOf("古城人文", "城市夜景", "非遗手艺") }
        again.binding.tvEdit.performClick()
        assertEquals("点击编辑", again.binding.tvEdit.text.toString())
        // Outside edit mode, tapping the third category jumps the pager to that tab and closes the
        // picker.
        mine.tap(2)
        idle()
        assertEquals(2, media.binding.viewPage.currentItem)
        assertEquals(View.GONE, media.binding.flContent.visibility)
    }

    @Test
    fun addingNeedsLoginAndTheLastCategoryStays() {
        val guest = media("秦岭山水", "古城人文", "美食探店").picker()
        await("picker") { guest.binding.recyclerViewRecommendChain.adapter?.itemCount == 2 }
        // A guest tapping a recommended category opens LoginActivity, and the guest's list keeps
        // its three entries.
        guest.binding.recyclerViewRecommendChain.tap(0)
        started(LoginActivity::class.java)
        assertEquals(3, guest.binding.recyclerViewMineChain.adapter!!.itemCount)

        AppTestSupport.loginAs(server, "mobile", "13900139000")
        // Links user_id 10002 to category 4. With that link, the tabs expected after login are
        // just "非遗手艺".
        server.store.list("user_media_classify").add(JsonParser.parseString("""{"user_id": 10002, "seeinghearingclassify_id": 4}"""))
        val picker = media("非遗手艺").picker()
        val mine = picker.binding.recyclerViewMineChain
        await("picker") { picker.binding.recyclerViewRecommendChain.adapter?.itemCount == 4 }
        picker.binding.tvEdit.performClick()
        // Removing the only category is refused with a toast. The list is unchanged, and flAvi is
        // GONE once the request has finished.
        mine.tap(0)
        await("refused") { AppTestSupport.toast() == "请至少保留一个频道" }
        assertEquals(listOf("非遗手艺"), mine.texts())
        assertEquals(View.GONE, picker.binding.flAvi.visibility)
    }
}
