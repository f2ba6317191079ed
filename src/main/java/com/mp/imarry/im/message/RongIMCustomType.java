package com.mp.imarry.im.message;

/**
 * Constant names are sent as text through toString(). Renaming or re-casing a constant changes the
 * value that receivers compare against.
 */
public enum RongIMCustomType {
    INVALID,
    SAY_HI,
    GIFT,
    NEW_FRIEND,
    MATCH_SUCCESS,
    DELETE_FRIEND,

    videoCall,//视频通话
    CALL_DIALING, //视频拨打
    CALL_AUDIO_DIALING,//音频拨打
    CALL_ACCEPT, //通话接通
    CALL_REJECT, //通话拒绝
    CALL_CANCEL, //通话取消
    CALL_FAIL, //通话失败
    CALL_HANGUP,//通话挂断
    CALL_TIMEOUT, //通话超时
    CALL_BUSY, //通话忙线
    audioCall,//音频通话

    ANCHOR_VIDEO,//要与你视频聊天

    BE_BLOCKED,//对方已将您拉黑
    SENSITIVE_WORDS, //你当前的发送内容含有敏感词
    EMOTION_CHAT, //系统推送的表情包消息
    ADD_FRIEND_TIPS, //你可以随时添加对方为好友
    RECHARGE_CHAT_TIPS, //你需要进行充值解锁后才能聊天
    LOCK_MORE_FUNCTION, //你当前等级无法使用此功能，请及时提升等级哦！
    RECEIVE_MSG_LOCK_MORE_FUNCTION,
    VIDEO_AUDIO_CHAT_CONSUME, //音频但视频聊天扣费提示，开始，结束等
    ADD_WARNING_TIPS, //因长时间无人回应 您的好感度有所下降 请给予对方关心吧

}
