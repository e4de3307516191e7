/*
 * Sends the list screen's two network requests and hands each result to CallBack. Both methods
 * post asynchronously through ProRequest. In onSuccess the payload is delivered first and the
 * server message is shown as a toast afterwards when isSucc is false. In onFail the error text is
 * shown as a toast and null is delivered, so the receiver treats failure as missing data.
 */
package com.ixvera.pickmdia.ucarbarain

import androidx.appcompat.app.AppCompatActivity

import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.pickmdia.BaseRequestApi
import com.ixvera.pickmdia.base.bean.PageResponse
import com.ixvera.pickmdia.base.http.MyBaseResponse

/**
 * Keeps the activity used to build requests and show toasts, and the callback that receives
 * results.
 */
class UcarBarainPresenter(mActivity: AppCompatActivity, mCallBack: CallBack) {
    private val mActivity: AppCompatActivity
    private val mCallBack: CallBack

    fun loadBanner() {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl(UcarBarainRequestApi.URL_BANNER))
            .build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<List<Banner?>?>> {
                override fun onSuccess(result: MyBaseResponse<List<Banner?>?>) {
                    // Delivered before the isSucc check, so an unsuccessful response that still
                    // carries data reaches the screen.
                    mCallBack.loadBannerComplete(result.data)
                    if (!result.isSucc) {
                        ToastUtils.show(
                            mActivity, result.msg
                        )
                    }
                }

                override fun onFail(errorCode: Int, error: String?) {
                    ToastUtils.show(mActivity, error)
                    mCallBack.loadBannerComplete(null)
                }
            })
    }

    /**
     * Requests a one-based page with the page size fixed at 15 through list_rows.
     */
    fun loadData(page: Int) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl(UcarBarainRequestApi.URL_HOME_DATA))
            .addParam("page", page)
            .addParam("list_rows", 15)
            .build()
            .postBodyAsync(
                true,
                object : ICallback<MyBaseResponse<PageResponse<HomeUcarbarain?>?>> {
                    override fun onSuccess(result: MyBaseResponse<PageResponse<HomeUcarbarain?>?>) {
                        // Unwraps the page wrapper; a null at either level becomes a null list for
                        // the callback.
                        mCallBack.loadDataComplete(result.data?.data)
                        if (!result.isSucc) {
                            ToastUtils.show(
                                mActivity, result.msg
                            )
                        }
                    }

                    override fun onFail(errorCode: Int, error: String?) {
                        ToastUtils.show(mActivity, error)
                        mCallBack.loadDataComplete(null)
                    }
                })
    }

    /**
     * Receives results on the screen side; a null argument means the request failed or returned no
     * data.
     */
    interface CallBack {
        fun loadBannerComplete(data: List<Banner?>?)
        fun loadDataComplete(data: List<HomeUcarbarain?>?)
    }

    init {
        this.mActivity = mActivity
        this.mCallBack = mCallBack
    }
}
