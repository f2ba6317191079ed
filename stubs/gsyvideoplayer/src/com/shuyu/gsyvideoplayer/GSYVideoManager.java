// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not served: keeps which player is playing, for the list rows and the full-screen copy.
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private StandardGSYVideoPlayer current;
    private boolean needMute;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    /** The list position of the playing player, or -1. */
    public int getPlayPosition() {
        return current != null ? current.getPlayPosition() : -1;
    }

    public String getPlayTag() {
        return current != null ? current.getPlayTag() : "";
    }

    /** Kept for the player; the stand-in plays no sound. */
    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
    }

    /** Makes player the one playing; the one before is stopped. */
    public void setCurrent(StandardGSYVideoPlayer player) {
        if (current != null && current != player) current.release();
        current = player;
    }

    public static void releaseAllVideos() {
        if (INSTANCE.current != null) INSTANCE.current.release();
        INSTANCE.current = null;
    }

    public static void onPause() {
        if (INSTANCE.current != null) INSTANCE.current.onVideoPause();
    }

    public static void onResume(boolean seek) {
        if (INSTANCE.current != null) INSTANCE.current.onVideoResume();
    }

    /** Leaves full screen in the activity of context; false when no player was full screen there. */
    public static boolean backFromWindowFull(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) context = ((ContextWrapper) context).getBaseContext();
        if (!(context instanceof Activity)) return false;
        ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
        for (int i = content.getChildCount() - 1; i >= 0; i--) {
            if (content.getChildAt(i) instanceof StandardGSYVideoPlayer) {
                StandardGSYVideoPlayer full = (StandardGSYVideoPlayer) content.getChildAt(i);
                if (full.isIfCurrentIsFullscreen()) {
                    full.quitFullscreen();
                    return true;
                }
            }
        }
        return false;
    }
}
