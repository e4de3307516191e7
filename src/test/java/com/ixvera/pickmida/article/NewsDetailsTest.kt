/*
 * Tests the news details screen under Robolectric against a backend server started for each test.
 * The tests cover reading, comment paging, posting and replies, likes, collection and follows, the
 * share sheet, the poster, the font size, reports and the guards. Each test opens the article
 * through its route and then taps through it. Results are read from views, toasts, the clipboard,
 * started intents and records in the server's store, which rows matches as text. tearDown closes
 * the screens, logs out and stops whichever server the field holds at that point.
 */
package com.ixvera.pickmida.article

import android.os.Environment
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.ixvera.pickmdia.article.R
import com.ixvera.pickmdia.base.manager.AccountManger
import com.ixvera.pickmida.article.news.NewsDetailsActivity
import com.ixvera.pickmida.article.poster.PosterActivity
import com.ixvera.pickmida.article.report.ReportArticleOrCommentActivity
import com.ixvera.server.BackendServer
import com.ixvera.testing.AppTestSupport
import com.ixvera.testing.AppTestSupport.await
import com.ixvera.testing.row
import com.ixvera.testing.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class NewsDetailsTest {
    /**
     * Reassigned inside likeAfterTheDetailsFailedToLoad, so tearDown stops the restarted server.
     */
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppTestSupport.startServer()
    }

    @After
    fun tearDown() {
        closeAll()
        AccountManger.getInstance().logout()
        AppTestSupport.stopServer(server)
    }

    /**
     * Waits for the title and for at least one comment row, so tests can read either one straight
     * away.
     */
    private fun news(id: String = "102") = route(NewsDetailsActivity::class.java, "/article/NewsDetailsActivity", id).also { a ->
        await("details") { a.binding.tvTitle.text.isNotEmpty() && a.binding.recyclerComment.adapter!!.itemCount > 0 }
    }

    private fun login(mobile: String = "13900139000") = AppTestSupport.loginAs(server, "mobile", mobile)

    /**
     * The count line holds reads, likes and forwards. "评论 3" counts replies too: the top-level
     * list has two rows, and the reply sits in a nested list inside row 1.
     */
    @Test
    fun readsArticleWithCommentsAndRecommendation() {
        val b = news().binding
        assertEquals("市政府常务会议研究部署防汛工作", b.tvTitle.text.toString())
        assertEquals("长安观察", b.tvAuthorName.text.toString())
        assertEquals("641阅读量 · 11赞 · 1转发", b.tvForwardNum.text.toString())
        assertTrue(shadowOf(b.webView).lastLoadDataWithBaseURL.data.contains("压实防汛责任"))
        assertEquals("评论 3", b.tvCommentNum.text.toString())
        assertEquals("希望老旧小区的排水也一起排查。", b.recyclerComment.text(0))
        assertEquals("2", b.recyclerComment.text(1, R.id.tv_like_num))
        val replies = b.recyclerComment.row(1).findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals("同意，去年雨季积水很严重。", replies.text(0))
        assertEquals("西安发布2024年城市更新行动计划", b.recyclerViewRecommend.text(0, R.id.tv_title))
        tap(b.recyclerViewRecommend.row(0))
        assertEquals("101", opened(NewsDetailsActivity::class.java).intent.getStringExtra("id"))
    }

    /**
     * Adds 16 top-level comments (parent_id 0) to article 101, numbered as aids 101 to 116. The
     * first page shows 15 of them, and loading more brings the total to 16. The last row is the
     * first one added.
     */
    @Test
    fun commentsLoadMoreAfterFifteen() {
        for (i in 1..16) server.store.list("comments").add(JsonObject().apply {
            addProperty("aid", 100 + i); addProperty("article_type", "1"); addProperty("article_id", 101)
            addProperty("parent_id", 0); addProperty("user_id", 10002); addProperty("comment_info", "第${i}条")
        })
        val b = news("101").binding
        assertEquals(15, b.recyclerComment.adapter!!.itemCount)
        b.srlRefresh.autoLoadMore()
        idle()
        await("page 2") { b.recyclerComment.adapter!!.itemCount == 16 }
        assertEquals("第1条", b.recyclerComment.text(15))
    }

    /**
     * Each post raises the counter by one: 3, then 4 after the comment, then 5 after the reply. In
     * the store, the reply's parent_id must equal the new comment's aid.
     */
    @Test
    fun postCommentThenReplyToIt() {
        login()
        val b = news().binding
        tap(b.tvCommentContent)
        shown<EditText>(R.id.et_content).setText("汛期出行注意安全")
        tap(shown(R.id.tv_send))
        await("posted") { b.tvCommentNum.text.toString() == "评论 4" }
        await("listed") { b.recyclerComment.text(0) == "汛期出行注意安全" }
        tap(b.recyclerComment.row(0).findViewById(R.id.title))
        shown<EditText>(R.id.et_content).setText("谢谢提醒")
        tap(shown(R.id.tv_send))
        await("reply") { b.tvCommentNum.text.toString() == "评论 5" }
        val top = server.rows("comments", "comment_info" to "汛期出行注意安全", "user_id" to 10002).single()
        assertEquals(1, server.rows("comments", "parent_id" to top.get("aid").asString, "comment_info" to "谢谢提醒").size)
    }

    /**
     * This account owns comment 2. A long click on the content text opens the copy menu, and a
     * long click on the row opens delete. After the delete, the one remaining comment belongs to
     * someone else, so its menu hides delete and shows report.
     */
    @Test
    fun likeCopyAndDeleteOwnComment() {
        login("13800138000")
        val b = news().binding
        tap(b.recyclerComment.row(0).findViewById(R.id.tv_like_num))
        await("liked") { b.recyclerComment.text(0, R.id.tv_like_num) == "1" }
        assertEquals(1, server.rows("comment_likes", "user_id" to 10001, "usercomment_id" to 2).size)
        b.recyclerComment.row(0).findViewById<View>(R.id.tv_content).performLongClick()
        tap(shown(R.id.take_copy))
        assertEquals("希望老旧小区的排水也一起排查。", clip())
        b.recyclerComment.row(0).performLongClick()
        tap(shown(R.id.ll_delete))
        await("deleted") { b.recyclerComment.adapter!!.itemCount == 1 }
        assertTrue(server.rows("comments", "aid" to 2).isEmpty())
        b.recyclerComment.row(0).performLongClick()
        assertEquals(View.GONE, shown<View>(R.id.ll_delete).visibility)
        assertEquals(View.VISIBLE, shown<View>(R.id.select_report).visibility)
    }

    /**
     * Two top-level rows load, so the delete leaves one. The observer has to see a range removal
     * at position 0.
     */
    @Test
    fun deletingATopCommentTellsTheList() {
        login("13800138000")
        val list = news().binding.recyclerComment
        val removed = list.removals()
        list.row(0).performLongClick()
        tap(shown(R.id.ll_delete))
        await("deleted") { list.adapter!!.itemCount == 1 }
        assertEquals(listOf(0), removed)
    }

    /**
     * The details never load because the server is down. After a restart, a like still reaches the
     * store for article 102, the id given in the route.
     */
    @Test
    fun likeAfterTheDetailsFailedToLoad() {
        AppTestSupport.stopServer(server)
        val b = route(NewsDetailsActivity::class.java, "/article/NewsDetailsActivity", "102").binding
        await("failed") { toast() != null }
        server = AppTestSupport.startServer()
        login()
        tap(b.ivLike)
        await("liked") { toast() == "操作成功" }
        assertEquals(1, server.rows("likes", "user_id" to 10002, "article_id" to 102).size)
    }

    /**
     * Calls the sheet's callback directly with "collect" instead of tapping an item. The icon must
     * turn collected, and the spinner must be gone.
     */
    @Test
    fun collectFromTheShareSheetEndsTheSpinner() {
        login()
        val b = news().binding
        tap(b.ivShareBtn)
        sheet().mCallBack.confirm("collect")
        await("collected") { shadowOf(b.ivCollection.drawable).createdFromResId == R.mipmap.icon_user_collected }
        assertEquals(View.GONE, b.flAvi.visibility)
    }

    /**
     * The second news() opens a new screen on top, and it must show the saved like, collect and
     * follow state from the server. One more read and one more like appear in the counts (642 and
     * 12). Tapping like again must remove the like record.
     */
    @Test
    fun likeCollectAndFollowComeBackOnNextOpen() {
        login()
        var b = news().binding
        tap(b.ivLike)
        tap(b.ivCollection)
        tap(b.ivAdd)
        await("saved") { server.rows("follows", "user_id" to 10002).isNotEmpty() && server.rows("collections", "user_id" to 10002).isNotEmpty() }
        b = news().binding
        assertEquals(R.mipmap.icon_user_likeed, shadowOf(b.ivLike.drawable).createdFromResId)
        assertEquals(R.mipmap.icon_user_collected, shadowOf(b.ivCollection.drawable).createdFromResId)
        assertEquals(R.mipmap.icon_media_followsed, shadowOf(b.ivAdd.drawable).createdFromResId)
        assertEquals("642阅读量 · 12赞 · 1转发", b.tvForwardNum.text.toString())
        tap(b.ivLike)
        await("unliked") { server.rows("likes", "user_id" to 10002).isEmpty() }
    }

    /**
     * After the link is copied, picking the messaging item must leave no dialog showing.
     */
    @Test
    fun shareSheetCopiesLinkAndSendsToWeChat() {
        login()
        val b = news().binding
        tap(b.ivShareBtn)
        shareItem("复制链接")
        assertEquals("https://www.demo-host.example/share/1/102", clip())
        assertEquals("已复制到剪贴板", toast())
        tap(b.ivShareBtn)
        shareItem("微信")
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
    }

    /**
     * The year and month come from the article, and the source name follows " | ". The idle lets
     * pending main-looper work run before saving. The missing-app toast uses a custom view, so its
     * text is read from tv_toast.
     */
    @Test
    fun posterShowsTheArticleAndSavesItsImage() {
        login()
        tap(news().binding.ivShareBtn)
        shareItem("生成海报")
        val p = opened(PosterActivity::class.java).binding
        assertEquals("市政府常务会议研究部署防汛工作", p.tvTitle2.text.toString())
        assertEquals("2024.05", p.tvYearMonth.text.toString())
        assertEquals("西安发布", p.tvAppDes.text.toString().substringAfter(" | "))
        idle()
        tap(p.tvSaveLocal)
        assertEquals("图片已保存到相册", toast())
        assertTrue(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).list()!!.any { it.startsWith("海报_") })
        tap(p.tvShareQq)
        assertEquals("请先安装QQ", ShadowToast.getLatestToast().view!!.findViewById<TextView>(com.ixvera.base.R.id.tv_toast).text.toString())
    }

    /**
     * The largest size sets textZoom to 126, and a newly opened screen starts with the same 126.
     */
    @Test
    fun fontDialogChangesTheTextSize() {
        val b = news().binding
        tap(b.ivShareBtn)
        shareItem("字体")
        tap(shown(R.id.tv_big_max))
        assertEquals(126, b.webView.settings.textZoom)
        assertEquals(126, news().binding.webView.settings.textZoom)
    }

    /**
     * Submitting with no type selected only shows the prompt toast. The article's type row 1 maps
     * to type id 2. The comment report list starts with a row that maps to id 11.
     */
    @Test
    fun reportArticleAndComment() {
        login()
        val b = news().binding
        tap(b.ivShareBtn)
        shareItem("举报")
        var r = opened(ReportArticleOrCommentActivity::class.java)
        await("types") { r.binding.recyclerView.adapter!!.itemCount == 4 }
        assertEquals("请选择举报类型", r.binding.tvDes.text.toString())
        tap(r.binding.tvSubmit)
        assertEquals("请选择举报类型", toast())
        tap(r.binding.recyclerView.row(1))
        r.binding.edtContent.setText("标题与内容不符")
        tap(r.binding.tvSubmit)
        await("reported") { r.isFinishing }
        assertEquals(1, server.rows("reports", "article_type" to 1, "article_id" to 102, "userreportingtype_id" to 2).size)
        b.recyclerComment.row(0).performLongClick()
        tap(shown(R.id.select_report))
        r = opened(ReportArticleOrCommentActivity::class.java)
        await("types") { r.binding.recyclerView.adapter!!.itemCount == 4 }
        assertEquals("垃圾广告", r.binding.recyclerView.text(0, R.id.tv_title))
        tap(r.binding.recyclerView.row(0))
        tap(r.binding.tvSubmit)
        await("reported") { r.isFinishing }
        assertEquals(1, server.rows("reports", "usercomment_id" to 2, "userreportingtype_id" to 11).size)
    }

    /**
     * A like while logged out starts the login screen. An empty comment is refused with a toast.
     * Id 999 gives the not-found toast, and its details are not awaited.
     */
    @Test
    fun guardsAndErrors() {
        val b = news().binding
        tap(b.ivLike)
        assertEquals("com.ixvera.pickmdia.account.login.LoginActivity", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
        login()
        tap(b.tvCommentContent)
        tap(shown(R.id.tv_send))
        assertEquals("请输入评论内容", toast())
        route(NewsDetailsActivity::class.java, "/article/NewsDetailsActivity", "999")
        await("missing") { toast() == "内容不存在或已下架" }
    }
}
