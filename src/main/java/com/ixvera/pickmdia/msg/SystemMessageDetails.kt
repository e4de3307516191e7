/*
 * Full system message with body; Serializable so it can travel in an Intent.
 */
package com.ixvera.pickmdia.msg

import java.io.Serializable

data class SystemMessageDetails(
    val aid: String? = null,
    val title: String? = null,
    val body: String? = null,
    val create_time: String? = null
):Serializable
