// A stand-in for RongCloud IMKit/IMLib (not served).
package io.rong.imkit.conversation;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.rong.imkit.R;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.RongExtensionViewModel;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imkit.widget.refresh.SmartRefreshLayout;
import io.rong.imkit.widget.refresh.wrapper.RongRefreshHeader;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;

import java.util.List;
import java.util.Locale;

/**
 * The conversation screen (layout rc_conversation_fragment): the message list, pull down for older
 * messages, and the input bar. The conversation comes from the arguments or the activity's intent
 * (RouteUtils.TARGET_ID, RouteUtils.CONVERSATION_TYPE).
 */
public class ConversationFragment extends Fragment {
    protected ConversationIdentifier conversationIdentifier;
    protected MessageViewModel mMessageViewModel;
    protected RongExtensionViewModel mRongExtensionViewModel;
    protected RongExtension mRongExtension;
    protected RecyclerView mList;
    protected SmartRefreshLayout mRefreshLayout;
    private MessageListAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.rc_conversation_fragment, container, false);
        mList = view.findViewById(R.id.rc_message_list);
        mRefreshLayout = view.findViewById(R.id.rc_refresh);
        mRongExtension = view.findViewById(R.id.rc_extension);
        // The new-message, unread-count and mention-count indicators are always hidden in this
        // stub, unlike IMKit, which can show them to point the user to messages not yet seen.
        for (int id : new int[]{R.id.rc_new_message_number, R.id.rc_unread_message_count, R.id.rc_mention_message_count}) {
            View v = view.findViewById(id);
            if (v != null) v.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments() != null && getArguments().containsKey(RouteUtils.TARGET_ID) ? getArguments() : requireActivity().getIntent().getExtras();
        String targetId = args == null ? null : args.getString(RouteUtils.TARGET_ID);
        String type = args == null ? null : args.getString(RouteUtils.CONVERSATION_TYPE);
        conversationIdentifier = new ConversationIdentifier(type == null ? Conversation.ConversationType.PRIVATE : Conversation.ConversationType.valueOf(type.toUpperCase(Locale.US)), targetId);
        mMessageViewModel = new ViewModelProvider(this).get(MessageViewModel.class);
        mRongExtensionViewModel = new ViewModelProvider(this).get(RongExtensionViewModel.class);
        mRongExtensionViewModel.bindConversation(conversationIdentifier);
        if (mRongExtension != null) mRongExtension.bindToConversation(this, conversationIdentifier, mRongExtensionViewModel);
        mAdapter = new MessageListAdapter(mMessageViewModel);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setStackFromEnd(true);
        mList.setLayoutManager(layoutManager);
        mList.setAdapter(mAdapter);
        mMessageViewModel.getUiMessageLiveData().observe(getViewLifecycleOwner(), this::show);
        if (mRefreshLayout != null) {
            mRefreshLayout.setEnableLoadMore(false);
            mRefreshLayout.setRefreshHeader(new RongRefreshHeader(requireContext()));
            mRefreshLayout.setOnRefreshListener(layout -> {
                mMessageViewModel.loadOlder();
                layout.finishRefresh();
            });
        }
        mMessageViewModel.bindConversation(conversationIdentifier);
    }

    /** Shows the list; keeps the view at the newest message when one was added at the end. */
    private void show(List<UiMessage> list) {
        List<UiMessage> before = mAdapter.getData();
        boolean newAtEnd = !list.isEmpty() && (before.isEmpty() || list.get(list.size() - 1).getMessageId() != before.get(before.size() - 1).getMessageId());
        mAdapter.setData(list);
        if (newAtEnd) mList.scrollToPosition(list.size() - 1);
    }

    public RongExtension getRongExtension() { return mRongExtension; }

    /** Back closes the input bar's open panel first; false when there was none to close. */
    public boolean onBackPressed() { return mRongExtension != null && mRongExtension.collapseExtension(); }

    @Override
    public void onResume() {
        super.onResume();
        if (mMessageViewModel != null) mMessageViewModel.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mMessageViewModel != null) mMessageViewModel.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mRongExtension != null) mRongExtension.onActivityPluginResult(requestCode, resultCode, data);
    }
}
