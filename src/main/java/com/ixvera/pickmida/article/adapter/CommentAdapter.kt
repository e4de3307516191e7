/*
 * Binds top-level comments as rows, each holding a nested list of its replies drawn by
 * CommentChildAdapter. The constructor attaches the adapter to the passed RecyclerView with a
 * vertical layout and registers which row views report clicks and long clicks. The listeners for
 * those top-level views are set by the caller. For replies, convert sets the listeners itself:
 * long presses post NewsDetailsLongClick on the default EventBus, avatar taps open a profile
 * route, and other taps post NewsDetailsLikeClick.
 */
package com.ixvera.pickmida.article.adapter

import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.baseapp.AppManager
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.pickmdia.article.R
import com.ixvera.pickmdia.base.BaseActivity
import com.ixvera.pickmida.article.Comment
import com.ixvera.pickmida.article.NewsDetailsLikeClick
import com.ixvera.pickmida.article.NewsDetailsLongClick
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import org.greenrobot.eventbus.EventBus

class CommentAdapter(var mRecyclerView: RecyclerView?) :
    CommonQuickAdapter<Comment>(R.layout.item_comment_first) {

    /**
     * A null RecyclerView skips every setup step, so the caller must then attach the adapter and
     * layout manager itself.
     */
    init {
        mRecyclerView?.adapter = this
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        mRecyclerView?.itemAnimator = null
        // Nested scrolling is off so the list moves with an enclosing scroll container.
        mRecyclerView?.isNestedScrollingEnabled = false
        mRecyclerView?.layoutManager = manager
        addChildClickViewIds(R.id.tv_content, R.id.title, R.id.iv_logo, R.id.tv_like_num)
        addChildLongClickViewIds(R.id.tv_title, R.id.tv_content)
    }

    override fun convert(holder: BaseViewHolder, item: Comment) {
        val recycler = holder.getView<RecyclerView>(R.id.recycler_view)
        val listData = mutableListOf<Comment>()
        item.child_list?.let {
            listData.addAll(it)
        }
        // The reply list is hidden when there are no replies, which includes a null child_list.
        recycler.isVisible = listData.size > 0
        // A new child adapter is built on every bind and attaches itself to this row's nested
        // RecyclerView, replacing the previous one.
        val adapter = CommentChildAdapter(recycler)
        // The event carries the tapped reply, not the parent comment.
        adapter.setOnItemChildLongClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as Comment
            EventBus.getDefault().post(NewsDetailsLongClick(item))
            true
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as Comment
            // CommentChildAdapter registers only iv_logo and tv_like_num for clicks, so the else
            // branch handles like taps.
            if (view.id == R.id.iv_logo) {
                // With no current activity the tap is ignored, and the cast expects that activity
                // to be a BaseActivity.
                val currentActivity = AppManager.getAppManager()?.currentActivity()
                currentActivity?.let {
                    val bundle = Bundle()
                    bundle.putString("id", item.user_id.toString())
                    (it as BaseActivity<*>).routeActivity("/mine/ProfileActivity", bundle)
                }
            } else {
                EventBus.getDefault().post(NewsDetailsLikeClick(item))
            }
        }
        // The listeners are set before the data, so every reply row can report taps.
        adapter.setList(listData)
        ImageLoader.loadNetImage(
            context,
            item.user_avatar,
            R.mipmap.ic_logo,
            holder.getView<ImageView>(R.id.iv_logo)
        )
        holder.setText(
            R.id.tv_title,
            if (TextUtils.isEmpty(item.user_nickname)) "" else item.user_nickname
        )
        holder.setText(
            R.id.tv_content,
            if (TextUtils.isEmpty(item.comment_info)) "" else item.comment_info
        )
        holder.setText(
            R.id.tv_time,
            if (TextUtils.isEmpty(item.create_time)) "" else item.create_time
        )
        val likeNum = holder.getView<TextView>(R.id.tv_like_num)
        // For example, like_number 0 shows the fixed label and 12 shows "12".
        likeNum.text = if (item.like_number == 0) "赞" else item.like_number.toString()
        // The icon sits on the end side: is_like 0 gives the unlike icon and any other value gives
        // the like icon.
        likeNum.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            if (item.is_like == 0) R.mipmap.icon_unlike else R.mipmap.icon_like,
            0
        )
    }
}
