/*
 * Receives a requested code with its success flag, and the result of a code check.
 */
package com.ixvera.pickmedia.settings.presenter

import com.ixvera.network.noHttp.bean.BaseResponse

interface ICodeView {
    fun getCodeResponse(response: String?, isSuccess: Boolean)
    fun checkCodeResponse(response: BaseResponse)
}
