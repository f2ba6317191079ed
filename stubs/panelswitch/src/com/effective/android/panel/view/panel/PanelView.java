// Stand-in for PanelSwitchHelper (com.effective.android.panel), not served: one panel; app:panel_triggerView names the view that opens it.
package com.effective.android.panel.view.panel;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.effective.android.panel.R;

public class PanelView extends FrameLayout implements IPanelView {
    private final int triggerViewId;

    public PanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PanelView);
        triggerViewId = a.getResourceId(R.styleable.PanelView_panel_triggerView, View.NO_ID);
        a.recycle();
    }

    @Override
    public int getTriggerViewId() {
        return triggerViewId;
    }
}
