/*
 * Fetches one page of a writer's videos, 15 rows per page, as ProfileMediaArticlInfo wrappers,
 * which the caller unwraps to their article_info. Both callback branches end in loadDataComplete:
 * success passes the page's list and failure passes null. Either way, the caller can finish its
 * refresh or load-more spinner.
 */
package com.ixvera.pickmdia.mine.profile.video

import androidx.appcompat.app.AppCompatActivity

import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.pickmdia.BaseRequestApi
import com.ixvera.pickmdia.base.bean.PageResponse
import com.ixvera.pickmdia.base.http.MyBaseResponse
import com.ixvera.pickmdia.mine.MineRequestApi
import com.ixvera.pickmdia.mine.ProfileMediaArticlInfo

class ProfileVideoPresenter(private val mActivity: AppCompatActivity, private val mCallBack: CallBack) {

    fun loadData(page:Int,id:String) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl(MineRequestApi.URL_GET_PROFILE_VIDEO))
            .addParam("writer_id", id)
            .addParam("page", page)
            .addParam("list_rows","15")
            .build()
            .postBodyAsync(
                true,
                object : ICallback<MyBaseResponse<PageResponse<ProfileMediaArticlInfo>>> {
                    override fun onSuccess(response: MyBaseResponse<PageResponse<ProfileMediaArticlInfo>>) {
                        // The list is delivered even when isSucc is false, and then the server
                        // message is shown as a toast.
                        mCallBack.loadDataComplete(response.data?.data)
                        if (!response.isSucc) {
                            mActivity?.let { ToastUtils.show(it, response.msg) }
                        }
                    }

                    override fun onFail(errorCode: Int, msg: String?) {
                        // The failure message is shown first, and then null is passed, which the
                        // caller treats as an empty page.
                        mActivity?.let { ToastUtils.show(it, msg) }
                        mCallBack.loadDataComplete(null)
                    }
                })

    }
    interface CallBack {
        fun loadDataComplete(data: List<ProfileMediaArticlInfo>?)
    }
}
