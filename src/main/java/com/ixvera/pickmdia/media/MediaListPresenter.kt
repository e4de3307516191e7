/*
 * Requests one page of MediaList items for a classify id and hands the result to CallBack. Each
 * call sends the id, the page number, a fixed page size of 20 and the user id. On success it
 * reports the page's inner data list, which may be null; on a failed request it reports null.
 */
package com.ixvera.pickmdia.media

import androidx.fragment.app.FragmentActivity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.pickmdia.BaseRequestApi
import com.ixvera.pickmdia.base.bean.PageResponse
import com.ixvera.pickmdia.base.http.MyBaseResponse
import com.ixvera.pickmdia.base.manager.AccountManger

//获取列表数据
class MediaListPresenter(private val mActivity: FragmentActivity, private val mCallBack: CallBack) {

    interface CallBack {
        fun loadDataComplete(data: List<MediaList>?)
    }

    fun loadData(id: String,  page : Int) {


        val mUserInfo = AccountManger.instance.userInfo
        // "0" is sent when no user is logged in.
        val userId: String = if(mUserInfo != null) mUserInfo.id.toString() else "0"

        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl(MediaRequestApi.URL_GET_MEDIA))
            .addParam("seeinghearingclassify_id", id)
            .addParam("page", page)
            .addParam("list_rows",20)
            .addParam("user_id",userId)
            .build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<PageResponse<MediaList>>> {
                override fun onSuccess(response: MyBaseResponse<PageResponse<MediaList>>) {
                    // The callback runs even when isSucc is false, with whatever data came back,
                    // and the message toast follows.
                    mCallBack.loadDataComplete(response.data?.data)
                    if (!response.isSucc) {
                        ToastUtils.show(mActivity, response.msg)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                    // null tells the fragment no rows arrived; it then keeps its current rows and
                    // rolls back page.
                    mCallBack.loadDataComplete(null)
                }
            })
    }
}
