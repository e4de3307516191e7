package com.ixvera.pickmdia.base.bean

import java.io.Serializable

/**
 * The signed-in user's profile as the backend sends it; stored whole (as JSON) by AccountManger.
 */
class UserInfo : Serializable {
    var id: Long = 0
    var user_token: String? = null
    var nickname: String? = null
    var avatar: String? = null
    var mobile: String? = null
    var gender: String? = null
    var birthday: String? = null
    var introduce: String? = null
    var background_image: String? = null
    var growth_value: Int = 0
    var integral_value: Int = 0
}
