/*
 * As a ReplacementSpan, getSize tells the layout how much width to reserve, and draw paints into
 * that space. Both add 6 px of padding on each side of the measured text, so the label exactly
 * fills the space reserved for it.
 */
package com.ixvera.base.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

/** Draws the spanned text in textColor on a rounded bgColor label. */
class RoundBackgroundColorSpan(private val bgColor: Int, private val textColor: Int) : ReplacementSpan() {
    private val padding = 6f

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        (paint.measureText(text, start, end) + 2 * padding).toInt()

    override fun draw(
        canvas: Canvas, text: CharSequence, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val oldColor = paint.color
        val width = paint.measureText(text, start, end) + 2 * padding
        val fm = paint.fontMetrics
        // The label runs from the font's ascent to its descent around the baseline y, and a corner
        // radius of half that height rounds its ends.
        val rect = RectF(x, y + fm.ascent, x + width, y + fm.descent)
        paint.color = bgColor
        canvas.drawRoundRect(rect, rect.height() / 2, rect.height() / 2, paint)
        paint.color = textColor
        canvas.drawText(text, start, end, x + padding, y.toFloat(), paint)
        // The paint is shared with the rest of the text, so its colour is put back.
        paint.color = oldColor
    }
}
