/*
 * Runs a payment through either Alipay or WeChat and reports the outcome to one status listener.
 * Callers set up the shared instance with chained setters for the payment type, the matching order
 * bean and the listener, and then call Play, which dispatches on the type. Alipay's blocking call
 * runs on an io thread and its result is handed to the main thread. WeChat's result comes back
 * later as an EventBus event. setWeChatBean registers the instance for those events, and onDestroy
 * unregisters it and drops the listener.
 */
package com.mp.imarry.play;

import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.EventBusManager;
import com.mp.imarry.bean.PlayBean;
import com.mp.imarry.bean.WeChatPayResultEvent;
import com.mp.imarry.bean.WeChatPlayBean;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 支付管理（支付宝、微信）
 */
public class PayManager {


    /**
     * The holder class is initialized only on the first getInstance call, which gives one lazily
     * created instance under JVM class-initialization locking.
     */
    private static class PayManagerHolder {
        private static final PayManager INSTANCE = new PayManager();
    }

    public static final PayManager getInstance() {
        return PayManagerHolder.INSTANCE;
    }

    private PlayBean playBean;
    private WeChatPlayBean playWeChatBean;
    /**
     * Play uses this to choose the channel: 1 means Alipay and 6 means WeChat.
     */
    private int playType;

    private OnPlayStatusListener onPlayStatusListener;

    private IWXAPI mWeChatPayApi;

    public PayManager setPlayType(int payType) {
        this.playType = payType;
        return this;
    }

    public PayManager setPlayBean(PlayBean playBean) {
        this.playBean = playBean;
        return this;
    }

    public PayManager setWeChatBean(WeChatPlayBean playBean) {
        //注入eventBus
        EventBusManager.getInstance().register(this,this);
        this.playWeChatBean = playBean;
        return this;
    }

    public PayManager setOnPlayStatusListener(OnPlayStatusListener onPlayStatusListener) {
        this.onPlayStatusListener = onPlayStatusListener;
        return this;
    }

    public void Play() {
        // Any type other than 1 or 6 matches no case, so no payment starts and the listener hears
        // nothing.
        switch (playType) {
            case 1:
                // 支付宝
                transferAliPay(playBean.getPayRequest(), onPlayStatusListener);
                break;
            case 6:
                // 微信
                transferWeChatPay();
                break;
        }
    }

    /**
     * 支付宝支付
     *
     * @param infoStr
     * @param onPlayStatusListener
     */
    private void transferAliPay(String infoStr, OnPlayStatusListener onPlayStatusListener) {
        // An empty or null request string fails at once without contacting Alipay.
        if (TextUtils.isEmpty(infoStr)) {
            // 信息错误
            if (onPlayStatusListener != null) {
                onPlayStatusListener.payFail();
            }
            return;
        }
        // payV2 blocks until the user leaves the Alipay screen, so it runs on an io thread and its
        // result is observed on the main thread, where the listener callbacks then run.
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            // 获取支付结果
            PayTask alipay = new PayTask(AppManager.getAppManager().getCurrentActivity());
            Map<String, String> result = alipay.payV2(infoStr, true);
            emitter.onNext(result.get("resultStatus"));
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {

                    @Override
                    public void onNext(@NonNull String result) {
                        // The listener here is the parameter captured when Play was called, not
                        // the field, so a result that arrives after onDestroy still reaches it.
                        if (onPlayStatusListener != null) {
                            // 判断resultStatus 为“9000”则代表支付成功
                            if ("9000".equals(result)) {
                                // Success passes an empty order id, so listeners can't rely on its
                                // value.
                                onPlayStatusListener.paySuccess("");
                            } else if ("6001".equals(result)) {
                                // 该笔订单取消支付
                                onPlayStatusListener.payCancel();
                            } else {
                                // 支付失败
                                onPlayStatusListener.payFail();
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // 支付失败
                        if (null != onPlayStatusListener) {
                            onPlayStatusListener.payFail();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }
                });
    }

    /**
     * 微信支付
     */
    private void transferWeChatPay() {
        PayReq request = new PayReq();
        // Each PayReq field is copied from the server-issued order in playWeChatBean.payRequest,
        // so both must be set before Play.
        request.appId = playWeChatBean.payRequest.appid;
        request.partnerId = playWeChatBean.payRequest.partnerid;
        request.prepayId = playWeChatBean.payRequest.prepayid;
        request.packageValue = playWeChatBean.payRequest.packageStr;
        request.nonceStr = playWeChatBean.payRequest.noncestr;
        request.timeStamp = playWeChatBean.payRequest.timestamp;
        request.sign = playWeChatBean.payRequest.sign;
        // The API object is created and registered with the app id only once and then reused for
        // later payments.
        if (null == mWeChatPayApi) {
            mWeChatPayApi = WXAPIFactory.createWXAPI(AppManager.getAppManager().getmApplication(), null);
            mWeChatPayApi.registerApp("YOUR_WECHAT_APP_ID");
        }
        // sendReq only hands the order to WeChat; the outcome arrives later through
        // onWeChatPayResult.
        mWeChatPayApi.sendReq(request);
        // 在回调中取得支付结果
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWeChatPayResult(WeChatPayResultEvent event) {
        // Codes other than these three produce no callback.
        switch (event.resultCode) {
            case BaseResp.ErrCode.ERR_COMM:
                // 一般错误
                // 支付失败
                if (null != onPlayStatusListener) {
                    onPlayStatusListener.payFail();
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                // 普通用户取消操作
                if (null != onPlayStatusListener) {
                    onPlayStatusListener.payCancel();
                }
                break;
            case BaseResp.ErrCode.ERR_OK:
                // 支付成功
                if (null != onPlayStatusListener) {
                    onPlayStatusListener.paySuccess("");
                }
                break;
        }
    }

    public void onDestroy(){
        // This matches the register call in setWeChatBean, and clearing the field stops later
        // WeChat results from reaching an old listener.
        EventBusManager.getInstance().unregister(this);
        onPlayStatusListener = null;
    }

    /**
     * 谷歌支付
     */
    public void initGooglePlay(String tid ){

    }

    public interface OnPlayStatusListener {
        /**
         * 支付成功
         *
         * @param orderId
         */
        void paySuccess(String orderId);

        /**
         * 支付取消
         */
        void payCancel();

        /**
         * 支付失败
         */
        void payFail();

        /**
         * 不支持的操作
         */
        void showNotSupportTip(String message);
    }

}
