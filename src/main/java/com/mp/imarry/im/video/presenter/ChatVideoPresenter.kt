/*
 * Drives one side of a paid video or audio call. It runs a 30-second ringing countdown, then a
 * one-second call timer that updates the view, triggers screenshots and, for some user types,
 * warns or hangs up when the gold-coin balance (converted into allowed call time) runs out. Each
 * call state change writes a JSON status "extra" onto the shared call message held by
 * VideoManager, and some also send a Rong CommandMessage to the peer. Order and payment state are
 * reported to the server through ChatApi. The balance is cached in goldCoins and the "WALLET" MMKV
 * key, and VIDEO_TIME is recomputed from it whenever it changes. Timers are kept in fields so
 * onDestroyDisposable and onDestroy can cancel them.
 */
package com.mp.imarry.im.video.presenter

import android.text.TextUtils
import android.widget.TextView

import com.jeremyliao.liveeventbus.LiveEventBus
import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.mp.imarry.bean.BaseResponse
import com.mp.imarry.bean.CreateOrderBean
import com.mp.imarry.bean.EndOrderBean
import com.mp.imarry.bean.RechargeSortWrapInfo
import com.mp.imarry.bean.SpeechBean
import com.jess.arms.bean.LoginTokenBean
import com.jess.arms.cos.BizService
import com.jess.arms.cos.PutObjectSamples
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.integration.EventBusManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.FileUtil
import com.jess.arms.utils.GsonUtils
import com.jess.arms.utils.LogUtils
import com.jess.arms.utils.ToolDateTime
import com.mp.imarry.bean.AgentBean
import com.mp.imarry.bean.ImageAccessTokenBean
import com.mp.imarry.bean.PayPriceBean
import com.mp.imarry.bean.VideoOrderBean
import com.mp.imarry.bean.VideoStatusBean
import com.mp.imarry.bean.event.OrderPlayBean
import com.mp.imarry.icon.R
import com.mp.imarry.im.ChatApi
import com.mp.imarry.im.chatApi
import com.mp.imarry.im.utils.ActionManager
import com.mp.imarry.im.video.VideoCallUtil3
import com.mp.imarry.im.video.VideoManager
import com.mp.imarry.im.video.view.IChatVideoView
import com.mp.imarry.im.video.widget.ChatVideoView
import com.mp.imarry.play.PayManager
import com.mp.imarry.utils.LiveDataMsg
import com.mp.imarry.utils.MmkvUtils
import com.mp.imarry.utils.MyConstants
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.rong.imkit.IMCenter
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.CommandMessage

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * Scoped to one activity by Dagger. It talks to the screen through mRootView and receives payment
 * results from PayManager through paySuccess, payFail, payCancel and showNotSupportTip.
 */
@ActivityScope
class ChatVideoPresenter @Inject constructor(rootView: IChatVideoView) :
    BasePresenter<IChatVideoView>(rootView), PayManager.OnPlayStatusListener {
    /**
     * Holds the ringing countdown subscription. onAccept and onDestroyDisposable dispose it so its
     * completion, which times the call out and closes the screen, cannot fire after the call is
     * answered or torn down.
     */
    private var disposable: Disposable? = null
    /**
     * Only the most recently started 1.5-second tip timer is kept here; starting another tip
     * overwrites it, so onDestroyDisposable cancels only the latest one.
     */
    private var tipDisposable: Disposable? = null

    /**
     * Cached wallet balance. initVideoTime loads it from MMKV "WALLET"; addOrderTime and
     * reduceOrderTime change it and write it back.
     */
    private var goldCoins = 0
    /**
     * Set on the first non-empty payment token in paySuccess, so the Google Pay result is reported
     * at most once per presenter.
     */
    var isCheck = false

    /**
     * Allowed call length in milliseconds. It starts at 0 and is only recomputed for local
     * userType 1, as whole minutes the balance can buy minus a 3-second margin.
     */
    private var VIDEO_TIME = (0 * 60 * 1000).toLong()

    /**
     * Elapsed call time in milliseconds, rewritten on every timer tick. It is sent to the server
     * as talkTime and stored in CALL_HANGUP and CALL_BUSY extras.
     */
    var orderTime: Long = 0

    /**
     * Set after the hangup command is sent in onHangup, so the peer receives it only once.
     */
    var isSend = false
    /**
     * Payment order number sent with googlePayResultCall and updatePayOrderStatus and logged
     * through ActionManager; it is not assigned in this class.
     */
    var orderNo: String? = null
    /**
     * Filled from the speech-to-text response and needed by leaveSpeechToText; it stays empty if
     * no session was started.
     */
    var agentId = ""
    var orderNumber = ""
    var code = ""

    /**
     * Passed unchanged to ActionManager.insertActionMap together with an action code (5 on
     * success, 4 on cancel).
     */
    var actionPath = 0
    /**
     * Bottom sheet owned by the view. getVip fills its labels only while it is showing, and
     * onDestroyDisposable dismisses and clears it.
     */
    var qmuibottomSheet: QMUIBottomSheet? = null
    /**
     * Seconds of call time counted before this timer started, added to every tick. For example,
     * videoTime 60 makes the first tick report 61000 ms.
     */
    var videoTime: Long = 0
    /**
     * Chooses the "videoCall" or "audioCall" command name. It is false until setisVideo is called,
     * and nothing resets it.
     */
    private var isVideo = false
    fun setisVideo() {
        isVideo = true
    }

    // 呼叫倒计时时长，单位：秒
    private val SHOTDOWN_TIME = 30
    /**
     * Emits 30 ticks one second apart, starting immediately, and completes right after the 30th,
     * about 29 seconds after subscribing. The tick values are ignored; only completion matters.
     */
    fun startCallingCountdown() {
        Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(SHOTDOWN_TIME.toLong())
            .map { aLong: Long -> SHOTDOWN_TIME - aLong }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposable: Disposable -> addDispose(disposable) }
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(disposable: Disposable) {
                    // Keeping this handle is what lets onAccept stop the countdown before it
                    // reaches onComplete.
                    this@ChatVideoPresenter.disposable = disposable
                }

                override fun onNext(aLong: Long) {}
                override fun onError(e: Throwable) {}
                // Completion means nobody answered in time. onCallTimeOut notifies the peer and
                // the order, then the screen is closed.
                override fun onComplete() {
                    onCallTimeOut()
                    mRootView?.baseViewActivity?.finish()
                }
            })
    }

    /**
     * Rejects an incoming or pending call. It marks the shared order bean CALL_REJECT, records the
     * status on the stored message, optionally sends the bean to the peer as a "videoCall"
     * command, and reports order status 9 when the local user is the caller. Without an order bean
     * it does nothing.
     */
    fun onReject(isSend: Boolean) {
        var orderBean: VideoOrderBean?
        if (VideoManager.getVideoManager().orderBean.also { orderBean = it } != null) {
            orderBean!!.objectName = "CALL_REJECT"
            val message =
                CommandMessage.obtain("videoCall", GsonUtils.toJson(orderBean))
            //            extra 消息扩展
            val extra = GsonUtils.toJson(VideoStatusBean("CALL_REJECT"))
            // The status is set on the in-memory message and also passed to VideoCallUtil3 by
            // message id; the boolean flag differs between calls (true here, false on accept).
            VideoManager.getVideoManager().message.extra = extra
            VideoCallUtil3.setMessageExtra(
                VideoManager.getVideoManager().message.messageId, extra, true
            )
            if (isSend) {
                IMCenter.getInstance().sendMessage(
                    Conversation.ConversationType.PRIVATE,
                    VideoManager.getVideoManager().message.targetId,
                    message,
                    null,
                    null,
                    null
                )
            }
            // Status code 9 is reported only from the caller's side; cancel (7) and timeout (8)
            // are reported only from the callee's side.
            if (mRootView.isCaller) {
                updateVideoOrderStatus(9)
            }
        }
    }

    /**
     * Reloads the balance and, for userType 1, converts it to allowed time. The division is
     * integral: 110 coins at price 20 gives 5 minutes, so 300000 - 3000 = 297000 ms.
     */
    fun initVideoTime() {
        goldCoins = MmkvUtils.decodeInt("WALLET", 0)
        if (LoginTokenBean.getInstance().userType == 1) {
            VIDEO_TIME = (goldCoins / mRootView.orderPrice * 60 * 1000L - 3000)
        }
    }

    /**
     * Stops the ringing countdown first so it cannot time out a live call. It then marks the bean
     * CALL_ACCEPT, which endVideo and onOrderHangup require before they report the order, and
     * starts the call timer.
     */
    fun onAccept() {
        if (disposable != null) {
            disposable!!.dispose()
        }
        disposable = null
        if (VideoManager.getVideoManager().orderBean != null) {
            VideoManager.getVideoManager().orderBean.objectName = "CALL_ACCEPT"
        }
        startVideoTime()
    }

    /**
     * Disposed only in onDestroy; onDestroyDisposable leaves the call timer running.
     */
    private var videoTimeDisposable: Disposable? = null
    /**
     * Loads the call budget only under the same user-type conditions that the tick handler later
     * uses to enforce it. It records CALL_ACCEPT with time 1000 on the stored message, then starts
     * the timer.
     */
    fun startVideoTime() {
        if (LoginTokenBean.getInstance().userType == 1) {
            if (LoginTokenBean.getInstance().antiHarassmentMode) {
                if (mRootView.userType == 2) {
                    initVideoTime()
                }
            } else {
                // `&&` binds tighter than `||`: this is userType 2, or (userType 1 and not the
                // caller), or anti-harassment mode 2.
                if (mRootView.userType == 2 || mRootView.userType == 1 && !mRootView.isCaller || mRootView.getAntiHarassmentMode() == 2) {
                    initVideoTime()
                }
            }
        }
        if (VideoManager.getVideoManager().orderBean != null) {
            //            extra 消息扩展
            val extra =
                GsonUtils.toJson(VideoStatusBean("CALL_ACCEPT", 1000))
            VideoManager.getVideoManager().message.extra = extra
            VideoCallUtil3.setMessageExtra(
                VideoManager.getVideoManager().message.messageId, extra, false
            )
        }

        // The display is reset because the first tick only arrives one second after subscribing.
        mRootView.setVideoTime("00:00:00")
        // interval(1, SECONDS) emits 0 after the first second, then 1, 2 and so on.
        Observable.interval(1L, TimeUnit.SECONDS).compose(getDefaultTransformer())
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(disposable: Disposable) {
                    videoTimeDisposable = disposable
                }

                override fun onNext(aLong: Long) {

                    // Counts the current second as elapsed. With videoTime 0, tick 0 gives 1000 ms
                    // and tick 59 gives 60000 ms.
                    orderTime = (aLong + 1 + videoTime) * 1000
                    if (mRootView != null) {
                        mRootView.setVideoTime(ToolDateTime.reSetTime2(orderTime))
                        // Screenshots are requested at ticks 10, 40 and 70, which are 11, 41 and
                        // 71 seconds after the timer starts.
                        if (aLong == 10L || aLong == 40L || aLong == 70L) {
                            mRootView.screenshot()
                        }

                        // The balance limit is skipped whenever either side has user type 7, 8 or
                        // 9. Otherwise it applies only to local userType 1, under the same
                        // branches used in startVideoTime.
                        if (LoginTokenBean.getInstance().userType != 7 && LoginTokenBean.getInstance().userType != 8 && LoginTokenBean.getInstance().userType != 9) {
                            if (mRootView.callUserType == 7 || mRootView.callUserType == 8 || mRootView.callUserType == 9) {

                            } else
                                if ( LoginTokenBean.getInstance().userType == 1) {
                                    if (LoginTokenBean.getInstance().antiHarassmentMode) {
                                        if (mRootView.userType == 2) {
                                            // With VIDEO_TIME 297000, the call hangs up once
                                            // orderTime reaches 297000. From orderTime 118000
                                            // onward, the remaining time is under 180000 ms, so
                                            // the balance dialog is requested on every tick until
                                            // then.
                                            if (orderTime >= VIDEO_TIME) {
                                                mRootView.onVideoCallViewAction(ChatVideoView.HANGUP)
                                            } else if (VIDEO_TIME - orderTime < 180000) {
                                                mRootView.showVideoBalanceDialog()
                                            }
                                        }
                                    } else {
                                        if (mRootView.userType == 2 || mRootView.userType == 1 && !mRootView.isCaller || mRootView.getAntiHarassmentMode() == 2) {
                                            if (orderTime >= VIDEO_TIME) {
                                                mRootView.onVideoCallViewAction(ChatVideoView.HANGUP)
                                            } else if (VIDEO_TIME - orderTime < 180000) {
                                                mRootView.showVideoBalanceDialog()
                                            }

                                        }

                                    }
                                }
                        }
                    }
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    /**
     * Records CALL_ACCEPT with the given elapsed time on the stored message, only while an order
     * bean exists.
     */
    fun setMessageExtra(objectName: String, time: Long) {
        if (VideoManager.getVideoManager().orderBean != null) {
            val extra =
                GsonUtils.toJson(VideoStatusBean("CALL_ACCEPT", time))
            VideoManager.getVideoManager().message.extra = extra
            VideoCallUtil3.setMessageExtra(VideoManager.getVideoManager().message.messageId,extra,false)
        }
    }

    //        通话订单挂断
    private fun endVideo(isTKH: Boolean) {
        if (mRootView == null) {
            return
        }
        if (VideoManager.getVideoManager().orderBean == null) {
            mRootView.baseViewActivity.finish()
            return
        }
        if (VideoManager.getVideoManager().orderBean?.objectName != "CALL_ACCEPT") {
            mRootView.baseViewActivity.finish()
            return
        }

        if (VideoManager.getVideoManager().orderBean != null) {
            VideoManager.getVideoManager().orderBean.objectName = "CALL_HANGUP"
        }
        val map: MutableMap<String, Any?> = HashMap()
        map["talkId"] = LoginTokenBean.getInstance().talkId
        map["orderNo"] = VideoManager.getVideoManager().orderBean.orderNo
        // talkTime is the elapsed call time in milliseconds from the call timer.
        map["talkTime"] = orderTime
        ArmsUtils.obtainAppComponentFromContext(mRootView.baseViewActivity)
            .repositoryManager()
            .obtainRetrofitService(ChatApi::class.java)
            .endVideoOrder(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposable: Disposable -> addDispose(disposable) }
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<EndOrderBean?>>(mErrorHandler) {
                override fun onNext(VideoOrderBean: BaseResponse<EndOrderBean?>) {
                    // When isTKH is true, the peer is notified with a "qxtg" command carrying an
                    // empty body, and the stored status is relabelled.
                    if (isTKH) {
//                        将结果写入消息，并发送
                        val message: CommandMessage =
                            CommandMessage.obtain(
                                "qxtg",
                                ""
                            )
                        val status =
                            VideoManager.getVideoManager().message.extra
                        // The previous extra, including its time, is kept; only its objectName
                        // becomes CALL_OTHEROPERATION.
                        var statusBean: VideoStatusBean? = null
                        if (null != status) {
                            statusBean = GsonUtils.fromJson(
                                status,
                                VideoStatusBean::class.java
                            )
                        }
                        if (statusBean != null) {
                            statusBean.objectName = "CALL_OTHEROPERATION"
                        }
                        val extra =
                            GsonUtils.toJson(statusBean)
                        VideoManager.getVideoManager().message.extra = extra
                        VideoCallUtil3.setMessageExtra(
                            VideoManager.getVideoManager().message.messageId, extra, true
                        )
                        IMCenter.getInstance().sendMessage(
                            Conversation.ConversationType.PRIVATE,
                            VideoManager.getVideoManager().message.targetId,
                            message,
                            null,
                            null,
                            null
                        )
                    }
                    // What the server recorded for the call, as the voice call shows it.
                    VideoOrderBean.data?.let { mRootView?.showEndDailog(it) }
                }
            })
    }

    /**
     * Shared cleanup used by the hangup, busy and destroy paths. It dismisses the bottom sheet and
     * cancels the latest tip timer and the ringing countdown; the call timer is left to onDestroy.
     */
    fun onDestroyDisposable() {
        if (qmuibottomSheet != null) {
            qmuibottomSheet!!.dismiss()
        }
        qmuibottomSheet = null
        tipDisposable?.dispose()
        tipDisposable = null
        if (disposable != null) {
            disposable!!.dispose()
        }
        disposable = null
    }

    /**
     * Cancels an outgoing call. The command name is "videoCall"/"audioCall", but becomes
     * "CALL_CANCEL" when the view's anchorTalkId is non-empty and lacks "M". Status 7 is reported
     * only from the callee's side. The screen closes even when there is no order bean.
     */
    fun onCancel() {
        var orderBean: VideoOrderBean?
        if (VideoManager.getVideoManager().orderBean.also { orderBean = it } != null) {
            orderBean!!.objectName = "CALL_CANCEL"
            var command = if (isVideo) "videoCall" else "audioCall"
//           主播
            if (!TextUtils.isEmpty(mRootView.anchorTalkId) && !mRootView.anchorTalkId!!
                    .contains("M")
            ) {
                command = "CALL_CANCEL"
            }
            val message = CommandMessage.obtain(
                command,
                GsonUtils.toJson(orderBean)
            )
            //            extra 消息扩展
            val extra = GsonUtils.toJson(VideoStatusBean("CALL_CANCEL"))
            VideoManager.getVideoManager().message.extra = extra
            VideoCallUtil3.setMessageExtra(
                VideoManager.getVideoManager().message.messageId, extra, true
            )
            IMCenter.getInstance().sendMessage(
                Conversation.ConversationType.PRIVATE,
                VideoManager.getVideoManager().message.targetId,
                message,
                null,
                null,
                null
            )
            if (!mRootView.isCaller) {
                updateVideoOrderStatus(7)
            }
        }
        mRootView.baseViewActivity?.finish()
    }

    /**
     * Cancels timers and lets endVideo report the order. Only when anchorTalkId contains "M" does
     * it also send a hangup command carrying the bean and store CALL_HANGUP with the elapsed time.
     */
    fun onHangup(isSend: Boolean) {
        onDestroyDisposable()
        endVideo(isSend)
        if (!TextUtils.isEmpty(mRootView.anchorTalkId) && mRootView.anchorTalkId!!.contains("M")) {
            var orderBean: VideoOrderBean?
            if (VideoManager.getVideoManager().orderBean.also { orderBean = it } != null) {
                var command = if (isVideo) "videoCall" else "audioCall"
                if (!TextUtils.isEmpty(mRootView.anchorTalkId) && !mRootView.anchorTalkId!!
                        .contains("M")
                ) {
                    command = "CALL_HANGUP"
                }
                orderBean!!.objectName = "CALL_HANGUP"
                val message = CommandMessage.obtain(
                    command,
                    GsonUtils.toJson(orderBean)
                )

                // orderTime is read here, so the stored hangup status carries the last value set
                // by the call timer.
                val extra = GsonUtils.toJson(VideoStatusBean("CALL_HANGUP", orderTime))
                VideoManager.getVideoManager().message.extra = extra
                VideoCallUtil3.setMessageExtra(
                    VideoManager.getVideoManager().message.messageId, extra, true
                )

                // 挂断消息只发送一次
                if (!this.isSend) {
                    this.isSend = true
                    // Nothing is sent when the stored message or its targetId is null, but isSend
                    // is already set.
                    VideoManager.getVideoManager()?.message?.targetId?.let {
                        IMCenter.getInstance().sendMessage(
                            Conversation.ConversationType.PRIVATE,
                            it,
                            message,
                            null,
                            null,
                            null
                        )
                    }
                }
            }
        }

    }

    /**
     * Posts an order status code for the current order and ignores the response body; errors go to
     * mErrorHandler. The codes used here are 7 (cancel), 8 (timeout) and 9 (reject).
     */
    private fun updateVideoOrderStatus(status: Int) {
        val map: MutableMap<String, Any?> = HashMap()
        map["talkId"] = LoginTokenBean.getInstance().talkId
        map["orderNo"] = VideoManager.getVideoManager().orderBean.orderNo
        map["orderStatus"] = status
        ArmsUtils.obtainAppComponentFromContext(mRootView.baseViewActivity)
            .repositoryManager()
            .obtainRetrofitService(ChatApi::class.java).updateVideoOrderStatus(map)
            .compose(getDefaultTransformer())
            .subscribeWith(
                object : ErrorHandleSubscriber<BaseResponse<Any?>>(mErrorHandler) {
                    override fun onNext(AnyBizBean: BaseResponse<Any?>) {}
                })
    }

    /**
     * For an accepted call, this stores CALL_HANGUP with the elapsed time and ends the order. For
     * any other state it only cancels timers and leaves the screen open.
     */
    fun onOrderHangup(isSend: Boolean) {
        onDestroyDisposable()
        if (VideoManager.getVideoManager().orderBean != null && "CALL_ACCEPT" == VideoManager.getVideoManager().orderBean.objectName) {
            //            extra 消息扩展
            val extra =
                GsonUtils.toJson(VideoStatusBean("CALL_HANGUP", orderTime))
            VideoManager.getVideoManager().message?.extra = extra
            VideoManager.getVideoManager().message?.let {
                VideoCallUtil3.setMessageExtra(
                    it.messageId, extra, true
                )
            }
            endVideo(isSend)
        }
    }

    /**
     * Tells the server the current order's call has connected; the response is ignored.
     */
    fun connectVideoOrder() {
        val map: MutableMap<String, Any?> = HashMap()
        map["talkId"] = LoginTokenBean.getInstance().talkId
        map["orderNo"] = VideoManager.getVideoManager().orderBean.orderNo
        ArmsUtils.obtainAppComponentFromContext(mRootView.baseViewActivity)
            .repositoryManager()
            .obtainRetrofitService(ChatApi::class.java)
            .connectVideoOrder(map).compose(getDefaultTransformer())
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<Any?>>(mErrorHandler) {
                override fun onNext(objectBizBean: BaseResponse<Any?>) {}
            })
    }

    /**
     * Stores CALL_BUSY with the current elapsed time on the stored message and cancels timers;
     * nothing is sent to the peer.
     */
    fun onCallBusy() {
        val extra =
            GsonUtils.toJson(VideoStatusBean("CALL_BUSY", orderTime))
        VideoManager.getVideoManager().message?.extra = extra
        VideoManager.getVideoManager().message?.let {
            VideoCallUtil3.setMessageExtra(
                it.messageId, extra, true
            )
        }
        onDestroyDisposable()
    }

    /**
     * Sends a chat line during the call as a command message. The translation is attached only
     * when non-empty. The command is "videoText" when anchorTalkId contains "M", otherwise
     * "CALL_VIDEO_SUBTITLE".
     */
    fun sendTextMessage(text: String?, target: String?) {
        if (text == null) {
            return
        }
        val videoOrderBean = VideoOrderBean()
        videoOrderBean.objectType = "videoText"
        videoOrderBean.text = text
        if (!TextUtils.isEmpty(target)) {
            videoOrderBean.translationText = target
        }

        val message: CommandMessage = CommandMessage.obtain(
            if (mRootView.anchorTalkId!!.contains("M")) "videoText" else "CALL_VIDEO_SUBTITLE",
            GsonUtils.toJson(videoOrderBean)
        )
        // The line is shown locally before, and independently of, the send; the send callbacks
        // take no action.
        mRootView.addRightMessage(videoOrderBean)
        VideoManager.getVideoManager().message?.let {
            IMCenter.getInstance().sendMessage(
                Conversation.ConversationType.PRIVATE,
                it.targetId,
                message,
                null,
                null,
                object : IRongCallback.ISendMessageCallback {
                    override fun onAttached(message: Message?) {
                    }

                    override fun onSuccess(message: Message?) {
                    }

                    override fun onError(message: Message?, errorCode: RongIMClient.ErrorCode?) {
                    }
                }
            )
        }
    }

    /**
     * Marks the call unanswered. Unlike onCancel, the CALL_TIMEOUT command choice reads
     * anchorTalkId from the order bean rather than the view. The status is stored, the command
     * sent and status 8 reported only while a stored message exists. The screen always closes.
     */
    fun onCallTimeOut() {
        var orderBean: VideoOrderBean?
        if (VideoManager.getVideoManager().orderBean.also { orderBean = it } != null) {
            orderBean!!.objectName = "CALL_UNANSWERED"
            var command = if (isVideo) "videoCall" else "audioCall"
            //            不是主播
            if (!TextUtils.isEmpty(orderBean!!.anchorTalkId) && !orderBean!!.anchorTalkId
                    .contains("M")
            ) {
                command = "CALL_TIMEOUT"
            }

            val message = CommandMessage.obtain(
                command,
                GsonUtils.toJson(orderBean)
            )
            //            extra消息扩展
            val extra =
                GsonUtils.toJson(VideoStatusBean("CALL_UNANSWERED"))
            if (VideoManager.getVideoManager().message != null) {
                VideoManager.getVideoManager().message.extra = extra
                VideoCallUtil3.setMessageExtra(
                    VideoManager.getVideoManager().message.messageId, extra, true
                )
                IMCenter.getInstance().sendMessage(
                    Conversation.ConversationType.PRIVATE,
                    VideoManager.getVideoManager().message.targetId,
                    message,
                    null,
                    null,
                    null
                )
                if (mRootView != null && !mRootView.isCaller) {
                    updateVideoOrderStatus(8)
                }
            }
        }
        if (mRootView != null) {
            mRootView.baseViewActivity?.finish()
        }
    }

    /**
     * Estimates the remaining balance during the call. A caller who is not userType 2 gets the
     * cached balance unchanged; otherwise every started minute is charged. Any exception yields 0.
     */
    fun getGoldCoins(): Int {
        try {
            if (mRootView.isCaller && mRootView.userType != 2) {
                return goldCoins
            }
            val oho = orderTime
            // This local shadows the field and holds the seconds past the last full minute.
            val orderTime = oho % (60 * 1000) / 1000
            var k = goldCoins.toLong()
            // With price 20 and balance 100: at 61000 ms the remainder is 1 s, so 2 minutes cost
            // 40 and 60 is returned; at 120000 ms the remainder is 0, so 2 minutes also cost 40.
            k -= if (orderTime > 0) {
                //非整点向前
                (oho / (60 * 1000) + 1) * mRootView.orderPrice
            } else {
                //整点走的数据一样
                oho / (1000 * 60) * mRootView.orderPrice
            }
            return k.toInt()
        } catch (e: Exception) {
            return 0
        }
    }

    /**
     * Deducts the gift cost from the local balance and call budget before the request is made. On
     * success it raises the LiveEventBus flag matching the purchased product code.
     */
    fun sendGift(serviceType: String, deduction: String?) {
        reduceOrderTime(deduction)
        val map = mutableMapOf(
            "talkId" to LoginTokenBean.getInstance().talkId,
            "anchorTalkId" to mRootView.anchorTalkId,
            "productCode" to serviceType,
            "body" to "赠送礼物"
        )
        ArmsUtils.obtainAppComponentFromContext(mRootView.baseViewActivity)
            .repositoryManager()
            .obtainRetrofitService(ChatApi::class.java)
            .sendGift(map)
            .compose(getDefaultTransformer())
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<Any?>>(mErrorHandler) {
                override fun onNext(Any: BaseResponse<Any?>) {


                    // Scene translation raises two flags; each other code raises one. Unknown
                    // codes raise none.
                    if (serviceType == "translate_video_10300") {    //场景翻译
                        LiveEventBus.get<Boolean>(LiveDataMsg.HAVE_TRASLATION_OPEN).post(true)
                        LiveEventBus.get<Boolean>(LiveDataMsg.HAVE_SIMULTANEOUS_TRANSLATION).post(true)
                    } else if (serviceType == "translate_video_30300") { //语音翻译
                        LiveEventBus.get<Boolean>(LiveDataMsg.HAVE_SPEECH_TRANSLATION_OPEN).post(true)
                    } else if (serviceType == "translate_video_40300") { //小秘书
                        LiveEventBus.get<Boolean>(LiveDataMsg.HAVE_SECRETARY).post(true)
                    } else if (serviceType == "translate_video_50300") { //实时字幕
                        LiveEventBus.get<Boolean>(LiveDataMsg.HAVE_SUBTITLEING).post(true)
                    }
                }

            })
    }

    /**
     * Loads recharge options for the user's country and hands them to the view along with
     * isAccept. Errors pass through the app's rxErrorHandler first, then reach queryPayPriceFail.
     */
    fun queryPayPrice(isAccept: Boolean = false) {
        ArmsUtils.obtainAppComponentFromContext(mRootView.baseViewActivity)
            .repositoryManager()
            .obtainRetrofitService(ChatApi::class.java)
            .queryPayPrice(10, LoginTokenBean.getInstance().country, 1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposable: Disposable -> addDispose(disposable) }
            .subscribe(object :
                ErrorHandleSubscriber<BaseResponse<RechargeSortWrapInfo>>(
                    ArmsUtils.obtainAppComponentFromContext(mRootView.baseViewActivity)
                        .rxErrorHandler()
                ) {
                override fun onNext(AnyBizBean: BaseResponse<RechargeSortWrapInfo>) {
                    mRootView.queryPayPriceSucc(AnyBizBean, isAccept)
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    mRootView.queryPayPriceFail(t)
                }
            })
    }

    /**
     * Adds coins given as a decimal string; a non-numeric string makes toInt throw. For example,
     * 100 + 20 = 120 coins at price 20 gives VIDEO_TIME 6 × 60000 - 3000 = 357000 ms. The new
     * balance is saved to "WALLET".
     */
    fun addOrderTime(deduction: String?) {
        if (deduction == null) {
            return
        }
        val deductionInt = deduction.toInt()
        goldCoins += deductionInt
        if (LoginTokenBean.getInstance().userType == 1) {
            VIDEO_TIME = (goldCoins / mRootView.orderPrice * 60L * 1000 - 3000)
        }
        MmkvUtils.encode("WALLET", goldCoins)
    }

    /**
     * Mirror of addOrderTime that subtracts. A null deduction leaves the balance untouched.
     */
    private fun reduceOrderTime(deduction: String?) {
        if (deduction == null) {
            return
        }
        val deductionInt = deduction.toInt()
        goldCoins -= deductionInt
        if (LoginTokenBean.getInstance().userType == 1) {
            VIDEO_TIME = (goldCoins / mRootView.orderPrice * 60L * 1000 - 3000)
        }
        MmkvUtils.encode("WALLET", goldCoins)
    }

    /**
     * Uploads a call screenshot through PutObjectSamples, then registers the first returned URL
     * with the server together with anchorTalkId, orderNo and the view's userType. Upload errors
     * and progress take no action.
     */
    fun uploadImage(photoPath: String, orderNo: String) {
        val s = BizService.getChatInstance(3)
        s.srcPath = photoPath
        s.typeEnum = BizService.TypeEnum.VideoChatScreen
        // The object key is "image//" followed by a random name that FileUtil derives from the
        // local path.
        s.fileId = "image//${FileUtil.createRandomFileName(photoPath, 0)}"
        s.srcPath = photoPath
        PutObjectSamples
            .getInstance()
            .setPutType(PutObjectSamples.PUT_TYPE.SAMPLE)
            .setUploadFileType("image/")
            .setOnUploadListener(object : PutObjectSamples.onUpLoadListener {
                override fun onFinish(url: List<String>) {
                    val body: MutableMap<String, String> = mutableMapOf(
                        "talkId" to mRootView.anchorTalkId,
                        "imageUrl" to url[0],
                        "orderNo" to orderNo,
                        "userType" to mRootView.userType.toString()
                    )
                    chatApi
                        .addVideoImage(body)
                        .compose(getDefaultTransformer())
                        .subscribe(object : ErrorHandleSubscriber<BaseResponse<Any?>>(mErrorHandler) {
                            override fun onNext(Any: BaseResponse<Any?>) {
                            }
                        })
                }

                override fun onError(errorCode: Int, msg: String) {}
                override fun onProgress(progress: Long) {}
            })
            .execute(s)
    }

    /**
     * Opens a speech-to-text session on a channel named after the order number, from the peer's
     * language into the local user's language. The type is "3" for the caller and "2" for the
     * callee. It stores agent_id (empty if absent) for leaveSpeechToText, then tells the view to
     * start.
     */
    fun speechToText() {
        val map = mutableMapOf(
            "channelName" to VideoManager.getVideoManager().orderBean.orderNo,
            "targetLanguage" to LoginTokenBean.getInstance().language,
            "targetTalkId" to LoginTokenBean.getInstance().talkId,
            "sourceTalkId" to mRootView.anchorTalkId,
            "type" to if (mRootView.isCaller) "3" else "2",
            "sourceLanguage" to VideoManager.getVideoManager().orderBean.language

        )
        chatApi
            .querySpeechToText(map)
            .compose(getDefaultTransformer())
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<SpeechBean?>>(mErrorHandler) {
                override fun onNext(AnyBizBean: BaseResponse<SpeechBean?>) {
                    agentId = AnyBizBean.data?.json?.agent_id ?: ""
                    mRootView.startSpeechToText()
                }
            })
    }

    //    关闭同声翻译
    fun leaveSpeechToText() {
        // Uses the agentId saved by speechToText; if no session was opened it is sent empty.
        val map = mutableMapOf(
            "agentId" to agentId,
            "targetTalkId" to LoginTokenBean.getInstance().talkId,
            "sourceTalkId" to mRootView.anchorTalkId
        )
        chatApi.leaveSpeechToText(map).compose(getDefaultTransformer())
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<Any?>>(mErrorHandler) {
                override fun onNext(Any: BaseResponse<Any?>) {
                    mRootView.closeTranslation()
                }
            })
    }

    /**
     * Fetches the price configuration with type 2 and, only while the bottom sheet is showing,
     * writes its name into the wallet label and the price for key followed by "￥/" and the name
     * into the phone label.
     */
    fun getVip(key: Int) {
        chatApi.queryPayPrice(2, LoginTokenBean.getInstance().country, 1)
            .map { GsonUtils.fromJson(GsonUtils.toJson(it.data), PayPriceBean::class.java) as PayPriceBean<List<PayPriceBean.ConfigsBean>?> }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposable: Disposable? -> addDispose(disposable) }
            .subscribe(object : ErrorHandleSubscriber<PayPriceBean<List<PayPriceBean.ConfigsBean>?>>(
                mErrorHandler
            ) {
                override fun onNext(AnyBizBean: PayPriceBean<List<PayPriceBean.ConfigsBean>?>) {
                    val agentAuth = AnyBizBean.name
                    if (qmuibottomSheet != null && qmuibottomSheet!!.isShowing()) { // qmuibottomSheet 这个Bottom Sheet 显示出来了
                        val tvFullName = qmuibottomSheet!!.findViewById<TextView>(R.id.tv_my_wallet)
                        if (tvFullName != null) {
                            tvFullName.text = AnyBizBean.getName()
                        }
                        val anInt = MyConstants.listBeasVip[key]
                        val textView =
                            qmuibottomSheet!!.findViewById<TextView>(R.id.text_live_phone)
                        textView?.text = anInt.toString() + "￥/" + agentAuth
                    }
                }
            })
    }

    /**
     * Runs the shared cleanup and the base teardown, then stops the call timer, which the shared
     * cleanup leaves running.
     */
    override fun onDestroy() {
        LogUtils.e("-------------:::onDestroy")
        onDestroyDisposable()
        super.onDestroy()
        if (videoTimeDisposable != null) {
            videoTimeDisposable!!.dispose()
        }
        videoTimeDisposable = null
    }

    override fun showNotSupportTip(msg: String?) {}
    /**
     * With an empty token, this shows a success tip for about 1.5 s, then posts OrderPlayBean(10)
     * with accept set and dismisses the tip. With a token, it reports the token to the server
     * once. VideoManager's isPlay is cleared in both cases.
     */
    override fun paySuccess(orderNumber: String?) {
        // `this.orderNumber` is the field; the parameter of the same name is the payment token.
        ActionManager.insertActionMap(actionPath, 5, this.orderNumber, code, orderNo)
        //判定是否全局显示
        VideoManager.getVideoManager().isPlay = false
        if (TextUtils.isEmpty(orderNumber)) {
            val tipDialog: QMUITipDialog = QMUITipDialog.Builder(AppManager.getAppManager().currentActivity)
                .setIconType(2)
                .setTipWord(mRootView.baseViewActivity.getString(R.string.Payment_Successful))
                .create()
            // 1500 ticks of 1 ms last about 1.5 s, and the mapped value is unused. This timer
            // is kept in `tipDisposable`, so onDestroyDisposable cancels it.
            Observable.interval(0, 1, TimeUnit.MILLISECONDS)
                .take(1500)
                .map { aLong: Long -> SHOTDOWN_TIME - aLong }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { disposable: Disposable -> addDispose(disposable) }
                .subscribe(object : Observer<Long> {
                    override fun onSubscribe(disposable: Disposable) {
                        tipDisposable = disposable
                    }

                    override fun onNext(aLong: Long) {}
                    override fun onError(e: Throwable) {}
                    override fun onComplete() {
                        val event = OrderPlayBean(10)
                        event.accept = true
                        EventBusManager.getInstance().post(event)
                        tipDialog.dismiss()
                    }
                })
            tipDialog.show()
            return
        }
        // Later non-empty tokens are ignored once the first one has been reported.
        if (isCheck) {
            return
        }
        isCheck = true
        chatApi.googlePayResultCall(
            mutableMapOf(
                "orderNo" to orderNo,
                "packgName" to  "",
                "mToken" to orderNumber
            )
        )
            .compose(getDefaultTransformer())
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<Any?>>(mErrorHandler) {
                override fun onNext(stringBizBean: BaseResponse<Any?>) {
                }
            })
    }

    /**
     * Clears isPlay and shows a failure tip, closed by a 1.5-second timer stored in tipDisposable.
     */
    override fun payFail() {
        VideoManager.getVideoManager().isPlay = false
        val tipDialog: QMUITipDialog =
            QMUITipDialog.Builder(AppManager.getAppManager().currentActivity)
                .setIconType(3)
                .setTipWord(
                    mRootView.baseViewActivity.getString(R.string.buy_play_error)
                )
                .create()
        Observable.interval(0, 1, TimeUnit.MILLISECONDS).take(1500)
            .map { aLong: Long? -> SHOTDOWN_TIME - aLong!! }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposable: Disposable -> addDispose(disposable) }.subscribe(
                object : Observer<Long> {
                    override fun onSubscribe(disposable: Disposable) {
                        tipDisposable = disposable
                    }

                    override fun onNext(aLong: Long) {}
                    override fun onError(e: Throwable) {}
                    override fun onComplete() {
                        tipDialog.dismiss()
                    }
                })
        tipDialog.show()
    }

    /**
     * Logs action 4, tells the server the payment order was cancelled, and shows the cancel tip
     * whether that request succeeds or fails.
     */
    override fun payCancel() {
        ActionManager.insertActionMap(actionPath, 4, orderNumber, code, orderNo)
        VideoManager.getVideoManager().isPlay = false
        chatApi
            .updatePayOrderStatus(
                mutableMapOf(
                    "orderNo" to orderNo,
                    "talkId" to LoginTokenBean.getInstance().talkId
                )
            )
            .compose(getDefaultTransformer())
            .subscribe(object : BaseHttpErrorHandleSubscriber<Any?>() {
                override fun onSuccess(stringBizBean: Any?) {
                    onPayCancel()
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    onPayCancel()
                }
            })
    }

    /**
     * Same 1.5-second tip pattern as payFail. Any exception while building or showing the dialog
     * is caught and ignored.
     */
    private fun onPayCancel() {
        VideoManager.getVideoManager().isPlay = false
        try {
            val tipDialog: QMUITipDialog = QMUITipDialog.Builder(AppManager.getAppManager().currentActivity)
                .setIconType(3)
                .setTipWord(mRootView.baseViewActivity.getString(R.string.buy_play_cancel))
                .create()
            Observable.interval(0, 1, TimeUnit.MILLISECONDS)
                .take(1500)
                .map { aLong: Long -> SHOTDOWN_TIME - aLong }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { disposable: Disposable -> addDispose(disposable) }
                .subscribe(object : Observer<Long> {
                    override fun onSubscribe(disposable: Disposable) {
                        tipDisposable = disposable
                    }

                    override fun onNext(aLong: Long) {}
                    override fun onError(e: Throwable) {}
                    override fun onComplete() {
                        tipDialog.dismiss()
                    }
                })
            tipDialog.show()
        } catch (e: Exception) {
        }
    }

    /**
     * Always stores CALL_REJECT on the stored message. Only when isWt is true does it also send a
     * "CALL_REJECT" command with no body straight to anchorTalkId through RongIMClient.
     */
    fun onWtReject(isWt: Boolean) {
        //            extra 消息扩展
        var extra =
            GsonUtils.toJson(VideoStatusBean("CALL_REJECT"))
        VideoManager.getVideoManager().message.extra = extra
        VideoCallUtil3.setMessageExtra(
            VideoManager.getVideoManager().message.messageId, extra, true
        )
        if (!isWt) {
            return
        }
        val message: CommandMessage = CommandMessage.obtain("CALL_REJECT", null)
        RongIMClient.getInstance().sendMessage(
            Conversation.ConversationType.PRIVATE, mRootView.anchorTalkId, message, null, null,
            object : IRongCallback.ISendMessageCallback {
                override fun onAttached(message: Message?) {

                }

                override fun onSuccess(message: Message?) {
                }

                override fun onError(message: Message?, errorCode: RongIMClient.ErrorCode?) {
                }
            })
    }

    /**
     * Asks the server to create a video-call order from the local user to anchorTalkId; the
     * returned data, which may be null, goes to the view.
     */
    fun createVideoOrder() {
        val map: MutableMap<String, Any?> =
            HashMap(4)
        map["body"] = "视频通话"
        map["talkId"] = LoginTokenBean.getInstance().talkId
        map["anchorTalkId"] = mRootView.anchorTalkId
        chatApi.createVideoOrder(map)
            .compose(getDefaultTransformer())
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<CreateOrderBean?>>(mErrorHandler) {
                override fun onNext(VideoOrderBean: BaseResponse<CreateOrderBean?>) {
                    mRootView.onCreateVideoOrderSuccess(VideoOrderBean.data)
                }
            })
    }

    /**
     * Fetches an access token for the given order number and passes the result, possibly null,
     * together with isWt to the view.
     */
    fun getOrerNoToken(orderNumber: String, isWt: Boolean) {
        chatApi.getAccessToken(orderNumber)
            .compose(getDefaultTransformer())
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<CreateOrderBean?>>(mErrorHandler) {
                override fun onNext(VideoOrderBean: BaseResponse<CreateOrderBean?>) {
                    mRootView.onGetOrderNoToken(VideoOrderBean.data,isWt)
                }
            })
    }
}
