/*
 * Tests the video details screen and its full-screen player under Robolectric against a backend
 * server started fresh for each test. Each test opens the screen through its route, waits for the
 * server's answers, and then drives it by taps. The checks cover views, the server's store,
 * toasts, started intents and the player's state. Playback runs on ShadowMediaPlayer, so a test
 * registers a URL with playable before the screen starts playing it.
 */
package com.ixvera.pickmida.article

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Intent
import android.os.Environment
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.pickmdia.article.R
import com.ixvera.pickmdia.base.manager.AccountManger
import com.ixvera.pickmida.article.media.MediaDetailsActivity
import com.ixvera.pickmida.article.report.ReportArticleOrCommentActivity
import com.ixvera.server.BackendServer
import com.ixvera.testing.AppTestSupport
import com.ixvera.testing.AppTestSupport.await
import com.ixvera.testing.row
import com.ixvera.testing.tap
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import xyz.doikki.videoplayer.player.VideoView

@RunWith(RobolectricTestRunner::class)
class MediaDetailsTest {
    /**
     * Replaced by a new server in every setUp.
     */
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppTestSupport.startServer()
    }

    @After
    fun tearDown() {
        // Screens are destroyed before the logout and the server stop, so no screen from this test
        // is still alive when the account or server goes away.
        closeAll()
        AccountManger.getInstance().logout()
        AppTestSupport.stopServer(server)
    }

    /**
     * Opens the details with the id passed as the "id" extra (default 202) and returns once the
     * title is filled, which shows the details reply has been bound.
     */
    private fun media(id: String = "202") = route(MediaDetailsActivity::class.java, "/article/MediaDetailsActivity", id).also { a ->
        await("details") { a.binding.tvTitle.text.isNotEmpty() }
    }

    /** The player's state once the main looper has run its callbacks. */
    private fun played(v: VideoView): Int = idle().let { v.currentPlayState }

    /**
     * Gives the shadow player a duration of 95000 ms and no preparation delay for this URL; it has
     * to be registered before playback starts.
     */
    private fun playable(url: String) = ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(95000, 0))

    /**
     * Tapping full screen starts playback of the registered URL; played idles the main looper
     * first, and either prepared or playing is accepted.
     */
    @Test
    fun watchesVideoWithRecommendationsCommentsAndFullScreen() {
        val b = media().binding
        assertEquals("朱鹮归来：洋县湿地的清晨", b.tvTitle.text.toString())
        assertEquals("秦岭视听", b.tvAuthorName.text.toString())
        assertEquals("秦岭视听• 2024-05-01 07:30", b.tvTime.text.toString())
        assertEquals("航拍秦岭：云海中的太白山", b.recyclerViewRecommend.text(0, R.id.tv_title))
        assertEquals(View.GONE, b.tvNoData.visibility)
        // The comments are awaited separately from the details, because they can arrive after the
        // title is shown.
        await("comments") { b.recyclerComment.adapter!!.itemCount == 3 }
        assertEquals("求拍摄机位！", b.recyclerComment.text(0))
        playable("https://video.demo-host.example/202.mp4")
        val full = ArrayList<View>().also { b.videoView.findViewsWithText(it, "全屏", View.FIND_VIEWS_WITH_TEXT) }
        tap(full.single())
        assertTrue(b.videoView.isFullScreen)
        assertTrue(played(b.videoView) in listOf(VideoView.STATE_PREPARED, VideoView.STATE_PLAYING))
    }

    /**
     * A loopback HTTP server on a free port answers every path with exactly 3 bytes, and the
     * store's video 202 is pointed at it, so the saved file's length can be checked as 3.
     */
    @Test
    fun savesTheVideoOnceStorageIsGranted() {
        val files = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/") { it.sendResponseHeaders(200, 3); it.responseBody.use { o -> o.write(byteArrayOf(1, 2, 3)) } }
            start()
        }
        server.store.find("videos", "aid", "202")!!.getAsJsonObject("shipin").addProperty("path", "http://127.0.0.1:${files.address.port}/v/202.mp4")
        val b = media().binding
        tap(b.ivShareBtn)
        tap(shown(R.id.tv_save_local))
        // Without storage permission the first save shows the explanation dialog; confirming it
        // gives the permanently denied toast and starts the app-details settings screen.
        assertEquals("此应用程序需要存储权限以:\n1。下载视频", shown<TextView>(R.id.tv_content).text.toString())
        tap(shown(R.id.tv_confirm))
        assertEquals("被永久拒绝授权，请手动授予存储权限", toast())
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.action)
        // Once both permissions are granted, the same two taps download the file.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE)
        tap(b.ivShareBtn)
        tap(shown(R.id.tv_save_local))
        await("saved") { toast()?.startsWith("已保存到") == true }
        files.stop(0)
        assertEquals(3, File(Environment.getExternalStorageDirectory(), "Download/镐媒体/视听/202.mp4").length())
        // The third save runs after the file server has stopped and expects the already-downloaded
        // toast.
        tap(b.ivShareBtn)
        tap(shown(R.id.tv_save_local))
        assertEquals("已下载", toast())
    }

    /**
     * A video is reported with article_type 2, and the first type row maps to type id 1.
     */
    @Test
    fun reportsTheVideoAsAnArticle() {
        AppTestSupport.loginAs(server, "mobile", "13900139000")
        tap(media().binding.ivShareBtn)
        tap(shown(R.id.tv_report))
        val r = opened(ReportArticleOrCommentActivity::class.java)
        await("types") { r.binding.recyclerView.adapter!!.itemCount == 4 }
        assertEquals("请选择举报类型", r.binding.tvDes.text.toString())
        tap(r.binding.recyclerView.row(0))
        tap(r.binding.tvSubmit)
        await("reported") { r.isFinishing }
        assertEquals(1, server.rows("reports", "article_type" to 2, "article_id" to 202, "userreportingtype_id" to 1).size)
    }

    /**
     * Opens a second details screen on top of 201 through its first recommendation. Liking a reply
     * in the top screen must clear both screens' spinners and store exactly one like; the sleep
     * and idle give a late second request time to reach the store before the count.
     */
    @Test
    fun replyLikeCountsOnceWithDetailsStacked() {
        AppTestSupport.loginAs(server, "mobile", "13800138000")
        val below = media("201").binding
        tap(below.recyclerViewRecommend.row(0))
        val b = opened(MediaDetailsActivity::class.java).binding
        await("comments") { b.recyclerComment.adapter!!.itemCount == 3 }
        val reply = b.recyclerComment.row(1).findViewById<RecyclerView>(R.id.recycler_view)
        tap(reply.row(0).findViewById(R.id.tv_like_num))
        await("liked") { b.flAvi.visibility == View.GONE && below.flAvi.visibility == View.GONE }
        Thread.sleep(300)
        idle()
        assertEquals(1, server.rows("comment_likes", "user_id" to 10001, "usercomment_id" to 6).size)
    }

    /**
     * The observer is registered after the list has loaded, so it records only the delete. A range
     * removal at position 0 is expected; a full data-set refresh would not call
     * onItemRangeRemoved.
     */
    @Test
    fun deletingATopCommentTellsTheList() {
        AppTestSupport.loginAs(server, "mobile", "13900139000")
        val list = media().binding.recyclerComment
        await("comments") { list.adapter!!.itemCount == 3 }
        val removed = list.removals()
        list.row(0).performLongClick()
        tap(shown(R.id.ll_delete))
        await("deleted") { list.adapter!!.itemCount == 2 }
        assertEquals(listOf(0), removed)
    }

    /**
     * Two players are active at once: the details screen's player in full screen and a separate
     * full-screen screen. closeAll must return both to idle.
     */
    @Test
    fun closingTheScreensReleasesTheirPlayers() {
        val v = media().binding.videoView
        playable("https://video.demo-host.example/202.mp4")
        tap(ArrayList<View>().also { v.findViewsWithText(it, "全屏", View.FIND_VIEWS_WITH_TEXT) }.single())
        playable("http://video.demo-host.example/201.mp4")
        val full = start(VideoFullActivity::class.java, Intent(RuntimeEnvironment.getApplication(), VideoFullActivity::class.java)
            .putExtra("path", "http://video.demo-host.example/201.mp4")).binding.videoView
        assertTrue(listOf(played(v), played(full)).all { it in listOf(VideoView.STATE_PREPARED, VideoView.STATE_PLAYING) })
        closeAll()
        assertEquals(listOf(VideoView.STATE_IDLE, VideoView.STATE_IDLE), listOf(v.currentPlayState, full.currentPlayState))
    }

    /**
     * Only the URL with a single slash is registered, while the extra carries the escaped \/\/
     * form. A prepared or playing state therefore shows that the screen played the cleaned path.
     * Tapping exit full screen must finish the screen.
     */
    @Test
    fun fullScreenPlaysTheCleanedPathAndLeavesOnExit() {
        playable("http://video.demo-host.example/201.mp4")
        val a = start(VideoFullActivity::class.java, Intent(RuntimeEnvironment.getApplication(), VideoFullActivity::class.java)
            .putExtra("path", "http://video.demo-host.example\\/\\/201.mp4"))
        assertTrue(played(a.binding.videoView) in listOf(VideoView.STATE_PREPARED, VideoView.STATE_PLAYING))
        val exit = ArrayList<View>().also { a.binding.videoView.findViewsWithText(it, "退出全屏", View.FIND_VIEWS_WITH_TEXT) }
        tap(exit.single())
        assertTrue(a.isFinishing)
    }
}
