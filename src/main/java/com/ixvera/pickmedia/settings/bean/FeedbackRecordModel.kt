/*
 * Holds a nullable list of FeedbackRecordBean entries in data.
 */
package com.ixvera.pickmedia.settings.bean

class FeedbackRecordModel {
    var data: List<FeedbackRecordBean>? = null


}
