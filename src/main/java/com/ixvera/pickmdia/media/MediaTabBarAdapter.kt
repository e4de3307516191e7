/*
 * Renders TabBar items as a horizontal strip with a single selected tab. setSelected marks one
 * position, clears the one marked before it and redraws the strip. convert then draws the selected
 * tab in bold dark text with its indicator shown. All other tabs get normal grey text with the
 * indicator hidden.
 */
package com.ixvera.pickmdia.media

import android.graphics.Typeface
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MediaTabBarAdapter(val mRecyclerView: RecyclerView?) :
    CommonQuickAdapter<TabBar>(R.layout.item_media_type) {
    init {
        mRecyclerView?.adapter = this
        val manager = LinearLayoutManager(context)
        manager.orientation = RecyclerView.HORIZONTAL
        mRecyclerView?.layoutManager = manager
        mRecyclerView?.itemAnimator = null
        mRecyclerView?.isNestedScrollingEnabled = false
        addChildClickViewIds(R.id.root)
    }


    /**
     * Colour, indicator and typeface are all set on every bind, so a recycled view never keeps
     * another tab's look.
     */
    override fun convert(holder: BaseViewHolder, item: TabBar) {
        holder.setText(R.id.tv_type, item.title)
        if (item.isSelected) {
            holder.setTextColorRes(R.id.tv_type, com.ixvera.network.R.color.color_333333)
                .setVisible(R.id.tv_type_view, true)
        } else {
            holder.setTextColorRes(R.id.tv_type, com.ixvera.network.R.color.color_999999)
                .setVisible(R.id.tv_type_view, false)
        }
        holder.getView<TextView>(R.id.tv_type)
            .setTypeface(
                Typeface.defaultFromStyle(
                    if (item.isSelected) Typeface.BOLD else Typeface.NORMAL
                )
            )
    }

    /**
     * Index last marked by setSelected; -1 means no tab has been marked yet.
     */
    private var curSelected = -1

    //选中
    fun setSelected(pos: Int) {
        // Positions equal to or beyond the list size are ignored, and the selection stays as it
        // was.
        if (data.size > pos) {
            data[pos].isSelected = true
            // Example: selecting 2 after 0 marks item 2, clears item 0 and sets curSelected to 2.
            // Selecting 2 again keeps it selected.
            if (curSelected != -1 && pos != curSelected) {
                data[curSelected].isSelected = false
            }
            curSelected = pos
            // A full refresh redraws both the newly selected tab and the one that was cleared.
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
    }

}
