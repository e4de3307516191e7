package com.ixvera.pickmdia.account.utils

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Matcher
import java.util.regex.Pattern

class PwdRegexFilter(private val s: String =
                             "[a-zA-Z|@#%*+=￥&~？！.]+") : InputFilter {
    

    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?,
                        dstart: Int, dend: Int): CharSequence? {
         val matcher: Matcher= Pattern.compile(s).matcher(source.toString())

        for (i in start until end) {
            if (source != null) {
                if (!Character.isLetterOrDigit(source[i])) {
                    if (!matcher.matches()) {
                        return ""
                    }
                }
            }
        }
        return null
    }
}
