// Stand-in for Android-PickerView (com.bigkoo.pickerview), not served: the dialog a picker shows in, with a cancel / title / confirm bar.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.R;
import com.contrarywind.view.WheelView;

/**
 * This stub always shows the picker in a Dialog, while Android-PickerView by default adds its view
 * over the activity's content and uses a dialog only after isDialog(true).
 */
public abstract class BasePickerView {
    protected final Context context;
    private final Dialog dialog;

    protected BasePickerView(Context context, View content, int bgColor) {
        this.context = context;
        content.setBackgroundColor(bgColor);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** The default layout: the bar above a row of wheels with the given ids. */
    static LinearLayout defaultLayout(Context context, int rowId, int... wheelIds) {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.addView(button(context, R.id.btnCancel, R.string.pickerview_cancel));
        TextView title = new TextView(context);
        title.setId(R.id.tvTitle);
        title.setGravity(Gravity.CENTER);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(button(context, R.id.btnSubmit, R.string.pickerview_submit));
        root.addView(bar);
        LinearLayout row = new LinearLayout(context);
        row.setId(rowId);
        for (int id : wheelIds) {
            WheelView wheel = new WheelView(context);
            wheel.setId(id);
            row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(row);
        return root;
    }

    private static TextView button(Context context, int id, int text) {
        TextView b = new TextView(context);
        b.setId(id);
        b.setText(text);
        b.setTextColor(0xFF057DFF);
        int pad = (int) (context.getResources().getDisplayMetrics().density * 14);
        b.setPadding(pad, pad, pad, pad);
        return b;
    }

    /** Wires the default bar: confirm hands the choice back and closes, cancel only closes. */
    void bindBar(View root, View.OnClickListener confirm) {
        View submit = root.findViewById(R.id.btnSubmit), cancel = root.findViewById(R.id.btnCancel);
        if (submit != null) submit.setOnClickListener(v -> {
            confirm.onClick(v);
            dismiss();
        });
        if (cancel != null) cancel.setOnClickListener(v -> dismiss());
    }

    public Dialog getDialog() {
        return dialog;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
