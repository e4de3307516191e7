/*
 * Shows one article by its id. A presenter fetches the article and pages of its comments, and its
 * callbacks fill a WebView, the author header, counters, the recommendation list and the comment
 * list. User actions (comment, reply, like, collect, follow, delete, report, share) first pass a
 * login check, often show the flAvi/createAvi loading overlay, then call the presenter. The
 * matching *Complete callback hides the overlay and mostly flips local state rather than
 * reloading; a successful new comment is the exception and reloads page 1 and the article.
 * mNewsDetails stays null until the first article arrives, so actions that read it do nothing
 * before then.
 */
package com.ixvera.pickmida.article.news

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebSettings

import com.ixvera.base.baseapp.AppManager
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.base.utils.SharleyUtil
import com.ixvera.base.utils.StringUtils
import com.ixvera.base.utils.ToastUtils
import com.ixvera.pickmdia.article.R
import com.ixvera.pickmdia.article.databinding.ActivityNewsDetailsBinding
import com.ixvera.pickmdia.base.BaseActivity
import com.ixvera.pickmdia.base.event.HomeArticleCommentNumRefreshEvent
import com.ixvera.pickmdia.base.manager.AccountManger
import com.ixvera.pickmdia.base.utils.getBitmapFromViewUsingCanvas
import com.ixvera.pickmida.article.Comment
import com.ixvera.pickmida.article.MJavascriptInterface
import com.ixvera.pickmida.article.MoreDialog
import com.ixvera.pickmida.article.MyWebViewClient
import com.ixvera.pickmida.article.NewsDetails
import com.ixvera.pickmida.article.NewsDetailsLikeClick
import com.ixvera.pickmida.article.NewsDetailsLongClick
import com.ixvera.pickmida.article.RecommendList
import com.ixvera.pickmida.article.ReplayCommentDialog
import com.ixvera.pickmida.article.ShareArticleDialog
import com.ixvera.pickmida.article.Utils
import com.ixvera.pickmida.article.adapter.CommentAdapter
import com.ixvera.pickmida.article.adapter.MediaRecommendAdapter
import com.ixvera.pickmida.article.poster.PosterActivity
import com.ixvera.pickmida.article.report.ReportArticleOrCommentActivity
import com.ixvera.share.utils.UMShareUtils
import com.ixvera.share.utils.WXHelper
import com.lxj.xpopup.XPopup
import com.umeng.socialize.bean.SHARE_MEDIA

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Routed by path; tapping a recommended article routes to this same path with a new id, so several
 * instances of this screen can be stacked.
 */
@Route(path = "/article/NewsDetailsActivity")
class NewsDetailsActivity : BaseActivity<ActivityNewsDetailsBinding>(), NewsDetailsPresenter.CallBack {

    /**
     * Article id as a string, filled from the "id" extra. Every presenter call gets it, and
     * loadDataComplete converts it with toLong for the count event, so it must hold a numeric
     * string.
     */
    @JvmField
    var mId: String? = null

    /**
     * Created on first use in initViewsAndEvents. This activity is passed for both constructor
     * arguments; it implements NewsDetailsPresenter.CallBack, so results come back through the
     * override methods below.
     */
    private val mPresenter: NewsDetailsPresenter by lazy {
        NewsDetailsPresenter(this, this)
    }

    /**
     * Last article received. The toggles in submitUserLikeComplete and submitFollowsComplete
     * change fields on this same object, so later icon updates read the flipped values without a
     * reload.
     */
    private var mNewsDetails: NewsDetails? = null

    /**
     * Built lazily on the comment RecyclerView; clicks() is the first code to touch it, when it
     * sets the item listeners.
     */
    private val mCommentAdapter: CommentAdapter by lazy {
        CommentAdapter(binding.recyclerComment)
    }

    private val mMediaRecommendAdapter: MediaRecommendAdapter by lazy {
        MediaRecommendAdapter(binding.recyclerViewRecommend)
    }

    /**
     * A missing "id" extra leaves mId unchanged rather than clearing it.
     */
    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        intent?.getStringExtra("id")?.let {
            mId = it
        }
    }

    /**
     * Comment page last requested, starting at 1. Load-more increments it before the request, and
     * an empty page decrements it again, so the next pull asks for the same number. Example: page
     * 3 comes back empty, page drops to 2, and the next load-more requests 3 again.
     */
    private var page: Int = 1

    /**
     * Order matters here: JavaScript and the "imagelistener" bridge are set before any HTML is
     * loaded, and listeners are wired before data arrives.
     */
    override fun initViewsAndEvents() {
        initTitle("文章详情")
        binding.webView.settings.javaScriptEnabled = true
        // Exposes an MJavascriptInterface object to page scripts under the name "imagelistener".
        binding.webView.addJavascriptInterface(MJavascriptInterface(this), "imagelistener")
        binding.webView.webViewClient = MyWebViewClient()
        clicks()
        // Second read of the extra covers the case where getIntentData did not fill mId.
        if (TextUtils.isEmpty(mId)) {
            intent?.getStringExtra("id")?.let {
                mId = it
            }
        }
        binding.webView.settings.loadWithOverviewMode = true
        // Both requests go out at once without waiting on each other, so the article and the first
        // comment page may complete in either order.
        mPresenter.loadData(mId)
        mPresenter.loadCommentData(mId, page)
        // Pre-increment means the first load-more asks for page 2.
        binding.srlRefresh.setOnLoadMoreListener { mPresenter.loadCommentData(mId, ++page) }
    }

    /**
     * Receives only the views that clicks() registers with this activity as their listener;
     * actions needing an account are gated by checkLogin(this).
     */
    override fun onClickEvent(view: View?) {
        when (view?.id) {
            R.id.tv_comment_content -> {
                if (AccountManger.getInstance().checkLogin(this)) {
                    // Replying to the article itself sends "0" as the second argument, while
                    // replies to a comment send that comment's aid instead.
                    mNewsDetails?.let {
                        XPopup.Builder(this)
                            .asCustom(ReplayCommentDialog(this, it.writer_name, object :
                                ReplayCommentDialog.CallBack {
                                override fun send(content: String?) {
                                    binding.flAvi.visibility = View.VISIBLE
                                    binding.createAvi.show()
                                    mPresenter.submitComment(mId, "0", content)
                                }
                            }))
                            .show()
                    }

                }

            }
            R.id.iv_share_btn -> {
                showMore()
            }
            R.id.iv_like -> {
                if (AccountManger.getInstance().checkLogin(this)) {
                    // "2" requests a like; submitUserLikeComplete treats any code other than "1"
                    // as a like.
                    mPresenter.submitLikeOrCollect("2", mId!!)
                }
            }
            R.id.iv_collection -> {
                if (AccountManger.getInstance().checkLogin(this)) {
                    // "1" requests a collect, matching the "1" branch in submitUserLikeComplete.
                    mPresenter.submitLikeOrCollect("1", mId!!)
                }
            }
            R.id.iv_add -> {
                if (AccountManger.getInstance().checkLogin(this)) {
                    mNewsDetails?.let {
                        // Follows the article's writer; the result is handled in
                        // submitFollowsComplete.
                        mPresenter.follows(it.writer_id.toString())
                    }
                }
            }

        }
    }


    /**
     * A null result is ignored, so whatever was shown before stays on screen.
     */
    override fun loadDataComplete(data: NewsDetails?) {
        if (data == null) {
            return
        }
        mNewsDetails = data
        binding.tvTitle.text = if (TextUtils.isEmpty(data.title)) "" else "${data.title}"
        binding.webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN;
        binding.webView.settings.loadWithOverviewMode = true
        ImageLoader.loadNetImage(
            this,
            data.writer_image,
            R.mipmap.ic_logo,
            R.mipmap.ic_logo,
            binding.ivLogo
        )
        binding.tvAuthorName.text =
            if (TextUtils.isEmpty(data.writer_name)) "" else "${data.writer_name}"
        // Source and time line. For source "A" and time "T" it reads "A•  T"; with no source it is
        // just "  T".
        binding.tvTime.text = "${if (TextUtils.isEmpty(data.article_source)) "" else "${data.article_source}•"}"
            .plus("  ")
            .plus(if (TextUtils.isEmpty(data.create_time)) "" else data.create_time)
        // writer_attention 0 shows the follow icon; any other value shows the followed icon.
        binding.ivAdd.setImageResource(if (data.writer_attention == 0) com.ixvera.pickmdia.article.R.mipmap.icon_media_follows else com.ixvera.pickmdia.article.R.mipmap.icon_media_followsed)
        // Wraps the content fragment in a page with a fixed viewport and CSS that caps image width
        // at the screen. With a null base URL, relative links in the content do not resolve
        // against any site.
        data.content?.let {
            var html = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\"><style type=\"text/css\"> img {width:auto;height:auto;max-width:100%;div{ma-width:100%;};p{max-width:100%};}body {word-break:break-all;color:#333333;}</style></head><body>"
                .plus("" + it + "</body></html>")
            // Text zoom comes from Utils.getPxRadio() and is set before the page loads.
            binding.webView.settings.textZoom = Utils.getPxRadio()
            binding.webView.setBackgroundColor(Color.TRANSPARENT)
            binding.webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
        }
        // Copies the list so a null recommend_list becomes empty, which hides llRecommend and
        // shows tvNoData.
        var recommendList: ArrayList<RecommendList> = arrayListOf()
        data.recommend_list?.let {
            recommendList.addAll(it)
        }
        binding.tvNoData.visibility = if (recommendList.size > 0) View.GONE else View.VISIBLE
        binding.llRecommend.visibility =
            if (recommendList.size <= 0) View.GONE else View.VISIBLE
        mMediaRecommendAdapter.setList(recommendList)
        // The same comment_number feeds the tab label and the badge; the badge and the like badge
        // hide when their count is zero or below.
        binding.tvCommentNum.text = "评论 ${data.comment_number}"
        binding.tvCommentTotalNum.text = "${data.comment_number}"
        binding.tvCommentTotalNum.visibility =
            if (data.comment_number <= 0) View.GONE else View.VISIBLE
        binding.tvLikeTotalNum.visibility =
            if (data.like_number <= 0) View.GONE else View.VISIBLE
        binding.tvLikeTotalNum.text = "${data.like_number}"
        binding.tvForwardNum.text =
            "${data.glance_number}阅读量 · ${data.like_number}赞 · ${data.transmit_number}转发"
        binding.ivLike.setImageResource(if (data.is_like == 0) com.ixvera.pickmdia.article.R.mipmap.icon_user_unlike else com.ixvera.pickmdia.article.R.mipmap.icon_user_likeed)
        binding.ivCollection.setImageResource(if (data.is_collect == 0) com.ixvera.pickmdia.article.R.mipmap.icon_collocetion else com.ixvera.pickmdia.article.R.mipmap.icon_user_collected)
        // Lets other screens update this article's comment count. It runs on every article load,
        // including the reload after a new comment, so the posted count follows each change.
        EventBus.getDefault()
            .post(HomeArticleCommentNumRefreshEvent(mId!!.toLong(), data.comment_number))
        // The banner and the share row appear only when bottom_image is non-null. A tap opens
        // bottom_url with an ACTION_VIEW intent, and only when that URL is non-empty.
        data.bottom_image?.let {
            binding.ivLink.visibility = View.VISIBLE
            binding.llArticleShare.visibility = View.VISIBLE
            ImageLoader.loadNetImage(
                this,
                it,
                R.mipmap.icon_img_defalut,
                R.mipmap.icon_img_defalut,
                binding.ivLink
            )
            binding.ivLink.setOnClickListener {
                if (!TextUtils.isEmpty(data.bottom_url)) {
                    var uri = Uri.parse(data.bottom_url)
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                }
            }
        }

    }

    /**
     * Handles both the first page and later load-more pages; datas may be null, which counts as an
     * empty page.
     */
    override fun loadCommentDataComplete(datas: List<Comment>?) {
        val list: ArrayList<Comment> = arrayListOf()
        datas?.let {
            list.addAll(it)
        }
        // Page 1 replaces the whole list; any later page is appended after the current last item.
        if (page == 1) {
            mCommentAdapter.setList(datas)
        } else {
            mCommentAdapter.addData(mCommentAdapter.itemCount, list)
        }
        // A non-empty page just ends the refresh or load-more; an empty one marks no more data and
        // rolls page back by one.
        if (list.size > 0) {
            if (page == 1) {
                binding.srlRefresh.finishRefresh()
            } else {
                binding.srlRefresh.finishLoadMore()
            }
        } else {
            if (page == 1) {
                binding.srlRefresh.finishRefreshWithNoMoreData()
            } else {
                binding.srlRefresh.finishLoadMoreWithNoMoreData()
            }
            --page
        }
        // The empty state depends on the adapter's total count, not on this page, so an empty page
        // 3 still keeps earlier comments visible.
        val visible = mCommentAdapter.itemCount <= 0
        binding.tvNoCommentData.visibility = if (visible) View.VISIBLE else View.GONE
        binding.recyclerComment.visibility = if (visible) View.GONE else View.VISIBLE
    }

    /**
     * On success, comments restart from page 1 and the article reloads, which refreshes counts and
     * posts the new count event; on failure only the overlay is hidden.
     */
    override fun submitCommentComplete(isComplete: Boolean) {
        binding.flAvi.visibility = View.GONE
        binding.createAvi.hide()
        if (isComplete) {
            page = 1
            mPresenter.loadCommentData(mId, page)
            mPresenter.loadData(mId)
        }

    }

    /**
     * The id is compared with aid as a string at both levels: top-level comments and each one's
     * child_list. Each match flips is_like and adjusts like_number by one. Example: is_like 0 with
     * 4 likes becomes 1 with 5, and a second success goes back to 0 with 4.
     */
    override fun submitCommentLikeComplete(isComplete: Boolean, id: String?) {
        binding.flAvi.visibility = View.GONE
        binding.createAvi.hide()
        if (isComplete) {
            var mData = mCommentAdapter.data
            for (index in mData.indices) {
                val mComment: Comment = mData[index]
                if (mComment.aid.toString() == id) {
                    var num = mComment.like_number
                    mComment.is_like = if (mComment.is_like == 0) 1 else 0
                    if (mComment.is_like == 0) {
                        --num
                    } else {
                        ++num
                    }
                    mComment.like_number = num
                }
                var list = mComment.child_list
                list?.let {
                    for (y in it.indices) {
                        if (it[y].aid.toString() == id) {
                            var num = it[y].like_number
                            it[y].is_like = if (it[y].is_like == 0) 1 else 0
                            if (it[y].is_like == 0) {
                                --num
                            } else {
                                ++num
                            }
                            it[y].like_number = num
                        }
                    }
                }
            }
            // Refreshes every row because child comments live inside their parent's item, so a
            // child change has no row of its own.
            mCommentAdapter.notifyItemRangeChanged(0, mCommentAdapter.itemCount)
        }
    }

    /**
     * Searches top-level comments and their children for aid. A child match records both the child
     * index and its parent; a top-level match records the parent only. Later matches in scan order
     * overwrite earlier ones.
     */
    override fun submitDeleteCommentComplete(isComplete: Boolean, aid: String?) {
        binding.flAvi.visibility = View.GONE
        binding.createAvi.hide()
        if (isComplete) {
            var mData = mCommentAdapter.data
            var index: Int = -1
            var parentIndex: Int = -1
            for (y in mData.indices) {
                var mComment: Comment = mData[y]
                if (mComment.aid.toString() == aid) {
                    parentIndex = y
                }
                var list = mComment.child_list
                list?.let {
                    for (i in it.indices) {
                        if (it[i].aid.toString() == aid) {
                            index = i
                            parentIndex = y
                        }
                    }
                }
            }
            // Example: aid equal to the third child of item 1 gives index 2 and parentIndex 1, so
            // only that child is removed from child_list. A top-level match removes the whole item
            // through the adapter, and no match removes nothing.
            if (index >= 0) {
                if (parentIndex >= 0) {
                    mData[parentIndex].child_list?.removeAt(index)
                }
            } else {
                if (parentIndex >= 0) {
                    mCommentAdapter.removeAt(parentIndex)
                }
            }
            mCommentAdapter.notifyItemRangeChanged(0, mCommentAdapter.itemCount)
        }
    }

    /**
     * operate_type "1" toggles collect; any other value toggles like, mirroring the codes sent in
     * onClickEvent.
     */
    override fun submitUserLikeComplete(isComplete: Boolean, operate_type: String?) {
        binding.flAvi.visibility = View.GONE
        binding.createAvi.hide()
        if (isComplete) {
            if (operate_type == "1") {
                mNewsDetails?.let {
                    it.is_collect = if (it.is_collect == 0) 1 else 0
                    binding.ivCollection.setImageResource(if (it.is_collect == 0) com.ixvera.pickmdia.article.R.mipmap.icon_collocetion else com.ixvera.pickmdia.article.R.mipmap.icon_user_collected)
                }

            } else {
                mNewsDetails?.let {
                    it.is_like = if (it.is_like == 0) 1 else 0
                    binding.ivLike.setImageResource(if (it.is_like == 0) com.ixvera.pickmdia.article.R.mipmap.icon_user_unlike else com.ixvera.pickmdia.article.R.mipmap.icon_user_likeed)
                }
            }

        }
    }


    /**
     * Flips the follow flag on the held article and updates the icon; unlike the other callbacks
     * it does not touch the loading overlay.
     */
    override fun submitFollowsComplete(isComplete: Boolean) {
        if (isComplete) {
            mNewsDetails!!.let {
                it.writer_attention = if (it.writer_attention == 0) 1 else 0
                binding.ivAdd.setImageResource(if (it.writer_attention == 0) com.ixvera.pickmdia.article.R.mipmap.icon_media_follows else com.ixvera.pickmdia.article.R.mipmap.icon_media_followsed)
            }

        }
    }

    /**
     * Wires every listener on the screen; it runs once from initViewsAndEvents, before any data is
     * present.
     */
    private fun clicks() {
        binding.ivLogo.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("id", mNewsDetails?.writer_id?.toString())
            routeActivity("/mine/ProfileActivity", bundle)
        }
        // Share codes passed to shareArticle: 1 for the circle button, 0 for the chat button, 2
        // for the Sina button.
        binding.ivArticleSaveCircle.setOnClickListener {
            shareArticle(1)
        }
        binding.ivArticleWeixin.setOnClickListener {
            shareArticle(0)
        }
        binding.ivArticleSina.setOnClickListener {
            shareArticle(2)
        }
        // Opens PosterActivity with the article's share_info, and only when the user is logged in
        // and share_info is non-null.
        binding.ivArticleSaveLocal.setOnClickListener {
            if (!AccountManger.getInstance().checkLogin(this)) {
                return@setOnClickListener
            }
            mNewsDetails?.share_info?.let {
                val intent: Intent =
                    Intent(
                        this@NewsDetailsActivity,
                        PosterActivity::class.java
                    )
                intent.putExtra("data", mNewsDetails?.share_info)
                startActivity(intent)
            }
        }
        // A long press on a comment row or on any of its child views opens the same more() dialog
        // for that comment.
        mCommentAdapter.setOnItemLongClickListener { _adapter, _, _position ->
            var data = _adapter.getItem(_position) as Comment
            more(data)
            true
        }
        mCommentAdapter.setOnItemChildLongClickListener { adapter, _, position -> more(adapter.getItem(position) as Comment); true }
        // Child-view taps: like_num sends a like, the avatar opens the author's profile, and the
        // content or title opens a reply box.
        mCommentAdapter.setOnItemChildClickListener { _adapter, _view, _position ->
            var data = _adapter.getItem(_position) as Comment
            when (_view.id) {
                R.id.tv_like_num -> {
                    if (AccountManger.getInstance().checkLogin(this)) {
                        binding.flAvi.visibility = View.VISIBLE
                        binding.createAvi.show()
                        mPresenter.submitCommentLike(data.aid.toString())
                    }
                }
                R.id.iv_logo -> {
                    val bundle = Bundle()
                    bundle.putString("id", data.user_id.toString())
                    routeActivity("/mine/ProfileActivity", bundle)
                }
                // A reply to a comment sends that comment's aid as the second argument, where the
                // article-level reply sends "0".
                R.id.tv_content, R.id.title -> {
                    if (AccountManger.getInstance().checkLogin(this)) {
                        XPopup.Builder(this)
                            .asCustom(ReplayCommentDialog(this, data.user_nickname, object :
                                ReplayCommentDialog.CallBack {
                                override fun send(content: String?) {
                                    binding.flAvi.visibility = View.VISIBLE
                                    binding.createAvi.show()
                                    mPresenter.submitComment(mId, data.aid.toString(), content)
                                }
                            }))
                            .show()
                    }
                }
            }
        }
        // Opens another instance of this screen for the chosen article; see the currentActivity
        // guards on the event handlers.
        mMediaRecommendAdapter.setOnItemChildClickListener { _adapter, _view, _position ->
            var data = _adapter.getItem(_position) as RecommendList
            val bundle = Bundle()
            bundle.putString("id", data.aid.toString())
            routeActivity("/article/NewsDetailsActivity", bundle)
        }
        // The top bar's right icon opens the same dialog as the share button.
        binding.topTitle.ivRight.visibility = View.VISIBLE
        binding.topTitle.ivRight.setImageResource(com.ixvera.pickmdia.article.R.mipmap.icon_more)
        binding.tvCommentContent.setOnClickListener(this@NewsDetailsActivity)
        binding.ivShareBtn.setOnClickListener(this@NewsDetailsActivity)
        binding.topTitle.ivRight.setOnClickListener {
            showMore()
        }
        binding.ivLike.setOnClickListener(this@NewsDetailsActivity)
        binding.ivCollection.setOnClickListener(this@NewsDetailsActivity)
        binding.ivAdd.setOnClickListener(this@NewsDetailsActivity)
    }

    /**
     * Does nothing until the article has arrived with share_info, because the dialog is built from
     * it.
     */
    private fun showMore() {
        mNewsDetails?.share_info?.let {
            XPopup.Builder(this)
                .asCustom(ShareArticleDialog(this, it, object : ShareArticleDialog.CallBack {
                    override fun confirm(tag: String) {
                        // Dialog tags: "collect" sends a collect request, and "repot" opens the
                        // report screen for this article with report_type "1".
                        if (tag == "collect") {
                            if (!AccountManger.getInstance().checkLogin(this@NewsDetailsActivity)) {
                                return
                            }
                            binding.flAvi.visibility = View.VISIBLE
                            binding.createAvi.show()
                            mPresenter.submitLikeOrCollect("1", mId!!)
                        } else if (tag == "repot") {
                            if (!AccountManger.getInstance().checkLogin(this@NewsDetailsActivity)) {
                                return
                            }
                            val intent: Intent =
                                Intent(
                                    this@NewsDetailsActivity,
                                    ReportArticleOrCommentActivity::class.java
                                )
                            intent.putExtra(
                                "report_type",
                                "1"
                            )//1:举报文章  2:举报评论
                            intent.putExtra(
                                "article_type",
                                "1"
                            )
                            intent.putExtra("artilce_id", mId)
                            startActivity(intent)
                        }
                    }

                    // The type argument is not read. The zoom is taken again from
                    // Utils.getPxRadio(), and the page is rebuilt with the same HTML wrapper as
                    // loadDataComplete, so the two templates must change together.
                    override fun font(type: Int) {
                        binding.webView.settings.textZoom = Utils.getPxRadio()
                        mNewsDetails?.let {
                            it.content?.let { content ->
                                var html =
                                    "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\"><style type=\"text/css\"> img {width:auto;height:auto;max-width:100%;div{ma-width:100%;};p{max-width:100%};}body {word-break:break-all;color:#333333;}</style></head><body>"
                                        .plus("${content}</body></html>")
                                binding.webView.setBackgroundColor(Color.TRANSPARENT)
                                binding.webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
                            }
                        }
                    }

                }))
                .show()
        }

    }

    /**
     * The guard makes only the foreground instance react, since several instances of this screen
     * may be stacked and receive the same event.
     */
    @Subscribe
    public fun onNewsDetailsLongClick(event: NewsDetailsLongClick) {
        if (AppManager.getAppManager()?.currentActivity() != this) return
        more(event.data)
    }

    /**
     * Opens the comment menu. The boolean tells MoreDialog whether the comment's user_id matches
     * the logged-in userId.
     */
    private fun more(data: Comment) {
        XPopup.Builder(this)
            .asCustom(MoreDialog(this
                , data.user_id.toString()
                == AccountManger.getInstance().userId,
                object : MoreDialog.CallBack {
                    // Copying does nothing when comment_info is null.
                    override fun copy() {
                        data.comment_info?.let {
                            StringUtils.copyToClipBoard(this@NewsDetailsActivity, it)
                            ToastUtils.show(this@NewsDetailsActivity, "已复制到剪贴板")
                        }

                    }

                    override fun report() {
                        if (!AccountManger.getInstance().checkLogin(this@NewsDetailsActivity)) {
                            return
                        }
                        val intent: Intent =
                            Intent(
                                this@NewsDetailsActivity,
                                ReportArticleOrCommentActivity::class.java
                            )
                        // "2" marks a comment report, and the comment's aid is sent as
                        // "usercomment_id".
                        intent.putExtra("report_type", "2")//1:举报文章  2:举报评论
                        intent.putExtra(
                            "usercomment_id",
                            data.aid.toString()
                        )//注:评论(文章)id也就是aid
                        startActivity(intent)
                    }

                    // Delete requests go straight to the presenter; the result is applied in
                    // submitDeleteCommentComplete.
                    override fun delete() {
                        binding.flAvi.visibility = View.VISIBLE
                        binding.createAvi.show()
                        mPresenter.deleteComment(data.aid.toString())
                    }
                })).show()
    }

    /**
     * Same foreground guard as onNewsDetailsLongClick; the like result is applied by
     * submitCommentLikeComplete.
     */
    @Subscribe
    public fun onNewsDetailsLikeClick(event: NewsDetailsLikeClick) {
        if (AppManager.getAppManager()?.currentActivity() != this) return
        if (AccountManger.getInstance().checkLogin(this)) {
            binding.flAvi.visibility = View.VISIBLE
            binding.createAvi.show()
            mPresenter.submitCommentLike(event.data.aid.toString())
        }
    }

    /**
     * 分享方式
     */
    private fun shareArticle(type: Int) {
        // Sharing needs the loaded article; before it arrives, the user only sees a toast.
        if (mNewsDetails == null) {
            ToastUtils.show(this, "文章不存在")
            return
        }
        when (type) {
            0//微信
            -> {
                // Empty or null title and synopsis are sent as empty strings. The last argument to
                // sendWebMessage is 0 here and 1 for the circle share; the URL is
                // share_info.h5_url.
                if (!AccountManger.getInstance().checkLogin(AppManager.getAppManager()?.currentActivity())) {
                    return
                }
                WXHelper.shareInstance().sendWebMessage(
                    this,
                    "${
                        if (TextUtils.isEmpty(mNewsDetails?.share_info?.title)) "" else mNewsDetails?.share_info?.title
                    }",
                    "${
                        if (TextUtils.isEmpty(mNewsDetails?.share_info?.synopsis)) "" else mNewsDetails?.share_info?.synopsis
                    }",
                    "",
                    mNewsDetails?.share_info?.h5_url,
                    0
                )
            }
            1//朋友圈
            -> {
                if (!AccountManger.getInstance().checkLogin(AppManager.getAppManager()?.currentActivity())) {
                    return
                }
                WXHelper.shareInstance().sendWebMessage(
                    this,
                    "${
                        if (TextUtils.isEmpty(mNewsDetails?.share_info?.title)) "" else mNewsDetails?.share_info?.title
                    }",
                    "${
                        if (TextUtils.isEmpty(mNewsDetails?.share_info?.synopsis)) "" else mNewsDetails?.share_info?.synopsis
                    }",
                    "",
                    mNewsDetails?.share_info?.h5_url,
                    1
                )
            }
            2//新浪微博
            -> {
                if (!AccountManger.getInstance().checkLogin(AppManager.getAppManager()?.currentActivity())) {
                    return
                }
                // Shares to SHARE_MEDIA.SINA from whichever activity is current, with the same
                // title, synopsis and h5_url as the other shares.
                AppManager.getAppManager()?.currentActivity()?.let {
                    UMShareUtils.getInstance()?.shareUMWeb(
                        it,
                        mNewsDetails?.share_info?.h5_url,
                        "${
                            if (TextUtils.isEmpty(
                                    mNewsDetails?.share_info?.title
                                )
                            ) "" else mNewsDetails?.share_info?.title
                        }",
                        "${
                            if (TextUtils.isEmpty(
                                    mNewsDetails?.share_info?.synopsis
                                )
                            ) "" else mNewsDetails?.share_info?.synopsis
                        }",
                        "",
                        com.ixvera.share.R.mipmap.ic_logo,
                        "",
                        "",
                        false,
                        SHARE_MEDIA.SINA,
                        object : UMShareUtils.OnShareInfoListener {
                            // Messages from the share listener are ignored.
                            override fun onInfo(msg: String?) {
                            }
                        })
                }

            }
            else -> {//保存到本地
                val bitmap = getBitmapFromViewUsingCanvas(binding.ivLike)
                if (bitmap != null) {
                    SharleyUtil.saveBmp2Gallery(
                        AppManager.getInstance()?.currentActivity()!!,
                        bitmap,
                        if (TextUtils.isEmpty(mNewsDetails?.bottom_image)) "海报_" + "${System.currentTimeMillis()}" + ".png" else "${mNewsDetails?.bottom_image}" + ".png"
                    )
                }
            }
        }
    }
}
