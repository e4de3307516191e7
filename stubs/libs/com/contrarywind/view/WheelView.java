// Stand-in for Android-PickerView's WheelView (com.contrarywind.view), not served: a plain view showing five rows of its adapter,
// the middle one selected; drag or tap a row to turn it.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    /**
     * Five rows fill the view; the library's wheel shows more rows by default and sizes them from
     * its text and line spacing.
     */
    private static final int ROWS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float itemHeight;
    private WheelAdapter<?> adapter;
    private int currentItem;
    private boolean cyclic = true;
    private OnItemSelectedListener listener;
    private String label = "";
    private int textColorOut = 0xFFA8A8A8;
    private int dividerColor = 0xFFD5D5D5;
    private float downY;
    private float offset;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        itemHeight = 40 * density;
        paint.setTextSize(17 * density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        setCurrentItem(currentItem);
    }

    public WheelAdapter<?> getAdapter() {
        return adapter;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setCurrentItem(int index) {
        int count = count();
        currentItem = count == 0 ? 0 : Math.max(0, Math.min(index, count - 1));
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Text drawn after the selected item, e.g. "年". */
    public void setLabel(String label) {
        this.label = label == null ? "" : label;
        invalidate();
    }

    public void setTextColorOut(int color) {
        textColorOut = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        invalidate();
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    /** Index shown `step` rows from the selected one, or -1 when there is none. */
    private int indexAt(int step) {
        int count = count();
        if (count == 0) return -1;
        int i = currentItem + step;
        if (cyclic) return ((i % count) + count) % count;
        return i >= 0 && i < count ? i : -1;
    }

    private void turn(int steps) {
        int count = count();
        if (steps == 0 || count == 0) return;
        int before = currentItem;
        int i = currentItem + steps;
        currentItem = cyclic ? ((i % count) + count) % count : Math.max(0, Math.min(i, count - 1));
        invalidate();
        // Called at once within the touch event; the library posts the callback with a delay after
        // scrolling stops.
        if (currentItem != before && listener != null) listener.onItemSelected(currentItem);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (itemHeight * ROWS), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float rowHeight = getHeight() / (float) ROWS;
        float centerTop = rowHeight * (ROWS / 2);
        int shift = Math.round(offset / rowHeight);
        float rest = offset - shift * rowHeight;
        for (int row = -ROWS / 2 - 1; row <= ROWS / 2 + 1; row++) {
            int index = indexAt(row - shift);
            if (index < 0) continue;
            float top = centerTop + row * rowHeight + rest;
            boolean center = row == 0 && Math.abs(rest) < rowHeight / 2;
            paint.setColor(center ? 0xFF2A2A2A : textColorOut);
            // The label follows only the centered item, as in the library with isCenterLabel set;
            // with it unset the library labels every row.
            String text = String.valueOf(adapter.getItem(index)) + (center ? label : "");
            canvas.drawText(text, getWidth() / 2f, top + rowHeight / 2 - (paint.descent() + paint.ascent()) / 2, paint);
        }
        paint.setColor(dividerColor);
        canvas.drawLine(0, centerTop, getWidth(), centerTop, paint);
        canvas.drawLine(0, centerTop + rowHeight, getWidth(), centerTop + rowHeight, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float rowHeight = getHeight() / (float) ROWS;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset = event.getY() - downY;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                offset = 0;
                if (Math.abs(event.getY() - downY) < rowHeight / 4) {
                    // a tap: turn the tapped row to the middle
                    turn((int) Math.floor(event.getY() / rowHeight) - ROWS / 2);
                    performClick();
                } else {
                    // Snaps by whole rows on release with no fling; the library scrolls on with
                    // inertia and animates into the nearest row.
                    turn(-Math.round((event.getY() - downY) / rowHeight));
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                offset = 0;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }
}
