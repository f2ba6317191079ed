/*
 * Shows a paged list of chat partners and opens a private conversation from a row's chat button.
 * Pull-to-refresh resets pageNumber to 1, and helper's trailing adapter raises it for each next
 * page. Both then call initData, which replaces the list on page 1, appends on later pages and
 * sets the trailing state from the page size. A failed later page steps pageNumber back so a retry
 * requests that page again.
 */
package com.obtara.imarry.app.ui.chat

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.jess.arms.base.BaseViewActivity
import com.mp.imarry.bean.ChanMansResponse
import com.obtara.imarry.app.api.api
import com.obtara.imarry.app.api.rxError
import com.obtara.imarry.app.ui.chat.adapter.ChatRecordsAdapter
import com.obtara.imarry.databinding.ActivityChatRecordsBinding
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.ConversationIdentifier

class ChatRecordsActivity : BaseViewActivity<ActivityChatRecordsBinding>() {


    override fun initView(savedInstanceState: Bundle?) {
        // The helper's adapter wraps chatAdapter, so the trailing load-more footer is shown after
        // the rows.
        binding.recyclerView.adapter = helper.adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.smartRefreshLayout.setOnRefreshListener {
            binding.smartRefreshLayout.finishRefresh(500)
            pageNumber = 1
            initData(null)
        }
        // Paging runs through the helper's trailing adapter, not through the refresh layout.
        binding.smartRefreshLayout.setEnableLoadMore(false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Captured so the callbacks can tell that pageNumber has moved on and drop the old result.
        // For example, a refresh may reset it to 1 while page 3 is still loading.
        val requestedPage = pageNumber
        api.queryChatMan(requestedPage)
                .compose(getDefaultTransformer())
                .subscribe(object : BaseHttpErrorHandleSubscriber<ChanMansResponse?>(rxError, this@ChatRecordsActivity) {
                    override fun onSuccess(t: ChanMansResponse?) {
                        // A response for a page that is no longer current is dropped.
                        if (requestedPage != pageNumber) return
                        if(requestedPage == 1) {
                            chatAdapter.submitList(t?.chanMans)
                        }else{
                            t?.chanMans?.let { chatAdapter.addAll(it) }
                        }
                        // Pages are taken to hold 10 items. A page of 7, or a null list, marks the
                        // end so onLoad stops firing. A full page of 10 keeps loading enabled.
                        if(t?.chanMans == null || t.chanMans!!.size < 10){
                            helper.trailingLoadState = LoadState.NotLoading(true)
                        }else{
                            helper.trailingLoadState = LoadState.NotLoading(false)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        if (requestedPage != pageNumber) return
                        // Only later pages roll back. If page 3 fails, pageNumber returns to 2,
                        // and onFailRetry raises it to 3 again. A failed page 1 leaves the
                        // trailing state as it was.
                        if (requestedPage > 1) {
                            pageNumber--
                            helper.trailingLoadState = LoadState.Error(e)
                        }
                    }

                })
    }


    override fun getTopBarTitle() = getString(com.mp.imarry.icon.R.string.Chat_history)


    /**
     * 聊天记录
     */
    internal val chatAdapter: ChatRecordsAdapter by lazy {
        ChatRecordsAdapter().apply {
            addOnItemChildClickListener(com.obtara.imarry.R.id.goChat){ _, _, position ->
                val bean = getItem(position)
                if (bean != null) {
                    val bundle = Bundle()

                    // Opens a private chat with the row's receiveTalkId. The Bundle passed along
                    // is empty.
                    RouteUtils.routeToConversationActivity(baseViewActivity, ConversationIdentifier(Conversation.ConversationType.PRIVATE, bean.receiveTalkId), bundle);
                }
            }
        }
    }
    internal val helper: QuickAdapterHelper by lazy {
        QuickAdapterHelper.Builder(chatAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    pageNumber++
                    initData(null)
                }

                override fun onFailRetry() {
                    pageNumber++
                    initData(null)
                }
            })
            .build()
    }

    /**
     * One-based page index shared by refresh, load-more, retry and the error rollback.
     */
    internal var pageNumber = 1


    override fun getContentView() = ActivityChatRecordsBinding.inflate(layoutInflater)
}
