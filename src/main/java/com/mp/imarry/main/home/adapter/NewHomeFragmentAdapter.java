/*
 * Binds HomeListBean users into new_home_fragment_item cells with a gradient name, an avatar, and
 * a tab-joined line of age, height, profession and country name. It also sets the flag, identity,
 * review and VIP badges and an optional introduction. The two colour arrays are resolved once from
 * the Context in the constructor, and onBindViewHolder picks between them by VIP level. Each
 * visibility is set on both branches, so recycled holders carry over no stale state.
 */
package com.mp.imarry.main.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.jess.arms.constant.ConstantKt;
import com.jess.arms.utils.RegionUtil;
import com.jess.arms.utils.ToolDateTime;
import com.mp.imarry.bean.LanguageBean;
import com.mp.imarry.bean.home.HomeResponse;
import com.mp.imarry.icon.R;
import com.mp.imarry.image.ImageLoader;
import com.mp.imarry.widget.text.GradientTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.List;

public class NewHomeFragmentAdapter extends BaseQuickAdapter<HomeResponse.HomeListBean, QuickViewHolder> {


    /**
     * Two-stop gradient used for VIP names, from text_start_color to text_end_color.
     */
    private int[] vipColors = null;
    private int[] Colors = null;

    public NewHomeFragmentAdapter(Context context) {
        vipColors = new int[]{ContextCompat.getColor(context, R.color.text_start_color), ContextCompat.getColor(context, R.color.text_end_color)};
        // Both stops use the same colour, so non-VIP names render as a flat gradient.
        Colors = new int[]{ContextCompat.getColor(context, R.color.text_color), ContextCompat.getColor(context, R.color.text_color)};
    }

    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder baseViewHolder, int i, HomeResponse.HomeListBean s) {
        if (s != null) {
            QMUIRadiusImageView imageView = baseViewHolder.getView(com.mp.imarry.main.R.id.user_icon);
            GradientTextView textView = baseViewHolder.getView(com.mp.imarry.main.R.id.user_name);
            if (!TextUtils.isEmpty(s.getName())) {
                textView.setText(s.getName());
            } else {
                textView.setText("");
            }
            ImageLoader.loadImage(imageView, TextUtils.isEmpty(s.getHeadPortraitThumb()) ? s.getHeadPortrait() : s.getHeadPortraitThumb(),R.mipmap.home_user_load);
            // Each present part is appended with a trailing tab, except the country name, which
            // comes last. For example, age 30 and a known country give the age string, a tab, then
            // the country name.
            StringBuffer buffer = new StringBuffer();
            if (s.getBirthday() > 0){
                // Age is shown only for a positive birthday value and is computed by
                // ToolDateTime.getAge.
                buffer.append(getContext().getString(R.string.say_hi_age, ToolDateTime.getAge(s.getBirthday())))
                        .append("\t");
            }
            // Height is an index into getHeightList, and any negative value skips it. An index
            // past the end prints the raw number instead; with a 50-entry list, 180 appends "180".
            if (s.getHeight() > -1){
                List<String> heightList = ConstantKt.getHeightList();
                if (s.getHeight() >= heightList.size())
                {
                    buffer.append( s.getHeight()).append("\t");
                }else {
                    buffer.append(heightList.get(s.getHeight())).append("\t");
                }
            }
            if (!TextUtils.isEmpty(s.getProfession())){
                buffer.append(s.getProfession()).append("\t");
            }

            // An empty country and a country RegionUtil does not know both hide the flag, and no
            // name is added to the line.
            if (!TextUtils.isEmpty(s.getCountry())){
                LanguageBean languageBean = RegionUtil.getInstance().getRegion(s.getCountry());
                if (languageBean != null){
                    baseViewHolder.setImageResource(com.mp.imarry.main.R.id.country_image,languageBean.getFlag());
                    baseViewHolder.setGone(com.mp.imarry.main.R.id.country_image,false);
                    buffer.append(languageBean.getName());
                }else {
                    baseViewHolder.setGone(com.mp.imarry.main.R.id.country_image,true);
                }
            }else {
                baseViewHolder.setGone(com.mp.imarry.main.R.id.country_image,true);
            }
            TextView view = baseViewHolder.getView(com.mp.imarry.main.R.id.age_view);
            view.setText(buffer);
            baseViewHolder.setGone(com.mp.imarry.main.R.id.ident_status_view, s.getIdentStatus() != 2);
            baseViewHolder.setGone(com.mp.imarry.main.R.id.under_review_view,s.getHeadIdentStatus() != 2);
            // vip 11 is treated like no VIP: the badge is hidden and the flat colours are used.
            if (s.getVip() > 0 && s.getVip()!= 11){
                baseViewHolder.setGone(com.mp.imarry.main.R.id.ident_vip_view, false);
                // vip 3 gets the lifelong icon, and any other qualifying level gets the standard
                // VIP icon.
                if (s.getVip() == 3){
                    baseViewHolder.setImageResource(com.mp.imarry.main.R.id.ident_vip_view,R.mipmap.vip_lifelong_icon);
                }else {
                    baseViewHolder.setImageResource(com.mp.imarry.main.R.id.ident_vip_view,R.mipmap.vip_icon);
                }
                textView.setGradientColors(vipColors);
            }else {
                baseViewHolder.setGone(com.mp.imarry.main.R.id.ident_vip_view, true);
                textView.setGradientColors(Colors);
            }

            // The introduction is shown in button_view only when non-empty; otherwise the view is
            // hidden.
            if (!TextUtils.isEmpty(s.getIntroduce())){
                baseViewHolder.setGone(com.mp.imarry.main.R.id.button_view,false).setText(com.mp.imarry.main.R.id.button_view,s.getIntroduce());
            }else {
                baseViewHolder.setGone(com.mp.imarry.main.R.id.button_view,true);
            }
        }

    }

    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
        return new QuickViewHolder(com.mp.imarry.main.R.layout.new_home_fragment_item, viewGroup);
    }

}
