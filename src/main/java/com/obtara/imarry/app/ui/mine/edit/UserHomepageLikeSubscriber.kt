/*
 * On a successful like request, records the moment in the circle MMKV store, flips its like flag,
 * and updates the like icon and count in the given row view.
 */
package com.obtara.imarry.app.ui.mine.edit

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.mp.imarry.bean.MomentInfo
import com.mp.imarry.main.R
import com.mp.imarry.utils.CircleMmkvUtils
import me.jessyan.rxerrorhandler.core.RxErrorHandler

internal class UserHomepageLikeSubscriber(
    activity: UpdateInformationActivity,
    private val momentInfo: MomentInfo,
    private val view: View,
    errorHandler: RxErrorHandler
) : BaseHttpErrorHandleSubscriber<Any>(errorHandler, activity) {
    override fun onSuccess(data: Any) {
        // The key is "circle_" plus the moment id, e.g. id 42 gives "circle_42", stored as true.
        CircleMmkvUtils.encode("circle_" + momentInfo.id, true)
        momentInfo.isLike = !momentInfo.isLike
        val likeImage = view.findViewById<ImageView>(R.id.image_like)
        val laudNum = view.findViewById<TextView>(R.id.laudRealNum)
        // The icon is chosen from the flag as already flipped on the line above.
        likeImage.setImageResource(
            if (momentInfo.isLike)
                com.mp.imarry.icon.R.mipmap.circle_no_like_icon
            else
                com.mp.imarry.icon.R.mipmap.circle_like_icon
        )
        // The count always goes up by one, e.g. "5" becomes "6"; text that is not a whole number
        // makes toInt throw.
        laudNum.text = (laudNum.text.toString().toInt() + 1).toString()
    }
}
