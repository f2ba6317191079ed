// Stand-in for PanelSwitchHelper (com.effective.android.panel), not served: a panel that can take the keyboard's place.
package com.effective.android.panel.view.panel;

public interface IPanelView {
    /** The id of the view whose click opens this panel, or View.NO_ID. */
    int getTriggerViewId();
}
