/*
 * Gates both touch hooks on one flag set through setIsScroll, so finger paging can be turned off
 * while setCurrentItem, which is not overridden, still changes pages.
 */
package com.ixvera.pickmdia.home.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager whose swiping can be switched off (see ViewPageUtils).
 */
class HomeViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    private var isScroll = true

    fun setIsScroll(isScroll: Boolean) {
        this.isScroll = isScroll
    }

    /**
     * While disabled, && skips super, so the pager neither intercepts nor tracks the drag.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return isScroll && super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return isScroll && super.onTouchEvent(ev)
    }
}
