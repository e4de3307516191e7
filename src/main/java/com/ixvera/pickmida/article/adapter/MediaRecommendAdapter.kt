/*
 * Lists recommended articles, each with a title, a line of time plus comment count, and a
 * thumbnail. The title and the thumbnail each have a fallback source. Only the row root is
 * registered for clicks, which the caller handles through a child-click listener.
 */
package com.ixvera.pickmida.article.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.base.widget.RadiusImageView
import com.ixvera.pickmdia.article.R
import com.ixvera.pickmida.article.RecommendList
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MediaRecommendAdapter(var mRecyclerView: RecyclerView?) :
    CommonQuickAdapter<RecommendList>(R.layout.item_recommend) {

    init {
        mRecyclerView?.adapter = this
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        mRecyclerView?.layoutManager = manager
        mRecyclerView?.itemAnimator = null
        mRecyclerView?.isNestedScrollingEnabled = false
        addChildClickViewIds(R.id.root)
    }

    override fun convert(holder: BaseViewHolder, item: RecommendList) {
        var title = item.title
        // The fallback applies only when title is empty and hearing_article_name is non-null;
        // otherwise the original value stays.
        if (TextUtils.isEmpty(title)){
            item.hearing_article_name?.let {
                title = it
            }
        }
        holder.setText(R.id.tv_title, if (TextUtils.isEmpty(title)) "" else title)
        // For example, an empty create_time and comment_number 5 give " 5评论", with a leading
        // space.
        holder.setText(
            R.id.tv_time, "${if (TextUtils.isEmpty(item.create_time)) "" else item.create_time} ${item.comment_number}评论"
        )
        var thumb = item.images
        // With no images, the video's thumb is used if both shipin and its thumb are non-null.
        if (TextUtils.isEmpty(thumb)){

            item.shipin?.let {
                it.thumb?.let { path->
                    thumb = path
                }
            }
        }
        val radiusImg = holder.getView<RadiusImageView>(R.id.iv_logo)
        // The image view is set visible on every bind, whether or not a thumbnail was found.
        radiusImg.visibility = View.VISIBLE
        ImageLoader.loadNetImage(context, thumb, holder.getView<ImageView>(R.id.iv_logo))
    }
}
