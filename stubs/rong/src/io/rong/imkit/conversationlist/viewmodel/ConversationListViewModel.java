// A stand-in for RongCloud IMKit/IMLib (not served).
package io.rong.imkit.conversationlist.viewmodel;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import io.rong.imkit.R;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.conversationlist.model.SingleConversation;
import io.rong.imkit.model.NoticeContent;
import io.rong.imkit.model.RefreshEvent;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.widget.refresh.constant.RefreshState;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The conversation list, kept up to date with the store and the users' profiles; and the connection notice. */
public class ConversationListViewModel extends AndroidViewModel {
    private final MediatorLiveData<List<BaseUiConversation>> conversationListLiveData = new MediatorLiveData<>();
    private final MutableLiveData<NoticeContent> noticeContentLiveData = new MutableLiveData<>();
    private final MutableLiveData<RefreshEvent> refreshEventLiveData = new MutableLiveData<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Map<String, BaseUiConversation> items = new HashMap<>();
    private final RongIMClient.ChangeListener changes = (type, targetId) -> load();
    private final RongIMClient.ConnectionStatusListener status = this::notice;
    private final RongUserInfoManager.UserDataObserver users = info -> {
        BaseUiConversation item = items.get(Conversation.ConversationType.PRIVATE.getValue() + ":" + info.getUserId());
        if (item != null) {
            item.onUserInfoUpdate(info);
            conversationListLiveData.setValue(new ArrayList<>(conversationListLiveData.getValue() == null ? new ArrayList<>() : conversationListLiveData.getValue()));
        }
    };

    public ConversationListViewModel(Application application) {
        super(application);
        RongIMClient.getInstance().addChangeListener(changes);
        RongIMClient.getInstance().addConnectionStatusListener(status);
        RongUserInfoManager.getInstance().addUserDataObserver(users);
        notice(RongIMClient.getInstance().getCurrentConnectionStatus());
    }

    public LiveData<List<BaseUiConversation>> getConversationListLiveData() { return conversationListLiveData; }

    public LiveData<NoticeContent> getNoticeContentLiveData() { return noticeContentLiveData; }

    public LiveData<RefreshEvent> getRefreshEventLiveData() { return refreshEventLiveData; }

    /** Loads the list (after delayTime ms); when the user asked for it, ends the refresh or load-more. */
    public void getConversationList(boolean loadMore, boolean isEventManual, long delayTime) {
        handler.postDelayed(() -> {
            load();
            if (isEventManual) refreshEventLiveData.setValue(new RefreshEvent(loadMore ? RefreshState.LoadFinish : RefreshState.RefreshFinish));
        }, delayTime);
    }

    private void load() {
        Map<String, BaseUiConversation> next = new HashMap<>();
        List<BaseUiConversation> list = new ArrayList<>();
        for (Conversation c : RongIMClient.getInstance().getConversations()) {
            String key = c.getConversationType().getValue() + ":" + c.getTargetId();
            BaseUiConversation item = items.get(key);
            if (item == null) item = new SingleConversation(getApplication(), c);
            else item.onConversationUpdate(c);
            next.put(key, item);
            list.add(item);
        }
        items = next;
        conversationListLiveData.setValue(list);
    }

    private void notice(RongIMClient.ConnectionStatusListener.ConnectionStatus s) {
        boolean lost = s == RongIMClient.ConnectionStatusListener.ConnectionStatus.NETWORK_UNAVAILABLE || s == RongIMClient.ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT;
        int text = s == RongIMClient.ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT ? R.string.rc_conversation_list_notice_kicked : R.string.rc_conversation_list_notice_network_unavailable;
        noticeContentLiveData.setValue(new NoticeContent(getApplication().getString(text), lost, lost ? R.drawable.rc_ic_warning : 0));
    }

    @Override
    protected void onCleared() {
        handler.removeCallbacksAndMessages(null);
        RongIMClient.getInstance().removeChangeListener(changes);
        RongIMClient.getInstance().removeConnectionStatusListener(status);
        RongUserInfoManager.getInstance().removeUserDataObserver(users);
    }
}
