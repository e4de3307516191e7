/*
 * Renders TaskList items as item_task rows in a vertical list. The constructor attaches the
 * adapter to the given RecyclerView and registers the status button as a child click view, so
 * clicks on it reach TaskActivity's listener. convert fills a row from one task, and
 * onBindViewHolder hides the divider on the last row.
 */
package com.ixvera.pickmdia.mine.task

import android.graphics.Color
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.pickmdia.mine.R
import com.ixvera.pickmdia.mine.TaskList
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TaskAdapter(var mRecyclerView: RecyclerView?) :
    CommonQuickAdapter<TaskList>(R.layout.item_task) {

    /**
     * If mRecyclerView is null, nothing is attached, but the adapter can still hold data.
     */
    init {
        mRecyclerView?.adapter = this
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        mRecyclerView?.layoutManager = linearLayoutManager
        // Removing the item animator means setList swaps rows without change animations.
        mRecyclerView?.itemAnimator = null
        mRecyclerView?.isNestedScrollingEnabled = false
        addChildClickViewIds(R.id.tv_status)
    }

    override fun convert(holder: BaseViewHolder, item: TaskList) {
        // Holders are recycled, so a task with an icon must make iv_logo visible again after a
        // task without one has hidden it.
        item.task_icon?.apply {
            holder.getView<AppCompatImageView>(R.id.iv_logo).visibility = View.VISIBLE
            ImageLoader.loadNetImage(context, this, holder.getView<ImageView>(R.id.iv_logo))
        } ?: holder.setGone(R.id.iv_logo, true)
        holder.setText(R.id.tv_title, item.task_name.toString())
        holder.setText(R.id.tv_title_value, "+" + item.growth_value)
        holder.setText(R.id.tv_content_value, "+" + item.integral_value)
        // For example, task_title "Read", completion_number 2 and accomplish_number 5 show as
        // "Read (2/5)".
        holder.setText(
            R.id.tv_des,
            item.task_title.toString() + " (" + item.completion_number + "/" + item.accomplish_number + ")"
        )
        // The background and the text colour depend on whether status is 0, while the label below
        // depends on whether status is 1.
        holder.setBackgroundResource(
            R.id.tv_status,
            if (item.status == 0) R.drawable.bg_rect_d7000f_25 else R.drawable.bg_task_uncomplete
        )
        holder.setText(R.id.tv_status, if (item.status == 1) "已完成" else "去完成")
        holder.setTextColor(
            R.id.tv_status,
            Color.parseColor(if (item.status == 0) "#ffffff" else "#D7000F")
        )
    }

    /**
     * Visibility is set on every bind because a recycled holder keeps the divider state from its
     * previous row.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.getView<View>(R.id.line1).visibility =
            if (position == itemCount - 1) View.GONE else View.VISIBLE
    }

}
