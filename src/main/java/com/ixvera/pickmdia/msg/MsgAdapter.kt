/*
 * Binds Message rows into a vertical list. Construction wires the adapter to the given
 * RecyclerView, so the caller needs no further setup. Each row shows title, content, time and
 * image. Rows whose title contains 评论 show only title and image. The divider under the last row is
 * hidden.
 */
package com.ixvera.pickmdia.msg

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.imageload.ImageLoader
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MsgAdapter(var mRecyclerView: RecyclerView?) :
    CommonQuickAdapter<Message>(R.layout.item_msg) {

    init {
        mRecyclerView?.adapter = this
        val manager = LinearLayoutManager(context)
        manager.orientation = RecyclerView.VERTICAL
        mRecyclerView?.layoutManager = manager
        // Clicks on the row root go to the OnItemChildClickListener that MsgActivity sets.
        addChildClickViewIds(R.id.root)
    }

    override fun convert(holder: BaseViewHolder, item: Message) {
        holder.setText(
            R.id.tv_title,
            if (TextUtils.isEmpty(item.title)) "" else item.title
        )
        holder.setText(
            R.id.tv_system_content,
            if (TextUtils.isEmpty(item.content)) "" else item.content
        )
        holder.setText(
            R.id.tv_system_time,
            if (TextUtils.isEmpty(item.create_time)) "" else item.create_time
        )

        ImageLoader.loadNetImage(context, item.img, holder.getView<ImageView>(R.id.iv_system_msg))

        holder.getView<TextView>(R.id.tv_system_content).visibility =
            if (TextUtils.isEmpty(item.content)) View.GONE else View.VISIBLE

        // This final rule decides content visibility. Comment-type rows hide both content and
        // time. Other rows hide content only when it is empty.
        val title = item.title?:""
        holder.getView<TextView>(R.id.tv_system_content).visibility =
            if (title.contains("评论") || TextUtils.isEmpty(item.content)) View.GONE else View.VISIBLE
        holder.getView<TextView>(R.id.tv_system_time).visibility =
            if (title.contains("评论")) View.GONE else View.VISIBLE
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Runs after convert for each row. With 3 items, position 2 hides its line and positions 0
        // and 1 show theirs.
        holder.getView<View>(R.id.line).visibility =
            if (position == itemCount - 1) View.GONE else View.VISIBLE
    }
}
