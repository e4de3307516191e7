/*
 * Sends the given field map asynchronously to the URL_MODIFY_PERSONAL_INFO endpoint and reports
 * the outcome through CallBack. A received response passes isSucc to submitComplete and toasts msg
 * when it is false. On transport failure only msg is toasted and the callback is skipped, so
 * callers see no completion.
 */
package com.ixvera.pickmdia.mine.personal

import androidx.appcompat.app.AppCompatActivity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.pickmdia.BaseRequestApi
import com.ixvera.pickmdia.base.http.MyBaseResponse
import com.ixvera.pickmdia.mine.MineRequestApi

class ModifyNamePresenter(var mActivity: AppCompatActivity, val mCallBack: CallBack) {

    interface CallBack {
        fun submitComplete(isComplete: Boolean)
    }

    fun submit(hashMap: HashMap<String, Any>) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl(MineRequestApi.URL_MODIFY_PERSONAL_INFO))
            .addParams(hashMap)
            .build()
            .postBodyAsync(object : ICallback<MyBaseResponse<Any>> {
                override fun onSuccess(bean: MyBaseResponse<Any>) {
                    mCallBack.submitComplete(bean.isSucc)
                    if (!bean.isSucc) {
                        ToastUtils.show(mActivity, bean.msg)
                    }
                }

                override fun onFail(code: Int, msg: String?) {
                    ToastUtils.show(mActivity, msg)
                }
            })
    }

}
