/*
 * Builds the account and security screen. It sets the title and wires two rows that open other
 * settings screens, each passing a ModifyType code in a Bundle so the target screen knows which
 * change to make.
 */
package com.ixvera.pickmedia.settings

import android.os.Bundle
import android.view.View
import com.ixvera.pickmdia.base.BaseActivity
import com.ixvera.pickmdia.settings.databinding.ActivityAccountSafeBinding

class AccountSafeActivity : BaseActivity<ActivityAccountSafeBinding>() {
    override fun initViewsAndEvents() {
        initTitle("账号与安全")
        clicks()
    }

    private fun clicks() {
        binding.rlModifyPwd.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("ModifyType", 1) //更换登陆密码
            bundle.putInt("isModify",1) //是否是修改原密码的操作
            routeActivity("/settings/change_password",bundle)
        }
        binding.rlModifyPhone.setOnClickListener {
            val bundle = Bundle()
            // Code 3 matches the phone number case in the ChangePasswordActivity list of types.
            bundle.putInt("ModifyType", 3)
            routeActivity("/settings/modifyPwd",bundle)
        }
    }

    override fun onClickEvent(view: View) {
    }

}
