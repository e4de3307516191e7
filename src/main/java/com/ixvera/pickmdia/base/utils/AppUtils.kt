package com.ixvera.pickmdia.base.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.text.TextUtils
import android.view.View
import com.ixvera.pickmdia.base.dialog.Listener
import com.ixvera.pickmdia.base.dialog.ShowTwoBottomDialog
import com.lxj.xpopup.XPopup
import com.tencent.mmkv.MMKV

/** One flag for the first start: set once the user agreed to the terms and left the splash. */
private const val KEY_APP_IS_INIT_START_CLIENT = "app_is_init_start_client"

/**
 * True once the user agreed to the user agreement on an earlier start.
 */
fun isAppInitStartClient(): Boolean {
    return MMKV.defaultMMKV().decodeInt(KEY_APP_IS_INIT_START_CLIENT, 0) == 1
}

fun saveAppIsInitStartClient() {
    MMKV.defaultMMKV().encode(KEY_APP_IS_INIT_START_CLIENT, 1)
}

fun showTwoBottomDialog(context: Context, title: String?, content: String?, left: String?, right: String?, listener: Listener?) {
    XPopup.Builder(context).asCustom(ShowTwoBottomDialog(context, title, content, left, right, listener)).show()
}

/**
 * Draws the view as it is laid out now into a bitmap; null while it has no size.
 */
fun getBitmapFromViewUsingCanvas(view: View): Bitmap? {
    if (view.width <= 0 || view.height <= 0) return null
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bitmap))
    return bitmap
}

@JvmName("viewBitmapUsingCanvas")
fun View.getBitmapFromViewUsingCanvas(): Bitmap? = getBitmapFromViewUsingCanvas(this)

/**
 * The value to show in a text field: "" for a null value.
 */
fun transitionValue(any: Any?, value: String?): String {
    return if (TextUtils.isEmpty(value)) "" else value!!
}
