/*
 * Converts dp and sp values to pixels with the system display metrics; the Int receivers delegate
 * to the Float forms.
 */
@file:JvmName("PixelExtKt")

package com.mp.imarry.card.tranform

import android.content.res.Resources
import android.util.TypedValue

/**dp转px*/
val Float.dpF: Float
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics)

/**
 * Rounds to nearest by adding 0.5 before truncating: 3 dp at density 2.625 is 7.875 px, which
 * gives 8.
 */
val Float.dp: Int
    get() = (dpF + 0.5f).toInt()

/**sp转px*/
val Float.spF: Float
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this, Resources.getSystem().displayMetrics)

val Float.sp: Int
    get() = (spF + 0.5f).toInt()

val Int.dpF: Float
    get() = this.toFloat().dpF

val Int.dp: Int
    get() = this.toFloat().dp

val Int.spF: Float
    get() = this.toFloat().spF

val Int.sp: Int
    get() = this.toFloat().sp
