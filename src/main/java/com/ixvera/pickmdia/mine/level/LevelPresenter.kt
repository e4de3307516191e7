/*
 * Loads level data for the level screen and reports it through CallBack. getValue fetches the
 * current level details and getList fetches the grade list, each as an independent async request,
 * so results can arrive in either order. Each branch, success or failure, ends in one callback,
 * which lets the view stop its refresh state. Server-reported failures and transport errors are
 * also shown as a toast.
 */
package com.ixvera.pickmdia.mine.level

import androidx.appcompat.app.AppCompatActivity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.pickmdia.BaseRequestApi
import com.ixvera.pickmdia.base.http.MyBaseResponse
import com.ixvera.pickmdia.mine.Level
import com.ixvera.pickmdia.mine.LevelDetails
import com.ixvera.pickmdia.mine.MineRequestApi

class LevelPresenter(private val mActivity: AppCompatActivity, private val mCallBack: CallBack) {
    //详情
    fun getValue() {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl(MineRequestApi.URL_GET_VALUE))
            .build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<LevelDetails>> {
                override fun onSuccess(response: MyBaseResponse<LevelDetails>) {
                    // Data is forwarded even when isSucc is false, so the view receives whatever
                    // the response carries alongside the message toast.
                    mCallBack.loadLevelDetails(response.data)
                    if (!response.isSucc) {
                        ToastUtils.show(mActivity, response.msg)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                    // Null signals failure, and the view then blanks its header fields.
                    mCallBack.loadLevelDetails(null)
                }
            })
    }

    fun getList() {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl(MineRequestApi.URL_GET_LEVEL_LIST))
            .build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<List<Level>>> {
                override fun onSuccess(response: MyBaseResponse<List<Level>>) {
                    mCallBack.loadDataComplete(response.data)
                    if (!response.isSucc) {
                        ToastUtils.show(mActivity, response.msg)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                    mCallBack.loadDataComplete(null)
                }
            })
    }

    /**
     * Both methods must accept null, which is passed on transport failure.
     */
    interface CallBack {
        fun loadDataComplete(data: List<Level>?)
        fun loadLevelDetails(data: LevelDetails?)
    }

}
