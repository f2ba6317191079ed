/*
 * Builds a bottom sheet where the user picks a video call, an audio call or the option behind
 * clear_view, reported as 0, 1 or 2 through the onSelectIndex callback. The chained setters only
 * store the prices, the peer's extra info and the callback in fields. onCreateContentView reads
 * those fields once, when it inflates the sheet, so the setters must run before the sheet is
 * built. Each price shows only when it is positive and the peer's and local user's types and
 * anti-harassment flags allow it.
 */
package com.mp.imarry.im.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.jess.arms.bean.LoginTokenBean;
import com.mp.imarry.bean.RongUserInfoExtraInfo;
import com.mp.imarry.im.R;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetBaseBuilder;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetRootLayout;

public class SelectVideoDialog extends QMUIBottomSheetBaseBuilder<SelectVideoDialog> {


    /**
     * Receives the chosen option index; VideoBalanceDialog reuses it and reports 0 for its
     * recharge button.
     */
    public interface onSelectIndex {
        void onSelect(int index);
    }

    public SelectVideoDialog setVideoPrice(int price) {
        orderPrice = price;
        return this;
    }

    public SelectVideoDialog setAudioPrice(int price) {
        audioPrice = price;
        return this;
    }

    /**
     * Video price; left at its default 0, it hides the video price row.
     */
    private int orderPrice;
    private RongUserInfoExtraInfo userInfoExtraInfo;

    public SelectVideoDialog(Context context) {
        super(context);
    }

    private onSelectIndex onSelectIndex;

    public SelectVideoDialog setUserInfoExtraInfo(RongUserInfoExtraInfo userInfoExtraInfo) {
        this.userInfoExtraInfo = userInfoExtraInfo;
        return this;
    }

    public SelectVideoDialog setOnSelectIndex(onSelectIndex onSelectIndex) {
        this.onSelectIndex = onSelectIndex;
        return this;
    }

    private int audioPrice;

    @Override
    protected View onCreateContentView(QMUIBottomSheet qmuiBottomSheet, QMUIBottomSheetRootLayout root, Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_select_video_layout, null);


        // 根据双方用户类型及防骚扰模式决定是否展示价格
        boolean isShowPrice = false;

        // A peer of userType 2 shows prices only to a local user of type 1. A peer of type 1, or
        // any other peer with anti-harassment on, shows them only when the local user is type 1
        // with anti-harassment off. Null extra info keeps isShowPrice false.
        if (userInfoExtraInfo != null && userInfoExtraInfo.userType == 2) {
            if (LoginTokenBean.Companion.getInstance().getUserType() == 1) {
                isShowPrice = true;
            }
        } else if (userInfoExtraInfo != null && ((userInfoExtraInfo.userType == 1)
                || userInfoExtraInfo.antiHarassmentMode)) {
            if (LoginTokenBean.Companion.getInstance().getUserType() == 1
                    && !LoginTokenBean.Companion.getInstance().getAntiHarassmentMode()
            ) {
                isShowPrice = true;
            }
        }

        // Example: orderPrice 30 with isShowPrice true prints "30", while orderPrice 0 hides the
        // price text and its companion view even when prices are allowed.
        if (orderPrice <= 0 || (!isShowPrice)) {
            view.findViewById(R.id.videoPrice).setVisibility(View.GONE);
            view.findViewById(R.id.view).setVisibility(View.GONE);
        } else {
            ((TextView) view.findViewById(R.id.videoPrice)).setText(String.valueOf(orderPrice));
        }
        if (audioPrice <= 0 || (!isShowPrice)) {
            view.findViewById(R.id.audioPrice).setVisibility(View.GONE);
            view.findViewById(R.id.audioview).setVisibility(View.GONE);
        } else {
            ((TextView) view.findViewById(R.id.audioPrice)).setText(String.valueOf(audioPrice));
        }
        view.findViewById(R.id.video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet is dismissed and 0 is reported only when a listener is set; without
                // one, a tap leaves it open.
                if (onSelectIndex != null) {
                    qmuiBottomSheet.dismiss();
                    onSelectIndex.onSelect(0);
                }
            }
        });
        view.findViewById(R.id.audio).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                qmuiBottomSheet.dismiss();
                if (onSelectIndex != null) {
                    onSelectIndex.onSelect(1);
                }
            }
        });
        view.findViewById(R.id.clear_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                qmuiBottomSheet.dismiss();
                if (onSelectIndex != null) {
                    onSelectIndex.onSelect(2);
                }
            }
        });
        return view;
    }
}
