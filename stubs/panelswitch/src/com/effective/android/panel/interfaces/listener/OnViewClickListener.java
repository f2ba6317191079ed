// Stand-in for PanelSwitchHelper (com.effective.android.panel), not served: told of a click on the input or a panel's trigger before the switch.
package com.effective.android.panel.interfaces.listener;

import android.view.View;

public interface OnViewClickListener {
    void onClickBefore(View view);
}
