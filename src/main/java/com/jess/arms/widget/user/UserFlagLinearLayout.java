/*
 * Shows a row of small user badges: gender, country flag, an identity image or a day-count flame
 * with its number, a VIP mark and a person icon. Every constructor ends in init, which inflates
 * widget_user_flag into this layout and looks up each badge view, so every setter depends on that
 * having run. Callers then set each badge on its own. setUserType chooses between the remote image
 * and the flame-plus-number pair, and asks getHotDrawable for the flame icon.
 */
package com.jess.arms.widget.user;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.mp.imarry.widget.R;

/**
 * 用户信息显示布局
 */

public class UserFlagLinearLayout extends LinearLayout {

    /**
     * Badge views looked up once in init from widget_user_flag and reused by every setter.
     */
    private ImageView mImgGender;
    private ImageView ivFlag;
    private ImageView matchmakerView;
    private ImageView chatDaysImage;
    private TextView chatDaysView;
    private ImageView userPerson;
    private ImageView userVipIcon;

    public UserFlagLinearLayout(Context context) {
        this(context, null);
    }

    public UserFlagLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserFlagLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setGravity(Gravity.CENTER);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // attachToRoot true adds the layout's children directly under this LinearLayout, so the
        // findViewById calls below search them.
        inflater.inflate(R.layout.widget_user_flag, this, true);
        mImgGender = findViewById(R.id.img_gender);
        ivFlag = findViewById(R.id.iv_flag);
        matchmakerView = findViewById(R.id.matchmaker_view);
        chatDaysImage = findViewById(R.id.chat_days_image);
        chatDaysView = findViewById(R.id.chat_days_view);
        userPerson = findViewById(R.id.user_person_icon);
        userVipIcon = findViewById(R.id.user_vip_icon);
    }

    /**
     * Resolves the resource through ContextCompat and delegates, returning this so calls can be
     * chained.
     */
    public UserFlagLinearLayout setCountry(int mResId) {
        return setCountryDrawable(ContextCompat.getDrawable(getContext(), mResId));
    }

    public UserFlagLinearLayout setCountryDrawable(Drawable drawable) {
        ivFlag.setImageDrawable(drawable);
        ivFlag.setVisibility(VISIBLE);
        return this;
    }

    public void setGender(int gender) {
        // Only 0 selects the girl icon; any other value, including unknown codes, shows the man
        // icon.
        if (gender == 0) {
            mImgGender.setImageResource(com.mp.imarry.icon.R.mipmap.me_icon_girl);
        } else {
            mImgGender.setImageResource(com.mp.imarry.icon.R.mipmap.me_icon_man);
        }
        mImgGender.setVisibility(VISIBLE);
    }

    //设置 用户身份标签
    public void setUserType(String url, int userType, int gender) {
        // A non-empty URL takes priority over userType: the image is loaded into matchmakerView
        // and the flame badge and its count are hidden.
        if (!TextUtils.isEmpty(url)) {
            RequestOptions requestOptions = new RequestOptions();
            // Glide loads at the image's original size, caches on disk with strategy ALL and
            // decodes with full ARGB_8888 colour.
            requestOptions.override(Target.SIZE_ORIGINAL);
            requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
            requestOptions.format(DecodeFormat.PREFER_ARGB_8888);
            Glide.with(this).load(url).apply(requestOptions).into(matchmakerView);
            matchmakerView.setVisibility(VISIBLE);
            chatDaysImage.setVisibility(GONE);
            chatDaysView.setVisibility(GONE);
        } else {
            // Without a URL, a positive userType is shown as a flame icon plus the number itself.
            // Genders 2 and 1 differ only in text colour and icon set, and any other gender leaves
            // the three views as they were.
            if (userType > 0) {
                if (2 == gender) {
                    chatDaysImage.setVisibility(VISIBLE);
                    chatDaysImage.setImageResource(getHotDrawable(userType, gender));
                    chatDaysView.setTextColor(ContextCompat.getColor(getContext(), com.mp.imarry.icon.R.color.day_text_color));
                    chatDaysView.setVisibility(VISIBLE);
                    matchmakerView.setVisibility(GONE);
                    // For userType 45 the text reads "45" and the icon comes from the 30 to 89
                    // band.
                    chatDaysView.setText(String.valueOf(userType));
                }
                if (1 == gender) {
                    chatDaysImage.setVisibility(VISIBLE);
                    chatDaysImage.setImageResource(getHotDrawable(userType, gender));
                    chatDaysView.setTextColor(ContextCompat.getColor(getContext(), com.mp.imarry.icon.R.color.tip_text_color));
                    chatDaysView.setVisibility(VISIBLE);
                    matchmakerView.setVisibility(GONE);
                    chatDaysView.setText(String.valueOf(userType));
                }
            } else {
                // A userType of 0 or below hides all three views, so no earlier badge stays on
                // screen.
                matchmakerView.setVisibility(GONE);
                chatDaysImage.setVisibility(GONE);
                chatDaysView.setVisibility(GONE);
            }
        }
    }

    // 添加vip 标识
    public void addVipView(int vipType) {
        if (userVipIcon != null) {
            userVipIcon.setVisibility(VISIBLE);
            // vipType 3 shows the lifelong icon; every other value shows the standard VIP icon.
            if (vipType == 3) {
                userVipIcon.setImageResource(com.mp.imarry.icon.R.mipmap.vip_lifelong_icon);
            } else {
                userVipIcon.setImageResource(com.mp.imarry.icon.R.mipmap.vip_icon);
            }
        }
    }

    // 移除vip 标识
    public void removeVipView() {
        if (userVipIcon != null) {
            userVipIcon.setVisibility(GONE);
        }
    }

    // 值为2时显示用户标识图标
    public void setUserPerson(int online) {
        // Only the value 2 shows the icon; any other value hides it with GONE, so it takes no
        // space.
        userPerson.setVisibility(online == 2 ? VISIBLE : GONE);
    }

    public int getHotDrawable(int count, int gender) {
        // Stays 0 for counts below 1, so no icon is picked in that case; setUserType only calls
        // this with counts above 0.
        int hotViewLogo = 0;
        // Bands are half-open: 1 to 29, 30 to 89, 90 to 209, 210 to 359 and 360 upward. Gender 2
        // picks the plain icon set and any other gender the _1 set, e.g. count 45 with gender 1
        // gives message_fire_icon_2_1.
        if (count >= 1 && count < 30) {
            //1~29天
            hotViewLogo = gender == 2 ? com.mp.imarry.icon.R.mipmap.message_fire_icon_1 : com.mp.imarry.icon.R.mipmap.message_fire_icon_1_1;
        } else if (count >= 30 && count < 90) {
            //1月~3月
            hotViewLogo = gender == 2 ? com.mp.imarry.icon.R.mipmap.message_fire_icon_2 : com.mp.imarry.icon.R.mipmap.message_fire_icon_2_1;
        } else if (count >= 90 && count < 210) {
            //3月~7月
            hotViewLogo = gender == 2 ? com.mp.imarry.icon.R.mipmap.message_fire_icon_3 : com.mp.imarry.icon.R.mipmap.message_fire_icon_3_1;
        } else if (count >= 210 && count < 360) {
            //7月~1年
            hotViewLogo = gender == 2 ? com.mp.imarry.icon.R.mipmap.message_fire_icon_4 : com.mp.imarry.icon.R.mipmap.message_fire_icon_4_1;
        } else if (count >= 360) {
            //1年以上
            hotViewLogo = gender == 2 ? com.mp.imarry.icon.R.mipmap.message_fire_icon_5 : com.mp.imarry.icon.R.mipmap.message_fire_icon_5_1;
        }
        return hotViewLogo;
    }
}
