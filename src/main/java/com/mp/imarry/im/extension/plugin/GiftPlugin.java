/*
 * Adds a gift button that opens a gift dialog. Picking a gift checks a locally cached wallet
 * balance, buys the gift through a server call, and then records it in the conversation. The HTTP
 * calls run on the io scheduler and deliver on the main thread, with errors handled by the app's
 * rx error handler and the hosting activity, which must implement IView. Target ids containing "M"
 * get a GiftCustomMessage carrying the order's prices. Other targets get a WTIMCustomMessage that
 * is sent when the peer's user type is 2 and otherwise only inserted locally. The recharge action
 * loads price options and shows a wallet dialog.
 */
package com.mp.imarry.im.extension.plugin;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.jess.arms.base.BaseHttpErrorHandleSubscriber;
import com.jess.arms.bean.LoginTokenBean;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.GsonUtils;
import com.mp.imarry.bean.EndOrderBean;
import com.mp.imarry.bean.GiftPriceBean;
import com.mp.imarry.bean.RechargeSortWrapInfo;
import com.mp.imarry.bean.RongUserInfoExtraInfo;
import com.mp.imarry.bean.event.OrderPlayBean;
import com.mp.imarry.bean.im.GiftMessage;
import com.mp.imarry.icon.R;
import com.mp.imarry.im.ChatApi;
import com.mp.imarry.im.dialog.NewGifViewDialog;
import com.mp.imarry.im.dialog.WalletDialoag;
import com.mp.imarry.im.message.GiftCustomMessage;
import com.mp.imarry.im.message.WTIMCustomMessage;
import com.mp.imarry.utils.MmkvUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.rong.imkit.IMCenter;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

public class GiftPlugin implements IPluginModule {
    @Override
    public Drawable obtainDrawable(Context context) {

        return context.getResources().getDrawable(R.mipmap.chat_gift_icon);
    }

    @Override
    public String obtainTitle(Context context) {
        return null;
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension, int i) {
        NewGifViewDialog newGifViewDialog = new NewGifViewDialog(currentFragment.getActivity());
        newGifViewDialog.setOnSendClickListener(new NewGifViewDialog.onGifViewOnClickListener() {

            @Override
            public void onSendGif(GiftPriceBean productSkuCode, DialogFragment dialog) {
                // The balance comes from the MMKV key "WALLET" (0 if absent) and the price string
                // is parsed as an int. For example, a balance of 50 against a price of "100" shows
                // the balance message and leaves the dialog open. A price that is not a number
                // makes parseInt throw.
                int totalCount = MmkvUtils.decodeInt("WALLET", 0);
                if (totalCount < Integer.parseInt(productSkuCode.price)) {
                    ArmsUtils.snackbarText(currentFragment.getString(R.string.video_balance));
                    return;
                }
                // The dialog closes only after the balance check passes, before the purchase
                // request goes out.
                if (dialog != null) {
                    dialog.dismiss();
                }
                // The request body holds the own talk id, the target as the anchor, the gift's
                // product code, and a fixed description.
                Map<String, Object> stringObjectMap = new HashMap<>(4);
                stringObjectMap.put("talkId", LoginTokenBean.Companion.getInstance().getTalkId());
                stringObjectMap.put("anchorTalkId", extension.getConversationIdentifier().getTargetId());
                stringObjectMap.put("productCode", productSkuCode.code);
                stringObjectMap.put("body", "赠送礼物");
                // The cast of the fragment's activity to IView is made while the subscriber is
                // built, so an activity that does not implement it throws ClassCastException
                // before any request runs.
                ArmsUtils.obtainAppComponentFromContext(currentFragment.getActivity())
                        .repositoryManager()
                        .obtainRetrofitService(ChatApi.class)
                        .sendGift(stringObjectMap)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseHttpErrorHandleSubscriber<EndOrderBean>(ArmsUtils.obtainAppComponentFromContext(currentFragment.getActivity()).rxErrorHandler(), (com.jess.arms.mvp.IView) currentFragment.getActivity()) {
                            @Override
                            protected void onSuccess(EndOrderBean endOrderBean) {
                                String id = extension.getConversationIdentifier().getTargetId();
                                // An OrderPlayBean(10) is posted on every successful purchase,
                                // before either message branch runs.
                                EventBusManager.getInstance().post(new OrderPlayBean(10));

                                // Ids containing "M" take the custom-message path and return.
                                // Empty ids fall through to the other branch.
                                if (!TextUtils.isEmpty(id) && id.contains("M")) {
                                    // The message carries the purchased product code plus the
                                    // server order's Chinese and US prices and its total and
                                    // original diamond counts.
                                    GiftCustomMessage giftCustomMessage = GiftCustomMessage.obtainVideoCallMessage(productSkuCode.code);
                                    giftCustomMessage.setCnPrice(endOrderBean.cnPrice);
                                    giftCustomMessage.setUsPrice(endOrderBean.usPrice);
                                    giftCustomMessage.setTotalDia(endOrderBean.totalDia);
                                    giftCustomMessage.setOrigDia(endOrderBean.origDia);

                                    // Sent as a private message with empty push content and push
                                    // data. Every callback is empty, so no outcome of the send is
                                    // acted on.
                                    IMCenter.getInstance().sendMessage(Conversation.ConversationType.PRIVATE, extension.getConversationIdentifier().getTargetId(), giftCustomMessage, "", "", new IRongCallback.ISendMediaMessageCallback() {
                                        @Override
                                        public void onAttached(Message message) {
                                            // 消息成功存到本地数据库的回调
                                        }

                                        @Override
                                        public void onSuccess(Message message) {
                                            // 消息发送成功的回调
                                        }

                                        @Override
                                        public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                                            // 消息发送失败的回调
                                        }

                                        @Override
                                        public void onCanceled(final Message message) {
                                            // 消息取消发送的回调
                                        }

                                        @Override
                                        public void onProgress(Message message, int progress) {
                                            // 文本消息回调，不处理即可，语音/图片/文件/视频消息回调根据业务需要处理
                                        }
                                    });
                                    return;
                                }


                                // The peer's type comes from the JSON extra of the cached user
                                // info. Missing info or an extra that doesn't parse leaves isSVip
                                // false.
                                UserInfo info = RongUserInfoManager.getInstance().getUserInfo(id);
                                RongUserInfoExtraInfo extraInfo = null;
                                boolean isSVip = false;
                                if (info != null) {
                                    extraInfo = GsonUtils.fromJson(info.getExtra(), RongUserInfoExtraInfo.class);
                                }
                                if (extraInfo != null) {
                                    isSVip = extraInfo.userType == 2;
                                }
                                // One gift per purchase. The US price is converted to a String,
                                // and the diamond counts and order number are copied from the
                                // server's order.
                                GiftMessage giftMessage = new GiftMessage();
                                giftMessage.setGiftCode(productSkuCode.code);
                                giftMessage.setGiftNumber(1);
                                giftMessage.setGiftUsPrice(String.valueOf(endOrderBean.usPrice));
                                giftMessage.setGiftDiaNum(endOrderBean.totalDia);
                                giftMessage.setOrigDia(endOrderBean.origDia);
                                giftMessage.setGiftDisplayStatus(1);
                                giftMessage.setGiftOrderNo(endOrderBean.id);
                                WTIMCustomMessage wtimCustomMessage = WTIMCustomMessage.obtainGiftMessage(giftMessage);
                                // Only a peer of user type 2 gets the gift message actually sent
                                // over the IM client.
                                if (isSVip) {
                                    IMCenter.getInstance().sendMessage(Conversation.ConversationType.PRIVATE, extension.getConversationIdentifier().getTargetId(), wtimCustomMessage, "", "", new IRongCallback.ISendMediaMessageCallback() {
                                        @Override
                                        public void onAttached(Message message) {
                                            // 消息成功存到本地数据库的回调
                                        }

                                        @Override
                                        public void onSuccess(Message message) {
                                            // 消息发送成功的回调
                                        }

                                        @Override
                                        public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                                            // 消息发送失败的回调
                                        }

                                        @Override
                                        public void onCanceled(final Message message) {
                                            // 消息取消发送的回调
                                        }

                                        @Override
                                        public void onProgress(Message message, int progress) {
                                            // 文本消息回调，不处理即可，语音/图片/文件/视频消息回调根据业务需要处理
                                        }
                                    });
                                } else {
                                    // For any other peer, the message is only written to the local
                                    // store as an outgoing message already marked SENT, so it
                                    // shows in this device's history. Both callbacks are empty.
                                    IMCenter.getInstance().insertOutgoingMessage(Conversation.ConversationType.PRIVATE, extension.getConversationIdentifier().getTargetId(), Message.SentStatus.SENT, wtimCustomMessage, new RongIMClient.ResultCallback<Message>() {
                                        @Override
                                        public void onSuccess(Message message) {

                                        }

                                        @Override
                                        public void onError(RongIMClient.ErrorCode e) {
                                        }
                                    });
                                }


                            }
                        });
            }

            @Override
            public void onRecharge() {
                // Recharge asks the server for pay prices, passing fixed arguments 10 and 1
                // together with the own country.
                ArmsUtils.obtainAppComponentFromContext(currentFragment.getActivity())
                        .repositoryManager()
                        .obtainRetrofitService(ChatApi.class)
                        .queryPayPrice(10, LoginTokenBean.Companion.getInstance().getCountry(), 1)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseHttpErrorHandleSubscriber<RechargeSortWrapInfo>(ArmsUtils.obtainAppComponentFromContext(currentFragment.getActivity()).rxErrorHandler(), (com.jess.arms.mvp.IView) currentFragment.getActivity()) {
                            @Override
                            protected void onSuccess(RechargeSortWrapInfo rechargeSortInfoBean) {
                                // The wallet dialog is built from the returned price list. Its
                                // remaining arguments are fixed values.
                                new WalletDialoag(currentFragment.getActivity(), rechargeSortInfoBean.payPrices, 111, false, 0).build().show();

                            }
                        });
            }
        }).show();

    }

    @Override
    public void onActivityResult(int i, int i1, Intent intent) {

    }
}
