/*
 * Holds one video's name, driver, path, thumbnail, mime type and duration.
 */
package com.ixvera.pickmdia.mine

data class ShiPing(


    val name: String? = null,
    val driver: String? = null,
    val path: String? = null,
    val thumb: String? = null,
    val mime: String? = null,
    val duration: Int

    )
