/*
 * Fetches the current user's share data over the network and hands it to the CallBack. Both the
 * success and the failure handler call loadShareInfoComplete, so the activity fills its views on
 * either outcome.
 */
package com.ixvera.pickmida.article.poster

import androidx.appcompat.app.AppCompatActivity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.pickmdia.BaseRequestApi
import com.ixvera.pickmdia.base.http.MyBaseResponse
import com.ixvera.pickmida.article.ArticleRequestApi
import com.ixvera.pickmida.article.MineShareInfo
import com.ixvera.pickmida.article.ShareInfo

class PosterPresenter(
    private val mActivity: AppCompatActivity,
    private val mCallBack: CallBack
) {

    /**
     * Returns at once; the result arrives later through one of the two handlers below.
     */
    fun loadShareData() {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl(ArticleRequestApi.URL_GET_MINE_SHARE_INFO))
            .build()
            .postBodyAsync(
                true,
                object : ICallback<MyBaseResponse<MineShareInfo?>> {
                    override fun onSuccess(response: MyBaseResponse<MineShareInfo?>) {
                        // share_info is forwarded even when isSucc is false, so the poster shows
                        // whatever data came back while the server message appears as a toast.
                        mCallBack.loadShareInfoComplete(response.data?.share_info)
                        if (!response.isSucc) {
                            ToastUtils.show(mActivity, response.msg)
                        }
                    }

                    override fun onFail(errorCode: Int, errorMsg: String?) {
                        ToastUtils.show(mActivity, errorMsg)
                        // Passing null makes the activity clear its text fields and skip image
                        // loads.
                        mCallBack.loadShareInfoComplete(null)
                    }
                })
    }


    /**
     * Implemented by PosterActivity; this single method delivers the result for both success and
     * failure.
     */
    interface CallBack {
        fun loadShareInfoComplete(data: ShareInfo?)
    }
}
