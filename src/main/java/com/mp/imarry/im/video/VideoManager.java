/*
 * Keeps the state of the current one-to-one call in one lazily created, process-wide instance: the
 * message that identifies the conversation, the order bean, a play flag and the view callback.
 * Incoming call commands arrive through either commandComeIn overload. A command is acted on only
 * when a message was stored with setMessage and its target id matches. It is then turned into a
 * call action or a chat line on the registered IChatVideoView. onDestroy clears every field, so
 * after it nothing is dispatched until a new message and view are set.
 */
package com.mp.imarry.im.video;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jess.arms.utils.GsonUtils;
import com.mp.imarry.bean.CreateOrderBean;
import com.mp.imarry.bean.VideoOrderBean;
import com.mp.imarry.im.video.view.IChatVideoView;
import com.mp.imarry.im.video.widget.ChatVideoView;

import io.rong.imlib.model.Message;
import io.rong.message.CommandMessage;

public class VideoManager {

    /**
     * volatile makes other threads see a fully constructed instance through the unlocked first
     * check in getVideoManager.
     */
    private static volatile VideoManager videoManager;

    /**
     * The outer null check skips locking once the instance exists. The inner check, under the
     * class lock, stops two racing threads from each creating an instance.
     */
    public static VideoManager getVideoManager() {

        if (videoManager == null) {
            synchronized (VideoManager.class) {
                if (videoManager == null) {
                    videoManager = new VideoManager();
                }
            }
        }

        return videoManager;

    }

    /**
     * Flag set and read by callers; the only reset here is in onDestroy.
     */
    private boolean isPlay = false;

    /**
     * Call order state. CALL_ACCEPT in the CommandMessage overload may overwrite its channel name,
     * order number and token.
     */
    private VideoOrderBean orderBean;

    private IChatVideoView iChatVideoView;

    /**
     * Conversation reference: both commandComeIn overloads drop any message whose target id
     * differs from this one's.
     */
    private Message message;


    public boolean isPlay() {
        return isPlay;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }

    /**
     * Every dispatch checks this view for null, so commands that arrive before registration or
     * after onDestroy have no visible effect.
     */
    public void setonChatVideoView(IChatVideoView iChatVideoView) {

        this.iChatVideoView = iChatVideoView;

    }

    public VideoOrderBean getOrderBean() {
        return orderBean;
    }

    public void setOrderBean(VideoOrderBean orderBean) {
        this.orderBean = orderBean;
    }

    public void setMessage(Message message) {
        this.message = message;
    }

    public Message getMessage() {
        return message;
    }


    /**
     * Routes a VideoOrderBean first by object type. Text and gift types become a left-side chat
     * line, and call types are routed by object name. Here a timeout arrives as "CALL_UNANSWERED",
     * while the CommandMessage overload matches "CALL_TIMEOUT"; both give CALL_TIMEOUT.
     */
    public void commandComeIn(Message message, VideoOrderBean videoOrderBean) {
        if (message == null || getMessage() == null || !message.getTargetId().equals(getMessage().getTargetId())) {
            return;
        }

        switch (videoOrderBean.getObjectType()) {
            case "videoText":
            case "videoGift": {
                if (iChatVideoView != null) {
                    iChatVideoView.addLeftMessage(videoOrderBean);
                }
            }
            break;

            case "videoCall":
            case "audioCall":

                // The object name is read only for call types; unknown names fall to default and
                // are ignored.
                switch (videoOrderBean.getObjectName()) {
                    case "CALL_HANGUP"://1v1通话——呼叫进行中——挂断（取消）
                    {
                        if (iChatVideoView != null) {
                            iChatVideoView.onVideoCallViewAction(ChatVideoView.ORDER_HANGUP);
                        }
                    }
                    break;
                    case "CALL_ACCEPT"://1v1通话——呼叫中——接受（通话中——启动计时器）
                    {
                        if (iChatVideoView != null) {
                            iChatVideoView.onVideoCallViewAction(ChatVideoView.ACCEPT);
                        }
                    }
                    break;
                    case "CALL_REJECT"://1v1通话——呼叫中——拒绝
                    {
                        if (iChatVideoView != null) {
                            iChatVideoView.onVideoCallViewAction(ChatVideoView.ORDER_REJECT);
                        }
                    }
                    break;
                    case "CALL_CANCEL"://1v1. 呼叫中--取消呼叫
                    {
                        if (iChatVideoView != null) {
                            iChatVideoView.onVideoCallViewAction(ChatVideoView.ORDER_CANCEL);
                        }
                    }
                    break;

                    case "CALL_UNANSWERED"://1v1. 呼叫中——通话超时
                    {
                        if (iChatVideoView != null) {
                            iChatVideoView.onVideoCallViewAction(ChatVideoView.CALL_TIMEOUT);
                        }
                    }
                    break;
                    case "CALL_BUSY"://1v1通话-呼叫中——占线提示
                    {
                        if (iChatVideoView != null) {
                            iChatVideoView.onVideoCallViewAction(ChatVideoView.CALL_BUSY);
                        }
                    }
                    break;
                    default:
                        break;
                }
                break;

            default:
                break;

        }
    }

    /**
     * Routes a CommandMessage by its name to a call action on the view, or to a chat line for
     * subtitle and gift commands; unknown names are ignored.
     */
    public void commandComeIn(Message message, CommandMessage commandMessage) {
        if (message == null || getMessage() == null || !message.getTargetId().equals(getMessage().getTargetId())) {
            return;
        }

        switch (commandMessage.getName()) {

            case "CALL_HANGUP"://1v1通话——呼叫进行中——挂断（取消）
            {
                if (iChatVideoView != null) {
                    iChatVideoView.onVideoCallViewAction(ChatVideoView.ORDER_HANGUP);
                }
            }
            break;
            // Accept handles three payload forms. Empty data gives a plain ACCEPT. JSON without
            // channelInfo gives ACCEPT with its channelId; for example, {"channelId":"abc"} passes
            // "abc". JSON with channelInfo may update orderBean before a plain ACCEPT.
            case "CALL_ACCEPT"://1v1通话——呼叫中——接受（通话中——启动计时器）
            {
                if (iChatVideoView != null) {

                    String data = commandMessage.getData();

                    if (TextUtils.isEmpty(data)) {
                        iChatVideoView.onVideoCallViewAction(ChatVideoView.ACCEPT);
                        // return leaves the whole method, which is harmless because nothing runs
                        // after the switch.
                        return;
                    }

                    JSONObject jsonObject = JSON.parseObject(data);

                    String channelInfoStr = jsonObject.getString("channelInfo");

                    if (TextUtils.isEmpty(channelInfoStr)) {
                        String channelId = jsonObject.getString("channelId");
                        iChatVideoView.onVideoCallViewAction(ChatVideoView.ACCEPT, channelId);
                        return;
                    }

                    CreateOrderBean.Data channelData = GsonUtils.fromJson(channelInfoStr, CreateOrderBean.Data.class);

                    // Channel info is copied only when both channel name and token are non-empty.
                    // A partial payload leaves orderBean unchanged, but ACCEPT still fires.
                    if (channelData != null && !TextUtils.isEmpty(channelData.channelName) && !TextUtils.isEmpty(channelData.token)) {
                        orderBean.setChannelName(channelData.channelName);
                        // The channel name is stored as the order number as well.
                        orderBean.setOrderNum(channelData.channelName);
                        orderBean.setToken(channelData.token);
                    }

                    iChatVideoView.onVideoCallViewAction(ChatVideoView.ACCEPT);

                }
            }
            break;
            case "CALL_REJECT"://1v1通话——呼叫中——拒绝
            {
                if (iChatVideoView != null) {
                    iChatVideoView.onVideoCallViewAction(ChatVideoView.ORDER_REJECT);
                }
            }
            break;
            case "CALL_CANCEL"://1v1. 呼叫中--取消呼叫
            {
                if (iChatVideoView != null) {
                    iChatVideoView.onVideoCallViewAction(ChatVideoView.ORDER_CANCEL);
                }
            }
            break;

            case "CALL_TIMEOUT"://1v1. 呼叫中——通话超时
            {
                if (iChatVideoView != null) {
                    iChatVideoView.onVideoCallViewAction(ChatVideoView.CALL_TIMEOUT);
                }
            }
            break;
            case "CALL_BUSY"://1v1通话-呼叫中——占线提示
            {
                if (iChatVideoView != null) {
                    iChatVideoView.onVideoCallViewAction(ChatVideoView.CALL_BUSY);
                }
            }
            break;
            // The data of these three commands is parsed as a VideoOrderBean and shown as a
            // left-side line. Empty data, or any exception while parsing or adding, drops the
            // command silently.
            case "CALL_VIDEO_SUBTITLE":
            case "CALL_PINK_GIFT":
            case "CALL_BLUEDIAMOND_GIFT": {
                if (iChatVideoView != null) {
                    try {

                        if (TextUtils.isEmpty(commandMessage.getData())) {
                            return;
                        }

                        VideoOrderBean videoOrderBean = GsonUtils.fromJson(commandMessage.getData(), VideoOrderBean.class);

                        // The WT flag makes the adapter pick gift icons from its first table and
                        // draw them at a fixed square size.
                        videoOrderBean.setWT(true);
                        iChatVideoView.addLeftMessage(videoOrderBean);
                    } catch (Exception ignored) {
                    }
                }
            }
            break;

            default:
                break;

        }
    }

    /**
     * Resets the shared instance so the next call starts with no message, order or view. With
     * message null, every later command is ignored until setMessage is called.
     */
    public void onDestroy() {
        message = null;
        orderBean = null;
        iChatVideoView = null;
        isPlay = false;
    }


}
