/*
 * Shows a paged list of either consumption records (type 1) or income records, with the type
 * injected through ARouter before the view is set up. initData requests the current pageNumber.
 * Each successful response is flattened by notifyData into the shared dataList, which grows across
 * pages and is resubmitted to the adapter. The trailing load-state footer drives paging: onLoad
 * advances pageNumber and refetches, onFailRetry refetches the same page, and a page with fewer
 * than 20 details ends paging.
 */
package com.obtara.imarry.app.ui.consumption

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.jess.arms.base.BaseViewActivity
import com.jess.arms.bean.LoginTokenBean
import com.jess.arms.utils.ToolDateTime
import com.mp.imarry.bean.ConsumeListResponse
import com.mp.imarry.bean.IncomeDetailsBean
import com.mp.imarry.icon.R
import com.obtara.imarry.app.adapter.ConsumptionDetailsAdapter
import com.obtara.imarry.app.api.api
import com.obtara.imarry.app.api.rxError
import com.obtara.imarry.databinding.ActivityConsumptionDetailsBinding
import java.util.Date

class ConsumptionDetailsActivity : BaseViewActivity<ActivityConsumptionDetailsBinding>() {
 /**
  * Type 1 selects the consumption endpoint and title, and any other value selects income. It must
  * be set before the adapter is first created, because the adapter captures it once.
  */
 @Autowired
 @JvmField
 var type:Int=1
 /**
  * One-based page index sent with every request. Only onLoad advances it, and nothing resets it.
  */
 var pageNumber:Int=1
    private val consumptionDetailsAdapter:ConsumptionDetailsAdapter by lazy {
        ConsumptionDetailsAdapter(type)
    }
    /**
     * Wraps the adapter with a trailing footer whose callbacks refetch data. initView installs
     * helper.adapter rather than the bare adapter so that the footer appears.
     */
    private val helper: QuickAdapterHelper by lazy {
        QuickAdapterHelper.Builder(consumptionDetailsAdapter)
            //尾部布局状态的切换
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onFailRetry() {
                    initData(null)
                }

                override fun onLoad() {
                    pageNumber+=1
                    initData(null)
                }

            }).build()
    }
    override fun initView(savedInstanceState: Bundle?) {

        binding.recyclerView.layoutManager=LinearLayoutManager(this)
        binding.recyclerView.adapter=helper.adapter
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The current time in milliseconds is sent with both queries.
        val time=Date().time
        if(type==1){
            // The !! throws if no logged-in user bean is present.
            api.queryConsumeList(time,LoginTokenBean.getInstance().userBean!!.userType,pageNumber)
                .compose(getDefaultTransformer())
                .subscribe(object : BaseHttpErrorHandleSubscriber<ConsumeListResponse>(
                    rxError, this@ConsumptionDetailsActivity
                ) {
                    override fun onSuccess(data: ConsumeListResponse) {
                        notifyData(data)
                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)
                        // The error footer is set only after the first page, so a failure on page
                        // 1 relies solely on the base subscriber's handling.
                        if (pageNumber > 1) helper.trailingLoadState = LoadState.Error(t)
                    }
                })
        }else{
            api.queryIncomeList(time,LoginTokenBean.getInstance().userBean!!.userType,pageNumber)
                .compose(getDefaultTransformer())
                .subscribe(object : BaseHttpErrorHandleSubscriber<ConsumeListResponse>(
                    rxError, this@ConsumptionDetailsActivity
                ) {
                    override fun onSuccess(data: ConsumeListResponse) {
                        notifyData(data)
                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)
                        if (pageNumber > 1) helper.trailingLoadState = LoadState.Error(t)
                    }
                })
        }
    }

    override fun getTopBarTitle(): String {
       return if(type == 1) getString(R.string.consumption) else getString(R.string.income_1)
    }
    /**
     * Accumulates rows from every page loaded so far, because notifyData only appends to it.
     */
    val dataList:MutableList<IncomeDetailsBean> by lazy {
        mutableListOf<IncomeDetailsBean>()
    }
    fun notifyData(data: ConsumeListResponse?) {
        data?.let {
            data.inome?.let {
              // Monthly summaries take the month's last day as their timestamp, then replace
              // everyday with a localized month label. Their itemType is left as received.
              it.incomeMonth?.forEach {
                  it.everyday = ToolDateTime.getLastDayOfMonth(it.everyday)
                  it.createTime =
                      ToolDateTime.date2TimeStamp(it.everyday, "yyyy-MM-dd HH:mm:ss")
                  it.everyday = getString(
                      R.string.month_,
                      ToolDateTime.getDateFormat(it.everyday, "yyyy M")
                  )
                  dataList.add(it)
              }
              it.incomeToDays?.forEach {
                  // Daily summaries append a late clock time so that the parsed createTime lands
                  // at the end of that day instead of at midnight. They are tagged as item type 3.
                  it.everyday = it.everyday+" 23:59:58"
                  it.createTime =
                      ToolDateTime.date2TimeStamp(it.everyday, "yyyy-MM-dd HH:mm:ss")
                  it.everyday = ToolDateTime.getDateFormat(it.everyday, "yyyy/M/d")
                  it.itemType=3
                  dataList.add(it)
              }
                it.incomeDetails?.forEach {
                    // Detail rows reuse everyday as an HH:mm display string taken from createTime.
                    // Their itemType is set to the screen's type.
                    it.everyday=ToolDateTime.formatDate(it.createTime,"HH:mm")

                    dataList.add(it)
                    it.itemType=type
                }
               CollectionsUtils.getCollection(dataList)
            }
            consumptionDetailsAdapter.submitList(dataList)
            // A missing income block, missing details, or fewer than 20 details marks the last
            // page. For example, 20 details keep the footer loadable, so scrolling down requests
            // pageNumber 2.
            if(data.inome==null|| data.inome.incomeDetails==null|| data.inome.incomeDetails.size<20){
                helper.trailingLoadState = LoadState.NotLoading(true)
            }else{
                helper.trailingLoadState = LoadState.NotLoading(false)
            }

        }
    }

    override fun getContentView(): ActivityConsumptionDetailsBinding {
        return ActivityConsumptionDetailsBinding.inflate(layoutInflater)
    }

}
