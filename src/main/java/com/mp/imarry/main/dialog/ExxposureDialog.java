/*
 * Builds a full-width dialog for buying profile exposure time from a list of price options. The
 * TimeAdapter shows the prices and tracks the selected row, and its callback rewrites the headline
 * with the chosen code. The buy button compares the locally cached wallet balance with the
 * selected unit price. If the balance is too low, it fetches recharge prices and opens a wallet
 * dialog. If it is enough, it sends a create-exposure request and, on success, posts the response
 * on the event bus and closes. The host must be an ExposureActivity that is also an IView, because
 * the buy path casts it to both.
 */
package com.mp.imarry.main.dialog;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jess.arms.base.BaseDialogFragment;
import com.jess.arms.base.BaseHttpErrorHandleSubscriber;
import com.jess.arms.bean.LoginTokenBean;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.mp.imarry.bean.LoginRequestBean;
import com.mp.imarry.bean.ProductList;
import com.mp.imarry.bean.RechargeSortWrapInfo;
import com.mp.imarry.bean.request.ExposureRequest;
import com.mp.imarry.im.ChatApi;
import com.mp.imarry.im.dialog.WalletDialoag;
import com.mp.imarry.image.ImageLoader;
import com.mp.imarry.main.adapter.TimeAdapter;
import com.mp.imarry.main.api.HomeApiServiceKt;
import com.mp.imarry.main.databinding.ExposureDialogLayoutBinding;
import com.mp.imarry.main.home.ExposureActivity;
import com.mp.imarry.utils.MmkvUtils;
import com.mp.imarry.widget.R;
import com.mp.imarry.widget.decoration.DividerItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ExxposureDialog {

    /**
     * Lets TimeAdapter hand a code string back to the dialog so the headline can show it.
     */
    public interface OnPositiveClick {
        void onNumberCode(String numberCode);
    }

    public static final class Builder extends BaseDialogFragment.Builder<Builder> {


        public Builder(final FragmentActivity activity, final List<ProductList.PricesList> pricesLists) {
            super(activity);
            setThemeStyle(R.style.TransparentDialogStyle);
            ExposureDialogLayoutBinding binding = ExposureDialogLayoutBinding.inflate(LayoutInflater.from(activity));
            setContentView(binding.getRoot());
            setWidth(-1);
            binding.timeRecycler.setLayoutManager(new LinearLayoutManager(activity));
            TimeAdapter timeAdapter = new TimeAdapter();
            timeAdapter.submitList(pricesLists);
            // A tap only moves the selection index; notifyDataSetChanged then redraws every row so
            // the previous highlight clears.
            timeAdapter.setOnItemClickListener((adapter, view, position) -> {
                timeAdapter.setSelectIndx(position);
                timeAdapter.notifyDataSetChanged();
            });
            timeAdapter.setOnPositiveClick(new OnPositiveClick() {
                @Override
                public void onNumberCode(String numberCode) {
                    // The code fills the format placeholder of the string resource, and the result
                    // replaces the headline text.
                    String s = activity.getString(com.mp.imarry.icon.R.string.Let_more_people_see_you_inside, numberCode);
                    binding.timeView.setText(s);
                }
            });
            binding.exposureIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            binding.timeRecycler.setAdapter(timeAdapter);
            binding.timeRecycler.addItemDecoration(new DividerItemDecoration(activity, 12));
            // Uses the thumbnail avatar if there is one and falls back to the full image when the
            // thumbnail is null or empty.
            String newHeadPortrait = TextUtils.isEmpty(LoginTokenBean.Companion.getInstance().getUserBean().getNewHeadPortraitThumb()) ? LoginTokenBean.Companion.getInstance().getUserBean().getNewHeadPortrait() : LoginTokenBean.Companion.getInstance().getUserBean().getNewHeadPortraitThumb();
            ImageLoader.loadImage(binding.avatarImage, newHeadPortrait);
            binding.walletBuy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the item at the adapter's current selection index; a null item ends
                    // the click before any balance check or request.
                    ProductList.PricesList pricesData = timeAdapter.getItem(timeAdapter.getSelectIndx());
                    // The balance defaults to 0 when nothing is stored. Example: a wallet of 50
                    // against a unit price of 80 goes to the recharge path instead of buying.
                    int wallet = MmkvUtils.decodeInt("WALLET", 0);
                    if (pricesData == null) return;
                    if (wallet < pricesData.unitPrice) {
                        queryPayPrice((IView) activity);
                        return;
                    }
                    // The activity is passed as the view to the error-handling subscriber, so
                    // failures are reported on that screen.
                    ExposureActivity exposureActivity = (ExposureActivity) activity;
                    // The request runs on the io scheduler and its result is handled on the main
                    // thread, where dismiss and the event post are allowed.
                    HomeApiServiceKt.getHomeApi().createExposureData(new ExposureRequest(LoginTokenBean.Companion.getInstance().getTalkId(), pricesData.code)).subscribeOn(Schedulers.io()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseHttpErrorHandleSubscriber<LoginRequestBean>(HomeApiServiceKt.getRxError(), exposureActivity, true) {
                                @Override
                                protected void onSuccess(LoginRequestBean data) {
                                    // The server response is broadcast through the event bus
                                    // before the dialog closes, so listeners elsewhere can react
                                    // to the new exposure.
                                    EventBusManager.getInstance().post(data);
                                    dismiss();
                                }
                            });
                }
            });
        }

        /**
         * Fetches recharge price options through ChatApi using the user's country. On the main
         * thread it shows a WalletDialoag built from the returned payPrices. Errors go to the
         * app's rxErrorHandler, and no wallet dialog appears.
         */
        private void queryPayPrice(IView view) {
            ArmsUtils.obtainAppComponentFromContext(view.getBaseViewActivity())
                    .repositoryManager()
                    .obtainRetrofitService(ChatApi.class)
                    .queryPayPrice(10, LoginTokenBean.Companion.getInstance().getCountry(), 1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseHttpErrorHandleSubscriber<RechargeSortWrapInfo>(ArmsUtils.obtainAppComponentFromContext(view.getBaseViewActivity())
                            .rxErrorHandler(), view) {
                        @Override
                        protected void onSuccess(RechargeSortWrapInfo data) {
                            WalletDialoag builder1 = new WalletDialoag(view.getBaseViewActivity(), data.payPrices, 200, false, 0);
                            builder1.build().show();
                        }
                    });
        }
    }
}
