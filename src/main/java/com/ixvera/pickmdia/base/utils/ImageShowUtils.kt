/*
 * Turns a list of URLs into ImageInfo items and starts ImagePreviewActivity with that list and a
 * starting index.
 */
package com.ixvera.pickmdia.base.utils

import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.ixvera.picture.ninegrid.ImageInfo
import com.ixvera.picture.ninegrid.preview.ImagePreviewActivity
import java.io.Serializable

/**
 * Opens the full-screen image preview over the current screen.
 */
object ImageShowUtils {

    fun showImage(urls: List<String>, index: Int) {
        // With no activity in front, the call returns and does nothing.
        val activity = ActivityUtils.getTopActivity() ?: return
        val imageInfo = ArrayList<ImageInfo>()
        for (url in urls) {
            val info = ImageInfo()
            // Only the large-image URL is set on each item.
            info.bigImageUrl = url
            imageInfo.add(info)
        }
        val intent = Intent(activity, ImagePreviewActivity::class.java)
        intent.putExtra(ImagePreviewActivity.IMAGE_INFO, imageInfo as Serializable)
        // index is passed on as given, with no range check.
        intent.putExtra(ImagePreviewActivity.CURRENT_ITEM, index)
        activity.startActivity(intent)
    }
}
