/*
 * Contract for laying out the cards of a stack: translate, scale, rotate and overlay, each paired
 * with a reset. The applying methods receive the card's stack index, CardStackSetting and
 * CardStackState, and rotate also takes a width. The resets take only the View.
 */
package com.mp.imarry.card.tranform

import android.view.View
import com.mp.imarry.card.internal.CardStackSetting
import com.mp.imarry.card.internal.CardStackState

interface IStackTransform {

    /**
     * 位移
     */
    fun transform(view: View, index: Int, setting: CardStackSetting, state: CardStackState)

    /**
     * 重置位移
     */
    fun resetTransform(view: View)

    /**
     * 缩放
     */
    fun scale(view: View, index: Int, setting: CardStackSetting, state: CardStackState)

    /**
     * 重置缩放
     */
    fun resetScale(view: View)

    /**
     * 旋转
     */
    fun rotate(view: View, index: Int, width: Int, setting: CardStackSetting, state: CardStackState)

    /**
     * 重置旋转
     */
    fun resetRotate(view: View)

    /**
     * 覆层
     */
    fun overlay(view: View, index: Int, setting: CardStackSetting, state: CardStackState)

    /**
     * 重置覆层
     */
    fun resetOverlay(view: View)

}
