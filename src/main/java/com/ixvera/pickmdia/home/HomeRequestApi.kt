/*
 * Collects the relative endpoint paths for home, recommendation and search requests. Callers pass
 * them to BaseRequestApi.getUrl to build the full address, as the presenters do.
 */
package com.ixvera.pickmdia.home

import com.ixvera.pickmdia.BaseRequestApi

object HomeRequestApi : BaseRequestApi() {
    /**
     * 轮播图
     */
    const val URL_BANNER = "/api/m3493/648178c2243f7"

    /**
     * 首页分类
     */

    const val URL_HOME_CLASSIFY = "/api/m3493/648170d96b8d4"

    /**
     *  推荐-精选
     */
    const val URL_GET_HOME_RECOMMEND_CHOICENESS = "/api/m3493/64819e30578cd"

    /**
     * 推荐 - 热点和视频
     */
    const val URL_GET_HOME_RECOMMEND_HOT_AND_VIDEO = "/api/m3493/64819329c105d"
    /**
     * 推荐 - 热点分类下的文章
     */
    const val URL_GET_HOME_RECOMMEND_HOT_ARTICLE = "/api/m3493/6481a0c6ca0b5"

    /**
     * 首页分类下的列表
     */
    const val URL_GET_HOME_CLASSIFY_DATA = "/api/m3493/64827f6958f99"

    /**
     * 搜索
     */
    const val URL_GET_SEARCH = "/api/m3493/64828d14d3a31"
    /**
     * This second search path is resolved through BaseRequestApi.getUrl like the rest.
     */
    const val URL_GET_SEARCH_HOST_LIST = "/api/m3493/64829066a1325"
}
