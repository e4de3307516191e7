package com.ixvera.picture.ninegrid

import java.io.Serializable

/**
 * One image of a grid or preview: the address (url or local path) of its full-size picture.
 */
class ImageInfo : Serializable {
    var bigImageUrl: String? = null
}
