/*
 * Holds one comment, its like count and like flag, which are var so they can change in place, and
 * optional nested child comments.
 */
package com.ixvera.pickmida.article

import java.util.ArrayList

data class Comment(
    val aid: Long,
    val user_nickname: String? = null,
    val user_avatar: String? = null,
    val comment_info: String? = null,
    val user_id: Int = 0,
    var like_number: Int,
    val create_time: String? = null,
    var is_like: Int,
    val child_list : ArrayList<Comment>?= null
)
