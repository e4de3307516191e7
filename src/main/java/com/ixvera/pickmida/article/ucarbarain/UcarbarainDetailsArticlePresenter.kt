/*
 * Loads the details of one article and sends like/collect and follow requests through ProRequest,
 * then reports each result to the host through CallBack. Each method builds one asynchronous POST
 * with its own parameters. Both its success and its failure branch call the matching CallBack
 * method, so the host hears back exactly once per request. Failures always show a toast. Likes and
 * follows show the server message even on success. The methods share no state besides the activity
 * and the callback, so they can be called in any order.
 */
package com.ixvera.pickmida.article.ucarbarain

import androidx.appcompat.app.AppCompatActivity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.pickmdia.BaseRequestApi
import com.ixvera.pickmdia.base.http.MyBaseResponse
import com.ixvera.pickmdia.base.manager.AccountManger
import com.ixvera.pickmida.article.ArticleRequestApi
import com.ixvera.pickmida.article.RecommendList
import com.ixvera.pickmida.article.UcarbarainDetails

class UcarbarainDetailsArticlePresenter(private val mActivity: AppCompatActivity,private val mCallBack:CallBack) {

    interface CallBack{
        fun loadDataComplete(data: UcarbarainDetails?)

        fun submitUserLikeComplete(isComplete:Boolean)

        fun submitFollowsComplete(isComplete:Boolean)
    }

    /**
     * 加载网络数据
     */
    fun loadData(id: String?) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl(ArticleRequestApi.URL_UCARBARAIN_DETAILS))
            .addParam("user_id", if (AccountManger.getInstance().userInfo != null) AccountManger.getInstance().userInfo!!.id.toString() else "0")
            .addParam("aid", id)
            .build().postBodyAsync(true, object : ICallback<MyBaseResponse<UcarbarainDetails>> {

                override fun onSuccess(bean: MyBaseResponse<UcarbarainDetails>) {
                    // Copies each recommended entry into a new RecommendList whose last argument
                    // is null, and stores the copies in recommends.
                    var recommendList= arrayListOf<RecommendList>()
                    bean.data?.recommend_list?.let { list ->
                        list.forEach {
                            recommendList.add(RecommendList(it.aid,it.create_time,it.wisdom_lectures_name,it.wisdom_lectures_name,it.wisdom_lectures_image,it.comment_number,null))
                        }
                        // This only runs when recommend_list is non-null; otherwise recommends
                        // keeps whatever value was parsed.
                        bean.data?.recommends=recommendList
                    }
                    // This is called even when isSucc is false, so the host may get partial or
                    // null data. The toast below is shown only in that case.
                    mCallBack.loadDataComplete(bean.data)
                    if (!bean.isSucc) ToastUtils.show(mActivity, bean.msg)
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                    // A null result tells the host the request failed at the network or parse
                    // level.
                    mCallBack.loadDataComplete(null)
                }
            })
    }


    /**
     * 点赞-收藏
     */
    fun submitLikeOrCollect(operate_type:String,article_id:String) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl(ArticleRequestApi.URL_USER_LIKE))
            .addParam("article_id", article_id)
            .addParam("article_type", "3")
            .addParam("operate_type", operate_type)
            .build().postBodyAsync(true, object : ICallback<MyBaseResponse<Any>> {

                override fun onSuccess(bean: MyBaseResponse<Any>) {
                    // Success is taken from the server flag rather than from the transport, so a
                    // rejected operation reports false.
                    mCallBack.submitUserLikeComplete(bean.isSucc)
                    ToastUtils.show(mActivity, bean.msg)
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                    mCallBack.submitUserLikeComplete(false)
                }
            })
    }

    /**
     * 关注
     */
    fun follows(id: String) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl(ArticleRequestApi.URL_FOLLOWS))
            .addParam("writer_id", id)
            .build().postBodyAsync(true, object : ICallback<MyBaseResponse<Any>> {

                override fun onSuccess(bean: MyBaseResponse<Any>) {
                    // Success here is taken from the server flag.
                    mCallBack.submitFollowsComplete(bean.isSucc)
                    ToastUtils.show(mActivity, bean.msg)
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                    mCallBack.submitFollowsComplete(false)
                }
            })
    }

}
