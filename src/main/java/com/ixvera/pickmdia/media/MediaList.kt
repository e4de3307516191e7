/*
 * One list entry: a required aid, which MediaListFragment sends on as the detail id, plus optional
 * fields.
 */
package com.ixvera.pickmdia.media

data class MediaList(
    val aid: Long,
    val writer_name:String?=null,
    val writer_image:String?=null,
    val hearing_article_name:String?=null,
    val video_image:String?=null,
    val shipin: ShiPing? = null
) {
}
