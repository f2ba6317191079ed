// Stand-in for PanelSwitchHelper (com.effective.android.panel), not served: a full-width dialog whose layout holds a PanelSwitchLayout.
package com.effective.android.panel.window;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.effective.android.panel.PanelSwitchHelper;

public abstract class PanelDialog extends Dialog {
    protected final View rootView;
    protected PanelSwitchHelper helper;

    public PanelDialog(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        rootView = LayoutInflater.from(activity).inflate(getDialogLayout(), null);
        setContentView(rootView);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    public abstract int getDialogLayout();
}
