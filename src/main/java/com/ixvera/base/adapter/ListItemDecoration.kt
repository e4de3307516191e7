/*
 * Reserves a strip of size pixels after each child in getItemOffsets and paints the same strip in
 * onDraw, so the line always fills the gap the offset opened. Both methods branch on the same
 * orientation value, and any value other than VERTICAL takes the horizontal path.
 */
package com.ixvera.base.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A 1 px light grey line between items, under each item (VERTICAL) or to its right (HORIZONTAL). */
class ListItemDecoration(context: Context, private val orientation: Int) : RecyclerView.ItemDecoration() {
    /**
     * Half a dp, rounded down but never below 1 px: density 3 gives 1.5, so 1 px, and density 1.5
     * gives 0.75, so 0, which is raised to 1.
     */
    private val size = maxOf(1, (context.resources.displayMetrics.density * 0.5f).toInt())
    private val paint = Paint().apply { color = 0xFFEEEEEE.toInt() }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (orientation == RecyclerView.VERTICAL) outRect.set(0, 0, 0, size) else outRect.set(0, 0, size, 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (orientation == RecyclerView.VERTICAL) {
                c.drawRect(child.left.toFloat(), child.bottom.toFloat(), child.right.toFloat(), (child.bottom + size).toFloat(), paint)
            } else {
                c.drawRect(child.right.toFloat(), child.top.toFloat(), (child.right + size).toFloat(), child.bottom.toFloat(), paint)
            }
        }
    }
}
