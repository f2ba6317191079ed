/*
 * Lists ImageInfo entries and, for type 3 entries, configures the GSY video player inside the
 * item. Each bind builds fresh player options carrying the row's url, position and the shared play
 * tag. Inline playback starts muted. Entering fullscreen unmutes through the global
 * GSYVideoManager and quitting mutes again, so sound follows the fullscreen state rather than any
 * one row. The fullscreen button is rewired to open a window fullscreen with the adapter's
 * context.
 */
package com.obtara.imarry.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.mp.imarry.bean.ImageInfo;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.obtara.imarry.R;
import com.obtara.imarry.app.ui.video.SampleCoverVideo;

import java.util.HashMap;
import java.util.Map;

public   class ImageVideoScanAdapter extends  BaseQuickAdapter<ImageInfo, QuickViewHolder> {

    ImageView imageView;

    /**
     * Every player built here gets this through setPlayTag; together with setPlayPosition it ties
     * the current playback to this list and row.
     */
    public static final String TAG = "RecyclerView2List";


    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, ImageInfo data) {
        // Only type 3 entries get a player; other types are left as the shared layout inflates
        // them.
        if (data.getType()== 3) {
            SampleCoverVideo gsyVideoPlayer =holder.getView(R.id.video_item_player);
            // A fresh builder on every bind means options from an earlier row never carry into
            // this one.
            GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
            onBind(gsyVideoOption,gsyVideoPlayer,data,position);
        }
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.image_video_item_layout, parent);
    }

    SampleCoverVideo  gsyVideoPlayer;

    public void  onBind(GSYVideoOptionBuilder gsyVideoOption,SampleCoverVideo gsyVideoPlayer, ImageInfo data, int position) {
        String url = data.getUrl();
        int positionInList = position;
        Map<String, String> header = new HashMap<>();
        header.put("ee", "33");
        //通过 setPlayTag 设置一个 tag，匹配视图
        gsyVideoOption.setIsTouchWiget(false)
                .setUrl(url)
                .setCacheWithPlay(false)
                .setRotateViewAuto(true)
                .setLockLand(true)
                .setPlayTag(TAG)
                .setMapHeadData(header)
                .setShowFullAnimation(true)
                .setNeedLockFull(true)
                .setPlayPosition(positionInList)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // Muting is global on GSYVideoManager, so it applies to whichever player
                        // is active. A player already fullscreen when it becomes prepared keeps
                        // its sound.
                        if (!gsyVideoPlayer.isIfCurrentIsFullscreen()) {
                            //静音
                            GSYVideoManager.instance().setNeedMute(true);
                        }
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        //退出全屏后静音
                        GSYVideoManager.instance().setNeedMute(true);
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        GSYVideoManager.instance().setNeedMute(false);
                        // The fullscreen title comes from the first callback argument, cast to
                        // String.
                        gsyVideoPlayer.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                    }
                }).build(gsyVideoPlayer);
        gsyVideoPlayer.getTitleTextView().setVisibility(View.GONE);
        gsyVideoPlayer.getBackButton().setVisibility(View.GONE);
        // The default fullscreen click is replaced, so fullscreen opens through resolveFullBtn
        // with the adapter's context.
        gsyVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resolveFullBtn(gsyVideoPlayer);
            }
        });

    }

    private void resolveFullBtn(StandardGSYVideoPlayer standardGSYVideoPlayer) {
            standardGSYVideoPlayer.startWindowFullscreen(getContext(), true, true);
    }
}
