/*
 * Turns JavaScript on as each page starts loading. When the page finishes, it runs a script that
 * attaches a click handler to every img element. A click calls openImage on window.imagelistener
 * with a comma-joined list of all image sources and the clicked image's src.
 */
package com.ixvera.pickmida.article

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient

class MyWebViewClient : WebViewClient() {
    /**
     * 页面加载完成
     */
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        //添加图片点击事件
        addImageClickListener(view!!)
    }

    /**
     * 页面开始加载
     */
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        //接口注入
        view?.getSettings()?.setJavaScriptEnabled(true)
        super.onPageStarted(view, url, favicon)
    }

    /**
     * Each handler reads imgScr when it is clicked, after the loop has finished, so it sees the
     * full list. For example, images a and b give ",a,b" with a leading comma. If
     * window.imagelistener does not exist, the click raises a JavaScript error.
     */
    private fun addImageClickListener(webView: WebView) {

        //这段js函数的功能就是，遍历所有的img几点，并添加onclick函数，函数的功能是在图片点击的时候调用本地java接口并传递url过去
        webView.loadUrl(
            "javascript:(function(){" +
                    "var imgScr='';" +
                    "var index='';" +
                    "var objs = document.getElementsByTagName(\"img\"); " +
                    "for(var i=0;i<objs.length;i++)  " +
                    "{ " +
                    "imgScr = imgScr +\",\"+ objs[i].src;" +
                    "    objs[i].onclick=function(i) " +
                    "     { " +
                    "        window.imagelistener.openImage(imgScr,this.src); " + //通过js代码找到标签为img的代码块，设置点击的监听事件与本地java接口映射，并传递参数（图片路径，图片数组）
                    "     } " +
                    " }" +
                    "})()"
        )
    }
}
