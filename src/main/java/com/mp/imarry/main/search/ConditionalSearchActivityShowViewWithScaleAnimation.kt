/*
 * Keeps a hidden view from appearing before its animation runs. Visibility changes only in
 * onAnimationStart, and end and repeat events leave the view untouched.
 */
package com.mp.imarry.main.search

import android.view.View
import android.view.animation.Animation

/** 缩放动画开始时显示目标View */
private class ShowViewWithScaleAnimation(private val targetView: View) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
        targetView.visibility = View.VISIBLE //在动画开始的时候再设置为显示
    }

    override fun onAnimationEnd(animation: Animation) {
    }

    override fun onAnimationRepeat(animation: Animation) {
    }
}
