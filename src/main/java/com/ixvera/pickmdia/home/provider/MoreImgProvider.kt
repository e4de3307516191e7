/*
 * Binds one multi-image article row inside DepthAdapter's list: title, a time and writer line,
 * view and comment counts, and an ImgAdapter grid of the images. A tap on the row or on any grid
 * image routes to the article screen with the article id. The same tap raises the shown view count
 * by one.
 */
package com.ixvera.pickmdia.home.provider

import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.ixvera.pickmdia.home.ArticleList
import com.ixvera.pickmdia.home.R
import com.ixvera.pickmdia.home.adapter.DepthAdapter
import com.ixvera.pickmdia.home.adapter.ImgAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MoreImgProvider : BaseItemProvider<ArticleList>() {
    override val itemViewType: Int
        get() = DepthAdapter.VIEW_TYPE_MORE_IMG

    override val layoutId: Int
        get() = R.layout.item_more_img

    override fun convert(helper: BaseViewHolder, item: ArticleList) {

        // The row listener reads the article from the tag at tap time, so it uses the item of the
        // latest bind.
        helper.itemView.tag = item
        helper.itemView.setOnClickListener {
            val bundle = Bundle()
            val article = it.tag as ArticleList

            bundle.putString("id",article.aid.toString())
            ARouter.getInstance().build("/article/NewsDetailsActivity").with(bundle).navigation()
            // The count is incremented on the model before display, so a row showing 41 shows 42
            // after the tap and keeps it when the same item is bound again.
            helper.setText(R.id.tv_look_num,(++item.glance_number).toString())
        }
        helper.setText(R.id.tv_title,if (TextUtils.isEmpty(item.title)) "" else item.title)
        // Empty or null parts become empty strings, so an article with no writer shows its time
        // followed by a space.
        helper.setText(R.id.tv_time,(if (TextUtils.isEmpty(item.time_text)) "" else item.time_text) + " " + (if (TextUtils.isEmpty(item.writer_writer_name)) "" else item.writer_writer_name))

        helper.setText(R.id.tv_look_num, item.glance_number.toString())
        helper.setText(R.id.tv_comment_num, item.comment_number.toString())
        val mutableList = item.images
        // The image grid is only filled when images is non-null; otherwise a recycled row drops
        // the grid, and its taps, of the article it showed before.
        if (mutableList != null) {
            val recyclerView = helper.getView<RecyclerView>(R.id.recycler_view)
            val adapter = ImgAdapter(recyclerView)
            adapter.setList(mutableList)
            adapter.setOnItemChildClickListener { _, view, position ->
                val bundle = Bundle()
                bundle.putString("id",item.aid.toString())
                ARouter.getInstance().build("/article/NewsDetailsActivity").with(bundle).navigation()
                // Unlike the row listener, this one uses the captured item rather than the view
                // tag.
                helper.setText(R.id.tv_look_num,(++item.glance_number).toString())
            }
        } else {
            helper.getView<RecyclerView>(R.id.recycler_view).adapter = null
        }

    }
}
