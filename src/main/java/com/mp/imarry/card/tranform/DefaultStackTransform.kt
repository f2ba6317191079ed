/*
 * Positions the cards of a stack. The card at index 0 follows the drag offsets, and each card
 * behind it is offset and scaled by its index, moving one slot forward as state.ratio grows.
 * Rotation follows the horizontal drag relative to the card width. Settings supply the spacing,
 * scale step, degree limit and stack direction, and the reset methods put the View's translation,
 * scale and rotation back to their defaults.
 */
package com.mp.imarry.card.tranform

import android.view.View
import com.mp.imarry.card.StackFrom
import com.mp.imarry.card.internal.CardStackSetting
import com.mp.imarry.card.internal.CardStackState

/**
 *
 * @Description:  [默认的层叠方式]
 *
 */
class DefaultStackTransform : IStackTransform {

    /**
     * 重置覆层
     */
    override fun resetOverlay(view: View) {

    }

    override fun overlay(view: View, index: Int, setting: CardStackSetting, state: CardStackState) {

    }

    /**
     * (旋转)
     * @param view View
     * @param index Int
     * @param width Int
     * @param setting CardStackSetting
     * @param state CardStackState
     */
    override fun rotate(view: View, index: Int, width: Int, setting: CardStackSetting, state: CardStackState) {
        // The angle is proportional to the horizontal drag as a fraction of width, with the sign
        // flipped: dx 100, width 1000, maxDegree 20 and rotationRadio 1 give -2 degrees.
        val rotation = -state.dx * setting.maxDegree / width * setting.rotationRadio
        // When the swipe-location option is on, the angle is also multiplied by state.proportion.
        view.rotation = if (setting.isUseSwipeLocationProportion) {
            rotation * state.proportion
        } else {
            rotation
        }
    }

    override fun resetRotate(view: View) {
        view.rotation = 0f
    }/**

     * (形变)
     * @param view View
     * @param index Int
     * @param setting CardStackSetting
     * @param state CardStackState
     */
    override fun scale(view: View, index: Int, setting: CardStackSetting, state: CardStackState) {
        // Each step back removes (1 - scaleInterval) from the scale, and ratio moves the card
        // toward the step in front: with scaleInterval 0.9, index 2 goes from 0.8 to 0.9, so ratio
        // 0.5 gives 0.85.
        val startScale = 1f - index * (1f - setting.scaleInterval)
        val endScale = 1f - (index - 1) * (1f - setting.scaleInterval)
        val lastScale = startScale + (endScale - startScale) * state.ratio
        // A NaN result becomes scale 0 instead of being handed to the View.
        val finalScale = if (lastScale.isNaN()) 0f else lastScale
        // Stacks offset vertically scale only X, left or right stacks scale only Y, and None
        // scales both axes.
        when (setting.stackFrom) {
            StackFrom.None -> {
                view.scaleX = finalScale
                view.scaleY = finalScale
            }
            StackFrom.Top, StackFrom.TopAndLeft, StackFrom.TopAndRight, StackFrom.Bottom, StackFrom.BottomAndLeft, StackFrom.BottomAndRight -> view.scaleX = finalScale
            StackFrom.Left, StackFrom.Right -> view.scaleY = finalScale
            else -> {
            }
        }

    }

    override fun resetScale(view: View) {
        view.scaleX = 1f
        view.scaleY = 1f
    }


    /**
     * (偏移)
     * @param view View
     * @param index Int
     * @param setting CardStackSetting
     * @param state CardStackState
     */
    override fun transform(view: View, index: Int, setting: CardStackSetting, state: CardStackState) {
        // Back cards sit translationInterval dp per step away, converted to whole pixels, and
        // slide one step forward as ratio grows: with 10 dp at density 2, index 2 goes from 40 px
        // to 20 px, so ratio 0.5 gives 30 px.
        if (index == 0) {
            view.translationX = state.dx
            view.translationY = state.dy
        } else {
            val pointStart = setting.translationInterval.dp * index
            val pointEnd = setting.translationInterval.dp * (index - 1)
            val distance = pointStart + (pointEnd - pointStart) * state.ratio
            // A negative distance moves the card up or left and a positive one moves it down or
            // right, following the StackFrom name; None leaves back cards untranslated.
            when (setting.stackFrom) {
                StackFrom.None -> {
                }
                StackFrom.Left -> view.translationX = -distance
                StackFrom.Top -> view.translationY = -distance
                StackFrom.Right -> view.translationX = distance
                StackFrom.Bottom -> view.translationY = distance
                StackFrom.TopAndLeft -> {
                    view.translationY = -distance
                    view.translationX = -distance
                }
                StackFrom.TopAndRight -> {
                    view.translationY = -distance
                    view.translationX = distance
                }
                StackFrom.BottomAndLeft -> {
                    view.translationY = distance
                    view.translationX = -distance
                }
                StackFrom.BottomAndRight -> {
                    view.translationY = distance
                    view.translationX = distance
                }
                else -> {
                }
            }
        }
    }

    override fun resetTransform(view: View) {
        view.translationX = 0F
        view.translationY = 0F
    }
}
