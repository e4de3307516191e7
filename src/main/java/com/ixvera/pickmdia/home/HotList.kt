/*
 * Holds one hot article with images, source, counts and two time fields; no field is nullable or
 * defaulted.
 */
package com.ixvera.pickmdia.home

import java.util.ArrayList

data class HotList(
    val aid: Long,
    val images: ArrayList<String>,
    val title: String,
    val writer_writer_name: String,
    val article_source: String,
    val comment_number: Long,
    val glance_number: Long,
    val create_time: String,
    val time_text: String,
    val article_source_name: String
)
