/*
 * Input arrives as key events. The view reports itself as a text editor and returns a
 * BaseInputConnection that asks for a number keyboard, so keyboard input reaches onKeyDown as key
 * codes that become the digits held in input. A click focuses the view and asks for the keyboard.
 * Every change redraws the boxes and dots from input. The listener hears each change, a full six
 * digits, an emptied field and enter. clearPassword empties the input without calling the
 * listener.
 */
package com.ixvera.base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.InputType
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputMethodManager

/**
 * Six-digit password boxes fed from the number keyboard: digits fill the boxes (shown as dots),
 * delete removes the last one, enter reports the current input.
 */
class PasswordView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val passwordLength = 6
    private val input = StringBuilder()
    private var listener: PasswordListener? = null
    private val density = resources.displayMetrics.density
    private val boxPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = density
        color = 0xFFCCCCCC.toInt()
    }
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFF333333.toInt() }

    val password: String
        get() = input.toString()

    interface PasswordListener {
        fun passwordChange(changeText: String?)
        fun passwordComplete()
        fun passwordClear()
        fun keyEnterPress(password: String?, isComplete: Boolean)
    }

    init {
        isFocusable = true
        isFocusableInTouchMode = true
        setOnClickListener {
            requestFocus()
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    fun setPasswordListener(listener: PasswordListener?) {
        this.listener = listener
    }

    fun clearPassword() {
        input.setLength(0)
        invalidate()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            in KeyEvent.KEYCODE_0..KeyEvent.KEYCODE_9 -> {
                if (input.length < passwordLength) {
                    // KEYCODE_0 to KEYCODE_9 are consecutive, so the difference is the digit
                    // itself. Digits after the sixth are ignored without a callback.
                    input.append(keyCode - KeyEvent.KEYCODE_0)
                    invalidate()
                    listener?.passwordChange(password)
                    if (input.length == passwordLength) listener?.passwordComplete()
                }
            }
            KeyEvent.KEYCODE_DEL -> {
                if (input.isNotEmpty()) {
                    input.deleteCharAt(input.length - 1)
                    invalidate()
                    listener?.passwordChange(password)
                    // passwordClear fires only when a delete empties the field, not on
                    // clearPassword.
                    if (input.isEmpty()) listener?.passwordClear()
                }
            }
            // Enter reports whatever has been typed, with isComplete true only at exactly six
            // digits.
            KeyEvent.KEYCODE_ENTER -> listener?.keyEnterPress(password, input.length == passwordLength)
            else -> return super.onKeyDown(keyCode, event)
        }
        // Digits, delete and enter are consumed even when they change nothing.
        return true
    }

    override fun onCheckIsTextEditor(): Boolean = true

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection {
        outAttrs.inputType = InputType.TYPE_CLASS_NUMBER
        outAttrs.imeOptions = EditorInfo.IME_ACTION_DONE
        return BaseInputConnection(this, false)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY)
            // Without an exact height the view is one box tall: 360 px wide gives 60 px.
            MeasureSpec.getSize(heightMeasureSpec) else width / passwordLength
        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        // The box width leaves room for half a stroke on each side: with a 3 px stroke and a 363
        // px width each box is 60 px, and half = 1.5 keeps the outer lines inside the view.
        val box = (width - boxPaint.strokeWidth) / passwordLength
        val half = boxPaint.strokeWidth / 2
        for (i in 0 until passwordLength) {
            canvas.drawRect(half + i * box, half, half + (i + 1) * box, height - half, boxPaint)
            if (i < input.length) canvas.drawCircle(half + (i + 0.5f) * box, height / 2f, 5 * density, dotPaint)
        }
    }
}
