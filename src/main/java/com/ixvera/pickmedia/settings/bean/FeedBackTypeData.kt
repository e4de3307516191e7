/*
 * Serializable holder for a list of FeedbackTypeBean entries, null until set.
 */
package com.ixvera.pickmedia.settings.bean

import java.io.Serializable

class FeedBackTypeData : Serializable {
    var types: List<FeedbackTypeBean>? = null

}
