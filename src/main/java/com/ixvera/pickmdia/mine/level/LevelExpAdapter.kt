/*
 * Binds Level items to rows that show the grade name and its integral value, and stripes row
 * backgrounds by position.
 */
package com.ixvera.pickmdia.mine.level

import android.graphics.Color
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.pickmdia.mine.Level
import com.ixvera.pickmdia.mine.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class LevelExpAdapter(var mRecyclerView: RecyclerView?) :
    CommonQuickAdapter<Level>(R.layout.item_level_exp) {
    /**
     * Constructing the adapter attaches it to the given RecyclerView with a vertical
     * LinearLayoutManager. A null RecyclerView skips both assignments.
     */
    init {
        mRecyclerView?.let { it.adapter = this }
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        mRecyclerView?.let { it.layoutManager = manager }
    }

    override fun convert(holder: BaseViewHolder, item: Level) {
        holder.setText(
            R.id.tv_title,
            if (TextUtils.isEmpty(item.grade_name)) "" else item.grade_name
        )
        holder.setText(R.id.tv_price, item.grade_integral.toString())
    }

    /**
     * Runs after the normal bind, so the background set here wins. Even positions take the first
     * color and odd positions the second; for example, position 3 gets "#F9FAF6".
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.setBackgroundColor(
            R.id.root,
            Color.parseColor(if (position % 2 == 0) "#ffffff" else "#F9FAF6")
        )
    }
}
