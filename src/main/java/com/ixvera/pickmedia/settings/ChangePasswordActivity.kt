/*
 * Switches between login-password and payment-password modes from the ModifyType extra and routes
 * onward from two buttons. The mode read in initViewsAndEvents is kept in modifyType, and both
 * click handlers branch on it, so it must be set before clicks are wired.
 */
package com.ixvera.pickmedia.settings

import android.os.Bundle
import android.view.View
import com.ixvera.pickmdia.base.BaseActivity
import com.ixvera.pickmdia.settings.databinding.ActivityChangePasswordBinding
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/settings/change_password")
class ChangePasswordActivity : BaseActivity<ActivityChangePasswordBinding>() {

    /**
     * 1---更换登陆密码
     * 2---更换支付密码
     * 3---更换手机号
     */
    private var modifyType = 0

    override fun initViewsAndEvents() {
        // A missing extra defaults to 1, so when opened without arguments the screen acts as the
        // login password change; any other value, such as 2, takes the payment branch.
        modifyType = intent.getIntExtra("ModifyType", 1)
        if (modifyType == 1) {
            initTitle("修改密码")
        } else {
            initTitle("修改支付密码")
            binding.tvOldPassword.setText("旧支付密码验证修改")
        }
        clicks()
    }

    private fun clicks() {
        binding.tvOldPassword.setOnClickListener {
            if (modifyType == 1) {
                var bundle = Bundle()
                bundle.putInt("modifyType", modifyType)
                routeActivity("/settings/modify_old", bundle)
            } else {
                routeActivity("/settings/activity_modify_pwd_pay")
            }
        }
        binding.tvPhone.setOnClickListener {

            var bundle = Bundle()
            bundle.putInt("ModifyType", modifyType)
            routeActivity("/settings/modifyPwd",bundle)
        }
    }

    override fun onClickEvent(view: View) {
    }

}
