package com.mp.imarry.im.video;

import com.mp.imarry.bean.VideoOrderBean;
import com.mp.imarry.im.message.RongIMCustomMessage;

import io.rong.imkit.IMCenter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

/**
 * The local record of a call in the conversation with the other side: a RongIMCustomMessage
 * inserted when the call is placed, whose extra (a VideoStatusBean JSON) follows the call's state.
 */
public class VideoCallUtil3 {

    /** Inserts the call record for the order into the conversation with its anchorTalkId; sent marks it as sent, else as failed. */
    public static void insertOutgoingMessage(VideoOrderBean bean, boolean sent, RongIMClient.ResultCallback<Message> callback) {
        RongIMCustomMessage content = new RongIMCustomMessage();
        content.setObjectType(bean.getObjectType());
        content.setObjectName(bean.getObjectName());
        content.setOrderNo(bean.getOrderNo());
        content.setChannelName(bean.getChannelName());
        content.setToken(bean.getToken());
        content.setUserType(bean.getUserType());
        content.setTime(System.currentTimeMillis());
        IMCenter.getInstance().insertOutgoingMessage(Conversation.ConversationType.PRIVATE, bean.getAnchorTalkId(),
                sent ? Message.SentStatus.SENT : Message.SentStatus.FAILED, content, callback);
    }

    /**
     * Stores the call's state in the record's extra. The store tells the conversation screens of the
     * change; refresh also redraws the record where it is shown.
     */
    public static void setMessageExtra(int messageId, String extra, boolean refresh) {
        RongIMClient.getInstance().setMessageExtra(messageId, extra, null);
        Message current = VideoManager.getVideoManager().getMessage();
        if (refresh && current != null && current.getMessageId() == messageId) {
            current.setExtra(extra);
            IMCenter.getInstance().refreshMessage(current);
        }
    }
}
