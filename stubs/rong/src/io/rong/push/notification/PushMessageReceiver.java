// A stand-in for RongCloud IMKit/IMLib (not served).
package io.rong.push.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import io.rong.push.PushType;

/**
 * Receives chat notifications (there is no push service here: only broadcasts with the action
 * ACTION_ARRIVED or ACTION_CLICKED and the extra "message" reach it) and hands them to the hooks.
 */
public class PushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_ARRIVED = "io.rong.push.intent.MESSAGE_ARRIVED";
    public static final String ACTION_CLICKED = "io.rong.push.intent.MESSAGE_CLICKED";

    @Override
    public void onReceive(Context context, Intent intent) {
        PushNotificationMessage message = intent.getParcelableExtra("message");
        if (message == null) return;
        if (ACTION_CLICKED.equals(intent.getAction())) onNotificationMessageClicked(context, PushType.RONG, message);
        else if (ACTION_ARRIVED.equals(intent.getAction())) onNotificationMessageArrived(context, PushType.RONG, message);
    }

    public boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage message) { return false; }

    public boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage message) { return false; }
}
