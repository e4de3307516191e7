/*
 * Renders FollowsFans entries as item_follows rows and attaches itself to the given RecyclerView,
 * if any, with a vertical linear layout. Three child views are registered for clicks, so the host
 * can tell the follow button apart from the avatar and the row.
 */
package com.ixvera.pickmdia.mine.follows

import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.pickmdia.base.utils.transitionValue
import com.ixvera.pickmdia.mine.R
import com.ixvera.pickmdia.mine.personal.FollowsFans
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FollowsOrFansAdapter(private val mRecyclerView: RecyclerView?) :
    CommonQuickAdapter<FollowsFans>(R.layout.item_follows) {

    init {
        mRecyclerView?.adapter = this
        val mLinearLayoutManager = LinearLayoutManager(context)
        mLinearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        mRecyclerView?.layoutManager = mLinearLayoutManager
        this.addChildClickViewIds(R.id.ll_follows, R.id.iv_header, R.id.root)
    }

    override fun convert(helper: BaseViewHolder, item: FollowsFans) {
        ImageLoader.loadNetImage(context, item.writer_image, helper.getView<ImageView>(R.id.iv_header))
        helper.setText(R.id.tv_title, transitionValue(this, item.writer_name))
        // Only an is_follow of 0 shows the follow label, and any other value shows the followed
        // label.
        helper.getView<TextView>(R.id.tv_follows).text = if (item.is_follow == 0) "关注" else "已关注"
        // With article_count 5 and video_count 2, the line shows both counts separated by a bar.
        helper.setText(R.id.tv_des, "动态·${item.article_count}  |  视听·${item.video_count}")
    }
}
