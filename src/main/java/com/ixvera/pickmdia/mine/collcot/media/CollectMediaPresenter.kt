/*
 * Requests one page of the user's collected items with article_type "2" and reports the result to
 * its CallBack. On success the page's item list, which may be null, is passed on, and the server
 * message is toasted when the response is not marked successful. On failure the error message is
 * toasted and null is passed, so either path ends with one loadDataComplete call.
 */
package com.ixvera.pickmdia.mine.collcot.media

import androidx.appcompat.app.AppCompatActivity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.pickmdia.BaseRequestApi
import com.ixvera.pickmdia.base.bean.PageResponse
import com.ixvera.pickmdia.base.http.MyBaseResponse
import com.ixvera.pickmdia.mine.Collect
import com.ixvera.pickmdia.mine.MediaArticleInfo
import com.ixvera.pickmdia.mine.MineRequestApi

class CollectMediaPresenter(private val mActivity: AppCompatActivity, private val mCallBack: CallBack) {

    interface CallBack{

        fun loadDataComplete(data:List<Collect<MediaArticleInfo>>?)

    }

    /**
     * The page number is sent unchanged, so callers supply the 1-based value they track.
     */
    fun loadData(page:Int){
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl(MineRequestApi.URL_GET_COLLECT))
            .addParam("article_type","2")
            .addParam("page",page)
            .build()
            .postBodyAsync(true,object :ICallback<MyBaseResponse<PageResponse<Collect<MediaArticleInfo>>>>{
                override fun onSuccess(response: MyBaseResponse<PageResponse<Collect<MediaArticleInfo>>>) {
                    // Delivered before the success check, so the caller settles its list and
                    // refresh state even for an unsuccessful response.
                    mCallBack.loadDataComplete(response.data?.data)
                    if (!response.isSucc()){
                        ToastUtils.show(mActivity,response.msg)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity,errorMsg)
                    mCallBack.loadDataComplete(null)
                }
            })
    }
}
