/*
 * Requests one page of collected items with article_type 1 and passes the resulting list to a
 * CallBack. The callback runs on both success and failure. A failed request, or a response that is
 * not successful, also shows a toast with the message.
 */
package com.ixvera.pickmdia.mine.collcot.news

import androidx.appcompat.app.AppCompatActivity

import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.pickmdia.BaseRequestApi
import com.ixvera.pickmdia.base.bean.PageResponse
import com.ixvera.pickmdia.base.http.MyBaseResponse
import com.ixvera.pickmdia.mine.Collect
import com.ixvera.pickmdia.mine.MineRequestApi
import com.ixvera.pickmdia.mine.NewsArticleInfo

class CollectNewsPresenter(private val mActivity: AppCompatActivity, private val mCallBack: CallBack) {

    fun loadData(page: Int) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl(MineRequestApi.URL_GET_COLLECT))
            .addParam("article_type", "1")
            .addParam("page", page)
            .build().postBodyAsync(true, object : ICallback<MyBaseResponse<PageResponse<Collect<NewsArticleInfo>>>> {
                override fun onSuccess(response: MyBaseResponse<PageResponse<Collect<NewsArticleInfo>>>) {
                    // The list is forwarded even when isSucc is false, so the caller gets whatever
                    // data the response carries, possibly null, and the toast follows.
                    mCallBack.loadDataComplete(response.data?.data)
                    if (!response.isSucc()) ToastUtils.show(mActivity, response.msg)
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                    // Passing null lets the caller treat a failed request as an empty page.
                    mCallBack.loadDataComplete(null)
                }

            })
    }



    /**
     * data is null when the request failed or the response held no page data.
     */
    interface CallBack {
        fun loadDataComplete(data: List<Collect<NewsArticleInfo>>?)
    }
}
