/*
 * Turns a created video order into an outgoing call. onSuccess fills a VideoOrderBean from the
 * logged-in user in LoginTokenBean, from the activity's othersTalkId and userBean, and from the
 * order's access token. It then inserts a local outgoing message, and only after that insert
 * succeeds it sends a private CommandMessage carrying the bean as JSON. When the send succeeds,
 * the inserted message goes to VideoManager and a call screen opens. Whether othersTalkId contains
 * "M" picks both the command name and the screen.
 */
package com.obtara.imarry.app.ui.user

import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.jess.arms.bean.LoginTokenBean
import com.jess.arms.utils.GsonUtils
import com.mp.imarry.bean.CreateOrderBean
import com.mp.imarry.bean.VideoOrderBean
import com.mp.imarry.im.video.VideoCallUtil3
import com.mp.imarry.im.video.VideoManager

import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.CommandMessage

import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 * 创建视频订单的网络回调，promote：构造命令消息
 */
class UserHomepageVideoCallSubscriber(private val activity: UserHomepageActivity,
                                      errorHandler: RxErrorHandler) : BaseHttpErrorHandleSubscriber<CreateOrderBean>(errorHandler, activity){
    override fun onSuccess(t: CreateOrderBean) {
        val videoOrderBean = VideoOrderBean()
        videoOrderBean.language = LoginTokenBean.instance.language
        LoginTokenBean.instance.userBean?.let {
            videoOrderBean.language = it.headPortrait
        }
        // The anchor is the callee shown on this homepage.
        videoOrderBean.anchorTalkId = activity.othersTalkId
        videoOrderBean.platform = "android"
        videoOrderBean.objectType = "videoCall"
        videoOrderBean.objectName = "CALL_DIALING"
        // The access token supplies both the token and the channel name. The channel name is
        // reused below as orderNo.
        videoOrderBean.token = t.accessToken.token
        videoOrderBean.channelName = t.accessToken.channelName
        // talkId, name, userType and country describe the caller.
        videoOrderBean.talkId = LoginTokenBean.instance.talkId
        videoOrderBean.language = LoginTokenBean.instance.language
        // This requires a logged-in userBean, because the !! throws when it is null.
        videoOrderBean.portrait = LoginTokenBean.instance.userBean!!.headPortrait
        videoOrderBean.orderNo = t.accessToken.channelName
        videoOrderBean.name = LoginTokenBean.instance.userName
        // Maps the boolean mode to 2 when it is on and to 1 when it is off.
        videoOrderBean.antiHarassmentMode = if (LoginTokenBean.instance.antiHarassmentMode) 2 else 1
        videoOrderBean.userType = LoginTokenBean.instance.userType
        // Both videoPrice and orderPrice take the callee's videoPrice.
        videoOrderBean.videoPrice = activity.userBean.videoPrice

        videoOrderBean.orderPrice = activity.userBean.videoPrice
        videoOrderBean.country = LoginTokenBean.instance.country
        // orderNum is overwritten only when othersTalkId lacks "M" and the callee's userType is
        // not 2; otherwise it stays as constructed.
        if (!activity.othersTalkId?.contains("M")!!) {
            if (activity.userBean.userType != 2) {
                videoOrderBean.orderNum = ""
            }
        }


        //构造命令消息并发送
        //命令消息的名称
        val rc3objectName = if (activity.othersTalkId?.contains("M")!!) "videoCall" else "CALL_DIALING"
        //构造命令消息
        val commandMessage =
            CommandMessage.obtain(rc3objectName, GsonUtils.toJson(videoOrderBean))

        // Inserting first ensures the local message exists before the command is sent. Its result
        // is captured as insertMsg for use in the send callback.
        VideoCallUtil3.insertOutgoingMessage(
            videoOrderBean,
            true,
            object : RongIMClient.ResultCallback<Message?>() {
                override fun onSuccess(insertMsg: Message?) {
                    // The two nulls are the push content and the push data of the RongIM send
                    // call.
                    RongIMClient.getInstance().sendMessage(
                        Conversation.ConversationType.PRIVATE,
                        activity.othersTalkId,
                        commandMessage,
                        null,
                        null,
                        object : IRongCallback.ISendMessageCallback{
                            override fun onAttached(message: Message) {

                            }

                            override fun onSuccess(mes: Message) {
                                // VideoManager receives the inserted local message, not the sent
                                // command, and it receives it before navigation.
                                VideoManager.getVideoManager().setMessage(insertMsg)

                                // Example: othersTalkId "M12" opens /chat/VideoActivity after a
                                // videoCall command, while "U12" opens /chat/WtVideoActivity after
                                // CALL_DIALING.
                                if (activity.othersTalkId!!.contains("M")) {
                                    // Both routes pass the same extras. Price, userType and
                                    // antiHarassmentMode come from the callee's userBean, unlike
                                    // the bean's antiHarassmentMode, which comes from the caller.
                                    ARouter.getInstance().build("/chat/VideoActivity")
                                        .withParcelable("videoOrderBean", videoOrderBean)
                                        .withString("anchorTalkId", activity.othersTalkId)
                                        .withInt("orderPrice", activity.userBean.videoPrice)
                                        .withInt("userType", activity.userBean.userType)
                                        .withInt("antiHarassmentMode", activity.userBean.antiHarassmentMode).navigation()
                                } else {
                                    ARouter.getInstance()
                                        .build("/chat/WtVideoActivity")
                                        .withParcelable("videoOrderBean", videoOrderBean)
                                        .withString("anchorTalkId", activity.othersTalkId)
                                        .withInt("orderPrice", activity.userBean.videoPrice)
                                        .withInt("userType", activity.userBean.userType)
                                        .withInt("antiHarassmentMode", activity.userBean.antiHarassmentMode).navigation()
                                }

                            }

                            override fun onError(
                                message: Message,
                                errorCode: RongIMClient.ErrorCode
                            ) {

                            }

                        }
                    )
                }

                override fun onError(errorCode: RongIMClient.ErrorCode) {
                }
            })
    }
}
