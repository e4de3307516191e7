/*
 * Binds VideoList items into a horizontally scrolling RecyclerView, loading each item's
 * video_image into the logo view and its hearing_article_name into the title. The constructor
 * attaches the adapter to the given RecyclerView, so creating it is enough to show data once items
 * are set. Taps on the R.id.root child reach whoever registers the base adapter's child-click
 * listener.
 */
package com.ixvera.pickmdia.home.adapter

import android.text.TextUtils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.base.utils.ScreenUtils
import com.ixvera.pickmdia.home.R
import com.ixvera.pickmdia.home.VideoList
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VideoAdapter(val mRecyclerView: RecyclerView?) :
    CommonQuickAdapter<VideoList>(R.layout.item_home_video_content) {

    init {
        // If mRecyclerView is null, every setup step here is skipped and the caller must attach
        // the adapter and layout manager itself.
        mRecyclerView?.adapter = this
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        mRecyclerView?.layoutManager = manager
        mRecyclerView?.itemAnimator = null
        mRecyclerView?.isNestedScrollingEnabled = false
        addChildClickViewIds(R.id.root)
    }

    override fun convert(holder: BaseViewHolder, item: VideoList) {
        // The same default image is passed twice, once for loading and once for failure, so a
        // missing or broken video_image shows that default.
        ImageLoader.loadNetImage(
            context,
            item.video_image,
            R.mipmap.icon_home_video_defalut,
            R.mipmap.icon_home_video_defalut,
            holder.getView(R.id.iv_logo)
        )
        holder.setText(
            R.id.tv_title,
            if (TextUtils.isEmpty(item.hearing_article_name)) "" else item.hearing_article_name
        )
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Only the last position, for example 4 when there are 5 items, has its end margin set, to
        // 0 dp.
        if (position == itemCount - 1) {
            val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
            layoutParams.marginEnd =
                ScreenUtils.dip2px(context, 0f)
        }
    }
}
