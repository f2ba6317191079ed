package com.mp.imarry.widget.topbar;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's top bar: QMUI's top bar layout under the widget module's name.
 */
public class QMUITopBarLayout extends com.qmuiteam.qmui.widget.QMUITopBarLayout {

    public QMUITopBarLayout(Context context) {
        super(context);
    }

    public QMUITopBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QMUITopBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
