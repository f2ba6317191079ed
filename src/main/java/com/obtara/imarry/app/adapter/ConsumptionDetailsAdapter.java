/*
 * Binds income and consumption detail rows into a RecyclerView with four layouts, picked by each
 * bean's item type: 0 is a month header, 3 a day header, 1 a plain item row and 2 a row with order
 * details. The constructor's type argument matters only to the two headers. With type 1 they show
 * the raw diamond total; otherwise the amount depends on the logged-in user's type and country.
 * The LoginTokenBean singleton is read afresh on every bind, so a change of user or country shows
 * up on the next bind rather than right away.
 */
package com.obtara.imarry.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.jess.arms.bean.LoginTokenBean;
import com.mp.imarry.bean.IncomeDetailsBean;
import com.mp.imarry.icon.R;
import com.mp.imarry.image.ImageLoader;
import com.mp.imarry.utils.BigDecimalUtils;
import com.obtara.imarry.databinding.IncomeAnchorLayoutItemBinding;
import com.obtara.imarry.databinding.IncomeDayLayoutItemBinding;
import com.obtara.imarry.databinding.IncomeLayoutItemBinding;
import com.obtara.imarry.databinding.IncomeMonthLayoutItemBinding;

import java.util.List;

/**
 * The adapter has no fields of its own; a bind needs only the bean, the captured constructor
 * argument and the login singleton.
 */
public class ConsumptionDetailsAdapter extends BaseMultiItemAdapter<IncomeDetailsBean> {


    /**
     * Only the month and day binders capture type; the item rows ignore it. The keys given to
     * addItemType (0, 3, 1, 2) must match what IncomeDetailsBean.getItemType returns, because
     * onItemViewType at the end of the chain hands that value straight back as the view type.
     */
    public ConsumptionDetailsAdapter( final int type) {
        super();
        addItemType(0, new OnMultiItemAdapterListener<IncomeDetailsBean, MonthItemViewVH>() {
            @NonNull
            @Override
            public MonthItemViewVH onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new MonthItemViewVH(parent);
            }

            @Override
            public void onBind(@NonNull MonthItemViewVH holder, int position, @Nullable IncomeDetailsBean item) {
                // Every layout takes its time label from getEveryday.
                holder.viewBinding.timeView.setText(item.getEveryday());
                    // With type 1 the total is the raw getTotalDia string, with no formatting and
                    // no currency sign, and the tip label keeps the text its layout gives it.
                    if (type ==1) {
                        holder.viewBinding.totalDiaView.setText(item.getTotalDia());
                    } else {
                        // Otherwise user type 2 switches to money. A country of exactly "CN" gives
                        // the formatted getTotalCnPrice followed by ¥. Any other country, null
                        // included since the literal is the receiver of equals, gives
                        // getTotalUsPrice followed by $. Every other user type falls back to the
                        // raw diamond total.
                        if( LoginTokenBean.Companion.getInstance().getUserBean().getUserType() ==2){
                            if( "CN".equals(LoginTokenBean.Companion.getInstance().getCountry())){
                                holder.viewBinding.totalDiaView.setText(BigDecimalUtils.INSTANCE.getValue(item.getTotalCnPrice())+"¥");
                            }else{
                                holder.viewBinding.totalDiaView.setText(BigDecimalUtils.INSTANCE.getValue(item.getTotalUsPrice())+"$");
                            }
                        }else{
                            holder.viewBinding.totalDiaView.setText(item.getTotalDia());
                        }

                        // The month tip string is set only on this branch, so a month header bound
                        // with type 1 never gets it.
                        holder.viewBinding.userType.setText(getContext().getString(R.string.income_month_tip));
                    }
                }

            // Detach only logs to standard output; the listener's signature takes a plain
            // RecyclerView.ViewHolder, so the instanceof check narrows it first.
            @Override
            public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
                if (holder instanceof MonthItemViewVH) {
                    System.out.println("---------------------- >> onViewDetachedFromWindow ItemViewVH");
                }
            }
        }).addItemType(3, new OnMultiItemAdapterListener<IncomeDetailsBean, DayItemViewVH>() {
            @NonNull
            @Override
            public DayItemViewVH onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new DayItemViewVH(parent);
            }

            @Override
            public void onBind(@NonNull DayItemViewVH holder, int position, @Nullable IncomeDetailsBean item) {
                holder.viewBinding.timeView.setText(item.getEveryday());
                // The selection is the same as the month header's: type 1 keeps the raw diamond
                // total, and otherwise user type 2 gets a currency amount chosen by country.
                if (type ==1) {
                    holder.viewBinding.totalDiaView.setText(item.getTotalDia());
                } else {
                    if( LoginTokenBean.Companion.getInstance().getUserBean().getUserType() ==2){
                        if( "CN".equals(LoginTokenBean.Companion.getInstance().getCountry())){
                            holder.viewBinding.totalDiaView.setText((BigDecimalUtils.INSTANCE.getValue(item.getTotalCnPrice())+"¥"));
                        }else{
                            holder.viewBinding.totalDiaView.setText(BigDecimalUtils.INSTANCE.getValue(item.getTotalUsPrice())+"$");
                        }
                    }else{
                        holder.viewBinding.totalDiaView.setText(item.getTotalDia());
                    }

                    // Day headers differ from month headers only in their layout and in this tip
                    // string.
                    holder.viewBinding.userType.setText(getContext().getString(R.string.income_day_tip));
                }
            }

            @Override
            public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
                if (holder instanceof DayItemViewVH) {
                    System.out.println("---------------------- >> onViewDetachedFromWindow ItemViewVH");
                }
            }
        }).addItemType(1, new OnMultiItemAdapterListener<IncomeDetailsBean, ItemViewVH>() {
            @NonNull
            @Override
            public ItemViewVH onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new ItemViewVH(parent);
            }

            @Override
            public void onBind(@NonNull ItemViewVH holder, int position, @Nullable IncomeDetailsBean item) {
                // Plain item rows show avatar, time, name and a total that BigDecimalUtils always
                // formats, with no currency sign and no user-type check.
                ImageLoader.loadImage(holder.viewBinding.handView,item.getHeadPortrait());
                holder.viewBinding.timeView.setText(item.getEveryday());
                holder.viewBinding.nameView.setText(item.getName());
                holder.viewBinding.totalDiaView.setText(BigDecimalUtils.INSTANCE.getValue(item.getTotalDia()));
            }

            @Override
            public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
                if (holder instanceof ItemViewVH) {
                    System.out.println("---------------------- >> onViewDetachedFromWindow ItemViewVH");
                }
            }
        }).addItemType(2, new OnMultiItemAdapterListener<IncomeDetailsBean, ItemViewVH1>() {
            @NonNull
            @Override
            public ItemViewVH1 onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new ItemViewVH1(parent);
            }

            @Override
            public void onBind(@NonNull ItemViewVH1 holder, int position, @Nullable IncomeDetailsBean item) {
                ImageLoader.loadImage(holder.viewBinding.handView, item.getHeadPortrait());
                holder.viewBinding.timeView.setText(item.getEveryday());
                holder.viewBinding.nameView.setText(item.getName());
                // Unlike the headers, this row uses the per-order getCnPrice or getUsPrice rather
                // than the totals when user type is 2, still with ¥ for "CN" and $ otherwise.
                // Other user types get the formatted getTotalDia.
                if( LoginTokenBean.Companion.getInstance().getUserBean().getUserType() ==2){
                    if( "CN".equals(LoginTokenBean.Companion.getInstance().getCountry())){
                        holder.viewBinding.totalDiaView.setText(BigDecimalUtils.INSTANCE.getValue(item.getCnPrice())+"¥");
                    }else{
                        holder.viewBinding.totalDiaView.setText(BigDecimalUtils.INSTANCE.getValue(item.getUsPrice())+"$");
                    }
                }else{
                    holder.viewBinding.totalDiaView.setText(BigDecimalUtils.INSTANCE.getValue(item.getTotalDia()));
                }
                // The order type decides whether the row shows videoView text or a giftView image.
                // Type 1 (video) and type 2 (audio) show getTime with a matching end icon, 3 shows
                // getProductNum with a message icon, and 4 shows a gift image. Each text case
                // clears and hides giftView, so a recycled gift row cannot leak its image. Any
                // other order type changes neither view, so both keep what the holder last showed.
                switch (item.getOrderType()) {
                    case 1:
                        holder.viewBinding.videoView.setVisibility(View.VISIBLE);
                        holder.viewBinding.giftView.setImageResource(0);
                        holder.viewBinding.giftView.setVisibility(View.INVISIBLE);
                        holder.viewBinding.videoView.setText(item.getTime());
                        // The relative variant puts the icon at the end edge: the right in
                        // left-to-right layouts and the left in right-to-left ones.
                        holder.viewBinding.videoView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.income_video_icon, 0);
                        break;
                    case 2:
                        holder.viewBinding.videoView.setVisibility(View.VISIBLE);
                        holder.viewBinding.giftView.setImageResource(0);
                        holder.viewBinding.giftView.setVisibility(View.INVISIBLE);
                        holder.viewBinding.videoView.setText(item.getTime());
                        holder.viewBinding.videoView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.income_audio_icon, 0);
                        break;
                    case 3:
                        holder.viewBinding.videoView.setVisibility(View.VISIBLE);
                        holder.viewBinding.giftView.setImageResource(0);
                        holder.viewBinding.giftView.setVisibility(View.INVISIBLE);
                        // Message rows put the product count where the video and audio rows put
                        // getTime.
                        holder.viewBinding.videoView.setText(item.getProductNum());
                        holder.viewBinding.videoView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.income_message_icon, 0);
                        break;
                    case 4:
                        // Gift rows swap the text cell for the image. The image is cleared first,
                        // so with an empty product code it stays blank.
                        holder.viewBinding.videoView.setVisibility(View.INVISIBLE);
                        holder.viewBinding.giftView.setVisibility(View.VISIBLE);
                        holder.viewBinding.giftView.setImageResource(0);
                        if (!TextUtils.isEmpty(item.getProductCode())) {
                            // Known product codes map one to one onto bundled images. Any code
                            // outside this set also hides giftView, and since videoView is already
                            // hidden the cell shows nothing.
                            switch (item.getProductCode()){//礼物渲染

                                case "gift01":
                                    holder.viewBinding.giftView.setImageResource(R.mipmap.chat_reward_flower);
                                    break;
                                case "gift02":
                                    holder.viewBinding.giftView.setImageResource(R.mipmap.chat_reward_love);
                                    break;
                                case "gift03":
                                    holder.viewBinding.giftView.setImageResource(R.mipmap.chat_reward_hug);
                                    break;
                                case "gift04":
                                    holder.viewBinding.giftView.setImageResource(R.mipmap.chat_reward_kiss);
                                    break;
                                case "gift05":
                                    holder.viewBinding.giftView.setImageResource(R.mipmap.chat_reward_drill);
                                    break;
                                case "gift06":
                                    holder.viewBinding.giftView.setImageResource(R.mipmap.chat_reward_car);
                                    break;
                                case "gift07":
                                    holder.viewBinding.giftView.setImageResource(R.mipmap.chat_reward_yacht);
                                    break;
                                case "gift08":
                                    holder.viewBinding.giftView.setImageResource(R.mipmap.chat_reward_rocket);
                                    break;
                                case "gift11":
                                    holder.viewBinding.giftView.setImageResource(R.mipmap.gift_11_icon);
                                    break;
                                case "gift12":
                                    holder.viewBinding.giftView.setImageResource(R.mipmap.gift_12_icon);
                                    break;
                                case "gift13":
                                    holder.viewBinding.giftView.setImageResource(R.mipmap.gift_13_icon);
                                    break;
                                case "gift21":
                                    holder.viewBinding.giftView.setImageResource(R.mipmap.video_reward_hug);
                                    break;
                                case "gift22":
                                    holder.viewBinding.giftView.setImageResource(R.mipmap.video_reward_kiss);
                                    break;
                                case "gift23":
                                    holder.viewBinding.giftView.setImageResource(R.mipmap.video_reward_diamond);
                                    break;
                                default:
                                    holder.viewBinding.giftView.setImageResource(0);
                                    holder.viewBinding.giftView.setVisibility(View.INVISIBLE);
                                    break;
                            }
                        }
                    // Case 4 has no break and reaches this default, which does nothing further, so
                    // the gift handling stands as set.
                    default:
                        break;
                }
            }

            @Override
            public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
                if (holder instanceof ItemViewVH1) {
                    System.out.println("---------------------- >> onViewDetachedFromWindow ItemViewVH");
                }
            }
        }).onItemViewType(new OnItemViewTypeListener<IncomeDetailsBean>() {
            @Override
            public int onItemViewType(int position, @NonNull List<? extends IncomeDetailsBean> list) {
                // The view type is read straight from the bean, so each item's getItemType must be
                // one of the four registered keys.
                return list.get(position).getItemType();
            }
        });
    }

    /**
     * Each holder keeps its generated binding, so binders reach views by field. The ViewGroup
     * constructor inflates with attachToParent false because RecyclerView attaches the item view
     * itself. It still passes the parent so the layout's params resolve against it.
     */
    static class MonthItemViewVH extends RecyclerView.ViewHolder {
        IncomeMonthLayoutItemBinding viewBinding;

        public MonthItemViewVH(IncomeMonthLayoutItemBinding viewBinding1) {
            super(viewBinding1.getRoot());
            this.viewBinding = viewBinding1;
        }

        public MonthItemViewVH(ViewGroup parent) {
            this(IncomeMonthLayoutItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    /**
     * Holder for day headers (key 3), built the same way.
     */
    static class DayItemViewVH extends RecyclerView.ViewHolder {
        IncomeDayLayoutItemBinding viewBinding;

        public DayItemViewVH(IncomeDayLayoutItemBinding viewBinding1) {
            super(viewBinding1.getRoot());
            this.viewBinding = viewBinding1;
        }

        public DayItemViewVH(ViewGroup parent) {
            this(IncomeDayLayoutItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    /**
     * Holder for plain item rows (key 1), built the same way.
     */
    static class ItemViewVH extends RecyclerView.ViewHolder {
        IncomeLayoutItemBinding viewBinding;

        public ItemViewVH(IncomeLayoutItemBinding viewBinding1) {
            super(viewBinding1.getRoot());
            this.viewBinding = viewBinding1;
        }

        public ItemViewVH(ViewGroup parent) {
            this(IncomeLayoutItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    /**
     * Holder for order-detail rows (key 2), built the same way.
     */
    static class ItemViewVH1 extends RecyclerView.ViewHolder {
        IncomeAnchorLayoutItemBinding viewBinding;
        public ItemViewVH1(IncomeAnchorLayoutItemBinding viewBinding1) {
            super(viewBinding1.getRoot());
            this.viewBinding = viewBinding1;
        }

        public ItemViewVH1(ViewGroup parent) {
            this(IncomeAnchorLayoutItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }
}
