// A stand-in for RongCloud IMKit/IMLib (not served).
package io.rong.imkit.conversation;

import android.app.Application;
import android.net.Uri;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.rong.imkit.IMCenter;
import io.rong.imkit.event.actionevent.MessageEventListener;
import io.rong.imkit.manager.AudioPlayManager;
import io.rong.imkit.manager.IAudioPlayListener;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.HQVoiceMessage;
import io.rong.message.VoiceMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The messages of one conversation as the screen shows them (the latest page, more on demand); marks them read while shown. */
public class MessageViewModel extends AndroidViewModel implements IViewProviderListener<UiMessage> {
    private static final int PAGE = 20;
    public static final int CLICK_VOICE = -7;
    private final MutableLiveData<List<UiMessage>> uiMessagesLiveData = new MutableLiveData<>();
    private final List<UiMessage> mUiMessages = new ArrayList<>();
    private Map<Integer, UiMessage> cache = new HashMap<>();
    private ConversationIdentifier id;
    private int limit = PAGE;
    private boolean visible;
    private final RongIMClient.ChangeListener changes = (type, targetId) -> {
        if (id != null && (targetId == null || (type == id.getType() && targetId.equals(id.getTargetId())))) reload();
    };
    private final MessageEventListener sends = event -> {
        Message m = event.getMessage();
        if (id != null && m != null && id.getTargetId().equals(m.getTargetId())) reload();
    };

    private final RongUserInfoManager.UserDataObserver users = info -> { if (!mUiMessages.isEmpty()) uiMessagesLiveData.setValue(new ArrayList<>(mUiMessages)); };

    public MessageViewModel(Application application) { super(application); }

    public void bindConversation(ConversationIdentifier id) {
        if (this.id == null) {
            RongIMClient.getInstance().addChangeListener(changes);
            IMCenter.getInstance().addMessageEventListener(sends);
            RongUserInfoManager.getInstance().addUserDataObserver(users);
        }
        this.id = id;
        reload();
    }

    public ConversationIdentifier getConversationIdentifier() { return id; }

    public LiveData<List<UiMessage>> getUiMessageLiveData() { return uiMessagesLiveData; }

    public List<UiMessage> getUiMessages() { return mUiMessages; }

    public void refreshSingleMessage(UiMessage message) {
        if (mUiMessages.contains(message)) uiMessagesLiveData.setValue(new ArrayList<>(mUiMessages));
    }

    /** Shows one more page of older messages; false when there is none. */
    public boolean loadOlder() {
        if (id == null || limit >= RongIMClient.getInstance().getMessages(id.getType(), id.getTargetId()).size()) return false;
        limit += PAGE;
        reload();
        return true;
    }

    public void onResume() {
        visible = true;
        markRead();
    }

    public void onPause() { visible = false; }

    private void markRead() {
        if (id != null) RongIMClient.getInstance().clearMessagesUnreadStatus(id.getType(), id.getTargetId(), null);
    }

    private void reload() {
        List<Message> all = RongIMClient.getInstance().getMessages(id.getType(), id.getTargetId());
        Map<Integer, UiMessage> next = new HashMap<>();
        mUiMessages.clear();
        for (Message m : all.subList(Math.max(0, all.size() - limit), all.size())) {
            UiMessage u = cache.get(m.getMessageId());
            if (u == null) u = new UiMessage(m);
            u.setMessage(m);
            next.put(m.getMessageId(), u);
            mUiMessages.add(u);
        }
        cache = next;
        uiMessagesLiveData.setValue(new ArrayList<>(mUiMessages));
        if (visible) markRead();
    }

    @Override
    public void onViewClick(int clickType, UiMessage message) {
        if (clickType == CLICK_VOICE) playVoice(message);
    }

    @Override
    public boolean onViewLongClick(int clickType, UiMessage message) { return false; }

    /** Plays a voice message (or stops it when it is playing) and marks it listened. */
    private void playVoice(UiMessage ui) {
        MessageContent c = ui.getContent();
        Uri uri = c instanceof VoiceMessage ? ((VoiceMessage) c).getUri() : null;
        if (c instanceof HQVoiceMessage) uri = ((HQVoiceMessage) c).getLocalPath() != null ? ((HQVoiceMessage) c).getLocalPath() : ((HQVoiceMessage) c).getMediaUrl();
        if (uri == null) return;
        boolean wasPlaying = ui.isPlaying();
        AudioPlayManager.getInstance().stopPlay();
        if (wasPlaying) return;
        Message m = ui.getMessage();
        if (m.getMessageDirection() == Message.MessageDirection.RECEIVE && !m.getReceivedStatus().isListened()) {
            m.getReceivedStatus().setListened();
            RongIMClient.getInstance().setMessageReceivedStatus(m.getMessageId(), m.getReceivedStatus(), null);
        }
        AudioPlayManager.getInstance().startPlay(getApplication(), uri, new IAudioPlayListener() {
            @Override
            public void onStart(Uri u) { playing(ui, true); }

            @Override
            public void onStop(Uri u) { playing(ui, false); }

            @Override
            public void onComplete(Uri u) { playing(ui, false); }
        });
    }

    private void playing(UiMessage ui, boolean on) {
        ui.setPlaying(on);
        refreshSingleMessage(ui);
    }

    @Override
    protected void onCleared() {
        RongIMClient.getInstance().removeChangeListener(changes);
        IMCenter.getInstance().removeMessageEventListener(sends);
        RongUserInfoManager.getInstance().removeUserDataObserver(users);
        for (UiMessage u : mUiMessages) if (u.isPlaying()) AudioPlayManager.getInstance().stopPlay();
    }
}
