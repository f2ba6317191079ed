// A stand-in for RongCloud IMKit/IMLib (not served).
package io.rong.imkit.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;

/** A list of options; the listener gets the index of the one tapped. */
public class OptionsPopupDialog extends AlertDialog {
    public interface OnOptionsItemClickedListener {
        void onOptionsItemClicked(int which);
    }

    private OnOptionsItemClickedListener listener;

    private OptionsPopupDialog(Context context, String[] options) {
        super(context);
        android.widget.ListView list = new android.widget.ListView(context);
        list.setAdapter(new android.widget.ArrayAdapter<>(context, android.R.layout.simple_list_item_1, options));
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) listener.onOptionsItemClicked(position);
            dismiss();
        });
        setView(list);
    }

    public static OptionsPopupDialog newInstance(Context context, String[] options) { return new OptionsPopupDialog(context, options); }

    public OptionsPopupDialog setOptionsPopupDialogListener(OnOptionsItemClickedListener listener) {
        this.listener = listener;
        return this;
    }
}
