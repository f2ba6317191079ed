// A stand-in for RongCloud IMKit/IMLib (not served).
package io.rong.imkit.conversationlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import io.rong.imkit.R;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.utils.RongDateUtils;
import io.rong.imkit.widget.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/** The kit's conversation rows (rc_conversationlist_item): portrait, title, summary, time and unread count. */
public class ConversationListAdapter extends RecyclerView.Adapter<ViewHolder> {
    public interface OnItemClick {
        void onClick(View view, BaseUiConversation item, boolean longClick);
    }

    private List<BaseUiConversation> data = new ArrayList<>();
    private final OnItemClick click;

    public ConversationListAdapter(OnItemClick click) { this.click = click; }

    public void setData(List<BaseUiConversation> list) {
        data = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent.getContext(), LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_conversationlist_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BaseUiConversation item = data.get(position);
        int unread = item.mCore.getUnreadMessageCount();
        holder.setText(R.id.rc_conversation_title, item.mCore.getConversationTitle())
                .setText(R.id.rc_conversation_content, item.mConversationContent)
                .setText(R.id.rc_conversation_date, RongDateUtils.getConversationListFormatDate(item.mCore.getSentTime(), holder.getContext()))
                .setVisible(R.id.rc_conversation_unread_count, unread > 0)
                .setText(R.id.rc_conversation_unread_count, unread > 99 ? holder.getContext().getString(R.string.rc_conversation_unread_dot) : String.valueOf(unread));
        holder.itemView.setBackgroundResource(item.mCore.isTop() ? R.color.rc_conversation_top_bg : android.R.color.transparent);
        ImageView portrait = holder.getView(R.id.rc_conversation_portrait);
        if (item.mCore.getPortraitUrl() != null) Glide.with(portrait).load(item.mCore.getPortraitUrl()).into(portrait);
        else portrait.setImageDrawable(null);
        holder.itemView.setOnClickListener(v -> click.onClick(v, item, false));
        holder.itemView.setOnLongClickListener(v -> {
            click.onClick(v, item, true);
            return true;
        });
    }

    @Override
    public int getItemCount() { return data.size(); }
}
