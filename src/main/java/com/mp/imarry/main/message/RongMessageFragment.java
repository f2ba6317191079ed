/*
 * Conversation list screen that inflates its own layout and adds a horizontal strip of five
 * category labels. Tapping a label routes to a love activity and passes the label's position as
 * its type. As the strip scrolls, a short line slides across an indicator track in proportion to
 * the scroll progress. The line sits at the track's left end when the strip is at its start and at
 * the right end when the strip is fully scrolled.
 */
package com.mp.imarry.main.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.mp.imarry.main.R;
import com.mp.imarry.widget.decoration.DividerItemDecoration;

import io.rong.imkit.conversationlist.ConversationListFragment;

import java.util.ArrayList;
import java.util.Arrays;

public class RongMessageFragment extends ConversationListFragment {


    private RecyclerView scrollableView;
    private RelativeLayout rlIndicator;
    private View mainLine;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing a null parent and false inflates the layout without attaching it; the fragment
        // manager attaches the returned view.
        View view = inflater.inflate(R.layout.message_fragment, null, false);
        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Requests dark status-bar icons and offsets the top bar for the status bar height.
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(view.findViewById(R.id.top_bar_layout)).init();

        scrollableView= (RecyclerView) view.findViewById(R.id.scrollableView);
        // Horizontal and not reversed, so the labels scroll sideways; the scroll listener below
        // reads only horizontal scroll metrics.
        scrollableView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL,false));

        rlIndicator= (RelativeLayout) view.findViewById(R.id.rl_indicator);
        mainLine = view.findViewById(R.id.main_line);


        SlidingAdapter adapter = new SlidingAdapter();
        // Each label's position, 0 to 4, becomes the activityType on click, so reordering this
        // list changes which screen each label opens.
        adapter.setItems(new ArrayList<>(Arrays.asList("喜欢我", "我心动", "相互倾心", "访客","足迹")));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<String>() {
            @Override
            public void onClick(BaseQuickAdapter<String, ?> adapter, View view, int position) {
                ARouter.getInstance().build("/iMarry/LoveActivity")
                        .withInt("activityType",position)
                        .navigation();
            }
        });

        // Orientation 0 equals RecyclerView.HORIZONTAL, matching the strip, and the bottom divider
        // is turned off.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), com.mp.imarry.widget.R.drawable.line_fff0c7c5_divider, 35);
        dividerItemDecoration.setOrientation(0);
        dividerItemDecoration.setShowBottomDivider(false);


        scrollableView.setAdapter(adapter);
        scrollableView.addItemDecoration(dividerItemDecoration);
        // The line position is recomputed from the absolute scroll offset on every event, so it
        // does not build up error from summed dx values.
        scrollableView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Progress is the offset divided by (range − extent), the farthest the strip can
                // scroll. When the content fits, with range not above extent, progress is 0, which
                // also avoids dividing by zero. Example: range 1000, extent 600 and offset 200
                // give 200 / 400 = 0.5.
                int scrollRange = scrollableView.computeHorizontalScrollRange() > 0 ? scrollableView.computeHorizontalScrollRange() : 0;
                //当前滚动进度：已滚动距离占可滚动距离的比例
                float rangePercent = scrollRange > scrollableView.computeHorizontalScrollExtent() ? (float) (scrollableView.computeHorizontalScrollOffset() * 1.0 / (scrollRange - scrollableView.computeHorizontalScrollExtent())) : 0f;
                int totalTrackDistance = rlIndicator.getWidth() - mainLine.getWidth();
                float scrollTranslationX = totalTrackDistance * rangePercent;
                mainLine.setTranslationX(scrollTranslationX);
            }
        });
    }
}
