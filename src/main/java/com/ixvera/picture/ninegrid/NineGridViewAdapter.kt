/*
 * Holds the context and image list for a NineGridView. Subclasses may override the no-op item
 * click hook, and grid cells are created through generateImageView.
 */
package com.ixvera.picture.ninegrid

import android.content.Context
import android.widget.ImageView
import com.ixvera.picture.R
import java.io.Serializable

abstract class NineGridViewAdapter(protected var context: Context, var imageInfo: MutableList<ImageInfo>) :
    Serializable {
    open fun onImageItemClick(context: Context, nineGridView: NineGridView, index: Int, imageInfo: MutableList<ImageInfo>?) {}
    fun generateImageView(context: Context?): ImageView {
        val iv = NineGridViewWrapper(context)
        iv.scaleType = ImageView.ScaleType.CENTER_CROP
        iv.adjustViewBounds = true
        // Each new cell starts out cropped to fill its bounds and shows a placeholder drawable
        // until a real image is loaded.
        iv.setImageResource(R.drawable.ic_launcher_background)
        return iv
    }

    fun setImageInfoList(imageInfo: MutableList<ImageInfo>) {
        this.imageInfo = imageInfo
    }

}
