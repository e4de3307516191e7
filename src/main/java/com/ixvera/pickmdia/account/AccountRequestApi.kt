/*
 * Relative endpoint paths for the account flows: login by password or SMS, password reset,
 * registration, WeChat login, phone binding, SMS code sending and the agreement.
 */
package com.ixvera.pickmdia.account

import com.ixvera.pickmdia.BaseRequestApi

/**
 * Callers pass these paths to BaseRequestApi.getUrl to build the full request URL.
 */
object AccountRequestApi : BaseRequestApi() {
    /**
     * 密码登录接口
     */
    const val URL_ACCOUNT_PWD_LOGIN = "/api/m3493/5c78dbfd977cf"

    /**
     * 短信验证码登录接口
     */
    const val URL_LOGIN_PHONE = "/api/m3493/5c78dca45ebc1"

    /**
     * 忘记密码接口
     */
    const val URL_FORGET_PWD = "/api/m3493/5caeeba9866aa"

    /**
     * 注册用户
     */
    const val URL_REGISTER = "/api/m3493/5cad9f63e4f94"

    /**
     * 微信登录
     */
    const val URL_WX_LOGIN = "/api/m3493/5d7660a421e69"

    /**
     * 绑定手机号
     */
    const val URL_BIND_PHONE = "/api/m3493/5d7757d28d076"

    /**
     * 验证码发送
     */
    const val URL_GET_CODE = "/api/m3493/5b5bdc44796e8"

    /**
     * 协议
     */
    const val URL_AGREEMENT = "/api/m3493/64802a95ebb65"
}
