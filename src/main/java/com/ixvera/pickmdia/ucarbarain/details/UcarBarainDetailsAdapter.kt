/*
 * Binds each item to an item_ucarbarain_details row. When given a RecyclerView, the adapter
 * attaches itself to it with a vertical linear layout. Taps on a row's root view are reported
 * through the child-click listener that the activity sets.
 */
package com.ixvera.pickmdia.ucarbarain.details

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.base.widget.RadiusImageView
import com.ixvera.pickmdia.ucarbarain.R
import com.ixvera.pickmdia.ucarbarain.TopicDetails
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class UcarBarainDetailsAdapter(val mRecyclerView: RecyclerView? = null) :
    CommonQuickAdapter<TopicDetails>(R.layout.item_ucarbarain_details) {
    init {
        mRecyclerView?.adapter = this
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        mRecyclerView?.layoutManager = layoutManager
        // With no item animator, rows update in place without change animations.
        mRecyclerView?.itemAnimator = null
        mRecyclerView?.isNestedScrollingEnabled=false
        // Registering the root view makes the activity's child-click listener fire for a tap
        // anywhere on the row.
        addChildClickViewIds(R.id.root)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: TopicDetails) {
        // An empty writer name still leaves the prefix and the spaces, so the text becomes "来自"
        // followed by two spaces and the create time.
        helper.setText(
            R.id.tv_author,
            "来自 ${if (TextUtils.isEmpty(item.writer_writer_name)) "" else item.writer_writer_name} ${item.create_time}"
        )
        helper.setText(
            R.id.tv_title,
            if (TextUtils.isEmpty(item.wisdom_lectures_name).not()) item.wisdom_lectures_name else ""
        )
        // The logo is shown and loaded only when an image URL is present; otherwise a recycled
        // row hides the image of the item it showed before.
        helper.getView<RadiusImageView>(R.id.iv_logo).visibility = View.GONE
        item.wisdom_lectures_image?.let {
            helper.getView<RadiusImageView>(R.id.iv_logo).visibility = View.VISIBLE
            ImageLoader.loadNetImage(context, it, helper.getView(R.id.iv_logo))
        }
    }
}
