/*
 * Carries out the actions a MoreDialog offers for one comment of MediaDetailsActivity: copy its
 * text, open the report screen, or ask the presenter to delete it.
 */
package com.ixvera.pickmida.article.media

import android.content.Intent
import android.view.View
import com.ixvera.base.utils.StringUtils
import com.ixvera.base.utils.ToastUtils
import com.ixvera.pickmdia.base.manager.AccountManger
import com.ixvera.pickmida.article.Comment
import com.ixvera.pickmida.article.MoreDialog
import com.ixvera.pickmida.article.report.ReportArticleOrCommentActivity

/**
 * Copy, report or delete one comment of the video screen.
 */
class MoreCallBack(private val mComment: Comment, private val mActivity: MediaDetailsActivity) : MoreDialog.CallBack {
    override fun copy() {
        // A comment with no comment_info copies nothing and shows no toast.
        mComment.comment_info?.let {
            StringUtils.copyToClipBoard(mActivity, it)
            ToastUtils.show(mActivity, "已复制到剪贴板")
        }
    }

    override fun report() {
        // Reporting goes on only when checkLogin returns true.
        if (!AccountManger.getInstance().checkLogin(mActivity)) {
            return
        }
        val intent = Intent(mActivity, ReportArticleOrCommentActivity::class.java)
        intent.putExtra("report_type", "2")
        intent.putExtra("usercomment_id", mComment.aid.toString())
        mActivity.startActivity(intent)
    }

    override fun delete() {
        // Shows the loading overlay first; the presenter gets the comment's aid as a string.
        mActivity.binding.flAvi.visibility = View.VISIBLE
        mActivity.binding.createAvi.show()
        mActivity.mPresenter.deleteComment(mComment.aid.toString())
    }
}
