/*
 * Holds one comment record for display; every field is an optional string that defaults to null
 * when it is not supplied.
 */
package com.ixvera.pickmdia.msg

class CommentMsg(
    val article_type: String? = null,
    val article_id: String? = null,
    val user_comment_id: String? = null,
    val user_nickname: String? = null,
    val user_avatar: String? = null,
    val comment_info: String? = null,
    val create_time: String? = null,
    val title: String? = null,
    val time_text: String? = null,
    val article_type_name: String? = null,
)
