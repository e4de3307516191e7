/*
 * Exposes openImage to WebView JavaScript, which opens the image viewer on a comma-separated list
 * of images.
 */
package com.ixvera.pickmida.article

import android.content.Context
import android.text.TextUtils
import android.webkit.JavascriptInterface

import com.ixvera.pickmdia.base.utils.ImageShowUtils

class MJavascriptInterface(var context: Context) {

    @JavascriptInterface
    fun openImage(img: String?, imgIndex: String) {
        var index = 0
        val list =ArrayList<String>()
        img?.let {
            it.split(",").forEachIndexed { i, s ->
                if (!TextUtils.isEmpty(s)) list.add(s)
                if (s == imgIndex) {
                    // Empty entries still count in i: for ",a,b" and "b", i is 2, so index is 1,
                    // pointing to b in [a, b].
                    index = i-1
                }
            }
        }
        ImageShowUtils.showImage(list,
            if (index > 0) index else 0)
    }

}
