/*
 * Shows system notices as a chat-style list, with the newest at the bottom and older pages loaded
 * when the user reaches the top. initData fetches page 1. The leading load-state listener then
 * increments pageNumber and calls getData again for each older page. Every page is reversed before
 * it is shown: page 1 replaces the list and scrolls to its end, and later pages are inserted at
 * index 0. A page with fewer than 20 items stops further loading. Each successful page also clears
 * the server's systemNum unread count and zeroes the local counter.
 */
package com.obtara.imarry.app.ui.notice

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.leading.LeadingLoadStateAdapter
import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.jess.arms.base.BaseViewActivity
import com.jess.arms.bean.LoginTokenBean
import com.jess.arms.utils.ARouterUtils
import com.mp.imarry.bean.MessageListResponse
import com.mp.imarry.icon.R as IconR
import com.mp.imarry.widget.decoration.DividerItemDecoration
import com.obtara.imarry.app.adapter.NoticeAdapter
import com.obtara.imarry.app.api.api
import com.obtara.imarry.app.api.rxError
import com.obtara.imarry.databinding.ActivityNoticeBinding

class NoticeActivity : BaseViewActivity<ActivityNoticeBinding>() {

    /**
     * lateinit because it is assigned in initView; getData's success callback writes
     * leadingLoadState on it, so it must be built before any response arrives.
     */
    lateinit var helper: QuickAdapterHelper

    /**
     * Page to request next, starting at 1; the value 1 means replace the list, and any higher
     * value means prepend.
     */
    private var pageNumber = 1

    private val noteAdaptr: NoticeAdapter by lazy {
        NoticeAdapter().apply {
            // Routes by the notice's infoType through ARouterUtils; nulls from getItem are
            // ignored.
            setOnItemClickListener { _, _, position ->
                getItem(position)?.let {
                    ARouterUtils.getInstance().startActivity(it.infoType)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        helper = QuickAdapterHelper.Builder(noteAdaptr)
            .setLeadingLoadStateAdapter(object : LeadingLoadStateAdapter.OnLeadingListener {
                override fun onLoad() {
                    // Reaching the top requests the next, older page.
                    pageNumber++
                    getData()
                }

                override fun isAllowLoading(): Boolean {
                    // Always true; the NotLoading(true) state set in getData is what stops further
                    // top loads.
                    return true
                }
            })
            .build()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = helper.adapter

        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                this,
                1,
                16,
                true
            )
        )
    }

    override fun initData(savedInstanceState: Bundle?) {
        getData()
        // Zeroes the local system counter at once, before the server call in getData confirms the
        // reset.
        LoginTokenBean.getInstance().userMessageNumber?.systemNum = 0
    }

    fun getData() {
        api.queryMessageList(pageNum = pageNumber)
            .compose(getDefaultTransformer())
            .subscribe(object : BaseHttpErrorHandleSubscriber<MessageListResponse>(rxError, this,pageNumber == 1) {
                override fun onSuccess(data: MessageListResponse?) {
                    // Reversing turns a page such as [c, b, a] into [a, b, c]; page 1 then
                    // replaces the list and scrolls to the last item, so the screen opens on the
                    // newest notice.
                    if (pageNumber ==1){
                        data?.messages?.reverse()
                        noteAdaptr.submitList(data?.messages)
                        binding.recyclerView.scrollToPosition(noteAdaptr.itemCount - 1)
                    }else{
                        // Older pages are reversed the same way and inserted at index 0, so they
                        // stack above what is already shown.
                        data?.messages?.reverse()
                        data?.messages?.let {
                            noteAdaptr.addAll(0,it)
                        }
                    }
                    // The !! is only reached when messages is non-null, because isNullOrEmpty
                    // short-circuits the ||. For example, 12 items sets NotLoading(true) and ends
                    // paging, while exactly 20 leaves loading open.
                    if (data?.messages.isNullOrEmpty() || data?.messages?.size!! < 20) {
                        helper.leadingLoadState = LoadState.NotLoading(true)
                    } else {
                        helper.leadingLoadState = LoadState.NotLoading(false)
                    }
                    // Runs after every successful page, not just the first, and zeroes the local
                    // counter again once the server accepts the reset.
                    api.emptyReadNum("systemNum")
                        .compose(getDefaultTransformer())
                        .subscribe(object : BaseHttpErrorHandleSubscriber<Any?>(rxError, this@NoticeActivity, false) {
                            override fun onSuccess(data: Any?) {
                                LoginTokenBean.getInstance().userMessageNumber?.systemNum = 0
                            }
                        })
                }
            })
    }

    override fun getTopBarTitle() = getString(IconR.string.notice_system)

    override fun getContentView(): ActivityNoticeBinding {
        return ActivityNoticeBinding.inflate(layoutInflater)
    }
}
