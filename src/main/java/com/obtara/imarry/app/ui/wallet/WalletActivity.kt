/*
 * Shows the wallet screen: a three-column grid of recharge prices from queryPayPrice, a balance
 * read from MMKV, and a separate chat-card purchase button built from queryPayPrice(3). initView
 * wires up the grid, the buttons and the top bar, and initData then loads both price lists. Taps
 * move the grid's selectIndex, which decides which price the pay button sends. Both purchase paths
 * record an action through ActionManager with the order number fetched in initView, then route to
 * PayTypeActivity with different orderType and goodsType values. A RefreshWalletEvent re-reads
 * both stored counters.
 */
package com.obtara.imarry.app.ui.wallet

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.jess.arms.base.BaseViewActivity
import com.jess.arms.integration.EventBusManager
import com.jess.arms.utils.ARouterUtils
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.mp.imarry.bean.RechargeSortWrapInfo
import com.mp.imarry.bean.event.OrderPlayBean
import com.mp.imarry.bean.event.RefreshWalletEvent
import com.mp.imarry.icon.R
import com.mp.imarry.im.dialog.adapter.WalletAdapter
import com.mp.imarry.im.utils.ActionManager
import com.mp.imarry.utils.BigDecimalUtils
import com.mp.imarry.utils.MmkvUtils
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.obtara.imarry.app.api.api
import com.obtara.imarry.app.api.rxError
import com.obtara.imarry.databinding.ActivityWalletBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WalletActivity : BaseViewActivity<ActivityWalletBinding>() {

    /**
     * Read from ActionManager in initView and passed unchanged to every action record and payment
     * route here; it is null until initView runs.
     */
    var orderNumber: String? = null

    override fun getTopBarTitle(): String {
        return getString(R.string.wallet)
    }

    override fun getContentView(): ActivityWalletBinding {
        return ActivityWalletBinding.inflate(layoutInflater)
    }

    /**
     * Tapping moves the single selection: with selectIndex 0 and a tap on position 2, item 2 is
     * marked selected, item 0 is unmarked and row 0 is rebound, then selectIndex becomes 2 and row
     * 2 is rebound. Rebinding the old row before updating selectIndex is what clears its
     * highlight. Tapping the row that is already selected returns early.
     */
    private val walletAdapter by lazy {
        WalletAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                if (selectIndex == position) return@setOnItemClickListener
                getItem(position)?.selected = true
                getItem(selectIndex)?.selected = false
                notifyItemChanged(selectIndex)
                selectIndex = position
                notifyItemChanged(selectIndex)
            }
        }
    }

    /**
     * Delivered on the main thread so the text views can be touched directly; it re-reads both
     * counters from MMKV and is the only place here that fills numberView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshWalletEvent(walletEvent: RefreshWalletEvent) {

        binding.balanceView.text = MmkvUtils.decodeInt("WALLET").toString()
        binding.numberView.text = MmkvUtils.decodeInt("CHAT_WALLET").toString()

    }

    override fun initView(savedInstanceState: Bundle?) {
        orderNumber = ActionManager.getOrderNumber()
        // The column count here must match the 3 given to the spacing decoration below, or the
        // gaps are computed for the wrong layout.
        binding.walletRecycler.layoutManager = GridLayoutManager(getBaseViewActivity(), 3)
        binding.walletRecycler.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                QMUIDisplayHelper.dp2px(getBaseViewActivity(), 12),
                false
            )
        )
        binding.walletRecycler.adapter = walletAdapter
        binding.playButton.setOnClickListener {

            // Guards against a press before any prices arrive; the selected item is read twice,
            // once for its code in the action record and once as the parcelable sent to the
            // payment screen.
            if (walletAdapter.items.isNotEmpty()) {

                ActionManager.insertActionMap(
                    1,
                    2,
                    orderNumber,
                    walletAdapter.getItem(walletAdapter.selectIndex)?.code
                )

                // orderType and goodsType 10 mark the grid purchase, while the chat card route
                // below uses 3 for both.
                ARouter.getInstance().build("/iMarry/PayTypeActivity")
                    .withParcelable("playInfo", walletAdapter.getItem(walletAdapter.selectIndex))
                    .withInt("orderType", 10)
                    .withInt("goodsType", 10)
                    .withInt("actionPath", 1)
                    .withString("orderNumber", orderNumber)
                    .navigation()
            }
        }
        // Only the main balance is filled at start; numberView stays unset until a
        // RefreshWalletEvent arrives.
        binding.balanceView.text =
            MmkvUtils.decodeInt("WALLET").toString()

        binding.orderList.setOnClickListener {

            ARouterUtils.getInstance().startActivity("/iMarry/OrderListActivity")
        }

        binding.messageOrderList.setOnClickListener {

            ARouterUtils.getInstance()
                .startActivity("/iMarry/ChatRecordsActivity")
        }

        // Resource id 0 removes the top bar's background.
        getQMUITopBarLayout().setBackgroundResource(0)

        // Posted once per initView, carrying 10, the same value used as orderType for the grid
        // purchase.
        EventBusManager.getInstance().post(OrderPlayBean(10))
    }

    override fun initData(savedInstanceState: Bundle?) {
        api.queryPayPrice()
            .compose(getDefaultTransformer())
            .subscribe(object :
                BaseHttpErrorHandleSubscriber<RechargeSortWrapInfo>(rxError, this@WalletActivity) {
                override fun onSuccess(data: RechargeSortWrapInfo?) {

                    if ((data?.payPrices?.size ?: 0) > 0) {

                        // the first price is selected by default
                        data?.payPrices?.get(0)?.selected = true
                    }
                    // If this request fails or returns no prices, the play button's emptiness
                    // check keeps it from routing anywhere.
                    walletAdapter.submitList(data?.payPrices)
                }
            })
        // The second request, with argument 3, supplies only the chat card, and only its first
        // entry is used. When the list is null or empty, the message button keeps its layout text
        // and gets no click listener here.
        api.queryPayPrice(3)
            .compose(getDefaultTransformer())
            .subscribe(object :
                BaseHttpErrorHandleSubscriber<RechargeSortWrapInfo>(rxError, this@WalletActivity) {
                override fun onSuccess(data: RechargeSortWrapInfo?) {

                    data?.payPrices?.let { payPrices ->
                        if (payPrices.isNotEmpty()) {

                            val card = payPrices[0]
                            // Chat_Card is formatted with unit, price and number in that order, so
                            // the string's placeholders must follow the same order.
                            binding.messagePlayButton.text = getString(
                                R.string.Chat_Card,
                                card.unit,
                                BigDecimalUtils.getValue(card.price.toString()),
                                card.number
                            )
                            binding.messagePlayButton.setOnClickListener {

                                // card is captured from payPrices[0], the same object passed as
                                // playInfo below.
                                ActionManager.insertActionMap(1, 2, orderNumber, card?.code)

                                ARouter.getInstance().build("/iMarry/PayTypeActivity")
                                    .withParcelable("playInfo", payPrices[0])
                                    .withInt("orderType", 3)
                                    .withInt("goodsType", 3)
                                    .withInt("actionPath", 1)
                                    .withString("orderNumber", orderNumber)
                                    .navigation()
                            }
                        }
                    }
                }
            })

        // Recorded each time initData runs, with second argument 1, apart from the two purchase
        // records that use 2.
        ActionManager.insertActionMap(1, 1, orderNumber)
    }
}
