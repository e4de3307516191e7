/*
 * Links the reply dialog to the video screen's presenter and loading overlay.
 */
package com.ixvera.pickmida.article.media

import android.view.View
import com.ixvera.pickmida.article.Comment
import com.ixvera.pickmida.article.ReplayCommentDialog

/**
 * Sends the typed text as a reply to the given comment.
 */
class ReplayCommentCallBack(private val mActivity: MediaDetailsActivity, private val mComment: Comment) :
    ReplayCommentDialog.CallBack {
    override fun send(content: String?) {
        mActivity.binding.flAvi.visibility = View.VISIBLE
        mActivity.binding.createAvi.show()
        // Passes the screen's mId, the replied comment's aid as text, and the content unchanged,
        // even when null.
        mActivity.mPresenter.submitComment(mActivity.mId, mComment.aid.toString(), content)
    }
}
