/*
 * Press-to-record and playback panel for voice messages. Lifting a finger on the ring view stops a
 * running recording, or otherwise asks the listener for VOICE_PRESSED_PERMISSION. Recording itself
 * starts only in startRecording, whose 15-second linear animator drives the seconds label and the
 * ring's progress. Finishing, cancelling or stopping all funnel into voiceChanged. The isRecording
 * flag makes a recording report VOICE_PRESSED once and at most one finishing state. setRecord
 * switches to playback mode, where clicks toggle the speaker animation and report play, stop,
 * confirm or delete.
 */
package com.mp.imarry.widget.voice;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.mp.imarry.widget.R;

/**
 * 语音输入视图
 */

public class VoiceInputView extends FrameLayout implements View.OnTouchListener, View.OnClickListener {

    private static final String TAG = "VoiceInputView";

    public static final int VOICE_PRESSED_PERMISSION = 0;
    public static final int VOICE_PRESSED = 1;
    public static final int VOICE_RELEASED = 2;
    public static final int VOICE_PLAY = 3;
    public static final int VOICE_STOP = 4;
    public static final int VOICE_CONFIRM = 5;
    public static final int VOICE_CANCELED = 6;

    // 录音最大时间
    private static final long MAX_DURATION = 15 * 1000;

    private boolean isPlaying = false;

    private VoiceRecordView mVoiceRecordView;
    private TextView ivCancel;
    private ImageView centengImage;
    private ImageView voiceRecordImage;
    private Group group;
    private TextView tvHint;

    private ValueAnimator mAnimator;

    private OnVoiceInputListener mOnVoiceInputListener;


    public VoiceInputView(Context context) {

        this(context, null);
    }

    public VoiceInputView(Context context, AttributeSet attrs) {

        this(context, attrs, 0);
    }

    public VoiceInputView(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);

        init();
    }

    private void init() {

        LayoutInflater.from(getContext()).inflate(R.layout.layout_voice_input, this);

        mVoiceRecordView = findViewById(R.id.voice_record_view);

        ivCancel = findViewById(R.id.iv_layout_voice_input_cancel);
        tvHint = findViewById(R.id.tv_layout_voice_input_hint);
        centengImage = findViewById(R.id.centeng_image);
        group = findViewById(R.id.group);
        voiceRecordImage = findViewById(R.id.voice_record_image);
        voiceRecordImage.setOnClickListener(this);

        voiceRecordImage.setBackgroundResource(com.mp.imarry.icon.R.drawable.anim_chat_play_voice_right);

        mVoiceRecordView.setOnTouchListener(this);

        findViewById(R.id.icon_complete_img).setOnClickListener(this);
        findViewById(R.id.icon_delete_img).setOnClickListener(this);
        findViewById(R.id.voice_record_layout).setOnClickListener(this);

    }


    public void startRecording() {

        // Cancelling the old animator fires its callbacks first, so a recording in progress
        // reports VOICE_CANCELED before the new one reports VOICE_PRESSED.
        if (mAnimator != null && mAnimator.isRunning()) {
            mAnimator.cancel();
        }

        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

                // The animated value is a 0..1 fraction, not degrees. Halfway it shows 7s (0.5 ×
                // 15 = 7.5, truncated) and the ring draws half its arc.
                float mDegrees = (Float) animation.getAnimatedValue();
                int num = (int) (mDegrees * 15);
                ivCancel.setText(num + "s");
                ivCancel.setVisibility(VISIBLE);

                mVoiceRecordView.setDegrees(mDegrees);
            }
        });
        // cancel() calls onAnimationCancel and then onAnimationEnd. The RELEASED from the second
        // call is not reported, because isRecording is already false.
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {

                super.onAnimationCancel(animation);
                voiceChanged(VOICE_CANCELED);
            }

            @Override
            public void onAnimationEnd(Animator animation) {

                super.onAnimationEnd(animation);
                voiceChanged(VOICE_RELEASED);
            }
        });
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.setDuration(MAX_DURATION).start();
        voicePressed();
    }

    private void stopRecording() {

        // end() jumps to the final value and fires onAnimationEnd, reporting VOICE_RELEASED. With
        // no live animator the release goes straight to voiceChanged, which reports it only while
        // recording.
        if (mAnimator != null && (mAnimator.isStarted() || mAnimator.isRunning())) {
            mAnimator.end();

        } else {
            voiceChanged(VOICE_RELEASED);
        }
    }

    private void cancelRecording() {

        if (mAnimator != null && (mAnimator.isStarted() || mAnimator.isRunning())) {
            mAnimator.cancel();
        } else {
            voiceChanged(VOICE_CANCELED);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        float x = event.getX();
        float y = event.getY();

        // Only ACTION_UP is acted on. Returning true for every action keeps the gesture coming
        // here, so the UP arrives.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (isRecording) {
                stopRecording();
            } else {
                // Recording starts only if the listener then calls startRecording.
                if (mOnVoiceInputListener != null)
                    mOnVoiceInputListener.onVoiceAction(VOICE_PRESSED_PERMISSION);
            }

        }

        return true;
    }


    private boolean isRecording;

    private void voicePressed() {

        tvHint.setText(com.mp.imarry.icon.R.string.chat_input_voice_cancel_send);
        centengImage.setImageResource(com.mp.imarry.icon.R.mipmap.icon_voice_image);

        if (!isRecording) {
            isRecording = true;
            ivCancel.setVisibility(VISIBLE);

            if (mOnVoiceInputListener != null) {
                mOnVoiceInputListener.onVoiceAction(VOICE_PRESSED);
            }
        }
    }

    private void voiceChanged(int state) {

        // The idle UI is restored on every call; only the listener notification depends on
        // isRecording.
        tvHint.setText(com.mp.imarry.icon.R.string.chat_input_voice_press);
        ivCancel.setVisibility(INVISIBLE);
        centengImage.setImageResource(com.mp.imarry.icon.R.mipmap.ic_voice_input_mic);
        mVoiceRecordView.setDegrees(0);


        if (isRecording) {
            isRecording = false;

            if (mOnVoiceInputListener != null) {
                mOnVoiceInputListener.onVoiceAction(state);
            }
        }
    }

    public void setOnVoiceInputListener(OnVoiceInputListener listener) {

        this.mOnVoiceInputListener = listener;
    }

    /**
     * Switches to playback mode: the ring and mic are hidden, and the group appears with the
     * length shown as "Ns".
     */
    public void setRecord(long s) {

        tvHint.setText(com.mp.imarry.icon.R.string.chat_input_voice_play);
        ivCancel.setText(s + "s");

        group.setVisibility(VISIBLE);
        mVoiceRecordView.setVisibility(INVISIBLE);
        centengImage.setVisibility(GONE);
        ivCancel.setVisibility(VISIBLE);

    }

    @Override
    public void onClick(View view) {

        // The layout and its image share one toggle; isPlaying flips before the animation and the
        // listener read it.
        if (view.getId() == R.id.voice_record_layout || view.getId() == R.id.voice_record_image) {
            isPlaying = !isPlaying;
            startAnimation(isPlaying);

            if (mOnVoiceInputListener != null) {
                mOnVoiceInputListener.onVoiceAction(isPlaying ? VOICE_PLAY : VOICE_STOP);
            }

        } else if (view.getId() == R.id.icon_complete_img) {
            if (mOnVoiceInputListener != null) {
                mOnVoiceInputListener.onVoiceAction(VOICE_CONFIRM);
            }

        } else if (view.getId() == R.id.icon_delete_img) {

            // Returns the panel to recording mode and reports VOICE_CANCELED whether or not a
            // recording was active.
            startAnimation(false);
            group.setVisibility(GONE);
            ivCancel.setVisibility(INVISIBLE);
            centengImage.setVisibility(VISIBLE);
            mVoiceRecordView.setVisibility(VISIBLE);

            if (mOnVoiceInputListener != null) {
                mOnVoiceInputListener.onVoiceAction(VOICE_CANCELED);
            }
        }
    }

    /**
     * 开始动画
     *
     * @param isPlaying 播放状态
     */
    public void startAnimation(boolean isPlaying) {
        // The background is the animation drawable set in init; replacing it with another drawable
        // type makes this cast throw.
        AnimationDrawable background = (AnimationDrawable) voiceRecordImage.getBackground();
        if (isPlaying) {
            background.start();
        } else {
            // Only this branch writes the field, so starting relies on onClick having set it.
            // Stopping rewinds to the first frame.
            this.isPlaying = isPlaying;
            background.stop();
            background.selectDrawable(0);
        }
    }

    public interface OnVoiceInputListener {
        void onVoiceAction(int state);
    }

}
