/*
 * Immutable media record, compared field by field as a data class.
 */
package com.ixvera.pickmdia.home

data class Shipin(
    val name: String,
    val driver: String,
    val path: String,
    val thumb: String,
    val mime: String,
    val duration: Long
)
