/*
 * Builds banner pages: createView inflates ucarbarain_banner_item, keeps its image view and loads
 * the Banner's image URL into it.
 */
package com.ixvera.pickmdia.ucarbarain

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import com.ixvera.base.imageload.ImageLoader
import com.ms.banner.holder.BannerViewHolder

class UcarBarainCustomViewHolder : BannerViewHolder<Banner> {
    /**
     * Reassigned on every createView call, so it refers to the latest page.
     */
    lateinit var image: AppCompatImageView

    override fun createView(context: Context?, position: Int, data: Banner): View {
        val view = LayoutInflater.from(context).inflate(R.layout.ucarbarain_banner_item, null)
        image = view.findViewById(R.id.image)
        context?.let { ImageLoader.loadNetImage(it, data.image, image) }
        return view
    }

}
