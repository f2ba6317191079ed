// Stand-in for Android-PickerView (com.bigkoo.pickerview), not served: told the time while the wheels turn.
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
