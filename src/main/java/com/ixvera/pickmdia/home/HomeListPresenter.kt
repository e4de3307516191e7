/*
 * Fetches one page of articles for a home category and hands the list back through CallBack.
 * loadData sends the category id, page number and fixed paging flags. Success, server-reported
 * failure and transport failure each end in one loadDataComplete call. The caller therefore always
 * hears back and can stop its loading state.
 */
package com.ixvera.pickmdia.home

import androidx.appcompat.app.AppCompatActivity

import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.pickmdia.BaseRequestApi
import com.ixvera.pickmdia.base.bean.PageResponse
import com.ixvera.pickmdia.base.http.MyBaseResponse

class HomeListPresenter(private val mActivity: AppCompatActivity, private val mCallBack: CallBack) {

    fun loadData(id: String, page: Int) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl(HomeRequestApi.URL_GET_HOME_CLASSIFY_DATA))
            .addParam("homeclassify_id", id)
            .addParam("page", page)
            .addParam("list_rows", 20)
            .addParam("is_choiceness", 0)
            .build()
            .postBodyAsync(
                true,
                object : ICallback<MyBaseResponse<PageResponse<ArticleList>>> {
                    override fun onSuccess(response: MyBaseResponse<PageResponse<ArticleList>>) {
                        // The list is delivered before the isSucc check, so a failed response
                        // still reaches the caller with whatever data it carries, possibly null.
                        mCallBack.loadDataComplete(response.data?.data)
                        if (!response.isSucc) {
                            ToastUtils.show(mActivity, response.msg)
                        }
                    }

                    override fun onFail(errorCode: Int, errorMsg: String?) {
                        ToastUtils.show(mActivity, errorMsg)
                        mCallBack.loadDataComplete(null)
                    }
                })
    }

    interface CallBack {
        fun loadDataComplete(data: MutableList<ArticleList>?)
    }

}
