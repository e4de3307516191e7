/*
 * Exercises the short-video list adapter and the comment popup under Robolectric. Each test builds
 * a plain Activity and gives it the app's AppTheme before any layout is inflated from it. The row
 * test hands one VideoItemBean to TikTokListAdapter inside a RecyclerView and reads the bound
 * views back through the row helper. The comment tests drive CommentPop against the backend that
 * AppTestSupport starts, after logging in. Server answers arrive asynchronously, so checks on them
 * sit behind await polls.
 */
package com.ixvera.lib.tiktok

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.lib.tiktok.adapter.TikTokListAdapter
import com.ixvera.lib.tiktok.bean.VideoItemBean
import com.ixvera.lib.tiktok.comment.CommentPop
import com.ixvera.testing.AppTestSupport
import com.ixvera.testing.AppTestSupport.await
import com.ixvera.testing.row
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class TikTokLibTest {
    @Test
    fun rowShowsTheVideoAndForwardsTaps() {
        val act = Robolectric.buildActivity(Activity::class.java).setup().get().apply { setTheme(com.ixvera.pickmdia.R.style.AppTheme) }
        val adapter = TikTokListAdapter()
        val list = RecyclerView(act).apply { layoutManager = LinearLayoutManager(act); this.adapter = adapter }
        adapter.setList(listOf(VideoItemBean().apply {
            // is_heart = 1 is expected to show the red heart icon, and is_focus = 1 to hide the
            // add-friend button; both are asserted below.
            nickname = "秦岭视听"; heart_number = 88; is_focus = 1; is_heart = 1
            // A long description, so the content view is expected to be cut and end with the "...
            // 全文" suffix.
            file_name = "跟随镜头俯瞰太白山云海，感受秦岭的壮美与辽阔，四季变换皆是风景"
        }))
        val taps = mutableListOf<String>()
        // A dynamic Proxy implements the click interface without listing its methods. Each call
        // records only the method's name and returns null, so the test sees which callbacks fire
        // and in what order.
        adapter.setOnAdapterClickListener(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TikTokListAdapter.onAdapterClickListener::class.java))
        { _, m, _ -> taps += m.name; null } as TikTokListAdapter.onAdapterClickListener)
        val row = list.row(0)
        assertEquals("88", row.findViewById<TextView>(R.id.tv_like_num).text.toString())
        assertEquals("秦岭视听", row.findViewById<TextView>(R.id.tv_author).text.toString())
        assertTrue(row.findViewById<TextView>(R.id.tv_content).text.endsWith("... 全文"))
        assertEquals(View.GONE, row.findViewById<View>(R.id.iv_add_friend).visibility)
        // createdFromResId compares the resource the drawable was built from, not its pixels.
        assertEquals(R.mipmap.icon_heard_red, shadowOf(row.findViewById<ImageView>(R.id.iv_like).drawable).createdFromResId)
        row.findViewById<View>(R.id.iv_like).performClick()
        row.findViewById<View>(R.id.iv_star).performClick()
        // The like tap must reach likeClick first, and the star tap collectClick second.
        assertEquals(listOf("likeClick", "collectClick"), taps)
    }

    @Test
    fun commentPopBuildsWithoutAnEmptyLayout() {
        val act = Robolectric.buildActivity(Activity::class.java).setup().get().apply { setTheme(com.ixvera.pickmdia.R.style.AppTheme) }
        // A popup built from a context alone still sets an adapter on its list, so adapter!! does
        // not throw and the count is 0.
        assertEquals(0, CommentPop(act).contentView.findViewById<RecyclerView>(R.id.rv_comment).adapter!!.itemCount)
    }

    @Test
    fun commentPopListsRepliesAndSendsAComment() {
        val server = AppTestSupport.startServer()
        // Starts from a logged-in state for this mobile number, before the popup sends anything.
        AppTestSupport.loginAs(server, "mobile", "13800138000")
        val act = Robolectric.buildActivity(Activity::class.java).setup().get().apply { setTheme(com.ixvera.pickmdia.R.style.AppTheme) }
        // Video id 201 selects the comments the server returns; the comment sent later is checked
        // to be stored with uid 10001.
        val pop = CommentPop(act, TextView(act), android.R.layout.simple_list_item_1, VideoItemBean().apply { video_id = 201 }, "10001", null)
        pop.showPopupWindow()
        // Asks for page 1 as a first load; the result lands later, hence the await below.
        pop.getCommentList(1, CommentPop.OPTION_FIRST_LOADING)
        val list = pop.contentView.findViewById<RecyclerView>(R.id.rv_comment)
        // A lambda rather than a value, so each call rereads the rows after the list has changed.
        val texts = { (0 until list.adapter!!.itemCount).map { list.row(it).findViewById<TextView>(R.id.tv_content).text.toString() } }
        await("comments") { list.adapter?.itemCount == 2 }
        assertEquals(listOf("云海太美了，想去太白山！", "航拍画面很稳"), texts())
        assertEquals("小雨", list.row(0).findViewById<TextView>(R.id.tv_title).text.toString())
        // Tapping more on the first comment loads its replies into ll_child as TextViews in the
        // form "name：text".
        list.row(0).findViewById<View>(R.id.tv_more).performClick()
        await("replies") { (list.row(0).findViewById<LinearLayout>(R.id.ll_child).getChildAt(0) as? TextView)?.text == "晨读者：秋天去最好" }

        pop.etInputComment.setText("想冬天再来看雪")
        pop.contentView.findViewById<View>(R.id.tv_send).performClick()
        await("sent") { list.adapter!!.itemCount == 3 }
        assertEquals("想冬天再来看雪", texts()[2])
        // After a successful send the input box is expected to be empty.
        assertEquals("", pop.etInputComment.text.toString())
        assertEquals(10001, server.store.find("video_comments", "content", "想冬天再来看雪")!!.get("uid").asInt)

        // A second send with the now-empty input must be refused with a toast.
        pop.contentView.findViewById<View>(R.id.tv_send).performClick()
        assertEquals("评论内容不能为空", AppTestSupport.toast())
        AppTestSupport.stopServer(server)
    }
}
