/*
 * Robolectric tests for the home category grid, one category's article list, the meeting list and
 * the selections list, all fed from a local BackendServer that is started before each test and
 * stopped after it. Each screen is built with the `intent` helper, which passes a HomeClassify as
 * the "data" extra. Because rows load asynchronously, each test waits with `await` for the
 * expected adapter count before it reads titles or taps a row. It then checks which activity the
 * tap started, and with what id or category. One test stops the server first to check the empty
 * state.
 */
package com.ixvera.pickmdia.home

import android.content.Intent
import android.view.View
import com.ixvera.pickmdia.MainActivity
import com.ixvera.pickmdia.home.choiceness.ChoicenessDetailsActivity
import com.ixvera.pickmdia.home.classify.HomeClassifyActivity
import com.ixvera.pickmdia.home.details.ClassifyDetailsActivity
import com.ixvera.pickmdia.home.meeting.HomeMeetingActivity
import com.ixvera.pickmdia.home.meeting.HomeMeetingAdapter
import com.ixvera.pickmida.article.news.NewsDetailsActivity
import com.ixvera.server.BackendServer
import com.ixvera.testing.AppTestSupport
import com.ixvera.testing.AppTestSupport.await
import com.ixvera.testing.opened
import com.ixvera.testing.row
import com.ixvera.testing.started
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.io.Serializable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** All categories, one category's details, the meeting list and the selections page. */
@RunWith(RobolectricTestRunner::class)
class HomeScreensTest {
    /**
     * A new server is made for each test. A test may stop it early to make every request fail, and
     * tearDown still hands it to stopServer.
     */
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppTestSupport.startServer()
    }

    @After
    fun tearDown() = AppTestSupport.stopServer(server)

    /**
     * The screens under test read their category from the "data" extra. HomeClassify is
     * Serializable, so it goes through putExtra unchanged.
     */
    private fun intent(cls: Class<*>, data: Serializable) =
        Intent(RuntimeEnvironment.getApplication(), cls).putExtra("data", data)

    @Test
    fun allCategoriesOpenMeetingsOrDetails() {
        // setup() drives MainActivity through create, start and resume, so its HomeFragment is
        // attached. The fragment is then found by type.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
        home.binding.ivClassify.performClick()
        val grid = opened(HomeClassifyActivity::class.java).binding.recyclerView
        // The grid fills from the server after the click. The wait requires exactly six rows, so a
        // partial load times out instead of failing the text check.
        await("categories") { grid.adapter?.itemCount == 6 }
        assertEquals(listOf("推荐", "时政", "文化", "会议", "民生", "城建"), grid.texts())
        // Rows 3 and 5 show that categories route differently: "会议" opens HomeMeetingActivity,
        // while "城建" opens the generic ClassifyDetailsActivity. Each gets its own "aid name" in
        // the extra.
        grid.row(3).performClick()
        assertEquals("4 会议", started(HomeMeetingActivity::class.java).classify())
        grid.row(5).performClick()
        assertEquals("6 城建", started(ClassifyDetailsActivity::class.java).classify())
    }

    @Test
    fun categoryDetailsListNewestFirst() {
        val b = Robolectric.buildActivity(ClassifyDetailsActivity::class.java,
            intent(ClassifyDetailsActivity::class.java, HomeClassify("6", "城建"))).setup().get().binding
        assertEquals("城建", b.tvTitle.text.toString())
        // Two articles exist for category 6, and the expected order puts the newer one first.
        // Tapping row 1, the older article, must open news id 112.
        await("list") { b.rvContent.adapter?.itemCount == 2 }
        assertEquals(listOf("曲江池遗址公园提升改造完工", "护城河步道夜景照明亮相"), b.rvContent.texts())
        b.rvContent.row(1).performClick()
        assertEquals("112", started(NewsDetailsActivity::class.java).getStringExtra("id"))
    }

    @Test
    fun categoryDetailsShowNoDataAndTheErrorWhenTheServerIsDown() {
        // The server is stopped before the activity is built, so its first list request already
        // fails.
        server.stop()
        val b = Robolectric.buildActivity(ClassifyDetailsActivity::class.java,
            intent(ClassifyDetailsActivity::class.java, HomeClassify("6", "城建"))).setup().get().binding
        // On failure the screen shows tvNoData, hides the card that holds the list, and raises a
        // toast whose text is not checked.
        await("no data") { b.tvNoData.visibility == View.VISIBLE }
        assertEquals(View.GONE, b.yccardview.visibility)
        assertNotNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun meetingRowsOpenTheirArticle() {
        val b = Robolectric.buildActivity(HomeMeetingActivity::class.java,
            intent(HomeMeetingActivity::class.java, HomeClassify("4", "会议"))).setup().get().binding
        await("meetings") { b.rvContent.adapter?.itemCount == 2 }
        assertEquals("会议", b.tvTitle.text.toString())
        assertEquals("2024-05-02 长安观察", b.rvContent.row(0).text(R.id.tv_time))
        b.rvContent.row(1).performClick()
        assertEquals("107", started(NewsDetailsActivity::class.java).getStringExtra("id"))
    }

    @Test
    fun aMeetingRowBoundAgainToAnArticleWithoutImagesHidesTheOldPicture() {
        val list = Robolectric.buildActivity(HomeMeetingActivity::class.java,
            intent(HomeMeetingActivity::class.java, HomeClassify("4", "会议"))).setup().get().binding.rvContent
        await("meetings") { list.adapter?.itemCount == 2 }
        // Row 0's holder starts with a visible picture, so the later GONE can only come from
        // rebinding.
        val holder = list.getChildViewHolder(list.row(0)) as BaseViewHolder
        assertEquals(View.VISIBLE, holder.getView<View>(R.id.iv_logo).visibility)
        val adapter = list.adapter as HomeMeetingAdapter
        // The appended article has no images, and binding it into row 0's holder at position 2
        // mimics recycling. The picture must turn GONE, so the adapter has to reset visibility
        // when there are no images.
        adapter.addData(ArticleList(aid = 151, title = "西安市人大常委会召开会议", comment_number = 0, glance_number = 0, type = "0"))
        adapter.bindViewHolder(holder, 2)
        assertEquals(View.GONE, holder.getView<View>(R.id.iv_logo).visibility)
    }

    @Test
    fun selectionsPageListsOnlyTheSelections() {
        val b = Robolectric.buildActivity(ChoicenessDetailsActivity::class.java,
            intent(ChoicenessDetailsActivity::class.java, HomeClassify("-99", "镐京精选"))).setup().get().binding
        // Elvis binds tighter than `>`, so a missing adapter counts as zero rows.
        await("selections") { b.rvContent.adapter?.itemCount ?: 0 > 0 }
        assertEquals("镐京精选", b.tvTitle.text.toString())
        // Exactly these five titles, in this order, are expected; articles that are not selections
        // must not appear.
        assertEquals(listOf("大唐不夜城推出夜游新线路", "西安发布2024年城市更新行动计划", "地铁8号线环线全线贯通",
            "碑林博物馆新展：长安书法千年", "“15分钟便民生活圈”覆盖主城区"), b.rvContent.texts())
        // Row 2 is the third selection and must open news id 108.
        b.rvContent.row(2).performClick()
        assertEquals("108", started(NewsDetailsActivity::class.java).getStringExtra("id"))
    }
}
