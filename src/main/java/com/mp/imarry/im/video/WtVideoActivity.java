/*
 * Runs a one-to-one video call. It shows an incoming or outgoing call screen, then joins an Agora
 * channel with the call order's token and renders the local and remote video. Launch extras or
 * saved state fill the order and role fields. initView asks for camera and microphone, which
 * creates the engine, and then either shows the ChatVideoView overlay or reattaches the remote
 * view. Overlay actions and presenter callbacks drive accept, reject, hang-up and wallet checks
 * through onVideoCallViewAction, and the shared order lives in VideoManager. A speech extension
 * chosen by mSource feeds recognized text to translate, and a beauty processor sits on the local
 * camera frames.
 */
package com.mp.imarry.im.video;

import android.os.Build;
import android.os.Bundle;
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
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.jess.arms.base.ApolloConfig;
import com.jess.arms.base.BaseDialog;
import com.jess.arms.bean.LoginTokenBean;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.FileUtil;
import com.jess.arms.utils.GsonUtils;
import com.jess.arms.utils.LogUtils;
import com.mp.imarry.bean.CreateOrderBean;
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
import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The class implements IChatVideoView so the presenter can call back into this screen. It also
 * gets mirror changes from the frame observer and panel events from TEPanelView.
 */
public class WtVideoActivity extends BaseAudioActivity<ActivityVideoBinding, ChatVideoPresenter> implements IChatVideoView, View.OnClickListener, AgoraVideoFrameObserver.LocalRenderMirrorChangeListener, TEPanelViewCallback {
    private static final String TAG = "VideoActivity";
    /**
     * Created only in initializeAndJoinChannel, after every requested permission is granted. It
     * stays null until then, which is why many engine calls here first check it for null.
     */
    private RtcEngine mRtcEngine;

    /**
     * The order passed at launch. initView publishes it to VideoManager, and joinChannel, the
     * accept paths and onSaveInstanceState then read the shared VideoManager copy.
     */
    @Autowired(name = "videoOrderBean")
    VideoOrderBean videoOrderBean;

    /**
     * The other party's talk id. initView joins it with the local talk id to form the order
     * number, and screenshot snapshots the uid taken from its digits.
     */
    @Autowired(name = "anchorTalkId")
    public String anchorTalkId;

    /**
     * Decides the order of the two talk ids in the order number. It also decides whether ACCEPT
     * joins at once (false) or first goes through the permission and order checks (true).
     */
    @Autowired(name = "mIsCaller")
    boolean mIsCaller;

    /**
     * The other party's type. getUserType and getCallUserType both return this value; 2 skips the
     * token request in initView.
     */
    @Autowired(name = "userType")
    int userType;

    /**
     * The price from the launch extras. getOrderPrice replaces 0 with 49.
     */
    @Autowired(name = "orderPrice")
    int orderPrice;

    /**
     * A value of 2 sends a type 1 account through the wallet check on accept, even when userType
     * is not 2.
     */
    @Autowired(name = "antiHarassmentMode")
    int antiHarassmentMode;
    /**
     * Used only by onClickCustomSeg to open a media picker for a custom segmentation item.
     */
    private final CustomPropertyManager customPropertyManager = new CustomPropertyManager();
    /**
     * Set in initBeautyView once the engine exists. onResume and onPause check it and its kit for
     * null because permissions may never have been granted.
     */
    private TencentBeautyProcessor beautyProcessor = null;
    private TEPanelView panelView;

    /**
     * Set in initBeautyView. In onDestroy, its presence selects the path where the observer is
     * released first and the engine is destroyed in release.
     */
    private AgoraVideoFrameObserver agoraFrameObserver;
    /**
     * Cached result of isBeauty. Only true is ever assigned here, so once set it stays true for
     * later calls.
     */
    boolean isMeiYan = false;
    /**
     * A logged-in account of type 2 follows ApolloConfig.LIVE_STREAMER. Other accounts pick the
     * domestic or foreign flag pair by isInChina, then match sex 1 against the *_MALE flag and sex
     * 0 against the *_FEMALE flag. Example: a foreign account with sex 0 and FOREIGN_FEMALE == 1
     * returns true. With no user bean it returns false.
     */
    private boolean isBeauty() {
        if (LoginTokenBean.Companion.getInstance().getUserBean() == null) {
            return false;
        }
        if (LoginTokenBean.Companion.getInstance().getUserType() == 2) {
            if (ApolloConfig.LIVE_STREAMER == 1) {
                isMeiYan = true;
            }
        } else {
            if (OneKeyLoginManager.getSharedInstance().isInChina()) {
                //国内
                if (ApolloConfig.DOMESTIC_MALE == 1 && LoginTokenBean.Companion.getInstance().getUserBean().getSex() == 1) {
                    isMeiYan = true;
                } else if (ApolloConfig.DOMESTIC_FEMALE == 1 && LoginTokenBean.Companion.getInstance().getUserBean().getSex() == 0) {
                    isMeiYan = true;
                }
            } else {
                if (ApolloConfig.FOREIGN_MALE == 1 && LoginTokenBean.Companion.getInstance().getUserBean().getSex() == 1) {
                    //外网男
                    isMeiYan = true;
                } else if (ApolloConfig.FOREIGN_FEMALE == 1 && LoginTokenBean.Companion.getInstance().getUserBean().getSex() == 0) {
                    //外网女
                    isMeiYan = true;
                }
            }


        }
        return isMeiYan;
    }

    /**
     * Injects dependencies through the generated Dagger component, with this activity bound as the
     * view.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        super.setupActivityComponent(appComponent);
        DaggerCharVideoComponent.builder()
                .view(this)
                .addComponent(appComponent)
                .build()
                .inject(this);
    }

    /**
     * Left empty; all setup is done in initView.
     */
    @Override
    public void initData(@Nullable Bundle bundle) {

    }

    /**
     * Attaches the message adapter and sends button clicks to onClick. The beauty toggle is shown
     * and wired only when isBeauty allows it. addLeftMessage and addRightMessage drop messages
     * until this has created the adapter.
     */
    private void initClick() {
        // The layout manager is kept in a field so scrollToBottom can jump to the last message.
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
        if (isBeauty()) {
            binding.meiyanReport.setVisibility(View.VISIBLE);
            binding.meiyanReport.setOnClickListener(this);
        } else {
            binding.meiyanReport.setVisibility(View.GONE);

        }
    }


    /**
     * On recreation it restores the call fields from saved state. It then picks the speech source
     * and language and requests the permissions that create the engine. Finally it either
     * reattaches the remote video or builds the call overlay.
     */
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // After recreation the saved values replace the Intent ones. onSaveInstanceState stores
        // the VideoManager order, not the launch copy.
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
        SpeechUtil.LanguageSource src = SpeechUtil.getSpeechSource(language, country);
        mSource = src.source;
        // Source 3 uses the resolved language directly, and source 2 asks SpeechUtil for a
        // supported language. Any other source leaves mSpeechLanguage unchanged.
        if (mSource == 3) {
            mSpeechLanguage = src.language;
        } else if (mSource == 2) {
            mSpeechLanguage = SpeechUtil.getSupportLanguage(mSource, language, country);
        }
        // Keeps the display on for as long as this call screen is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The engine is created only when all permissions are granted; a partial grant returns
        // without it. The ACCEPT handlers later create the engine if mRtcEngine is still null.
        XXPermissions.with(this).permission(getRequiredPermissions()).interceptor(new PermissionInterceptor()).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                if (!all) {
                    return;
                }
                initializeAndJoinChannel();
            }

        });

        // On recreation the call timer resumes from the saved value divided by 1000. A stored
        // 65000 resumes at 65.
        if (mPresenter != null) {
            mPresenter.setisVideo();
            mPresenter.initVideoTime();
            if (savedInstanceState != null) {
                mPresenter.setVideoTime(savedInstanceState.getLong("videoTime") / 1000);
                mPresenter.startVideoTime();
            }
        }
        // initClick runs here so videoMessageAdapter exists before setUserName is called on it
        // below.
        initClick();
        // A token is requested whenever the other party is not type 2. When the local account is
        // also not type 2, the order number is first rebuilt from the two talk ids, anchor first
        // for a caller. Example: anchor "A1" and local "B2" give "A1B2" when mIsCaller is true and
        // "B2A1" otherwise.
        if (userType != 2) {
            if (LoginTokenBean.Companion.getInstance().getUserType() != 2) {
                //用户
                if (mIsCaller) {
                    videoOrderBean.setOrderNo(anchorTalkId + LoginTokenBean.Companion.getInstance().getTalkId());
                } else {
                    videoOrderBean.setOrderNo(LoginTokenBean.Companion.getInstance().getTalkId() + anchorTalkId);
                }
            }

            if (mPresenter != null) {
                mPresenter.getOrerNoToken(videoOrderBean.getOrderNo(), false);
            }
        }
        // Publishes the order to VideoManager. From here on the accept paths, joinChannel and
        // onSaveInstanceState work on that shared object.
        VideoManager.getVideoManager().setOrderBean(videoOrderBean);
        // A recreated screen is treated as already connected. The saved remote uid is rendered
        // again, HyUtil gets it back, and no overlay is built.
        if (savedInstanceState != null) {
            uid = savedInstanceState.getInt("uid");
            setupRemoteVideo(uid);
            HyUtil.getInstance().setRemoteUid(uid);
            if (chatVideoView != null) {
                binding.rootView.removeView(chatVideoView);
                chatVideoView = null;
            }
        } else {
            // Fresh start: registers this screen with VideoManager and lays a full-size
            // ChatVideoView over the video, raised by 3 dp of elevation, until the call connects.
            VideoManager.getVideoManager().setonChatVideoView(this);

            chatVideoView = new ChatVideoView(this);
            chatVideoView.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT));
            chatVideoView.setChatVideoView(this);
            chatVideoView.setElevation(QMUIDisplayHelper.dp2px(this, 3));
            // Name and portrait come from the Rong user cache when it has an entry. The caller
            // looks up the order's talk id, the callee looks up the anchor talk id. An empty name
            // falls back to the anchor talk id, and a missing cache entry falls back to the
            // order's own name, portrait and country.
            if (mIsCaller) {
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

                    // The cached user's extra is parsed as JSON. If that gives an object, its
                    // language is stored on the shared order and its country is shown instead of
                    // the order's.
                    RongUserInfoExtraInfo rongUserInfoExtraInfo = GsonUtils.fromJson(userInfo.getExtra(), RongUserInfoExtraInfo.class);

                    if (rongUserInfoExtraInfo != null) {
                        VideoManager.getVideoManager().getOrderBean().setLanguage(rongUserInfoExtraInfo.language);
                        chatVideoView.setCountry(rongUserInfoExtraInfo.country);
                    } else {
                        chatVideoView.setCountry(videoOrderBean.getCountry());
                    }
                } else {
                    videoMessageAdapter.setUserName(videoOrderBean.getAnchorTalkId());
                    chatVideoView.setUserPortraitImage(videoOrderBean.getName(), videoOrderBean.getPortrait(), mIsCaller);
                    chatVideoView.setCountry(videoOrderBean.getCountry());
                }
            }
            // The overlay is added after the video containers so it covers them. The presenter's
            // calling countdown runs only on a fresh start.
            chatVideoView.setAccept(mIsCaller);
            binding.rootView.addView(chatVideoView);
            if (mPresenter != null) {

                mPresenter.startCallingCountdown();
            }
        }
        // Wires the translation toggle. Its selected state is what translate, choiceComposer and
        // the message methods read.
        binding.videoTranslate.setOnClickListener(this);
    }


    /**
     * Turns on the Speech_Recognition extension. Only source 3 uses it, and that source also
     * registered the extension library in the engine config.
     */
    private void enableExtension() {
        if (mRtcEngine != null) {
            mRtcEngine.enableExtension("Microsoft", "Speech_Recognition", true);
        }
    }

    /**
     * Creates the engine and the local preview but does not join. joinChannel joins once the order
     * has a token and a channel name. Any exception is only logged, and the remaining setup steps
     * after it are skipped.
     */
    public void initializeAndJoinChannel() {
        try {
            config = new RtcEngineConfig();
            config.mContext = AppManager.getAppManager().getmApplication();
            config.mAppId = "YOUR_AGORA_APP_ID";
            // The extension library is added to the config before RtcEngine.create, and the
            // matching extension is enabled after creation further down.
            if (mSource == 3) {
                config.addExtension("AgoraMicrosoftExtension");
            } else if (mSource == 2) {
                config.addExtension("agora-hy");
            }
            // The shared MediaExtensionObserver forwards extension callbacks to
            // iMediaExtensionObserver, where recognized speech becomes messages.
            mediaExtensionObserver = MediaExtensionObserver.getInstance();
            mediaExtensionObserver.setMediaExtensionObserver(iMediaExtensionObserver);
            config.mExtensionObserver = mediaExtensionObserver;
            config.mEventHandler = mRtcEventHandler;
            mRtcEngine = RtcEngine.create(config);
            // Encodes 1280x720 at 24 fps with bitrate argument 0, in fixed portrait orientation.
            // initBeautyView sets the camera capture to the same size and frame rate.
            mRtcEngine.setVideoEncoderConfiguration(new VideoEncoderConfiguration(
                    VideoEncoderConfiguration.VD_1280x720, VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_24,
                    0, VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT));
            /*
             * 这里将Client Role设置为主播，以便所有成员都可以互相看到。
             */
            mRtcEngine.setClientRole(Constants.CLIENT_ROLE_BROADCASTER);
            // Volume reports every 120 ms, with smoothing 3 and local voice detection turned on.
            mRtcEngine.enableAudioVolumeIndication(120, 3, true);
            //默认免提
            mRtcEngine.setEnableSpeakerphone(true);
            //默认麦克风开启
            mRtcEngine.muteLocalAudioStream(false);
            mRtcEngine.enableVideo();
            mRtcEngine.startPreview();
            // The local preview is drawn as a media overlay so it stays above the remote
            // SurfaceView, which is created with the overlay flag off.
            surfaceView = new SurfaceView(this);
            surfaceView.setClipToOutline(true);
            binding.localVideoViewContainer.addView(surfaceView);
            surfaceView.setZOrderMediaOverlay(true);
            // The local uid is the digit string of the logged-in talk id. joinChannel and the
            // transcript filter in onStreamMessage use the same value, so local speech is matched
            // by this uid.
            VideoCanvas localVideo = new VideoCanvas(surfaceView, Constants.RENDER_MODE_HIDDEN, getStringNumber(LoginTokenBean.Companion.getInstance().getTalkId()));
            mRtcEngine.setupLocalVideo(localVideo);
            if (mSource == 3) {
                enableExtension();
            } else if (mSource == 2) {
                // Source 2 enables the Hy IstIts extension. That name is also the default
                // EXTENSION_FILTER_NAME used by setProperty; the return code is only logged.
                if (mRtcEngine != null) {
                    int extensionCode = mRtcEngine.enableExtension(
                            "Hy",
                            "IstIts",
                            true);
                    LogUtils.e("-----:::::extensionCode" + extensionCode);
                }
            }

            // Beauty setup runs last because it registers a frame observer and a capture format on
            // the engine just created.
            initBeautyView();
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }

    }

    /**
     * Resumes the beauty kit and the engine audio that onPause paused. Either may be absent if
     * permissions were never granted.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // 在onResume中恢复美颜基础能力
        if (beautyProcessor != null && beautyProcessor.getBeautyKit() != null) {
            beautyProcessor.getBeautyKit().onResume();
        }
        if (mRtcEngine != null) {
            mRtcEngine.resumeAudio();
        }
    }

    @Override
    protected ActivityVideoBinding getContentView() {
        return ActivityVideoBinding.inflate(getLayoutInflater());
    }

    /**
     * Pauses the beauty kit and the engine's audio while the screen is not in the foreground,
     * until onResume.
     */
    @Override
    protected void onPause() {
        super.onPause();
        // 在onPause中暂停美颜基础能力
        if (beautyProcessor != null && beautyProcessor.getBeautyKit() != null) {
            beautyProcessor.getBeautyKit().onPause();
        }
        if (mRtcEngine != null) {
            mRtcEngine.pauseAudio();
        }
    }

    /**
     * Both microphone and camera are requested. The grant callbacks act only when the whole set is
     * granted.
     */
    private String[] getRequiredPermissions() {
        if (Build.VERSION.SDK_INT >= 31) {
            return new String[]{Permission.RECORD_AUDIO, Permission.CAMERA};
        }
        return new String[]{Permission.RECORD_AUDIO, Permission.CAMERA};
    }

    /**
     * The remote uid last rendered. It is saved and restored so a recreated screen can rebuild the
     * remote view.
     */
    private int uid;

    // 设置远端用户的视频画面
    private void setupRemoteVideo(int uid) {
        this.uid = uid;
        if (mRemoteVideo == null) {
            remoteVideo = RtcEngine.CreateRendererView(getBaseContext());
            remoteVideo.setZOrderMediaOverlay(false);
            binding.remoteVideoViewContainer.addView(remoteVideo);
            mRemoteVideo = new VideoCanvas(remoteVideo, Constants.RENDER_MODE_HIDDEN, uid);
            if (mRtcEngine != null) {
                mRtcEngine.setupRemoteVideo(mRemoteVideo);
            }
        }
    }

    /**
     * Non-null once the remote canvas exists; setupRemoteVideo uses it as its once-only guard.
     */
    private VideoCanvas mRemoteVideo;
    private ChatVideoView chatVideoView;
    private LinearLayoutManager linearLayoutManager;
    private VideoMessageAdapter videoMessageAdapter;

    /**
     * Turns a talk id into an engine uid by keeping only its digits, so "ab12c3" becomes 123.
     * Null, empty, digit-free or too-large input gives 0, because parseInt throws on "" and on
     * values beyond the int range.
     */
    private int getStringNumber(String uid) {
        if (TextUtils.isEmpty(uid)) {
            return 0;
        }
        // 过滤掉非数字的字符
        uid = Pattern.compile("[^0-9]").matcher(uid).replaceAll("").trim();
        try {
            return Integer.parseInt(uid);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Callbacks that add or remove views, or end the call, post that work with runOnUiThread.
     */
    private final IRtcEngineEventHandler mRtcEventHandler = new IRtcEngineEventHandler() {

        // Decodes data-stream messages as protobuf speech text and reads only the first word
        // entry. Only a final entry whose uid equals the local uid reaches translate, so only the
        // local speaker's finished sentence becomes a message. Bytes that fail to parse are
        // ignored.
        @Override
        public void onStreamMessage(int uid, int streamId, byte[] data) {
            super.onStreamMessage(uid, streamId, data);

            try {
                AgoraSpeech2TextProtobuffer.Text text = AgoraSpeech2TextProtobuffer.Text.parseFrom(data);
                if (text != null && !text.getWordsOrBuilderList().isEmpty()) {
                    if (text.getUid() == getStringNumber(LoginTokenBean.Companion.getInstance().getTalkId())) {
                        AgoraSpeech2TextProtobuffer.WordOrBuilder wordOrBuilder = text.getWordsOrBuilder(0);
                        if (wordOrBuilder.getIsFinal()) {
                            // 本地用户语音转文本的最终结果
                            translate(wordOrBuilder.getText(), binding.videoTranslate.isSelected());
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
            }
        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
            // These three uids are skipped on join and on leave; any other uid is treated as the
            // remote party.
            if (uid == 2666666 || uid == 3666666 || uid == 1666666) {
            } else {
                // On the UI thread it attaches the remote view, gives HyUtil the remote uid, and
                // removes the overlay now that the other side is in the channel.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setupRemoteVideo(uid);
                        HyUtil.getInstance().setRemoteUid(uid);

                        if (chatVideoView != null) {
                            binding.rootView.removeView(chatVideoView);
                            chatVideoView = null;
                        }

                    }
                });
            }
        }

        @Override
        public void onConnectionStateChanged(int state, int reason) {
            super.onConnectionStateChanged(state, reason);
            // States 1 and 5, combined with reasons 3, 5, 8 or 9, end the order through
            // onDisFinish(true). Every other combination is left to the base handler.
            if (state == 1 || state == 5) {
                if (reason == 5 || reason == 8 || reason == 9 || reason == 3) {
                    runOnUiThread(() -> {
                        LogUtils.e("----state:" + state + "----reason:" + reason);
                        onDisFinish(true);
                    });
                }
            }
        }

        /**
         * 远程用户离开当前通话。
         *
         * @param uid 离开通话或掉线的用户 ID
         * @param reason 离开原因
         */
        @Override
        public void onUserOffline(int uid, int reason) {
            super.onUserOffline(uid, reason);
            // Any uid other than the three skipped ones going offline ends the order with
            // onDisFinish(true), whatever the reason code.
            if (uid == 2666666 || uid == 3666666 || uid == 1666666) {
            } else {
                {
                    LogUtils.e("用户离线:" + uid + " reason:" + reason);
                    runOnUiThread(() -> {
                        onDisFinish(true);
                    });
                }
            }
        }

        // Only error codes 18 and 3 end the call; all other errors stop at the base handler.
        @Override
        public void onError(int err) {
            super.onError(err);
            if (18 == err || 3 == err) {
                runOnUiThread(() -> {
                    onDisFinish(true);
                });
            }
        }

        @Override
        public void onLocalVideoStateChanged(Constants.VideoSourceType source, int state, int error) {
            super.onLocalVideoStateChanged(source, state, error);
        }

        @Override
        public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {

            super.onRemoteVideoStateChanged(uid, state, reason, elapsed);

        }

        // Route 3 makes the speaker button clickable and selected. Route 1 leaves it clickable
        // with its selection unchanged. Any other route clears the selection and makes it
        // unclickable.
        @Override
        public void onAudioRouteChanged(int routing) {
            super.onAudioRouteChanged(routing);
            runOnUiThread(() -> {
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

        /**
         * 报告截图结果。
         *
         * @param uid 用户 ID。
         * @param filePath 截图的本地路径和文件名。
         * @param width 截图的宽度（px）。
         * @param height 截图的高度（px）。
         * @param errCode 为 0 时为成功截屏。
         */
        @Override
        public void onSnapshotTaken(int uid, String filePath, int width, int height, int errCode) {
            super.onSnapshotTaken(uid, filePath, width, height, errCode);
            // A successful snapshot of any uid except these two is uploaded by the presenter under
            // the current order number. screenshot always writes to the same file name.
            if (uid != 2666666 && uid != 3666666 && errCode == 0) {
                runOnUiThread(() -> {
                    if (mPresenter != null) {
                        mPresenter.uploadImage(filePath, VideoManager.getVideoManager().getOrderBean().getOrderNo());
                    }
                });
            }
        }
    };


    /**
     * Builds the panel helper once per instance; the null check stops a rebuild on each onStart.
     * The helper switches between the keyboard and the emoji panel and scrolls the list when the
     * input gains focus or a panel opens.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (mHelper == null) {
            mHelper = new PanelSwitchHelper.Builder(this)
                    //可选
                    .addKeyboardStateListener((show, height) -> {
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

                        // With no keyboard or panel open, the input row collapses back to the
                        // action bar that input_action opened in onClick.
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
                            if (panelView instanceof PanelView) {
                                PanelView view = (PanelView) panelView;
                                if (view.getId() == R.id.panel_emotion) {
                                    EmotionPagerView emotionPagerView = findViewById(R.id.view_pager);
                                    int w = width;
                                    // The emoji pages get the panel's height minus 30 dp. For a
                                    // 300 px panel at density 3 that leaves 300 - 90 = 210 px.
                                    int h = height - QMUIDisplayHelper.dp2px(WtVideoActivity.this, 30);
                                    emotionPagerView.buildEmotionViews(binding.input, AndroidEmoji.getEmojiList(), w, h);
                                }
                            }
                        }
                    })
                    .logTrack(true)  //output log
                    .build();
        }
    }

    /**
     * Posted to the root view so the scroll runs after the pending layout pass has placed the new
     * item.
     */
    private void scrollToBottom() {
        binding.getRoot().post(() -> linearLayoutManager.scrollToPosition(videoMessageAdapter.getItemCount() - 1));
    }

    private PanelSwitchHelper mHelper;

    /**
     * Forwards to the presenter's onAccept, which joinChannel also calls after a successful join.
     */
    @Override
    public void onHangUp() {
        if (mPresenter != null) {
            mPresenter.onAccept();
        }
    }

    /**
     * Joins the order's channel with its token, using the digit uid of the local talk id. It does
     * nothing while the engine is null. A return of -17 leaves everything as it is, and any other
     * nonzero code closes the screen.
     */
    @Override
    public void joinChannel() {
        //不等于空，说明初始化完成
        if (mRtcEngine != null) {
            // 我们将通道模式设置为直播模式
            ChannelMediaOptions option = new ChannelMediaOptions();
            option.clientRoleType = Constants.CLIENT_ROLE_BROADCASTER;
            option.channelProfile = Constants.CHANNEL_PROFILE_LIVE_BROADCASTING;
            int code = mRtcEngine.joinChannel(VideoManager.getVideoManager().getOrderBean().getToken(), VideoManager.getVideoManager().getOrderBean().getChannelName(), getStringNumber(LoginTokenBean.Companion.getInstance().getTalkId()), option);
            if (code == -17) {
                return;
            }
            if (code != 0) {
                /*
                 * 其他错误，直接关闭
                 *  */
                finish();
                return;
            }
            // A caller that still shows the overlay notifies the other side. It sends a
            // CALL_ACCEPT command with channel, token and order number over a private Rong
            // conversation, and records CALL_ACCEPT in the stored call message's extra. A send
            // error closes the screen.
            if (mIsCaller && chatVideoView != null) {
                CreateOrderBean.Data dataBean = new CreateOrderBean.Data(VideoManager.getVideoManager().getOrderBean().getChannelName(), VideoManager.getVideoManager().getOrderBean().getToken(), VideoManager.getVideoManager().getOrderBean().getOrderNum());
                CreateOrderBean data3 = new CreateOrderBean();
                data3.channelInfo = dataBean;
                CommandMessage commandMessage = CommandMessage.obtain("CALL_ACCEPT", GsonUtils.toJson(data3));
                VideoStatusBean videoMessageBean = new VideoStatusBean("CALL_ACCEPT");
                String content = GsonUtils.toJson(videoMessageBean);
                VideoManager.getVideoManager().getMessage().setExtra(content);
                VideoCallUtil3.setMessageExtra(VideoManager.getVideoManager().getMessage().getMessageId(), content, true);

                IMCenter.getInstance().sendMessage(Conversation.ConversationType.PRIVATE, VideoManager.getVideoManager().getOrderBean().getTalkId(), commandMessage, null, null, new IRongCallback.ISendMessageCallback() {
                    @Override
                    public void onAttached(Message message) {
                    }

                    @Override
                    public void onSuccess(Message message) {

                    }

                    @Override
                    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                        finish();
                    }
                });
            }
            // HyUtil receives the channel name and the same digit uid used to join.
            HyUtil.getInstance().setChannelName(VideoManager.getVideoManager().getOrderBean().getChannelName());
            HyUtil.getInstance().setLocalUid(getStringNumber(LoginTokenBean.Companion.getInstance().getTalkId()));
            if (mPresenter != null) {
                mPresenter.onAccept();
            }
            // The overlay is removed once joined. onUserJoined also removes it, and whichever runs
            // second finds it already null.
            if (chatVideoView != null) {
                binding.rootView.removeView(chatVideoView);
                chatVideoView = null;
            }
        }
    }

    /**
     * Shows the presenter's formatted elapsed time inside the video_time string.
     */
    @Override
    public void setVideoTime(String time) {
        binding.videoTime.setText(getString(com.mp.imarry.icon.R.string.video_time, time));
    }

    /**
     * Also an EventBus subscriber on the main thread. With translation off, the translated text is
     * cleared before display. While the adapter is null, before initClick or after onDestroy, the
     * message is dropped; the scroll is wrapped so a missing layout manager does not throw.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void addRightMessage(VideoOrderBean videoOrderBean) {
        if (videoMessageAdapter != null) {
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

    /**
     * Same as addRightMessage, but marks the entry as the left side before adding, and is not an
     * EventBus subscriber.
     */
    @Override
    public void addLeftMessage(VideoOrderBean videoOrderBean) {
        if (videoMessageAdapter != null) {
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

    /**
     * End types 3 and 4, or any local account not of type 2, close the screen at once. Otherwise
     * one CallEndDialog is shown, and the screen closes when the dialog is dismissed or the
     * countdown completes.
     */
    @Override
    public void showEndDailog(EndOrderBean endOrderBean) {
        if (endOrderBean.type == 4 || endOrderBean.type == 3 || LoginTokenBean.Companion.getInstance().getUserType() != 2) {
            finish();
        } else {
            // Nothing here clears builder, so a repeated end event cannot open a second dialog.
            if (builder != null) {
                return;
            }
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
            // interval(0, 1 s).take(3) emits 0, 1 and 2 at 0, 1 and 2 seconds, mapped to 3, 2 and
            // 1. Completion follows the third item, about two seconds after the dialog appears.
            Observable.interval(0, 1, TimeUnit.SECONDS)
                    .take(3)
                    .map(new Function<Long, Long>() {
                        @Override
                        public Long apply(@NonNull Long aLong) throws Exception {
                            return 3 - aLong;
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable = d;
                        }

                        @Override
                        public void onNext(Long value) {
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        // Both this completion path and the dismiss listener above end in finish.
                        @Override
                        public void onComplete() {
                            builder.dismiss();
                            disposable.dispose();
                            finish();

                        }
                    });

        }

    }

    @Override
    public boolean isCaller() {
        return mIsCaller;
    }

    @Override
    public String getAnchorTalkId() {
        return anchorTalkId;
    }

    /**
     * The flag is set before the first show, and nothing in this class clears it. Picking an
     * option asks the presenter for pay prices with the accept flag false.
     */
    @Override
    public void showVideoBalanceDialog() {
        if (videoBalanceDialog) {
            return;
        }
        videoBalanceDialog = true;
        new VideoBalanceDialog.Builder(this).setOnSelectIndex(new SelectVideoDialog.onSelectIndex() {
            @Override
            public void onSelect(int position) {
                mPresenter.queryPayPrice(false);

            }
        }).show();
    }

    /**
     * getUserType and getCallUserType both return the launch userType.
     */
    @Override
    public int getUserType() {
        return userType;
    }

    /**
     * Snapshots the other party only when one side is type 2 and the other type 1: remote 2 with
     * local 1, or local 2 with remote 1. The file goes to a fixed name under FileUtil.getRootPath,
     * and onSnapshotTaken uploads it.
     */
    @Override
    public void screenshot() {
        if (mRtcEngine != null) {
            if (getUserType() == 2 && LoginTokenBean.Companion.getInstance().getUserType() == 1 || (LoginTokenBean.Companion.getInstance().getUserType() == 2 && getCallUserType() == 1)) {
                mRtcEngine.takeSnapshot(getStringNumber(anchorTalkId), FileUtil.getRootPath() + "video_example.jpg");
            }

        }
    }

    /**
     * Local account types 7, 8 and 9 pay nothing. Otherwise an unset price of 0 becomes 49, so a
     * wallet of 30 fails the accept check against a launch without orderPrice.
     */
    @Override
    public int getOrderPrice() {
        if (LoginTokenBean.Companion.getInstance().getUserType() == 8 || LoginTokenBean.Companion.getInstance().getUserType() == 9 || LoginTokenBean.Companion.getInstance().getUserType() == 7) {
            return 0;
        }
        if (orderPrice == 0) {
            return 49;
        }
        return orderPrice;
    }

    @Override
    public int getCallUserType() {
        return userType;
    }

    @Override
    public int getAntiHarassmentMode() {
        return antiHarassmentMode;
    }

    /**
     * Source 0 stops both speech extensions and deselects the toggle. Any other value selects it,
     * and only 1 also calls choiceComposer, which reads that selection to decide between start and
     * stop.
     */
    @Override
    public void openSeppchText(int source) {
        if (source == 0) {
            //关闭
            setExtensionProperty("stop_continuous_recognition_async", "{}");
            setProperty("stop_listening", "{}");
            binding.videoTranslate.setSelected(false);
        } else {
            binding.videoTranslate.setSelected(true);

            if (source == 1) {
                //打开
                choiceComposer();
            }
        }
    }

    /**
     * Handles overlay and button actions. Each case reports to the presenter when present, then
     * ends the call, closes the screen, or moves the accept flow forward.
     */
    @Override
    public void onVideoCallViewAction(int action) {
        switch (action) {
//            1	接通
//            2	拒绝
//            3	取消
//            4	挂断
//            11	onRemoteOffline
//            12	onRemoteUserLeft
//            13	onRemoteUserBusy
            case ChatVideoView.ORDER_REJECT:
                // Reports the reject with false, ends the order and closes in one step.
                // CALL_TIMEOUT below only notifies the presenter.
                if (mPresenter != null) {
                    mPresenter.onWtReject(false);
                }
                onDisFinish(false);
                finish();
                break;
            case ChatVideoView.CALL_TIMEOUT:
                if (mPresenter != null) {
                    mPresenter.onCallTimeOut();
                }
                break;
            // When mIsCaller is false the channel is joined at once, with no permission or wallet
            // check. Otherwise nothing happens unless every permission is granted, and the engine
            // is created here if initView's request never created it.
            case ChatVideoView.ACCEPT:
                if (!mIsCaller) {
                    VideoManager.getVideoManager().getOrderBean().setObjectName("CALL_ACCEPT");
                    joinChannel();
                    return;
                }
                //用户判断权限
                XXPermissions.with(this)
                        // 申请权限
                        .permission(getRequiredPermissions())
                        // 设置权限请求拦截器（局部设置）
                        .interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
                                    //开启通话
                                    if (mRtcEngine == null) {
                                        initializeAndJoinChannel();
                                    }

                                    VideoManager.getVideoManager().getOrderBean().setObjectName("CALL_ACCEPT");

                                    // A type 1 account facing a type 2 party, or with
                                    // antiHarassmentMode 2, needs a WALLET value (0 when absent)
                                    // of at least getOrderPrice. Below that, a pay-price query
                                    // with accept true is made and this path stops. With enough
                                    // balance, an empty channel or order number creates the order;
                                    // otherwise the existing order is connected.
                                    if (LoginTokenBean.Companion.getInstance().getUserBean().getUserType() == 1) {
                                        if (getUserType() == 2 || getAntiHarassmentMode() == 2) {
                                            //用户 有骚扰 或对方为主播
                                            if (mPresenter != null) {
                                                if (MmkvUtils.decodeInt("WALLET", 0) < getOrderPrice()) {
                                                    //余额不足
                                                    mPresenter.queryPayPrice(true);
                                                    return;
                                                }
                                                if (mPresenter != null) {
                                                    if (TextUtils.isEmpty(VideoManager.getVideoManager().getOrderBean().getChannelName()) || TextUtils.isEmpty(VideoManager.getVideoManager().getOrderBean().getOrderNo())) {
                                                        mPresenter.createVideoOrder();
                                                        return;
                                                    }

                                                    mPresenter.connectVideoOrder();
                                                }
                                            }
                                        } else {
                                            //用户 没有骚扰
                                            if (mPresenter != null) {
                                                // Other type 1 accounts join only when the order
                                                // already has a token, and then ask the presenter to
                                                // connect. Without a token, one is fetched with
                                                // accept true and this path stops.
                                                VideoManager.getVideoManager().getOrderBean().setObjectName("CALL_ACCEPT");
                                                if (TextUtils.isEmpty(VideoManager.getVideoManager().getOrderBean().getToken())) {
                                                    //获取token
                                                    if (mPresenter != null) {
                                                        mPresenter.getOrerNoToken(VideoManager.getVideoManager().getOrderBean().getOrderNo(), true);
                                                        return;
                                                    }

                                                } else {
                                                    //已有token

                                                    joinChannel();
                                                    //通知对方接通
                                                    if (mPresenter != null) {
                                                        mPresenter.connectVideoOrder();
                                                    }
                                                }


                                            }
                                        }
                                    } else {
                                        //用户
                                        if (TextUtils.isEmpty(VideoManager.getVideoManager().getOrderBean().getChannelName()) || TextUtils.isEmpty(VideoManager.getVideoManager().getOrderBean().getOrderNo())) {
                                            //设置通话和订单号
                                            if (mPresenter != null) {
                                                mPresenter.createVideoOrder();
                                            }
                                            return;
                                        }

                                        // Reached only when the channel name and order number are
                                        // both present. A missing token is fetched with accept
                                        // true; otherwise the channel is joined and the presenter
                                        // is told to connect.
                                        if (TextUtils.isEmpty(VideoManager.getVideoManager().getOrderBean().getToken())) {
                                            //获取token
                                            if (mPresenter != null) {
                                                mPresenter.getOrerNoToken(VideoManager.getVideoManager().getOrderBean().getOrderNo(), true);
                                            }

                                        } else {
                                            //已有token

                                            joinChannel();
                                            //通知对方接通
                                            if (mPresenter != null) {
                                                mPresenter.connectVideoOrder();
                                            }
                                        }

                                    }

                                }
                            }

                        });
                break;
            // Cancel reports to the presenter, ends the order with true and closes at once, the
            // same as REJECT below.
            case ChatVideoView.CANCEL:
                if (mPresenter != null) {
                    mPresenter.onCancel();
                }
                onDisFinish(true);
                finish();
                break;
            case ChatVideoView.REJECT:
                if (mPresenter != null) {
                    mPresenter.onWtReject(true);
                }
                onDisFinish(true);
                finish();
                break;
            // isHANGUP lets hang-up run only once, so a repeated tap does nothing. With a
            // presenter, the screen is not closed here. Clearing VideoManager's play flag makes
            // onDestroy run the full engine teardown.
            case ChatVideoView.HANGUP:
                if (!isHANGUP) {
                    isHANGUP = true;
                    if (mPresenter != null) {
                        VideoManager.getVideoManager().setPlay(false);
                        mPresenter.onHangup(true);
                        return;
                    }
                    finish();
                }
                break;
            // Ends the order with false but does not close the screen here, unlike ORDER_CANCEL.
            case ChatVideoView.ORDER_HANGUP:
                VideoManager.getVideoManager().setPlay(false);
                onDisFinish(false);
                break;
            case ChatVideoView.ORDER_CANCEL:
                onDisFinish(false);
                finish();
                break;
            // Reports busy, shows the busy message, and closes.
            case ChatVideoView.CALL_BUSY:
                if (mPresenter != null) {
                    mPresenter.onCallBusy();
                }
                showMessage(getString(com.mp.imarry.icon.R.string.the_other_party_is_busy));
                finish();
                break;
            default:
                break;

        }

    }

    /**
     * This ACCEPT variant carries an order number. For a type 1 account outside the charged path,
     * a number different from the stored one fetches a token for that number. An equal number
     * joins without calling connectVideoOrder. The other branches behave like the single-argument
     * version.
     */
    @Override
    public void onVideoCallViewAction(int action, String anResourceUri) {
        switch (action) {
            case ChatVideoView.ACCEPT:
                if (!mIsCaller) {
                    VideoManager.getVideoManager().getOrderBean().setObjectName("CALL_ACCEPT");
                    joinChannel();
                    return;
                }
                //用户判断权限
                XXPermissions.with(this)
                        // 申请权限
                        .permission(getRequiredPermissions())
                        // 设置权限请求拦截器（局部设置）
                        .interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
                                    //开启通话
                                    if (mRtcEngine == null) {
                                        initializeAndJoinChannel();
                                    }

                                    VideoManager.getVideoManager().getOrderBean().setObjectName("CALL_ACCEPT");

                                    if (LoginTokenBean.Companion.getInstance().getUserBean().getUserType() == 1) {
                                        if (getUserType() == 2 || getAntiHarassmentMode() == 2) {
                                            //用户 有骚扰 或对方为主播
                                            if (mPresenter != null) {
                                                if (MmkvUtils.decodeInt("WALLET", 0) < getOrderPrice()) {
                                                    //余额不足
                                                    mPresenter.queryPayPrice(true);
                                                    return;
                                                }
                                                if (mPresenter != null) {
                                                    if (TextUtils.isEmpty(VideoManager.getVideoManager().getOrderBean().getChannelName()) || TextUtils.isEmpty(VideoManager.getVideoManager().getOrderBean().getOrderNo())) {
                                                        mPresenter.createVideoOrder();
                                                        return;
                                                    }

                                                    mPresenter.connectVideoOrder();
                                                }
                                            }
                                        } else {
                                            //用户 没有骚扰
                                            if (mPresenter != null) {
                                                VideoManager.getVideoManager().getOrderBean().setObjectName("CALL_ACCEPT");
                                                // TextUtils.equals treats two nulls as equal, so a
                                                // null number with a null stored order number takes
                                                // the join branch.
                                                if (!TextUtils.equals(anResourceUri, VideoManager.getVideoManager().getOrderBean().getOrderNo())) {
                                                    //按新的订单号获取token
                                                    if (mPresenter != null) {
                                                        mPresenter.getOrerNoToken(anResourceUri, true);
                                                        return;
                                                    }

                                                } else {
                                                    joinChannel();
                                                }


                                            }
                                        }
                                    } else {
                                        //用户
                                        if (TextUtils.isEmpty(VideoManager.getVideoManager().getOrderBean().getChannelName()) || TextUtils.isEmpty(VideoManager.getVideoManager().getOrderBean().getOrderNo())) {
                                            //设置通话和订单号
                                            if (mPresenter != null) {
                                                mPresenter.createVideoOrder();
                                            }
                                            return;
                                        }

                                        if (TextUtils.isEmpty(VideoManager.getVideoManager().getOrderBean().getToken())) {
                                            //获取token
                                            if (mPresenter != null) {
                                                mPresenter.getOrerNoToken(VideoManager.getVideoManager().getOrderBean().getOrderNo(), true);
                                            }

                                        } else {
                                            //已有token

                                            joinChannel();
                                            //通知对方接通
                                            if (mPresenter != null) {
                                                mPresenter.connectVideoOrder();
                                            }
                                        }

                                    }

                                }
                            }

                        });
                break;
            default:
                break;

        }

    }

    /**
     * Keeps the speaker button's selection in step with the route set on the engine.
     */
    @Override
    public void onSpeakerPhoneEnabled(boolean enabled) {
        binding.imageAmplification.setSelected(enabled);
        mRtcEngine.setEnableSpeakerphone(enabled);
    }

    @Override
    public void muteLocalAudioStream(boolean muted) {
        binding.imageMute.setSelected(muted);
        mRtcEngine.muteLocalAudioStream(muted);
    }

    /**
     * Ends the order through the presenter, passing the flag on; without a presenter it can only
     * close the screen. Engine callbacks, CANCEL and REJECT pass true, while ORDER_REJECT,
     * ORDER_HANGUP and ORDER_CANCEL pass false.
     */
    public void onDisFinish(boolean is) {
        if (mPresenter != null) {
            mPresenter.onOrderHangup(is);
        } else {
            finish();
        }
    }

    /**
     * The back key never reaches super.onKeyDown, so the activity's default back handling does not
     * start from here.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //这里重写返回键
            return false;
        }
        return super.onKeyDown(keyCode, event);

    }

    /**
     * Saves the shared VideoManager order, not the launch copy, along with the fields initView
     * restores. videoTime is written only when a presenter exists; otherwise initView reads 0.
     */
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("videoOrderBean", VideoManager.getVideoManager().getOrderBean());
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

    /**
     * While VideoManager reports play, only that flag is cleared, and the engine, speech
     * extensions and VideoManager state are left as they are. Otherwise everything is torn down.
     * With a frame observer the engine is shut down in release after the observer has been
     * released; without one it is stopped and destroyed right here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        if (VideoManager.getVideoManager().isPlay()) {
            VideoManager.getVideoManager().setPlay(false);
        } else {
            stopXunFei();
            if (mediaExtensionObserver != null) {
                mediaExtensionObserver.onDestroy();
            }
            HyUtil.getInstance().onDestroy();
            videoMessageAdapter = null;
            // 做一些清理工作，这对避免马虎的错误很重要。
            if (mRtcEngine != null) {
                // The handler is removed first so no further engine events reach this destroyed
                // screen.
                mRtcEngine.removeHandler(mRtcEventHandler);
                if (agoraFrameObserver != null) {
                    // The observer is released first and calls release when it is done, so beauty
                    // processing ends before the engine it is attached to is destroyed.
                    agoraFrameObserver.release(this::release);
                } else {
                    mRtcEngine.registerVideoFrameObserver(null);
                    mRtcEngine.stopPreview();
                    mRtcEngine.leaveChannel();
                    mRtcEngine.disableVideo();
                    RtcEngine.destroy();
                }
            }

            // Clears the references that tie extension and engine callbacks to this activity.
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
    }

    /**
     * Shuts the engine down on a new thread, in the same order as the direct path in onDestroy:
     * detach the frame observer, stop the preview, leave the channel, disable video, destroy.
     */
    private void release() {

        new Thread(() -> {
            // 释放视频资源
            if (mRtcEngine != null) {
                mRtcEngine.registerVideoFrameObserver(null);
                mRtcEngine.stopPreview();
                mRtcEngine.leaveChannel();
                mRtcEngine.disableVideo();
                RtcEngine.destroy();
            }
        }).start();
    }

    /**
     * Dispatches the clicks wired in initClick and initView by view id.
     */
    @Override
    public void onClick(View view) {
        // The hang-up button goes through the same HANGUP case as the overlay, so its once-only
        // guard applies to both.
        if (view.getId() == R.id.image_hangup) {
            onVideoCallViewAction(ChatVideoView.HANGUP);
        } else if (view.getId() == R.id.image_report) {
        } else if (view.getId() == R.id.image_recharge_view) {
            mPresenter.queryPayPrice(false);
        } else if (view.getId() == R.id.gift_image_view) {
            if (mPresenter != null) {
                new NewGifViewDialog(this).setOnSendClickListener(new NewGifViewDialog.onGifViewOnClickListener() {
                    @Override
                    public void onSendGif(GiftPriceBean giftImageView, DialogFragment dialogFragment) {
                        // A gift is sent only when the coins are strictly greater than its price.
                        // 100 coins can buy a 99 gift but not a 100 gift.
                        if (mPresenter.getGoldCoins() > Integer.parseInt(giftImageView.price)) {
                            dialogFragment.dismiss();
                            mPresenter.sendGift(giftImageView.code, giftImageView.price);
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

        } else if (view.getId() == R.id.image_mute) {
            // The button's selection decides the mute state, and the engine is told after the
            // toggle.
            binding.imageMute.setSelected(!binding.imageMute.isSelected());
            if (mRtcEngine != null) {
                mRtcEngine.muteLocalAudioStream(binding.imageMute.isSelected());
            }

        } else if (view.getId() == R.id.image_amplification) {
            // The new speaker state is the opposite of what the engine reports. The button state
            // is used only while the engine is null.
            boolean isSelect = mRtcEngine != null ? !mRtcEngine.isSpeakerphoneEnabled() : !binding.imageAmplification.isSelected();
            binding.imageAmplification.setSelected(isSelect);
            if (mRtcEngine != null) {
                mRtcEngine.setEnableSpeakerphone(isSelect);
            }
        } else if (view.getId() == R.id.image_reversal) {
            // The selection only flips for display; switchCamera toggles the camera without
            // reading it.
            binding.imageReversal.setSelected(!binding.imageReversal.isSelected());
            if (mRtcEngine != null) {
                mRtcEngine.switchCamera();
            }
        } else if (view.getId() == R.id.send) {
            // The text is passed to translate with the toggle state, and the field is cleared,
            // only when a presenter exists. The keyboard hides whenever the text was non-empty.
            if (!TextUtils.isEmpty(binding.input.getText())) {
                // 发送消息给对方
                if (mPresenter != null) {
                    translate(binding.input.getText().toString(), binding.videoTranslate.isSelected());
                    binding.input.setText("");
                }
                KeyboardExtKt.hideSoftInput(this);
            }
        } else if (view.getId() == R.id.video_translate) {
            // With a presenter, the toggle asks it to start or leave speech-to-text, and the
            // toggle's own state is changed by openSeppchText. Without a presenter, both
            // recognizers are just stopped.
            if (mPresenter != null) {
                if (binding.videoTranslate.isSelected()) {
                    mPresenter.leaveSpeechToText();
                } else {
                    mPresenter.speechToText();
                }
            } else {

                setExtensionProperty("stop_continuous_recognition_async", "{}");
                setProperty("stop_listening", "{}");
            }
        } else if (view.getId() == R.id.input_action) {
            // Swaps the collapsed action bar for the input row; onNone in the panel listener swaps
            // them back.
            binding.actionRealLayout.setVisibility(View.VISIBLE);
            binding.actionShowLayout.setVisibility(View.GONE);
            binding.input.requestFocus();

        } else if (view.getId() == R.id.local_video_view_container) {
            // While the keyboard is up, a tap on either video only hides it. Otherwise the layout
            // animates to the activity_video constraints for a local tap or activity_video2 for a
            // remote tap, and the beauty panel closes, which saves its parameters.
            if (mHelper.isKeyboardState()) {
                KeyboardExtKt.hideSoftInput(this);
                return;
            }
            ConstraintSet set = new ConstraintSet();
            set.clone(this, R.layout.activity_video);
            TransitionManager.beginDelayedTransition(binding.rootView);
            set.applyTo(binding.rootView);
            setMeiyan(View.GONE);
        } else if (view.getId() == R.id.remote_video_view_container) {
            if (mHelper.isKeyboardState()) {
                KeyboardExtKt.hideSoftInput(this);
                return;
            }
            ConstraintSet set = new ConstraintSet();
            set.clone(this, R.layout.activity_video2);
            TransitionManager.beginDelayedTransition(binding.rootView);
            set.applyTo(binding.rootView);
            KeyboardExtKt.hideSoftInput(this);

            setMeiyan(View.GONE);

        } else if (view.getId() == R.id.meiyan_report) {
            // Toggles the beauty panel; closing it saves the current parameters through setMeiyan.
            setMeiyan(binding.panelLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }


    /**
     * Holds the end dialog; it stays non-null after the first show, so showEndDailog shows one
     * dialog per screen.
     */
    private BaseDialog builder;
    /**
     * Set by the first HANGUP action; nothing in this class resets it.
     */
    boolean isHANGUP = false;
    /**
     * Text from the latest parsed result, replaced on every call to parseIstResult.
     */
    private String mCurIstText = "";

    /**
     * Hiding the panel always saves the beauty parameters first, so initBeautyView can restore
     * them next time from current_beauty_params.
     */
    private void setMeiyan(int visibility) {
        if (visibility == View.GONE) {
            saveCurrentBeautyParams();
            binding.panelLayout.setVisibility(View.GONE);
        } else {
            binding.panelLayout.setVisibility(View.VISIBLE);

        }
    }


    /**
     * With the toggle selected, starts recognition for the current source; otherwise it stops both
     * extensions. Source 3 first sends init_speech_recognition JSON with subscription, region, a
     * one-entry source_languages array and auto detection, then starts continuous recognition.
     * Source 2 sends start_listening with HyUtil's start payload for the account language.
     */
    private void choiceComposer() {
        if (binding.videoTranslate.isSelected()) {
            if (mSource == 3) {
                try {
                    JSONObject jBase = new JSONObject();
                    jBase.put("subscription", "YOUR_AZURE_SPEECH_KEY");
                    jBase.put("region", "eastus");

                    JSONArray langJsonArr = new JSONArray();
                    // If initView resolved no speech language, the account language becomes the
                    // single source language.
                    if (TextUtils.isEmpty(mSpeechLanguage)) {
                        mSpeechLanguage = LoginTokenBean.Companion.getInstance().getLanguage();
                    }
                    langJsonArr.put(mSpeechLanguage);

                    jBase.put("source_languages", langJsonArr);
                    jBase.put("enable_auto_detect", true);

                    setExtensionProperty("init_speech_recognition", jBase.toString());
                } catch (JSONException e) {
                    LogUtils.e(e.toString());
                }
                setExtensionProperty("start_continuous_recognition_async", "{}");
            } else if (mSource == 2) {
                int startRet = setProperty(
                        "start_listening",
                        HyUtil.getInstance().start(LoginTokenBean.Companion.getInstance().getLanguage()));
                LogUtils.e("----:::" + startRet);
            }

        } else {
            setExtensionProperty("stop_continuous_recognition_async", "{}");
            setProperty("stop_listening", "{}");
        }
    }

    /**
     * 讯飞SDK通用 - 设置扩展信息
     *
     * @param key   键
     * @param value 值
     * @return 0表示成功，其他表示失败
     */
    public int setProperty(String key, String value) {
        // Sends a key and value to the Hy extension named by EXTENSION_FILTER_NAME. When that name
        // is IstItsPlayback, HyUtil's extension info is passed as an extra argument. The engine
        // must already exist.
        if ("IstItsPlayback".equals(EXTENSION_FILTER_NAME)) {
            return mRtcEngine.setExtensionProperty("Hy", EXTENSION_FILTER_NAME,
                    HyUtil.getInstance().getExtensionInfo(), key, value);
        } else {
            return mRtcEngine.setExtensionProperty("Hy", EXTENSION_FILTER_NAME, key, value);
        }
    }

    /**
     * The Speech_Recognition counterpart of setProperty; it also needs mRtcEngine to exist.
     */
    private void setExtensionProperty(String key, String value) {
        mRtcEngine.setExtensionProperty("Microsoft", "Speech_Recognition", key, value);
    }

    /**
     * Static and mutable, so it is shared by every instance. Its default matches the extension
     * enabled in initializeAndJoinChannel, and the value IstItsPlayback switches setProperty to
     * the form that also passes extension info.
     */
    public static String EXTENSION_FILTER_NAME = "IstIts";

    /**
     * Sends a text message and its id through the presenter. If none was injected, it creates a
     * ChatVideoPresenter, which then stays in mPresenter for later calls.
     */
    @Override
    protected void saySomething(String msg,String msgId) {
        if (mPresenter != null) {
            mPresenter.sendTextMessage(msg,msgId);

        } else {
            mPresenter = new ChatVideoPresenter(this);
            mPresenter.sendTextMessage(msg,msgId);
        }
    }


    /**
     * After a wallet refresh the call timer is reset, and an event with accept set runs the ACCEPT
     * action again. Without a presenter one is created, but the event itself is not acted on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshWalletEvent(RefreshWalletEvent message) {
        if (mPresenter != null) {
            mPresenter.initVideoTime();
            if (message != null && message.accept) {
                onVideoCallViewAction(ChatVideoView.ACCEPT);
            }
        } else {
            mPresenter = new ChatVideoPresenter(this);
        }
    }

    /**
     * Sends stop_listening to the Hy extension; skipped while the engine is null.
     */
    private void stopXunFei() {
        if (mRtcEngine != null) {
            setProperty("stop_listening", "{}");
        }
    }

    /**
     * Routes Hy IstIts extension events. An error stops listening, ist_result is parsed into text,
     * and any other event name is ignored.
     */
    public void onXunFeiEvent(String event, String result) {
        switch (event) {
            case "error":
                stopXunFei();
                break;
            case "ist_result":
                onIstResult(result);
                break;
        }
    }

    /**
     * Any parse exception, such as a missing code, status or sn, stops listening instead of being
     * thrown on.
     */
    private void onIstResult(String result) {
        try {
            // 再解析出真实的识别结果
            parseIstResult(result);
        } catch (Exception ie) {
            stopXunFei();
        }
    }

    /**
     * Only code 0 goes on. From data.result it joins the first candidate w of each ws item into
     * one string, and sends it to translate when that string is non-empty and sub_end or status 2
     * marks an end. sub_end defaults to true when absent, so such a result is sent as soon as it
     * has text.
     */
    private void parseIstResult(String result) throws Exception {
        JSONObject resultJo = new JSONObject(result);
        final int retCode = resultJo.getInt("code");
        if (retCode == 0) {
            // 识别结果都在data成员里面
            JSONObject dataJo = resultJo.optJSONObject("data");
            if (null == dataJo) {
                LogUtils.e(TAG, "parseIstResult | dataJo: null, result: " + result);
                return;
            }

            // status 为 2 表示结束
            final int status = dataJo.getInt("status");
            final boolean isStatusFinish = (2 == status);

            // "result"成员包含识别结果
            final JSONObject resultInnerJo = dataJo.optJSONObject("result");
            if (null == resultInnerJo) {
                LogUtils.e(TAG, "parseIstResult | resultJo: null, result: " + result);
                return;
            }

            StringBuilder sb = new StringBuilder();

            // 句子编号
            final int sn = resultInnerJo.getInt("sn");

            // 子句是否结束
            final boolean subEnd = resultInnerJo.optBoolean("sub_end", true);

            // "ws"成员为分词结果列表
            JSONArray wsJa = resultInnerJo.optJSONArray("ws");
            if (null == wsJa) {
                LogUtils.e(TAG, "parseIstResult | wsJa: null, result: " + result);
            } else {
                // Items with no cw or no first candidate are logged and skipped. The first item is
                // dropped when its wp is "p". For example, items [",", wp "p"] then ["hi"] give
                // "hi", while the same "p" item at any later index is kept.
                for (int i = 0; wsJa.length() > i; ++i) {

                    JSONObject wsJaItemJo = wsJa.optJSONObject(i);
                    if (null == wsJaItemJo) {
                        LogUtils.e(TAG, "parseIstResult | wsJaItemJo: null i: " + i + ", result: " + result);
                        continue;
                    }

                    // 取 "cw" 列表的第一个候选词
                    JSONArray cwJa = wsJaItemJo.optJSONArray("cw");
                    if (null == cwJa) {
                        LogUtils.e(TAG, "parseIstResult | cwJa: null i: " + i + ", result: " + result);
                        continue;
                    }

                    JSONObject cwJaItem0Jo = cwJa.optJSONObject(0);
                    if (null == cwJaItem0Jo) {
                        LogUtils.e(TAG, "parseIstResult | cwJaItem0Jo: null i: " + i + ", result: " + result);
                        continue;
                    }

                    final String w = cwJaItem0Jo.optString("w", null);
                    if (!TextUtils.isEmpty(w)) {
                        if (0 != i || !"p".equals(cwJaItem0Jo.optString("wp", null))) {
                            sb.append(w);
                        }
                    }
                }
            }

            // mCurIstText is replaced even when nothing is sent. Text from a result without an end
            // mark is not sent and is overwritten by the next result.
            if (!(mCurIstText = sb.toString()).isEmpty() && (subEnd || isStatusFinish)) {


                translate(mCurIstText, binding.videoTranslate.isSelected());
            }
        }
    }


    /**
     * Called only after the engine is created. It wraps a TencentBeautyProcessor in an
     * AgoraVideoFrameObserver registered on the engine and sets front-camera capture to 1280x720
     * at 24 fps. It also seeds the panel with the parameters saved under current_beauty_params.
     * The processor is built for every account, and setMeiYan receives the isBeauty result.
     */
    public void initBeautyView() {
        panelView = new TEPanelView(this);
        boolean isBeauty = isBeauty();
        //创建应用侧美颜管理类
        beautyProcessor = new TencentBeautyProcessor(this);
        agoraFrameObserver = new AgoraVideoFrameObserver(beautyProcessor);
        agoraFrameObserver.setRenderMirrorChangeListener(this);
        mRtcEngine.registerVideoFrameObserver(agoraFrameObserver);
        CameraCapturerConfiguration.CaptureFormat format = new CameraCapturerConfiguration.CaptureFormat(1280, 720, 24);
//        设置并应用新的采集分辨率
        CameraCapturerConfiguration configuration = new CameraCapturerConfiguration(CameraCapturerConfiguration.CAMERA_DIRECTION.CAMERA_FRONT, format);
        mRtcEngine.setCameraCapturerConfiguration(configuration);

        String beautyParams = MmkvUtils.decodeString("current_beauty_params");
        if (!TextUtils.isEmpty(beautyParams)) {
            // 应用保存的参数
            LogUtils.e("saveCurrentBeautyParams: " + "json=" + beautyParams);
            panelView.setLastParamList(beautyParams);
        }
        panelView.setTEPanelViewCallback(this);
        panelView.showView(this);
        beautyProcessor.setBeautyPanel(panelView);
        binding.panelLayout.addView(panelView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        beautyProcessor.setMeiYan(isBeauty);
    }


    /**
     * Exports the kit's in-use parameters as JSON under the key initBeautyView reads. A null
     * export keeps the previously saved value.
     */
    private void saveCurrentBeautyParams() {
        if ((beautyProcessor != null) && (beautyProcessor.getBeautyKit() != null)) {
            String json = beautyProcessor.getBeautyKit().exportInUseSDKParam();
            if (json != null) {
                MmkvUtils.encode("current_beauty_params", json);
            }
        }
    }

    @Override
    public void onEffectStateChange(TEBeautyKit.EffectState effectState) {

    }

    @Override
    public void onTitleClick(TEUIProperty teuiProperty) {

    }


    /**
     * Hands the tapped item, the kit and the panel to customPropertyManager, then opens a picker
     * with request code 2002 and PICK_CONTENT_ALL.
     */
    @Override
    public void onClickCustomSeg(TEUIProperty uiProperty) {
        if ((beautyProcessor != null) && (beautyProcessor.getBeautyKit() != null)) {
            if (customPropertyManager != null) {
                customPropertyManager.setData(uiProperty, beautyProcessor.getBeautyKit(), panelView);
                customPropertyManager.pickMedia(WtVideoActivity.this, 2002, CustomPropertyManager.PICK_CONTENT_ALL);
            }
        }
    }

    @Override
    public void onCameraClick() {

    }

    @Override
    public void onUpdateEffected(List<TEUIProperty.TESDKParam> list) {

    }

    /**
     * Called by the frame observer when the processed frames' mirroring changes. The local view
     * keeps hidden render mode and switches its mirror mode to match.
     */
    @Override
    public void onLocalRenderMirrorChange(boolean mirror) {
        mRtcEngine.setLocalRenderMode(Constants.RENDER_MODE_HIDDEN, mirror ? Constants.VIDEO_MIRROR_MODE_ENABLED : Constants.VIDEO_MIRROR_MODE_DISABLED);
    }

    /**
     * Reports this screen as a video call; always true here.
     */
    @Override
    public boolean isVideo() {
        return true;
    }

    /**
     * Kept so onDestroy can clear its event handler.
     */
    public RtcEngineConfig config;
    /**
     * The shared observer instance; onDestroy calls its onDestroy unless VideoManager reports
     * play.
     */
    public MediaExtensionObserver mediaExtensionObserver;
    SurfaceView surfaceView;
    /**
     * Holds the end-dialog countdown subscription so dismissal, completion and onDestroy can stop
     * it.
     */
    private Disposable disposable = null;

    private SurfaceView remoteVideo;

    /**
     * Receives the extension events forwarded by MediaExtensionObserver, and only onEvent acts on
     * them. Source 3 turns each speech_recognized value's text into a message. Source 2 passes Hy
     * IstIts events to onXunFeiEvent. Other providers and extensions are ignored.
     */
    private IMediaExtensionObserver iMediaExtensionObserver = new IMediaExtensionObserver() {
        @Override
        public void onStarted(String provider, String extension) {
        }

        @Override
        public void onStopped(String provider, String extension) {
        }

        @Override
        public void onError(String provider, String extension, int error, String message) {
        }

        @Override
        public void onEvent(String provider, String extension, String key, String value) {
            if (mSource == 3) {
                if ("speech_recognized".equals(key)) {
                    try {
                        JSONObject jsonValue = new JSONObject(value);
                        // 我方语音转文本的结果
                        String language = jsonValue.getString("text");
                        // Every speech_recognized event is sent, with no final-result check. A
                        // value without a text field throws JSONException and is dropped after the
                        // stack trace is printed.
                        translate(language, binding.videoTranslate.isSelected());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            } else if (mSource == 2) {
                if ("Hy".equals(provider)) {
                    if ("IstIts".equals(extension)) {
                        onXunFeiEvent(key, value);
                    }
                }
            }
        }
    };


}
