/*
 * Success and error callbacks that both also receive isLoading and an untyped extra.
 */
package com.ixvera.pickmdia.base.interfaces

interface CommonBackLoading<T> {
    fun getSucc(data: T, isLoading: Boolean, extra: Any?)
    /**
     * @param code  错误码
     */
    fun getError(code: Int, msg: String?, isLoading: Boolean, extra: Any?)
}
