/*
 * Pixel value of 6 dp, computed when this file's properties first initialize.
 */
package com.mp.imarry.main.search

import com.qmuiteam.qmui.util.QMUIDisplayHelper

private val mPadding = QMUIDisplayHelper.dpToPx(6)
