/*
 * Sends two asynchronous requests through ProRequest, one for the daily tasks and one for the user
 * info, and passes each result to CallBack. On success the callback gets the response data even
 * when isSucc is false, and a toast then shows the server message. On failure a toast shows the
 * error and the callback gets null, so the activity can stop its refresh either way.
 */
package com.ixvera.pickmdia.mine.task

import androidx.appcompat.app.AppCompatActivity

import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.pickmdia.BaseRequestApi
import com.ixvera.pickmdia.base.bean.UserInfo
import com.ixvera.pickmdia.base.http.MyBaseResponse
import com.ixvera.pickmdia.mine.MineRequestApi
import com.ixvera.pickmdia.mine.TaskList

class TaskPresenter(internal val mActivity: AppCompatActivity, internal val mCallBack: CallBack) {

    interface CallBack {
        fun loadDataComplete(data: List<TaskList>?)
        fun loadLevelDetails(data: UserInfo?)
    }

    fun loadData() {
        ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl(MineRequestApi.URL_GET_DAYS_TASK))
            .build().postBodyAsync(true, object : ICallback<MyBaseResponse<List<TaskList>>> {

                override fun onSuccess(data: MyBaseResponse<List<TaskList>>) {
                    // The callback runs before the isSucc check, so the view is updated even when
                    // the response reports failure; data.data may be null.
                    mCallBack.loadDataComplete(data.data)
                    if (!data.isSucc) {
                        ToastUtils.show(mActivity, data.msg)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                    // Null tells the activity that the request failed, and the activity then keeps
                    // its current list.
                    mCallBack.loadDataComplete(null)
                }
            })

    }

    fun getValue() {
        // The presenter passes itself in, so presenter inside getValueLoadData is the same object
        // as this.
        getValueLoadData(this)
    }

    private fun getValueLoadData(presenter: TaskPresenter) {
        ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl(MineRequestApi.URL_GET_MINE_INFO))
            .build().postBodyAsync(true, object : ICallback<MyBaseResponse<UserInfo>> {
                override fun onSuccess(data: MyBaseResponse<UserInfo>) {
                    // As with the task list, the callback runs first and the message is shown only
                    // if isSucc is false.
                    presenter.mCallBack.loadLevelDetails(data.data)
                    if (!data.isSucc) {
                        ToastUtils.show(presenter.mActivity, data.msg)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(presenter.mActivity, errorMsg)
                    // Null here leads TaskActivity to clear both value texts.
                    presenter.mCallBack.loadLevelDetails(null)
                }
            })
    }
}
