/*
 * Binds HotList items into a vertical list that shows only each title. The adapter attaches itself
 * to the given RecyclerView when created and reports taps on R.id.root as child clicks.
 */
package com.ixvera.pickmdia.home.adapter

import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.pickmdia.home.HotList
import com.ixvera.pickmdia.home.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HotAdapter(val mRecyclerView: RecyclerView?) :
    CommonQuickAdapter<HotList>(R.layout.item_home_hot_content) {

    init {
        mRecyclerView?.adapter = this
        val mLinearLayoutManager = LinearLayoutManager(context)
        mLinearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        mRecyclerView?.layoutManager = mLinearLayoutManager
        mRecyclerView?.itemAnimator = null
        mRecyclerView?.isNestedScrollingEnabled = false
        addChildClickViewIds(R.id.root)
    }

    override fun convert(holder: BaseViewHolder, item: HotList) {
        // A null or empty title becomes an empty string rather than the text "null".
        holder.setText(R.id.tv_title, if (TextUtils.isEmpty(item.title)) "" else "${item.title}")
    }
}
