// A stand-in for RongCloud IMKit/IMLib (not served).
package io.rong.imkit.widget.refresh.wrapper;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/** The spinner a refresh layout shows while it refreshes or loads more. */
public class RongRefreshHeader extends FrameLayout {
    public RongRefreshHeader(Context context) {
        super(context);
        int size = (int) (32 * getResources().getDisplayMetrics().density);
        addView(new ProgressBar(context), new LayoutParams(size, size, Gravity.CENTER));
        int pad = size / 4;
        setPadding(pad, pad, pad, pad);
    }
}
