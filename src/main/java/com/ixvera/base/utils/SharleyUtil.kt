/*
 * Only the part of picName after its last slash is used as the file name, so the file always lands
 * directly in Pictures, replacing any file of that name. Any exception while writing or
 * broadcasting ends in the failure toast instead of the success one.
 */
package com.ixvera.base.utils

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import java.io.File
import java.io.FileOutputStream

object SharleyUtil {
    /** Writes bmp as a PNG into the public Pictures folder, tells the media scanner, toasts the result. */
    @JvmStatic
    fun saveBmp2Gallery(activity: Activity, bmp: Bitmap, picName: String) {
        try {
            val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            dir.mkdirs()
            val file = File(dir, picName.substringAfterLast('/'))
            FileOutputStream(file).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
            activity.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)))
            ToastUtils.show(activity, "图片已保存到相册")
        } catch (e: Exception) {
            ToastUtils.show(activity, "保存失败")
        }
    }
}
