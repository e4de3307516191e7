/*
 * Dialog that shows a CalendarView for picking a date range and hands back the start and end days
 * as zero-padded year-month-day strings. onCreate inflates the layout and wires the range, year
 * and month listeners through initCalendar. It then reads the calendar's current year and month
 * into the header text. The year and month buttons page the calendar, and the change listeners
 * keep mYear, mMonth and the header in step. The first pick of a range is stored, and the closing
 * pick passes both strings to the registered listener and dismisses the dialog.
 */
package com.ixvera.pickmdia.base.dialog

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import com.ixvera.base.utils.ToastUtils
import com.ixvera.pickmdia.base.R
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView

/**
 * 日期筛选
 */
class CalendarScreenDialog(var mContext: Context) : AlertDialog(mContext, R.style.dialog_custom) {

    /**
     * Receives the finished range once, when the end day is picked. While it is null, the dialog
     * still dismisses on the end pick but reports nothing.
     */
    private var listener: setOnCalendarListener? = null
    var mCalendarView: CalendarView? = null
    var tvTime: TextView? = null
    /**
     * Year and month shown in the header. They are updated by the buttons and the calendar's
     * change listeners.
     */
    private var mYear = 0
    private var mMonth = 0
    /**
     * Start and end of the range as formatted strings. The start is kept until the end pick
     * arrives.
     */
    private var mLeftDate: String? = null
    private var mRightDate: String? = null

    fun setOnCalendarListener(listener: setOnCalendarListener?) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_calendar_screen)
        mCalendarView = findViewById(R.id.calendarView)
        tvTime = findViewById(R.id.tv_time)
        val ivLaterYr = findViewById<ImageView>(R.id.iv_later_year)
        val ivLastMonth = findViewById<ImageView>(R.id.iv_last_month)
        val ivLaterMonth = findViewById<ImageView>(R.id.iv_later_month)
        val ivLastYear = findViewById<ImageView>(R.id.iv_last_year)
        initCalendar()
        // Read after initCalendar so the header starts at the calendar's current month. Later
        // changes arrive through the listeners set up there.
        mYear = mCalendarView!!.curYear
        mMonth = mCalendarView!!.curMonth
        tvTime?.setText("${mYear}年${mMonth}月")
        // While the year picker is visible, this steps mYear down by one and scrolls there.
        // Otherwise it opens the year picker at the current year.
        ivLaterYr.setOnClickListener {
            if (mCalendarView!!.isYearSelectLayoutVisible()) {
                mCalendarView?.scrollToYear(--mYear)
            } else {
                mCalendarView?.showYearSelectLayout(mYear)
            }
        }
        ivLastMonth.setOnClickListener {
            mCalendarView?.scrollToPre()
        }
        ivLaterMonth.setOnClickListener {
            mCalendarView?.scrollToNext()
        }

        // While the year picker is visible, this steps mYear up by one and scrolls there.
        // Otherwise it opens the year picker at the current year.
        ivLastYear.setOnClickListener {
            if (mCalendarView!!.isYearSelectLayoutVisible()) {
                mCalendarView?.scrollToYear(++mYear)
            } else {
                mCalendarView?.showYearSelectLayout(mYear)
            }
        }
        val window = window
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        // Consumes the back key and dismisses, so the event does not reach the default dialog
        // handling.
        setOnKeyListener(DialogInterface.OnKeyListener { dialogInterface, keyCode, keyEvent ->
            if (keyEvent.keyCode == KeyEvent.KEYCODE_BACK) {
                dismiss()
                true
            } else false
        })
    }


    private fun initCalendar() {
        mCalendarView!!.setOnCalendarRangeSelectListener(object :
            CalendarView.OnCalendarRangeSelectListener {

            override fun onCalendarSelectOutOfRange(calendar: Calendar) {}
            override fun onSelectOutOfRange(calendar: Calendar, isOutOfMinRange: Boolean) {
                ToastUtils.show(
                    mContext,
                    calendar.toString() + if (isOutOfMinRange) "小于最小选择范围" else "超过最大选择范围"
                )
            }

            override fun onCalendarRangeSelect(calendar: Calendar, isEnd: Boolean) {
                // Pads month and day to two digits, so month 3 and day 7 become "03" and "07",
                // keeping every result the same width.
                val cMonth = if (calendar.month < 10) {
                    "0" + calendar.month
                } else {
                    "" + calendar.month
                }
                val cDay = if (calendar.day < 10) {
                    "0" + calendar.day
                } else {
                    "" + calendar.day
                }
                if (!isEnd) {
                    // The year comes from the picked day itself, which may lie in another year
                    // than the one on show.
                    mLeftDate = "${calendar.year}-$cMonth-$cDay"
                } else {
                    // The end pick completes the range: both strings go to the listener, then the
                    // dialog closes without waiting for any confirmation.
                    mRightDate = "${calendar.year}-$cMonth-$cDay"
                    if (listener != null) {
                        listener?.OnCalendarListener(mLeftDate, mRightDate)
                    }
                    dismiss()
                }
            }

        })

        // A year change keeps the month already shown and only rewrites the year part of the
        // header.
        mCalendarView!!.setOnYearChangeListener {
            mYear = it
            tvTime!!.setText("${mYear}年${mMonth}月")
        }

        mCalendarView!!.setOnMonthChangeListener { year, month ->
            mYear = year
            mMonth = month
            tvTime!!.setText("${mYear}年${mMonth}月")

        }

        mCalendarView!!.setOnCalendarInterceptListener(object :
            CalendarView.OnCalendarInterceptListener {
            // Returning false means no day is intercepted, so every day in range stays selectable.
            override fun onCalendarIntercept(calendar: Calendar): Boolean {
                return false
            }

            override fun onCalendarInterceptClick(calendar: Calendar, isClick: Boolean) {
                ToastUtils.show(
                    mContext,
                    calendar.toString() + if (isClick) "拦截不可点击" else "拦截设定为无效日期"
                )
            }
        })

        Log.e("getSelectRangeMin:",String.format("min range = %s", mCalendarView!!.minSelectRange))
        Log.e("getSelectRangeMax:",String.format("min range = %s", mCalendarView!!.maxSelectRange))

    }

    override fun show() {
        super.show()
    }

    /**
     * Called with the start and end strings in year-month-day form. The start is whatever was
     * stored from the first pick.
     */
    interface setOnCalendarListener {
        fun OnCalendarListener(left_date: String?, right_date: String?);
    }

    companion object {
        private val WEEK =
            arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")
    }


    /**
     * Takes a View so it fits a click-handler signature. It only dismisses the dialog.
     */
    fun close(view: View) {
        dismiss()
    }

}
