package com.ixvera.pickmdia.base.bean

/**
 * One page of a paged list answer; data is null or empty past the last page.
 */
class PageResponse<T> {
    var data: MutableList<T>? = null
}
