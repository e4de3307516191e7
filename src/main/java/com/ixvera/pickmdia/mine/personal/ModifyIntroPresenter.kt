/*
 * Posts a map of profile fields asynchronously to the URL_MODIFY_PERSONAL_INFO endpoint and
 * reports back through CallBack. When a response arrives, isSucc goes to submitComplete, and msg
 * is shown as a toast when it is false. A transport failure only shows a toast and never reaches
 * the callback, so the caller gets no completion signal.
 */
package com.ixvera.pickmdia.mine.personal

import androidx.appcompat.app.AppCompatActivity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.pickmdia.BaseRequestApi
import com.ixvera.pickmdia.base.http.MyBaseResponse
import com.ixvera.pickmdia.mine.MineRequestApi

class ModifyIntroPresenter(var mActivity: AppCompatActivity, val mCallBack: CallBack) {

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
