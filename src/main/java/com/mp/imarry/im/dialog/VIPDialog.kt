/*
 * Shows a VIP purchase dialog that lists recharge options in a three-column grid, with the first
 * option flagged as selected. Opening the dialog and pressing purchase each report to
 * ActionManager under one order number and an action path derived from payEntrance. Step 1 is
 * reported at open, and step 2 with the chosen product code at purchase. Tapping an option moves
 * the selection flag and toggles a group of benefit views. The purchase button routes the selected
 * option to the payment screen and closes the dialog.
 */
package com.mp.imarry.im.dialog

import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.jess.arms.base.BaseDialogFragment
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.mp.imarry.bean.RechargeSortInfo
import com.mp.imarry.im.databinding.VipDialogViewLayoutBinding
import com.mp.imarry.im.utils.ActionManager
import com.mp.imarry.widget.R
import com.qmuiteam.qmui.span.QMUIAlignMiddleImageSpan
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIDrawableHelper

class VIPDialog {


    /**
     * All wiring happens in init, so the dialog is fully set up once the builder is constructed.
     * payEntrance is kept for the payment route.
     */
    class Builder(
        activity: FragmentActivity,
        rechargeSortInfos: List<RechargeSortInfo>,
        payEntrance: Int
        ) :
        BaseDialogFragment.Builder<Builder>(activity) {

        private val payEntrance: Int

        init {

            this.payEntrance = payEntrance

            val binding = VipDialogViewLayoutBinding.inflate(LayoutInflater.from(activity))

            setThemeStyle(R.style.TransparentDialogStyle1)

            setContentView(binding.root)

            val vipAdapter = VIPAdapter(1)

            // actionPath and orderNumber are computed once and captured by the purchase listener,
            // so both report calls and the payment screen share them.
            val actionPath = ActionManager.getActionPath(payEntrance);

            val orderNumber = ActionManager.getOrderNumber();

            ActionManager.insertActionMap(actionPath,1, orderNumber)

            // Only the first option's flag is set here; an empty list leaves nothing flagged.
            if (rechargeSortInfos.isNotEmpty()) {
                rechargeSortInfos[0].isSelected = true
            }

            vipAdapter.submitList(rechargeSortInfos)

            // Clears the flag on the previous selection, sets it on the tapped item and refreshes
            // both rows. Tapping the current selection clears and then sets the same item.
            vipAdapter.setOnDebouncedItemClick { adapter, view, position ->

                vipAdapter.getItem(vipAdapter.selectIndex)?.isSelected = false
                vipAdapter.getItem(position)?.isSelected = true

                vipAdapter.notifyItemChanged(vipAdapter.selectIndex)
                vipAdapter.notifyItemChanged(position)

                vipAdapter.selectIndex = position

                val info = vipAdapter.getItem(position)?: return@setOnDebouncedItemClick

                // number 0 shows vip5 through vip14. Any other value hides only vip10 through
                // vip14 and leaves vip5 through vip9 as they were.
                if (info.number == 0) {
                    binding.vip5.visibility = View.VISIBLE
                    binding.vip6.visibility = View.VISIBLE
                    binding.vip7.visibility = View.VISIBLE
                    binding.vip8.visibility = View.VISIBLE
                    binding.vip9.visibility = View.VISIBLE

                    binding.vip10.visibility = View.VISIBLE
                    binding.vip11.visibility = View.VISIBLE
                    binding.vip12.visibility = View.VISIBLE
                    binding.vip13.visibility = View.VISIBLE
                    binding.vip14.visibility = View.VISIBLE

                } else {
                    binding.vip10.visibility = View.GONE
                    binding.vip11.visibility = View.GONE
                    binding.vip12.visibility = View.GONE
                    binding.vip13.visibility = View.GONE
                    binding.vip14.visibility = View.GONE
                }
            }

            binding.recyclerView.adapter = vipAdapter
            binding.recyclerView.layoutManager = GridLayoutManager(activity, 3)
            binding.recyclerView.addItemDecoration(
                GridSpacingItemDecoration(
                    3,
                    QMUIDisplayHelper.dp2px(activity, 12), false
                )
            )

            // An empty list returns before any report or navigation.
            binding.purchaseButton.setOnClickListener {
                //跳转支付

                if (vipAdapter.items.isEmpty()) return@setOnClickListener
                val item = vipAdapter.getItem(vipAdapter.selectIndex)

                ActionManager.insertActionMap(actionPath,2, orderNumber, item?.code)

                // The payment screen receives the selected option as playInfo, with orderType and
                // goodsType both 2.
                ARouter.getInstance()
                    .build("/iMarry/PayTypeActivity")
                    .withParcelable(
                        "playInfo",
                        vipAdapter.getItem(vipAdapter.selectIndex)
                    )
                    .withInt("orderType", 2)
                    .withInt("goodsType", 2)
                    .withInt("payEntrance", this.payEntrance)
                    .withInt("actionPath",actionPath)
                    .withString("orderNumber",orderNumber)
                    .navigation()

                dismiss()
            }

            val vipTip = getString(com.mp.imarry.icon.R.string.Lifetime_exclusive)

            val vipSpannable = SpannableString(vipTip)

            // The '#' placeholder in the localized tip is covered by a vertically centred image
            // span sized 32 by 26 dp.
            val index = vipTip.indexOf("#")
            val end = index + 1

            val drawable = QMUIDrawableHelper.getVectorDrawable(activity, com.mp.imarry.icon.R.mipmap.vip_dialog_number)
            drawable?.setBounds(
                0, 0, QMUIDisplayHelper.dp2px(activity, 32),
                QMUIDisplayHelper.dp2px(activity, 26)
            )
            val verticalImageSpan = QMUIAlignMiddleImageSpan(drawable!!, 0, 2.0f)
            vipSpannable.setSpan(verticalImageSpan, index, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            binding.vipTipView.setText(vipSpannable);

        }
    }
}
