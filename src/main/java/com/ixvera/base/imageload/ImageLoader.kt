/*
 * Each overload returns before touching Glide when the context or the view is null. The url itself
 * may be null and is passed on to Glide as it is. The overload with one drawable uses it as both
 * the placeholder and the error image by delegating to the five-argument form.
 */
package com.ixvera.base.imageload

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/** Network images through Glide; nothing happens without a context or a target view. */
object ImageLoader {
    @JvmStatic
    fun loadNetImage(context: Context?, url: String?, imageView: ImageView?) {
        if (context == null || imageView == null) return
        Glide.with(context).load(url).into(imageView)
    }

    @JvmStatic
    fun loadNetImage(context: Context?, url: String?, placeholder: Int, imageView: ImageView?) {
        loadNetImage(context, url, placeholder, placeholder, imageView)
    }

    @JvmStatic
    fun loadNetImage(context: Context?, url: String?, placeholder: Int, error: Int, imageView: ImageView?) {
        if (context == null || imageView == null) return
        Glide.with(context).load(url).placeholder(placeholder).error(error).into(imageView)
    }

    @JvmStatic
    fun displayCircle(context: Context?, imageView: ImageView?, url: String?, defaultRes: Int) {
        if (context == null || imageView == null) return
        // The circle crop is a transform on the loaded image, so the placeholder and error
        // drawables are shown uncropped.
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform())
            .placeholder(defaultRes).error(defaultRes).into(imageView)
    }
}
