/*
 * Sends the network requests for the media detail screen and passes each result back to the
 * CallBack given at construction. Every public method builds a ProRequest bound to mActivity, adds
 * form parameters and posts asynchronously. The anonymous ICallback then calls the matching
 * CallBack method and shows a toast through ToastUtils. The presenter holds no state besides the
 * activity and the callback, so replies are tied to requests only by the id or operate_type echoed
 * back. Media requests use article_type "2".
 */
package com.ixvera.pickmida.article.media

import androidx.appcompat.app.AppCompatActivity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.pickmdia.BaseRequestApi
import com.ixvera.pickmdia.base.bean.PageResponse
import com.ixvera.pickmdia.base.http.MyBaseResponse
import com.ixvera.pickmdia.base.manager.AccountManger
import com.ixvera.pickmida.article.ArticleRequestApi
import com.ixvera.pickmida.article.Comment
import com.ixvera.pickmida.article.MediaDetails

/**
 * 多媒体详情页面
 */
class MediaDetailsPresenter(
    private val mActivity: AppCompatActivity,
    private val mCallBack: CallBack
) {

    /**
     * 加载详情
     */
    fun loadData(id: String?) {
        // The user id comes from AccountManger's current userInfo. When userInfo is null, the
        // literal "0" is sent, so user_id is present either way.
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl(ArticleRequestApi.URL_MEDIA_DETAILS))
            .addParam("user_id", AccountManger.getInstance().userInfo?.let { it.id.toString() } ?: "0")
            .addParam("aid", id)
            .build()
            .postBodyAsync(true, object :
                ICallback<MyBaseResponse<MediaDetails?>> {
                override fun onSuccess(response: MyBaseResponse<MediaDetails?>) {
                    // The details are delivered even when isSucc is false, so the screen receives
                    // whatever data came back, possibly null. The server message is toasted only
                    // in that unsuccessful case.
                    mCallBack.loadDataComplete(response.data)
                    if (!response.isSucc) {
                        ToastUtils.show(mActivity, response.msg)
                    }
                }

                // On a failed call the error text is shown first and then null is reported, which
                // is the same value an empty success would deliver.
                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                    mCallBack.loadDataComplete(null)
                }
            })
    }

    /**
     * 提交评论
     */
    fun submitComment(
        article_id: String?,
        user_comment_id: String?,
        comment_info: String?
    ) {
        // Each null argument is left out of the request rather than sent empty. For example, with
        // user_comment_id null, only article_id, comment_info and article_type are sent.
        val builder = ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl(ArticleRequestApi.URL_SUBMIT_COMMENT))
        if (article_id != null) {
            builder.addParam("article_id", article_id)
        }
        if (user_comment_id != null) {
            builder.addParam("user_comment_id", user_comment_id)
        }
        if (comment_info != null) {
            builder.addParam("comment_info", comment_info)
        }
        // This presenter always sends article_type "2"; NewsDetailsPresenter sends "1" to the same
        // endpoint.
        builder.addParam("article_type", "2")

        builder.build()
            .postBodyAsync(true, object :
                ICallback<MyBaseResponse<Any?>> {
                // Unlike loadData, this toasts the server message on every reply, after the
                // callback has been told the outcome.
                override fun onSuccess(response: MyBaseResponse<Any?>) {
                    mCallBack.submitCommentComplete(response.isSucc)
                    ToastUtils.show(mActivity, response.msg)
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                    mCallBack.submitCommentComplete(false)
                }
            })
    }

    /**
     * 加载评论
     */
    fun loadCommentData(article_id: String?, page: Int) {
        // Requests one page of comments with list_rows fixed at 15. The page number is forwarded
        // unchanged, so the caller chooses where paging starts.
        val builder = ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl(ArticleRequestApi.URL_GET_COMMENTS))
        if (article_id != null) {
            builder.addParam("article_id", article_id)
        }

        builder.addParam("article_type", "2")
        builder.addParam("list_rows", "15")
        builder.addParam("page", page)
        builder.addParam("user_id", AccountManger.getInstance().userInfo?.let { it.id.toString() } ?: "0")
        builder.build()
            .postBodyAsync(true, object :
                ICallback<MyBaseResponse<PageResponse<Comment>>> {
                override fun onSuccess(response: MyBaseResponse<PageResponse<Comment>>) {
                    // Only the list inside the page wrapper is passed on. If either the response
                    // data or its list is null, the callback receives null.
                    mCallBack.loadCommentDataComplete(response.data?.data)
                    if (!response.isSucc) {
                        ToastUtils.show(mActivity, response.msg)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                    mCallBack.loadCommentDataComplete(null)
                }
            })
    }

    /**
     * 点赞评论
     */
    fun submitCommentLike(usercomment_id: String) {
        val builder = ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl(ArticleRequestApi.URL_COMMENT_LIKE))
        builder.addParam("usercomment_id", usercomment_id)
        builder.build()
            .postBodyAsync(true, object :
                ICallback<MyBaseResponse<Any?>> {
                override fun onSuccess(response: MyBaseResponse<Any?>) {
                    // usercomment_id is handed back in both outcomes so the screen can tell which
                    // comment row to update.
                    mCallBack.submitCommentLikeComplete(response.isSucc, usercomment_id)
                    ToastUtils.show(mActivity, response.msg)
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                    mCallBack.submitCommentLikeComplete(false, usercomment_id)
                }
            })
    }

    /**
     * 点赞收藏
     */
    fun submitLikeOrCollect(operate_type: String, article_id: String) {
        val builder = ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl(ArticleRequestApi.URL_USER_LIKE))
        builder.addParam("article_id", article_id)
        builder.addParam("article_type", "2")
        // operate_type is forwarded as given and echoed back through submitUserLikeComplete, so
        // one callback serves every operate_type.
        builder.addParam("operate_type", operate_type)
        builder.build()
            .postBodyAsync(true, object :
                ICallback<MyBaseResponse<Any?>> {
                override fun onSuccess(response: MyBaseResponse<Any?>) {
                    mCallBack.submitUserLikeComplete(response.isSucc, operate_type)
                    ToastUtils.show(mActivity, response.msg)
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                    mCallBack.submitUserLikeComplete(false, operate_type)
                }
            })
    }

    /**
     * 关注
     */
    fun follows(id: String) {
        val builder = ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl(ArticleRequestApi.URL_FOLLOWS))
        builder.addParam("writer_id", id)
        builder.build()
            .postBodyAsync(true, object :
                ICallback<MyBaseResponse<Any?>> {
                override fun onSuccess(response: MyBaseResponse<Any?>) {
                    // The result carries only a flag, so the caller must keep track of which
                    // writer id it asked to follow.
                    mCallBack.submitFollowsComplete(response.isSucc)
                    ToastUtils.show(mActivity, response.msg)
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                    mCallBack.submitFollowsComplete(false)
                }
            })
    }

    /**
     * 删除评论
     */
    fun deleteComment(aid: String?) {
        val builder = ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl(ArticleRequestApi.URL_DELETE_COMMENT))
        // aid is sent only when it is non-null. The same aid, null or not, is returned with the
        // outcome.
        if (aid != null) {
            builder.addParam("aid", aid)
        }

        builder.build()
            .postBodyAsync(true, object :
                ICallback<MyBaseResponse<Any?>> {
                override fun onSuccess(response: MyBaseResponse<Any?>) {
                    mCallBack.submitDeleteCommentComplete(response.isSucc, aid)
                    ToastUtils.show(mActivity, response.msg)
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                    mCallBack.submitDeleteCommentComplete(false, aid)
                }
            })
    }

    /**
     * This is implemented by the hosting screen, and each method is called from the network
     * callback of its matching request. A null value or a false flag covers both a failed call and
     * a reply the server marked unsuccessful.
     */
    interface CallBack {
        fun loadDataComplete(data: MediaDetails?)
        fun loadCommentDataComplete(data: List<Comment>?)
        fun submitCommentComplete(isComplete: Boolean)
        fun submitUserLikeComplete(isComplete: Boolean, operate_type: String?)
        fun submitCommentLikeComplete(isComplete: Boolean, id: String?)

        fun submitFollowsComplete(isComplete: Boolean)
        fun submitDeleteCommentComplete(isComplete: Boolean, id: String?)
    }

}
