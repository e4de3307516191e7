/*
 * Shows one platform message. The id from the launching intent goes to
 * PlatformMsgDetailsPresenter, whose result fills the time, the title and an HTML body in a
 * WebView. getIntentData must store mId before initViewsAndEvents issues the load, or the
 * presenter receives null. Each field is written only when present, and the body decides whether
 * the WebView or the empty view is shown.
 */
package com.ixvera.pickmdia.msg.platform

import android.content.Intent
import android.graphics.Color
import android.view.View
import com.alibaba.android.arouter.utils.TextUtils
import com.ixvera.pickmdia.base.BaseActivity
import com.ixvera.pickmdia.msg.SystemMessageDetails
import com.ixvera.pickmdia.msg.databinding.ActivityNoticeDetailBinding

class PlatformMessagesDetailsActivity : BaseActivity<ActivityNoticeDetailBinding>(),PlatformMsgDetailsPresenter.CallBack{
    /**
     * Stays null when the intent has no string "id" extra.
     */
    private var mId: String? = null
    private val mPresenter by lazy { PlatformMsgDetailsPresenter(this,this)}

    override fun getIntentData(intent: Intent?) {
        if (intent != null) {
            val id = intent.getStringExtra("id")
            if (null != id) {
                mId = id
            }
        }
    }

    override fun initViewsAndEvents() {

        initTitle("消息详情")
        // Fully transparent, so the layout background shows behind the page content.
        binding.webView.setBackgroundColor(Color.TRANSPARENT)
        mPresenter.loadData(mId)
    }

    /**
     * A null data leaves every field as it was; only the visibility lines at the end still run.
     */
    override fun loadDataComplete(data: SystemMessageDetails?) {
        if(data != null){
            val createTime = data?.create_time
            if (null != createTime) {
                binding.tvNoticeDetailTime.text = createTime.toString()
            }
        }
        if(data != null){
            val title = data?.title
            if (null != title) {
                binding.tvNoticeDetailTitle .text = title
            }
        }
        if(data != null){
            val content = data?.body
            if (null != content) {
                // The body is prefixed with an inline style block that sets font, link colour,
                // image width and pre styling, and it is loaded with no base URL.
                binding.webView.loadDataWithBaseURL(
                    null,
                    " <style>" +
                            "* {font-size:16px;line-height:20px;color:#000000;} " +
                            "p {color:#000;word-break:break-all} " +
                            "a {color:#3E62A6;} " +
                            "img {max-width:310px;} " +
                            "pre {" +
                            "font-size:9pt;" +
                            "line-height:12pt;" +
                            "font-family:Courier New,Arial;" +
                            "border:1px solid #ddd;" +
                            "border-left:5px solid #6CE26C;" +
                            "background:#f6f6f6;" +
                            "padding:5px;" +
                            "}" +
                            "</style>$content",
                    "text/html; charset=utf-8",
                    "UTF-8",
                    null
                )
            }
        }

        // With an empty body, the empty view shows and the WebView is hidden.
        binding.tvBgmEmpty.visibility = if (TextUtils.isEmpty(data?.body)) View.VISIBLE else View.GONE
        binding.webView.visibility = if (TextUtils.isEmpty(data?.body)) View.GONE else View.VISIBLE
    }

    override fun onClickEvent(v: View?) {

    }


}
