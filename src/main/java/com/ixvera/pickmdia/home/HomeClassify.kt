/*
 * Serializable category entry with a required aid and a mutable isSelect flag that starts false.
 */
package com.ixvera.pickmdia.home

import java.io.Serializable

data class HomeClassify(
    val aid: String,
    val home_classify_name: String? = null,
    val home_classify_image: String? = null,
    var isSelect: Boolean = false,
) : Serializable
