/*
 * Shows a bottom sheet of share buttons for one ShareInfo and gives each view in
 * DialogShareBinding its own click listener in initView. The WeChat, circle, QQ and Weibo buttons
 * run a login check and then send the info's title, synopsis and h5_url through WXHelper or
 * UMShareUtils. The save and report buttons only hand a tag string to CallBack. Every action
 * button dismisses the sheet after it runs, but a failed login check returns first and leaves the
 * sheet open. Only the circle share also posts a ShareEvent on the default EventBus.
 */
package com.ixvera.pickmida.article

import android.content.Context
import android.text.TextUtils
import com.ixvera.base.baseapp.AppManager
import com.ixvera.pickmdia.article.R
import com.ixvera.pickmdia.mine.databinding.DialogShareBinding
import com.ixvera.pickmdia.base.manager.AccountManger
import com.ixvera.share.events.ShareEvent
import com.ixvera.share.utils.UMShareUtils
import com.ixvera.share.utils.WXHelper
import com.lxj.xpopup.core.BottomPopupView
import com.umeng.socialize.bean.SHARE_MEDIA
import org.greenrobot.eventbus.EventBus

class ShareDialog(context: Context, var shareInfo: ShareInfo, var mCallBack: CallBack) : BottomPopupView(context) {
    /**
     * The binding is lazy, so it is first made in initView, which is called from onCreate after
     * super.onCreate().
     */
    private val binding: DialogShareBinding by lazy { DialogShareBinding.bind(popupImplView) }
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_share
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    private fun initView() {
        binding.ivClose.setOnClickListener { dismiss() }
        binding.tvShareWx.setOnClickListener {
            // On a failed login the listener returns before dismiss(), so the sheet stays up; the
            // circle, QQ and Weibo buttons behave the same way.
            if (!AccountManger.getInstance().checkLogin(AppManager.getAppManager()?.currentActivity())) return@setOnClickListener
            // A null or empty title or synopsis is replaced with "", and the final argument 0
            // differs from the circle button's 1.
            WXHelper.shareInstance().sendWebMessage(activity,
                if (TextUtils.isEmpty(shareInfo.title)) "" else shareInfo.title,
                if (TextUtils.isEmpty(shareInfo.synopsis)) "" else shareInfo.synopsis,
                "",
                shareInfo.h5_url,
                0)
            dismiss()
        }
        binding.tvShareCircle.setOnClickListener {
            if (!AccountManger.getInstance()
                    .checkLogin(AppManager.getAppManager()?.currentActivity())
            ) return@setOnClickListener
            // With no current activity nothing is sent and no ShareEvent is posted, but the sheet
            // still dismisses.
            AppManager.getAppManager()?.currentActivity()?.let {
                WXHelper.shareInstance().sendWebMessage(it,
                    if (TextUtils.isEmpty(shareInfo.title)) "" else shareInfo.title,
                    if (TextUtils.isEmpty(shareInfo.synopsis)) "" else shareInfo.synopsis,
                    "",
                    shareInfo.h5_url,
                    1)
                // The event is posted only from this button and only when an activity was found,
                // and it follows the send call directly without waiting on any share result.
                EventBus.getDefault().post(ShareEvent())
            }
            dismiss()
        }
        binding.tvShareQq.setOnClickListener {
            if (!AccountManger.getInstance()
                    .checkLogin(AppManager.getAppManager()?.currentActivity())
            ) return@setOnClickListener
            AppManager.getAppManager()?.currentActivity()?.let {
                // A null activity or a null UMShareUtils instance skips the share without any
                // message, and onInfo below ignores whatever it receives.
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
            dismiss()
        }
        binding.tvShareSina.setOnClickListener {
            if (!AccountManger.getInstance()
                    .checkLogin(AppManager.getAppManager()?.currentActivity())
            ) return@setOnClickListener
            AppManager.getAppManager()?.currentActivity()?.let {
                // This is the same as the QQ share apart from SHARE_MEDIA.SINA and the icon from
                // the share module's R.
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
            dismiss()
        }
        binding.tvSaveLocal.setOnClickListener {
            // No login check happens here, so save and report reach the owner as the tags "save"
            // and "report" even for a logged-out user.
            mCallBack.confirm("save")
            dismiss()
        }
        binding.tvReport.setOnClickListener {
            mCallBack.confirm("report")
            dismiss()
        }
    }

    /**
     * From this dialog, confirm only ever receives "save" or "report".
     */
    interface CallBack {
        fun confirm(tag: String)
    }
}
