/*
 * Tests the message centre and the screens behind it under Robolectric against a local
 * BackendServer, logged in as user 10001. It covers the centre's two rows, received comments,
 * platform messages with their details and paging, and the read marks the server stores. Screens
 * are reached from the mine tab or built directly with screen. loaded waits until a list holds a
 * given number of rows. The last test binds the platform list adapter by hand to check that a
 * recycled row drops its image.
 */
package com.ixvera.pickmdia.msg

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.JsonObject
import com.ixvera.pickmdia.MainActivity
import com.ixvera.pickmdia.base.manager.AccountManger
import com.ixvera.pickmdia.mine.MineFragment
import com.ixvera.pickmdia.msg.comment.CommentMsgActivity
import com.ixvera.pickmdia.msg.platform.PlatformMessageActivity
import com.ixvera.pickmdia.msg.platform.PlatformMessagesDetailsActivity
import com.ixvera.pickmdia.msg.platform.PlatformMessagesListAdatper
import com.ixvera.pickmida.article.media.MediaDetailsActivity
import com.ixvera.pickmida.article.news.NewsDetailsActivity
import com.ixvera.server.BackendServer
import com.ixvera.testing.AppTestSupport
import com.ixvera.testing.AppTestSupport.await
import com.ixvera.testing.opened
import com.ixvera.testing.row
import com.ixvera.testing.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MsgTest {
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

    /**
     * Builds a screen with an empty Intent, so a screen that needs an id extra, such as the
     * details screen, is built separately with one.
     */
    private fun <A : Activity> screen(cls: Class<A>) = Robolectric.buildActivity(cls, Intent()).setup().get()

    private fun RecyclerView.text(i: Int, id: Int) = row(i).findViewById<TextView>(id).text.toString()

    /**
     * Polls until the adapter holds exactly count rows. It fails rather than waits if the adapter
     * is still null.
     */
    private fun loaded(list: RecyclerView, count: Int) = await("$count rows") { list.adapter!!.itemCount == count }

    @Test
    fun messageCentreFromMineTabShowsCounts() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(com.ixvera.pickmdia.R.id.ll_mine_tab).performClick()
        await("mine tab") { main.supportFragmentManager.fragments.any { it is MineFragment && it.isResumed } }
        tap((main.supportFragmentManager.fragments.first { it is MineFragment } as MineFragment).binding.ivMessage)
        val list = opened(MsgActivity::class.java).binding.rvContent
        loaded(list, 2)
        // Row 0 puts the user's two received comments in its title and hides the system line. Row
        // 1 reports two unread platform messages and the latest date.
        assertEquals("收到的评论(2)", list.text(0, R.id.tv_title))
        assertEquals(View.GONE, list.row(0).findViewById<View>(R.id.tv_system_content).visibility)
        assertEquals("平台消息", list.text(1, R.id.tv_title))
        assertEquals("您有2条未读消息", list.text(1, R.id.tv_system_content))
        assertEquals("2024-05-06", list.text(1, R.id.tv_system_time))
        // Each row of the centre opens its own list screen.
        tap(list.row(1))
        opened(PlatformMessageActivity::class.java)
        tap(list.row(0))
        opened(CommentMsgActivity::class.java)
    }

    @Test
    fun commentMessagesOpenTheArticleCommentedOn() {
        val list = screen(CommentMsgActivity::class.java).binding.rvContent
        loaded(list, 2)
        assertEquals("三分钟看懂城墙的历史", list.text(0, R.id.tv_content))
        assertEquals("小雨 评论了你的帖子  2024-05-05", list.text(0, R.id.tv_comment_person))
        assertEquals("推荐去南门看入城仪式。", list.text(0, R.id.tv_comment_content))
        assertEquals("碑林博物馆新展：长安书法千年", list.text(1, R.id.tv_content))
        // A comment on a video opens MediaDetailsActivity and one on an article opens
        // NewsDetailsActivity, each with the commented item's id as the extra.
        tap(list.row(0))
        assertEquals("203", opened(MediaDetailsActivity::class.java).intent.getStringExtra("id"))
        tap(list.row(1))
        assertEquals("104", opened(NewsDetailsActivity::class.java).intent.getStringExtra("id"))
    }

    @Test
    fun platformMessageDetailsAreReadOnce() {
        val list = screen(PlatformMessageActivity::class.java).binding.rvContent
        loaded(list, 3)
        assertEquals("签到功能上线", list.text(0, R.id.tv_title))
        // Rows with an image show it. The third row has none, so its image view is GONE.
        assertEquals(View.VISIBLE, list.row(0).findViewById<View>(R.id.iv_img).visibility)
        assertEquals("假期期间客服时间调整为10:00-18:00。", list.text(2, R.id.tv_des))
        assertEquals(View.GONE, list.row(2).findViewById<View>(R.id.iv_img).visibility)
        tap(list.row(2))
        val b = opened(PlatformMessagesDetailsActivity::class.java).binding
        await("details") { b.tvNoticeDetailTitle.text.toString() == "五一假期服务公告" }
        assertEquals("2024-04-28 18:00", b.tvNoticeDetailTime.text.toString())
        assertEquals(View.VISIBLE, b.webView.visibility)
        // Opening the same message a second time must not add another read row. Exactly one read
        // mark for user 10001 and message 2 is expected.
        val again = Robolectric.buildActivity(PlatformMessagesDetailsActivity::class.java, Intent().putExtra("id", "2")).setup().get()
        await("again") { again.binding.tvNoticeDetailTitle.text.isNotEmpty() }
        val reads = server.store.list("system_message_reads").map { it.asJsonObject }
        assertEquals(1, reads.count { it.get("user_id").asLong == 10001L && it.get("message_id").asLong == 2L })
        val centre = screen(MsgActivity::class.java).binding.rvContent
        loaded(centre, 2)
        // That single read lowers the centre's unread count from 2 to 1.
        assertEquals("您有1条未读消息", centre.text(1, R.id.tv_system_content))
    }

    @Test
    fun userWithoutRepliesSeesNoDataAndNoCount() {
        // A new user 10003 with no comments sees the empty view and a title without a count. All
        // three seeded platform messages are unread for this user.
        server.store.list("users").add(JsonObject().apply { addProperty("id", 10003); addProperty("mobile", "13700137000") })
        AppTestSupport.loginAs(server, "mobile", "13700137000")
        val b = screen(CommentMsgActivity::class.java).binding
        await("empty") { b.tvNoData.visibility == View.VISIBLE }
        assertEquals(View.GONE, b.rvContent.visibility)
        val centre = screen(MsgActivity::class.java).binding.rvContent
        loaded(centre, 2)
        assertEquals("收到的评论", centre.text(0, R.id.tv_title))
        assertEquals("您有3条未读消息", centre.text(1, R.id.tv_system_content))
    }

    @Test
    fun missingMessageShowsTheServerMessageAndThePlaceholder() {
        val b = Robolectric.buildActivity(PlatformMessagesDetailsActivity::class.java,
            Intent().putExtra("id", "99")).setup().get().binding
        // An unknown id shows the server's message as a toast, shows the empty placeholder and
        // hides the web view.
        await("refused") { AppTestSupport.toast() == "消息不存在" }
        assertEquals(View.VISIBLE, b.tvBgmEmpty.visibility)
        assertEquals(View.GONE, b.webView.visibility)
    }

    @Test
    fun platformListPagesByFifteen() {
        // Adds 14 messages. With the three seeded ones there are 17, so the first page holds 15
        // and one load more brings the other 2.
        for (i in 4..17) server.store.list("system_messages").add(JsonObject().apply {
            addProperty("aid", i); addProperty("title", "通知$i"); addProperty("create_time", "2024-03-%02d 08:00".format(i))
        })
        val a = screen(PlatformMessageActivity::class.java)
        loaded(a.binding.rvContent, 15)
        a.binding.srlRefresh.autoLoadMore()
        loaded(a.binding.rvContent, 17)
        // The last row, at position 16, is the added message with the earliest date.
        assertEquals("通知4", a.binding.rvContent.text(16, R.id.tv_title))
    }

    @Test
    fun recycledPlatformRowHidesTheOldImage() {
        val adapter = PlatformMessagesListAdatper(RecyclerView(RuntimeEnvironment.getApplication()))
        // The first message has an image and the second has none. Binding both into one holder
        // imitates a recycled row.
        adapter.setList(listOf(SystemMessage("1", "有图", "https://img.demo-host.example/a.jpg"), SystemMessage("2", "无图")))
        val holder: BaseViewHolder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
        adapter.onBindViewHolder(holder, 0)
        assertNotNull(holder.getView<View>(R.id.iv_img).takeIf { it.visibility == View.VISIBLE })
        adapter.onBindViewHolder(holder, 1)
        assertEquals(View.GONE, holder.getView<View>(R.id.iv_img).visibility)
    }
}
