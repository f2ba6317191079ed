/*
 * Renders text chat messages in a conversation list with their own bubble, link handling and an
 * optional translation shown under the original text. On each bind the provider builds or reuses
 * the message's link spannable and picks the bubble and alignment from the message direction. For
 * a received message in another language it either shows a stored translation or offers a
 * translate button, and it requests a translation automatically for VIP users who have
 * auto-translate on. Translation results are written as JSON into the UiMessage extra, which later
 * binds read back. It also feeds order data to the badge in the parent holder and shows a warning
 * label when the text or its translation contains a configured word.
 */
package com.mp.imarry.im.message.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.text.TextUtilsCompat;

import com.jess.arms.base.ApolloConfig;
import com.jess.arms.base.BaseHttpErrorHandleSubscriber;
import com.jess.arms.bean.LoginTokenBean;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.GsonUtils;
import com.mp.imarry.bean.ChatOrderBean;
import com.mp.imarry.bean.RongUserInfoExtraInfo;
import com.mp.imarry.bean.TranslateBean;
import com.mp.imarry.bean.event.VipEvent;
import com.mp.imarry.im.ChatApi;
import com.mp.imarry.im.R;
import com.mp.imarry.im.video.VideoCallUtil3;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imkit.utils.TextViewUtils;
import io.rong.imkit.widget.ILinkClickListener;
import io.rong.imkit.widget.LinkTextViewMovementMethod;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Handles TextMessage content; isMessageViewType narrows it further to messages that are not
 * destruct messages.
 */
public class NewTextMessageItemPovider extends BaseMessageItemProvider<TextMessage> {

    /**
     * Read state and the SDK content bubble are turned off because bind sets its own bubble
     * drawable on rc_text_layout.
     */
    public NewTextMessageItemPovider() {
        this.mConfig.showReadState = false;
        this.mConfig.showContentBubble = false;
    }

    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        // The layout must contain rc_text, rc_translated_text, rc_text_layout, translate_view and
        // lin_view, since bindMessageContentViewHolder looks each of them up by id.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_translate_text_message_item, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    protected void bindMessageContentViewHolder(final ViewHolder holder, ViewHolder parentHolder, final TextMessage message, final UiMessage uiMessage, int position, List<UiMessage> list, final IViewProviderListener<UiMessage> listener) {
        final TextView textView = (TextView) holder.getView(R.id.rc_text);
        final TextView translatedText = (TextView) holder.getView(R.id.rc_translated_text);
        ConstraintLayout textLayout = (ConstraintLayout) holder.getView(R.id.rc_text_layout);
        ImageView translateView = (ImageView) holder.getView(R.id.translate_view);
        View linView = holder.getView(R.id.lin_view);
        // The sender's extra JSON supplies the sender's language; if it doesn't parse, info is
        // null and a received message then goes down the translation path below.
        RongUserInfoExtraInfo info = GsonUtils.fromJson(uiMessage.getUserInfo().getExtra(), RongUserInfoExtraInfo.class);
        if (this.checkViewsValid(textView, translatedText)) {

            // Manual translate button: non-VIP users get a VipEvent posted instead of a request,
            // and VIP users translate the currently displayed text into the login user's language.
            translateView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (LoginTokenBean.Companion.getInstance().getVip() <= 0L) {
                        EventBusManager.getInstance().post(new VipEvent());
                    } else {
                        // The holder's context must implement IView for the subscriber cast, and
                        // the request runs on the io scheduler with the result delivered on the
                        // main thread.
                        ArmsUtils.obtainAppComponentFromContext(holder.getContext()).repositoryManager().obtainRetrofitService(ChatApi.class).queryTranslateChat(textView.getText().toString(), LoginTokenBean.Companion.getInstance().getLanguage())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new BaseHttpErrorHandleSubscriber<TranslateBean>(ArmsUtils.obtainAppComponentFromContext(holder.getContext()).rxErrorHandler(), (IView) holder.getContext(), false) {
                                    // Only the UiMessage extra is updated and the JSON is passed
                                    // with the message id to VideoCallUtil3.setMessageExtra; no
                                    // view is set here, so the translation is shown by the branch
                                    // that reads uiMessage.getExtra() on a later bind.
                                    protected void onSuccess(TranslateBean bean) {
                                        uiMessage.setExtra(GsonUtils.toJson(bean));
                                        VideoCallUtil3.setMessageExtra(uiMessage.getMessageId(), GsonUtils.toJson(bean), true);
                                    }
                                });
                    }

                }
            });


            // A layout direction of 1 is right-to-left, and alignment 6 is
            // View.TEXT_ALIGNMENT_VIEW_END, so in RTL locales the text aligns to the view's end.
            if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == 1) {
                textView.setTextAlignment(6);
            }
            // The tag records which message this recycled view currently shows, so the
            // asynchronous spannable callback below can check it before writing.
            textView.setTag(uiMessage.getMessageId());


            // The spannable is built once per UiMessage and cached; getSpannable's return value is
            // stored now, and the callback replaces it when parsing finishes.
            if (uiMessage.getContentSpannable() == null) {
                uiMessage.setContentSpannable(TextViewUtils.getSpannable(message.getContent(), new TextViewUtils.RegularCallBack() {
                    public void finish(SpannableStringBuilder spannable) {
                        uiMessage.setContentSpannable(spannable);
                        textView.post(new Runnable() {
                            public void run() {
                                // Compares the tag (the id, or "" if unset) with the id of the
                                // message that started the work; if the view was rebound to
                                // another message in the meantime, the text is not written.
                                if (TextUtils.equals(textView.getTag() == null ? "" : textView.getTag().toString(), String.valueOf(uiMessage.getMessageId()))) {
                                    textView.setText(uiMessage.getContentSpannable());
                                }

                            }
                        });
                    }
                }));
            }

            textView.setText(uiMessage.getContentSpannable());
            textView.setMovementMethod(new LinkTextViewMovementMethod(new ILinkClickListener() {
                public boolean onLinkClick(String link) {
                    boolean result = false;
                    if (RongConfigCenter.conversationConfig().getConversationClickListener() != null) {
                        result = RongConfigCenter.conversationConfig().getConversationClickListener().onMessageLinkClick(holder.getContext(), link, uiMessage.getMessage());
                    }

                    if (result) {
                        return true;
                    } else {
                        String linkLower = link.toLowerCase();
                        if (!linkLower.startsWith("http") && !linkLower.startsWith("https")) {
                            return result;
                        } else {
                            RouteUtils.routeToWebActivity(textView.getContext(), link);
                            return true;
                        }
                    }
                }
            }));
            // Taps and long presses on the text are passed to the list listener with the fixed
            // codes -9 and -4, together with the UiMessage.
            textView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    listener.onViewClick(-9, uiMessage);
                }
            });

            textView.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    listener.onViewLongClick(-4, uiMessage);
                    // Returning true consumes the long press so no click follows on release.
                    return true;
                }
            });

            // isRight means the local user sent the message; it drives the bubble drawable, the
            // constraints, the side of the translate icon and which JSON feeds the order badge.
            boolean isRight = uiMessage.getMessage().getMessageDirection().equals(Message.MessageDirection.SEND);
            holder.setBackgroundRes(R.id.rc_text_layout, isRight ? com.mp.imarry.icon.R.drawable.rc_ic_bubble_right1 : com.mp.imarry.icon.R.drawable.rc_ic_bubble_left1);
            // translateBean stays null unless the else branch below parses one, in which case
            // showErrorView checks only the original text. In the condition below, && binds
            // tighter than ||, so a received message skips translation only when info parsed and
            // its language equals the user's.
            TranslateBean translateBean = null;

            // Only received messages from senders with a different language are translated
            if (isRight || info != null && Objects.equals(LoginTokenBean.Companion.getInstance().getLanguage(), info.language)) {
                // Every branch resets all the translation views because holders are recycled and
                // may still show another message's translation.
                translateView.setVisibility(View.GONE);
                translatedText.setText(null);
                translatedText.setVisibility(View.GONE);
                linView.setVisibility(View.GONE);
            } else {
                String tempJson = uiMessage.getExtra();
                // A translation saved on the UiMessage wins; otherwise the message content's own
                // extra is tried.
                translateBean = GsonUtils.fromJson(TextUtils.isEmpty(tempJson) ? message.getExtra() : tempJson, TranslateBean.class);
                // A parsed bean with empty text counts as untranslated and shows the button
                // instead.
                if (translateBean != null && !TextUtils.isEmpty(translateBean.getText())) {
                    translatedText.setVisibility(View.VISIBLE);
                    linView.setVisibility(View.VISIBLE);
                    translateView.setVisibility(View.GONE);
                    translatedText.setText(translateBean.getText());
                } else {
                    translatedText.setText(null);
                    translatedText.setVisibility(View.GONE);
                    linView.setVisibility(View.GONE);
                    translateView.setVisibility(View.VISIBLE);
                    translatedText.setBackground(null);
                    // Auto-translate runs only for VIP users with openTranslate on, using the text
                    // just set on the view. It is requested on each bind that reaches this branch,
                    // until a stored result sends binds to the branch above.
                    if (LoginTokenBean.Companion.getInstance().getVip() > 0L && LoginTokenBean.Companion.getInstance().getOpenTranslate()) {
                        ArmsUtils.obtainAppComponentFromContext(holder.getContext()).repositoryManager().obtainRetrofitService(ChatApi.class)
                                .queryTranslateChat(textView.getText().toString(), LoginTokenBean.Companion.getInstance().getLanguage())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new BaseHttpErrorHandleSubscriber<TranslateBean>(ArmsUtils.obtainAppComponentFromContext(holder.getContext()).rxErrorHandler(), (IView) holder.getContext(), false) {
                                    protected void onSuccess(TranslateBean bean) {
                                        // The same JSON is stored on both the UiMessage and its
                                        // content, so either source satisfies the lookup on the
                                        // next bind.
                                        String json = GsonUtils.toJson(bean);
                                        uiMessage.setExtra(json);
                                        uiMessage.getContent().setExtra(json);
                                        VideoCallUtil3.setMessageExtra(uiMessage.getMessageId(), GsonUtils.toJson(bean), true);
                                    }
                                });
                    }
                }
            }

            // Sent rows pin the text and its container to the parent's end and received rows to
            // the start; the translate icon is placed against the bubble on the matching side.
            setDirection(textView, isRight);
            setDirection(textLayout, isRight);
            setImageViewDirection(translateView, isRight);

            if (isRight) {
                // For sent messages, the order data comes from the first non-empty of: the
                // expansion serialized to JSON, then the content extra, then the UiMessage extra.
                // For example, with no expansion and an empty content extra, the UiMessage extra
                // is parsed.
                String MessagesStr = null;
                if (uiMessage.getExpansion() != null) {
                    MessagesStr = GsonUtils.toJson(uiMessage.getExpansion());
                }
                if (TextUtils.isEmpty(MessagesStr)) {
                    MessagesStr = uiMessage.getContent().getExtra();
                }
                String sendMessageResponsesStr = TextUtils.isEmpty(MessagesStr) ? uiMessage.getExtra() : MessagesStr;

                try {
                    // Any failure while parsing or showing is swallowed, so a bad extra only skips
                    // the badge and the rest of the row still binds.
                    ChatOrderBean chatOrderBean = GsonUtils.fromJson(sendMessageResponsesStr, ChatOrderBean.class);
                    showMessageSpeciesNumber(parentHolder, chatOrderBean, isRight);
                } catch (Exception ignored) {
                }
            } else {
                try {
                    // Received messages read order data only from the content extra.
                    ChatOrderBean chatOrderBean = GsonUtils.fromJson(uiMessage.getContent().getExtra(), ChatOrderBean.class);
                    showMessageSpeciesNumber(parentHolder, chatOrderBean, isRight);
                } catch (Exception ignored) {
                }
            }

            // The warning label belongs to the parent holder and shows only for received messages
            // whose text or translation contains a configured word.
            boolean isShowError = showErrorView(translateBean, message.getContent());
            parentHolder.setVisible(io.rong.imkit.R.id.error_text, isShowError && !isRight);

            // Clicks and long presses on the item view are forwarded to its parent view; when
            // there is no View parent, a long press returns false.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    ViewParent parent = v.getParent();
                    if (parent instanceof View) {
                        ((View) parent).performClick();
                    }

                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    ViewParent parent = v.getParent();
                    return parent instanceof View ? ((View) parent).performLongClick() : false;
                }
            });
        }
    }

    /**
     * -1 is ConstraintLayout.LayoutParams.UNSET and 0 is PARENT_ID, so only one of start or end is
     * tied to the parent. The view's params must already be ConstraintLayout.LayoutParams.
     */
    private void setDirection(View view, boolean isRight) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        if (isRight) {
            layoutParams.startToStart = -1;
            layoutParams.endToEnd = 0;

        } else {
            layoutParams.startToStart = 0;
            layoutParams.endToEnd = -1;
        }
        view.setLayoutParams(layoutParams);
    }

    /**
     * Each call sets only one side's constraint to rc_text_layout; the other side keeps whatever
     * value it already had.
     */
    private void setImageViewDirection(View view, boolean isRight) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        if (isRight) {
            layoutParams.endToStart = R.id.rc_text_layout;
        } else {
            layoutParams.startToEnd = R.id.rc_text_layout;
        }
        view.setLayoutParams(layoutParams);
    }

    /**
     * Item clicks are reported as not handled here; taps are routed through the view listeners set
     * during bind.
     */
    protected boolean onItemClick(ViewHolder holder, TextMessage message, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        return false;
    }

    /**
     * Destruct text messages are excluded from this provider.
     */
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof TextMessage && !messageContent.isDestruct();
    }

    /**
     * Newlines become spaces and the text is then cut to its first 100 characters, so a
     * 150-character two-line message yields 100 characters on one line. Null or empty content
     * gives an empty spannable.
     */
    public Spannable getSummarySpannable(Context context, TextMessage textMessage) {
        if (textMessage != null && !TextUtils.isEmpty(textMessage.getContent())) {
            String str = textMessage.getContent().replace("\n", " ");
            if (str.length() > 100) {
                str = str.substring(0, 100);
            }

            return new SpannableString(str);
        } else {
            return new SpannableString("");
        }
    }


    /**
     * Returns true when any non-empty configured word occurs in the original text or the
     * translation. A missing translation counts as "", so only the original is checked. For
     * example, the word "abc" against the message "xabcx" gives true. message must not be null.
     */
    public boolean showErrorView(TranslateBean translateBean, String message) {
        String translateStr = translateBean != null && translateBean.getText() != null ? translateBean.getText() : "";
        String[] words = ApolloConfig.CHAT_WORLDS.toArray(new String[0]);
        int count = words.length;

        for (int i = 0; i < count; ++i) {
            String word = words[i];
            if (!TextUtils.isEmpty(word) && (message.contains(word) || translateStr.contains(word))) {
                return true;
            }
        }

        return false;
    }

    /**
     * Reports no bubble, in line with showContentBubble being off in the constructor.
     */
    public boolean showBubble() {
        return false;
    }
}
