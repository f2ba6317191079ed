// Stand-in for RangeSeekBar (com.jaygoo.widget), not served: told the range as it changes.
package com.jaygoo.widget;

public interface OnRangeChangedListener {
    /** isFromUser is true while a thumb is dragged, false for a program change and for the value the drag ends on. */
    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    void onStartTrackingTouch(RangeSeekBar view, boolean isLeft);

    void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);
}
