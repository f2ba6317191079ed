// Stand-in for PanelSwitchHelper (com.effective.android.panel), not served: the content above the panels; its EditText is the input the keyboard serves.
package com.effective.android.panel.view.content;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class LinearContentContainer extends LinearLayout {
    public LinearContentContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
