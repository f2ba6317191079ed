/*
 * Displays a user's posts in two row layouts chosen per item. Posts whose image list is null or
 * holds exactly one image use a single-thumbnail row; all others use a row with a three-column
 * image grid showing at most three images. Both row binders fill the same text, date, address,
 * counter and like views, and both read the isPreview flag given to the constructor to decide
 * whether an audit badge and a delete icon appear. Tapping an image posts a sticky MediaScanEvent
 * carrying the post's full image list and then starts the preview route, so a subscriber that
 * registers after the post still receives the event.
 */
package com.obtara.imarry.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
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
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.obtara.imarry.databinding.UserHomeCircleListItemBinding;
import com.obtara.imarry.databinding.UserPreviewHomeCircleListItemBinding;

import java.util.List;

/**
 * @Description: 用户主页、编辑资料页的动态列表
 */
public class UserHomepageAdapter extends BaseMultiItemAdapter<MomentInfo> {
    /**
     * Fixed at construction. When true, both binders show an audit-status badge and the delete
     * icon; when false, they hide the badge and show user_more_icon.
     */
    private boolean isPreview;   // 用户主页页面 or 编辑资料页面

    /**
     * Registers binders for view types 1 and 2 and the selector that maps each item to one of
     * them. The selector may only return types registered here, so all three are set up together
     * before any binding.
     */
    public UserHomepageAdapter(boolean isPreview) {


        this.isPreview = isPreview;

        // Type 1 binds with OneUserHomeAdapter, whose rvItemCircle view receives a single loaded
        // thumbnail rather than a grid.
        addItemType(1, new OnMultiItemAdapterListener<MomentInfo, OneUserHomeAdapter>() {
            @Override
            public OneUserHomeAdapter onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new OneUserHomeAdapter(parent);
            }

            @Override
            public void onBind(OneUserHomeAdapter holder, int position, MomentInfo s) {
                // A null item leaves every view as the recycled holder last had it.
                if (s != null) {
                    holder.viewBinding.expandableTextView.setText(s.getContent());
                    holder.viewBinding.tvItemCircleContentTranslation.setText(s.getTransContent());
                    if (TextUtils.isEmpty(s.getContent())) { //没有文字内容
                        holder.viewBinding.expandableTextView.setVisibility(View.GONE);
                        holder.viewBinding.tvItemCircleContentTranslation.setVisibility(View.GONE);
                        holder.viewBinding.tvItemCircleSeeContentTrans.setVisibility(View.GONE);
                    } else {
                        holder.viewBinding.expandableTextView.setVisibility(View.VISIBLE);
                        // When there is text, the translation shows only if isShowTransContent is
                        // set. The see-translation control shows only when the post's language
                        // differs from the logged-in user's language.
                        holder.viewBinding.tvItemCircleContentTranslation.setVisibility(s.isShowTransContent() ? View.VISIBLE : View.GONE);
                        holder.viewBinding.tvItemCircleSeeContentTrans.setVisibility(LoginTokenBean.Companion.getInstance().getLanguage().equals(s.getLanguage()) ? View.GONE : View.VISIBLE);
                    }
                    // Day and month come from the same timestamp without zero padding. For
                    // example, a post on the fifth day of the third month shows 5 and month_
                    // filled with 3.
                    holder.viewBinding.dayCreateTime.setText(ToolDateTime.getDateFormat(s.getCreateTime(), "d"));
                    String month = getContext().getString(R.string.month_, ToolDateTime.getDateFormat(s.getCreateTime(), "M"));
                    holder.viewBinding.createTime.setText(month);
                    holder.viewBinding.addressView.setText(s.getAddress());
                    // Prepending an empty string passes text; a numeric value given straight to
                    // setText would be looked up as a string resource id.
                    holder.viewBinding.laudRealNum.setText("" + s.getLaudRealNum());
                    // A count of zero or below shows the write-comment prompt instead of a number,
                    // so 0 comments shows the prompt and 2 shows 2.
                    holder.viewBinding.commentNumView.setText(s.getCommentNum() > 0 ? "" + s.getCommentNum() : getContext().getString(R.string.circle_write_comments));
                    holder.viewBinding.addressView.setVisibility(TextUtils.isEmpty(s.getAddress()) ? View.GONE : View.VISIBLE);
                    holder.viewBinding.imageLike.setImageResource(s.isLike() ? R.mipmap.circle_no_like_icon : R.mipmap.circle_like_icon);
                    // Only the first image's thumbnail is loaded, and when its type is 3 the
                    // videoType overlay shows as well. An empty or null list hides both views, so
                    // a recycled row shows neither.
                    if (s.getImages() != null && s.getImages().size() != 0) {
                        holder.viewBinding.rvItemCircle.setVisibility(View.VISIBLE);
                        ImageInfo imageInfo = s.getImages().get(0);
                        ImageLoader.loadImage(holder.viewBinding.rvItemCircle, imageInfo.getThumbnail());
                        holder.viewBinding.videoType.setVisibility(imageInfo.getType() == 3 ? View.VISIBLE : View.GONE);
                    } else {
                        holder.viewBinding.rvItemCircle.setVisibility(View.GONE);
                        holder.viewBinding.videoType.setVisibility(View.GONE);
                    }
                    // The listener is set even when the image view is hidden. It sends the full
                    // image list with the index of the shown image.
                    holder.viewBinding.rvItemCircle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            MediaScanEvent mediaScanEvent = new MediaScanEvent();
                            mediaScanEvent.setPosition(0);

                            mediaScanEvent.setCurrentDatas(s.getImages());
                            EventBusManager.getInstance().postSticky(mediaScanEvent);
                            ARouterUtils.Companion.getInstance().startActivity("/iMarry/PreviewActivity");
                        }
                    });
                    // Audit status 1 shows the review text on the review colour, 2 hides the
                    // badge, and any other value, such as 0 or 3, shows the failure text on the
                    // fail colour. Every branch sets visibility explicitly because holders are
                    // reused across items.
                    if (isPreview) {
                        if (s.getAuditStatus() == 1) {
                            holder.viewBinding.auditStatusView.setVisibility(View.VISIBLE);
                            holder.viewBinding.auditStatusView.setText(getContext().getString(R.string.circle_comment_review));
                            holder.viewBinding.auditStatusView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.album_review));
                        } else if (s.getAuditStatus() != 2) {
                            holder.viewBinding.auditStatusView.setVisibility(View.VISIBLE);
                            holder.viewBinding.auditStatusView.setText(getContext().getString(R.string.circle_comment_review_error));
                            holder.viewBinding.auditStatusView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.album_fail));
                        } else {
                            holder.viewBinding.auditStatusView.setVisibility(View.GONE);
                        }
                        holder.viewBinding.circleMore.setImageResource(R.mipmap.circle_more_delete);
                    } else {
                        holder.viewBinding.auditStatusView.setVisibility(View.GONE);
                        holder.viewBinding.circleMore.setImageResource(R.mipmap.user_more_icon);
                    }
                }
            }
        });
        // Type 2 binds with UserHomeAdapter, whose rvItemCircle is a RecyclerView holding a nested
        // image grid.
        addItemType(2, new OnMultiItemAdapterListener<MomentInfo, UserHomeAdapter>() {
            @Override
            public UserHomeAdapter onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new UserHomeAdapter(parent);
            }

            @Override
            public void onBind(UserHomeAdapter holder, int position, MomentInfo s) {
                // Returns early for a null item, leaving the recycled views unchanged.
                if (s == null) {
                    return;
                }
                holder.viewBinding.tvItemCircleContentTranslation.setText(s.getTransContent());
                holder.viewBinding.expandableTextView.setText(s.getContent());
                if (TextUtils.isEmpty(s.getContent())) { //没有文字内容
                    holder.viewBinding.expandableTextView.setVisibility(View.GONE);
                    holder.viewBinding.tvItemCircleContentTranslation.setVisibility(View.GONE);
                    holder.viewBinding.tvItemCircleSeeContentTrans.setVisibility(View.GONE);
                } else {
                    holder.viewBinding.expandableTextView.setVisibility(View.VISIBLE);
                    holder.viewBinding.tvItemCircleContentTranslation.setVisibility(s.isShowTransContent() ? View.VISIBLE : View.GONE);
                    holder.viewBinding.tvItemCircleSeeContentTrans.setVisibility(LoginTokenBean.Companion.getInstance().getLanguage().equals(s.getLanguage()) ? View.GONE : View.VISIBLE);
                }

                holder.viewBinding.dayCreateTime.setText(ToolDateTime.getDateFormat(s.getCreateTime(), "d"));
                String month = getContext().getString(R.string.month_, ToolDateTime.getDateFormat(s.getCreateTime(), "M"));
                holder.viewBinding.createTime.setText(month);
                holder.viewBinding.addressView.setText(s.getAddress());
                holder.viewBinding.laudRealNum.setText("" + s.getLaudRealNum());
                holder.viewBinding.commentNumView.setText(s.getCommentNum() > 0 ? "" + s.getCommentNum() : getContext().getString(R.string.circle_write_comments));
                holder.viewBinding.addressView.setVisibility(TextUtils.isEmpty(s.getAddress()) ? View.GONE : View.VISIBLE);
                holder.viewBinding.imageLike.setImageResource(s.isLike() ? R.mipmap.circle_no_like_icon : R.mipmap.circle_like_icon);
                // The selector sends null lists to type 1, so the list here is non-null but can be
                // empty. When it is empty, the grid is hidden but an adapter is still attached
                // below.
                if (s.getImages() != null && s.getImages().size() != 0) {
                    holder.viewBinding.rvItemCircle.setVisibility(View.VISIBLE);
                } else {
                    holder.viewBinding.rvItemCircle.setVisibility(View.GONE);
                }
                // The reused RecyclerView keeps its layout manager, so a 3-column grid manager is
                // set only when none exists yet.
                RecyclerView circleImage = holder.viewBinding.rvItemCircle;
                //配置图片样式
                if (circleImage.getLayoutManager() == null) {
                    circleImage.setLayoutManager(new GridLayoutManager(getContext(), 3));
                }

                // A new adapter is built on every bind from at most the first three images plus
                // the full count. For example, five images give the first three and 5 as the
                // second argument.
                CircleImageAdapter groupImgsAdapter = new CircleImageAdapter(s.getImages().size() > 3 ? s.getImages().subList(0, 3) : s.getImages(), s.getImages().size());
                // The clicked position indexes the shown sublist, which starts at 0, so it also
                // indexes the full list sent in the event.
                groupImgsAdapter.setOnItemClickListener(new OnItemClickListener<ImageInfo>() {
                    @Override
                    public void onClick(@NonNull BaseQuickAdapter<ImageInfo, ?> adapter, @NonNull View view, int position) {
                        MediaScanEvent mediaScanEvent = new MediaScanEvent();
                        mediaScanEvent.setPosition(position);
                        mediaScanEvent.setCurrentDatas(s.getImages());
                        EventBusManager.getInstance().postSticky(mediaScanEvent);
                        ARouterUtils.Companion.getInstance().startActivity("/iMarry/PreviewActivity");
                    }
                });
                circleImage.setAdapter(groupImgsAdapter);
                // Adds the 3-column, 3dp spacing decoration only when none exists yet, since the
                // RecyclerView is reused and adding it on every bind would stack the spacing.
                if (circleImage.getItemDecorationCount() == 0) {
                    circleImage.addItemDecoration(new GridSpacingItemDecoration(3, QMUIDisplayHelper.dp2px(getContext(), 3), false));
                }
                // Same audit-badge and more-icon rules as the single-image row.
                if (isPreview) {
                    if (s.getAuditStatus() == 1) {
                        holder.viewBinding.auditStatusView.setVisibility(View.VISIBLE);
                        holder.viewBinding.auditStatusView.setText(getContext().getString(R.string.circle_comment_review));
                        holder.viewBinding.auditStatusView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.album_review));
                    } else if (s.getAuditStatus() != 2) {
                        holder.viewBinding.auditStatusView.setVisibility(View.VISIBLE);
                        holder.viewBinding.auditStatusView.setText(getContext().getString(R.string.circle_comment_review_error));
                        holder.viewBinding.auditStatusView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.album_fail));
                    } else {
                        holder.viewBinding.auditStatusView.setVisibility(View.GONE);
                    }
                    holder.viewBinding.circleMore.setImageResource(R.mipmap.circle_more_delete);
                } else {
                    holder.viewBinding.auditStatusView.setVisibility(View.GONE);
                    holder.viewBinding.circleMore.setImageResource(R.mipmap.user_more_icon);
                }
            }
        });
        // Chooses the row type from the item at the position. A null item, a null image list or
        // exactly one image gives 1; any other size, including 0, gives 2. For example, 1 image
        // gives 1 and 4 images give 2.
        onItemViewType(new OnItemViewTypeListener<MomentInfo>() {
            @Override
            public int onItemViewType(int position, @NonNull List<? extends MomentInfo> list) {
                MomentInfo momentInfo = getItem(position);
                if (momentInfo == null || momentInfo.getImages() == null || momentInfo.getImages().size() == 1) {
                    return 1;
                }
                return 2;
            }
        });
    }

    /**
     * Holder for type 2 rows; it keeps the generated binding so the binder reaches views by field
     * rather than by id lookup.
     */
    static class UserHomeAdapter extends RecyclerView.ViewHolder {
        UserHomeCircleListItemBinding viewBinding;

        public UserHomeAdapter(UserHomeCircleListItemBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        /**
         * Inflates with attachToRoot false, since RecyclerView adds the row view to its parent
         * itself.
         */
        public UserHomeAdapter(@NonNull ViewGroup parent) {
            this(UserHomeCircleListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    /**
     * Holder for type 1 rows, built the same way around the single-image layout binding.
     */
    static class OneUserHomeAdapter extends RecyclerView.ViewHolder {
        UserPreviewHomeCircleListItemBinding viewBinding;

        public OneUserHomeAdapter(UserPreviewHomeCircleListItemBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public OneUserHomeAdapter(@NonNull ViewGroup parent) {
            this(UserPreviewHomeCircleListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }
}
