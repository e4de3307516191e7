/*
 * Holds one list row; only comment_number and count_article are required, and the text fields
 * default to null.
 */
package com.ixvera.pickmdia.ucarbarain

data class HomeUcarbarain(
    val aid: String? = null,
    val wisdom_repertory_name: String? = null,
    val wisdom_repertory_image: String? = null,
    val wisdom_repertory_teacher: String? = null,
    val comment_number: Int,
    val count_article: Int,
)
