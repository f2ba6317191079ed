/*
 * Listener for a throw animation in the activity. When removeOnEnd is set, the animated text view
 * is removed on either end or cancel. Only a normal end goes on to reveal the second view through
 * showViewWithScaleAnimation, so a cancelled throw leaves that view as it was.
 */
package com.mp.imarry.main.search

import android.animation.Animator
import android.view.View
import android.widget.TextView

/** 最终贝塞尔抛物动画的监听 */
private class StartFinalBezierThrowAnimator(private val activity: ConditionalSearchActivity,
                                                     private val removeOnEnd: Boolean, private val targetView: TextView, private val targetView1: View) : Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
        if (removeOnEnd) {
            activity.removeViewSafely(targetView)
        }
        activity.showViewWithScaleAnimation(targetView1)
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
        if (removeOnEnd) {
            activity.removeViewSafely(targetView)
        }
    }

    override fun onAnimationStart(animation: Animator) {
    }

}
