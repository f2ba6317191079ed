/*
 * Decides whether an image request may go ahead for a Context by checking whether the Activity
 * behind it has finished or been destroyed.
 */
package com.mp.imarry.image;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * 图片加载工具类
 */
public class ImageLoaderUtils {
    /**
     * Looks through one ContextWrapper layer only; any other Context, or a wrapper whose base is
     * not an Activity, counts as valid.
     */
    public static boolean assertValidRequest(Context context) {
        if (context instanceof Activity) {
            return !isDestroy((Activity) context);
        } else if (context instanceof ContextWrapper) {
            ContextWrapper contextWrapper = (ContextWrapper) context;
            if (contextWrapper.getBaseContext() instanceof Activity) {
                Activity activity = (Activity) (contextWrapper.getBaseContext());
                return !isDestroy(activity);
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    /**
     * Activity 是否已结束或已销毁
     */
    private static boolean isDestroy(Activity activity) {
        if (activity == null) return true;
        return activity.isFinishing() || activity.isDestroyed();
    }
}
