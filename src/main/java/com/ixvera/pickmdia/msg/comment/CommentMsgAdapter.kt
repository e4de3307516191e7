/*
 * Binds CommentMsg items into the comment row layout and attaches itself to the given RecyclerView
 * when constructed. The activity creates it lazily. For each row, convert fills the title, a
 * composed "who commented" line, the comment text and the avatar.
 */
package com.ixvera.pickmdia.msg.comment

import android.text.TextUtils
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.pickmdia.msg.CommentMsg
import com.ixvera.pickmdia.msg.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CommentMsgAdapter (var mRecyclerView: RecyclerView?) :CommonQuickAdapter<CommentMsg>(R.layout.item_comment_msg ){

    /**
     * Because the adapter attaches here, creating it is enough to show the list; with a null
     * RecyclerView nothing is attached. Registering root sends row taps to the item child click
     * listener.
     */
    init {
        mRecyclerView?.adapter = this
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        mRecyclerView?.layoutManager = linearLayoutManager
        addChildClickViewIds(R.id.root)
    }

    override fun convert(helper: BaseViewHolder, data: CommentMsg) {
        helper.setText(
            R.id.tv_content,
            if (TextUtils.isEmpty(data.title)) "" else data.title
        )
        // time_text is appended after the nickname and a fixed label. A null time_text adds nothing.
        helper.setText(
            R.id.tv_comment_person,
            (if (TextUtils.isEmpty(data.user_nickname)) "" else data.user_nickname) + " 评论了你的帖子  " + (data.time_text ?: "")
        )
        helper.setText(
            R.id.tv_comment_content,
            if (TextUtils.isEmpty(data.comment_info)) "" else data.comment_info
        )

        // The avatar is loaded only when user_avatar is non-null.
        data.user_avatar?.let {
            ImageLoader.loadNetImage(context,
                it, helper.getView<ImageView>(R.id.iv_logo))
        }
    }
}
