/*
 * Mutable contact details for an institution: address, email and phone.
 */
package com.ixvera.nursemaster.mine.contactsupport

data class InstitutionalInfo(
    var address: String,
    var email: String,
    var phone_number: String
)
