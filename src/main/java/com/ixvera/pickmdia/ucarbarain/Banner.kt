/*
 * Holds a banner entry: optional title and image, plus a required wisdomlectures_id.
 */
package com.ixvera.pickmdia.ucarbarain

data class Banner(
    val title: String? = null,
    val image: String? = null,
    val wisdomlectures_id: Long,
)
