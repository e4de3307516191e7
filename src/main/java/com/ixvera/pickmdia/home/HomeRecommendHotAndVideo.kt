/*
 * Groups hot items and video items; each list defaults to null.
 */
package com.ixvera.pickmdia.home

import java.util.ArrayList

data class HomeRecommendHotAndVideo(
    val hot_list: ArrayList<HotList>?=null,
    val video_list: ArrayList<VideoList>?=null,
)
