/*
 * Callback delivering a typed result, or an error code and message.
 */
package com.ixvera.pickmedia.settings.interfaces

interface CommonBack<T> {
    fun getSucc(data: T)
    fun getError(code: String?, error: String?)
    fun getError(code: Int, error: String?)
}
