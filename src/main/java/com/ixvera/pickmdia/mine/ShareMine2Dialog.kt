/*
 * Shows a bottom popup with four share targets for one ShareInfo: two use WXHelper.sendWebMessage,
 * and QQ and Sina use UMShareUtils.shareUMWeb. Every target sends the same h5_url, with title and
 * synopsis replaced by "" when null or empty. Every button, cancel included, dismisses the popup
 * after its click. Listeners are wired once in onCreate, on the view whose layout getImplLayoutId
 * supplies.
 */
package com.ixvera.pickmdia.mine

import android.content.Context
import android.text.TextUtils
import com.ixvera.base.baseapp.AppManager
import com.ixvera.pickmdia.mine.collcot.ShareInfo
import com.ixvera.pickmdia.mine.databinding.DialogMineShare2Binding
import com.ixvera.share.events.ShareEvent
import com.ixvera.share.utils.UMShareUtils
import com.ixvera.share.utils.WXHelper
import com.lxj.xpopup.core.BottomPopupView
import com.umeng.socialize.bean.SHARE_MEDIA
import org.greenrobot.eventbus.EventBus

class ShareMine2Dialog(context: Context, var shareInfo: ShareInfo): BottomPopupView(context) {

    /**
     * Bound lazily, so the binding is first built inside initView, after super.onCreate has run.
     */
    private val binding: DialogMineShare2Binding by lazy {
        DialogMineShare2Binding.bind(
            popupImplView
        )
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_mine_share_2
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    private fun initView() {
        binding.tvCancel.setOnClickListener { dismiss() }
        // Uses the popup's own activity, while the other three targets look up AppManager's
        // current activity.
        binding.tvShareWx.setOnClickListener {
            // The fourth argument is always "", and the final 0 is the only argument that differs
            // from the circle button's call, which passes 1.
            WXHelper.shareInstance().sendWebMessage(
                activity,
                if(TextUtils.isEmpty(shareInfo.title)) "" else shareInfo.title,
                if(TextUtils.isEmpty(shareInfo.synopsis)) "" else shareInfo.synopsis,
                "",
                shareInfo.h5_url,
                0)
            dismiss()
        }
        binding.tvShareCircle.setOnClickListener {
            // If no current activity is found, nothing is shared, but the popup still closes.
            val currentActivity = AppManager.getAppManager()?.currentActivity()
            if (currentActivity != null) {
                WXHelper.shareInstance().sendWebMessage(
                    currentActivity,
                    if(TextUtils.isEmpty(shareInfo.title)) "" else shareInfo.title,
                    if(TextUtils.isEmpty(shareInfo.synopsis)) "" else shareInfo.synopsis,
                    "",
                    shareInfo.h5_url,
                    1)
                // Only this target posts a ShareEvent, right after sendWebMessage is called.
                EventBus.getDefault().post( ShareEvent())
            }
            dismiss()
        }
        binding.tvShareQq.setOnClickListener {
            val currentActivity = AppManager.getAppManager()?.currentActivity()
            if (currentActivity != null) {
                // If getInstance returns null, the ?. call skips sharing without any message.
                UMShareUtils.getInstance()?.shareUMWeb(
                    currentActivity,
                    shareInfo.h5_url,
                    if(TextUtils.isEmpty(shareInfo.title)) "" else shareInfo.title,
                    if(TextUtils.isEmpty(shareInfo.synopsis)) "" else shareInfo.synopsis,
                    "",
                    com.ixvera.pickmdia.mine.R.mipmap.ic_logo,
                    "",
                    "",
                    false,
                    SHARE_MEDIA.QQ,
                    object : UMShareUtils.OnShareInfoListener {
                        // The listener ignores every message, so share results never reach this
                        // dialog.
                        override fun onInfo(msg: String?) {

                        }

                    })
            }
            dismiss()
        }
        binding.tvShareSina.setOnClickListener {
            val currentActivity = AppManager.getAppManager()?.currentActivity()
            if (currentActivity != null) {
                // Same arguments as the QQ call except the target and a logo taken from the share
                // module's resources.
                UMShareUtils.getInstance()?.shareUMWeb(
                    currentActivity,
                    shareInfo.h5_url,
                    if(TextUtils.isEmpty(shareInfo.title)) "" else shareInfo.title,
                    if(TextUtils.isEmpty(shareInfo.synopsis)) "" else shareInfo.synopsis,
                    "",
                    com.ixvera.share.R.mipmap.ic_logo,
                    "",
                    "",
                    false,
                    SHARE_MEDIA.SINA,
                    object : UMShareUtils.OnShareInfoListener {
                        override fun onInfo(msg: String?) {

                        }

                    })
            }
            dismiss()
        }
    }
}
