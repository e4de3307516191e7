/*
 * Multi-type adapter for collected articles. On construction it attaches itself to the given
 * RecyclerView with a vertical linear layout and registers one item provider per layout. It then
 * picks a provider for each row from the article's view_type string.
 */
package com.ixvera.pickmdia.mine.collcot.news

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvera.pickmdia.mine.NewsArticleInfo
import com.ixvera.pickmdia.mine.collcot.news.provider.MoreImgProvider
import com.ixvera.pickmdia.mine.collcot.news.provider.OnlyImgProvider
import com.chad.library.adapter.base.BaseProviderMultiAdapter

class DepthAdapter(mRecyclerView: RecyclerView?) : BaseProviderMultiAdapter<NewsArticleInfo>() {
    var mRecyclerView: RecyclerView? = null
    companion object {
        /**
         * The providers read these values as their itemViewType, so changing one changes which
         * provider draws which rows.
         */
        var VIEW_TYPE_ONLY_IMG = 0
        var VIEW_TYPE_MORE_IMG = 1
    }

    init {
        this.mRecyclerView = mRecyclerView
        this.mRecyclerView?.adapter = this
        this.mRecyclerView?.itemAnimator = null
        this.mRecyclerView?.isNestedScrollingEnabled = false
        val manager = LinearLayoutManager(context)
        manager.orientation = RecyclerView.VERTICAL
        this.mRecyclerView?.layoutManager = manager
        // Providers are matched by their itemViewType, so these two registrations cover both
        // values getItemType can return.
        addProvider()
    }

    private fun addProvider() {
        addItemProvider(OnlyImgProvider())
        addItemProvider(MoreImgProvider())
    }

    /**
     * Any view_type other than "1", including null or unknown strings, falls back to 0, the
     * single-image layout. For example, "2" is drawn by OnlyImgProvider.
     */
    override fun getItemType(data: List<NewsArticleInfo>, position: Int): Int {
        return when (data[position].view_type) {
            "0" -> {
                VIEW_TYPE_ONLY_IMG
            }
            "1" -> {
                VIEW_TYPE_MORE_IMG
            }
            else -> {
                0
            }
        }
    }
}
