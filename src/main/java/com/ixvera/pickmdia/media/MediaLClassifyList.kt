/*
 * Groups two MediaClassify lists, all_list and user_classify, in one value.
 */
package com.ixvera.pickmdia.media

data class MediaLClassifyList(
    val all_list: ArrayList<MediaClassify>,
    val user_classify: ArrayList<MediaClassify>
)
