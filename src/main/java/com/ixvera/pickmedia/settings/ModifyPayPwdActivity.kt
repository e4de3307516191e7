/*
 * Changes the payment password through a three-step PIN entry on one PasswordView: current
 * password, new password, then the new one again. step records the stage. Each completed entry is
 * stored in a field and the view is cleared, while the second and third indicators switch to the
 * selected shape as steps advance. After a matching third entry, upDataPwd posts the old and new
 * values. A server rejection resets to step 1, while back presses move back one step.
 */
package com.ixvera.pickmedia.settings

import android.view.View

import com.ixvera.base.widget.PasswordView
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.pickmdia.BaseRequestApi
import com.ixvera.pickmdia.base.BaseActivity
import com.ixvera.pickmdia.base.http.MyBaseResponse
import com.ixvera.pickmdia.settings.R
import com.ixvera.pickmdia.settings.databinding.ActivityModifyPwdPayBinding
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/settings/activity_modify_pwd_pay")
class ModifyPayPwdActivity : BaseActivity<ActivityModifyPwdPayBinding>() {

    /**
     * 1 = current password, 2 = new password, 3 = confirmation; backPressed and the
     * server-rejection path move it backwards.
     */
    private var step:Int = 1
    private var pwd: String? = null
    private var newPwd: String? = null
    private var oldPwd: String? = null

    override fun initViewsAndEvents() {
        binding.etText.setPasswordListener(object :PasswordView.PasswordListener{
            override fun passwordChange(changeText: String?) {

            }

            // Runs when the view reports a full entry; the value read depends on step, so the
            // order of entries decides which field each one lands in.
            override fun passwordComplete() {
                when (step) {
                    1 -> {
                        oldPwd = binding.etText.password
                        binding.etText.clearPassword()
                        binding.tvTwo.setBackgroundResource(R.drawable.shape_one_select)
                        binding.tvHint.text = "请设置新支付密码"
                        step = 2
                    }
                    2 -> {
                        newPwd = binding.etText.password
                        binding.etText.clearPassword()
                        binding.tvThree.setBackgroundResource(R.drawable.shape_one_select)
                        binding.tvHint.text = "请再次输入新支付密码"
                        step = 3
                    }
                    3 -> {
                        pwd = binding.etText.password
                        // On a mismatch the flow stays at step 3 and, unlike the other steps, the
                        // view is not cleared here.
                        if (newPwd != pwd){
                            toast("两次密码不一致")
                            return
                        }
                        upDataPwd()
                    }
                }
            }

            override fun passwordClear() {

            }

            override fun keyEnterPress(password: String?, isComplete: Boolean) {

            }

        })
    }

    /**
     * Sends the stored old and new passwords with a fixed type of 1; the confirmation copy in pwd
     * is not sent.
     */
    private fun upDataPwd() {
        ProRequest.get(this)
                .setUrl(BaseRequestApi.getUrl(SettingsRequestApi.URL_MODIFY_PWD))
                .addParam("pay_password",oldPwd)
                .addParam("new_pay_password",newPwd)
                .addParam("type",1)
                .build()
                .postAsync(object : ICallback<MyBaseResponse<*>> {
                    override fun onSuccess(result: MyBaseResponse<*>) {
                        // A rejected change restarts the whole flow, resetting the indicators,
                        // hint, step and all three stored values.
                        if (result.isSucc){
                            toast("修改成功")
                            finish()
                        }else{
                            toast(result.msg)
                            binding.etText.clearPassword()
                            binding.tvHint.text = "请输入支付密码 以验证身份"
                            binding.tvTwo.setBackgroundResource(R.drawable.shape_one_deft)
                            binding.tvThree.setBackgroundResource(R.drawable.shape_one_deft)
                            step = 1
                            pwd = ""
                            newPwd = ""
                            oldPwd = ""
                        }
                    }
                    // Step 3 stays: the emptied view takes the new password again and resends.
                    override fun onFail(errorCode: Int, errorMsg: String?) {
                        toast(errorMsg)
                        binding.etText.clearPassword()
                    }
                })
    }

    override fun onClickEvent(view: View?) {
    }

    /**
     * Back does not call the superclass, so the screen closes only from step 1; later steps go
     * back one stage.
     */
    override fun onBackPressed() {
        backPressed()
    }

    private fun backPressed() {
        when (step) {
            1 -> {
                finish()
            }
            // oldPwd is kept here and overwritten when step 1 completes again.
            2 -> {
                binding.run {
                    tvTwo.setBackgroundResource(R.drawable.shape_one_deft)
                    tvHint.text = "请输入支付密码 以验证身份"
                    binding.etText.clearPassword()
                }
                step = 1
            }
            // Going back from step 3 keeps newPwd; it is replaced when step 2 completes again.
            3 -> {
                binding.run {
                    tvThree.setBackgroundResource(R.drawable.shape_one_deft)
                    tvHint.text = "请设置新支付密码"
                    binding.etText.clearPassword()
                }
                step = 2
            }
        }
    }
}
