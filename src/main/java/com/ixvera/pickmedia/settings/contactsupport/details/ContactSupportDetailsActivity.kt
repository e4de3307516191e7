/*
 * Shows one support entry. It reads the "id" extra set by ContactSupportActivity, asks
 * ContactSupportDetailsPresenter for the text, and renders the returned title and HTML body in
 * loadText.
 */
package com.ixvera.pickmedia.settings.contactsupport.details

import android.graphics.Color
import android.text.TextUtils
import android.view.View

import com.ixvera.pickmdia.base.BaseActivity
import com.ixvera.pickmdia.base.bean.TreatyBean
import com.ixvera.pickmdia.settings.databinding.ActivityContactSupportDetailsBinding

/**
 * Description:问题详情
 *
 */
class ContactSupportDetailsActivity : BaseActivity<ActivityContactSupportDetailsBinding>(),
    ContactSupportDetailsPresenter.CallBack {
    private var mId: String? = null
    private val mPresenter: ContactSupportDetailsPresenter by lazy {
        ContactSupportDetailsPresenter(this, this)
    }

    override fun initViewsAndEvents() {
        initTitle("问题详情")
        // If the extra is missing, mId stays null and that null is passed to the presenter as the
        // aid.
        intent?.apply {
            getStringExtra("id")?.apply {
                mId = this
            }
        }
        mPresenter.getText(mId)
    }

    override fun onClickEvent(view: View) {
    }

    override fun loadText(textBean: TreatyBean?) {
        // A null bean, a null title or an empty title all leave the title blank.
        binding.tvTitle.text = if (TextUtils.isEmpty(textBean?.title)) "" else textBean?.title
        // With no body the WebView is left unchanged; otherwise the body is rendered as UTF-8 HTML
        // with no base URL.
        textBean?.body?.apply {
            // A transparent background lets the layout behind the WebView show through.
            binding.tvContent.setBackgroundColor(Color.TRANSPARENT) // 设置背景色
            binding.tvContent.loadDataWithBaseURL(null, this, "text/html", "utf-8", null)
        }
    }

}
