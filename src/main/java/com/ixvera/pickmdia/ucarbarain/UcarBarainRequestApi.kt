/*
 * Holds relative endpoint paths, which the presenter passes to BaseRequestApi.getUrl to build full
 * request URLs.
 */
package com.ixvera.pickmdia.ucarbarain

import com.ixvera.pickmdia.BaseRequestApi

object UcarBarainRequestApi : BaseRequestApi() {
    /**
     * 首页数据接口
     */
    const val URL_HOME_DATA = "/api/m3493/6487c71dab8c2"

    /**
     * 首页banner接口
     */
    const val URL_BANNER = "/api/m3493/6487c77c676ac"

    /**
     * 列表
     */
    const val URL_GET_LIST = "/api/m3493/6487c9f08f7f7"

}
