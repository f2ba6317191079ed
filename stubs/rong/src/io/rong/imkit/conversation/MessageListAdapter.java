// A stand-in for RongCloud IMKit/IMLib (not served).
package io.rong.imkit.conversation;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/** Lists the messages, each shown by the provider that takes its content. */
public class MessageListAdapter extends RecyclerView.Adapter<ViewHolder> {
    private List<UiMessage> data = new ArrayList<>();
    private final IViewProviderListener<UiMessage> listener;

    public MessageListAdapter(IViewProviderListener<UiMessage> listener) { this.listener = listener; }

    public void setData(List<UiMessage> list) {
        data = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    public List<UiMessage> getData() { return data; }

    @Override
    public int getItemViewType(int position) { return RongConfigCenter.conversationConfig().findProvider(data.get(position).getContent()); }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return RongConfigCenter.conversationConfig().getMessageListProvider().get(viewType).onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RongConfigCenter.conversationConfig().getMessageListProvider().get(getItemViewType(position)).bindViewHolder(holder, data.get(position), position, data, listener);
    }

    @Override
    public int getItemCount() { return data.size(); }
}
