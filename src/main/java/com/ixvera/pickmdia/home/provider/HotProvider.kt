/*
 * Binds the hot list row: the row's value is taken as a list of HotList and shown in a HotAdapter.
 * A tap on an item routes to the article screen through the current activity's routeActivity
 * rather than calling ARouter directly.
 */
package com.ixvera.pickmdia.home.provider

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.baseapp.AppManager
import com.ixvera.pickmdia.base.BaseStateActivity
import com.ixvera.pickmdia.home.HomeAdapter
import com.ixvera.pickmdia.home.HomeAdapterBean
import com.ixvera.pickmdia.home.HotList
import com.ixvera.pickmdia.home.R
import com.ixvera.pickmdia.home.adapter.HotAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HotProvider : BaseItemProvider<HomeAdapterBean>() {
    override val itemViewType: Int
        get() = HomeAdapter.VIEW_TYPE_HOT

    override val layoutId: Int
        get() = R.layout.item_home_hot

    override fun convert(helper: BaseViewHolder, item: HomeAdapterBean) {
        // This view type must carry a MutableList of HotList; the cast does not check element
        // types.
        val data = item.value as MutableList<HotList>
        helper.getView<RecyclerView>(R.id.recycler_view).visibility = View.VISIBLE
        val adapter = HotAdapter(helper.getView<RecyclerView>(R.id.recycler_view))
        adapter.setList(data)
        adapter.setOnItemChildClickListener { a, v, pos ->
            val data = a.getItem(pos) as HotList
            val bundle = Bundle()
            bundle.putString("id",data.aid.toString())
            val activity = AppManager.appManager?.currentActivity()
            // The current activity must be a BaseStateActivity, or the cast fails; with no current
            // activity, the tap is ignored.
            activity?.let {
                (activity as BaseStateActivity<*>).routeActivity("/article/NewsDetailsActivity",bundle)
            }
        }
    }


}
