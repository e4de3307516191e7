/*
 * Binds one ArticleList into a single-image article row for DepthAdapter, showing title, time with
 * writer name, view and comment counts, and the first image when there is one. Tapping the row or
 * the image opens the article detail route with the article's aid as the string extra "id", and
 * raises the displayed view count by one. The row listener reads the article back from the view
 * tag set at the start of convert.
 */
package com.ixvera.pickmdia.home.provider

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.base.widget.RadiusImageView
import com.ixvera.pickmdia.home.ArticleList
import com.ixvera.pickmdia.home.R
import com.ixvera.pickmdia.home.adapter.DepthAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class OnlyImgProvider : BaseItemProvider<ArticleList>() {

    override val itemViewType: Int
        get() {
            return DepthAdapter.VIEW_TYPE_ONLY_IMG
        }

    override val layoutId: Int
        get() {
            return R.layout.item_only_img
        }

    override fun convert(helper: BaseViewHolder, item: ArticleList) {
        helper.itemView.tag = item
        helper.itemView.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("id", (it.tag as ArticleList).aid.toString())
            ARouter.getInstance().build("/article/NewsDetailsActivity").with(bundle).navigation()
            // The pre-increment changes the model as well as the label, so a later rebind of this
            // row still shows the raised count, e.g. 10 becomes 11.
            helper.setText(R.id.tv_look_num, (++item.glance_number).toString())
        }
        // TextUtils.isEmpty is true for both null and "", so either case shows an empty title.
        helper.setText(R.id.tv_title,
            if (TextUtils.isEmpty(item.title)) "" else item.title
        )
        // Time and writer name are joined with one space; when both are empty the text is a single
        // space.
        helper.setText(R.id.tv_time,
            "${if (TextUtils.isEmpty(item.time_text)) "" else item.time_text} ${if (TextUtils.isEmpty(item.writer_writer_name)) "" else item.writer_writer_name}"
        )
        helper.setText(R.id.tv_look_num,item.glance_number.toString())
        helper.setText(R.id.tv_comment_num,item.comment_number.toString())
        // When images is null, the image view is hidden, so a recycled row shows neither the
        // picture nor the tap of the article it showed before. getOrNull(0) passes null for an
        // empty list instead of throwing.
        helper.getView<RadiusImageView>(R.id.iv_logo).visibility = View.GONE
        item.images?.let {
            helper.getView<RadiusImageView>(R.id.iv_logo).visibility=View.VISIBLE
            ImageLoader.loadNetImage(
                context,
                it.getOrNull(0),
                helper.getView<ImageView>(R.id.iv_logo)
            )
            // This listener uses the captured item directly, and otherwise does the same as the
            // row click, so both paths give the same route and count change.
            helper.getView<RadiusImageView>(R.id.iv_logo).setOnClickListener {
                val bundle = Bundle()
                bundle.putString("id", item.aid.toString())
                ARouter.getInstance().build("/article/NewsDetailsActivity").with(bundle).navigation()
                helper.setText(R.id.tv_look_num, (++item.glance_number).toString())
            }
        }

    }


}
