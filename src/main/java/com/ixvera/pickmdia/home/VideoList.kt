/*
 * Immutable list entry; the Shipin and thumb fields default to null.
 */
package com.ixvera.pickmdia.home

data class VideoList(
    val aid: Long,
    val hearing_article_name: String,
    val video_image: String,
    val shipin: Shipin? = null,
    val thumb: String? = null
)
