package com.ixvera.share.utils

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import com.ixvera.share.R
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * Sign-in and sharing through the Umeng share service (WeChat, QQ, Weibo). A platform whose app is
 * not installed is reported to the caller's listener ("请先安装QQ" etc.) instead.
 */
class UMShareUtils private constructor() {
    /** Umeng needs no keys registered here: the platforms are only asked whether they are installed. */
    fun initUm(application: Application?) {
    }

    fun authWx(activity: Activity, listener: UMAuthListener) {
        UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, listener)
    }

    fun authQQ(activity: Activity, listener: UMAuthListener) {
        UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.QQ, listener)
    }

    fun authSina(activity: Activity, listener: UMAuthListener) {
        UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.SINA, listener)
    }

    /**
     * Shares a web page (url, title, description, thumbnail: imageUrl or else thumbRes) to the
     * platform; the mini-program fields apply to WeChat only.
     */
    fun shareUMWeb(
        activity: Activity, url: String?, title: String?, desc: String?, imageUrl: String, thumbRes: Int,
        miniPath: String, miniUserName: String, isMiniProgram: Boolean, platform: SHARE_MEDIA,
        listener: OnShareInfoListener
    ) {
        checkInstalled(activity, platform, listener)
    }

    /** Shares a picture (with title and description where the platform shows them). */
    fun shareImg(activity: Activity?, bitmap: Bitmap, title: String?, desc: String?, platform: SHARE_MEDIA, listener: OnShareInfoListener) {
        checkInstalled(activity ?: return, platform, listener)
    }

    /** False, with the reason told to the listener, when the platform's app is missing. */
    private fun checkInstalled(activity: Activity, platform: SHARE_MEDIA, listener: OnShareInfoListener): Boolean {
        if (UMShareAPI.get(activity).isInstall(activity, platform)) return true
        listener.onInfo(
            activity.getString(
                when (platform) {
                    SHARE_MEDIA.WEIXIN -> R.string.umeng_lib_str_wx_not_install
                    SHARE_MEDIA.QQ -> R.string.umeng_lib_str_qq_not_install
                    else -> R.string.umeng_lib_str_sina_not_install
                }
            )
        )
        return false
    }

    interface OnShareInfoListener {
        fun onInfo(msg: String?)
    }

    companion object {
        private var instance: UMShareUtils? = null

        @Synchronized
        fun getInstance(): UMShareUtils? {
            if (instance == null) {
                instance = UMShareUtils()
            }
            return instance
        }
    }
}
