/*
 * Binds a home-feed row whose value holds a list of VideoList entries into a nested RecyclerView.
 * On every bind a new VideoAdapter is built around that view, filled with the list, and given a
 * child-click handler that opens the media detail route with the tapped entry's aid as "id".
 */
package com.ixvera.pickmdia.home.provider

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.ixvera.pickmdia.home.HomeAdapterBean
import com.ixvera.pickmdia.home.R
import com.ixvera.pickmdia.home.VideoList
import com.ixvera.pickmdia.home.HomeAdapter
import com.ixvera.pickmdia.home.adapter.VideoAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VideoProvider : BaseItemProvider<HomeAdapterBean>() {

    override val itemViewType: Int
        get() {
            return HomeAdapter.VIEW_TYPE_VIDEO
        }

    override val layoutId: Int
        get() {
            return R.layout.item_home_video
        }

    override fun convert(helper: BaseViewHolder, item: HomeAdapterBean) {
        // Unchecked cast: it relies on the row for this view type holding a List<VideoList>, as
        // the fragment's video_list row does.
        val videoList = item.value as List<VideoList>
        helper.getView<RecyclerView>(R.id.recycler_view).visibility = View.VISIBLE
        VideoAdapter(helper.getView(R.id.recycler_view)).apply {
            setList(videoList)
            // This handler is for child views, not the whole item; the position picks the
            // VideoList from the nested adapter.
            setOnItemChildClickListener { adapter, view, position ->
                val vl = adapter.getItem(position) as VideoList
                val bundle = Bundle()
                bundle.putString("id", vl.aid.toString())
                ARouter.getInstance().build("/article/MediaDetailsActivity").with(bundle).navigation()
            }
        }
    }


}
