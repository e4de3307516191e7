/*
 * Shows one media article, chosen by the "id" extra, with its video, HTML body, recommendations
 * and a paged comment list. Loads go out through MediaDetailsPresenter, which reports back through
 * the CallBack methods here. loadDataComplete stores mDetails, and the like, collect, follow,
 * share and download handlers then read it. Most result callbacks flip local flags and icons
 * rather than reloading. Only a submitted comment reloads details and page 1. EventBus events for
 * comment long-press, comment like and video full screen reach the same handlers when this
 * activity is the current one.
 */
package com.ixvera.pickmida.article.media

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.View
import com.ixvera.base.baseapp.AppManager
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.base.utils.ToastUtils
import com.ixvera.lib.tiktok.bean.VideoFull
import com.ixvera.lib.tiktok.widget.HouseTikTokView
import com.ixvera.lib.tiktok.widget.TikTokController
import com.ixvera.lib.tiktok.widget.TikTokView
import com.ixvera.pickmdia.article.R
import com.ixvera.pickmdia.article.databinding.ActivityMediaDetailsBinding
import com.ixvera.pickmdia.base.BaseActivity
import com.ixvera.pickmdia.base.interfaces.IDialogListener
import com.ixvera.pickmdia.base.manager.AccountManger
import com.ixvera.pickmida.article.Comment
import com.ixvera.pickmida.article.MediaDetails
import com.ixvera.pickmida.article.MoreDialog
import com.ixvera.pickmida.article.NewsDetailsLikeClick
import com.ixvera.pickmida.article.NewsDetailsLongClick
import com.ixvera.pickmida.article.RecommendList
import com.ixvera.pickmida.article.ReplayCommentDialog
import com.ixvera.pickmida.article.ShareDialog
import com.ixvera.pickmida.article.adapter.CommentAdapter
import com.ixvera.pickmida.article.adapter.MediaRecommendAdapter
import com.ixvera.pickmida.article.report.ReportArticleOrCommentActivity
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import com.zhy.http.okhttp.OkHttpUtils
import org.greenrobot.eventbus.Subscribe
import java.io.File

/**
 * 媒体详情
 */
@Route(path = "/article/MediaDetailsActivity")
class MediaDetailsActivity : BaseActivity<ActivityMediaDetailsBinding>(), MediaDetailsPresenter.CallBack {

    /**
     * Article id sent with every presenter request; it stays null if the intent carries no "id"
     * extra.
     */
    var mId: String? = null

    /**
     * Last non-null details from loadDataComplete, null until the first load returns; later
     * handlers use let or return early while it is null.
     */
    private var mDetails: MediaDetails? = null

    /**
     * One-based comment page. It is reset to 1 on refresh and after a comment is posted. It is
     * raised before each load-more and stepped back when a later page comes back empty.
     */
    private var page: Int = 1

    /* 视频是否全屏 */
    private var isFullVideo: Boolean = false

    /**视频**/
    private var tikTokView: HouseTikTokView? = null

    /**
     * Created on first use, with this activity given both as context and as the callback that
     * receives results.
     */
    val mPresenter: MediaDetailsPresenter by lazy { MediaDetailsPresenter(this, this) }

    //评论列表
    private val mCommentAdapter: CommentAdapter by lazy { CommentAdapter(binding.recyclerComment) }

    //推荐列表
    private val mMediaRecommendAdapter: MediaRecommendAdapter by lazy { MediaRecommendAdapter(binding.recyclerViewRecommend) }

    /**
     * Copies the "id" extra into mId; a missing extra leaves the current value untouched.
     */
    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        intent?.getStringExtra("id")?.let {
            mId = it
        }
    }

    /**
     * Click wiring and the video player are set up before the first loads are sent. If mId is
     * still empty, the intent is read a second time before details and page 1 of comments are
     * requested.
     */
    override fun initViewsAndEvents() {
        initTitle("")
        clicks()
        initVideo()
        if (TextUtils.isEmpty(mId)) {
            intent?.getStringExtra("id")?.let { mId = it }
        }

        // Pull-to-refresh reloads both the details and the first comment page, so counts and
        // comments stay in step.
        binding.srlRefresh.setOnRefreshListener {
            page = 1
            mPresenter?.loadData(mId)

            mPresenter?.loadCommentData(mId, page)
        }
        // Prefix increment means the request uses the new page; for example, page 2 becomes 3 and
        // page 3 is asked for.
        binding.srlRefresh.setOnLoadMoreListener { mPresenter.loadCommentData(mId, ++page) }

        mPresenter?.loadData(mId)

        mPresenter?.loadCommentData(mId, page)
    }

    /**
     * Every action needs a logged-in account; checkLogin returning false stops the action before
     * any request is sent.
     */
    override fun onClickEvent(view: View?) {
        when (view?.id) {
            R.id.tv_comment_content -> {
                if (!AccountManger.instance.checkLogin(this)) {
                    return
                }
                // The reply dialog is offered only once details exist, since it shows writer_name.
                // The spinner shown on send stays up until submitCommentComplete hides it.
                mDetails?.let {
                    XPopup.Builder(this)
                        .asCustom(ReplayCommentDialog(this, it.writer_name, object : ReplayCommentDialog.CallBack {
                            override fun send(content: String?) {
                                binding.flAvi.visibility = View.VISIBLE
                                binding.createAvi.show()
                                mPresenter!!.submitComment(mId, null, content)
                            }
                        })).show()
                }
            }
            R.id.iv_share_btn -> showMore()

            R.id.iv_like -> {
                if (!AccountManger.instance.checkLogin(this)) {
                    return
                }
                // The like request uses type "2" and collect uses "1". submitUserLikeComplete
                // tells them apart by the returned type. mId!! assumes an id was supplied.
                mPresenter?.submitLikeOrCollect("2", mId!!)
            }
            R.id.iv_collection -> {
                if (!AccountManger.instance.checkLogin(this)) {
                    return
                }
                mPresenter?.submitLikeOrCollect("1", mId!!)
            }
            // 关注
            R.id.iv_add -> {
                if (!AccountManger.instance.checkLogin(this)) {
                    return
                }
                // Follow is only requested from inside this let, which is what lets
                // submitFollowsComplete read mDetails with !!.
                mDetails?.let {
                    mPresenter!!.follows(it.writer_id.toString())
                }
            }
        }
    }

    /**
     * A null result is ignored, so the screen keeps whatever was shown before. Empty text fields
     * fall back to "".
     */
    override fun loadDataComplete(data: MediaDetails?) {
        if (data == null) {
            return
        }
        mDetails = data
        binding.tvTitle.text = if (!TextUtils.isEmpty(data.hearing_article_name))data.hearing_article_name else ""

        ImageLoader.loadNetImage(this@MediaDetailsActivity,data.writer_image, R.mipmap.ic_logo, R.mipmap.ic_logo, binding.ivLogo)

        binding.tvAuthorName.text = if (!TextUtils.isEmpty(data.writer_name))data.writer_name else ""

        // Source name gets a "•" suffix before the time; for source "A" and time "T" the text is
        // "A• T", and with no source it is " T".
        binding.tvTime.text = (if (!TextUtils.isEmpty(data.article_source_name))data.article_source_name+"•" else "") + " " + (if (!TextUtils.isEmpty(data.create_time)) data.create_time else "")
        // A writer_attention of 0 shows the follow icon; any other value shows the followed icon.
        binding.ivAdd.setImageResource(if (data.writer_attention == 0) R.mipmap.icon_media_follows else R.mipmap.icon_media_followsed)

        // The body is wrapped in a page with a fixed viewport and full-width images so pictures
        // scale to the WebView width. It is loaded with a null base URL.
        data.content?.let { it ->
            var html = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, " +
                    "maximum-scale=1.0, user-scalable=no\"><style type=\"text/css\"> img {width:100%;height:auto;}" +
                    "body {word-break:break-all;color:#333333;}</style></head><body>${data.content}</body></html>"

            // A transparent background lets the layout behind the WebView show through.
            binding.webView.setBackgroundColor(Color.TRANSPARENT)
            binding.webView.loadDataWithBaseURL(null,
                    html, "text/html", "utf-8", null)
        }

        // The bottom banner loads only when bottom_image is non-null; tapping it opens bottom_url
        // with ACTION_VIEW only if that URL is non-empty.
        data.bottom_image?.let {
            ImageLoader.loadNetImage(this, data.bottom_image, R.mipmap.icon_img_defalut, R.mipmap.icon_img_defalut, binding.ivLink)

            binding.ivLink.setOnClickListener {
                if (!TextUtils.isEmpty(data.bottom_url)) {
                    val uri = Uri.parse(data.bottom_url)
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                }
            }
        }

        // The same path, possibly null, goes to the player and to the overlay; the overlay call is
        // skipped if initVideo has not created it.
        val path = data.shipin?.path
        binding.videoView.setUrl(path)
        tikTokView?.setPath(path)
        mMediaRecommendAdapter.setList(data.recommend_list)
        // The "no data" label appears when the recommendation list ended up empty.
        binding.tvNoData.visibility = if (mMediaRecommendAdapter.itemCount > 0) View.GONE else View.VISIBLE
        binding.tvCommentNum.text = "评论 ${data.comment_number}"
        binding.tvCommentTotalNum.text = "${data.comment_number}"
        binding.tvLikeTotalNum.text = "${data.like_number}"
        // With glance 10, like 3 and transmit 1, this reads "10阅读量 ·3赞 · 1转发".
        binding.tvForwardNum.text = "${data.glance_number}阅读量 ·${data.like_number}赞 · ${data.transmit_number}转发"
        //点赞
        binding.ivLike.setImageResource(if (data.is_like == 0) R.mipmap.icon_user_unlike else R.mipmap.icon_user_likeed)
        //收藏
        binding.ivCollection.setImageResource(if (data.is_collect == 0) R.mipmap.icon_collocetion else R.mipmap.icon_user_collected)
        // Zero or negative counts hide their badges rather than showing 0.
        binding.tvCommentTotalNum.visibility = if (data.comment_number <= 0) View.GONE else View.VISIBLE
        binding.tvLikeTotalNum.visibility = if (data.like_number <= 0) View.GONE else View.VISIBLE
    }

    /**
     * Copies the page into a fresh list, which stays empty when datas is null. Page 1 replaces the
     * adapter content and later pages append at the end. The refresh or load-more state is then
     * closed, and the empty-comment label is switched.
     */
    override fun loadCommentDataComplete(datas: List<Comment>?) {
        val list: MutableList<Comment> = ArrayList()
        datas?.let {
            it.forEach outside@{ item ->

                list.add(item)
            }
        }

        if (page == 1) {
            mCommentAdapter.setList(datas)
        }else{
            mCommentAdapter.addData(mCommentAdapter.itemCount,list)
        }
        // An empty page marks "no more data". On a later page, page is stepped back, so after an
        // empty page 3 the next load-more asks for page 3 again.
        if (list.size>0){
            if (page==1){
                binding.srlRefresh.finishRefresh()
            }else{
                binding.srlRefresh.finishLoadMore()
            }
        }else{
            if(page==1){
                binding.srlRefresh.finishRefreshWithNoMoreData()
            }else{
                binding.srlRefresh.finishLoadMoreWithNoMoreData()
                page--
            }
        }

        // Checked after the update, so an empty first page shows the no-comment label and hides
        // the list.
        var isNoData: Boolean = mCommentAdapter.itemCount <= 0

        binding.tvNoCommentData.visibility = if (isNoData) View.VISIBLE else View.GONE
        binding.recyclerComment.visibility = if (isNoData) View.GONE else View.VISIBLE

    }

    /**
     * The spinner is always hidden. On success, page 1 of comments and the details are both
     * reloaded, so the new comment and its count appear.
     */
    override fun submitCommentComplete(isComplete: Boolean) {
        binding.flAvi.visibility = View.GONE
        binding.createAvi.hide()
        if (isComplete) {
            page = 1
            mPresenter?.loadCommentData(mId,page)
            mPresenter?.loadData(mId)
        }
    }

    /**
     * Searches top-level comments and every child_list for rows whose aid, as a string, equals id.
     * Each match flips is_like, where 0 becomes 1 and any other value becomes 0. All rows are
     * rebound afterwards.
     */
    override fun submitCommentLikeComplete(isComplete: Boolean, id: String?) {
        binding.flAvi.visibility = View.GONE
        binding.createAvi.hide()
        if (isComplete) {
           mCommentAdapter.data.forEachIndexed Main@{ mainIndex,comment ->
                if (comment.aid.toString() == id){
                    comment.is_like = if (comment.is_like ==0)1 else 0
                }
                comment.child_list?.let {
                    it.forEachIndexed { childIndex,comment ->
                        if (comment.aid.toString() == id){
                            comment.is_like = if (comment.is_like ==0)1 else 0
                        }
                    }
                }
            }
            mCommentAdapter.notifyItemRangeChanged(0,mCommentAdapter.itemCount)
        }
    }

    override fun submitUserLikeComplete(isComplete: Boolean, operate_type: String?) {
        // "1" is the collect request sent from iv_collection; any other value toggles like.
        // Nothing changes when the request failed or the details have not loaded.
        if (!isComplete || mDetails == null) return
        if (operate_type == "1") {
            // After the flip, 0 shows the plain collect icon and 1 shows the collected icon; the
            // like branch below works the same way.
            mDetails!!.is_collect = if (mDetails!!.is_collect ==0) 1 else 0
            binding.ivCollection.setImageResource( if (mDetails!!.is_collect ==0)R.mipmap.icon_collocetion else R.mipmap.icon_user_collected)
        }else{
            mDetails!!.is_like = if (mDetails!!.is_like ==0) 1 else 0
            binding.ivLike.setImageResource( if (mDetails!!.is_like ==0)R.mipmap.icon_user_unlike else R.mipmap.icon_user_likeed)
        }
    }

    /**
     * Finds the comment to delete by comparing aid strings. A top-level match records its row. A
     * match inside child_list records both the child position and its parent row. When several
     * rows match, the last one scanned wins.
     */
    override fun submitDeleteCommentComplete(isComplete: Boolean, id: String?) {
        binding.flAvi.visibility = View.GONE
        binding.createAvi.hide()
        if (isComplete){
            var deleteIndex:Int= -1
            var deleteChildIndex:Int=-1

            mCommentAdapter.data.forEachIndexed MainForEach@ { index,comment ->
                if (comment.aid.toString() == id){
                    deleteIndex=index
                }
                comment.child_list?.let { childArray ->
                    childArray.forEachIndexed ChildForEach@ { childIndex,chileComment ->
                        if (chileComment.aid.toString()==id){
                            deleteChildIndex =childIndex
                            deleteIndex = index
                        }
                    }
                }
            }

            // A child match takes priority. It is removed from its parent's child_list, and the
            // parent row stays in place.
            if (deleteChildIndex >= 0) {
                if(deleteIndex>=0) {
                    mCommentAdapter.data[deleteIndex].child_list?.removeAt(deleteChildIndex)
                }
            }else if (deleteIndex>=0) {
                // The adapter's removeAt tells the list of the removed row. The next line rebinds
                // every row to match.
                mCommentAdapter.removeAt(deleteIndex)
            }
            // Rebinds every row so reply lists and positions match the changed data.
            mCommentAdapter.notifyItemRangeChanged(0,mCommentAdapter.itemCount)
        }
    }

    /**
     * Flips writer_attention between 0 and 1 and updates the follow icon the same way
     * loadDataComplete does.
     */
    override fun submitFollowsComplete(isComplete: Boolean) {
        if (isComplete) {
            mDetails!!.writer_attention = if (mDetails!!.writer_attention == 0 )1 else 0
            binding.ivAdd.setImageResource(if (mDetails!!.writer_attention ==0 )R.mipmap.icon_media_follows else R.mipmap.icon_media_followsed)
        }
    }

    /**
     * 点击事件
     */
    private fun clicks() {
        // Opens the writer's profile; before details load the id put in the bundle is null.
        binding.ivLogo.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("id",mDetails?.writer_id?.toString() ?: null)
            routeActivity("/mine/ProfileActivity",bundle)
        }

        // These five views are handled by onClickEvent.
        binding.tvCommentContent.setOnClickListener(this)
        binding.ivShareBtn.setOnClickListener(this)
        binding.ivLike.setOnClickListener(this)
        binding.ivCollection.setOnClickListener(this)
        binding.ivAdd.setOnClickListener(this)

        //长按事件
        mCommentAdapter.setOnItemLongClickListener { adapter, view, position ->
            more(adapter.getItem(position) as Comment)
            // Returning true consumes the long press so no normal click follows it.
            true
        }
        // Long-presses on child views of a row open the same comment menu as the row itself.
        mCommentAdapter.setOnItemChildLongClickListener { adapter, _, position -> more(adapter.getItem(position) as Comment); true }

        //回复单击事件
        mCommentAdapter.setOnItemChildClickListener { adapter, view, position ->
            val comment = adapter.getItem(position) as Comment
            // The avatar or text opens the commenter's profile. The title opens a reply to that
            // comment after login. The like count sends a comment like behind the spinner.
            when (view.id) {
                R.id.iv_logo, R.id.tv_content -> {
                    var bundle = Bundle()
                    bundle.putString("id", comment.user_id.toString())
                    routeActivity("/mine/ProfileActivity", bundle)
                }
                R.id.title -> {
                    if (!AccountManger.instance.checkLogin(this@MediaDetailsActivity)) {
                        return@setOnItemChildClickListener
                    }
                    XPopup.Builder(this).asCustom(ReplayCommentDialog(this, comment.user_nickname, ReplayCommentCallBack(this, comment))).show()
                }
                R.id.tv_like_num -> {
                    //评论点赞
                    if (!AccountManger.instance.checkLogin(this@MediaDetailsActivity)) {
                        return@setOnItemChildClickListener
                    }
                    binding.flAvi.visibility = View.VISIBLE
                    binding.createAvi.show()
                    mPresenter?.submitCommentLike(comment.aid.toString())
                }
            }
        }

        //推荐列表点击事件
        mMediaRecommendAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as RecommendList
            // A recommended item opens another instance of this same screen with that item's aid
            // as the id.
            val bundle = Bundle()
            bundle.putString("id", item.aid.toString())
            routeActivity("/article/MediaDetailsActivity", bundle)
        }

        // The top-right button opens the same share sheet as the share button.
        binding.topTitle.ivRight.setOnClickListener{
            showMore()
        }
        binding.topTitle.ivRight.visibility = View.VISIBLE
        binding.topTitle.ivRight.setImageResource(R.mipmap.icon_more)
    }

    /**
     * 更多
     */
    private fun showMore() {
        // Does nothing until details with share_info have loaded. The "save" tag starts saveLocal,
        // "report" opens the report screen after login, and other tags are ignored.
        mDetails?.let { details ->
            details.share_info?.let {
                XPopup.Builder(this).asCustom(ShareDialog(this, it, object : ShareDialog.CallBack {
                    override fun confirm(tag: String) {
                        if (tag == "save") {
                            //保存到本地
                            saveLocal()
                        } else if(tag =="report"){
                            if (AccountManger.instance.checkLogin(this@MediaDetailsActivity)){
                                val intent = Intent(this@MediaDetailsActivity, ReportArticleOrCommentActivity::class.java)
                                intent.putExtra("report_type","1")
                                intent.putExtra("article_type","2")
                                intent.putExtra("artilce_id",mDetails?.aid.toString())
                                startActivity(intent)
                            }
                        }
                    }
                })).show()
            }
        }
    }

    /**
     * The player loops. A single tap on the overlay toggles pause and resume, and a double tap
     * does nothing. The overlay is attached through a TikTokController, and the player is clipped
     * to an outline.
     */
    private fun initVideo() {
        binding.videoView.setLooping(true)
        tikTokView = HouseTikTokView(this@MediaDetailsActivity)
        tikTokView!!.setCallback(object : TikTokView.MyClickCallBack {
            override fun oneClick() {
                if (binding.videoView.isPlaying()) {
                    binding.videoView.pause()
                } else {
                    binding.videoView.resume()
                }
            }

            override fun doubleClick() {
            }
        })
        val controller = TikTokController(this@MediaDetailsActivity)
        controller.addControlComponent(tikTokView!!, false)
        binding.videoView.setVideoController(controller)
        binding.videoView.setOutlineProvider(VideoOutlineProvider())
        binding.videoView.setClipToOutline(true)
    }

    /**
     * 保存到本地
     */
    private fun saveLocal() {
        // Without storage permission an explanation dialog comes first: cancel does nothing, and
        // confirm requests the permissions with DownloadPermissionCallback. With permission
        // already granted, the request is still made and onGranted starts the download.
        if (!XXPermissions.isGranted(this, Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE)) {
            mainThemeDialog().show("提醒", "此应用程序需要存储权限以:\n1。下载视频", "取消", "确认", object : IDialogListener {
            override fun leftClick() {

            }
            override fun rightClick() {
                XXPermissions.with(mActivity)
                    .permission(Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE)
                    .request(DownloadPermissionCallback(this@MediaDetailsActivity))
            }
        })
        } else {
            XXPermissions.with(this)
                .permission(Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        //下载视频
                        downloadVideo()
                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        // A permanent refusal sends the user to the system permission settings
                        // page for this app.
                        if (never) {
                            toast("被永久拒绝授权，请手动授予存储权限")
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面

                            XXPermissions.startPermissionActivity(mActivity, permissions)
                        } else {
                            toast("被永久拒绝授权，请手动授予存储权限 never")
                        }
                    }
                })
        }
    }

    /**下载视频**/
    fun downloadVideo() {
        // Fails with a toast when the video has no path.
        var url = mDetails?.shipin?.path ?: null
        if (TextUtils.isEmpty(url)) {
            ToastUtils.show(this, "下载失败")
            return
        }
        url = mDetails?.shipin?.path ?: null
        if (TextUtils.isEmpty(url)) {
            ToastUtils.show(this, "下载失败")
            return
        }

        // The name keeps the text from the last "/" onward. For ".../v/clip.mp4" it is
        // "/clip.mp4", which File joins under fileSaveRoot.
        val videoName = if (url!!.contains("/")) url.substring(url.lastIndexOf("/")) else url
        val fileSaveRoot = Environment.getExternalStorageDirectory().absolutePath + "/Download/镐媒体/视听/"
        val file = File(fileSaveRoot, videoName)
        // An existing non-empty file counts as already downloaded, so no request is made.
        if (file.exists() && file.length() > 0) {
            ToastUtils.show(mActivity, "已下载")
            return
        }
        // The request is tagged with its own URL, and the body is saved to fileSaveRoot under
        // videoName by VideoDownloadCallback.
        OkHttpUtils.get().url(url).tag(url).build()
            .execute(VideoDownloadCallback(fileSaveRoot, videoName, this@MediaDetailsActivity))
    }


    /**
     * 点击长按
     *
     */
    @Subscribe
    fun onNewsDetailsLongClick(event: NewsDetailsLongClick) {
        // Handled only while AppManager reports this activity as the current one; otherwise the
        // event is ignored.
        if (AppManager.getAppManager()?.currentActivity() != this) return
        more(event.data)
    }

    /**
     * 点赞单击
     *
     */
    @Subscribe
    fun onNewsDetailsLikeClick(event: NewsDetailsLikeClick) {
        // Same foreground filter as the long-click handler; the like then goes through the
        // presenter like a tap on tv_like_num.
        if (AppManager.getAppManager()?.currentActivity() != this) return
        if (!AccountManger.getInstance().checkLogin(this)) {
            return
        }
        binding.flAvi.visibility = View.VISIBLE
        binding.createAvi.show()
        mPresenter?.submitCommentLike(event.data.aid.toString())
    }

    /**
     * 点击更多
     *
     */
    private fun more(data: Comment) {
        // The dialog's flag is true when the comment's user_id, as a string, equals the logged-in
        // userId.
        XPopup.Builder(this).asCustom(MoreDialog(this, data?.user_id.toString() == AccountManger.instance.userId, MoreCallBack(data,this))).show()
    }

    /**
     * 视频全屏 通知
     *
     */
    @Subscribe
    fun onVideoFullEvent(event: VideoFull) {
        // Each VideoFull event flips the mode. The player is released before switching and started
        // again afterwards, from the position it had reached.
        isFullVideo = !isFullVideo
        val position = binding.videoView.currentPosition
        binding.videoView.release()
        // The saved position is set before start so playback continues from where it was; the
        // position is cut to Int first.
        binding.videoView.skipPositionWhenPlay(position.toInt())
        if (isFullVideo)
            binding.videoView.startFullScreen()
        else
            binding.videoView.stopFullScreen()
        binding.videoView.start()
    }

    /**
     * Releases the player before the activity is torn down.
     */
    override fun onDestroy() {
        binding.videoView.release()
        super.onDestroy()
    }
}
