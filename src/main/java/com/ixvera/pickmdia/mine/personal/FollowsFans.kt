/*
 * Writer entry with counts. Every field defaults to null except is_follow, which every constructor
 * call must supply.
 */
package com.ixvera.pickmdia.mine.personal

data class FollowsFans(
    val aid: Long?=null,
    val writer_name: String?=null,
    val writer_image: String?=null,
    val create_time: String?=null,
    val writer_id: Long?=null,
    val video_count: Long?=null,
    val home_count: Long?=null,
    val wisdom_count: Long?=null,
    val article_count: String?=null,
    val is_follow: Int,
)
