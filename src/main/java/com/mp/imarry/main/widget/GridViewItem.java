/*
 * A grid cell that inflates its own layout and then shows an image's thumbnail in a rounded image
 * view. It also shows or hides a small type indicator based on the image's type. Callers create
 * the view once and call setImageData for each item it displays.
 */
package com.mp.imarry.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.mp.imarry.bean.ImageInfo;
import com.mp.imarry.image.ImageLoader;
import com.mp.imarry.main.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class GridViewItem extends FrameLayout {

    private QMUIRadiusImageView qmuiRadiusImageView;

    private ImageView typeView;

    public GridViewItem(Context context) {
        this(context,null);
    }

    public GridViewItem(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public GridViewItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is true, so the layout's views become children of this FrameLayout and the
        // lookups below can find them.
        LayoutInflater.from(context).inflate(R.layout.grid_view_layout_item,this,true);
        qmuiRadiusImageView = findViewById(R.id.iamge_view);
        typeView = findViewById(R.id.type_view);
    }

    public void setImageData(ImageInfo imageInfo, RequestOptions options){
        ImageLoader.loadImage(qmuiRadiusImageView,options,imageInfo.getThumbnail());
        // Only type 3 shows the indicator and every other type sets it to GONE, which also clears
        // a badge left from an earlier item when the cell is reused.
        if (imageInfo.getType() == 3){
            typeView.setVisibility(VISIBLE);
        }else {
            typeView.setVisibility(GONE);
        }
    }
}
