/*
 * Holds relative endpoint paths for the media requests; the presenters turn them into full
 * addresses through BaseRequestApi.getUrl.
 */
package com.ixvera.pickmdia.media

import com.ixvera.pickmdia.BaseRequestApi

object MediaRequestApi : BaseRequestApi() {
    //播听 标签列表
    const val URL_MEDIA_CLASSIFY = "/api/m3493/6486b3f7b45d0"

    //播听 全部标签列表
    const val URL_MEDIA_CLASSIFY_ALL = "/api/m3493/6486bdc31ffc2"

    //播听 添加我的标签
    const val URL_MEDIA_ADD_MY_CLASSIFY = "/api/m3493/6486dad484794"

    //获取播听列表数据
    const val URL_GET_MEDIA = "/api/m3493/6486c89567cc2"


}
