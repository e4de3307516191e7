/*
 * Data class holding one nullable code string, so two instances are equal when their codes match.
 */
package com.ixvera.pickmedia.settings.bean

data class SmsCodeResponse(
    val code: String? = null
)
