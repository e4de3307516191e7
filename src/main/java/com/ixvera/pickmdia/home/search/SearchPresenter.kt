/*
 * Fetches the hot keyword list for the search screen. The result goes to CallBack.loadDataComplete
 * on both success and failure. When the request does not succeed, a toast shows the server or
 * error message.
 */
package com.ixvera.pickmdia.home.search

import androidx.appcompat.app.AppCompatActivity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.pickmdia.BaseRequestApi
import com.ixvera.pickmdia.home.HomeRequestApi
import com.ixvera.pickmdia.base.http.MyBaseResponse
import com.ixvera.pickmdia.home.SearchHot

class SearchPresenter(private val mActivity: AppCompatActivity, private val mCallBack: CallBack) {

    fun loadData() {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl(HomeRequestApi.URL_GET_SEARCH_HOST_LIST))
            .build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<List<SearchHot>>> {
                override fun onSuccess(model: MyBaseResponse<List<SearchHot>>) {
                    // Data is passed on before the success check, so a response marked
                    // unsuccessful still delivers any data it carries, and then its message
                    // appears as a toast.
                    mCallBack.loadDataComplete(model.data)
                    if (!model.isSucc()) {
                        ToastUtils.show(mActivity, model.getMsg())
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                    // On failure the callback receives null, which the screen treats as nothing to
                    // show.
                    mCallBack.loadDataComplete(null)
                }
            })
    }

    /**
     * Each request outcome calls this once, from either onSuccess or onFail.
     */
    interface CallBack {
        fun loadDataComplete(data: List<SearchHot>?)
    }
}
