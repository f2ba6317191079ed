/*
 * Renders high-quality voice messages in the chat list. Bind sizes the voice bar by duration and
 * sets play, unread and download markers for each direction. For received messages whose sender
 * language differs from the user's, it shows either a translation row or a translate button.
 * Tapping the translate button checks the VIP value, then builds a VoiceRecognizeInfo from the
 * local audio file and a language chosen through SpeechUtil, and passes it to AacDecoderUtils.
 * Translation text is read back from the message extra as a TranslateBean on each bind, so the row
 * changes only when the message is rebound. ChatOrderBean data parsed from the message goes to
 * showMessageSpeciesNumber.
 */
package com.mp.imarry.im.message.provider;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.text.TextUtilsCompat;

import com.jess.arms.bean.LoginTokenBean;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.FileUtil;
import com.jess.arms.utils.GsonUtils;
import com.mp.imarry.bean.ChatOrderBean;
import com.mp.imarry.bean.RongUserInfoExtraInfo;
import com.mp.imarry.bean.TranslateBean;
import com.mp.imarry.bean.event.VipEvent;
import com.mp.imarry.im.voicemsg.AacDecoderUtils;
import com.mp.imarry.im.voicemsg.VoiceRecognizeInfo;
import com.zerophil.worldtalk.speech.base.speech.util.SpeechUtil;

import io.rong.imkit.R;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.manager.AudioRecordManager;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.common.NetUtils;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.HQVoiceMessage;

import java.util.List;
import java.util.Locale;

public class NewHQVoiceMessageItemProvider extends BaseMessageItemProvider<HQVoiceMessage> {
    private static final String TAG = "HQVoiceMessageItemProvi";

    /**
     * Turns off the base read-state display and content bubble, because bind paints its own left
     * or right bubble onto rc_layout.
     */
    public NewHQVoiceMessageItemProvider() {
        mConfig.showReadState = false;
        mConfig.showContentBubble = false;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_item_hq_voice_message, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    /**
     * Language picked by the most recent translate tap: the sender's raw language for source 2, or
     * SpeechUtil's language for source 3. It is written inside click listeners, and every row
     * bound by this provider instance shares it.
     */
    private String language = null;

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder speciesHolder, HQVoiceMessage message, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // Direction picks the bubble side, the icon set and the source of the ChatOrderBean JSON,
        // and it decides whether any translation UI may appear.
        boolean isSend = uiMessage.getMessage().getMessageDirection().equals(Message.MessageDirection.SEND);
        holder.setBackgroundRes(R.id.rc_layout, isSend ? com.mp.imarry.icon.R.drawable.rc_ic_bubble_right1 : com.mp.imarry.icon.R.drawable.rc_ic_bubble_left1);

        TextView text_view = holder.getView(com.mp.imarry.im.R.id.rc_translated_text);
        ImageView translate_view = holder.getView(com.mp.imarry.im.R.id.translate_view);
        // Sender profile extra parsed from JSON. When it is null, a translate tap only forwards to
        // the listener and the translation row stays hidden.
        RongUserInfoExtraInfo userInfoExtraInfo = GsonUtils.fromJson(uiMessage.getUserInfo().getExtra(), RongUserInfoExtraInfo.class);
        // Visible by default. The translation block below hides it again for sent messages,
        // same-language senders, or when a translation result already exists.
        translate_view.setVisibility(View.VISIBLE);
        translate_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A VIP value of zero or less posts a VipEvent and starts no recognition.
                if (LoginTokenBean.Companion.getInstance().getVip() <= 0) {
                    EventBusManager.getInstance().post(new VipEvent());
                } else {
                    // Recognition needs a non-empty local audio path and parsed sender info.
                    // Otherwise the tap goes to the listener with the same -7 code that
                    // onItemClick uses.
                    if (message.getLocalPath() !=null && !TextUtils.isEmpty(message.getLocalPath().getPath()) && userInfoExtraInfo!=null) {
                        // Hidden before the language check, so it stays hidden even when the
                        // language is rejected below.
                        translate_view.setVisibility(View.GONE);
                        SpeechUtil.LanguageSource source = SpeechUtil.getSpeechSource(userInfoExtraInfo.language, userInfoExtraInfo.country);
                        // For source 2, the sender's own language string goes straight into the
                        // recognition request.
                        if (source.source == 2) {
                            VoiceRecognizeInfo voiceRecognizeInfo = new VoiceRecognizeInfo(uiMessage.getMessageId());
                            voiceRecognizeInfo.setAmrFilePath(message.getLocalPath().getPath());
                            // Temp output path for each message; for example, message id 42 gives
                            // <root>/voice/voice_temp_42.pcm, so two messages never write the same
                            // file.
                            voiceRecognizeInfo.setPcmFilePath(FileUtil.getRootPath() + "/voice/voice_temp_" + uiMessage.getMessageId() + ".pcm");
                            voiceRecognizeInfo.setMessage(uiMessage);
                            voiceRecognizeInfo.setLanguage(userInfoExtraInfo.language);
                            language = userInfoExtraInfo.language;
                            AacDecoderUtils.getInstance().addVoiceRecognizeInfo(voiceRecognizeInfo);
                        } else if (source.source == 3) {
                            // For source 3, SpeechUtil supplies the recognition language. An empty
                            // value aborts with an unsupported-language snackbar and queues
                            // nothing.
                            String mainLanguage = source.language;
                            if (TextUtils.isEmpty(mainLanguage)) {
                                ArmsUtils.snackbarText("不支持改语言");
                                return;
                            }
                            language = mainLanguage;
                            VoiceRecognizeInfo voiceRecognizeInfo = new VoiceRecognizeInfo(uiMessage.getMessageId());
                            voiceRecognizeInfo.setAmrFilePath(message.getLocalPath().getPath());
                            voiceRecognizeInfo.setPcmFilePath(FileUtil.getRootPath() + "/voice/voice_temp_" + uiMessage.getMessageId() + ".pcm");
                            voiceRecognizeInfo.setMessage(uiMessage);
                            voiceRecognizeInfo.setLanguage(language);
                            AacDecoderUtils.getInstance().addVoiceRecognizeInfo(voiceRecognizeInfo);
                        } else {
                            // Any other source value is reported as an unsupported language. The
                            // translate button stays hidden.
                            ArmsUtils.snackbarText("不支持改语言");
                        }
                    } else {
                        iViewProviderListener.onViewClick(-7, uiMessage);
                    }
                }
            }
        });
        View lin_view = holder.getView(com.mp.imarry.im.R.id.lin_view);
        final Context context = holder.getContext();
        float desity = context.getResources().getDisplayMetrics().density;
        // Bar width runs from 70dp to 204dp, converted to pixels with rounding.
        int minWidth = (int) (70 * desity + 0.5f);
        int maxWidth = (int) (204 * desity + 0.5f);
        int max = AudioRecordManager.getInstance().getMaxVoiceDuration();
        View voice = holder.getView(R.id.rc_voice_bg);
        TextView durationTv = holder.getView(R.id.rc_duration);
        if (!checkViewsValid(voice, durationTv)) {
            return;
        }
        // Width grows linearly with duration in whole-pixel steps. For example, density 2 gives
        // 140 and 408 px; with a 60 s maximum the step is 268/60 = 4 px, so a 10 s message is 140
        // + 40 = 180 px wide.
        voice.getLayoutParams().width = minWidth + (maxWidth - minWidth) / max * message.getDuration();
        // In right-to-left locales the seconds mark goes before the number ("10); otherwise it
        // goes after (10").
        if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
            holder.setText(R.id.rc_duration, String.format("\"%s", message.getDuration()));
        } else {
            holder.setText(R.id.rc_duration, String.format("%s\"", message.getDuration()));
        }

        // Sent messages use the send icon and an end-aligned duration with a 12 px end margin.
        // They never show the unread, download-error or progress markers.
        if (uiMessage.getMessage().getMessageDirection() == Message.MessageDirection.SEND) {
            AnimationDrawable animationDrawable = (AnimationDrawable) ContextCompat.getDrawable(holder.getContext(), R.drawable.rc_an_voice_send);
            holder.setVisible(R.id.rc_voice, false);
            holder.setVisible(R.id.rc_voice_send, true);
            durationTv.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) durationTv.getLayoutParams();
            layoutParams.setMarginEnd(12);
            layoutParams.setMarginStart(0);
            durationTv.setLayoutParams(layoutParams);
            // The animated drawable runs only while this message is playing; otherwise a static
            // icon is set.
            if (uiMessage.isPlaying()) {
                holder.setImageDrawable(R.id.rc_voice_send, animationDrawable);
                if (animationDrawable != null) {
                    animationDrawable.start();
                }
            } else {
                holder.setImageResource(R.id.rc_voice_send, R.drawable.rc_voice_send_play3);
            }

            holder.setVisible(R.id.rc_voice_unread, false);
            holder.setVisible(R.id.rc_voice_download_error, false);
            holder.setVisible(R.id.rc_download_progress, false);
        } else {
            AnimationDrawable animationDrawable = (AnimationDrawable) ContextCompat.getDrawable(holder.getContext(), R.drawable.rc_an_voice_receive);
            holder.setVisible(R.id.rc_voice, true);
            holder.setVisible(R.id.rc_voice_send, false);
            durationTv.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) durationTv.getLayoutParams();
            layoutParams.setMarginStart(12);
            layoutParams.setMarginEnd(0);
            durationTv.setLayoutParams(layoutParams);
            if (uiMessage.isPlaying()) {
                holder.setImageDrawable(R.id.rc_voice, animationDrawable);
                if (animationDrawable != null) {
                    animationDrawable.start();
                }
            } else {
                holder.setImageResource(R.id.rc_voice, R.drawable.rc_voice_receive_play3);
            }
            // Received audio that already has a local file needs no download markers; only the
            // unread dot can appear, based on the listened flag.
            if (message.getLocalPath() != null) {
                holder.setVisible(R.id.rc_voice_download_error, false);
                holder.setVisible(R.id.rc_download_progress, false);
                holder.setVisible(R.id.rc_voice_unread, !uiMessage.getMessage().getReceivedStatus().isListened());
            } else if (uiMessage.getState() != 1 && NetUtils.isNetWorkAvailable(holder.getContext())) {

                // There is no local file, the network is available and the state is not 1. State 2
                // shows download progress, and any other state shows the unread dot.
                if (uiMessage.getState() == 2) {
                    holder.setVisible(R.id.rc_voice_unread, false);
                    holder.setVisible(R.id.rc_voice_download_error, false);
                    holder.setVisible(R.id.rc_download_progress, true);
                } else {
                    holder.setVisible(R.id.rc_voice_unread, true);
                    holder.setVisible(R.id.rc_voice_download_error, false);
                    holder.setVisible(R.id.rc_download_progress, false);
                }
            } else {
                // Reached when there is no local file and either the state is 1 or no network is
                // available; shows the download-error marker.
                holder.setVisible(R.id.rc_voice_unread, false);
                holder.setVisible(R.id.rc_voice_download_error, true);
                holder.setVisible(R.id.rc_download_progress, false);
            }
        }
        if (userInfoExtraInfo != null) {
            // Translation UI applies only to received messages whose sender language differs from
            // the logged-in user's language.
            if (!TextUtils.equals(LoginTokenBean.Companion.getInstance().getLanguage(), userInfoExtraInfo.language) && !isSend) {
                // A TranslateBean in the message extra means recognition already ran. Its absence
                // keeps the translate button visible so the user can start it.
                TranslateBean translateBean = GsonUtils.fromJson(uiMessage.getExtra(), TranslateBean.class);
                if (translateBean != null) {
                    // An empty result hides the whole translation area, including the button, so
                    // this row offers no retry.
                    if (TextUtils.isEmpty(translateBean.getText())) {
                        text_view.setText(null);
                        text_view.setVisibility(View.GONE);
                        lin_view.setVisibility(View.GONE);
                        translate_view.setVisibility(View.GONE);
                    } else {
                        text_view.setVisibility(View.VISIBLE);
                        lin_view.setVisibility(View.VISIBLE);
                        translate_view.setVisibility(View.GONE);
                        text_view.setText(translateBean.getText());
                    }
                } else {
                    text_view.setText(null);
                    text_view.setVisibility(View.GONE);
                    lin_view.setVisibility(View.GONE);
                    translate_view.setVisibility(View.VISIBLE);
                    text_view.setBackground(null);

                }
            } else {
                translate_view.setVisibility(View.GONE);
                text_view.setVisibility(View.GONE);
                lin_view.setVisibility(View.GONE);
            }
        } else {
            translate_view.setVisibility(View.GONE);
            text_view.setVisibility(View.GONE);
            lin_view.setVisibility(View.GONE);
        }
        if (isSend) {
            text_view.setVisibility(View.GONE);
            // For sent messages, the ChatOrderBean JSON comes from the expansion map serialized to
            // JSON first. If that is empty it comes from the content extra, and if that is empty
            // too, from the UiMessage extra.
            String chatOrderBeanJson = uiMessage.getExpansion() != null ? GsonUtils.toJson(uiMessage.getExpansion()) : null;
            if (TextUtils.isEmpty(chatOrderBeanJson)) {
                chatOrderBeanJson = uiMessage.getContent().getExtra();
            }
            ChatOrderBean chatOrderBean = GsonUtils.fromJson(TextUtils.isEmpty(chatOrderBeanJson) ? uiMessage.getExtra() : chatOrderBeanJson, ChatOrderBean.class);
            showMessageSpeciesNumber(speciesHolder, chatOrderBean, isSend);
        } else {
            // Received messages read ChatOrderBean JSON only from the content extra.
            ChatOrderBean chatOrderBean = GsonUtils.fromJson(uiMessage.getContent().getExtra(), ChatOrderBean.class);
            showMessageSpeciesNumber(speciesHolder, chatOrderBean, isSend);
        }
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, HQVoiceMessage content, UiMessage message, int i, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {

        // Item taps go to the listener with code -7 and count as handled. With no listener, the
        // tap is left unhandled.
        if (listener != null) {
            listener.onViewClick(-7, message);
            return true;
        }
        return false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        // Voice messages flagged as destruct are rejected, so this provider does not render them.
        return messageContent instanceof HQVoiceMessage && !messageContent.isDestruct();
    }

    @Override
    public Spannable getSummarySpannable(Context context, HQVoiceMessage message) {
        return new SpannableString(context.getString(R.string.rc_conversation_summary_content_voice));
    }

    @Override
    public Spannable getSummarySpannable(Context context, Conversation conversation) {
        Spannable spannable = new SpannableString(context.getString(R.string.rc_message_content_voice));

        // The voice label gets the unread color only when the latest message was received and not
        // yet listened to. The span covers the whole text.
        if (conversation.getLatestMessage() != null && conversation.getLatestMessageDirection() == Message.MessageDirection.RECEIVE && !conversation.getReceivedStatus().isListened()) {

            spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.rc_unread_message_color)), 0, spannable.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}
