// Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview.view), not served: a bottom Dialog on the custom layout,
// filling its year/month/day/hour/min/second wheels within the range and reporting the picked date.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class TimePickerView {
    private static final List<String> NAMES = Arrays.asList("year", "month", "day", "hour", "min", "second");
    private final Dialog dialog;
    private final OnTimeSelectListener listener;
    private final WheelView[] wheels = new WheelView[6];
    private final int[] values = new int[6];
    private final int[] lows = new int[6];
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(Context context, int layoutRes, CustomListener customListener, OnTimeSelectListener listener,
                          boolean[] type, Calendar startDate, Calendar endDate, Calendar date, String[] labels,
                          boolean outSideCancelable, int textColorOut, int dividerColor) {
        this.listener = listener;
        start = startDate != null ? (Calendar) startDate.clone() : dateOf(1900, 0, 1);
        end = endDate != null ? (Calendar) endDate.clone() : dateOf(2100, 11, 31);
        View root = LayoutInflater.from(context).inflate(layoutRes, null, false);
        findWheels(root);
        for (int i = 0; i < 6; i++) {
            if (wheels[i] == null) continue;
            final int field = i;
            wheels[i].setVisibility(type[i] ? View.VISIBLE : View.GONE);
            // Wheels are always non-cyclic here; the library makes that a builder option.
            wheels[i].setCyclic(false);
            wheels[i].setLabel(labels[i]);
            wheels[i].setTextColorOut(textColorOut);
            wheels[i].setDividerColor(dividerColor);
            wheels[i].setOnItemSelectedListener(index -> {
                values[field] = lows[field] + index;
                refresh();
            });
        }
        setDate(date != null ? date : Calendar.getInstance());
        if (customListener != null) customListener.customLayout(root);
        // A bottom Dialog holds the layout; by default the library adds the picker to the
        // activity's decor view and uses a dialog only when asked to.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(outSideCancelable);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private static Calendar dateOf(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day);
        return c;
    }

    private void findWheels(View view) {
        if (view instanceof WheelView && view.getId() != View.NO_ID) {
            int i = NAMES.indexOf(view.getResources().getResourceEntryName(view.getId()));
            if (i >= 0) wheels[i] = (WheelView) view;
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) findWheels(group.getChildAt(i));
        }
    }

    /** Clamps each field into the range left by the fields above it and refills the wheels. */
    private void refresh() {
        int y = clamp(0, start.get(Calendar.YEAR), end.get(Calendar.YEAR));
        boolean atStart = y == start.get(Calendar.YEAR);
        boolean atEnd = y == end.get(Calendar.YEAR);
        int m = clamp(1, atStart ? start.get(Calendar.MONTH) + 1 : 1, atEnd ? end.get(Calendar.MONTH) + 1 : 12);
        atStart &= m == start.get(Calendar.MONTH) + 1;
        atEnd &= m == end.get(Calendar.MONTH) + 1;
        int monthDays = dateOf(y, m - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        clamp(2, atStart ? start.get(Calendar.DAY_OF_MONTH) : 1, atEnd ? end.get(Calendar.DAY_OF_MONTH) : monthDays);
        clamp(3, 0, 23);
        clamp(4, 0, 59);
        clamp(5, 0, 59);
    }

    private int clamp(int field, int low, int high) {
        values[field] = Math.max(low, Math.min(values[field], high));
        lows[field] = low;
        if (wheels[field] != null) {
            List<Integer> items = new ArrayList<>();
            for (int v = low; v <= high; v++) items.add(v);
            wheels[field].setAdapter(new ArrayWheelAdapter<>(items));
            wheels[field].setCurrentItem(values[field] - low);
        }
        return values[field];
    }

    public void setDate(Calendar date) {
        values[0] = date.get(Calendar.YEAR);
        values[1] = date.get(Calendar.MONTH) + 1;
        values[2] = date.get(Calendar.DAY_OF_MONTH);
        values[3] = date.get(Calendar.HOUR_OF_DAY);
        values[4] = date.get(Calendar.MINUTE);
        values[5] = date.get(Calendar.SECOND);
        refresh();
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /** Hands the date on the wheels to the OnTimeSelectListener. */
    public void returnData() {
        Calendar c = dateOf(values[0], values[1] - 1, values[2]);
        c.set(Calendar.HOUR_OF_DAY, values[3]);
        c.set(Calendar.MINUTE, values[4]);
        c.set(Calendar.SECOND, values[5]);
        // The view argument is always null here, where the library passes the view that was
        // clicked.
        listener.onTimeSelect(c.getTime(), null);
    }
}
