// A stand-in for RongCloud IMKit/IMLib (not served).
package io.rong.imkit.manager;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.LinkedHashMap;
import java.util.Map;

/** Tells observers the unread count over their conversation types whenever it changes. */
public class UnReadMessageManager {
    public interface IUnReadMessageObserver {
        void onCountChanged(int count);
    }

    private static final UnReadMessageManager INSTANCE = new UnReadMessageManager();
    private final Map<IUnReadMessageObserver, Conversation.ConversationType[]> observers = new LinkedHashMap<>();
    private final Map<IUnReadMessageObserver, Integer> last = new LinkedHashMap<>();

    private UnReadMessageManager() {
        RongIMClient.getInstance().addChangeListener((type, targetId) -> {
            for (Map.Entry<IUnReadMessageObserver, Conversation.ConversationType[]> e : new LinkedHashMap<>(observers).entrySet()) tell(e.getKey(), e.getValue());
        });
    }

    public static UnReadMessageManager getInstance() { return INSTANCE; }

    public void addObserver(Conversation.ConversationType[] types, IUnReadMessageObserver observer) {
        observers.put(observer, types);
        last.remove(observer);
        tell(observer, types);
    }

    public void removeObserver(IUnReadMessageObserver observer) {
        observers.remove(observer);
        last.remove(observer);
    }

    private void tell(IUnReadMessageObserver o, Conversation.ConversationType[] types) {
        int count = RongIMClient.getInstance().getUnreadCount(types);
        Integer before = last.put(o, count);
        if (before == null || before != count) o.onCountChanged(count);
    }
}
