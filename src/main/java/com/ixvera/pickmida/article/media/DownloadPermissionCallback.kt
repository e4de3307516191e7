/*
 * Handles the outcome of a storage permission request for MediaDetailsActivity.
 */
package com.ixvera.pickmida.article.media

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.ixvera.base.utils.ToastUtils

/**
 * Storage permission result for saving the video: downloads once granted.
 */
class DownloadPermissionCallback(private val mActivity: MediaDetailsActivity) : OnPermissionCallback {
    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
        // all is true only when every requested permission was granted; a partial grant does
        // nothing.
        if (all) {
            mActivity.downloadVideo()
        }
    }

    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
        // never means the denial is permanent, so the permission settings page is opened for the
        // denied permissions.
        if (never) {
            ToastUtils.show(mActivity, "被永久拒绝授权，请手动授予存储权限")
            XXPermissions.startPermissionActivity(mActivity, permissions)
        } else {
            ToastUtils.show(mActivity, "获取存储权限失败")
        }
    }
}
