/*
 * Wraps an HTML body in a full page with a viewport tag and a style that fits images to the width.
 * A non-empty body without <p> becomes one paragraph before webViewBreak adds break-all wrapping.
 */
package com.ixvera.pickmdia.settings.util

import android.text.TextUtils

class HtmlUtils {
    fun getHtmlData(bodyHTML: String): String {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style></head><body>" + webViewBreak(
            if (!TextUtils.isEmpty(bodyHTML) && !bodyHTML.contains("<p>")) {
                "<p>$bodyHTML</p>"
            } else {
                bodyHTML
            }
        ) + "</body></html>"
    }
    
    companion object {
        //强制换行，防止溢出屏幕
        fun webViewBreak(data: String): String {
            var data = data
            // Bodies of seven or fewer characters are returned unchanged; "<p>a</p>" has eight
            // characters and is rewritten.
            if (data.length > 7) {
                if (data.contains("<p>") && data.contains("</p>")) {
                    data = data.replace("<p>".toRegex(), "<p style=\"word-break:break-all\">")
                }
            }
            return data
        }
    }
}
