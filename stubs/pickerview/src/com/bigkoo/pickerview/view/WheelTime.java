// Stand-in for Android-PickerView (com.bigkoo.pickerview), not served: year..second wheels kept within a date range.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class WheelTime {
    public static DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    private static final int[] MIN = {1900, 1, 1, 0, 0, 0}, MAX = {2100, 12, 31, 23, 59, 59};
    private final WheelView[] wheels = new WheelView[6];
    private final int[] start = MIN.clone(), end = MAX.clone(), value = new int[6], low = new int[6];
    Runnable changeCallback;

    /** view holds the wheels year, month, day, hour, min and second; type says which are shown. */
    public WheelTime(View view, boolean[] type, int gravity, int textSize) {
        int[] ids = {R.id.year, R.id.month, R.id.day, R.id.hour, R.id.min, R.id.second};
        for (int i = 0; i < 6; i++) {
            final int level = i;
            WheelView w = wheels[i] = view.findViewById(ids[i]);
            w.setVisibility(type[i] ? View.VISIBLE : View.GONE);
            w.setGravity(gravity);
            w.setTextSize(textSize);
            w.setCyclic(false);
            w.setOnItemSelectedListener(index -> {
                value[level] = low[level] + index;
                for (int k = level + 1; k < 6; k++) fill(k);
                if (changeCallback != null) changeCallback.run();
            });
        }
    }

    public void setRangDate(Calendar startDate, Calendar endDate) {
        if (startDate != null) copy(startDate, start);
        if (endDate != null) copy(endDate, end);
    }

    /** month is 0-based, as Calendar.MONTH. */
    public void setPicker(int year, int month, int day, int hour, int minute, int second) {
        int[] v = {year, month + 1, day, hour, minute, second};
        System.arraycopy(v, 0, value, 0, 6);
        for (int k = 0; k < 6; k++) fill(k);
    }

    /** Fills one wheel with the values allowed under the levels above it, keeping its value where it can. */
    private void fill(int level) {
        boolean atStart = true, atEnd = true;
        for (int k = 0; k < level; k++) {
            atStart &= value[k] == start[k];
            atEnd &= value[k] == end[k];
        }
        int lo = atStart ? start[level] : MIN[level];
        int hi = atEnd ? end[level] : MAX[level];
        if (level == 2) hi = Math.min(hi, daysIn(value[0], value[1]));
        value[level] = Math.max(lo, Math.min(hi, value[level]));
        low[level] = lo;
        List<Integer> items = new ArrayList<>();
        for (int v = lo; v <= hi; v++) items.add(v);
        wheels[level].setAdapter(new ArrayWheelAdapter<>(items));
        wheels[level].setCurrentItem(value[level] - lo);
    }

    private static int daysIn(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private static void copy(Calendar c, int[] into) {
        int[] v = {c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND)};
        System.arraycopy(v, 0, into, 0, 6);
    }

    Calendar calendar() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(value[0], value[1] - 1, value[2], value[3], value[4], value[5]);
        return c;
    }

    /** The chosen time in dateFormat. */
    public String getTime() {
        return dateFormat.format(calendar().getTime());
    }

    public void setItemsVisible(int count) {
        for (WheelView w : wheels) w.setItemsVisibleCount(count);
    }

    public void setLineSpacingMultiplier(float multiplier) {
        for (WheelView w : wheels) w.setLineSpacingMultiplier(multiplier);
    }

    public void setAlphaGradient(boolean alphaGradient) {
        for (WheelView w : wheels) w.setAlphaGradient(alphaGradient);
    }
}
