/*
 * Renders TabBar entries as a horizontal strip and tracks one highlighted tab by index.
 * setSelected marks the new tab, clears the previously remembered one and rebinds every row.
 * convert then gives selected titles bold text, a darker colour and a visible indicator view,
 * while other tabs get normal text, a lighter colour and a hidden indicator.
 */
package com.ixvera.pickmdia.home.adapter

import android.graphics.Typeface
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.utils.ScreenUtils
import com.ixvera.pickmdia.home.R
import com.ixvera.pickmdia.home.TabBar
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HomeTabBarAdapter(val mRecyclerView: RecyclerView?, var num: Int) :
    CommonQuickAdapter<TabBar>(R.layout.item_home_type) {

    /**
     * Index of the tab last set through setSelected, or -1 before the first call.
     */
    private var curSelected = -1
    init {
        mRecyclerView?.adapter = this
        val mLinearLayoutManager = LinearLayoutManager(context)
        mLinearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        mRecyclerView?.layoutManager = mLinearLayoutManager
        mRecyclerView?.itemAnimator = null
        mRecyclerView?.isNestedScrollingEnabled = false
        addChildClickViewIds(R.id.root)
    }

    override fun convert(holder: BaseViewHolder, item: TabBar) {
        holder.setText(R.id.tv_type, item.title)
        if (item.isSelected) {
            holder.setTextColorRes(R.id.tv_type, com.ixvera.network.R.color.color_333333).setVisible(R.id.tv_type_view, true)
        } else {
            holder.setTextColorRes(R.id.tv_type, com.ixvera.network.R.color.color_999999).setVisible(R.id.tv_type_view, false)
        }
        holder.getView<TextView>(R.id.tv_type).typeface = Typeface.defaultFromStyle(if (item.isSelected) Typeface.BOLD else Typeface.NORMAL)
    }

    fun setSelected(pos: Int) {
        // Positions at or beyond the data size are ignored, and no state changes.
        if (data.size > pos) {
            data[pos].isSelected = true
            // Selecting 2 after 0 clears tab 0. Selecting 2 again leaves it selected, because the
            // old index equals the new one.
            if (curSelected != -1 && pos != curSelected) {
                data[curSelected].isSelected = false
            }
            curSelected = pos
            // A full refresh is used because two rows at separate positions may change.
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The first and last items get zero start and end margins, so the strip sits flush with
        // the RecyclerView's edges.
        if (position == 0) {
            (holder.itemView.layoutParams as RecyclerView.LayoutParams).marginStart = ScreenUtils.dip2px(context, 0F)
        }
        if (position == itemCount - 1) {
            (holder.itemView.layoutParams as RecyclerView.LayoutParams).marginEnd = ScreenUtils.dip2px(context, 0F)
        }
    }
}
