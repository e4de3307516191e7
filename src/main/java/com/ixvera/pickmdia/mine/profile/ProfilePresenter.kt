/*
 * Sends the two author-page requests asynchronously and reports each result through CallBack. The
 * server message or the error message is shown as a toast.
 */
package com.ixvera.pickmdia.mine.profile

import androidx.appcompat.app.AppCompatActivity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.pickmdia.BaseRequestApi
import com.ixvera.pickmdia.base.http.MyBaseResponse
import com.ixvera.pickmdia.base.manager.AccountManger
import com.ixvera.pickmdia.mine.MineRequestApi
import com.ixvera.pickmdia.mine.Profile

class ProfilePresenter constructor(private val mActivity: AppCompatActivity, private val mCallBack: CallBack) {


    /**
     * 作者主页数据
     */
    fun loadData(aid: String?) {
        val builder = ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl(MineRequestApi.URL_GET_PROFILE))
        builder.addParam("aid", aid)
        // user_id is added only when an account user id is present, so a request without one
        // carries just aid.
        AccountManger.getInstance().userId?.let {
            builder.addParam("user_id", it)
        }
        builder.build().postBodyAsync(true, object : ICallback<MyBaseResponse<Profile>> {
            override fun onSuccess(response: MyBaseResponse<Profile>) {
                // Data is passed on even when the response is not a success; only in that case is
                // its message shown.
                mCallBack.loadDataComplete(response.data)
                if (!response.isSucc())
                    ToastUtils.show(mActivity, response.getMsg())
            }

            override fun onFail(errorCode: Int, errorMsg: String?) {
                ToastUtils.show(mActivity, errorMsg)
                // Reported as null so the page falls back to its empty, not-followed state.
                mCallBack.loadDataComplete(null)
            }
        })
    }

    /**
     * 关注
     */
    fun follows(userId: String?) {
        val builder = ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl(MineRequestApi.URL_FOLLOWS))
        builder.addParam("writer_id", userId)
        builder.build().postBodyAsync(true, object : ICallback<MyBaseResponse<Any>> {
            override fun onSuccess(response: MyBaseResponse<Any>) {
                // The message is shown for every response that reaches onSuccess, whether or not
                // isSucc is true.
                mCallBack.submitFollowsComplete(response.isSucc())
                ToastUtils.show(mActivity, response.getMsg())
            }

            override fun onFail(errorCode: Int, errorMsg: String?) {
                ToastUtils.show(mActivity, errorMsg)
                mCallBack.submitFollowsComplete(false)
            }
        })
    }

    /**
     * Implemented by the page. Each success or failure path in this class calls the matching
     * method once.
     */
    interface CallBack {
        fun loadDataComplete(data: Profile?)
        fun submitFollowsComplete(data: Boolean)
    }

}
