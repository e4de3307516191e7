/*
 * Describes a writer's profile; is_attention defaults to 0 when omitted.
 */
package com.ixvera.pickmdia.mine

data class Profile(
    var aid: Int,//作者ID
    var writer_name: String? = null,//作者名称
    var writer_image: String? = null,//作者头像
    var synopsis: String? = null,//作者简介
    var is_attention: Int = 0
)
