/*
 * Builds a full-screen dialog that congratulates a user on reaching a chat achievement level, with
 * badge images and a highlighted title for that level, and sends the talk id to the server's hot
 * spot call. Level 1 shows one spinning badge. Higher levels spin a second badge and run an
 * endless fade-in and fade-out loop over three center views. The loop passes control between two
 * animator sets through the shared handler and the two runnables, and an RxJava timer closes the
 * dialog. Both dismiss() and the dismiss listener cancel the animators and the timer, then remove
 * pending callbacks and drop the handler, which ends the loop.
 */
package com.mp.imarry.im.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.base.BaseDialog
import com.jess.arms.base.BaseDialogFragment
import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.jess.arms.mvp.IView
import com.mp.imarry.bean.CommandMessageBean
import com.mp.imarry.icon.R
import com.mp.imarry.im.chatApi
import com.mp.imarry.im.databinding.AchieveDialogLayoutBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

class AchieveDialog (activity: IView, userInfo: CommandMessageBean) : BaseDialogFragment.Builder<AchieveDialog>(activity.baseViewActivity) {
    private val SHOTDOWN_TIME = 30
    private var animator: ObjectAnimator? = null

    private var disposable: Disposable? = null
    /**
     * Created on the thread that builds the dialog, so posted runnables run on that thread's
     * looper. It is set to null on dismiss, so any later post from an animator end listener does
     * nothing.
     */
    var handler:Handler?=Handler()
    private var view1: View? = null
    private var view2: View? = null
    private var view3: View? = null
    /**
     * animator1 drives the fade-in pass and animator2 the fade-out pass. Each is kept so teardown
     * can cancel it.
     */
    private var animator1: AnimatorSet? = null
    private var animator2: AnimatorSet? = null
    private var weakReferenceList: List<WeakReference<View?>>?=null
    var runnable1:Runnable?=null
    private var runnable2:Runnable?=null

    init {
        setThemeStyle(com.mp.imarry.widget.R.style.TransparentDialogStyle1)
        setHeight(WindowManager.LayoutParams.MATCH_PARENT)
        setWidth(WindowManager.LayoutParams.MATCH_PARENT)

        val binding = AchieveDialogLayoutBinding.inflate(LayoutInflater.from(activity.baseViewActivity))
        setContentView(binding.root)

        binding.apply {
            centerView.apply {
                view1 = this
            }
            centerView1.apply {
                view2 = this
            }
            centerView2.apply {
                view3 = this
            }
            weakReferenceList = listOf(WeakReference(view1), WeakReference(view2),WeakReference(view3))

            ivConstraintLayout.setOnClickListener {
                dismiss()
            }
            userName.text = activity.baseViewActivity.getString(R.string.congratulations,userInfo.userName)
            // Called before the branch below because it also sets the badge images for the level.
            // A level outside 1 to 5 gets an empty title and no image changes.
            val achievement = getAchievement(userInfo.level,this)
            // Level 1 has no earlier badge, so the second group is hidden, only the start
            // background spins, and the fade loop never starts.
            if (userInfo.level==1){
                group2.visibility=View.GONE
                // A linear interpolator with infinite repeat gives a steady one turn every 5000
                // ms. The lambda is invoked at once only to return the started animator.
                animator ={
                    ObjectAnimator.ofFloat(startImageBg, "rotation", 0f, 360f).apply {
                        repeatCount = ObjectAnimator.INFINITE
                        duration = 5000
                        interpolator = LinearInterpolator()
                        start()
                    }
                }.invoke()
            }else{
                // Starting here, before runnable2 is assigned below, still works: runnable2 is
                // read only when the fade-in ends, about 1350 ms later.
                startSequentialAnimations1()
                group2.visibility=View.VISIBLE
                animator = {
                    ObjectAnimator.ofFloat(endImageBg, "rotation", 0f, 360f).apply {
                        repeatCount = ObjectAnimator.INFINITE
                        duration = 5000
                        interpolator = LinearInterpolator()
                        start()
                    }
                }.invoke()
                // INVISIBLE rather than GONE keeps the start badge's layout space.
                startImageBg.visibility=View.INVISIBLE
            }
            val str = activity.baseViewActivity.getString(R.string.congratulations_obtain,achievement)
            val spannableString: Spannable = SpannableString(str)
            // indexOf finds the first occurrence of the title in the formatted sentence, and both
            // spans cover exactly that substring. For example, a 6-character title starting at
            // index 14 is styled over 14 to 20.
            val startIndex = str.indexOf(achievement)
            spannableString.setSpan(
               ForegroundColorSpan(Color.parseColor("#FFEB0E")),
                startIndex, startIndex+achievement.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // With dip set to true, 18 is in density-independent pixels.
            spannableString.setSpan(
                AbsoluteSizeSpan(18,true),
                startIndex, startIndex+achievement.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            tipView.text=spannableString
            // Only the talk id is sent. The success payload is ignored, and the request runs on
            // the io scheduler with the result delivered on the main thread.
            chatApi.updateChatHotSpot(mutableMapOf<String, Any>("talkId" to userInfo.talkId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseHttpErrorHandleSubscriber<Any>() {
                    override fun onSuccess(data: Any) {

                    }
                })

            // Dismisses the dialog once the ten ticks have elapsed
            Observable.interval(0, 1, TimeUnit.SECONDS).take(10)
                .map { updateTime -> SHOTDOWN_TIME - updateTime }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : io.reactivex.Observer<Any> {
                    override fun onSubscribe(d: Disposable) {
                        // Keeping the Disposable lets dismiss() stop the timer early, so a manual
                        // close is not followed by a second dismiss when the ticks run out.
                        disposable = d
                    }

                    override fun onError(e: Throwable) {
                    }

                    // The first tick comes at 0 s and one follows each second, so take(10)
                    // completes after the tick at about 9 s and the dialog closes about nine
                    // seconds after it is built.
                    override fun onComplete() {
                        dismiss()
                    }

                    @SuppressLint("CheckResult")
                    override fun onNext(t: Any) {

                    }
                })
            // Repeats the teardown in dismiss() for closes that reach this listener. The animator,
            // timer and callback steps each check or null their field, so a second pass finds
            // nothing left to cancel.
            addOnDismissListener {
                animator?.cancel()
                animator = null
                disposable?.dispose()
                disposable = null
                animator1?.cancel()
                animator1 = null
                animator2?.cancel()
                animator2 = null
                ImmersionBar.destroy(activity.baseViewActivity as Activity, dialog);
                if (runnable1!=null&&handler!=null) handler?.removeCallbacks(runnable1!!)
                runnable1=null
                if (runnable2!=null&&handler!=null) handler?.removeCallbacks(runnable2!!)
                runnable2=null
                // With the handler null, the end listeners' handler?.post calls do nothing, which
                // stops the loop.
                handler=null
            }
            // Restarts the fade-in pass. The fade-out pass's end listener posts it with no delay.
            runnable1= Runnable{
                startSequentialAnimations1()
            }
            // Fades the three views out one after another, then restarts the fade-in
            runnable2= Runnable {
                // setDuration on the set gives each of the three fades 450 ms, so a full pass
                // takes 1350 ms. Each view fades from the alpha it reached in the fade-in.
                animator2 = AnimatorSet().apply {
                    setDuration(450)
                    playSequentially(
                        arrayOf<Animator>(
                            ObjectAnimator.ofFloat(view1!!, "alpha", 0.2f, 0f),
                            ObjectAnimator.ofFloat(view2!!, "alpha", 0.6f, 0f),
                            ObjectAnimator.ofFloat(view3!!, "alpha", 1f, 0f)
                        ).toMutableList() as MutableList<Animator>
                    )
                    addListener(object:AnimatorListenerAdapter(){
                        override fun onAnimationEnd(animation:Animator){
                            super.onAnimationEnd(animation)
                            runnable1?.let {
                                handler?.post(it)
                            }
                        }
                    })
                    start()
                }
            }
        }
    }

    /**
     * Maps the level to its title and sets the badges: the start badge shows the previous level's
     * image and the end badge the new one. For example, level 3 shows image2 then image3. Level 1
     * sets only the start badge.
     */
    private fun getAchievement(userInfo: Int,binding: AchieveDialogLayoutBinding): String {
       return when(userInfo){
            1->{
                binding.apply {
                    startImage.setImageResource(R.mipmap.achieve_image1)
                }
                getString(R.string.Sparks)
            }
            2->{
                binding.apply {
                    startImage.setImageResource(R.mipmap.achieve_image1)
                    endImage.setImageResource(R.mipmap.achieve_image2)
                }
                getString(R.string.Best_partner)
            }
            3->{
                binding.apply {
                    startImage.setImageResource(R.mipmap.achieve_image2)
                    endImage.setImageResource(R.mipmap.achieve_image3)
                }
                getString(R.string.Talk_about_everything)
            }
            4->{
                binding.apply {
                    startImage.setImageResource(R.mipmap.achieve_image3)
                    endImage.setImageResource(R.mipmap.achieve_image4)
                }
                getString(R.string.Inseparable)
            }
            5->{
                binding.apply {
                    startImage.setImageResource(R.mipmap.achieve_image4)
                    endImage.setImageResource(R.mipmap.achieve_image5)
                }
                getString(R.string.Inseparable_1)
            }
            else-> ""
        }
    }
    // Fades the three views in one after another, then schedules the fade-out
    private fun startSequentialAnimations1(){
        // The views fade up to rising alphas of 0.2, 0.6 and 1, at 450 ms each.
        animator1= AnimatorSet().apply {
            setDuration(450)
            playSequentially(
                arrayOf<Animator>(
                    ObjectAnimator.ofFloat(view1!!, "alpha", 0f, 0.2f),
                    ObjectAnimator.ofFloat(view2!!, "alpha", 0.2f, 0.6f),
                    ObjectAnimator.ofFloat(view3!!, "alpha", 0.6f, 1f),
                ).toMutableList() as MutableList<Animator>
            )
            addListener(object:AnimatorListenerAdapter(){
                override fun onAnimationEnd(animation:Animator){
                    super.onAnimationEnd(animation)
                    // After a 200 ms pause the fade-out runs, and its end posts runnable1 back
                    // here. One cycle takes 1350 + 200 + 1350 = 2900 ms and repeats until the
                    // handler is dropped.
                    runnable2?.let {
                        handler?.postDelayed(it,200)
                    }
                }
            })
            start()

        }

    }
    /**
     * super.show() must run first because the immersion bar attaches to the dialog it returns.
     * dismiss() destroys the bar again.
     */
    override fun show(): BaseDialog {
        val baseDialog = super.show()
        ImmersionBar.with(activity as Activity, baseDialog).init()
        return baseDialog
    }

    /**
     * Disposing the timer first keeps its onComplete from calling dismiss() again.
     */
    protected override fun dismiss() {
        disposable?.dispose()
        disposable = null
        animator1?.cancel()
        animator1 = null
        animator2?.cancel()
        animator?.cancel()
        animator = null
        animator2 = null
        animator1 = null
        ImmersionBar.destroy(activity as Activity, dialog)
        // Callbacks are removed only after the animators are cancelled. Cancelling an AnimatorSet
        // calls onAnimationEnd, which can post runnable1 or runnable2 again, and removing them
        // last clears those posts.
        if (runnable1!=null&&handler!=null) handler?.removeCallbacks(runnable1!!)
        runnable1=null
        if (runnable2!=null&&handler!=null) handler?.removeCallbacks(runnable2!!)
        runnable2=null
        handler=null
        super.dismiss()
    }
}
