/*
 * Shows the outcome of an account cancellation request, chosen by the "type" extra. Type 1, which
 * SettingActivity passes for status 1 or 2, shows the in-progress state with the review notes and
 * the "describe" reason. A missing or other type shows the submitted state with no description
 * text.
 */
package com.ixvera.pickmedia.settings

import android.view.View
import com.ixvera.pickmdia.base.BaseActivity
import com.ixvera.pickmdia.base.utils.transitionValue
import com.ixvera.pickmdia.settings.R
import com.ixvera.pickmdia.settings.databinding.ActivitySubmitAccountBinding
import com.ixvera.pickmdia.settings.util.HtmlUtils

class SubmitAccountActivity : BaseActivity<ActivitySubmitAccountBinding>() {

    override fun initViewsAndEvents() {
        initTitle("注销账号")

        // Defaults to 0 when the extra is absent, which selects the submitted branch.
        val type = intent.getIntExtra("type", 0)
        if (type == 1){
            val describe = intent.getStringExtra("describe")
            binding.tvStatus.text = "处理中"
            binding.ivStatus.setImageResource(R.mipmap.icon_review_wait)
            binding.tvDescribe.text = HtmlUtils.webViewBreak("1.账号注销的审核将在1-15个工作日内完成，审核成功后您将无法再登录此账户。\n" +
                    "2.注销理由:${transitionValue(this,describe)}")
        }else{
            binding.tvStatus.text = "提交申请成功"
            binding.ivStatus.setImageResource(R.mipmap.icon_review_sucss)
        }
    }

    override fun onClickEvent(view: View) {

    }

}
