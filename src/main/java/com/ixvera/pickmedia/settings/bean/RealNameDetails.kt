/*
 * Real-name details: id number, name, two id card fields, reason, integer status and phone. All
 * are nullable and default to null.
 */
package com.ixvera.pickmedia.settings.bean

class RealNameDetails(
    var aid: String? = null,
    var idcard_no: String? = null,
    var name: String? = null,
    var idcard_emblem: String? = null,
    var idcard_portrait: String? = null,
    var reason: String? = null,
    var status: Int? = null,
    var phone: String? = null
)
