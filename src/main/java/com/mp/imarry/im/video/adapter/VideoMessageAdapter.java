/*
 * Binds VideoOrderBean items to the chat row shown during a call. isLeft chooses the sender's name
 * and colour: left rows use the name set on the adapter, right rows use the logged-in user's name.
 * A row shows plain text with an optional translation, or, when a gift code is present, a gift
 * line. The gift line's bracketed marker is replaced by an image span. isWT picks which icon table
 * and which sizing apply.
 */
package com.mp.imarry.im.video.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.jess.arms.bean.LoginTokenBean;
import com.jess.arms.integration.AppManager;
import com.mp.imarry.bean.VideoOrderBean;
import com.mp.imarry.im.R;
import com.qmuiteam.qmui.span.QMUIAlignMiddleImageSpan;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIDrawableHelper;

public class VideoMessageAdapter extends BaseQuickAdapter<VideoOrderBean, QuickViewHolder> {

    /**
     * Size in pixels of WT gift icons: 20dp converted once in the constructor with the application
     * context. At density 3.0 this is 60.
     */
    private int weight = 0;

    /**
     * Name shown on left rows; set from outside with setUserName.
     */
    private String userName;

    public VideoMessageAdapter() {
        weight = QMUIDisplayHelper.dp2px(AppManager.getAppManager().getmApplication(), 20);
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.chat_video_message_item, parent);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, VideoOrderBean videoOrderBean) {

        if (videoOrderBean == null) {
            return;
        }

        // Both name views always get the same text and colour on each bind, so a recycled row
        // never keeps the other side's styling.
        if (videoOrderBean.isLeft()) {
            holder.setTextColor(R.id.user_name, ContextCompat.getColor(getContext(), com.mp.imarry.icon.R.color.video_message_left));
            holder.setTextColor(R.id.user_name1, ContextCompat.getColor(getContext(), com.mp.imarry.icon.R.color.video_message_left));

            holder.setText(R.id.user_name, userName).setText(R.id.user_name1, userName);
        } else {
            holder.setTextColor(R.id.user_name, ContextCompat.getColor(getContext(), com.mp.imarry.icon.R.color.video_message_right));
            holder.setTextColor(R.id.user_name1, ContextCompat.getColor(getContext(), com.mp.imarry.icon.R.color.video_message_right));
            holder.setText(R.id.user_name, LoginTokenBean.Companion.getInstance().getUserName()).setText(R.id.user_name1, LoginTokenBean.Companion.getInstance().getUserName());
        }

        TextView textView = holder.getView(R.id.text_message_view);
        TextView textView1 = holder.getView(R.id.translation_text_message_view);


        // An empty gift code means a text row. The translation container and the view with id view
        // are hidden together when there is no translation text.
        if (TextUtils.isEmpty(videoOrderBean.getGiftCode())) {
            textView.setText(videoOrderBean.getText());
            textView1.setText(videoOrderBean.getTranslationText());
            // textView1 is made visible on every bind; whether the translation shows is decided by
            // translation_layout and view.
            textView1.setVisibility(View.VISIBLE);

            holder.setGone(R.id.translation_layout, TextUtils.isEmpty(videoOrderBean.getTranslationText()));
            holder.setGone(R.id.view, TextUtils.isEmpty(videoOrderBean.getTranslationText()));

        } else {
            // Gift rows never show a translation, so both translation views are hidden before the
            // gift text is built.
            holder.setGone(R.id.view, true);
            holder.setGone(R.id.translation_layout, true);

            String icon = getContext().getString(com.mp.imarry.icon.R.string.message_gift);

            // The span starts at the first "[" in the resource and covers six characters
            // ("[icon]".length()). For "sent [icon]" the start is 5 and the span covers 5 to 11.
            int startSelection = icon.indexOf("[");

            SpannableString spannableString = new SpannableString(icon);

            Drawable drawablePrivate = null;

            // WT gifts take icons from the first table and are bounded to a weight-by-weight
            // square, whatever the icon's own size.
            if (videoOrderBean.isWT()) {
                switch (videoOrderBean.getGiftCode()) {
                    // 玫瑰
                    case "gift01":
                        drawablePrivate = QMUIDrawableHelper.getVectorDrawable(getContext(), com.mp.imarry.icon.R.mipmap.chat_reward_flower);
                        break;

                    // 爱心
                    case "gift02":
                        drawablePrivate = QMUIDrawableHelper.getVectorDrawable(getContext(), com.mp.imarry.icon.R.mipmap.chat_reward_love);
                        break;

                    // 抱抱
                    case "gift03":
                        drawablePrivate = QMUIDrawableHelper.getVectorDrawable(getContext(), com.mp.imarry.icon.R.mipmap.chat_reward_hug);
                        break;

                    // 亲吻
                    case "gift04":
                        drawablePrivate = QMUIDrawableHelper.getVectorDrawable(getContext(), com.mp.imarry.icon.R.mipmap.chat_reward_kiss);
                        break;

                    // 钻头
                    case "gift05":
                        drawablePrivate = QMUIDrawableHelper.getVectorDrawable(getContext(), com.mp.imarry.icon.R.mipmap.chat_reward_drill);
                        break;

                    case "gift06":
                        drawablePrivate = QMUIDrawableHelper.getVectorDrawable(getContext(), com.mp.imarry.icon.R.mipmap.chat_reward_car);
                        break;

                    // 游艇
                    case "gift07":
                        drawablePrivate = QMUIDrawableHelper.getVectorDrawable(getContext(), com.mp.imarry.icon.R.mipmap.chat_reward_yacht);
                        break;

                    // 火箭
                    case "gift08":
                        drawablePrivate = QMUIDrawableHelper.getVectorDrawable(getContext(), com.mp.imarry.icon.R.mipmap.chat_reward_rocket);
                        break;

                    // 抱抱
                    case "gift11":
                        drawablePrivate = QMUIDrawableHelper.getVectorDrawable(getContext(), com.mp.imarry.icon.R.mipmap.video_reward_hug);
                        break;

                    case "gift12":
                        drawablePrivate = QMUIDrawableHelper.getVectorDrawable(getContext(), com.mp.imarry.icon.R.mipmap.video_reward_kiss);
                        break;

                    // 钻石
                    case "gift13":
                        drawablePrivate = QMUIDrawableHelper.getVectorDrawable(getContext(), com.mp.imarry.icon.R.mipmap.video_reward_diamond);
                        break;

                }

                drawablePrivate.setBounds(0, 0, weight, weight);


                ImageSpan imgSpanPrivate = new QMUIAlignMiddleImageSpan(drawablePrivate, -100);

                spannableString.setSpan(imgSpanPrivate, startSelection, startSelection + "[icon]".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                switch (videoOrderBean.getGiftCode()) {

                    case "gift11":
                        drawablePrivate = QMUIDrawableHelper.getVectorDrawable(getContext(), com.mp.imarry.icon.R.mipmap.message_gift_11_icon);
                        break;

                    case "gift12":
                        drawablePrivate = QMUIDrawableHelper.getVectorDrawable(getContext(), com.mp.imarry.icon.R.mipmap.message_gift_12_icon);
                        break;

                    case "gift13":
                        drawablePrivate = QMUIDrawableHelper.getVectorDrawable(getContext(), com.mp.imarry.icon.R.mipmap.message_gift_13_icon);
                        break;
                }

                if (drawablePrivate != null) {
                    drawablePrivate.setBounds(0, 0, drawablePrivate.getIntrinsicWidth(), drawablePrivate.getIntrinsicHeight());

                    ImageSpan imgSpanPrivate = new QMUIAlignMiddleImageSpan(drawablePrivate, -100);

                    spannableString.setSpan(imgSpanPrivate, startSelection, startSelection + "[icon]".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }

            // Replaces the row text with the spannable, so the image span is shown in place of the
            // marker.
            textView.setText(spannableString);
        }
    }
}
