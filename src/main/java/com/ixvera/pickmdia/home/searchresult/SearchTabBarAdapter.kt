/*
 * Shows search type tabs in a three-column grid and highlights one selected tab. The constructor
 * attaches the adapter to the given RecyclerView and configures it, so callers only pass the view.
 * setSelected moves the isSelected flag between TabBar items, and convert turns that flag into
 * text colour, bold typeface and visibility of the tv_type_view marker.
 */
package com.ixvera.pickmdia.home.searchresult

import android.graphics.Typeface
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.utils.ScreenUtils
import com.ixvera.pickmdia.home.R
import com.ixvera.pickmdia.home.TabBar
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SearchTabBarAdapter(val mRecyclerView: RecyclerView?) : CommonQuickAdapter<TabBar>(R.layout.item_search_type) {
    /**
     * Index of the highlighted item, or -1 before the first setSelected call.
     */
    private var curSelected: Int = -1

    init {
        mRecyclerView?.adapter = this
        val manager = GridLayoutManager(context, 3)
        mRecyclerView?.layoutManager = manager
        // With no item animator, notifyDataSetChanged rebinds without change animations.
        mRecyclerView?.itemAnimator = null
        mRecyclerView?.isNestedScrollingEnabled = false
        // Taps on each item's root view are reported as child clicks.
        addChildClickViewIds(R.id.root)
    }

    override fun convert(holder: BaseViewHolder, item: TabBar) {
        holder.setText(R.id.tv_type, item.title)
        if (item.isSelected) {
            holder.setTextColorRes(R.id.tv_type, com.ixvera.network.R.color.color_333333)
                .setVisible(R.id.tv_type_view, true)
        } else {
            holder.setTextColorRes(R.id.tv_type, com.ixvera.network.R.color.color_999999)
                .setVisible(R.id.tv_type_view, false)
        }

        holder.getView<TextView>(R.id.tv_type).typeface =
            if (item.isSelected) Typeface.defaultFromStyle(Typeface.BOLD) else Typeface.defaultFromStyle(
                Typeface.NORMAL)
    }

    fun setSelected(pos: Int) {
        // A pos at or past the list size is ignored and the old highlight stays.
        if (data.size > pos) {
            data[pos].isSelected = true
            // Example: with item 1 selected, setSelected(2) sets item 2, clears item 1 and stores
            // 2. Calling it again with 2 clears nothing.
            if (curSelected != -1 && pos != curSelected) {
                data[curSelected].isSelected = false
            }
            curSelected = pos
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The first and last items get zero start and end margins.
        if (position == 0) {
            (holder.itemView.layoutParams as RecyclerView.LayoutParams).marginStart =
                ScreenUtils.dip2px(context, 0f)
        }
        if (position == itemCount - 1) {
            (holder.itemView.layoutParams as RecyclerView.LayoutParams).marginEnd =
                ScreenUtils.dip2px(context, 0f)
        }
    }
}
