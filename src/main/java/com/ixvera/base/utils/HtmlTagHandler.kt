/*
 * Html calls handleTag for each opening and closing tag it does not know itself. An opening myfont
 * records where the output stands, and the closing tag spans from there to the end.
 */
package com.ixvera.base.utils

import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.text.style.TypefaceSpan
import org.xml.sax.XMLReader

/** Sets the text inside custom <myfont> tags in the given font family. */
class HtmlTagHandler(private val fontFamily: String) : Html.TagHandler {
    private var start = 0

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader?) {
        if (!tag.equals("myfont", ignoreCase = true)) return
        if (opening) {
            start = output.length
        } else if (output.length > start) {
            output.setSpan(TypefaceSpan(fontFamily), start, output.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
