// Stand-in for Android-PickerView (com.bigkoo.pickerview), not served: a dialog of up to three linked option wheels that hands back the chosen indices.
package com.bigkoo.pickerview.view;

import android.view.LayoutInflater;
import android.view.View;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final WheelOptions<T> wheelOptions;
    private final OnOptionsSelectListener listener;

    public OptionsPickerView(OptionsPickerBuilder b) {
        this(b, b.layoutRes != 0 ? LayoutInflater.from(b.context).inflate(b.layoutRes, null)
                : defaultLayout(b.context, R.id.optionspicker, R.id.options1, R.id.options2, R.id.options3));
    }

    private OptionsPickerView(OptionsPickerBuilder b, View root) {
        super(b.context, root, b.bgColor);
        listener = b.selectListener;
        wheelOptions = new WheelOptions<>(root, true);
        wheelOptions.restoreItem = b.restoreItem;
        wheelOptions.changeListener = b.changeListener;
        if (b.layoutRes != 0) {
            if (b.customListener != null) b.customListener.customLayout(root);
        } else {
            bindBar(root, this::returnData);
        }
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        wheelOptions.setPicker(options1, options2, options3);
    }

    /** Hands the current indices to the select listener. */
    public void returnData() {
        returnData(null);
    }

    private void returnData(View clicked) {
        if (listener == null) return;
        int[] o = wheelOptions.getCurrentItems();
        listener.onOptionsSelect(o[0], o[1], o[2], clicked);
    }
}
