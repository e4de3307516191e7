/*
 * Input filter for password fields that accepts an inserted run of text only if each character is
 * an ASCII digit or matches the regex on its own; otherwise it drops the whole run.
 */
package com.ixvera.pickmdia.account.utils

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Matcher
import java.util.regex.Pattern

class PwdRegexFilter(private val regex: String =
                             "[a-zA-Z|@#%*+=￥&~？！.]+") : InputFilter {
    

    /**
     * Returning null keeps the edit and returning "" discards it. Typing "a1@" passes, but pasting
     * "a b" is rejected because the space fits no class.
     */
    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?,
                        dstart: Int, dend: Int): CharSequence? {
         val matcher: Matcher= Pattern.compile(regex).matcher("")

        // Each character must be an ASCII digit or fit the pattern on its own.
        for (i in start until end) {
            if (source != null) {
                if (source[i] !in '0'..'9') {
                    if (!matcher.reset(source.subSequence(i, i + 1)).matches()) {
                        return ""
                    }
                }
            }
        }
        return null
    }
}
