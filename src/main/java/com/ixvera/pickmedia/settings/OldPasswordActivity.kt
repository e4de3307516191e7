/*
 * Changes the login password using the old password. The old, new and confirmation fields are
 * limited as the user types by PwdRegexFilter and a 12-character cap. On submit, each field must
 * be non-empty, and the new password must equal the confirmation. The request sends the old
 * password as "security_code" and the new one under both "password" and "password_code". On
 * success the screen closes; otherwise the server's message is shown.
 */
package com.ixvera.pickmedia.settings

import android.text.InputFilter
import android.view.View
import com.ixvera.base.utils.StringUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.network.noHttp.bean.BaseResponse
import com.ixvera.pickmdia.BaseRequestApi
import com.ixvera.pickmdia.base.BaseActivity
import com.ixvera.pickmdia.settings.databinding.ActivityOldPasswordBinding
import com.ixvera.pickmedia.settings.util.PwdRegexFilter
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 旧密码
 */
@Route(path = "/settings/modify_old")
class OldPasswordActivity : BaseActivity<ActivityOldPasswordBinding>() {

    override fun initViewsAndEvents() {
        initTitle("修改密码")
        // LengthFilter(12) cuts input while typing, so a 15-character paste keeps only its first
        // 12 characters.
        binding.edtModifyNewPassword.filters=
            arrayOf<InputFilter>(PwdRegexFilter(), InputFilter.LengthFilter(12))
        binding.edtModifyOldPassword.filters=
            arrayOf<InputFilter>(PwdRegexFilter(), InputFilter.LengthFilter(12))
        binding.edtModifyPassword.filters=
            arrayOf<InputFilter>(PwdRegexFilter(), InputFilter.LengthFilter(12))

        clicks()
    }


    override fun onClickEvent(view: View?) {}
    fun clicks() {

        binding.tvModifyPasswordSubmit.setOnClickListener(View.OnClickListener {
            val oldPwd: String = binding.edtModifyOldPassword.text.toString().trim { it <= ' ' }
            val newPwd: String = binding.edtModifyNewPassword.text.toString().trim { it <= ' ' }
            val password: String = binding.edtModifyPassword.text.toString().trim { it <= ' ' }
            // An empty field shows that field's own hint as the toast, so the prompt text comes
            // from the layout.
            if (StringUtils.isEmpty(oldPwd)) {
                toast( binding.edtModifyOldPassword.hint.toString())
                return@OnClickListener
            }
            if (StringUtils.isEmpty(newPwd)) {
                toast( binding.edtModifyNewPassword.hint.toString())
                return@OnClickListener
            }
            if (StringUtils.isEmpty(password)) {
                toast(binding.edtModifyPassword.hint.toString())
                return@OnClickListener
            }
            // The comparison runs after trimming, so "abc1 " and "abc1" count as equal.
            if (newPwd != password) {
                toast( "两次密码输入不一致")
                return@OnClickListener
            }

            ProRequest.get(this).setUrl(BaseRequestApi.getUrl(SettingsRequestApi.UPDATE_PWD_BY_OLD_PWD))
                .addParam("password", newPwd)
                .addParam("security_code", oldPwd)
                .addParam("password_code", newPwd)
                .build()
                .postBodyAsync(object : ICallback<BaseResponse> {
                    override fun onSuccess(response: BaseResponse) {
                        if (response.isSucc(false)) {
                            toast( "密码修改成功")
                            // The qualified this is needed because, inside the object expression,
                            // a plain this refers to the callback rather than the activity.
                            this@OldPasswordActivity.finish()
                        } else {
                            toast( response.getMsg())
                        }
                    }

                    override fun onFail(code: Int, msg: String?) {}
                })
        })
    }

}
