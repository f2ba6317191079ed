/*
 * Shows a feed of posts, choosing per item between a single-image layout and a nested image-grid
 * layout by how many images the post carries. onItemViewType sends posts with zero or one image to
 * type 1 and posts with two or more to type 2. Type 2 nests a CircleImageAdapter in a three-column
 * grid. Both binders fill the same header fields: avatar, gender, text or its translation, region
 * with relative time, address, like and comment counts. Tapping an image posts a sticky
 * MediaScanEvent before starting the preview route, so the preview screen can read the event after
 * it opens.
 */
package com.mp.imarry.main.circle.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.jess.arms.bean.LoginTokenBean;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ARouterUtils;
import com.jess.arms.utils.RegionUtil;
import com.jess.arms.utils.ToolDateTime;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.mp.imarry.bean.ImageInfo;
import com.mp.imarry.bean.LanguageBean;
import com.mp.imarry.bean.MomentInfo;
import com.mp.imarry.bean.event.MediaScanEvent;
import com.mp.imarry.icon.R;
import com.mp.imarry.image.ImageLoader;
import com.mp.imarry.main.databinding.CircleListItemBinding;
import com.mp.imarry.main.databinding.CircleOneLayoutItemBinding;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

public class CircleListAdapter  extends BaseMultiItemAdapter<MomentInfo> {

    /**
     * type is captured by both binders and only affects the more button. The button is visible
     * when type is 1 and the post's talk id differs from the logged-in user's talk id.
     */
    public CircleListAdapter(int type) {
        // Type 1 binds posts that have no image or exactly one image, using
        // CircleOneLayoutItemBinding.
        addItemType(1, new OnMultiItemAdapterListener<MomentInfo, MonthItemViewVH>() {
            @Override
            public MonthItemViewVH onCreate(Context context, ViewGroup parent, int viewType) {
                return new MonthItemViewVH(parent);
            }

            @Override
            public void onBind(MonthItemViewVH vh, int position, MomentInfo s) {
                ImageLoader.loadCircleImage(vh.viewBinding.avatarImage, s.getHeadPortrait());
                vh.viewBinding.userFlagLayout.setGender(s.getSex());

                if (TextUtils.isEmpty(s.getContent())) {
                    vh.viewBinding.expandableTextView.setVisibility(View.GONE);
                    vh.viewBinding.tvItemCircleSeeContentTrans.setVisibility(View.GONE);
                } else {
                    vh.viewBinding.expandableTextView.setVisibility(View.VISIBLE);
                    // The translated text replaces the original only while the post's
                    // isShowTransContent flag is set.
                    vh.viewBinding.expandableTextView.setText(s.isShowTransContent() ? s.getTransContent() :  s.getContent());
                    // The translate link is hidden when the post's language equals the logged-in
                    // user's language, and shown otherwise.
                    vh.viewBinding.tvItemCircleSeeContentTrans.setVisibility(LoginTokenBean.Companion.getInstance().getLanguage().equals(s.getLanguage()) ? View.GONE : View.VISIBLE);
                }

                vh.viewBinding.nameText.setText(s.getName());

                // When the country resolves to a region, the time line reads "<region name> |
                // <relative time>". Otherwise it shows the relative time alone.
                LanguageBean languageBean = RegionUtil.getInstance().getRegion(s.getCountry());
                if (languageBean != null) {
                    vh.viewBinding.createTime.setText(languageBean.getName() + " | " + ToolDateTime.getDifference(s.getCreateTime()));
                } else {
                    vh.viewBinding.createTime.setText(ToolDateTime.getDifference(s.getCreateTime()));
                }

                vh.viewBinding.addressView.setText(s.getAddress());
                vh.viewBinding.laudRealNum.setText("" + s.getLaudRealNum());
                // A comment count of zero or less shows the "write comments" string instead of the
                // number.
                vh.viewBinding.commentNumView.setText( s.getCommentNum() > 0 ? "" + s.getCommentNum() : getContext().getString(R.string.circle_write_comments));
                vh.viewBinding.addressView.setVisibility(TextUtils.isEmpty(s.getAddress()) ? View.GONE : View.VISIBLE);

                vh.viewBinding.imageLike.setImageResource(s.isLike() ? R.mipmap.circle_no_like_icon : R.mipmap.circle_like_icon);
                // A post with a null or empty image list hides both the image view and its type
                // badge, because type 1 also receives posts with no images.
                if (s.getImages() == null || s.getImages().isEmpty()) {
                    vh.viewBinding.rvItemCircle.setVisibility(View.GONE);
                    vh.viewBinding.videoType.setVisibility(View.GONE);
                } else {
                    vh.viewBinding.rvItemCircle.setVisibility(View.VISIBLE);
                    // Only the first image is shown. Routing guarantees this binder never sees
                    // more than one image.
                    ImageInfo bean = s.getImages().get(0);
                    ImageLoader.loadImage(vh.viewBinding.rvItemCircle, bean.getThumbnail());
                    vh.viewBinding.videoType.setVisibility(bean.getType() == 3 ? View.VISIBLE: View.GONE);
                }

                vh.viewBinding.circleMore.setVisibility(type == 1 && !LoginTokenBean.Companion.getInstance().getTalkId().equals(s.getTalkId()) ? View.VISIBLE: View.GONE);

                // The listener is replaced on every bind so that a recycled view opens the images
                // of the post currently bound to it.
                vh.viewBinding.rvItemCircle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MediaScanEvent event = new MediaScanEvent();
                        // The single image always opens at index 0, with the total set to the list
                        // size.
                        event.setPosition(0);
                        event.setCurrentDatas(s.getImages());
                        event.setTotal(s.getImages().size());
                        EventBusManager.getInstance().postSticky(event);
                        ARouterUtils.Companion.getInstance().startActivity("/iMarry/PreviewActivity");
                    }
                });
            }
        }).addItemType(2, new OnMultiItemAdapterListener<MomentInfo, DayItemViewVH>() {
            @Override
            public DayItemViewVH onCreate(Context context, ViewGroup parent, int viewType) {
                return new DayItemViewVH(parent);
            }

            @Override
            public void onBind(DayItemViewVH vh, int position, MomentInfo s) {
                ImageLoader.loadCircleImage(vh.viewBinding.avatarImage, s.getHeadPortrait());
                vh.viewBinding.userFlagLayout.setGender(s.getSex());

                if (TextUtils.isEmpty(s.getContent())) {
                    vh.viewBinding.expandableTextView.setVisibility(View.GONE);
                    vh.viewBinding.tvItemCircleSeeContentTrans.setVisibility(View.GONE);
                } else {
                    vh.viewBinding.expandableTextView.setVisibility(View.VISIBLE);
                    vh.viewBinding.expandableTextView.setText(s.isShowTransContent() ? s.getTransContent() :  s.getContent());
                    vh.viewBinding.tvItemCircleSeeContentTrans.setVisibility(LoginTokenBean.Companion.getInstance().getLanguage().equals(s.getLanguage()) ? View.GONE : View.VISIBLE);
                }
                vh.viewBinding.nameText.setText(s.getName());

                LanguageBean languageBean = RegionUtil.getInstance().getRegion(s.getCountry());
                if (languageBean != null) {
                    vh.viewBinding.createTime.setText(languageBean.getName() + " | " + ToolDateTime.getDifference(s.getCreateTime()));
                } else {
                    vh.viewBinding.createTime.setText(ToolDateTime.getDifference(s.getCreateTime()));
                }
                vh.viewBinding.addressView.setText(s.getAddress());
                vh.viewBinding.laudRealNum.setText("" + s.getLaudRealNum());
                vh.viewBinding.commentNumView.setText( s.getCommentNum() > 0 ? "" + s.getCommentNum() :  getContext().getString(R.string.circle_write_comments));
                vh.viewBinding.addressView.setVisibility(TextUtils.isEmpty(s.getAddress()) ? View.GONE : View.VISIBLE);

                vh.viewBinding.imageLike.setImageResource(s.isLike() ? R.mipmap.circle_no_like_icon : R.mipmap.circle_like_icon);
                vh.viewBinding.circleMore.setVisibility(type == 1 && !LoginTokenBean.Companion.getInstance().getTalkId().equals(s.getTalkId()) ? View.VISIBLE: View.GONE);
                // A recycled RecyclerView keeps its layout manager and decorations. Both are
                // therefore added only when absent; a second GridSpacingItemDecoration would add
                // its spacing again.
                RecyclerView rvItemCircle = vh.viewBinding.rvItemCircle;
                if (rvItemCircle.getLayoutManager() == null) {
                    rvItemCircle.setLayoutManager(new GridLayoutManager(getContext(), 3));
                }
                // A new inner adapter is built on each bind. It gets at most the first three
                // images, as a subList view, plus the full count that drives the "+N" cell. For
                // example, a post with 5 images yields 3 cells with "+2" on the last.
                CircleImageAdapter circleImageAdapter = new CircleImageAdapter(s.getImages().size() > 3 ? s.getImages().subList(0,3) : s.getImages(),s.getImages().size());
                circleImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<ImageInfo>() {
                    @Override
                    public void onClick(BaseQuickAdapter<ImageInfo, ?> baseQuickAdapter, View view, int i) {
                        MediaScanEvent event = new MediaScanEvent();
                        // The clicked index comes from the first three cells, so it also indexes
                        // the full image list sent to the preview. No total is set on this path,
                        // unlike the single-image path.
                        event.setPosition(i);
                        event.setCurrentDatas(s.getImages());
                        EventBusManager.getInstance().postSticky(event);
                        ARouterUtils.Companion.getInstance().startActivity("/iMarry/PreviewActivity");
                    }
                });
                rvItemCircle.setAdapter(circleImageAdapter);
                if (rvItemCircle.getItemDecorationCount() == 0) {
                    rvItemCircle.addItemDecoration(new GridSpacingItemDecoration(3, QMUIDisplayHelper.dp2px(getContext(), 3), false));
                }
            }
        }).onItemViewType(new OnItemViewTypeListener<MomentInfo>() {
            // The item is read through getItem(position) rather than from the list argument.
            @Override
            public int onItemViewType(int position, List<? extends MomentInfo> list) {
                List<ImageInfo> images = getItem(position).getImages();
                // Routing examples: 0 or 1 image returns 1, and 2 or more images returns 2. This
                // guarantees that type 2 never binds a null or empty image list.
                if (images == null || images.isEmpty() || images.size() == 1) {
                    return 1;
                } else {
                    return 2;
                }
            }
        });
    }

    /**
     * Holder for type 1. The parent constructor inflates without attaching, leaving attachment to
     * RecyclerView.
     */
    public static class MonthItemViewVH extends RecyclerView.ViewHolder {

        CircleOneLayoutItemBinding viewBinding;

        public MonthItemViewVH(CircleOneLayoutItemBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public MonthItemViewVH(ViewGroup parent) {
            this(CircleOneLayoutItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    /**
     * Holder for type 2 wrapping CircleListItemBinding, inflated the same way as the type 1
     * holder.
     */
    public static class DayItemViewVH  extends RecyclerView.ViewHolder {

        CircleListItemBinding viewBinding;

        public DayItemViewVH(CircleListItemBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public DayItemViewVH(ViewGroup parent) {
            this(CircleListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }
}
