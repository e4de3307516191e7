/*
 * Covers the help and feedback screens against the test backend while logged in. help() opens the
 * help topics from the settings hub and waits for them to load. feedbackForm() goes on from there
 * to the feedback form and waits for its five types. The tests open a topic, submit feedback with
 * an image and follow it to the record list, check that a failed refresh keeps loaded records, and
 * check that blank content is refused.
 */
package com.ixvera.pickmedia.settings

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.ixvera.pickmdia.base.manager.AccountManger
import com.ixvera.pickmdia.settings.R
import com.ixvera.pickmedia.settings.SettingsTestSupport.clickRow
import com.ixvera.pickmedia.settings.contactsupport.ContactSupportActivity
import com.ixvera.pickmedia.settings.contactsupport.details.ContactSupportDetailsActivity
import com.ixvera.pickmedia.settings.feedback.FeedbackRecordActivity
import com.ixvera.server.BackendServer
import com.ixvera.testing.AppTestSupport
import com.ixvera.testing.AppTestSupport.toast
import com.ixvera.testing.opened
import com.ixvera.testing.row
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.net.URL
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsFeedbackTest {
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

    private fun help(): ContactSupportActivity {
        Robolectric.buildActivity(SettingActivity::class.java).setup().get().binding.tvFeedback.performClick()
        val help = opened(ContactSupportActivity::class.java)
        // Topics load in the background, so the test waits for at least one row.
        AppTestSupport.await("topics") { help.binding.rvContent.adapter!!.itemCount > 0 }
        return help
    }

    private fun feedbackForm(): FeedBackActivity {
        help().binding.llFacebook.performClick()
        val form = opened(FeedBackActivity::class.java)
        AppTestSupport.await("types") { form.binding.rlvType.adapter!!.itemCount == 5 }
        return form
    }

    @Test
    fun helpTopicOpensItsText() {
        val help = help()
        assertEquals(3, help.binding.rvContent.adapter!!.itemCount)
        // The click goes to the row's root view, which is where the row takes taps.
        help.binding.rvContent.row(1).findViewById<View>(R.id.root).performClick()
        val details = opened(ContactSupportDetailsActivity::class.java)
        AppTestSupport.await("topic") { details.binding.tvTitle.text.isNotEmpty() }
        assertEquals("收不到验证码怎么办？", details.binding.tvTitle.text)
        // The topic body is loaded into a WebView as data, so the check reads the last HTML loaded
        // that way.
        assertTrue(shadowOf(details.binding.tvContent as WebView).lastLoadDataWithBaseURL.data.contains("60秒后可重新获取"))
    }

    @Test
    fun feedbackWithAnImageIsSavedAndListed() {
        val form = feedbackForm()
        // Row 3 is the type the server later stores as 闪退卡顿.
        clickRow(form.binding.rlvType, 3)
        form.binding.edtContent.setText("视频播放时偶尔闪退")
        // The counter shows characters typed out of 300; the text has 9.
        assertEquals("9/300", form.binding.tvNum.text)
        // A three-byte file stands in for a picked picture.
        val image = File(RuntimeEnvironment.getApplication().filesDir, "shot.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val picked = LocalMedia().apply { realPath = image.path }
        // The picker's result carries the chosen LocalMedia under
        // PictureConfig.EXTRA_RESULT_SELECTION, so the form receives it as if the picker had
        // returned it.
        val result = Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, arrayListOf(picked))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the picker takes clicks 600 ms apart
        // The first cell of the image grid opens the picker.
        form.binding.ivSelect.row(0).performClick()
        val picker = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The picker's result goes back to the form, which then holds one picked image.
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, result)
        assertEquals(1, form.binding.ivSelect.data.size)
        form.binding.tvSubmit.performClick()
        AppTestSupport.await("submitted") { form.isFinishing }
        assertEquals("提交成功", toast())
        // The new feedback is the last row in the store.
        val saved = server.store.list("feedbacks").last().asJsonObject
        assertEquals("闪退卡顿", saved.get("type").asString)
        val url = saved.getAsJsonArray("thumb")[0].asString
        assertTrue(url.endsWith("shot.png"))
        // The stored thumb URL is served by the backend, and its bytes match the file that was
        // picked.
        assertArrayEquals(image.readBytes(), URL(url).readBytes())
        form.findViewById<View>(R.id.right_title).performClick()
        val records = opened(FeedbackRecordActivity::class.java)
        // The record list has the seeded record plus the new one.
        AppTestSupport.await("records") { records.binding.rvContent.adapter!!.itemCount == 2 }
        // The newest record comes first, so row 0 is the one just sent.
        val newest = records.binding.rvContent.row(0)
        assertEquals("反馈类型：闪退卡顿", newest.findViewById<TextView>(R.id.tv_type).text)
        assertEquals(View.VISIBLE, newest.findViewById<View>(R.id.ngv_view).visibility)
        // The older seeded record has a reply, so its reply area is shown.
        val replied = records.binding.rvContent.row(1)
        assertEquals("感谢反馈，图片问题已修复。", replied.findViewById<TextView>(R.id.tv_reply_connet).text)
        assertEquals(View.VISIBLE, replied.findViewById<View>(R.id.ll_reply).visibility)
    }

    @Test
    fun aFailedRefreshKeepsTheRecordsShown() {
        val records = Robolectric.buildActivity(FeedbackRecordActivity::class.java).setup().get()
        AppTestSupport.await("records") { records.binding.rvContent.adapter!!.itemCount == 1 }
        server.stop()
        // With the server stopped the refresh fails, and the toast names the local address.
        assertTrue(SettingsTestSupport.toastAfter { records.binding.srlRefresh.autoRefresh() }!!.contains("127.0.0.1"))
        // The single record loaded earlier is still listed and the list stays visible.
        assertEquals(1, records.binding.rvContent.adapter!!.itemCount)
        assertEquals(View.VISIBLE, records.binding.rvContent.visibility)
    }

    @Test
    fun feedbackNeedsContent() {
        val form = feedbackForm()
        // Only spaces count as no content.
        form.binding.edtContent.setText("   ")
        form.binding.tvSubmit.performClick()
        assertEquals("请输入反馈内容", toast())
        // The store still holds only its seeded feedback.
        assertEquals(1, server.store.list("feedbacks").size())
    }
}
