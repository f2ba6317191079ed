/*
 * Runs one video call screen: it takes the call parameters injected from the intent, or restored
 * from the saved state, asks for microphone and camera access, and then builds an RtcEngine with
 * local preview and a beauty frame observer. Until the call connects, a ChatVideoView overlay
 * shows the other party and routes accept, reject and cancel actions back into
 * onVideoCallViewAction. That overlay is removed when joinChannel succeeds or the remote user
 * joins, and the remote video view is built then. Speech recognized by one of two engine
 * extensions, chosen by mSource, is passed to translate, and chat lines are shown in
 * VideoMessageAdapter. Most ending paths go through onDisFinish to the presenter, and onDestroy
 * tears the engine down either through the frame observer's release callback or directly.
 */
package com.mp.imarry.im.video;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.TextUtils;
import android.transition.TransitionManager;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.effective.android.panel.PanelSwitchHelper;
import com.effective.android.panel.interfaces.listener.OnPanelChangeListener;
import com.effective.android.panel.utils.KeyboardExtKt;
import com.effective.android.panel.view.panel.IPanelView;
import com.effective.android.panel.view.panel.PanelView;
import com.google.protobuf.InvalidProtocolBufferException;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.jess.arms.base.ApolloConfig;
import com.jess.arms.base.BaseDialog;
import com.jess.arms.bean.LoginTokenBean;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.FileUtil;
import com.jess.arms.utils.GsonUtils;
import com.jess.arms.utils.LogUtils;
import com.mp.imarry.bean.EndOrderBean;
import com.mp.imarry.bean.GiftPriceBean;
import com.mp.imarry.bean.RongUserInfoExtraInfo;
import com.mp.imarry.bean.VideoOrderBean;
import com.mp.imarry.bean.VideoStatusBean;
import com.mp.imarry.bean.event.RefreshWalletEvent;
import com.mp.imarry.im.R;
import com.mp.imarry.im.databinding.ActivityVideoBinding;
import com.mp.imarry.im.di.component.DaggerCharVideoComponent;
import com.mp.imarry.im.dialog.CallEndDialog;
import com.mp.imarry.im.dialog.NewGifViewDialog;
import com.mp.imarry.im.dialog.SelectVideoDialog;
import com.mp.imarry.im.dialog.VideoBalanceDialog;
import com.mp.imarry.im.emotion.EmotionPagerView;
import com.mp.imarry.im.proto.AgoraSpeech2TextProtobuffer;
import com.mp.imarry.im.utils.HyUtil;
import com.mp.imarry.im.video.adapter.VideoMessageAdapter;
import com.mp.imarry.im.video.presenter.ChatVideoPresenter;
import com.mp.imarry.im.video.view.IChatVideoView;
import com.mp.imarry.im.video.widget.ChatVideoView;
import com.mp.imarry.image.PermissionInterceptor;
import com.mp.imarry.jiguanglogin.OneKeyLoginManager;
import com.mp.imarry.utils.MmkvUtils;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.tencent.effect.beautykit.TEBeautyKit;
import com.tencent.effect.beautykit.model.TEUIProperty;
import com.tencent.effect.beautykit.view.panelview.TEPanelView;
import com.tencent.effect.beautykit.view.panelview.TEPanelViewCallback;
import com.tencent.thirdbeauty.xmagic.CustomPropertyManager;
import com.tencent.thirdbeauty.xmagic.beauty.TencentBeautyProcessor;
import com.tencent.thirdbeauty.xmagic.observer.AgoraVideoFrameObserver;
import com.zerophil.worldtalk.speech.base.speech.util.SpeechUtil;

import io.agora.rtc2.ChannelMediaOptions;
import io.agora.rtc2.Constants;
import io.agora.rtc2.IMediaExtensionObserver;
import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.RtcEngineConfig;
import io.agora.rtc2.video.CameraCapturerConfiguration;
import io.agora.rtc2.video.VideoCanvas;
import io.agora.rtc2.video.VideoEncoderConfiguration;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.rong.imkit.IMCenter;
import io.rong.imkit.conversation.extension.component.emoticon.AndroidEmoji;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.CommandMessage;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the presenter's view, handles every call-control click, receives mirror changes from the
 * frame observer and takes callbacks from the beauty panel.
 */
public class VideoActivity extends BaseAudioActivity<ActivityVideoBinding, ChatVideoPresenter> implements IChatVideoView, View.OnClickListener, AgoraVideoFrameObserver.LocalRenderMirrorChangeListener, TEPanelViewCallback {
    /**
     * setProperty compares this mutable name with "IstItsPlayback" to choose which
     * setExtensionProperty overload to call. With the default value, the shorter form without
     * extension info is used.
     */
    public static String EXTENSION_FILTER_NAME = "IstIts";
    private static final String TAG = "VideoActivity";

    @Autowired
    VideoOrderBean videoOrderBean;

    @Autowired
    public String anchorTalkId;

    @Autowired
    boolean mIsCaller;

    @Autowired
    int userType;

    @Autowired
    int orderPrice;

    @Autowired
    int antiHarassmentMode;

    private VideoMessageAdapter videoMessageAdapter;

    private PanelSwitchHelper mHelper;

    private final CustomPropertyManager customPropertyManager = new CustomPropertyManager();

    private ChatVideoView chatVideoView;
    /**
     * Holds the end-of-call dialog. Once it is non-null, showEndDailog returns early, so the
     * dialog is built at most once per activity.
     */
    private BaseDialog builder;

    private LinearLayoutManager linearLayoutManager;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        super.setupActivityComponent(appComponent);
        // Dagger injection through this component supplies mPresenter, with this activity as its
        // view.
        DaggerCharVideoComponent.builder().view(this).addComponent(appComponent).build().inject(this);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // The keys read here must match the ones written in onSaveInstanceState. uid is read again
        // further down, where it is used to rebuild the remote view.
        if (savedInstanceState != null) {
            videoOrderBean = savedInstanceState.getParcelable("videoOrderBean");
            anchorTalkId = savedInstanceState.getString("anchorTalkId");
            mIsCaller = savedInstanceState.getBoolean("mIsCaller");
            userType = savedInstanceState.getInt("userType");
            orderPrice = savedInstanceState.getInt("orderPrice");
            antiHarassmentMode = savedInstanceState.getInt("antiHarassmentMode");
            uid = savedInstanceState.getInt("uid");
        }

        String language = LoginTokenBean.Companion.getInstance().getLanguage();
        String country = LoginTokenBean.Companion.getInstance().getCountry();
        // mSource selects the speech engine that the rest of the class uses. For 3, the source's
        // own language is used. For 2, a supported language is looked up. Any other value leaves
        // mSpeechLanguage unchanged and turns off both recognition branches.
        SpeechUtil.LanguageSource languageSource = SpeechUtil.getSpeechSource(language, country);
        mSource = languageSource.source;
        if (mSource == 3) {
            mSpeechLanguage = languageSource.language;
        } else if (mSource == 2) {
            mSpeechLanguage = SpeechUtil.getSupportLanguage(mSource, language, country);
        }

        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The engine is created only when every requested permission is granted. On a partial
        // grant nothing is set up, and joinChannel and the other guarded engine calls become
        // no-ops.
        XXPermissions.with(this).permission(getRequiredPermissions()).interceptor(new PermissionInterceptor()).request(new OnPermissionCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                if (!allGranted) {
                    return;
                }
                initializeAndJoinChannel();
            }
        });
        if (mPresenter != null) {
            mPresenter.setisVideo();
            mPresenter.initVideoTime();
            // On recreation, the saved order time is divided by 1000 before the timer is
            // restarted. For example, 125000 becomes 125.
            if (savedInstanceState != null) {
                mPresenter.setVideoTime(savedInstanceState.getLong("videoTime") / 1000L);
                mPresenter.startVideoTime();
            }
        }

        // This must run before the branch below, because that branch calls
        // videoMessageAdapter.setUserName and the adapter is created inside initClick.
        initClick();
        // The order bean is shared through the VideoManager singleton. joinChannel and the accept
        // flow read and modify it from there.
        VideoManager.getVideoManager().setOrderBean(videoOrderBean);
        // A restored activity means the call was already running, so the remote view is rebuilt
        // from the saved uid and no overlay or calling countdown is created.
        if (savedInstanceState != null) {
            uid = savedInstanceState.getInt("uid");
            setupRemoteVideo(uid);
            HyUtil.getInstance().setRemoteUid(uid);
            if (chatVideoView != null) {
                binding.rootView.removeView(chatVideoView);
                chatVideoView = null;
            }
        } else {
            VideoManager.getVideoManager().setonChatVideoView(this);

            // A new call gets a full-screen overlay raised 3dp so it draws above the video
            // containers. Both call directions fill it from Rong user info when it is cached, and
            // otherwise from the order bean.
            chatVideoView = new ChatVideoView(VideoActivity.this);
            chatVideoView.setLayoutParams(new ConstraintLayout.LayoutParams(-1, -1));
            chatVideoView.setChatVideoView(this);
            chatVideoView.setElevation(QMUIDisplayHelper.dp2px(VideoActivity.this, 3));
            if (mIsCaller) {//呼叫方
                // The caller looks up the callee by getTalkId and falls back to the order portrait
                // when the user has no portrait URI. The callee branch instead looks up
                // getAnchorTalkId and passes null in that case.
                UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(videoOrderBean.getTalkId());
                if (userInfo != null) {
                    chatVideoView.setUserPortraitImage(userInfo.getName(), userInfo.getPortraitUri() != null ? userInfo.getPortraitUri().toString() : videoOrderBean.getPortrait(), mIsCaller);
                    videoMessageAdapter.setUserName(TextUtils.isEmpty(userInfo.getName()) ? videoOrderBean.getAnchorTalkId() : userInfo.getName());
                    chatVideoView.setCountry(videoOrderBean.getCountry());
                } else {
                    videoMessageAdapter.setUserName(videoOrderBean.getAnchorTalkId());
                    chatVideoView.setUserPortraitImage(videoOrderBean.getName(), videoOrderBean.getPortrait(), mIsCaller);
                    chatVideoView.setCountry(videoOrderBean.getCountry());
                }
            } else {
                UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(videoOrderBean.getAnchorTalkId());
                if (userInfo != null) {
                    chatVideoView.setUserPortraitImage(userInfo.getName(), userInfo.getPortraitUri() != null ? userInfo.getPortraitUri().toString() : null, mIsCaller);
                    videoMessageAdapter.setUserName(TextUtils.isEmpty(userInfo.getName()) ? videoOrderBean.getAnchorTalkId() : userInfo.getName());
                    // The callee reads the user's extra JSON. A parsed language is stored on the
                    // shared order bean and its country is shown. When parsing yields null, the
                    // order bean's country is used instead.
                    RongUserInfoExtraInfo extraInfo = GsonUtils.fromJson(userInfo.getExtra(), RongUserInfoExtraInfo.class);
                    if (extraInfo != null) {
                        VideoManager.getVideoManager().getOrderBean().setLanguage(extraInfo.language);
                        chatVideoView.setCountry(extraInfo.country);
                    } else {
                        chatVideoView.setCountry(videoOrderBean.getCountry());
                    }
                } else {
                    videoMessageAdapter.setUserName(videoOrderBean.getAnchorTalkId());
                    chatVideoView.setUserPortraitImage(videoOrderBean.getName(), videoOrderBean.getPortrait(), mIsCaller);
                    chatVideoView.setCountry(videoOrderBean.getCountry());
                }
            }

            chatVideoView.setAccept(mIsCaller);
            binding.rootView.addView(chatVideoView);//添加拒绝接收页面

            // The calling countdown starts only for a fresh call. A restored call skips it.
            if (mPresenter != null) {
                mPresenter.startCallingCountdown();
            }

        }

        binding.videoTranslate.setOnClickListener(this);

        // The wake lock is held until onDestroy releases it. This happens only when onDestroy does
        // not return early because of the VideoManager play flag.
        acquireWakeLock();//唤醒
    }

    private void initClick() {
        // linearLayoutManager is kept in a field because scrollToBottom scrolls through it
        // directly.
        binding.commentList.setLayoutManager(linearLayoutManager = new LinearLayoutManager(this));
        videoMessageAdapter = new VideoMessageAdapter();
        binding.commentList.setAdapter(videoMessageAdapter);

        binding.inputAction.setOnClickListener(this);
        binding.imageHangup.setOnClickListener(this);
        binding.localVideoViewContainer.setOnClickListener(this);
        binding.giftImageView.setOnClickListener(this);
        binding.remoteVideoViewContainer.setOnClickListener(this);
        binding.imageRechargeView.setOnClickListener(this);


        binding.imageMute.setOnClickListener(this);
        binding.imageAmplification.setOnClickListener(this);

        binding.send.setOnClickListener(this);
        binding.imageReversal.setOnClickListener(this);
        // The beauty-panel button is shown only when isBeauty allows it. The same check decides
        // setMeiYan in initBeautyView.
        if (isBeauty()) {
            binding.meiyanReport.setVisibility(View.VISIBLE);
            binding.meiyanReport.setOnClickListener(this);
        } else {
            binding.meiyanReport.setVisibility(View.GONE);
        }

    }

    /**
     * This field is only ever set to true, inside isBeauty, so once a check passes it stays true
     * for the life of the activity.
     */
    boolean isMeiYan = false;

    /**
     * With no logged-in user bean the result is false. For user type 2, the LIVE_STREAMER flag
     * decides. Other users are split by isInChina and then by sex: sex 1 is paired with the MALE
     * flag of that region and sex 0 with the FEMALE flag. For example, an overseas user with sex 0
     * and FOREIGN_FEMALE equal to 1 gets true.
     */
    private boolean isBeauty() {
        if (LoginTokenBean.Companion.getInstance().getUserBean() == null) return false;
        if (LoginTokenBean.Companion.getInstance().getUserType() == 2) {
            if (ApolloConfig.LIVE_STREAMER == 1) isMeiYan = true;
        } else {
            if (OneKeyLoginManager.getSharedInstance().isInChina()) {
                if (ApolloConfig.DOMESTIC_MALE == 1 && LoginTokenBean.Companion.getInstance().getUserBean().getSex() == 1) {
                    isMeiYan = true;
                } else if (ApolloConfig.DOMESTIC_FEMALE == 1 && LoginTokenBean.Companion.getInstance().getUserBean().getSex() == 0) {
                    isMeiYan = true;
                }
            } else {
                if (ApolloConfig.FOREIGN_MALE == 1 && LoginTokenBean.Companion.getInstance().getUserBean().getSex() == 1) {
                    isMeiYan = true;
                } else if (ApolloConfig.FOREIGN_FEMALE == 1 && LoginTokenBean.Companion.getInstance().getUserBean().getSex() == 0) {
                    isMeiYan = true;
                }
            }
        }
        return isMeiYan;
    }

    /**
     * This is the recognizer extension used when mSource is 3. Before the engine exists, the call
     * does nothing.
     */
    private void enableExtension() {
        if (mRtcEngine != null) {
            mRtcEngine.enableExtension("Microsoft", "Speech_Recognition", true);
        }
    }

    private SurfaceView surfaceView;
    /**
     * Holds the remote user's uid. setupRemoteVideo sets it, onSaveInstanceState saves it, and
     * initView restores it.
     */
    private int uid;

    /**
     * A shared instance through which engine extension events reach iMediaExtensionObserver. It is
     * released in onDestroy.
     */
    public MediaExtensionObserver mediaExtensionObserver;
    public RtcEngineConfig config;

    /**
     * Builds and configures the engine but does not join a channel; joinChannel does that later.
     * Any exception is only logged, which can leave mRtcEngine null, so the guarded engine calls
     * elsewhere then do nothing.
     */
    public void initializeAndJoinChannel() {
        try {
            config = new RtcEngineConfig();
            config.mContext = AppManager.getAppManager().getmApplication();
            config.mAppId = "YOUR_AGORA_APP_ID";
            // Extensions must be added to the config before RtcEngine.create. The one loaded here
            // must match the one enabled further down for the same mSource.
            if (mSource == 3) {
                config.addExtension("AgoraMicrosoftExtension");
            } else if (mSource == 2) {
                config.addExtension("agora-hy");
            }
            mediaExtensionObserver = MediaExtensionObserver.getInstance();
            mediaExtensionObserver.setMediaExtensionObserver(iMediaExtensionObserver);
            config.mExtensionObserver = mediaExtensionObserver;
            config.mEventHandler = mRtcEventHandler;
            mRtcEngine = RtcEngine.create(config);

            // The encoder is set to 1280x720 at 24 fps with a fixed portrait orientation.
            // initBeautyView sets camera capture to the same size and rate.
            mRtcEngine.setVideoEncoderConfiguration(new VideoEncoderConfiguration(
                    VideoEncoderConfiguration.VD_1280x720,
                    VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_24,
                    0,
                    VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT));

            mRtcEngine.setClientRole(Constants.CLIENT_ROLE_BROADCASTER);
            mRtcEngine.enableAudioVolumeIndication(120, 3, true);
            mRtcEngine.setEnableSpeakerphone(true);
            mRtcEngine.muteLocalAudioStream(false);
            mRtcEngine.enableVideo();
            //端测配置
            mRtcEngine.startPreview();
            // Local preview goes in the small container. setZOrderMediaOverlay(true) here, with
            // false on the remote view, keeps the local view drawn above the remote SurfaceView.
            surfaceView = new SurfaceView(this);//小球
            surfaceView.setClipToOutline(true);
            binding.localVideoViewContainer.addView(surfaceView);
            surfaceView.setZOrderMediaOverlay(true);
            // The local uid is the digits of the login talkId. joinChannel, HyUtil and
            // onStreamMessage derive it the same way, so all of them must keep using
            // getStringNumber on that id.
            VideoCanvas localVideoCanvas = new VideoCanvas(surfaceView, VideoCanvas.RENDER_MODE_HIDDEN, getStringNumber(LoginTokenBean.Companion.getInstance().getTalkId()));
            mRtcEngine.setupLocalVideo(localVideoCanvas);

            if (mSource == 3) {
                enableExtension();
            } else if (mSource == 2) {
                if (mRtcEngine != null) {
                    int extensionCode = mRtcEngine.enableExtension("Hy", "IstIts", true);
                    LogUtils.e("-----:::::extensionCode" + extensionCode);
                }
            }

            // initBeautyView registers a frame observer and a camera config on mRtcEngine, so it
            // can only run after the engine has been created above.
            initBeautyView();
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The beauty kit and engine audio are resumed here and paused in onPause, so both follow
        // the activity's visibility.
        if (beautyProcessor != null && beautyProcessor.getBeautyKit() != null) {
            beautyProcessor.getBeautyKit().onResume();
        }
        // 恢复音频播放
        if (mRtcEngine != null) {
            mRtcEngine.resumeAudio();
        }
    }

    @NonNull
    @Override
    protected ActivityVideoBinding getContentView() {
        return ActivityVideoBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void onPause() {
        super.onPause();
        if (beautyProcessor != null && beautyProcessor.getBeautyKit() != null) {
            beautyProcessor.getBeautyKit().onPause();
        }
        // 暂停音频播放
        if (mRtcEngine != null) {
            mRtcEngine.pauseAudio();
        }

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * Gives the microphone and camera permissions requested both at start-up and again when a
     * caller accepts.
     */
    private String[] getRequiredPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return new String[]{
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.CAMERA
            };
        } else {
            return new String[]{
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.CAMERA
            };
        }
    }

    /**
     * A non-null value means the remote view has already been built. setupRemoteVideo then only
     * updates the uid field.
     */
    private VideoCanvas mRemoteVideo;

    private SurfaceView remoteVideo;

    /**
     * Stores the uid even when the view already exists, so a later join with a different uid
     * changes the field but keeps the first canvas. The canvas is passed to the engine only if the
     * engine exists at that moment.
     */
    private void setupRemoteVideo(int uid) {
        this.uid = uid;
        if (this.mRemoteVideo == null) {
            this.remoteVideo = RtcEngine.CreateRendererView(getBaseContext());
            this.remoteVideo.setZOrderMediaOverlay(false);
            this.binding.remoteVideoViewContainer.addView(this.remoteVideo);
            VideoCanvas canvas = new VideoCanvas(this.remoteVideo, VideoCanvas.RENDER_MODE_HIDDEN, uid);
            this.mRemoteVideo = canvas;
            RtcEngine mRtcEngine = this.mRtcEngine;
            if (mRtcEngine != null) {
                mRtcEngine.setupRemoteVideo(canvas);
            }
        }

    }

    private RtcEngine mRtcEngine;
    /**
     * Removes every non-digit character and parses what is left. For example, "ab12c3" becomes
     * "123" and then 123. Null or empty input, input with no digits, and digit runs too large for
     * an int all return 0.
     */
    private int getStringNumber(String str) {
        if (TextUtils.isEmpty(str))
            return 0;
        Matcher matcher = Pattern.compile("[^0-9]").matcher(str);
        String replace = matcher.replaceAll("").trim();
        try {
            return Integer.parseInt(replace);
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // onStart runs each time the activity becomes visible, so the panel helper is built only
        // once. onClick later reads its keyboard state.
        if (mHelper == null) {
            mHelper = new PanelSwitchHelper.Builder(this)
                    //可选
                    .addKeyboardStateListener((isShow, height) -> {
                    })
                    //可选
                    .addEditTextFocusChangeListener((view, hasFocus) -> {
                        if (hasFocus) {
                            scrollToBottom();
                        }
                    })
                    //可选
                    .addViewClickListener(view -> {
                        if (view.getId() == R.id.emotion_btn) {
                            scrollToBottom();
                        }
                    })
                    //可选
                    .addPanelChangeListener(new OnPanelChangeListener() {
                        @Override
                        public void onKeyboard() {
                            binding.emotionBtn.setSelected(false);

                            scrollToBottom();
                        }

                        @Override
                        public void onNone() {
                            binding.emotionBtn.setSelected(false);
                            binding.actionRealLayout.setVisibility(View.GONE);
                            binding.actionShowLayout.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onPanel(IPanelView view) {
                            if (view instanceof PanelView) {
                                binding.emotionBtn.setSelected(((PanelView) view).getId() == R.id.panel_emotion);
                                scrollToBottom();
                            }
                        }

                        @Override
                        public void onPanelSizeChange(IPanelView panelView, boolean portrait, int oldWidth, int oldHeight, int width, int height) {

                            // The emoji pages are rebuilt for the new panel size, with height
                            // reduced by 30dp.
                            if (panelView instanceof PanelView && ((PanelView) panelView).getId() == R.id.panel_emotion) {
                                EmotionPagerView emotionPagerView = findViewById(R.id.view_pager);
                                emotionPagerView.buildEmotionViews(binding.input, AndroidEmoji.getEmojiList(),
                                        width, height - QMUIDisplayHelper.dp2px(VideoActivity.this, 30));
                            }
                        }
                    })
                    .logTrack(true)         //输出log
                    .build();
        }
    }

    private void scrollToBottom() {

        // Posting to the root view delays the scroll until after pending layout, so a newly added
        // message is counted in getItemCount.
        binding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                linearLayoutManager.scrollToPosition(videoMessageAdapter.getItemCount() - 1);
            }
        });
    }

    @Override
    public void onHangUp() {
        // An overlay hang-up is passed on to the presenter as onAccept.
        if (mPresenter != null) {
            mPresenter.onAccept();
        }
    }

    @Override
    public void joinChannel() {
        // With no engine, for example when permissions were refused, the method does nothing. The
        // uid passed here must match the local canvas uid set in initializeAndJoinChannel.
        if (mRtcEngine != null) {
            ChannelMediaOptions options = new ChannelMediaOptions();
            options.clientRoleType = Constants.CLIENT_ROLE_BROADCASTER;
            options.channelProfile = Constants.CHANNEL_PROFILE_LIVE_BROADCASTING;
            int join = mRtcEngine.joinChannel(videoOrderBean.getToken(), videoOrderBean.getChannelName(), getStringNumber(LoginTokenBean.Companion.getInstance().getTalkId()), options);
            if (join == -17) {
                // 加入频道请求被拒绝，不做处理
            } else if (join == 0) {
                //发送指令
                if (mIsCaller && chatVideoView != null) {
                    // This local name hides the field. It holds the bean read from VideoManager,
                    // which is the one marked with CALL_ACCEPT.
                    VideoOrderBean videoOrderBean = VideoManager.getVideoManager().getOrderBean();
                    videoOrderBean.setObjectName("CALL_ACCEPT");
                    CommandMessage commandMessage = CommandMessage.obtain("videoCall", GsonUtils.toJson(videoOrderBean));
                    String extra = GsonUtils.toJson(new VideoStatusBean("CALL_ACCEPT"));
                    VideoManager.getVideoManager().getMessage().setExtra(extra);
                    // Writing the same status extra onto the stored call message updates the local
                    // record without waiting for the send to finish.
                    VideoCallUtil3.setMessageExtra(VideoManager.getVideoManager().getMessage().getMessageId(), extra, true);// 本地通知状态
                    IMCenter.getInstance().sendMessage(Conversation.ConversationType.PRIVATE, VideoManager.getVideoManager().getOrderBean().getTalkId(), commandMessage, null, null, new IRongCallback.ISendMessageCallback() {
                        @Override
                        public void onAttached(Message message) {
                        }

                        @Override
                        public void onSuccess(Message message) {
                        }

                        @Override
                        public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                            VideoActivity.this.finish();
                        }
                    });
                }

                if (join == 0) {
                    // After a successful join, HyUtil gets the channel and local uid, the
                    // presenter starts the accepted call, and the overlay is removed. Any other
                    // return value except -17 ends the activity.
                    HyUtil.getInstance().setChannelName(videoOrderBean.getChannelName());
                    HyUtil.getInstance().setLocalUid(getStringNumber(LoginTokenBean.Companion.getInstance().getTalkId()));
                    if (mPresenter != null) {
                        mPresenter.onAccept();
                    }
                    if (chatVideoView != null) {
                        binding.rootView.removeView(chatVideoView);
                        chatVideoView = null;
                    }
                }
            } else {
                finish();
            }
        }
    }

    @Override
    public void setVideoTime(String time) {
        binding.videoTime.setText(getString(com.mp.imarry.icon.R.string.video_time, time));
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addRightMessage(VideoOrderBean videoOrderBean) {
        if (videoMessageAdapter != null) {
            if (!binding.videoTranslate.isSelected()) {
                videoOrderBean.setTranslationText("");
            }
            videoMessageAdapter.add(videoOrderBean);
            try {
                // requireNonNull throws if the list has no layout manager, and that exception is
                // swallowed, so the message is still added even when it cannot be scrolled into
                // view.
                Objects.requireNonNull(binding.commentList.getLayoutManager()).scrollToPosition(videoMessageAdapter.getItemCount() - 1);
            } catch (Exception ignored) {

            }
        }
    }

    @Override
    public void addLeftMessage(VideoOrderBean videoOrderBean) {
        if (videoMessageAdapter != null) {
            // Does the same as addRightMessage but marks the bean as left-aligned before adding
            // it.
            videoOrderBean.setLeft(true);
            if (!binding.videoTranslate.isSelected()) {
                videoOrderBean.setTranslationText("");
            }
            videoMessageAdapter.add(videoOrderBean);
            try {
                Objects.requireNonNull(binding.commentList.getLayoutManager()).scrollToPosition(videoMessageAdapter.getItemCount() - 1);
            } catch (Exception ignored) {

            }
        }
    }

    @Override
    public void showEndDailog(EndOrderBean endOrderBean) {
        // Type 3, or any local user whose type is not 2, finishes at once. Only type-2 users see
        // the end dialog.
        if (endOrderBean.type == 3 || LoginTokenBean.Companion.getInstance().getUserType() != 2) {
            finish();
        } else {
            if (builder != null) return;
            builder = new CallEndDialog.Builder(this, endOrderBean, true).show();
            builder.addOnDismissListener(new BaseDialog.OnDismissListener() {
                @Override
                public void onDismiss(BaseDialog dialog) {
                    if (disposable != null) {
                        disposable.dispose();
                    }
                    finish();
                }
            });
            // The timer emits at 0, 1 and 2 seconds, mapped to 3, 2 and 1. take(3) then completes
            // right after the third tick, about two seconds in. onComplete dismisses the dialog,
            // which also triggers the dismiss listener that disposes the timer and finishes.
            Observable.interval(0, 1, TimeUnit.SECONDS)
                    .take(3)//限定次数，3秒
                    .map(new Function<Long, Long>() {
                        @Override
                        public Long apply(Long increase) throws Exception {
                            return 3 - increase;
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable = d;
                        }

                        @Override
                        public void onNext(@NonNull Long value) {

                        }

                        @Override
                        public void onError(@NonNull Throwable e) {

                        }

                        @Override
                        public void onComplete() {
                            builder.dismiss();
                            disposable.dispose();
                            VideoActivity.this.finish();
                        }
                    });
        }
    }

    /**
     * The end-dialog timer subscription. It is disposed when the dialog is dismissed, when the
     * timer completes and in onDestroy.
     */
    private Disposable disposable = null;

    @Override
    public boolean isCaller() {
        return mIsCaller;
    }

    @Override
    public String getAnchorTalkId() {
        return anchorTalkId;
    }

    @Override
    public void showVideoBalanceDialog() {
        // The flag is set before the dialog opens and this class never clears it, so the balance
        // dialog appears at most once here. Choosing an option refreshes the pay price.
        if (videoBalanceDialog) return;
        videoBalanceDialog = true;
        new VideoBalanceDialog.Builder(this).setOnSelectIndex(new SelectVideoDialog.onSelectIndex() {
            @Override
            public void onSelect(int index) {
                mPresenter.queryPayPrice(false);
            }
        }).show();
    }


    @Override
    public int getUserType() {
        return userType;
    }

    @Override
    public void screenshot() {
        if (mRtcEngine != null) {
            // A snapshot is taken only when one side is user type 2 and the other is type 1. Both
            // getUserType and getCallUserType return the same userType field. The uid is the
            // numeric anchorTalkId, and onSnapshotTaken uploads the file.
            if ((getUserType() == 2 && LoginTokenBean.Companion.getInstance().getUserType() == 1) ||
                    (LoginTokenBean.Companion.getInstance().getUserType() == 2 && getCallUserType() == 1)) {
                mRtcEngine.takeSnapshot(getStringNumber(anchorTalkId), FileUtil.getRootPath() + "video_example.jpg");
            }
        }
    }

    @Override
    public int getOrderPrice() {
        // Local user types 7, 8 and 9 pay 0. Otherwise an unset orderPrice of 0 becomes 49 and any
        // other value is returned unchanged, so 120 stays 120. The accept flow compares the wallet
        // against this value.
        if (LoginTokenBean.Companion.getInstance().getUserType() == 8 || LoginTokenBean.Companion.getInstance().getUserType() == 9 || LoginTokenBean.Companion.getInstance().getUserType() == 7)
            return 0;
        return orderPrice == 0 ? 49 : orderPrice;
    }

    @Override
    public int getCallUserType() {
        return userType;
    }


    private IMediaExtensionObserver iMediaExtensionObserver = new IMediaExtensionObserver() {
        @Override
        public void onEvent(String provider, String extension, String key, String value) {
            // For mSource 3, only "speech_recognized" events are used, and their "text" field is
            // translated. Malformed JSON is only printed.
            if (mSource == 3) {
                // 处理来自扩展的事件
                if ("speech_recognized".equals(key)) {
                    try {
                        JSONObject jsonObject = new JSONObject(value);
                        String text = jsonObject.getString("text");
                        translate(text, binding.videoTranslate.isSelected());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } else if (mSource == 2) {
                // For mSource 2, only events from the "Hy" provider's "IstIts" extension are
                // passed on, to onXunFeiEvent.
                if ("Hy".equals(provider) && "IstIts".equals(extension)) {
                    onXunFeiEvent(key, value);
                }
            }
        }

        @Override
        public void onStarted(String provider, String extension) {
        }

        @Override
        public void onStopped(String provider, String extension) {
        }

        @Override
        public void onError(String provider, String extension, int error, String message) {
        }
    };

    private final IRtcEngineEventHandler mRtcEventHandler = new IRtcEngineEventHandler() {

        @Override
        public void onStreamMessage(int uid, int streamId, byte[] data) {
            super.onStreamMessage(uid, streamId, data);
            try {
                // The stream payload is parsed as a Text protobuf. Only messages whose uid is the
                // local numeric talkId are used, and only when their first word is final. Payloads
                // that fail to parse are ignored.
                AgoraSpeech2TextProtobuffer.Text text = AgoraSpeech2TextProtobuffer.Text.parseFrom(data);
                // 保证uid是本地uid
                if (text != null) {
                    if (!text.getWordsOrBuilderList().isEmpty()) {
                        if (text.getUid() == (getStringNumber(LoginTokenBean.Companion.getInstance().getTalkId()))) {
                            AgoraSpeech2TextProtobuffer.WordOrBuilder word = text.getWordsOrBuilder(0);
                            if (word.getIsFinal()) {
                                translate(word.getText(), binding.videoTranslate.isSelected());
                            }
                        }
                    }
                }
            } catch (InvalidProtocolBufferException ignored) {
            }
        }

        // 监听频道内的用户加入回调
        @Override
        public void onUserJoined(int uid, int elapsed) {
            // These three uids are skipped here and in onUserOffline, so they never become the
            // remote view or end the call.
            if (uid == 2666666 || uid == 3666666 || uid == 1666666) {
                return;
            }
            // Engine callbacks arrive off the main thread, so view changes are posted with
            // runOnUiThread.
            runOnUiThread(() -> {
                setupRemoteVideo(uid);
                // 当用户加入频道时，设置该用户的UID
                HyUtil.getInstance().setRemoteUid(uid);
                if (chatVideoView != null) {
                    binding.rootView.removeView(chatVideoView);
                    chatVideoView = null;
                }
            });
        }

        @Override
        public void onConnectionStateChanged(int state, int reason) {
            super.onConnectionStateChanged(state, reason);
            // Only the listed state and reason pairs end the call through onDisFinish(false).
            // Every other connection change is ignored.
            if (state == 1 || state == 5) {
                if (reason == 5 || reason == 8 || reason == 9 || reason == 3) {
                    // 异常退出
                    runOnUiThread(() -> onDisFinish(false));
                }
            }
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            super.onUserOffline(uid, reason);
            if (uid == 2666666 || uid == 3666666 || uid == 1666666) {
                return;
            }

            LogUtils.e("用户离线:" + uid + " reason:" + reason);
            //结束通话
            runOnUiThread(() -> onDisFinish(false));

        }

        @Override
        public void onError(int err) {
            super.onError(err);
            // Only error codes 18 and 3 end the call. All other errors are left to the superclass.
            if (18 == err || 3 == err) {
                runOnUiThread(() -> onDisFinish(false));
            }
        }

        @Override
        public void onLocalVideoStateChanged(Constants.VideoSourceType source, int state, int error) {
            super.onLocalVideoStateChanged(source, state, error);
        }


        @Override
        public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
            // 远端视频状态改变回调
            super.onRemoteVideoStateChanged(uid, state, reason, elapsed);
        }


        @Override
        public void onAudioRouteChanged(int routing) {
            super.onAudioRouteChanged(routing);
            runOnUiThread(() -> {
                // Route 3 marks the speaker button selected. Routes other than 1 and 3 deselect it
                // and make it unclickable.
                if (routing == 1) {
                    binding.imageAmplification.setClickable(false);
                    binding.imageAmplification.setClickable(true);
                } else if (routing == 3) {
                    binding.imageAmplification.setClickable(true);
                    binding.imageAmplification.setSelected(true);
                } else {
                    binding.imageAmplification.setClickable(false);
                    binding.imageAmplification.setSelected(false);
                }
            });
        }

        @Override
        public void onSnapshotTaken(int uid, String filePath, int width, int height, int errCode) {
            super.onSnapshotTaken(uid, filePath, width, height, errCode);
            // Only two of the three uids skipped in onUserJoined are skipped here. A failed
            // snapshot, with a non-zero errCode, is not uploaded.
            if (uid == 2666666 || uid == 3666666) {
                return;
            }
            //截图成功
            if (errCode == 0) {
                runOnUiThread(() -> {
                    if (mPresenter != null) {
                        // The saved file is uploaded together with the order number of the
                        // injected bean.
                        mPresenter.uploadImage(filePath, videoOrderBean.getOrderNo());
                    }
                });
            }
        }

    };

    @Override
    public void openSeppchText(int status) {//0闭  1开
        // A status of 0 sends stop commands to both recognizers, whatever mSource is. Any non-zero
        // status selects the toggle, but only 1 actually starts recognition.
        if (status == 0) {
            setExtensionProperty("stop_continuous_recognition_async", "{}");
            setProperty("stop_listening", "{}");
            binding.videoTranslate.setSelected(false);
            return;
        }
        binding.videoTranslate.setSelected(true);
        if (status == 1) {
            choiceComposer();
        }
    }

    @Override
    public void onVideoCallViewAction(int id) {
        // ORDER_HANGUP, CANCEL, REJECT, ORDER_REJECT and ORDER_CANCEL all end through onDisFinish,
        // and only REJECT passes true. CALL_TIMEOUT only notifies the presenter and leaves the
        // screen open.
        switch (id) {
            case ChatVideoView.ORDER_HANGUP:
                if (mPresenter != null) {
                    VideoManager.getVideoManager().setPlay(false);
                }
                onDisFinish(false);
                break;
            case ChatVideoView.HANGUP://挂断
                if (mPresenter != null) {
                    VideoManager.getVideoManager().setPlay(false);
                    mPresenter.onHangup(true);
                } else {
                    finish();
                }
                break;
            case ChatVideoView.CANCEL://取消
                if (mPresenter != null) {
                    mPresenter.onCancel();
                }
                onDisFinish(false);
                finish();
                break;
            case ChatVideoView.REJECT:
                if (mPresenter != null) {
                    mPresenter.onReject(true);
                }
                onDisFinish(true);
                finish();
                break;
            case ChatVideoView.ORDER_REJECT:
                if (mPresenter != null) {
                    mPresenter.onReject(false);
                }
                onDisFinish(false);
                finish();
                break;

            case ChatVideoView.CALL_TIMEOUT://时间到
                if (mPresenter != null) {
                    mPresenter.onCallTimeOut();
                }
                break;
            case ChatVideoView.CALL_BUSY://忙线中
                if (mPresenter != null) {
                    mPresenter.onCallBusy();
                }
                showMessage(getString(com.mp.imarry.icon.R.string.the_other_party_is_busy));
                finish();
                break;
            case ChatVideoView.ORDER_CANCEL:
                onDisFinish(false);
                finish();
                break;
            case ChatVideoView.ACCEPT://点击接听
                // The callee marks the shared order as accepted and joins straight away, without
                // asking for permissions again.
                if (!mIsCaller) {
                    VideoManager.getVideoManager().getOrderBean().setObjectName("CALL_ACCEPT");
                    joinChannel();
                    return;
                }

                XXPermissions.with(VideoActivity.this).permission(getRequiredPermissions()).interceptor(new PermissionInterceptor()).request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        if (!allGranted) {
                            return;
                        }
                        if (mRtcEngine == null) {
                            initializeAndJoinChannel();
                        }
                        // A type-1 user paying a type-2 user, or calling with anti-harassment mode
                        // 2, must have a stored WALLET of at least getOrderPrice. For example, a
                        // wallet of 30 against a price of 49 opens the pay query. Type-1 users
                        // only connect the order here, while every other type also joins.
                        if (LoginTokenBean.Companion.getInstance().getUserBean().getUserType() == 1) {
                            if (getUserType() == 2 || getAntiHarassmentMode() == 2) {


                                if (mPresenter != null) {
                                    if (MmkvUtils.decodeInt("WALLET", 0) >= getOrderPrice()) {
                                        if (mPresenter != null) {
                                            mPresenter.connectVideoOrder();
                                        }
                                    } else {
                                        mPresenter.queryPayPrice(true);
                                    }
                                }

                            } else {
                                if (mPresenter != null) {
                                    mPresenter.connectVideoOrder();
                                }
                            }
                        } else {
                            joinChannel();
                            if (mPresenter != null) {
                                mPresenter.connectVideoOrder();
                            }
                        }


                    }

                });
                break;
            default:
                break;
        }
    }

    @Override
    public int getAntiHarassmentMode() {
        return antiHarassmentMode;
    }

    @Override
    public void onVideoCallViewAction(int id, String messageType) {
        // Only id 1 is acted on, as an accept. messageType is not read.
        if (id == 1) {
            onVideoCallViewAction(ChatVideoView.ACCEPT);
        }
    }

    @Override
    public void onSpeakerPhoneEnabled(boolean enabled) {
        // The button state is set before the engine call, so the button shows the requested
        // speaker state.
        binding.imageAmplification.setSelected(enabled);
        mRtcEngine.setEnableSpeakerphone(enabled);
    }

    @Override
    public void muteLocalAudioStream(boolean mute) {
        binding.imageMute.setSelected(mute);
        mRtcEngine.muteLocalAudioStream(mute);
    }


    /**
     * 挂断订单通话
     */
    public void onDisFinish(boolean isHand) {
        // isHand reaches the presenter's order hang-up unchanged. Without a presenter, the screen
        // simply finishes.
        if (mPresenter != null) {
            mPresenter.onOrderHangup(isHand);
        } else {
            finish();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 禁止返回键
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // videoTime is the presenter's order time. initView divides it by 1000 when restoring.
        super.onSaveInstanceState(outState);
        outState.putParcelable("videoOrderBean", videoOrderBean);
        outState.putString("anchorTalkId", anchorTalkId);
        outState.putBoolean("mIsCaller", mIsCaller);
        outState.putInt("userType", userType);
        outState.putInt("orderPrice", orderPrice);
        outState.putInt("antiHarassmentMode", antiHarassmentMode);
        outState.putInt("uid", uid);
        if (mPresenter != null) {
            outState.putLong("videoTime", mPresenter.getOrderTime());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        // When the play flag is set, the flag is cleared and nothing else is torn down: the
        // engine, wake lock and observers stay as they are.
        if (VideoManager.getVideoManager().isPlay()) {
            VideoManager.getVideoManager().setPlay(false);
            return;
        }

        releaseWakeLock();
        stopXunFei();
        if (mediaExtensionObserver != null) {
            mediaExtensionObserver.onDestroy();
        }
        HyUtil.getInstance().onDestroy();
        videoMessageAdapter = null;

        if (mRtcEngine != null) {
            mRtcEngine.removeHandler(mRtcEventHandler);
        }
        // With a frame observer, the observer releases first and then release stops the engine on
        // a new thread. Without one, the same steps run here on the main thread.
        if (agoraFrameObserver != null) {
            agoraFrameObserver.release(this::release);
        } else if (mRtcEngine != null) {
            mRtcEngine.registerVideoFrameObserver(null);
            mRtcEngine.stopPreview();
            mRtcEngine.leaveChannel();
            mRtcEngine.disableVideo();
            RtcEngine.destroy();
        }
        iMediaExtensionObserver = null;
        if (config != null) {
            config.mEventHandler = null;
        }
        surfaceView = null;
        if (disposable != null) {
            disposable.dispose();
        }
        disposable = null;

        VideoManager.getVideoManager().onDestroy();
    }

    private void release() {
        // Runs the same engine teardown as onDestroy's direct path, but on a background thread
        // after the frame observer has released.
        new Thread(() -> {
            if (mRtcEngine != null) {
                mRtcEngine.registerVideoFrameObserver(null);
                mRtcEngine.stopPreview();
                mRtcEngine.leaveChannel();
                mRtcEngine.disableVideo();
                RtcEngine.destroy();
            }
        }).start();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.image_hangup) {
            onVideoCallViewAction(ChatVideoView.HANGUP);
        } else if (v.getId() == R.id.image_report) {

        } else if (v.getId() == R.id.image_recharge_view) {
            mPresenter.queryPayPrice(false);
        } else if (v.getId() == R.id.gift_image_view) {
            if (mPresenter != null) {
                new NewGifViewDialog(this).setOnSendClickListener(new NewGifViewDialog.onGifViewOnClickListener() {
                    @Override
                    public void onSendGif(GiftPriceBean bean, DialogFragment dialog) {
                        // The balance must be strictly greater than the gift price. With 100 coins
                        // and a price of 100, the dialog stays open and the low-balance message is
                        // shown.
                        if (mPresenter.getGoldCoins() > Integer.parseInt(bean.price)) {
                            dialog.dismiss();
                            mPresenter.sendGift(bean.code, bean.price);
                        } else {
                            showMessage(getString(com.mp.imarry.icon.R.string.video_balance));
                        }
                    }

                    @Override
                    public void onRecharge() {
                        mPresenter.queryPayPrice(false);
                    }
                }).setPrice(mPresenter.getGoldCoins()).show();
            }
        } else if (v.getId() == R.id.image_mute) {
            // The button is toggled first, and its new selected state then decides whether local
            // audio is muted.
            binding.imageMute.setSelected(!binding.imageMute.isSelected());
            if (mRtcEngine != null) {
                mRtcEngine.muteLocalAudioStream(binding.imageMute.isSelected());//声音
            }
        } else if (v.getId() == R.id.image_amplification) {
            if (mRtcEngine != null) {
                // The new speaker state comes from the engine's current state, not the button's,
                // so the two cannot drift apart here.
                boolean isSpeakerphoneEnabled = !mRtcEngine.isSpeakerphoneEnabled();
                binding.imageAmplification.setSelected(isSpeakerphoneEnabled);
                mRtcEngine.setEnableSpeakerphone(isSpeakerphoneEnabled);
            }
        } else if (v.getId() == R.id.image_reversal) {
            binding.imageReversal.setSelected(!binding.imageReversal.isSelected());
            if (mRtcEngine != null) {
                mRtcEngine.switchCamera();
            }
        } else if (v.getId() == R.id.send) {
            if (!TextUtils.isEmpty(binding.input.getText())) {
                // Text is translated and the input cleared only when a presenter exists. The
                // keyboard is hidden whenever the input was non-empty.
                if (mPresenter != null) {
                    translate(binding.input.getText().toString(), binding.videoTranslate.isSelected());
                    binding.input.setText("");
                }
                KeyboardExtKt.hideSoftInput(this);
            }
        } else if (v.getId() == R.id.video_translate) {
            if (mPresenter != null) {
                // With a presenter, the toggle asks it to start or stop speech-to-text. Without
                // one, both recognizers are sent stop commands.
                if (binding.videoTranslate.isSelected()) {
                    mPresenter.leaveSpeechToText();
                } else {
                    mPresenter.speechToText();
                }
            } else {
                setExtensionProperty("stop_continuous_recognition_async", "{}");
                setProperty("stop_listening", "{}");
            }
        } else if (v.getId() == R.id.input_action) {
            binding.actionRealLayout.setVisibility(View.VISIBLE);
            binding.actionShowLayout.setVisibility(View.GONE);
            binding.input.requestFocus();
        } else if (v.getId() == R.id.local_video_view_container) {
            // While the keyboard is open, a tap on either video only hides it. Otherwise,
            // constraints cloned from a layout are animated onto the root, and the beauty panel is
            // closed, which saves its parameters.
            if (mHelper.isKeyboardState()) {
                KeyboardExtKt.hideSoftInput(this);
                return;
            }
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(this, R.layout.activity_video);
            TransitionManager.beginDelayedTransition(binding.rootView);
            constraintSet.applyTo(binding.rootView);
            setMeiyan(View.GONE);
        } else if (v.getId() == R.id.remote_video_view_container) {
            if (mHelper.isKeyboardState()) {
                KeyboardExtKt.hideSoftInput(this);
                return;
            }
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(this, R.layout.activity_video2);
            TransitionManager.beginDelayedTransition(binding.rootView);
            constraintSet.applyTo(binding.rootView);
            KeyboardExtKt.hideSoftInput(this);
            setMeiyan(View.GONE);
        } else if (v.getId() == R.id.meiyan_report) {
            setMeiyan(binding.panelLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }

    private void setMeiyan(int visibility) {
        // Hiding always saves the current beauty parameters first, so the next initBeautyView can
        // restore them.
        if (visibility == View.GONE) {
            saveCurrentBeautyParams();
            binding.panelLayout.setVisibility(View.GONE);
        } else {
            binding.panelLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 开启或关闭语音识别
     */
    private void choiceComposer() {
        // Recognition starts only while the translate toggle is selected. For mSource 3, an init
        // command carries the subscription, region, a one-item source language list and
        // auto-detect, followed by a start command.
        if (binding.videoTranslate.isSelected()) {
            if (mSource == 3) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("subscription", "YOUR_SPEECH_SUBSCRIPTION_KEY");
                    jsonObject.put("region", "eastus");
                    JSONArray jsonArray = new JSONArray();
                    // If no speech language was resolved in initView, the login language is used
                    // instead.
                    if (TextUtils.isEmpty(mSpeechLanguage)) {
                        mSpeechLanguage =  LoginTokenBean.Companion.getInstance().getLanguage();
                    }
                    jsonArray.put(mSpeechLanguage);
                    jsonObject.put("source_languages", jsonArray);
                    jsonObject.put("enable_auto_detect", true);

                    setExtensionProperty("init_speech_recognition", jsonObject.toString());
                } catch (JSONException e) {
                    LogUtils.e(e.toString());
                }

                // The start command is sent even when building the init JSON threw.
                setExtensionProperty("start_continuous_recognition_async", "{}");
            } else if (mSource == 2) {
                // 启动讯飞语音识别功能
                int code = setProperty("start_listening", HyUtil.getInstance().start(LoginTokenBean.Companion.getInstance().getLanguage()));// 启动语音识别，key参数是固定值 "start_listening"

                LogUtils.e("----:::" + code);
            }
        } else {
            setExtensionProperty("stop_continuous_recognition_async", "{}");
            setProperty("stop_listening", "{}");
        }
    }

    /**
     * Sends a key and value to the "Hy" extension and returns the engine's status code. The
     * playback filter name adds HyUtil's extension info. mRtcEngine is used without a null check,
     * so callers must have an engine.
     */
    public int setProperty(String key, String value) {
        if ("IstItsPlayback".equals(EXTENSION_FILTER_NAME)) {
            return mRtcEngine.setExtensionProperty("Hy", EXTENSION_FILTER_NAME, HyUtil.getInstance().getExtensionInfo(), key, value);
        } else {
            return mRtcEngine.setExtensionProperty("Hy", EXTENSION_FILTER_NAME, key, value);
        }
    }


    /**
     * Sends a command to the recognizer extension used for mSource 3.
     */
    private void setExtensionProperty(String key, String value) {
        mRtcEngine.setExtensionProperty("Microsoft", "Speech_Recognition", key, value);
    }

    @Override
    protected void saySomething(String msg, String lan) {
        // When no presenter exists, one is created first, so the text is always sent.
        if (mPresenter != null) {
            mPresenter.sendTextMessage(msg, lan);
        } else {
            mPresenter = new ChatVideoPresenter(this);
            mPresenter.sendTextMessage(msg, lan);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshWalletEvent(RefreshWalletEvent event) {
        if (mPresenter != null) {
            // After a wallet refresh, the timer is reset. An accepting event re-runs the ACCEPT
            // flow, so the wallet check in onVideoCallViewAction repeats with the new balance.
            mPresenter.initVideoTime();
            if (event != null) {
                if (event.accept) {
                    onVideoCallViewAction(ChatVideoView.ACCEPT);
                }
            }
        } else {
            mPresenter = new ChatVideoPresenter(this);
        }
    }


    private void stopXunFei() {
        // Only "stop_listening" is sent, and only when an engine exists.
        if (mRtcEngine != null) {
            setProperty("stop_listening", "{}"); // 停止转写，如无特殊要求，key参数为固定值
        }
    }

    public void onXunFeiEvent(String key, String data) {
        // "ist_result" payloads are parsed. "error" stops listening. Every other key is ignored.
        switch (key) {
            case "ist_result":
                onIstResult(data);
                break;
            case "error":
                stopXunFei();
                break;
            default:
                break;
        }
    }

    private void onIstResult(String result) {

        // Any exception while parsing, including a missing required field, stops listening.
        try {
            parseIstResult(result);
        } catch (Exception e) {
            stopXunFei();
        }
    }

    /**
     * Holds the text assembled from the latest result. It is replaced on every result, not
     * appended to.
     */
    private String mCurIstText = "";

    private void parseIstResult(String result) throws Exception {
        JSONObject resultJo = new JSONObject(result);
        // A non-zero code is ignored quietly. A missing "code", "status" or "sn" throws, and
        // onIstResult then stops listening.
        int code = resultJo.getInt("code");
        if (code != 0) {
            return;
        }

        JSONObject dataJo = resultJo.optJSONObject("data");
        if (dataJo == null) {
            LogUtils.e(TAG, "parseIstResult | dataJo: null, result: " + result);
            return;
        }
        int status = dataJo.getInt("status");
        boolean isLast = (2 == status);

        JSONObject resultJo2 = dataJo.optJSONObject("result");
        if (resultJo2 == null) {
            LogUtils.e(TAG, "parseIstResult | resultJo: null, result: " + result);
            return;
        }
        // sn is read only so that a missing value throws.
        StringBuilder sb = new StringBuilder();
        resultJo2.getInt("sn");
        // When "sub_end" is absent it counts as true, so such a result is translated as long as it
        // is non-empty.
        boolean subEnd = resultJo2.optBoolean("sub_end", true);

        JSONArray wsJa = resultJo2.optJSONArray("ws");
        if (wsJa == null) {
            LogUtils.e(TAG, "parseIstResult | wsJa: null, result: " + result);
        } else {

            // From each ws item, only the first cw candidate's "w" is used. Items that are null or
            // have an empty "w" are skipped, and so is the first item when its "wp" is "p".
            for (int i = 0; wsJa.length() > i; i++) {
                JSONObject wsJaItemJo = wsJa.optJSONObject(i);

                if (wsJaItemJo == null) {
                    LogUtils.e(TAG, "parseIstResult | wsJaItemJo: null i: " + i + ", result: " + result);
                    continue;
                }
                JSONArray cwJa = wsJaItemJo.optJSONArray("cw");
                if (cwJa == null) {
                    LogUtils.e(TAG, "parseIstResult | cwJa: null i: " + i + ", result: " + result);
                    continue;
                }
                JSONObject cwJaItem0Jo = cwJa.optJSONObject(0);
                if (cwJaItem0Jo == null) {
                    LogUtils.e(TAG, "parseIstResult | cwJaItem0Jo: null i: " + i + ", result: " + result);
                    continue;
                }
                String w = cwJaItem0Jo.optString("w", null);
                if (TextUtils.isEmpty(w)) { // 空的，不处理
                    continue;
                }
                if (i == 0) {
                    String wp = cwJaItem0Jo.optString("wp", null);
                    if ("p".equals(wp)) { // 0 p 去掉词前可能出现的空格。只需要对第一个词做此处理，其他词不用处理。
                        continue;
                    }
                }
                sb.append(w);
            }
        }

        mCurIstText = sb.toString();
        // For example, ws with "Hello" and " world", sub_end false and status 1, stores "Hello
        // world" without translating it. The same payload with status 2 is translated.
        if (mCurIstText.isEmpty() || (!subEnd && !isLast)) { // 只翻译分句结束或最后一次的非空识别结果
            return;
        }

        translate(mCurIstText, binding.videoTranslate.isSelected());
    }

    /**
     * This is non-null once initBeautyView has run. onDestroy uses it to choose its teardown path.
     */
    private AgoraVideoFrameObserver agoraFrameObserver;

    private void initAgoraFrameObserver() {
        // The observer wraps the beauty processor, so the processor must be created first. The
        // observer reports mirror changes back to onLocalRenderMirrorChange.
        agoraFrameObserver = new AgoraVideoFrameObserver(beautyProcessor);
        agoraFrameObserver.setRenderMirrorChangeListener(this);
        // 注册视频帧观察者
        mRtcEngine.registerVideoFrameObserver(agoraFrameObserver);
    }

    private TencentBeautyProcessor beautyProcessor = null;
    private TEPanelView panelView;

    public void initBeautyView() {
        panelView = new TEPanelView(this);
        // isBeauty is evaluated before the panel is set up, and its result is applied to the
        // processor last.
        boolean isMeiYan = isBeauty();
        beautyProcessor = new TencentBeautyProcessor(this);
        initAgoraFrameObserver();
        //视频采集自定义分辨率设置
        CameraCapturerConfiguration.CaptureFormat captureFormat = new CameraCapturerConfiguration.CaptureFormat(1280, 720, 24);
        CameraCapturerConfiguration config = new CameraCapturerConfiguration(CameraCapturerConfiguration.CAMERA_DIRECTION.CAMERA_FRONT, captureFormat);
        mRtcEngine.setCameraCapturerConfiguration(config);

        // Parameters saved by saveCurrentBeautyParams are loaded into the panel before it is
        // shown.
        String savedParams = MmkvUtils.decodeString("current_beauty_params");
        if (!TextUtils.isEmpty(savedParams)) {
            LogUtils.e("saveCurrentBeautyParams: json=" + savedParams);
            panelView.setLastParamList(savedParams);
        }
        panelView.setTEPanelViewCallback(this);
        panelView.showView(this);
        beautyProcessor.setBeautyPanel(panelView);

        binding.panelLayout.addView(panelView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        beautyProcessor.setMeiYan(isMeiYan);
    }

    /**
     * 保存当前美颜参数到MMKV
     */
    private void saveCurrentBeautyParams() {
        if (beautyProcessor != null && beautyProcessor.getBeautyKit() != null) {
            // 获取TEBeautyKit当前的美颜参数
            String beautyParams = beautyProcessor.getBeautyKit().exportInUseSDKParam();
            if (beautyParams != null) {
                MmkvUtils.encode("current_beauty_params", beautyParams);
            }
        }
    }

    @Override
    public void onUpdateEffected(List<TEUIProperty.TESDKParam> sdkParams) {

    }

    @Override
    public void onTitleClick(TEUIProperty property) {

    }

    @Override
    public void onClickCustomSeg(TEUIProperty property) {
        // Without a beauty processor and kit there is nothing to apply, so no media picker opens.
        // Otherwise the manager is given the property, kit and panel before the picker starts.
        if (beautyProcessor == null) {
            return;
        }
        if (beautyProcessor.getBeautyKit() == null) {
            return;
        }
        if (customPropertyManager != null) {
            customPropertyManager.setData(property, beautyProcessor.getBeautyKit(), panelView);
            customPropertyManager.pickMedia(this, 2002, CustomPropertyManager.PICK_CONTENT_ALL);
        }

    }

    @Override
    public void onCameraClick() {

    }


    @Override
    public void onEffectStateChange(TEBeautyKit.EffectState state) {

    }

    @Override
    public boolean isVideo() {
        // Always returns true, because this activity always runs a video call.
        return true;
    }

    @Override
    public void onLocalRenderMirrorChange(boolean mirror) {
        // Render mode stays hidden, and only the mirror setting follows the observer.
        mRtcEngine.setLocalRenderMode(Constants.RENDER_MODE_HIDDEN, mirror ? Constants.VIDEO_MIRROR_MODE_ENABLED : Constants.VIDEO_MIRROR_MODE_DISABLED);
    }

    // 唤醒锁
    private PowerManager.WakeLock wakeLock;

    // 获取唤醒锁
    private void acquireWakeLock() {
        // The partial lock keeps the CPU running and is acquired with no timeout. It is held until
        // releaseWakeLock runs.
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        wakeLock = powerManager.newWakeLock(
                PowerManager.PARTIAL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP,
                "VideoCallApp:VideoCallWakeLock");
        if (wakeLock != null) {
            wakeLock.acquire();
        }
    }

    // 释放唤醒锁
    private void releaseWakeLock() {
        // Releases the lock only when it is still held. The field is nulled only then.
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
            wakeLock = null;
        }
    }
}
