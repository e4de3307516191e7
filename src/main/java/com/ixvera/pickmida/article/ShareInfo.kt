/*
 * Holds a shared article's text, image and link fields as nullable strings defaulting to null, so
 * callers may set any subset.
 */
package com.ixvera.pickmida.article

import java.io.Serializable

/**
 * Serializable allows Java object serialization of whole instances.
 */
data class ShareInfo(
    val left_logo: String?=null
    ,
    val year_month: String?=null
    ,
    val day: String?=null
    ,
    val aid: String?=null
    ,
    val subtitle: String?=null
    ,
    val week: String?=null
    ,
    val content_image: String?=null
    ,
    val title: String?=null
    ,
    val synopsis: String?=null
    ,
    val time: String?=null
    ,
    val writer_name: String?=null
    ,
    val writer_image: String?=null
    ,
    val soure: String?=null,
    val h5_url: String?=null,
    val qrcode: String?=null

):Serializable
