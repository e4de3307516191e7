/*
 * Drives countdowns for Android views using CountDownTimer: a fixed 60-second code-request
 * countdown, an HH:MM:SS countdown on one TextView with optional prefix text, and a split
 * countdown that writes hours, minutes, seconds and milliseconds into four separate views. The two
 * long countdowns are built in the constructor from the shared companion value millisInFuture, so
 * it must be set before an instance is created. A timer runs only once its start method is called,
 * and the finish callback, when set, is invoked by the three single-view timers. onDestroy cancels
 * the timers and clears the shared duration; the companion also offers a six-digit random string
 * and an epoch-seconds formatter.
 */
package com.ixvera.base.utils

import android.os.CountDownTimer
import android.widget.TextView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Random

/**
 * tv is stored only at the end of init; the timer objects read the field when they tick, not when
 * they are built.
 */
class TimerUtil(tv: TextView?) {
    private var timer: CountDownTimer? = null
    /**
     * Created lazily by startTimer and reused on later calls.
     */
    private var connectTimer: CountDownTimer? = null
    private var tv: TextView? = null
    private var halfHourTimer: CountDownTimer? = null
    private var halfMillsecondTimer: CountDownTimer
    private var onTimeFinishCallback: OnTimeFinishCallback? = null
    /**
     * Prefix shown before the HH:MM:SS text; set only by the two-argument constructor.
     */
    private var mContent: String? = null
    private var tvHour: TextView? = null
    private var tvMinute: TextView? = null
    private var tvSecond: TextView? = null
    private var tvMillisecond: TextView? = null

    init {
        // 60 s total in 1 s steps: the view is disabled while counting and shows whole seconds
        // left, e.g. 42,300 ms left shows 42 followed by the seconds suffix.
        timer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                this@TimerUtil.tv!!.isEnabled = false
                this@TimerUtil.tv!!.text = (millisUntilFinished / 1000).toString() + "秒"
            }

            override fun onFinish() {
                this@TimerUtil.tv!!.isEnabled = true
                this@TimerUtil.tv!!.text = "获取验证码"
                if (onTimeFinishCallback != null) {
                    onTimeFinishCallback!!.onFinish()
                }
            }
        }
        // The duration is copied from millisInFuture now, so changing it later does not alter this
        // instance.
        halfHourTimer = object : CountDownTimer(millisInFuture.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                var ms = millisUntilFinished
                // Worked example: 3,725,000 ms gives hour 1, leaving 125,000; minute 2, leaving
                // 5,000; second 5, shown as 01:02:05.
                var hour = ms / (1000 * 60 * 60)
                ms -= hour * 60 * 60 * 1000
                var minute = ms / (1000 * 60)
                ms -= minute * 60 * 1000
                var second = ms / 1000
                if (second >= 60) {
                    second %= 60
                    minute += second / 60
                }
                if (minute >= 60) {
                    minute %= 60
                    hour += minute / 60
                }
                // Values under 10 get a leading zero; hours of 100 or more print all their digits.
                val _hour = if (hour < 10) "0$hour" else "" + hour
                val _minute = if (minute < 10) "0$minute" else "" + minute
                val _second = if (second < 10) "0$second" else "" + second
                val time = "$_hour:$_minute:$_second"
                // The prefix is prepended only when mContent is not empty as judged by
                // StringUtils.isEmpty.
                if (!StringUtils.isEmpty(mContent)) {
                    this@TimerUtil.tv!!.text = mContent + time
                } else {
                    this@TimerUtil.tv!!.text = time
                }
            }

            override fun onFinish() {
                // Only re-enables the view; the text stays as the last tick wrote it.
                this@TimerUtil.tv!!.isEnabled = true
                if (onTimeFinishCallback != null) {
                    onTimeFinishCallback!!.onFinish()
                }
            }
        }
        // A 1 ms interval asks for ticks as often as the handler can deliver them, so the
        // millisecond view shows the remainder at each delivered tick, not every single
        // millisecond.
        halfMillsecondTimer = object : CountDownTimer(millisInFuture.toLong(), 1) {
            override fun onTick(millisUntilFinished: Long) {
                var ms = millisUntilFinished
                var hour = ms / (1000 * 60 * 60)
                ms -= hour * 60 * 60 * 1000
                var minute = ms / (1000 * 60)
                ms -= minute * 60 * 1000
                var second = ms / 1000
                // Same split as above plus the leftover: 3,725,250 ms yields 01, 02, 05 and 250;
                // milliseconds are not zero-padded.
                val millisecond = ms - second * 1000
                if (second >= 60) {
                    second %= 60
                    minute += second / 60
                }
                if (minute >= 60) {
                    minute %= 60
                    hour += minute / 60
                }
                val hStr = if (hour < 10) "0$hour" else "" + hour
                val mStr = if (minute < 10) "0$minute" else "" + minute
                val sStr = if (second < 10) "0$second" else "" + second
                // Each view is checked on tick, so any subset of the four may be passed.
                if (tvHour != null) {
                    tvHour!!.text = hStr
                }
                if (tvMinute != null) {
                    tvMinute!!.text = mStr
                }
                if (tvSecond != null) {
                    tvSecond!!.text = sStr
                }
                if (tvMillisecond != null) {
                    tvMillisecond!!.text = millisecond.toString() + ""
                }
            }

            override fun onFinish() {
                tvHour!!.isEnabled = true
                tvMinute!!.isEnabled = true
                tvSecond!!.isEnabled = true
                tvMillisecond!!.isEnabled = true
            }
        }
        this.tv = tv
    }

    /**
     * The primary init runs first, so mContent is set after the timers exist; it is read on each
     * tick.
     */
    constructor(tv: TextView?, content: String?) : this(tv) {
        mContent = content
    }

    // Split display only: no single TextView is attached
    constructor(tvHour: TextView?, tvMinute: TextView?, tvSecond: TextView?, tvMillisecond: TextView?) : this(
        null
    ) {
        this.tvHour = tvHour
        this.tvMinute = tvMinute
        this.tvSecond = tvSecond
        this.tvMillisecond = tvMillisecond
    }

    /**
     * Each start method restarts its timer from its full duration.
     */
    fun timers() {
        timer!!.start()
    }

    fun halfHourTimers() {
        halfHourTimer!!.start()
    }

    fun halfMillSecondTimers() {
        halfMillsecondTimer.start()
    }

    fun getTimer(): CountDownTimer? {
        return timer
    }

    fun setTimer(timer: CountDownTimer?) {
        this.timer = timer
    }

    fun getHalfHourTimer(): CountDownTimer? {
        return halfHourTimer
    }

    fun setHalfHourTimer(halfHourTimer: CountDownTimer?) {
        this.halfHourTimer = halfHourTimer
    }

    fun setOnTimeFinishCallback(onTimeFinishCallback: OnTimeFinishCallback?) {
        this.onTimeFinishCallback = onTimeFinishCallback
    }

    fun getHalfMillsecondTimer(): CountDownTimer? {
        return halfMillsecondTimer
    }

    fun setHalfMillsecondTimer(halfMillsecondTimer: CountDownTimer) {
        this.halfMillsecondTimer = halfMillsecondTimer
    }

    /**
     * Unlike timers(), the text is the bare number of seconds and ends at 0 instead of restoring a
     * label.
     */
    fun startTimer() {
        if (connectTimer == null) {
            connectTimer = object : CountDownTimer(60000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    this@TimerUtil.tv!!.isEnabled = false
                    this@TimerUtil.tv!!.text = "" + millisUntilFinished / 1000
                }

                override fun onFinish() {
                    this@TimerUtil.tv!!.isEnabled = true
                    this@TimerUtil.tv!!.text = "0"
                    if (onTimeFinishCallback != null) {
                        onTimeFinishCallback!!.onFinish()
                    }
                }
            }
        }
        connectTimer!!.start()
    }

    fun onDestroy() {
        // Resets the shared duration, so instances built after this get a zero-length long
        // countdown unless it is set again.
        millisInFuture = 0
        // Cancelled timers are set to null; startTimer builds a fresh connect timer after this.
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
        if (connectTimer != null) {
            connectTimer!!.cancel()
            connectTimer = null
        }
        // The split countdown is cancelled too: its finish reads the split views nulled below.
        halfMillsecondTimer.cancel()
        if (halfHourTimer != null) {
            halfHourTimer!!.cancel()
            halfHourTimer = null
            // The split views are released only inside this branch, i.e. when the half-hour timer
            // was still present.
            tvHour = null
            tvMinute = null
            tvSecond = null
            tvMillisecond = null
        }
    }

    interface OnTimeFinishCallback {
        fun onFinish()
    }

    companion object {
        var millisInFuture: Long = 0 //倒计时剩余时间

        /**
         * Computed anew on every read: six independent digits 0–9, leading zeros kept, e.g.
         * 046193.
         */
        val num: String
            get() {
                val nums = StringBuilder()
                val random = Random()
                for (i in 0..5) {
                    nums.append(random.nextInt(10))
                }
                return nums.toString()
            }

        /**
         * Treats time as epoch seconds and formats it in the default time zone with two spaces
         * between date and time; text that is not a valid Int throws NumberFormatException.
         */
        fun times(time: String): String {
            val sdr = SimpleDateFormat("yyyy-MM-dd  HH:mm")
            time.toLong()
            val seconds = time.toInt()
            // Widened to Long before multiplying so large second counts do not overflow as Int
            // milliseconds.
            return sdr.format(Date(seconds.toLong() * 1000L))
        }
    }
}
