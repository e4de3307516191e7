/*
 * Requests one page of a home category's articles and hands the result to a CallBack. Both
 * outcomes call loadDataComplete: success passes the parsed list, and transport failure passes
 * null. A toast shows the message when the server reports failure or the transport fails.
 */
package com.ixvera.pickmdia.home.meeting

import androidx.appcompat.app.AppCompatActivity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.pickmdia.BaseRequestApi
import com.ixvera.pickmdia.home.HomeRequestApi
import com.ixvera.pickmdia.base.bean.PageResponse
import com.ixvera.pickmdia.base.http.MyBaseResponse
import com.ixvera.pickmdia.home.ArticleList

class HomeMeetingPresenter(
    private val mActivity: AppCompatActivity,
    private val mCallBack: CallBack
) {


    /**
     * 加载动态
     */
    fun loadData(id: String?, page: Int) {
        val request = ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl(HomeRequestApi.URL_GET_HOME_CLASSIFY_DATA))


        // The id "-99" sends no category filter; any other value goes out as homeclassify_id.
        if (id != "-99") {
            request.addParam("homeclassify_id", id)
        }

        request.addParam("page", page)
            .addParam("list_rows", 20)
            .addParam("is_choiceness", "0").build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<PageResponse<ArticleList>>> {
                override fun onSuccess(response: MyBaseResponse<PageResponse<ArticleList>>) {
                    // Data is passed on even when isSucc is false, so the callback can get a list
                    // or null alongside the toast.
                    mCallBack.loadDataComplete(response.data?.data)
                    if (!response.isSucc)
                        ToastUtils.show(mActivity, response.msg)
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                    mCallBack.loadDataComplete(null)
                }

            })
    }


    interface CallBack {
        /**
         * Receives null when the request failed or the response carried no page data.
         */
        fun loadDataComplete(data: MutableList<ArticleList>?)


    }
}
