/*
 * Media file record; all fields are optional except the required duration.
 */
package com.ixvera.pickmida.article

data class ShiPing(
    val name: String?=null
    ,
    val driver: String?=null
    ,
    val path: String?=null
    ,
    val thumb: String?=null
    ,
    val mime: String?=null
    ,
    val duration: Int
)
