/*
 * Shows a translated post: on success it marks the moment as translated and stores the text, then
 * fills the row's translation view and relabels its see-translation button.
 */
package com.obtara.imarry.app.ui.mine.edit

import android.view.View
import android.widget.TextView
import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.mp.imarry.bean.MomentInfo
import com.mp.imarry.bean.TranslateBean
import com.mp.imarry.main.R
import com.obtara.imarry.app.adapter.UserHomepageAdapter
import me.jessyan.rxerrorhandler.core.RxErrorHandler

internal class UserHomepageTranslateSubscriber(
    private val activity: UpdateInformationActivity,
    private val momentInfo: MomentInfo,
    private val adapter: UserHomepageAdapter,
    private val position: Int,
    errorHandler: RxErrorHandler
) : BaseHttpErrorHandleSubscriber<TranslateBean>(
    errorHandler, activity, false
) {
    /**
     * The response may be null, which leaves both the stored and shown translation as null.
     */
    override fun onSuccess(da: TranslateBean?) {
        // The model is updated before any view lookup, so it changes even when the row is
        // off-screen.
        momentInfo.showTransContent = true
        momentInfo.transContent = da?.text
        // The row is looked up at the adapter position (posts come first in this recycler). An
        // off-screen row gives null, and no view changes.
        val viewHolder = adapter.recyclerView.findViewHolderForLayoutPosition(position)
        val textView =
            viewHolder?.itemView?.findViewById<TextView>(R.id.tv_item_circle_content_translation)
        val seeTransTextView =
            viewHolder?.itemView?.findViewById<TextView>(R.id.tv_item_circle_see_content_trans)

        // Both views are touched only if the row and view were found; otherwise this step is
        // skipped.
        textView?.let {
            it.text = da?.text
            it.visibility = View.VISIBLE
        }
        seeTransTextView?.let {
            // The toggle now shows the translation_hide string.
            it.text = activity.getString(com.mp.imarry.icon.R.string.translation_hide)
        }
    }
}
