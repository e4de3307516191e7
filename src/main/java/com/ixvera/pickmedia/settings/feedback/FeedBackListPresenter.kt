/*
 * Fetches one page of feedback records, 15 a page, with an asynchronous GET and hands the list to
 * the callback. A failed request passes null and shows the error message as a toast. A response
 * whose isSucc is false still passes its data on, and also shows its msg as a toast.
 */
package com.ixvera.pickmedia.settings.feedback

import androidx.appcompat.app.AppCompatActivity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.pickmdia.BaseRequestApi
import com.ixvera.pickmdia.base.bean.BaseBean
import com.ixvera.pickmdia.base.bean.ListBean
import com.ixvera.pickmedia.settings.bean.FeedBackItem

class FeedBackListPresenter(private val activity: AppCompatActivity,private val mCallBack: CallBack) {


    interface CallBack{
        fun loadDataComplete(datas: List<FeedBackItem>?)
    }

    fun requestData(page: Int) {
        ProRequest.get(activity)
            .setUrl(BaseRequestApi.getUrl("/api/m3493/636dc7436d54d"))
            .addParam("pageSize", 15)
            .addParam("page", page)
            .build()
            .getAsync(true, object : ICallback<BaseBean<ListBean<FeedBackItem>>> {
                override fun onSuccess(response: BaseBean<ListBean<FeedBackItem>>) {
                    // If data or its inner list is null, the callback gets null, the same as for a
                    // failed request.
                    mCallBack.loadDataComplete(response.data?.data)
                    if (!response.isSucc) {
                        ToastUtils.show(activity, response.msg)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    // Null on failure; the view keeps the rows it shows.
                    mCallBack.loadDataComplete(null)
                    ToastUtils.show(activity, errorMsg)
                }
            })
    }
}
