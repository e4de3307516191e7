/*
 * Holds one article's details: author, counters, content, optional video, recommendations and
 * share data. Nullable fields default to null, so callers may leave those values out when
 * constructing an instance.
 */
package com.ixvera.pickmida.article

data class MediaDetails(
    val aid: Long,
    val writer_name: String? = null,
    val writer_image: String? = null,
    val article_source: String? = null,
    val hearing_article_name: String? = null,
    val video_image: String? = null,
    val comment_number: Long,
    val like_number: Long,
    val collect_number: Long,
    val transmit_number: Long,
    val glance_number: Long,
    val create_time: String? = null,
    val content: String? = null,
    val bottom_image: String? = null,
    val bottom_url: String? = null,
    val writer_id: Long,
    val seeinghearingclassify_id: Long,
    var writer_attention: Int,
    var is_like: Int,
    var is_collect : Int,
    val article_source_name : String? = null,
    val shipin : ShiPing? = null,
    val recommend_list : ArrayList<RecommendList>? = null,
    val share_info: ShareInfo? = null

)
