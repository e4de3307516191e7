/*
 * Describes one recommended item: aid and comment_number are required, and every other field is
 * nullable with a null default.
 */
package com.ixvera.pickmida.article

data class RecommendList(
   val aid: Long,
   val create_time: String? = null,
   val title: String? = null,
   val hearing_article_name: String? = null,
   val images: String? = null,
   val comment_number: Long,
   val video_image: String? = null,
   val shipin: ShiPing? = null
)
