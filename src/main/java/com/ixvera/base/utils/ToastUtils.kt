/*
 * Shows toasts centred, near the bottom, or with a custom layout. The plain variants go through
 * the shared mToast, so each new one cancels the previous one instead of queueing behind it. The
 * custom-layout variants build standalone toasts that later calls do not cancel, and they fall
 * back to the plain centred toast if building the custom one throws.
 */
package com.ixvera.base.utils

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.ixvera.base.R

/**
 * Holds the last plain toast so the next one can cancel it. The toast is made from the
 * application context, so holding it keeps no finished activity alive.
 */
object ToastUtils {
    private var mToast: Toast? = null

    /**
     * Toast
     * Toast.LENGTH_SHORT 短时间显示Toast  默认2s
     * Toast.LENGTH_LONG 长时间显示Toast  默认3.5s
     */
    @JvmStatic
    fun show(
        context: Context?, text: String?
    ) {
        // A null context is ignored silently; no toast is shown.
        if (context == null) {
            return
        }

        // Cancelling first makes rapid calls replace the visible message rather than queue.
        mToast?.cancel()

        // Uses LENGTH_LONG; callers cannot choose the duration here.
        mToast = Toast.makeText(context.applicationContext, text, Toast.LENGTH_LONG)
        mToast?.let {
            it.setGravity(Gravity.CENTER, 0, 0)
            it.show()
        }
    }

    @JvmStatic
    fun show(context: Context?, resId: Int) {
        if (context == null) {
            return
        }
        mToast?.cancel()
        mToast = Toast.makeText(context.applicationContext, resId, Toast.LENGTH_LONG)
        mToast?.run {
            setGravity(Gravity.CENTER, 0, 0)
            show()
        }
    }

    @JvmStatic
    fun showBottom(context: Context?, text: String?) {

        if (context == null) {
            return
        }
        mToast?.cancel()
        mToast = Toast.makeText(context.applicationContext, text, Toast.LENGTH_LONG)
        mToast?.let {
            // Toast offsets are in pixels, so this sits 65 pixels above the bottom edge.
            it.setGravity(Gravity.BOTTOM, 0, 65)
            it.show()
        }
    }

    @JvmStatic
    fun showCustom(context: Context?, message: CharSequence, duration: Int) {
        try {
            // Built from the given context rather than the application context and not stored in
            // mToast, so later plain toasts do not cancel it.
            val toast = Toast(context)
            val inflate = LayoutInflater.from(context).inflate(R.layout.layout_toast, null)
            val tvMsg = inflate.findViewById<TextView>(R.id.tv_toast)
            tvMsg.text = message
            toast.view = inflate
            toast.duration = duration
            toast.setGravity(Gravity.BOTTOM, 0, 300)
            toast.show()
        } catch (e: Exception) {
            show(context, message.toString())
        }
    }

    @JvmStatic
    fun showCustomBottom(context: Context?, message: CharSequence, duration: Int) {
        try {
            val toast = Toast(context)
            val inflate = LayoutInflater.from(context).inflate(R.layout.layout_toast, null)
            val tvMsg = inflate.findViewById<TextView>(R.id.tv_toast)
            tvMsg.text = message
            toast.view = inflate
            toast.duration = duration
            // Differs from showCustom only in this negative y offset.
            toast.setGravity(Gravity.BOTTOM, 0, -300)
            toast.show()
        } catch (e: Exception) {
            show(context, message.toString())
        }
    }

    @JvmStatic
    fun showCustom(context: Context?, message: String) {
        // Defaults the custom toast to the long duration.
        showCustom(context, message, Toast.LENGTH_LONG)
    }
}
