/*
 * Robolectric tests for the search screen and the search result screen against a fresh
 * BackendServer. On the search screen they cover hot words, history kept per user, the clear-all
 * dialog and single-tag delete. On the result screen they cover sort tabs, searching again, state
 * restore, paging and the empty state. `find` types a term, taps search, reads the "key" the
 * result screen was started with, then pauses and resumes the search screen, as a return from
 * results would, before history is read. `tab` and `aids` wait for a result tab's fragment and for
 * an exact row count, then give the article ids in display order. tearDown logs out because
 * AccountManger is a singleton whose login would otherwise carry into the next test.
 */
package com.ixvera.pickmdia.home

import android.view.View
import android.widget.TextView
import com.ixvera.pickmdia.MainActivity
import com.ixvera.pickmdia.base.manager.AccountManger
import com.ixvera.pickmdia.home.adapter.DepthAdapter
import com.ixvera.pickmdia.home.databinding.ActivitySearchBinding
import com.ixvera.pickmdia.home.search.SearchActivity
import com.ixvera.pickmdia.home.searchresult.SearchResultActivity
import com.ixvera.pickmdia.home.searchresult.SearchResultListFragment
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppTestSupport.startServer()
    }

    @After
    fun tearDown() {
        // Logging out before the server stops keeps one test's user, and that user's history, out
        // of the next test.
        AccountManger.getInstance().logout()
        AppTestSupport.stopServer(server)
    }

    /**
     * The controller is returned, rather than the activity, so that `find` can pause and resume
     * it.
     */
    private fun search(): ActivityController<SearchActivity> = Robolectric.buildActivity(SearchActivity::class.java).setup()

    private val ActivityController<SearchActivity>.b: ActivitySearchBinding get() = get().binding

    /** Searches for the text from the search screen, then comes back to it. */
    private fun ActivityController<SearchActivity>.find(text: String): String? {
        b.editSearch.setText(text)
        b.tvSearch.performClick()
        // The key is read from the started intent, so any trimming the screen does is what gets
        // checked.
        val key = started(SearchResultActivity::class.java).getStringExtra("key")
        // The pause and resume make the screen go through onPause and onResume before the caller
        // reads history.
        pause().resume()
        return key
    }

    /**
     * A hidden history list counts as empty, whatever its adapter still holds.
     */
    private fun ActivityController<SearchActivity>.history() =
        if (b.recyclerViewHistoryData.visibility == View.VISIBLE) b.recyclerViewHistoryData.texts() else listOf()

    private fun results(key: String): SearchResultActivity =
        Robolectric.buildActivity(SearchResultActivity::class.java,
            android.content.Intent().putExtra("key", key)).setup().get()

    private fun SearchResultActivity.tab(pos: Int): SearchResultListFragment {
        // Tab position `pos` is shown by the fragment whose type is pos + 1, for example tab(0) is
        // type "1". `as?` skips fragments of other types while waiting.
        await("tab $pos") { supportFragmentManager.fragments.any { (it as? SearchResultListFragment)?.type == "${pos + 1}" } }
        return supportFragmentManager.fragments.first { (it as SearchResultListFragment).type == "${pos + 1}" } as SearchResultListFragment
    }

    private fun SearchResultListFragment.aids(count: Int): List<Long> {
        // Waits for an exact count, so a list that is still loading or has too many rows times
        // out.
        await("results") { binding.rvContent.adapter?.itemCount == count }
        return (binding.rvContent.adapter as DepthAdapter).data.map { it.aid }
    }

    @Test
    fun searchShowsHotWordsKeepsHistoryAndClearsItAfterConfirm() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (main.supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment).binding.ivSearch.performClick()
        // The search screen is built from the intent that the home search icon started, so the
        // launch path is covered too.
        val s = Robolectric.buildActivity(SearchActivity::class.java, started(SearchActivity::class.java)).setup()
        await("hot words") { s.b.recyclerViewHotData.adapter?.itemCount == 5 }
        assertEquals(listOf("大唐不夜城", "地铁", "秦岭", "城市更新", "博物馆"), s.b.recyclerViewHotData.texts())
        assertEquals(View.VISIBLE, s.b.tvHistoryNoData.visibility)

        // The spaces around the term are trimmed before the key is passed on.
        assertEquals("地铁", s.find(" 地铁 "))
        // Tapping a hot word also searches and adds the word to history. Newer entries come first,
        // so history reads ["秦岭", "地铁"].
        s.b.recyclerViewHotData.row(2).findViewById<View>(R.id.tv_title)!!.performClick()
        assertEquals("秦岭", started(SearchResultActivity::class.java).getStringExtra("key"))
        assertEquals(listOf("秦岭", "地铁"), s.history())

        s.b.ivSearchHistoryDelete.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("确认删除所有搜索历史", dialog.findViewById<TextView>(R.id.tv_content)!!.text.toString())
        // Cancel closes the dialog and leaves both entries.
        dialog.findViewById<View>(R.id.tv_cancel)!!.performClick()
        assertEquals(2, s.history().size)
        s.b.ivSearchHistoryDelete.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm)!!.performClick()
        assertEquals(listOf<String>(), s.history())
        assertEquals(View.VISIBLE, s.b.tvHistoryNoData.visibility)
    }

    @Test
    fun historyIsKeptPerUserTakesAnyTextAndDeletesOneTag() {
        AppTestSupport.loginAs(server, "mobile", "13800138000")
        val s = search()
        // Spaces, commas and colons are kept inside one entry. Searching "大唐 不夜城" again adds no
        // duplicate and does not move it, so the list stays ["地铁,8号线:环线", "大唐 不夜城"].
        s.find("大唐 不夜城")
        s.find("地铁,8号线:环线")
        s.find("大唐 不夜城")
        assertEquals(listOf("地铁,8号线:环线", "大唐 不夜城"), s.history())

        // A long press puts the list into delete mode, showing delete icons on the other rows too.
        // While in that mode, tapping a title starts no search.
        s.b.recyclerViewHistoryData.row(0).performLongClick()
        assertEquals(View.VISIBLE, s.b.recyclerViewHistoryData.row(1).findViewById<View>(R.id.iv_delete)!!.visibility)
        s.b.recyclerViewHistoryData.row(0).findViewById<View>(R.id.tv_title)!!.performClick()
        assertEquals(null, org.robolectric.Shadows.shadowOf(s.get()).nextStartedActivity)
        s.b.recyclerViewHistoryData.row(0).findViewById<View>(R.id.iv_delete)!!.performClick()
        assertEquals(listOf("大唐 不夜城"), s.history())

        // The second stored user sees an empty history. Logging back in as the first user brings
        // back that user's single entry, so history is stored per account.
        AppTestSupport.loginAs(server, "mobile", server.store.list("users")[1].asJsonObject.get("mobile").asString)
        assertEquals(listOf<String>(), search().history())
        AppTestSupport.loginAs(server, "mobile", "13800138000")
        assertEquals(listOf("大唐 不夜城"), search().history())
    }

    @Test
    fun resultsFollowTheirSortTabsAndSearchAgain() {
        val r = results("城")
        // On the first sort tab the six matches for "城" come in ascending id order. Row 0 is
        // article 101.
        assertEquals(listOf(101L, 103, 104, 105, 110, 112), r.tab(0).aids(6))
        assertEquals("西安发布2024年城市更新行动计划", r.tab(0).binding.rvContent.row(0).text())
        r.binding.recyclerView.row(2).performClick()
        assertEquals(2, r.binding.viewPage.currentItem)
        // The other two sort tabs order the same six ids differently. This checks that each tab
        // fetches with its own sort.
        assertEquals(listOf(103L, 101, 112, 104, 110, 105), r.tab(2).aids(6))
        r.binding.recyclerView.row(1).performClick()
        assertEquals(listOf(103L, 101, 104, 110, 105, 112), r.tab(1).aids(6))

        // A new term typed on the result screen reloads the tabs. Tab 1 then holds only article
        // 108.
        r.binding.editSearch.setText("地铁")
        r.binding.tvSearch.performClick()
        assertEquals(listOf(108L), r.tab(1).aids(1))
        r.binding.ivClear.performClick()
        assertEquals("", r.binding.editSearch.text.toString())
    }

    @Test
    fun aResultPageMadeAgainBySystemKeepsItsSortAndWord() {
        // The controller is kept so the activity can be recreated.
        val r = Robolectric.buildActivity(SearchResultActivity::class.java, android.content.Intent().putExtra("key", "城")).setup()
        r.get().tab(0).aids(6)
        r.recreate()
        val page = r.get().supportFragmentManager.fragments.first { it is SearchResultListFragment } as SearchResultListFragment
        // The restored fragment must still have sort type "1" and the word "城".
        assertEquals("1 城", "${page.type} ${page.keyWord}")
    }

    @Test
    fun resultsLoadMorePagesAndShowNoDataWhenNothingMatches() {
        // An empty key matches every article. The first page brings 10, one load more brings the
        // last 2, and a third request comes back empty.
        val all = results("").tab(0)
        all.aids(10)
        pull(all.binding.srlRefresh, more = true)
        assertEquals(12, all.aids(12).size)
        pull(all.binding.srlRefresh, more = true)
        // `page` is already 3 right after the request. The empty answer puts it back to 2, and the
        // 12 rows stay.
        assertEquals(3, all.page)
        await("empty page 3 steps back") { all.page == 2 }
        assertEquals(12, all.binding.rvContent.adapter!!.itemCount)

        // A term with no matches shows tvNoData and hides the card that holds the list.
        val none = results("火星").tab(0)
        await("no data") { none.binding.tvNoData.visibility == View.VISIBLE }
        assertEquals(View.GONE, none.binding.yccardview.visibility)
    }
}
