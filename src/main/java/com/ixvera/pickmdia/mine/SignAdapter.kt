/*
 * An adapter for the seven-day sign-in grid of Task items. Its init attaches it to the given
 * RecyclerView and sets up a seven-column grid with no item animator, then registers clicks on
 * each item's root. convert styles each cell by is_sign.
 */
package com.ixvera.pickmdia.mine

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SignAdapter(var mRecyclerView: RecyclerView?) : CommonQuickAdapter<Task>(R.layout.item_sign) {

    init {
        // The adapter is attached before the grid manager below reads context. If mRecyclerView is
        // null, every setup step is skipped, but the root click registration still runs.
        mRecyclerView?.adapter = this

        // 一周七天，每行七列
        val manager = GridLayoutManager(context,7)
        mRecyclerView?.layoutManager = manager
        mRecyclerView?.itemAnimator = null
        mRecyclerView?.isNestedScrollingEnabled = false


        addChildClickViewIds(R.id.root)
    }


    /**
     * Only is_sign == 1 counts as signed; any other value shows the unsigned background and the
     * award. For example, day 3 with integral 10 shows "Day3" and "+10".
     */
    override fun convert(holder: BaseViewHolder, item: Task) {
        holder.getView<ConstraintLayout>(R.id.root).setBackgroundResource(
            if (item.is_sign == 1){
                R.drawable.bg_signed
            }else{
                R.drawable.bg_unsign
            }
        )
        holder.getView<TextView>(R.id.tv_award).visibility = if (item.is_sign == 1){ View.GONE }else{ View.VISIBLE }
        holder.getView<AppCompatImageView>(R.id.iv_ok).visibility = if (item.is_sign == 1){ View.VISIBLE }else{ View.GONE }
        holder.setText(R.id.tv_days,"Day"+item.day)
        holder.setText(R.id.tv_award,"+"+item.integral)


    }
}
