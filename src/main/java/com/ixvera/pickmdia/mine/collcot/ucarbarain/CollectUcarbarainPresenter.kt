/*
 * Fetches one page of the collection list with article_type 3 and hands the unwrapped list to the
 * callback. The request runs asynchronously. Both outcomes end in loadDataComplete: success passes
 * the inner page data, which may be null, and failure passes null. Either way the view can close
 * its refresh or load-more state.
 */
package com.ixvera.pickmdia.mine.collcot.ucarbarain

import androidx.appcompat.app.AppCompatActivity

import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.pickmdia.BaseRequestApi
import com.ixvera.pickmdia.base.bean.PageResponse
import com.ixvera.pickmdia.base.http.MyBaseResponse
import com.ixvera.pickmdia.mine.Collect
import com.ixvera.pickmdia.mine.MineRequestApi
import com.ixvera.pickmdia.mine.UcarbarainArticleInfo

class CollectUcarbarainPresenter(private val mActivity: AppCompatActivity, private val mCallBack: CallBack) {

    interface CallBack {
        fun loadDataComplete(data: List<Collect<UcarbarainArticleInfo>>?)
    }

    /**
     * 加载数据
     */
    fun loadData(page: Int) {
        ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl(MineRequestApi.URL_GET_COLLECT))
                .addParam("article_type","3")
                .addParam("page",page)
                .build()
                .postBodyAsync(true,object : ICallback<MyBaseResponse<PageResponse<Collect<UcarbarainArticleInfo>>>> {
                    override fun onSuccess(response: MyBaseResponse<PageResponse<Collect<UcarbarainArticleInfo>>>) {
                        // The callback runs before the success flag is checked, so even a response
                        // flagged as unsuccessful reaches the fragment with whatever data it
                        // carries.
                        mCallBack.loadDataComplete(response.data?.data)

                        if (!response.isSucc) {
                            ToastUtils.show(mActivity, response.msg)
                        }
                    }

                    override fun onFail(errorCode: Int, errorMsg: String?) {
                        // Passing null after the toast lets the fragment treat a failed request as
                        // an empty page and finish its spinner.
                        ToastUtils.show(mActivity,errorMsg)
                        mCallBack.loadDataComplete(null)
                    }
                })
    }
}
