/*
 * Single-item adapter that shows a user's daily images. It builds a vertical list backed by a new
 * AddImageAdapter and a large preview image above it. Tapping a list item moves the selection and
 * loads that image into the preview. Scrolling near the end posts a UserHomeEvent so more items
 * can be fetched and then appended through setAdapter. Tapping the preview posts a sticky
 * MediaScanEvent with the selected index and all items, then opens the preview screen.
 */
package com.mp.imarry.main.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.BaseSingleItemAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.jess.arms.adapter.AddImageAdapter;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ARouterUtils;
import com.mp.imarry.bean.ImageInfo;
import com.mp.imarry.bean.event.MediaScanEvent;
import com.mp.imarry.bean.event.UserHomeEvent;
import com.mp.imarry.image.ImageLoader;
import com.mp.imarry.main.R;
import com.mp.imarry.widget.decoration.DividerItemDecoration;
import com.mp.imarry.widget.recycler.UserHomeRecyclerView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.List;
import java.util.Objects;

public class UserHomeDailyAdapter  extends BaseSingleItemAdapter<List<ImageInfo>, QuickViewHolder> {

    private boolean isMain = false;
    /**
     * Replaced on every bind; setAdapter and the click and scroll callbacks all refer to the
     * latest instance.
     */
    private AddImageAdapter adapter;

    public UserHomeDailyAdapter() {
    }

    public UserHomeDailyAdapter(boolean isMain) {
        this.isMain = isMain;
    }

    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
        return new QuickViewHolder(isMain ? R.layout.home_daily_layout : R.layout.user_daily_layout, viewGroup);
    }

    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder quickViewHolder, List<ImageInfo> dailyList) {
        if (dailyList != null) {
            UserHomeRecyclerView view = quickViewHolder.getView(R.id.daily_recycler);
            // The layout manager is set on every bind, but the divider is added only once, so
            // rebinding does not stack decorations.
            view.setLayoutManager(new LinearLayoutManager(getContext()));
            if (view.getItemDecorationCount() == 0) {
                view.addItemDecoration(new DividerItemDecoration(getContext(), 1, false));
            }
            QMUIRadiusImageView imageView = quickViewHolder.getView(R.id.user_icon_view);
            adapter = new AddImageAdapter(2);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<ImageInfo>() {
                @Override
                public void onClick(@NonNull BaseQuickAdapter<ImageInfo, ?> baseQuickAdapter, @NonNull View view, int i) {
                    // Deselects the previously selected item first. Objects.requireNonNull throws
                    // if getSelectIndex does not point at an existing item.
                    Objects.requireNonNull(adapter.getItem(adapter.getSelectIndex())).setSelect(false);
                    adapter.notifyItemChanged(adapter.getSelectIndex());
                    ImageInfo info = baseQuickAdapter.getItem(i);
                    if (info != null) {
                        // The tapped item's full URL is loaded into the preview, then it is marked
                        // selected and becomes the new select index.
                        ImageLoader.loadImage(imageView, info.getUrl());
                        info.setSelect(true);
                        adapter.notifyItemChanged(i);
                        adapter.setSelectIndex(i);
                    }
                }
            });
            adapter.submitList(dailyList);
            view.setAdapter(adapter);
            view.setOnScroll(new UserHomeRecyclerView.ScrollListener() {
                @Override
                public void onScroll(int position) {
                    // Posts a load-more event when fewer than three items remain. For example,
                    // with 10 items, position 8 gives 2 and posts, while position 7 gives 3 and
                    // does not.
                    if ((adapter.getItemCount() - position) < 3) {
                        EventBusManager.getInstance().post(new UserHomeEvent());
                    }
                }
            });

            // The first item's thumbnail fills the preview initially; an empty list leaves the
            // preview unchanged.
            if (adapter.getItems().size() > 0) {
                ImageInfo info = adapter.getItem(0);
                if (info != null) {
                    ImageLoader.loadImage(imageView, info.getThumbnail());
                }
            }
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MediaScanEvent event = new MediaScanEvent();
                    // The sticky event carries the current selection and list so the preview
                    // screen can read them after it starts.
                    event.setPosition(adapter.getSelectIndex());
                    event.setCurrentDatas(adapter.getItems());
                    EventBusManager.getInstance().postSticky(event);
                    ARouterUtils.Companion.getInstance().startActivity("/iMarry/PreviewActivity");
                }
            });

        }
    }

    /**
     * Appends more images to the list built on the last bind; before any bind the adapter is null
     * and the call does nothing.
     */
    public void setAdapter(List<ImageInfo> infoList){
        if (adapter != null){
            adapter.addAll(infoList);
        }
    }
}
