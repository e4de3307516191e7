/*
 * Groups three mutable strings, content, imgurl and title, into one data value.
 */
package com.ixvera.pickmdia.mine.personal

data class InvitationRule(
    var content: String,
    var imgurl: String,
    var title: String
)
