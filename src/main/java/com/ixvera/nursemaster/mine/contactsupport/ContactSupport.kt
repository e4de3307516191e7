/*
 * Serializable support entry holding an optional id and title.
 */
package com.ixvera.nursemaster.mine.contactsupport

import java.io.Serializable

class ContactSupport(

    val aid: String? = null,

    val title: String? = null
): Serializable
