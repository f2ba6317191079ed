/*
 * Provides the same gift picker as a full-width, bottom-aligned dialog fragment whose content is
 * built entirely in the constructor. The cached gift list is split into pages of six, and the
 * first gift is preselected. Because building happens before any setter runs, the label first
 * shows the cached wallet balance. A later setPrice overwrites the label directly. Send passes the
 * adapter's selection and the hosting DialogFragment to the listener.
 */
package com.mp.imarry.im.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.jess.arms.base.BaseDialogFragment;
import com.mp.imarry.bean.GiftPriceBean;
import com.mp.imarry.bean.GiftPriceResponse;
import com.mp.imarry.im.R;
import com.mp.imarry.im.dialog.adapter.GiftAdapter;
import com.mp.imarry.utils.MmkvUtils;

import java.util.ArrayList;
import java.util.List;

public class NewGifViewDialog extends BaseDialogFragment.Builder<NewGifViewDialog> {
    private NewGifViewDialog.onGifViewOnClickListener onGifViewOnClickListener;
    private TextView textView;
    private int price;

    /**
     * Unlike the bottom-sheet version, this updates the label immediately, which works because
     * textView is assigned in the constructor.
     */
    public NewGifViewDialog setPrice(int price) {
        this.price = price;
        // Passing 0 puts the cached wallet balance back in place of a price.
        textView.setText(price == 0 ? MmkvUtils.decodeInt("WALLET").toString() : String.valueOf(price));
        return this;
    }

    public NewGifViewDialog setOnSendClickListener(NewGifViewDialog.onGifViewOnClickListener onGifViewOnClickListener) {
        this.onGifViewOnClickListener = onGifViewOnClickListener;
        return this;
    }

    public NewGifViewDialog(FragmentActivity context) {
        super(context);

        setWidth(-1);
        setHeight(-2);
        setGravity(Gravity.BOTTOM);

        setContentView(R.layout.gif_item_layout);

        // Both the cached response and its giftPrice list must exist, since they are used without
        // a null check.
        GiftPriceResponse giftPriceResponse = MmkvUtils.decodeParcelable("GIFT_PRICE_LIST", GiftPriceResponse.class);

        List<GiftPriceResponse> list = new ArrayList<>();

        // Split the gift list into pages of six
        if(giftPriceResponse.giftPrice.size() > 6){
            // Example: 13 gifts give count 2 and lastPageCount 1, yielding pages 0–6, 6–12 and a
            // one-item page 12–13.
            int count = giftPriceResponse.giftPrice.size() / 6;
            int lastPageCount = giftPriceResponse.giftPrice.size() % 6;
            for (int i = 0; i < count ; i++) {
                GiftPriceResponse response = new GiftPriceResponse();
                response.giftPrice.addAll(giftPriceResponse.giftPrice.subList(i * 6,(i + 1)*6));
                list.add(response);
            }

            if(lastPageCount > 0){
                GiftPriceResponse response = new GiftPriceResponse();
                response.giftPrice.addAll(giftPriceResponse.giftPrice.subList(count * 6, count * 6 + lastPageCount));
                list.add(response);
            }

        }else{
            // Six or fewer gifts, even zero, form one page that is the decoded response itself.
            list.add(giftPriceResponse);
        }

        ViewPager2 viewPager2 = findViewById(R.id.viewpager2);


        GiftAdapter adapter = new GiftAdapter(context, list);
        // When the first page has gifts, index 0 and its first gift start selected; an empty page
        // leaves the adapter without a selection.
        if(list.size() > 0 && list.get(0).giftPrice != null && list.get(0).giftPrice.size() > 0){
            adapter.setSelectIndex(0);
            adapter.setCode(list.get(0).giftPrice.get(0));
        }
        viewPager2.setAdapter(adapter);

        findViewById(R.id.send_gift_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(onGifViewOnClickListener != null){
                    // getDialogFragment and the selection are both evaluated at tap time, after
                    // the dialog is showing.
                    onGifViewOnClickListener.onSendGif(adapter.getSelectGifIndex(),getDialogFragment());
                }

            }
        });

        textView = findViewById(R.id.species_view);

        // price is still 0 at this point in the constructor, so the wallet value shows until
        // setPrice replaces it.
        textView.setText(price == 0 ? MmkvUtils.decodeInt("WALLET").toString() : String.valueOf(price));

        findViewById(R.id.recharge_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onGifViewOnClickListener != null){
                    onGifViewOnClickListener.onRecharge();
                }
            }
        });
    }

    /**
     * onSendGif receives the chosen gift and the DialogFragment showing it; onRecharge carries no
     * data.
     */
    public interface onGifViewOnClickListener{
        void onSendGif(GiftPriceBean bean, DialogFragment dialog);
        void onRecharge();
    }



}
