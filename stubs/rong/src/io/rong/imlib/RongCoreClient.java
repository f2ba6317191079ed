// A stand-in for RongCloud IMKit/IMLib (not served).
package io.rong.imlib;

public class RongCoreClient {
    private static final RongCoreClient INSTANCE = new RongCoreClient();

    public static RongCoreClient getInstance() { return INSTANCE; }

    /** Fetches from the server what the device has not seen yet, then reports on the main thread. */
    public void getRemoteConversations(IRongCoreCallback.OperationCallback callback) {
        RongIMClient.getInstance().syncNow(ok -> {
            if (callback == null) return;
            if (ok) callback.onSuccess();
            else callback.onError(IRongCoreEnum.CoreErrorCode.RC_NET_UNAVAILABLE);
        });
    }
}
