/*
 * Summary of one system message; Serializable, so it can travel in an Intent extra.
 */
package com.ixvera.pickmdia.msg

import java.io.Serializable

data class SystemMessage(
    val aid: String? = null,
    val title: String? = null,
    val img_url: String? = null,
    val synopsis: String? = null,
    val create_time: String? = null
):Serializable
