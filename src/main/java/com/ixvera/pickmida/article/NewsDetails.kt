/*
 * Holds one article's detail data: text and image fields are nullable strings that default to
 * null, while ids and counters must be given.
 */
package com.ixvera.pickmida.article

/**
 * Only writer_attention, is_like and is_collect are var, so these three Int values can change on
 * an existing instance.
 */
data class NewsDetails(
    val aid: Long,
    val create_time: String? = null,
    val title: String? = null,
    val content: String? = null,
    val article_source: String? = null,
    val writer_name: String? = null,
    val writer_image: String? = null,
    val writer_id: Long,
    var writer_attention: Int,
    var is_like: Int,
    var is_collect: Int,
    val comment_number: Long,
    val like_number: Long,
    val bottom_image: String? = null,
    val bottom_url: String? = null,
    val transmit_number: Long,
    val glance_number: Long,
    val recommend_list: java.util.ArrayList<RecommendList>? = null,
    val share_info: ShareInfo? = null
)
