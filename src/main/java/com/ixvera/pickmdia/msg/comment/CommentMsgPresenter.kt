/*
 * Fetches one page of the user's received comments and hands the list back through CallBack. The
 * activity calls loadData with its page counter, and the request asks for 15 rows per page. Both
 * the success and the failure path call loadDataComplete once, so the caller can close its refresh
 * state either way.
 */
package com.ixvera.pickmdia.msg.comment

import androidx.appcompat.app.AppCompatActivity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.pickmdia.BaseRequestApi
import com.ixvera.pickmdia.base.bean.PageResponse
import com.ixvera.pickmdia.base.http.MyBaseResponse
import com.ixvera.pickmdia.msg.CommentMsg
import com.ixvera.pickmdia.msg.MsgRequestApi

class CommentMsgPresenter(private val mActivity: AppCompatActivity, private val mCallBack: CallBack) {

    fun loadData(page : Int){
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl(MsgRequestApi.URL_GET_MINE_COMMENT))
            .addParam("page", page)
            .addParam("list_rows", 15)
            .build()
            .getAsync(
                true,
                object : ICallback<MyBaseResponse<PageResponse<CommentMsg>>> {
                    override fun onSuccess(response: MyBaseResponse<PageResponse<CommentMsg>>) {
                        // The list is passed on even when isSucc is false, so a failed business
                        // response still reaches the caller with whatever data it carried.
                        mCallBack.loadDataComplete(response.data?.data)
                        if (!response.isSucc()) {
                            ToastUtils.show(
                                mActivity,
                                response.msg
                            )
                        }
                    }

                    override fun onFail(errorCode: Int, error: String?) {
                        ToastUtils.show(mActivity, error)
                        // Null tells the caller that no rows came back.
                        mCallBack.loadDataComplete(null)
                    }
                })
    }

    interface CallBack{
        fun loadDataComplete(data : List<CommentMsg>?)
    }

}
