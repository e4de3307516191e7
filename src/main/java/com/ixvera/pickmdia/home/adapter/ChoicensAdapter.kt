/*
 * Binds ArticleList items into a two-column grid, attaching itself to the given RecyclerView when
 * constructed. Each cell shows the item's first image and its title.
 */
package com.ixvera.pickmdia.home.adapter

import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.pickmdia.home.ArticleList
import com.ixvera.pickmdia.home.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ChoicensAdapter(val mRecyclerView: RecyclerView?) :
    CommonQuickAdapter<ArticleList>(R.layout.item_home_choicenes_content) {

    /**
     * A null RecyclerView skips all wiring and leaves the adapter unattached; taps on R.id.root
     * are reported through the child-click listeners.
     */
    init {
        mRecyclerView?.adapter = this
        val gridLayoutManager = GridLayoutManager(context, 2)
        mRecyclerView?.layoutManager = gridLayoutManager
        mRecyclerView?.itemAnimator = null
        mRecyclerView?.isNestedScrollingEnabled = false
        addChildClickViewIds(R.id.root)
    }

    override fun convert(holder: BaseViewHolder, item: ArticleList) {
        // A null or empty images list skips the image load.
        item.images?.getOrNull(0)?.let {
            ImageLoader.loadNetImage(context,
                it, holder.getView(R.id.iv_logo))
        }
        // A null or empty title is shown as empty text rather than the string "null".
        holder.setText(R.id.tv_title,if (TextUtils.isEmpty(item.title)) "" else "${item.title}")
    }


    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
    }
}
