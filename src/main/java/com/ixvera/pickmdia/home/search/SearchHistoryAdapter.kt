/*
 * Shows search keywords as wrapping chips and binds each chip's title and delete icon. The
 * constructor attaches the adapter to the given RecyclerView with a left-aligned wrapping flexbox
 * layout. It also registers the child views whose clicks and long clicks reach the activity's
 * listeners.
 */
package com.ixvera.pickmdia.home.search

import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.pickmdia.home.R
import com.ixvera.pickmdia.home.SearchHot
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

class SearchHistoryAdapter(var mRecyclerView: RecyclerView?) : CommonQuickAdapter<SearchHot>(R.layout.item_search_history) {
    init {
        // A null RecyclerView skips all view setup, but the click ids are still registered.
        mRecyclerView?.adapter = this
        val manager = FlexboxLayoutManager(context).apply {
            flexWrap = FlexWrap.WRAP
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
            alignItems = AlignItems.FLEX_START
        }
        mRecyclerView?.layoutManager = manager
        // With no item animator, rebinding every item when delete mode starts does not animate.
        mRecyclerView?.itemAnimator = null
        mRecyclerView?.isNestedScrollingEnabled = false
        addChildClickViewIds(R.id.iv_delete, R.id.tv_title)
        // Long presses are taken on the whole item, while taps are split between the title and the
        // delete icon.
        addChildLongClickViewIds(R.id.root)
    }

    override fun convert(helper: BaseViewHolder, item: SearchHot) {
        // A null or empty keyword shows as blank text. The delete icon is visible only while the
        // item is in delete mode.
        helper.setText(R.id.tv_title, if (TextUtils.isEmpty(item.keywords)) "" else item.keywords)
        helper.getView<AppCompatImageView>(R.id.iv_delete).visibility =
            if (item.isShowDelete) View.VISIBLE else View.GONE

    }
}
