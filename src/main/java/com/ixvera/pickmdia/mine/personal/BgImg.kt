/*
 * Plain holder for a background image record: id, Int creation time and two URL strings.
 */
package com.ixvera.pickmdia.mine.personal

data class BgImg(
    var aid: Int,
    var create_time: Int,
    var imgurl: String,
    var url: String
)
