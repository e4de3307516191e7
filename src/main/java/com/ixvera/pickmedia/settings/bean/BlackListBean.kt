/*
 * Serializable record for one blacklisted user: two ids, nickname, avatar, mobile and creation
 * time. Every field is nullable and stays null when absent.
 */
package com.ixvera.pickmedia.settings.bean

import java.io.Serializable

class BlackListBean : Serializable {
    /**
     * 黑名单用户ID
     */
    var user_id: String? = null
    var blackUserId: String? = null

    /**
     * 用户昵称
     */
    var user_nickname: String? = null

    /**
     * 用户头像
     */
    var user_avatar: String? = null

    /**
     * 用户手机号
     */
    var user_mobile: String? = null

    /**
     * 创建时间
     */
    var create_time: Int? = null
    
}
