/*
 * Requests one page of items for an id, 15 rows per page, and reports the list to the callback.
 * Each of the two response paths calls loadDataComplete exactly once, so the list screen can close
 * its refresh or load-more state whether the request succeeds or fails. On failure, or when the
 * server reports an error, a toast also shows the message.
 */
package com.ixvera.pickmdia.ucarbarain.details

import androidx.appcompat.app.AppCompatActivity

import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.pickmdia.BaseRequestApi
import com.ixvera.pickmdia.ucarbarain.UcarBarainRequestApi
import com.ixvera.pickmdia.base.bean.PageResponse
import com.ixvera.pickmdia.base.http.MyBaseResponse
import com.ixvera.pickmdia.ucarbarain.TopicDetails

class UcarBarainDetailsPresenter(private val mActivity: AppCompatActivity, private val mCallBack: CallBack) {
    /**
     * @param page 页数
     */
    fun loadData(id: String, page: Int) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl(UcarBarainRequestApi.URL_GET_LIST))
            .addParam("page", page)
            .addParam("list_rows", 15)
            .addParam("wisdomrepertory_id", id)
            .build()
            .postBodyAsync(true,
                object : ICallback<MyBaseResponse<PageResponse<TopicDetails>>> {
                    override fun onSuccess(response: MyBaseResponse<PageResponse<TopicDetails>>) {

                        // Delivered before the success check, so an error response still updates
                        // the list. The value is null when the response has no data.
                        mCallBack.loadDataComplete(response.data?.data)
                        if (!response.isSucc()) {
                            ToastUtils.show(mActivity, response.getMsg())
                        }
                    }

                    override fun onFail(errorCode: Int, errorMsg: String?) {
                        ToastUtils.show(mActivity, errorMsg)
                        // Passes null, which the activity treats as an empty page.
                        mCallBack.loadDataComplete(null)
                    }
                })
    }

    interface CallBack {
        fun loadDataComplete(data: List<TopicDetails>?)
    }
}
