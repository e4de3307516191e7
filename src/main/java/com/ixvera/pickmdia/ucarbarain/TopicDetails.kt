/*
 * Holds topic details with nullable text fields and a required integer writer_id.
 */
package com.ixvera.pickmdia.ucarbarain

data class TopicDetails(
    val aid: String? = null,
    val writer_writer_name: String? = null,
    val wisdom_lectures_name: String? = null,
    val wisdom_lectures_image: String? = null,
    val create_time: String? = null,
    val writer_id: Int,
)
