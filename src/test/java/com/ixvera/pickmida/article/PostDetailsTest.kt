/*
 * Tests the post details screen under Robolectric against a backend server started for each test,
 * with a logged-in account. The screen is opened by its route with id 301, and the tests wait for
 * the title. One test checks the fields, a like and the next recommendation. The other collects
 * the post through the share sheet's callback. tearDown closes the screens, logs out and stops the
 * server, in that order.
 */
package com.ixvera.pickmida.article

import android.view.View
import com.ixvera.pickmdia.article.R
import com.ixvera.pickmdia.base.manager.AccountManger
import com.ixvera.pickmida.article.ucarbarain.UcarbarainDetailsArticleActivity
import com.ixvera.server.BackendServer
import com.ixvera.testing.AppTestSupport
import com.ixvera.testing.AppTestSupport.await
import com.ixvera.testing.row
import com.ixvera.testing.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PostDetailsTest {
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
     * The like count starts at 12, and the like raises it to 13. The first recommendation opens
     * post 302.
     */
    @Test
    fun readsPostLikesItAndOpensTheNextLecture() {
        AppTestSupport.loginAs(server, "mobile", "13900139000")
        val b = route(UcarbarainDetailsArticleActivity::class.java, "/article/UcarbarainDetailsActivity", "301").binding
        await("post") { b.tvTitle.text.isNotEmpty() }
        assertEquals("第一讲：唐长安城的坊市格局", b.tvTitle.text.toString())
        assertEquals("城南书房", b.tvAuthorName.text.toString())
        assertEquals(View.VISIBLE, b.llArticleShare.visibility)
        tap(b.ivLike)
        await("liked") { b.tvLikeTotalNum.text.toString() == "13" }
        assertEquals(R.mipmap.icon_user_likeed, shadowOf(b.ivLike.drawable).createdFromResId)
        assertEquals("第二讲：丝路起点的商贸往来", b.recyclerViewRecommend.text(0, R.id.tv_title))
        tap(b.recyclerViewRecommend.row(0))
        assertEquals("302", opened(UcarbarainDetailsArticleActivity::class.java).intent.getStringExtra("id"))
    }

    /**
     * Collecting changes only the collection icon; the like count stays at 12.
     */
    @Test
    fun collectFromTheShareSheetCollectsThePost() {
        AppTestSupport.loginAs(server, "mobile", "13900139000")
        val b = route(UcarbarainDetailsArticleActivity::class.java, "/article/UcarbarainDetailsActivity", "301").binding
        await("post") { b.tvTitle.text.isNotEmpty() }
        tap(b.ivShareBtn)
        sheet().mCallBack.confirm("collect")
        await("collected") { shadowOf(b.ivCollection.drawable).createdFromResId == R.mipmap.icon_user_collected }
        assertEquals("12", b.tvLikeTotalNum.text.toString())
    }
}
