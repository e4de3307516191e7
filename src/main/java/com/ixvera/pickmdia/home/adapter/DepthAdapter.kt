/*
 * Shows ArticleList items in a vertical list with two layouts. getItemType maps each item's type
 * string to a view type, and the matching registered provider renders the row.
 */
package com.ixvera.pickmdia.home.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.pickmdia.home.ArticleList
import com.ixvera.pickmdia.home.provider.MoreImgProvider
import com.ixvera.pickmdia.home.provider.OnlyImgProvider
import com.chad.library.adapter.base.BaseProviderMultiAdapter

class DepthAdapter(var mRecyclerView: RecyclerView?) : BaseProviderMultiAdapter<ArticleList>() {

    companion object {
        /**
         * These are mutable, and getItemType reads them on every call.
         */
        var VIEW_TYPE_ONLY_IMG = 0
        var VIEW_TYPE_MORE_IMG = 1
    }
    init {
        mRecyclerView?.adapter = this
        mRecyclerView?.itemAnimator = null
        mRecyclerView?.isNestedScrollingEnabled = false
        val mLinearLayoutManager = LinearLayoutManager(context)
        mLinearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        mRecyclerView?.layoutManager = mLinearLayoutManager
        // This later assignment wins, so nested scrolling ends up enabled.
        mRecyclerView?.isNestedScrollingEnabled = true
        addProvider()
    }

    /**
     * Type "1" gives VIEW_TYPE_MORE_IMG. "0", null or any other value falls back to 0, the
     * only-image type.
     */
    override fun getItemType(data: List<ArticleList>, position: Int): Int {
        return when (data[position].type) {
            "0" -> {VIEW_TYPE_ONLY_IMG}
            "1" -> {VIEW_TYPE_MORE_IMG}
            else -> {0}
        }
    }

    /**
     * Each provider must declare an item type that matches the values returned by getItemType.
     */
    private fun addProvider() {
        addItemProvider(OnlyImgProvider())
        addItemProvider(MoreImgProvider())
    }
}
