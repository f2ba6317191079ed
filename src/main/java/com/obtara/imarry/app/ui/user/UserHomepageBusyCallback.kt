/*
 * Marks a message as a busy call. On success, the message's extra is set to the JSON of a
 * CALL_BUSY status, and VideoCallUtil3 writes that extra back under the message's id.
 */
package com.obtara.imarry.app.ui.user

import com.jess.arms.utils.GsonUtils
import com.mp.imarry.bean.VideoStatusBean
import com.mp.imarry.im.video.VideoCallUtil3

import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

/**
 * 忙线回调：将消息拓展标记为 CALL_BUSY 并更新
 */
class UserHomepageBusyCallback : RongIMClient.ResultCallback<Message>() {
    override fun onSuccess(message: Message) {
        val videoStatusBean = VideoStatusBean("CALL_BUSY")
        //添加拓展
        message.extra = GsonUtils.toJson(videoStatusBean)
        //更新拓展
        VideoCallUtil3.setMessageExtra(message.messageId, message.extra, true)
    }

    override fun onError(errorCode: RongIMClient.ErrorCode) {

    }
}
