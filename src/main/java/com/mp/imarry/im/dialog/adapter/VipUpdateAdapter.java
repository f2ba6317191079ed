/*
 * Lists VIP upgrade offers in two layouts, chosen by position alone and not by any item field. The
 * item at position 0 uses the special-offer layout (view type 1), and every later item uses the
 * ordinary upgrade layout (view type 2). Each holder wraps a generated view binding, inflated
 * without attaching to the parent. Type 1 rows show the original and current price, the saving on
 * the buy button, a daily-chat-limit title from the logged-in user's chat data, and a subtitle
 * with a coloured tail. Type 2 rows show a price and a chat allowance.
 */
package com.mp.imarry.im.dialog.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.jess.arms.bean.LoginTokenBean;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.mp.imarry.bean.RechargeSortInfo;
import com.mp.imarry.icon.R;
import com.mp.imarry.im.databinding.DialogSpecialOfferVipUpgradeItemBinding;
import com.mp.imarry.im.databinding.DialogVipUpgradeItemBinding;
import com.mp.imarry.utils.BigDecimalUtils;

import java.util.List;

public class VipUpdateAdapter extends BaseMultiItemAdapter<RechargeSortInfo> {

    public VipUpdateAdapter() {
        addItemType(1, new OnMultiItemAdapterListener<RechargeSortInfo, MonthItemView>() {
            @Override
            public MonthItemView onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new MonthItemView(parent);
            }

            @Override
            public void onBind(@NonNull MonthItemView holder, int position, @Nullable RechargeSortInfo item) {
                // A null item leaves the recycled row's previous content unchanged.
                if (item == null) {
                    return;
                }
                holder.viewBinding.viewTitme.setText(item.name);
                // Each price is the item's unit string followed by the BigDecimalUtils formatting
                // of the number turned into text.
                String originPrice = item.unit + BigDecimalUtils.INSTANCE.getValue(item.getOriginPrice() + "");
                holder.viewBinding.originPrice.setText(originPrice);
                String dayPrice = item.unit
                        + BigDecimalUtils.INSTANCE.getValue(item.price + "");
                holder.viewBinding.btnBuyChatCard.setText(getContext().getString(R.string.Upgrade_now_save, BigDecimalUtils.INSTANCE.getValue(item.discounts + "")));
                holder.viewBinding.price.setText(dayPrice);
                // The title is set only when chat-count data exists; otherwise the layout's own
                // text or a recycled value stays.
                if (LoginTokenBean.Companion.getInstance().getChatNumResponse() != null) {
                    String title = getContext().getString(R.string.Your_has_reached_its_daily_chat_limit, LoginTokenBean.Companion.getInstance().getChatNumResponse().title);
                    holder.viewBinding.tvTitle.setText(title);
                }
                String prefixStr = ArmsUtils.getString(getContext(), R.string.Upgrade_Now);
                String highlightSuffix = ArmsUtils.getString(getContext(), R.string.Unlock_Lifetime_Chat);
                // Only the suffix is coloured: with a 12-character prefix and an 8-character
                // suffix, the span covers indexes 12 to 20, end exclusive. The colour is resolved
                // against the application from AppManager, not the adapter's context.
                String fullText = prefixStr + highlightSuffix;
                SpannableString spannableString = new SpannableString(fullText);
                ForegroundColorSpan highlight = new ForegroundColorSpan(ContextCompat.getColor(AppManager.getAppManager().getmApplication(), R.color.chat_Freely));
                spannableString.setSpan(
                        highlight,
                        spannableString.length() - highlightSuffix.length(),
                        spannableString.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                );
                holder.viewBinding.tvSubtitle.setText(spannableString);
            }
        }).addItemType(2, new OnMultiItemAdapterListener<RechargeSortInfo, MonthItemViewVH>() {
            @Override
            public MonthItemViewVH onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new MonthItemViewVH(parent);
            }

            @Override
            public void onBind(@NonNull MonthItemViewVH holder, int position, @Nullable RechargeSortInfo item) {
                if (item == null) {
                    return;
                }
                holder.viewBinding.chatTitle.setText(item.name);
                String dayPrice = item.unit
                        + BigDecimalUtils.INSTANCE.getValue(item.price + "");

                holder.viewBinding.price.setText(dayPrice);
                // number 0 selects the unlimited-daily-chats text. Any other number shows
                // Chat_with_up_to_people_total filled with chatNumber, so chatNumber 50 puts 50 in
                // the text.
                if (item.number == 0) {
                    holder.viewBinding.carTipView.setText(ArmsUtils.getString(getContext(), R.string.Unlimited_daily_chats));
                } else {
                    String carTipContent = getContext().getString(R.string.Chat_with_up_to_people_total, item.chatNumber);
                    holder.viewBinding.carTipView.setText(carTipContent);
                }
            }
        }).onItemViewType(new OnItemViewTypeListener<RechargeSortInfo>() {
            @Override
            public int onItemViewType(int position, @NonNull List<? extends RechargeSortInfo> list) {
                // Example: three offers render as one type 1 row followed by two type 2 rows; an
                // empty list renders nothing.
                if (position == 0) {
                    return 1;
                } else {
                    return 2;
                }
            }
        });
    }

    /**
     * Holder for the position-0 special-offer row; the ViewGroup constructor inflates its binding.
     */
    public static class MonthItemView extends RecyclerView.ViewHolder {

        DialogSpecialOfferVipUpgradeItemBinding viewBinding;

        public MonthItemView(DialogSpecialOfferVipUpgradeItemBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public MonthItemView(ViewGroup parent) {
            this(
                    DialogSpecialOfferVipUpgradeItemBinding.inflate(
                            LayoutInflater.from(parent.getContext()),
                            parent,
                            false)
            );
        }
    }

    /**
     * Holder for every row after the first, built on the ordinary upgrade item binding.
     */
    public static class MonthItemViewVH extends RecyclerView.ViewHolder {

        DialogVipUpgradeItemBinding viewBinding;

        public MonthItemViewVH(DialogVipUpgradeItemBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public MonthItemViewVH(ViewGroup parent) {
            this(
                    DialogVipUpgradeItemBinding.inflate(
                            LayoutInflater.from(parent.getContext()),
                            parent,
                            false)
            );
        }
    }
}
