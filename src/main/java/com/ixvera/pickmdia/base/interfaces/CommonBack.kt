/*
 * Result callback: getSucc takes a T, and getError takes an integer code plus an optional message.
 */
package com.ixvera.pickmdia.base.interfaces

interface CommonBack<T> {
    fun getSucc(data: T)
    fun getError(code: Int, msg: String?)
}
