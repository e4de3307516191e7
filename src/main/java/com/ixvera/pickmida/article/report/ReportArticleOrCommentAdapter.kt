/*
 * Binds report reasons to rows that show the name and a check image whose selected state follows
 * Report.isSelect. On creation it attaches itself to the given RecyclerView as a vertical list.
 */
package com.ixvera.pickmida.article.report

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.pickmdia.article.R
import com.ixvera.pickmida.article.Report
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ReportArticleOrCommentAdapter(var mRecyclerView: RecyclerView?) : CommonQuickAdapter<Report>(R.layout.item_report_article_comment) {

    init {
        mRecyclerView?.adapter = this
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        // With no item animator, the full-range rebind after a selection plays no change
        // animation.
        mRecyclerView?.itemAnimator = null
        mRecyclerView?.isNestedScrollingEnabled = false
        mRecyclerView?.layoutManager = manager

        // Makes taps on the row root reach the activity's child click listener.
        addChildClickViewIds(R.id.root)
    }

    override fun convert(helper: BaseViewHolder, item: Report) {
        helper.setText(R.id.tv_title, item.name)
        helper.getView<AppCompatImageView>(R.id.iv_select).isSelected = item.isSelect
    }

}
