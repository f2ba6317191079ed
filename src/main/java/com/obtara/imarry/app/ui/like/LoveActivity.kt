package com.obtara.imarry.app.ui.like

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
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
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.jess.arms.base.BaseViewActivity
import com.jess.arms.bean.LoginTokenBean
import com.mp.imarry.bean.UserLikeLoves
import com.mp.imarry.bean.VIPResponse
import com.mp.imarry.bean.RechargeSortWrapInfo
import com.mp.imarry.bean.event.LoveInfoEvent
import com.mp.imarry.bean.event.OrderPlayBean
import com.mp.imarry.im.chatApi
import com.mp.imarry.im.dialog.VIPDialog
import com.mp.imarry.image.ImageLoader
import com.mp.imarry.main.api.homeApi
import com.mp.imarry.main.api.rxError as homeRxError
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.obtara.imarry.R
import com.obtara.imarry.app.adapter.LoveAdapter
import com.obtara.imarry.app.api.api
import com.obtara.imarry.app.api.rxError
import com.obtara.imarry.app.ui.user.UserHomepageActivity
import com.obtara.imarry.databinding.ActivityBlackListBinding

import jp.wasabeef.glide.transformations.BlurTransformation

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Hosts one paged user list in one of five modes set by activityType (0 to 4). The mode picks the
 * request, the title, and which row actions do anything.
 */
class LoveActivity : BaseViewActivity<ActivityBlackListBinding>() {

    private val loveAdapter by lazy { LoveAdapter(activityType).apply {
        isStateViewEnable = true
        val activity = this@LoveActivity
        // Like toggling only acts in mode 0. The flag flips and the row redraws only after the
        // server call succeeds, so a failed call leaves the row unchanged.
        addOnDebouncedChildClick(R.id.love_image) { _, _, position ->
            getItem(position)?.let {
                if (activityType == 0) {
                    if (it.isLove == 0) {
                        chatApi.saveLoveMe(mutableMapOf("matchingTalkId" to it.talkId, "talkId" to LoginTokenBean.getInstance().talkId)).compose(getDefaultTransformer()).subscribe(object : BaseHttpErrorHandleSubscriber<Any>(rxError, activity) {
                            override fun onSuccess(t: Any) {
                                it.isLove = 1
                                notifyItemChanged(position)
                            }
                        })
                    } else {
                        chatApi.cancelLoveMe(mutableMapOf("matchingTalkId" to it.talkId, "talkId" to LoginTokenBean.getInstance().talkId)).compose(getDefaultTransformer()).subscribe(object : BaseHttpErrorHandleSubscriber<Any>(rxError, activity) {
                            override fun onSuccess(t: Any) {
                                it.isLove = 0
                                notifyItemChanged(position)
                            }
                        })
                    }
                }
            }
        }
        // Row, item and avatar taps all open the same profile with the same extras. The
        // shared-element name must match the one the profile screen gives its header image, or the
        // transition won't animate.
        addOnDebouncedChildClick(R.id.root_view) { _, view, position ->
            getItem(position)?.let {
                val intent = Intent(activity, UserHomepageActivity::class.java)
                    .putExtra("othersTalkId", it.talkId)
                    .putExtra("imageUrl", it.headPortrait)
                    .putExtra("position", position)
                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, Pair(view.findViewById<View>(R.id.user_heartbeat_img), "detail:header:image"))
                ActivityCompat.startActivity(activity, intent, options.toBundle())
            }
        }
        setOnItemClickListener { _: BaseQuickAdapter<UserLikeLoves.Data, *>, view: View, position: Int ->
            getItem(position)?.let {
                val intent = Intent(activity, UserHomepageActivity::class.java)
                    .putExtra("othersTalkId", it.talkId)
                    .putExtra("imageUrl", it.headPortrait)
                    .putExtra("position", position)
                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, Pair(view.findViewById<View>(R.id.user_heartbeat_img), "detail:header:image"))
                ActivityCompat.startActivity(activity, intent, options.toBundle())
            }
        }
        // Here the tapped avatar itself is the shared element, not the row's user_heartbeat_img.
        addOnDebouncedChildClick(R.id.user_complete_head) { _, view, position: Int ->
            getItem(position)?.let {
                val intent = Intent(activity, UserHomepageActivity::class.java)
                    .putExtra("othersTalkId", it.talkId)
                    .putExtra("imageUrl", it.headPortrait)
                    .putExtra("position", position)
                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, Pair(view, "detail:header:image"))
                ActivityCompat.startActivity(activity, intent, options.toBundle())
            }
        }
        // Deleting only acts in mode 1, and the row is removed only after the cancel call
        // succeeds.
        addOnDebouncedChildClick(R.id.img_delete) { _, _, position: Int ->
            if (activityType == 1) {
                chatApi.cancelLoveMe(mutableMapOf("matchingTalkId" to getItem(position)?.talkId, "talkId" to LoginTokenBean.getInstance().talkId)).compose(getDefaultTransformer()).subscribe(object : BaseHttpErrorHandleSubscriber<Any>(rxError, activity) {
                    override fun onSuccess(t: Any) {
                        removeAt(position)
                    }
                })
            }
        }
    }}

    private val helper by lazy {
        QuickAdapterHelper.Builder(loveAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onFailRetry() {
                    initData(null)
                }

                override fun onLoad() {
                    pageNumger += 1
                    initData(null)
                }
            })
            .build()
    }

    @JvmField
    var activityType = 0

    /**
     * Page index starting at 1. A refresh resets it to 1, and only the trailing loader increases
     * it.
     */
    var pageNumger = 1

    /**
     * 40dp in pixels, the width and height of every preview tile.
     */
    private val imageSize by lazy { QMUIDisplayHelper.dp2px(this, 40) }

    override fun getContentView(): ActivityBlackListBinding {
        return ActivityBlackListBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = helper.adapter
        // Paging is driven by the trailing load-state adapter, not by the refresh layout's own
        // load-more.
        binding.smartRefreshLayout.setEnableLoadMore(false)
        val activity = this
        binding.smartRefreshLayout.setOnRefreshListener {
            // The spinner closes after 500 ms whether or not the reload has finished.
            activity.binding.smartRefreshLayout.finishRefresh(500)
            pageNumger = 1
            initData(null)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Values outside 0..4 send no request and get an empty title.
        when (activityType) {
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

    override fun getTopBarTitle(): String {
        return when (activityType) {
            0 -> {
                getString(com.mp.imarry.icon.R.string.vip_like_me)
            }
            1 -> {
                getString(com.mp.imarry.icon.R.string.message_tempted)
            }
            2 -> {
                getString(com.mp.imarry.icon.R.string.message_admire)
            }
            3 -> {
                getString(com.mp.imarry.icon.R.string.message_visitor)
            }
            4 -> {
                getString(com.mp.imarry.icon.R.string.message_footprint)
            }
            else -> {
                ""
            }
        }
    }

    private fun queryUserByLikeLoves() {
        val activity = this
        api.queryUserByLikeLoves(pageNumger).compose(getDefaultTransformer()).subscribe(object : BaseHttpErrorHandleSubscriber<UserLikeLoves>(rxError, activity) {
            override fun onSuccess(t: UserLikeLoves?) {
                // Non-VIP users get a preview of who liked them instead of the list
                if (t?.userByLikeLoves?.isNotEmpty() == true && LoginTokenBean.getInstance().vip <= 0L) {
                    val size = t.userByLikeLoves.size
                    val view = getNotVipView()
                    // Highlights the first occurrence of the count's digits in the formatted text,
                    // e.g. the "5" when 5 users are counted.
                    val string = SpannableString(activity.getString(com.mp.imarry.icon.R.string.like_you_number, size))
                    val index = string.indexOf(size.toString())
                    string.setSpan(ForegroundColorSpan(Color.parseColor("#0C8FFE")), index, index + size.toString().length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    view.findViewById<TextView>(R.id.number_text).text = string
                    val layout = view.findViewById<QMUIFloatLayout>(R.id.user_icon_view)
                    // With 6 likers the preview gets six avatars, the more icon, then "+3" (size -
                    // 3). With exactly 4 it gets four avatars and the more icon. With 1 to 3 it
                    // gets only the avatars.
                    when {
                        size > 4 -> {
                            t.userByLikeLoves.forEach {
                                layout.addView(getImageVuew(it))
                            }
                            layout.addView(getMoreView())
                            layout.addView(getNumberView(size - 3))
                        }
                        size > 3 -> {
                            t.userByLikeLoves.forEach {
                                layout.addView(getImageVuew(it))
                            }
                            layout.addView(getMoreView())
                        }
                        else -> {
                            t.userByLikeLoves.forEach {
                                layout.addView(getImageVuew(it))
                            }
                        }
                    }
                    // The preview replaces the state view and no items are submitted. Both -2 and
                    // 0, as stored by the vip getter, pass the vip <= 0 check above.
                    loveAdapter.stateView = view
                } else {
                    // Unread counters are cleared only when the first page is actually shown. They
                    // are cleared both on the server and in the cached LoginTokenBean count.
                    if (pageNumger == 1) {
                        emptyReadNum("loveNum")
                        LoginTokenBean.getInstance().userMessageNumber?.loveNum = 0
                    }
                    recyclerLoad(t?.userByLikeLoves)
                }
            }
        })
    }

    private fun queryUserLikeLoves() {
        val activity = this
        api.queryUserLikeLove(pageNumger).compose(getDefaultTransformer()).subscribe(object : BaseHttpErrorHandleSubscriber<UserLikeLoves>(rxError, activity) {
            override fun onSuccess(t: UserLikeLoves?) {
                t?.let {
                    recyclerLoad(it.userLikeLoves)
                }
            }

        })
    }

    private fun queryUserLikeLoveMutual() {
        val activity = this
        api.queryUserLikeLoveMutual(pageNumger).compose(getDefaultTransformer()).subscribe(object : BaseHttpErrorHandleSubscriber<UserLikeLoves>(rxError, activity) {
            override fun onSuccess(t: UserLikeLoves?) {
                t?.let {
                    // Non-VIP users with mutual matches get the purchase dialog instead of the
                    // list, with entrance 110 passed to VIPDialog. Nothing is submitted, so the
                    // list keeps what it had.
                    if (it.userLikeLoveMutuals?.isNotEmpty() == true && LoginTokenBean.getInstance().vip <= 0L) {
                        vip(110)
                    } else {
                        if (pageNumger == 1) {
                            emptyReadNum("mutualLoveNum")
                            LoginTokenBean.getInstance().userMessageNumber?.mutualLoveNum = 0
                        }
                        recyclerLoad(it.userLikeLoveMutuals)
                    }
                }
            }
        })
    }

    private fun queryVisitantList() {
        val activity = this
        homeApi.queryVisitantList(pageNumger).compose(getDefaultTransformer()).subscribe(object : BaseHttpErrorHandleSubscriber<UserLikeLoves>(rxError, activity) {
            override fun onSuccess(t: UserLikeLoves?) {
                t?.let {
                    // Visitors are gated the same way, using entrance 113.
                    if (it.visitants?.isNotEmpty() == true && LoginTokenBean.getInstance().vip <= 0L) {
                        vip(113)
                    } else {
                        if (pageNumger == 1) {
                            emptyReadNum("visitantNum")
                            LoginTokenBean.getInstance().userMessageNumber?.visitantNum = 0
                        }
                        recyclerLoad(it.visitants)
                    }
                }
            }

        })
    }

    private fun queryFootprintList() {
        val activity = this
        api.queryFootprintList(pageNumger).compose(getDefaultTransformer()).subscribe(object : BaseHttpErrorHandleSubscriber<UserLikeLoves>(rxError, activity) {
            override fun onSuccess(t: UserLikeLoves?) {
                t?.let {
                    // Footprints are read from the response's visitants field.
                    recyclerLoad(it.visitants)
                }
            }
        })
    }

    /**
     * Pages hold 10 items, so a page with fewer than 10 marks the end. If the last page has
     * exactly 10, one more request is made and returns fewer.
     */
    fun recyclerLoad(mutableList: MutableList<UserLikeLoves.Data>?) {
        if (pageNumger == 1) {
            // An empty or null first page shows a freshly inflated empty view. Mode 0 swaps in its
            // own empty text.
            if (mutableList == null || mutableList.isEmpty()) {
                val view = emptyDataView
                if (activityType == 0) {
                    view.findViewById<TextView>(com.mp.imarry.widget.R.id.empty_text_view).setText(com.mp.imarry.icon.R.string.empty_not_love)
                }
                loveAdapter.submitList(null)
                loveAdapter.stateView = view
                return
            }
            // Replaces any earlier items, so a refresh doesn't duplicate rows.
            loveAdapter.submitList(mutableList)
            when (mutableList.size < 10) {
                true -> {
                    helper.trailingLoadState = LoadState.NotLoading(true)
                }
                else -> {
                    helper.trailingLoadState = LoadState.NotLoading(false)
                }
            }
        } else {
            // A null later page appends nothing and ends paging.
            mutableList?.let {
                loveAdapter.addAll(it)
            }
            when (mutableList == null || mutableList.size < 10) {
                true -> {
                    helper.trailingLoadState = LoadState.NotLoading(true)
                }
                else -> {
                    helper.trailingLoadState = LoadState.NotLoading(false)
                }
            }
        }
    }

    private fun getNotVipView(): View {
        // Inflating against a throwaway FrameLayout without attaching gives the view FrameLayout
        // layout params.
        return layoutInflater.inflate(R.layout.not_view_layout, FrameLayout(this), false).apply {
            findViewById<View>(R.id.open).setOnClickListener {
                getVipList()
            }
        }
    }

    /**
     * Opened from the preview's open button. Nothing is shown when the price list is null or
     * empty.
     */
    fun getVipList() {
        val activity = this
        api.queryPayPrice(2, LoginTokenBean.getInstance().country, 1).compose(getDefaultTransformer()).subscribe(object : BaseHttpErrorHandleSubscriber<RechargeSortWrapInfo>(rxError, activity) {
            override fun onSuccess(t: RechargeSortWrapInfo?) {
                val list = t?.payPrices
                if (!list.isNullOrEmpty()) {
                    VIPDialog.Builder(baseViewActivity, list, 109).show()
                }
            }
        })
    }

    /**
     * This is a getter, so every access inflates a new view.
     */
    private val emptyDataView get() = layoutInflater.inflate(com.mp.imarry.widget.R.layout.empty_layout, FrameLayout(this), false)

    private fun getImageVuew(data: UserLikeLoves.Data) = QMUIRadiusImageView(this).apply {
        layoutParams = FrameLayout.LayoutParams(imageSize, imageSize)
        borderWidth = 0
        isOval = true
        ImageLoader.loadImage(this, data.headPortrait)
        Glide.with(this@LoveActivity).load(data.headPortrait).apply(RequestOptions.bitmapTransform(BlurTransformation(25))).into(this)
    }

    private fun getMoreView() = ImageView(this).apply {
        layoutParams = FrameLayout.LayoutParams(imageSize, imageSize)
        setImageResource(com.mp.imarry.icon.R.mipmap.love_more_icon)
    }

    private fun getNumberView(i: Int) = TextView(this).apply {
        layoutParams = FrameLayout.LayoutParams(imageSize, imageSize)
        text = "+$i"
        textSize = 16f
        gravity = Gravity.CENTER
        setTextColor(ContextCompat.getColor(context, com.mp.imarry.icon.R.color.text_dark))
        setBackgroundResource(com.mp.imarry.icon.R.drawable.login_button_bg)
    }

    /**
     * Like getVipList, but the caller supplies the entrance code and the price query has no
     * country arguments.
     */
    fun vip(payEntrance: Int) {
        val activity = this
        api.queryPayPrice(2).compose(getDefaultTransformer()).subscribe(object : BaseHttpErrorHandleSubscriber<RechargeSortWrapInfo>(rxError, activity) {
            override fun onSuccess(t: RechargeSortWrapInfo?) {
                val list = t?.payPrices
                if (!list.isNullOrEmpty()) {
                    VIPDialog.Builder(baseViewActivity, list, payEntrance).show()
                }
            }
        })
    }

    fun emptyReadNum(str: String) {
        api.emptyReadNum(str).compose(getDefaultTransformer()).subscribe(object : BaseHttpErrorHandleSubscriber<Any>(rxError, this@LoveActivity, false) {
            override fun onSuccess(t: Any) {}
        })
    }

    /**
     * Any order event except type 10 reads the VIP status again, which then reloads the current
     * page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getWallet(orderPlayBean: OrderPlayBean) {
        if (orderPlayBean.type != 10) {
            vip
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getWallet(event: LoveInfoEvent) {
        // Positions past the end are ignored. Only mode 0 rows have a like state to update.
        if (event.position < loveAdapter.itemCount) {
            if (activityType == 0) {
                loveAdapter.getItem(event.position)?.isLove = event.isLove
                loveAdapter.notifyItemChanged(event.position)
            }
        }
    }

    /**
     * A property with side effects: each read sends a request. Status 3, or 1/11 with
     * expirationTime 0, stores -2. Status 1/11 with a time stores that time. Any other status, or
     * no body, stores 0 and turns translation off.
     */
    private val vip: Unit
        get() {
            val activity = this
            homeApi.getVip().compose(getDefaultTransformer()).subscribe(object : BaseHttpErrorHandleSubscriber<VIPResponse>(homeRxError, activity) {
                override fun onSuccess(t: VIPResponse?) {
                    val data = t?.vip
                    if (null != data) {
                        val vip = data.expirationTime
                        if (data.vip == 3) {
                            LoginTokenBean.getInstance().vip = -2
                        } else if (data.vip == 1 || data.vip == 11) {
                            if (data.expirationTime == 0L) {
                                LoginTokenBean.getInstance().vip = -2
                            } else {
                                LoginTokenBean.getInstance().vip = vip
                            }
                        } else {
                            LoginTokenBean.getInstance().vip = 0
                            LoginTokenBean.getInstance().openTranslate = false
                        }
                    } else {
                        LoginTokenBean.getInstance().vip = 0
                        LoginTokenBean.getInstance().openTranslate = false
                    }
                    // Reloads with the current pageNumger, so the gated list is checked again
                    // under the new status.
                    initData(null)
                }
            })
        }
}
