// A stand-in for RongCloud IMKit/IMLib (not served).
package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();
    private final Context context;

    public ViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
    }

    public Context getContext() { return context; }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        View v = views.get(id);
        if (v == null) {
            v = itemView.findViewById(id);
            views.put(id, v);
        }
        return (T) v;
    }

    public ViewHolder setText(int id, CharSequence text) {
        TextView v = getView(id);
        if (v != null) v.setText(text);
        return this;
    }

    public ViewHolder setVisible(int id, boolean visible) {
        View v = getView(id);
        if (v != null) v.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public ViewHolder setBackgroundRes(int id, int res) {
        View v = getView(id);
        if (v != null) v.setBackgroundResource(res);
        return this;
    }

    public ViewHolder setImageResource(int id, int res) {
        ImageView v = getView(id);
        if (v != null) v.setImageResource(res);
        return this;
    }

    public ViewHolder setImageDrawable(int id, Drawable drawable) {
        ImageView v = getView(id);
        if (v != null) v.setImageDrawable(drawable);
        return this;
    }

    public ViewHolder setOnClickListener(int id, View.OnClickListener listener) {
        View v = getView(id);
        if (v != null) v.setOnClickListener(listener);
        return this;
    }
}
