package com.ixvera.pickmdia.base.bean

/**
 * One page of a list answer.
 */
class ListBean<T> {
    var data: List<T>? = null
}
