/*
 * Shows a non-cancelable bottom dialog offering up to three chat-card options from the logged-in
 * user's stored chatNumResponse. The action path is chosen once from that response's type.
 * Together with one order number, it is reported to ActionManager as step 1 on open and as step 2
 * with the product code when a buy button is tapped. A tap routes the tapped option to the payment
 * screen and dismisses the dialog; the close icon only dismisses it.
 */
package com.mp.imarry.im.dialog

import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.jess.arms.base.BaseDialogFragment
import com.jess.arms.bean.LoginTokenBean
import com.mp.imarry.bean.RechargeSortInfo
import com.mp.imarry.im.databinding.DialogVipUpgradeBinding
import com.mp.imarry.im.dialog.adapter.VipUpdateAdapter
import com.mp.imarry.im.utils.ActionManager
import com.mp.imarry.widget.R
import com.mp.imarry.widget.decoration.DividerItemDecoration

import java.util.ArrayList

class VipUpdateDailog(
    activity: FragmentActivity
) : BaseDialogFragment.Builder<VipUpdateDailog>(activity) {

    init {
        setThemeStyle(R.style.BottomAnimStyle2)
        // Because the dialog is not cancelable, the only dismiss calls here are on ivClose and
        // after a purchase tap.
        setCancelable(false)

        val binding = DialogVipUpgradeBinding.inflate(LayoutInflater.from(activity))
        setContentView(binding.root)

        val orderNumber = ActionManager.getOrderNumber();
        // Type 3 gives path 16; a null response or any other type gives 17.
        var actionPath = 16
        var chatNumInfo = LoginTokenBean.instance.chatNumResponse
        if (chatNumInfo != null && chatNumInfo.type == 3){
            actionPath = 16
        }else actionPath = 17

        ActionManager.insertActionMap(actionPath, 1, orderNumber)

        findViewById<View>(com.mp.imarry.im.R.id.ivClose).setOnClickListener {
            dismiss()
        }

        binding.recyclerView.setLayoutManager(LinearLayoutManager(activity))
        val itemDecoration = DividerItemDecoration(activity, 1, 6, true)
        binding.recyclerView.addItemDecoration(itemDecoration)

        val adapter = VipUpdateAdapter()
        // A val copy fixes the path that the click lambda reads.
        val actionPath1 = actionPath
        adapter.addOnDebouncedChildClick(com.mp.imarry.im.R.id.btn_buy_chat_card){ _, _, position ->

            val item = adapter.getItem(position) ?: return@addOnDebouncedChildClick

            ActionManager.insertActionMap(actionPath1, 2, orderNumber, item.code)

            ARouter.getInstance()
                .build("/iMarry/PayTypeActivity")
                .withParcelable(
                    "playInfo",
                    item
                )
                .withInt("orderType", item.type)
                .withInt("goodsType", item.type)
                .withInt("actionPath",actionPath1)
                .withString("orderNumber",orderNumber)
                .withInt("payEntrance",116)
                .navigation()

            dismiss()
        }

        val infos = ArrayList<RechargeSortInfo>()

        // price1, price2 and price3 are added in that order and nulls are skipped. With no stored
        // response, the list is empty.
        chatNumInfo = LoginTokenBean.instance.chatNumResponse
        if (chatNumInfo != null){
            if (chatNumInfo.price1 != null){
                infos.add(chatNumInfo.price1!!)
            }

            if (chatNumInfo.price2 != null){
                infos.add(chatNumInfo.price2!!)
            }

            if (chatNumInfo.price3 != null){
                infos.add(chatNumInfo.price3!!)
            }
        }
        adapter.submitList(infos)
        binding.recyclerView.setAdapter(adapter)
    }
}
