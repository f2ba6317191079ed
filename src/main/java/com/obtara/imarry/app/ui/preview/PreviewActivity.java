/*
 * Shows a list of images and videos as swipeable full-screen pages in a horizontal ViewPager2,
 * with a "current/total" title in the top bar. The list and starting index arrive through a sticky
 * EventBus MediaScanEvent; the handler fills dataList and refreshes the pager only once the
 * adapter exists. Items of type 3 are played through the shared GSYVideoManager. Selecting a page
 * releases other playback and starts the player held by that page's RecyclerItemNormalHolder after
 * a short delay. The activity's pause, resume and destroy callbacks are forwarded to the same
 * manager.
 */
package com.obtara.imarry.app.ui.preview;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseViewActivity;
import com.mp.imarry.bean.ImageInfo;
import com.mp.imarry.bean.event.MediaScanEvent;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.obtara.imarry.app.adapter.ViewPagerAdapter;
import com.obtara.imarry.app.adapter.holder.RecyclerItemNormalHolder;
import com.obtara.imarry.databinding.ActivityPreviewBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PreviewActivity extends BaseViewActivity<ActivityPreviewBinding> {

    private ViewPagerAdapter viewPagerAdapter;
    private ViewPager2 viewPager2;
    /**
     * The same list object is handed to ViewPagerAdapter, so items appended by onStickyEvent
     * appear after notifyDataSetChanged. A second event appends its items after the existing ones.
     */
    private List<ImageInfo> dataList = new ArrayList<>();
    /**
     * Zero-based page index; titles show it plus one, e.g. mPosition 2 with 5 items gives "3/5".
     */
    private int mPosition;
    private int mTotal;

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .titleBar(binding.topLayout)
                .init();
        viewPagerAdapter = new ViewPagerAdapter(this,dataList);
        // The pager is created in code and only reaches the screen when handed to binding.magical
        // at the end of this method.
        viewPager2 = new ViewPager2(this);
        viewPager2.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        viewPager2.setAdapter(viewPagerAdapter);
        viewPager2.setCurrentItem(mPosition,false);
        // If no event has arrived yet, mPosition is 0 and dataList is empty, so the title reads
        // "1/0" until onStickyEvent updates it.
        binding.topLayout.setTitle(mPosition+1+"/"+dataList.size());
        Objects.requireNonNull(binding.topLayout.getTitleView()).setTextColor(Color.parseColor("#FFFFFF"));
        // The back button goes through onBackPressed so that a full-screen video is exited first.
        binding.topLayout
                .addLeftImageButton(com.mp.imarry.widget.R.drawable.icon_left_back_1, com.mp.imarry.widget.R.id.topbar_right_button)
                .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PreviewActivity.this.onBackPressed();
            }
        });
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                binding.topLayout.setTitle(position+1+"/"+dataList.size());
                ImageInfo mediaInfo = dataList.get(position);
                // Type 3 marks a video item. While something is playing (play position 0 or more),
                // playback restarts here only when the playing tag matches this item's and the
                // playing index differs from the selected page. With no active playback, the
                // selected video starts directly.
                if(dataList.get(position).getType()==3){
                    int playPosition = GSYVideoManager.instance().getPlayPosition();
                    if(playPosition>=0){
                        if(GSYVideoManager.instance().getPlayTag().equals(mediaInfo.getPlayTag())&&position!=playPosition){
                            GSYVideoManager.releaseAllVideos();
                            playPosition(position);
                        }
                    }else{
                        if(dataList.get(position).getType()==3){
                            GSYVideoManager.releaseAllVideos();
                            playPosition(position);
                        }
                    }
                }else{
                    // Moving to a non-video page stops all playback.
                    GSYVideoManager.releaseAllVideos();
                }
            }
        });
        // Posted so it runs after the pager has been laid out. It needs dataList to hold at least
        // one item by then, since get(0) is called without a check.
        viewPager2.post(new Runnable() {
            @Override
            public void run() {
                //开始播放第一个
                if(dataList.get(0).getType()==3){
                    playPosition(0);
                }
            }
        });
        binding.magical.setMagicalContent(viewPager2);

    }
    private void playPosition(int position) {
        // Waits 50 ms before looking up the page's view holder. The pager's first child is its
        // internal RecyclerView; if no holder is bound for the position yet, nothing plays.
        viewPager2.postDelayed(new Runnable() {
            @Override
            public void run() {
                RecyclerView.ViewHolder viewHolder = ((RecyclerView) viewPager2.getChildAt(0)).findViewHolderForAdapterPosition(position);
                if (viewHolder != null) {
                    RecyclerItemNormalHolder holder = (RecyclerItemNormalHolder) viewHolder;
                    holder.getPlayer().startPlayLogic();
                }
            }
        },50);

    }

    /**
     * Sticky delivery means an event posted before this activity subscribed is still received.
     * When the adapter already exists, the pager jumps to mPosition, this time animated unlike the
     * jump in initView, and the title is refreshed. Otherwise initView reads mPosition and
     * dataList when it runs.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onStickyEvent(MediaScanEvent event){
        this.mPosition=event.getPosition();
        this.mTotal=event.getTotal();
        dataList.addAll(event.getCurrentDatas());
        if(viewPagerAdapter!=null){
            viewPagerAdapter.notifyDataSetChanged();
            viewPager2.setCurrentItem(mPosition);
            binding.topLayout.setTitle(mPosition+1+"/"+dataList.size());
        }
    }

    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pause and resume are forwarded so the shared player follows the activity's visibility.
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume(false);
    }


    @Override
    protected ActivityPreviewBinding getContentView() {
        return  ActivityPreviewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases all players so playback does not continue after the activity is gone.
        GSYVideoManager.releaseAllVideos();
    }
}
