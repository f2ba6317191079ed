/*
 * Runs a one-to-one chat screen and the call and payment flows that start from it. initView reads
 * the target id and conversation type from the intent. initData then loads the peer's profile from
 * the IM user cache, the server, or both, and from it derives the video and voice prices, the like
 * and block state and which input plugins to show. Video and voice requests arrive as EventBus
 * events. onVideoEvent asks for permissions, then createVideoOrder or createAudioOrder compares
 * the caller's and the peer's user types. Each request ends in a wallet recharge dialog, a real
 * call (server order, local message, command message, call screen) or a locally recorded busy
 * call. userInfoExtraInfo, orderPrice, voicePrice, isLike and isTop are shared by these paths, and
 * each server refresh overwrites them.
 */
package com.mp.imarry.im.message;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.jess.arms.base.ApolloConfig;
import com.jess.arms.base.BaseHttpErrorHandleSubscriber;
import com.jess.arms.base.BaseViewActivity;
import com.jess.arms.bean.LoginTokenBean;
import com.jess.arms.dialog.RealPersonAuthenticationDialog;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ARouterUtils;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.GsonUtils;
import com.jess.arms.utils.LogUtils;
import com.mp.imarry.bean.CommandMessageBean;
import com.mp.imarry.bean.CreateOrderBean;
import com.mp.imarry.bean.IMUserInfoWrapResultInfo;
import com.mp.imarry.bean.RechargeSortWrapInfo;
import com.mp.imarry.bean.RongUserInfoExtraInfo;
import com.mp.imarry.bean.VideoOrderBean;
import com.mp.imarry.bean.VideoStatusBean;
import com.mp.imarry.bean.event.LoveEvent;
import com.mp.imarry.bean.event.OrderPlayBean;
import com.mp.imarry.bean.event.PayPriceEvent;
import com.mp.imarry.bean.event.VideoEvent;
import com.mp.imarry.icon.R;
import com.mp.imarry.im.ChatApi;
import com.mp.imarry.im.ChatApiKt;
import com.mp.imarry.im.databinding.ActivityRongMessageListBinding;
import com.mp.imarry.im.dialog.AchieveDialog;
import com.mp.imarry.im.dialog.IntimacySheetBuilder;
import com.mp.imarry.im.dialog.SelectVideoDialog;
import com.mp.imarry.im.dialog.WalletDialoag;
import com.mp.imarry.im.video.VideoCallUtil3;
import com.mp.imarry.im.video.VideoManager;
import com.mp.imarry.im.voicemsg.AacDecoderUtils;
import com.mp.imarry.image.PermissionInterceptor;
import com.mp.imarry.utils.MmkvUtils;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.rong.imkit.IMCenter;
import io.rong.imkit.RongIM;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imkit.event.actionevent.MessageEventListener;
import io.rong.imkit.event.actionevent.SendEvent;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.CommandMessage;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RongMessageListActivity extends BaseViewActivity<ActivityRongMessageListBinding> {
    /**
     * Set from the "ConversationType" intent extra after upper-casing. Left null when that extra
     * is empty.
     */
    protected Conversation.ConversationType mConversationType;
    protected String mTargetId;
    /**
     * Found by view id in initView. Receives the peer's UserInfo and extras from both profile
     * paths, and removePhonePlugin edits its plugin board.
     */
    protected RongMessageFragment mConversationFragment;
    /**
     * Set only from the cached portrait in initData. getUserDetailInfoIM uses a local variable of
     * the same name, so a server refresh leaves this field unchanged.
     */
    protected String headPortrait;
    /**
     * Peer profile: the cached entry at first, replaced by the UserInfo built in
     * getUserDetailInfoIM once the server answers.
     */
    private UserInfo userInfo;
    /**
     * Pin state of the conversation. Changed only in onTopEventBus, from events posted by
     * ResultCallback and TopResultCallback.
     */
    private boolean isTop;
    private boolean isLike;
    /**
     * Peer extras, parsed from the cached UserInfo JSON or rebuilt from the server reply. Stays
     * null until one of these succeeds, and the report, video-event and order paths return early
     * while it is null.
     */
    private RongUserInfoExtraInfo userInfoExtraInfo;
    /**
     * Set when initData has already shown the real-person authentication dialog, so the server
     * refresh does not show it a second time.
     */
    boolean identStatus;
    /**
     * Video price, which is also the order price for video calls. Holds 49 until a profile loads,
     * and both profile paths set it to 0 when either side has user type 7, 8 or 9.
     */
    private int orderPrice = 49;
    /**
     * Voice price, which holds 25 until a profile loads. It follows the same zeroing rule as
     * orderPrice.
     */
    private int voicePrice = 25;
    /**
     * Marks that the blacklist message was already shown, so it appears at most once per screen.
     */
    boolean isShowBlock;

    @Override
    public void initView(Bundle savedInstanceState) {
        // Status bar with dark icons, padded for the top bar. initData repeats the same call.
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(binding.topBarLayout).init();
        if (getIntent().getExtras() != null) {
            // The "islove" extra only sets the first icon state. Both profile paths overwrite
            // isLike with the peer's isLove.
            isLike = getIntent().getExtras().getBoolean("islove", false);
        }
        if (getIntent() != null) {
            mTargetId = getIntent().getStringExtra("targetId");
            String conversationType = getIntent().getStringExtra("ConversationType");
            // An empty type returns before the like icon, the fragment lookup, the back-button
            // listener and the voice-quality setting. mConversationFragment then stays null and
            // the back button has no listener.
            if (TextUtils.isEmpty(conversationType))
                return;
            // Locale.US keeps the upper-casing independent of the device locale, so "private"
            // becomes PRIVATE. valueOf throws IllegalArgumentException for a name the enum lacks.
            mConversationType = Conversation.ConversationType.valueOf(conversationType.toUpperCase(Locale.US));
        }
        if (isLike) {
            binding.messageLike.setImageResource(R.mipmap.message_like_1);
        } else {
            binding.messageLike.setImageResource(R.mipmap.message_like);
        }
        // Later code that uses this fragment assumes the layout holds a RongMessageFragment under
        // this id.
        mConversationFragment = (RongMessageFragment) getSupportFragmentManager().findFragmentById(com.mp.imarry.im.R.id.conversation);
        EventBusManager.getInstance().post(new OrderPlayBean(10));
        binding.leftBackView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the screen was opened with "isMain" true, back opens the home route instead
                // of popping this activity.
                if (getIntent().getBooleanExtra("isMain", false)) {
                    ARouterUtils.Companion.getInstance().startActivity("/main/HomeActivity");
                } else {
                    onBackPressed();
                }
            }
        });
        // Target ids containing "M" get HighQuality voice messages and all others Ordinary. This
        // is a global setting, so onDestroy puts it back to HighQuality. A null mTargetId gets
        // Ordinary.
        if (mTargetId != null && mTargetId.contains("M")) {
            RongConfigCenter.featureConfig().setVoiceMessageType(IMCenter.VoiceMessageType.HighQuality);
        } else {
            RongConfigCenter.featureConfig().setVoiceMessageType(IMCenter.VoiceMessageType.Ordinary);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Calls the shared VideoManager's onDestroy every time the chat comes to the foreground,
        // for example after returning from a call screen.
        VideoManager.getVideoManager().onDestroy();
    }

    @Override
    protected ActivityRongMessageListBinding getContentView() {
        return ActivityRongMessageListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Puts the global voice-message quality back to HighQuality, since initView may have set
        // it to Ordinary for this target.
        RongConfigCenter.featureConfig().setVoiceMessageType(IMCenter.VoiceMessageType.HighQuality);
        // Clears the chat-count response held on the login singleton when the screen goes away.
        LoginTokenBean.Companion.getInstance().setChatNumResponse(null);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Sets the shared AAC decoder's start flag to false before the chat loads.
        AacDecoderUtils.getInstance().setStart(false);
        // Every later call and request uses mTargetId, so an empty id closes the screen before any
        // network call.
        if (TextUtils.isEmpty(mTargetId)) {
            finish();
            return;
        }
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(binding.topBarLayout).init();
        // On a cache miss, the server fetch below runs; the later refresh runs only on a cache hit.
        userInfo = RongUserInfoManager.getInstance().getUserInfo(mTargetId);
        if (userInfo != null) {
            if (userInfo.getPortraitUri() != null) {
                headPortrait = userInfo.getPortraitUri().toString();
            }
            // When parsing yields null, the whole block below is skipped. The prices then keep
            // their defaults, and the fragment gets no profile until the server refresh.
            userInfoExtraInfo = GsonUtils.fromJson(userInfo.getExtra(), RongUserInfoExtraInfo.class);
            if (userInfoExtraInfo != null) {
                // isBlock 2 or 3 shows the blacklist message. isShowBlock keeps the server refresh
                // from repeating it.
                if (userInfoExtraInfo.isBlock == 2 || userInfoExtraInfo.isBlock == 3) {
                    showMessage(getString(R.string.You_have_been_blacklisted_by_the_other_party));
                    isShowBlock = true;
                }
                // True when the peer's or the user's own type, as a string, is in ROLE_FILTER.
                // Such pairs never get the authentication dialog.
                boolean talkId = ApolloConfig.ROLE_FILTER.contains(String.valueOf(userInfoExtraInfo.userType))
                        || ApolloConfig.ROLE_FILTER.contains(String.valueOf(LoginTokenBean.Companion.getInstance().getUserType()));
                // Applies when the peer is verified (2) and the user is not. requireNonNull throws
                // if the login singleton has no user bean.
                if (userInfoExtraInfo.identStatus == 2 && Objects.requireNonNull(LoginTokenBean.Companion.getInstance().getUserBean()).getIdentStatus() != 2) {
                    if (!talkId) {
                        identStatus = true;
                        new RealPersonAuthenticationDialog.Builder(getBaseViewActivity()).show();
                    }
                }
                // Example: a peer with videoPrice 60 and userType 8 ends with orderPrice 0. The
                // same happens whenever the logged-in user's type is 7, 8 or 9.
                orderPrice = userInfoExtraInfo.videoPrice;
                voicePrice = userInfoExtraInfo.voicePrice;
                if (userInfoExtraInfo.userType == 7 || userInfoExtraInfo.userType == 8 || userInfoExtraInfo.userType == 9) {
                    orderPrice = 0;
                    voicePrice = 0;
                }
                if (LoginTokenBean.Companion.getInstance().getUserType() == 7 || LoginTokenBean.Companion.getInstance().getUserType()==8 || LoginTokenBean.Companion.getInstance().getUserType() ==9){
                    orderPrice = 0;
                    voicePrice = 0;
                }
                binding.userFlagLayout.setUserType(userInfoExtraInfo.icon, userInfoExtraInfo.dayNumber, userInfoExtraInfo.hotType);
                // Official accounts, and peers other than type 1 when the user is type 2, lose the
                // phone plugin. Only the else branch hands the cached profile to the fragment and
                // refreshes the like icon.
                if (ApolloConfig.OFFICIAL_CONFIGURATION.contains(mTargetId)) {
                    removePhonePlugin();
                } else {
                    if (LoginTokenBean.Companion.getInstance().getUserType() == 2 && userInfoExtraInfo.userType != 1) {
                        removePhonePlugin();
                    } else {
                        mConversationFragment.userInfo = userInfo;
                        mConversationFragment.extraInfo = userInfoExtraInfo;
                        isLike = userInfoExtraInfo.isLove == 1;
                        if (isLike) {
                            binding.messageLike.setImageResource(R.mipmap.message_like_1);
                        } else {
                            binding.messageLike.setImageResource(R.mipmap.message_like);
                        }
                    }
                }
            }

        } else {
            getUserDetailInfoIM(true);
        }
        // Falls back to the raw target id when the cache had no profile. The server refresh
        // replaces it with the name.
        binding.userTitleView.setText(userInfo == null ? mTargetId : userInfo.getName());

        // Queries the PRIVATE conversation only to learn its pin state. ResultCallback posts the
        // result back as an event.
        WeakReference<ResultCallback> resultCallback = new WeakReference<>(new ResultCallback());
        RongIM.getInstance().getConversation(Conversation.ConversationType.PRIVATE, mTargetId, resultCallback.get());
        // The sheet items are added in a fixed order, so position 0 is pin or unpin, 1 is report
        // and any other position is clear history.
        binding.topbarRightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(getBaseViewActivity())
                        .setGravityCenter(true)
                        .setSkinManager(QMUISkinManager.defaultInstance(getBaseViewActivity()))
                        .setAddCancelBtn(true).setAllowDrag(true);
                builder.setNeedRightMark(false)
                        .setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                            @Override
                            public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                                dialog.dismiss();
                                if (position == 0) {
                                    // Asks for the opposite of the current state. isTop itself
                                    // changes only when TopResultCallback posts its event, so a
                                    // failed request leaves it as it was.
                                    RongIM.getInstance().setConversationToTop(Conversation.ConversationType.PRIVATE, mTargetId, !isTop, true, new WeakReference<>(new TopResultCallback()).get());
                                } else if (position == 1) {
                                    // Reporting needs the country, sex and language from the
                                    // extras, so nothing happens before a profile is loaded.
                                    if (userInfoExtraInfo == null) {
                                        return;
                                    }
                                    ARouter.getInstance().build("/iMarry/ReportActivity")
                                            .withString("country", userInfoExtraInfo.country)
                                            .withInt("sex", userInfoExtraInfo.sex)
                                            .withString("language", userInfoExtraInfo.language)
                                            .withString("impeachTalkId", mTargetId)
                                            .withString("impeachName", userInfo.getName())
                                            .navigation();
                                } else {
                                    RongIM.getInstance().clearMessages(Conversation.ConversationType.PRIVATE, mTargetId, null);
                                }
                            }
                        });
                // The first label is chosen from isTop at the moment the sheet opens.
                builder.addItem(isTop ? getString(io.rong.imkit.R.string.rc_conversation_list_dialog_cancel_top) : getString(io.rong.imkit.R.string.rc_conversation_list_dialog_set_top))
                        .addItem(getString(R.string.user_report))
                        .addItem(getString(R.string.Clear_chat_history))
                        .build().show();
            }
        });
        // On a cache hit, refreshes from the server with refealdata true, so the achievement dialog
        // may appear. A cache miss already requested it above.
        if (userInfo != null) {
            getUserDetailInfoIM(true);
        }
        binding.messageLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the peer's and the user's own talk ids. cancelLoveMe runs when currently
                // liked and saveLoveMe otherwise.
                Map<String, String> map = new HashMap<>(3);
                map.put("matchingTalkId", mTargetId);
                map.put("talkId", LoginTokenBean.Companion.getInstance().getTalkId());
                if (isLike) {
                    ChatApiKt.getChatApi().cancelLoveMe(map).compose(getDefaultTransformer())
                            .subscribe(new BaseHttpErrorHandleSubscriber<Object>(ArmsUtils.obtainAppComponentFromContext(RongMessageListActivity.this).rxErrorHandler(), RongMessageListActivity.this, false) {
                                @Override
                                protected void onSuccess(Object params) {

                                }
                            });
                } else {
                    ChatApiKt.getChatApi().saveLoveMe(map).compose(getDefaultTransformer())
                            .subscribe(new BaseHttpErrorHandleSubscriber<Object>(ArmsUtils.obtainAppComponentFromContext(RongMessageListActivity.this).rxErrorHandler(), RongMessageListActivity.this, false) {
                                @Override
                                protected void onSuccess(Object params) {
                                }
                            });
                }
                // Flips the state, icon and LoveEvent right away, without waiting for the server.
                // A failed request goes to the shared error handler and the local state is not
                // reverted.
                isLike = !isLike;
                if (isLike) {
                    binding.messageLike.setImageResource(R.mipmap.message_like_1);
                } else {
                    binding.messageLike.setImageResource(R.mipmap.message_like);
                }
                EventBusManager.getInstance().post(new LoveEvent(isLike));
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is first offered to the fragment, and the activity finishes only when the fragment
        // does not consume it. The method returns false for every key and does not call super.
        if (KeyEvent.KEYCODE_BACK == event.getKeyCode()) {
            if (mConversationFragment != null && !mConversationFragment.onBackPressed()) {
                finish();
            }
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoEvent(VideoEvent event) {
        // Video events that arrive before any profile has loaded are dropped.
        if (userInfoExtraInfo == null){
            return;
        }
        XXPermissions.with(this)
                .permission(getRequiredPermissions())
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // The call flow continues only when every requested permission is granted.
                        if (!all) {
                            return;
                        }
                        // A peer of type 1 with isChat 0 is registered through addChatMan,
                        // fire-and-forget, before the call proceeds. The single & evaluates both
                        // sides but gives the same result as &&.
                        if (userInfoExtraInfo.isChat == 0 & userInfoExtraInfo.userType == 1) {
                            Map<String, String> map = new HashMap<>(5);
                            map.put("talkId", LoginTokenBean.Companion.getInstance().getTalkId());
                            map.put("receiveTalkId", mTargetId);
                            map.put("name", binding.userTitleView.getText().toString());
                            // This is the field set only from the cached portrait in
                            // initData, so it can be null.
                            map.put("headPortrait", headPortrait);
                            map.put("country", userInfoExtraInfo.country);
                            map.put("sex", String.valueOf(userInfoExtraInfo.sex));
                            ArmsUtils.obtainAppComponentFromContext(getBaseViewActivity()).repositoryManager().obtainRetrofitService(ChatApi.class).addChatMan(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseHttpErrorHandleSubscriber<Object>(ArmsUtils.obtainAppComponentFromContext(getBaseViewActivity()).rxErrorHandler(), RongMessageListActivity.this, false) {
                                @Override
                                protected void onSuccess(Object params) {
                                }
                            });
                        }
                        // A peer with isCover 2 is recorded as busy for video, whatever type the
                        // event asked for.
                        if (userInfoExtraInfo.isCover == 2) {
                            busy(1);
                            return;
                        }
                        if (event != null) {
                            // Type 1 goes straight to a video order and type 2 to a voice order. A
                            // null event or any other type opens the choice dialog.
                            if (event.type == 1) {
                                createVideoOrder();
                                return;
                            } else if (event.type == 2) {
                                createAudioOrder();
                                return;
                            }
                        }
                        // A user of type 2 sees both prices as 0. Dialog index 0 means video and
                        // index 1 means voice.
                        new SelectVideoDialog(RongMessageListActivity.this).setUserInfoExtraInfo(userInfoExtraInfo).setVideoPrice(LoginTokenBean.Companion.getInstance().getUserType() == 2 ? 0 : orderPrice).setAudioPrice(LoginTokenBean.Companion.getInstance().getUserType() == 2 ? 0 : voicePrice).setOnSelectIndex(new SelectVideoDialog.onSelectIndex() {
                            @Override
                            public void onSelect(int type) {
                                if (type == 0) {
                                    createVideoOrder();
                                } else if (type == 1) {
                                    createAudioOrder();
                                }
                            }
                        }).build().show();
                    }
                });
    }

    private void queryPayPrice() {
        // Fetches recharge options with the arguments 10, the user's country and 1, and opens the
        // wallet dialog with entrance 111.
        ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(ChatApi.class).queryPayPrice(10, LoginTokenBean.Companion.getInstance().getCountry(), 1)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpErrorHandleSubscriber<RechargeSortWrapInfo>(ArmsUtils.obtainAppComponentFromContext(this).rxErrorHandler(), this) {
                    @Override
                    protected void onSuccess(RechargeSortWrapInfo params) {
                        new WalletDialoag(RongMessageListActivity.this, params.payPrices, 111, false, 0).build().show();
                    }
                });
    }

    private void queryPayPrice(int payEntrance) {
        // Same request as above, with the entrance code chosen by the caller: 119 for voice, 120
        // for video, 205 for PayPriceEvent.
        ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(ChatApi.class).queryPayPrice(10, LoginTokenBean.Companion.getInstance().getCountry(), 1)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpErrorHandleSubscriber<RechargeSortWrapInfo>(ArmsUtils.obtainAppComponentFromContext(this).rxErrorHandler(), this) {
                    @Override
                    protected void onSuccess(RechargeSortWrapInfo params) {
                        new WalletDialoag(RongMessageListActivity.this, params.payPrices, payEntrance, false, 0).build().show();
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayPriceEvent(PayPriceEvent event) {
        // Any PayPriceEvent opens the recharge dialog with entrance 205.
        queryPayPrice(205);
    }

    private String[] getRequiredPermissions() {
        // Below Android 12 (S) only the microphone and camera are requested. From S on, phone
        // state and BLUETOOTH_CONNECT are added; the latter is a runtime permission from that
        // release.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return new String[]{
                    Permission.RECORD_AUDIO,
                    Permission.CAMERA,
            };
        } else {
            return new String[]{
                    Permission.RECORD_AUDIO,
                    Permission.CAMERA,
                    Permission.READ_PHONE_STATE,
                    Permission.BLUETOOTH_CONNECT
            };
        }
    }

    private void onAudioCall() {
        // Creates the voice order on the server. The result carries the access token and channel
        // name for the call.
        Map<String, Object> map = new HashMap<>(4);
        map.put("talkId", LoginTokenBean.Companion.getInstance().getTalkId());
        map.put("body", "语音通话");
        map.put("anchorTalkId", mTargetId);
        ArmsUtils.obtainAppComponentFromContext(AppManager.getAppManager().getmApplication()).repositoryManager().obtainRetrofitService(ChatApi.class).createVoiceOrder(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseHttpErrorHandleSubscriber<CreateOrderBean>(ArmsUtils.obtainAppComponentFromContext(AppManager.getAppManager().getmApplication()).rxErrorHandler(), this) {
            @Override
            protected void onSuccess(CreateOrderBean param) {
                VideoOrderBean videoOrderBean = new VideoOrderBean();
                videoOrderBean.setAnchorTalkId(mTargetId);
                videoOrderBean.setPlatform("android");
                videoOrderBean.setObjectType("audioCall");
                videoOrderBean.setObjectName("CALL_DIALING");
                // The channel name serves as both channel and order number. The order price sent
                // for a voice call is voicePrice.
                videoOrderBean.setToken(param.accessToken.token);
                videoOrderBean.setChannelName(param.accessToken.channelName);
                videoOrderBean.setTalkId(LoginTokenBean.Companion.getInstance().getTalkId());
                videoOrderBean.setLanguage(LoginTokenBean.Companion.getInstance().getLanguage());
                // getUserBean() is dereferenced here without a null check.
                videoOrderBean.setPortrait(LoginTokenBean.Companion.getInstance().getUserBean().getHeadPortrait());
                videoOrderBean.setOrderNo(param.accessToken.channelName);
                videoOrderBean.setName(LoginTokenBean.Companion.getInstance().getUserName());
                videoOrderBean.setUserType(LoginTokenBean.Companion.getInstance().getUserBean().getUserType());
                videoOrderBean.setAntiHarassmentMode(LoginTokenBean.Companion.getInstance().getAntiHarassmentMode() ? 2 : 1);
                videoOrderBean.setVoicePrice(voicePrice);
                videoOrderBean.setVideoPrice(orderPrice);
                videoOrderBean.setOrderPrice(voicePrice);
                videoOrderBean.setCountry(LoginTokenBean.Companion.getInstance().getCountry());
                // orderNum is cleared to "" only for targets without "M" whose type is not 2.
                // Otherwise it keeps the bean's default.
                if (mTargetId.contains("M") || userInfoExtraInfo.userType == 2) {
                } else {
                    videoOrderBean.setOrderNum("");
                }
                // Targets containing "M" get the command name "audioCall", and all others
                // "CALL_AUDIO_DIALING". The order bean travels as its JSON payload.
                CommandMessage commandMessage = CommandMessage.obtain(mTargetId.contains("M") ? "audioCall" : "CALL_AUDIO_DIALING", GsonUtils.toJson(videoOrderBean));
                // First inserts the outgoing call record locally, then notifies every message
                // listener with SendEvent(1, …) so the chat list shows it, and only then sends the
                // command to the peer.
                VideoCallUtil3.insertOutgoingMessage(videoOrderBean, true, new RongIMClient.ResultCallback<Message>() {
                    @Override
                    public void onSuccess(Message message) {
                        if (IMCenter.getInstance().getmMessageEventListeners() != null) {
                            for (MessageEventListener listener : IMCenter.getInstance().getmMessageEventListeners()) {
                                listener.onSendMessage(new SendEvent(1, message));
                            }
                        }
                        // The two strings are the push content and push data shown to the peer.
                        IMCenter.getInstance().sendMessage(Conversation.ConversationType.PRIVATE, mTargetId, commandMessage, getString(R.string.invite_you_to_a_voice_calls), getString(R.string.voice_call), new IRongCallback.ISendMessageCallback() {
                            @Override
                            public void onSuccess(Message sentMessage) {
                                // Stores the locally inserted record, not sentMessage, so the call
                                // screen can update that record later.
                                VideoManager.getVideoManager().setMessage(message);
                                // "M" targets open AudioActivity and others WtAudioActivity, with
                                // the same extras. orderPrice and voicePrice both carry
                                // voicePrice.
                                if (mTargetId.contains("M")) {
                                    ARouter.getInstance()
                                            .build("/chat/AudioActivity")
                                            .withParcelable("videoOrderBean", videoOrderBean)
                                            .withString("anchorTalkId", mTargetId)
                                            .withInt("orderPrice", voicePrice)
                                            .withInt("voicePrice", voicePrice)
                                            .withInt("userType", userInfoExtraInfo.userType)
                                            .withInt("antiHarassmentMode", userInfoExtraInfo.antiHarassmentMode ? 2 : 1)
                                            .navigation();
                                } else {
                                    ARouter.getInstance()
                                            .build("/chat/WtAudioActivity")
                                            .withParcelable("videoOrderBean", videoOrderBean)
                                            .withString("anchorTalkId", mTargetId)
                                            .withInt("orderPrice", voicePrice)
                                            .withInt("voicePrice", voicePrice)
                                            .withInt("userType", userInfoExtraInfo.userType)
                                            .withInt("antiHarassmentMode", userInfoExtraInfo.antiHarassmentMode ? 2 : 1)
                                            .navigation();
                                }
                            }

                            @Override
                            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                                // Send failures are only logged, and no call screen opens.
                                LogUtils.e("----:::errorCode:" + errorCode.code);
                            }

                            @Override
                            public void onAttached(Message message) {

                            }
                        });
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {
                        LogUtils.e("----:::errorCode:" + e.code);
                    }
                });
            }
        });
    }

    private void onVideoCall() {
        // Creates the video order on the server. The success path mirrors onAudioCall, using video
        // names and orderPrice.
        Map<String, Object> map = new HashMap<>(4);
        map.put("body", "视频通话");
        map.put("talkId", LoginTokenBean.Companion.getInstance().getTalkId());
        map.put("anchorTalkId", mTargetId);
        ArmsUtils.obtainAppComponentFromContext(AppManager.getAppManager().getmApplication()).repositoryManager().obtainRetrofitService(ChatApi.class).createVideoOrder(map).compose(getDefaultTransformer())
                .subscribe(new BaseHttpErrorHandleSubscriber<CreateOrderBean>(ArmsUtils.obtainAppComponentFromContext(AppManager.getAppManager().getmApplication()).rxErrorHandler(), this) {
                    @Override
                    protected void onSuccess(CreateOrderBean bean) {
                        VideoOrderBean videoOrderBean = new VideoOrderBean();
                        videoOrderBean.setLanguage(LoginTokenBean.Companion.getInstance().getLanguage());
                        if (LoginTokenBean.Companion.getInstance().getUserBean() != null) {
                            videoOrderBean.setLanguage(LoginTokenBean.Companion.getInstance().getUserBean().getHeadPortrait());
                        }
                        videoOrderBean.setAnchorTalkId(mTargetId);
                        videoOrderBean.setPlatform("android");
                        videoOrderBean.setObjectType("videoCall");
                        videoOrderBean.setObjectName("CALL_DIALING");
                        videoOrderBean.setToken(bean.accessToken.token);
                        videoOrderBean.setChannelName(bean.accessToken.channelName);
                        videoOrderBean.setTalkId(LoginTokenBean.Companion.getInstance().getTalkId());
                        // The language set here is the final value sent with the order bean.
                        videoOrderBean.setLanguage(LoginTokenBean.Companion.getInstance().getLanguage());
                        videoOrderBean.setPortrait(LoginTokenBean.Companion.getInstance().getUserBean().getHeadPortrait());
                        videoOrderBean.setOrderNo(bean.accessToken.channelName);
                        videoOrderBean.setName(LoginTokenBean.Companion.getInstance().getUserName());
                        videoOrderBean.setUserType(LoginTokenBean.Companion.getInstance().getUserBean().getUserType());
                        videoOrderBean.setAntiHarassmentMode(LoginTokenBean.Companion.getInstance().getAntiHarassmentMode() ? 2 : 1);
                        videoOrderBean.setVoicePrice(voicePrice);
                        videoOrderBean.setVideoPrice(orderPrice);
                        // The video order price is orderPrice. voicePrice is still sent for the
                        // receiver.
                        videoOrderBean.setOrderPrice(orderPrice);
                        videoOrderBean.setCountry(LoginTokenBean.Companion.getInstance().getCountry());
                        if (mTargetId.contains("M") || userInfoExtraInfo.userType == 2) {
                        } else {
                            videoOrderBean.setOrderNum("");
                        }
                        // "M" targets get "videoCall", and others "CALL_DIALING".
                        CommandMessage commandMessage = CommandMessage.obtain(mTargetId.contains("M") ? "videoCall" : "CALL_DIALING", GsonUtils.toJson(videoOrderBean));
                        VideoCallUtil3.insertOutgoingMessage(videoOrderBean, true, new RongIMClient.ResultCallback<Message>() {
                            @Override
                            public void onSuccess(Message message) {
                                if (IMCenter.getInstance().getmMessageEventListeners() != null) {
                                    for (MessageEventListener listener : IMCenter.getInstance().getmMessageEventListeners()) {
                                        listener.onSendMessage(new SendEvent(1, message));
                                    }
                                }
                                IMCenter.getInstance().sendMessage(Conversation.ConversationType.PRIVATE, mTargetId, commandMessage, getString(R.string.video_call), getString(R.string.video_invite), new IRongCallback.ISendMessageCallback() {
                                    @Override
                                    public void onAttached(Message message) {

                                    }

                                    @Override
                                    public void onSuccess(Message sentMessage) {
                                        // As in onAudioCall, the locally inserted record is
                                        // stored. "M" targets open VideoActivity and others
                                        // WtVideoActivity.
                                        VideoManager.getVideoManager().setMessage(message);
                                        if (mTargetId.contains("M")) {
                                            ARouter.getInstance().build("/chat/VideoActivity")
                                                    .withParcelable("videoOrderBean", videoOrderBean)
                                                    .withString("anchorTalkId", mTargetId)
                                                    .withInt("orderPrice", orderPrice)
                                                    .withInt("userType", userInfoExtraInfo.userType)
                                                    .withInt("antiHarassmentMode", userInfoExtraInfo.antiHarassmentMode ? 2 : 1)
                                                    .navigation();
                                        } else {
                                            ARouter.getInstance().build("/chat/WtVideoActivity")
                                                    .withParcelable("videoOrderBean", videoOrderBean)
                                                    .withString("anchorTalkId", mTargetId)
                                                    .withInt("orderPrice", orderPrice)
                                                    .withInt("userType", userInfoExtraInfo.userType)
                                                    .withInt("antiHarassmentMode", userInfoExtraInfo.antiHarassmentMode ? 2 : 1)
                                                    .navigation();
                                        }
                                    }

                                    // Insert or send failures on the video path are ignored
                                    // silently.
                                    @Override
                                    public void onError(Message message, RongIMClient.ErrorCode errorCode) {

                                    }
                                });
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode e) {

                            }
                        });
                    }
                });
    }

    /**
     * Only installs the click listener. It is called from the server-profile success path, so the
     * flag layout opens the intimacy sheet only after a refresh.
     */
    public void showIntimacySheetBuilder() {
        binding.userFlagLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new IntimacySheetBuilder(getBaseViewActivity(), mTargetId).setAllowDrag(true).build().show();
            }
        });
    }

    /**
     * Static, so it holds no activity reference. It reports the pin state through EventBus with
     * top left false, and a null conversation posts nothing, which leaves isTop false.
     */
    private static class ResultCallback extends RongIMClient.ResultCallback<Conversation> {

        public ResultCallback() {
        }

        @Override
        public void onSuccess(Conversation conversation) {
            if (conversation != null) {
                MessageCallbackEvent messageCallbackEvent = new MessageCallbackEvent();
                messageCallbackEvent.isTop = conversation.isTop();
                EventBusManager.getInstance().post(messageCallbackEvent);
            }
        }

        @Override
        public void onError(RongIMClient.ErrorCode errorCode) {

        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTopEventBus(MessageCallbackEvent event) {
        // A top=true event comes from a successful pin toggle and flips the state. Otherwise the
        // queried value is copied. Example: isTop false, the user pins, the callback succeeds, and
        // isTop becomes true.
        if (event.top) {
            isTop = !isTop;
        } else {
            isTop = event.isTop;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommandMessageEventBus(CommandMessageBean bean) {
        // Only command events for this chat's target count. mTargetId is non-null here because
        // initData finishes the screen when it is empty.
        if (bean != null && mTargetId.equals(bean.talkId)) {
            bean.userName = String.valueOf(binding.userTitleView.getText());
            new AchieveDialog(RongMessageListActivity.this, bean).show();
            // Refreshes with refealdata false, so the refresh does not show a second achievement
            // dialog.
            getUserDetailInfoIM(false);
        }
    }

    public void getUserDetailInfoIM(boolean refealdata) {
        // Fetches the peer's profile, passing the user's own type. A reply without userIm changes
        // nothing.
        ChatApiKt.getChatApi().getUserDetailInfoIM(mTargetId, LoginTokenBean.Companion.getInstance().getUserType()).compose(getDefaultTransformer()).subscribe(new BaseHttpErrorHandleSubscriber<IMUserInfoWrapResultInfo>(ArmsUtils.obtainAppComponentFromContext(this).rxErrorHandler(), this, false) {
            @Override
            protected void onSuccess(IMUserInfoWrapResultInfo param) {
                if (param.userIm != null) {
                    // Prefers the thumbnail, then the full portrait, then "", so Uri.parse always
                    // gets a non-null string.
                    String headPortrait = TextUtils.isEmpty(param.userIm.getHeadPortraitThumb()) ? param.userIm.getHeadPortrait() : param.userIm.getHeadPortraitThumb();
                    if (TextUtils.isEmpty(headPortrait)) {
                        headPortrait = "";
                    }
                    binding.userTitleView.setText(param.userIm.getName());
                    UserInfo userInfo = new UserInfo(param.userIm.getTalkId(), param.userIm.getName(), Uri.parse(headPortrait));
                    orderPrice = param.userIm.getVideoPrice();
                    voicePrice = param.userIm.getVoicePrice();
                    // Same zeroing rule as initData: user type 7, 8 or 9 on either side makes both
                    // prices 0.
                    if (param.userIm.getUserType() == 7 || param.userIm.getUserType() == 8 || param.userIm.getUserType() == 9 || LoginTokenBean.Companion.getInstance().getUserType()==8 || LoginTokenBean.Companion.getInstance().getUserType()==9|| LoginTokenBean.Companion.getInstance().getUserType()==7) {
                        orderPrice = 0;
                        voicePrice = 0;
                    }
                    // A fresh extras object replaces any parsed from the cache. Fields the server
                    // does not supply are left at their defaults.
                    userInfoExtraInfo = new RongUserInfoExtraInfo();
                    userInfoExtraInfo.remark = param.userIm.getRemark();
                    userInfoExtraInfo.country = param.userIm.getCountry();
                    userInfoExtraInfo.sex = param.userIm.getSex();
                    userInfoExtraInfo.vip = param.userIm.getVip();
                    userInfoExtraInfo.userType = param.userIm.getUserType();
                    userInfoExtraInfo.language = param.userIm.getLanguage();
                    userInfoExtraInfo.isBlock = param.userIm.getIsBlock();
                    userInfoExtraInfo.icon = param.userIm.getIcon();
                    userInfoExtraInfo.identStatus = param.userIm.getIdentStatus();
                    userInfoExtraInfo.isLove = param.userIm.getIsLove();
                    userInfoExtraInfo.dayNumber = param.userIm.getDayNumber();
                    userInfoExtraInfo.hotStatus = param.userIm.getHotStatus();
                    userInfoExtraInfo.hotType = param.userIm.getHotType();
                    userInfoExtraInfo.videoPrice = param.userIm.getVideoPrice();
                    userInfoExtraInfo.voicePrice = param.userIm.getVoicePrice();
                    userInfoExtraInfo.isCover = param.userIm.getIsCover();
                    userInfoExtraInfo.isChat = param.userIm.getIsChat();
                    // The server sends the mode as an int, and only 2 means enabled.
                    userInfoExtraInfo.antiHarassmentMode = param.userIm.getAntiHarassmentMode() == 2;
                    // The extras are stored as JSON in the UserInfo, which is the form initData
                    // parses on a later cache hit.
                    userInfo.setExtra(GsonUtils.toJson(userInfoExtraInfo));
                    if (mConversationFragment != null) {
                        mConversationFragment.userInfo = userInfo;
                        mConversationFragment.extraInfo = userInfoExtraInfo;
                    }
                    RongMessageListActivity.this.userInfo = userInfo;
                    isLike = userInfoExtraInfo.isLove == 1;
                    if (isLike) {
                        binding.messageLike.setImageResource(R.mipmap.message_like_1);
                    } else {
                        binding.messageLike.setImageResource(R.mipmap.message_like);
                    }
                    // Writing the refreshed profile into the IM cache lets a later visit to the
                    // same target take the cache branch in initData.
                    RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo);
                    if (param.userIm.getIsBlock() == 2 || param.userIm.getIsBlock() == 3) {
                        // The blacklist message is shown here only if initData did not already
                        // show it from the cache.
                        if (!isShowBlock) {
                            showMessage(getString(R.string.You_have_been_blacklisted_by_the_other_party));
                            isShowBlock = true;
                        }
                    }
                    binding.userFlagLayout.setUserType(param.userIm.getIcon(), param.userIm.getDayNumber(), param.userIm.getHotType());
                    boolean talkId = ApolloConfig.ROLE_FILTER.contains(String.valueOf(param.userIm.getUserType()))
                            || ApolloConfig.ROLE_FILTER.contains(String.valueOf(LoginTokenBean.Companion.getInstance().getUserType()));
                    // Shown only when the peer is verified, the user is not, initData did not
                    // already show it and neither type is in ROLE_FILTER.
                    if (param.userIm.getIdentStatus() == 2 && Objects.requireNonNull(LoginTokenBean.Companion.getInstance().getUserBean()).getIdentStatus() != 2) {
                        if (!identStatus && !talkId) {
                            new RealPersonAuthenticationDialog.Builder(getBaseViewActivity()).show();
                        }
                    }
                    showIntimacySheetBuilder();
                    // The achievement dialog needs no icon, at least 3 days, hotStatus 1 and
                    // refealdata true. Example: dayNumber 3 with an empty icon on the first load
                    // shows it, while the refresh after a command event does not.
                    if (TextUtils.isEmpty(param.userIm.getIcon()) && param.userIm.getDayNumber() >= 3) {
                        if (refealdata && param.userIm.getHotStatus() == 1) {
                            CommandMessageBean bean = new CommandMessageBean();
                            bean.level = param.userIm.getLevel();
                            bean.userName = param.userIm.getName();
                            bean.dayNumber = param.userIm.getDayNumber();
                            bean.talkId = param.userIm.getTalkId();
                            new AchieveDialog(RongMessageListActivity.this, bean).show();
                        }
                    }
                    // Repeats initData's plugin rule with the server's user type, which covers the
                    // cache-miss path.
                    if (ApolloConfig.OFFICIAL_CONFIGURATION.contains(mTargetId)) {
                        removePhonePlugin();
                    } else {
                        if (LoginTokenBean.Companion.getInstance().getUserType() == 2 && param.userIm.getUserType() != 1) {
                            removePhonePlugin();
                        }
                    }
                }

            }
        });
    }

    private void removePhonePlugin() {
        // mConversationFragment is dereferenced without a null check.
        List<IPluginModule> iPluginModules = mConversationFragment.getRongExtension().getPluginBoard().getPluginModules();
        // The search is skipped when the board holds exactly 3 modules. The last module whose
        // simple class name is "PhonePlugin" is removed, and nothing happens when none matches.
        if (iPluginModules.size() != 3) {
            IPluginModule targerModule = null;
            for (int i = 0; i < iPluginModules.size(); i++) {
                IPluginModule module = iPluginModules.get(i);
                if (module != null) {
                    String filename = module.getClass().getSimpleName();
                    if ("PhonePlugin".equals(filename)) {// 这里写你想删除的引擎插件
                        targerModule = module;
                    }
                }
            }
            if (targerModule != null) {
                mConversationFragment.getRongExtension().getPluginBoard().removePlugin(targerModule);
            }
        }

    }

    /**
     * Carries both pin signals. top=true marks a successful toggle, and isTop holds a queried
     * state.
     */
    public static class MessageCallbackEvent {
        public boolean top;
        public boolean isTop;
    }

    /**
     * Static and activity-free like ResultCallback. Any success posts top=true, whatever Boolean
     * the SDK returns.
     */
    private static class TopResultCallback extends RongIMClient.ResultCallback<Boolean> {

        public TopResultCallback() {
        }

        @Override
        public void onSuccess(Boolean aBoolean) {
            // Errors post nothing, so isTop keeps its value.
            MessageCallbackEvent messageCallbackEvent = new MessageCallbackEvent();
            messageCallbackEvent.top = true;
            EventBusManager.getInstance().post(messageCallbackEvent);
        }

        @Override
        public void onError(RongIMClient.ErrorCode errorCode) {

        }
    }

    /**
     * 创建音频订单
     */
    private void createAudioOrder() {
        // Voice call decision table. It needs loaded extras and compares the caller's type with
        // the peer's. Each outcome is a call, a recharge dialog (entrance 119) or a busy record.
        if (userInfoExtraInfo == null){
            return;
        }
        // Users of type 7, 8 or 9 can voice-call only targets whose id contains "M".
        if (!mTargetId.contains("M") && (LoginTokenBean.Companion.getInstance().getUserType() == 7 || LoginTokenBean.Companion.getInstance().getUserType() == 8 || LoginTokenBean.Companion.getInstance().getUserType() == 9)) {
            busy(2);
            return;
        }
        if (LoginTokenBean.Companion.getInstance().getUserType() == 1) {
            if (LoginTokenBean.Companion.getInstance().getAntiHarassmentMode()) {
                if (userInfoExtraInfo.userType == 2) {
                    // The balance read from MMKV key "WALLET" defaults to 0. Example: balance 20
                    // with voicePrice 25 opens the recharge dialog, while with voicePrice 0 the
                    // call goes ahead because 0 < 0 is false.
                    if (MmkvUtils.decodeInt("WALLET", 0) < voicePrice) {
                        queryPayPrice(119);
                    } else {
                        onAudioCall();
                    }
                } else if (userInfoExtraInfo.userType == 1) {
                    // With anti-harassment on, a type 1 peer is callable only when its own
                    // anti-harassment mode is off.
                    if (userInfoExtraInfo.antiHarassmentMode) {
                        busy(2);
                    } else {
                        onAudioCall();
                    }
                } else if (userInfoExtraInfo.userType == 9) {
                    onAudioCall();
                } else {
                    busy(2);
                }
            } else {
                // With the user's anti-harassment off, type 1 and type 2 peers both need enough
                // balance, and type 9 peers are called without a balance check.
                if (userInfoExtraInfo.userType == 2 || userInfoExtraInfo.userType == 1) {
                    if (MmkvUtils.decodeInt("WALLET", 0) < voicePrice) {
                        queryPayPrice(119);
                    } else {
                        onAudioCall();
                    }
                } else if (userInfoExtraInfo.userType == 9) {
                    onAudioCall();
                } else {
                    busy(2);
                }
            }
        } else if (LoginTokenBean.Companion.getInstance().getUserType() == 2) {
            // Callers of type 2 or 9 can call only type 1 peers and skip the balance check. All
            // other caller types get a busy record.
            if (userInfoExtraInfo.userType == 1) {
                onAudioCall();
            } else {
                busy(2);
            }
        }else if (LoginTokenBean.Companion.getInstance().getUserType() == 9) {
            if (userInfoExtraInfo.userType == 1) {
                onAudioCall();
            } else {
                busy(2);
            }
        } else {
            busy(2);
        }
    }

    /**
     * 创建视频订单
     */
    private void createVideoOrder() {
        // Same table as createAudioOrder, using orderPrice, recharge entrance 120, onVideoCall and
        // busy(1).
        if (userInfoExtraInfo == null){
            return;
        }
        if (!mTargetId.contains("M") && (LoginTokenBean.Companion.getInstance().getUserType() == 7 || LoginTokenBean.Companion.getInstance().getUserType() == 8 || LoginTokenBean.Companion.getInstance().getUserType() == 9)) {
            busy(1);
            return;
        }
        if (LoginTokenBean.Companion.getInstance().getUserType() == 1) {
            if (LoginTokenBean.Companion.getInstance().getAntiHarassmentMode()) {
                if (userInfoExtraInfo.userType == 2) {
                    // Example: balance 40 with orderPrice 49 opens the recharge dialog with
                    // entrance 120.
                    if (MmkvUtils.decodeInt("WALLET", 0) < orderPrice) {
                        queryPayPrice(120);
                    } else {
                        onVideoCall();
                    }
                } else if (userInfoExtraInfo.userType == 1) {
                    if (userInfoExtraInfo.antiHarassmentMode) {
                        busy(1);
                    } else {
                        onVideoCall();
                    }
                } else if (userInfoExtraInfo.userType == 9) {
                    onVideoCall();
                } else {
                    busy(1);
                }
            } else {
                if (userInfoExtraInfo.userType == 2 || userInfoExtraInfo.userType == 1) {
                    if (MmkvUtils.decodeInt("WALLET", 0) < orderPrice) {
                        queryPayPrice(120);
                    } else {
                        onVideoCall();
                    }
                } else if (userInfoExtraInfo.userType == 9) {
                    onVideoCall();
                } else {
                    busy(1);
                }
            }
        } else if (LoginTokenBean.Companion.getInstance().getUserType() == 2) {
            if (userInfoExtraInfo.userType == 1) {
                onVideoCall();
            } else {
                busy(1);
            }
        } else if (LoginTokenBean.Companion.getInstance().getUserType() == 9) {
            if (userInfoExtraInfo.userType == 1) {
                onVideoCall();
            } else {
                busy(1);
            }
        } else {
            busy(1);
        }
    }

    private void busy(int type) {
        // Shows the busy message, then records a local outgoing call marked as busy. Type 1
        // records a video call and any other value a voice call. Nothing is sent to the peer here.
        showMessage(getString(R.string.the_other_party_is_busy));
        if (type == 1) {
            VideoOrderBean videoOrderBean = new VideoOrderBean();
            videoOrderBean.setAnchorTalkId(mTargetId);
            videoOrderBean.setPlatform("android");
            videoOrderBean.setObjectType("videoCall");
            videoOrderBean.setObjectName("CALL_DIALING");
            VideoCallUtil3.insertOutgoingMessage(videoOrderBean, true, new RongIMClient.ResultCallback<Message>() {
                @Override
                public void onSuccess(Message message) {
                    // The CALL_BUSY status is set on the in-memory message and saved through
                    // setMessageExtra before listeners are notified, so the chat list shows the
                    // record already marked busy.
                    VideoStatusBean videoStatusBean = new VideoStatusBean("CALL_BUSY");
                    String extract = GsonUtils.toJson(videoStatusBean);
                    message.setExtra(extract);
                    VideoCallUtil3.setMessageExtra(message.getMessageId(), extract, true);
                    if (IMCenter.getInstance().getmMessageEventListeners() != null) {
                        for (MessageEventListener listener : IMCenter.getInstance().getmMessageEventListeners()) {
                            listener.onSendMessage(new SendEvent(1, message));
                        }
                    }
                }

                @Override
                public void onError(RongIMClient.ErrorCode e) {
                }
            });
        } else {
            // Voice variant, identical apart from the object type "audioCall".
            VideoOrderBean videoOrderBean = new VideoOrderBean();
            videoOrderBean.setAnchorTalkId(mTargetId);
            videoOrderBean.setPlatform("android");
            videoOrderBean.setObjectType("audioCall");
            videoOrderBean.setObjectName("CALL_DIALING");
            VideoCallUtil3.insertOutgoingMessage(videoOrderBean, true, new RongIMClient.ResultCallback<Message>() {
                @Override
                public void onSuccess(Message message) {
                    VideoStatusBean videoStatusBean = new VideoStatusBean("CALL_BUSY");
                    String extract = GsonUtils.toJson(videoStatusBean);
                    message.setExtra(extract);
                    VideoCallUtil3.setMessageExtra(message.getMessageId(), extract, true);
                    if (IMCenter.getInstance().getmMessageEventListeners() != null) {
                        for (MessageEventListener listener : IMCenter.getInstance().getmMessageEventListeners()) {
                            listener.onSendMessage(new SendEvent(1, message));
                        }
                    }
                }

                @Override
                public void onError(RongIMClient.ErrorCode e) {
                }
            });
        }
    }

}
