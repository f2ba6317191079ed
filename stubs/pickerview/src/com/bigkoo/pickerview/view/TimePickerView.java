// Stand-in for Android-PickerView (com.bigkoo.pickerview), not served: a dialog of date / time wheels that hands back the chosen Date.
package com.bigkoo.pickerview.view;

import android.view.Gravity;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    public TimePickerView(TimePickerBuilder b) {
        this(b, defaultLayout(b.context, R.id.timepicker, R.id.year, R.id.month, R.id.day, R.id.hour, R.id.min, R.id.second));
    }

    private TimePickerView(TimePickerBuilder b, LinearLayout root) {
        // The wheels' background is fixed white in this stub. In the library it comes from the
        // builder's background colour.
        super(b.context, root, 0xFFFFFFFF);
        WheelTime wheelTime = new WheelTime(root, b.type, Gravity.CENTER, 18);
        wheelTime.setRangDate(b.startDate, b.endDate);
        Calendar d = b.date != null ? b.date : Calendar.getInstance();
        wheelTime.setPicker(d.get(Calendar.YEAR), d.get(Calendar.MONTH), d.get(Calendar.DAY_OF_MONTH),
                d.get(Calendar.HOUR_OF_DAY), d.get(Calendar.MINUTE), d.get(Calendar.SECOND));
        wheelTime.setItemsVisible(b.itemsVisible);
        wheelTime.setLineSpacingMultiplier(b.lineSpacing);
        wheelTime.setAlphaGradient(b.alphaGradient);
        if (b.changeListener != null) wheelTime.changeCallback = () -> b.changeListener.onTimeSelectChanged(wheelTime.calendar().getTime());
        bindBar(root, v -> {
            if (b.selectListener != null) b.selectListener.onTimeSelect(wheelTime.calendar().getTime(), v);
        });
    }
}
