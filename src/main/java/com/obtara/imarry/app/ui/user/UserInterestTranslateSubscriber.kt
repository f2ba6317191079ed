/*
 * Writes a translation reply into one UserInterestBean, mapping each text through transList to a
 * maxList entry. It then marks the item as translated and redraws the adapter.
 */
package com.obtara.imarry.app.ui.user

import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.mp.imarry.bean.TranslateBean
import com.mp.imarry.bean.UserInterestBean
import com.mp.imarry.main.home.adapter.UserHomeinterestAdapter
import me.jessyan.rxerrorhandler.core.RxErrorHandler

class UserInterestTranslateSubscriber(
    activity: UserHomepageActivity,
    private val item: UserInterestBean,
    private val adapter: UserHomeinterestAdapter,
    handler: RxErrorHandler
) :
    BaseHttpErrorHandleSubscriber<TranslateBean>(handler, activity) {

    override fun onSuccess(t: TranslateBean?) {
        t?.apply {
            texts?.run {
                var index = 0
                forEach {
                    // Extra texts are dropped; for example, transList indexes [4, 1] with texts
                    // [a, b, c] set maxList[4] and maxList[1] only.
                    if (index < item.transList.size) {
                        val i = item.transList[index].index
                        item.maxList[i].transName = it
                    }
                    index++
                }
            }
        }
        // These flags are set even when the reply or its texts are null.
        item.showTrans = true
        item.isHttpTrans = true
        adapter.notifyDataSetChanged()
    }
}
