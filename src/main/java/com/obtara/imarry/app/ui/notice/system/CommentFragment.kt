/*
 * Shows comment notices on dynamics in a pull-to-refresh list that pages at the bottom. Every call
 * to initData requests the current pageNumber: pull-to-refresh resets it to 1, trailing load
 * increments it, and retry repeats it. Each item's read flag is loaded from MMKV under a key built
 * from talkId, item id and dynamicId. Unread items are written back as read at once, so an item
 * shows as unread only the first time it arrives. Each initData call also clears the server's
 * commentNum count and zeroes the local counter.
 */
package com.obtara.imarry.app.ui.notice.system

import android.view.View

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.jess.arms.base.BaseViewFragment
import com.jess.arms.bean.LoginTokenBean
import com.mp.imarry.bean.LikeNoticeResponse
import com.mp.imarry.main.databinding.CircleListFragmentLayoutBinding
import com.mp.imarry.utils.MmkvUtils
import com.obtara.imarry.R
import com.obtara.imarry.app.adapter.CommentAdapter
import com.obtara.imarry.app.api.api
import com.obtara.imarry.app.api.rxError

class CommentFragment : BaseViewFragment<CircleListFragmentLayoutBinding>() {

    /**
     * Shared by refresh, trailing load and retry; 1 means the response replaces the list.
     */
    var pageNumber = 1

    private val adapter: CommentAdapter by lazy {
        CommentAdapter().apply {
            setOnItemClickListener { _, view, position ->
                getItem(position)?.let {
                    // Hides the row's system_number badge before navigating, passing the item's
                    // dynamicId as monitoringId.
                    view.findViewById<View>(R.id.system_number).isVisible = false
                    ARouter.getInstance().build("/iMarry/CircleInfoActivity")
                        .withString("monitoringId", it.dynamicId)
                        .navigation()
                }
            }
        }
    }

    /**
     * Lazy; it is first built in initView when its adapter is set on the RecyclerView.
     */
    private val helper: QuickAdapterHelper by lazy {
        QuickAdapterHelper.Builder(adapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    // Moves to the next page before fetching, so the response is appended.
                    pageNumber++
                    initData()
                }

                // Repeats the same pageNumber without incrementing it.
                override fun onFailRetry() {
                    initData()
                }
            })
            .build()
    }

    override fun initView() {
        // The layout's own load-more is disabled because paging is handled by the trailing
        // load-state adapter.
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.smartRefreshLayout.setOnRefreshListener {
            // Closes the refresh header after a 300 ms delay, whatever the outcome of the request.
            binding.smartRefreshLayout.finishRefresh(300)
            pageNumber = 1
            initData()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(baseViewActivity)
        binding.recyclerView.adapter = helper.adapter
    }

    override fun initData() {
        api.queryDynamicCommmentInfo(pageNumber)
            .compose(getDefaultTransformer())
            .subscribe(object : BaseHttpErrorHandleSubscriber<LikeNoticeResponse>(rxError, this@CommentFragment) {
                override fun onSuccess(data: LikeNoticeResponse) {
                    //设置未读已读
                    data.dynamicInfos?.forEach { item ->
                        item.read = MmkvUtils.decodeBoolean(LoginTokenBean.getInstance().talkId + "_" + item.id + "_" + item.dynamicId)
                        // read keeps the stored value for this display, but the key is then set to
                        // true. An item read as false shows as unread now and as read on every
                        // later load.
                        if (!item.read) {
                            MmkvUtils.encode(LoginTokenBean.getInstance().talkId + "_" + item.id + "_" + item.dynamicId, true)
                        }
                    }

                    // Page 1 replaces the list on first load or refresh; later pages are appended.
                    if (pageNumber == 1) {
                        adapter.submitList(data.dynamicInfos)

                    } else {
                        data.dynamicInfos?.let { adapter.addAll(it) }
                    }
                    // A null list counts as 0. Fewer than 20 items ends trailing loads, while a
                    // full page of 20 allows another.
                    if ((data.dynamicInfos?.size ?: 0) < 20) {
                        helper.trailingLoadState = LoadState.NotLoading(true)
                    } else {
                        helper.trailingLoadState = LoadState.NotLoading(false)
                    }
                }
            })
        // Sent alongside the list request on every initData call, including load-more and retry,
        // not only on first entry.
        api.emptyReadNum("commentNum")
            .compose(getDefaultTransformer())
            .subscribe(object : BaseHttpErrorHandleSubscriber<Any?>(rxError, this@CommentFragment, false) {
                override fun onSuccess(data: Any?) {
                    LoginTokenBean.getInstance().userMessageNumber?.commentNum = 0
                }
            })
    }

    override fun getTopBarTitle(): String {
        // The fragment supplies no top bar title.
        return ""
    }

    override fun getContentView(): CircleListFragmentLayoutBinding {
        return CircleListFragmentLayoutBinding.inflate(layoutInflater)
    }
}
