/*
 * Shows one article fetched by id and lets the user like, collect, follow, share or report it. The
 * id comes from the launching intent and goes to UcarbarainDetailsArticlePresenter. The presenter
 * returns a UcarbarainDetails, which is drawn into the header, a WebView body, a recommend list
 * and the like, collect and follow icons. Like, collect and follow go back through the presenter,
 * and each successful completion callback calls loadData again, so icons and counts are redrawn
 * from the returned data. mDetails holds the last loaded article and feeds sharing, the poster,
 * the profile link and follow; those actions stop early or do nothing until it is set.
 */
package com.ixvera.pickmida.article.ucarbarain

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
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
import com.ixvera.base.utils.ToastUtils
import com.ixvera.pickmdia.article.R
import com.ixvera.pickmdia.article.databinding.ActivityUcarbarainArticleDetailsBinding
import com.ixvera.pickmdia.base.BaseActivity
import com.ixvera.pickmdia.base.manager.AccountManger
import com.ixvera.pickmdia.base.utils.getBitmapFromViewUsingCanvas
import com.ixvera.pickmida.article.RecommendList
import com.ixvera.pickmida.article.ShareArticleDialog
import com.ixvera.pickmida.article.UcarbarainDetails
import com.ixvera.pickmida.article.Utils
import com.ixvera.pickmida.article.adapter.MediaRecommendAdapter
import com.ixvera.pickmida.article.poster.PosterActivity
import com.ixvera.pickmida.article.report.ReportArticleOrCommentActivity
import com.ixvera.share.utils.UMShareUtils
import com.ixvera.share.utils.WXHelper
import com.lxj.xpopup.XPopup
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * Recommend items route to this same path, so opening a related article stacks a new instance of
 * this activity.
 */
@Route(path = "/article/UcarbarainDetailsActivity")
class UcarbarainDetailsArticleActivity : BaseActivity<ActivityUcarbarainArticleDetailsBinding>(), UcarbarainDetailsArticlePresenter.CallBack {

    /**
     * Read from the "id" extra. Every loadData call uses it, and the like and collect calls unwrap
     * it with !!, so they assume an id was found.
     */
    private var mId: String? = null
    /**
     * Null until loadDataComplete receives non-null data; every later successful reload replaces
     * it.
     */
    private var mDetails: UcarbarainDetails? = null


    /**
     * If the intent has no "id" extra, the elvis return leaves the whole method, so mId keeps
     * whatever value it already had.
     */
    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        intent?.let {
            mId = it.getStringExtra("id") ?: return
        }
    }

    /**
     * Created lazily on first use, normally the loadData call in initViewsAndEvents; the activity
     * is passed both as context and as the callback receiver.
     */
    private val mPresenter: UcarbarainDetailsArticlePresenter by lazy {
        UcarbarainDetailsArticlePresenter(this, this)
    }

    /**
     * Lazy because it needs the binding's recycler view. Its first touch is in clicks(), which
     * runs from initViewsAndEvents once the binding exists.
     */
    private val mMediaRecommendAdapter: MediaRecommendAdapter by lazy {
        MediaRecommendAdapter(binding!!.recyclerViewRecommend)
    }

    /**
     * Listeners are registered before the load starts, so taps during loading are already handled.
     * The second read of "id" covers the case where getIntentData left mId empty. loadData may
     * still receive null.
     */
    override fun initViewsAndEvents() {
        initTitle("详情")

        clicks()
        if (TextUtils.isEmpty(mId)) {
            intent?.let {
                it.getStringExtra("id")?.let { id -> mId = id }
            }
        }
        mPresenter.loadData(mId)
    }


    /**
     * Handles only the four views that clicks() registers with this activity as listener. Like
     * sends "2" and collect sends "1" to the same presenter call, and both require login. Follow
     * needs writer_id from mDetails, so it does nothing before the first load.
     */
    override fun onClickEvent(v: View?) {
        when (v?.id) {
            R.id.iv_share_btn -> {//更多分享
                showMore()
            }

            R.id.iv_like -> {//点赞
                if (!AccountManger.getInstance().checkLogin(this)) return
                mPresenter.submitLikeOrCollect("2", mId!!)
            }

            R.id.iv_collection -> {//收藏
                if (!AccountManger.getInstance().checkLogin(this)) return
                mPresenter.submitLikeOrCollect("1", mId!!)
            }
            R.id.iv_add -> {//关注

                if (!AccountManger.getInstance().checkLogin(this)) return
                mDetails?.let {
                    it.writer_id?.let { writerId -> mPresenter.follows(writerId.toString()) }
                }
            }
            else -> {

            }
        }
    }

    /**
     * Null data is ignored and the previous screen stays as it was. Each missing text field is
     * shown as an empty string.
     */
    override fun loadDataComplete(data: UcarbarainDetails?) {
        if (data == null) return
        mDetails = data

        binding?.tvTitle?.text = if (TextUtils.isEmpty(data.wisdom_lectures_name)) "" else data.wisdom_lectures_name

        ImageLoader.loadNetImage(this, data.writer_image, R.mipmap.ic_logo, R.mipmap.ic_logo, binding?.ivLogo)
        binding?.tvAuthorName?.text = if (TextUtils.isEmpty(data.writer_name)) "" else data.writer_name
        // For example, source "News" and time "10:00" give "News• 10:00"; with an empty source the
        // text is " 10:00".
        binding?.tvTime?.text =
            (if (TextUtils.isEmpty(data.article_source)) "" else data.article_source + "•") +
                    " " + if (TextUtils.isEmpty(data.create_time)) "" else data.create_time

        // A writer_attention of 0 shows the follow icon; any other value shows the followed icon.
        binding?.ivAdd?.setImageResource(if (data.writer_attention == 0) R.mipmap.icon_media_follows else R.mipmap.icon_media_followsed)

        binding?.webView?.settings?.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        binding?.webView?.settings?.loadWithOverviewMode = true
        binding?.webView?.settings?.useWideViewPort = true
        // Only when content is non-null is the body wrapped in a minimal HTML page. Its viewport
        // meta and CSS keep images within the screen width, and the page is loaded as UTF-8 text
        // with no base URL.
        data.wisdom_lectures_content?.let {
            binding?.webView?.settings?.textZoom = Utils.getPxRadio()
            val html = StringBuilder()
            html.append("<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\"><style type=\"text/css\"> img {width:auto;height:auto;max-width:100%;div{ma-width:100%;};p{max-width:100%};}body {word-break:break-all;color:#333333;}</style></head><body>")
            html.append(it)
            html.append("</body></html>")
            // A transparent background lets the layout behind the WebView show through.
            binding?.webView?.setBackgroundColor(Color.TRANSPARENT);
            binding?.webView?.loadDataWithBaseURL(null, html.toString(), "text/html", "utf-8", null)
        }

        // The recommends are copied into a fresh list, so null gives an empty list. An empty list
        // hides llRecommend and shows tvNoData instead.
        val list: ArrayList<RecommendList> = ArrayList()
        data.recommends?.let {
            list.addAll(it)
        }

        binding!!.llRecommend.visibility = if (list.size > 0) View.VISIBLE else View.GONE
        binding!!.tvNoData.visibility = if (list.size > 0) View.GONE else View.VISIBLE

        mMediaRecommendAdapter.setList(list)

        // For is_like and is_collect, 0 selects the unset icon and any other value selects the set
        // one.
        binding?.tvLikeTotalNum?.text = data.like_number.toString()
        binding?.ivLike?.setImageResource(if (data.is_like == 0) R.mipmap.icon_user_unlike else R.mipmap.icon_user_likeed)
        binding?.ivCollection?.setImageResource(if (data.is_collect == 0) R.mipmap.icon_collocetion else R.mipmap.icon_user_collected)

        // The banner and share row are made visible only when bottom_image is non-null. A tap
        // opens bottom_url through ACTION_VIEW, and only if it is non-empty.
        if (data.bottom_image != null) {
            binding?.ivLink?.visibility = View.VISIBLE
            binding?.llArticleShare?.visibility = View.VISIBLE
            ImageLoader.loadNetImage(this, data.bottom_image, R.mipmap.icon_img_defalut, R.mipmap.icon_img_defalut, binding?.ivLink)
            binding?.ivLink?.setOnClickListener {
                if (!TextUtils.isEmpty((data.bottom_url))) {
                    val uri = Uri.parse(data.bottom_url);
                    val intent = Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Hides the loading overlay that the dialog's "collect" path shows, whatever the result. On
     * success it reloads the article, so like_number, is_like and is_collect are redrawn.
     */
    override fun submitUserLikeComplete(isComplete: Boolean) {
        binding?.flAvi?.visibility = View.GONE
        binding?.createAvi?.hide()
        if (isComplete) {
            mPresenter.loadData(mId)
        }
    }

    /**
     * On success it reloads the article, so the follow icon reflects the new writer_attention.
     */
    override fun submitFollowsComplete(isComplete: Boolean) {
        if (isComplete) {
            mPresenter.loadData(mId)
        }
    }

    private fun clicks() {
        // Before any load, writer_id is null, so the profile route receives a null "id".
        binding?.ivLogo?.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("id", mDetails?.writer_id?.toString())
            routeActivity("/mine/ProfileActivity", bundle)
        }
        binding?.ivShareBtn?.setOnClickListener(this)
        binding?.ivLike?.setOnClickListener(this)
        binding?.ivCollection?.setOnClickListener(this)
        binding?.ivAdd?.setOnClickListener(this)

        // The share row maps moments to type 1, WeChat friend to 0 and Weibo to 2 in shareArticle.
        binding?.ivArticleSaveCircle?.setOnClickListener {
            //分享朋友圈
            shareArticle(1)
        }
        binding?.ivArticleWeixin?.setOnClickListener {
            //分享微信
            shareArticle(0)
        }
        binding?.ivArticleSina?.setOnClickListener {
            //分享新浪
            shareArticle(2)
        }
        // The poster screen needs a logged-in user, and it receives share_info from the loaded
        // article under the "data" extra.
        binding?.ivArticleSaveLocal?.setOnClickListener {
            if (!AccountManger.getInstance().checkLogin(this)) return@setOnClickListener
            // Returns early when share_info has not loaded.
            if (mDetails?.share_info == null) return@setOnClickListener
            val intent = Intent(this, PosterActivity::class.java)
            intent.putExtra("data", mDetails?.share_info)
            startActivity(intent)
        }

        // A child click on a recommend item opens that post by its aid.
        mMediaRecommendAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as RecommendList
            val bundle = Bundle()
            // The aid is passed as a string under "id", the same key that getIntentData and
            // initViewsAndEvents read.
            bundle.putString("id", item.aid.toString())
            routeActivity("/article/UcarbarainDetailsActivity", bundle)
        }
    }

    /**
     * The dialog opens only once both mDetails and its share_info are loaded; until then a tap on
     * the share button does nothing.
     */
    private fun showMore() {
        mDetails?.let {
            it.share_info?.let { shareInfo ->
                val moreDailog = ShareArticleDialog(this, shareInfo, object : ShareArticleDialog.CallBack {
                    // Only the "collect" and "repot" tags are acted on; any other tag is ignored.
                    // "collect" shows the loading overlay before submitting, and
                    // submitUserLikeComplete hides it again.
                    override fun confirm(tag: String) {
                        when (tag) {
                            "collect" -> {
                                //添加收藏
                                if (!AccountManger.getInstance().checkLogin(this@UcarbarainDetailsArticleActivity)) return
                                binding?.flAvi!!.visibility = View.VISIBLE
                                binding?.createAvi!!.show()
                                mPresenter.submitLikeOrCollect("1", mId!!)
                            }

                            "repot" -> {
                                if (!AccountManger.getInstance().checkLogin(this@UcarbarainDetailsArticleActivity)) return
                                // These extra keys and values must match what
                                // ReportArticleOrCommentActivity reads; the id is sent under
                                // "artilce_id".
                                val intent = Intent(this@UcarbarainDetailsArticleActivity, ReportArticleOrCommentActivity::class.java)
                                intent.putExtra("report_type", "1")
                                intent.putExtra("article_type", "3")
                                intent.putExtra("artilce_id", mId)//文章ID
                                startActivity(intent)
                            }
                        }
                    }

                    // Rebuilds the same HTML page as loadDataComplete, resets textZoom from
                    // Utils.getPxRadio() and reloads the WebView; nothing happens if the content
                    // is null.
                    override fun font(type: Int) {

                        mDetails?.wisdom_lectures_content?.let {
                            binding?.webView?.settings?.textZoom = Utils.getPxRadio()
                            //以下是样式尺寸设置
                            // body{}控制的是文字
                            var  html = StringBuilder()
                            html.append("<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\"><style type=\"text/css\"> img {width:auto;height:auto;max-width:100%;div{ma-width:100%;};p{max-width:100%};}body {word-break:break-all;color:#333333;}</style></head><body>");
                            html.append(it)
                            html.append("</body></html>")
                            binding?.webView?.setBackgroundColor(Color.TRANSPARENT);
                            binding?.webView?.loadDataWithBaseURL(null, html.toString(), "text/html", "utf-8", null);
                        }
                    }
                })
                XPopup.Builder(this)
                    .asCustom(moreDailog)
                    .show()
            }
        }
    }

    /**
     * 分享
     * type 0 微信好友
     * type 1 微信朋友圈
     * type 2 微博
     * 其他 保存图片到相册
     */
    private fun shareArticle(type: Int) {
        // Every share branch, including the save-to-gallery branch, needs a loaded article;
        // without one it shows a toast and returns.
        if (mDetails == null) {
            ToastUtils.show(this, "文章不存在")
            return
        }

        when (type) {
            0 -> {//分享微信好友
                // The login check is run against AppManager's current activity rather than this
                // one; the final int argument selects the target, 0 here and 1 in the moments
                // branch.
                if (!AccountManger.getInstance().checkLogin(AppManager.getAppManager()?.currentActivity())) return
                WXHelper.shareInstance().sendWebMessage(
                    this,
                    if (TextUtils.isEmpty(mDetails?.share_info?.title)) "" else mDetails?.share_info?.title,
                    if (TextUtils.isEmpty(mDetails?.share_info?.synopsis)) "" else mDetails?.share_info?.synopsis,
                    "",
                    mDetails?.share_info?.h5_url,
                    0
                )
            }

            1 -> {//朋友圈
                if (!AccountManger.getInstance().checkLogin(AppManager.getAppManager()?.currentActivity())) return
                WXHelper.shareInstance().sendWebMessage(
                    this,
                    if (TextUtils.isEmpty(mDetails?.share_info?.title)) "" else mDetails?.share_info?.title,
                    if (TextUtils.isEmpty(mDetails?.share_info?.synopsis)) "" else mDetails?.share_info?.synopsis,
                    "",
                    mDetails?.share_info?.h5_url,
                    1
                )
            }

            2 -> {//新浪微博
                if (!AccountManger.getInstance().checkLogin(AppManager.getAppManager()?.currentActivity())) return
                // Weibo sharing goes through UMShareUtils with SHARE_MEDIA.SINA and the app logo
                // as its image; the listener ignores any returned message.
                AppManager.getAppManager()?.currentActivity()?.let {
                    UMShareUtils.getInstance()?.shareUMWeb(
                        it,
                        mDetails?.share_info?.h5_url,
                        if (TextUtils.isEmpty(mDetails?.share_info?.title)) "" else mDetails?.share_info?.title,
                        if (TextUtils.isEmpty(mDetails?.share_info?.synopsis)) "" else mDetails?.share_info?.synopsis,
                        "",
                        com.ixvera.share.R.mipmap.ic_logo,
                        "",
                        "",
                        false,
                        SHARE_MEDIA.SINA,
                        object : UMShareUtils.OnShareInfoListener {
                            override fun onInfo(msg: String?) {
                            }
                        }
                    )
                }
            }

            else -> {
                // Draws binding.ivLike into a bitmap and saves it to the gallery. The file is
                // named "<bottom_image>.png" when bottom_image is set, and otherwise "海报_" plus
                // the current milliseconds plus ".png".
                val bitmap = binding?.ivLike?.let { getBitmapFromViewUsingCanvas(it) }
                bitmap?.let {
                    SharleyUtil.saveBmp2Gallery(
                        AppManager.getInstance()?.currentActivity()!!,
                        it,
                        if (TextUtils.isEmpty(mDetails?.bottom_image)) "海报_" + System.currentTimeMillis() + ".png" else "${mDetails?.bottom_image}.png"
                    )
                }
            }
        }
    }

}
