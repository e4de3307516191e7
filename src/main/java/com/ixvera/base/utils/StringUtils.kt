/*
 * isMobileNO uses InputCheckUtil's pattern, while encryPhone masks the middle four characters of
 * any 11-character string without checking that it is a valid number.
 */
package com.ixvera.base.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

object StringUtils {
    /** True for null and for an empty string, collection or map. */
    @JvmStatic
    fun <T> isEmpty(obj: T?): Boolean = when (obj) {
        // Other types, arrays and numbers included, never count as empty.
        null -> true
        is CharSequence -> obj.isEmpty()
        is Collection<*> -> obj.isEmpty()
        is Map<*, *> -> obj.isEmpty()
        else -> false
    }

    @JvmStatic
    fun isMobileNO(mobile: String?): Boolean = InputCheckUtil.checkPhoneNum(mobile)

    @JvmStatic
    fun copyToClipBoard(context: Context, text: String) {
        val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cm.setPrimaryClip(ClipData.newPlainText("text", text))
    }

    /** 13812345678 -> 138****5678; shorter numbers are returned as they are. */
    @JvmStatic
    fun encryPhone(phone: String?): String {
        if (phone == null) return ""
        // substring(7) keeps the last four characters.
        return if (phone.length == 11) phone.substring(0, 3) + "****" + phone.substring(7) else phone
    }
}
