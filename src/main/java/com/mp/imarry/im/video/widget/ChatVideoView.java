/*
 * Call panel for video and audio calls: it inflates its own layout, shows the other user's
 * portrait, name and flag beside the logged-in user's, and turns taps on the microphone, hang-up
 * and speaker buttons into calls on IChatVideoView. setAccept decides what the hang-up and speaker
 * buttons send; taps are ignored until setChatVideoView supplies a listener.
 */
package com.mp.imarry.im.video.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jess.arms.bean.LoginTokenBean;
import com.jess.arms.utils.ArmsUtils;
import com.mp.imarry.im.R;
import com.mp.imarry.im.video.view.IChatVideoView;
import com.mp.imarry.image.ImageLoader;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.Objects;

public class ChatVideoView extends ConstraintLayout implements View.OnClickListener {

    /**
     * Action codes passed to IChatVideoView.onVideoCallViewAction; this class itself only sends
     * ACCEPT, REJECT and CANCEL.
     */
    public static final int ACCEPT = 1;
    public static final int REJECT = 2; //拒绝
    public static final int CANCEL = 3;
    public static final int HANGUP = 4;
    public static final int SWAP_CAMERA = 5;
    public static final int SWITCH_TRANS = 6; //切换声网
    public static final int TRANS_RENEW = 7; // 续时间
    public static final int SEND_GIFT = 8; //送礼物
    public static final int ENTER_TEXT = 9; //进入文字模式
    public static final int REPORT = 10;
    public static final int ORDER_HANGUP = 11; //主动挂断
    public static final int ORDER_CANCEL = 12;
    public static final int CALL_BUSY = 13; // 对方已在通话中
    public static final int SPEAKER_PHONE_ENABLED = 14;
    public static final int CALL_TIMEOUT = 15;
    public static final int ORDER_REJECT = 16;

    private IChatVideoView chatVideoView;

    private QMUIRadiusImageView userPortrait;
    private TextView userName;
    private TextView chatMicrophone;
    private TextView videoHangUp;
    private TextView ideoSpeaker;
    private ImageView userCountry;
    private ImageView userCountry1;

    /**
     * The label under R.id.view changes only when isVideo is true; otherwise the text from the
     * layout stays.
     */
    public void setUserPortraitImage(String nikeName, String path, boolean isVideo) {
        ImageLoader.loadImage(userPortrait, path);
        userName.setText(nikeName);
        if (isVideo) {
            ((TextView) findViewById(R.id.view)).setText(getContext().getString(com.mp.imarry.icon.R.string.video_invite));
        }
    }

    public void setChatVideoView(IChatVideoView chatVideoView) {
        this.chatVideoView = chatVideoView;
    }

    public ChatVideoView(Context context) {
        this(context, null);
    }

    public ChatVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.chat_video_view_layout, this, true);

        userPortrait = findViewById(R.id.rc_user_portrait);
        userName = findViewById(R.id.user_name);
        chatMicrophone = findViewById(R.id.chat_icon_microphone_close_icon);
        videoHangUp = findViewById(R.id.chat_video_hangup_icon);
        ideoSpeaker = findViewById(R.id.chat_video_speaker_open);
        userCountry = findViewById(R.id.userCountry);
        userCountry1 = findViewById(R.id.userCountry1);

        chatMicrophone.setOnClickListener(this);
        videoHangUp.setOnClickListener(this);
        ideoSpeaker.setOnClickListener(this);

        // Selected state is the on/off state of each button, read back in onClick.
        ideoSpeaker.setSelected(true); //默认打开扬声器
        chatMicrophone.setSelected(false); //默认不静音麦克风

        // Throws NullPointerException while the view is built if LoginTokenBean has no user bean.
        ImageLoader.loadImage(findViewById(R.id.left_image_view), Objects.requireNonNull(LoginTokenBean.Companion.getInstance().getUserBean()).getHeadPortrait());
        ((TextView) findViewById(R.id.rightUserName)).setText(LoginTokenBean.Companion.getInstance().getNewUserName());
    }

    /**
     * Defaults to false, so before setAccept runs the speaker button toggles the speaker and
     * hang-up sends CANCEL.
     */
    private boolean mIsCaller = false;
    public void setAccept(boolean isCaller) {
        this.mIsCaller = isCaller;
        // With isCaller true the microphone is hidden and the speaker button becomes an accept
        // button: onClick then sends ACCEPT from it and REJECT from hang-up.
        if (isCaller) {
            chatMicrophone.setVisibility(GONE);
            ideoSpeaker.setBackgroundResource(com.mp.imarry.icon.R.mipmap.chat_video_accept_icon);
        } else
            chatMicrophone.setVisibility(VISIBLE);

    }

    /**
     * Disabling also clears the selected state, but enabling does not restore it, so the speaker
     * stays shown as off until tapped.
     */
    public void setSpeakerPhoneEnabled(boolean enabled) {
        ideoSpeaker.setClickable(enabled);
        if(!enabled) {
            ideoSpeaker.setSelected(false);
        }
    }

    @Override
    public void onClick(View view) {
        // Without a listener the toggle states are not changed either, so the buttons stay in step
        // with what was last reported.
        if (chatVideoView == null) return;
        if (view.getId() == R.id.chat_icon_microphone_close_icon) {
            // Toggles first, then reports the new state: selected means muted.
            chatMicrophone.setSelected(!chatMicrophone.isSelected());
            chatVideoView.muteLocalAudioStream(chatMicrophone.isSelected());
        } else if (view.getId() == R.id.chat_video_hangup_icon) {
            if (mIsCaller) {
                chatVideoView.onVideoCallViewAction(ChatVideoView.REJECT);
            } else {
                chatVideoView.onVideoCallViewAction(ChatVideoView.CANCEL);
            }
        } else if (view.getId() == R.id.chat_video_speaker_open) {
            if (mIsCaller) {
                chatVideoView.onVideoCallViewAction(ChatVideoView.ACCEPT);
            } else {
                // Example: starting selected (speaker on), a tap sets false and reports
                // onSpeakerPhoneEnabled(false).
                ideoSpeaker.setSelected(!ideoSpeaker.isSelected());
                chatVideoView.onSpeakerPhoneEnabled(ideoSpeaker.isSelected());
            }
        }
    }

    /**
     * Builds a drawable name from the country, e.g. "US" gives "flag_us"; an empty or null value
     * leaves the other user's flag unchanged.
     */
    public void setCountry(String country) {
        if (!TextUtils.isEmpty(country)) {
            userCountry.setImageDrawable(ArmsUtils.getStringDrawable("flag_" + country.toLowerCase()));
        }
        // The logged-in user's flag is refreshed on every call, whatever the country argument is.
        if (!TextUtils.isEmpty(LoginTokenBean.Companion.getInstance().getCountry()))
            userCountry1.setImageDrawable(ArmsUtils.getStringDrawable("flag_" + Objects.requireNonNull(LoginTokenBean.Companion.getInstance().getCountry()).toLowerCase()));
    }
}
