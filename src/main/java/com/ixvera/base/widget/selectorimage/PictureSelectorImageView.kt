package com.ixvera.base.widget.selectorimage

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import java.io.File
import java.io.FileOutputStream

/** Engines handed to PictureSelector. */
object PictureSelectorImageView {

    /**
     * Scales each picked image down to at most 1280 px on its long side and writes it as JPEG into
     * the cache folder; the selector gets (its own path, compressed path), or a null path on failure.
     */
    class ImageCompressEngine : CompressFileEngine {
        override fun onStartCompress(
            context: Context, source: ArrayList<Uri>, call: OnKeyValueResultCallbackListener?
        ) {
            for (uri in source) {
                val key = if (uri.scheme == "file") uri.path else uri.toString()
                call?.onCallback(key, compress(context, uri))
            }
        }

        private fun compress(context: Context, uri: Uri): String? = try {
            val src = context.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) }
            val scale = minOf(1f, MAX_SIDE / maxOf(src.width, src.height).toFloat())
            val bitmap = Bitmap.createScaledBitmap(
                src, maxOf(1, (src.width * scale).toInt()), maxOf(1, (src.height * scale).toInt()), true
            )
            val out = File(context.cacheDir, "compress_${System.currentTimeMillis()}_${uri.hashCode()}.jpg")
            FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
            out.absolutePath
        } catch (e: Exception) {
            null
        }

        private companion object {
            const val MAX_SIDE = 1280f
        }
    }
}
