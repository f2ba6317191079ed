/*
 * Builds the account and security settings screen as one QMUI list section with two chevron items.
 * The first item shows the bound phone number with its middle digits hidden and opens the phone
 * rebinding route. The second item opens the account deletion route. The phone item is kept in a
 * field so that onResume can refresh its detail text from the shared LoginTokenBean each time the
 * user comes back to this screen.
 */
package com.obtara.imarry.app.ui.setting.account

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.jess.arms.base.BaseViewActivity
import com.jess.arms.bean.LoginTokenBean
import com.jess.arms.utils.ARouterUtils
import com.mp.imarry.icon.R
import com.mp.imarry.utils.PhoneNumberUtils
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView
import com.obtara.imarry.databinding.ActivitySettingBinding

/**
 * 账号安全
 */
class AccountSecurityActivity : BaseViewActivity<ActivitySettingBinding>() {

    /**
     * Stays null until initView creates it, which is why onResume reaches it through a safe call.
     */
    var accountSecurity: QMUICommonListItemView? = null

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initView(savedInstanceState: Bundle?) {

        accountSecurity = binding.qmuiGroupList.createItemView(
            null,
            getString(R.string.change_the_bound_mobile_phone_number),
            PhoneNumberUtils.hideMiddleDigits(LoginTokenBean.getInstance().userBean?.phone),
            QMUICommonListItemView.HORIZONTAL,
            QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON
        )
        accountSecurity!!.detailTextView.setTextColor(
            ContextCompat.getColor(
                baseViewActivity,
                R.color.text_dark
            )
        )

        val logOffItem: QMUICommonListItemView = binding.qmuiGroupList.createItemView(
            null,
            getString(R.string.logout),
            "",
            QMUICommonListItemView.HORIZONTAL,
            QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON
        )

        // Passed as the divider thickness to both updateBottomDivider and updateTopDivider below.
        val size = 1
        // Separators are handled by the item views themselves, so the divider updates below are
        // applied only after the section has been added to the list.
        QMUIGroupListView.newSection(baseViewActivity)
            .setUseTitleViewForSectionSpace(false)
            .setHandleSeparatorCustom(true)
            .addItemView(accountSecurity) {
                ARouterUtils.getInstance().startActivity("/iMarry/BindingActivity")
            }
            .addItemView(logOffItem) {
                ARouterUtils.getInstance().startActivity("/iMarry/LogOffActivity")
            }
            .addTo(binding.qmuiGroupList)
        // Converts 15dp to pixels for the current screen density (for example 45px at density 3),
        // then uses that value as both the left and right inset of each divider.
        val verticalInset: Int = QMUIDisplayHelper.dp2px(baseViewActivity, 15)
        logOffItem.updateBottomDivider(
            verticalInset,
            verticalInset,
            size,
            ContextCompat.getColor(baseViewActivity, R.color.line_color)
        )
        logOffItem.updateTopDivider(
            verticalInset,
            verticalInset,
            size,
            ContextCompat.getColor(baseViewActivity, R.color.line_color)
        )
    }

    override fun getTopBarTitle(): String {
        return getString(R.string.account_and_security)
    }

    override fun getContentView(): ActivitySettingBinding {
        return ActivitySettingBinding.inflate(layoutInflater)
    }

    override fun onResume() {
        super.onResume()
        // Reads the phone number from LoginTokenBean again, so a number changed by the rebinding
        // screen shows here without rebuilding the list.
        accountSecurity?.let { it.detailText = PhoneNumberUtils.hideMiddleDigits(LoginTokenBean.getInstance().userBean?.phone) }
    }


}
