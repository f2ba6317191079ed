/*
 * Shows file messages whose extra JSON describes a video as a rounded thumbnail with a duration, a
 * play tag and progress indicators. Each bind parses the extra into a VideoMessage and loads the
 * thumbnail with Glide. When the image is ready, it resizes the thumbnail view and play tag
 * through measureLayoutParams and measureReadyButton. The upload progress and sent status then
 * decide which of the circular progress, compress bar or play tag is visible. A tap posts a sticky
 * MediaScanEvent holding one video entry and opens the preview screen by route.
 */
package com.mp.imarry.im.message.provider;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ARouterUtils;
import com.jess.arms.utils.GsonUtils;
import com.mp.imarry.bean.ImageInfo;
import com.mp.imarry.bean.event.MediaScanEvent;
import com.mp.imarry.bean.im.VideoMessage;

import io.rong.common.rlog.RLog;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.feature.resend.ResendManager;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.picture.tools.ScreenUtils;
import io.rong.imkit.utils.RongOperationPermissionUtils;
import io.rong.imkit.widget.CircleProgressView;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.FileMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频消息 Provider，继承BaseMessageItemProvider
 */
public class NewFileMessageItemProvider extends BaseMessageItemProvider<FileMessage> {
    /**
     * Pixel size of 140dp, computed on the first finished image load and then reused by every
     * later bind of this provider instance.
     */
    private Integer minShortSideSize;

    /**
     * Keeps the read mark but hides the bubble and the inherited progress, since the layout
     * carries its own progress views.
     */
    public NewFileMessageItemProvider() {
        mConfig.showReadState = true; //是否需要显示已读未读标记
        mConfig.showContentBubble = false;
        mConfig.showProgress = false;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(io.rong.imkit.R.layout.rc_item_sight_message, parent, false);
        return new ViewHolder(view.getContext(), view);
    }


    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder speciesHolder, FileMessage fileMessageContent, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        int progress = uiMessage.getProgress();
        Message.SentStatus sentStatus = uiMessage.getMessage().getSentStatus();

        // When the extra does not parse into a VideoMessage, nothing is bound and the row keeps
        // what it showed before.
        VideoMessage videoMessage = GsonUtils.fromJson(fileMessageContent.getExtra(), VideoMessage.class);
        if (videoMessage == null) {
            return;
        }
        holder.setVisible(io.rong.imkit.R.id.rc_sight_thumb, true);

        // An empty thumbUrl skips the image load, leaving the thumbnail view visible but not
        // reloaded.
        if (!TextUtils.isEmpty(videoMessage.thumbUrl)) {
            ImageView thumb = holder.getView(io.rong.imkit.R.id.rc_sight_thumb);
            ImageView readyButton = holder.getView(io.rong.imkit.R.id.rc_sight_tag);
            if (!checkViewsValid(thumb)) {
                RLog.e("BaseMessageItemProvider", "checkViewsValid error," + uiMessage.getObjectName());
                return;
            }
            // Rounds the corners by 6dp and decodes to a 300x300 px target.
            RequestOptions original = RequestOptions.bitmapTransform(new RoundedCorners(io.rong.imkit.picture.tools.ScreenUtils.dip2px(holder.getContext(),6))).override(300, 300);
            Glide.with(thumb).load(videoMessage.thumbUrl)
                    .apply(original)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            measureLayoutParams(thumb, readyButton, resource);
                            return false;
                        }
                    })
                    .into(thumb);
        }
        // The duration is divided by 1000 before formatting, so it is kept in milliseconds; for
        // example, 125400 gives 125 seconds and the text "02:05".
        holder.setText(io.rong.imkit.R.id.rc_sight_duration, getSightDuration(videoMessage.duration / 1000));

        CircleProgressView sightLoading = holder.getView(io.rong.imkit.R.id.rc_sight_progress);
        ProgressBar compressVideoBar = holder.getView(io.rong.imkit.R.id.compressVideoBar);
        if (!checkViewsValid(sightLoading, compressVideoBar)) {
            RLog.e("BaseMessageItemProvider", "checkViewsValid error," + uiMessage.getObjectName());
            return;
        }

        // A progress strictly between 0 and 100 means a transfer is under way, shown by the
        // circular view; 0 and 100 fall through to the status checks.
        if (progress > 0 && progress < 100) {
            sightLoading.setProgress(progress, true);
            holder.setVisible(io.rong.imkit.R.id.rc_sight_tag, false);
            sightLoading.setVisibility(View.VISIBLE);
            compressVideoBar.setVisibility(View.GONE);
        } else {
            // SENDING with no progress shows the compress bar instead, and so does FAILED when the
            // resend manager still needs to resend this message id.
            if (sentStatus.equals(Message.SentStatus.SENDING)) {
                holder.setVisible(io.rong.imkit.R.id.rc_sight_tag, false);
                sightLoading.setVisibility(View.GONE);
                compressVideoBar.setVisibility(View.VISIBLE);
            } else if (sentStatus.equals(Message.SentStatus.FAILED)
                    && ResendManager.getInstance().needResend(uiMessage.getMessage().getMessageId())) {
                holder.setVisible(io.rong.imkit.R.id.rc_sight_tag, false);
                sightLoading.setVisibility(View.GONE);
                compressVideoBar.setVisibility(View.VISIBLE);
            } else {
                // Any other state, such as a sent or received message, shows only the play tag.
                holder.setVisible(io.rong.imkit.R.id.rc_sight_tag, true);
                sightLoading.setVisibility(View.GONE);
                compressVideoBar.setVisibility(View.GONE);
            }
        }

    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        // Every FileMessage is claimed, with no check that its extra holds video data.
        if (messageContent instanceof FileMessage) {
            return true;
        }
        return false;
    }

    /**
     * Sizes the thumbnail view from the loaded drawable. If both sides are below minShortSideSize,
     * the intrinsic size is kept. Otherwise the longer side is set to minShortSideSize and the
     * other is scaled by the aspect ratio, with a floor of 100 px. Example with minShortSideSize
     * 280: an 800x400 image has r = 2, giving h = 140 and w = 280. A 1000x100 image has r = 10, so
     * h = 28 is raised to 100 and w = 280.
     */
    private void measureLayoutParams(View viewImg, ImageView readyButton, Drawable resource) {
        float fileWidth = resource.getIntrinsicWidth();
        float fileHeight = resource.getIntrinsicHeight();

        if (minShortSideSize == null) {
            minShortSideSize = ScreenUtils.dip2px(viewImg.getContext(), 140);
        }

        // Skips resizing entirely when the dp conversion yields 0 or less.
        if (minShortSideSize > 0) {
            if (fileWidth < minShortSideSize && fileHeight < minShortSideSize) {
                ViewGroup.LayoutParams layoutParams = viewImg.getLayoutParams();
                layoutParams.height = (int) fileHeight;
                layoutParams.width = (int) fileWidth;
                viewImg.setLayoutParams(layoutParams);
                measureReadyButton(readyButton, resource, fileWidth, fileHeight);
            } else {
                float r = fileWidth / fileHeight;
                int h, w;
                if (r > 1) {
                    h = (int) (minShortSideSize / r);
                    if (h < 100) h = 100;
                    w = minShortSideSize;
                } else {
                    h = minShortSideSize;
                    w = (int) (minShortSideSize * r);
                    if (w < 100) w = 100;
                }
                ViewGroup.LayoutParams layoutParams = viewImg.getLayoutParams();
                layoutParams.height = h;
                layoutParams.width = w;
                viewImg.setLayoutParams(layoutParams);
                measureReadyButton(readyButton, resource, w, h);
            }
        }
    }

    /**
     * Sizes the square play tag from the drawable's aspect against the box it is drawn into, then
     * caps it at rc_sight_play_size. If the drawable is relatively wider than the box, size is
     * height times iH/iW; otherwise it is width times iW/iH. For an 800x400 drawable in a 280x140
     * box the two ratios are equal, so size = 280 * 2 = 560, which the cap then lowers.
     */
    private void measureReadyButton(ImageView readyButton, Drawable drawable, float width, float height) {
        if (readyButton == null || drawable == null) {
            return;
        }
        int iH = drawable.getIntrinsicHeight();
        int iW = drawable.getIntrinsicWidth();
        // A zero side on either the drawable or the box leaves the tag unchanged and keeps the
        // ratio divisions below away from zero.
        if (iH == 0 || iW == 0 || height == 0 || width == 0) {
            return;
        }
        int size;
        if (iW / (width * 1.0) > iH / (height * 1.0)) {
            size = (int) (height * (iH / (iW * 1.0)));
        } else {
            size = (int) (width * (iW / (iH * 1.0)));
        }
        ViewGroup.LayoutParams params = readyButton.getLayoutParams();
        params.height = Math.min(size, readyButton.getResources().getDimensionPixelSize(io.rong.imkit.R.dimen.rc_sight_play_size));
        params.width = params.height;
        readyButton.setLayoutParams(params);
    }

    /**
     * Formats whole seconds as mm:ss below 3600 and as hh:mm:ss from 3600 on, capped at "99:59:59"
     * once hours exceed 99. Example: 3725 gives hour 1, minute 2 and second 5, so "01:02:05". Zero
     * or a negative value gives "00:00".
     */
    private String getSightDuration(int duration) {
        if (duration <= 0) {
            return "00:00";
        }
        if (duration / 60 < 60) {
            int second = duration % 60;
            int minute = duration / 60;
            return unitFormat(minute) + ":" + unitFormat(second);
        } else {

            int hour = duration / 60 / 60;
            if (hour > 99) {
                return "99:59:59";
            }
            int minute = duration / 60 % 60;
            int second = duration - hour * 3600 - minute * 60;
            return unitFormat(hour) + ":" + unitFormat(minute) + ":" + unitFormat(second);
        }
    }

    /**
     * Pads 0 to 9 with a leading zero; negative numbers and numbers of 10 or more are printed
     * unchanged.
     */
    private String unitFormat(int i) {
        String retStr = null;
        if ((i >= 0) && (i < 10)) {
            retStr = "0" + Integer.toString(i);
        } else {
            retStr = "" + i;
        }
        return retStr;
    }

    @Override
    public Spannable getSummarySpannable(Context context, FileMessage fileMessageContent) {
        return new SpannableString(context.getString(io.rong.imkit.R.string.rc_conversation_summary_content_sight));
    }

    /**
     * Returns true without opening anything when media permission is denied. Returns false when
     * the message or its mediaUrl is null.
     */
    @Override
    protected boolean onItemClick(ViewHolder viewHolder, FileMessage fileMessageContent, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        if(fileMessageContent!=null) {
            if (!RongOperationPermissionUtils.isMediaOperationPermit(viewHolder.getContext())) {
                return true;
            }
            List<ImageInfo> imageInfos = new ArrayList<>();
            ImageInfo imageInfo = new ImageInfo();
            VideoMessage videoMessage = GsonUtils.fromJson(fileMessageContent.getExtra(), VideoMessage.class);
            if(videoMessage!=null) {
                // The local URL is set from thumbUrl, then localPath, then mediaUrl, and each
                // non-null one replaces the previous, so the preview always receives mediaUrl.
                imageInfo.setLocalUrl(videoMessage.thumbUrl);
            }
            if(fileMessageContent.getLocalPath()!=null){
                imageInfo.setLocalUrl(fileMessageContent.getLocalPath().toString());
            }
            if(fileMessageContent.getMediaUrl()!=null){
                imageInfo.setLocalUrl(fileMessageContent.getMediaUrl().toString());
                imageInfo.setType(3);
                imageInfos.add(imageInfo);
                MediaScanEvent scanEvent = new MediaScanEvent();
                scanEvent.setPosition(0);
                scanEvent.setCurrentDatas(imageInfos);
                // Posted sticky before the route starts so the preview can still read the event
                // after it registers; position 0 selects the single entry.
                EventBusManager.getInstance().postSticky(scanEvent);
                ARouterUtils.Companion.getInstance().startActivity("/iMarry/PreviewActivity");
                return true;
            }
        }
        return false;
    }
}
