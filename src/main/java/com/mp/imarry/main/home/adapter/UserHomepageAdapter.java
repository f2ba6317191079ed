/*
 * Shows a user's moments in a list with two row layouts, picked per item by image count.
 * onItemViewType sends items with exactly one image, or a null image list, to type 1. Type 1 shows
 * that image as a single cover. All other items go to type 2, which shows up to three images in a
 * three-column grid. Both binders fill the same text, date, address, counter, like and audit
 * fields. Tapping an image posts a sticky MediaScanEvent with the full image list, then opens the
 * preview route.
 */
package com.mp.imarry.main.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.jess.arms.bean.LoginTokenBean;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ARouterUtils;
import com.jess.arms.utils.ToolDateTime;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.mp.imarry.bean.ImageInfo;
import com.mp.imarry.bean.MomentInfo;
import com.mp.imarry.bean.event.MediaScanEvent;
import com.mp.imarry.icon.R;
import com.mp.imarry.image.ImageLoader;
import com.mp.imarry.main.circle.adapter.CircleImageAdapter;
import com.mp.imarry.main.databinding.UserPreviewCircleListItem1Binding;
import com.mp.imarry.main.databinding.UserPreviewCircleListItemBinding;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;
import java.util.Objects;

public class UserHomepageAdapter extends BaseMultiItemAdapter<MomentInfo> {
    /**
     * Fixed at construction. When true, rows show the audit-status badge and the delete-style more
     * icon; when false, the badge is hidden.
     */
    private boolean isPreview;

    public UserHomepageAdapter(boolean isPreview) {
        this.isPreview = isPreview;
        // Type 1 is chosen by onItemViewType when the item's image list is null or holds exactly
        // one image.
        addItemType(1, new OnMultiItemAdapterListener<MomentInfo, OneUserHomeAdapter>() {

            @NonNull
            @Override
            public OneUserHomeAdapter onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new OneUserHomeAdapter(parent);
            }

            @Override
            public void onBind(@NonNull OneUserHomeAdapter holder, int position, @Nullable MomentInfo item) {
                // A null item leaves the recycled holder showing whatever the previous item set.
                if (item != null) {
                    // 显示原文
                    holder.viewBinding.expandableTextView.setText(item.getContent());
                    // 显示翻译内容
                    holder.viewBinding.tvItemCircleContentTranslation.setText(item.getTransContent());
                    // 是否显示原文
                    if (TextUtils.isEmpty(item.getContent())) {
                        // With empty content the translation and the see-translation toggle are
                        // hidden too, even if a translation exists.
                        holder.viewBinding.expandableTextView.setVisibility(View.GONE);
                        holder.viewBinding.tvItemCircleContentTranslation.setVisibility(View.GONE);
                        holder.viewBinding.tvItemCircleSeeContentTrans.setVisibility(View.GONE);
                    } else {
                        holder.viewBinding.expandableTextView.setVisibility(View.VISIBLE);
                        holder.viewBinding.tvItemCircleContentTranslation.setVisibility(item.isShowTransContent() ? View.VISIBLE : View.GONE);
                        // The toggle is hidden only when the logged-in language equals the item's
                        // language. Objects.equals treats two nulls as equal, so both null also
                        // hides it.
                        holder.viewBinding.tvItemCircleSeeContentTrans.setVisibility(Objects.equals(LoginTokenBean.Companion.getInstance().getLanguage(), item.getLanguage()) ? View.GONE : View.VISIBLE);
                    }
                    // The same createTime is formatted twice: with pattern "d" for the day view,
                    // and with "M" as the argument of the month_ string resource.
                    holder.viewBinding.dayCreateTime.setText(ToolDateTime.getDateFormat(item.getCreateTime(), "d"));
                    String monthStr = getContext().getString(R.string.month_, ToolDateTime.getDateFormat(item.getCreateTime(), "M"));
                    holder.viewBinding.createTime.setText(monthStr);
                    // 显示地址信息
                    holder.viewBinding.addressView.setText(item.getAddress());
                    holder.viewBinding.laudRealNum.setText(String.valueOf(item.getLaudRealNum()));
                    // Any count of zero or below shows the write-comment prompt instead of a
                    // number.
                    holder.viewBinding.commentNumView.setText(item.getCommentNum() > 0 ? String.valueOf(item.getCommentNum()) : getContext().getString(R.string.circle_write_comments));
                    holder.viewBinding.addressView.setVisibility(TextUtils.isEmpty(item.getAddress()) ? View.GONE : View.VISIBLE);
                    holder.viewBinding.imageLike.setImageResource(item.isLike() ? R.mipmap.circle_no_like_icon : R.mipmap.circle_like_icon);
                    // 显示这个圈子内的图片信息
                    if (item.getImages() == null || item.getImages().isEmpty()) {
                        // 不显示图片信息
                        holder.viewBinding.rvItemCircle.setVisibility(View.GONE);
                        // The video badge is also hidden here so a recycled row never keeps it
                        // from an earlier video item.
                        holder.viewBinding.videoType.setVisibility(View.GONE);
                    } else {
                        // 显示图片信息
                        holder.viewBinding.rvItemCircle.setVisibility(View.VISIBLE);
                        // Only the first image is shown, as its thumbnail; a type of 3 marks it as
                        // a video.
                        ImageInfo imageInfo = item.getImages().get(0);
                        ImageLoader.loadImage(holder.viewBinding.rvItemCircle, imageInfo.getThumbnail());
                        // 判断是否视频
                        holder.viewBinding.videoType.setVisibility(imageInfo.getType() == 3 ? View.VISIBLE : View.GONE);
                    }
                    // The listener is set even when there are no images and the view is hidden.
                    // The event carries the cover image's index 0 and the full image list.
                    holder.viewBinding.rvItemCircle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 显示图片的原图信息
                            MediaScanEvent event = new MediaScanEvent();
                            event.setPosition(0);
                            event.setCurrentDatas(item.getImages());
                            EventBusManager.getInstance().postSticky(event);
                            // 找到对应Activity
                            ARouterUtils.Companion.getInstance().startActivity("/iMarry/PreviewActivity");
                        }
                    });
                    // 是否显示审核状态
                    if (isPreview) {
                        // Status 1 shows the in-review badge and 2 hides it. Every other value,
                        // including 0 or negatives, falls to the failure badge.
                        if (item.getAuditStatus() == 1) {
                            // 审核中
                            holder.viewBinding.auditStatusView.setVisibility(View.VISIBLE);
                            holder.viewBinding.auditStatusView.setText(getContext().getString(R.string.circle_comment_review));
                            holder.viewBinding.auditStatusView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.album_review));
                        } else if (item.getAuditStatus() == 2) {
                            // 正常内容
                            holder.viewBinding.auditStatusView.setVisibility(View.GONE);
                        } else {
                            // 审核失败
                            holder.viewBinding.auditStatusView.setVisibility(View.VISIBLE);
                            holder.viewBinding.auditStatusView.setText(getContext().getString(R.string.circle_comment_review_error));
                            holder.viewBinding.auditStatusView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.album_fail));
                        }
                        // Each branch sets both the badge and the more icon, because the badge
                        // state changes per item on recycled rows.
                        holder.viewBinding.circleMore.setImageResource(R.mipmap.circle_more_delete);
                    } else {
                        holder.viewBinding.auditStatusView.setVisibility(View.GONE);
                        holder.viewBinding.circleMore.setImageResource(R.mipmap.user_more_icon);
                    }
                }
            }
        }).addItemType(2, new OnMultiItemAdapterListener<MomentInfo, UserHomeAdapter>() {

            @NonNull
            @Override
            public UserHomeAdapter onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new UserHomeAdapter(parent);
            }

            @Override
            public void onBind(@NonNull UserHomeAdapter holder, int position, @Nullable MomentInfo item) {
                // Unlike type 1, a null item returns at once and leaves the holder's previous
                // values.
                if (item == null) return;
                // 显示翻译内容
                holder.viewBinding.tvItemCircleContentTranslation.setText(item.getTransContent());
                // 显示原文
                holder.viewBinding.expandableTextView.setText(item.getContent());
                // 是否显示原文
                if (TextUtils.isEmpty(item.getContent())) {
                    holder.viewBinding.expandableTextView.setVisibility(View.GONE);
                    holder.viewBinding.tvItemCircleContentTranslation.setVisibility(View.GONE);
                    holder.viewBinding.tvItemCircleSeeContentTrans.setVisibility(View.GONE);
                } else {
                    holder.viewBinding.expandableTextView.setVisibility(View.VISIBLE);
                    holder.viewBinding.tvItemCircleContentTranslation.setVisibility(item.isShowTransContent() ? View.VISIBLE : View.GONE);
                    holder.viewBinding.tvItemCircleSeeContentTrans.setVisibility(Objects.equals(LoginTokenBean.Companion.getInstance().getLanguage(), item.getLanguage()) ? View.GONE : View.VISIBLE);
                }
                holder.viewBinding.dayCreateTime.setText(ToolDateTime.getDateFormat(item.getCreateTime(), "d"));
                String monthStr = getContext().getString(R.string.month_, ToolDateTime.getDateFormat(item.getCreateTime(), "M"));
                holder.viewBinding.createTime.setText(monthStr);
                // 显示地址信息
                holder.viewBinding.addressView.setText(item.getAddress());
                holder.viewBinding.laudRealNum.setText(String.valueOf(item.getLaudRealNum()));
                holder.viewBinding.commentNumView.setText(item.getCommentNum() > 0 ? String.valueOf(item.getCommentNum()) : getContext().getString(R.string.circle_write_comments));
                holder.viewBinding.addressView.setVisibility(TextUtils.isEmpty(item.getAddress()) ? View.GONE : View.VISIBLE);
                holder.viewBinding.imageLike.setImageResource(item.isLike() ? R.mipmap.circle_no_like_icon : R.mipmap.circle_like_icon);
                // 显示这个圈子内的图片信息
                if (item.getImages() == null || item.getImages().isEmpty()) {
                    // 不显示图片信息
                    holder.viewBinding.rvItemCircle.setVisibility(View.GONE);
                } else {
                    // 显示图片信息
                    holder.viewBinding.rvItemCircle.setVisibility(View.VISIBLE);
                }
                // Type 2 is only chosen for a non-null image list, so the unchecked getImages()
                // calls below rely on that rule. An empty list also lands here: the grid is
                // hidden, but an empty adapter is still attached.
                RecyclerView recyclerView = holder.viewBinding.rvItemCircle;
                // 初始化RecyclerView
                if (recyclerView.getLayoutManager() == null) {
                    // The layout manager is set once per holder; recycled holders keep the 3-span
                    // grid.
                    recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
                }
                // 显示信息
                CircleImageAdapter adapter = new CircleImageAdapter(
                        item.getImages().size() > 3 ? item.getImages().subList(0, 3) : item.getImages(),
                        item.getImages().size());
                adapter.setOnItemClickListener(new OnItemClickListener<ImageInfo>() {
                    @Override
                    public void onClick(@NonNull BaseQuickAdapter<ImageInfo, ?> adapter, @NonNull View view, int position) {
                        // 显示图片的原图信息
                        MediaScanEvent event = new MediaScanEvent();
                        // The clicked position counts within the first-three sublist, which starts
                        // at index 0. So it matches the same index in the full list the event
                        // carries.
                        event.setPosition(position);
                        event.setCurrentDatas(item.getImages());
                        EventBusManager.getInstance().postSticky(event);
                        // 找到对应Activity
                        ARouterUtils.Companion.getInstance().startActivity("/iMarry/PreviewActivity");
                    }
                });
                // A new adapter is built on every bind and replaces the one from the holder's
                // previous item.
                recyclerView.setAdapter(adapter);
                // 设置Item间的分割符
                if (recyclerView.getItemDecorationCount() == 0) {
                    // Added only when none exists, since the RecyclerView is reused. Adding one
                    // per bind would stack spacing each time the row is rebound. The arguments are
                    // 3 columns and 3dp converted to pixels.
                    recyclerView.addItemDecoration(new GridSpacingItemDecoration(
                            3,
                            QMUIDisplayHelper.dp2px(getContext(), 3),
                            false));
                }

                // 是否显示审核状态
                if (isPreview) {
                    if (item.getAuditStatus() == 1) {
                        // 审核中
                        holder.viewBinding.auditStatusView.setVisibility(View.VISIBLE);
                        holder.viewBinding.auditStatusView.setText(getContext().getString(R.string.circle_comment_review));
                        holder.viewBinding.auditStatusView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.album_review));
                    } else if (item.getAuditStatus() == 2) {
                        // 正常内容
                        holder.viewBinding.auditStatusView.setVisibility(View.GONE);
                    } else {
                        // 审核失败
                        holder.viewBinding.auditStatusView.setVisibility(View.VISIBLE);
                        holder.viewBinding.auditStatusView.setText(getContext().getString(R.string.circle_comment_review_error));
                        holder.viewBinding.auditStatusView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.album_fail));
                    }
                    holder.viewBinding.circleMore.setImageResource(R.mipmap.circle_more_delete);
                } else {
                    holder.viewBinding.auditStatusView.setVisibility(View.GONE);
                    holder.viewBinding.circleMore.setImageResource(R.mipmap.user_more_icon);
                }
            }
        }).onItemViewType(new OnItemViewTypeListener<MomentInfo>() {
            @Override
            public int onItemViewType(int position, @NonNull List<? extends MomentInfo> list) {
                //根据图片数量判断要展示的布局样式
                MomentInfo forumsInfo = getItem(position);
                // The item is read with getItem(position) rather than from the list argument.
                // Examples: null images gives 1, 1 image gives 1, 0 or 2+ images give 2.
                if (forumsInfo != null && forumsInfo.getImages() != null && forumsInfo.getImages().size() != 1) {
                    return 2;
                }
                return 1;
            }
        });
    }

    /**
     * Holder for type-2 rows. It keeps the inflated binding so onBind reaches views without
     * lookups.
     */
    static class UserHomeAdapter extends RecyclerView.ViewHolder {
        UserPreviewCircleListItem1Binding viewBinding;

        public UserHomeAdapter(@NonNull UserPreviewCircleListItem1Binding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public UserHomeAdapter(@NonNull ViewGroup parent) {
            // Inflated with attachToRoot false, because RecyclerView attaches the row view itself.
            this(UserPreviewCircleListItem1Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    /**
     * Holder for type-1 rows, wrapping the single-image layout's binding.
     */
    static class OneUserHomeAdapter extends RecyclerView.ViewHolder {
        UserPreviewCircleListItemBinding viewBinding;

        public OneUserHomeAdapter(@NonNull UserPreviewCircleListItemBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public OneUserHomeAdapter(@NonNull ViewGroup parent) {
            this(UserPreviewCircleListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }
}
