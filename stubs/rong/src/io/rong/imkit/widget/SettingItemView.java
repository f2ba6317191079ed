// A stand-in for RongCloud IMKit/IMLib (not served).
package io.rong.imkit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Only the layouts of the view bindings name this view; it holds the children those layouts give it. */
public class SettingItemView extends LinearLayout {
    public SettingItemView(Context context, AttributeSet attrs) { super(context, attrs); }
}
