/*
 * Rong push receiver that logs, at error level, the push type name and the JSON form of each
 * clicked notification, then returns the base class's result, so click handling stays the same.
 */
package com.mp.imarry.main.push;

import android.content.Context;

import com.jess.arms.utils.GsonUtils;
import com.jess.arms.utils.LogUtils;

import io.rong.push.PushType;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

public class IMPushMessageReceiver extends PushMessageReceiver {


    @Override
    public boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        LogUtils.e("------pushType:" + pushType.getName() + "-----:" + GsonUtils.toJson(pushNotificationMessage));
        return super.onNotificationMessageClicked(context, pushType, pushNotificationMessage);
    }
}
