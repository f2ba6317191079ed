// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not served: a player view with title, back, full-screen and start controls that goes through the play and full-screen steps and their callbacks; it decodes no video.
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.R;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import java.util.Map;

public class StandardGSYVideoPlayer extends FrameLayout {
    public static final int IDLE = 0, PLAYING = 1, PAUSED = 2;
    protected String url, playTag = "", title; // title is objects[0] of the callbacks
    protected int playPosition = -1, state = IDLE;
    protected boolean looping, fullscreen, hidStatusBar, hidActionBar;
    protected Map<String, String> headers;
    protected GSYSampleCallBack callback;
    private StandardGSYVideoPlayer fullPlayer, source;
    private final TextView titleView;
    private final ImageView backButton, fullscreenButton;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getLayoutId() != 0) inflate(context, getLayoutId(), this);
        else defaultControls(context);
        titleView = findViewById(R.id.title);
        backButton = findViewById(R.id.back);
        fullscreenButton = findViewById(R.id.fullscreen);
        View start = findViewById(R.id.start);
        if (start != null) start.setOnClickListener(v -> {
            if (state == PLAYING) onVideoPause();
            else if (state == PAUSED) onVideoResume();
            else startPlayLogic();
        });
        if (backButton != null) backButton.setOnClickListener(v -> {
            if (fullscreen) quitFullscreen();
        });
        if (fullscreenButton != null) fullscreenButton.setOnClickListener(v -> {
            if (fullscreen) quitFullscreen();
            else startWindowFullscreen(getContext(), true, true);
        });
    }

    /** The controls' layout, with the ids title, back, fullscreen and start; 0 uses plain built-in controls. */
    protected int getLayoutId() {
        // The library's player returns its own standard layout here; this stub returns 0, so a
        // subclass that does not override it gets the plain controls that defaultControls builds.
        return 0;
    }

    private void defaultControls(Context context) {
        TextView t = new TextView(context);
        t.setId(R.id.title);
        addView(t, new LayoutParams(-2, -2, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        ImageView back = new ImageView(context), full = new ImageView(context), start = new ImageView(context);
        back.setId(R.id.back);
        back.setImageResource(android.R.drawable.ic_menu_revert);
        addView(back, new LayoutParams(-2, -2, Gravity.TOP | Gravity.START));
        full.setId(R.id.fullscreen);
        full.setImageResource(android.R.drawable.ic_menu_crop);
        addView(full, new LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.END));
        start.setId(R.id.start);
        start.setImageResource(android.R.drawable.ic_media_play);
        addView(start, new LayoutParams(-2, -2, Gravity.CENTER));
    }

    public void setUp(String url, String playTag, int playPosition, boolean looping, Map<String, String> headers, GSYSampleCallBack callback) {
        this.url = url;
        this.playTag = playTag;
        this.playPosition = playPosition;
        this.looping = looping;
        this.headers = headers;
        this.callback = callback;
    }

    public TextView getTitleTextView() {
        return titleView;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    /** The full-screen copy while there is one, else this player. */
    public StandardGSYVideoPlayer getCurrentPlayer() {
        return fullPlayer != null ? fullPlayer : this;
    }

    public boolean isIfCurrentIsFullscreen() {
        return fullscreen;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public String getPlayTag() {
        return playTag;
    }

    public void startPlayLogic() {
        GSYVideoManager.instance().setCurrent(this);
        state = PLAYING;
        // onPrepared is posted to a later pass of the UI thread with no media loaded, and is
        // skipped if the player left PLAYING meanwhile; the library calls it only after its
        // decoder has prepared the stream.
        post(() -> {
            if (callback != null && state == PLAYING) callback.onPrepared(url, title);
        });
    }

    public void onVideoPause() {
        if (state == PLAYING) state = PAUSED;
    }

    public void onVideoResume() {
        if (state == PAUSED) state = PLAYING;
    }

    public void release() {
        state = IDLE;
    }

    /** Shows a copy of this player over the whole activity. */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean hideActionBar, boolean hideStatusBar) {
        Activity activity = activity(context);
        StandardGSYVideoPlayer full;
        try {
            full = getClass().getConstructor(Context.class).newInstance(activity);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(getClass() + " needs a (Context) constructor for full screen", e);
        }
        full.setUp(url, playTag, playPosition, looping, headers, callback);
        full.title = title;
        full.fullscreen = true;
        full.source = this;
        full.state = state;
        full.setBackgroundColor(0xFF000000);
        if (hideStatusBar) activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ActionBar bar = activity instanceof AppCompatActivity ? ((AppCompatActivity) activity).getSupportActionBar() : null;
        full.hidActionBar = hideActionBar && bar != null && bar.isShowing();
        if (full.hidActionBar) bar.hide();
        full.hidStatusBar = hideStatusBar;
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(full, new LayoutParams(-1, -1));
        fullPlayer = full;
        if (state != IDLE) GSYVideoManager.instance().setCurrent(full);
        if (callback != null) callback.onEnterFullscreen(url, title);
        return full;
    }

    /** Called on the full-screen copy: removes it and gives playback back to the player it came from. */
    public void quitFullscreen() {
        if (!fullscreen) return;
        Activity activity = activity(getContext());
        ((ViewGroup) getParent()).removeView(this);
        if (hidStatusBar) activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (hidActionBar) ((AppCompatActivity) activity).getSupportActionBar().show();
        source.fullPlayer = null;
        source.state = state;
        if (state != IDLE) {
            state = IDLE;
            GSYVideoManager.instance().setCurrent(source);
        }
        if (callback != null) callback.onQuitFullscreen(url, title);
    }

    private static Activity activity(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) context = ((ContextWrapper) context).getBaseContext();
        return (Activity) context;
    }
}
