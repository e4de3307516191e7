/*
 * Holds a collected item's identifiers, type and generic article details.
 */
package com.ixvera.pickmdia.mine

class Collect<T>(
    val aid: Int,
    val article_id: String? = null,
    val article_type: String? = null,
    val article_info : T? = null
) {
}
