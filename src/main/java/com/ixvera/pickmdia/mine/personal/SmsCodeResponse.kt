/*
 * Response holder for an optional code string, null by default.
 */
package com.ixvera.pickmdia.mine.personal

data class SmsCodeResponse(
    val code:String?=null
)
