/*
 * Fetches the support entry list for ContactSupportActivity and reports it through
 * CallBack.loadDataComplete. loadData sends an asynchronous request to the
 * SettingsRequestApi.URL_SUPPORT_CONTACT address. Both the success and the failure handler call
 * back, so the caller can always finish its refresh and update its views.
 */
package com.ixvera.pickmedia.settings.contactsupport

import androidx.appcompat.app.AppCompatActivity

import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.nursemaster.mine.contactsupport.ContactSupport
import com.ixvera.nursemaster.mine.contactsupport.ContactSupportDetails
import com.ixvera.pickmdia.BaseRequestApi
import com.ixvera.pickmedia.settings.SettingsRequestApi
import com.ixvera.pickmdia.base.http.MyBaseResponse

class ContactSupportPresenter(var mActivity: AppCompatActivity, val mCallBack: CallBack) {

    fun getPlatformInfo() {
    }

    fun loadData() {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl(SettingsRequestApi.URL_SUPPORT_CONTACT))
            .build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<MutableList<ContactSupport>>> {
                override fun onSuccess(response: MyBaseResponse<MutableList<ContactSupport>>) {
                    // The data is forwarded even when isSucc is false; the server message is then
                    // shown as a toast after the list has been updated.
                    mCallBack.loadDataComplete(response.data)
                    if (!response.isSucc) ToastUtils.show(mActivity, response.msg)
                }
                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                    // Reporting null lets the screen clear its list and show the empty state
                    // instead of being left waiting.
                    mCallBack.loadDataComplete(null)
                }
            })
    }
    fun loadDetailsData(id: String?) {

    }


    interface CallBack {
        fun loadDataComplete(data: MutableList<ContactSupport>?)
        fun loadDetailsComplete(data: ContactSupportDetails?)
    }
}
