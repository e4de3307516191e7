/*
 * Five nullable string fields, each defaulting to null, so the class can be built with no
 * arguments.
 */
package com.ixvera.pickmedia.settings.bean

class Notify(
    var is_transaction: String? = null,
    var is_thumbs: String? = null,
    var is_comment: String? = null,
    var is_system: String? = null,
    var is_attention: String? = null
)
