/*
 * Links a RecyclerView's touch events to a HomeViewPager's scroll switch through a single
 * listener. The gesture's start point and a latch live in fields that persist across the events of
 * one gesture.
 */
package com.ixvera.pickmdia.home

import android.util.Log
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.pickmdia.home.widgets.HomeViewPager

/*
* 按下RecyclerView时禁止HomeViewPager滑动,纵向移动或抬起时恢复;
*/

class ViewPageUtils {
    private var startX = 0f
    private var startY = 0f
    private var moveX = 0f
    private var moveY = 0f
    /**
     * Latch set once a gesture is judged vertical, so later moves in that gesture skip the check;
     * down and up reset it.
     */
    private var isSelectTouch = false

    /**
     * Replaces any touch listener already set on recyclerView.
     */
    fun init(recyclerView: RecyclerView, viewPage: HomeViewPager) {
        recyclerView.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    startX = event.x
                    startY = event.y
                    Log.i("iiiiiiiiiiiiiiiii", "down")
                    viewPage.setIsScroll(false)
                    isSelectTouch = false
                }
                MotionEvent.ACTION_MOVE -> {
                    moveX = event.x
                    moveY = event.y
                    if (!isSelectTouch) {
                        Log.i("iiiiiiiiiiiiiiiii", "move")
                        // Start (10,10), move to (14,40): dy 30 beats dx 4, so paging is
                        // re-enabled; a tie or a wider dx leaves it disabled.
                        if (Math.abs(moveY - startY) > Math.abs(moveX - startX)) {
                            viewPage.setIsScroll(true)
                            isSelectTouch = true
                        }
                    }
                }
                MotionEvent.ACTION_UP -> {
                    Log.i("iiiiiiiiiiiiiiiii", "up")
                    viewPage.setIsScroll(true)
                    isSelectTouch = false
                }
            }
            // Returning false leaves the event unconsumed, so the RecyclerView still scrolls and
            // receives clicks.
            false
        }
    }
}
