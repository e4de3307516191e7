/*
 * Network response based on BaseResponse whose payload sits in data as a ContactUs.
 */
package com.ixvera.pickmedia.settings.bean

import com.ixvera.network.noHttp.bean.BaseResponse

class ContactUsBean : BaseResponse() {
    var data: ContactUs? = null
}
