/*
 * Network response based on BaseResponse whose payload is one nullable string.
 */
package com.ixvera.pickmedia.settings.bean

import com.ixvera.network.noHttp.bean.BaseResponse

class CodeResponse : BaseResponse() {
    var data: String? = null
}
