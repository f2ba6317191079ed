// A stand-in for RongCloud IMKit/IMLib (not served).
package io.rong.imlib;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.os.Handler;
import android.util.Log;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.MediaMessageContent;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.CommandMessage;
import io.rong.message.FileMessage;
import io.rong.message.GIFMessage;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.SightMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

/**
 * The IM client: connects with a token to the backend stand-in's /im/ endpoints at the address in the
 * system property "imarry.server", sends through im/send, polls im/sync while connected, and keeps the
 * device-side store (conversations, messages, unread counts, read state) in memory, rebuilt from sync.
 * Store changes and callbacks happen on the main thread.
 */
public class RongIMClient {
    private static final String TAG = "RongIMClient";
    /**
     * Polling takes the place of the IMLib's persistent connection, over which the server pushes
     * messages as they arrive. Here a new message can wait up to this interval, plus the sync
     * request, before it shows.
     */
    private static final long POLL_MS = 1500;

    public enum ErrorCode {
        UNKNOWN(-1), PARAMETER_ERROR(33003), RC_NET_UNAVAILABLE(30002), REJECTED_BY_BLACKLIST(405);

        public final int code;

        ErrorCode(int code) { this.code = code; }

        public int getValue() { return code; }
    }

    public enum ConnectionErrorCode {
        RC_NET_UNAVAILABLE(30002), RC_NAVI_RESOURCE_ERROR(30007), RC_CONN_TOKEN_INCORRECT(31004), RC_CONNECTION_EXIST(34001);

        private final int value;

        ConnectionErrorCode(int value) { this.value = value; }

        public int getValue() { return value; }
    }

    public enum DatabaseOpenStatus { DATABASE_OPEN_SUCCESS, DATABASE_OPEN_ERROR }

    public static abstract class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(DatabaseOpenStatus status);
    }

    public static abstract class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus { CONNECTED, CONNECTING, UNCONNECTED, NETWORK_UNAVAILABLE, TOKEN_INCORRECT }

        void onChanged(ConnectionStatus status);
    }

    public static abstract class OnReceiveMessageWrapperListener {
        public abstract boolean onReceived(Message message, int left, boolean hasPackage, boolean offline);
    }

    /** Told when a conversation's messages or state change; a null targetId means any conversation. */
    public interface ChangeListener {
        void onChanged(Conversation.ConversationType type, String targetId);
    }

    private static final RongIMClient INSTANCE = new RongIMClient();

    public static RongIMClient getInstance() { return INSTANCE; }

    private final ScheduledExecutorService net = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "rong-im");
        t.setDaemon(true);
        return t;
    });
    private ScheduledFuture<?> poll;
    private Context context;
    private volatile String token;
    private String userId;
    private volatile long cursor;
    private int nextId = 1;
    private ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.UNCONNECTED;
    private final Map<String, Class<? extends MessageContent>> types = new HashMap<>();
    /**
     * The store lives only in memory and is lost when the process ends, unlike the IMLib, which
     * keeps conversations and messages in a local database across restarts. After a restart,
     * userId is null, so the first connect counts as a new user and rebuilds everything from a
     * sync starting at 0.
     */
    private final Map<String, Conversation> conversations = new LinkedHashMap<>();
    private final List<Message> messages = new ArrayList<>();
    private final Map<Integer, Integer> progress = new HashMap<>();
    private final List<OnReceiveMessageWrapperListener> receiveListeners = new CopyOnWriteArrayList<>();
    private final List<ConnectionStatusListener> statusListeners = new CopyOnWriteArrayList<>();
    private final List<ChangeListener> changeListeners = new CopyOnWriteArrayList<>();

    private RongIMClient() {
        for (Class<? extends MessageContent> t : Arrays.asList(TextMessage.class, ImageMessage.class, GIFMessage.class, HQVoiceMessage.class,
                VoiceMessage.class, SightMessage.class, FileMessage.class, CommandMessage.class)) register(t);
    }

    public void init(Context context) { this.context = context.getApplicationContext(); }

    public static void registerMessageType(Class<? extends MessageContent> type) { INSTANCE.register(type); }

    private void register(Class<? extends MessageContent> type) {
        MessageTag tag = type.getAnnotation(MessageTag.class);
        if (tag != null) types.put(tag.value(), type);
    }

    public static void registerMessageType(List<Class<? extends MessageContent>> types) {
        for (Class<? extends MessageContent> t : types) registerMessageType(t);
    }

    /** The content of a registered type from its encoded bytes, or null. */
    public MessageContent decode(String objectName, byte[] data) {
        Class<? extends MessageContent> type = types.get(objectName);
        if (type == null) return null;
        try {
            return type.getConstructor(byte[].class).newInstance((Object) data);
        } catch (Exception e) {
            Log.w(TAG, "cannot decode " + objectName, e);
            return null;
        }
    }

    public static int flagOf(MessageContent content) {
        MessageTag tag = content == null ? null : content.getClass().getAnnotation(MessageTag.class);
        return tag == null ? MessageTag.ISCOUNTED : tag.flag();
    }

    public File getCacheDir() {
        File dir = new File(context != null ? context.getCacheDir() : new File(System.getProperty("java.io.tmpdir")), "rong");
        dir.mkdirs();
        return dir;
    }

    // ---- connection ----

    public static void connect(String token, ConnectCallback callback) { INSTANCE.doConnect(token, callback); }

    private void doConnect(String token, ConnectCallback cb) {
        if (base() == null) {
            onMain(() -> { if (cb != null) cb.onError(ConnectionErrorCode.RC_NAVI_RESOURCE_ERROR); });
            return;
        }
        if (status == ConnectionStatusListener.ConnectionStatus.CONNECTED && token != null && token.equals(this.token)) {
            onMain(() -> { if (cb != null) cb.onError(ConnectionErrorCode.RC_CONNECTION_EXIST); });
            return;
        }
        setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTING);
        String known = userId;
        long after = cursor;
        net.execute(() -> {
            try {
                JSONObject r = call("GET", "im/connect?token=" + URLEncoder.encode(String.valueOf(token), "UTF-8"), null);
                if (r.optInt("code") != 200) {
                    onMain(() -> {
                        setStatus(ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT);
                        if (cb != null) cb.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
                    });
                    return;
                }
                String uid = r.getJSONObject("data").getString("userId");
                boolean fresh = !uid.equals(known);
                JSONArray list = sync(token, fresh ? 0 : after);
                onMain(() -> {
                    if (fresh) clearStore();
                    this.token = token;
                    userId = uid;
                    apply(list, fresh);
                    setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
                    startPolling();
                    if (cb != null) {
                        // Nothing is opened here: success is reported only after the server
                        // accepts the token, and just before onSuccess. In the IMLib, this reports
                        // the opening of the user's local database, which can come before the
                        // connection succeeds.
                        cb.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
                        cb.onSuccess(uid);
                    }
                });
            } catch (Exception e) {
                Log.w(TAG, "connect failed", e);
                onMain(() -> {
                    setStatus(ConnectionStatusListener.ConnectionStatus.NETWORK_UNAVAILABLE);
                    if (cb != null) cb.onError(ConnectionErrorCode.RC_NET_UNAVAILABLE);
                });
            }
        });
    }

    public void disconnect() {
        stopPolling();
        token = null;
        setStatus(ConnectionStatusListener.ConnectionStatus.UNCONNECTED);
    }

    public void logout() {
        disconnect();
        userId = null;
        clearStore();
        fire(null, null);
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() { return status; }

    public String getCurrentUserId() { return userId; }

    public void addConnectionStatusListener(ConnectionStatusListener l) { statusListeners.add(l); }

    public void removeConnectionStatusListener(ConnectionStatusListener l) { statusListeners.remove(l); }

    public void addOnReceiveMessageListener(OnReceiveMessageWrapperListener l) { receiveListeners.add(l); }

    public void removeOnReceiveMessageListener(OnReceiveMessageWrapperListener l) { receiveListeners.remove(l); }

    public void addChangeListener(ChangeListener l) { changeListeners.add(l); }

    public void removeChangeListener(ChangeListener l) { changeListeners.remove(l); }

    private void setStatus(ConnectionStatusListener.ConnectionStatus s) {
        if (status == s) return;
        status = s;
        onMain(() -> { for (ConnectionStatusListener l : statusListeners) l.onChanged(s); });
    }

    private boolean connected() { return status == ConnectionStatusListener.ConnectionStatus.CONNECTED && token != null; }

    private void startPolling() {
        stopPolling();
        poll = net.scheduleWithFixedDelay(this::pollOnce, POLL_MS, POLL_MS, TimeUnit.MILLISECONDS);
    }

    private void stopPolling() {
        if (poll != null) poll.cancel(false);
        poll = null;
    }

    private void pollOnce() {
        String t = token;
        if (t == null) return;
        try {
            JSONArray list = sync(t, cursor);
            onMain(() -> {
                if (!t.equals(token)) return;
                apply(list, false);
                setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
            });
        } catch (IllegalStateException e) {
            onMain(() -> {
                stopPolling();
                setStatus(ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT);
            });
        } catch (Exception e) {
            onMain(() -> { if (t.equals(token)) setStatus(ConnectionStatusListener.ConnectionStatus.NETWORK_UNAVAILABLE); });
        }
    }

    /** Syncs now (outside the polling rhythm) and reports whether it worked. */
    void syncNow(Consumer<Boolean> done) {
        String t = token;
        if (!connected()) {
            onMain(() -> done.accept(false));
            return;
        }
        net.execute(() -> {
            try {
                JSONArray list = sync(t, cursor);
                onMain(() -> {
                    apply(list, false);
                    done.accept(true);
                });
            } catch (Exception e) {
                onMain(() -> done.accept(false));
            }
        });
    }

    private JSONArray sync(String token, long after) throws Exception {
        JSONObject r = call("GET", "im/sync?token=" + URLEncoder.encode(token, "UTF-8") + "&after=" + after, null);
        if (r.optInt("code") != 200) throw new IllegalStateException(r.optString("info"));
        JSONArray data = r.optJSONArray("data");
        return data == null ? new JSONArray() : data;
    }

    /**
     * Stores what sync returned. On a rebuild (initial) a received message counts as unread only when it
     * came after the user's own last message in that conversation, and no listener is told: it is history.
     */
    private void apply(JSONArray list, boolean initial) {
        Map<String, Long> lastSent = new HashMap<>();
        for (int i = 0; initial && i < list.length(); i++) {
            JSONObject o = list.optJSONObject(i);
            if (userId.equals(o.optString("senderId"))) lastSent.put(key(type(o), o.optString("targetId")), o.optLong("id"));
        }
        List<Message> received = new ArrayList<>();
        for (int i = 0; i < list.length(); i++) {
            JSONObject o = list.optJSONObject(i);
            long id = o.optLong("id");
            if (id > cursor) cursor = id;
            String uid = o.optString("uid");
            if (findByUid(uid) != null) continue;
            Object raw = o.opt("content");
            MessageContent content = decode(o.optString("objectName"), String.valueOf(raw).getBytes(StandardCharsets.UTF_8));
            if (content == null) continue;
            boolean mine = userId.equals(o.optString("senderId"));
            Message m = Message.obtain(mine ? o.optString("targetId") : o.optString("senderId"), type(o), content);
            m.setObjectName(o.optString("objectName"));
            m.setSenderUserId(o.optString("senderId"));
            m.setUId(uid);
            m.setSentTime(o.optLong("sentTime"));
            m.setReceivedTime(System.currentTimeMillis());
            m.setMessageDirection(mine ? Message.MessageDirection.SEND : Message.MessageDirection.RECEIVE);
            m.setSentStatus(mine ? Message.SentStatus.SENT : Message.SentStatus.RECEIVED);
            int flag = flagOf(content);
            if ((flag & MessageTag.ISPERSISTED) != 0) {
                Long last = lastSent.get(key(m.getConversationType(), m.getTargetId()));
                boolean unread = !mine && (flag & 2) != 0 && (!initial || last == null || id > last);
                if (!mine && !unread) m.getReceivedStatus().setRead();
                store(m, unread);
                if (!mine && content instanceof HQVoiceMessage) download(m);
                if (!initial) fire(m.getConversationType(), m.getTargetId());
            }
            if (!mine && !initial) received.add(m);
        }
        if (initial) fire(null, null);
        for (int i = 0; i < received.size(); i++) {
            // hasPackage and offline are always false here, and messages found by the rebuild
            // after connect reach no listener. The IMLib hands messages that arrived while the
            // user was offline to these listeners with offline set.
            for (OnReceiveMessageWrapperListener l : receiveListeners) l.onReceived(received.get(i), received.size() - 1 - i, false, false);
        }
    }

    private static Conversation.ConversationType type(JSONObject o) {
        Object t = o.opt("conversationType");
        String s = String.valueOf(t);
        if (s.matches("\\d+")) return Conversation.ConversationType.setValue(Integer.parseInt(s));
        for (Conversation.ConversationType c : Conversation.ConversationType.values()) if (c.name().equalsIgnoreCase(s)) return c;
        return Conversation.ConversationType.PRIVATE;
    }

    // ---- the store ----

    private static String key(Conversation.ConversationType type, String targetId) { return type.getValue() + ":" + targetId; }

    private void clearStore() {
        conversations.clear();
        messages.clear();
        progress.clear();
        cursor = 0;
    }

    private Conversation conversation(Conversation.ConversationType type, String targetId, boolean create) {
        Conversation c = conversations.get(key(type, targetId));
        if (c == null && create) {
            c = new Conversation(type, targetId);
            c.setSentTime(System.currentTimeMillis());
            conversations.put(key(type, targetId), c);
        }
        return c;
    }

    private void store(Message m, boolean unread) {
        m.setMessageId(nextId++);
        messages.add(m);
        Conversation c = conversation(m.getConversationType(), m.getTargetId(), true);
        c.setLatest(m);
        if (unread) c.setUnreadMessageCount(c.getUnreadMessageCount() + 1);
    }

    private Message find(int messageId) {
        for (Message m : messages) if (m.getMessageId() == messageId) return m;
        return null;
    }

    private Message findByUid(String uid) {
        if (uid == null || uid.isEmpty()) return null;
        for (Message m : messages) if (uid.equals(m.getUId())) return m;
        return null;
    }

    /** Tells the listeners about a change, after refreshing the conversation's latest message. */
    private void fire(Conversation.ConversationType type, String targetId) {
        if (targetId != null) {
            Conversation c = conversation(type, targetId, false);
            if (c != null) {
                Message latest = null;
                for (Message m : messages) if (m.getConversationType() == type && targetId.equals(m.getTargetId())) latest = m;
                if (latest != null || c.getLatestMessage() != null) c.setLatest(latest);
            }
        }
        onMain(() -> { for (ChangeListener l : changeListeners) l.onChanged(type, targetId); });
    }

    /** Conversations, the top ones first, then the latest first. */
    public List<Conversation> getConversations() {
        List<Conversation> list = new ArrayList<>(conversations.values());
        list.sort((a, b) -> a.isTop() != b.isTop() ? (a.isTop() ? -1 : 1) : Long.compare(b.getSentTime(), a.getSentTime()));
        return list;
    }

    /** The stored messages of a conversation, oldest first. */
    public List<Message> getMessages(Conversation.ConversationType type, String targetId) {
        List<Message> list = new ArrayList<>();
        for (Message m : messages) if (m.getConversationType() == type && m.getTargetId() != null && m.getTargetId().equals(targetId)) list.add(m);
        return list;
    }

    /** Upload progress (0-100) of a media message being sent, or 0. */
    public int getProgress(int messageId) {
        Integer p = progress.get(messageId);
        return p == null ? 0 : p;
    }

    public void getConversation(Conversation.ConversationType type, String targetId, ResultCallback<Conversation> cb) {
        onMain(() -> { if (cb != null) cb.onSuccess(conversation(type, targetId, false)); });
    }

    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop, boolean needCreate, ResultCallback<Boolean> cb) {
        onMain(() -> {
            Conversation c = conversation(type, targetId, needCreate);
            if (c != null) {
                c.setTop(isTop);
                fire(type, targetId);
            }
            if (cb != null) cb.onSuccess(c != null);
        });
    }

    public void removeConversation(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> cb) {
        onMain(() -> {
            boolean removed = conversations.remove(key(type, targetId)) != null;
            fire(type, targetId);
            if (cb != null) cb.onSuccess(removed);
        });
    }

    /** Deletes the conversation's messages; the conversation stays. */
    public void deleteMessages(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> cb) {
        onMain(() -> {
            messages.removeAll(getMessages(type, targetId));
            Conversation c = conversation(type, targetId, false);
            if (c != null) c.setUnreadMessageCount(0);
            fire(type, targetId);
            if (cb != null) cb.onSuccess(true);
        });
    }

    public void clearMessages(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> cb) { deleteMessages(type, targetId, cb); }

    /** Marks the conversation read: no unread count, every received message read. */
    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> cb) {
        onMain(() -> {
            Conversation c = conversation(type, targetId, false);
            boolean changed = c != null && c.getUnreadMessageCount() > 0;
            if (c != null) c.setUnreadMessageCount(0);
            for (Message m : getMessages(type, targetId)) if (m.getMessageDirection() == Message.MessageDirection.RECEIVE) m.getReceivedStatus().setRead();
            if (changed) fire(type, targetId);
            if (cb != null) cb.onSuccess(true);
        });
    }

    public void getUnreadCount(ResultCallback<Integer> cb, Conversation.ConversationType... types) {
        onMain(() -> cb.onSuccess(getUnreadCount(types)));
    }

    public void getTotalUnreadCount(ResultCallback<Integer> cb) { onMain(() -> cb.onSuccess(getUnreadCount())); }

    public void getUnreadCount(Conversation.ConversationType type, String targetId, ResultCallback<Integer> cb) {
        onMain(() -> {
            Conversation c = conversation(type, targetId, false);
            cb.onSuccess(c == null ? 0 : c.getUnreadMessageCount());
        });
    }

    /** The unread count over the given conversation types (all types when none is given). */
    public int getUnreadCount(Conversation.ConversationType... types) {
        int n = 0;
        for (Conversation c : conversations.values()) {
            if (types == null || types.length == 0 || Arrays.asList(types).contains(c.getConversationType())) n += c.getUnreadMessageCount();
        }
        return n;
    }

    public void insertOutgoingMessage(Conversation.ConversationType type, String targetId, Message.SentStatus sentStatus, MessageContent content, long sentTime, ResultCallback<Message> cb) {
        onMain(() -> {
            Message m = Message.obtain(targetId, type, content);
            m.setMessageDirection(Message.MessageDirection.SEND);
            m.setSenderUserId(userId);
            m.setSentStatus(sentStatus);
            m.setSentTime(sentTime);
            store(m, false);
            fire(type, targetId);
            if (cb != null) cb.onSuccess(m);
        });
    }

    public void insertOutgoingMessage(ConversationIdentifier id, Message.SentStatus sentStatus, MessageContent content, long sentTime, ResultCallback<Message> cb) {
        insertOutgoingMessage(id.getType(), id.getTargetId(), sentStatus, content, sentTime, cb);
    }

    public void setMessageSentStatus(Message message, ResultCallback<Boolean> cb) {
        onMain(() -> {
            Message m = find(message.getMessageId());
            if (m != null) {
                m.setSentStatus(message.getSentStatus());
                fire(m.getConversationType(), m.getTargetId());
            }
            if (cb != null) cb.onSuccess(m != null);
        });
    }

    public void setMessageExtra(int messageId, String extra, ResultCallback<Boolean> cb) {
        onMain(() -> {
            Message m = find(messageId);
            if (m != null) {
                m.setExtra(extra);
                fire(m.getConversationType(), m.getTargetId());
            }
            if (cb != null) cb.onSuccess(m != null);
        });
    }

    public void setMessageReceivedStatus(int messageId, Message.ReceivedStatus receivedStatus, ResultCallback<Boolean> cb) {
        onMain(() -> {
            Message m = find(messageId);
            if (m != null) {
                m.setReceivedStatus(receivedStatus);
                fire(m.getConversationType(), m.getTargetId());
            }
            if (cb != null) cb.onSuccess(m != null);
        });
    }

    /** Tells the listeners that a stored message changed in place. */
    public void refreshMessage(Message m) { fire(m.getConversationType(), m.getTargetId()); }

    /** Typing states have no place in the server's protocol, so none is sent. */
    public void sendTypingStatus(Conversation.ConversationType type, String targetId, String typingContentType) {
    }

    // ---- sending ----

    public void sendMessage(Conversation.ConversationType type, String targetId, MessageContent content, String pushContent, String pushData, IRongCallback.ISendMessageCallback cb) {
        sendMessage(Message.obtain(targetId, type, content), pushContent, pushData, cb);
    }

    /**
     * pushData is dropped and only pushContent reaches im/send. The IMLib delivers pushData along
     * with the remote push notification.
     */
    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback cb) {
        onMain(() -> {
            if (!attach(message, cb)) return;
            String t = token;
            net.execute(() -> post(message, t, pushContent, cb));
        });
    }

    /** Uploads the message's file (when it has no address yet), then sends it. */
    public void sendMediaMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMediaMessageCallback cb) {
        onMain(() -> sendMedia(message, pushContent, cb));
    }

    private void sendMedia(Message message, String pushContent, IRongCallback.ISendMediaMessageCallback cb) {
        if (!attach(message, cb)) return;
        String t = token;
        MessageContent c = message.getContent();
        net.execute(() -> {
            if (c instanceof MediaMessageContent && ((MediaMessageContent) c).getMediaUrl() == null && ((MediaMessageContent) c).getLocalPath() != null) {
                try {
                    String url = upload(((MediaMessageContent) c).getLocalPath(), p -> onMain(() -> {
                        progress.put(message.getMessageId(), p);
                        fire(message.getConversationType(), message.getTargetId());
                        if (cb != null) cb.onProgress(message, p);
                    }));
                    ((MediaMessageContent) c).setMediaUrl(Uri.parse(url));
                } catch (Exception e) {
                    Log.w(TAG, "upload failed", e);
                    onMain(() -> fail(message, ErrorCode.RC_NET_UNAVAILABLE, cb));
                    return;
                }
            }
            post(message, t, pushContent, cb);
        });
    }

    /** The caller uploads the file and hands over its address through the uploader. */
    public void sendMediaMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMediaMessageCallbackWithUploader cb) {
        IRongCallback.ISendMessageCallback result = new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message m) {
            }

            @Override
            public void onSuccess(Message m) { if (cb != null) cb.onSuccess(m); }

            @Override
            public void onError(Message m, ErrorCode e) { if (cb != null) cb.onError(m, e); }
        };
        onMain(() -> {
            if (attach(message, result) && cb != null) cb.onAttached(message, uploader(message, pushContent, cb, result));
        });
    }

    private IRongCallback.MediaMessageUploader uploader(Message message, String pushContent, IRongCallback.ISendMediaMessageCallbackWithUploader cb, IRongCallback.ISendMessageCallback result) {
        return new IRongCallback.MediaMessageUploader() {
            @Override
            public void update(int p) {
                onMain(() -> {
                    progress.put(message.getMessageId(), p);
                    fire(message.getConversationType(), message.getTargetId());
                    cb.onProgress(message, p);
                });
            }

            @Override
            public void success(Uri uri) {
                ((MediaMessageContent) message.getContent()).setMediaUrl(uri);
                String t = token;
                net.execute(() -> post(message, t, pushContent, result));
            }

            @Override
            public void error() { onMain(() -> fail(message, ErrorCode.RC_NET_UNAVAILABLE, result)); }
        };
    }

    /** Stores (or re-marks) the message as sending; fails it at once when the client is not connected. */
    private boolean attach(Message m, IRongCallback.ISendMessageCallback cb) {
        if (m.getContent() == null) {
            if (cb != null) cb.onError(m, ErrorCode.PARAMETER_ERROR);
            return false;
        }
        m.setMessageDirection(Message.MessageDirection.SEND);
        m.setSenderUserId(userId);
        m.setSentStatus(Message.SentStatus.SENDING);
        if (m.getSentTime() == 0) m.setSentTime(System.currentTimeMillis());
        if ((flagOf(m.getContent()) & MessageTag.ISPERSISTED) != 0 && find(m.getMessageId()) == null) store(m, false);
        fire(m.getConversationType(), m.getTargetId());
        if (cb != null) cb.onAttached(m);
        if (connected()) return true;
        fail(m, ErrorCode.RC_NET_UNAVAILABLE, cb);
        return false;
    }

    private void fail(Message m, ErrorCode code, IRongCallback.ISendMessageCallback cb) {
        m.setSentStatus(Message.SentStatus.FAILED);
        progress.remove(m.getMessageId());
        fire(m.getConversationType(), m.getTargetId());
        if (cb != null) cb.onError(m, code);
    }

    /** POSTs the message to im/send (runs on the network thread). */
    private void post(Message m, String t, String pushContent, IRongCallback.ISendMessageCallback cb) {
        try {
            JSONObject body = new JSONObject().put("token", t).put("targetId", m.getTargetId())
                    .put("conversationType", m.getConversationType().name()).put("objectName", m.getObjectName())
                    .put("content", new String(m.getContent().encode(), StandardCharsets.UTF_8)).put("pushContent", pushContent == null ? "" : pushContent);
            JSONObject r = call("POST", "im/send", body.toString());
            int code = r.optInt("code");
            JSONObject d = r.optJSONObject("data");
            onMain(() -> {
                if (code != 200 || d == null) {
                    fail(m, code == 205 ? ErrorCode.REJECTED_BY_BLACKLIST : ErrorCode.UNKNOWN, cb);
                    return;
                }
                m.setUId(d.optString("uid"));
                m.setSentTime(d.optLong("sentTime", m.getSentTime()));
                m.setSentStatus(Message.SentStatus.SENT);
                progress.remove(m.getMessageId());
                fire(m.getConversationType(), m.getTargetId());
                if (cb != null) cb.onSuccess(m);
            });
        } catch (Exception e) {
            Log.w(TAG, "send failed", e);
            onMain(() -> fail(m, ErrorCode.RC_NET_UNAVAILABLE, cb));
        }
    }

    // ---- HTTP ----

    private static String base() {
        String b = System.getProperty("imarry.server");
        if (b == null || b.isEmpty()) return null;
        return b.endsWith("/") ? b : b + "/";
    }

    private static JSONObject call(String method, String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(base() + path).openConnection();
        c.setConnectTimeout(10000);
        c.setReadTimeout(30000);
        c.setRequestMethod(method);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            if (in == null) throw new IOException("HTTP " + c.getResponseCode());
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            copy(in, buf);
            return new JSONObject(buf.toString("UTF-8"));
        }
    }

    /** PUTs a local file where the backend stand-in stores uploads ({base}cos/im/...) and returns its address. */
    private String upload(Uri uri, Consumer<Integer> onProgress) throws Exception {
        File file = localFile(uri);
        String path = "cos/im/" + userId + "/" + UUID.randomUUID() + "_" + file.getName().replaceAll("[^A-Za-z0-9._-]", "_");
        HttpURLConnection c = (HttpURLConnection) new URL(base() + path).openConnection();
        c.setRequestMethod("PUT");
        c.setDoOutput(true);
        c.setFixedLengthStreamingMode(file.length());
        try (OutputStream out = c.getOutputStream(); InputStream in = new java.io.FileInputStream(file)) {
            byte[] b = new byte[16384];
            long sent = 0;
            int n, last = -1;
            while ((n = in.read(b)) > 0) {
                out.write(b, 0, n);
                sent += n;
                int p = (int) (sent * 100 / Math.max(1, file.length()));
                if (p != last) onProgress.accept(last = p);
            }
        }
        if (c.getResponseCode() / 100 != 2) throw new IOException("HTTP " + c.getResponseCode());
        return base() + path;
    }

    /** A readable file for a file:, content: or plain-path uri (content: uris are copied to the cache). */
    private File localFile(Uri uri) throws IOException {
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) return new File(uri.getPath());
        File out = new File(getCacheDir(), UUID.randomUUID() + "_" + uri.getLastPathSegment());
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream o = new FileOutputStream(out)) {
            copy(in, o);
        }
        return out;
    }

    /** Downloads a received media message's file into the cache and records it as the local copy. */
    private void download(Message m) {
        MediaMessageContent c = (MediaMessageContent) m.getContent();
        if (c.getMediaUrl() == null || c.getLocalPath() != null) return;
        net.execute(() -> {
            File out = new File(getCacheDir(), UUID.randomUUID() + "_" + c.getMediaUrl().getLastPathSegment());
            try (InputStream in = new URL(c.getMediaUrl().toString()).openStream(); OutputStream o = new FileOutputStream(out)) {
                copy(in, o);
                onMain(() -> {
                    c.setLocalPath(Uri.fromFile(out));
                    fire(m.getConversationType(), m.getTargetId());
                });
            } catch (Exception e) {
                Log.w(TAG, "download failed", e);
            }
        });
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] b = new byte[16384];
        for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
    }

    static void onMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else new Handler(Looper.getMainLooper()).post(r);
    }
}
