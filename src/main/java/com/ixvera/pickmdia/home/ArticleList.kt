/*
 * Holds one article's fields; id, both counters and type are required, while every other field is
 * nullable and defaults to null.
 */
package com.ixvera.pickmdia.home

data class ArticleList (//文章id
val aid: Long,
val create_time: String? = null,
val title: String? = null,
val images: ArrayList<String>? = null,
var comment_number: Long,
var glance_number: Long,
val homeclassify_home_classify_name: String? = null,
val writer_writer_name: String? = null,
val article_source: String? = null,
val time_text: String? = null,
val article_source_name: String? = null,
var type: String)
