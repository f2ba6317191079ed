/*
 * Row holder that shows one media item either as a looping video player or as a still preview
 * image, with one of the two views hidden at a time. onBind configures the row's player through a
 * reused option builder with the item's URL, play tag and list position, then hides the player's
 * title, back and fullscreen controls. setImage instead shows the preview image, sized from the
 * width and height stored on the item, and setVideo turns the player back on. The caller chooses
 * which of the two to call for each item; getPlayer hands the player to the owning list.
 */
package com.obtara.imarry.app.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.photoview.PhotoView;
import com.luck.picture.lib.utils.BitmapUtils;
import com.luck.picture.lib.utils.MediaUtils;
import com.mp.imarry.bean.ImageInfo;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.obtara.imarry.R;
import com.obtara.imarry.app.ui.video.SampleCoverVideo;

import java.util.HashMap;
import java.util.Map;

/**
 * 视频
 */

public class RecyclerItemNormalHolder extends RecyclerItemBaseHolder {
    /**
     * Used by setImage to start Glide loads against this context.
     */
    protected Context context;

    public static final String TAG = "RecyclerView2List";

    SampleCoverVideo gsyVideoPlayer;
    PhotoView imageView1;
    ImageView imageView;

    /**
     * Created once per holder and reused on every onBind; each bind sets the same options again
     * before build, so the previous item's URL, tag and position are replaced.
     */
    GSYVideoOptionBuilder gsyVideoOptionBuilder;

    public RecyclerItemNormalHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;

        gsyVideoPlayer =  itemView.findViewById(R.id.video_item_player);

        imageView = new ImageView(context);
        imageView1 = itemView.findViewById(R.id.preview_image);

        gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
    }

    public void onBind(final int position, ImageInfo data) {
        // A new header map with one fixed entry is built on each bind and handed to the player as
        // request header data.
        Map<String, String> header = new HashMap<>();
        header.put("ee", "33");
        // Touch gestures, auto-rotation and the fullscreen animation are off, and playback caches
        // while it streams and loops at the end; the play tag and position tie this player to its
        // row.
        gsyVideoOptionBuilder.setIsTouchWiget(false)
                .setUrl(data.getUrl())
                .setCacheWithPlay(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setPlayTag(data.getPlayTag())
                .setMapHeadData(header)
                .setShowFullAnimation(false)
                .setNeedLockFull(false)
                .setPlayPosition(position)
                .setLooping(true)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // All three callbacks clear the manager-wide mute flag, so sound is on
                        // after prepare and on both entering and leaving fullscreen.
                        GSYVideoManager.instance().setNeedMute(false);
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        GSYVideoManager.instance().setNeedMute(false);
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        GSYVideoManager.instance().setNeedMute(false);
                        // In fullscreen the visible player can be a different instance, so the
                        // title goes to getCurrentPlayer(); the first extra callback argument is
                        // cast to String and used as the title text.
                        gsyVideoPlayer.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                    }
                }).build(gsyVideoPlayer);
        // Hidden again after build on every bind, so the row itself shows no title, back or
        // fullscreen button.
        gsyVideoPlayer.getTitleTextView().setVisibility(View.GONE);
        gsyVideoPlayer.getBackButton().setVisibility(View.GONE);
        gsyVideoPlayer.getFullscreenButton().setVisibility(View.GONE);
    }

    public SampleCoverVideo getPlayer() {
        return gsyVideoPlayer;
    }

    public void setImage(ImageInfo imageInfo){
        imageView1.setVisibility(View.VISIBLE);
        gsyVideoPlayer.setVisibility(View.GONE);
        // Example: an item stored as 1080 by 1920 yields size {1080, 1920}, which getMaxImageSize
        // turns into the width and height passed to Glide's override to cap the decoded size.
        int[] size = getRealSizeFromMedia(imageInfo);
        int[] maxImageSize = BitmapUtils.getMaxImageSize(size[0], size[1]);
        Glide.with(context)
                .load(imageInfo.getUrl())
                .override(maxImageSize[0], maxImageSize[1])
                .into(imageView1);
        // Runs after the load is queued; the scale type only governs how the loaded drawable is
        // placed inside the view.
        setCoverScaleType(imageInfo);
    }

    /**
     * 返回图片的宽高
     */
    protected int[] getRealSizeFromMedia(ImageInfo media) {
        return new int[]{media.getWidth(), media.getHeight()};
    }

    /**
     * 根据图片宽高设置图片缩放类型
     */
    protected void setCoverScaleType(ImageInfo media) {
        // Images that MediaUtils judges long are cropped to fill the view from the centre; all
        // others are scaled to fit entirely inside it.
        if (MediaUtils.isLongImage(media.getWidth(), media.getHeight())) {
            imageView1.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else {
            imageView1.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
    }

    /**
     * Only swaps visibility back to the player; playback settings come from onBind, which must
     * also run for this item.
     */
    public void setVideo() {
        imageView1.setVisibility(View.GONE);
        gsyVideoPlayer.setVisibility(View.VISIBLE);
    }
}
