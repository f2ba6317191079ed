/*
 * Declares what the call presenters and widgets may ask of the call screen: call-state actions,
 * chat messages, order and price results, and audio controls. ChatVideoView reports its button
 * taps through onVideoCallViewAction, muteLocalAudioStream and onSpeakerPhoneEnabled.
 */
package com.mp.imarry.im.video.view;

import com.jess.arms.mvp.IView;
import com.mp.imarry.bean.BaseResponse;
import com.mp.imarry.bean.CreateOrderBean;
import com.mp.imarry.bean.EndOrderBean;
import com.mp.imarry.bean.RechargeSortWrapInfo;
import com.mp.imarry.bean.VideoOrderBean;

public interface IChatVideoView extends IView {

    void showEndDailog(EndOrderBean orderBean);

    /**
     * Receives ChatVideoView action codes such as ACCEPT, REJECT and CANCEL from the call buttons.
     */
    void onVideoCallViewAction(int action);

    void onHangUp();

    void addRightMessage(VideoOrderBean message);

    void addLeftMessage(VideoOrderBean message);

    void openSeppchText(int type);

    int getUserType();

    String getAnchorTalkId();

    int getCallUserType();

    void joinChannel();

    void onVideoCallViewAction(int action, String data);

    boolean isVideo();

    void setVideoTime(String time);

    int getOrderPrice();

    void showVideoBalanceDialog();

    void screenshot();

    /**
     * ChatVideoView passes true when its microphone button becomes selected.
     */
    void muteLocalAudioStream(boolean isMute);

    boolean isCaller();

    void onSpeakerPhoneEnabled(boolean enabled);

    int getAntiHarassmentMode();

    void queryPayPriceSucc(BaseResponse<RechargeSortWrapInfo> prices, boolean isAccept);

    void queryPayPriceFail(Throwable t);

    void startSpeechToText();

    void closeTranslation();

    void onCreateVideoOrderSuccess(CreateOrderBean order);

    void onGetOrderNoToken(CreateOrderBean order, boolean isWt);
}
