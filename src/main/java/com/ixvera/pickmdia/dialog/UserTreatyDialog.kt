/*
 * Agreement texts are fetched from the backend on tap and opened in WebViewActivity. Consent is
 * kept only as the check icon's selected state, and the agree button reads it at tap time.
 */
package com.ixvera.pickmdia.dialog

import android.app.Activity
import android.content.Intent
import com.ixvera.base.baseapp.AppManager
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.pickmdia.BaseRequestApi
import com.ixvera.pickmdia.account.AccountRequestApi
import com.ixvera.pickmdia.R
import com.ixvera.pickmdia.base.BaseDialog
import com.ixvera.pickmdia.base.WebViewActivity
import com.ixvera.pickmdia.base.bean.TreatyBean
import com.ixvera.pickmdia.base.http.MyBaseResponse
import com.ixvera.pickmdia.databinding.DialogUsertreatyBinding

/**
 * 用户协议与隐私政策：首次启动时弹出。勾选并同意后回调 [setOnClick]，不同意则退出应用。
 */
class UserTreatyDialog(private val activity: Activity, private val onClick: setOnClick) :
    BaseDialog<DialogUsertreatyBinding>(activity) {

    /**
     * Called at most once per dialog, on agreeing and after the dialog is dismissed.
     */
    interface setOnClick {
        fun onClick()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_usertreaty
    }

    // Runs inside the BaseDialog constructor: the listeners read activity/onClick only when tapped.
    override fun initView() {
        // Back presses and outside taps cannot close it, so cancel and agree are the only ways
        // out.
        setCancelable(false)
        binding.tvRegistrationProtocol.setOnClickListener { getText("8") }
        binding.tvRivacyProtocol.setOnClickListener { getText("9") }
        binding.llCheckAgreement.setOnClickListener {
            // Each tap on the row flips the selected flag, which is the only record of consent.
            binding.ivAgreeCheck.isSelected = !binding.ivAgreeCheck.isSelected
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
            // The !! throws if getAppManager returns null.
            AppManager.getAppManager()!!.finishAllActivity()
        }
        binding.tvGaree.setOnClickListener {
            // Without the tick, agree shows a toast and the dialog stays open.
            if (!binding.ivAgreeCheck.isSelected) {
                ToastUtils.show(activity, "请阅读并同意用户协议和隐私政策")
                return@setOnClickListener
            }
            dismiss()
            onClick.onClick()
        }
    }

    /**
     * 协议文本（aid 8 用户协议，9 隐私政策），取到后在 WebViewActivity 中打开
     */
    private fun getText(aid: String) {
        // A GET to the agreement address with aid as its only parameter.
        ProRequest.get(activity).apply {
            setUrl(BaseRequestApi.getUrl(AccountRequestApi.URL_AGREEMENT))
            addParam("aid", aid)
        }.build().getAsync(true, object : ICallback<MyBaseResponse<TreatyBean>> {
            override fun onSuccess(response: MyBaseResponse<TreatyBean>) {
                val bean = response.data
                // A failed code or missing data both show the backend's msg and open nothing.
                if (!response.isSucc || bean == null) {
                    ToastUtils.show(activity, response.msg)
                    return
                }
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtra("title", bean.title)
                // body goes in the "link" extra whether it holds HTML or an address.
                intent.putExtra("link", bean.body)
                activity.startActivity(intent)
            }

            override fun onFail(errorCode: Int, errorMsg: String?) {
                // On a request failure, only the error text is shown.
                ToastUtils.show(activity, errorMsg)
            }
        })
    }
}
