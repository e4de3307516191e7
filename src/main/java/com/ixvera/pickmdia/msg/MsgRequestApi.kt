/*
 * Endpoint paths for message features. MsgPresenter resolves URL_GET_MSG through
 * BaseRequestApi.getUrl before sending its request.
 */
package com.ixvera.pickmdia.msg

import com.ixvera.pickmdia.BaseRequestApi

object MsgRequestApi : BaseRequestApi() {
    //获取消息
    const val URL_GET_MSG = "/api/m3493/648c090f41919"

    //获取我的评论
    const val URL_GET_MINE_COMMENT = "/api/m3493/648bfdf6eeed4"

    // 系统消息管理
    const val URL_SYSTEM_MESSAGE_LIST = "/api/m3493/64801eb7099d3" // 系统消息列表
    const val URL_SYSTEM_MESSAGE_DETAILS = "/api/m3493/64801f0774941" // 系统消息详情

}
