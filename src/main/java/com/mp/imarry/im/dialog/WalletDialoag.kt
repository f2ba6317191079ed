/*
 * Builds a bottom sheet that lists purchasable items in a three-column grid and lets the user pick
 * one item and a pay method. Pressing the pay button either sends a payment request to the server
 * and passes the result to a ClickListener, or, when no listener is set, opens PayTypeActivity to
 * finish the purchase. Each stage is logged through ActionManager under one actionPath and
 * orderNumber, which are computed once when the sheet content is built. setOnClickListener must be
 * called before the sheet content is created, because the pay-method rows are shown or hidden only
 * at that point.
 */
package com.mp.imarry.im.dialog

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.base.ApolloConfig
import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.jess.arms.bean.LoginTokenBean
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.ArmsUtils
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.mp.imarry.bean.PlayBean
import com.mp.imarry.bean.RechargeSortInfo
import com.mp.imarry.bean.WeChatPlayBean
import com.mp.imarry.icon.R
import com.mp.imarry.im.chatApi
import com.mp.imarry.im.databinding.WalletLayoutBinding
import com.mp.imarry.im.dialog.adapter.WalletAdapter
import com.mp.imarry.im.utils.ActionManager
import com.mp.imarry.im.video.VideoManager
import com.mp.imarry.utils.MmkvUtils
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetBaseBuilder
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetRootLayout
import com.tencent.vasdolly.helper.ChannelReaderUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * payEntrance is a var because onCreateContentView may rewrite it; linkManPrice is used only to
 * format the title when payEntrance is 115.
 */
class WalletDialoag(val activity: Activity, val data: List<RechargeSortInfo>, var payEntrance: Int, var accept: Boolean = false,val linkManPrice :Int = 0) :
    QMUIBottomSheetBaseBuilder<WalletDialoag>(activity) {

    /**
     * When null, the pay-method rows stay hidden and the pay button routes to PayTypeActivity
     * instead of calling a gateway.
     */
    internal var onClick: ClickListener? = null
    /**
     * Pay method sent as "payType": 1 by default or from the Alipay row, 6 from the WeChat row, 3
     * from the Google row. A value of 6 selects payWechatGateway and any other value selects
     * payGateway.
     */
    internal var playType = 1


    /**
     * Returns the builder so the call can be chained before the sheet is built.
     */
    fun setOnClickListener(onClick: ClickListener): WalletDialoag {
        this.onClick = onClick
        return this
    }

    override fun onCreateContentView(
        bottomSheet: QMUIBottomSheet,
        rootLayout: QMUIBottomSheetRootLayout,
        context: Context
    ): View {
        val binding = WalletLayoutBinding.inflate(LayoutInflater.from(context))

        // actionPath is read before the remap below, so logs use the caller's entrance code while
        // the request sends the remapped one. For example, entrance 200 with accept false is
        // logged under the path for 200 but sent as 111.
        val actionPath = ActionManager.getActionPath(payEntrance)
        val orderNumber = ActionManager.getOrderNumber()


        // Remap the payment entrance code when not accepting
        if (!accept) {
            // Only 200 and 205 are rewritten, and entrance 205 becomes 119. Any other code, or any
            // code when accept is true, is sent unchanged.
            when(payEntrance){
                200->{
                    payEntrance = 111
                }

                205->{
                    payEntrance = 119
                }
            }
        }


        val adapter = WalletAdapter()

        // Tapping the current selection does nothing. Otherwise the flags move from the old item
        // to the new one. This assumes selectIndex points at the item whose selected flag is set.
        adapter.setOnItemClickListener { _, _, position ->
            if (adapter.selectIndex != position) {
                adapter.getItem(position)?.selected = true
                adapter.getItem(adapter.selectIndex)?.selected = false
                // The old index is notified before selectIndex is reassigned. Otherwise the
                // previously selected cell would not be redrawn.
                adapter.notifyItemChanged(adapter.selectIndex)
                adapter.selectIndex = position
                adapter.notifyItemChanged(adapter.selectIndex)
            }
        }

        binding.closeImage.setOnClickListener {
            bottomSheet.dismiss()
        }

        // Shows the integer stored under the MMKV key "WALLET" as the balance text.
        binding.speciesView.text = MmkvUtils.decodeInt("WALLET").toString()

        binding.walletRecycler.run {
            layoutManager = GridLayoutManager(context, 3)
            addItemDecoration(
                GridSpacingItemDecoration(
                    3, QMUIDisplayHelper.dp2px(
                        context, 12
                    ), false
                )
            )

        }
        // 115 is not a remapped code, so this check sees the caller's value. The title string is
        // formatted with linkManPrice and gets a trailing icon.
        if (payEntrance == 115){
            binding.titleView.text = context.getString(R.string.Unlocking_requires_200,linkManPrice)
            binding.titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,R.drawable.wallet_icon_species,0)
        }

        // Step code 1 is logged when the sheet content is built. Step 2 is logged on purchase, and
        // steps 31, 32 or 33 depending on the pay method.
        ActionManager.insertActionMap(actionPath, 1, orderNumber)
        // Preselects the first item by setting the flag on the caller's own object. An empty list
        // leaves nothing selected.
        if (data.isNotEmpty())
            data[0].selected = true

        adapter.submitList(data)
        binding.walletRecycler.adapter = adapter

        // The pay-method rows appear only when a listener exists, because only that branch sends
        // playType to a gateway.
        if (onClick == null) {
            binding.selectPlayView.visibility = View.GONE
            binding.selectPlayLayout.visibility = View.GONE
        } else {
            binding.selectPlayView.visibility = View.VISIBLE
            binding.selectPlayLayout.visibility = View.VISIBLE
        }

        // The Google row is hidden here in every case.
        binding.googleButton.visibility = View.GONE

        // The WeChat row is shown only when ApolloConfig.WeChat_Pay is non-zero.
        binding.wxButton.visibility =
            if (ApolloConfig.WeChat_Pay == 0) View.GONE else View.VISIBLE

        // Each of the three row handlers marks its own trailing icon as selected and the other two
        // as unchecked, then sets playType. The handlers must be kept consistent with one another.
        binding.aliButton.setOnClickListener {
            binding.aliButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.mipmap.pay_ali_icon,
                0,
                R.mipmap.base_selected_icon_off,
                0
            )
            binding.wxButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.mipmap.pay_wx_icon,
                0,
                R.mipmap.base_uncheck_icon_off,
                0
            )
            binding.googleButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.mipmap.pay_google_icon,
                0,
                R.mipmap.base_uncheck_icon_off,
                0
            )
            playType = 1
        }
        binding.wxButton.setOnClickListener {
            binding.aliButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.mipmap.pay_ali_icon,
                0,
                R.mipmap.base_uncheck_icon_off,
                0
            )
            binding.wxButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.mipmap.pay_wx_icon,
                0,
                R.mipmap.base_selected_icon_off,
                0
            )
            binding.googleButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.mipmap.pay_google_icon,
                0,
                R.mipmap.base_uncheck_icon_off,
                0
            )
            playType = 6
        }
        binding.googleButton.setOnClickListener {
            binding.wxButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.mipmap.pay_wx_icon,
                0,
                R.mipmap.base_uncheck_icon_off,
                0
            )
            binding.aliButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.mipmap.pay_ali_icon,
                0,
                R.mipmap.base_uncheck_icon_off,
                0
            )
            binding.googleButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.mipmap.pay_google_icon,
                0,
                R.mipmap.base_selected_icon_off,
                0
            )
            playType = 3
        }

        binding.playButton.setOnClickListener {


            // The sheet is dismissed before any checks, so an empty list simply closes it with no
            // request and no log.
            bottomSheet.dismiss()
                if (adapter.items.isNotEmpty()) {
                    if (onClick != null) {
                        // If getItem returns null, the block is skipped and no request or log is
                        // made.
                        adapter.getItem(adapter.selectIndex)?.run {

                            ActionManager.insertActionMap(actionPath, 2, orderNumber, this.code)

                            // payEntrance here is the possibly remapped value, and playType is
                            // sent as a string.
                            val map = mutableMapOf(
                                "body" to "购买道具",
                                "productCode" to code,
                                "goodsType" to 10,
                                "channel" to ChannelReaderUtil.getChannel(AppManager.getAppManager().getmApplication()),
                                "payType" to playType.toString(),
                                "orderType" to 10,
                                "talkId" to LoginTokenBean.getInstance().talkId,
                                "payEntrance" to payEntrance,
                                "appName" to activity.getString(R.string.app_header_name),
                            )




                            // WeChat requests are logged as step 31. Other methods are logged as
                            // 32 when playType is 1, otherwise 33.
                            if (playType == 6) {

                                ActionManager.insertActionMap(actionPath, 31, orderNumber, this.code)
                                // The request runs on the io scheduler and the result is handled
                                // on the main thread. Errors go to the app's rxErrorHandler, and a
                                // null bean means the listener is never called.
                                chatApi.payWechatGateway(map).subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread()).subscribe(
                                        object :
                                            BaseHttpErrorHandleSubscriber<WeChatPlayBean>(ArmsUtils.obtainAppComponentFromContext(activity).rxErrorHandler(), null) {
                                            override fun onSuccess(bean: WeChatPlayBean?) {
                                                bean?.let {
                                                    // The WeChat result goes in the info slot with
                                                    // playBean null. The other gateway fills playBean
                                                    // with info null.
                                                    onClick!!.OnClickListener(
                                                        this@run,
                                                        it, null, playType,actionPath, orderNumber
                                                    )
                                                }
                                            }
                                        })

                            } else {

                                ActionManager.insertActionMap(actionPath, if (playType == 1) 32 else 33, orderNumber, this.code)
                                chatApi.payGateway(map).subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread()).subscribe(
                                        object :
                                            BaseHttpErrorHandleSubscriber<PlayBean>(ArmsUtils.obtainAppComponentFromContext(activity).rxErrorHandler(), null) {
                                            override fun onSuccess(bean: PlayBean?) {
                                                bean?.let {
                                                    onClick!!.OnClickListener(
                                                        this@run,
                                                        null, it, playType,actionPath, orderNumber
                                                    )
                                                }
                                            }
                                        })
                            }

                        }


                    } else {
                        // run is used on a nullable receiver here, so code may be logged as null.
                        // The selected item is passed as "playInfo" along with the remapped
                        // entrance, actionPath, orderNumber and accept.
                        adapter.getItem(adapter.selectIndex).run {
                            ActionManager.insertActionMap(actionPath, 2, orderNumber, this?.code)
                            VideoManager.getVideoManager().setPlay(true)
                            // Started with request code 1001, so the result comes back to the
                            // calling activity's result handling.
                            ARouter.getInstance().build("/iMarry/PayTypeActivity")
                                .withParcelable("playInfo", adapter.getItem(adapter.selectIndex))
                                .withInt("orderType", 10)
                                .withInt("goodsType", 10)
                                .withInt("payEntrance", payEntrance)
                                .withInt("actionPath",actionPath)
                                .withString("orderNumber",orderNumber)
                                .withBoolean("accept",accept).navigation(activity, 1001)
                        }

                    }
                }

        }

        // The sheet uses the inflated layout root as its content view.
        return binding.root
    }


    /**
     * In the shown calls, exactly one of info and playBean is non-null, chosen by whether playType
     * was 6.
     */
    interface ClickListener {
        fun OnClickListener(
            rechargeSortInfo: RechargeSortInfo,
            info: WeChatPlayBean?,
            playBean: PlayBean?, playType: Int, actionPath: Int, orderNumber: String
        )
    }

}
