/*
 * Shows the signed-in user's blacklist as a paged list with an endless-scroll footer, and lets
 * each row be removed or opened. initData fetches the page held in pageNumber. Its success handler
 * replaces or appends the items and sets the footer's load state, and that state makes helper's
 * listener call initData again. helper and blackAdapter are lazy, and both are built the first
 * time helper is read in initView.
 */
package com.obtara.imarry.app.ui.setting.black

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.jess.arms.base.BaseViewActivity
import com.jess.arms.bean.LoginTokenBean
import com.mp.imarry.bean.BlackResponse
import com.mp.imarry.main.api.homeApi
import com.mp.imarry.widget.decoration.DividerItemDecoration
import com.obtara.imarry.app.adapter.BlackListAdapter
import com.obtara.imarry.app.api.api
import com.obtara.imarry.app.api.rxError
import com.obtara.imarry.app.ui.user.UserHomepageActivity
import com.obtara.imarry.databinding.ActivityBlackListBinding

class BlackListActivity : BaseViewActivity<ActivityBlackListBinding>() {
    /**
     * Page to fetch next, starting at 1. onLoad advances it before fetching, a retry reuses it,
     * and nothing resets it.
     */
    private var pageNumber = 1
    override fun getContentView() = ActivityBlackListBinding.inflate(layoutInflater)
    override fun getTopBarTitle() = getString(com.mp.imarry.icon.R.string.black)
    override fun initView(savedInstanceState: Bundle?) {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(DividerItemDecoration(this, 1, true))
        // helper.adapter is blackAdapter wrapped with the trailing load footer, so the list has to
        // be given this one rather than blackAdapter itself.
        binding.recyclerView.adapter = helper.adapter
    }

    override fun initData(savedInstanceState: Bundle?) {
        api.queryBlackList(pageNumber)
            .compose(getDefaultTransformer())
            .subscribe(object : BaseHttpErrorHandleSubscriber<BlackResponse>(rxError, this) {
                override fun onSuccess(data: BlackResponse) {
                    // Page 1 replaces the whole list. Any later page is appended, and a null list
                    // on a later page adds nothing.
                    if (pageNumber == 1) {
                        blackAdapter.submitList(data.blackList)
                    } else {
                        data.blackList?.let {
                            blackAdapter.addAll(it)
                        }
                    }
                    // Ten or more entries leave loading open, and fewer mark the end. For example,
                    // if page 2 returns 7 entries, they are appended and the state becomes
                    // NotLoading(true), so the footer never asks for page 3.
                    if (data.blackList != null && data.blackList.size >= 10) {
                        helper.trailingLoadState = LoadState.NotLoading(false)
                    }else{
                        helper.trailingLoadState = LoadState.NotLoading(true)
                    }
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    // A failed first page is left to the base handler. Only later pages put the
                    // footer into its error state, and because pageNumber is not rolled back,
                    // onFailRetry fetches that same page again.
                    if (pageNumber > 1) helper.trailingLoadState = LoadState.Error(t)
                }
            })
    }

    private val helper by lazy {
        QuickAdapterHelper.Builder(blackAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    pageNumber++
                    initData(null)
                }

                // Retry leaves pageNumber alone, so it repeats the request that failed.
                override fun onFailRetry() {
                    initData(null)
                }

            })
            .build()
    }

    private val blackAdapter by lazy {
        BlackListAdapter().apply {
            isStateViewEnable = true
            addOnItemChildClickListener(com.obtara.imarry.R.id.black_remove) { adapter, view, position ->
                val item = getItem(position)
                if (item != null) {
                    homeApi.cancelBlackList(
                        mutableMapOf(
                            "black_talk_id" to item.blackTalkId,
                            "talkId" to LoginTokenBean.getInstance().talkId,
                            "type" to "1"
                        )
                    )
                        .compose(getDefaultTransformer())
                        .subscribe(object : BaseHttpErrorHandleSubscriber<Any>(rxError, this@BlackListActivity) {
                            override fun onSuccess(data: Any) {
                                // The row is removed only after the server call succeeds.
                                // pageNumber is not adjusted afterwards.
                                remove(item)
                            }
                        })
                }
            }
            setOnItemClickListener { adapter, view, position ->
                val item = getItem(position)
                if (item != null) {
                    val intent = Intent(this@BlackListActivity, UserHomepageActivity::class.java)
                    intent.putExtra("othersTalkId", item.blackTalkId)
                    intent.putExtra("imageUrl", item.headPortrait)
                    // The clicked row's view is the shared element, and shared-element transitions
                    // pair views by this name.
                    val options =
                        ActivityOptionsCompat.makeSceneTransitionAnimation(
                            this@BlackListActivity,
                            view,
                            "detail:header:image"
                        )
                    ActivityCompat.startActivity(
                        this@BlackListActivity,
                        intent,
                        options.toBundle()
                    )
                }
            }
            // The adapter shows this view while it has no items. The FrameLayout only supplies
            // layout params, since attachToRoot is false.
            stateView = layoutInflater.inflate(
                com.mp.imarry.widget.R.layout.empty_layout,
                FrameLayout(this@BlackListActivity),
                false
            )
        }
    }
}
