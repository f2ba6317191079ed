/*
 * Hosts the circle screen: a tab strip over a two-page pager, plus a button that opens the post
 * screen by route. initView styles the status bar, builds two tabs from one shared builder, fills
 * the pager with two list fragments and binds the tabs to it. Data loading happens inside the
 * child pages, so the view callbacks here stay empty.
 */
package com.mp.imarry.main.circle

import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.adapter.BaseFragment2Adapter
import com.jess.arms.base.BaseLazyLoadFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ARouterUtils
import com.mp.imarry.bean.MomentInfo
import com.mp.imarry.icon.R
import com.mp.imarry.main.circle.presenter.CirclePresenter
import com.mp.imarry.main.circle.view.CircleView
import com.mp.imarry.main.databinding.CircleListFragmentBinding
import com.qmuiteam.qmui.util.QMUIDisplayHelper

class CircleFragment : BaseLazyLoadFragment<CircleListFragmentBinding, CirclePresenter>(), CircleView {

    override fun getTopBarTitle(): String? {
        return ""
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        super.setupFragmentComponent(appComponent)
    }

    override fun getContentView(): CircleListFragmentBinding {
        return CircleListFragmentBinding.inflate(layoutInflater)
    }

    override fun initData() {

    }

    override fun showError(t: Throwable?) {

    }

    override fun setOnData(onData: MutableList<MomentInfo>?) {

    }

    override fun initView() {
        ImmersionBar.with(baseViewActivity).statusBarDarkFont(true).titleBar(binding.topLayout).init()
        // The builder is reused for both tabs and only the text changes between builds, so the
        // icon scale and the 14sp normal and 18sp selected text sizes apply to each tab.
        val builder = binding.qmuiTabSegment.tabBuilder()
        builder.setDynamicChangeIconColor(true).setSelectedIconScale(1.2f)
            .setTextSize(QMUIDisplayHelper.sp2px(context, 14), QMUIDisplayHelper.sp2px(context, 18))
        val tab1 = builder.setText(getString(R.string.Community_Hub)).build(context)
        val tab2 = builder.setText("关注").build(context)
        binding.qmuiTabSegment.addTab(tab1).addTab(tab2)
        // Each page is a separate CircleListFragment built with no arguments, so both tabs request
        // the same first page. A limit of 2 keeps both pages alive while the other one is shown.
        val adapter = BaseFragment2Adapter(childFragmentManager,lifecycle)
        adapter.addFragment(CircleListFragment())
        adapter.addFragment(CircleListFragment())
        binding.viewpager1.adapter = adapter
        binding.viewpager1.offscreenPageLimit = 2
        binding.qmuiTabSegment.setupWithViewPager(binding.viewpager1)
        binding.qmuiTabSegment.setMode(0)
        binding.qmuiTabSegment.notifyDataChanged()

        binding.pushImage.setOnClickListener {
            ARouterUtils.getInstance().startActivity("/iMarry/PushCircleActivity")
        }
    }


}
