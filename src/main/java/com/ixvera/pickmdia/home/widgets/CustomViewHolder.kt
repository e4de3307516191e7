/*
 * Builds one banner page for the banner library by inflating banner_item, starting a network image
 * load into its image view and setting its title.
 */
package com.ixvera.pickmdia.home.widgets

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.ixvera.base.imageload.ImageLoader
import com.ixvera.pickmdia.home.Banner
import com.ixvera.pickmdia.home.R
import com.ms.banner.holder.BannerViewHolder

class CustomViewHolder : BannerViewHolder<Banner> {

    lateinit var image: AppCompatImageView

    override fun createView(context: Context?, position: Int, data: Banner): View {
        val inflate = LayoutInflater.from(context).inflate(R.layout.banner_item, null, false)
        image = inflate.findViewById(R.id.image)
        // With a null context the page is still returned, just without the image load.
        context?.let { ImageLoader.loadNetImage(it, data.image, image) }
        val title = inflate.findViewById<TextView>(R.id.tv_title)
        // A null or empty title shows as empty text.
        title.text = if (TextUtils.isEmpty(data.title)) "" else data.title
        return inflate
    }

}
