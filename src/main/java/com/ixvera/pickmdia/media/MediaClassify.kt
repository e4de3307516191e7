/*
 * Category data; MediaFragment uses aid's string form as tab id.
 */
package com.ixvera.pickmdia.media

class MediaClassify(
    var aid: Int,
    var hearing_classify_name: String?,
    var isEdit: Boolean = false,
)
