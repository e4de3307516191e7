/*
 * Serializable page of feedback: current, total, size and pages counters, plus the FeedBackItem
 * records.
 */
package com.ixvera.pickmedia.settings.bean

import java.io.Serializable

class FeedbackRecordListData : Serializable {
    var current = 0
    var total = 0
    var size = 0
    var pages = 0
    var records: List<FeedBackItem>? = null

}
