/*
 * Binds ArticleList items into a two-column grid, showing each article's first image and its
 * title. Like the video adapter, the constructor attaches the adapter to the given RecyclerView
 * and registers R.id.root for child clicks. ChoicenessDetailsActivity handles those clicks by
 * opening article details.
 */
package com.ixvera.pickmdia.home.choiceness

import android.text.TextUtils

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.base.utils.ScreenUtils
import com.ixvera.pickmdia.home.ArticleList
import com.ixvera.pickmdia.home.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ChoicensDetailsAdapter(val mRecyclerView: RecyclerView?) :
    CommonQuickAdapter<ArticleList>(R.layout.item_choicenes_details) {

    init {
        mRecyclerView?.adapter = this
        // Two spans per row, so items fill left then right: 5 items take 3 rows.
        mRecyclerView?.layoutManager = GridLayoutManager(context, 2)
        mRecyclerView?.itemAnimator = null
        mRecyclerView?.isNestedScrollingEnabled = false
        addChildClickViewIds(R.id.root)
    }

    override fun convert(holder: BaseViewHolder, item: ArticleList) {
        // Only the first image is used. With null or empty images, getOrNull returns null and no
        // load call is made.
        item.images?.getOrNull(0)?.let {
            ImageLoader.loadNetImage(
                context,
                it,
                R.mipmap.icon_img_defalut,
                R.mipmap.icon_img_defalut,
                holder.getView(R.id.iv_logo)
            )
        }
        // A null or empty title is shown as an empty string.
        holder.setText(
            R.id.tv_title,
            if (TextUtils.isEmpty(item.title)) "" else item.title
        )
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Only the final position, itemCount - 1, has its end margin set, to 0 dp.
        if (position == itemCount - 1) {
            val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
            layoutParams.marginEnd =
                ScreenUtils.dip2px(context, 0f)
        }
    }
}
