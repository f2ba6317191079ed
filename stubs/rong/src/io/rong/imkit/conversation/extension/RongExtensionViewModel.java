// A stand-in for RongCloud IMKit/IMLib (not served).
package io.rong.imkit.conversation.extension;

import android.net.Uri;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.rong.imkit.IMCenter;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.HQVoiceMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import org.greenrobot.eventbus.EventBus;

/**
 * What the input bar produces. Typed text goes to the observers of the text live data when the
 * conversation screen observes it (it sends it then), else straight out; a recorded voice goes to an
 * EventBus subscriber of its type when there is one, else straight out.
 */
public class RongExtensionViewModel extends ViewModel {
    private final MutableLiveData<Message> textMessage = new MutableLiveData<>();
    private ConversationIdentifier id;

    public void bindConversation(ConversationIdentifier id) { this.id = id; }

    public MutableLiveData<Message> getTextMessageMutableLiveData() { return textMessage; }

    public void onSendClick(String text) {
        if (id == null || TextUtils.isEmpty(text == null ? null : text.trim())) return;
        Message m = Message.obtain(id, TextMessage.obtain(text));
        if (textMessage.hasObservers()) textMessage.setValue(m);
        else IMCenter.getInstance().sendMessage(m, null, null, null);
    }

    public void onVoiceRecorded(Uri uri, int seconds) {
        if (id == null || uri == null) return;
        boolean hq = RongConfigCenter.featureConfig().getVoiceMessageType() == IMCenter.VoiceMessageType.HighQuality;
        MessageContent voice = hq ? HQVoiceMessage.obtain(uri, seconds) : VoiceMessage.obtain(uri, seconds);
        if (EventBus.getDefault().hasSubscriberForEvent(voice.getClass())) EventBus.getDefault().post(voice);
        else if (hq) IMCenter.getInstance().sendMediaMessage(Message.obtain(id, voice), null, null, (IRongCallback.ISendMediaMessageCallback) null);
        else IMCenter.getInstance().sendMessage(Message.obtain(id, voice), null, null, null);
    }
}
