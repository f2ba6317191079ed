/*
 * Adds paid-chat handling to the IM kit's conversation screen, so an outgoing message may need a
 * server chat order before it is sent. Text from the input box is observed, translated when the
 * peer's language differs from the user's own, and then passed to sendMessage. sendMessage
 * resolves the peer's UserInfo and its extra JSON into the shared userInfo and extraInfo fields.
 * It then either sends the message directly through sendNewMessage or has createtChatOrder create
 * an order first and put the order JSON in the message extras. The fragment is also the global
 * MessageInterceptor, so messages sent by other screens or managers go through the same order
 * routing. EventBus delivers voice, image, new-message, VIP and chat-count events; the fragment
 * registers in onCreateView and unregisters, and clears the interceptor, in onDestroy.
 */
package com.mp.imarry.im.message;

import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.jess.arms.base.BaseHttpErrorHandleSubscriber;
import com.jess.arms.bean.LoginTokenBean;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.GsonUtils;
import com.jess.arms.utils.LogUtils;
import com.mp.imarry.bean.ChatNumResponse;
import com.mp.imarry.bean.ChatOrderBean;
import com.mp.imarry.bean.CreateOrderRequestBean;
import com.mp.imarry.bean.EndOrderBean;
import com.mp.imarry.bean.GiftPriceBean;
import com.mp.imarry.bean.RechargeSortWrapInfo;
import com.mp.imarry.bean.RongUserInfoExtraInfo;
import com.mp.imarry.bean.TranslateBean;
import com.mp.imarry.bean.event.MessgeEvent;
import com.mp.imarry.bean.event.OrderPlayBean;
import com.mp.imarry.bean.event.VideoEvent;
import com.mp.imarry.bean.event.VipEvent;
import com.mp.imarry.bean.im.GiftMessage;
import com.mp.imarry.bean.im.VideoMessage;
import com.mp.imarry.im.ChatApi;
import com.mp.imarry.im.ChatApiKt;
import com.mp.imarry.im.R;
import com.mp.imarry.im.dialog.NewGifViewDialog;
import com.mp.imarry.im.dialog.VIPDialog;
import com.mp.imarry.im.dialog.VipUpdateDailog;
import com.mp.imarry.im.dialog.WalletDialoag;
import com.mp.imarry.im.utils.FileMediaManager;
import com.mp.imarry.im.video.VideoCallUtil3;
import com.mp.imarry.utils.MmkvUtils;

import dialog.TalkCardDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.rong.imkit.IMCenter;
import io.rong.imkit.MessageInterceptor;
import io.rong.imkit.conversation.ConversationFragment;
import io.rong.imkit.event.ImageMessageEvent;
import io.rong.imkit.event.NewMessageEvent;
import io.rong.imkit.manager.SendImageManager;
import io.rong.imkit.manager.SendMediaManager;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.picture.entity.LocalMedia;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.FileMessage;
import io.rong.message.GIFMessage;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.SightMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RongMessageFragment extends ConversationFragment implements IView, MessageInterceptor {

    /**
     * Peer's extra JSON, parsed from the peer's UserInfo. It stays null until a lookup succeeds
     * and is filled lazily by sendMessage, gift success and interceptOnSendMessage. Every routing
     * decision reads it.
     */
    public RongUserInfoExtraInfo extraInfo = null;
    /**
     * Cached UserInfo of the conversation target. sendMessage needs it, together with extraInfo,
     * for the addChatMan request.
     */
    public UserInfo userInfo = null;
    /**
     * Amount subtracted from the cached WALLET balance in createtChatOrder when the order type is
     * 2.
     */
    private int chatPrice = 3;
    /**
     * Last result of queryChatNum. The same object is also stored on LoginTokenBean.
     */
    public ChatNumResponse chatNumResponse;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The translate, video and gift views are looked up in the layout built by the superclass,
        // so that layout must exist first.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        final TextView opentranslate = view.findViewById(R.id.open_translate);
        // The layout's own colour list is kept so that turning translation off restores it instead
        // of a fixed colour.
        final ColorStateList defaultTranslateColors = opentranslate.getTextColors();
        // Only users with a VIP level above 0 can toggle translation; anyone else gets the VIP
        // purchase flow. The new selected state is the inverse of the stored flag and is then
        // written back, so the view and LoginTokenBean stay in step.
        opentranslate.setOnClickListener(v -> {
            if (LoginTokenBean.Companion.getInstance().getVip() > 0) {
                opentranslate.setSelected(!LoginTokenBean.Companion.getInstance().getOpenTranslate());
                if (opentranslate.isSelected()) {
                    opentranslate.setText(getString(com.mp.imarry.icon.R.string.Translated));
                    opentranslate.setTextColor(ContextCompat.getColor(RongMessageFragment.this.getBaseViewActivity(), com.mp.imarry.icon.R.color.open_translate_color));
                } else {
                    opentranslate.setText(getString(com.mp.imarry.icon.R.string.Translation));
                    opentranslate.setTextColor(defaultTranslateColors);
                }
                LoginTokenBean.Companion.getInstance().setOpenTranslate(opentranslate.isSelected());
            } else {
                getVip(112);
            }
        });

        // Restores the "translated" look when the stored flag is already on. When it is off, the
        // layout's defaults stay as they are.
        if (LoginTokenBean.Companion.getInstance().getOpenTranslate()) {
            opentranslate.setSelected(true);
            opentranslate.setTextColor(ContextCompat.getColor(RongMessageFragment.this.getBaseViewActivity(), com.mp.imarry.icon.R.color.open_translate_color));
            opentranslate.setText(getString(com.mp.imarry.icon.R.string.Translated));
        }

        // Only posts VideoEvent(1) on the bus; whatever subscribes to VideoEvent starts the call.
        view.findViewById(R.id.open_video).setOnClickListener(v -> EventBusManager.getInstance().post(new VideoEvent(1)));

        view.findViewById(R.id.open_gift).setOnClickListener(v -> {
            new NewGifViewDialog(getBaseViewActivity()).setOnSendClickListener(new NewGifViewDialog.onGifViewOnClickListener() {
                @Override
                public void onSendGif(GiftPriceBean code, DialogFragment dialogFragment) {
                    // Compares the cached MMKV wallet balance (0 when absent) with the gift price
                    // parsed as an int. Example: a balance of 50 and a price of 60 show the
                    // balance snackbar and leave the gift dialog open.
                    if (MmkvUtils.decodeInt("WALLET", 0) < Integer.parseInt(code.price)) {
                        ArmsUtils.snackbarText(getBaseViewActivity().getString(com.mp.imarry.icon.R.string.video_balance));
                    } else {
                        if (dialogFragment != null) {
                            // The dialog is dismissed only once the balance covers the price, just
                            // before the request is made.
                            dialogFragment.dismiss();
                        }
                        // Request for the gift order: the user's own talkId, the conversation
                        // target as anchorTalkId, the gift code and a fixed body text.
                        Map<String, Object> map = new HashMap<>(4);
                        map.put("talkId", LoginTokenBean.Companion.getInstance().getTalkId());
                        map.put("anchorTalkId", getRongExtension().getConversationIdentifier().getTargetId());
                        map.put("productCode", code.code);
                        map.put("body", "赠送礼物");
                        ArmsUtils.obtainAppComponentFromContext(getBaseViewActivity())
                                .repositoryManager()
                                .obtainRetrofitService(ChatApi.class)
                                .sendGift(map)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new BaseHttpErrorHandleSubscriber<EndOrderBean>(ArmsUtils.obtainAppComponentFromContext(getBaseViewActivity()).rxErrorHandler(), RongMessageFragment.this) {
                                    @Override
                                    protected void onSuccess(EndOrderBean bean) {
                                        // The balance is read again, as after a gift from the
                                        // plugin board.
                                        EventBusManager.getInstance().post(new OrderPlayBean(10));
                                        // Targets whose id contains "M" get a GiftCustomMessage
                                        // that carries the price fields from the order, and the
                                        // method returns. All other targets take the GiftMessage
                                        // path below.
                                        if (!TextUtils.isEmpty(getRongExtension().getConversationIdentifier().getTargetId())
                                                && getRongExtension().getConversationIdentifier().getTargetId().contains("M")) {
                                            GiftCustomMessage message = GiftCustomMessage.obtainVideoCallMessage(code.code);
                                            message.setCnPrice(bean.cnPrice);
                                            message.setUsPrice(bean.usPrice);
                                            message.setTotalDia(bean.totalDia);
                                            message.setOrigDia(bean.origDia);
                                            IMCenter.getInstance().sendMessage(Conversation.ConversationType.PRIVATE, getRongExtension().getConversationIdentifier().getTargetId(), message, "", "", new IRongCallback.ISendMediaMessageCallback() {
                                                @Override
                                                public void onProgress(Message message, int i) {
                                                }

                                                @Override
                                                public void onAttached(Message message) {
                                                }

                                                @Override
                                                public void onSuccess(Message message) {
                                                }

                                                @Override
                                                public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                                                }

                                                @Override
                                                public void onCanceled(Message message) {

                                                }
                                            });
                                            return;
                                        }
                                        // Resolves extraInfo lazily from the cached or freshly
                                        // looked-up UserInfo, since the gift can be sent before
                                        // any text message has filled it.
                                        if (RongMessageFragment.this.extraInfo == null) {
                                            if (userInfo == null) {
                                                userInfo = RongUserInfoManager.getInstance().getUserInfo(getRongExtension().getConversationIdentifier().getTargetId());
                                            }
                                            if (userInfo != null) {
                                                RongMessageFragment.this.extraInfo = GsonUtils.fromJson(RongMessageFragment.this.userInfo.getExtra(), RongUserInfoExtraInfo.class);
                                            }
                                        }
                                        // Peers whose userType is 2 count as VIP users here. When
                                        // extraInfo could not be resolved, the peer counts as
                                        // non-VIP.
                                        boolean isVipUser = extraInfo != null && extraInfo.userType == 2;
                                        GiftMessage message = new GiftMessage();
                                        message.setGiftCode(code.code);
                                        message.setGiftNumber(1);
                                        message.setGiftOrderNo(bean.id);
                                        message.setGiftUsPrice(String.valueOf(bean.usPrice));
                                        message.setGiftDiaNum(bean.totalDia);
                                        message.setOrigDia(bean.origDia);
                                        message.setGiftDisplayStatus(1);
                                        WTIMCustomMessage msg = WTIMCustomMessage.obtainGiftMessage(message);
                                        // VIP peers receive the gift message over the network. For
                                        // other peers it is only inserted locally as an outgoing
                                        // message marked SENT, so it shows in the user's own
                                        // history.
                                        if (isVipUser) {

                                            IMCenter.getInstance().sendMessage(Conversation.ConversationType.PRIVATE, getRongExtension().getConversationIdentifier().getTargetId(), msg, "", "", new IRongCallback.ISendMediaMessageCallback() {
                                                @Override
                                                public void onProgress(Message message, int i) {

                                                }

                                                @Override
                                                public void onAttached(Message message) {

                                                }

                                                @Override
                                                public void onSuccess(Message message) {

                                                }

                                                @Override
                                                public void onError(Message message, RongIMClient.ErrorCode errorCode) {

                                                }

                                                @Override
                                                public void onCanceled(Message message) {

                                                }
                                            });
                                        } else {
                                            // Local insert with a SENT status; both callbacks
                                            // ignore the result.
                                            IMCenter.getInstance().insertOutgoingMessage(Conversation.ConversationType.PRIVATE, getRongExtension().getConversationIdentifier().getTargetId(), Message.SentStatus.SENT, msg, new RongIMClient.ResultCallback<Message>() {
                                                @Override
                                                public void onSuccess(Message insertedMessage) {
                                                }

                                                @Override
                                                public void onError(RongIMClient.ErrorCode errorCode) {
                                                }
                                            });
                                        }
                                    }
                                });
                    }
                }

                @Override
                public void onRecharge() {
                    // Recharge from the gift dialog loads the price list first and only then opens
                    // the wallet dialog with it.
                    ArmsUtils.obtainAppComponentFromContext(getBaseViewActivity())
                            .repositoryManager()
                            .obtainRetrofitService(ChatApi.class)
                            .queryPayPrice(10, LoginTokenBean.Companion.getInstance().getCountry(), 1)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseHttpErrorHandleSubscriber<RechargeSortWrapInfo>(ArmsUtils.obtainAppComponentFromContext(getBaseViewActivity()).rxErrorHandler(), RongMessageFragment.this) {
                                @Override
                                protected void onSuccess(RechargeSortWrapInfo rechargeSortWrapInfo) {
                                    new WalletDialoag(RongMessageFragment.this.getBaseViewActivity(), rechargeSortWrapInfo.payPrices, 111, false, 0).build().show();
                                }
                            });
                }
            }).show();
        });
        EventBusManager.getInstance().register(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Every text message from the input box arrives here and is routed through sendMessage,
        // with a translation step in between when one applies.
        mRongExtensionViewModel.getTextMessageMutableLiveData().observeForever(new Observer<Message>() {
            @Override
            public void onChanged(Message textMessage) {
                // Targets containing "M" skip translation. Translation is attempted only when
                // extraInfo is known and the peer's language differs from the user's; otherwise
                // the text is sent as it is.
                if (conversationIdentifier.getTargetId().contains("M")) {
                    sendMessage(textMessage, null);
                } else if (extraInfo != null && !TextUtils.equals(LoginTokenBean.Companion.getInstance().getLanguage(), extraInfo.language)) {
                    ArmsUtils.obtainAppComponentFromContext(AppManager.getAppManager().getmApplication())
                            .repositoryManager()
                            .obtainRetrofitService(ChatApi.class)
                            .queryTranslateChat(((TextMessage) textMessage.getContent()).getContent(), extraInfo.language)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseHttpErrorHandleSubscriber<TranslateBean>(ArmsUtils.obtainAppComponentFromContext(AppManager.getAppManager().getmApplication()).rxErrorHandler(), RongMessageFragment.this, false) {
                                @Override
                                protected void onSuccess(TranslateBean translateBean) {
                                    // The server's text is copied into the translation field. The
                                    // JSON is then written to both the message extra and the
                                    // content extra, because createtChatOrder reads the message
                                    // extra first and falls back to the content extra.
                                    translateBean.setTranslation(translateBean.getText());
                                    String extra = GsonUtils.toJson(translateBean);
                                    textMessage.setExtra(extra);
                                    textMessage.getContent().setExtra(extra);
                                    sendMessage(textMessage, null);
                                }

                                @Override
                                public void onError(Throwable t) {
                                    // A failed translation still sends the original text after the
                                    // base handler has processed the error.
                                    super.onError(t);
                                    sendMessage(textMessage, null);
                                }
                            });
                } else {
                    sendMessage(textMessage, null);
                }
            }
        });
        // Registers as IMCenter's message interceptor once the view exists. onDestroy clears it
        // again.
        IMCenter.getInstance().setMessageInterceptor(this);
    }

    /**
     * Loads the price list and then shows the VIP dialog; type is passed through to the dialog
     * unchanged. Errors are reported to the hosting activity, cast to IView.
     */
    private void getVip(int type) {
        ArmsUtils.obtainAppComponentFromContext(AppManager.getAppManager().getmApplication())
                .repositoryManager()
                .obtainRetrofitService(ChatApi.class)
                .queryPayPrice(2, LoginTokenBean.Companion.getInstance().getCountry(), 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpErrorHandleSubscriber<RechargeSortWrapInfo>(ArmsUtils.obtainAppComponentFromContext(AppManager.getAppManager().getmApplication()).rxErrorHandler(), (IView) getBaseViewActivity()) {
                    @Override
                    protected void onSuccess(RechargeSortWrapInfo rechargeSortWrapInfo) {
                        // Ends the subscription as soon as the price list has been used.
                        dispose();
                        new VIPDialog.Builder(getBaseViewActivity(), rechargeSortWrapInfo.payPrices, type).show();
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVipEvent(VipEvent vipEvent) {
        // The VIP dialog needs a live activity, so the event is ignored while the fragment is
        // detached or the activity is finishing.
        if (getBaseViewActivity() != null && !getBaseViewActivity().isFinishing()) {
            getVip(112);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessgeEvent event) {
        // Updates the extra of a message that is already shown, found by id, and redraws only that
        // row. Ids not in the loaded list are ignored. An empty extra keeps the old one, but the
        // row is still refreshed.
        if (event != null) {
            UiMessage uiMessage = findNewUnreadMessage(event.messageId);
            if (uiMessage == null) {
                return;
            }
            if (!TextUtils.isEmpty(event.extra)) {
                uiMessage.setExtra(event.extra);
            }
            mMessageViewModel.refreshSingleMessage(uiMessage);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The chat quota is queried on every resume, so its prompts are checked again each time
        // the screen comes back.
        queryChatNum();
    }

    /**
     * Linear scan over the loaded UI messages that returns the first one with a matching id, or
     * null when it is not loaded.
     */
    private UiMessage findNewUnreadMessage(int messageId) {
        List<UiMessage> list = mMessageViewModel.getUiMessages();
        for (UiMessage o : list) {
            if (o.getMessageId() == messageId) {
                return o;
            }
        }
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // IMCenter holds one global interceptor that points at this fragment, so it is cleared
        // here together with the bus registration.
        IMCenter.getInstance().setMessageInterceptor(null);
        EventBusManager.getInstance().unregister(this);
    }

    @Override
    public void showMessage(String s) {
        // Errors from the Rx handlers that use this fragment as IView appear as a snackbar.
        ArmsUtils.snackbarText(s);
    }

    @Override
    public void showTipDialog(String content, int type) {

    }

    @Override
    public FragmentActivity getBaseViewActivity() {
        // Returns the hosting activity, or null once the fragment is detached.
        return getActivity();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVoiceMessageEvent(VoiceMessage messageEvent) {
        // Voice events that arrive before the conversation identifier is set are dropped.
        if (conversationIdentifier == null) {
            return;
        }
        // Wraps the recorded content in a Message for this conversation and routes it like text.
        Message textMessage = Message.obtain(conversationIdentifier, messageEvent);
        sendMessage(textMessage, null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHQVoiceMessageEvent(HQVoiceMessage messageEvent) {
        if (conversationIdentifier == null) {
            return;
        }
        // Same handling as normal voice; the object name is logged before sending.
        Message textMessage = Message.obtain(conversationIdentifier, messageEvent);
        LogUtils.e("---textMessage.objectName" + textMessage.getObjectName());
        sendMessage(textMessage, null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImageMessageEvent(ImageMessageEvent event) {
        if (event == null) {
            return;
        }
        // A null event or an empty selection sends nothing.
        List<LocalMedia> selectList = event.selectList;
        if (selectList == null || selectList.isEmpty()) {
            return;
        }

        // The original-quality flag of the first item applies to every image in the batch.
        LocalMedia media = selectList.get(0);
        boolean isOriginal = media.isOriginal();
        for (LocalMedia media1 : selectList) {
            String pictureType = media1.getMimeType();
            // The MIME prefix picks the image or video sender. Items of any other type are
            // skipped.
            if (pictureType.startsWith("image")) {
                SendImageManager.getInstance().sendImage(conversationIdentifier, media1, isOriginal);
            } else if (pictureType.startsWith("video")) {
                long duration = media1.getDuration();
                Uri videoUri = Uri.parse(media1.getPath());
                if (TextUtils.isEmpty(videoUri.getScheme())) {
                    videoUri = Uri.parse("file://" + media1.getPath());
                }
                SendMediaManager.getInstance().sendMedia(IMCenter.getInstance().getContext(), conversationIdentifier, videoUri, duration);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewMessageEvent(NewMessageEvent event) {
        // Messages from other parts of the app enter the same routing, with their MD5 carried into
        // the order or expansion.
        sendMessage(event.message, event.MD5);
    }

    /**
     * The single-argument form always marks the message FAILED.
     */
    private void updateMessageSentStatus(Message message) {
        updateMessageSentStatus(message, Message.SentStatus.FAILED);
    }

    /**
     * Sets the status on the object and persists it through IMCenter. The callback ignores the
     * outcome.
     */
    private void updateMessageSentStatus(Message message, Message.SentStatus status) {
        message.setSentStatus(status);
        IMCenter.getInstance().setMessageSentStatus(message, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    /**
     * Central routing: checks the peer data, registers the chat pair, then sends directly or
     * through a chat order.
     */
    private void sendMessage(Message message, String md5) {

        // A null message is ignored.
        if (message == null)
            return;
        // The peer is looked up again whenever either cached value is missing. extraInfo is
        // replaced only when the lookup returns a UserInfo.
        if (extraInfo == null || userInfo == null) {
            userInfo = RongUserInfoManager.getInstance().getUserInfo(conversationIdentifier.getTargetId());
            if (userInfo != null) {
                extraInfo = GsonUtils.fromJson(userInfo.getExtra(), RongUserInfoExtraInfo.class);
            }
        }
        // Without peer data the message is marked failed, a snackbar is shown and nothing is sent.
        if (this.extraInfo == null || this.userInfo == null) {
            updateMessageSentStatus(message);
            showMessage("用户信息为空,发送失败");
            return;
        }

        // When the peer's isCover is 2, the message is only marked SENT locally; it is neither
        // sent nor ordered.
        if (extraInfo.isCover == 2) {
            updateMessageSentStatus(message, Message.SentStatus.SENT);
            return;
        }

        // addChatMan reports the pair to the server without waiting: the send below goes ahead
        // whatever the result, and success is ignored.
        Map<String, String> map = new HashMap<>(5);
        map.put("talkId", LoginTokenBean.Companion.getInstance().getTalkId());
        map.put("receiveTalkId", userInfo.getUserId());
        map.put("name", userInfo.getName());
        // A UserInfo without a portrait URI sends an empty headPortrait.
        map.put("headPortrait", userInfo.getPortraitUri() == null ? "" : userInfo.getPortraitUri().toString());
        map.put("country", extraInfo.country);
        map.put("sex", String.valueOf(extraInfo.sex));
        ArmsUtils.obtainAppComponentFromContext(getBaseViewActivity())
                .repositoryManager()
                .obtainRetrofitService(ChatApi.class)
                .addChatMan(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpErrorHandleSubscriber<Object>(ArmsUtils.obtainAppComponentFromContext(getBaseViewActivity()).rxErrorHandler(), RongMessageFragment.this, false) {
                    @Override
                    protected void onSuccess(Object o) {

                    }
                });

        // Routing table. A user of type 1 orders when the peer has anti-harassment mode on or is
        // of type 2. A user of type 2 orders only for type-2 peers. Any other type sends directly.
        // Example: user type 1, peer type 1 with anti-harassment on, goes through
        // createtChatOrder.
        if (LoginTokenBean.Companion.getInstance().getUserType() == 1) {
            if (!extraInfo.antiHarassmentMode && extraInfo.userType != 2) {
                sendNewMessage(message, md5);
            } else {
                createtChatOrder(message, md5);
            }
        } else if (LoginTokenBean.Companion.getInstance().getUserType() == 2) {
            if (extraInfo.userType == 2) {
                createtChatOrder(message, md5);
            } else {
                sendNewMessage(message, md5);
            }
        } else {
            sendNewMessage(message, md5);
        }
    }

    /**
     * Marks the message FAILED locally, the same effect as updateMessageSentStatus(message).
     */
    private void sendErrorMessage(Message message) {
        message.setSentStatus(Message.SentStatus.FAILED);
        IMCenter.getInstance().setMessageSentStatus(message, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    /**
     * Reports the user's talkId, country and sex and the peer id to get the chat quota state.
     */
    private void queryChatNum() {
        Map<String, String> map = new HashMap<>(8);
        map.put("talkId", LoginTokenBean.Companion.getInstance().getTalkId());
        map.put("country", LoginTokenBean.Companion.getInstance().getCountry());
        // requireNonNull throws when LoginTokenBean has no user bean.
        map.put("sex", String.valueOf(Objects.requireNonNull(LoginTokenBean.Companion.getInstance().getUserBean()).getSex()));
        map.put("receiveTalkId", conversationIdentifier.getTargetId());
        ChatApiKt.getChatApi().queryChatNum(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpErrorHandleSubscriber<ChatNumResponse>(ArmsUtils.obtainAppComponentFromContext(getBaseViewActivity()).rxErrorHandler(), this, false) {
                    @Override
                    protected void onSuccess(ChatNumResponse chatNumResponse) {
                        // The response is kept both on this fragment and globally before its
                        // prompt is evaluated.
                        RongMessageFragment.this.chatNumResponse = chatNumResponse;
                        LoginTokenBean.Companion.getInstance().setChatNumResponse(chatNumResponse);
                        initChatNum(chatNumResponse);
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initChatNum(ChatNumResponse response) {
        if (response != null && response.type != 0) {
            try {
                if (response.type == 1) {
                    getVip(116);
                } else if (response.type == 2) {
                    new TalkCardDialog(getBaseViewActivity()).show();
                } else if (response.type == 3 || response.type == 4) {
                    new VipUpdateDailog(getBaseViewActivity()).show();
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Creates a server chat order for this user and the peer, writes the order JSON into the
     * message, and then sends the message through the sender that fits its content type.
     */
    private void createtChatOrder(Message message, String md5) {
        ArmsUtils.obtainAppComponentFromContext(AppManager.getAppManager().getmApplication())
                .repositoryManager()
                .obtainRetrofitService(ChatApi.class)
                .createtChatOrder(new CreateOrderRequestBean(LoginTokenBean.Companion.getInstance().getTalkId(), conversationIdentifier.getTargetId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpErrorHandleSubscriber<ChatOrderBean>(ArmsUtils.obtainAppComponentFromContext(AppManager.getAppManager().getmApplication()).rxErrorHandler(), (IView) getBaseViewActivity(), false) {
                    @Override
                    protected void onSuccess(ChatOrderBean chatOrderBean) {
                        // Expansion must be allowed on the message before the order is attached.
                        message.setCanIncludeExpansion(true);
                        chatOrderBean.setType(1);
                        // An order counts as paid only when the server returns status 2.
                        chatOrderBean.setHasPay(chatOrderBean.getStatus() == 2);
                        if (!TextUtils.isEmpty(md5)) {
                            chatOrderBean.setMd5(md5);
                        }

                        // Text keeps its translation fields and file messages keep their video
                        // metadata. In both cases the message extra is preferred and the content
                        // extra is the fallback.
                        if (message.getContent() instanceof TextMessage) {
                            String orderString = message.getExtra();
                            TranslateBean translateBean = GsonUtils.fromJson(TextUtils.isEmpty(orderString) ? message.getContent().getExtra() : orderString, TranslateBean.class);
                            if (translateBean != null) {
                                chatOrderBean.setTranslation(translateBean.getTranslation());
                                chatOrderBean.setText(translateBean.getText());
                            }
                        } else if (message.getContent() instanceof FileMessage) {
                            String orderString = message.getExtra();
                            VideoMessage videoMessage = GsonUtils.fromJson(TextUtils.isEmpty(orderString) ? message.getContent().getExtra() : orderString, VideoMessage.class);
                            if (videoMessage != null) {
                                chatOrderBean.thumbUrl = videoMessage.thumbUrl;
                                chatOrderBean.fileType = videoMessage.fileType;
                                chatOrderBean.height = videoMessage.height;
                                chatOrderBean.duration = videoMessage.duration;
                                chatOrderBean.width = videoMessage.width;
                            }
                        }
                        // The order JSON replaces both extras. Its type of 1 makes
                        // interceptOnSendMessage let the message through when it comes back during
                        // the send below.
                        String orderString = GsonUtils.toJson(chatOrderBean);
                        message.getContent().setExtra(orderString);
                        message.setExtra(orderString);
                        if (chatOrderBean.getType() == 2) {
                            MmkvUtils.encode("WALLET", MmkvUtils.decodeInt("WALLET", 0) - chatPrice);
                        }
                        // Stores the order JSON against the message id.
                        VideoCallUtil3.setMessageExtra(message.getMessageId(), orderString, false);
                        // Images and GIFs go through SendImageManager, sights through
                        // SendMediaManager, files through FileMediaManager and HQ voice as a media
                        // message. Everything else is sent as a plain message.
                        if (message.getContent() instanceof ImageMessage || message.getContent() instanceof GIFMessage) {
                            SendImageManager.getInstance().sendMessage(message);
                        } else if (message.getContent() instanceof SightMessage) {
                            SendMediaManager.getInstance().sendMessage(message);
                        } else if (message.getContent() instanceof FileMessage) {
                            FileMediaManager.getInstance().sendMessage(message);
                        } else if (message.getContent() instanceof HQVoiceMessage) {
                            IMCenter.getInstance().sendMediaMessage(message, null, null, new IRongCallback.ISendMediaMessageCallback() {
                                @Override
                                public void onProgress(Message message, int i) {

                                }

                                @Override
                                public void onAttached(Message message) {

                                }

                                @Override
                                public void onSuccess(Message message) {

                                }

                                @Override
                                public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                                    // Only the error code of a failed HQ voice send is logged.
                                    LogUtils.e("onError = " + errorCode.toString());
                                }

                                @Override
                                public void onCanceled(Message message) {

                                }
                            });
                        } else {
                            IMCenter.getInstance().sendMessage(message, null, null, null);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // On failure a placeholder order with type 0 and status 2 keeps the copied
                        // text or video fields. It is written only to the content extra, and the
                        // message is then marked FAILED.
                        ChatOrderBean chatOrderBean = new ChatOrderBean();
                        chatOrderBean.setType(0);
                        chatOrderBean.setStatus(2);
                        if (message.getContent() instanceof TextMessage) {
                            String orderString = message.getExtra();
                            TranslateBean translateBean = GsonUtils.fromJson(TextUtils.isEmpty(orderString) ? message.getContent().getExtra() : orderString, TranslateBean.class);
                            if (translateBean != null) {
                                chatOrderBean.setTranslation(translateBean.getTranslation());
                                chatOrderBean.setText(translateBean.getText());
                            }
                        } else if (message.getContent() instanceof FileMessage) {
                            String orderString = message.getExtra();
                            VideoMessage videoMessage = GsonUtils.fromJson(TextUtils.isEmpty(orderString) ? message.getContent().getExtra() : orderString, VideoMessage.class);
                            if (videoMessage != null) {
                                chatOrderBean.thumbUrl = videoMessage.thumbUrl;
                                chatOrderBean.fileType = videoMessage.fileType;
                                chatOrderBean.height = videoMessage.height;
                                chatOrderBean.duration = videoMessage.duration;
                                chatOrderBean.width = videoMessage.width;
                            }
                        }
                        String orderString = GsonUtils.toJson(chatOrderBean);
                        message.getContent().setExtra(orderString);
                        VideoCallUtil3.setMessageExtra(message.getMessageId(), orderString, false);
                        sendErrorMessage(message);
                    }
                });
    }

    @Override
    public boolean interceptOnInsertOutgoingMessage(Conversation.ConversationType conversationType, String targetId, Message.SentStatus sentStatus, MessageContent content, long sendTime) {
        // Locally inserted outgoing messages are never intercepted.
        return false;
    }

    @Override
    public boolean interceptOnSendMessage(Message message) {
        // Only these six content types are checked; file messages and all other types pass through
        // unchanged.
        if (message.getContent() instanceof ImageMessage
                || message.getContent() instanceof SightMessage
                || message.getContent() instanceof TextMessage
                || message.getContent() instanceof VoiceMessage
                || message.getContent() instanceof GIFMessage
                || message.getContent() instanceof HQVoiceMessage) {
            // Here the content extra is read first and the message extra is the fallback.
            String orderString = message.getContent().getExtra();
            if (TextUtils.isEmpty(orderString)) {
                orderString = message.getExtra();
            }
            if (!TextUtils.isEmpty(orderString)) {
                ChatOrderBean chatOrderBean = GsonUtils.fromJson(orderString, ChatOrderBean.class);
                // An order that is already attached (type above 0) lets the message through. The
                // JSON is copied into the content extra so that it goes out with the message.
                if (chatOrderBean.getType() > 0) {
                    message.getContent().setExtra(orderString);
                    return false;
                }
            }
            // When the peer cannot be resolved, the message passes without an order. The lookup
            // uses a local variable, so the userInfo field is not updated here.
            if (extraInfo == null) {
                UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(conversationIdentifier.getTargetId());
                if (userInfo != null) {
                    extraInfo = GsonUtils.fromJson(userInfo.getExtra(), RongUserInfoExtraInfo.class);
                    if (extraInfo == null) {
                        return false;
                    }
                } else {
                    return false;
                }
            }

            // Same table as sendMessage. Returning true stops the kit's send; createtChatOrder
            // then sends the message itself with the order attached.
            if (LoginTokenBean.Companion.getInstance().getUserType() == 1) {
                if (!extraInfo.antiHarassmentMode && extraInfo.userType != 2) {
                    return false;
                } else {
                    createtChatOrder(message, null);
                    return true;
                }
            } else if (LoginTokenBean.Companion.getInstance().getUserType() == 2) {
                if (extraInfo.userType == 2) {
                    createtChatOrder(message, null);
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public boolean interceptOnSentMessage(Message message) {
        // Sent messages pass through unchanged.
        return false;
    }

    /**
     * Sends without an order. When an MD5 is given it is stored as JSON in both extras and as the
     * message expansion; without one, the extras stay as they are.
     */
    public void sendNewMessage(Message message, String md5) {
        if (message.getContent() instanceof FileMessage) {
            if (!TextUtils.isEmpty(md5)) {
                HashMap<String, String> orderMap = new HashMap<>();
                orderMap.put("md5", md5);
                String orderString = message.getExtra();
                // For files the MD5 is joined by the video metadata, read from the message extra
                // or else the content extra.
                VideoMessage videoMessage = GsonUtils.fromJson(TextUtils.isEmpty(orderString) ? message.getContent().getExtra() : orderString, VideoMessage.class);
                if (videoMessage != null) {
                    orderMap.put("thumbUrl", videoMessage.thumbUrl);
                    orderMap.put("fileType", videoMessage.fileType);
                    // Numbers are stored as strings because the expansion map holds only strings.
                    orderMap.put("height", String.valueOf(videoMessage.height));
                    orderMap.put("duration", String.valueOf(videoMessage.duration));
                    orderMap.put("width", String.valueOf(videoMessage.width));
                }
                String orderString1 = GsonUtils.toJson(orderMap);
                message.setCanIncludeExpansion(true);
                message.getContent().setExtra(orderString1);
                message.setExpansion(orderMap);
                message.setExtra(orderString1);
            }
            // File messages always go through FileMediaManager, with or without an MD5.
            FileMediaManager.getInstance().sendMessage(message);
        } else {
            if (!TextUtils.isEmpty(md5)) {
                HashMap<String, String> orderMap = new HashMap<>();
                orderMap.put("md5", md5);
                String orderString = GsonUtils.toJson(orderMap);
                message.setCanIncludeExpansion(true);
                message.getContent().setExtra(orderString);
                message.setExpansion(orderMap);
                message.setExtra(orderString);
            }
            // The remaining types go to the same senders as in createtChatOrder.
            if (message.getContent() instanceof ImageMessage || message.getContent() instanceof GIFMessage) {
                SendImageManager.getInstance().sendMessage(message);
            } else if (message.getContent() instanceof SightMessage) {
                SendMediaManager.getInstance().sendMessage(message);
            } else if (message.getContent() instanceof HQVoiceMessage) {
                IMCenter.getInstance().sendMediaMessage(message, null, null, new IRongCallback.ISendMediaMessageCallback() {
                    @Override
                    public void onProgress(Message message, int i) {

                    }

                    @Override
                    public void onAttached(Message message) {

                    }

                    @Override
                    public void onSuccess(Message message) {

                    }

                    @Override
                    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                        LogUtils.e("onError = " + errorCode.toString());
                    }

                    @Override
                    public void onCanceled(Message message) {

                    }
                });
            } else {
                IMCenter.getInstance().sendMessage(message, null, null, null);
            }
        }
    }

    @Override
    public boolean interceptOnInsertIncomingMessage(Conversation.ConversationType conversationType, String targetId, String senderUserId, Message.ReceivedStatus receivedStatus, MessageContent content, long sentTime) {
        // Incoming messages, whether inserted or received, are never intercepted.
        return false;
    }

    @Override
    public boolean interceptReceivedMessage(Message message, int left, boolean hasPackage, boolean offline) {
        return false;
    }
}
