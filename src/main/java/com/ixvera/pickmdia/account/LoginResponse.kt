/*
 * Login or bind reply payload; userinfo stays null when the server omits it.
 */
package com.ixvera.pickmdia.account

import com.ixvera.pickmdia.base.bean.UserInfo

data class LoginResponse(val userinfo: UserInfo? = null)
