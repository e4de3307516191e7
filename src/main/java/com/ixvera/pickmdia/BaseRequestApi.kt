/*
 * Holds the API host and endpoint paths and builds full URLs from relative paths.
 */
package com.ixvera.pickmdia

import android.text.TextUtils

open class BaseRequestApi {

    companion object {
        const val URL_HOST = "https://api.demo-host.example"


        /**** 系统接口 ***/
        // 获取系统配置
        const val URL_SYSTEM_CONFIG = "/api/v1/5f802beb5cb06"

        // 系统消息数量
        const val URL_SYSTEM_MESSAGE_NUM = "/api/v1/5ff58503a5ab7"

        // Banner列表(广告页)
        const val URL_BANNER = "/api/m3493/64a4d8cf32dc3"

        /**
         * 获取完整url
         */
        fun getUrl(path: String): String {
            return if (!path.startsWith("http")) {
                URL_HOST + path
            } else path
        }

        /**
         * 获取完整url
         */
        fun getUrl(host: String, path: String): String {
            // Host and path are joined exactly as given, with no slash added or removed.
            return host + path
        }

        /**
         * 获取完整的图片路径
         */
        fun getImageUrl(path: String): String {
            // An empty path returns "" and is never prefixed with the host. Other paths follow the
            // same rule as getUrl.
            return if (TextUtils.isEmpty(path)) {
                ""
            } else if (!path.startsWith("http")) {
                URL_HOST + path
            } else path
        }
    }
}
