// A stand-in for RongCloud IMKit/IMLib (not served).
package io.rong.imkit.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import io.rong.imkit.conversation.RongConversationActivity;
import io.rong.imlib.model.ConversationIdentifier;

import java.util.HashMap;
import java.util.Map;

/** Opens the kit's screens; the app may register its own activity for one. */
public class RouteUtils {
    public static final String TARGET_ID = "targetId";
    public static final String CONVERSATION_TYPE = "ConversationType";

    /**
     * Only the conversation screen can be registered or routed here, while the IMKit enum lists
     * many more of the kit's screens.
     */
    public enum RongActivityType { ConversationActivity }

    private static final Map<RongActivityType, Class<? extends Activity>> ACTIVITIES = new HashMap<>();

    public static void registerActivity(RongActivityType type, Class<? extends Activity> activity) { ACTIVITIES.put(type, activity); }

    public static void routeToConversationActivity(Context context, ConversationIdentifier id) { routeToConversationActivity(context, id, null); }

    public static void routeToConversationActivity(Context context, ConversationIdentifier id, Bundle extras) {
        Class<? extends Activity> cls = ACTIVITIES.get(RongActivityType.ConversationActivity);
        Intent intent = new Intent(context, cls == null ? RongConversationActivity.class : cls);
        if (extras != null) intent.putExtras(extras);
        intent.putExtra(TARGET_ID, id.getTargetId());
        intent.putExtra(CONVERSATION_TYPE, id.getType().getName());
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The address goes to whatever app handles ACTION_VIEW, whereas IMKit opens it in its own
     * in-app web view screen.
     */
    public static void routeToWebActivity(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
