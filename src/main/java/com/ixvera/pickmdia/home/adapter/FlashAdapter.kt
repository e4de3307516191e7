/*
 * Binds ArticleList items into a vertical list showing a title and a time-and-writer line. The
 * adapter attaches itself to the given RecyclerView when it is created.
 */
package com.ixvera.pickmdia.home.adapter

import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.pickmdia.home.ArticleList
import com.ixvera.pickmdia.home.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FlashAdapter(val mRecyclerView: RecyclerView?) :
    CommonQuickAdapter<ArticleList>(R.layout.item_home_flash_content) {

    /**
     * Nested scrolling is off and the item animator is removed; only taps on R.id.root are
     * reported as child clicks.
     */
    init {
        mRecyclerView?.adapter = this
        val mLinearLayoutManager = LinearLayoutManager(context)
        mLinearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        mRecyclerView?.layoutManager = mLinearLayoutManager
        mRecyclerView?.itemAnimator = null
        mRecyclerView?.isNestedScrollingEnabled = false
        addChildClickViewIds(R.id.root)
    }

    override fun convert(holder: BaseViewHolder, item: ArticleList) {
        holder.setText(R.id.tv_title, if (TextUtils.isEmpty(item.title)) "" else "${item.title}")
        // Empty parts become "" but the space stays: time "a" with no writer gives "a ", and both
        // empty gives " ".
        holder.setText(R.id.tv_time, (if (TextUtils.isEmpty(item.time_text)) "" else item.time_text) + " " + (if (TextUtils.isEmpty(item.writer_writer_name)) "" else item.writer_writer_name))
    }
}
