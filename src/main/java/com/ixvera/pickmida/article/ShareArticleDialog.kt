/*
 * Shows a bottom sheet of article actions built from a fixed list of ShareArticle entries, each
 * holding an icon, a label and a tag string. One item-child click listener reads the tapped item's
 * tag and branches on it. Share tags send the ShareInfo title, synopsis and h5_url through
 * WXHelper or UMShareUtils. "poster" opens PosterActivity, "copy_link" copies the URL, "font"
 * opens a FontDialog, and report-style tags go back to the owner through CallBack. The sheet
 * dismisses itself before any branch runs, and share branches stop early when the login check on
 * the current AppManager activity fails.
 */
package com.ixvera.pickmida.article

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.ixvera.base.baseapp.AppManager
import com.ixvera.base.utils.StringUtils
import com.ixvera.base.utils.ToastUtils
import com.ixvera.pickmdia.article.R
import com.ixvera.pickmdia.article.databinding.DialogArticleShareBinding
import com.ixvera.pickmdia.base.manager.AccountManger
import com.ixvera.pickmida.article.adapter.ShareArticle
import com.ixvera.pickmida.article.adapter.ShareArticleAdapter
import com.ixvera.pickmida.article.poster.PosterActivity
import com.ixvera.share.utils.UMShareUtils
import com.ixvera.share.utils.WXHelper
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * shareInfo supplies every value that is shared, copied or passed to the poster screen, and
 * mCallBack receives the tags and font choices this sheet does not handle itself.
 */
class ShareArticleDialog(context: Context, var shareInfo: ShareInfo, var mCallBack: CallBack) : BottomPopupView(context) {
    /**
     * Both properties are lazy, so the binding to popupImplView is created on first use inside
     * initView, which runs from onCreate after super.onCreate(). Touching the adapter also creates
     * the binding for its RecyclerView.
     */
    private val mShareArticleAdapter: ShareArticleAdapter by lazy { ShareArticleAdapter(binding.recyclerView) }
    private val binding: DialogArticleShareBinding by lazy { DialogArticleShareBinding.bind(popupImplView) }
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_article_share
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    private fun initView() {
        binding.tvCancel.setOnClickListener { dismiss() }
        // A single listener serves every item, so adding an action means adding both a list entry
        // below and a matching branch here; a tag with no branch only closes the sheet.
        mShareArticleAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mShareArticleAdapter.getItem(position)
            // Dismissing before the branch means the sheet closes even when a later login check or
            // a null activity stops the action.
            dismiss()
            when (item.tag) {
                "font" -> {
                    // FontDialog and XPopup are given the current activity as context, so with no
                    // current activity the font action is dropped.
                    val context = AppManager.getInstance()?.currentActivity() ?: return@setOnItemChildClickListener
                    val fontDialog = FontDialog(context, object : FontDialog.CallBack {
                        // The chosen type is first stored through Utils.savePxRadio and then
                        // passed to mCallBack.font.
                        override fun confirm(type: Int) {
                            Utils.savePxRadio(type)
                            mCallBack.font(type)
                            dismiss()
                        }
                    })
                    XPopup.Builder(context)
                            .asCustom(fontDialog)
                            .show()
                }
                "poster" -> {
                    val activity =
                        AppManager.getAppManager()?.currentActivity() ?: return@setOnItemChildClickListener
                    // The login check runs before the Intent is built, so a failed check opens
                    // nothing.
                    if (!AccountManger.getInstance().checkLogin(activity)) return@setOnItemChildClickListener
                    val intent = Intent(activity, PosterActivity::class.java)
                    // PosterActivity has to read the same "data" key.
                    intent.putExtra("data", shareInfo)
                    activity.startActivity(intent)
                }
                "circle" -> {
                    if (!AccountManger.getInstance()
                            .checkLogin(AppManager.getAppManager()?.currentActivity())
                    ) return@setOnItemChildClickListener
                    // The weixin branch below makes the same call and differs only in the last
                    // argument, 1 here and 0 there. A null or empty title or synopsis becomes "":
                    // a null synopsis is sent as "", while "Hi" passes through unchanged.
                    WXHelper.shareInstance().sendWebMessage(activity,
                        if (TextUtils.isEmpty(shareInfo.title)) "" else shareInfo.title,
                        if (TextUtils.isEmpty(shareInfo.synopsis)) "" else shareInfo.synopsis,
                        "",
                        shareInfo.h5_url,
                        1)
                }
                "weixin" -> {
                    if (!AccountManger.getInstance()
                            .checkLogin(AppManager.getAppManager()?.currentActivity())
                    ) return@setOnItemChildClickListener
                    WXHelper.shareInstance().sendWebMessage(activity,
                        if (TextUtils.isEmpty(shareInfo.title)) "" else shareInfo.title,
                        if (TextUtils.isEmpty(shareInfo.synopsis)) "" else shareInfo.synopsis,
                        "",
                        shareInfo.h5_url,
                        0)
                }
                "qq" -> {
                    if (!AccountManger.getInstance()
                            .checkLogin(AppManager.getAppManager()?.currentActivity())
                    ) return@setOnItemChildClickListener
                    // The activity is fetched again for the share call, and the share is skipped
                    // without any message if it or the UMShareUtils instance is null.
                    AppManager.getAppManager()?.currentActivity()?.let {
                        UMShareUtils.getInstance()?.shareUMWeb(
                            it,
                            shareInfo.h5_url,
                            if (TextUtils.isEmpty(shareInfo.title)) "" else shareInfo.title,
                            if (TextUtils.isEmpty(shareInfo.synopsis)) "" else shareInfo.synopsis,
                            "",
                            R.mipmap.ic_logo,
                            "", "", false, SHARE_MEDIA.QQ,
                            object : UMShareUtils.OnShareInfoListener {
                                override fun onInfo(msg: String?) {

                                }
                            })
                    }
                }
                "sina" -> {
                    if (!AccountManger.getInstance()
                            .checkLogin(AppManager.getAppManager()?.currentActivity())
                    ) return@setOnItemChildClickListener
                    AppManager.getAppManager()?.currentActivity()?.let {
                        // This is the same call as the qq branch except for SHARE_MEDIA.SINA and
                        // an icon resource taken from the share module's R.
                        UMShareUtils.getInstance()?.shareUMWeb(
                            it,
                            shareInfo.h5_url,
                            if (TextUtils.isEmpty(shareInfo.title)) "" else shareInfo.title,
                            if (TextUtils.isEmpty(shareInfo.synopsis)) "" else shareInfo.synopsis,
                            "",
                            com.ixvera.share.R.mipmap.ic_logo,
                            "", "", false, SHARE_MEDIA.SINA,
                            object : UMShareUtils.OnShareInfoListener {
                                override fun onInfo(msg: String?) {

                                }
                            })
                    }
                }
                "repot" -> {
                    // The owner handles reporting and must match this exact tag spelling, "repot".
                    mCallBack.confirm("repot")
                }
                "copy_link" -> {
                    val actity = AppManager.getInstance()?.currentActivity() ?: return@setOnItemChildClickListener
                    // A null h5_url copies nothing and shows no toast.
                    shareInfo.h5_url?.let {
                        StringUtils.copyToClipBoard(actity, it)
                        ToastUtils.show(actity, "已复制到剪贴板")
                    }
                }
                "collect" -> {
                    mCallBack.confirm("collect")
                }
            }
        }
        // The third argument of each entry is the tag the click handler above switches on, so
        // labels and icons can change without touching the branches.
        val list: MutableList<ShareArticle> = ArrayList()
        list.add(ShareArticle(R.mipmap.icon_share_article_poster, "生成海报", "poster"))
        list.add(ShareArticle(R.mipmap.icon_share_article_weixin, "微信", "weixin"))
        list.add(ShareArticle(R.mipmap.icon_share_article_circle, "朋友圈", "circle"))
        list.add(ShareArticle(R.mipmap.icon_share_article_qq, "QQ", "qq"))
        list.add(ShareArticle(R.mipmap.icon_share_article_sina, "微博", "sina"))
        list.add(ShareArticle(R.mipmap.icon_share_article_copy_link, "复制链接", "copy_link"))
        list.add(ShareArticle(R.mipmap.icon_share_article_font, "字体", "font"))
        list.add(ShareArticle(R.mipmap.icon_share_article_repot, "举报", "repot"))
        mShareArticleAdapter.setList(list)
    }

    /**
     * confirm receives the tag strings "repot" and "collect", and font receives the type picked in
     * FontDialog.
     */
    interface CallBack {
        fun confirm(tag: String)
        fun font(type: Int)
    }
}
