/*
 * A multi-type list adapter that binds itself to the given RecyclerView as a vertical list with no
 * item animator and no nested scrolling, then registers six item providers. getItemType turns each
 * HomeAdapterBean's string type into one of the view-type constants.
 */
package com.ixvera.pickmdia.home.searchresult

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.pickmdia.home.HomeAdapterBean
import com.ixvera.pickmdia.home.provider.BannerProvider
import com.ixvera.pickmdia.home.provider.ChoicenesProvider
import com.ixvera.pickmdia.home.provider.DepthProvider
import com.ixvera.pickmdia.home.provider.FlashProvider
import com.ixvera.pickmdia.home.provider.HotProvider
import com.ixvera.pickmdia.home.provider.VideoProvider
import com.chad.library.adapter.base.BaseProviderMultiAdapter

class SearchResultHistoryAdapter(var mRecyclerView: RecyclerView?) : BaseProviderMultiAdapter<HomeAdapterBean>() {
    /**
     * These are the ids getItemType returns; they are vars, so changing one at runtime changes the
     * mapping used for later lookups.
     */
    companion object {
        var VIEW_TYPE_HOT: Int = 0
        var VIEW_TYPE_DEPTH: Int = 1
        var VIEW_TYPE_BANNER: Int = 2
        var VIEW_TYPE_VIDEO: Int = 3
        var VIEW_TYPE_CHOICENESS: Int = 4
        var VIEW_TYPE_FLASH: Int = 5
    }

    /**
     * When the RecyclerView is null, no view setup happens, but the providers are still
     * registered.
     */
    init {
        mRecyclerView?.adapter = this
        mRecyclerView?.itemAnimator = null
        mRecyclerView?.isNestedScrollingEnabled = false
        mRecyclerView?.layoutManager = LinearLayoutManager(context).apply { orientation = LinearLayoutManager.VERTICAL }

        addProvider()
    }


    /**
     * The strings "0" to "5" map to view types 0 to 5; null or any other string falls back to 0,
     * the same type as "0".
     */
    override fun getItemType(data: List<HomeAdapterBean>, position: Int): Int = when (data[position].type) {
        null -> 0
        "0" -> VIEW_TYPE_HOT
        "1" -> VIEW_TYPE_DEPTH
        "2" -> VIEW_TYPE_BANNER
        "3" -> VIEW_TYPE_VIDEO
        "4" -> VIEW_TYPE_CHOICENESS
        "5" -> VIEW_TYPE_FLASH
        else -> 0
    }

    private fun addProvider() {
        addItemProvider(HotProvider())
        addItemProvider(DepthProvider())
        addItemProvider(BannerProvider())
        addItemProvider(VideoProvider())
        addItemProvider(ChoicenesProvider())
        addItemProvider(FlashProvider())
    }
}
