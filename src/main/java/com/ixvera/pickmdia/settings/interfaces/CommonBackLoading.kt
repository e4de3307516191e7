/*
 * Reports a success or an error, each with a loading flag and an extra result.
 */
package com.ixvera.pickmdia.settings.interfaces

interface CommonBackLoading<T> {
    
    fun getSucc(data: T, isLoading: Boolean, result: Any?)

    fun getError(code: Int, error: String?, isLoading: Boolean, result: Any?)
}
