/*
 * Binds HomeUcarbarain items into item_ucarbarain rows of a vertical list. The init block attaches
 * the adapter to the given RecyclerView with a vertical LinearLayoutManager, no item animator and
 * nested scrolling turned off; a null RecyclerView skips this wiring. convert fills in the title,
 * author and lecture count, then loads the cleaned image URL into the logo, using the default
 * image both as placeholder and on error.
 */
package com.ixvera.pickmdia.ucarbarain

import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.base.widget.RadiusImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class UcarBarainAdapter(val mRecyclerView: RecyclerView?) :
    CommonQuickAdapter<HomeUcarbarain>(R.layout.item_ucarbarain) {

    init {
        mRecyclerView?.adapter = this
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        mRecyclerView?.layoutManager = manager
        mRecyclerView?.itemAnimator = null
        mRecyclerView?.isNestedScrollingEnabled = false
        // Taps on R.id.root are passed to child-click listeners.
        addChildClickViewIds(R.id.root)
    }

    override fun convert(helper: BaseViewHolder, item: HomeUcarbarain) {
        // An empty or null name or teacher becomes empty text.
        helper.setText(
            R.id.tv_title,
            if (TextUtils.isEmpty(item.wisdom_repertory_name)) "" else item.wisdom_repertory_name
        )
        helper.setText(
            R.id.tv_author,
            if (TextUtils.isEmpty(item.wisdom_repertory_teacher)) "" else item.wisdom_repertory_teacher
        )
        // A count of 12 shows as "12讲".
        helper.setText(R.id.tv_mkdir, item.count_article.toString() + "讲")
        // Each literal \/\/ pair becomes "/"; the scheme is kept. A null image stays null.
        val thumbReplacePic =
            item.wisdom_repertory_image?.replace("\\/\\/", "/")

        helper.getView<RadiusImageView>(R.id.iv_logo).visibility = View.VISIBLE
        ImageLoader.loadNetImage(
            context,
            thumbReplacePic,
            R.mipmap.icon_img_defalut,
            R.mipmap.icon_img_defalut,
            helper.getView<ImageView>(R.id.iv_logo)
        )


    }
}
