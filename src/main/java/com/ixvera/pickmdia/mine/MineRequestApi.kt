package com.ixvera.pickmdia.mine

import com.ixvera.pickmdia.BaseRequestApi

/**
 * Relative endpoint paths. The last segment is an opaque id, so the comment above each constant is
 * the only record of what it does.
 */
object MineRequestApi: BaseRequestApi() {

    //获取个人信息
    const val URL_GET_MINE_INFO = "/api/m3493/5c78c4772da97"

    //修改个人信息
    const val URL_MODIFY_PERSONAL_INFO = "/api/m3493/5cb54af125f1c"

    //获取等级列表
    const val URL_GET_LEVEL_LIST = "/api/m3493/647d9afb232fd"

    //获取签到签到天数相关信息 及 每日任务情况
    const val URL_GET_TASK_CONFIG = "/api/m3493/647e97ebd4589"

    //提交签到
    const val URL_SUBMIT_SIGN = "/api/m3493/647e8adf6c950"

    //获取签到日期
    const val URL_GET_SIGNED_DAYS = "/api/m3493/647e9c3a6be5a"

    //获取每日任务
    const val URL_GET_DAYS_TASK = "/api/m3493/647d983956417"

    //更新签到登录状态
    const val URL_UPDATE_LOGIN_STATUS = "/api/m3493/647ec926446e8"

    //获取财富值
    const val URL_GET_VALUE = "/api/m3493/647eda0e02bef"

    //全部关注
    const val URL_FOLLOWS = "/api/m3493/647eeaf9352e6"

    //获取 粉丝 和 关注
    const val URL_GET_FANS_FOLLOWS = "/api/m3493/6480450d12d04"

    //获取 收藏记录
    const val URL_GET_COLLECT = "/api/m3493/648684b03a2a6"

    //获取 MediaBox
    const val URL_GET_PROFILE = "/api/m3493/64c1cd461d4df"

    //获取 MediaBox 热门文章
    const val URL_GET_PROFILE_ARTICLE = "/api/m3493/64c1d41c6bbcb"

    //获取 MediaBox 热门视频
    const val URL_GET_PROFILE_VIDEO = "/api/m3493/64c1d66b7eab3"

    //个人中心-分享
    const val URL_GET_MINE_SHARE_INFO = "/api/m3493/64b6452459f2c"
}
