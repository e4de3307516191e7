/*
 * Shows share targets as a four-column grid of icon and label, attaching itself to the passed
 * RecyclerView. Taps on an item's root go to a child-click listener set by the caller.
 */
package com.ixvera.pickmida.article.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.pickmdia.article.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ShareArticleAdapter(var mRecyclerView: RecyclerView?) :
    CommonQuickAdapter<ShareArticle>(R.layout.item_share_article) {

    init {
        mRecyclerView?.adapter = this
        val manager = GridLayoutManager(context, 4)
        mRecyclerView?.itemAnimator = null
        mRecyclerView?.isNestedScrollingEnabled = false
        mRecyclerView?.layoutManager = manager
        addChildClickViewIds(R.id.root)
    }

    override fun convert(holder: BaseViewHolder, item: ShareArticle) {
        holder.setText(R.id.tv_title, item.title)
        // Logo is a drawable resource id, so the icon is set locally with no network load.
        holder.setImageResource(R.id.iv_logo, item.logo)
    }
}
