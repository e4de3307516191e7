/*
 * Openid and unionid pair that the bind request serializes to JSON.
 */
package com.ixvera.pickmdia.account

import com.google.gson.annotations.Expose

data class ExtendInfo(@Expose var openid: String, @Expose var unionid: String)
