// A stand-in for RongCloud IMKit/IMLib (not served).
package io.rong.imkit.conversationlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.rong.imkit.IMCenter;
import io.rong.imkit.R;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.conversationlist.viewmodel.ConversationListViewModel;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imkit.widget.dialog.OptionsPopupDialog;
import io.rong.imkit.widget.refresh.SmartRefreshLayout;
import io.rong.imkit.widget.refresh.constant.RefreshState;
import io.rong.imkit.widget.refresh.wrapper.RongRefreshHeader;

/**
 * The conversation list (layout rc_conversationlist_fragment, or a subclass's layout with the same
 * ids: rc_conversation_list, rc_refresh, rc_conversationlist_notice_container). A tap opens the
 * conversation; a long press offers to pin or remove it.
 */
public class ConversationListFragment extends Fragment {
    protected ConversationListViewModel mConversationListViewModel;
    protected ConversationListAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.rc_conversationlist_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mConversationListViewModel = new ViewModelProvider(this).get(ConversationListViewModel.class);
        mAdapter = new ConversationListAdapter(this::onItemClick);
        RecyclerView list = view.findViewById(R.id.rc_conversation_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(mAdapter);
        mConversationListViewModel.getConversationListLiveData().observe(getViewLifecycleOwner(), mAdapter::setData);
        SmartRefreshLayout refresh = view.findViewById(R.id.rc_refresh);
        if (refresh != null) {
            refresh.setRefreshHeader(new RongRefreshHeader(requireContext()));
            // Load more is off in this stub, so only a pull to refresh reloads the list. IMKit's
            // fragment also pages in more conversations on load more.
            refresh.setEnableLoadMore(false);
            refresh.setOnRefreshListener(l -> mConversationListViewModel.getConversationList(false, true, 0));
            mConversationListViewModel.getRefreshEventLiveData().observe(getViewLifecycleOwner(), e -> {
                if (e.state == RefreshState.LoadFinish) refresh.finishLoadMore();
                else refresh.finishRefresh();
            });
        }
        View notice = view.findViewById(R.id.rc_conversationlist_notice_container);
        if (notice != null) {
            mConversationListViewModel.getNoticeContentLiveData().observe(getViewLifecycleOwner(), n -> {
                notice.setVisibility(n != null && n.isShowNotice() ? View.VISIBLE : View.GONE);
                TextView text = notice.findViewById(R.id.rc_conversationlist_notice_tv);
                ImageView icon = notice.findViewById(R.id.rc_conversationlist_notice_icon_iv);
                if (n != null && text != null) text.setText(n.getContent());
                if (n != null && icon != null && n.getIconResId() != 0) icon.setImageResource(n.getIconResId());
            });
        }
        mConversationListViewModel.getConversationList(false, false, 0);
    }

    protected void onItemClick(View view, BaseUiConversation item, boolean longClick) {
        if (!longClick) {
            RouteUtils.routeToConversationActivity(view.getContext(), item.getConversationIdentifier());
            return;
        }
        String top = getString(item.mCore.isTop() ? R.string.rc_conversation_list_dialog_cancel_top : R.string.rc_conversation_list_dialog_set_top);
        String remove = getString(R.string.rc_conversation_list_dialog_remove);
        OptionsPopupDialog.newInstance(view.getContext(), new String[]{top, remove}).setOptionsPopupDialogListener(which -> {
            if (which == 0) IMCenter.getInstance().setConversationToTop(item.getConversationIdentifier(), !item.mCore.isTop(), false, null);
            else IMCenter.getInstance().removeConversation(item.mCore.getConversationType(), item.mCore.getTargetId(), null);
        }).show();
    }
}
