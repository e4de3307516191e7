/*
 * SMS request reply payload; a returned code is prefilled into the input.
 */
package com.ixvera.pickmdia.account

data class SmsCodeResponse(val code: String? = null)
