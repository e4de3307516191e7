/*
 * One search keyword entry with mutable fields; isShowDelete defaults to false.
 */
package com.ixvera.pickmdia.home

class SearchHot(
    var aid: Long,
    var keywords: String? = null,
    var count_number: String? = null,
    var isShowDelete: Boolean = false,
)
