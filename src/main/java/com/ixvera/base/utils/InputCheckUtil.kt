package com.ixvera.base.utils

object InputCheckUtil {
    /** Mainland mobile number: 11 digits, 1 then 3-9. */
    @JvmStatic
    fun checkPhoneNum(phone: String?): Boolean = phone != null && Regex("^1[3-9]\\d{9}$").matches(phone)

    /** 6 to 12 letters and digits, with at least one of each. */
    @JvmStatic
    fun isLetterDigit(str: String?): Boolean =
        str != null && Regex("^(?=.*[0-9])(?=.*[a-zA-Z])[0-9a-zA-Z]{6,12}$").matches(str)
}
