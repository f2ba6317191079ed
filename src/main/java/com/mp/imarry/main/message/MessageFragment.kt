package com.mp.imarry.main.message

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.base.BaseViewFragment
import com.jess.arms.bean.LoginTokenBean
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.ARouterUtils
import com.mp.imarry.bean.UserMessageResponse
import com.mp.imarry.im.message.RongImSplashModel
import com.mp.imarry.main.HomeActivity
import com.mp.imarry.main.adapter.ConversationListAdapter
import com.mp.imarry.main.adapter.MessageHeadAdapter
import com.mp.imarry.main.databinding.MessageFragmentBinding
import com.mp.imarry.widget.decoration.DividerItemDecoration

import io.rong.imkit.IMCenter
import io.rong.imkit.RongIM
import io.rong.imkit.conversationlist.model.SingleConversation
import io.rong.imkit.conversationlist.viewmodel.ConversationListViewModel
import io.rong.imkit.model.NoticeContent
import io.rong.imkit.utils.RouteUtils
import io.rong.imkit.widget.dialog.OptionsPopupDialog
import io.rong.imkit.widget.refresh.api.RefreshLayout
import io.rong.imkit.widget.refresh.constant.RefreshState
import io.rong.imkit.widget.refresh.wrapper.RongRefreshHeader
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.UserInfo

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class MessageFragment : BaseViewFragment<MessageFragmentBinding>()  {
    private var mConversationListViewModel: ConversationListViewModel? = null
    private var rongImSpalashModel: RongImSplashModel? = null
    protected var mHandler: Handler = Handler(Looper.getMainLooper())
    protected val NOTICE_SHOW_DELAY_MILLIS: Long = 500

    private val conversationAdapter by lazy {
        ConversationListAdapter().apply {
            isStateViewEnable = true
            stateView = emptyDataView
            setOnDebouncedItemClick { adapter, view, position ->
                val item = getItem(position)
                // Opens the conversation only when the item has an underlying core conversation.
                // Otherwise the tap does nothing.
                if (item?.mCore != null) {
                    RouteUtils.routeToConversationActivity(view.context, item.conversationIdentifier)
                }

            }
            setOnItemLongClickListener { adapter, view, position ->
                val item = getItem(position)
                if (item != null) {
                    val stringList: MutableList<String> = ArrayList()
                    val remove = getString(io.rong.imkit.R.string.rc_conversation_list_dialog_remove)
                    val setTop = getString(io.rong.imkit.R.string.rc_conversation_list_dialog_set_top)
                    val cancelTop = getString(io.rong.imkit.R.string.rc_conversation_list_dialog_cancel_top)
                    if (item.mCore.isTop) {
                        stringList.add(cancelTop)
                    } else {
                        stringList.add(setTop)
                    }
                    stringList.add(remove)
                    OptionsPopupDialog.newInstance(view.context, stringList.toTypedArray())
                        .setOptionsPopupDialogListener { which ->
                            if (stringList[which] == setTop || stringList[which] == cancelTop) {
                                // Passes the inverse of the current top state, so the same menu
                                // entry both pins and unpins.
                                IMCenter.getInstance().setConversationToTop(
                                    item.conversationIdentifier,
                                    !item.mCore.isTop,
                                    false,
                                    object : RongIMClient.ResultCallback<Boolean>() {
                                        // On success, shows the label that was tapped as a
                                        // confirmation. Errors are ignored silently.
                                        override fun onSuccess(aBoolean: Boolean) {
                                            (this@MessageFragment).showMessage(stringList[which])
                                        }

                                        override fun onError(e: RongIMClient.ErrorCode) {}
                                    })
                            } else if (stringList[which] == remove) {
                                IMCenter.getInstance().removeConversation(
                                    item.mCore.conversationType, item.mCore.targetId, null
                                )
                            }
                        }.show()
                }
                // Returns true to consume the long press, so no click fires afterwards.
                true
            }
        }
    }


    val helper by lazy {
        QuickAdapterHelper.Builder(conversationAdapter)
            .build()
    }

    private val messageHeadAdapter by lazy {
        MessageHeadAdapter().apply {
            setOnDebouncedItemClick { adapter, view, position ->
                val conversation = item
                if (conversation?.mCore != null) {
                    RouteUtils.routeToConversationActivity(view.context, conversation.conversationIdentifier)
                }
            }
        }
    }

    private val slidingAdapter by lazy {
        SlidingAdapter().apply {
            submitList(
                mutableListOf(
                    getString(com.mp.imarry.icon.R.string.vip_like_me),
                    getString(com.mp.imarry.icon.R.string.message_tempted),
                    getString(com.mp.imarry.icon.R.string.message_admire),
                    getString(com.mp.imarry.icon.R.string.message_visitor),
                    getString(com.mp.imarry.icon.R.string.message_footprint)
                )
            )
            setOnItemClickListener { adapter, view, position ->
                when (position) {
                    0 -> {
                        ARouter.getInstance().build("/iMarry/NewLoveActivity").withInt("activityType", position).navigation()
                    }

                    3 -> {
                        ARouter.getInstance().build("/iMarry/MessageVisitorActivity").withInt("activityType", position).navigation()
                    }

                    else -> {
                        ARouter.getInstance().build("/iMarry/LoveActivity").withInt("activityType", position).navigation()
                    }
                }
            }
        }
    }

    override fun getTopBarTitle(): String {
        return ""
    }

    override fun initView() {
        ImmersionBar.with(baseViewActivity)
            .statusBarDarkFont(true)
            .titleBar(binding.topBarLayout)
            .init()

        binding.scrollableView.layoutManager =
            LinearLayoutManager(baseViewActivity, RecyclerView.HORIZONTAL, false)
        binding.scrollableView.adapter = slidingAdapter
        val dividerItemDecoration1 = DividerItemDecoration(
            baseViewActivity,
            com.mp.imarry.widget.R.drawable.line_fff0c7c5_divider,
            35
        )
        dividerItemDecoration1.setOrientation(LinearLayout.HORIZONTAL)
        dividerItemDecoration1.setShowBottomDivider(false)
        binding.scrollableView.addItemDecoration(
            dividerItemDecoration1
        )

        binding.scrollableView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Maps the strip's scroll position to the indicator line. Example: offset 100,
                // range 1000 and extent 600 give process 100 / 400 = 0.25. An indicator 200 wide
                // with a line 40 wide gives maxCount 160, so the line shifts 40.
                var range: Int = binding.scrollableView.computeHorizontalScrollRange()
                range = if (range <= 0) 0 else range
                val scrollable: Int = range - binding.scrollableView.computeHorizontalScrollExtent()
                val process: Float =
                    if (scrollable <= 0) 0f else ((1.0 * binding.scrollableView.computeHorizontalScrollOffset()) / scrollable).toFloat()
                val maxCount: Float =
                    (binding.rlIndicator.width - binding.mainLine.width).toFloat()
                binding.mainLine.setTranslationX(maxCount * process)
            }
        })


        // 会话列表的ViewModel
        mConversationListViewModel = ViewModelProvider(this).get(
            ConversationListViewModel::class.java
        )
        rongImSpalashModel = ViewModelProvider(this).get(
            RongImSplashModel::class.java
        )
        // Bound to the view lifecycle, so updates stop once the view is destroyed.
        mConversationListViewModel?.getConversationListLiveData()?.observe(this.viewLifecycleOwner) {
            conversationAdapter.submitList(it)
        }

        binding.rcConversationList.setLayoutManager(LinearLayoutManager(baseViewActivity))
        binding.rcConversationList.setAdapter(helper.adapter)
        // Nested scrolling is disabled on the refresh layout.
        binding.rcRefresh.setNestedScrollingEnabled(false)
        // The same header class serves as both header and footer.
        binding.rcRefresh.setRefreshHeader(RongRefreshHeader(baseViewActivity))
        binding.rcRefresh.setRefreshFooter(RongRefreshHeader(baseViewActivity))

        binding.rcRefresh.setOnRefreshListener { refreshLayout: RefreshLayout ->
            this@MessageFragment.onConversationListRefresh(
                refreshLayout
            )
        }
        binding.rcRefresh.setOnLoadMoreListener {
            this@MessageFragment.onConversationListLoadMore()
        }

        //观察公告的livedata, 并更新公告信息
        mConversationListViewModel?.getNoticeContentLiveData()?.observe(
            this.viewLifecycleOwner,
        ) { o ->
            if (binding.rcConversationlistNoticeContainer.visibility == View.VISIBLE) {
                // While the banner is already showing, the update waits NOTICE_SHOW_DELAY_MILLIS.
                // It then reads the LiveData's value at that moment rather than o, so the newest
                // notice wins if several arrive within the delay.
                mHandler.postDelayed(
                    {
                        // Runs on the main looper after the delay, so it can touch the binding
                        // directly.
                        updateNoticeContent(
                            mConversationListViewModel!!.noticeContentLiveData.value
                        )
                    },
                    NOTICE_SHOW_DELAY_MILLIS
                )
            } else {
                updateNoticeContent(
                    o
                )
            }
        }
        //观察刷新的livedata, 并处理刷新事件
        mConversationListViewModel?.getRefreshEventLiveData()?.observe(
            viewLifecycleOwner
        ) { refreshEvent ->
            if (refreshEvent.state == RefreshState.LoadFinish) binding.rcRefresh.finishLoadMore() else binding.rcRefresh.finishRefresh()
        }

        binding.noticeView.setOnClickListener {
            ARouterUtils.getInstance().startActivity("/iMarry/NoticeActivity")
        }
        // Tapping the banner reconnects with the stored token and passes no callback.
        binding.rcConversationlistNoticeContainer.setOnClickListener {
            RongIM.connect(
                LoginTokenBean.getInstance().ryToken,
                null
            )
        }
    }

    /**
     * Each read inflates a new view. The lazy adapter reads it only once.
     */
    private val emptyDataView: View
        get() {
            val linearLayout = LinearLayout(baseViewActivity)
            linearLayout.orientation = LinearLayout.VERTICAL
            linearLayout.gravity = Gravity.CENTER
            val view: View = layoutInflater.inflate(
                com.mp.imarry.widget.R.layout.mesage_empty_layout,
                linearLayout,
                true
            )
            // Assumes the host activity is HomeActivity. The cast throws ClassCastException under
            // any other host.
            view.findViewById<View>(com.mp.imarry.widget.R.id.empty_button_view).setOnClickListener {
                (baseViewActivity as HomeActivity).startPageNumber(
                    0
                )
            }
            (view.findViewById<View>(com.mp.imarry.widget.R.id.empty_message_view) as TextView).text =
                getString(
                    com.mp.imarry.icon.R.string.message_empty
                )
            (view.findViewById<View>(com.mp.imarry.widget.R.id.empty_image_view) as ImageView).setImageResource(com.mp.imarry.icon.R.mipmap.message_empty_icon)
            return view
        }


    override fun initData() {
        // The first argument is true only for load-more. The initial load and pull-to-refresh pass
        // false.
        mConversationListViewModel?.getConversationList(false, false, 0L);
        getOfficialTalkid()
    }
    fun getOfficialTalkid(){
        // Users whose userType is 8 get no pinned head conversation. The three EventBus handlers
        // below apply the same check, so the head adapter is never filled for them.
        if(LoginTokenBean.getInstance().userType != 8) {
            rongImSpalashModel?.getmConversationListLiveData()?.observe(this.viewLifecycleOwner) {
                messageHeadAdapter.item = it
                // Puts the head conversation before the conversation list inside the same helper
                // adapter. Scrolling to 0 keeps it in view once it is inserted.
                helper.addBeforeAdapter(messageHeadAdapter)
                binding.rcConversationList.scrollToPosition(0)
            }
            rongImSpalashModel?.getOfficialTalkid()
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(bean: UserMessageResponse.Data) {
        // The event is sticky, so it is delivered again on registration. Calling onResume re-reads
        // the message counts and refreshes the badges.
        onResume()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSingleUser(userInfo: UserInfo) {
        if(LoginTokenBean.getInstance().userType != 8) {
            messageHeadAdapter.item?.onUserInfoUpdate(userInfo)
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSingleUser(conversation: SingleConversation) {
        // Ignored for userType 8, matching the other head-conversation handlers.
        if (LoginTokenBean.getInstance().userType == 8) return
        messageHeadAdapter.item = conversation
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSingleUser(conversation: Conversation) {
        if(LoginTokenBean.getInstance().userType != 8) {
            // The first Conversation event creates the head item. Later events update that item in
            // place, so the adapter keeps the same object.
            if(messageHeadAdapter.item == null) {
                messageHeadAdapter.item = SingleConversation(
                    AppManager.getAppManager().getmApplication(),conversation
                )
                return
            }
            messageHeadAdapter.item?.onConversationUpdate(conversation)
        }

    }

    protected override fun getContentView(): MessageFragmentBinding {
        return MessageFragmentBinding.inflate(layoutInflater)
    }

    override fun onResume() {
        super.onResume()
        slidingAdapter.userMessageResponse = LoginTokenBean.getInstance().userMessageNumber
        // The badge shows systemNum only when it is above zero. While userMessageNumber is null,
        // the badge keeps its previous state.
        if (LoginTokenBean.getInstance().userMessageNumber != null) {
            val systemNum = LoginTokenBean.getInstance().userMessageNumber!!.systemNum
            binding?.systemNumber?.setText(systemNum.toString())
            if(systemNum > 0 ){
                binding?.systemNumber?.visibility = View.VISIBLE
            }else{
                binding?.systemNumber?.visibility = View.GONE
            }
        }
       // Forces a rebind so the sliding items pick up the counts set just above.
       slidingAdapter?.notifyDataSetChanged()
        val connectionStatus: RongIMClient.ConnectionStatusListener.ConnectionStatus? =
            IMCenter.getInstance().getCurrentConnectionStatus()
        // Reconnects only when the state is neither CONNECTED nor UNCONNECTED. An explicit
        // disconnect is not undone here. A null status also passes this check and triggers a
        // connect.
        if (connectionStatus !== RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED && connectionStatus !== RongIMClient.ConnectionStatusListener.ConnectionStatus.UNCONNECTED) {

            RongIM.connect(
                LoginTokenBean.getInstance().ryToken,
                object : RongIMClient.ConnectCallback() {
                    override fun onDatabaseOpened(databaseOpenStatus: RongIMClient.DatabaseOpenStatus) {

                    }

                    override fun onSuccess(userId: String) {

                    }

                    override fun onError(connectionErrorCode: RongIMClient.ConnectionErrorCode) {

                    }
                })
        }

    }

    /**
     * 更新公告内容
     *
     */
    protected open fun updateNoticeContent(noticeContent: NoticeContent?) {
        if (noticeContent != null) {
            // A notice with isShowNotice false hides the banner and stops. A null notice leaves
            // the banner as it is.
            if (!noticeContent.isShowNotice) {
                binding.rcConversationlistNoticeContainer.visibility = View.GONE
                return
            } else {
                binding.rcConversationlistNoticeContainer.visibility = View.VISIBLE
            }
            val rc_conversationlist_notice_tv = binding.rcConversationlistNoticeContainer.findViewById<TextView>(
                io.rong.imkit.R.id.rc_conversationlist_notice_tv
            )
            val rc_conversationlist_notice_icon_iv =
                binding.rcConversationlistNoticeContainer.findViewById<ImageView>(
                    io.rong.imkit.R.id.rc_conversationlist_notice_icon_iv
                )
            rc_conversationlist_notice_tv.text = noticeContent.getContent()
            // An icon id of 0 means no icon, so the previous image stays.
            if (noticeContent.getIconResId() != 0) {
                rc_conversationlist_notice_icon_iv.setImageResource(noticeContent.getIconResId())
            }
        }
    }

    protected open fun onConversationListRefresh(refreshLayout: RefreshLayout?) {
        // Pull-to-refresh reloads from the start. The refresh-event observer then ends the
        // spinner.
        mConversationListViewModel?.getConversationList(false, true, 0L);
    }

    protected open fun onConversationListLoadMore() {
        // Load-more requests the next page. A LoadFinish refresh event ends the footer's loading
        // state.
        mConversationListViewModel?.getConversationList(
            true, true, 0L
        )
    }

}
