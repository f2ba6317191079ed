/*
 * Keeps its own copy of the items in mData and builds every view holder by reflection.
 * onCreateViewHolder inflates mLayoutId and passes the view to the holder class's one-View
 * constructor, and binding is left to subclasses. getData hands out the live list, so changes made
 * through it show only after a notify call.
 */
package com.mp.imarry.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list: inflates one layout per item and builds the holder of the given
 * class from it (the holder class needs a constructor taking the item view).
 */
public abstract class BaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected final Context mContext;
    protected final List<T> mData = new ArrayList<>();
    private final int mLayoutId;
    private final Class<VH> mHolderClass;

    public BaseAdapter(Context context, List<T> data, int layoutId, Class<VH> holderClass) {
        mContext = context;
        mLayoutId = layoutId;
        mHolderClass = holderClass;
        // A null list starts the adapter empty. Otherwise the items are copied, so later changes
        // to the caller's list do not reach the adapter.
        if (data != null) mData.addAll(data);
    }

    public List<T> getData() {
        return mData;
    }

    public void addData(List<T> data) {
        mData.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the item the parent's layout params
        // without adding it, and RecyclerView adds it itself.
        View view = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
        try {
            Constructor<VH> constructor = mHolderClass.getDeclaredConstructor(View.class);
            // Lets a private or package-private holder constructor be used. Any reflective
            // failure, such as a holder with no View constructor, becomes an
            // IllegalStateException.
            constructor.setAccessible(true);
            return constructor.newInstance(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
