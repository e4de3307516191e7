/*
 * Carries one nullable UserInfo, which is null when none is given.
 */
package com.ixvera.pickmdia.mine.personal

import com.ixvera.pickmdia.base.bean.UserInfo

data class LoginResponse(
    val userinfo : UserInfo?=null
)
