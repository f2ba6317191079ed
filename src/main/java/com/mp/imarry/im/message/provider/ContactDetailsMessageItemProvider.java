/*
 * Shows a contact-details request in a conversation list, without a bubble or read state, and lets
 * the user answer it. The message's local extra decides what the row shows. When the extra is
 * empty, agree and reject buttons appear. Otherwise the extra holds a ContactExtraBean JSON, and
 * its status "2" or "3" appears as the agreed or rejected text. An answer sends talkId,
 * applicationTalkId and status to updateContactApplication. On success the status JSON is set on
 * the in-memory message and passed to VideoCallUtil3.setMessageExtra, and the row switches to the
 * result only if its holder still shows that message.
 */
package com.mp.imarry.im.message.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.base.BaseHttpErrorHandleSubscriber;
import com.jess.arms.bean.LoginTokenBean;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.GsonUtils;
import com.mp.imarry.bean.ContactExtraBean;
import com.mp.imarry.bean.ContactInformation;
import com.mp.imarry.im.ChatApiKt;
import com.mp.imarry.im.R;
import com.mp.imarry.im.dialog.ChatContactInformationDialog;
import com.mp.imarry.im.dialog.SelectVideoDialog;
import com.mp.imarry.im.message.ContactDetailsMessage;
import com.mp.imarry.im.video.VideoCallUtil3;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContactDetailsMessageItemProvider extends BaseMessageItemProvider<ContactDetailsMessage> {

    public ContactDetailsMessageItemProvider() {
        // mConfig是BaseMessageItemProvider中的成员变量，用于消息展示配置。
        mConfig.showReadState = false; // 是否显示消息的读状态（已读，未读）。
        mConfig.showContentBubble = false; // 是否显示消息内容的气泡背景框。
    }

    /**
     * 处理在消息列表中的点击事件。
     * return false: 不消费此点击事件。
     */
    @Override
    protected boolean onItemClick(ViewHolder holder, ContactDetailsMessage data, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        return false;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching, since the list adapter attaches the row
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_contact_message_item, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    /**
     * 未处理的联系方式申请显示同意/拒绝按钮，已处理的显示处理结果。
     */
    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, ContactDetailsMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        String extra = message.getExtra();
        // Re-tags the result view with this message id on every bind, so a recycled holder always
        // carries the id of the message it currently shows. setStatusIfBound compares against this
        // tag before it changes any view.
        holder.getView(R.id.agreed).setTag(R.id.agreed, message.getMessageId());
        // An empty extra means no answer has been recorded locally yet.
        if (TextUtils.isEmpty(extra)) {
            holder.setVisible(R.id.reject, true);
            holder.setVisible(R.id.agree, true);
            holder.setVisible(R.id.agreed, false);
            holder.setOnClickListener(R.id.agree, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The logged-in user's stored contact information decides the path: when it
                    // has no contact value, agreeing first goes through a dialog.
                    ContactInformation contactInformation = LoginTokenBean.Companion.getInstance().getContactInformation();
                    if (contactInformation == null || TextUtils.isEmpty(contactInformation.contact)) {
                        // The dialog needs an IView host, so if the current activity is missing or
                        // is not one, the tap does nothing.
                        if (AppManager.getAppManager().getCurrentActivity() != null && AppManager.getAppManager().getCurrentActivity() instanceof IView) {
                            new ChatContactInformationDialog((IView) AppManager.getAppManager().getCurrentActivity(), message).setOnSelectIndex(new SelectVideoDialog.onSelectIndex() {
                                @Override
                                public void onSelect(int position) {
                                    // Only choice 1 in the dialog sends the agree request; any
                                    // other choice sends nothing and leaves the buttons in place.
                                    if (position == 1) {
                                        Map<String, String> hashMap = new HashMap<>();
                                        // talkId is the conversation's target and
                                        // applicationTalkId is the logged-in user's talk id.
                                        // Status "2" is the value that setStatus shows as agreed.
                                        hashMap.put("talkId", message.getMessage().getTargetId());
                                        hashMap.put("applicationTalkId", LoginTokenBean.Companion.getInstance().getTalkId());
                                        hashMap.put("status", "2");
                                        // The request runs on the io scheduler and its result is
                                        // handled on the main thread. This error subscriber gets a
                                        // null view, while the two direct paths pass the current
                                        // activity cast to IView.
                                        ChatApiKt.getChatApi().updateContactApplication(hashMap).subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(new BaseHttpErrorHandleSubscriber<Object>(ArmsUtils.obtainAppComponentFromContext(AppManager.getAppManager().getmApplication()).rxErrorHandler(), null, false) {
                                                    @Override
                                                    protected void onSuccess(Object o) {
                                                        // Setting the extra on the in-memory message makes a
                                                        // later rebind of this UiMessage take the else
                                                        // branch and show the result. The same JSON is also
                                                        // passed to VideoCallUtil3.setMessageExtra with the
                                                        // message id.
                                                        String json = GsonUtils.toJson(new ContactExtraBean("2"));
                                                        if (message.getMessage() != null) {
                                                            message.getMessage().setExtra(json);
                                                        }
                                                        VideoCallUtil3.setMessageExtra(message.getMessageId(), json, false);

                                                        // Switches this row to the result view right away,
                                                        // without waiting for a rebind, if it still shows this message.
                                                        setStatusIfBound(holder, message, "2");
                                                    }
                                                });
                                    }
                                }
                            }).show();
                        }
                    } else {
                        // Contact information already exists, so agreeing sends the same status
                        // "2" request at once, with no dialog.
                        Map<String, String> hashMap = new HashMap<>();
                        hashMap.put("talkId", message.getMessage().getTargetId());
                        hashMap.put("applicationTalkId", LoginTokenBean.Companion.getInstance().getTalkId());
                        hashMap.put("status", "2");
                        ChatApiKt.getChatApi().updateContactApplication(hashMap).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new BaseHttpErrorHandleSubscriber<Object>(ArmsUtils.obtainAppComponentFromContext(AppManager.getAppManager().getmApplication()).rxErrorHandler(), (IView) AppManager.getAppManager().getCurrentActivity(), false) {
                                    @Override
                                    protected void onSuccess(Object o) {
                                        String json = GsonUtils.toJson(new ContactExtraBean("2"));
                                        if (message.getMessage() != null) {
                                            message.getMessage().setExtra(json);
                                        }
                                        VideoCallUtil3.setMessageExtra(message.getMessageId(), json, false);
                                        setStatusIfBound(holder, message, "2");
                                    }
                                });
                    }

                }
            });
            holder.setOnClickListener(R.id.reject, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Rejecting never needs the dialog; it sends status "3", which setStatus shows
                    // as the rejected text.
                    Map<String, String> hashMap = new HashMap<>();
                    hashMap.put("talkId", message.getMessage().getTargetId());
                    hashMap.put("applicationTalkId", LoginTokenBean.Companion.getInstance().getTalkId());
                    hashMap.put("status", "3");
                    ChatApiKt.getChatApi().updateContactApplication(hashMap).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseHttpErrorHandleSubscriber<Object>(ArmsUtils.obtainAppComponentFromContext(AppManager.getAppManager().getmApplication()).rxErrorHandler(), (IView) AppManager.getAppManager().getCurrentActivity(), false) {
                                @Override
                                protected void onSuccess(Object o) {
                                    String json = GsonUtils.toJson(new ContactExtraBean("3"));
                                    if (message.getMessage() != null) {
                                        message.getMessage().setExtra(json);
                                    }
                                    VideoCallUtil3.setMessageExtra(message.getMessageId(), json, false);
                                    setStatusIfBound(holder, message, "3");
                                }
                            });

                }
            });

        } else {
            //消息已带有处理结果的 json
            ContactExtraBean contactExtraBean = GsonUtils.fromJson(extra, ContactExtraBean.class);
            // When Gson returns null for the stored extra, setStatus is skipped.
            if (contactExtraBean != null) {
                setStatus(holder, contactExtraBean.status);
            }
        }

    }

    /**
     * Guards the asynchronous success callbacks, because by the time a request returns the list
     * may have recycled this holder for another message. Example: the answer for message 42
     * arrives while the holder's tag is 57, so the views are left alone, and message 42 shows its
     * result from its extra when it is next bound.
     */
    private void setStatusIfBound(ViewHolder holder, UiMessage message, String status) {
        Object tag = holder.getView(R.id.agreed).getTag(R.id.agreed);
        if (tag != null && tag.equals(message.getMessageId())) {
            setStatus(holder, status);
        }
    }

    /**
     * Hides both buttons and shows the result view. "2" sets the agreed text, "3" sets the
     * rejected text, and any other status leaves the result text as it was.
     */
    private void setStatus(ViewHolder holder, String status) {
        holder.setVisible(R.id.reject, false);
        holder.setVisible(R.id.agree, false);
        holder.setVisible(R.id.agreed, true);
        if (status.equals("2")) {
            holder.setText(R.id.agreed, holder.getContext().getString(com.mp.imarry.icon.R.string.Agree_1));
        } else if (status.equals("3")) {
            holder.setText(R.id.agreed, holder.getContext().getString(com.mp.imarry.icon.R.string.Reject_1));

        }
    }

    /**
     * 判断当前 ViewHolder 是否对此消息类型进行显示。
     */
    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        if (messageContent instanceof ContactDetailsMessage) {
            return true;
        }
        return false;
    }

    /**
     * 当此消息为会话中的最后一条消息时展示的内容。
     */
    @Override
    public Spannable getSummarySpannable(Context context, ContactDetailsMessage data) {
        // The summary is the same contact-request string resource, whatever the message holds.
        return new SpannableString(context.getString(com.mp.imarry.icon.R.string.Contact_request));
    }
}
