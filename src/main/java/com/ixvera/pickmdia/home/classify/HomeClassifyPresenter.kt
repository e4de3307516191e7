/*
 * Fetches the category list for HomeClassifyActivity with an async POST carrying home_show "0",
 * and hands the outcome to CallBack.
 */
package com.ixvera.pickmdia.home.classify

import androidx.appcompat.app.AppCompatActivity

import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.pickmdia.BaseRequestApi
import com.ixvera.pickmdia.home.HomeRequestApi
import com.ixvera.pickmdia.base.http.MyBaseResponse
import com.ixvera.pickmdia.home.HomeClassify

class HomeClassifyPresenter(private val mActivity: AppCompatActivity, private val mCallBack: CallBack) {


    fun loadClassify() {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl(HomeRequestApi.URL_HOME_CLASSIFY))
            .addParam("home_show", "0")
            .build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<List<HomeClassify>>> {
                // The data is delivered even when isSucc is false, and the server msg is then
                // shown as a toast.
                override fun onSuccess(response: MyBaseResponse<List<HomeClassify>>) {
                    mCallBack.loadClassifyComplete(response.data)
                    if (!response.isSucc) {
                        ToastUtils.show(mActivity, response.msg)
                    }
                }

                // On failure the error text is shown as a toast and the callback gets null, so the
                // caller sees both outcomes through loadClassifyComplete.
                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                    mCallBack.loadClassifyComplete(null)
                }
            })
    }

    interface CallBack{
        fun loadClassifyComplete(data: List<HomeClassify>?)
    }
}
