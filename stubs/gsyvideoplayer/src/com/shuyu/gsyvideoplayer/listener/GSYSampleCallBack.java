// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not served: player events; objects[0] is the video's title.
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack {
    public void onPrepared(String url, Object... objects) {
    }

    public void onEnterFullscreen(String url, Object... objects) {
    }

    public void onQuitFullscreen(String url, Object... objects) {
    }
}
