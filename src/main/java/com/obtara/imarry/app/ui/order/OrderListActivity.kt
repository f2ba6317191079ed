/*
 * Shows a paged list of pay orders. initData fetches the page held in pageNumber and either
 * replaces or appends to the adapter's list. Pull-to-refresh resets pageNumber to 1. The trailing
 * load-state footer built in helper increments pageNumber when the list end is reached, and
 * retries the same page after a failure. The response handler reads pageNumber to choose between
 * replacing and appending, so the page must be set before initData runs.
 */
package com.obtara.imarry.app.ui.order

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.jess.arms.base.BaseViewActivity
import com.mp.imarry.bean.OrderListBean
import com.mp.imarry.icon.R
import com.obtara.imarry.app.adapter.OrderListAdapter
import com.obtara.imarry.app.api.api
import com.obtara.imarry.app.api.rxError
import com.obtara.imarry.databinding.ActivityBlackListBinding

/**-
 * 消费
 */
class OrderListActivity: BaseViewActivity<ActivityBlackListBinding>() {
    /**
     * The page is 1-based and shared by refresh, load-more and onSuccess, which reads it when the
     * response arrives.
     */
    var pageNumber = 1
    val orderListAdapter by lazy { OrderListAdapter() }
    val helper by lazy {
        QuickAdapterHelper.Builder(orderListAdapter)
                .setTrailingLoadStateAdapter(object :TrailingLoadStateAdapter.OnTrailingListener{
                    override fun onFailRetry() {
                        initData(null)
                    }

                    override fun onLoad() {
                        // The page advances before fetching, so the response is appended. After a
                        // failure it stays advanced, so onFailRetry requests that same page again.
                        pageNumber++
                        initData(null)
                    }

                }).build()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.smartRefreshLayout.setOnRefreshListener {
            binding.smartRefreshLayout.finishRefresh(500)
            pageNumber = 1
            initData(null)
        }
        // Paging is done by the trailing adapter, so the refresh layout's own load-more is
        // switched off.
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // helper.adapter wraps orderListAdapter with the loading footer. Attaching
        // orderListAdapter directly would drop load-more.
        binding.recyclerView.adapter = helper.adapter
    }

    override fun initData(savedInstanceState: Bundle?) {
        api.queryPayOrder(pageNumber)
                .compose(getDefaultTransformer())
                .subscribe(object :BaseHttpErrorHandleSubscriber<OrderListBean>(rxError, this){
                    override fun onSuccess(data: OrderListBean?) {
                        data?.let {bean ->
                            if (pageNumber == 1){
                                orderListAdapter.submitList(bean.orders)
                            }else{
                                bean.orders?.let {
                                    orderListAdapter.addAll(it)
                                }
                            }
                            // A page of 20 or more orders keeps load-more enabled. For example, 12
                            // orders, or null orders counted as 0, marks the end as reached.
                            if (bean.orders?.size?:0 >= 20){
                                helper.trailingLoadState = LoadState.NotLoading(false)
                            }else{
                                helper.trailingLoadState = LoadState.NotLoading(true)
                            }
                        }?: let {
                            helper.trailingLoadState = LoadState.NotLoading(true)
                        }
                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)
                        // A first-page failure leaves the footer state unchanged.
                        if (pageNumber > 1) {
                            helper.trailingLoadState = LoadState.Error(t)
                        }
                    }

                })
    }

    override fun getTopBarTitle(): String = getString(R.string.buy)
    override fun getContentView(): ActivityBlackListBinding {
        return ActivityBlackListBinding.inflate(layoutInflater)
    }
}
