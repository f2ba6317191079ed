/*
 * Supplies images to a NineGridView, sizing each cell to a third of the screen width minus fixed
 * margins. It reuses the GridViewItem handed back as convertView. Tapping a cell posts a sticky
 * MediaScanEvent with that position and the full list, then starts the preview route.
 */
package com.mp.imarry.main.circle.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ARouterUtils;
import com.mp.imarry.bean.ImageInfo;
import com.mp.imarry.bean.event.MediaScanEvent;
import com.mp.imarry.main.widget.GridViewItem;
import com.mp.imarry.widget.grid.NineGridView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

public class NineImageAdapter implements NineGridView.NineGridAdapter<ImageInfo> {
    private Context mContext;
    private List<ImageInfo> mImageBeans;
    private RequestOptions mRequestOptions;

    public NineImageAdapter(Context context, RequestOptions requestOptions, List<ImageInfo> imageBeans) {
        mContext = context;
        mImageBeans = imageBeans;
        // Cell width is the screen width minus two 3dp gaps and 60dp, divided by three with
        // integer truncation. For example, on a 1080px-wide screen where 3dp is 9px and 60dp is
        // 180px, the width is (1080 - 18 - 180) / 3 = 294.
        int itemWidth = (getScreenWidth(context) - QMUIDisplayHelper.dp2px(context,3) * 2 - QMUIDisplayHelper.dp2px(context,60)) / 3;
        // Glide's override sets the square target size used when loading every cell.
        mRequestOptions = requestOptions.override(itemWidth, itemWidth);
    }

    @Override
    public int getCount() {
        // A null list yields zero cells.
        return null == mImageBeans ? 0 : mImageBeans.size();
    }

    @Override
    public ImageInfo getItem(int index) {
        // Returns null for a null list or for an index at or past the end.
        if (null == mImageBeans) {
            return null;
        } else if (index < mImageBeans.size()) {
            return mImageBeans.get(index);
        } else {
            return null;
        }
    }

    @Override
    public View getView(int position, View convertView) {
        GridViewItem gridViewItem;
        // A non-null convertView is cast to GridViewItem, so it must be a view this adapter
        // created earlier.
        if (null == convertView) {
            gridViewItem = new GridViewItem(mContext);
        } else {
            gridViewItem = (GridViewItem) convertView;
        }
        // The listener is reset on each call so that a reused view reports its new position.
        gridViewItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MediaScanEvent event = new MediaScanEvent();
                event.setPosition(position);
                event.setCurrentDatas(mImageBeans);
                EventBusManager.getInstance().postSticky(event);
                ARouterUtils.Companion.getInstance().startActivity("/iMarry/PreviewActivity");
            }
        });
        gridViewItem.setImageData(mImageBeans.get(position), mRequestOptions);
        return gridViewItem;
    }

    /**
     * 获取屏幕参数
     */
    public static DisplayMetrics getDisplayMetrics(Context mContext) {
        return mContext.getResources().getDisplayMetrics();
    }

    /**
     * 获取屏幕宽
     *
     * @return width
     */
    public static int getScreenWidth(Context mContext) {
        // Width comes from the resources' DisplayMetrics, in pixels.
        return getDisplayMetrics(mContext).widthPixels;
    }
}
