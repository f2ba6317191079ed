/*
 * Shows app information: a version label, a grouped list of contact rows and an update button.
 * Each contact row is built with QMUI's createItemView and given a dark detail color, then added
 * to one section in display order; two rows are included only when the channel name lacks "oppo".
 * The update button reads the cached update response from LoginTokenBean and, when one exists,
 * hands it to the app-update DownloadManager to download the package.
 */
package com.obtara.imarry.app.ui.setting.about

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.azhon.appupdate.listener.OnButtonClickListener
import com.azhon.appupdate.manager.DownloadManager
import com.jess.arms.base.BaseViewActivity
import com.jess.arms.bean.LoginTokenBean
import com.jess.arms.integration.AppManager
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView
import com.obtara.imarry.databinding.ActivityAboutBinding
import com.mp.imarry.icon.R

class AboutActivity : BaseViewActivity<ActivityAboutBinding>() {

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.versionView.text = "V1.1.3"
        val groupListItem1 = binding.qmuiGroupList.createItemView(null,
            getString(R.string.about_mailbox),
            "contact@company.example", 1, 0).apply {
            this.detailTextView.setTextColor(ContextCompat.getColor(baseViewActivity,
                R.color.text_dark))
        }
        val groupListItem2 = binding.qmuiGroupList.createItemView(null,
            getString(R.string.about_qq),
            "100000001", 1, 0).apply {
            this.detailTextView.setTextColor(ContextCompat.getColor(baseViewActivity,
                R.color.text_dark))
        }
        val groupListItem3 = binding.qmuiGroupList.createItemView(null,
            getString(R.string.about_wx),
            "13000000000", 1, 0).apply {
            this.detailTextView.setTextColor(ContextCompat.getColor(baseViewActivity,
                R.color.text_dark))
        }
        val groupListItem4 = binding.qmuiGroupList.createItemView(null,
            getString(R.string.about_cooperate),
            "13000000000", 1, 0).apply {
            this.detailTextView.setTextColor(ContextCompat.getColor(baseViewActivity,
                R.color.text_dark))
        }
        // The section title view is not used as spacing, and every row gets an empty click
        // handler, so the rows only display text.
        val groupListView = QMUIGroupListView.newSection(baseViewActivity).setUseTitleViewForSectionSpace(false)
            .addItemView(
                groupListItem1
            ) { }
        //oppo渠道不显示联系qq、vx
        if(!LoginTokenBean.getInstance().channel.contains("oppo")){
            groupListView.addItemView(
                groupListItem2
            ) { }.addItemView(
                groupListItem3
            ) { }
        }
        groupListView.addItemView(
            groupListItem4
        ) { }
        // Rows appear in the order added: item1, then items 2 and 3 when included, then item4.
        groupListView.setOnlyShowMiddleSeparator(true).addTo(binding.qmuiGroupList)

        binding.updateVersionButton.setOnClickListener {
            // Nothing happens when no update response is cached; the builder uses the app's
            // current activity, not necessarily this one.
            LoginTokenBean.getInstance().updateVersionResponse?.let { updateVersionResponse ->
                AppManager.getAppManager().currentActivity?.apply {
                    val builder = DownloadManager.Builder(this)
                    // The file name joins three fields, e.g. channelCode "a", versionCode
                    // "V1.2.0", versionType 3 give "a_V1.2.0_3.apk"; the same "V1.2.0" loses "V"
                    // and dots to become 120 as the version code, and versionType 3 marks the
                    // upgrade as forced.
                    builder.apkUrl(updateVersionResponse.packUrl).apkName("${updateVersionResponse.channelCode}_${updateVersionResponse.versionCode}_${updateVersionResponse.versionType}.apk")
                        .smallIcon(R.mipmap.login_qq)
                        .apkVersionCode(updateVersionResponse.versionCode.replace("V","").replace(".","")
                            .toInt())
                        .forcedUpgrade(updateVersionResponse.versionType == 3).apkVersionName(updateVersionResponse.versionCode)
                        .apkDescription(updateVersionResponse.versionDesc)
                        .onButtonClickListener(object : OnButtonClickListener {
                            override fun onButtonClick(id: Int) {

                            }
                        })
                    builder.build().download()
                }
            }

        }

    }

    override fun getTopBarTitle(): String = getString(R.string.about_imarry)

    override fun getContentView(): ActivityAboutBinding = ActivityAboutBinding.inflate(layoutInflater)
}
