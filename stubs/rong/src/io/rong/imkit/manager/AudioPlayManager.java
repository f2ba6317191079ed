// A stand-in for RongCloud IMKit/IMLib (not served).
package io.rong.imkit.manager;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

/** Plays one voice clip at a time (a file or an address); starting another stops the current one. */
public class AudioPlayManager {
    private static final AudioPlayManager INSTANCE = new AudioPlayManager();
    private MediaPlayer player;
    private Uri playing;
    private IAudioPlayListener listener;

    public static AudioPlayManager getInstance() { return INSTANCE; }

    public void startPlay(Context context, Uri uri, IAudioPlayListener listener) {
        stopPlay();
        this.playing = uri;
        this.listener = listener;
        MediaPlayer p = new MediaPlayer();
        player = p;
        p.setOnPreparedListener(mp -> {
            mp.start();
            if (listener != null) listener.onStart(uri);
        });
        p.setOnCompletionListener(mp -> finish(p, true));
        p.setOnErrorListener((mp, what, extra) -> {
            finish(p, false);
            return true;
        });
        try {
            p.setDataSource(context, uri);
            p.prepareAsync();
        } catch (Exception e) {
            finish(p, false);
        }
    }

    public void stopPlay() {
        if (player != null) finish(player, false);
    }

    private void finish(MediaPlayer p, boolean completed) {
        if (p != player) return;
        IAudioPlayListener l = listener;
        Uri uri = playing;
        player = null;
        playing = null;
        listener = null;
        try {
            p.stop();
        } catch (Exception ignored) {
        }
        p.release();
        if (l != null) {
            if (completed) l.onComplete(uri);
            else l.onStop(uri);
        }
    }
}
