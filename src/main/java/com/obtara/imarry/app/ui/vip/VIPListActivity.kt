/*
 * Shows the VIP purchase screen: a three-column grid of price options, the user's VIP status and
 * entitlement counts, and a submit button that opens the payment screen with the chosen option.
 * initView wires the views and builds texts with inline icons, and initData starts three
 * independent network queries whose success callbacks fill the adapter and the labels. The
 * adapter's selectIndex is the state shared by item clicks and the submit button, and the price
 * label mirrors the selected item. getVip also writes the VIP status into the LoginTokenBean
 * singleton and runs again whenever an OrderPlayBean event is delivered.
 */
package com.obtara.imarry.app.ui.vip

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.jess.arms.base.BaseViewActivity
import com.jess.arms.bean.LoginTokenBean
import com.jess.arms.utils.ToolDateTime
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.mp.imarry.bean.RechargeSortWrapInfo
import com.mp.imarry.bean.VIPResponse
import com.mp.imarry.bean.event.OrderPlayBean
import com.mp.imarry.icon.R
import com.mp.imarry.im.dialog.VIPAdapter
import com.mp.imarry.im.utils.ActionManager
import com.mp.imarry.image.ImageLoader
import com.mp.imarry.main.api.homeApi
import com.mp.imarry.utils.BigDecimalUtils
import com.qmuiteam.qmui.span.QMUIAlignMiddleImageSpan
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIDrawableHelper
import com.obtara.imarry.app.api.api
import com.obtara.imarry.app.api.rxError
import com.obtara.imarry.databinding.ActivityViplistBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Date

@Route(path = "/iMarry/VIPListActivity")
class VIPListActivity : BaseViewActivity<ActivityViplistBinding>() {
    @JvmField
    var payEntrance = 101

    /**
     * Lazy, so the click listener can reach binding when the adapter is first used in initView.
     */
    private val vipAdapter: VIPAdapter by lazy {
        VIPAdapter().apply {
            setOnItemClickListener { _, _, position ->
                getItem(selectIndex)?.selected = false
                getItem(position)?.selected = true
                notifyItemChanged(selectIndex)
                notifyItemChanged(position)
                selectIndex = position
                // The price label always follows the latest tapped item.
                binding.moneyView.text = "¥" + BigDecimalUtils.getValue(getItem(position)?.price.toString())
            }
        }
    }
    /**
     * Read from ActionManager in initView, then reused for both action records and passed on to
     * the payment screen.
     */
    var orderNumber: String? = null

    override fun getTopBarTitle(): String {
        return getString(R.string.vip_list_title)
    }

    override fun initView(savedInstanceState: Bundle?) {
        orderNumber = ActionManager.getOrderNumber()
        ImmersionBar.with(this).titleBar(binding.TopBarLayout1).init()
        binding.payPricesRecycler.layoutManager = GridLayoutManager(this, 3)
        binding.payPricesRecycler.addItemDecoration(GridSpacingItemDecoration(3, QMUIDisplayHelper.dp2px(this, 12), false))
        binding.payPricesRecycler.adapter = vipAdapter
        binding.toolbarBack.setOnClickListener { onBackPressed() }
        binding.submitButton.setOnClickListener {
            //充值VIP
            if (!vipAdapter.items.isNullOrEmpty()) {
                // Nothing is recorded or opened while the price list is empty; otherwise the
                // action is logged with the selected item's code before navigating.
                ActionManager.insertActionMap(2, 2, orderNumber, vipAdapter.getItem(vipAdapter.selectIndex)?.code)
                // The payment screen receives the selected item itself plus fixed type values and
                // the payEntrance this screen was opened with.
                ARouter.getInstance().build("/iMarry/PayTypeActivity")
                        .withParcelable("playInfo", vipAdapter.getItem(vipAdapter.selectIndex))
                        .withInt("orderType", 2)
                        .withInt("goodsType", 2)
                        .withInt("actionPath", 2)
                        .withInt("payEntrance", payEntrance)
                        .withString("orderNumber", orderNumber)
                        .navigation()
            }
        }
        ImageLoader.loadImage(binding.userHeartbeatImg, LoginTokenBean.getInstance().userBean?.headPortrait)

        // The protocol link is shown only when the install channel contains the checked substring,
        // and is hidden otherwise.
        if (LoginTokenBean.getInstance().channel.contains("oppo")) {
            binding.vipXy.visibility = View.VISIBLE
            binding.vipXy.setOnClickListener {
                ARouter.getInstance().build("/iMarry/WebActivity")
                        .withString("title", getString(R.string.vip_protocol_tip))
                        .withString("url", "http://app-site.example/iMarry/vip_protocol.html")
                        .navigation()
            }
        } else {
            binding.vipXy.visibility = View.GONE
        }
        binding.userNameView.text = LoginTokenBean.getInstance().userName

        // sb is reused for three texts, and each gets its own icon span.
        var sb = SpannableString(getString(R.string.days_1_yearVIP_7))
        val vipIcon = QMUIDrawableHelper.getVectorDrawable(baseViewActivity, R.mipmap.home_vip_icon)
        vipIcon?.setBounds(0, 0, vipIcon.intrinsicWidth, vipIcon.intrinsicHeight)
        // The icon replaces the last character of the string, so the resource must end with a
        // placeholder character.
        sb.setSpan(QMUIAlignMiddleImageSpan(vipIcon!!, -100), sb.length - 1, sb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.daysView.text = sb

        sb = SpannableString(getString(R.string.Lifetime))
        val lifelongIcon = QMUIDrawableHelper.getVectorDrawable(baseViewActivity, R.mipmap.vip_lifelong_icon)
        lifelongIcon?.setBounds(0, 0, lifelongIcon.intrinsicWidth, lifelongIcon.intrinsicHeight)
        sb.setSpan(QMUIAlignMiddleImageSpan(lifelongIcon!!, -100), sb.length - 1, sb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.lifelongView.text = sb

        sb = SpannableString(getString(R.string.Lifetime_exclusive))
        // the "#" in the text is replaced by the number icon
        var index = sb.indexOf("#")
        // Unlike the two icons above, which use intrinsic size, this icon is forced to 32×26 dp.
        val numberIcon = QMUIDrawableHelper.getVectorDrawable(this, R.mipmap.vip_number)
        numberIcon?.setBounds(0, 0, QMUIDisplayHelper.dp2px(this, 32), QMUIDisplayHelper.dp2px(this, 26))
        // Requires the text to contain "#", since indexOf gives the span position.
        sb.setSpan(ImageSpan(numberIcon!!, ImageSpan.ALIGN_BOTTOM), index, index + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.textNumberView.text = sb
    }


    override fun getContentView(): ActivityViplistBinding {
        return ActivityViplistBinding.inflate(layoutInflater)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The first price is preselected and shown before the list is submitted, so the label and
        // grid agree on first display; an empty or null list leaves both untouched.
        api.queryPayPrice(2)
                .compose(getDefaultTransformer())
                .subscribe(object : BaseHttpErrorHandleSubscriber<RechargeSortWrapInfo>(rxError, this) {
                    override fun onSuccess(t: RechargeSortWrapInfo?) {
                        if (t?.payPrices?.size ?: 0 > 0) {
                            t?.payPrices?.get(0)?.let {
                                it.selected = true
                                binding.moneyView.text = "¥" + BigDecimalUtils.getValue(it.price.toString())
                            }
                            vipAdapter.submitList(t?.payPrices)
                        }
                    }

                })
        // The three requests run independently and each updates its own views when it succeeds.
        getVip()
        getVipEntitlement()
        ActionManager.insertActionMap(2, 1, orderNumber)
    }

    @SuppressLint("SetTextI18n")
    private fun getVipEntitlement() {
        // The entitlement counts are queried for the logged-in user's sex, which may be null if no
        // user bean is present.
        homeApi.getVipEntitlement(LoginTokenBean.getInstance().userBean?.sex)
                .compose(getDefaultTransformer())
                .subscribe(object : BaseHttpErrorHandleSubscriber<VIPResponse>(rxError, this, false) {
                    override fun onSuccess(t: VIPResponse?) {
                        t?.vipEntitlement?.let {
                            // All three counts use the same format string.
                            binding.commonNumber.text = getString(R.string.vip_number, it.commonNumber)
                            binding.vipNumber.text = getString(R.string.vip_number, it.vipNumber)
                            // this value hides the SVIP count
                            if (it.sVipNumber == 9999999) {
                                binding.sVipNumber.visibility = View.GONE
                            } else {
                                binding.sVipNumber.text = getString(R.string.vip_number, it.sVipNumber)
                                // Only one of the SVIP count text and its image stays visible: the
                                // count hides the image, and the sentinel hides the count.
                                binding.sVipNumberImage.visibility = View.GONE

                            }
                        }
                    }
                })
    }

    /**
     * Delivered on the main thread, so getVip can be called directly; it refreshes status after an
     * order event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderPlayEvent(bean: OrderPlayBean) {
        getVip()
    }

    @SuppressLint("StringFormatInvalid")
    private fun getVip() {
        homeApi.getVip()
                .compose(getDefaultTransformer())
                .subscribe(object : BaseHttpErrorHandleSubscriber<VIPResponse>(rxError, this) {
                    override fun onSuccess(t: VIPResponse?) {
                        // The purchase buttons are shown on every success and hidden again only
                        // for lifetime VIP.
                        binding.buttonLayout.visibility = View.VISIBLE
                        // VIP types 1, 11 and 3 count as VIP, 3 being lifetime
                        if (t != null && t.vip != null && ((t.vip?.vip == 1) || (t.vip?.vip == 11) || (t.vip?.vip == 3))) {
                            if (t.vip?.vip == 3) {
                                binding.vipTime.text = getString(R.string.lifelong)
                                binding.buttonLayout.visibility = View.GONE
                                // Besides updating the label, each branch records the status in
                                // LoginTokenBean: -2 here, the expiration time for timed VIP
                                // (expired or not), and 0 when there is no VIP.
                                LoginTokenBean.getInstance().vip = -2
                            } else if (t.vip!!.expirationTime < Date().time) {
                                binding.vipTime.text = getString(R.string.vip_expired)
                                LoginTokenBean.getInstance().vip = t.vip!!.expirationTime
                            } else {
                                val endTime = ToolDateTime.getDateFormat(t.vip!!.expirationTime, "yyyy-MM-dd HH:mm")
                                binding.vipTime.text = getString(R.string.vip_expiration, endTime)
                                LoginTokenBean.getInstance().vip = t.vip!!.expirationTime
                            }
                        } else {
                            binding.vipTime.text = getString(R.string.No_VIP)
                            LoginTokenBean.getInstance().vip = 0
                            // The translate flag is cleared only in the no-VIP branch.
                            LoginTokenBean.getInstance().openTranslate = false
                        }
                    }
                })
    }

    override fun isBack(): Boolean {
        // The title colour is reset each time this check runs, and the base class answer is
        // returned inverted.
        getQMUITopBarLayout()?.titleView?.setTextColor(ContextCompat.getColor(this@VIPListActivity, R.color.text_color))
        return !super.isBack()
    }

}
