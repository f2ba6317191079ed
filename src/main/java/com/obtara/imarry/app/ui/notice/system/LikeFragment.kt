/*
 * Shows the like notices as a paged list with pull-to-refresh, and opens the related post when an
 * item is tapped. Pull-to-refresh sets pageNumber back to 1 and the trailing load footer raises
 * it. Both then call initData, so pageNumber decides whether a response replaces the list or
 * extends it. Each load also stores per-item read flags through MmkvUtils and clears the unread
 * like count on the server and in LoginTokenBean.
 */
package com.obtara.imarry.app.ui.notice.system

import android.view.View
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
import com.obtara.imarry.app.adapter.LikeAdapter
import com.obtara.imarry.app.api.api
import com.obtara.imarry.app.api.rxError

class LikeFragment : BaseViewFragment<CircleListFragmentLayoutBinding>() {

    private val adapter by lazy {
        LikeAdapter().apply {
            // Tapping hides that row's system_number view at once without changing the item's read
            // flag, then opens CircleInfoActivity with the item's dynamicId passed as
            // monitoringId.
            setOnItemClickListener { _, view, position ->
                getItem(position)?.let {
                    view.findViewById<View>(R.id.system_number).visibility = View.GONE
                    ARouter.getInstance().build("/iMarry/CircleInfoActivity")
                        .withString("monitoringId", it.dynamicId).navigation()
                }
            }
        }
    }
    /**
     * One-based page number sent to the server; onLoad raises it before loading and refresh sets
     * it back to 1.
     */
    var pageNumber = 1
    private val helper by lazy {
        QuickAdapterHelper.Builder(adapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                // Retries the page that failed, since pageNumber is left unchanged.
                override fun onFailRetry() {
                    initData()
                }

                override fun onLoad() {
                    pageNumber++
                    initData()
                }
            })
            .build()
    }


    override fun getTopBarTitle() = ""

    override fun getContentView(): CircleListFragmentLayoutBinding {
        return CircleListFragmentLayoutBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Paging is driven by the helper's trailing footer, so the refresh layout only handles
        // pull-down.
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.smartRefreshLayout.setOnRefreshListener {
            binding.smartRefreshLayout.finishRefresh(300)
            pageNumber = 1
            initData()
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(getBaseViewActivity())
        // helper.adapter wraps the list adapter together with the trailing load footer, so the
        // footer only appears if this wrapper is the one attached.
        binding.recyclerView.adapter = helper.adapter
    }

    override fun initData() {
        api.queryDynamicLaudInfo(pageNumber)
            .compose(this.getDefaultTransformer())
            .subscribe(object : BaseHttpErrorHandleSubscriber<LikeNoticeResponse>(rxError, this@LikeFragment) {
                override fun onSuccess(data: LikeNoticeResponse) {
                    // Read state is kept locally; unseen items are marked as read once shown
                    data.dynamicInfos?.forEach {
                        // The flag is read before it is written, so an item first seen in this
                        // response keeps read false for display while the stored flag becomes true
                        // for later loads.
                        val value = MmkvUtils.decodeBoolean(LoginTokenBean.getInstance().talkId + "_" + it.id + "_" + it.dynamicId + "_01")
                        it.read = value
                        if (!it.read) {
                            MmkvUtils.encode(LoginTokenBean.getInstance().talkId + "_" + it.id + "_" + it.dynamicId + "_01", true)
                        }
                    }
                    if (pageNumber == 1) {
                        adapter.submitList(data.dynamicInfos)
                    } else {
                        data.dynamicInfos?.let { it1 -> adapter.addAll(it1) }
                    }
                    // A page shorter than 20 items marks the end: 13 items gives NotLoading(true)
                    // and stops further loads, while 20 items leaves more to load; a null list
                    // counts as 0.
                    if ((data.dynamicInfos?.size ?: 0) < 20) {
                        helper.trailingLoadState = LoadState.NotLoading(true)
                    } else {
                        helper.trailingLoadState = LoadState.NotLoading(false)
                    }
                }
            })
        // Runs on every initData call, including refresh, next page and retry.
        api.emptyReadNum("laudNum")
            .compose(this.getDefaultTransformer())
            .subscribe(object : BaseHttpErrorHandleSubscriber<Any>(rxError, this@LikeFragment, false) {
                override fun onSuccess(data: Any) {
                    LoginTokenBean.getInstance().userMessageNumber?.laudNum = 0
                }
            })
    }
}
