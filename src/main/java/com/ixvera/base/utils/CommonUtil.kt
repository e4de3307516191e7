package com.ixvera.base.utils

object CommonUtil {
    private const val MIN_CLICK_DELAY_TIME = 500L
    private var lastClickTime = 0L

    /** True when this click follows the previous one within 500 ms. */
    @JvmStatic
    fun isFastClick(): Boolean {
        val now = System.currentTimeMillis()
        val fast = now - lastClickTime < MIN_CLICK_DELAY_TIME
        lastClickTime = now
        return fast
    }
}
