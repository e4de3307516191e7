/*
 * Binds MediaList items to the item_media row layout and sets itself up on the RecyclerView it is
 * given as a vertical list. Each row shows the title text and loads video_image into iv_img
 * through ImageLoader, with the same default icon used while loading and on error.
 */
package com.ixvera.pickmdia.media

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.base.widget.RadiusImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MediaListAdapter(var mRecyclerView: RecyclerView?) :
    CommonQuickAdapter<MediaList>(R.layout.item_media) {
    init {
        mRecyclerView?.adapter = this
        val manager = LinearLayoutManager(context)
        manager.orientation = RecyclerView.VERTICAL
        mRecyclerView?.layoutManager = manager
        mRecyclerView?.itemAnimator = null
        mRecyclerView?.isNestedScrollingEnabled = false
        // Registers the whole row for child clicks, so a listener set with
        // setOnItemChildClickListener fires when any part of a row is tapped.
        addChildClickViewIds(R.id.root)
    }

    override fun convert(helper: BaseViewHolder, item: MediaList) {
        // TextUtils.isEmpty is true for both null and empty text, so a missing title shows as
        // blank text.
        helper.setText(R.id.tv_content,if (TextUtils.isEmpty(item.hearing_article_name))"" else item.hearing_article_name) //标题

        val radiusImageView = helper.getView<RadiusImageView>(R.id.iv_img)
        radiusImageView.visibility = View.VISIBLE
        ImageLoader.loadNetImage(
            context,
            item.video_image,
            R.mipmap.icon_img_defalut,
            R.mipmap.icon_img_defalut,
            helper.getView<ImageView>(R.id.iv_img)
        )


    }
}
