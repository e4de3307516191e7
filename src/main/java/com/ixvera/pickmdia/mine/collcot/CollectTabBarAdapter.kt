/*
 * Renders tab titles in a three-column grid and tracks one highlighted tab. The constructor wires
 * the adapter into the given RecyclerView. setSelected flips the isSelected flags in data and
 * redraws, and convert turns each flag into a text colour, tv_type_view visibility and bold or
 * normal type.
 */
package com.ixvera.pickmdia.mine.collcot

import android.graphics.Typeface
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.pickmdia.mine.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CollectTabBarAdapter(val mRecyclerView: RecyclerView?) :
    CommonQuickAdapter<TabBar>(R.layout.item_colloct_type) {
    /**
     * Index of the highlighted item, which stays -1 until setSelected first accepts a position.
     */
    private var curSelected = -1
    init {
        mRecyclerView?.adapter = this
        // Three columns fit the three tabs on one row.
        val layoutManager = GridLayoutManager(context, 3)
        mRecyclerView?.layoutManager = layoutManager
        // With no item animator, redraws after setSelected are not animated.
        mRecyclerView?.itemAnimator = null
        mRecyclerView?.isNestedScrollingEnabled = false
        addChildClickViewIds(R.id.root)
    }
    override fun convert(holder: BaseViewHolder, bean: TabBar) {
        holder.setText(R.id.tv_type, bean.title)
        if (bean.isSelected) {
            holder.setTextColorRes(R.id.tv_type, com.ixvera.network.R.color.color_333333)
                .setVisible(R.id.tv_type_view, true)

        } else {
            holder.setTextColorRes(R.id.tv_type, com.ixvera.network.R.color.color_999999)
                .setVisible(R.id.tv_type_view, false)
        }
        holder.getView<TextView>(R.id.tv_type).setTypeface(Typeface.defaultFromStyle(if (bean.isSelected)
            Typeface.BOLD else Typeface.NORMAL))
    }

    fun setSelected(pos: Int) {
        // Out-of-range positions are ignored. Example: moving from 0 to 2 sets data[2] true,
        // clears data[0] and stores 2. Calling with 2 again changes nothing but still redraws.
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
