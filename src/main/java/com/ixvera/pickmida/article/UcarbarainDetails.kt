/*
 * Holds the detail data for one article: its title, image, content, writer info, engagement
 * counts, Int flags for the viewer's like, collect and follow state, a bottom banner, share info
 * and two related-article lists.
 */
package com.ixvera.pickmida.article

data class UcarbarainDetails(
    val aid: Long,
    val writer_id: String? = null,
    val wisdom_lectures_name: String? = null,
    val wisdom_lectures_image : String? = null,
    val wisdom_lectures_content : String? = null,
    val create_time : String? = null,
    val create_times : String? = null,
    val comment_number: Int,
    val like_number: Int,
    val collect_number: Int,
    val transmit_number: Int,
    val article_source: String? = null,
    val writer_name : String? = null,
    val writer_image : String? = null,
    val writer_attention : Int,
    val is_like : Int,
    val bottom_image : String? = null,
    val bottom_url : String? = null,
    val is_collect : Int,
    val recommend_list: MutableList<UcarbarainDetailsRecommendList>? = null,
    var recommends : MutableList<RecommendList>?=null,
    val share_info: ShareInfo? = null
)
