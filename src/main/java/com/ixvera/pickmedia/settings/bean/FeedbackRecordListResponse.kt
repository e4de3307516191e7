/*
 * Network response based on BaseResponse whose data holds one FeedbackRecordListData page.
 */
package com.ixvera.pickmedia.settings.bean

import com.ixvera.network.noHttp.bean.BaseResponse

class FeedbackRecordListResponse : BaseResponse() {
    var data: FeedbackRecordListData? = null
}
