/*
 * Shown after a cancellation request succeeds. Its single button logs out through AccountManger,
 * then routes to the login screen and calls routeFinishOtherActivity with the same path.
 */
package com.ixvera.pickmedia.settings

import android.view.View
import com.ixvera.pickmdia.base.BaseActivity
import com.ixvera.pickmdia.base.manager.AccountManger
import com.ixvera.pickmdia.settings.databinding.ActivityClearConfirmAccountBinding

class ClearAccountComfirmActivity : BaseActivity<ActivityClearConfirmAccountBinding>() {
    override fun initViewsAndEvents() {
        initTitle("注销账号")

        binding.tvLogout.setOnClickListener {
            //退出登录，跳转登录界面
            AccountManger.instance.logout()

            routeActivity("/login/login")
            //退出到根界面
            routeFinishOtherActivity("/login/login")
        }
    }

    override fun onClickEvent(view: View) {
    }
}
