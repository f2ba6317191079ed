/*
 * Binds each UserLikeLoves.Data record to the message_visitor_layout_item layout, setting an
 * avatar, a tag line, a profile summary and a formatted visit time. The current login's VIP value
 * is read on every bind. When that value is zero or less, rows from position 3 onward get a
 * blurred avatar and a tag derived from the label instead of the record's name. The first three
 * rows always show the avatar clear and the name. The summary joins height, profession and
 * education with "·", and every row uses the same layout whatever its view type.
 */
package com.obtara.imarry.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.jess.arms.bean.LoginTokenBean;
import com.jess.arms.constant.ConstantKt;
import com.mp.imarry.bean.UserLikeLoves;
import com.mp.imarry.image.ImageLoader;
import com.mp.imarry.utils.ToolDateTime;
import com.obtara.imarry.R;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * Each bind sets the avatar, tag_text, profession and time_view from the record alone, plus the
 * VIP value read from LoginTokenBean.
 */
public class MessageVisitorAdapter extends BaseQuickAdapter<UserLikeLoves.Data, QuickViewHolder> {
    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable UserLikeLoves.Data data) {
        // A null record returns before any view is touched, so the holder keeps whatever an
        // earlier bind set.
        if (null == data) {
            return;
        }
        // Position is the adapter position. With VIP zero or less, indices 0 to 2 take the else
        // branch and index 3 onward is blurred. A VIP value of 1 or more sends every row to the
        // else branch.
        if (position > 2 && LoginTokenBean.Companion.getInstance().getVip() <= 0) {
            // BlurTransformation(25, 4) blurs with radius 25 after downsampling by 4. A new
            // RequestOptions is built on each bind.
            ImageLoader.loadImage((ImageView) holder.getView(R.id.user_icon), RequestOptions.bitmapTransform(new BlurTransformation(25, 4)), data.headPortrait);
            // tag_text is cleared first so that text from an earlier bind of this holder does not
            // remain when no label code matches below.
            holder.setText(R.id.tag_text, "");
            // If the label has no hyphen, or does not split into exactly two parts, tag_text is
            // left empty. For example, "A-1-2" splits into three parts.
            if (!TextUtils.isEmpty(data.label) && data.label.contains("-")) {
                String[] labelContents = data.label.split("-");
                // Trailing empty parts are dropped by split, so "A-" gives ["A"] and fails this
                // check. "-3" gives ["", "3"] and passes, but its empty code matches no branch.
                if (labelContents.length == 2) {
                    // Label format is "<code>-<value>"; for code H the value is the number of minutes
                    if ("A".equals(labelContents[0])) {
                        // Each code gets its own if with no else. Only one can match, because the
                        // code is a single string, and an unknown code leaves tag_text empty.
                        holder.setText(R.id.tag_text, getContext().getString(com.mp.imarry.icon.R.string.She_is_curious_about_you)).setGone(R.id.tag_text, false);
                    }
                    if ("B".equals(labelContents[0])) {
                        holder.setText(R.id.tag_text, getContext().getString(com.mp.imarry.icon.R.string.She_is_interested_in_you)).setGone(R.id.tag_text, false);
                    }
                    if ("C".equals(labelContents[0])) {
                        holder.setText(R.id.tag_text, getContext().getString(com.mp.imarry.icon.R.string.He_read_your_profile_very_carefully)).setGone(R.id.tag_text, false);
                    }
                    if ("D".equals(labelContents[0])) {
                        holder.setText(R.id.tag_text, getContext().getString(com.mp.imarry.icon.R.string.She_thinks_you_two_are_a_good_match)).setGone(R.id.tag_text, false);
                    }
                    if ("E".equals(labelContents[0])) {
                        holder.setText(R.id.tag_text, getContext().getString(com.mp.imarry.icon.R.string.She_thinks_you_are_special)).setGone(R.id.tag_text, false);
                    }
                    if ("F".equals(labelContents[0])) {
                        holder.setText(R.id.tag_text, getContext().getString(com.mp.imarry.icon.R.string.She_secretly_looked_at_you_several_times)).setGone(R.id.tag_text, false);
                    }
                    if ("G".equals(labelContents[0])) {
                        holder.setText(R.id.tag_text, getContext().getString(com.mp.imarry.icon.R.string.Your_profile_caught_her_attention)).setGone(R.id.tag_text, false);
                    }
                    if ("H".equals(labelContents[0])) {
                        holder.setText(R.id.tag_text, getContext().getString(com.mp.imarry.icon.R.string.Heshe_stayed_on_your_homepage_for__minutes, labelContents[1])).setGone(R.id.tag_text, false);
                    }
                }
            }
        } else {
            // Unblurred path: the plain avatar and the record's name in tag_text, with no label
            // lookup.
            ImageLoader.loadImage((ImageView) holder.getView(R.id.user_icon), data.headPortrait);
            holder.setText(R.id.tag_text, data.name);
        }
        // Parts are appended only when present, and "·" only goes between parts, so no separator
        // leads or trails. A height of 0 or less counts as absent. An education of 0 is a valid
        // index; only a negative value means absent.
        StringBuilder contentBuilder = new StringBuilder();
        if (data.height > 0) {
            // height is used as an index into getHeightList(), so it must lie within that list's
            // range.
            contentBuilder.append(ConstantKt.getHeightList().get(data.height));
            if (!TextUtils.isEmpty(data.profession)) {
                contentBuilder.append("·").append(data.profession);
            }
            if (data.education >= 0) {
                contentBuilder.append("·").append(ConstantKt.getEducation1().get(data.education));
            }
        } else {
            // With no height, profession becomes the first part. For example, a profession with
            // education 1 gives the profession, then "·", then getEducation1().get(1).
            if (!TextUtils.isEmpty(data.profession)) {
                contentBuilder.append(data.profession);
                if (data.education >= 0) {
                    contentBuilder.append("·").append(ConstantKt.getEducation1().get(data.education));
                }
            } else {
                // With neither height nor profession, the summary is the education entry alone, or
                // empty when education is negative.
                if (data.education >= 0) {
                    contentBuilder.append(ConstantKt.getEducation1().get(data.education));
                }
            }
        }
        // time_view shows the access string, with createTime formatted by
        // ToolDateTime.formatMyTweetDetailTime passed as its argument.
        holder.setText(R.id.profession, contentBuilder.toString()).setText(R.id.time_view,
                getContext().getString(com.mp.imarry.icon.R.string.access, ToolDateTime.formatMyTweetDetailTime(getContext(), data.createTime)));
    }

    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, so every row inflates message_visitor_layout_item.
        return new QuickViewHolder(R.layout.message_visitor_layout_item, parent);
    }
}
