/*
 * Holds one news article entry with its title, images, comment and view counts, writer details and
 * a view_type string.
 */
package com.ixvera.pickmdia.mine

class NewsArticleInfo(
    val aid: Int,
    val title: String? = null,
    val images: List<String>? = null,
    val create_time: String? = null,
    val comment_number: Int,
    var glance_number: Int,
    val writer_id: Int,
    val writer_name: String? = null,
    val writer_image: String? = null,
    val time_text: String? = null,
    var view_type: String
)
