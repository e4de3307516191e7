/*
 * Renders each string item as a network image in iv_logo. When built with a RecyclerView, it wires
 * itself into that view as its adapter.
 */
package com.ixvera.pickmdia.mine.collcot.news

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.pickmdia.mine.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Three-column grid of a collected article's images. Taps on an image arrive as child clicks.
 */
class ImgAdapter(var mRecyclerView: RecyclerView?) : CommonQuickAdapter<String>(R.layout.item_img) {

    /**
     * With a null RecyclerView, every line here except the click registration is skipped, and the
     * adapter stays unattached.
     */
    init {
        mRecyclerView?.adapter = this
        mRecyclerView?.layoutManager = GridLayoutManager(context, 3)
        mRecyclerView?.itemAnimator = null
        mRecyclerView?.isNestedScrollingEnabled = false
        // Routes iv_logo taps to the child click listener.
        addChildClickViewIds(R.id.iv_logo)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        ImageLoader.loadNetImage(context, item, R.mipmap.icon_img_defalut, R.mipmap.icon_img_defalut,
            holder.getView(R.id.iv_logo))
    }
}
