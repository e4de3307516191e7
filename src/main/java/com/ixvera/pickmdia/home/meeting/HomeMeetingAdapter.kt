/*
 * Binds ArticleList items to item_home_meeting rows and attaches itself to the RecyclerView it is
 * given. Construction sets the adapter, a vertical linear layout, no item animator and no nested
 * scrolling, so the owner only has to create it. Each row shows the title, the time with the
 * writer, and the first image when the article has an image list.
 */
package com.ixvera.pickmdia.home.meeting

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.base.widget.RadiusImageView
import com.ixvera.pickmdia.home.ArticleList
import com.ixvera.pickmdia.home.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HomeMeetingAdapter(val mRecyclerView: RecyclerView?) : CommonQuickAdapter<ArticleList>(R.layout.item_home_meeting) {

    init {

        mRecyclerView?.adapter = this
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        mRecyclerView?.layoutManager = manager
        mRecyclerView?.itemAnimator = null
        mRecyclerView?.isNestedScrollingEnabled = false

        // Registering the root view lets the activity's item child click listener receive taps on
        // the whole row.
        addChildClickViewIds(R.id.root)
    }

    override fun convert(holder: BaseViewHolder, item: ArticleList) {
        holder.setText(R.id.tv_title,if (TextUtils.isEmpty(item.title))""else item.title)
        // Time and writer are joined with one space, and that space stays even when both are
        // empty.
        holder.setText(R.id.tv_time,(if (TextUtils.isEmpty(item.time_text)) "" else item.time_text).toString() + " "+ if (!TextUtils.isEmpty(item.writer_writer_name)) item.writer_writer_name else "")

        var images = item.images
        if (images!=null){
            holder.getView<RadiusImageView>(R.id.iv_logo).visibility = View.VISIBLE
            // When the image list is empty, getOrNull(0) passes null to the loader, yet the view
            // stays visible.
            ImageLoader.loadNetImage(context, images.getOrNull(0), holder.getView(R.id.iv_logo))
            // Tapping the image opens the same details page as a row tap, but it goes through
            // ARouter here instead of through the activity.
            holder.getView<RadiusImageView>(R.id.iv_logo).setOnClickListener {

                val bundle = Bundle()
                bundle.putString("id", item.aid.toString())
                ARouter.getInstance().build("/article/NewsDetailsActivity").with(bundle).navigation()
            }
        } else {
            // A recycled row hides the image, and with it the tap, of the article it showed before.
            holder.getView<RadiusImageView>(R.id.iv_logo).visibility = View.GONE
        }
        
    }
}
