/*
 * Binds a collected article in the multi-image layout: title, time plus author, view and comment
 * counts, and a nested list of its images. Tapping the row or an image opens the article detail
 * route with the article's aid as "id". Only the image path also raises the displayed view count
 * by one.
 */
package com.ixvera.pickmdia.mine.collcot.news.provider

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.ixvera.pickmdia.mine.NewsArticleInfo
import com.ixvera.pickmdia.mine.R
import com.ixvera.pickmdia.mine.collcot.news.DepthAdapter
import com.ixvera.pickmdia.mine.collcot.news.ImgAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MoreImgProvider : BaseItemProvider<NewsArticleInfo>() {
    override val itemViewType: Int
        get() = DepthAdapter.VIEW_TYPE_MORE_IMG

    override val layoutId: Int
        get() = R.layout.item_colloct_article_more_img

    override fun convert(helper: BaseViewHolder, item: NewsArticleInfo) {
        // The id is carried in the view's tag, so the row listener reads the id of whatever item
        // is currently bound to this recycled view.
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
        // glance_number is incremented below, so it is a non-null number; its string form is never
        // empty, and this line always shows the count, e.g. 12 as "12".
        helper.setText(
            R.id.tv_look_num,
            (if (TextUtils.isEmpty(item.glance_number.toString())) "" else item.glance_number).toString()
        )
        helper.setText(
            R.id.tv_comment_num,
            (if (TextUtils.isEmpty(item.comment_number.toString())) "" else item.comment_number).toString()
        )
        val dataList = item.images
        val recyclerView = helper.getView<RecyclerView>(R.id.recycler_view)
        // A new ImgAdapter is built for the nested list on every bind and filled with this
        // article's images.
        val mAdapter = ImgAdapter(recyclerView)
        mAdapter.setList(dataList)
        // The count is raised on the item itself and on screen without a request, e.g. 12 becomes
        // 13; because the item keeps the new value, a later rebind shows it too.
        mAdapter.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val bundle = Bundle()
            bundle.putString("id", item.aid.toString())
            ARouter.getInstance().build("/article/NewsDetailsActivity").with(bundle).navigation()
            helper.setText(R.id.tv_look_num, (++item.glance_number).toString())
        }
    }
}
