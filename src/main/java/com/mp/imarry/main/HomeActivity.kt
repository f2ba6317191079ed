/*
 * The main screen: a bottom bar of five tabs bound to a ViewPager2 of five fragments, with swiping
 * turned off. On start it asks the presenter for user, VIP, wallet and other data. It may also
 * show the adolescent-mode prompt and fetches users to greet. Subscribed events slide the tab bar
 * in and out as the home list scrolls, and read the wallet again after an order.
 */
package com.mp.imarry.main

import android.os.Bundle
import com.jess.arms.adapter.BaseFragment2Adapter
import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.jess.arms.base.BaseMVPActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ToolDateTime
import com.mp.imarry.bean.EliteUserResponse
import com.mp.imarry.bean.event.OrderPlayBean
import com.mp.imarry.bean.event.UserHomeButtonEvent
import com.mp.imarry.bean.home.HomeResponse
import com.mp.imarry.main.api.homeApi
import com.mp.imarry.main.api.rxError
import com.mp.imarry.main.circle.NewCircleListFragment
import com.mp.imarry.main.databinding.ActivityHomeBinding
import com.mp.imarry.main.di.component.DaggerHomeActivityComponent
import com.mp.imarry.main.dialog.AdolescentDialog
import com.mp.imarry.main.dialog.SayHiDialog
import com.mp.imarry.main.home.NewHomeFragment
import com.mp.imarry.main.home.UserHomeFragment
import com.mp.imarry.main.home.presenter.HomeActrivityPresenter
import com.mp.imarry.main.home.view.HomeActrivityContract
import com.mp.imarry.main.me.MeFragment
import com.mp.imarry.main.message.MessageFragment
import com.mp.imarry.utils.MmkvUtils
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.tab.QMUIBasicTabSegment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 首页: tabs home, featured (card stack), moments, messages, me.
 */
class HomeActivity : BaseMVPActivity<ActivityHomeBinding, HomeActrivityPresenter>(), HomeActrivityContract.View {

    override fun getContentView(): ActivityHomeBinding = ActivityHomeBinding.inflate(layoutInflater)

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerHomeActivityComponent.builder().view(this).appComponent(appComponent).build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        val tabs = binding.buttonTabSegment
        // The two tab text sizes, 12sp and 14sp, are converted to pixels.
        val builder = tabs.tabBuilder()
            .setTextSize(QMUIDisplayHelper.sp2px(this, 12), QMUIDisplayHelper.sp2px(this, 14))
        // Titles go in the same order as the fragments below, and tab i shows page i, so both
        // lists must change together.
        for (title in intArrayOf(
            com.mp.imarry.icon.R.string.home_tab_home, com.mp.imarry.icon.R.string.home_tab_featured,
            com.mp.imarry.icon.R.string.home_tab_moments, com.mp.imarry.icon.R.string.home_tab_messages,
            com.mp.imarry.icon.R.string.home_tab_me
        )) tabs.addTab(builder.setText(getString(title)).build(this))
        val adapter = BaseFragment2Adapter(supportFragmentManager, lifecycle)
        listOf(NewHomeFragment(), UserHomeFragment(), NewCircleListFragment(), MessageFragment(), MeFragment())
            .forEach { adapter.addFragment(it) }
        binding.viewPager.adapter = adapter
        // Pages change only through the tabs or startPageNumber.
        binding.viewPager.isUserInputEnabled = false
        // With five pages the limit is 4, so every page stays created while switching tabs.
        binding.viewPager.offscreenPageLimit = adapter.itemCount - 1
        tabs.setupWithViewPager(binding.viewPager)
        tabs.setMode(QMUIBasicTabSegment.MODE_FIXED)
        tabs.notifyDataChanged()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Each request is sent once, on start; the presenter handles the results.
        mPresenter?.apply {
            queryUserInfo()
            getVip()
            getWallet(false)
            setUserSystem()
            queryGiftPrice()
            getUserMessageInfo()
            getIp()
            getMessageManager()
        }
        // 青少年模式提示: once a day until answered (the dialog stores the day in DATA_TIME)
        val today = ToolDateTime.date2TimeStamp(ToolDateTime.getNowDateFormat("yyyy-MM-dd"))
        // today is the timestamp of the current date in yyyy-MM-dd form. Any other stored value,
        // such as yesterday's, brings the prompt back.
        if (MmkvUtils.decodeLong("DATA_TIME") != today) {
            // The second argument is true when OPEN_AD_OPEN holds a non-zero value.
            AdolescentDialog.Builder(this, MmkvUtils.decodeInt("OPEN_AD_OPEN") != 0).show()
        }
        // 打招呼: the users the server recommends greeting (none left once all were greeted)
        homeApi.sayHiRecommend().compose(getDefaultTransformer())
            .subscribe(object : BaseHttpErrorHandleSubscriber<HomeResponse>(rxError, this, false) {
                override fun onSuccess(data: HomeResponse?) {
                    val users = data?.users
                    // A null response or an empty user list shows no dialog.
                    if (!users.isNullOrEmpty()) SayHiDialog.Builder(this@HomeActivity, users).show()
                }
            })
    }

    /** Shows the tab at [index] (0 = home). */
    fun startPageNumber(index: Int) {
        // false switches to the page without the scroll animation.
        binding.viewPager.setCurrentItem(index, false)
    }

    /** The home list hides the tab bar while scrolled down and shows it again with the top bar. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserHomeButtonEvent(event: UserHomeButtonEvent) {
        val bar = binding.buttonTabSegment
        // show slides the bar back into place. Otherwise the bar hides only when dy is above 10,
        // so smaller scrolls leave it where it is.
        if (event.show) {
            bar.animate().translationY(0f).setDuration(500).start()
        } else if (event.dy > 10) {
            // Moves the bar down by its own height, out of view, over 500 ms.
            bar.animate().translationY(bar.height.toFloat()).setDuration(500).start()
        }
    }

    /** An order or a spend reads the wallet again; the balance is stored and RefreshWalletEvent posted. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderPlayBean(event: OrderPlayBean) {
        // The event's accept flag is passed on to the wallet query.
        mPresenter?.getWallet(event.accept)
    }

    override fun setDataList(dataList: MutableList<HomeResponse.HomeListBean>?, canLoadMore: Boolean) {
    }

    override fun setExposureDataList(dataList: MutableList<out HomeResponse.HomeListBean>?, canLoadMore: Boolean) {
    }

    override fun showEliteUserBean(list: MutableList<EliteUserResponse>?) {
    }
}
