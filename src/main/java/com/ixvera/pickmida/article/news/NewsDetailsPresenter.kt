/*
 * Sends the network requests for the news detail screen and passes each result back to the
 * CallBack supplied by the caller. Each public method creates a ProRequest bound to mActivity,
 * attaches parameters and posts asynchronously. Both ICallback branches report to one CallBack
 * method and toast a message. No state is kept between calls, so any method can be called at any
 * time, and replies are matched to requests by the echoed id or operate_type. News requests use
 * article_type "1".
 */
package com.ixvera.pickmida.article.news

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
import com.ixvera.pickmida.article.NewsDetails

/**
 * 资讯详情页面
 */
class NewsDetailsPresenter(
    private val mActivity: AppCompatActivity,
    private val mCallBack: CallBack
) {

    /**
     * 加载详情
     */
    fun loadData(id: String?) {
        // user_id is taken from AccountManger's userInfo, with "0" substituted when userInfo is
        // null.
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl(ArticleRequestApi.URL_NEWS_DETAILS))
            .addParam("user_id", AccountManger.getInstance().userInfo?.let { it.id.toString() } ?: "0")
            .addParam("aid", id)
            .build()
            .postBodyAsync(true, object :
                ICallback<MyBaseResponse<NewsDetails?>> {
                override fun onSuccess(response: MyBaseResponse<NewsDetails?>) {
                    // loadDataComplete runs before the isSucc check, so an unsuccessful reply
                    // still delivers its data, possibly null. Only that case toasts the server
                    // message.
                    mCallBack.loadDataComplete(response.data)
                    if (!response.isSucc) {
                        ToastUtils.show(mActivity, response.msg)
                    }
                }

                // On a failed call the error is toasted and then null is reported, matching what
                // an empty success would give the screen.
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
        // Parameters whose argument is null are omitted rather than sent empty. For example, a
        // reply comment carries user_comment_id, while a top-level comment can pass null and leave
        // it out.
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
        // Every comment from this presenter is sent with article_type "1"; the media presenter
        // uses "2" against the same URL.
        builder.addParam("article_type", "1")

        builder.build()
            .postBodyAsync(true, object :
                ICallback<MyBaseResponse<Any?>> {
                // The server message is toasted whether or not isSucc is true, after the callback
                // has been told the outcome.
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
     * 删除评论
     */
    fun deleteComment(aid: String?) {
        // aid is sent only if non-null, but it is echoed back unchanged in both outcomes so the
        // screen can remove the matching row.
        val builder = ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl(ArticleRequestApi.URL_DELETE_COMMENT))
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
     * 加载评论
     */
    fun loadCommentData(article_id: String?, page: Int) {
        // Fetches one page of comments, 15 rows per page. The caller supplies the page number and
        // decides where paging starts.
        val builder = ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl(ArticleRequestApi.URL_GET_COMMENTS))
        if (article_id != null) {
            builder.addParam("article_id", article_id)
        }

        builder.addParam("article_type", "1")
        builder.addParam("list_rows", "15")
        builder.addParam("page", page)
        builder.addParam("user_id", AccountManger.getInstance().userInfo?.let { it.id.toString() } ?: "0")
        builder.build()
            .postBodyAsync(true, object :
                ICallback<MyBaseResponse<PageResponse<Comment>>> {
                override fun onSuccess(response: MyBaseResponse<PageResponse<Comment>>) {
                    // The page wrapper is unwrapped to its inner list. A null wrapper or a null
                    // list both reach the callback as null.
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
        // usercomment_id is required here and is returned with the outcome so the liked comment
        // can be found again.
        val builder = ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl(ArticleRequestApi.URL_COMMENT_LIKE))
        builder.addParam("usercomment_id", usercomment_id)
        builder.build()
            .postBodyAsync(true, object :
                ICallback<MyBaseResponse<Any?>> {
                override fun onSuccess(response: MyBaseResponse<Any?>) {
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
        builder.addParam("article_type", "1")
        // operate_type is sent and then echoed back as it was given, which lets the screen tell
        // which operation finished.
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
                    // Only a success flag is returned, so the caller must keep track of which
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
     * This is implemented by the hosting screen, and each method is invoked from the matching
     * request's network callback. A null value or a false flag stands for both a failed call and a
     * reply the server marked unsuccessful.
     */
    interface CallBack {
        fun loadDataComplete(data: NewsDetails?)
        fun loadCommentDataComplete(data: List<Comment>?)
        fun submitCommentComplete(isComplete: Boolean)
        fun submitUserLikeComplete(isComplete: Boolean, operate_type: String?)
        fun submitCommentLikeComplete(isComplete: Boolean, id: String?)

        fun submitFollowsComplete(isComplete: Boolean)
        fun submitDeleteCommentComplete(isComplete: Boolean, id: String?)
    }

}
