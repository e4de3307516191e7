// Stand-in for haibin CalendarView (com.haibin.calendarview), not served: a plain view drawing one month (or a year's twelve months
// while the year layout is open) and selecting a date range by two taps.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.time.LocalDate;

public class CalendarView extends View {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int MIN_YEAR = 1900;
    private static final int MAX_YEAR = 2099;

    public interface OnCalendarRangeSelectListener {
        /**
         * The stub never calls either out-of-range callback, because it enforces no date limits
         * and no range-length limits; the library calls these when a tap falls outside its limits.
         */
        void onCalendarSelectOutOfRange(Calendar calendar);

        void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange);

        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int curYear;
    private final int curMonth;
    private int year;
    private int month;
    private boolean yearLayout;
    private Calendar rangeStart;
    private Calendar rangeEnd;
    // no range limits are set: -1 means none
    private final int minSelectRange = -1;
    private final int maxSelectRange = -1;
    private OnCalendarRangeSelectListener rangeListener;
    private OnYearChangeListener yearListener;
    private OnMonthChangeListener monthListener;
    private OnCalendarInterceptListener interceptListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LocalDate today = LocalDate.now();
        curYear = year = today.getYear();
        curMonth = month = today.getMonthValue();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * getResources().getDisplayMetrics().density);
    }

    public int getCurYear() {
        return curYear;
    }

    public int getCurMonth() {
        return curMonth;
    }

    /**
     * Both range limits are fixed at -1 here, unlike the library, where they come from the view's
     * configured attributes.
     */
    public int getMinSelectRange() {
        return minSelectRange;
    }

    public int getMaxSelectRange() {
        return maxSelectRange;
    }

    public boolean isYearSelectLayoutVisible() {
        return yearLayout;
    }

    public void showYearSelectLayout(int year) {
        yearLayout = true;
        moveTo(year, month);
    }

    public void scrollToYear(int year) {
        moveTo(year, month);
    }

    public void scrollToPre() {
        if (yearLayout) moveTo(year - 1, month);
        else moveTo(month == 1 ? year - 1 : year, month == 1 ? 12 : month - 1);
    }

    public void scrollToNext() {
        if (yearLayout) moveTo(year + 1, month);
        else moveTo(month == 12 ? year + 1 : year, month == 12 ? 1 : month + 1);
    }

    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener listener) {
        rangeListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        interceptListener = listener;
    }

    private void moveTo(int newYear, int newMonth) {
        if (newYear < MIN_YEAR || newYear > MAX_YEAR) return;
        boolean yearChanged = newYear != year;
        boolean monthChanged = yearChanged || newMonth != month;
        year = newYear;
        month = newMonth;
        invalidate();
        if (yearChanged && yearListener != null) yearListener.onYearChange(year);
        if (monthChanged && !yearLayout && monthListener != null) monthListener.onMonthChange(year, month);
    }

    private float cellWidth() {
        return getWidth() / 7f;
    }

    private float cellHeight() {
        return Math.min(cellWidth(), 44 * getResources().getDisplayMetrics().density);
    }

    /** Column of the month's first day, Sunday first. */
    private int firstColumn() {
        return LocalDate.of(year, month, 1).getDayOfWeek().getValue() % 7;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        float cell = Math.min(width / 7f, 44 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(width, resolveSize((int) (cell * 7), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = cellWidth();
        float h = cellHeight();
        float textOffset = -(paint.descent() + paint.ascent()) / 2;
        if (yearLayout) {
            // twelve months, four rows of three; a tap opens that month
            float mw = getWidth() / 3f;
            float mh = h * 7 / 4f;
            for (int m = 1; m <= 12; m++) {
                paint.setColor(m == month ? 0xFFE5322D : 0xFF333333);
                canvas.drawText(m + "月", mw * ((m - 1) % 3) + mw / 2, mh * ((m - 1) / 3) + mh / 2 + textOffset, paint);
            }
            return;
        }
        paint.setColor(0xFF999999);
        for (int c = 0; c < 7; c++) canvas.drawText(WEEK[c], w * c + w / 2, h / 2 + textOffset, paint);
        int first = firstColumn();
        int days = LocalDate.of(year, month, 1).lengthOfMonth();
        for (int d = 1; d <= days; d++) {
            int cell = first + d - 1;
            float cx = w * (cell % 7) + w / 2;
            float cy = h * (1 + cell / 7) + h / 2;
            long day = new Calendar(year, month, d).epochDay();
            boolean edge = (rangeStart != null && day == rangeStart.epochDay())
                    || (rangeEnd != null && day == rangeEnd.epochDay());
            boolean inside = rangeStart != null && rangeEnd != null
                    && day > rangeStart.epochDay() && day < rangeEnd.epochDay();
            if (edge || inside) {
                paint.setColor(edge ? 0xFFE5322D : 0xFFFBD6D5);
                canvas.drawCircle(cx, cy, Math.min(w, h) / 2 - 2, paint);
            }
            paint.setColor(edge ? 0xFFFFFFFF : 0xFF333333);
            canvas.drawText(String.valueOf(d), cx, cy + textOffset, paint);
        }
    }

    /**
     * Only a tap is handled. The library swipes between months, but this stub changes the shown
     * month only through scrollToPre, scrollToNext, scrollToYear or a tap in the year layout.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) return true;
        if (event.getActionMasked() != MotionEvent.ACTION_UP) return super.onTouchEvent(event);
        if (yearLayout) {
            int col = (int) (event.getX() / (getWidth() / 3f));
            int row = (int) (event.getY() / (cellHeight() * 7 / 4f));
            if (col < 3 && row < 4) {
                yearLayout = false;
                month = row * 3 + col + 1;
                invalidate();
                if (monthListener != null) monthListener.onMonthChange(year, month);
            }
            return true;
        }
        int row = (int) (event.getY() / cellHeight()) - 1;
        int col = (int) (event.getX() / cellWidth());
        int day = row * 7 + col - firstColumn() + 1;
        if (row >= 0 && col < 7 && day >= 1 && day <= LocalDate.of(year, month, 1).lengthOfMonth()) {
            select(new Calendar(year, month, day));
        }
        return true;
    }

    private void select(Calendar calendar) {
        if (interceptListener != null && interceptListener.onCalendarIntercept(calendar)) {
            interceptListener.onCalendarInterceptClick(calendar, true);
            return;
        }
        if (rangeStart == null || rangeEnd != null || calendar.epochDay() < rangeStart.epochDay()) {
            rangeStart = calendar;
            rangeEnd = null;
            invalidate();
            if (rangeListener != null) rangeListener.onCalendarRangeSelect(calendar, false);
            return;
        }
        rangeEnd = calendar;
        invalidate();
        if (rangeListener != null) rangeListener.onCalendarRangeSelect(calendar, true);
    }
}
