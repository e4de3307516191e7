/*
 * Sends the search request with keywords (left out when null), sort_info and page, and hands the
 * returned page's items to the CallBack.
 */
package com.ixvera.pickmdia.home.searchresult

import androidx.appcompat.app.AppCompatActivity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.pickmdia.BaseRequestApi
import com.ixvera.pickmdia.home.HomeRequestApi
import com.ixvera.pickmdia.base.bean.PageResponse
import com.ixvera.pickmdia.base.http.MyBaseResponse
import com.ixvera.pickmdia.home.ArticleList

class SearchResultPresenter(private val mActivity: AppCompatActivity, private val mCallBack: CallBack) {
    public fun loadData(keywords: String?, sort_info: String, page: Int) {
        ProRequest.get(mActivity)
                .setUrl(BaseRequestApi.getUrl(HomeRequestApi.URL_GET_SEARCH))
                .apply {
                    keywords?.apply { addParam("keywords", this) }
                }
                .addParam("sort_info", sort_info)
                .addParam("page", page)
                .build()
                .postBodyAsync(true, object : ICallback<MyBaseResponse<PageResponse<ArticleList>>> {
                    // The callback runs before the success check, so an unsuccessful response
                    // still ends the page's loading state, with data that may be null; the server
                    // message is shown afterwards.
                    override fun onSuccess(response: MyBaseResponse<PageResponse<ArticleList>>) {
                        mCallBack.loadDataComplete(response.data?.data)
                        if (!response.isSucc()) {
                            ToastUtils.show(mActivity, response.msg)
                        }
                    }

                    override fun onFail(errorCode: Int, errorMsg: String?) {
                        ToastUtils.show(mActivity, errorMsg)
                        // Passing null lets the fragment finish its refresh or load-more state and
                        // undo its page increment.
                        mCallBack.loadDataComplete(null)
                    }
                })
    }

    interface CallBack {
        fun loadDataComplete(data: List<ArticleList>?)
    }
}
