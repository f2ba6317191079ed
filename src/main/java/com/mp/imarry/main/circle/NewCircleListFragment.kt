/*
 * Shows a paged feed of moment posts in a pull-to-refresh list and handles actions on each post:
 * liking, translating, opening the author's home, commenting, reporting, blocking and opening the
 * detail screen. The presenter loads pages through getData and answers through setOnData or
 * showError. pageNumber is the shared state that decides whether a result replaces the list (page
 * 1) or is appended to it. Like flags are stored locally per post id: they are written after a
 * successful like request and read back into every loaded page. A delayed runnable on a handler
 * brings the post button back into view two seconds after scrolling stops.
 */
package com.mp.imarry.main.circle

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.jess.arms.base.BaseLazyLoadFragment
import com.jess.arms.bean.LoginTokenBean
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ARouterUtils
import com.mp.imarry.bean.MomentInfo
import com.mp.imarry.bean.TranslateBean
import com.mp.imarry.bean.UserMessageResponse
import com.mp.imarry.bean.event.CircleInfoEvent
import com.mp.imarry.main.R
import com.mp.imarry.main.api.getHomeApi
import com.mp.imarry.main.api.getRxError
import com.mp.imarry.main.circle.adapter.CircleListAdapter
import com.mp.imarry.main.circle.presenter.CirclePresenter
import com.mp.imarry.main.circle.view.CircleView
import com.mp.imarry.main.databinding.NewCircleListFragmentLayoutBinding
import com.mp.imarry.main.di.component.DaggerCircleComponent
import com.mp.imarry.main.dialog.BannedDialog
import com.mp.imarry.main.dialog.FeedCommentDialog
import com.mp.imarry.main.dialog.ReportPostDialog
import com.mp.imarry.utils.CircleMmkvUtils
import com.mp.imarry.widget.expandle.ExpandableTextView
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *   新岛主页
 *
 */
class NewCircleListFragment :
    BaseLazyLoadFragment<NewCircleListFragmentLayoutBinding, CirclePresenter>(), CircleView {
    /**
     * Page sent to the presenter; it is set to 1 on refresh and raised by one for each trailing
     * load, so setOnData can tell a first page from a following one.
     */
    private var pageNumber = 1
    /**
     * Built lazily with the no-argument constructor, so it binds to the looper of the thread that
     * first touches it, which is the main thread in the scroll callback.
     */
    private val heolder: Handler by lazy {
        Handler()
    }
    /**
     * Lazily built adapter whose child-click handlers are registered once here; each handler looks
     * up the item by the clicked position and returns early when it is null.
     */
    private val adapter: CircleListAdapter by lazy {
        CircleListAdapter(1).apply {
            addOnDebouncedChildClick(R.id.like_layout) { adapter, view, position ->
                val item = getItem(position)
                // Likes are only sent for other users' posts that are not liked yet, so a post can
                // be liked once from this list and is never unliked here.
                if (item == null || item.talkId == LoginTokenBean.getInstance().talkId||item.isLike) return@addOnDebouncedChildClick
                getHomeApi().updateDynamicLaudNumber(
                    mutableMapOf(
                        "talkId" to LoginTokenBean.getInstance().talkId,
                        "dynamicId" to item.id
                    )
                ).compose(getDefaultTransformer())
                    .subscribe(object : BaseHttpErrorHandleSubscriber<Any?>(getRxError(), this@NewCircleListFragment) {
                        override fun onSuccess(data: Any?) {
                            // Because the guard above lets only unliked posts through, the toggle
                            // always ends at true here.
                            item.isLike = !item.isLike
                            val imageView = view.findViewById<ImageView>(R.id.image_like)
                            val textView = view.findViewById<TextView>(R.id.laudRealNum)
                            imageView.setImageResource(if (item.isLike) com.mp.imarry.icon.R.mipmap.circle_no_like_icon else com.mp.imarry.icon.R.mipmap.circle_like_icon)
                            // The visible count is bumped from its current text rather than
                            // rebuilt from the item, e.g. "12" becomes "13"; this needs the text
                            // to hold a plain integer.
                            textView.text = (textView.text.toString().toInt() + 1).toString()
                            item.laudRealNum = item.laudRealNum + 1
                            // Persisting the flag under "circle_<id>" is what lets setOnData
                            // restore the liked state when the page is loaded again.
                            CircleMmkvUtils.encode("circle_${item.id}", true)
                        }
                    })
            }
            addOnDebouncedChildClick(R.id.tv_item_circle_see_content_trans) { adapter, view, position ->
                val item = getItem(position)
                if (item == null) return@addOnDebouncedChildClick
                // A cached translation only swaps the text and the button label between the
                // translated and the original content, with no new request.
                if (!TextUtils.isEmpty(item.transContent)) {
                    item.isShowTransContent = !item.isShowTransContent
                    // Row views are fetched through the view holder at the clicked position; if
                    // that row is not laid out, both lookups yield null and only the item's flag
                    // changes.
                    val position1 =
                        binding.recyclerView.findViewHolderForLayoutPosition(position)?.itemView?.findViewById<TextView>(
                            R.id.tv_item_circle_see_content_trans
                        )
                    val tvContent: ExpandableTextView? =
                        binding.recyclerView.findViewHolderForLayoutPosition(position)?.itemView?.findViewById(
                            R.id.expandable_text_view
                        )
                    tvContent?.let {
                        it.text = if (item.isShowTransContent) {
                            position1?.text = getString(com.mp.imarry.icon.R.string.translation_hide)
                            item.transContent
                        } else {
                            position1?.text = getString(com.mp.imarry.icon.R.string.translation_view)
                            item.content
                        }
                    }
                } else {
                    // With no cached translation, the server is asked to translate the content
                    // into the signed-in user's language; the result is cached on the item, so
                    // later clicks take the branch above.
                    getHomeApi().translateByServer(
                        2,
                        item?.content,
                        LoginTokenBean.getInstance().language,
                        item.id
                    ).compose(getDefaultTransformer())
                        .subscribe(object : BaseHttpErrorHandleSubscriber<TranslateBean?>(
                            getRxError(),
                            this@NewCircleListFragment, false
                        ) {
                            override fun onSuccess(da: TranslateBean?) {
                                // The item is marked as showing the translation before the views
                                // are touched, so its flag and cached text are set even when the
                                // row's views are not found.
                                item.isShowTransContent = true
                                item.transContent = da?.text
                                val tvContent: ExpandableTextView? =
                                    binding.recyclerView.findViewHolderForLayoutPosition(
                                        position
                                    )
                                        ?.itemView?.findViewById(
                                            R.id.expandable_text_view
                                        )
                                val position1 =
                                    binding.recyclerView.findViewHolderForLayoutPosition(position)?.itemView?.findViewById<TextView>(
                                        R.id.tv_item_circle_see_content_trans
                                    )
                                tvContent?.let {
                                    it.text = da?.text
                                    it.visibility = View.VISIBLE
                                }
                                // The label is switched to the hide text; when the row view was
                                // not found, the null-aware call does nothing.
                                position1?.text = getString(com.mp.imarry.icon.R.string.translation_hide)
                            }
                        })
                }
            }
            addOnDebouncedChildClick(R.id.avatar_image) { adapter, view, position ->
                val item = getItem(position) ?: return@addOnDebouncedChildClick
                // Opens the author's home screen through an implicit intent action, passing the
                // author's id and avatar URL as extras.
                val intent = Intent("com.obtara.USER_HOME")
                intent.putExtra("othersTalkId", item.talkId)
                intent.putExtra("imageUrl", item.headPortrait)
                // 使用共享元素转场效果
                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    baseViewActivity,
                    Pair(view as View, "detail:header:image")
                )
                // The clicked avatar view is paired with the transition name "detail:header:image"
                // so the target screen can animate it as a shared element.
                ActivityCompat.startActivity(baseViewActivity, intent, options.toBundle())
            }
            addOnDebouncedChildClick(R.id.comment_layout) { adapter, view, position ->
                val item = getItem(position)
                if (item == null) return@addOnDebouncedChildClick
                // The dialog's entered text goes to the presenter's comment call for this post;
                // the status callback does nothing.
                FeedCommentDialog(baseViewActivity, object : FeedCommentDialog.onDialogStatus {
                    override fun onPositiveClick(input: String) {
                        mPresenter?.saveDynamicStateComment(item.id, input)
                    }

                    override fun onStatus(visible: Boolean, currentTop: Int) {

                    }
                }, null).show()
            }
            addOnDebouncedChildClick(R.id.circle_more) { adapter, view, position ->
                val item = getItem(position)
                // The report and block sheet is not offered on the user's own posts.
                if (item == null || item.talkId == LoginTokenBean.getInstance().talkId) return@addOnDebouncedChildClick
                // Sheet index 0 is the report entry and 1 the block entry, in the order they are
                // added below; onSheetItemSelected branches on that index.
                QMUIBottomSheet.BottomListSheetBuilder(baseViewActivity)
                    .setGravityCenter(true)
                    .setSkinManager(QMUISkinManager.defaultInstance(baseViewActivity))
                    .setAddCancelBtn(true)
                    .setAllowDrag(true)
                    .setNeedRightMark(false)
                    .setOnSheetItemClickListener { dialog, itemView, index, text ->
                        onSheetItemSelected(
                            item,
                            position,
                            this@apply,
                            dialog,
                            itemView,
                            index,
                            text.toString()
                        )
                    }
                    .addItem(getString(com.mp.imarry.icon.R.string.dynamics_report_updates))
                    .addItem(getString(com.mp.imarry.icon.R.string.dynamics_block))
                    .build().show()
            }
            // Opens the detail screen with the post as a parcelable and its list position as an
            // int extra.
            setOnDebouncedItemClick { _, _, position ->
                ARouter.getInstance().build("/iMarry/CircleInfoActivity")
                    .withParcelable("monitoring", getItem(position)).withInt("position",position)
                    .navigation()
            }
        }
    }

    /**
     * Wraps the adapter with a trailing load-state footer that drives paging for the list.
     */
    private val helper: QuickAdapterHelper by lazy {

        QuickAdapterHelper.Builder(adapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {

                // Retry fetches the same pageNumber, which onLoad already raised before the failed
                // request.
                override fun onFailRetry() {
                    mPresenter?.getData(pageNumber)
                }

                // Reaching the footer moves to the next page first; from page 2, for example, the
                // request asks for page 3.
                override fun onLoad() {
                    pageNumber++
                    mPresenter?.getData(pageNumber)
                }
            })
            .build()
    }
    /**
     * Held in a field so the same instance can be removed and reposted on every scroll state
     * change.
     */
    private val runnable: Runnable = Runnable { onInObjectAnimator() }

    override fun initView() {
        // Pads the top bar below the status bar and switches the status bar icons to dark.
        ImmersionBar.with(baseViewActivity).statusBarDarkFont(true).titleBar(binding.topLayout)
            .init()
        binding.recyclerView.layoutManager = LinearLayoutManager(baseViewActivity)
        // The helper's combined adapter is set, not the bare list adapter, so the trailing footer
        // is part of the list.
        binding.recyclerView.adapter = helper.adapter
        binding.smartRefreshLayout.setOnRefreshListener {
            // The refresh indicator is closed after 500 ms, whenever the request returns.
            binding.smartRefreshLayout.finishRefresh(500)
            pageNumber = 1
            mPresenter?.getData(pageNumber)
        }
        // The refresh layout's own load-more stays off because paging runs through the trailing
        // load state in helper.
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.pushImage.setOnClickListener {
            ARouterUtils.getInstance().startActivity("/iMarry/PushCircleActivity")
        }
        binding.noticeView.setOnClickListener {
            ARouterUtils.getInstance().startActivity("/iMarry/SystemNoticeActivity")
        }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Any vertical movement hides the post button; it comes back only through the
                // delayed runnable.
                if (dy != 0) {
                    binding.pushImage.visibility = View.GONE
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Every state change cancels a pending reveal, so the button returns only after
                // two quiet seconds at rest; idling for one second and then dragging again cancels
                // it.
                heolder.removeCallbacks(runnable)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    heolder.postDelayed(runnable, 2000)
                }
            }
        })

    }

    /**
     * The first load asks for pageNumber, which is 1 until a refresh or a trailing load changes
     * it.
     */
    override fun initData() {
        mPresenter?.getData(pageNumber)
    }

    override fun getTopBarTitle(): String {
        return ""
    }

    /**
     * Builds the Dagger component with this fragment as its view and injects this fragment's
     * dependencies through it.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        super.setupFragmentComponent(appComponent)
        DaggerCircleComponent
            .builder()
            .view(this)
            .addComponent(appComponent)
            .build().inject(this)
    }

    /**
     * Applies a loaded page: like flags are restored from local storage first, then page 1
     * replaces the list and later pages are appended.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun setOnData(onData: List<MomentInfo>?) {
        if (onData != null) {
            for (info in onData) {
                // Posts never liked from this device decode as false, which overwrites whatever
                // like state came with the data.
                val encode: Boolean = CircleMmkvUtils.decodeBoolean("circle_${info.id}", false)
                info.isLike = encode
            }
        }
        if (pageNumber == 1) {
            adapter.submitList(onData)
        } else {
            if (onData != null) {
                adapter.addAll(onData)
            }
        }
        // Ten items count as a full page: 10 or more leaves the footer able to load more, while
        // fewer marks the end; for example, 7 items on page 3 stops paging, and a null result also
        // ends it.
        if (onData != null && onData.size >= 10) {
            helper.trailingLoadState = LoadState.NotLoading(false)
        } else {
            helper.trailingLoadState = LoadState.NotLoading(true)
        }
    }

    /**
     * Errors show only in the footer, whose retry goes through onFailRetry.
     */
    override fun showError(t: Throwable) {
        helper.trailingLoadState = LoadState.Error(t)
    }

    /**
     * The subscription is sticky, so a message-count update posted before registration is still
     * delivered; it reruns onResume to update the badge.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: UserMessageResponse.Data) {
        onResume()
    }

    override fun getContentView(): NewCircleListFragmentLayoutBinding {
        return NewCircleListFragmentLayoutBinding.inflate(layoutInflater)
    }

    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
        val userMessageNumber = LoginTokenBean.getInstance().userMessageNumber

        if (null != userMessageNumber) {
            // The badge shows when comments plus likes is positive; for example, 0 comments and 2
            // likes gives 2 and shows it. With no count object, the badge keeps its current
            // visibility.
            val i = userMessageNumber.commentNum + userMessageNumber.laudNum
            if (i > 0) {
                binding?.systemNumber?.visibility = View.VISIBLE
            } else {
                binding?.systemNumber?.visibility = View.GONE
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCircleInfoEvent(event: CircleInfoEvent) {
        // The event's position is checked against the adapter count before use, so -1 or a
        // position past the end is ignored.
        if (event.position > -1 && event.position < adapter.itemCount) {
            val item = adapter.getItem(event.position)
            if (item != null) {
                // Marks the row liked and adds one to its count without a request or local
                // persistence, then redraws only that row.
                item.isLike = true
                item.laudRealNum = item.laudRealNum + 1
                adapter.notifyItemChanged(event.position)
            }
        }
    }

    /**
     * Handles the chosen sheet entry for a post: index 0 opens the report dialog, and any other
     * index blocks the author.
     */
    private fun onSheetItemSelected(
        item: MomentInfo, position: Int,
        listAdapter: CircleListAdapter,
        dialog: QMUIBottomSheet?,
        itemView: View?,
        i: Int,
        s: String?
    ) {
        // The sheet is closed first in both branches.
        dialog?.dismiss()
        if (i == 0) {
            ReportPostDialog(baseViewActivity, this)
                .setCountry(item?.country)
                .setLanguage(item?.language)
                .setDynamicId(item.id)
                .setName(item.name)
                .setSex(item?.sex)
                .setImpeachTalkId(item.talkId)
                .setListener(object : BannedDialog.OnPositiveClick {
                    override fun onPositiveClick(input: String) {
                        // Removal uses the position captured when the sheet opened, guarded only
                        // against it falling past the end of the list.
                        if (position >= listAdapter.items.size) return
                        listAdapter.removeAt(position)
                    }

                    override fun onNumberCode(input: String) {

                    }
                }).show()
        } else {// 拉黑
            // The block request body carries the author as black_talk_id, the current user as
            // talkId and type "2".
            val map = mutableMapOf(
                "black_talk_id" to item.talkId,
                "talkId" to LoginTokenBean.getInstance().talkId,
                "type" to "2"
            )
            getHomeApi().saveBlackList(map).compose(getDefaultTransformer())
                .subscribe(object : BaseHttpErrorHandleSubscriber<Any?>(
                    getRxError(), this@NewCircleListFragment
                ) {
                    override fun onSuccess(data: Any?) {
                        // Removes the blocked user's post at its current position in the list.
                        val index = listAdapter.items.indexOfFirst { it === item }
                        // If the post is no longer in the list, indexOfFirst gives -1 and nothing
                        // is removed.
                        if (index >= 0) listAdapter.removeAt(index)
                    }
                })
        }
    }

    /**
     * Slides the post button up from one view height below its resting place back to its normal
     * position.
     */
    @SuppressLint("ObjectAnimatorBinding")
    private fun onInObjectAnimator() {
        binding.pushImage.visibility = View.VISIBLE
        val animator: ObjectAnimator = ObjectAnimator.ofFloat(
            binding.pushImage,
            View.TRANSLATION_Y,
            binding.pushImage.height.toFloat(),
            0f
        ) // 从底部进入
        animator.setDuration(200)
        animator.start()
        // The end listener only calls through to super and adds no behaviour.
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
            }
        })
    }

}
