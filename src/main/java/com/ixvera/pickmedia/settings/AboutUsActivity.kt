/*
 * Shows an about page. On setup it sets the title, writes the app's version name into a label,
 * then requests an agreement text from the server with a fixed aid parameter. On a successful
 * response with a non-null body, the HTML fragment is wrapped in a full page with a viewport tag
 * and style rules, then loaded into the web view. An unsuccessful response or a failed request
 * only shows a toast with the server message.
 */
package com.ixvera.pickmedia.settings

import android.content.pm.PackageInfo
import android.graphics.Color
import android.view.View
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.pickmdia.BaseRequestApi
import com.ixvera.pickmdia.base.BaseActivity
import com.ixvera.pickmdia.base.bean.TreatyBean
import com.ixvera.pickmdia.base.http.MyBaseResponse
import com.ixvera.pickmdia.settings.databinding.ActivityAboutUsBinding
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/settings/about")
class AboutUsActivity : BaseActivity<ActivityAboutUsBinding>() {
    override fun initViewsAndEvents() {
        initTitle("关于我们")
        // The version lookup sits in its own try block, so a package lookup error only prints a
        // stack trace and the label keeps its layout text, while the request below still runs.
        try {
            binding.tvShowEdition.text = "当前版本${getVersionName()}"
        }catch (e:Exception){
            e.printStackTrace()
        }
        getText()

    }

    //获取当前应用的版本号
    private fun getVersionName(): String {
        //包管理器
        val packageManager = packageManager
        //包信息
        val packageInfo: PackageInfo = packageManager.getPackageInfo(packageName, 0)
        //返回版本号
        return packageInfo.versionName
    }

    /**
     * 关于我们
     */
    private fun getText() {
        ProRequest.get(this)
            .setUrl(BaseRequestApi.getUrl(SettingsRequestApi.URL_AGREEMENT))
            .addParam("aid", "18")
            .build()
            .getAsync(true, object : ICallback<MyBaseResponse<TreatyBean>> {
                override fun onSuccess(response: MyBaseResponse<TreatyBean>) {
                    if (response.isSucc) {
                        response.data?.body?.let {
                            // The viewport tag turns off zooming and fits the page to the device
                            // width, and the img rule caps images at the view width so wide
                            // pictures scale down instead of scrolling sideways.
                            var bodies = "<html><head>" + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\">" +
                                    "<style type=\"text/css\"> img {width:auto;height:auto;max-width:100%;div{ma-width:100%;};p{max-width:100%};}" +
                                    "body {word-break:break-all;color:#333333;}</style></head><body>" + it + "</body></html>"
                            // A transparent colour lets the layout background show behind the
                            // page.
                            binding.tvContent.setBackgroundColor(Color.TRANSPARENT); // 设置背景色
                            // The markup is handed over as a string with its MIME type and
                            // encoding rather than as a URL to fetch.
                            binding.tvContent.loadDataWithBaseURL(null, bodies, "text/html", "utf-8", null)
                        }
                    } else {
                        ToastUtils.show(mActivity, response.msg)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                }
            })
    }

    override fun onClickEvent(view: View) {
    }


}
