/*
 * Builds a QMUI bottom sheet for picking and sending a gift. When the sheet's content is created,
 * the cached gift list is read from MMKV, split into pages of up to six for a ViewPager2, and the
 * first gift of page one is preselected. Send passes the adapter's current selection and the sheet
 * to the listener, and recharge calls onRecharge. The balance label shows the set price, or the
 * cached wallet value when price is 0. The price is read only while the content is created, so
 * setPrice must come before the sheet is built.
 */
package com.mp.imarry.im.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.mp.imarry.bean.GiftPriceBean;
import com.mp.imarry.bean.GiftPriceResponse;
import com.mp.imarry.im.R;
import com.mp.imarry.im.dialog.adapter.GiftAdapter;
import com.mp.imarry.utils.MmkvUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetBaseBuilder;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetRootLayout;

import java.util.ArrayList;
import java.util.List;

public class GifViewDialog extends QMUIBottomSheetBaseBuilder<GifViewDialog> {

    private onGifViewOnClickListener onGifViewOnClickListener;
    private TextView textView;
    /**
     * A value of 0 means no price was set, and the label falls back to the wallet balance.
     */
    private int price;

    public GifViewDialog setPrice(int price) {
        this.price = price;
        return this;
    }

    public GifViewDialog setOnSendClickListener(GifViewDialog.onGifViewOnClickListener onGifViewOnClickListener) {
        this.onGifViewOnClickListener = onGifViewOnClickListener;
        return this;
    }

    public GifViewDialog(Context context) {
        super(context);
    }

    @Override
    protected View onCreateContentView(QMUIBottomSheet dialog, QMUIBottomSheetRootLayout root, final Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.gif_item_layout,null);

        // The cached response and its giftPrice list must both exist, because they are
        // dereferenced below without a null check.
        GiftPriceResponse giftPriceResponse = MmkvUtils.decodeParcelable("GIFT_PRICE_LIST", GiftPriceResponse.class);

        // Each element is one ViewPager2 page, held as its own GiftPriceResponse.
        List<GiftPriceResponse> list = new ArrayList<>();

        // Split the gift list into pages of six
        if(giftPriceResponse.giftPrice.size() > 6){
            // Example: 14 gifts give count 2, so pages hold items 0–6 and 6–12, and lastPageCount
            // 2 adds a third page with items 12–14.
            int count = giftPriceResponse.giftPrice.size() / 6;
            int lastPageCount = giftPriceResponse.giftPrice.size() % 6;
            for (int i = 0; i < count ; i++) {
                GiftPriceResponse response = new GiftPriceResponse();
                response.giftPrice.addAll(giftPriceResponse.giftPrice.subList(i * 6,(i + 1)*6));
                list.add(response);
            }

            // With an exact multiple of six, such as 12 gifts, the remainder is 0 and no empty
            // trailing page is added.
            if(lastPageCount > 0){
                GiftPriceResponse response = new GiftPriceResponse();
                response.giftPrice.addAll(giftPriceResponse.giftPrice.subList(count * 6, count * 6 + lastPageCount));
                list.add(response);
            }

        }else{
            // Six or fewer gifts, including none, become one page that reuses the original
            // response object.
            list.add(giftPriceResponse);
        }

        ViewPager2 viewPager2 = view.findViewById(R.id.viewpager2);


        GiftAdapter adapter = new GiftAdapter(context, list);
        // The guard skips preselection when the first page is empty; otherwise index 0 and page
        // one's first gift start selected.
        if(list.size() > 0 && list.get(0).giftPrice != null && list.get(0).giftPrice.size() > 0){
            adapter.setSelectIndex(0);
            adapter.setCode(list.get(0).giftPrice.get(0));
        }
        viewPager2.setAdapter(adapter);

        view.findViewById(R.id.send_gift_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(onGifViewOnClickListener != null){
                    // The selection is read when the button is tapped, so it reflects whatever the
                    // user picked after the sheet opened.
                    onGifViewOnClickListener.onSendGif(adapter.getSelectGifIndex(),dialog);
                }

            }
        });

        textView = view.findViewById(R.id.species_view);

        // Example: price 0 shows the MMKV "WALLET" integer as text, while price 30 shows "30".
        textView.setText(price == 0 ? MmkvUtils.decodeInt("WALLET").toString() : String.valueOf(price));

        view.findViewById(R.id.recharge_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onGifViewOnClickListener != null){
                    onGifViewOnClickListener.onRecharge();
                }
            }
        });
        return view;
    }

    /**
     * onSendGif gets the selected gift together with the sheet that showed it; onRecharge takes no
     * arguments.
     */
    public interface onGifViewOnClickListener{
        void onSendGif(GiftPriceBean bean, QMUIBottomSheet dialog);
        void onRecharge();
    }

}
