/*
 * Shows a page in a WebView, given either a web address or a raw HTML snippet from the intent,
 * with a header title and a back control. getIntentData fills strTitle and link.
 * initViewsAndEvents then sets up the WebView, its clients and listeners, and ends by calling
 * synCookies. synCookies rebuilds the cookie store for link and only then loads it.
 * CustomWebViewClient intercepts every in-page navigation: http(s) links reload in the same view,
 * other schemes go to external apps, and images are resized after each page finishes. The back
 * control and the back key walk WebView history before closing the activity.
 */
package com.ixvera.pickmdia.base

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.DownloadListener
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import com.ixvera.pickmdia.base.bean.TreatyBean
import com.ixvera.pickmdia.base.databinding.ActivityWebViewBinding
import java.util.HashMap
import java.util.Locale

class WebViewActivity : BaseActivity<ActivityWebViewBinding>() {
    private var contentViewLayoutID: Int = 0
    private var strTitle: String? = null
    /**
     * Holds either a web address or raw HTML; synCookies treats anything starting with "http" (so
     * "https" as well) as an address and everything else as HTML markup.
     */
    private var link: String? = null
    private var mLinkData: TreatyBean? = null
    private var webView: WebView? = null
    private var webClient: CustomWebViewClient? = null
    private var jsObject: JSObject? = null
    private var webSettings: WebSettings? = null

    private val mHandler = MyHandler()
    /**
     * Rebuilt from scratch on each synCookies call, so it only ever holds the cookies read for the
     * link being loaded.
     */
    private var cookieMap: MutableMap<String, String>? = null
    private var imgBack: ImageView? = null

    override fun getIntentData(intent: Intent?) {
        strTitle = getIntent().getStringExtra("title")
        link = getIntent().getStringExtra("link")
        // A TreatyBean extra overrides the plain "title" and "link" extras, and its body becomes
        // the link, so an HTML body ends up rendered as a page.
        mLinkData = getIntent().getSerializableExtra("TreatyBean") as TreatyBean?
        if (null != mLinkData) {
            strTitle = mLinkData!!.title
            link = mLinkData!!.body
        }
    }

    override fun setContentViewLayoutID(contentViewLayoutID: Int) {
        this.contentViewLayoutID = contentViewLayoutID
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_web_view
    }

    override fun initViewsAndEvents() {
        imgBack = findViewById<ImageView>(R.id.img_back)

        webView = findViewById<WebView>(R.id.web_view)
        if (webView != null) webView!!.setBackgroundColor(Color.TRANSPARENT)

        initTitle(strTitle)

        webClient = CustomWebViewClient()
        jsObject = JSObject()

        webSettings = if (webView != null) webView!!.getSettings() else null

        webSettings!!.javaScriptEnabled = true
        webSettings!!.setDomStorageEnabled(true)
        webSettings!!.setJavaScriptCanOpenWindowsAutomatically(true)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote debugging of the page is turned on only when the app's manifest marks it
            // debuggable.
            WebView.setWebContentsDebuggingEnabled((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) //调试包为TRUE
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            webSettings!!.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN)
        }
        webSettings!!.useWideViewPort = true // 使用公共的布局
        webSettings!!.setSupportZoom(true) // 支持缩放
        webSettings!!.setLoadWithOverviewMode(true) // 设置全屏
        webSettings!!.defaultTextEncodingName = "utf-8"
        // Pages are always fetched from the network and never served from the WebView cache.
        webSettings!!.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings!!.useWideViewPort = true
        // Page scripts reach jsObject under the global name "jsObject"; only its methods marked
        // @JavascriptInterface are visible to them.
        if (webView != null) webView!!.addJavascriptInterface(jsObject!!, "jsObject") //此处是JAVA与JS交互的方法类
        if (webView != null) webView!!.setWebViewClient(webClient!!)

        if (webView != null) webView!!.setDownloadListener(DownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            //  判断下载的是否是apk文件
            if (url == null) return@DownloadListener

            val lowerUrl = url.lowercase(Locale.getDefault())
            val lowerUrlTrim = lowerUrl.trim { it <= ' ' }
            if (lowerUrlTrim.endsWith("apk")) {
                openByExternalExplorer(url)
            }
        })

        val client: WebChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
                //  获取link中的title
                if (TextUtils.isEmpty(strTitle)) {
                    initTitle(title)
                }
            }
        }

        if (webView != null) webView!!.setWebChromeClient(client)

        // Every download url, of any type, is handed to an external app through ACTION_VIEW. A url
        // that no installed app handles (a blob or data url) leaves the page as it is.
        if (webView != null) webView!!.setDownloadListener(DownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            val intent = Intent(Intent.ACTION_VIEW)
            val uri = Uri.parse(url)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.setData(uri)
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        })

        // Loading starts here, once the cookie store is rebuilt; an empty link returns early and
        // leaves the WebView blank.
        synCookies(link)
    }

    //  刷新要显示的页面
    fun reLoadUrl() {
        // Re-runs the whole cookie rebuild and load for the same link, so it has the same
        // empty-link and error behaviour as the first load.
        synCookies(link)
    }

    // 调用外部程序打开文件
    private fun openByExternalExplorer(urlFile: String?) {
        // Opens urlFile with whichever installed app handles it; an unhandled url is only logged
        // and the activity stays as it is.
        val intent = Intent()
        intent.setAction(Intent.ACTION_VIEW)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.setData(Uri.parse(urlFile))
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    private fun imgReset() {
        if (webView == null) return

        // Injects a script into the loaded page that caps every img element at the page width and
        // keeps its aspect ratio through auto height.
        webView!!.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{var img = objs[i];    " +
                "img.style.maxWidth = '100%';img.style.height='auto';" +
                "}" +
                "})()")
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onClickEvent(view: View?) {
        when (view!!.getId()) {
            // The back icon steps back through WebView history first and closes the activity only
            // when no earlier page is left, the same as onBackPressed.
            R.id.img_back -> if (webView!!.canGoBack()) {
                //  回退历史记录的上一个界面
                webView!!.goBack()
            } else {
                finish()
            }

            else -> {}
        }
    }

    inner class JSObject {
        @JavascriptInterface
        fun onClickAction() {
        }
    }

    /**
     * Every navigation inside the page passes through shouldOverrideUrlLoading, and every finished
     * page has its images resized by imgReset.
     */
    inner class CustomWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            imgReset() //  设置图片
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // contains matches the text anywhere in the url; when the Alipay check fails, the link
            // is dropped and the page stays where it is.
            if (url.contains("alipays://platformapi")) {
                //  跳转到支付宝客户端

                if (checkAliPayInstalled(this@WebViewActivity)) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    // Clearing component and selector leaves the system to choose the target from
                    // action, category and data alone.
                    intent.setComponent(null)
                    intent.setSelector(null)
                    startActivity(intent)
                }
            } else if (!url.startsWith("http")) {
                try {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(url)
                    )
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    intent.setComponent(null)
                    intent.setSelector(null)
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // http and https links are loaded again by hand, because returning true below
                // tells the WebView not to navigate on its own.
                this@WebViewActivity.webView!!.loadUrl(url)
            }

            // Always true, so the WebView never follows a link itself and each branch above
            // decides what happens.
            return true
        }
    }

    /**
     * Reads the current cookies for url, wipes the whole cookie store, writes back only those
     * cookies under url, then loads url; cookies held for other hosts are lost. Any exception is
     * printed and nothing is loaded.
     */
    fun synCookies(url: String?) {
        if (TextUtils.isEmpty(url)) {
            return
        }
        try {
            //  重新设定的Cookie
            cookieMap = HashMap()
            val cookieManager = CookieManager.getInstance()

            cookieManager.setAcceptCookie(true)
            // getCookie returns a "k1=v1; k2=v2" style string, or null when the store holds
            // nothing for url.
            val tempCookieString = cookieManager.getCookie(url)
            if (tempCookieString != null) {
                cookieMap = getCookieMap(cookieMap!!, tempCookieString) //  解析Cookie值
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                //  删除之前的cookie
                cookieManager.removeSessionCookies { }
                // On API 21 and up, clearing runs asynchronously. The cookies are re-set and the
                // page is loaded inside this callback, after the store is empty.
                cookieManager.removeAllCookies {
                    for ((key, value) in cookieMap!!) {
                        cookieManager.setCookie(url, "$key=$value")
                    }
                    // flush writes the re-set cookies to persistent storage before the page
                    // request goes out.
                    cookieManager.flush()

                    if (webView != null) {
                        // E.g. the link "<p>Terms</p>" does not start with "http", so it is
                        // rendered as HTML behind a style block setting 18px grey text, with a
                        // null base url.
                        if (url!!.startsWith("http")) {
                            webView!!.loadUrl(url)
                        } else {
                            webView!!.loadDataWithBaseURL(
                                null, "<style>* {font-size:18px;line-height:16px;color:#333333;}</style>" +
                                        url, "text/html", "utf-8", null
                            )
                        }
                    }
                }
            } else {
                // Older releases give no completion callback, so the calling thread pauses 300 ms
                // for the removal and 200 ms more before sync, about half a second in all.
                CookieSyncManager.createInstance(this@WebViewActivity)
                cookieManager.removeSessionCookie()
                cookieManager.removeAllCookie()

                //  等待Cookie清除完成后再重新设置
                Thread.sleep(300)
                for ((key, value) in cookieMap!!) cookieManager.setCookie(url, "$key=$value")

                Thread.sleep(200)
                CookieSyncManager.getInstance().sync() //  同步Cookie

                if (webView != null) {
                    if (url!!.startsWith("http")) {
                        webView!!.loadUrl(url)
                    } else {
                        webView!!.loadDataWithBaseURL(
                            null,
                            "<style>* {font-size:18px;line-height:16px;color:#333333;}</style>" +
                                    url,
                            "text/html",
                            "utf-8",
                            null
                        )
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 解析字符串Cookie的值
     */
    fun getCookieMap(cookieMap: MutableMap<String, String>, cookieString: String): MutableMap<String, String> {
        // Splits on ";", cuts each field at its first "=", trims both sides and puts the pair into
        // the given map, which is also returned. E.g. " sid = 42; tok=a=b" gives sid→"42" and
        // tok→"a=b". An empty string leaves the map unchanged.
        try {
            if (!TextUtils.isEmpty(cookieString)) {
                val cookieFileds =
                    cookieString.split(";")
                        .toTypedArray() // 一次分割开来，每个都是一对数据
                for (cookieField in cookieFileds) {
                    // A field without "=" (such as the empty field after a trailing ";") is
                    // skipped, and the pairs after it are still parsed.
                    val index = cookieField.indexOf("=")
                    if (index < 0) continue
                    val key = cookieField.substring(0, index)
                    val value = cookieField.substring(index + 1)
                    cookieMap[key.trim { it <= ' ' }] =
                        value.trim { it <= ' ' } // Map的put会将值覆盖，因此重复的cookie只保留最后一条
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return cookieMap
    }

    override fun onDestroy() {
        if (webView != null) { //  清空WebView内容和历史记录后销毁
            webView!!.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            webView!!.clearHistory()
            (webView!!.getParent() as ViewGroup).removeView(webView)
            webView!!.destroy()
            webView = null
        }
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Same history-first rule as the back icon: go back a page if there is one, otherwise
        // close.
        if (webView!!.canGoBack()) {
            //  回退历史记录的上一个界面
            webView!!.goBack()
        } else {
            finish()
        }
    }

    private inner class MyHandler : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                else -> {}
            }
        }
    }

    companion object {
        /**
         * Reports whether any installed activity resolves a view intent for the alipays scheme;
         * resolveActivity returns null when none does.
         */
        fun checkAliPayInstalled(context: Context): Boolean {
            val uri = Uri.parse("alipays://platformapi/startApp")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            val componentName = intent.resolveActivity(context.packageManager)
            return componentName != null
        }
    }

    override fun getBindingContentView(): View? {
        return null
    }

}
