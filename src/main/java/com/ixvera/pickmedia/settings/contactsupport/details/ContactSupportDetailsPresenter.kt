/*
 * Requests the text of one support entry by its aid from the SettingsRequestApi.URL_AGREEMENT
 * address and hands the resulting TreatyBean to CallBack.loadText.
 */
package com.ixvera.pickmedia.settings.contactsupport.details

import androidx.appcompat.app.AppCompatActivity

import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.pickmdia.BaseRequestApi
import com.ixvera.pickmedia.settings.SettingsRequestApi
import com.ixvera.pickmdia.base.bean.TreatyBean
import com.ixvera.pickmdia.base.http.MyBaseResponse

class ContactSupportDetailsPresenter(var mActivity: AppCompatActivity, val mCallBack: CallBack) {

    fun getText(aid: String?) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl(SettingsRequestApi.URL_AGREEMENT))
            .addParam("aid", aid)
            .build()
            .getAsync(true, object : ICallback<MyBaseResponse<TreatyBean>> {
                override fun onSuccess(response: MyBaseResponse<TreatyBean>) {
                    // As in ContactSupportPresenter, the data is delivered even on a non-success
                    // response, followed by a toast of the server message.
                    mCallBack.loadText(response.data)
                    if (!response.isSucc) ToastUtils.show(mActivity, response.msg)
                }
                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                    // Null here makes the details screen blank its title rather than keep its
                    // previous text.
                    mCallBack.loadText(null)
                }
            })
    }


    interface CallBack {
        fun loadText(textBean: TreatyBean?)
    }
}
