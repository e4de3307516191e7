/*
 * Drives the screens reached from the mine tab under Robolectric against a local BackendServer.
 * Each test checks what the screen shows and what it writes to the server's store. setUp starts a
 * server and logs in as the user with mobile 13800138000, who has id 10001. tearDown logs out and
 * stops the server. Most screens are reached the way a user would, through MainActivity's mine tab
 * with fromMineTab, and then polled with await until their asynchronous loads settle. Two tests
 * instead bind list adapters by hand to inspect image requests and recycled rows.
 */
package com.ixvera.pickmdia.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.JsonObject
import com.ixvera.pickmdia.MainActivity
import com.ixvera.pickmdia.base.event.TaskEvent
import com.ixvera.pickmdia.base.manager.AccountManger
import com.ixvera.pickmdia.mine.collcot.CollectActivity
import com.ixvera.pickmdia.mine.collcot.media.CollectMediaAdapter
import com.ixvera.pickmdia.mine.collcot.media.CollectMediaFragment
import com.ixvera.pickmdia.mine.collcot.news.CollectNewsFragment
import com.ixvera.pickmdia.mine.collcot.ucarbarain.CollectUcarbarainAdapter
import com.ixvera.pickmdia.mine.collcot.ucarbarain.CollectUcarbarainFragment
import com.ixvera.pickmdia.mine.follows.FollowsActivity
import com.ixvera.pickmdia.mine.level.LevelActivity
import com.ixvera.pickmdia.mine.profile.ProfileActivity
import com.ixvera.pickmdia.mine.profile.video.CollectMediaVideoAdapter
import com.ixvera.pickmdia.mine.task.TaskActivity
import com.ixvera.pickmida.article.media.MediaDetailsActivity
import com.ixvera.server.BackendServer
import com.ixvera.testing.AppTestSupport
import com.ixvera.testing.AppTestSupport.await
import com.ixvera.testing.opened
import com.ixvera.testing.row
import com.ixvera.testing.tap
import java.time.LocalDate
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MineListsTest {
    /**
     * A new server is started in setUp for each test and stopped in tearDown. Tests seed and read
     * its store directly.
     */
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = AppTestSupport.startServer()
        // Logs in as the seeded user with id 10001, whom several tests look up by that id in the
        // store.
        AppTestSupport.loginAs(server, "mobile", "13800138000")
    }

    @After
    fun tearDown() {
        // AccountManger is reached through getInstance, so the login would otherwise still be in
        // place when the next test's setUp runs.
        AccountManger.getInstance().logout()
        AppTestSupport.stopServer(server)
    }

    /** Clicks the view on the mine tab and starts the screen it opens. */
    private fun <T : Activity> fromMineTab(id: Int, cls: Class<T>): T {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The click only starts the switch to the mine tab. The await waits for a resumed
        // MineFragment before any of its views is tapped.
        main.findViewById<View>(com.ixvera.pickmdia.R.id.ll_mine_tab).performClick()
        await("mine tab") { main.supportFragmentManager.fragments.any { it is MineFragment && it.isResumed } }
        // The id is looked up on MainActivity, so it must name a view inside the mine fragment,
        // such as tv_changer_task, tv_follows or tv_collect.
        tap(main.findViewById(id))
        return opened(cls)
    }

    private fun RecyclerView.text(position: Int, id: Int) = row(position).findViewById<TextView>(id).text.toString()

    /**
     * Returns -1 while no adapter is set, so an await for a positive count keeps polling instead
     * of failing on null.
     */
    private fun count(rv: RecyclerView) = rv.adapter?.itemCount ?: -1

    @Test
    fun taskCentreShowsTodaysTasksAndSendsTheUserToDoOne() {
        val user = server.store.find("users", "id", "10001")!!
        // Three read_article logs dated today fill that task. The row at position 2 must then read
        // (3/3) and show the completed status.
        repeat(3) {
            server.store.list("task_log").add(JsonObject().apply {
                addProperty("user_id", 10001); addProperty("task_identifier", "read_article"); addProperty("date", LocalDate.now().toString())
            })
        }
        val act = fromMineTab(R.id.tv_changer_task, TaskActivity::class.java)
        val b = act.binding
        // Seven task rows are expected. Position 2 is the article task and position 3 is the video
        // task, whose count starts at (0/2).
        await("tasks") { count(b.recyclerView) == 7 }
        await("values") { b.tvGrowUpValue.text.toString() == user.get("growth_value").asString }
        assertEquals("阅读3篇文章 (3/3)", b.recyclerView.text(2, R.id.tv_des))
        assertEquals("已完成", b.recyclerView.text(2, R.id.tv_status))
        assertEquals("观看2个视频 (0/2)", b.recyclerView.text(3, R.id.tv_des))
        val events = mutableListOf<TaskEvent>()
        // This anonymous subscriber records every TaskEvent posted on the default EventBus while
        // it is registered.
        val listener = object {
            @Subscribe
            fun on(e: TaskEvent) {
                events.add(e)
            }
        }
        EventBus.getDefault().register(listener)
        // Clicking the status of a finished task must post nothing. The next line checks this
        // before the unfinished task is clicked.
        b.recyclerView.row(2).findViewById<View>(R.id.tv_status).performClick()
        assertEquals(0, events.size)
        // The unfinished video task posts exactly one TaskEvent flagged isWatchVideo, and the task
        // screen finishes.
        b.recyclerView.row(3).findViewById<View>(R.id.tv_status).performClick()
        EventBus.getDefault().unregister(listener)
        assertTrue(events.single().isWatchVideo)
        assertTrue(act.isFinishing)
    }

    @Test
    fun watchingVideosAndLikingOneMoveTheirTasks() {
        val user = server.store.find("users", "id", "10001")!!
        // Each video screen is built with its id extra and held until its title has loaded, so
        // both views are in place before the like.
        val watched = listOf("201", "202").map { id ->
            Robolectric.buildActivity(MediaDetailsActivity::class.java, Intent(RuntimeEnvironment.getApplication(),
                MediaDetailsActivity::class.java).putExtra("id", id)).setup().also { await("video $id") { it.get().binding.tvTitle.text.isNotEmpty() } }
        }
        tap(watched.last().get().binding.ivLike)
        await("liked") { server.store.list("likes").size() == 1 }
        // Both video screens are taken through pause, stop and destroy before the user's values
        // are read.
        watched.forEach { it.pause().stop().destroy() }
        // The level test reads 120 growth right after the same login, so two views and one like
        // add 6. The integral value of 38 is 1 above the 35 seeded plus 2 for login that the mine
        // tab test counts.
        assertEquals(126, user.get("growth_value").asInt)
        assertEquals(38, user.get("integral_value").asInt)
        // A fresh task screen reads the progress back: two watched videos give (2/2) at position
        // 3, and one like gives (1/3) at position 5.
        val b = fromMineTab(R.id.tv_changer_task, TaskActivity::class.java).binding
        await("tasks") { count(b.recyclerView) == 7 }
        assertEquals("观看2个视频 (2/2)", b.recyclerView.text(3, R.id.tv_des))
        assertEquals("已完成", b.recyclerView.text(3, R.id.tv_status))
        assertEquals("点赞3次 (1/3)", b.recyclerView.text(5, R.id.tv_des))
    }

    @Test
    fun myLevelFollowsMyGrowthValue() {
        val task = Robolectric.buildActivity(TaskActivity::class.java).setup().get()
        tap(task.binding.tvGrowType)
        val b = opened(LevelActivity::class.java).binding
        // With 120 growth the bar reads 120/300. The tip asks for 180 more, which is 300 minus
        // 120, to reach the next level.
        await("level") { b.tvLevel.text.toString() == "Lv2 书童" }
        assertEquals("我的成长值 120", b.tvTotal.text.toString())
        assertEquals("120/300", b.tvProgressNum.text.toString())
        assertEquals("再获得180成长值即可升级为Lv3 学士", b.tvTips.text.toString())
        assertEquals("Lv3 学士", b.tvNextLevelValue.text.toString())
        await("levels") { count(b.recyclerView) == 5 }
        assertEquals("2000", b.recyclerView.text(4, R.id.tv_price))
    }

    @Test
    fun followsListUnfollowsAndOpensTheWriter() {
        val act = fromMineTab(R.id.tv_follows, FollowsActivity::class.java)
        val rv = act.binding.rvContent
        // The user follows two writers. Row 0 reports 9 articles and 1 video, the same counts the
        // writer profile test finds for that name.
        await("follows") { count(rv) == 2 }
        assertEquals("长安观察", rv.text(0, R.id.tv_title))
        assertEquals("动态·9  |  视听·1", rv.text(0, R.id.tv_des))
        assertEquals("已关注", rv.text(0, R.id.tv_follows))
        // Clicking the follow button in row 0 unfollows that writer: the row leaves the list and
        // one follow is left in the store.
        rv.row(0).findViewById<View>(R.id.ll_follows).performClick()
        await("unfollowed") { count(rv) == 1 }
        assertEquals("秦岭视听", rv.text(0, R.id.tv_title))
        assertEquals(1, server.store.list("follows").size())

        // Clicking the remaining row opens that writer's profile, which must still show the
        // followed state.
        rv.row(0).findViewById<View>(R.id.root).performClick()
        val writer = opened(ProfileActivity::class.java)
        await("writer") { writer.binding.tvUserName.text.toString() == "秦岭视听" }
        assertEquals("已关注", writer.binding.tvFollows.text.toString())
    }

    @Test
    fun collectionsShowEachKindInItsTab() {
        val act = fromMineTab(R.id.tv_collect, CollectActivity::class.java)
        // Returns the fragment of the given class attached to the collect screen, or null while
        // that tab's page has not been created.
        fun <F> page(cls: Class<F>) = act.supportFragmentManager.fragments.filterIsInstance(cls).firstOrNull()
        await("articles") { count(page(com.ixvera.pickmdia.mine.collcot.news.CollectNewsFragment::class.java)!!.binding.rvContent) == 2 }
        val news = page(com.ixvera.pickmdia.mine.collcot.news.CollectNewsFragment::class.java)!!.binding.rvContent
        assertEquals("西安发布2024年城市更新行动计划", news.text(0, R.id.tv_title))
        assertEquals("2024-05-03 长安观察", news.text(0, R.id.tv_time))
        assertEquals("大唐不夜城推出夜游新线路", news.text(1, R.id.tv_title))

        // Row 1 of the tab strip switches to the videos page, and row 2 to the lectures page.
        act.binding.recyclerView.row(1).performClick()
        val media = page(com.ixvera.pickmdia.mine.collcot.media.CollectMediaFragment::class.java)!!.binding.rvContent
        await("videos") { count(media) == 1 }
        assertEquals("航拍秦岭：云海中的太白山", media.text(0, R.id.tv_content))
        assertEquals("秦岭视听", media.text(0, R.id.tv_author))

        act.binding.recyclerView.row(2).performClick()
        // The safe call keeps the await polling while the lectures fragment does not exist yet.
        await("lectures") { page(com.ixvera.pickmdia.mine.collcot.ucarbarain.CollectUcarbarainFragment::class.java)?.let { count(it.binding.rvContent) } == 1 }
        val lectures = page(com.ixvera.pickmdia.mine.collcot.ucarbarain.CollectUcarbarainFragment::class.java)!!.binding.rvContent
        assertEquals("长安城的前世今生", lectures.text(0, R.id.tv_title))
        assertEquals("2讲", lectures.text(0, R.id.tv_mkdir))
    }

    @Test
    fun collectionsSkipAnEntryWhoseArticleIsGone() {
        val act = fromMineTab(R.id.tv_collect, CollectActivity::class.java)
        fun <F> page(cls: Class<F>) = act.supportFragmentManager.fragments.filterIsInstance(cls).firstOrNull()
        // Takes the first loaded item from the adapter so it can be handed back below as the
        // article of a valid entry.
        fun first(rv: RecyclerView) = (rv.adapter as BaseQuickAdapter<*, *>).data[0]
        await("articles") { count(page(CollectNewsFragment::class.java)!!.binding.rvContent) == 2 }
        val news = page(CollectNewsFragment::class.java)!!
        // Feeds two entries, one of them with a null article. Only the entry with an article may
        // become a row, so the count drops from 2 to 1.
        news.loadDataComplete(listOf(Collect(1, "9", "1", null), Collect(2, "101", "1", first(news.binding.rvContent) as NewsArticleInfo)))
        assertEquals(1, count(news.binding.rvContent))

        act.binding.recyclerView.row(1).performClick()
        await("videos") { page(CollectMediaFragment::class.java)?.let { count(it.binding.rvContent) } == 1 }
        val media = page(CollectMediaFragment::class.java)!!
        // The same check runs on the videos page with a MediaArticleInfo. The third Collect
        // argument differs on each tab.
        media.loadDataComplete(listOf(Collect(1, "9", "2", null), Collect(2, "201", "2", first(media.binding.rvContent) as MediaArticleInfo)))
        assertEquals(1, count(media.binding.rvContent))

        act.binding.recyclerView.row(2).performClick()
        await("lectures") { page(CollectUcarbarainFragment::class.java)?.let { count(it.binding.rvContent) } == 1 }
        val lectures = page(CollectUcarbarainFragment::class.java)!!
        lectures.loadDataComplete(listOf(Collect(1, "9", "3", null), Collect(2, "1", "3", first(lectures.binding.rvContent) as UcarbarainArticleInfo)))
        assertEquals(1, count(lectures.binding.rvContent))
    }

    @Test
    fun collectedLectureImageKeepsItsAddress() {
        val app = RuntimeEnvironment.getApplication()
        // The file name itself contains https, so the request model must match this address
        // character for character.
        val url = "https://img.demo-host.example/https-lecture.jpg"
        val adapter = CollectUcarbarainAdapter(RecyclerView(app))
        adapter.setList(listOf(UcarbarainArticleInfo(1, 1, "长安城的前世今生", url, null, 0, 2)))
        val holder: BaseViewHolder = adapter.onCreateViewHolder(FrameLayout(app), 0)
        adapter.onBindViewHolder(holder, 0)
        // Glide stores its request in the view's tag under glide_custom_view_target_tag. The
        // request's toString includes the model it loads.
        val request = holder.getView<View>(R.id.iv_logo).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)
        assertTrue(request.toString(), request.toString().contains("[model=$url,"))
    }

    @Test
    fun recycledVideoRowsHideTheOldPictures() {
        val app = RuntimeEnvironment.getApplication()
        // The first item has both pictures and the second has none. Binding them in turn into one
        // holder imitates a recycled row.
        val items = listOf(
            MediaArticleInfo(1, "秦岭视听", "https://img.demo-host.example/w.jpg", "有图", "https://img.demo-host.example/v.jpg"),
            MediaArticleInfo(2, hearing_article_name = "无图"))
        for (adapter in listOf(CollectMediaAdapter(RecyclerView(app)), CollectMediaVideoAdapter(RecyclerView(app)))) {
            adapter.setList(items)
            val holder: BaseViewHolder = adapter.onCreateViewHolder(FrameLayout(app), 0)
            adapter.onBindViewHolder(holder, 0)
            assertEquals(View.VISIBLE, holder.getView<View>(R.id.iv_img).visibility)
            adapter.onBindViewHolder(holder, 1)
            // getViewOrNull allows a layout without iv_logo. Every image view that is present must
            // be GONE after the second bind.
            listOfNotNull(holder.getView<View>(R.id.iv_img), holder.getViewOrNull<View>(R.id.iv_logo)).forEach {
                assertEquals(View.GONE, it.visibility)
            }
        }
    }

    @Test
    fun writerProfileFollowsAndListsArticlesAndVideos() {
        // Opens the profile of writer 1 through its ARouter path instead of from a list.
        ARouter.getInstance().build("/mine/ProfileActivity").with(Bundle().apply { putString("id", "1") }).navigation()
        val act = opened(ProfileActivity::class.java)
        val b = act.binding
        await("writer") { b.tvUserName.text.toString() == "长安观察" }
        assertEquals("已关注", b.tvFollows.text.toString())
        // Two taps toggle the follow off and back on, each awaited on the button text.
        tap(b.tvFollows)
        await("unfollowed") { b.tvFollows.text.toString() == "+关注" }
        tap(b.tvFollows)
        await("followed") { b.tvFollows.text.toString() == "已关注" }

        fun <F> page(cls: Class<F>) = act.supportFragmentManager.fragments.filterIsInstance(cls).first()
        val articles = page(com.ixvera.pickmdia.mine.profile.article.ProfileArticleFragment::class.java).binding.rvContent
        // Nine articles and one video, the same counts the follows row shows for this writer.
        await("articles") { count(articles) == 9 }
        assertEquals("西安发布2024年城市更新行动计划", articles.text(0, R.id.tv_title))
        val videos = page(com.ixvera.pickmdia.mine.profile.video.ProfileVideoFragment::class.java).binding.rvContent
        await("videos") { count(videos) == 1 }
        assertEquals("三分钟看懂城墙的历史", videos.text(0, R.id.tv_content))
    }
}
