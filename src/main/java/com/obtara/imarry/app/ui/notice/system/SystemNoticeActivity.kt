/*
 * Hosts the like and comment notice lists as two pages of a pager linked to a tab segment. The
 * opening page is chosen from indexType, which must be set before initData runs.
 */
package com.obtara.imarry.app.ui.notice.system

import android.os.Bundle
import com.jess.arms.adapter.BaseFragment2Adapter
import com.jess.arms.base.BaseViewActivity
import com.mp.imarry.icon.R
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder
import com.obtara.imarry.databinding.ActivitySystemNoticeBinding

class SystemNoticeActivity : BaseViewActivity<ActivitySystemNoticeBinding>() {
    @JvmField
    var indexType = 0

    override fun getContentView(): ActivitySystemNoticeBinding {
        return ActivitySystemNoticeBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun getTopBarTitle() = getString(R.string.notice)

    override fun initData(savedInstanceState: Bundle?) {
        val adapter = BaseFragment2Adapter(supportFragmentManager, lifecycle)
        adapter.addFragment(LikeFragment())
        adapter.addFragment(CommentFragment())
        // With two pages, a limit of 2 keeps both pages within the offscreen range.
        binding.contentViewPager.offscreenPageLimit = 2
        binding.contentViewPager.adapter = adapter

        val tabBuilder: QMUITabBuilder = binding.qmuiTabSegment.tabBuilder()
        // Tabs are added in the same order as the fragments, so tab 0 is likes and tab 1 is
        // comments.
        binding.qmuiTabSegment.addTab(tabBuilder.setText(getString(R.string.notice_like)).build(this))
            .addTab(tabBuilder.setText(getString(R.string.notice_comment)).build(this))
        binding.qmuiTabSegment.mode = 0
        binding.qmuiTabSegment.setIndicator(null)
        binding.qmuiTabSegment.setupWithViewPager(binding.contentViewPager)
        // These notice types open on the comment tab
        when (indexType) {
            72 -> {
                // Jumps without animation; any other indexType leaves the pager on its first page,
                // the likes list.
                binding.contentViewPager.setCurrentItem(1, false)
            }
            75 -> {
                binding.contentViewPager.setCurrentItem(1, false)
            }
            else -> {
            }
        }
    }
}
