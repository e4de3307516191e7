/*
 * Presenter contract to request an SMS code and to check one.
 */
package com.ixvera.pickmedia.settings.presenter

interface ICodeImpl {
    fun codeRequest(mobile: String?, type: String)
    fun checkCode(mobile: String?, code: String, type: String)
}
