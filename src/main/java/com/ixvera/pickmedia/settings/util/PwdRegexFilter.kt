/*
 * Rejects a whole insertion when it holds a character that is neither a letter nor a digit and the
 * source text fails the regex; otherwise the input is kept.
 */
package com.ixvera.pickmedia.settings.util

import android.text.InputFilter
import android.text.Spanned

import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * @Description 密码过滤器，只接受字母、数字和指定符号
 *
 */
class PwdRegexFilter(
    private val regex: String = "[a-zA-Z0-9|@#%*+=￥&~？！.]+"
) : InputFilter{

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // The pattern is compiled on every call and matched against the whole source, not just
        // start until end, so one such character rejects everything inserted.
        val matcher: Matcher = Pattern.compile(regex).matcher(source.toString())
        for (i in start until end) {
            ///////////////////////// 遍历得到每个字符
            if (source == null) continue
            val ch: Char = source[i]
            // 字母或数字直接放行
            if (Character.isLetterOrDigit(ch)) {
                continue
            } else if (!matcher.matches()) {
                return ""
            }
        }
        // Returning null tells Android to keep the source unchanged.
        return null
    }


}
