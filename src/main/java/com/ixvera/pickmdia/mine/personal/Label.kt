/*
 * Wraps a nullable list of Tag, marked Serializable for Java serialization.
 */
package com.ixvera.pickmdia.mine.personal

import java.io.Serializable

data class Label(
    var list: ArrayList<Tag>? = null
) : Serializable
