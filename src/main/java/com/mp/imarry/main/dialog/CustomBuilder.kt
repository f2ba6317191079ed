/*
 * Shows a centered, full-width loading dialog and sends a createContact request for the user's
 * talk id as soon as the builder is constructed. A looping Lottie animation plays while the
 * request is pending. If the request fails, the dialog closes at once. If it succeeds, the dialog
 * may send an IM command, shows a success tip and calls the callback, then plays a second
 * animation once and closes a second after it ends. The `history` field keeps the animation view
 * so the overridden dismiss can stop it whichever path closes the dialog.
 */
package com.mp.imarry.main.dialog

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import com.airbnb.lottie.LottieAnimationView
import com.jess.arms.base.BaseDialogFragment
import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.jess.arms.mvp.IView
import com.mp.imarry.bean.ContactInformation
import com.mp.imarry.bean.UserBean
import com.mp.imarry.main.api.getHomeApi
import com.mp.imarry.main.api.getRxError
import com.mp.imarry.main.databinding.LoadingLayoutBinding
import com.mp.imarry.widget.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.message.CommandMessage
import com.mp.imarry.icon.R as IconR

class CustomBuilder(
    activity: IView,
    userBean: UserBean,
    item: ContactInformation,
    onChack: ExxposureDialog.OnPositiveClick
) :
    BaseDialogFragment.Builder<CustomBuilder>(activity.baseViewActivity) {

    /**
     * Same view as ivGoToFlyHistory, kept so dismiss() can stop its animation; it is null only
     * until init assigns it.
     */
    var history: LottieAnimationView? = null

    init {
        setThemeStyle(R.style.BottomAnimStyle2)
        setGravity(Gravity.CENTER)
        val loadingLayoutBinding =
            LoadingLayoutBinding.inflate(LayoutInflater.from(activity.baseViewActivity))
        setWidth(WindowManager.LayoutParams.MATCH_PARENT)
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT)
        setContentView(loadingLayoutBinding.root)
        loadingLayoutBinding.ivGoToFlyHistory.setAnimation("heartbeat_1.json")
        loadingLayoutBinding.ivGoToFlyHistory.playAnimation()
        history = loadingLayoutBinding.ivGoToFlyHistory
        // The request body is a one-entry map under "tradeTalkId". Network work runs on the io
        // scheduler, and results come back on the main thread because every callback touches
        // views.
        val createContact = getHomeApi().createContact(
            mutableMapOf(
                "tradeTalkId" to userBean.talkId
            )
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // Subscribing inside init means the request goes out when the builder is created, not when
        // show() is called.
        createContact.subscribe(object : BaseHttpErrorHandleSubscriber<Any?>(getRxError(), activity, false) {
            override fun onStart() {
                super.onStart()
            }

            // Dismisses before passing the error to the base handler, so a failed request never
            // leaves the loader on screen.
            override fun onError(t: Throwable) {
                dismiss()
                super.onError(t)
            }

            override fun onSuccess(result: Any?) {
                // talk ids containing "M" are also notified through the IM channel
                if (userBean.talkId.contains("M")){
                    RongIMClient.getInstance().sendMessage(
                        Conversation.ConversationType.PRIVATE,
                        userBean.talkId,
                        CommandMessage.obtain("CONTACT_DETAILS",item.type),
                        null, null, null
                    )
                }
                loadingLayoutBinding.tipView.text = getString(IconR.string.Request_Sent_Successfully);
                onChack.onNumberCode("");
                // Stops and clears the looping loader before the second asset is loaded, so only
                // the new animation plays.
                loadingLayoutBinding.ivGoToFlyHistory.cancelAnimation()
                loadingLayoutBinding.ivGoToFlyHistory.clearAnimation()
                loadingLayoutBinding.ivGoToFlyHistory.setAnimation("heartbeat.json")
                // A repeat count of 0 plays the new animation a single time, so onAnimationEnd is
                // what triggers the close.
                loadingLayoutBinding.ivGoToFlyHistory.repeatCount = 0
                loadingLayoutBinding.ivGoToFlyHistory.repeatMode =
                    ValueAnimator.RESTART
                loadingLayoutBinding.ivGoToFlyHistory.addAnimatorListener(object :
                    Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // Keeps the last frame visible for 1000 ms before closing.
                        loadingLayoutBinding.ivGoToFlyHistory.postDelayed({
                            dismiss()
                        }, 1000L)
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }

                })
                loadingLayoutBinding.ivGoToFlyHistory.playAnimation()
            }

        })

    }

    /**
     * Stops the stored animation before the base dismiss runs, covering the error path, the
     * delayed success path and any outside call.
     */
    override fun dismiss() {
        history?.cancelAnimation()
        history?.clearAnimation()
        super.dismiss()
    }

}
