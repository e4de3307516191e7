/*
 * Holds one sign-in day string, which may be null.
 */
package com.ixvera.pickmdia.mine

class SignDay(
    val sign_day: String? = null
)
