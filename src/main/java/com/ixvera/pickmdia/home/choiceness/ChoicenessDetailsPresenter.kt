/*
 * Sends one paged request for chosen articles, 20 rows per page, optionally filtered by classify
 * id. The request runs asynchronously, so results reach CallBack after loadData has returned. The
 * caller must keep its own page state consistent until then.
 */
package com.ixvera.pickmdia.home.choiceness

import androidx.appcompat.app.AppCompatActivity

import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.pickmdia.BaseRequestApi
import com.ixvera.pickmdia.home.HomeRequestApi
import com.ixvera.pickmdia.base.bean.PageResponse
import com.ixvera.pickmdia.base.http.MyBaseResponse
import com.ixvera.pickmdia.home.ArticleList

/**
 * Fetches one page of the selections (is_choiceness 1) and always reports back through CallBack,
 * with null on failure.
 */
class ChoicenessDetailsPresenter(
    private val mActivity: AppCompatActivity,
    private val mCallBack: CallBack
) {

    fun loadData(id: String?, page: Int) {
        val request =
            ProRequest.get(mActivity)
                .setUrl(BaseRequestApi.getUrl(HomeRequestApi.URL_GET_HOME_CLASSIFY_DATA))
        // "-99" sends no classify filter
        if (id != "-99") {
            request.addParam("homeclassify_id", id)
        }
        request.addParam("page", page)
            .addParam("list_rows", 20)
            .addParam("is_choiceness", "1")
            .build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<PageResponse<ArticleList>?>> {
                override fun onSuccess(response: MyBaseResponse<PageResponse<ArticleList>?>) {
                    // The callback runs before the toast, even when isSucc is false. It receives
                    // whatever nested data the response carries, which may be null.
                    mCallBack.loadDataComplete(response.data?.data)
                    if (!response.isSucc) {
                        ToastUtils.show(mActivity, response.msg)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    ToastUtils.show(mActivity, errorMsg)
                    // On failure the toast shows the error first, then null is passed on; the
                    // activity treats null as an empty page.
                    mCallBack.loadDataComplete(null)
                }
            })
    }

    /**
     * Implemented by the screen that owns the list, and called from both the success and the
     * failure paths.
     */
    interface CallBack {
        fun loadDataComplete(data: List<ArticleList>?)
    }
}
