package com.mp.imarry.im.video;

import android.app.Activity;
import android.text.TextUtils;

import androidx.viewbinding.ViewBinding;

import com.jess.arms.base.BaseHttpErrorHandleSubscriber;
import com.jess.arms.base.BaseMVPActivity;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.mp.imarry.bean.BaseResponse;
import com.mp.imarry.bean.CreateOrderBean;
import com.mp.imarry.bean.RechargeSortWrapInfo;
import com.mp.imarry.bean.TranslateBean;
import com.mp.imarry.bean.VideoOrderBean;
import com.mp.imarry.im.ChatApiKt;
import com.mp.imarry.im.dialog.WalletDialoag;
import com.mp.imarry.im.video.presenter.ChatVideoPresenter;
import com.mp.imarry.im.video.view.IChatVideoView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of the call screens: the speech source chosen for the call, the sending of typed or
 * recognized text (translated into the other side's language when translation is on), and the
 * presenter's answers about orders, prices and speech-to-text.
 */
public abstract class BaseAudioActivity<B extends ViewBinding, P extends IPresenter> extends BaseMVPActivity<B, P> implements IChatVideoView {
    /** The speech provider for the call's language (SpeechUtil): 2 and 3 run recognition. */
    protected int mSource;
    /** The language recognition listens for. */
    protected String mSpeechLanguage;
    /** Set once the balance prompt has been shown; it is not shown again on this screen. */
    protected boolean videoBalanceDialog;

    /** Sends a text message of the call with its translation (or null). */
    protected abstract void saySomething(String text, String translation);

    /** Sends the text; with translation on, first translated into the other side's language. */
    protected void translate(String text, boolean translation) {
        if (TextUtils.isEmpty(text)) return;
        VideoOrderBean order = VideoManager.getVideoManager().getOrderBean();
        String target = order == null ? null : order.getLanguage();
        if (!translation || TextUtils.isEmpty(target)) {
            saySomething(text, null);
            return;
        }
        ChatApiKt.getChatApi().queryTranslateChat(text, target)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpErrorHandleSubscriber<TranslateBean>(ArmsUtils.obtainAppComponentFromContext(this).rxErrorHandler(), this, false) {
                    @Override
                    protected void onSuccess(TranslateBean bean) {
                        saySomething(text, bean == null ? null : bean.getText());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        saySomething(text, null);
                    }
                });
    }

    @Override
    public void queryPayPriceSucc(BaseResponse<RechargeSortWrapInfo> prices, boolean isAccept) {
        if (prices == null || prices.getData() == null || prices.getData().payPrices == null) return;
        // 201: the wallet opened while answering a call; 204: any other opening.
        new WalletDialoag((Activity) this, prices.getData().payPrices, isAccept ? 201 : 204, isAccept, 0).build().show();
    }

    @Override
    public void queryPayPriceFail(Throwable t) {
    }

    @Override
    public void startSpeechToText() {
        openSeppchText(1);
    }

    @Override
    public void closeTranslation() {
        openSeppchText(0);
    }

    @Override
    public void onCreateVideoOrderSuccess(CreateOrderBean order) {
        onGetOrderNoToken(order, true);
    }

    /** Takes the order's channel and token (the channel name is the order number); joins when asked. */
    @Override
    public void onGetOrderNoToken(CreateOrderBean order, boolean isWt) {
        CreateOrderBean.Data data = order == null ? null : order.accessToken != null ? order.accessToken : order.channelInfo;
        VideoOrderBean bean = VideoManager.getVideoManager().getOrderBean();
        if (data == null || bean == null) return;
        bean.setOrderNo(data.channelName);
        bean.setChannelName(data.channelName);
        bean.setToken(data.token);
        if (isWt) {
            if (mPresenter instanceof ChatVideoPresenter) ((ChatVideoPresenter) mPresenter).connectVideoOrder();
            joinChannel();
        }
    }
}
