/*
 * Shared helpers plus Robolectric tests for the home tab, each against a fresh BackendServer. The
 * helpers are used by the other test files too: view text readers, the "aid name" form of a
 * category extra, and `pull`, which fires a SmartRefreshLayout's refresh or load-more listener
 * directly. `home()` builds MainActivity and waits for the five category tabs. `page` waits for a
 * child fragment of a given type, and `feed` waits for the recommended list to fill. Together they
 * give each test a loaded screen before it asserts. The tests cover: the header and banner; the
 * mixed recommended feed and where each row leads; a category list's refresh, paging and failure;
 * state restore after recreation; comment-count events; and a page's view being rebuilt after a
 * distant tab is opened.
 */
package com.ixvera.pickmdia.home

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.ixvera.pickmdia.MainActivity
import com.ixvera.pickmdia.base.event.HomeArticleCommentNumRefreshEvent
import com.ixvera.pickmdia.home.adapter.DepthAdapter
import com.ixvera.pickmdia.home.choiceness.ChoicenessDetailsActivity
import com.ixvera.pickmdia.home.meeting.HomeMeetingActivity
import com.ixvera.pickmdia.home.recommend.HomeRecommendListFragment
import com.ixvera.pickmida.article.media.MediaDetailsActivity
import com.ixvera.pickmida.article.news.NewsDetailsActivity
import com.ixvera.server.BackendServer
import com.ixvera.testing.AppTestSupport
import com.ixvera.testing.AppTestSupport.await
import com.ixvera.testing.row
import com.ixvera.testing.started
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import java.time.LocalDate
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Reads the text of the TextView with that id, tv_title by default. If the view is missing, this
 * throws instead of returning an empty string.
 */
fun View.text(id: Int = R.id.tv_title): String = findViewById<TextView>(id).text.toString()

/**
 * Feed rows that hold several articles keep them in a nested list under recycler_view.
 */
fun View.list(): RecyclerView = findViewById(R.id.recycler_view)

/**
 * Gives one text per adapter position, in order. `adapter!!` throws if the list has no adapter
 * yet, so call it only after an await.
 */
fun RecyclerView.texts(id: Int = R.id.tv_title) = (0 until adapter!!.itemCount).map { row(it).text(id) }

/** The "data" extra's category as "aid name". */
fun Intent.classify() = (getSerializableExtra("data") as HomeClassify).let { "${it.aid} ${it.home_classify_name}" }

/**
 * Pulls the list down (or up for more): calls the listener the screen gave the layout, as the layout does
 * at the end of the gesture (its animation does not replay reliably on Robolectric's clock).
 */
fun pull(layout: SmartRefreshLayout, more: Boolean = false) {
    // The listeners are read from SmartRefreshLayout's private fields by reflection. The field
    // names must match the library, and a screen that never set the listener gives null, so the
    // cast below throws.
    val listener = SmartRefreshLayout::class.java.getDeclaredField(if (more) "mLoadMoreListener" else "mRefreshListener")
        .apply { isAccessible = true }.get(layout)
    // Calling the listener directly runs the screen's load code while skipping the layout's own
    // state changes.
    if (more) (listener as OnLoadMoreListener).onLoadMore(layout) else (listener as OnRefreshListener).onRefresh(layout)
}

@RunWith(RobolectricTestRunner::class)
class HomeTabTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppTestSupport.startServer()
    }

    @After
    fun tearDown() = AppTestSupport.stopServer(server)

    /**
     * The tab strip loads from the server, so five tabs mark the point where the home page has its
     * categories.
     */
    private fun home(): HomeFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
        await("tabs") { home.binding.recyclerView.adapter?.itemCount == 5 }
        return home
    }

    /**
     * `reified` lets `is T` check the real type, and `crossinline` allows `test` to run inside
     * await's lambda. It polls until a matching child fragment exists, then returns the first
     * match.
     */
    private inline fun <reified T> HomeFragment.page(crossinline test: (T) -> Boolean = { true }): T {
        await("page") { childFragmentManager.fragments.any { it is T && test(it) } }
        return childFragmentManager.fragments.first { it is T && test(it) } as T
    }

    /**
     * Waits for at least one row, not an exact count, because the feed mixes several row types.
     */
    private fun feed(home: HomeFragment): RecyclerView {
        val list = home.page<HomeRecommendListFragment>().binding.rvContent
        await("feed") { (list.adapter?.itemCount ?: 0) > 0 }
        return list
    }

    @Test
    fun headerBannerAndCategoryTabsComeFromTheServer() {
        val home = home()
        val b = home.binding
        assertEquals("镐京新闻", b.tvTitle.text.toString())
        val now = LocalDate.now()
        // Only the start of the line is compared: today's month and day followed by the weekday
        // marker. It uses the same clock as the app.
        assertEquals(true, b.tvTime.text.startsWith("${now.monthValue}月${now.dayOfMonth}日 星期"))
        await("intro") { b.tvIntro.text.startsWith("今日长安：古都西安") }
        assertEquals(listOf("推荐", "时政", "文化", "会议", "民生"), b.recyclerView.texts(R.id.tv_type))
        // realCount counts the two real banner entries. Pages are read from the ViewPager2's inner
        // RecyclerView at the banner's current position, and the next position holds the second
        // entry.
        assertEquals(2, b.banner.realCount)
        val pages = b.banner.viewPager2.getChildAt(0) as RecyclerView
        pages.row(b.banner.currentItem).performClick()
        assertEquals("103", started(NewsDetailsActivity::class.java).getStringExtra("id"))
        pages.row(b.banner.currentItem + 1).performClick()
        assertNull("an ad without an article opens nothing", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun recommendFeedOrdersItsRowsAndOpensEachTarget() {
        val feed = feed(home())
        // The nine feed rows carry these types in order. Positions below rely on this: row 0 is
        // the hot list, row 1 a category block, row 7 a media block and row 8 the selections
        // block.
        assertEquals(listOf("0", "1", "2", "1", "1", "1", "2", "3", "4"),
            (feed.adapter as HomeAdapter).data.map { it.type })
        val hot = feed.row(0).list()
        assertEquals("地铁8号线环线全线贯通", hot.row(0).text())
        assertEquals(listOf("西安发布2024年城市更新行动计划", "市政府常务会议研究部署防汛工作"), feed.row(1).list().texts())
        assertEquals("时政", feed.row(1).text())
        assertEquals(4, feed.row(8).list().adapter!!.itemCount)

        hot.row(0).performClick()
        assertEquals("108", started(NewsDetailsActivity::class.java).getStringExtra("id"))
        feed.row(1).list().row(0).performClick()
        assertEquals("101", started(NewsDetailsActivity::class.java).getStringExtra("id"))
        // The block's first article, id 101, shows a view count of 1281.
        assertEquals("1281", feed.row(1).list().row(0).text(R.id.tv_look_num))
        feed.row(7).list().row(0).performClick()
        assertEquals("201", started(MediaDetailsActivity::class.java).getStringExtra("id"))
        // Clicking the header area of row 4 opens the meeting screen rather than an article.
        feed.row(4).findViewById<View>(R.id.constraint_top).performClick()
        assertEquals("4 会议", started(HomeMeetingActivity::class.java).classify())
        // The "more" link of the selections block opens ChoicenessDetailsActivity with the aid -99
        // category.
        feed.row(8).findViewById<View>(R.id.tv_more).performClick()
        assertEquals("-99 镐京精选", started(ChoicenessDetailsActivity::class.java).classify())
    }

    @Test
    fun categoryTabListsItsArticlesRefreshesAndStopsAtTheEnd() {
        val home = home()
        // Tab position 1 selects view page 1, whose list fragment has type "2". That is why the
        // page is looked up by type.
        home.binding.recyclerView.row(1).performClick()
        val page = home.page<HomeListFragment> { it.type == "2" }
        await("list") { page.binding.rvContent.adapter?.itemCount == 2 }
        assertEquals(1, home.binding.viewPage.currentItem)
        assertEquals("2024-05-03 长安观察", page.binding.rvContent.row(0).text(R.id.tv_time))

        // The article is written straight into the server's store. It is newer than the two
        // existing ones, so after a refresh it must be row 0, for three rows.
        server.store.list("articles").add(JsonParser.parseString("""{"aid": 150, "homeclassify_id": 2, "writer_id": 1,
            "title": "新版政务服务网上线", "images": [], "create_time": "2024-05-04 08:00", "glance_number": 0,
            "comment_number": 0}"""))
        pull(page.binding.srlRefresh)
        await("refreshed") { page.binding.rvContent.adapter!!.itemCount == 3 }
        assertEquals("新版政务服务网上线", page.binding.rvContent.row(0).text())

        // Loading more raises `page` to 2 before the request returns. The empty answer then puts
        // it back to 1, so the next load asks for page 2 again, and the rows and hidden no-data
        // view stay as they were.
        pull(page.binding.srlRefresh, more = true)
        assertEquals(2, page.page)
        await("empty page 2 steps back") { page.page == 1 }
        assertEquals(3, page.binding.rvContent.adapter!!.itemCount)
        assertEquals(View.GONE, page.binding.tvNoData.visibility)
    }

    /** The second tab's list ("时政", two articles), opened by its tab. */
    private fun categoryList(home: HomeFragment): HomeListFragment {
        home.binding.recyclerView.row(1).performClick()
        val page = home.page<HomeListFragment> { it.type == "2" }
        await("list") { page.binding.rvContent.adapter?.itemCount == 2 }
        return page
    }

    @Test
    fun aFailedRefreshKeepsTheCategoryListShown() {
        val page = categoryList(home())
        // ShadowToast counts every toast shown so far, so only a count above this baseline proves
        // the refresh raised a new one.
        val toasts = ShadowToast.shownToastCount()
        server.stop()
        pull(page.binding.srlRefresh)
        await("the error") { ShadowToast.shownToastCount() > toasts }
        // After a failed refresh the two rows already loaded remain, and no-data stays hidden.
        assertEquals(2, page.binding.rvContent.adapter!!.itemCount)
        assertEquals(View.GONE, page.binding.tvNoData.visibility)
    }

    @Test
    fun aRowBoundAgainToAnArticleWithoutImagesHidesTheOldPicture() {
        val list = categoryList(home()).binding.rvContent
        val holder = list.getChildViewHolder(list.row(0)) as BaseViewHolder
        assertEquals(View.VISIBLE, holder.getView<View>(R.id.iv_logo).visibility)
        val adapter = list.adapter as DepthAdapter
        adapter.addData(ArticleList(aid = 151, title = "新版政务服务网上线", comment_number = 0, glance_number = 0, type = "0"))
        // The image-free article added at position 2 is bound into row 0's holder, as a recycled
        // view would be. The picture must hide.
        adapter.bindViewHolder(holder, 2)
        assertEquals(View.GONE, holder.getView<View>(R.id.iv_logo).visibility)
    }

    @Test
    fun aCategoryPageMadeAgainBySystemKeepsItsCategory() {
        // The controller is kept so that recreate() can rebuild the activity and its fragments
        // from saved state.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val home = main.get().supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
        await("tabs") { home.binding.recyclerView.adapter?.itemCount == 5 }
        categoryList(home)
        main.recreate()
        val again = main.get().supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
        // The restored page is a new instance, so its type and title must come back from saved
        // state. They are not set again by a tab click.
        val page = again.childFragmentManager.fragments.first { it is HomeListFragment } as HomeListFragment
        assertEquals("2 时政", "${page.type} ${page.title}")
    }

    @Test
    fun commentCountEventUpdatesTheFeedAndTheCategoryList() {
        val home = home()
        val feed = feed(home)
        home.binding.recyclerView.row(1).performClick()
        val page = home.page<HomeListFragment> { it.type == "2" }
        await("list") { page.binding.rvContent.adapter?.itemCount == 2 }

        // The assertions follow the post with no await, so the subscribers must update the rows on
        // the posting thread. Article 101 is row 0 in both the feed block and the category list,
        // while row 1 keeps its count of 3.
        EventBus.getDefault().post(HomeArticleCommentNumRefreshEvent(101, 30))
        assertEquals("30", feed.row(1).list().row(0).text(R.id.tv_comment_num))
        assertEquals("30", page.binding.rvContent.row(0).text(R.id.tv_comment_num))
        assertEquals("3", page.binding.rvContent.row(1).text(R.id.tv_comment_num))
    }

    @Test
    fun aFeedKeepsItsRowsWhenItsTabIsOpenedAgainFromAFarTab() {
        val home = home()
        // The row count is recorded before leaving. The recommended page must come back with the
        // same count, without being emptied or reloaded.
        val rows = feed(home).adapter!!.itemCount
        val recommend = home.page<HomeRecommendListFragment>()
        home.binding.recyclerView.row(4).performClick()
        // Opening tab 4 goes far enough that the pager destroys the recommended page's view.
        // Waiting for a null view proves that the same fragment instance lost it.
        await("far tab") { recommend.view == null }
        home.binding.recyclerView.row(0).performClick()
        await("back") { recommend.view != null }
        val list = recommend.binding.rvContent
        // The rebuilt list must be attached to the window, not left detached.
        assertEquals(true, list.isAttachedToWindow)
        assertEquals(rows, list.adapter?.itemCount)
    }
}
