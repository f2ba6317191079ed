/*
 * Shows a paged, two-column staggered grid of users, fetched by one of five list requests chosen
 * by activityType, and gates most interaction behind the vip value held in LoginTokenBean.
 * initData dispatches to the request for the current pageNumger; each success handler passes its
 * list to recyclerLoad, which either replaces or appends the adapter contents and sets the
 * trailing load state. Pull-to-refresh resets pageNumger to 1 and the trailing adapter increments
 * it on load-more, so pageNumger is the paging state every request reads. For non-VIP users, taps,
 * scrolls and the bottom button route to getVipList, which shows a pay dialog. A purchase event
 * re-queries VIP status through getVip and then reloads.
 */
package com.obtara.imarry.app.ui.like

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.jess.arms.base.BaseViewActivity
import com.jess.arms.bean.LoginTokenBean
import com.mp.imarry.bean.RechargeSortWrapInfo
import com.mp.imarry.bean.UserLikeLoves
import com.mp.imarry.bean.VIPResponse
import com.mp.imarry.bean.event.LoveInfoEvent
import com.mp.imarry.bean.event.OrderPlayBean
import com.mp.imarry.icon.R
import com.mp.imarry.im.dialog.VIPDialog
import com.mp.imarry.im.chatApi
import com.mp.imarry.image.ImageLoader
import com.mp.imarry.main.api.getHomeApi
import com.mp.imarry.widget.decoration.StaggeredGridItemDecoration
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.obtara.imarry.app.adapter.NewLoveAdapter
import com.obtara.imarry.app.api.getApi
import com.obtara.imarry.app.api.getRxError
import com.obtara.imarry.app.ui.declaration.adapter.CustomLoadMoreAdapter
import com.obtara.imarry.app.ui.user.UserHomepageActivity
import com.obtara.imarry.databinding.ActivityNewLoveActivityBinding
import jp.wasabeef.glide.transformations.BlurTransformation
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *  爱恋、求动界面
 */
class NewLoveActivity:
    BaseViewActivity<ActivityNewLoveActivityBinding>() {
    /**
     * Built on first access, from helper or the event handlers; its click handlers read the vip
     * value at click time, not when the adapter is built.
     */
    private val loveAdapter by lazy {
        NewLoveAdapter().apply {
            // Lets recyclerLoad show an inflated empty view through stateView when page 1 comes
            // back empty.
            isStateViewEnable = true
            // Heart toggle: non-VIP users get the pay dialog instead. For VIP users only list type
            // 0 sends a request, where isLove 0 saves the like and any other value cancels it.
            addOnDebouncedChildClick(com.obtara.imarry.R.id.love_image) { adapter, view, position ->
                if (LoginTokenBean.getInstance().vip <= 0) {
                    // 不是vip不增加我喜欢的
                    getVipList()
                }else {
                    // getItem can return null for a position no longer in the list; the tap is
                    // then dropped.
                    val item = getItem(position)
                    if (item != null) {
                        if(activityType == 0) {
                            if (item.isLove == 0) {
                                chatApi
                                    .saveLoveMe(mutableMapOf("matchingTalkId" to item.talkId, "talkId" to LoginTokenBean.getInstance().talkId))
                                    .compose(getDefaultTransformer())
                                    .subscribe(object :
                                        BaseHttpErrorHandleSubscriber<Any>(getRxError(), this@NewLoveActivity) {
                                        // The local flag and the cell redraw happen only after the
                                        // server confirms, so a failed request leaves the heart in
                                        // its old state.
                                        override fun onSuccess(data: Any?) {
                                            item.isLove = 1
                                            notifyItemChanged(position)
                                        }
                                    })
                            }else {
                                // Mirror of the save call with the same two ids; on success isLove
                                // goes back to 0.
                                chatApi
                                    .cancelLoveMe(mutableMapOf("matchingTalkId" to item.talkId, "talkId" to LoginTokenBean.getInstance().talkId))
                                    .compose(getDefaultTransformer())
                                    .subscribe(object :
                                        BaseHttpErrorHandleSubscriber<Any>(getRxError(), this@NewLoveActivity) {
                                        override fun onSuccess(data: Any?) {
                                            item.isLove = 0
                                            notifyItemChanged(position)
                                        }
                                    })
                            }
                        }
                    }
                }
            }
            // A row tap opens the profile screen for VIP users; non-VIP users get the pay dialog.
            setOnItemClickListener { customLoadMoreAdapter, view, i ->
                if (LoginTokenBean.getInstance().vip <= 0) {
                    getVipList()
                }else {
                    val item = getItem(i)
                    item?.let {
                        val context: Context = this@NewLoveActivity
                        val intent = Intent(context, UserHomepageActivity::class.java)
                        // The profile screen gets the tapped user's talkId, avatar URL and adapter
                        // position.
                        intent.putExtra("othersTalkId", it.talkId)
                        intent.putExtra("imageUrl", it.headPortrait)
                        intent.putExtra("position", i)
                        // Shared-element transition from the tapped cell under the name
                        // "detail:header:image"; the target screen must use the same transition
                        // name for the animation to line up.
                        val compat = ActivityOptionsCompat.makeSceneTransitionAnimation(
                            this@NewLoveActivity,
                            Pair<View, String>(view, "detail:header:image"),
                        )
                        ActivityCompat.startActivity(context, intent, compat.toBundle())
                    }
                }
            }
        }
    }

    /**
     * Wraps loveAdapter with a trailing load-more footer; helper.adapter is what the RecyclerView
     * shows, and recyclerLoad drives its trailingLoadState.
     */
    private val helper by lazy {
        QuickAdapterHelper.Builder(loveAdapter)
            .setTrailingLoadStateAdapter(CustomLoadMoreAdapter().apply {
                setOnLoadMoreListener(object : TrailingLoadStateAdapter.OnTrailingListener {
                    // onLoad has already advanced pageNumger, so a retry re-requests that same
                    // page.
                    override fun onFailRetry() {
                        initData(null)
                    }

                    override fun onLoad() {
                        // Non-VIP users never advance past page 1; recyclerLoad also gives them
                        // the end state on page 1, so this is a second guard.
                        if (LoginTokenBean.getInstance().vip > 0) {
                            //网络请求
                            pageNumger ++
                            initData(null)
                        }
                    }

                    // Never vetoes a load; whether onLoad fires depends on the trailing state set
                    // in recyclerLoad.
                    override fun isAllowLoading(): Boolean = true

                })
            })
            .build()
    }

    /**
     * 1-based page cursor: set to 1 by refresh, incremented by onLoad, read by every query and by
     * recyclerLoad to choose between replace and append.
     */
    var pageNumger: Int = 1

    /**
     * Every scroll-state change calls getVipList; its isDismiss check stops repeated calls from
     * opening a second dialog while one is up.
     */
    private val vipScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            getVipList()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        // Two columns, matching the span count given to StaggeredGridItemDecoration, with 5dp
        // gaps.
        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL)

        binding.recyclerView.adapter = helper.adapter

        binding.recyclerView.addItemDecoration(StaggeredGridItemDecoration(2, QMUIDisplayHelper.dp2px(this, 5), true))

        // The refresh layout's own load-more is off; paging comes only from the trailing adapter
        // in helper.
        binding.smartRefreshLayout.setEnableLoadMore(false)

        binding.smartRefreshLayout.setOnRefreshListener {
            // The spinner closes after 500 ms, however long the request takes.
            binding.smartRefreshLayout.finishRefresh(500)
            // Back to page 1 so recyclerLoad replaces the list instead of appending to it.
            pageNumger = 1
            initData(null)
        }

        // The bottom button, made visible only by queryUserByLikeLoves for non-VIP users, opens
        // the pay dialog.
        binding.buttonView.setOnClickListener {
            getVipList()
        }
    }

    /**
     * Re-entered with null for refresh, load-more, retry and after a VIP refresh; an activityType
     * outside 0 to 4 loads nothing.
     */
    override fun initData(savedInstanceState: Bundle?) {
        when(activityType){
            0 -> {
                queryUserByLikeLoves()
            }
            1 -> {
                queryUserLikeLoves()
            }
            2 -> {
                queryUserLikeLoveMutual()
            }
            3 -> {
                queryVisitantList()
            }
            4 -> {
                queryFootprintList()
            }
        }
    }

    /**
     * 获取访客的信息
     */
    private fun queryVisitantList(){
        getHomeApi()
            .queryVisitantList(pageNumger)
            .compose(getDefaultTransformer())
            .subscribe(object : BaseHttpErrorHandleSubscriber<UserLikeLoves?>(getRxError(), this){
                override fun onSuccess(data: UserLikeLoves?) {
                    if(null != data){
                        // A non-empty page for a non-VIP user opens the pay dialog with entrance
                        // code 113 and returns before recyclerLoad, so the grid is not filled and
                        // the unread count is not cleared.
                        if(data.visitants?.size!! > 0 && LoginTokenBean.getInstance().vip <=0){
                            vip(113)
                            return
                        }
                        // Only on page 1 are the server-side and cached visitantNum counters
                        // zeroed; later pages skip this.
                        if(pageNumger == 1){
                            emptyReadNum("visitantNum")
                            LoginTokenBean.getInstance()?.userMessageNumber?.visitantNum = 0
                        }
                        recyclerLoad(data.visitants)
                    }
                }
            })
    }

    /**
     * 获取足迹的信息
     */
    private fun queryFootprintList(){
        getApi()
            .queryFootprintList(pageNumger)
            .compose(getDefaultTransformer())
            .subscribe(object : BaseHttpErrorHandleSubscriber<UserLikeLoves?>(getRxError(), this){
                override fun onSuccess(data: UserLikeLoves?) {
                    if(null != data){
                        // No VIP check and no unread counter here; the footprint response reuses
                        // the visitants field.
                        recyclerLoad(data.visitants)
                    }
                }
            })
    }

    /**
     * 获取互相喜欢的数据
     */
    private fun queryUserLikeLoveMutual(){
        getApi()
            .queryUserLikeLoveMutual(pageNumger)
            .compose(getDefaultTransformer())
            .subscribe(object : BaseHttpErrorHandleSubscriber<UserLikeLoves?>(getRxError(), this){
                override fun onSuccess(data: UserLikeLoves?) {
                    if(null != data){
                        // Same gate as the visitor list, with entrance code 110; a non-empty page
                        // for a non-VIP user shows the dialog instead of the list.
                        if(data.userLikeLoveMutuals?.size!! > 0 && LoginTokenBean.getInstance().vip <=0){
                            vip(110)
                            return
                        }
                        if(pageNumger == 1){
                            emptyReadNum("mutualLoveNum")
                            LoginTokenBean.getInstance()?.userMessageNumber?.mutualLoveNum = 0
                        }
                        recyclerLoad(data.userLikeLoveMutuals)
                    }
                }
            })
    }

    /**
     * 获取喜欢他的列表
     */
    private fun queryUserByLikeLoves(){
        // Type 0 calls queryUserLikeLoves. It is the one gated list that still fills the grid for
        // non-VIP users, adding the unlock button instead of blocking.
        getApi()
            .queryUserLikeLoves(pageNumger)
            .compose(getDefaultTransformer())
            .subscribe(object : BaseHttpErrorHandleSubscriber<UserLikeLoves?>(getRxError(), this){
                override fun onSuccess(data: UserLikeLoves?) {
                    if(LoginTokenBean.getInstance().vip <= 0){
                        // data is dereferenced with !! here, so this branch needs a non-null
                        // response.
                        if(data?.total!! > 0){
                            binding.buttonView.visibility = View.VISIBLE
                        }
                        // The span colours from the first '(' through the first ')' inclusive; if
                        // the formatted text were "Unlock (12)", indexOf gives 7 and 10, so the
                        // span runs from 7 until 11 and covers "(12)".
                        val builder = SpannableString(getString(R.string.Unlock_all_likes_,data.total))
                        val span = ForegroundColorSpan(ContextCompat.getColor(this@NewLoveActivity, R.color.lab_color8))
                        builder.setSpan(span, builder.indexOf("("), builder.indexOf(")") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        binding.buttonView.text = builder
                    } else {
                        // VIP users see the full list and no unlock button.
                        binding.buttonView.visibility = View.GONE
                    }
                    if(pageNumger == 1){
                        //已读
                        emptyReadNum("loveNum")
                        LoginTokenBean.getInstance()?.userMessageNumber?.loveNum = 0
                    }
                    // For VIP users data may be null here; recyclerLoad treats a null list on page
                    // 1 as empty.
                    recyclerLoad(data?.userLikeLoves)
                }
            })
    }

    /**
     * One title per list type; any other type gets an empty title.
     */
    override fun getTopBarTitle(): String {
        return when(activityType){
            0 -> getString(R.string.vip_like_me).toString()
            1 -> {
                getString(R.string.message_tempted).toString()
            }
            2 -> {
                getString(R.string.message_admire).toString()
            }
            3 -> {
                getString(R.string.message_visitor).toString()
            }
            4 -> {
                getString(R.string.message_footprint).toString()
            }
            else -> ""
        }
    }

    private fun queryUserLikeLoves(){
        getApi()
            .queryUserLikeLove(pageNumger)
            .compose(getDefaultTransformer())
            .subscribe(object : BaseHttpErrorHandleSubscriber<UserLikeLoves?>(getRxError(), this){
                // Type 1 list: no VIP gate and no unread counter to reset.
                override fun onSuccess(data: UserLikeLoves?) {
                    if(null != data){
                        recyclerLoad(data.userLikeLoves)
                    }
                }
            })
    }

    /**
     * 展示列表的方式
     */
    fun recyclerLoad(list: MutableList<UserLikeLoves.Data>?) {
        // Page 1 replaces the list and later pages append. A page of 10 or more leaves load-more
        // open with NotLoading(false), and fewer marks the end: a VIP whose page 1 has 10 items
        // keeps paging, while 7 items stop it.
        if(pageNumger == 1){
            if(list == null || list.size == 0){
                val view = getEmptyDataView()
                // Only type 0 swaps the default empty text for empty_not_love.
                if(activityType == 0) {
                    view.findViewById<TextView>(com.mp.imarry.widget.R.id.empty_text_view).setText(R.string.empty_not_love)
                }
                // Clears old rows so a refresh that returns nothing leaves no stale items under
                // the empty view.
                loveAdapter.submitList(null)
                loveAdapter.stateView = view
            }else {
                loveAdapter.submitList(list)
                // On page 1 a non-VIP user always gets the end state, whatever the list size.
                if(list.size >= 10 && LoginTokenBean.getInstance().vip > 0) {
                    helper.trailingLoadState = LoadState.NotLoading(false)
                }else {
                    helper.trailingLoadState = LoadState.NotLoading(true)
                }
            }
            // For non-VIP users, every scroll-state change opens the pay dialog. The one listener
            // is taken off on each first-page load and added again only for a non-VIP user.
            binding.recyclerView.removeOnScrollListener(vipScrollListener)
            if(LoginTokenBean.getInstance().vip <= 0){
                binding.recyclerView.addOnScrollListener(vipScrollListener)
            }
        }else{
            // A null later page adds nothing and ends paging.
            list?.let { loveAdapter.addAll(it) }
            if(list != null && list.size >= 10){
                helper.trailingLoadState = LoadState.NotLoading(false)
            }else {
                helper.trailingLoadState = LoadState.NotLoading(true)
            }
        }
    }

    private fun getNotVipView(): View {
        val view: View = layoutInflater.inflate(com.obtara.imarry.R.layout.not_view_layout, FrameLayout(this), false)
        val textView = view.findViewById<View>(com.obtara.imarry.R.id.open)
        textView.setOnClickListener {
            getVipList()
        }
        return view
    }

    var vipdata:RechargeSortWrapInfo? = null
    var isDismiss = false
    /**
     * Shows the pay dialog with entrance 109. It reuses cached payPrices from vipdata when present
     * and otherwise fetches them with the user's country. isDismiss is set on each attempt and
     * cleared by the dialog's dismiss listener, so calls made while a dialog is up return at once.
     */
    fun getVipList(){
        if (isDismiss) return
        // Cached path: an earlier fetch with a non-empty price list is reused without a new
        // request.
        if(vipdata != null && vipdata?.payPrices != null && vipdata?.payPrices?.size!! > 0){
            VIPDialog.Builder(
                baseViewActivity,
                vipdata?.payPrices!!,
                109
            )
                .addOnDismissListener { isDismiss = false }
                .show()
            isDismiss = true
        }else {
            getApi()
                .queryPayPrice(2, LoginTokenBean.getInstance().country, 1)
                .compose(getDefaultTransformer())
                .subscribe(object : BaseHttpErrorHandleSubscriber<RechargeSortWrapInfo?>(getRxError(), this, false) {
                    override fun onSuccess(data: RechargeSortWrapInfo?) {
                        // Cached even when empty; the size check above then fails next time, so an
                        // empty result leads to another fetch.
                        vipdata = data
                        if ((data?.payPrices?.size ?: 0) > 0) {
                            VIPDialog.Builder(
                                baseViewActivity,
                                data!!.payPrices,
                                109
                            )
                                .addOnDismissListener { isDismiss = false }
                                .show()
                        }
                    }
                })
            // Set right after subscribing, before any response, so taps or scroll events during
            // the request do not start a second fetch.
            isDismiss = true
        }
    }

    private fun getEmptyDataView(): View {
        // A throwaway FrameLayout parent gives the root valid layout params, while attachToRoot
        // false keeps it detached so it can become stateView.
        val view = layoutInflater.inflate(com.mp.imarry.widget.R.layout.empty_layout, FrameLayout(this), false)
        return view
    }

    /**
     * A plain field the ARouter injector assigns from the launch Intent; it selects the list, the
     * title and the click behaviour (0 to 4).
     */
    @JvmField
    var activityType = 0
    /**
     * 头像圆形显示
     */
    private val imageSize by lazy {
        QMUIDisplayHelper.dp2px(this, 40)
    }

    private fun getImageVuew(data: UserLikeLoves.Data): View {
        val imageView = QMUIRadiusImageView(this)
        imageView.layoutParams = FrameLayout.LayoutParams(imageSize, imageSize)
        imageView.borderWidth = 0
        imageView.isOval = true
        ImageLoader.loadImage(imageView, data.headPortrait)
        Glide.with(this).load(data.headPortrait).apply(RequestOptions.bitmapTransform(BlurTransformation(25))).into(imageView)
        return imageView
    }

    /**
     * UI  加载更多
     */
    private fun getMoreView(): ImageView {
        val img = ImageView(this)
        img.layoutParams = FrameLayout.LayoutParams(imageSize, imageSize)
        img.setImageResource(R.mipmap.love_more_icon)
        return img
    }

    /**
     * UI 显示数字
     */
    private fun getNumberView(number: Int): TextView {
        val textView = TextView(this)
        textView.layoutParams = FrameLayout.LayoutParams(imageSize, imageSize)
        textView.text = "+${number}"
        textView.textSize = 16f
        textView.gravity = Gravity.CENTER
        textView.setTextColor(ContextCompat.getColor(this, R.color.text_dark))
        textView.setBackgroundResource(R.drawable.login_button_bg)
        return textView
    }

    /**
     * 弹出支付界面
     */
    fun vip(payEntrance: Int){
        // Unlike getVipList, each call fetches prices with no country and no cache, leaves
        // isDismiss alone and passes the caller's entrance code to the dialog.
        getApi()
            .queryPayPrice(2)
            .compose(getDefaultTransformer())
            .subscribe(object : BaseHttpErrorHandleSubscriber<RechargeSortWrapInfo?>(getRxError(), this){
                override fun onSuccess(data: RechargeSortWrapInfo?) {
                    if((data?.payPrices?.size ?: 0) > 0){
                        VIPDialog
                            .Builder(
                                baseViewActivity,
                                data!!.payPrices,
                                payEntrance
                            )
                            .show()
                    }
                }
            })
    }

    fun emptyReadNum(str: String){
        // Asks the server to zero the named unread counter; the response is not used.
        getApi()
            .emptyReadNum(str)
            .compose(getDefaultTransformer())
            .subscribe(object : BaseHttpErrorHandleSubscriber<Any?>(getRxError(), this, false){
                override fun onSuccess(data: Any?) {

                }
            })
    }

    /**
     * 购买成功的回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getWallet(event: OrderPlayBean) {
        // Any order event whose type is not 10 re-queries VIP status, and getVip then reloads the
        // list.
        if(event.type != 10) {
            getVip()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getWallet(event : LoveInfoEvent) {
        // Applies a like change for a given adapter position; it acts only for list type 0 and
        // only when the position is below itemCount.
        if( event.position < loveAdapter.itemCount && activityType == 0) {
            val item = loveAdapter.getItem(event.position)
            if(item != null) {
                item.isLove = event.isLove
            }
            loveAdapter.notifyItemChanged(event.position)
        }
    }

    /**
     * Maps the server record onto LoginTokenBean.vip. Level 3, or level 1 or 11 with
     * expirationTime 0, stores -2; any other level 1 or 11 stores expirationTime; any other level
     * or a missing record stores 0 and turns openTranslate off.
     */
    private fun getVip() {
        getHomeApi().getVip()
            .compose(getDefaultTransformer())
            .subscribe(object : BaseHttpErrorHandleSubscriber<VIPResponse?>(com.mp.imarry.main.api.getRxError(), this) {
                override fun onSuccess(vipResponse: VIPResponse?) {
                    if (vipResponse?.vip != null) {
                        val vip: VIPResponse.Data = vipResponse.vip
                        val expirationTime = vip.expirationTime
                        if (vip.vip == 3) {
                            //永久期
                            LoginTokenBean.getInstance().vip = -2
                        } else if (vip.vip == 1 || vip.vip == 11) {
                            //月 半年 年
                            if (vip?.expirationTime == 0L) {
                                //永久期
                                LoginTokenBean.getInstance().vip = -2
                            } else {
                                //时间戳
                                LoginTokenBean.getInstance().vip = expirationTime
                            }
                        }else {
                            LoginTokenBean.getInstance().vip = 0
                            LoginTokenBean.getInstance().openTranslate = false
                        }
                    }else {
                        LoginTokenBean.getInstance().vip = 0
                        LoginTokenBean.getInstance().openTranslate = false
                    }
                    // Reloads with the new vip value; pageNumger is not reset, so the current page
                    // is requested again.
                    initData(null)
                }

            })
    }

    override fun getContentView(): ActivityNewLoveActivityBinding {
        return ActivityNewLoveActivityBinding.inflate(layoutInflater)
    }
}
