/*
 * Shows a paged, two-column feed of declarations and lets the user greet, translate or open the
 * profile of each entry. queryDeclarationList fetches the page held in pageNum: page 1 replaces
 * the adapter's list, later pages are appended, and the size of each result decides whether the
 * trailing load-more footer reports the end. Pull-to-refresh resets pageNum to 1 and sets
 * refreshing, which blocks load-more until the next response or error clears it. The say-hi click
 * asks the IM client whether a private conversation exists, then sends a text greeting, deleting
 * local messages when no conversation existed; sayHiPending allows one send in flight per talkId.
 */
package com.obtara.imarry.app.ui.declaration

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.jess.arms.base.BaseViewActivity
import com.jess.arms.bean.LoginTokenBean
import com.jess.arms.utils.ARouterUtils
import com.mp.imarry.bean.DeclarationsBean
import com.mp.imarry.bean.TranslateBean
import com.mp.imarry.icon.R
import com.obtara.imarry.app.api.api
import com.obtara.imarry.app.api.rxError
import com.obtara.imarry.app.ui.declaration.adapter.CustomLoadMoreAdapter
import com.obtara.imarry.app.ui.declaration.adapter.DeclarationAdapter
import com.obtara.imarry.app.ui.user.UserHomepageActivity
import com.obtara.imarry.databinding.ActivityDeclarationBinding
import io.rong.imkit.IMCenter
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.TextMessage

class DeclarationActivity : BaseViewActivity<ActivityDeclarationBinding>() {
    /**
     * One-based page that queryDeclarationList requests. onLoad increments it before the request
     * and refresh resets it to 1, while onFailRetry reuses the current value so a failed page is
     * asked for again.
     */
    private var pageNum = 1
    /**
     * Set by pull-to-refresh and cleared by the next list response or error. While it is true,
     * isAllowLoading returns false, so the trailing footer cannot start a load in the middle of a
     * refresh.
     */
    private var refreshing = false
    /**
     * Talk ids whose greeting is in flight. add returns false for an id already present, so a
     * second tap before the callbacks finish is ignored. Every success and error callback removes
     * the id again, so a later tap can retry.
     */
    private val sayHiPending = mutableSetOf<String?>()
    /**
     * Built lazily on first use, with the three child-click handlers attached once; debounced
     * clicks drop rapid repeats on the same view.
     */
    private val declarationAdapter by lazy {
        DeclarationAdapter().apply {
            addOnDebouncedChildClick(com.obtara.imarry.R.id.say_hi) { adapter, _, position ->
                adapter.getItem(position)?.apply {
                    // Items already greeted are skipped. isSayHi becomes true only after a send
                    // succeeds, so a failed send leaves the button usable.
                    if (!isSayHi && sayHiPending.add(talkId)) {
                        // The greeting text is the user's saved sayHiContent, or the hello string
                        // when that is null or empty. The same choice is made again for the push
                        // content passed to each sendMessage call.
                        val message = Message.obtain(
                            talkId,
                            Conversation.ConversationType.PRIVATE,
                            TextMessage.obtain(
                                if (TextUtils.isEmpty(LoginTokenBean.instance?.userBean?.sayHiContent))
                                    getString(R.string.hello) else
                                    LoginTokenBean.instance?.userBean?.sayHiContent
                            )
                        )
                        //先判断会话是否建立
                        RongIMClient.getInstance().getConversation(
                            Conversation.ConversationType.PRIVATE, talkId,
                            object : RongIMClient.ResultCallback<Conversation?>() {
                                // A null conversation means no private conversation with talkId
                                // exists locally yet.
                                override fun onSuccess(conversation: Conversation?) {
                                    if (conversation == null) {
                                        //会话不存在时，发送后删除本地消息
                                        IMCenter.getInstance()
                                            .sendMessage(message, "SayHi",
                                                if (TextUtils.isEmpty(LoginTokenBean.instance?.userBean?.sayHiContent))
                                                    getString(R.string.hello) else
                                                    LoginTokenBean.instance?.userBean?.sayHiContent,
                                                object : IRongCallback.ISendMessageCallback {
                                                    override fun onAttached(message: Message?) {
                                                        // The same delete runs again in onSuccess and
                                                        // onError, so the local messages for talkId are
                                                        // cleared however the send ends.
                                                        IMCenter.getInstance().deleteMessages(
                                                            Conversation.ConversationType.PRIVATE,
                                                            talkId, null
                                                        )
                                                    }

                                                    override fun onSuccess(message: Message?) {
                                                        IMCenter.getInstance().deleteMessages(
                                                            Conversation.ConversationType.PRIVATE,
                                                            talkId, null
                                                        )
                                                        // Releases the pending guard, marks the item as
                                                        // greeted and redraws only that row, so the button
                                                        // reflects the new state.
                                                        sayHiPending.remove(talkId)
                                                        isSayHi = true
                                                        adapter.notifyItemChanged(position)
                                                        showMessage(getString(R.string.SayHi))
                                                    }

                                                    override fun onError(
                                                        message: Message?,
                                                        errorCode: RongIMClient.ErrorCode?
                                                    ) {
                                                        sayHiPending.remove(talkId)
                                                        IMCenter.getInstance().deleteMessages(
                                                            Conversation.ConversationType.PRIVATE,
                                                            talkId, null
                                                        )
                                                    }
                                                }
                                            )
                                    } else {
                                        // A conversation already exists, so the greeting stays in
                                        // local history and these callbacks make no delete calls.
                                        IMCenter.getInstance()
                                            .sendMessage(message, "SayHi",
                                                if (TextUtils.isEmpty(LoginTokenBean.instance?.userBean?.sayHiContent))
                                                    getString(R.string.hello) else
                                                    LoginTokenBean.instance?.userBean?.sayHiContent,
                                                object : IRongCallback.ISendMessageCallback {
                                                    override fun onAttached(message: Message?) {
                                                    }

                                                    override fun onSuccess(message: Message?) {
                                                        sayHiPending.remove(talkId)
                                                        isSayHi = true
                                                        adapter.notifyItemChanged(position)
                                                        showMessage(getString(R.string.SayHi))
                                                    }

                                                    override fun onError(
                                                        message: Message?,
                                                        errorCode: RongIMClient.ErrorCode?
                                                    ) {
                                                        // Failure only releases the guard; isSayHi stays
                                                        // false, so the user can tap again.
                                                        sayHiPending.remove(talkId)
                                                    }
                                                }
                                            )
                                    }
                                }

                                // The lookup failed and nothing was sent; releasing the guard lets
                                // a later tap retry.
                                override fun onError(e: RongIMClient.ErrorCode?) {
                                    sayHiPending.remove(talkId)
                                }
                            }
                        )
                    }
                }
            }
            addOnDebouncedChildClick(com.obtara.imarry.R.id.transition_view) { adapter, _, position ->
                adapter.getItem(position)?.apply {
                    // Once transContent holds text, taps only flip its visibility locally and make
                    // no new request.
                    if (!TextUtils.isEmpty(transContent)) {
                        isShowTrans = !isShowTrans
                        adapter.notifyItemChanged(position)
                    } else {
                        //翻译服务（服务器）
                        api.translateByServer(
                            2, introduce,
                            LoginTokenBean.instance?.language, position.toLong()
                        )
                            .compose(getDefaultTransformer())
                            .subscribe(object : BaseHttpErrorHandleSubscriber<TranslateBean>(rxError, this@DeclarationActivity) {
                                // Stores and shows the first translation. If da or its text is
                                // null, transContent stays empty, so the next tap requests the
                                // translation again.
                                override fun onSuccess(da: TranslateBean?) {
                                    isShowTrans = true
                                    transContent = da?.text
                                    adapter.notifyItemChanged(position)
                                }
                            })
                    }
                }
            }
            addOnDebouncedChildClick(com.obtara.imarry.R.id.user_complete_head) { adapter, cView, position ->
                adapter.getItem(position)?.apply declaration@{
                    // The profile screen receives the entry's talkId and headPortrait as extras.
                    val intent = Intent(this@DeclarationActivity, UserHomepageActivity::class.java).apply {
                        putExtra("othersTalkId", this@declaration.talkId)
                        putExtra("imageUrl", this@declaration.headPortrait)
                    }
                    // The tapped view is the shared element under the name detail:header:image;
                    // the transition only matches if the target screen uses the same name.
                    val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                        this@DeclarationActivity,
                        cView,
                        "detail:header:image"
                    )
                    ActivityCompat.startActivity(this@DeclarationActivity, intent, options.toBundle())
                }
            }
        }
    }

    /**
     * 列表管理
     */
    private val helper by lazy {
        // Wraps declarationAdapter with a trailing load-state footer. helper.adapter is what the
        // RecyclerView receives, and queryDeclarationList drives the footer through
        // helper.trailingLoadState.
        QuickAdapterHelper.Builder(declarationAdapter)
            .setTrailingLoadStateAdapter(
                CustomLoadMoreAdapter().apply {
                    setOnLoadMoreListener(object : TrailingLoadStateAdapter.OnTrailingListener {
                        override fun onLoad() {
                            // Incremented before the fetch. After a failure pageNum stays
                            // advanced, and onFailRetry requests that same page.
                            ++pageNum
                            queryDeclarationList()
                        }

                        override fun onFailRetry() {
                            queryDeclarationList()
                        }

                        override fun isAllowLoading(): Boolean {
                            // Loading is blocked only while a refresh is pending. The end of the
                            // list is signalled through setTrailingLoadState instead.
                            return !refreshing
                        }
                    })
                }
            )
            .build()
    }




    override fun initView(savedInstanceState: Bundle?) {
        binding.recycler.layoutManager = StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL)
        // The helper's combined adapter is set instead of declarationAdapter so that the load-more
        // footer appears below the items.
        binding.recycler.adapter = helper.adapter
        binding.pushImage.setOnClickListener {
            ARouterUtils.instance.startActivity("/iMarry/EmotionalManifestoActivity")
        }
        binding.smartRefreshLayout.setOnRefreshListener {
            // Closes the refresh indicator after a 300 ms delay without waiting for the request to
            // finish.
            binding.smartRefreshLayout.finishRefresh(300)
            refreshing = true
            pageNum = 1
            queryDeclarationList()
        }
        // The refresh layout's own load-more is turned off because paging runs through the
        // trailing footer.
        binding.smartRefreshLayout.setEnableLoadMore(false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // First load, with pageNum still at its initial value of 1.
        queryDeclarationList()
    }

    private fun queryDeclarationList(){
        // Filters by the logged-in user's sex, which is passed as null when there is no user bean.
        api.queryDeclarationList(pageNum = pageNum, sex = LoginTokenBean.instance?.userBean?.sex).compose(getDefaultTransformer())
            .subscribe(object : BaseHttpErrorHandleSubscriber<DeclarationsBean>(rxError,this@DeclarationActivity){
                override fun onSuccess(data: DeclarationsBean?) {
                    refreshing = false
                    data?.apply {
                        if (declarations != null){
                            // Page 1, from the first load or a refresh, replaces the whole list;
                            // any later page is appended.
                            if (pageNum == 1) {
                                declarationAdapter.submitList(declarations)
                            } else {
                                declarationAdapter.addAll(declarations)
                            }
                            // A page with fewer than 10 items is treated as the last one. For
                            // example, 7 items give NotLoading(true), so the footer shows the end
                            // and stops loading. Exactly 10 give NotLoading(false), so a final
                            // page of 10 costs one more request that comes back shorter.
                            if (declarations.size < 10) {
                                helper.trailingLoadState = LoadState.NotLoading(true)
                            } else {
                                helper.trailingLoadState = LoadState.NotLoading(false)
                            }
                        } else helper.trailingLoadState = LoadState.NotLoading(true)
                    } ?: let {
                        // A null response is treated the same as a null declarations list: the
                        // footer reports the end of the list.
                        helper.trailingLoadState = LoadState.NotLoading(true)
                    }
                }

                override fun onError(t: Throwable) {
                    refreshing = false
                    // The error state lets the footer offer a retry, which calls onFailRetry;
                    // super.onError then passes the throwable to the base error handling.
                    helper.trailingLoadState = LoadState.Error(t)
                    super.onError(t)
                }
            })
    }

    override fun getTopBarTitle(): String {
        // The bar title comes from the shared string resources rather than this module's R.
        return getString(R.string.home_declaration)
    }


    override fun getContentView(): ActivityDeclarationBinding {
        // Inflated from the layout inflater with no parent; the base activity is expected to set
        // it as the content view.
        return ActivityDeclarationBinding.inflate(layoutInflater)
    }
}
