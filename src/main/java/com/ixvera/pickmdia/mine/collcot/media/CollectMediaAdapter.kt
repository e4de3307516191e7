/*
 * Binds collected media articles into rows of a vertical list and sets up the RecyclerView it is
 * constructed with. The init block attaches the adapter to that view, so creating it is enough for
 * the fragment to feed rows through setList and addData. Each row shows the author and article
 * name, and shows or hides the cover and avatar depending on whether their URLs are present.
 */
package com.ixvera.pickmdia.mine.collcot.media

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.base.widget.CircleImageView
import com.ixvera.base.widget.RadiusImageView
import com.ixvera.pickmdia.mine.MediaArticleInfo
import com.ixvera.pickmdia.mine.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CollectMediaAdapter(var mRecyclerView: RecyclerView) : CommonQuickAdapter<MediaArticleInfo>(R.layout.item_colloct_media) {

    init {
        mRecyclerView.adapter = this
        // With no item animator, rows change in place without animation when data is replaced or
        // appended.
        mRecyclerView.itemAnimator = null
        // The list does not take part in nested scrolling with its parent.
        mRecyclerView.isNestedScrollingEnabled = false
        mRecyclerView.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        // Registers the row root so that taps on it reach the listener set through
        // setOnItemChildClickListener.
        addChildClickViewIds(R.id.root)
    }

    override fun convert(holder: BaseViewHolder, item: MediaArticleInfo) {
        holder.setText(R.id.tv_author, if (TextUtils.isEmpty(item.writer_name)) "" else item.writer_name)
        holder.setText(R.id.tv_content, if (TextUtils.isEmpty(item.hearing_article_name)) "" else item.hearing_article_name)

        // Rows are recycled, so both branches set visibility: a null URL hides the view, and a
        // non-null one makes it visible again after an earlier row hid it.
        item.video_image?.let {
            holder.getView<RadiusImageView>(R.id.iv_img).visibility = View.VISIBLE
            ImageLoader.loadNetImage(
                context,
                it,
                R.mipmap.icon_img_defalut,
                R.mipmap.icon_img_defalut,
                holder.getView(R.id.iv_img)
            )
        } ?: holder.setGone(R.id.iv_img, true)
        item.writer_image?.let {
            holder.getView<CircleImageView>(R.id.iv_logo).visibility = View.VISIBLE
            ImageLoader.loadNetImage(
                context,
                it,
                holder.getView(R.id.iv_logo)
            )
        } ?: holder.setGone(R.id.iv_logo, true)
    }
}
