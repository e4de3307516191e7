/*
 * Network response based on BaseResponse whose payload sits in data as an AbountData.
 */
package com.ixvera.pickmedia.settings.bean

import com.ixvera.network.noHttp.bean.BaseResponse

class AboutUsBean : BaseResponse() {
    var data: AbountData? = null
}
