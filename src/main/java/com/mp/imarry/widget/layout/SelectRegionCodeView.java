/*
 * A LinearLayout that inflates a layout with a national flag image and a region code text, and
 * offers setters for both. setTxtCode formats the code through a string resource, and
 * getRegionCode reads the displayed text back with every "+" removed.
 */
package com.mp.imarry.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mp.imarry.widget.R;

/**
 * 选择国家代码
 */
public class SelectRegionCodeView extends LinearLayout {
    private TextView mTxtCode;
    private ImageView mIvNationalFlag;
    private Context mContext;

    public SelectRegionCodeView(Context context) {
        this(context, null);
    }

    public SelectRegionCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectRegionCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        // The layout is inflated into this view, so the findViewById lookups below depend on it
        // running first.
        LayoutInflater.from(context).inflate(R.layout.weight_select_region_code, this);
        mTxtCode = findViewById(R.id.tv_register_one_code);
        mIvNationalFlag = findViewById(R.id.iv_national_flag);
    }

    /**
     * 设置国旗图片
     */
    public void setFlg(int resId) {
        mIvNationalFlag.setImageResource(resId);
    }

    /**
     * 设置区号
     */
    public void setTxtCode(String code) {
        // The code is inserted as the argument of the register_one_code format string; mContext is
        // kept for this lookup.
        mTxtCode.setText(mContext.getString(com.mp.imarry.icon.R.string.register_one_code, code));
    }

    /**
     * 清空区号
     */
    public void clearCode() {
        mTxtCode.setText("");
    }

    /**
     * 获取显示的区号，去掉"+"号
     */
    public String getRegionCode() {
        // Works from whatever is on screen, so after clearCode it returns an empty string, and
        // every "+" is stripped, not just a leading one.
        return mTxtCode.getText().toString().replace("+", "");
    }

}
