/*
 * Runs one side of a one-to-one voice call: it shows the peer's portrait and name, creates an
 * Agora RtcEngine once audio permissions are granted, and joins the channel named by the order
 * bean kept in VideoManager, using that bean's token. A Dagger-injected ChatAudioPresenter handles
 * orders, tokens, countdowns and hang-ups. The activity registers itself with VideoManager as the
 * IChatVideoView, whose methods such as joinChannel, setVideoTime and showEndDailog let outside
 * code drive the screen. Engine disconnects, remote-offline events and two error codes all go
 * through onDisFinish, and only the first of them asks the presenter to close the order. onDestroy
 * leaves the channel and destroys the engine.
 */
package com.mp.imarry.im.video;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.jess.arms.base.BaseDialog;
import com.jess.arms.bean.LoginTokenBean;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.GsonUtils;
import com.jess.arms.utils.LogUtils;
import com.mp.imarry.bean.CreateOrderBean;
import com.mp.imarry.bean.EndOrderBean;
import com.mp.imarry.bean.VideoOrderBean;
import com.mp.imarry.bean.VideoStatusBean;
import com.mp.imarry.im.R;
import com.mp.imarry.im.databinding.ActivityAudioLayoutBinding;
import com.mp.imarry.im.di.component.DaggerCharAudioComponent;
import com.mp.imarry.im.dialog.CallEndDialog;
import com.mp.imarry.im.dialog.SelectVideoDialog;
import com.mp.imarry.im.dialog.VideoBalanceDialog;
import com.mp.imarry.im.video.presenter.ChatAudioPresenter;
import com.mp.imarry.im.video.view.IChatVideoView;
import com.mp.imarry.im.video.widget.ChatVideoView;
import com.mp.imarry.image.ImageLoader;
import com.mp.imarry.image.PermissionInterceptor;
import com.mp.imarry.utils.MmkvUtils;

import io.agora.rtc2.ChannelMediaOptions;
import io.agora.rtc2.Constants;
import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.RtcEngineConfig;
import io.agora.rtc2.video.VideoCanvas;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.rong.imkit.IMCenter;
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

/**
 * rtc语音聊天
 * 进行中语音聊天处理
 */
public class WtAudioActivity extends BaseAudioActivity<ActivityAudioLayoutBinding, ChatAudioPresenter>
        implements IChatVideoView, View.OnClickListener {


    /**
     * Request code shared by the requestPermissions call in initView and the check in
     * onRequestPermissionsResult; a result carrying another code never creates the engine.
     */
    public static final int PERMISSION_REQ_ID = 22;
    /**
     * Filled from intent extras by the ARouter injector; initView dereferences it without a null
     * check, so the extra is required.
     */
    @Autowired
    VideoOrderBean videoOrderBean;
    @Autowired
    public String anchorTalkId;
    /**
     * When set, initView shows the accept button and invitation text, and a successful joinChannel
     * sends the CALL_ACCEPT command. Accepting then goes through the permission and order checks.
     * When clear, accepting only joins the channel.
     */
    @Autowired
    boolean mIsCaller;
    /**
     * Peer user type from the intent. A value of 2 skips the order-number setup in initView, and
     * for a type-1 login it routes acceptance through the wallet check.
     */
    @Autowired
    int userType;
    /**
     * Raw price from the intent, read only through getOrderPrice, which replaces 0 with 25 and
     * returns 0 for login user types 7, 8 and 9.
     */
    @Autowired
    int orderPrice;
    @Autowired
    int antiHarassmentMode;

    private RtcEngine mRtcEngine;
    /**
     * End-of-call dialog; it is non-null once shown, which keeps showEndDailog from opening a
     * second one.
     */
    private BaseDialog builder;
    /**
     * Engine callbacks are posted to the UI thread with runOnUiThread before reaching onDisFinish,
     * because ending the call touches the presenter and finish().
     */
    private final IRtcEngineEventHandler mRtcEventHandler = new IRtcEngineEventHandler() {
        @Override
        public void onConnectionStateChanged(int state, int reason) {
            super.onConnectionStateChanged(state, reason);
            // Ends the call only when the state is 1 or 5 and the reason is 3, 5, 8 or 9; every
            // other combination just passes to the superclass.
            if ((state == 1
                    || state == 5)
                    && (reason == 5
                    || reason == 8
                    || reason == 9
                    || reason == 3)) {
                final int currentState = state, currentReason = reason;
                runOnUiThread(() -> {
                    LogUtils.e("用户离线:state=" + currentState + " reason:" + currentReason);
                    onDisFinish();
                });
            }
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            // Any remote user leaving ends the call, whatever the reason code.
            super.onUserOffline(uid, reason);
            LogUtils.e("用户离线:" + uid + " reason:" + reason);
            runOnUiThread(() -> onDisFinish());
        }

        @Override
        public void onError(int err) {
            super.onError(err);
            // Only error codes 18 and 3 end the call; other errors are passed to the superclass
            // and otherwise ignored.
            if (err == 18 || err == 3) {
                LogUtils.e("用户离线: reason:" + 3);
                runOnUiThread(() -> onDisFinish());
            }
        }


        @Override
        public void onAudioRouteChanged(int routing) {
            super.onAudioRouteChanged(routing);
            runOnUiThread(() -> {
                LogUtils.e("------------->>>routing:" + routing);
            });
        }
    };
    /**
     * Set by the first onDisFinish call and never cleared here.
     */
    private boolean isFinish;
    /**
     * Subscription of the countdown in showEndDailog; it is disposed when the dialog is dismissed,
     * when the countdown completes, and in onDestroy.
     */
    private Disposable disposable = null;

    @Override
    protected ActivityAudioLayoutBinding getContentView() {
        // 视图布局初始化
        return ActivityAudioLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void saySomething(String user, String mgs) {

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        super.setupActivityComponent(appComponent);
        DaggerCharAudioComponent.builder()
                .addComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    @Override
    public void initData(Bundle bundle) {

    }

    @Override
    public void screenshot() {

    }

    @Override
    public void openSeppchText(int type) {

    }

    @Override
    public void initView(Bundle s) {
        // Without permissions the engine stays null and joinChannel returns early until the
        // request result grants them and creates the engine. The answer path
        // in onVideoCallViewAction creates the engine once XXPermissions grants everything.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (!checkPermissions()) {
            ActivityCompat.requestPermissions(this, getRequiredPermissions(), PERMISSION_REQ_ID);
        } else {
            initializeAndJoinChannel();
        }
        initClick();
        // Registers this screen and the intent's order bean with VideoManager. joinChannel and the
        // accept paths read the order bean back from VideoManager rather than from the field.
        VideoManager.getVideoManager().setonChatVideoView(this);
        VideoManager.getVideoManager().setOrderBean(videoOrderBean);
        //打开免提
        binding.chatVideoSpeakerOpen.setSelected(true);
        // With mIsCaller set, the speaker button is re-skinned as the accept button and the mic
        // toggle stays hidden until joinChannel succeeds. onClick treats that button as accept
        // while the order is CALL_DIALING.
        if (mIsCaller) {
            ImageLoader.loadImage(binding.rcUserPortrait, videoOrderBean.getHeadPortrait());
            binding.userName.setText(videoOrderBean.getName());
            binding.chatIconMicrophoneCloseIcon.setVisibility(View.GONE);
            binding.chatVideoSpeakerOpen.setBackgroundResource(com.mp.imarry.icon.R.mipmap.chat_video_accept_icon);
            binding.videoTime.setText(getString(com.mp.imarry.icon.R.string.invite_you_to_a_voice_calls));
        } else {
            // Otherwise the peer's name and portrait come from the RongIM user cache, keyed by the
            // order's anchor talk id. On a cache miss the views stay as inflated.
            UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(videoOrderBean.getAnchorTalkId());
            if (userInfo != null) {
                ImageLoader.loadImage(binding.rcUserPortrait, userInfo.getPortraitUri() != null ? userInfo.getPortraitUri().toString() : null);
                binding.userName.setText(userInfo.getName());
            }
        }
        if (mPresenter != null) {
            // The order number is rebuilt only when neither the peer type nor the login type is 2.
            // It joins the two talk ids, peer first with mIsCaller set and own first otherwise:
            // anchorTalkId "A1" and own id "B2" give "A1B2" or "B2A1". If only the login type is
            // 2, the intent's order number is sent to the token request as is.
            if (this.userType != 2) {
                if (LoginTokenBean.Companion.getInstance().getUserType() != 2) {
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
            // Countdown and call timer start whenever a presenter exists, even when the peer type
            // is 2 and no token is requested.
            mPresenter.startCallingCountdown();
            mPresenter.initVideoTime();
        }
    }

    private void initClick() {
        binding.chatVideoSpeakerOpen.setOnClickListener(this);
        binding.chatVideoHangupIcon.setOnClickListener(this);
        binding.chatIconMicrophoneCloseIcon.setOnClickListener(this);
    }

    /**
     * Creates the engine and turns on the speakerphone but does not join; joinChannel does that.
     * Any failure is rethrown as a RuntimeException to the caller rather than leaving mRtcEngine
     * null.
     */
    public void initializeAndJoinChannel() {
        LogUtils.e("------->>>:initializeAndJoinChannel");
        try {
            RtcEngineConfig config = new RtcEngineConfig();
            config.mContext = getBaseContext();
            config.mAppId = "YOUR_AGORA_APP_ID";
            config.mEventHandler = mRtcEventHandler;
            mRtcEngine = RtcEngine.create(config);
            mRtcEngine.setEnableSpeakerphone(true);
        } catch (Exception e) {
            throw new RuntimeException("Check the error.");
        }
    }


    @Override
    public boolean isVideo() {
        return false;
    }

    @Override
    public void onSpeakerPhoneEnabled(boolean enable) {
    }

    @Override
    public void muteLocalAudioStream(boolean isClose) {
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Creates the engine only for this screen's request code, only if none exists yet, and
        // only when every required permission is now granted. A partial grant leaves the engine
        // null, so joinChannel keeps returning early.
        if (requestCode == PERMISSION_REQ_ID && mRtcEngine == null && checkPermissions()) {
            initializeAndJoinChannel();
        }
    }

    /**
     * From API 31 the list is RECORD_AUDIO, READ_PHONE_STATE and BLUETOOTH_CONNECT; earlier
     * versions ask for RECORD_AUDIO and CAMERA.
     */
    private String[] getRequiredPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE, Manifest.permission.BLUETOOTH_CONNECT};
        }
        return new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};
    }


    /**
     * Returns true only if every permission from getRequiredPermissions is granted; the first
     * missing one ends the scan.
     */
    private boolean checkPermissions() {
        String[] rp = getRequiredPermissions();

        for (String str : rp) {
            if (ContextCompat.checkSelfPermission(this, str) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }

        return true;
    }

    /**
     * Builds a numeric uid by deleting every non-digit and parsing what is left, so "u12a3" gives
     * 123. Null, empty or digit-free input gives 0, and so does a digit run too long for an int,
     * because parseInt throws.
     */
    private int getStringNumber(String s) {
        if (TextUtils.isEmpty(s)) return 0;
        String regEx = "[^0-9]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(s);
        String number = m.replaceAll("").trim();
        try {
            return Integer.parseInt(number);
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * 点击了挂断
     */
    @Override
    public void onHangUp() {
        // Delegates straight to the presenter; unlike the HANGUP action it does not call
        // onDisFinish.
        mPresenter.onHangup();
    }

    @Override
    public void joinChannel() {
        // Returns early until an engine exists, for example while permissions are still pending.
        if (mRtcEngine == null) return;
        ChannelMediaOptions mOptions = new ChannelMediaOptions();
        // Joins as a broadcaster in a live-broadcasting channel so local audio is published. The
        // uid is the digit content of the logged-in talk id, taken through getStringNumber.
        mOptions.channelProfile = Constants.CHANNEL_PROFILE_LIVE_BROADCASTING;
        mOptions.clientRoleType = Constants.CLIENT_ROLE_BROADCASTER;
        int code = mRtcEngine.joinChannel(VideoManager.getVideoManager().getOrderBean().getToken(),
                VideoManager.getVideoManager().getOrderBean().getChannelName(), getStringNumber(LoginTokenBean.Companion.getInstance().getTalkId()), mOptions);
        // A result of -17 returns with no UI change and no finish. 0 continues below, and any
        // other value finishes the activity.
        if (code == -17) return;
        if (code == 0) {
            VideoOrderBean videoOrderBean = VideoManager.getVideoManager().getOrderBean();
            // Marks the shared order bean accepted; this object name also becomes the command name
            // of the message sent below.
            videoOrderBean.setObjectName("CALL_ACCEPT");
            if (mIsCaller) {
                // Restores the in-call controls that initView replaced: the mic is shown unmuted
                // and the speaker is shown on.
                binding.chatIconMicrophoneCloseIcon.setVisibility(View.VISIBLE);
                binding.chatIconMicrophoneCloseIcon.setSelected(false);
                binding.chatVideoSpeakerOpen.setSelected(true);
                binding.chatVideoSpeakerOpen.setBackgroundResource(com.mp.imarry.icon.R.drawable.chat_video_speaker_selector);
                // The accept payload carries channel name, token and order number as JSON inside a
                // CommandMessage sent privately to the order's talk id.
                CreateOrderBean.Data channelInfo = new CreateOrderBean.Data(videoOrderBean.getChannelName(),
                        videoOrderBean.getToken(), videoOrderBean.getOrderNum());//视频接听
                CreateOrderBean gsonBean = new CreateOrderBean();
                gsonBean.channelInfo = channelInfo;
                final CommandMessage commandMessage = CommandMessage.obtain(videoOrderBean.getObjectName(), GsonUtils.toJson(gsonBean));
                // The same CALL_ACCEPT extra is set on the in-memory call message and passed to
                // VideoCallUtil3.setMessageExtra with that message's id.
                String extra = GsonUtils.toJson(new VideoStatusBean("CALL_ACCEPT"));
                VideoManager.getVideoManager().getMessage().setExtra(extra);
                VideoCallUtil3.setMessageExtra(VideoManager.getVideoManager().getMessage().getMessageId(), extra, true);
                //通知用户视频接听
                IMCenter.getInstance().sendMessage(Conversation.ConversationType.PRIVATE, VideoManager.getVideoManager().getOrderBean().getTalkId(),
                        commandMessage, null, null, new IRongCallback.ISendMessageCallback() {
                            @Override
                            public void onAttached(Message message) {

                            }

                            @Override
                            public void onSuccess(Message message) {
                            }

                            // A send failure closes the screen; attach and success need no action.
                            @Override
                            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                                finish();
                            }
                        });
            }
            // onAccept runs for both sides once the join call returns 0.
            if (mPresenter != null) {
                mPresenter.onAccept();
            }
        } else finish();
    }

    @Override
    public void setVideoTime(String onlineTime) {
        binding.videoTime.setText(getString(com.mp.imarry.icon.R.string.video_time, onlineTime));
    }

    /**
     * Closes at once when the end type is 3 or the login user type is not 2. Otherwise it shows
     * the end dialog once and closes it after a short countdown.
     */
    @Override
    public void showEndDailog(EndOrderBean bean) {
        if (bean.type == 3 || LoginTokenBean.Companion.getInstance().getUserType() != 2) {
            finish();
            return;
        }
        // Guards against a second dialog if the end callback arrives more than once.
        if (builder != null) return;
        builder = new CallEndDialog.Builder(this, bean, false).show();
        // A manual dismissal cancels the countdown before finishing, so onComplete cannot run
        // afterwards.
        builder.addOnDismissListener(new BaseDialog.OnDismissListener() {
            @Override
            public void onDismiss(BaseDialog dialog) {
                if (disposable != null) disposable.dispose();
                finish();
            }
        });
        // interval emits 0, 1 and 2 at 0 s, 1 s and 2 s, and take(3) then completes. The map
        // yields 3, 2, 1, and onComplete dismisses the dialog and finishes about two seconds after
        // it appears.
        Observable.interval(0, 1, TimeUnit.SECONDS) // 每隔1秒发射一次，从0开始
                .take(3) // 取前3个数字，即3秒
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return 3L - aLong;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long number) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        builder.dismiss();
                        disposable.dispose();
                        finish();
                    }
                });
    }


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
        // The videoBalanceDialog flag is not cleared in this class, so the balance dialog appears
        // at most once here. Choosing any option re-queries the price with false.
        if (videoBalanceDialog) return;
        videoBalanceDialog = true;
        new VideoBalanceDialog.Builder(this).setOnSelectIndex(new SelectVideoDialog.onSelectIndex() {
            @Override
            public void onSelect(int position) {
                mPresenter.queryPayPrice(false);
            }
        }).show();
    }

    @Override
    public int getUserType() {
        return userType;
    }

    /**
     * 用户类型为7、8、9时免费，否则默认价格为25
     */
    @Override
    public int getOrderPrice() {
        // For a login type of 1 with orderPrice 40 the result is 40. The ACCEPT path compares this
        // value against the stored WALLET amount, so types 7, 8 and 9 pass that check whenever the
        // wallet is 0 or more.
        if (LoginTokenBean.Companion.getInstance().getUserType() == 8 ||
                LoginTokenBean.Companion.getInstance().getUserType() == 9 || LoginTokenBean.Companion.getInstance().getUserType() == 7) {
            return 0;
        } else {
            return orderPrice == 0 ? 25 : orderPrice;
        }
    }

    @Override
    public int getCallUserType() {
        return userType;
    }

    /**
     * 防骚扰模式
     */
    @Override
    public int getAntiHarassmentMode() {
        return antiHarassmentMode;
    }

    @Override
    public void addLeftMessage(VideoOrderBean bean) {

    }

    @Override
    public void addRightMessage(VideoOrderBean bean) {

    }

    /**
     * Dispatches call actions from the buttons and from outside callers. CANCEL, REJECT and
     * ORDER_REJECT notify the presenter, end the order and finish. HANGUP notifies the presenter
     * and ends the order, and ORDER_HANGUP only ends the order; neither calls finish directly.
     */
    @Override
    public void onVideoCallViewAction(int type) {
        switch (type) {
            case ChatVideoView.CANCEL://取消接听
                if (mPresenter != null) {
                    mPresenter.onCancel();
                }
                // onDisFinish does nothing if isFinish is already set, and finish() still closes
                // the screen either way.
                onDisFinish();
                finish();
                break;
            case ChatVideoView.REJECT://拒绝接听
                if (mPresenter != null) {
                    mPresenter.onReject(true);
                }
                onDisFinish();
                finish();
                break;
            case ChatVideoView.ORDER_REJECT:
                if (mPresenter != null) {
                    mPresenter.onReject(false);
                }
                onDisFinish();
                finish();
                break;
            case ChatVideoView.HANGUP://挂断
                if (mPresenter != null) {
                    mPresenter.onHangup();
                }
                onDisFinish();
                break;
            case ChatVideoView.ACCEPT:
                // Without mIsCaller, accepting only joins, which needs an engine created earlier.
                // With it, permissions are requested again and the engine is created after a full
                // grant.
                if (!mIsCaller) {
                    joinChannel();
                } else {
                    XXPermissions.with(this).permission(getRequiredPermissions()).interceptor(new PermissionInterceptor())
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    if (!all) return;
                                    if (mRtcEngine == null) initializeAndJoinChannel();
                                    // requireNonNull throws if the logged-in user bean is null.
                                    // Type-1 users facing a type-2 peer, or a peer in
                                    // anti-harassment mode 2, go through the wallet check.
                                    if (Objects.requireNonNull(LoginTokenBean.Companion.getInstance().getUserBean()).getUserType() == 1) {
                                        if (getUserType() == 2 || getAntiHarassmentMode() == 2) {
                                            if (mPresenter != null) {
                                                // When the WALLET value from MMKV is below
                                                // getOrderPrice, a price query replaces acceptance;
                                                // for example, a wallet of 10 against the default
                                                // price 25 stops here. Otherwise an order is created
                                                // if the channel name or order number is missing,
                                                // and connected if both are present.
                                                if (MmkvUtils.decodeInt("WALLET", 0) < getOrderPrice()) {
                                                    mPresenter.queryPayPrice(true);
                                                    return;
                                                }
                                                if (TextUtils.isEmpty(VideoManager.getVideoManager().getOrderBean().getChannelName()) || TextUtils.isEmpty(VideoManager.getVideoManager().getOrderBean().getOrderNo())) {
                                                    mPresenter.createVideoOrder();
                                                } else {
                                                    mPresenter.connectVideoOrder();
                                                }
                                            }
                                            return;
                                        } else {
                                            // Other type-1 cases mark the order accepted. They
                                            // join and connect when a token is already present, or
                                            // request a token for the existing order number first.
                                            if (mPresenter != null) {//点击接听拨号
                                                VideoManager.getVideoManager().getOrderBean().setObjectName("CALL_ACCEPT");
                                                if (!TextUtils.isEmpty(VideoManager.getVideoManager().getOrderBean().getToken())) {
                                                    joinChannel();
                                                    if (mPresenter != null) {
                                                        mPresenter.connectVideoOrder();
                                                    }
                                                } else {
                                                    if (mPresenter != null) {
                                                        mPresenter.getOrerNoToken(VideoManager.getVideoManager().getOrderBean().getOrderNo(), true);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    else if (!TextUtils.isEmpty(VideoManager.getVideoManager().getOrderBean().getChannelName()) &&
                                            !TextUtils.isEmpty(VideoManager.getVideoManager().getOrderBean().getOrderNo())) {
                                        // Non-type-1 users reuse an order that has both a channel
                                        // name and an order number: they join at once if it also
                                        // has a token and fetch one otherwise. If either is
                                        // missing, the else branch creates a new order.
                                        if (!TextUtils.isEmpty(VideoManager.getVideoManager().getOrderBean().getToken())) {
                                            joinChannel();
                                            if (mPresenter != null) {
                                                mPresenter.connectVideoOrder();
                                            }
                                        } else {
                                            if (mPresenter != null) {
                                                mPresenter.getOrerNoToken(VideoManager.getVideoManager().getOrderBean().getOrderNo(), true);
                                            }
                                        }
                                    } else {
                                        if (mPresenter != null) {
                                            mPresenter.createVideoOrder();
                                        }
                                    }//创建orderNo
                                }
                            });
                }
                break;
            case ChatVideoView.ORDER_HANGUP:
                onDisFinish();
                break;
            case ChatVideoView.ORDER_CANCEL:
                onDisFinish();
                finish();
                break;
        }
    }


    /**
     * Detaches a canvas view from its parent and returns that parent; it returns null for a null
     * canvas or a view with no parent.
     */
    private ViewGroup removeFromParent(VideoCanvas canvas) {
        if (canvas != null) {
            ViewParent parent = canvas.view.getParent();
            if (parent != null) {
                ViewGroup group = (ViewGroup) parent;
                group.removeView(canvas.view);
                return group;
            }
        }
        return null;
    }

    /**
     * Handles only action 1; any other value does nothing. It mirrors the ACCEPT path except for
     * type-1 users outside the wallet branch: a channel id that differs from the stored order
     * number triggers a token request for that id, and a match joins directly without
     * connectVideoOrder.
     */
    @Override
    public void onVideoCallViewAction(int i, String channelId) {
        if (i == 1) {//点击接听拨号
            if (!mIsCaller) {
                joinChannel();
            } else {
                XXPermissions.with(this).permission(getRequiredPermissions()).interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (!all) return;
                                if (mRtcEngine == null) initializeAndJoinChannel();
                                if (Objects.requireNonNull(LoginTokenBean.Companion.getInstance().getUserBean()).getUserType() == 1) {
                                    if (getUserType() == 2 || getAntiHarassmentMode() == 2) {
                                        if (mPresenter != null) {
                                            if (MmkvUtils.decodeInt("WALLET", 0) < getOrderPrice()) {
                                                mPresenter.queryPayPrice(true);
                                                return;
                                            }
                                            if (TextUtils.isEmpty(VideoManager.getVideoManager().getOrderBean().getChannelName()) || TextUtils.isEmpty(VideoManager.getVideoManager().getOrderBean().getOrderNo())) {
                                                mPresenter.createVideoOrder();
                                            } else {
                                                mPresenter.connectVideoOrder();
                                            }
                                        }
                                        return;
                                    } else {
                                        if (mPresenter != null) {//点击接听拨号
                                            VideoManager.getVideoManager().getOrderBean().setObjectName("CALL_ACCEPT");
                                            if (!TextUtils.equals(channelId, VideoManager.getVideoManager().getOrderBean().getOrderNo())) {
                                                mPresenter.getOrerNoToken(channelId, true);
                                            } else {
                                                joinChannel();
                                            }
                                        }
                                    }
                                }
                                else if (!TextUtils.isEmpty(VideoManager.getVideoManager().getOrderBean().getChannelName()) &&
                                        !TextUtils.isEmpty(VideoManager.getVideoManager().getOrderBean().getOrderNo())) {
                                    if (!TextUtils.isEmpty(VideoManager.getVideoManager().getOrderBean().getToken())) {
                                        joinChannel();
                                        if (mPresenter != null) {
                                            mPresenter.connectVideoOrder();
                                        }
                                    } else {
                                        if (mPresenter != null) {
                                            mPresenter.getOrerNoToken(VideoManager.getVideoManager().getOrderBean().getOrderNo(), true);
                                        }
                                    }
                                } else {
                                    if (mPresenter != null) {
                                        mPresenter.createVideoOrder();
                                    }
                                }//创建orderNo
                            }
                        });
            }
        }
    }

    /**
     * The first call sets isFinish and asks the presenter to hang up the order, or finishes at
     * once if there is no presenter. Later calls from engine events or buttons return immediately,
     * so the order is closed only once.
     */
    public void onDisFinish() {
        if (isFinish) return;
        isFinish = true;
        if (mPresenter != null) {
            mPresenter.onOrderHangup();
        } else finish();
    }

    /**
     * Leaves the channel before destroying the engine, then nulls the field that the mute, speaker
     * and join paths check. VideoManager.onDestroy and disposing the countdown run even when no
     * engine was created.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mRtcEngine != null) {
            mRtcEngine.stopPreview();
            mRtcEngine.leaveChannel();
            RtcEngine.destroy();
            LogUtils.e("---->>>onDestroy");
            mRtcEngine = null;
        }
        VideoManager.getVideoManager().onDestroy();
        if (disposable != null) disposable.dispose();
        disposable = null;
    }

    @Override
    public void onClick(View v) {
        if (R.id.image_hangup == v.getId()) {
            onVideoCallViewAction(ChatVideoView.HANGUP);
        } else if (R.id.image_report == v.getId()) {
        } else if (R.id.image_recharge_view == v.getId()) {
            mPresenter.addVideoTime(-5L);
        } else if (R.id.gift_image_view == v.getId()) {
        } else if (R.id.chat_icon_microphone_close_icon == v.getId()) {
            // A selected mic icon means muted, so the new selection state is passed straight to
            // muteLocalAudioStream.
            binding.chatIconMicrophoneCloseIcon.setSelected(!binding.chatIconMicrophoneCloseIcon.isSelected());
            if (mRtcEngine != null) {
                mRtcEngine.muteLocalAudioStream(binding.chatIconMicrophoneCloseIcon.isSelected());
            }
        } else if (R.id.image_amplification == v.getId()) {
        } else if (R.id.chat_video_speaker_open == v.getId()) {
            // While the order is still CALL_DIALING and mIsCaller is set, this button is the
            // accept button from initView. After a full permission grant it runs the ACCEPT
            // action, which requests permissions once more.
            if ("CALL_DIALING".equals(VideoManager.getVideoManager().getOrderBean().getObjectName()) && mIsCaller) {
                XXPermissions.with(this).permission(getRequiredPermissions()).interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (!all) return;
                                onVideoCallViewAction(ChatVideoView.ACCEPT);
                            }
                        });
                return;
            }
            // Otherwise the selection state is the speakerphone state, which initView sets to
            // selected.
            binding.chatVideoSpeakerOpen.setSelected(!binding.chatVideoSpeakerOpen.isSelected());
            if (mRtcEngine != null) {
                mRtcEngine.setEnableSpeakerphone(binding.chatVideoSpeakerOpen.isSelected());
            }
        } else if (R.id.chat_video_hangup_icon == v.getId()) {
            // Before the call is accepted this button rejects when mIsCaller is set and cancels
            // otherwise; after that it hangs up.
            if ("CALL_DIALING".equals(VideoManager.getVideoManager().getOrderBean().getObjectName())) {
                if (mIsCaller) {
                    onVideoCallViewAction(ChatVideoView.REJECT);
                } else {
                    onVideoCallViewAction(ChatVideoView.CANCEL);
                }
            } else {
                onVideoCallViewAction(ChatVideoView.HANGUP);
            }
        }
    }


}
