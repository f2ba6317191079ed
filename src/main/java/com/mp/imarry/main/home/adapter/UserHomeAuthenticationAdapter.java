/*
 * Renders a user's verification state in two ways. As a single-item adapter, it toggles five
 * preset icons in a layout chosen by isMain. Through onBindViewUser, it builds 50dp icon views in
 * code and adds them to a QMUIFloatLayout. Built icons can report taps to the registered
 * OnClickListener with their type, state and talk id. The listener is read at tap time, so it may
 * be set before or after the views are built.
 */
package com.mp.imarry.main.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter4.BaseSingleItemAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.mp.imarry.bean.certfication.UserIdentResponse;
import com.mp.imarry.main.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

public class UserHomeAuthenticationAdapter extends BaseSingleItemAdapter<UserIdentResponse, QuickViewHolder> {
    private OnClickListener onClickListener;
    /**
     * Set only through the constructor; it chooses between the home and user authentication
     * layouts.
     */
    private boolean isMain = false;

    public UserHomeAuthenticationAdapter() {
    }

    public UserHomeAuthenticationAdapter(boolean isMain) {
        this.isMain = isMain;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
        return new QuickViewHolder(isMain ? R.layout.home_authentication_layout : R.layout.user_authentication_layout, viewGroup);
    }

    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder quickViewHolder, UserIdentResponse userIdentResponse) {
        if (userIdentResponse != null) {
            // Each icon is visible only when its count equals 2. Any other value, including 0 or
            // 1, hides it.
            quickViewHolder.setVisible(R.id.estate_authentication_icon, userIdentResponse.houseCount == 2);
            quickViewHolder.setVisible(R.id.car_authentication_icon, userIdentResponse.carCount == 2);
            quickViewHolder.setVisible(R.id.education_authentication_icon, userIdentResponse.educationCount == 2);
            quickViewHolder.setVisible(R.id.name_authentication_icon,userIdentResponse.realNameCount == 2);
            quickViewHolder.setVisible(R.id.avatar_authentication_icon,userIdentResponse.userHeadCount == 2);
        }
    }

    /**
     * Views are added only when the layout has no children. A second call with new data leaves the
     * existing icons unchanged, so refreshing requires clearing the layout first.
     */
    public void onBindViewUser(QMUIFloatLayout layout, UserIdentResponse userIdentResponse, Context context, boolean tailkid) {
        if (layout != null && context != null) {
            // With no response data, four icons are built with state 0 and a null talk id. They
            // show the second image variant and never get a click listener.
            if (userIdentResponse == null){
                if (layout.getChildCount() == 0) {
                    layout.addView(getAuthenticationView(0, 0, context, null,tailkid));
                    layout.addView(getAuthenticationView(2, 0, context, null,tailkid));
                    layout.addView(getAuthenticationView(3, 0, context, null,tailkid));
                    layout.addView(getAuthenticationView(4, 0, context, null,tailkid));

                }
            }else {
                if (layout.getChildCount() == 0 ) {
                    // Children are always ordered as types 0, 2, 3, 4, paired with realNameCount,
                    // educationCount, carCount and houseCount respectively. Type 1 is never added
                    // here.
                    layout.addView(getAuthenticationView(0, userIdentResponse.realNameCount, context,userIdentResponse.tailkid,tailkid));
                    layout.addView(getAuthenticationView(2, userIdentResponse.educationCount, context, userIdentResponse.tailkid,tailkid));
                    layout.addView(getAuthenticationView(3, userIdentResponse.carCount, context, userIdentResponse.tailkid,tailkid));
                    layout.addView(getAuthenticationView(4, userIdentResponse.houseCount, context, userIdentResponse.tailkid,tailkid));
                }
            }
        }
    }

    /**
     * Creates a 50x50 dp ImageView for one verification type. state 1 selects the first image of
     * the pair, and every other state selects the second. A type outside 0 to 4 leaves the view
     * without an image.
     */
    private View getAuthenticationView(int type, int state, Context context, String tailkId,boolean tailkid) {
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(QMUIDisplayHelper.dp2px(context, 50), QMUIDisplayHelper.dp2px(context, 50)));

        switch (type) {
            case 0:
                imageView.setImageResource(state == 1 ? com.mp.imarry.icon.R.mipmap.user_authentication_house_img : com.mp.imarry.icon.R.mipmap.user_authentication_house_img_1);
                break;
            case 1:
                imageView.setImageResource(state == 1 ? com.mp.imarry.icon.R.mipmap.user_home_authentication_icon : com.mp.imarry.icon.R.mipmap.user_home_authentication_icon_1);
                break;
            case 2:
                imageView.setImageResource(state == 1 ? com.mp.imarry.icon.R.mipmap.user_authentication_education_img : com.mp.imarry.icon.R.mipmap.user_authentication_education_img_1);
                break;
            case 3:
                imageView.setImageResource(state == 1 ? com.mp.imarry.icon.R.mipmap.user_authentication_name_img : com.mp.imarry.icon.R.mipmap.user_authentication_name_img_1);
                break;
            case 4:
                imageView.setImageResource(state == 1 ? com.mp.imarry.icon.R.mipmap.user_authentication_vehicle : com.mp.imarry.icon.R.mipmap.user_authentication_vehicle_1);
                break;
        }
        // A click handler is attached only when the caller's tailkid flag is true and state is
        // exactly 2. The type, state and talk id captured here are what the listener receives.
        if (tailkid && state == 2){
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        onClickListener.onClick(type, state, tailkId);
                    }
                }
            });
        }
        return imageView;
    }

    /**
     * Callback for taps on built icons: type is the 0 to 4 code passed to getAuthenticationView,
     * and status is its state.
     */
    public interface OnClickListener {
        void onClick(int type, int status, String talkId);
    }

}
