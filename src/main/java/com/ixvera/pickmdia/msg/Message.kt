/*
 * One row of the message list: title, body text, creation time and image address.
 */
package com.ixvera.pickmdia.msg

class Message(
    val title: String? = null,
    val content: String? = null,
    val create_time: String? = null,
    val img: String? = null
)
