/*
 * Renders a voice message row in the chat list and lets the user request speech-to-text for
 * received voice clips. Binding sizes the bubble by clip duration and picks send or receive icons,
 * margins and animation from the message direction and playing flag. It then reads the sender's
 * language from the user info extra JSON to decide whether a translate button, a stored transcript
 * or nothing is shown. A transcript already stored in the message extra as a TranslateBean is
 * shown on rebind. Tapping the translate button checks VIP status and the speech source for that
 * language, then queues a recognition request on the shared AacDecoderUtils instance.
 */
package com.mp.imarry.im.message.provider;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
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

import io.rong.common.rlog.RLog;
import io.rong.imkit.R;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.manager.AudioRecordManager;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.LoadingDotsView;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.VoiceMessage;

import java.util.List;
import java.util.Locale;

public class NewVoiceMessageItemProvider extends BaseMessageItemProvider<VoiceMessage> {
    private static final String TAG = "VoiceMessageItemProvider";

    public NewVoiceMessageItemProvider() {
        // Read receipts are shown, but the framework bubble is turned off because binding paints
        // its own left or right bubble onto rc_voice_bg.
        mConfig.showReadState = true;
        mConfig.showContentBubble = false;
    }

    @Override
    public Spannable getSummarySpannable(Context context, VoiceMessage content) {
        // The list summary is the fixed voice label, whatever the clip's duration or transcript.
        return new SpannableString(context.getString(R.string.rc_message_content_voice));
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_item_voice_message, parent, false);

        return new ViewHolder(parent.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(final ViewHolder holder, ViewHolder parentHolder, final VoiceMessage voiceMessage, final UiMessage message,
                                                int position, List<UiMessage> list,
                                                final IViewProviderListener<UiMessage> listener) {
        // isSend sets the bubble side, icons and margins. Later it also hides translation for own
        // messages and chooses where the ChatOrderBean JSON is read from.
        boolean isSend = message.getMessage().getMessageDirection().equals(Message.MessageDirection.SEND);
        holder.setBackgroundRes(R.id.rc_voice_bg, isSend ? R.drawable.rc_ic_bubble_right : R.drawable.rc_ic_bubble_left);
        // 跟进设备的分辨率来适配
        float density = holder.getContext().getResources().getDisplayMetrics().density;

        // Bubble widths in pixels come from 70dp and 204dp, rounded by adding 0.5 before
        // truncation; at density 2.0 these are 140 and 408.
        int minVoiceLen = (int) (70 * density + 0.5f);
        int maxVoiceLen = (int) (204 * density + 0.5f);
        int maxAudioDuration = AudioRecordManager.getInstance().getMaxVoiceDuration();
        LinearLayout rcSttContainer = holder.getView(R.id.rc_stt_container);
        LoadingDotsView rcLoadingDots = holder.getView(R.id.rc_loading_dots);
        TextView sttTextView = holder.getView(R.id.rc_stt_text);
        final View voiceBg = holder.getView(R.id.rc_voice_bg);
        final TextView duration = holder.getView(R.id.rc_duration);
        // If the base check rejects these views, binding stops before any width or text is set,
        // and the recycled row keeps its old content.
        if (!checkViewsValid(voiceBg, duration)) {
            RLog.e(TAG, "checkViewsValid error," + message.getObjectName());
            return;
        }
        int audioLen;
        int second = voiceMessage.getDuration();
        // The integer division runs before the multiply, so the per-second step is truncated. With
        // 140 and 408 px and a 60 second maximum the step is 268/60 = 4, and a 10 second clip gets
        // 4*10+140 = 180 px. A maximum duration of zero would make this division throw
        // ArithmeticException.
        audioLen = (maxVoiceLen -minVoiceLen) /maxAudioDuration * second + minVoiceLen;
        voiceBg.getLayoutParams().width = audioLen;

        if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
            // In right-to-left locales the quote mark goes before the seconds; otherwise it
            // follows them, as in 10".
            holder.setText(R.id.rc_duration, String.format("\"%s", voiceMessage.getDuration()));
        } else {
            holder.setText(R.id.rc_duration, String.format("%s\"", voiceMessage.getDuration()));
        }

        // A fresh AnimationDrawable is loaded on every bind. It is attached and started only when
        // the message is marked playing; otherwise the static play icon is set.
        final AnimationDrawable voiceAnimation;
        if (message.getMessage().getMessageDirection() == Message.MessageDirection.SEND) {
            voiceAnimation = (AnimationDrawable) ContextCompat.getDrawable(holder.getContext(), R.drawable.rc_an_voice_send);
            holder.setVisible(R.id.rc_voice, false);
            holder.setVisible(R.id.rc_voice_send, true);
            duration.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            LinearLayout.LayoutParams dtl = (LinearLayout.LayoutParams) duration.getLayoutParams();
            // These margins are raw pixels, not density scaled. The opposite side is zeroed so a
            // recycled row from the other direction does not keep its margin.
            dtl.setMarginEnd(12);
            dtl.setMarginStart(0);
            duration.setLayoutParams(dtl);
            if (message.isPlaying()) {
                holder.setImageDrawable(R.id.rc_voice_send, voiceAnimation);
                if (voiceAnimation != null)
                    voiceAnimation.start();
            } else {
                holder.setImageResource(R.id.rc_voice_send, R.drawable.rc_voice_send_play3);
            }
            // Sent messages never show the unread dot; received ones show it until the received
            // status reports listened.
            holder.setVisible(R.id.rc_voice_unread, false);
        } else {
            voiceAnimation = (AnimationDrawable) ContextCompat.getDrawable(holder.getContext(), R.drawable.rc_an_voice_receive);
            holder.setVisible(R.id.rc_voice, true);
            holder.setVisible(R.id.rc_voice_send, false);
            duration.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            LinearLayout.LayoutParams dtl = (LinearLayout.LayoutParams) duration.getLayoutParams();
            dtl.setMarginStart(12);
            dtl.setMarginEnd(0);
            duration.setLayoutParams(dtl);
            if (message.isPlaying()) {
                holder.setImageDrawable(R.id.rc_voice, voiceAnimation);
                if (voiceAnimation != null)
                    voiceAnimation.start();
            } else {
                holder.setImageResource(R.id.rc_voice, R.drawable.rc_voice_receive_play3);
            }
            holder.setVisible(R.id.rc_voice_unread, !message.getMessage().getReceivedStatus().isListened());
        }
        ImageView translateView = holder.getView(com.mp.imarry.im.R.id.translate_view);

        // The sender's extra JSON supplies the language and country used both for the display
        // decision below and for the recognition request.
        String extra = message.getUserInfo().getExtra();
        RongUserInfoExtraInfo fromJson = GsonUtils.fromJson(extra, RongUserInfoExtraInfo.class);
        if (fromJson != null && TextUtils.isEmpty(fromJson.language)) {
            // A missing language falls back to "zh-CN". Both the comparison below and
            // the speech source lookup see this value.
            fromJson.language = "zh-CN";
        }
        // A final copy lets the click listener capture the parsed info, which may be null.
        RongUserInfoExtraInfo finalFromJson = fromJson;
        translateView.setVisibility(View.VISIBLE);
        translateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Users whose VIP value is zero or less get a VipEvent posted and nothing else
                // happens.
                if (LoginTokenBean.Companion.getInstance().getVip()<=0){
                    EventBusManager.getInstance().post(new VipEvent());
                    return;
                }
                // Without a local file path or sender info there is nothing to recognize, so the
                // tap is forwarded with the same -7 code the row click uses.
                if (voiceMessage.getUri() == null || TextUtils.isEmpty(voiceMessage.getUri().getPath()) || finalFromJson == null) {
                    listener.onViewClick(-7, message);
                    return;
                }
                // 判断用户设置的文本语言，是否可以转化，可以转化则开始转化，不可以则提示不支持
                // 隐藏翻译按钮
                translateView.setVisibility(View.GONE);
                // The button is already hidden here, so it stays gone even on the
                // unsupported-language branches. Sources 2 and 3 queue the same request; source 3
                // also needs a non-empty mapped language, and any other source is rejected with a
                // snackbar.
                SpeechUtil.LanguageSource speechSource = SpeechUtil.getSpeechSource(finalFromJson.language, finalFromJson.country);
                if (speechSource.source == 2) {
                    rcLoadingDots.setVisibility(View.VISIBLE);
                    VoiceRecognizeInfo voiceRecognizeInfo = getVoiceRecognizeInfo();
                    AacDecoderUtils.getInstance().addVoiceRecognizeInfo(voiceRecognizeInfo);
                } else if (speechSource.source == 3) {
                    if (TextUtils.isEmpty(speechSource.language)) {
                        ArmsUtils.snackbarText("不支持改语言");
                        // 不支持该语言，则不转化
                        return;
                    }
                    rcLoadingDots.setVisibility(View.VISIBLE);
                    VoiceRecognizeInfo voiceRecognizeInfo = getVoiceRecognizeInfo();
                    AacDecoderUtils.getInstance().addVoiceRecognizeInfo(voiceRecognizeInfo);
                } else {
                    ArmsUtils.snackbarText("不支持改语言");
                }
            }

            private VoiceRecognizeInfo getVoiceRecognizeInfo() {
                // The request is keyed by message id. The voice file path is the input, and PCM
                // output goes to a temp file named with the message id under the app root voice
                // folder. The Baidu flag is set true here in every case.
                VoiceRecognizeInfo voiceRecognizeInfo = new VoiceRecognizeInfo(message.getMessageId());
                voiceRecognizeInfo.setAmrFilePath(voiceMessage.getUri().getPath());
                voiceRecognizeInfo.setPcmFilePath(FileUtil.getRootPath() + "/voice/voice_temp_" + message.getMessageId() + ".pcm");
                voiceRecognizeInfo.setMessage(message);
                voiceRecognizeInfo.setCountry(finalFromJson.country);
                voiceRecognizeInfo.setBaiDu(true);
                voiceRecognizeInfo.setLanguage(finalFromJson.language);
                return voiceRecognizeInfo;
            }
        });
        // Translation UI can appear only for received messages whose sender language differs from
        // the logged-in user's language; otherwise the button and transcript container are hidden.
        if (finalFromJson != null) {

            if (TextUtils.equals(LoginTokenBean.Companion.getInstance().getLanguage(), finalFromJson.language) || isSend) {
                //翻译按钮隐藏
                translateView.setVisibility(View.GONE);
                rcSttContainer.setVisibility(View.GONE);
            } else {
                // The message extra is parsed as a TranslateBean. Non-empty text shows the
                // transcript and hides the button and dots. Empty text hides the text, dots and
                // button. No bean at all clears the transcript and shows the translate button.
                TranslateBean translateBean = GsonUtils.fromJson(message.getExtra(), TranslateBean.class);
                if (translateBean != null) {
                    if (TextUtils.isEmpty(translateBean.getText())) {
                        sttTextView.setText(null);
                        sttTextView.setVisibility(View.GONE);
                        rcLoadingDots.setVisibility(View.GONE);
                        translateView.setVisibility(View.GONE);
                    } else {
                        sttTextView.setVisibility(View.VISIBLE);
                        rcSttContainer.setVisibility(View.VISIBLE);
                        //翻译按钮隐藏
                        translateView.setVisibility(View.GONE);
                        rcLoadingDots.setVisibility(View.GONE);
                        sttTextView.setText(translateBean.getText());
                    }
                } else {
                    sttTextView.setText(null);
                    sttTextView.setVisibility(View.GONE);
                    rcLoadingDots.setVisibility(View.GONE);
                    rcSttContainer.setVisibility(View.GONE);
                    translateView.setVisibility(View.VISIBLE);
                    sttTextView.setBackground(null);
                }
            }
        }else{
            //翻译按钮隐藏
            translateView.setVisibility(View.GONE);
            rcSttContainer.setVisibility(View.GONE);
        }
        // For sent messages the order JSON comes first from the expansion map if present, then
        // from the content extra, then from the message extra as a last fallback. Received
        // messages read only the content extra.
        if (isSend) {
            String json = null;
            if (message.getExpansion() != null) {
                json = GsonUtils.toJson(message.getExpansion());
            }
            if (TextUtils.isEmpty(json)) {
                json = message.getContent().getExtra();
            }
            ChatOrderBean chatOrderBean = GsonUtils.fromJson(TextUtils.isEmpty(json) ? message.getExtra() : json,
                    ChatOrderBean.class);
            showMessageSpeciesNumber(parentHolder, chatOrderBean, isSend);
        } else {
            ChatOrderBean chatOrderBean = GsonUtils.fromJson(message.getContent().getExtra(),
                    ChatOrderBean.class);
            showMessageSpeciesNumber(parentHolder, chatOrderBean, isSend);
        }
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        // Voice messages whose isDestruct() is true are not matched, so this provider never
        // renders them.
        return messageContent instanceof VoiceMessage && !messageContent.isDestruct();
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, VoiceMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // With a listener, item taps are forwarded with code -7 and reported as handled; with no
        // listener the tap is left unhandled.
        if (listener != null) {
            listener.onViewClick(-7, message);
            return true;
        }
        return false;
    }
}
