/*
 * Binds ContactSupport items into a vertical list, showing each title in one text view. The
 * constructor wires itself into the given RecyclerView, and taps on each row's root view are
 * reported through the adapter's child click listener.
 */
package com.ixvera.nursemaster.mine.contactsupport

import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.pickmdia.settings.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 联系客服
 */
class ContactSupportAdapter(var mRecyclerView: RecyclerView?) :
    CommonQuickAdapter<ContactSupport>(R.layout.item_contact_support) {
    init {
        // The adapter is set before the layout manager is built because the adapter's context is
        // resolved from the RecyclerView it is attached to.
        mRecyclerView?.adapter = this
        // With the item animator removed, list updates redraw rows at once.
        mRecyclerView?.itemAnimator = null
        //布局管理
        val linearLayoutManager = LinearLayoutManager(this.context)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        mRecyclerView?.layoutManager = linearLayoutManager
        // 条目点击事件
        addChildClickViewIds(R.id.root)
    }
    override fun convert(holder: BaseViewHolder, item: ContactSupport) {
        helperText(holder, item)
    }

    private fun helperText(holder: BaseViewHolder, item: ContactSupport) {
        // A null or empty title shows a blank text instead of the text "null".
        holder.setText(R.id.tv_name, if (TextUtils.isEmpty(item.title)) "" else item.title)
    }

    /**
     * Only delegates to the base binding, which in turn calls convert.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

    }
}
