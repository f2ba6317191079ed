/*
 * Lets the user pick a payment channel for one recharge item and then pay for it. The item, the
 * order kind and the tracking values arrive as intent extras injected before initView. initView
 * shows the item and binds the pay button, which posts the order to a gateway and passes the reply
 * to the PayManager singleton, with this activity as its status listener. PayManager then calls
 * paySuccess, payFail or payCancel. A Google token is first confirmed with the server; success
 * posts an OrderPlayBean event and closes the screen. orderNo, taken from the gateway reply, links
 * these later callbacks and server calls to that order.
 */
package com.obtara.imarry.app.ui.wallet.pay

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.jess.arms.base.ApolloConfig
import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.jess.arms.base.BaseViewActivity
import com.jess.arms.bean.LoginTokenBean
import com.jess.arms.integration.EventBusManager
import com.jess.arms.utils.LogUtils
import com.mp.imarry.bean.PlayBean
import com.mp.imarry.bean.RechargeSortInfo
import com.mp.imarry.bean.WeChatPlayBean
import com.mp.imarry.bean.event.OrderPlayBean
import com.mp.imarry.icon.R
import com.mp.imarry.im.utils.ActionManager
import com.mp.imarry.play.PayManager
import com.mp.imarry.utils.BigDecimalUtils
import com.mp.imarry.utils.MmkvUtils
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.obtara.imarry.app.api.api
import com.obtara.imarry.app.api.rxError
import com.obtara.imarry.databinding.ActivityPayTypeBinding

class PayTypeActivity : BaseViewActivity<ActivityPayTypeBinding?>(), PayManager.OnPlayStatusListener {

    @JvmField
    var playInfo: RechargeSortInfo? = null

    //2开通会员 3购买道具
    @JvmField
    var orderType = 0

    @JvmField
    var actionPath = 0

    @JvmField
    var goodsType = 0

    //执行pay接口的入口
    @JvmField
    var payEntrance = 100

    @JvmField
    var orderNumber: String? = null

    @JvmField
    var accept = false

    //1支付宝 6微信 3谷歌 支付
    private var playType = 1

    //是否已经查询了订单支付状态
    var isCheck = false

    //订单号
    private var orderNo: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        // The Google button is hidden at start, so only the Alipay and WeChat buttons can be
        // tapped.
        binding!!.googleButton.visibility = View.GONE
        //微信支付开关：0 隐藏，其他显示
        if (ApolloConfig.WeChat_Pay == 0) binding!!.wxButton.visibility = View.GONE else binding!!.wxButton.visibility = View.VISIBLE
        playInfo?.let { info ->
            when (orderType) {
                2 -> {
                    // A number of 30 shows vip_day_1 formatted with 30. A number of 0 shows the
                    // lifelong text instead.
                    binding!!.numberView.text = if (info.number == 0) getString(R.string.lifelong) else getString(R.string.vip_day_1, info.number)
                    binding!!.numberView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }

                3 -> {
                    binding!!.numberView.text = info.name
                    binding!!.numberView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }

                else -> {
                    // This branch keeps the layout's compound drawables, which the other two
                    // branches clear.
                    binding!!.numberView.text = info.number.toString()
                }
            }
            binding!!.priceView.text = "¥" + BigDecimalUtils.getValue(info.price.toString())
            LogUtils.e(MmkvUtils.decodeString("channel"))
            binding!!.playButton.setOnClickListener {
                // The map is built on each click, so it uses whichever playType is selected at
                // that moment.
                val map = mutableMapOf<String, Any?>()
                map["body"] = "购买道具"
                map["productCode"] = info.code
                map["goodsType"] = goodsType
                map["channel"] = MmkvUtils.decodeString("channel")
                map["payType"] = playType.toString()
                map["orderType"] = orderType
                map["talkId"] = LoginTokenBean.getInstance().talkId
                map["payEntrance"] = payEntrance
                map["appName"] = getString(R.string.app_header_name)
                // WeChat uses its own endpoint and bean type; the other channels share payGateway
                // and PlayBean.
                if (playType == 6) {
                    ActionManager.insertActionMap(actionPath, 31, orderNumber, playInfo?.code)
                    api.payWechatGateway(map).compose(getDefaultTransformer())
                        .subscribe(object : BaseHttpErrorHandleSubscriber<WeChatPlayBean>(rxError, this) {
                            override fun onSuccess(data: WeChatPlayBean?) {
                                data?.let {
                                    // orderNo is saved before Play so that later callbacks can
                                    // refer to this order.
                                    orderNo = it.orderNo
                                    PayManager.getInstance().setPlayType(playType).setWeChatBean(data).setOnPlayStatusListener(this@PayTypeActivity).Play()
                                }
                            }
                        })
                } else {
                    // The tracking code depends on the channel: 32 when playType is 1, 33
                    // otherwise.
                    ActionManager.insertActionMap(
                        actionPath,
                        if (playType == 1) 32 else 33,
                        orderNumber,
                        playInfo?.code
                    )
                    api.payGateway(map).compose(getDefaultTransformer()).subscribe(object : BaseHttpErrorHandleSubscriber<PlayBean>(rxError, this) {
                        override fun onSuccess(data: PlayBean?) {
                            data?.let {
                                orderNo = it.orderNo
                                PayManager.getInstance().setPlayType(playType).setPlayBean(data).setOnPlayStatusListener(this@PayTypeActivity).Play()
                            }
                        }
                    })
                }
            }
        }

        binding!!.aliButton.setOnClickListener {
            // Tapping the channel that is already selected does nothing. Otherwise the selected
            // icon moves to this button and playType changes.
            if (playType == 1) return@setOnClickListener
            binding!!.aliButton.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.pay_ali_icon, 0, R.mipmap.base_selected_icon_off, 0)
            binding!!.wxButton.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.pay_wx_icon, 0, R.mipmap.base_uncheck_icon_off, 0)
            binding!!.googleButton.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.pay_google_icon, 0, R.mipmap.base_uncheck_icon_off, 0)
            playType = 1
        }
        binding!!.wxButton.setOnClickListener {
            if (playType == 6) return@setOnClickListener
            binding!!.aliButton.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.pay_ali_icon, 0, R.mipmap.base_uncheck_icon_off, 0)
            binding!!.wxButton.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.pay_wx_icon, 0, R.mipmap.base_selected_icon_off, 0)
            binding!!.googleButton.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.pay_google_icon, 0, R.mipmap.base_uncheck_icon_off, 0)
            playType = 6
        }
        binding!!.googleButton.setOnClickListener {
            if (playType == 3) return@setOnClickListener
            binding!!.wxButton.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.pay_wx_icon, 0, R.mipmap.base_uncheck_icon_off, 0)
            binding!!.aliButton.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.pay_ali_icon, 0, R.mipmap.base_uncheck_icon_off, 0)
            binding!!.googleButton.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.pay_google_icon, 0, R.mipmap.base_selected_icon_off, 0)
            playType = 3
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Google Play is set up with the item's code, which is null if playInfo is missing.
        PayManager.getInstance().initGooglePlay(playInfo?.code)
    }

    override fun getTopBarTitle(): String {
        return getString(R.string.payment_method)
    }

    override fun showNotSupportTip(message: String?) {}

    override fun paySuccess(token: String?) {
        // An empty or null token means a non-Google payment, or a Google payment the server has
        // already confirmed.
        if (TextUtils.isEmpty(token)) {
            ActionManager.insertActionMap(actionPath, 5, orderNumber, playInfo?.code, orderNo)
            val dialog = QMUITipDialog.Builder(this.baseViewActivity!!).setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS).setTipWord(getString(R.string.Payment_Successful)).create()
            // The 1500 ms delay keeps the success dialog on screen before the event is posted and
            // the activity finishes.
            binding!!.playButton.postDelayed({
                EventBusManager.getInstance().post(OrderPlayBean(playInfo?.type!!).apply {
                    this.accept = this@PayTypeActivity.accept
                })
                dialog.dismiss()
                finish()
            }, 1500)
            dialog.show()
        } else {
            // Only the first Google token is sent for server confirmation.
            if (isCheck) return
            isCheck = true
            ActionManager.insertActionMap(actionPath, 5, orderNumber, playInfo?.code, orderNo)
            val map = mutableMapOf<String, Any?>().apply {
                this["orderNo"] = orderNo
                this["packgName"] = ""
                this["mToken"] = token
            }
            api.googlePayResultCall(map).compose(getDefaultTransformer())
                .subscribe(object : BaseHttpErrorHandleSubscriber<Any?>(rxError, this) {
                    override fun onSuccess(data: Any?) {
                        // Calls paySuccess again with an empty token, which runs the success
                        // branch above.
                        paySuccess("")
                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)
                        // If server confirmation fails, the failure dialog is shown and isCheck
                        // stays true.
                        payFail()
                    }
                })
        }
    }

    override fun payFail() {
        val dialog = QMUITipDialog.Builder(this.baseViewActivity!!).setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL).setTipWord(getString(R.string.buy_play_error)).create()
        binding!!.playButton.postDelayed({ dialog.dismiss() }, 1500)
        dialog.show()
    }

    override fun payCancel() {
        // Records the cancel and then updates the order status. onPayCancel shows its dialog
        // whether that call succeeds or fails.
        ActionManager.insertActionMap(actionPath, 4, orderNumber, playInfo?.code, orderNo)
        val map = mutableMapOf<String, Any?>().apply {
            this["orderNo"] = orderNo
            this["talkId"] = LoginTokenBean.getInstance().talkId
        }
        api.updatePayOrderStatus(map).compose(getDefaultTransformer()).subscribe(object : BaseHttpErrorHandleSubscriber<Any?>(rxError, this) {
            override fun onSuccess(data: Any?) {
                onPayCancel()
            }

            override fun onError(t: Throwable) {
                super.onError(t)
                onPayCancel()
            }
        })
    }

    private fun onPayCancel() {
        val dialog = QMUITipDialog.Builder(this.baseViewActivity!!).setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL).setTipWord(getString(R.string.buy_play_cancel)).create()
        binding!!.playButton.postDelayed({ dialog.dismiss() }, 1500)
        dialog.show()
    }

    override fun getContentView() = ActivityPayTypeBinding.inflate(layoutInflater)

    override fun onDestroy() {
        // PayManager is released before the base class tears down the activity.
        PayManager.getInstance().onDestroy()
        super.onDestroy()
    }
}
