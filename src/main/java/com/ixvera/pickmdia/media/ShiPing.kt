/*
 * Immutable media record: five optional strings and a required integer duration.
 */
package com.ixvera.pickmdia.media

data class ShiPing(
    val name: String? = null,
    val driver: String? = null,
    val path: String? = null,
    val thumb: String? = null,
    val mime: String? = null,
    val duration: Int
)
