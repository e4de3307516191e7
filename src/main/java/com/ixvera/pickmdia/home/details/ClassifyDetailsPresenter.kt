/*
 * Requests one page of articles for a category, 20 rows per page with is_choiceness "0", and
 * reports the list inside the paged response to CallBack.
 */
package com.ixvera.pickmdia.home.details

import androidx.appcompat.app.AppCompatActivity

import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.pickmdia.BaseRequestApi
import com.ixvera.pickmdia.home.HomeRequestApi
import com.ixvera.pickmdia.base.bean.PageResponse
import com.ixvera.pickmdia.base.http.MyBaseResponse
import com.ixvera.pickmdia.home.ArticleList

class ClassifyDetailsPresenter(private val mActivity: AppCompatActivity, private val mCallBack: CallBack) {


    fun loadData(id: String?, page: Int) {
        val builder = ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl(HomeRequestApi.URL_GET_HOME_CLASSIFY_DATA))
        // The id "-99" sends no homeclassify_id parameter at all. Any other value, null included,
        // is passed to addParam.
        if (id != "-99") {
            builder.addParam("homeclassify_id", id)
        }
        builder.addParam("page", page)
            .addParam("list_rows", 20)
            .addParam("is_choiceness", "0")
            .build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<PageResponse<ArticleList>>> {
                // Data reaches the callback even when isSucc is false, and the msg is shown as a
                // toast afterward. A null data or page body arrives as null.
                override fun onSuccess(response: MyBaseResponse<PageResponse<ArticleList>>) {
                    mCallBack.loadDataComplete(response.data?.data)
                    if (!response.isSucc) {
                        ToastUtils.show(mActivity, response.msg)
                    }
                }

                // Failure shows errorMsg as a toast and reports null, which
                // ClassifyDetailsActivity handles as a page with no items.
                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                    mCallBack.loadDataComplete(null)
                }
            })
    }

    interface CallBack{
        fun loadDataComplete(data: List<ArticleList>?)
    }
}
