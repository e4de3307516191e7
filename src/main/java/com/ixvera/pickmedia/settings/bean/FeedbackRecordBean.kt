/*
 * Serializable feedback record with creation, feedback and handling times, type and content,
 * handler details, user and contact data, an image URL, and delete and handle flags.
 */
package com.ixvera.pickmedia.settings.bean

import java.io.Serializable

class FeedbackRecordBean : Serializable {

    /**
     * Every property has a private setter, so outside code can read but not assign them. Defaults
     * are null, or 0 for delFlag and handleFlag.
     */
    var createTime: String? = null
        private set
    var feedbackTypeContent: String? = null
        private set
    var delFlag = 0
        private set
    var imgUrl: String? = null
        private set
    var feedbackTime: String? = null
        private set
    var userId: String? = null
        private set
    var handleContent: String? = null
        private set
    var handleId: String? = null
        private set
    var feedbackType: String? = null
        private set
    var handleTime: String? = null
        private set
    var content: String? = null
        private set
    var handleFlag = 0
        private set
    var handleName: String? = null
        private set
    var nickname: String? = null
        private set
    var contactWay: String? = null
        private set
}
