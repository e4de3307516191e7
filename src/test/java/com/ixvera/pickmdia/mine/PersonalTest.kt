/*
 * Tests the personal profile screen and its nickname and introduction editors under Robolectric
 * against a local BackendServer. Each test checks both the views and the user record saved in the
 * server's store. profileFromMineTab reaches PersonalActivity through the mine tab's edit link,
 * while loaded logs in, builds the screen directly and waits until its profile has loaded. The
 * editors are built from the intent PersonalActivity requested, and their result intents are fed
 * back with receiveResult to complete the round trip. pickAvatar goes through the photo dialog and
 * answers the gallery request with a temporary file.
 */
package com.ixvera.pickmdia.mine

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.contrarywind.view.WheelView
import com.ixvera.pickmdia.MainActivity
import com.ixvera.pickmdia.mine.personal.ModifyIntroActivity
import com.ixvera.pickmdia.mine.personal.ModifyNameActivity
import com.ixvera.pickmdia.mine.personal.PersonalActivity
import com.ixvera.server.BackendServer
import com.ixvera.testing.AppTestSupport
import com.ixvera.testing.AppTestSupport.await
import com.ixvera.testing.tap
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PersonalTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppTestSupport.startServer()
    }

    @After
    fun tearDown() {
        com.ixvera.pickmdia.base.manager.AccountManger.getInstance().logout()
        AppTestSupport.stopServer(server)
    }

    /**
     * Fails on the non-null assertion if no user has that id.
     */
    private fun user(id: String) = server.store.find("users", "id", id)!!

    /** "我的资料" as the user reaches it: the edit link on the mine tab. */
    private fun profileFromMineTab(): PersonalActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(com.ixvera.pickmdia.R.id.ll_mine_tab).performClick()
        await("mine tab") { main.supportFragmentManager.fragments.any { it is MineFragment && it.isResumed } }
        tap(main.findViewById(R.id.tv_edit))
        // Robolectric does not launch started activities, so the intent MainActivity started is
        // taken from its shadow and built here.
        return Robolectric.buildActivity(PersonalActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    private fun loaded(mobile: String): PersonalActivity {
        AppTestSupport.loginAs(server, "mobile", mobile)
        val act = Robolectric.buildActivity(PersonalActivity::class.java).setup().get()
        // tvId filling in marks the profile as loaded.
        await("profile") { act.binding.tvId.text.isNotEmpty() }
        return act
    }

    /** Picks an image of `bytes` bytes for the avatar through the photo dialog and the gallery. */
    private fun pickAvatar(act: PersonalActivity, bytes: Int): File {
        tap(act.binding.ivHeader)
        // Sets DoubleUtils's private static lastClickTime to -9999 before the dialog click, so
        // that click is not compared with the recent tap.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -9999L)
        dialogWith(R.id.select_photo)!!.findViewById<View>(R.id.select_photo).performClick()
        // The photo option starts the gallery for a result. That result is answered with a
        // LocalMedia whose realPath is the temp file.
        val gallery = shadowOf(act).nextStartedActivityForResult
        // Each byte holds its index cut to a byte, so the file is exactly the requested number of
        // bytes long.
        val file = File.createTempFile("avatar", ".png").apply { writeBytes(ByteArray(bytes) { it.toByte() }) }
        val media = LocalMedia().apply { realPath = file.path }
        shadowOf(act).receiveResult(gallery.intent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, arrayListOf(media)))
        return file
    }

    @Test
    fun editProfileUploadsAvatarAndSavesSexAndBirthday() {
        AppTestSupport.loginAs(server, "mobile", "13800138000")
        val act = profileFromMineTab()
        val b = act.binding
        await("profile") { b.edtNickName.text.toString() == "晨读者" }
        assertEquals("男", b.tvSex.text.toString())
        assertEquals("1992-05-16", b.tvBirthday.text.toString())
        pickAvatar(act, 4096)

        tap(b.llInfoSex)
        val sex = dialogWith(R.id.options1)!!
        // Item 1 of the sex wheel shows 女 here, and it is saved as gender 2.
        sex.findViewById<WheelView>(R.id.options1).currentItem = 1
        sex.findViewById<View>(R.id.tv_confirm).performClick()
        assertEquals("女", b.tvSex.text.toString())

        tap(b.llytBirthday)
        val picker = dialogWith(R.id.tv_finish)!!
        val year = picker.findViewById<WheelView>(R.id.year)
        // The wheel has no size until it is measured and laid out, so it gets 300 by 500 pixels
        // before touch events are dispatched to it.
        year.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY))
        year.layout(0, 0, 300, 500)
        val t = SystemClock.uptimeMillis()
        // A down and up at y 450, near the bottom of the wheel, move the year from 1992 to 1994,
        // while the month and day stay the same.
        year.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 150f, 450f, 0))
        year.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 150f, 450f, 0))
        picker.findViewById<View>(R.id.tv_finish).performClick()
        assertEquals("1994-05-16", b.tvBirthday.text.toString())

        tap(b.tvSubmit)
        await("saved") { user("10001").get("gender").asString == "2" && b.flAvi.visibility == View.GONE }
        // The avatar uploaded on submit is stored under the server's /uploads/ path. The
        // introduction must be kept unchanged.
        assertTrue(user("10001").get("avatar").asString.startsWith(server.url() + "/uploads/"))
        assertEquals("1994-05-16", user("10001").get("birthday").asString)
        assertEquals("爱读历史，也爱看城市里的新鲜事", user("10001").get("introduce").asString)
    }

    @Test
    fun changeNicknameAndBackToProfile() {
        val act = loaded("13800138000")
        tap(act.binding.edtNickName)
        val request = shadowOf(act).nextStartedActivityForResult
        val edit = Robolectric.buildActivity(ModifyNameActivity::class.java, request.intent).setup().get()
        assertEquals("晨读者", edit.binding.etSuggest.text.toString())
        // A nickname of only spaces is refused with a toast, and the editor stays open.
        edit.binding.etSuggest.setText("   ")
        edit.findViewById<View>(R.id.right_title).performClick()
        await("refused") { ShadowToast.showedToast("昵称不能为空") }
        assertFalse(edit.isFinishing)

        // Surrounding spaces are trimmed before saving, so the store gets 秦川客.
        edit.binding.etSuggest.setText("  秦川客 ")
        edit.findViewById<View>(R.id.right_title).performClick()
        await("saved") { edit.isFinishing }
        assertEquals("秦川客", user("10001").get("nickname").asString)
        // The editor's result intent is delivered to the profile, which must then show the new
        // nickname.
        shadowOf(act).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(edit).resultIntent)
        assertEquals("秦川客", act.binding.edtNickName.text.toString())
    }

    @Test
    fun changeIntroductionAndBackToProfile() {
        val act = loaded("13800138000")
        tap(act.binding.llSign)
        val request = shadowOf(act).nextStartedActivityForResult
        val edit = Robolectric.buildActivity(ModifyIntroActivity::class.java, request.intent).setup().get()
        edit.binding.etSuggest.setText("周末常去城墙骑车")
        edit.findViewById<View>(R.id.right_title).performClick()
        await("saved") { edit.isFinishing }
        assertEquals("周末常去城墙骑车", user("10001").get("introduce").asString)
        shadowOf(act).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(edit).resultIntent)
        assertEquals("周末常去城墙骑车", act.binding.tvSign.text.toString())
    }

    @Test
    fun emptyFieldsSaveWithoutTheirPlaceholders() {
        val act = loaded("13900139000")
        assertEquals("请填写", act.binding.tvSign.text.toString())
        assertEquals("保密", act.binding.tvSex.text.toString())
        tap(act.binding.tvSubmit)
        await("saved") { act.binding.flAvi.visibility == View.GONE }
        // For user 10002 the empty fields show placeholders. Saving must not store 请填写 as the
        // introduction; a missing or JSON null value passes.
        assertNotEquals("请填写", user("10002").get("introduce")?.takeIf { !it.isJsonNull }?.asString)
    }

    @Test
    fun failedSaveHidesTheOverlayWithAMessage() {
        val act = loaded("13800138000")
        // With the server stopped, submit must still end with the overlay hidden.
        server.stop()
        tap(act.binding.tvSubmit)
        await("overlay hidden") { act.binding.flAvi.visibility == View.GONE }

        // The new server is assigned to the field so that tearDown stops this one.
        server = AppTestSupport.startServer()
        // The avatar file is deleted right after picking, so its upload fails and the save is
        // refused with a toast.
        pickAvatar(act, 2048).delete()
        tap(act.binding.tvSubmit)
        await("upload refused") { ShadowToast.showedToast("发布失败，图片上传失败") }
        assertEquals(View.GONE, act.binding.flAvi.visibility)
    }
}
