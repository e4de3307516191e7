/*
 * Data class, so equality compares every field, including aid, names, images and ShiPing.
 */
package com.ixvera.pickmdia.mine

data class MediaArticleInfo(
    val aid: Long,
    val writer_name: String? = null,
    val writer_image: String? = null,
    val hearing_article_name: String? = null,
    val video_image: String? = null,
    val shipin: ShiPing? = null
)
