/*
 * Turns a horizontal RecyclerView into a tab bar. On creation the adapter installs itself and its
 * layout manager, and each TabBar is bound in a selected or unselected style. setSelected moves
 * the single highlight and rebinds all rows.
 */
package com.ixvera.pickmdia.mine.profile

import android.graphics.Typeface
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.pickmdia.mine.R
import com.ixvera.pickmdia.mine.collcot.TabBar
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ProfileTabBarAdapter(val mRecyclerView: RecyclerView?) : CommonQuickAdapter<TabBar>(R.layout.item_profile_type) {


    /**
     * Index of the currently highlighted item; -1 means setSelected has not yet marked one.
     */
    private var curSelected = -1

    init {
        mRecyclerView?.adapter = this
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        mRecyclerView?.layoutManager = manager
        // Item animations are off, so the full rebind after each selection change runs without
        // change animations.
        mRecyclerView?.itemAnimator = null
        mRecyclerView?.isNestedScrollingEnabled = false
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
        holder.getView<TextView>(R.id.tv_type).typeface = Typeface.defaultFromStyle(if (item.isSelected) Typeface.BOLD else Typeface.NORMAL)
    }

    fun setSelected(pos: Int) {
        // Positions at or beyond the list size are ignored. For example, with curSelected at 0,
        // setSelected(1) marks item 1, clears item 0 and stores 1, while setSelected(0) only marks
        // item 0 again.
        if (data.size > pos) {
            data[pos].isSelected = true
            if (curSelected != -1 && pos != curSelected) {
                data[curSelected].isSelected = false
            }
            curSelected = pos
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
    }


}
