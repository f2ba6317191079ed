/*
 * Binds HomeListBean users into new_home_fragment_item cells. Each cell gets a name, an avatar, an
 * optional country flag, badge visibility and a press-scale animation. The flag comes from
 * RegionUtil's lookup of the country code, and badges depend on status codes in the bean.
 */
package com.mp.imarry.main.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.jess.arms.utils.RegionUtil;
import com.mp.imarry.bean.LanguageBean;
import com.mp.imarry.bean.home.HomeResponse;
import com.mp.imarry.image.ImageLoader;
import com.mp.imarry.main.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class HomeFragmentAdapter extends BaseQuickAdapter<HomeResponse.HomeListBean, QuickViewHolder> {

    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder baseViewHolder, int i, HomeResponse.HomeListBean s) {
        if (s != null) {
            QMUIRadiusImageView imageView = baseViewHolder.getView(R.id.user_icon);
            TextView textView = baseViewHolder.getView(R.id.user_name);
            if (!TextUtils.isEmpty(s.getName())) {
                textView.setText(s.getName());
            } else {
                // The text is cleared explicitly so a recycled holder does not keep the previous
                // row's name.
                textView.setText("");
            }
            // The thumbnail is preferred and the full portrait is the fallback; home_user_load is
            // the placeholder image.
            ImageLoader.loadImage(imageView, TextUtils.isEmpty(s.getHeadPortraitThumb()) ? s.getHeadPortrait() : s.getHeadPortraitThumb(), com.mp.imarry.icon.R.mipmap.home_user_load);
            LanguageBean languageBean = RegionUtil.getInstance().getRegion(s.getCountry());
            // The flag view is hidden whenever the region lookup returns null, for example for an
            // unknown country code, and is loaded only otherwise.
            baseViewHolder.setGone(R.id.country_image, languageBean == null);
            if (languageBean != null) {
                ImageLoader.loadImage((ImageView) baseViewHolder.getView(R.id.country_image), languageBean.getFlag());
            }
            // The avatar badge shows only when headIdentStatus equals 2.
            baseViewHolder.setGone(R.id.avatar_image, s.getHeadIdentStatus() != 2);

            // A new listener replaces the old one on each bind. It returns false, so touches are
            // not consumed and normal click handling still runs after the scale animation.
            baseViewHolder.getView(R.id.item_content).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            // On press the cell grows to 110% over 100 ms. Up or cancel animates
                            // it back to 100%, so a drag that cancels still restores the size.
                            view.animate().scaleX(1.1f).scaleY(1.1f).setDuration(100).start();
                            break;
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            view.animate().scaleX(1f).scaleY(1f).setDuration(100).start();
                            break;
                    }
                    return false;
                }
            });

            baseViewHolder.setGone(R.id.ident_status_view,s.getIdentStatus() != 2);
            // The VIP badge is hidden for vip 0 or below and for the value 11. For example, vip 1
            // or 3 shows it.
            baseViewHolder.setGone(R.id.ident_vip_view,s.getVip() <= 0 || s.getVip() == 11);
        }

    }

    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
        return new QuickViewHolder(R.layout.new_home_fragment_item, viewGroup);
    }

}
