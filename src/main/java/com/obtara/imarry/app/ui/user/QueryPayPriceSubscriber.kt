/*
 * Turns a successful price query into a wallet dialog: the returned pay prices, together with the
 * entrance code and link-man price given at construction, go to WalletDialoag, which is built and
 * shown at once.
 */
package com.obtara.imarry.app.ui.user

import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.mp.imarry.bean.RechargeSortWrapInfo
import com.mp.imarry.im.dialog.WalletDialoag
import me.jessyan.rxerrorhandler.core.RxErrorHandler

class QueryPayPriceSubscriber(
    private val activity: UserHomepageActivity,
    private val payEntrance: Int,
    private val linkManPrice: Int,
    rxErrorHandler: RxErrorHandler
) : BaseHttpErrorHandleSubscriber<RechargeSortWrapInfo>(rxErrorHandler, activity) {

    override fun onSuccess(data: RechargeSortWrapInfo) {
        val list = data.payPrices
        val walletDialoag = WalletDialoag(activity, list, payEntrance, false, linkManPrice)
        walletDialoag.build().show()
    }
}
