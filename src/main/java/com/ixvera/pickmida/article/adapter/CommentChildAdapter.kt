/*
 * Draws one comment's replies inside the nested RecyclerView of a CommentAdapter row. Like the
 * parent adapter, it attaches itself to the passed RecyclerView with a vertical layout. It
 * registers long clicks on title and content, and clicks on like count and avatar.
 * CommentAdapter.convert supplies the listeners for these, so this class only fills avatar,
 * nickname, content, time, like count and like icon for each Comment.
 */
package com.ixvera.pickmida.article.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.pickmdia.article.R
import com.ixvera.pickmida.article.Comment
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CommentChildAdapter(var mRecyclerView: RecyclerView?) :
    CommonQuickAdapter<Comment>(R.layout.item_comment_scond) {

    init {
        mRecyclerView?.adapter = this
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        mRecyclerView?.itemAnimator = null
        // This keeps the reply list from scrolling on its own inside its parent row.
        mRecyclerView?.isNestedScrollingEnabled = false
        mRecyclerView?.layoutManager = manager
        addChildLongClickViewIds(R.id.tv_title, R.id.tv_content)
        addChildClickViewIds(R.id.tv_like_num, R.id.iv_logo)
    }

    override fun convert(helper: BaseViewHolder, item: Comment) {
        ImageLoader.loadNetImage(
            context,
            item.user_avatar,
            R.mipmap.ic_logo,
            helper.getView<ImageView>(R.id.iv_logo)
        )
        // A null or empty nickname, content or time becomes an empty string instead of reaching
        // the view.
        helper.setText(
            R.id.tv_title,
            if (TextUtils.isEmpty(item.user_nickname)) "" else item.user_nickname
        )
        helper.setText(
            R.id.tv_content,
            if (TextUtils.isEmpty(item.comment_info)) "" else item.comment_info
        )
        helper.setText(
            R.id.tv_time,
            if (TextUtils.isEmpty(item.create_time)) "" else item.create_time
        )
        val likeNum = helper.getView<TextView>(R.id.tv_like_num)
        // A like count of zero or less shows the fixed label, and 3 shows "3".
        likeNum.text = if (item.like_number <= 0) "赞" else item.like_number.toString()
        // The end-side drawable follows is_like: 0 means not liked, and any other value shows the
        // liked icon.
        likeNum.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            if (item.is_like == 0) R.mipmap.icon_unlike else R.mipmap.icon_like,
            0
        )
    }
}
