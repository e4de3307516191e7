/*
 * Holds share-card text and image fields as a Serializable value. Every field is nullable and
 * defaults to null, so any subset can be supplied when constructing it.
 */
package com.ixvera.pickmdia.mine.collcot

import java.io.Serializable

data class ShareInfo(
    val left_logo: String? = null,
    val year_month: String? = null,
    val day: String? = null,
    val aid: String? = null,
    val subtitle: String? = null,
    val week: String? = null,
    val content_image: String? = null,
    val title: String? = null,
    val synopsis: String? = null,
    val time: String? = null,
    val writer_name: String? = null,
    val writer_image: String? = null,
    val soure: String? = null,
    val h5_url: String? = null,
    val qrcode: String? = null
) : Serializable
