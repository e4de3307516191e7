/*
 * Binds a collected article in the single-image layout, used for view_type "0" and for any
 * unrecognised type. It shows the title, time plus author, the view and comment counts, and the
 * first image. Tapping the row or the image opens the article detail route with the article's aid
 * as "id". Only the image tap also raises the displayed view count.
 */
package com.ixvera.pickmdia.mine.collcot.news.provider

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import com.alibaba.android.arouter.launcher.ARouter
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.base.widget.RadiusImageView
import com.ixvera.pickmdia.mine.NewsArticleInfo
import com.ixvera.pickmdia.mine.R
import com.ixvera.pickmdia.mine.collcot.news.DepthAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class OnlyImgProvider : BaseItemProvider<NewsArticleInfo>() {
    override val itemViewType: Int
        get() = DepthAdapter.VIEW_TYPE_ONLY_IMG

    override val layoutId: Int
        get() = R.layout.item_colloct_article_only_img

    override fun convert(helper: BaseViewHolder, item: NewsArticleInfo) {
        // Stored in the tag so the row listener always reads the id of the item currently bound to
        // this recycled view.
        helper.itemView.tag = item.aid.toString()
        helper.itemView.setOnClickListener { view: View ->
            val bundle = Bundle()
            bundle.putString("id", view.tag as String)
            ARouter.getInstance().build("/article/NewsDetailsActivity").with(bundle).navigation()
        }
        helper.setText(R.id.tv_title, if (TextUtils.isEmpty(item.title)) "" else item.title)
        // Time and author are joined with one space, so with both empty the text is a single
        // space.
        helper.setText(
            R.id.tv_time,
            (if (TextUtils.isEmpty(item.time_text)) "" else item.time_text).toString() + " " + (if (TextUtils.isEmpty(
                    item.writer_name
                )
            ) "" else item.writer_name)
        )
        // glance_number is incremented below, so it is a non-null number whose string form is
        // never empty; this line always shows the count.
        helper.setText(
            R.id.tv_look_num,
            (if (TextUtils.isEmpty(item.glance_number.toString())) "" else item.glance_number).toString()
        )
        helper.setText(
            R.id.tv_comment_num,
            (if (TextUtils.isEmpty(item.comment_number.toString())) "" else item.comment_number).toString()
        )
        val images = item.images
        helper.getView<RadiusImageView>(R.id.iv_logo).visibility = View.VISIBLE
        // getOrNull(0) yields null when images is null or empty, so binding still goes ahead for
        // an article without images.
        ImageLoader.loadNetImage(context, images?.getOrNull(0), helper.getView<ImageView>(R.id.iv_logo))
        // The image's own click listener handles taps on the image, so the row listener does not
        // fire for them, and only this path raises the count.
        helper.getView<RadiusImageView>(R.id.iv_logo).setOnClickListener {
            val bundle = Bundle()
            bundle.putString("id", item.aid.toString())
            ARouter.getInstance().build("/article/NewsDetailsActivity").with(bundle).navigation()
            // Raised on the item as well as on screen, e.g. 7 becomes 8, so a later rebind of this
            // item shows the new value.
            helper.setText(R.id.tv_look_num, (++item.glance_number).toString())
        }
    }
}
