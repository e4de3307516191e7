/*
 * Settings screen that wires each row to a destination: account security, permission management,
 * support, about, agreement pages, cache clearing, update check, logout and account cancellation.
 * Cache size and version name are read once in initViewsAndEvents, each inside its own try, so a
 * failure in one leaves the other row filled. Agreement text and cancellation status come from
 * asynchronous ProRequest calls whose callbacks choose the next screen. The logout and cache
 * dialogs are shown through XPopup and act only when the user confirms.
 */
package com.ixvera.pickmedia.settings

import android.net.Uri
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import com.ixvera.base.utils.CacheUtils
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.pickmdia.BaseRequestApi
import com.ixvera.pickmdia.base.BaseActivity
import com.ixvera.pickmdia.base.WebViewActivity
import com.ixvera.pickmdia.base.bean.TreatyBean
import com.ixvera.pickmdia.base.http.MyBaseResponse
import com.ixvera.pickmdia.base.manager.AccountManger
import com.ixvera.pickmdia.settings.databinding.ActivitySettingBinding
import com.ixvera.pickmedia.settings.bean.ClearAccout
import com.ixvera.pickmedia.settings.contactsupport.ContactSupportActivity
import com.ixvera.pickmedia.settings.dialog.CleanCacheDialog
import com.ixvera.pickmedia.settings.dialog.LogOutDialog
import com.ixvera.pickmedia.settings.util.AppUpdateCheckUtil
import com.lxj.xpopup.XPopup
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 设置
 */
@Route(path = "/settings/settings")
class SettingActivity : BaseActivity<ActivitySettingBinding>(){

    private val TAG = "SettingActivity"
    override fun initViewsAndEvents() {
        initTitle("设置")
        try {
            binding.tvClearCache.text = CacheUtils.getTotalCacheSize(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // versionName queries the package manager and may throw; the row then keeps its layout
            // text.
            binding.tvToUpdate.text = "v" + versionName
        } catch (e: Exception) {
            e.printStackTrace()
        }
        clicks()
    }

    override fun onClickEvent(view: View) {

    }

    /**
     * 退出登录
     */
    private fun outLogin() {
        XPopup.Builder(this)
            .asCustom(LogOutDialog(this, object : LogOutDialog.Listener {
                override fun onConfirm() {
                    showToast("退出成功")
                    // The account state is cleared before routing, and both route calls receive
                    // the same login path.
                    AccountManger.getInstance().logout()
                    routeActivity("/login/login")
                    routeFinishOtherActivity("/login/login")
                }
            }))
            .show()
    }

    fun clicks(){

        binding.tvAccountSecurity.setOnClickListener { //账号安全
            openActivity(AccountSafeActivity::class.java)
        }
        binding.tvPermissionManager.setOnClickListener{ //权限管理
            openActivity(PermissionManagerActivity::class.java)
        }
        binding.tvFeedback.setOnClickListener {
            startActivity(Intent(this, ContactSupportActivity::class.java))
        }
        binding.tvAbout.setOnClickListener {  //关于我们
            openActivity(AboutUsActivity::class.java)
        }
        binding.tvRegistration.setOnClickListener {//用户注册协议
            // The second argument is the agreement id sent as "aid"; 8 and 9 are the only two ids
            // this screen uses.
            getText("用户注册协议", "8")
        }
        binding.tvPrivacyPolicy.setOnClickListener {//隐私政策
            getText("隐私政策","9")
        }

        //清除私有缓存
        binding.llClearCache.setOnClickListener {
            XPopup.Builder(this)
                .asCustom(CleanCacheDialog(this, object : CleanCacheDialog.Listener {
                    override fun onConfirm() {
                        CacheUtils.clearAllCache(this@SettingActivity)
                        toast("清理成功")
                        // Shows a fixed zero size instead of calling getTotalCacheSize again after
                        // clearing.
                        binding.tvClearCache.text = "0KB"
                    }
                }))
                .show()
        }
        binding.llUpdates.setOnClickListener {//检查更新
           AppUpdateCheckUtil.getInstance()?.checkUpdate(this@SettingActivity, true)
        }
        binding.btOutLogin.setOnClickListener {
            // A logged-in user gets the confirmation dialog, and anyone else goes straight to the
            // login route, so this button never logs out without confirmation.
            if (AccountManger.getInstance().isLogin){

                //如果已经登录
                outLogin()
            } else {
                //没有登录 跳转登录界面
                routeActivity("/login/login")
            }
        }
        binding.tvClearAccount.setOnClickListener { //清除账号
            clearAccount()
        }
    }

    /**
     * Computed on every read from the installed package info. getPackageInfo throws if the package
     * name is not found, and initViewsAndEvents catches that.
     */
    private val versionName: String
        @Throws(Exception::class)
        get() {
            val packInfo = packageManager.getPackageInfo(packageName, 0)
            return packInfo.versionName
        }

    //8.用户注册协议
    //9.隐私政策
    private fun getText(title: String?, aid: String) {

        // Requests the agreement for the given aid, then opens WebViewActivity with the caller's
        // title and the response body as "link". An unsuccessful response or a failed request
        // shows its message as a toast. A successful response with null data opens nothing.
        ProRequest.get(this)
            .setUrl(BaseRequestApi.getUrl(SettingsRequestApi.URL_AGREEMENT))
            .addParam("aid", aid)
            .build()
            .getAsync(true,object :ICallback<MyBaseResponse<TreatyBean?>>{
                override fun onSuccess(data: MyBaseResponse<TreatyBean?>) {
                    if (data.isSucc()) {
                        val treatyBean = data.data
                        if (treatyBean != null){
                            openActivity(
                                WebViewActivity::class.java,
                                Bundle().apply {
                                    putString("title", title)
                                    putString("link", treatyBean.body)
                                }
                            )
                        }
                    } else {
                        ToastUtils.show(mActivity, data.getMsg())
                    }
                }

                override fun onFail(code: Int, msg: String?) {
                    ToastUtils.show(mActivity, msg)
                }
            })
    }

    /**
     * 跳转系统通知页面
     */
    private fun jumpToSystemNotification() {
        // Starts the notification settings screen for this app, putting the package and uid under
        // both the platform extra names and the "app_package"/"app_uid" keys. If starting it
        // throws, the catch opens the application details settings for the same package instead.
        try {
            val intent = Intent()
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
            intent.putExtra("android.provider.extra.CHANNEL_ID", applicationInfo.uid)
            intent.putExtra("app_package", packageName)
            intent.putExtra("app_uid", applicationInfo.uid)

            // 小米6
            if ("MI 6" == Build.MODEL) {
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                val uri = Uri.fromParts("package", packageName, null)
                intent.data = uri
                intent.action = "com.android.settings/.SubSettings"
            }
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            // 出现异常则跳转到应用设置界面
            val intent = Intent()

            //下面这种方案是直接跳转到当前应用的设置界面。
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            val uri = Uri.fromParts("package", packageName, null)
            intent.data = uri
            startActivity(intent)
        }
    }

    /**
     * 查询账号注销状态
     */
    private fun clearAccount() {
        // Picks the cancellation screen from the server's status. Status 1 or 2 opens
        // SubmitAccountActivity with type 1 and the returned cancel_reason, so it shows the
        // in-progress state. Any other status, null data or an unsuccessful response opens
        // ClearAccountActivity. For example, status 2 goes to the submit screen and status 0 to
        // ClearAccountActivity. A failed request opens nothing.
        ProRequest.get(this)
            .setUrl(BaseRequestApi.getUrl("/api/m3493/637c4deb97aa9"))
            .build()
            .getAsync(true,object : ICallback<MyBaseResponse<ClearAccout?>>{
                override fun onSuccess(data: MyBaseResponse<ClearAccout?>) {
                    if (data.isSucc) {
                        val clearAccount = data.data
                        if (clearAccount != null){
                            if (clearAccount.status == 1 || clearAccount.status == 2){
                                val bundle = Bundle()
                                bundle.putInt("type", 1)
                                bundle.putString("describe", data.data?.cancel_reason)
                                openActivity(SubmitAccountActivity::class.java, bundle)
                            } else {
                                openActivity(ClearAccountActivity::class.java)
                            }
                        }
                        // This check and the block above cannot both run, since that block needs
                        // non-null data, so at most one screen opens per response.
                        if (data.data == null) {
                            openActivity(ClearAccountActivity::class.java)
                        }
                    } else {
                        openActivity(ClearAccountActivity::class.java)
                    }
                }

                override fun onFail(code: Int, msg: String?) {

                }
            })
    }
}
