/*
 * Drives the topics tab and its lecture screens against the local test backend, checking what rows
 * show and which screen each tap opens. Each test starts a fresh server. topics() opens the tab
 * from MainActivity and waits for its three topics. lectures() builds on it by tapping a topic row
 * and returning the lecture activity that opened. Later tests add server rows or rebind a holder
 * by hand, so they can check images, empty topics and unknown ids.
 */
package com.ixvera.pickmdia.ucarbarain

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.ixvera.pickmdia.MainActivity
import com.ixvera.pickmdia.home.texts
import com.ixvera.pickmdia.ucarbarain.details.UcarBarainDetailsActivity
import com.ixvera.pickmdia.ucarbarain.details.UcarBarainDetailsAdapter
import com.ixvera.pickmida.article.ucarbarain.UcarbarainDetailsArticleActivity
import com.ixvera.server.BackendServer
import com.ixvera.testing.AppTestSupport
import com.ixvera.testing.AppTestSupport.await
import com.ixvera.testing.opened
import com.ixvera.testing.row
import com.ixvera.testing.started
import com.chad.library.adapter.base.viewholder.BaseViewHolder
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

@RunWith(RobolectricTestRunner::class)
class UcarBarainTabTest {
    /**
     * A fresh backend per test; tests that add rows to its store see them in what the screens load
     * next.
     */
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppTestSupport.startServer()
    }

    @After
    fun tearDown() = AppTestSupport.stopServer(server)

    private fun topics(): UcarBarainFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.ll_ucarbarain_tab).performClick()
        // The tab click changes fragments through the main looper, so the looper is idled before
        // the fragment manager is searched for the topics fragment.
        shadowOf(Looper.getMainLooper()).idle()
        val tab = main.supportFragmentManager.fragments.first { it is UcarBarainFragment } as UcarBarainFragment
        // The seeded store holds three topics; waiting for exactly three rows means the list has
        // finished loading before any row is read or clicked.
        await("topics") { tab.binding.rvContent.adapter?.itemCount == 3 }
        return tab
    }

    /** The topic's lecture list, opened the way the topics tab opens it. */
    private fun lectures(topic: Int): UcarBarainDetailsActivity {
        topics().binding.rvContent.row(topic).performClick()
        return opened(UcarBarainDetailsActivity::class.java)
    }

    @Test
    fun topicsTabShowsTheBannerAndTopicsAndOpensThem() {
        val tab = topics()
        val list = tab.binding.rvContent
        assertEquals(listOf("长安城的前世今生", "秦岭自然课", "关中民俗十讲"), list.texts())
        // The counts follow the seeded lectures: the first topic shows 2讲 and has two lectures in
        // the test below, and the third shows 0讲 and has the empty list.
        assertEquals(listOf("2讲", "1讲", "0讲"), list.texts(R.id.tv_mkdir))
        assertEquals("秦岭视听 · 王森", list.row(1).findViewById<android.widget.TextView>(R.id.tv_author).text.toString())

        val banner = tab.binding.banner
        await("banner") { banner.realCount == 2 }
        // ViewPager2 keeps its pages in a RecyclerView as child 0, so banner pages can be clicked
        // like list rows.
        val pages = banner.viewPager2.getChildAt(0) as RecyclerView
        pages.row(banner.currentItem).performClick()
        assertEquals("301", started(UcarbarainDetailsArticleActivity::class.java).getStringExtra("id"))
        pages.row(banner.currentItem + 1).performClick()
        // A null next started activity means the tap on the following banner page started nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)

        list.row(1).performClick()
        assertEquals("2", started(UcarBarainDetailsActivity::class.java).getStringExtra("id"))
    }

    @Test
    fun topicListsItsLecturesInOrderAndOpensAPost() {
        val details = lectures(0)
        val list = details.binding.rvContent
        await("lectures") { list.adapter?.itemCount == 2 }
        assertEquals(listOf("第一讲：唐长安城的坊市格局", "第二讲：丝路起点的商贸往来"), list.texts())
        // The author line joins a 来自 prefix, the writer name and the lecture's create time.
        assertEquals("来自 城南书房 2024-04-20 10:00", list.row(0).findViewById<android.widget.TextView>(R.id.tv_author).text.toString())
        list.row(1).performClick()
        assertEquals("302", started(UcarbarainDetailsArticleActivity::class.java).getStringExtra("id"))
    }

    @Test
    fun topicImagesKeepTheirSecureAddress() {
        val logo = topics().binding.rvContent.row(0).findViewById<View>(R.id.iv_logo)
        // The image request Glide keeps on the view names the address it loads.
        val request = logo.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag).toString()
        // Only the model part of the Glide request text is matched, so the check holds while the
        // rest of that text varies.
        assertEquals(true, request.contains("[model=https://img.demo-host.example/topic/1.jpg,"))
    }

    @Test
    fun aLectureRowBoundAgainToOneWithoutAnImageHidesTheOldImage() {
        // The added lecture belongs to the first topic and has no image field, so it becomes that
        // list's third row.
        server.store.list("lectures").add(JsonParser.parseString("""{"aid": 304, "wisdomrepertory_id": 1, "writer_id": 3,
            "wisdom_lectures_name": "第三讲：钟鼓楼下的晨昏", "create_time": "2024-05-11 10:00", "comment_number": 0}"""))
        val list = lectures(0).binding.rvContent
        await("lectures") { list.adapter?.itemCount == 3 }
        // Row 0 has an image, so its holder starts with the logo visible.
        val holder = list.getChildViewHolder(list.row(0)) as BaseViewHolder
        assertEquals(View.VISIBLE, holder.getView<View>(R.id.iv_logo).visibility)
        (list.adapter as UcarBarainDetailsAdapter).bindViewHolder(holder, 2)
        // Binding the same holder to the image-less row must hide the logo, or a recycled row
        // would keep showing the earlier lecture's picture.
        assertEquals(View.GONE, holder.getView<View>(R.id.iv_logo).visibility)
    }

    @Test
    fun topicWithoutLecturesOrUnknownShowsNoData() {
        val empty = lectures(2)
        // The third topic has no lectures, so the screen ends with its no-data view shown.
        await("no data") { empty.binding.tvNoData.visibility == View.VISIBLE }

        // Id 99 matches no topic in the store, so the server refuses it.
        val gone = Intent(RuntimeEnvironment.getApplication(), UcarBarainDetailsActivity::class.java).putExtra("id", "99")
        val unknown = Robolectric.buildActivity(UcarBarainDetailsActivity::class.java, gone).setup().get()
        await("refused") { AppTestSupport.toast() == "专题不存在" }
        assertEquals(View.VISIBLE, unknown.binding.tvNoData.visibility)
    }
}
