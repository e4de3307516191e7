/*
 * Holds one related-article entry: its id, time, title, image and comment count.
 */
package com.ixvera.pickmida.article

data class UcarbarainDetailsRecommendList(
    val aid: Long,
    val create_time: String? = null,
    val wisdom_lectures_name: String? = null,
    val wisdom_lectures_image : String? = null,
    val comment_number : Long
)
