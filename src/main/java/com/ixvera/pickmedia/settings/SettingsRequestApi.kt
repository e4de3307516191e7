/*
 * Holds the relative endpoint paths used by the settings screens; callers turn one into a full
 * address with BaseRequestApi.getUrl, as SettingActivity does with URL_AGREEMENT.
 */
package com.ixvera.pickmedia.settings

import com.ixvera.pickmdia.BaseRequestApi

/**
 * Some constants share a last path segment under different prefixes, such as URL_CHANGE_PASSWORD
 * and UPDATE_PWD_BY_OLD_PWD, so they address different paths and cannot be swapped for each other.
 */
object SettingsRequestApi : BaseRequestApi() {
    const val URL_CODE = "/api/m3493/5b5bdc44796e8"

    /**
     * 忘记密码
     */
    const val URL_FORGET_PWD = "/api/v1/5caeeba9866aa"

    /**
     *修改密码
     */
    const val URL_MODIFY_PWD = "/api/v1/5f69dfd20a8c5"

    /**
     * 修改账户密码
     */
    const val URL_CHANGE_PASSWORD = "/api/v1/5da9ab4c4c7af"

    /**
     * Sent with an "aid" query parameter that selects which agreement text is returned;
     * SettingActivity passes 8 or 9.
     */
    const val URL_AGREEMENT = "/api/m3493/64802a95ebb65"

    /**
     * 检测手机号码有没有经过绑定
     */
    const val CHECK_BIND_MOBILE = "/api/m3493/5f6c915d69d1f"

    /**
     * 通过原密码修改密码
     */
    const val UPDATE_PWD_BY_OLD_PWD = "/api/m3493/5da9ab4c4c7af"

    /**
     * 某些旧的接口获取文本
     */
    const val URL_GET_TEXT = "/api/v1/5d63befcb25d9"

    const val URL_MODIFY_PWD_PAY = "/api/v1/5f69e1b6a9b68"

    /**
     * 设置/修改支付密码
     */
    const val URL_SET_MODIFY_PWD_PAY = "/api/v1/5f69e0271835d"

    /**
     * 用户注销
     */
    const val ADD_DELETE_ACCOUNT = "/api/m3493/637c4d70d3aa8"

    /**
     * 验证修改密码手机号码是否真确
     */
    const val UPDATE_PWD_CHECK_MOBILE = "/api/m3493/5f6db4db8abcf"

    /**
     * 通过手机修改密码
     */
    const val UPDATE_PWD_BY_MOBILE = "/api/m3493/5caeeba9866aa"

    /**
     * 联系我们 列表
     */
    const val URL_SUPPORT_CONTACT = "/api/m3493/64802a368939f"

    /**
     * 检查更新
     */
    const val URL_CHECK_UPDATE = "/api/m3493/64803fdad780c"
}
