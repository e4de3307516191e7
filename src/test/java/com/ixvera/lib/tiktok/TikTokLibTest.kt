package com.ixvera.lib.tiktok

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.lib.tiktok.adapter.TikTokListAdapter
import com.ixvera.lib.tiktok.bean.VideoItemBean
import com.ixvera.lib.tiktok.comment.CommentPop
import com.ixvera.testing.row
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class TikTokLibTest {
    @Test
    fun rowShowsTheVideoAndForwardsTaps() {
        val act = Robolectric.buildActivity(Activity::class.java).setup().get().apply { setTheme(com.ixvera.pickmdia.R.style.AppTheme) }
        val adapter = TikTokListAdapter()
        val list = RecyclerView(act).apply { layoutManager = LinearLayoutManager(act); this.adapter = adapter }
        adapter.setList(listOf(VideoItemBean().apply {
            nickname = "秦岭视听"; heart_number = 88; is_focus = 1; is_heart = 1
            file_name = "跟随镜头俯瞰太白山云海，感受秦岭的壮美与辽阔，四季变换皆是风景"
        }))
        val taps = mutableListOf<String>()
        adapter.setOnAdapterClickListener(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TikTokListAdapter.onAdapterClickListener::class.java))
        { _, m, _ -> taps += m.name; null } as TikTokListAdapter.onAdapterClickListener)
        val row = list.row(0)
        assertEquals("88", row.findViewById<TextView>(R.id.tv_like_num).text.toString())
        assertEquals("秦岭视听", row.findViewById<TextView>(R.id.tv_author).text.toString())
        assertTrue(row.findViewById<TextView>(R.id.tv_content).text.endsWith("... 全文"))
        assertEquals(View.GONE, row.findViewById<View>(R.id.iv_add_friend).visibility)
        assertEquals(R.mipmap.icon_heard_red, shadowOf(row.findViewById<ImageView>(R.id.iv_like).drawable).createdFromResId)
        row.findViewById<View>(R.id.iv_like).performClick()
        row.findViewById<View>(R.id.iv_star).performClick()
        assertEquals(listOf("likeClick", "collectClick"), taps)
        CommentPop(act, TextView(act), android.R.layout.simple_list_item_1, VideoItemBean(), "10001", null).contentView.findViewById<View>(R.id.tv_send).performClick()
        assertEquals("评论内容不能为空", ShadowToast.getLatestToast().view!!.findViewById<TextView>(com.ixvera.base.R.id.tv_toast).text.toString())
    }
}
