/*
 * Binds recommended entries into a four-column grid of titles. The adapter attaches itself to the
 * given RecyclerView, when that view is not null, and reports taps only on tv_title, which the
 * fragment's child-click listener turns into an add request.
 */
package com.ixvera.pickmdia.media.classify

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.pickmdia.media.MediaClassify
import com.ixvera.pickmdia.media.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SelectRecommendClassifyChinaAdapter(var mRecyclerView: RecyclerView?) :
    CommonQuickAdapter<MediaClassify>(R.layout.item_recommend_classify_chain) {
    init {
        mRecyclerView?.adapter = this
        val layoutManager = GridLayoutManager(context, 4)
        mRecyclerView?.layoutManager = layoutManager
        addChildClickViewIds( R.id.tv_title)
    }

    override fun convert(holder: BaseViewHolder, item: MediaClassify) {
        holder.setText(R.id.tv_title,item.hearing_classify_name)
    }
}
