/*
 * Subscriber for a VIP price request made from the conditional search activity. On success with
 * prices, it opens a VIPDialog for the given pay entrance.
 */
package com.mp.imarry.main.search

import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.mp.imarry.bean.RechargeSortWrapInfo
import com.mp.imarry.im.dialog.VIPDialog

import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 * 请求VIP信息
 */
class VipObserver(private val activity: ConditionalSearchActivity, private val payEntrance: Int,
                  handler: RxErrorHandler) : BaseHttpErrorHandleSubscriber<RechargeSortWrapInfo>(handler, activity) {
    override fun onSuccess(result: RechargeSortWrapInfo?) {
        // A null result or empty price list shows nothing. Passing this check proves payPrices is
        // non-null, which is what the assertion below relies on.
        if ((result?.payPrices?.size ?: 0) > 0) {
            VIPDialog.Builder(activity.baseViewActivity, result!!.payPrices, payEntrance).show()
        }
    }
}
