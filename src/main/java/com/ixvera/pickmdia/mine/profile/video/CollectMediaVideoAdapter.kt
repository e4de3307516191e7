/*
 * Binds MediaArticleInfo rows, each a title and an optional image, into a vertical list that the
 * adapter installs on the given RecyclerView when it is constructed. Taps on each row's root view
 * are reported as child clicks, which ProfileVideoFragment uses to open the detail page.
 */
package com.ixvera.pickmdia.mine.profile.video

import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.base.widget.RadiusImageView
import com.ixvera.pickmdia.mine.MediaArticleInfo
import com.ixvera.pickmdia.mine.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CollectMediaVideoAdapter(
    var mRecyclerView: RecyclerView
) : CommonQuickAdapter<MediaArticleInfo>(R.layout.item_profile_video) {
    init {
        mRecyclerView.adapter = this
        mRecyclerView.itemAnimator = null
        mRecyclerView.isNestedScrollingEnabled = false
        mRecyclerView.layoutManager =   LinearLayoutManager(context).apply { orientation = LinearLayoutManager.VERTICAL }

        addChildClickViewIds(R.id.root)
    }

    override fun convert(holder: BaseViewHolder, item: MediaArticleInfo) {
        holder.setText(R.id.tv_content, if (TextUtils.isEmpty(item.hearing_article_name)) "" else item.hearing_article_name)
        item.video_image?.let {
            // Visibility is set back to visible on each bind because a recycled row may have been
            // hidden by an earlier item with no image. A null video_image hides the view, while an
            // empty string still goes to the loader.
            holder.getView<RadiusImageView>(R.id.iv_img).visibility = View.VISIBLE
            ImageLoader.loadNetImage(
                context,
                it,
                R.mipmap.icon_img_defalut,
                R.mipmap.icon_img_defalut,
                holder.getView(R.id.iv_img)
            )
        } ?: holder.setGone(R.id.iv_img, true)

    }
}
