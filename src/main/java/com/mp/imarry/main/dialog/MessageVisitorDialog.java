/*
 * Builds a dialog that introduces a profile visitor by name and avatar, plus a tag line chosen
 * from a label. The label is read as two parts joined by a dash. The first part, a letter from A
 * to H, picks the message. For H, the second part is inserted into the text. The button opens the
 * visitor screen with activityType 3 and closes the dialog.
 */
package com.mp.imarry.main.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseDialogFragment;
import com.mp.imarry.bean.UserLikeLoves;
import com.mp.imarry.image.ImageLoader;
import com.mp.imarry.main.R;

public class MessageVisitorDialog extends BaseDialogFragment.Builder<MessageVisitorDialog> {
    public MessageVisitorDialog(FragmentActivity activity, UserLikeLoves.Data data) {
        super(activity);
        setContentView(R.layout.message_visitor_dialog_layout);
        TextView userName = (TextView) findViewById(R.id.userName);
        userName.setText(data.name);
        ImageView headPortrait = (ImageView) findViewById(R.id.headPortrait);
        ImageLoader.loadImage(headPortrait, data.headPortrait);
        String label = data.label;
        TextView tagText = (TextView) findViewById(R.id.tag_text);
        // An empty or dash-free label hides the tag. A dashed label that does not split into
        // exactly two parts, or that starts with something other than A to H, leaves the tag
        // visible with its layout text.
        if (!TextUtils.isEmpty(label)) {
            if (label.contains("-")) {
                String[] s = label.split("-");
                if (s.length==2){
                    if ("A".equals(s[0])) tagText.setText(getString(com.mp.imarry.icon.R.string.She_is_curious_about_you));
                    if ("B".equals(s[0])) tagText.setText(getString(com.mp.imarry.icon.R.string.She_is_interested_in_you));
                    if ("C".equals(s[0])) tagText.setText(getString(com.mp.imarry.icon.R.string.He_read_your_profile_very_carefully));
                    if ("D".equals(s[0])) tagText.setText(getString(com.mp.imarry.icon.R.string.She_thinks_you_two_are_a_good_match));
                    if ("E".equals(s[0])) tagText.setText(getString(com.mp.imarry.icon.R.string.She_thinks_you_are_special));
                    if ("F".equals(s[0])) tagText.setText(getString(com.mp.imarry.icon.R.string.She_secretly_looked_at_you_several_times));
                    if ("G".equals(s[0])) tagText.setText(getString(com.mp.imarry.icon.R.string.Your_profile_caught_her_attention));
                    // Only H formats the second part into its string. Example: "H-5" splits into
                    // "H" and "5", and "5" fills the placeholder.
                    if ("H".equals(s[0])) tagText.setText(activity.getString(com.mp.imarry.icon.R.string.Heshe_stayed_on_your_homepage_for__minutes, s[1]));
                }
            } else {
                tagText.setVisibility(View.GONE);
            }
        } else {
            tagText.setVisibility(View.GONE);
        }
        findViewById(R.id.open_adolescent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/iMarry/MessageVisitorActivity")
                        .withInt("activityType",3)
                        .navigation();
                dismiss();
            }
        });
    }
}
