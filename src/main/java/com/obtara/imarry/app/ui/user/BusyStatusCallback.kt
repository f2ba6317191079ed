/*
 * Stamps a message with a busy-call status once the Rong callback succeeds: the JSON of a
 * CALL_BUSY status is written to the message object and, through VideoCallUtil3, to its stored
 * extra; errors are ignored.
 */
package com.obtara.imarry.app.ui.user

import com.jess.arms.utils.GsonUtils
import com.mp.imarry.bean.VideoStatusBean
import com.mp.imarry.im.video.VideoCallUtil3
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

class BusyStatusCallback : RongIMClient.ResultCallback<Message>() {
    override fun onSuccess(message: Message) {
        val bean = VideoStatusBean("CALL_BUSY")
        val json = GsonUtils.toJson(bean)
        message.extra = json
        VideoCallUtil3.setMessageExtra(message.messageId, json, true)
    }
    override fun onError(e: RongIMClient.ErrorCode) = Unit
}
