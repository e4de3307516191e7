package com.ixvera.base.widget.selectorimage

/** A picked photo: its file path and its size in KB. */
class UpdatePhotoInfo {
    var localPath: String? = null
    var photoSize: Int = 0
}
