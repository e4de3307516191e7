/*
 * dip2px rounds to the nearest pixel by adding 0.5 before truncating: 10 dp at density 2.75 gives
 * 27.5 + 0.5, so 28 px.
 */
package com.ixvera.base.utils

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

object ScreenUtils {
    @JvmStatic
    fun dip2px(context: Context, dpValue: Float): Int =
        (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun closeKeybord(editText: EditText, context: Context) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(editText.windowToken, 0)
    }
}
