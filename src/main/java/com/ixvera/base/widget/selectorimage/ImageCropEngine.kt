/*
 * Instead of launching a crop screen, onStartCrop crops at once and calls the fragment's
 * onActivityResult itself with the extras a crop result carries, so the selector handles it as a
 * finished crop. Any failure along the way, including a source that does not decode, ends as
 * RESULT_CROP_ERROR with the exception attached.
 */
package com.ixvera.base.widget.selectorimage

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.fragment.app.Fragment
import com.luck.picture.lib.config.Crop
import com.luck.picture.lib.config.CustomIntentKey
import com.luck.picture.lib.engine.CropFileEngine

/**
 * Crops the picked image to the centre aspectX:aspectY area, writes it as JPEG to the destination
 * and hands the result back to the selector as a crop activity would.
 */
class ImageCropEngine(private val aspectX: Int, private val aspectY: Int) : CropFileEngine {

    override fun onStartCrop(
        fragment: Fragment, srcUri: Uri, destinationUri: Uri, dataSource: ArrayList<String>?, requestCode: Int
    ) {
        val resolver = fragment.requireContext().contentResolver
        try {
            val src = resolver.openInputStream(srcUri).use { BitmapFactory.decodeStream(it) }
            var w = src.width
            // Starts from the full width and derives the height. When that is too tall, it starts
            // from the full height instead: a 1000 x 800 image at 1:1 first gives 1000 x 1000,
            // which is too tall, so it becomes 800 x 800.
            var h = w * aspectY / aspectX
            if (h > src.height) {
                h = src.height
                w = h * aspectX / aspectY
            }
            // The offsets centre the crop: the 800 x 800 area starts at x = 100, y = 0.
            val cropped = Bitmap.createBitmap(src, (src.width - w) / 2, (src.height - h) / 2, w, h)
            resolver.openOutputStream(destinationUri).use { cropped.compress(Bitmap.CompressFormat.JPEG, 90, it!!) }
            val data = Intent()
                .putExtra(CustomIntentKey.EXTRA_OUTPUT_URI, destinationUri)
                .putExtra(Crop.EXTRA_OUTPUT_IMAGE_WIDTH, w)
                .putExtra(Crop.EXTRA_OUTPUT_IMAGE_HEIGHT, h)
                .putExtra(Crop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, aspectX.toFloat() / aspectY)
            fragment.onActivityResult(requestCode, Activity.RESULT_OK, data)
        } catch (e: Exception) {
            fragment.onActivityResult(requestCode, Crop.RESULT_CROP_ERROR, Intent().putExtra(Crop.EXTRA_ERROR, e))
        }
    }
}
