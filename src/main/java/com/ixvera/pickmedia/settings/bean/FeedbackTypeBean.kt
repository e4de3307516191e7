package com.ixvera.pickmedia.settings.bean

import java.io.Serializable

/**
 * 反馈类型; isSelect marks the type chosen on the feedback screen.
 */
class FeedbackTypeBean : Serializable {
    var title: String? = null
    var isSelect = false
}
