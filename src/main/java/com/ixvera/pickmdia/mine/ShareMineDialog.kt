/*
 * A bottom popup that shares the given ShareInfo's page link to WeChat chat, WeChat moments, QQ,
 * Weibo, a poster popup or the clipboard. Each share button reads title, synopsis and h5_url from
 * shareInfo and passes them to WXHelper, UMShareUtils, XPopup or StringUtils, then dismisses this
 * popup. Every path except WeChat chat first looks up the current activity through AppManager.
 * When there is no current activity, that button only dismisses. The view binding is lazy, so it
 * is first built in initView, which runs from onCreate.
 */
package com.ixvera.pickmdia.mine

import android.content.Context
import android.text.TextUtils
import com.ixvera.base.baseapp.AppManager
import com.ixvera.base.utils.StringUtils
import com.ixvera.base.utils.ToastUtils
import com.ixvera.pickmdia.mine.collcot.ShareInfo
import com.ixvera.pickmdia.mine.collcot.SharePosterDialog
import com.ixvera.pickmdia.mine.databinding.DialogMineShareBinding
import com.ixvera.share.events.ShareEvent
import com.ixvera.share.utils.UMShareUtils
import com.ixvera.share.utils.WXHelper
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.umeng.socialize.bean.SHARE_MEDIA
import org.greenrobot.eventbus.EventBus

/**
 * Describe: 用户分享
 */
class ShareMineDialog(context: Context, var shareInfo: ShareInfo) : BottomPopupView(context) {
    /**
     * Binds to popupImplView, the view inflated from getImplLayoutId; being lazy, it is not
     * touched before onCreate.
     */
    private val binding by lazy {
        DialogMineShareBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_mine_share

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    private fun initView() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        //分享微信（0 为会话）
        binding.tvShareWx.setOnClickListener {
            // Uses the popup's own activity rather than AppManager's current one. A null or empty
            // title or synopsis is passed as an empty string, and the fourth argument is always an
            // empty string.
            WXHelper.shareInstance().sendWebMessage(
                activity,
                if (TextUtils.isEmpty(shareInfo.title)) "" else shareInfo.title,
                if (TextUtils.isEmpty(shareInfo.synopsis)) "" else shareInfo.synopsis,
                "",
                shareInfo.h5_url,
                0
            )
            dismiss()
        }
        //微信朋友圈分享（1 为朋友圈）
        binding.tvShareCircle.setOnClickListener {
            AppManager.getAppManager()?.currentActivity()?.apply {
                WXHelper.shareInstance().sendWebMessage(
                    this,
                    if (TextUtils.isEmpty(shareInfo.title)) "" else shareInfo.title,
                    if (TextUtils.isEmpty(shareInfo.synopsis)) "" else shareInfo.synopsis,
                    "",
                    shareInfo.h5_url,
                    1
                )
                // ShareEvent is posted only on this moments path, only when a current activity
                // exists, and right after the send call returns.
                EventBus.getDefault().post(ShareEvent())
            }
            dismiss()

        }
        //QQ分享
        binding.tvShareQq.setOnClickListener {
            AppManager.getAppManager()?.currentActivity()?.apply {
                // QQ and Weibo send the same web link through UMShareUtils. The QQ call uses this
                // module's ic_logo and the Weibo call uses the share module's ic_logo. Both pass a
                // listener whose onInfo does nothing.
                UMShareUtils.getInstance()?.shareUMWeb(
                    this,
                    shareInfo.h5_url,
                    if (TextUtils.isEmpty(shareInfo.title)) "" else shareInfo.title,
                    if (TextUtils.isEmpty(shareInfo.synopsis)) "" else shareInfo.synopsis,
                    "",
                    R.mipmap.ic_logo, "", "", false,
                    SHARE_MEDIA.QQ, object : UMShareUtils.OnShareInfoListener {
                        override fun onInfo(msg: String?) {

                        }
                    })

            }

            dismiss()
        }
        //微博分享
        binding.tvShareSina.setOnClickListener {

            AppManager.getAppManager()?.currentActivity()?.apply {
                UMShareUtils.getInstance()?.shareUMWeb(
                    this,
                    shareInfo.h5_url,
                    if (TextUtils.isEmpty(shareInfo.title)) "" else shareInfo.title,
                    if (TextUtils.isEmpty(shareInfo.synopsis)) "" else shareInfo.synopsis,
                    "",
                    com.ixvera.share.R.mipmap.ic_logo,
                    "",
                    "",
                    false,
                    SHARE_MEDIA.SINA, object : UMShareUtils.OnShareInfoListener {
                        override fun onInfo(msg: String?) {
                        }
                    })

            }

            dismiss()
        }
        //海报分享
        binding.tvSharePoster.setOnClickListener {
            AppManager.getAppManager()?.currentActivity()?.apply {
                // The poster popup is built on the current activity with the same shareInfo, and
                // it is shown before this popup is dismissed below.
                XPopup.Builder(this)
                    .asCustom(
                        SharePosterDialog(
                            this,
                            shareInfo,
                            object : SharePosterDialog.CallBack {
                                override fun confirm() {

                                }
                            })
                    )
                    .show()
            }

            dismiss()
        }
        //复制链接
        binding.tvCopyLike.setOnClickListener {

            AppManager.getAppManager()?.currentActivity()?.apply {
                // When h5_url is null, nothing is copied and no toast is shown, but the popup is
                // still dismissed.
                shareInfo.h5_url?.let {
                    StringUtils.copyToClipBoard(this, it)
                    ToastUtils.show(this, "已复制到剪贴板")
                }
            }

            dismiss()
        }
    }
}
