/*
 * Home screen fragment that shows a paged user list, a top bar that slides away while scrolling, a
 * row of "exposure" avatars that pulse in turn and reload every 30 seconds, an avatar-rejected
 * banner and a one-time filter guide overlay. initData asks the presenter for both data sets, and
 * the presenter hands results back through setDataList and setExposureDataList. The scroll
 * listener, the list's touch listener and ontranslationY share isDown and isUp to decide when the
 * bar hides and returns. Spacer adapters placed before the list keep the first rows clear of the
 * overlaid bar. controlSubject gates the 30-second poll: pause and avatar presses push false,
 * resume and release push true.
 */
package com.mp.imarry.main.home

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Intent
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.base.BaseLazyLoadFragment
import com.jess.arms.bean.LoginTokenBean
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.EventBusManager
import com.jess.arms.utils.ARouterUtils
import com.jess.arms.utils.LogUtils
import com.mp.imarry.bean.EliteUserResponse
import com.mp.imarry.bean.event.SearchEventBus
import com.mp.imarry.bean.event.UserHomeButtonEvent
import com.mp.imarry.bean.event.UserStatusEventBus
import com.mp.imarry.bean.home.HomeResponse
import com.mp.imarry.image.ImageLoader
import com.mp.imarry.main.R
import com.mp.imarry.main.databinding.NewHomeFragmentBinding
import com.mp.imarry.main.di.component.DaggerHomeActivityComponent
import com.mp.imarry.main.home.adapter.CustomLoadMoreAdapter
import com.mp.imarry.main.home.adapter.HomeUserEmptyAdapter
import com.mp.imarry.main.home.adapter.NewHomeFragmentAdapter
import com.mp.imarry.main.home.presenter.HomeActrivityPresenter
import com.mp.imarry.main.home.view.HomeActrivityContract
import com.mp.imarry.utils.MmkvUtils
import com.mp.imarry.widget.decoration.DividerItemDecoration
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NewHomeFragment : BaseLazyLoadFragment<NewHomeFragmentBinding, HomeActrivityPresenter>(),
    HomeActrivityContract.View, View.OnTouchListener {

    /**
     * Running total of upward scroll (negative dy) since the last downward step above 10 px. For
     * example, three steps of -80 give -240, which passes the -200 threshold and brings the bar
     * back.
     */
    private var moveDy: Int = 0
    /**
     * Set when the finger is lifted or the list goes idle, and cleared by other touch actions and
     * when a show animation ends; the hide animation checks it on completion.
     */
    var isUp: Boolean = false
    /**
     * True once the hide animation has finished, meaning the top bar sits off screen.
     */
    var isDown: Boolean = false
    /**
     * Set after the top-bar spacer is inserted, so the guard in the post block can skip a second
     * insertion.
     */
    private var isAddTopBarAdapter = false
    /**
     * Measured top bar height plus the status bar height; stays 0 until the post in initView runs.
     */
    private var topViewHeight = 0
    /**
     * Banner height plus 10dp while the rejected banner shows, and 0 otherwise; a non-zero value
     * also means the banner spacer is in the helper.
     */
    private var headStatusHeight = 0
    private var filterGuideOverlay: View? = null
    /**
     * Rows carry their own state view and open the user home screen through an implicit intent.
     * The intent carries the talkId and the thumbnail URL, falling back to the full portrait when
     * the thumbnail is empty. The tapped view is shared in the transition under the name given in
     * the Pair.
     */
    private val declarationAdapter by lazy {
        NewHomeFragmentAdapter(baseViewActivity).apply {
            isStateViewEnable = true
            setOnDebouncedItemClick { _, view, position ->
                getItem(position)?.let { homeListBean ->
                    val intent = Intent("com.obtara.USER_HOME").apply {
                        putExtra("othersTalkId", homeListBean.talkId)
                        putExtra(
                            "imageUrl",
                            if (TextUtils.isEmpty(homeListBean.headPortraitThumb)) homeListBean.headPortrait else homeListBean.headPortraitThumb
                        )
                    }
                    val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                        baseViewActivity,
                        Pair(view, "detail:header:image") // 使用特定命名的视图
                    )
                    ActivityCompat.startActivity(baseViewActivity, intent, options.toBundle())
                }
            }
        }
    }

    /**
     * Wraps the list adapter with a trailing load-more footer. onLoad asks for the next page
     * (false means append). isAllowLoading always allows loading, so paging stops only through
     * trailingLoadState, which setDataList sets.
     */
    private val helper by lazy {
        QuickAdapterHelper.Builder(declarationAdapter)
            .setTrailingLoadStateAdapter(
                CustomLoadMoreAdapter().apply {
                    setOnLoadMoreListener(object : TrailingLoadStateAdapter.OnTrailingListener {
                        override fun onLoad() {
                            mPresenter?.queryHomePages(false)
                        }

                        override fun isAllowLoading(): Boolean {
                            return true
                        }

                        override fun onFailRetry() {
                        }
                    })
                }
            )
            .build()
    }

    // 头像被驳回须知的 Adapter
    private val avatarRejectedBannerAdapter: HomeUserEmptyAdapter by lazy {
        // Spacer sized to the banner; being lazy, it takes headStatusHeight at its first access,
        // which happens inside the banner's post once that height is measured.
        HomeUserEmptyAdapter(
            View(baseViewActivity).apply {
                layoutParams = ViewGroup.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    headStatusHeight
                )
            }
        )
    }

    /**
     * Builds the Dagger component with this fragment as the contract view and injects it.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        super.setupFragmentComponent(appComponent)
        DaggerHomeActivityComponent.builder().view(this).appComponent(appComponent).build()
            .inject(this@NewHomeFragment)
    }

    /**
     * Side length of each exposure avatar, 25dp in pixels.
     */
    private val width by lazy {
        QMUIDisplayHelper.dp2px(baseViewActivity, 25)
    }

    override fun initView() {
        // ImmersionBar sets dark status bar icons and fits the top bar under the status bar.
        ImmersionBar.with(baseViewActivity)
            .statusBarDarkFont(true)
            .titleBar(binding.topBarLayout)
            .init()
        binding.recycler.layoutManager =
            LinearLayoutManager(baseViewActivity)
        // The helper's concatenated adapter puts the spacers, the user rows and the load-more
        // footer in one list.
        binding.recycler.adapter = helper.adapter
        binding.recycler.addItemDecoration(
            DividerItemDecoration(
                baseViewActivity,
                1,
                4,
                false
            )
        )
        // The header closes after 300 ms whatever the request returns, and page one is reloaded
        // with refresh=true so the list is replaced.
        binding.smartRefreshLayout.setOnRefreshListener {
            binding.smartRefreshLayout.finishRefresh(300)
            mPresenter?.queryHomePages(true)
        }
        // Paging is left to the trailing footer adapter, so the refresh layout's own load-more
        // stays off.
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.homeLamp.setOnClickListener {
            ARouterUtils.getInstance().startActivity("/main/ExposureActivity")
        }
        binding.homeScreen.setOnClickListener {
            ARouterUtils.getInstance().startActivity("/main/ConditionalSearchActivity")
        }
        binding.uploadRealAvatar.setOnClickListener {
            ARouterUtils.getInstance().startActivity("/iMarry/UpdateInformationActivity")
        }
        binding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Every scroll step's dy is posted for other subscribers before the bar logic
                // runs.
                EventBusManager.getInstance().post(UserHomeButtonEvent(dy))
                if (dy < 0) {
                    moveDy += dy
                }
                // A downward step above 10 px resets the upward total and hides the bar by moving
                // it up by its full height plus the banner. The return skips the show check for
                // that step. For example, dy = 15 hides the bar, while dy = 8 falls through.
                if (dy > 10) {
                    moveDy = 0
                    if (!isDown) {
                        binding.topBarLayout.animate().translationY(-(topViewHeight + headStatusHeight).toFloat())
                            .setDuration(500)
                            .setListener(object : Animator.AnimatorListener {
                                override fun onAnimationStart(p0: Animator) {
                                }

                                // If the finger was already lifted or the list went idle while
                                // hiding, the bar is shown again at once.
                                override fun onAnimationEnd(p0: Animator) {
                                    isDown = true
                                    if (isUp) {
                                        ontranslationY()
                                    }
                                }

                                override fun onAnimationCancel(p0: Animator) {
                                }

                                override fun onAnimationRepeat(p0: Animator) {
                                }

                            }).start()
                    }
                    return
                }
                // The bar returns on a single fast upward step (dy = -25 qualifies) or on slow
                // steps that add up past -200 (for example, 41 steps of -5). It returns only if it
                // is currently hidden.
                if (dy < -20 || (moveDy < -200)) {
                    if (isDown) {
                        // The second argument marks this event as the bar coming back, unlike the
                        // plain dy events posted on every step.
                        EventBusManager.getInstance().post(UserHomeButtonEvent(dy, true))
                        binding.topBarLayout.animate().translationY(0f).setDuration(500)
                            .setListener(object : Animator.AnimatorListener {
                                override fun onAnimationStart(p0: Animator) {
                                }

                                override fun onAnimationEnd(p0: Animator) {
                                    isDown = false
                                    this@NewHomeFragment.isUp = false
                                }

                                override fun onAnimationCancel(p0: Animator) {
                                }

                                override fun onAnimationRepeat(p0: Animator) {
                                }

                            }).start()
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // When scrolling stops, the bar is brought back if it was hidden; ontranslationY
                // returns early otherwise.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isUp = true
                    ontranslationY()
                }
            }
        })

        // Lifting the finger shows a hidden bar, and any other action clears isUp. Returning false
        // lets the RecyclerView still handle the touch for scrolling.
        binding.recycler.setOnTouchListener { v, event ->
            if (event != null && event.action == MotionEvent.ACTION_UP) {
                this@NewHomeFragment.isUp = true
                LogUtils.e("------isDown：$isDown")
                if (isDown) {
                    ontranslationY()
                }
            } else {
                this@NewHomeFragment.isUp = false
            }
            false
        }
        // Runs after layout so the bar's height is known. It inserts a spacer of that height
        // before the list, so the first row starts below the overlaid bar.
        binding.topBarLayout.post {
            val statusBarHeight = ImmersionBar.getStatusBarHeight(baseViewActivity)
            topViewHeight = binding.topBarLayout.height + statusBarHeight
            if (helper.afterAdapterList.isNotEmpty() && isAddTopBarAdapter) return@post
            helper.addBeforeAdapter(HomeUserEmptyAdapter(View(baseViewActivity).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    topViewHeight
                )
            }))
            isAddTopBarAdapter = true
        }
        declarationAdapter.stateView = getEmptyDataView()
    }

    private fun getEmptyDataView(): View {
        // The throwaway FrameLayout parent only lets the inflater resolve the root's layout
        // params; attachToRoot is false, so nothing is attached.
        val callback = layoutInflater.inflate(
            com.mp.imarry.widget.R.layout.empty_layout,
            FrameLayout(baseViewActivity), false
        )
        val emptyTextView =
            callback.findViewById<TextView>(com.mp.imarry.widget.R.id.empty_text_view)
        emptyTextView.text = getString(com.mp.imarry.icon.R.string.No_Data_Available)
        return callback
    }

    /**
     * Slides a hidden bar back in. isDown is cleared before animating, so a touch release and a
     * scroll-idle arriving together start only one show animation. The event with dy 0 and the
     * flag marks the bar's return. isUp is reset when the slide finishes.
     */
    fun ontranslationY() {
        if (!isDown) return
        this@NewHomeFragment.isDown = false
        EventBusManager.getInstance().post(UserHomeButtonEvent(0, true))
        binding.topBarLayout.animate().translationY(0f).setDuration(500).setListener(object :
            Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
                isDown = false
            }

            override fun onAnimationEnd(p0: Animator) {
                this@NewHomeFragment.isUp = false
            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationRepeat(p0: Animator) {
            }

        }).start()
    }

    override fun getContentView(): NewHomeFragmentBinding {
        return NewHomeFragmentBinding.inflate(layoutInflater)
    }

    override fun onResume() {
        super.onResume()
        // Letting the gate through releases a 30-second tick that has been waiting while the
        // fragment was paused.
        controlSubject?.onNext(true)
        isOnTach = false
    }

    override fun onPause() {
        super.onPause()
        // Closes the poll gate and stops the running avatar pulse sequence. The pulses restart
        // only on the next poll tick.
        controlSubject.onNext(false)
        isOnTach = true
        disposableFromIterable?.dispose()
    }

    override fun onDestroyView() {
        // The overlay belongs to the activity, so it is hidden and the cached reference dropped; a
        // later view lookup then finds it again.
        filterGuideOverlay?.animate()?.cancel()
        filterGuideOverlay?.visibility = View.GONE
        filterGuideOverlay = null
        // clear, unlike dispose, stops the poll but leaves the composite usable for a later
        // setExposureDataList.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    override fun initData() {
        // Both first loads are refreshes; only a refresh of the exposure row starts its pulse and
        // poll cycle.
        mPresenter?.queryHomePages(true)
        mPresenter?.queryExposureHomePages(true)
    }

    override fun getTopBarTitle(): String {
        return ""
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSearchEventBus(eventBus: SearchEventBus) {
        // Handled on the main thread because it ends in list updates; the first-page reload is
        // issued after initSearch.
        mPresenter?.initSearch()
        mPresenter?.queryHomePages(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserBean(eventBus: UserStatusEventBus) {
        updateAvatarRejectedBanner(eventBus)
    }

    /**
     * A refresh replaces the list and otherwise appends. The page size is 20, so 20 rows leave
     * paging open while 12 rows mark the end. A null page also ends paging and leaves the list
     * unchanged.
     */
    override fun setDataList(homePages: MutableList<HomeResponse.HomeListBean>?, refresh: Boolean) {
        if (homePages != null) {
            if (refresh) {
                declarationAdapter.submitList(homePages)
            } else {
                declarationAdapter.addAll(homePages)
            }
            helper.trailingLoadState =
                LoadState.NotLoading(endOfPaginationReached = homePages.size < 20)
        } else {
            helper.trailingLoadState = LoadState.NotLoading(endOfPaginationReached = true)
        }
        // The filter guide is offered when an appended page is page 2, that is, after the first
        // load-more.
        if (!refresh && (mPresenter?.lastRequestedHomePage ?: 0) == 2) {
            showFilterGuideOnce()
        }
    }

    // 根据头像被驳回状态控制提示区域的显示/隐藏
    fun updateAvatarRejectedBanner(eventBus: UserStatusEventBus?) {
        // Only status 3 shows the banner; any other status, or a null event, takes the hide
        // branch.
        if (eventBus?.headStatus == 3) {
            binding.avatarRejectedBanner.visibility = View.VISIBLE
            // On the first show, the banner height is unknown until it lays out. The post measures
            // it, adds 10dp, inserts the spacer and grows the top bar to cover both. Later shows
            // only reapply the stored height.
            if (headStatusHeight == 0) {
                binding.avatarRejectedBanner.post {
                    headStatusHeight = binding.avatarRejectedBanner.height + QMUIDisplayHelper.dp2px(baseViewActivity, 10)
                    helper.addBeforeAdapter(avatarRejectedBannerAdapter)
                    val params = binding.topBarLayout.layoutParams
                    params.height = topViewHeight + headStatusHeight
                    binding.topBarLayout.layoutParams = params
                }
            } else {
                val layoutParams = binding.topBarLayout.layoutParams
                layoutParams.height = topViewHeight + headStatusHeight
                binding.topBarLayout.layoutParams = layoutParams
            }
        } else {
            binding.avatarRejectedBanner.visibility = View.GONE
            // The spacer is removed only if a non-zero height shows it was added; the reset then
            // keeps later shows on the measuring path.
            if (headStatusHeight != 0) helper.removeAdapter(avatarRejectedBannerAdapter)
            headStatusHeight = 0
            val layoutParams = binding.topBarLayout.layoutParams
            layoutParams.height = topViewHeight
            binding.topBarLayout.layoutParams = layoutParams
        }
    }

    private fun filterGuideStorageKey(): String {
        // The key includes the logged-in talkId, so each account dismisses the guide on its own.
        return "home_filter_guide_closed_v112_${LoginTokenBean.getInstance().talkId}"
    }

    /**
     * The stored flag is written only when the guide is dismissed. Until then, each second-page
     * load can show it again. The 180 ms fade runs only when the overlay is not already visible,
     * so repeated calls do not restart it.
     */
    private fun showFilterGuideOnce() {
        val closed = MmkvUtils.decodeBoolean(filterGuideStorageKey(), false)
        if (closed) return
        val overlay = obtainFilterGuideOverlay() ?: return
        if (overlay.visibility != View.VISIBLE) {
            overlay.alpha = 0f
            overlay.visibility = View.VISIBLE
            overlay.animate().alpha(1f).setDuration(180).start()
        }
    }

    /**
     * Returns the cached overlay if there is one. Otherwise it looks in the host activity for an
     * already inflated overlay, then for the stub to inflate. It returns null when detached or
     * when neither exists. The close button only dismisses; the other two buttons dismiss and open
     * the conditional search screen.
     */
    private fun obtainFilterGuideOverlay(): View? {
        filterGuideOverlay?.let { return it }
        val root = activity ?: return null
        val overlay = root.findViewById<View>(R.id.filter_guide_overlay)
            ?: root.findViewById<ViewStub>(R.id.home_filter_guide_stub)?.inflate()
            ?: return null
        overlay.findViewById<View>(R.id.close_filter_guide).setOnClickListener {
            dismissFilterGuide()
        }
        overlay.findViewById<View>(R.id.start_filter_from_guide).setOnClickListener {
            dismissFilterGuide()
            ARouterUtils.getInstance().startActivity("/main/ConditionalSearchActivity")
        }
        overlay.findViewById<View>(R.id.filter_guide_filter_highlight).setOnClickListener {
            dismissFilterGuide()
            ARouterUtils.getInstance().startActivity("/main/ConditionalSearchActivity")
        }
        filterGuideOverlay = overlay
        return overlay
    }

    private fun dismissFilterGuide() {
        // The closed flag is saved before the view check, so the guide stays closed even when no
        // overlay reference is held.
        MmkvUtils.encode(filterGuideStorageKey(), true)
        val overlay = filterGuideOverlay ?: return
        overlay.animate()?.cancel()
        overlay.visibility = View.GONE
    }

    override fun setExposureDataList(
        homePages: List<HomeResponse.HomeListBean>?,
        refresh: Boolean
    ) {
        // An empty or null result leaves the current avatars untouched.
        if (homePages.isNullOrEmpty()) return
        val childCount = binding.exposureLayout.childCount
        when (childCount) {
            // With no avatars yet, one is built per entry; only the last skips the negative margin
            // that overlaps neighbours.
            0 -> {
                homePages.forEachIndexed { index, dataBean ->
                    binding.exposureLayout.addView(
                        getExposureView(
                            dataBean,
                            index == homePages.size - 1
                        )
                    )
                }
            }

            8 -> {
                homePages.forEachIndexed { index, bean ->
                    upateExposureView(index, bean)
                }
            }

            else -> {
                // Overlapping slots get new images and extra entries are appended. For example, 5
                // avatars and 7 entries update indexes 0 to 4 and add 5 and 6, with 6 as the end.
                // With fewer entries than avatars, the surplus avatars keep their old images.
                for (index in 0 until minOf(childCount, homePages.size)) {
                    upateExposureView(index, homePages[index])
                }
                if (homePages.size > childCount) {
                    for (index in childCount until homePages.size) {
                        binding.exposureLayout.addView(
                            getExposureView(
                                homePages[index],
                                index == homePages.size - 1
                            )
                        )
                    }
                }
            }
        }
        if (refresh) {
            // concatMap delays each index by 2 s after the previous one, so avatar i pulses at
            // 2·(i+1) s. Eight avatars pulse at 2, 4, and so on up to 16 s. Any earlier sequence
            // is disposed first so two never overlap.
            val arrayList = ArrayList<Int>()
            for (index in 0 until binding.exposureLayout.childCount) {
                arrayList.add(index)
            }
            disposableFromIterable?.dispose()
            disposableFromIterable = Observable.fromIterable(arrayList).concatMap {
                Observable.just(it).delay(2, TimeUnit.SECONDS)
            }.observeOn(AndroidSchedulers.mainThread()).subscribe {
                val childAt = binding.exposureLayout.getChildAt(it)
                animateView(childAt)
            }
            // Every 30 s the tick waits on controlSubject for the next true value; as a
            // BehaviorSubject it replays the latest value, so an active screen passes at once.
            // Each tick reloads with refresh=false, which only swaps images, and replays the pulse
            // over the indexes captured at this refresh.
            compositeDisposable.add(Observable.interval(30, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread()).flatMap {
                    controlSubject.filter { it }.take(1)
                }.repeat().subscribe {
                    mPresenter?.queryExposureHomePages(false)
                    disposableFromIterable?.apply {
                        if (!isDisposed)
                            dispose()
                    }
                    disposableFromIterable = Observable.fromIterable(arrayList)
                        .concatMap {
                            Observable.just(it).delay(2, TimeUnit.SECONDS)
                        }.observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            val childAt = binding.exposureLayout.getChildAt(it)
                            animateView(childAt)
                        }
                })
        }
    }

    /**
     * One pulse: the border switches to the highlight colour, both axes scale 1 → 1.3 → 1 over 2
     * s, and the normal border returns at the end. Both animators share a duration, so the X
     * listener alone marks the end. The cast relies on children built by getExposureView.
     */
    internal fun animateView(view: View) {
        if (baseViewActivity == null) {
            return
        }
        val imageView = (view as QMUIRadiusImageView)
        if (baseViewActivity != null) {
            imageView.borderColor =
                ContextCompat.getColor(
                    baseViewActivity,
                    com.mp.imarry.icon.R.color.sliding_in_dicator_bg
                )
        }
        val animatorX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.3f, 1f)
        val animatorY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.3f, 1f)
        animatorX.duration = 2000
        animatorY.duration = 2000
        animatorX.interpolator = AccelerateDecelerateInterpolator()
        animatorY.interpolator = AccelerateDecelerateInterpolator()
        animatorX.start()
        animatorY.start()
        animatorX.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
            }

            override fun onAnimationEnd(p0: Animator) {
                if (baseViewActivity != null) {
                    imageView.borderColor =
                        ContextCompat.getColor(
                            baseViewActivity,
                            com.mp.imarry.icon.R.color.background_color
                        )
                }
            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationRepeat(p0: Animator) {
            }

        })
    }

    /**
     * Press feedback: isOpen grows the avatar to 1.3 over 1 s and leaves it there; the release
     * shrinks it back. The normal border returns only after shrinking.
     */
    private fun animateView(view: View?, isOpen: Boolean) {
        if (view == null) return
        val imageView = (view as QMUIRadiusImageView)
        imageView.borderColor =
            ContextCompat.getColor(baseViewActivity, com.mp.imarry.icon.R.color.sliding_in_dicator_bg)
        val animatorX = if (isOpen) {
            ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.3f)
        } else {
            ObjectAnimator.ofFloat(view, "scaleX", 1.3f, 1f)
        }
        val animatorY = if (isOpen) {
            ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.3f)
        } else {
            ObjectAnimator.ofFloat(view, "scaleY", 1.3f, 1f)
        }
        animatorX.duration = 1000
        animatorY.duration = 1000
        animatorX.interpolator = AccelerateDecelerateInterpolator()
        animatorY.interpolator = AccelerateDecelerateInterpolator()
        animatorX.start()
        animatorY.start()
        animatorX.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
            }

            override fun onAnimationEnd(p0: Animator) {
                if (!isOpen) {
                    imageView.borderColor =
                        ContextCompat.getColor(
                            baseViewActivity,
                            com.mp.imarry.icon.R.color.background_color
                        )
                }
            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationRepeat(p0: Animator) {
            }

        })
    }


    /**
     * Builds a 25dp oval avatar with a 1dp border. The -3dp end margin makes the avatars overlap,
     * except the last. The thumbnail is preferred over the full portrait, with a placeholder shown
     * while loading. Touches go to this fragment's onTouch.
     */
    private fun getExposureView(dataBean: HomeResponse.HomeListBean, isEnd:Boolean): ImageView {
        val imageView = QMUIRadiusImageView(baseViewActivity)
        val layoutParams = LinearLayout.LayoutParams(width, width)
        if (!isEnd) {
            layoutParams.marginEnd = QMUIDisplayHelper.dp2px(baseViewActivity, -3)
        }
        imageView.layoutParams = layoutParams
        ImageLoader.loadImage(
            imageView,
            if (TextUtils.isEmpty(dataBean.headPortraitThumb)) dataBean.headPortrait else dataBean.headPortraitThumb,
            com.mp.imarry.icon.R.mipmap.home_user_load
        )
        imageView.borderWidth = QMUIDisplayHelper.dp2px(baseViewActivity, 1)
        imageView.borderColor =
            ContextCompat.getColor(baseViewActivity, com.mp.imarry.icon.R.color.background_color)
        imageView.isOval = true
        imageView.setOnTouchListener(this)
        return imageView
    }

    /**
     * Only the image is reloaded, so size, margin and touch handling from getExposureView stay as
     * they were.
     */
    private fun upateExposureView(index: Int, dataBean: HomeResponse.HomeListBean) {
        val childAt = binding.exposureLayout.getChildAt(index)
        ImageLoader.loadImage(
            childAt as ImageView,
            if (TextUtils.isEmpty(dataBean.headPortraitThumb)) dataBean.headPortrait else dataBean.headPortraitThumb,
            com.mp.imarry.icon.R.mipmap.home_user_load
        )
    }

    /**
     * Set true while an avatar is held or the fragment is paused, and false on release and on
     * resume.
     */
    private var isOnTach = false


    /**
     * The pulse sequence currently running. It is disposed on pause, on avatar press and before
     * any new sequence starts.
     */
    private var disposableFromIterable: Disposable? = null
    /**
     * Starts true so the first poll tick passes without waiting for a resume.
     */
    private val controlSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(true)
    /**
     * Holds the 30-second poll subscription and is cleared in onDestroyView.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Pressing an avatar closes the poll gate, enlarges it and stops the pulses. Releasing it
     * shrinks it, reopens the gate and opens the exposure screen. Returning true consumes every
     * event, so the avatars receive no separate click handling.
     */
    override fun onTouch(child: View?, event: MotionEvent?): Boolean {
        if (event == null || child == null) return true
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                controlSubject?.onNext(false)
                animateView(child, true)
                isOnTach = true
                disposableFromIterable?.dispose()
            }

            MotionEvent.ACTION_UP -> {
                animateView(child, false)
                controlSubject?.onNext(true)
                isOnTach = false
                ARouterUtils.getInstance().startActivity("/main/ExposureActivity")
            }
        }
        return true
    }

    override fun showEliteUserBean(data: MutableList<EliteUserResponse>) {
    }
}
