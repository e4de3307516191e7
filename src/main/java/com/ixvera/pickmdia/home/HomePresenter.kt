/*
 * Loads the home screen's banner and its category tabs as two independent requests, each reported
 * through its own CallBack method. The two calls share no state and need no order, so a caller may
 * start both at once. Success, server-reported failure and transport failure each trigger the
 * matching method once. On a transport failure that method receives null, which lets the screen
 * clear any pending state.
 */
package com.ixvera.pickmdia.home

import androidx.appcompat.app.AppCompatActivity

import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.pickmdia.BaseRequestApi
import com.ixvera.pickmdia.base.http.MyBaseResponse

class HomePresenter(private val mActivity: AppCompatActivity, private val mCallBack: CallBack) {

    fun loadBanner() {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl(HomeRequestApi.URL_BANNER))
            .build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<HomeBanner>> {
                override fun onSuccess(response: MyBaseResponse<HomeBanner>) {
                    mCallBack.loadBannerComplete(response.data)
                    if (!response.isSucc) {
                        ToastUtils.show(mActivity, response.msg)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                    mCallBack.loadBannerComplete(null)
                }
            })
    }

    fun loadClassify() {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl(HomeRequestApi.URL_HOME_CLASSIFY))
            .addParam("home_show", "1")
            .build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<MutableList<HomeClassify>>> {
                override fun onSuccess(response: MyBaseResponse<MutableList<HomeClassify>>) {
                    // The list is forwarded even when isSucc is false, and the server message is
                    // then toasted.
                    mCallBack.loadClassifyComplete(response.data)
                    if (!response.isSucc) {
                        ToastUtils.show(mActivity, response.msg)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                    mCallBack.loadClassifyComplete(null)
                }
            })
    }


    interface CallBack {
        fun loadBannerComplete(data: HomeBanner?)
        fun loadClassifyComplete(data: MutableList<HomeClassify>?)
    }
}
