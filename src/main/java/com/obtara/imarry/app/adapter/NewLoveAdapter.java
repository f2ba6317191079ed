/*
 * Binds UserLikeLoves.Data records into four row layouts that repeat in order, choosing the layout
 * only from the row's position modulo 4. Each of the four registered item types inflates its own
 * generated binding into a small ViewHolder, then runs the same bind steps. The avatar is blurred
 * from position 2 onward when the login's VIP value is zero or less. A height-and-profession line
 * is hidden when height is not positive. A tag is chosen from a one-letter code in the label. The
 * constructor registers all four types, since the position rule can yield any value from 0 to 3.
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

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.jess.arms.bean.LoginTokenBean;
import com.jess.arms.constant.ConstantKt;
import com.mp.imarry.bean.UserLikeLoves;
import com.mp.imarry.icon.R;
import com.mp.imarry.image.ImageLoader;
import com.obtara.imarry.databinding.LoveNewLayoutItem1Binding;
import com.obtara.imarry.databinding.LoveNewLayoutItem2Binding;
import com.obtara.imarry.databinding.LoveNewLayoutItem3Binding;
import com.obtara.imarry.databinding.LoveNewLayoutItemBinding;

import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * All four item types share one record list. The type key chosen per position is what differs
 * between rows, since every listener reads the same record fields.
 */
public class NewLoveAdapter extends BaseMultiItemAdapter<UserLikeLoves.Data> {

    /**
     * Holder for item type 0. The binding is kept so the type 0 listener can reach
     * userHeartbeatImg, interestAge and tagText without view lookups.
     */
    static class OneUserHomeAdapter extends RecyclerView.ViewHolder {
        /**
         * This field is private to the holder, but the anonymous listeners read it directly, which
         * Java allows because they sit in the same enclosing class.
         */
        private LoveNewLayoutItemBinding binding;

        /**
         * The binding's root view becomes the item view, so that root is what RecyclerView
         * attaches and recycles.
         */
        public OneUserHomeAdapter(LoveNewLayoutItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Holder for item type 1, built the same way over LoveNewLayoutItem1Binding.
     */
    static class OneUserHomeAdapter1 extends RecyclerView.ViewHolder {
        private LoveNewLayoutItem1Binding binding;

        public OneUserHomeAdapter1(LoveNewLayoutItem1Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Holder for item type 2, over LoveNewLayoutItem2Binding.
     */
    static class OneUserHomeAdapter2 extends RecyclerView.ViewHolder {
        private LoveNewLayoutItem2Binding binding;

        public OneUserHomeAdapter2(LoveNewLayoutItem2Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Holder for item type 3, over LoveNewLayoutItem3Binding.
     */
    static class OneUserHomeAdapter3 extends RecyclerView.ViewHolder {
        private LoveNewLayoutItem3Binding binding;

        public OneUserHomeAdapter3(LoveNewLayoutItem3Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Registers item types 0 to 3, then the type chooser. The keys passed to addItemType cover
     * every value that position % 4 can return.
     */
    public NewLoveAdapter() {
        addItemType(0, new OnMultiItemAdapterListener<UserLikeLoves.Data, OneUserHomeAdapter>() {
            @NonNull
            @Override
            public OneUserHomeAdapter onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                // Inflates with the adapter's getContext() rather than the context argument, and
                // with attachToParent false because RecyclerView adds the view itself.
                return new OneUserHomeAdapter(LoveNewLayoutItemBinding.inflate(LayoutInflater.from(getContext()), parent, false));
            }

            @Override
            public void onBind(@NonNull OneUserHomeAdapter holder, int position, @Nullable UserLikeLoves.Data data) {
                // A null record skips the whole bind, leaving the holder's views as last set.
                if (null != data) {
                    // The threshold here is position > 1, so only rows 0 and 1 stay clear when VIP
                    // is zero or less. Position counts across all types: for example, position 5
                    // (type 1) is blurred.
                    if (position > 1 && LoginTokenBean.Companion.getInstance().getVip() <= 0) {
                        // BlurTransformation's two arguments give blur radius 25 with downsampling
                        // 4.
                        ImageLoader.loadImage(holder.binding.userHeartbeatImg, RequestOptions.bitmapTransform(new BlurTransformation(25, 4)), data.headPortrait);
                    } else {
                        ImageLoader.loadImage(holder.binding.userHeartbeatImg, data.headPortrait);
                    }
                    // A height of 0 or less hides the whole line even when profession is set. For
                    // example, height 0 with a profession still gives GONE.
                    if (data.height > 0) {
                        // height is used as an index into getHeightList(), so it must lie within
                        // that list's range. Profession is appended after "·" only when it is
                        // non-empty. Education is not shown in this adapter.
                        holder.binding.interestAge.setText(ConstantKt.getHeightList().get(data.height) + (TextUtils.isEmpty(data.profession) ? "" : "·" + data.profession));
                        // Visibility is set on both branches, because a recycled holder may arrive
                        // with interestAge hidden or shown from an earlier record.
                        holder.binding.interestAge.setVisibility(View.VISIBLE);
                    } else {
                        holder.binding.interestAge.setVisibility(View.GONE);
                    }
                    // An empty or null label hides the tag. A label without "-", one that does
                    // not split into exactly two parts, or one with an unknown code also hides
                    // the tag.
                    if (TextUtils.isEmpty(data.label)) {
                        holder.binding.tagText.setVisibility(View.GONE);
                    } else {
                        // The tag is hidden before matching, so each code branch only has to set
                        // VISIBLE. Without this reset, a recycled row could keep the previous
                        // record's tag when the new code is unknown.
                        holder.binding.tagText.setVisibility(View.GONE);
                        if (data.label.contains("-")) {
                            // Example: "F-3" splits into ["F", "3"] and shows the F resource.
                            // Unlike the H case in MessageVisitorAdapter, the second part is never
                            // used here.
                            String[] labelContents = data.label.split("-");
                            // "A-" splits to ["A"] because trailing empty strings are dropped, so
                            // it fails this check. "-3" passes as ["", "3"], but its empty code
                            // matches no branch.
                            if (labelContents.length == 2) {
                                if ("A".equals(labelContents[0])) {
                                    holder.binding.tagText.setText(getContext().getString(R.string.She_is_curious_about_you));
                                    holder.binding.tagText.setVisibility(View.VISIBLE);
                                }
                                if ("B".equals(labelContents[0])) {
                                    holder.binding.tagText.setText(getContext().getString(R.string.She_is_interested_in_you));
                                    holder.binding.tagText.setVisibility(View.VISIBLE);
                                }
                                if ("C".equals(labelContents[0])) {
                                    holder.binding.tagText.setText(getContext().getString(R.string.He_read_your_profile_very_carefully));
                                    holder.binding.tagText.setVisibility(View.VISIBLE);
                                }
                                if ("D".equals(labelContents[0])) {
                                    holder.binding.tagText.setText(getContext().getString(R.string.I_think_you_are_very_special));
                                    holder.binding.tagText.setVisibility(View.VISIBLE);
                                }
                                if ("E".equals(labelContents[0])) {
                                    // Code E sets a literal string rather than a string resource,
                                    // so its text is the same in every locale. The other codes
                                    // follow the app's resources.
                                    holder.binding.tagText.setText("很认证看了你的资料");
                                    holder.binding.tagText.setVisibility(View.VISIBLE);
                                }
                                if ("F".equals(labelContents[0])) {
                                    holder.binding.tagText.setText(getContext().getString(R.string.I_fell_in_love_with_you_at_first_sight));
                                    holder.binding.tagText.setVisibility(View.VISIBLE);
                                }
                                if ("G".equals(labelContents[0])) {
                                    holder.binding.tagText.setText(getContext().getString(R.string.I_like_you_very_much));
                                    holder.binding.tagText.setVisibility(View.VISIBLE);
                                }
                                if ("H".equals(labelContents[0])) {
                                    holder.binding.tagText.setText(getContext().getString(R.string.I_think_you_have_a_good_temperament));
                                    holder.binding.tagText.setVisibility(View.VISIBLE);
                                }
                                if ("I".equals(labelContents[0])) {
                                    holder.binding.tagText.setText(getContext().getString(R.string.I_think_you_have_a_strong_aura));
                                    holder.binding.tagText.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                }
            }
        });
        // Type 1 repeats type 0's bind steps over LoveNewLayoutItem1Binding. A change made in one
        // listener does not reach the other three.
        addItemType(1, new OnMultiItemAdapterListener<UserLikeLoves.Data, OneUserHomeAdapter1>() {

            @NonNull
            @Override
            public OneUserHomeAdapter1 onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                // Inflates LoveNewLayoutItem1Binding, which must expose userHeartbeatImg,
                // interestAge and tagText for the bind below to compile.
                return new OneUserHomeAdapter1(LoveNewLayoutItem1Binding.inflate(LayoutInflater.from(getContext()), parent, false));
            }

            @Override
            public void onBind(@NonNull OneUserHomeAdapter1 holder, int position, @Nullable UserLikeLoves.Data data) {
                if (null != data) {
                    // Same position > 1 threshold as type 0. For example, position 1 is type 1 and
                    // shown clear, while position 9 is type 1 and blurred when VIP is zero or
                    // less.
                    if (position > 1 && LoginTokenBean.Companion.getInstance().getVip() <= 0) {
                        ImageLoader.loadImage(holder.binding.userHeartbeatImg, RequestOptions.bitmapTransform(new BlurTransformation(25, 4)), data.headPortrait);
                    } else {
                        ImageLoader.loadImage(holder.binding.userHeartbeatImg, data.headPortrait);
                    }
                    if (data.height > 0) {
                        // Shows the height entry, then "·" and the profession only when profession
                        // is non-empty. A record with no profession shows the height entry alone.
                        holder.binding.interestAge.setText(ConstantKt.getHeightList().get(data.height) + (TextUtils.isEmpty(data.profession) ? "" : "·" + data.profession));
                        holder.binding.interestAge.setVisibility(View.VISIBLE);
                    } else {
                        holder.binding.interestAge.setVisibility(View.GONE);
                    }
                    // Same label rule as type 0: an empty, malformed or unknown label hides the
                    // tag.
                    if (TextUtils.isEmpty(data.label)) {
                        holder.binding.tagText.setVisibility(View.GONE);
                    } else {
                        holder.binding.tagText.setVisibility(View.GONE);
                        if (data.label.contains("-")) {
                            String[] labelContents = data.label.split("-");
                            if (labelContents.length == 2) {
                                if ("A".equals(labelContents[0])) {
                                    holder.binding.tagText.setText(getContext().getString(R.string.She_is_curious_about_you));
                                    holder.binding.tagText.setVisibility(View.VISIBLE);
                                }
                                if ("B".equals(labelContents[0])) {
                                    holder.binding.tagText.setText(getContext().getString(R.string.She_is_interested_in_you));
                                    holder.binding.tagText.setVisibility(View.VISIBLE);
                                }
                                if ("C".equals(labelContents[0])) {
                                    holder.binding.tagText.setText(getContext().getString(R.string.He_read_your_profile_very_carefully));
                                    holder.binding.tagText.setVisibility(View.VISIBLE);
                                }
                                if ("D".equals(labelContents[0])) {
                                    holder.binding.tagText.setText(getContext().getString(R.string.I_think_you_are_very_special));
                                    holder.binding.tagText.setVisibility(View.VISIBLE);
                                }
                                if ("E".equals(labelContents[0])) {
                                    // Literal string for code E, as in type 0.
                                    holder.binding.tagText.setText("很认证看了你的资料");
                                    holder.binding.tagText.setVisibility(View.VISIBLE);
                                }
                                if ("F".equals(labelContents[0])) {
                                    holder.binding.tagText.setText(getContext().getString(R.string.I_fell_in_love_with_you_at_first_sight));
                                    holder.binding.tagText.setVisibility(View.VISIBLE);
                                }
                                if ("G".equals(labelContents[0])) {
                                    holder.binding.tagText.setText(getContext().getString(R.string.I_like_you_very_much));
                                    holder.binding.tagText.setVisibility(View.VISIBLE);
                                }
                                if ("H".equals(labelContents[0])) {
                                    holder.binding.tagText.setText(getContext().getString(R.string.I_think_you_have_a_good_temperament));
                                    holder.binding.tagText.setVisibility(View.VISIBLE);
                                }
                                if ("I".equals(labelContents[0])) {
                                    holder.binding.tagText.setText(getContext().getString(R.string.I_think_you_have_a_strong_aura));
                                    holder.binding.tagText.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                }
            }
        });
        // Type 2 bind, identical to types 0 and 1 apart from the LoveNewLayoutItem2Binding layout.
        addItemType(2, new OnMultiItemAdapterListener<UserLikeLoves.Data, OneUserHomeAdapter2>() {
            @NonNull
            @Override
            public OneUserHomeAdapter2 onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                // Inflated with attachToParent false, leaving attachment to RecyclerView.
                return new OneUserHomeAdapter2(LoveNewLayoutItem2Binding.inflate(LayoutInflater.from(getContext()), parent, false));
            }

            @Override
            public void onBind(@NonNull OneUserHomeAdapter2 holder, int position, @Nullable UserLikeLoves.Data data) {
                if (null != data) {
                    // Type 2 rows sit at positions 2, 6, 10 and so on, all past position 1. So
                    // with VIP zero or less, every type 2 row is blurred.
                    if (position > 1 && LoginTokenBean.Companion.getInstance().getVip() <= 0) {
                        ImageLoader.loadImage(holder.binding.userHeartbeatImg, RequestOptions.bitmapTransform(new BlurTransformation(25, 4)), data.headPortrait);
                    } else {
                        ImageLoader.loadImage(holder.binding.userHeartbeatImg, data.headPortrait);
                    }
                    if (data.height > 0) {
                        // Height line built the same way as in types 0 and 1.
                        holder.binding.interestAge.setText(ConstantKt.getHeightList().get(data.height) + (TextUtils.isEmpty(data.profession) ? "" : "·" + data.profession));
                        holder.binding.interestAge.setVisibility(View.VISIBLE);
                    } else {
                        holder.binding.interestAge.setVisibility(View.GONE);
                    }
                    // Same label rule: an empty, malformed or unknown label hides the tag.
                    if (TextUtils.isEmpty(data.label)) {
                        holder.binding.tagText.setVisibility(View.GONE);
                    } else {
                        // Reset before the code match so an unmatched code stays hidden.
                        holder.binding.tagText.setVisibility(View.GONE);
                        if (data.label.contains("-")) {
                            String[] labelContents = data.label.split("-");
                            if (labelContents.length == 2) {
                                if ("A".equals(labelContents[0])) {
                                    holder.binding.tagText.setText(getContext().getString(R.string.She_is_curious_about_you));
                                    holder.binding.tagText.setVisibility(View.VISIBLE);
                                }
                                if ("B".equals(labelContents[0])) {
                                    holder.binding.tagText.setText(getContext().getString(R.string.She_is_interested_in_you));
                                    holder.binding.tagText.setVisibility(View.VISIBLE);
                                }
                                if ("C".equals(labelContents[0])) {
                                    holder.binding.tagText.setText(getContext().getString(R.string.He_read_your_profile_very_carefully));
                                    holder.binding.tagText.setVisibility(View.VISIBLE);
                                }
                                if ("D".equals(labelContents[0])) {
                                    holder.binding.tagText.setText(getContext().getString(R.string.I_think_you_are_very_special));
                                    holder.binding.tagText.setVisibility(View.VISIBLE);
                                }
                                if ("E".equals(labelContents[0])) {
                                    // Code E again uses the literal string.
                                    holder.binding.tagText.setText("很认证看了你的资料");
                                    holder.binding.tagText.setVisibility(View.VISIBLE);
                                }
                                if ("F".equals(labelContents[0])) {
                                    holder.binding.tagText.setText(getContext().getString(R.string.I_fell_in_love_with_you_at_first_sight));
                                    holder.binding.tagText.setVisibility(View.VISIBLE);
                                }
                                if ("G".equals(labelContents[0])) {
                                    holder.binding.tagText.setText(getContext().getString(R.string.I_like_you_very_much));
                                    holder.binding.tagText.setVisibility(View.VISIBLE);
                                }
                                if ("H".equals(labelContents[0])) {
                                    holder.binding.tagText.setText(getContext().getString(R.string.I_think_you_have_a_good_temperament));
                                    holder.binding.tagText.setVisibility(View.VISIBLE);
                                }
                                if ("I".equals(labelContents[0])) {
                                    holder.binding.tagText.setText(getContext().getString(R.string.I_think_you_have_a_strong_aura));
                                    holder.binding.tagText.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                }
            }
        });
        // Type 3 bind, the last of the four registered layouts, over LoveNewLayoutItem3Binding.
        addItemType(3, new OnMultiItemAdapterListener<UserLikeLoves.Data, OneUserHomeAdapter3>() {

            @NonNull
            @Override
            public OneUserHomeAdapter3 onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new OneUserHomeAdapter3(LoveNewLayoutItem3Binding.inflate(LayoutInflater.from(getContext()), parent, false));
            }

            @Override
            public void onBind(@NonNull OneUserHomeAdapter3 holder, int position, @Nullable UserLikeLoves.Data data) {
                if (null != data) {
                    // Type 3 rows sit at positions 3, 7, 11 and so on, all past position 1. So
                    // with VIP zero or less, every one of them is blurred.
                    if (position > 1 && LoginTokenBean.Companion.getInstance().getVip() <= 0) {
                        ImageLoader.loadImage(holder.binding.userHeartbeatImg, RequestOptions.bitmapTransform(new BlurTransformation(25, 4)), data.headPortrait);
                    } else {
                        ImageLoader.loadImage(holder.binding.userHeartbeatImg, data.headPortrait);
                    }
                    if (data.height > 0) {
                        // Same height and profession line as the other types.
                        holder.binding.interestAge.setText(ConstantKt.getHeightList().get(data.height) + (TextUtils.isEmpty(data.profession) ? "" : "·" + data.profession));
                        holder.binding.interestAge.setVisibility(View.VISIBLE);
                    } else {
                        holder.binding.interestAge.setVisibility(View.GONE);
                    }
                    // Same label rule: an empty, malformed or unknown label hides the tag.
                    if (TextUtils.isEmpty(data.label)) {
                        holder.binding.tagText.setVisibility(View.GONE);
                    } else {
                        holder.binding.tagText.setVisibility(View.GONE);
                        if (data.label.contains("-")) {
                            String[] labelContents = data.label.split("-");
                            if (labelContents.length == 2) {
                                if ("A".equals(labelContents[0])) {
                                    holder.binding.tagText.setText(getContext().getString(R.string.She_is_curious_about_you));
                                    holder.binding.tagText.setVisibility(View.VISIBLE);
                                }
                                if ("B".equals(labelContents[0])) {
                                    holder.binding.tagText.setText(getContext().getString(R.string.She_is_interested_in_you));
                                    holder.binding.tagText.setVisibility(View.VISIBLE);
                                }
                                if ("C".equals(labelContents[0])) {
                                    holder.binding.tagText.setText(getContext().getString(R.string.He_read_your_profile_very_carefully));
                                    holder.binding.tagText.setVisibility(View.VISIBLE);
                                }
                                if ("D".equals(labelContents[0])) {
                                    holder.binding.tagText.setText(getContext().getString(R.string.I_think_you_are_very_special));
                                    holder.binding.tagText.setVisibility(View.VISIBLE);
                                }
                                if ("E".equals(labelContents[0])) {
                                    // Literal string for code E, matching the other three types.
                                    holder.binding.tagText.setText("很认证看了你的资料");
                                    holder.binding.tagText.setVisibility(View.VISIBLE);
                                }
                                if ("F".equals(labelContents[0])) {
                                    holder.binding.tagText.setText(getContext().getString(R.string.I_fell_in_love_with_you_at_first_sight));
                                    holder.binding.tagText.setVisibility(View.VISIBLE);
                                }
                                if ("G".equals(labelContents[0])) {
                                    holder.binding.tagText.setText(getContext().getString(R.string.I_like_you_very_much));
                                    holder.binding.tagText.setVisibility(View.VISIBLE);
                                }
                                if ("H".equals(labelContents[0])) {
                                    holder.binding.tagText.setText(getContext().getString(R.string.I_think_you_have_a_good_temperament));
                                    holder.binding.tagText.setVisibility(View.VISIBLE);
                                }
                                if ("I".equals(labelContents[0])) {
                                    holder.binding.tagText.setText(getContext().getString(R.string.I_think_you_have_a_strong_aura));
                                    holder.binding.tagText.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                }
            }
        });
        // Registered after all four item types. The chooser's return value selects which of them
        // creates and binds each row.
        onItemViewType(new OnItemViewTypeListener<UserLikeLoves.Data>() {
            @Override
            public int onItemViewType(int position, @NonNull List<? extends UserLikeLoves.Data> list) {
                // Ignores the list and cycles layouts by position: positions 0 to 3 map to types 0
                // to 3, position 4 returns to type 0, and position 10 gives 10 % 4 = 2. Inserting
                // or removing a row therefore changes the type of every row after it once those
                // rows are rebound.
                return position % 4;
            }
        });
    }
}
