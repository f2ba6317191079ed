// A stand-in for RongCloud IMKit/IMLib (not served).
package io.rong.imkit.usermanage.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Only the layouts of the view bindings name this view; it holds the children those layouts give it. */
public class ListComponent extends LinearLayout {
    public ListComponent(Context context, AttributeSet attrs) { super(context, attrs); }
}
