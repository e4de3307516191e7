/*
 * Adapter for a mixed home list. Construction wires it into the given RecyclerView with a vertical
 * layout and registers six item providers. Each row's type string is mapped to the int that
 * selects its provider. Data starts empty.
 */
package com.ixvera.pickmdia.home

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.pickmdia.home.provider.BannerProvider
import com.ixvera.pickmdia.home.provider.ChoicenesProvider
import com.ixvera.pickmdia.home.provider.DepthProvider
import com.ixvera.pickmdia.home.provider.FlashProvider
import com.ixvera.pickmdia.home.provider.HotProvider
import com.ixvera.pickmdia.home.provider.VideoProvider
import com.chad.library.adapter.base.BaseProviderMultiAdapter

class HomeAdapter(var mRecyclerView: RecyclerView?) :
    BaseProviderMultiAdapter<HomeAdapterBean>(null) {

    /**
     * Mutable ints that getItemType returns; changing one changes which provider a type string
     * reaches.
     */
    companion object{
        //热点
        var VIEW_TYPE_HOT = 0
        //深度
        var VIEW_TYPE_DEPTH = 1
        //幻灯片
        var VIEW_TYPE_BANNER = 2
        //视频
        var VIEW_TYPE_VIDEO = 3
        //精选
        var VIEW_TYPE_CHOICENESS = 4
        //实时快讯
        var VIEW_TYPE_FLASH = 5
    }
    init {
        // Assigning the adapter first attaches it to the RecyclerView, which supplies the context
        // read below.
        mRecyclerView?.adapter = this
        mRecyclerView?.itemAnimator = null
        mRecyclerView?.isNestedScrollingEnabled = false
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        mRecyclerView?.layoutManager = layoutManager
        addProvider()
    }

    override fun getItemType(data: List<HomeAdapterBean>, position: Int): Int {
        // Strings "0" to "5" map to the matching int, so "3" gives 3 for video; any other string
        // falls back to the literal 0.
        return  when(data[position].type){
            "0"->VIEW_TYPE_HOT
            "1"->VIEW_TYPE_DEPTH
            "2"->VIEW_TYPE_BANNER
            "3"->VIEW_TYPE_VIDEO
            "4"->VIEW_TYPE_CHOICENESS
            "5"->VIEW_TYPE_FLASH
            else -> 0
        }
    }

    private fun addProvider(){
        addItemProvider(HotProvider())
        addItemProvider(DepthProvider())
        addItemProvider(BannerProvider())
        addItemProvider(VideoProvider())
        addItemProvider(ChoicenesProvider())
        addItemProvider(FlashProvider())
    }

}
