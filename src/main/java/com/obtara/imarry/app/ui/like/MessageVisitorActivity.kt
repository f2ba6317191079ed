/*
 * Shows a paged list of users who visited the current user's profile and steers non-VIP users
 * toward a VIP purchase dialog. Each load fetches one page through queryVisitantList, and
 * recyclerLoad either replaces the list (page 1) or appends to it, which also decides whether the
 * trailing loader may ask for more. Most behaviour branches on the shared LoginTokenBean vip
 * value: only values above zero unlock paging, item navigation and the hidden button, while zero
 * or below routes clicks and scrolling to getVipList. EventBus events refresh that VIP value or a
 * single row's isLove flag.
 */
package com.obtara.imarry.app.ui.like

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.jess.arms.base.BaseViewActivity
import com.jess.arms.bean.LoginTokenBean
import com.mp.imarry.bean.RechargeSortWrapInfo
import com.mp.imarry.bean.UserLikeLoves
import com.mp.imarry.bean.VIPResponse
import com.mp.imarry.bean.event.LoveInfoEvent
import com.mp.imarry.bean.event.OrderPlayBean
import com.mp.imarry.im.dialog.VIPDialog
import com.mp.imarry.main.api.getHomeApi
import com.mp.imarry.main.api.getRxError as getHomeRxError
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.obtara.imarry.app.adapter.MessageVisitorAdapter
import com.obtara.imarry.app.api.getApi
import com.obtara.imarry.app.api.getRxError
import com.obtara.imarry.app.ui.user.UserHomepageActivity
import com.obtara.imarry.databinding.ActivityBlackListBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MessageVisitorActivity : BaseViewActivity<ActivityBlackListBinding>() {

    /**
     * Read from the "activityType" intent extra by the ARouter injector; value 0 switches the
     * empty-list text and enables isLove updates from LoveInfoEvent.
     */
    @Autowired()
    @JvmField
    var activityType = 0
    /**
     * Guards getVipList so repeated clicks or scroll events open one dialog at a time; it is
     * cleared only by the dialog's dismiss listener.
     */
    var isDismiss = false
    /**
     * Price list cached from the first successful queryPayPrice call, so later dialogs open
     * without another request.
     */
    var vipdata: RechargeSortWrapInfo? = null

    override fun initView(savedInstanceState: Bundle?) {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = helper.adapter
        // Paging comes from the helper's trailing load state instead of the refresh layout's own
        // load-more.
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.smartRefreshLayout.setOnRefreshListener {
            binding.smartRefreshLayout.finishRefresh(500)
            // Resetting to page 1 makes the reload replace the list rather than append to it.
            pageNumger = 1

            initData(null)
        }
        binding.buttonView.setOnClickListener {
            getVipList()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        queryVisitantList()
    }

    override fun getContentView(): ActivityBlackListBinding {
        return ActivityBlackListBinding.inflate(layoutInflater)
    }

    override fun getTopBarTitle(): String {
        return getString(com.mp.imarry.icon.R.string.message_visitor)
    }
    private fun queryUserLikeLoves() {
        getApi().queryUserLikeLoves(pageNumger).compose(getDefaultTransformer()).subscribe(object :
            BaseHttpErrorHandleSubscriber<UserLikeLoves?>(getRxError(), this) {
            override fun onSuccess(
                data: UserLikeLoves?,
            ) {
                data?.let {
                    recyclerLoad(it.userLikeLoves)
                }
            }
        })
    }

    /**
     * Current page number, starting at 1; recyclerLoad replaces the list on page 1 and appends on
     * any later page.
     */
    var pageNumger = 1
    private fun queryVisitantList() {
        getHomeApi().queryVisitantList(pageNumger)
            .compose(getDefaultTransformer())
            .subscribe(object : BaseHttpErrorHandleSubscriber<UserLikeLoves?>(getRxError(), this) {
                override fun onSuccess(
                    data: UserLikeLoves?,
                ) {
                    data?.let {
                        // Opening the first page counts as reading all visitors, so the unread
                        // count is cleared on the server and locally.
                        if (pageNumger == 1) {
                            emptyReadNum("visitantNum")
                            LoginTokenBean.getInstance()?.userMessageNumber?.visitantNum = 0
                        }
                        // Non-VIP users see a button whose text carries the visitor total; it is
                        // made visible only when that total is above zero.
                        if(LoginTokenBean.getInstance()!!.vip<=0){
                            if(it.total>0) {
                                binding.buttonView.visibility = View.VISIBLE
                            }
                            val string =  SpannableString(
                                getString(
                                    com.mp.imarry.icon.R.string.Unlock_all_visitors, it.total
                                )
                            )

                            val blueSpan = ForegroundColorSpan(
                                ContextCompat.getColor(
                                this@MessageVisitorActivity,
                                    com.mp.imarry.icon.R.color.lab_color8
                                )
                            )
                            val startIndex = string.indexOf("(")
                            // SPAN_EXCLUSIVE_EXCLUSIVE uses an exclusive end, hence the +1: for
                            // "Unlock (5)" the span runs from 7 to 10, colouring "(5)" including
                            // both brackets.
                            val endIndex = string.indexOf(")")+1
                            string.setSpan(blueSpan,startIndex,endIndex,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            binding.buttonView.text =string
                        } else {
                            binding.buttonView.visibility = View.GONE
                        }
                        recyclerLoad(it.visitants)
                    }
                }
            })
    }

    /**
     * Non-VIP taps open the VIP flow instead of the profile; VIP taps open UserHomepageActivity
     * with the row's talkId, avatar URL and position.
     */
    private fun getItem(likeInfo: UserLikeLoves.Data?, getView: View, position: Int) {
        if (LoginTokenBean.getInstance()!!.vip <= 0) {
            getVipList()
            return
        }
        if (likeInfo == null) return
        val intent = Intent(this, UserHomepageActivity::class.java)
        intent.putExtra("othersTalkId", likeInfo.talkId)
        intent.putExtra("imageUrl", likeInfo.headPortrait)
        intent.putExtra("position", position)
        // The shared-element name must match the one set in UserHomepageActivity for the avatar to
        // animate between screens.
        val options =
            ActivityOptionsCompat.makeSceneTransitionAnimation(
                this, androidx.core.util.Pair(getView, "detail:header:image")
            )
        ActivityCompat.startActivity(this, intent, options.toBundle())
    }


    /**
     * Attached only for non-VIP users; every scroll state change calls getVipList, and isDismiss
     * keeps this from stacking dialogs.
     */
    private val vipScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            getVipList()
        }
    }

    /**
     * Wraps loveAdapter with a trailing loader; onLoad advances the page only when vip is above
     * zero, so non-VIP users never load past page 1.
     */
    private val helper: QuickAdapterHelper by lazy {
        QuickAdapterHelper.Builder(loveAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    if (LoginTokenBean.getInstance()!!.vip > 0) {
                        pageNumger += 1
                        initData(null)
                    }
                }

                // A retry reloads the same pageNumger without incrementing it.
                override fun onFailRetry() {
                    initData(null)
                }
            }).build()
    }

    fun recyclerLoad(it: MutableList<UserLikeLoves.Data>?) {
        if (pageNumger == 1) {
            if (it.isNullOrEmpty()) {
                val get = getEmptyDataView()
                if (activityType == 0) {
                    get.findViewById<TextView>(com.mp.imarry.widget.R.id.empty_text_view).setText(
                        com.mp.imarry.icon.R.string.empty_not_love
                    )
                }
                loveAdapter.submitList(null)
                loveAdapter.stateView = get
            } else {
                loveAdapter.submitList(it)

                // On page 1, NotLoading(false) keeps the trailing loader active and
                // NotLoading(true) marks the end; for example, 12 items for a VIP user allow more,
                // while 8 items or any non-VIP user end paging.
                when {
                    it.size >= 10 && LoginTokenBean.getInstance()!!.vip > 0 -> {
                        helper.trailingLoadState = LoadState.NotLoading(false)
                    }

                    else -> {
                        helper.trailingLoadState = LoadState.NotLoading(true)
                    }
                }
            }
            // Non-VIP users are offered the VIP dialog as soon as they scroll the list
            binding.recyclerView.removeOnScrollListener(vipScrollListener)
            // Because the listener was just removed, each first-page load leaves at most one copy
            // attached, and none once vip is above zero.
            if (LoginTokenBean.getInstance()!!.vip <= 0) {
                binding.recyclerView.addOnScrollListener(vipScrollListener)
            }
        } else {
            // Later pages append; a null page or one with fewer than 10 items marks the end of
            // paging.
            if (it != null) {
                loveAdapter.addAll(it)
            }
            when {
                it != null && it.size >= 10 -> {
                    helper.trailingLoadState = LoadState.NotLoading(false)
                }

                else -> {
                    helper.trailingLoadState = LoadState.NotLoading(true)
                }
            }
        }
    }

    /**
     * Shows the VIP dialog with entrance 113, using cached prices when they exist and fetching
     * them otherwise.
     */
    fun getVipList() {
        if (isDismiss) return
        isDismiss = true
        if (vipdata != null && vipdata!!.payPrices != null && vipdata!!.payPrices!!.size > 0) {
            VIPDialog.Builder(baseViewActivity, vipdata!!.payPrices!!, 113)
                .addOnDismissListener {
                    isDismiss = false
                }.show()
        } else {
            // Fetches prices for the user's country; the result is cached in vipdata even when its
            // list is empty.
            getApi().queryPayPrice(2, LoginTokenBean.getInstance()!!.country, 1)
                .compose(getDefaultTransformer()).subscribe(object :
                    BaseHttpErrorHandleSubscriber<RechargeSortWrapInfo?>(getRxError(), this) {
                    override fun onSuccess(
                        data: RechargeSortWrapInfo?,
                    ) {
                        vipdata = data
                        if ((data?.payPrices?.size ?: 0) > 0) {
                            VIPDialog.Builder(
                                baseViewActivity, data!!.payPrices!!, 113
                            ).addOnDismissListener {
                                isDismiss = false
                            }.show()
                        }
                    }
                })
        }
    }

    /**
     * Converts 40 dp to pixels for this device, computed once on first access.
     */
    private val imageSize by lazy {
        QMUIDisplayHelper.dp2px(this, 40)
    }

    /**
     * Both the haveLook child view (debounced) and the whole row route to getItem with the row's
     * data and clicked view.
     */
    private val loveAdapter: MessageVisitorAdapter by lazy {
        val loveAdapter = MessageVisitorAdapter()
        loveAdapter.isStateViewEnable = true
        loveAdapter.addOnDebouncedChildClick(com.obtara.imarry.R.id.haveLook) { _, view, position ->
            getItem(loveAdapter.getItem(position), view, position)
        }
        loveAdapter.setOnItemClickListener { _, view, position ->
            getItem(loveAdapter.getItem(position), view, position)
        }
        loveAdapter
    }

    /**
     * Inflating against a throwaway FrameLayout with attachToRoot false gives the view layout
     * params without attaching it anywhere.
     */
    private fun getEmptyDataView(): View {
        return layoutInflater.inflate(
            com.mp.imarry.widget.R.layout.empty_layout,
            FrameLayout(this), false
        )
    }

    /**
     * Fetches prices without a country and shows the dialog with the caller's entrance value; it
     * neither reads nor sets isDismiss or vipdata.
     */
    fun vip(payEntrance: Int) {
        getApi().queryPayPrice(2).compose(getDefaultTransformer()).subscribe(object :
            BaseHttpErrorHandleSubscriber<RechargeSortWrapInfo?>(getRxError(), this) {
            override fun onSuccess(
                data: RechargeSortWrapInfo?,
            ) {
                if ((data?.payPrices?.size ?: 0) > 0) {
                    VIPDialog.Builder(baseViewActivity, data!!.payPrices!!, payEntrance).show()
                }
            }
        })
    }


    /**
     * Sends the counter name to the server and ignores the response.
     */
    fun emptyReadNum(str: String) {
        getApi().emptyReadNum(str).compose(getDefaultTransformer()).subscribe(object :
            BaseHttpErrorHandleSubscriber<Any?>(getRxError(), this, false) {
            override fun onSuccess(
                data: Any?,
            ) {
            }

        })
    }

    /**
     * Any OrderPlayBean whose type is not 10 triggers a fresh VIP status check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getWallet(event: OrderPlayBean) {
        if (event.type != 10) {
            getVip()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getWallet(event: LoveInfoEvent) {
        // Positions at or beyond itemCount are ignored.
        if (event.position < loveAdapter.itemCount) {
            if (activityType == 0) {
                loveAdapter.getItem(event.position)?.let {
                    it.isLove = event.isLove
                }
                loveAdapter.notifyItemChanged(event.position)
            }
        }
    }

    /**
     * Maps the VIP response onto LoginTokenBean.vip: level 3 gives -2; levels 1 or 11 give the
     * expiration time, or -2 when it is 0; anything else gives 0 and turns translation off. Values
     * -2 and 0 both count as non-VIP in the vip <= 0 checks.
     */
    private fun getVip() {
        getHomeApi().getVip().compose(getDefaultTransformer()).subscribe(object :
            BaseHttpErrorHandleSubscriber<VIPResponse?>(getHomeRxError(), this@MessageVisitorActivity) {
            override fun onSuccess(data: VIPResponse?) {
                if (data != null && data.vip != null) {
                    val vip = data.vip
                    val expirationTime = vip!!.expirationTime
                    if (vip.vip == 3) {
                        LoginTokenBean.getInstance()?.vip = -2
                    } else if (vip.vip == 1 || vip.vip == 11) {
                        if (vip.expirationTime == 0L) {
                            LoginTokenBean.getInstance()?.vip = -2
                        } else {
                            LoginTokenBean.getInstance()?.vip = expirationTime
                        }
                    } else {
                        LoginTokenBean.getInstance()?.vip = 0
                        LoginTokenBean.getInstance()!!.openTranslate = false
                    }
                } else {
                    LoginTokenBean.getInstance()?.vip = 0
                    LoginTokenBean.getInstance()!!.openTranslate = false
                }

                // Reloads with the current pageNumger, so the list is replaced only if it is still
                // on page 1.
                initData(null)
            }
        })
    }

}
