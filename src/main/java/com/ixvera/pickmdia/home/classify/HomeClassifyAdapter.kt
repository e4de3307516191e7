/*
 * Binds category items to a three-column grid cell with a title and a network-loaded icon, and
 * attaches itself to the given RecyclerView when it is built.
 */
package com.ixvera.pickmdia.home.classify

import android.text.TextUtils
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.pickmdia.home.HomeClassify
import com.ixvera.pickmdia.home.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 *分类
 */
class HomeClassifyAdapter(val mRecyclerView: RecyclerView?) : CommonQuickAdapter<HomeClassify>(R.layout.item_home_classify) {

    /**
     * Creating the adapter is enough to wire the list: it sets itself as the adapter and sets a
     * 3-span grid. A null RecyclerView skips all of this. Registering R.id.root lets whole-cell
     * taps reach the item child click listener.
     */
    init {
        mRecyclerView?.adapter = this
        val manager = GridLayoutManager(context, 3)
        mRecyclerView?.layoutManager = manager
        mRecyclerView?.itemAnimator = null
        mRecyclerView?.isNestedScrollingEnabled = false
        addChildClickViewIds(R.id.root)
    }


    override fun convert(holder: BaseViewHolder, item: HomeClassify) {
        holder.setText(R.id.tv_title, if (TextUtils.isEmpty(item.home_classify_name)) "" else item.home_classify_name)
        ImageLoader.loadNetImage(
            context,
            item.home_classify_image,
            holder.getView<ImageView>(R.id.iv_logo)
        )
    }


}
