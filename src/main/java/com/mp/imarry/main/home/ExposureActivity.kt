/*
 * Shows a feed of profile cards laid out along an on-screen arc and a floating copy of the user's
 * own avatar. The feed auto-scrolls on a Handler loop every 150 ms, stops while a finger is down,
 * and restarts 3 s after release. Tapping a card opens that user's home screen with a
 * shared-element transition. The exposure status decides the rest: if the exposure time is still
 * ahead, the avatar is hidden and the visitor list is shown; otherwise the avatar drifts along
 * chained random cubic curves near the bottom of the screen. Both lists are paged: the visitor
 * list loads earlier pages at its top, and the feed follows a page number plus weight cursor that
 * the isHttp flag guards.
 */
package com.mp.imarry.main.home

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Path
import android.graphics.PathMeasure
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView

import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.leading.LeadingLoadStateAdapter
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.jess.arms.base.BaseViewActivity
import com.jess.arms.bean.LoginTokenBean
import com.mp.imarry.bean.LoginRequestBean
import com.mp.imarry.bean.ProductList
import com.mp.imarry.bean.UserLikeLoves
import com.mp.imarry.bean.home.HomeResponse
import com.mp.imarry.image.ImageLoader
import com.mp.imarry.main.R
import com.mp.imarry.main.adapter.PathAdapter
import com.mp.imarry.main.adapter.VisitorAdapter
import com.mp.imarry.main.api.getHomeApi
import com.mp.imarry.main.api.getRxError
import com.mp.imarry.main.databinding.HomeFragmentBinding
import com.mp.imarry.main.dialog.ExxposureDialog
import com.mp.imarry.widget.path.PathLayoutManager
import com.qmuiteam.qmui.util.QMUIDisplayHelper

import java.math.BigDecimal
import java.util.Date

import kotlin.random.Random

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ExposureActivity : BaseViewActivity<HomeFragmentBinding>() {


    /**
     * The base activity inflates this binding, and every view used below (recycler, avatarLayout,
     * bottomLayout, visitorRecycler, ivScale) comes from it.
     */
    override fun getContentView(): HomeFragmentBinding {
        return HomeFragmentBinding.inflate(layoutInflater)
    }

    /**
     * Auto-scroll period in ms, and also the delay before the first tick once the arc path is set.
     */
    private val time = 150L
    /**
     * startx and starty hold the avatar's current position and the start point of the next curve;
     * starty equal to 0 means the avatar has not been placed yet.
     */
    private var startx = 0f
    private var starty = 0f
    /**
     * Set when the path animation is cancelled, so onAnimationEnd does not chain a new curve;
     * onResume clears it and starts a fresh curve from the stored position.
     */
    var isCancle = false
    /**
     * End point of the current curve, copied into startx and starty when a run finishes normally.
     */
    private var endx = 100f
    private  var endy = 100f
   private var  pathLength = 0f  //视图从起点到终点的路径长度
   private var pathMeasure: PathMeasure?= null
   private var path: Path? =null
    /**
     * Running rotation angle of ivScale, used as the start value of the next rotation animation.
     */
    private var values = 0f
    var animator: ValueAnimator? = null
    private var screenWidth = 0
    private var rotationAnimator: ObjectAnimator? = null
    private var handAnimatorSet: AnimatorSet? = null
    /**
     * screenHeight is a 120dp band and screenHeight1 the screen height; curve y values come from
     * [screenHeight1 - screenHeight, screenHeight1), for example 1640 to 1999 on a 2000px screen
     * at 3x density.
     */
    var screenHeight = 0
    var screenHeight1 = 0
    var random: Random? = null
    private var isFastStart =true
    /**
     * True while a finger is down on the feed; the runnable neither scrolls nor re-posts itself
     * while this is set.
     */
    var isTouch = false
    private var isonActionUp = true
    /**
     * Cancelling the path animation triggers onAnimationCancel, which sets isCancle, so onResume
     * later draws a new curve instead of leaving the avatar idle.
     */
    override fun onPause() {
        super.onPause()
        animator?.cancel()
        animator?.clone()
        handler.removeCallbacks(runnable) // 移除标识为runnable的待执行任务
    }
    /**
     * Auto-scroll is re-armed only after initView has cleared isFastStart.
     */
    override fun onResume() {
        super.onResume()
        isonActionUp = true
        if(isCancle) {
            isCancle = false
            createPath()
        }
        if(!isFastStart) {
            handler.removeCallbacks(runnable) // 移除标识为runnable的待执行任务
            handler.postDelayed(runnable, 3000)
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        isFastStart =false
        ImmersionBar.with(getBaseViewActivity())
            .statusBarDarkFont(true)
            .titleBar(binding.topBarLayout)
            .init()
        // The layout manager starts with no path and items 100dp apart; the real arc is supplied
        // once the constraint layout has its size.
        mPathLayoutManager = PathLayoutManager(null,QMUIDisplayHelper.dp2px(this@ExposureActivity,100),binding.recycler)
        mPathLayoutManager!!.setItemScaleRatio(0.5f,0f,1f,0.5f,0.5f,1f)
        mPathLayoutManager!!.setItemDirectionFixed(true)
        mPathLayoutManager!!.setScrollMode(2)
        mPathLayoutManager!!.setOrientation(1)
        mPathLayoutManager!!.setFlingEnable(true)
        binding.recycler.layoutManager =mPathLayoutManager
        binding.recycler.addOnScrollListener(onScrollListener)
        // Returning false leaves scrolling and flinging to the RecyclerView; this listener only
        // tracks touch state and re-arms auto-scroll 3 s after release.
        binding.recycler.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN ->
                   isTouch =true
                MotionEvent.ACTION_UP ->{
                    isTouch =false
                    handler.removeCallbacks(runnable) // 移除标识为runnable的待执行任务
                    handler.postDelayed(runnable, 3000)
                }
            }
            false
        }
        binding.recycler.adapter = homeAdapter
        // The gesture detector reads events in onInterceptTouchEvent but never intercepts, so
        // drags still reach the RecyclerView and only single taps act.
        binding.recycler.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            private val mGestureDetector =GestureDetector(binding.recycler.context,object :
            GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    // The child under the tap must contain user_icon, which becomes the shared
                    // element; auto-scroll stays stopped until the next release or resume.
                    val child = binding.recycler.findChildViewUnder(e.x, e.y)
                    if (child != null) {
                        val view:View =child.findViewById(R.id.user_icon)
                        scrollToCenter(view,binding.recycler.getChildAdapterPosition(child))
            handler.removeCallbacks(runnable)
                    }
                    return true
                }
            })
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                mGestureDetector.onTouchEvent(e)
                return false
            }
            override fun onTouchEvent(rv:RecyclerView, motionEvent:MotionEvent) {
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            }
        })
        ImageLoader.loadImage(
            binding.avatarImage,
            LoginTokenBean.getInstance().userBean?.newHeadPortraitThumb)
        // Tapping the floating avatar loads the product list and opens the exposure dialog with
        // its prices.
        binding.avatarLayout.setOnClickListener {
            getHomeApi().queryProductList()
                .compose(getDefaultTransformer())
                .subscribe(object :
                    BaseHttpErrorHandleSubscriber<ProductList>(getRxError(),this@ExposureActivity,false) {
                    override fun onSuccess(productList:ProductList?) {
                        ExxposureDialog.Builder(getBaseViewActivity(),productList?.prices).show()
                    }
                })

        }
        // With a fixed seed, Random produces the same sequence of curve points each time the
        // activity is created.
        random =Random(0)
        screenWidth = QMUIDisplayHelper.getScreenWidth(getBaseViewActivity())
        binding.clostView.setOnClickListener {
            onBackPressed()
        }
        // Toggles the bottom panel between 150dp and 500dp over 500 ms; pull-to-refresh is enabled
        // only when expanding, for example a 500dp panel collapses to 150dp and refresh turns off.
        binding.top.setOnClickListener {
            if(binding.bottomLayout.height >  QMUIDisplayHelper.dp2px(getBaseViewActivity(),150)){
                binding.top.setImageResource(com.mp.imarry.icon.R.mipmap.exposure_top_icon)
                binding.smartRefreshLayout.setEnableRefresh(false)
                val animator = ValueAnimator.ofInt(binding.bottomLayout.height,
                    QMUIDisplayHelper.dp2px(getBaseViewActivity(),150))
                animator.duration = 500
                animator.addUpdateListener { valueAnimator ->
                    val value = valueAnimator.animatedValue as Int
                    val layoutParams = binding.bottomLayout.layoutParams
                    layoutParams.height = value
                    binding.bottomLayout.layoutParams = layoutParams
                }
                animator.start()

            }else {
                binding.top.setImageResource(com.mp.imarry.icon.R.mipmap.exposure_top_icon1)
                binding.smartRefreshLayout.setEnableRefresh(true)
                val animator = ValueAnimator.ofInt(binding.bottomLayout.height,
                    QMUIDisplayHelper.dp2px( getBaseViewActivity(),500))
                animator.duration = 500
                animator.addUpdateListener { valueAnimator ->
                    val value = valueAnimator.animatedValue as Int
                    val layoutParams = binding.bottomLayout.layoutParams
                    layoutParams.height = value
                    binding.bottomLayout.layoutParams = layoutParams
                }

                animator.start()
            }
        }

        // Posting defers this until after layout, so the constraint view and ivScale have real
        // sizes when the arc is built.
        binding.constraint.post{
            val width = binding.constraint.width
            val height = binding.constraint.height
            val path = getPath(width,height,binding.ivScale)
            mPathLayoutManager?.updatePath(path)
            handler.removeCallbacks(runnable) // 移除标识为runnable的待执行任务
            handler.postDelayed(runnable, time)
        }
    }

    /**
     * Order: first feed page, hand hint, visitor list wiring, then the exposure status, which
     * chooses between the floating avatar and the visitor list.
     */
    override fun initData(savedInstanceState: Bundle?) {
        queryHomePages(true)
        moveLeftRightAndUpDownAnimation(binding.handView)
        initVisitorRecycler()
        getExposureData()
    }

    /**
     * Loads visitor page pageNumger, shows the panel with the total count, and hands the page to
     * recyclerLoad.
     */
    private fun queryVisitantList() {
        getHomeApi().queryVisitantList(pageNumger)
            .compose(getDefaultTransformer())
            .subscribe(object :
                BaseHttpErrorHandleSubscriber<UserLikeLoves>(getRxError(),this@ExposureActivity,false) {
                override fun onSuccess(data: UserLikeLoves?) {
                    binding.bottomLayout.visibility = View.VISIBLE
                    binding.bottomNumber.text = getString(com.mp.imarry.icon.R.string.browse, data?.total)
                    data?.apply {
                        recyclerLoad(visitants)
                    }

                }
            })
    }

    /**
     * Each page is reversed before use; page 1 replaces the list and later pages are inserted at
     * index 0, above what is already shown; fewer than 10 items marks the end, so a second page of
     * 7 items is prepended and stops further leading loads.
     */
    fun recyclerLoad(visitants: MutableList<UserLikeLoves.Data>? ){
        visitants?.reverse()
        if (pageNumger == 1) {//首页
            if (visitants != null && visitants.isNotEmpty()) {
                binding.bottomLayout.visibility = View.VISIBLE
                visitorAdapter.submitList(visitants)
                if (visitants.size < 10) {
                    helper.leadingLoadState = LoadState.NotLoading(endOfPaginationReached = true)
                } else {
                    helper.leadingLoadState = LoadState.NotLoading(endOfPaginationReached = false)
                }
                // Page 1 opens scrolled to its last row, which after reversing is the first item
                // the server returned.
                binding.visitorRecycler.scrollToPosition(visitorAdapter.itemCount - 1)
            } else
                binding.bottomLayout.visibility = View.GONE

        } else {//非首页
            // A null page adds nothing but still counts as size 0, which ends pagination.
            visitants?.let { visitorAdapter.addAll(0, it) }
            if ((visitants?.size ?: 0) < 10) {
                helper.leadingLoadState = LoadState.NotLoading(endOfPaginationReached = true)
            } else {
                helper.leadingLoadState = LoadState.NotLoading(endOfPaginationReached = false)
            }

        }
    }
    /**
     * If exposureTime (epoch ms) is later than now, exposure is active: the avatar is hidden and
     * visitors are loaded; otherwise, or on error, the floating avatar starts.
     */
    private fun getExposureData() {
        getHomeApi().getExposureData()
            .compose(getDefaultTransformer())
            .subscribe(object : BaseHttpErrorHandleSubscriber<UserLikeLoves>(getRxError(),this@ExposureActivity) {

                override fun onSuccess(data: UserLikeLoves?) {
                    if( data?.exposureData!= null && data?.exposureData!!.exposureTime > Date().time){
                        binding.avatarLayout.visibility =View.GONE
                        queryVisitantList()

                    }else{
                        binding.avatarLayout.visibility = View.VISIBLE
                        isCancle = false
                        // The band height and screen height must be set before createPath, which
                        // draws its random y values from them.
                        screenHeight = BigDecimal(QMUIDisplayHelper.dp2px(getBaseViewActivity(),120).toDouble()).toInt()
                        screenHeight1 = QMUIDisplayHelper.getScreenHeight(getBaseViewActivity())
                        // On the first placement the avatar starts at x = 0 with a random y in the
                        // band; later calls continue from its stored position.
                        if(starty ==0f){
                            startx = 0f
                            if(random==null){
                                random =Random(0)
                            }
                            starty = random!!.nextInt(screenHeight1 - screenHeight, screenHeight1).toFloat()
                        }
                        createPath()
                    }
                }
                // A failed request takes the same path as no active exposure, so the avatar still
                // appears.
                override fun onError(t: Throwable) {
                    super.onError(t)
                    binding.avatarLayout.visibility = View.VISIBLE
                        isCancle = false
                        screenHeight = BigDecimal(QMUIDisplayHelper.dp2px(getBaseViewActivity(),120).toDouble()).toInt()
                        screenHeight1 = QMUIDisplayHelper.getScreenHeight(getBaseViewActivity())
                        if(starty ==0f){
                            startx = 0f
                            if(random==null){
                                random =Random(0)
                            }
                            starty = random!!.nextInt(screenHeight1 - screenHeight, screenHeight1).toFloat()
                        }
                        createPath()
                }
            })
    }

    //访客列表
    private fun initVisitorRecycler() {
        // The helper's adapter wraps visitorAdapter with a leading load-state row; refresh reloads
        // page 1, and load-more is off because earlier pages come through the leading loader.
        binding.visitorRecycler.layoutManager = LinearLayoutManager(this)
        binding.visitorRecycler.adapter = helper.adapter
        binding.smartRefreshLayout.setOnRefreshListener {
            binding.smartRefreshLayout.finishRefresh(500)
            pageNumger = 1
            queryVisitantList()
        }
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.smartRefreshLayout.setEnableRefresh(false)
    }

    /**
     * Selecting an item within the last 7 loads the next feed page; with 40 items, index 33
     * triggers it because 33 >= 40 - 7.
     */
    private val homeAdapter: PathAdapter by lazy {
        PathAdapter(getBaseViewActivity(),null).apply {
            setPathOnItemClickInterface(object :
                PathAdapter.PathOnItemClickInterface {
                override fun selectIndex(index: Int) {
                    if (index>=this@apply.data.size-7) {
                        queryHomePages(false)
                    }
                }
            })
        }
    }
    private val visitorAdapter: VisitorAdapter by lazy {
        VisitorAdapter().apply {
            // Opens the user home screen through an implicit intent action, passing talkId and the
            // portrait URL and animating the tapped view as "detail:header:image".
            this.setOnItemClickListener { _, view, position ->
                getItem(position)?.run {
                    val intent = Intent("com.obtara.USER_HOME")
                    intent.putExtra("othersTalkId",this.talkId)
                    intent.putExtra("imageUrl", if (TextUtils.isEmpty(this.headPortrait))this.headPortrait else this.headPortrait)
                    val activityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(getBaseViewActivity(),Pair<View,String>(view,"detail:header:image"))
                    ActivityCompat.startActivity(getBaseViewActivity(),intent,activityOptions.toBundle())
                }
            }
        }

    }
    /**
     * 1-based visitor page number; refresh resets it and the leading loader increments it.
     */
    var pageNumger =1
    /**
     * Scrolling to the top of the visitor list calls onLoad; isAllowLoading is always true, so
     * endOfPaginationReached, set in recyclerLoad, is what stops loading.
     */
    private val helper: QuickAdapterHelper by lazy {
        QuickAdapterHelper.Builder(visitorAdapter)
            .setLeadingLoadStateAdapter(object : LeadingLoadStateAdapter.OnLeadingListener {
                override fun isAllowLoading(): Boolean = true

                override fun onLoad() {
                    pageNumger++
                    queryVisitantList()
                }
            })
            .build()
    }


    var isHttp = false

    /**
     * pageNum and statisticalWeight form the feed cursor; the weight is the smallest weight from
     * the last page and is sent with the next request.
     */
    var  pageNum = 1
    var  statisticalWeight = 0L
    /**
     * A refresh resets only the weight cursor, while a load-more increments pageNum first; results
     * are always appended through setDataList.
     */
    fun  queryHomePages(isRef:Boolean) {
        // isHttp stops overlapping page requests. It is cleared in onComplete or onError.
        if(isHttp){
            return
        }
        isHttp=true
        if(isRef){
            statisticalWeight = 0L
        }else{
            pageNum++
        }
        getHomeApi().queryExposureHomePages(pageNum, statisticalWeight = statisticalWeight, sex = LoginTokenBean.getInstance().userBean?.sex)
            .compose(getDefaultTransformer())
            .subscribe(object : BaseHttpErrorHandleSubscriber<HomeResponse>(getRxError(), this@ExposureActivity, pageNum==1) {
                override fun onSuccess(t: HomeResponse?) {
                    // A missing or short page (under 20 items) resets pageNum to 1, so the next
                    // load-more requests page 2 with the new weight.
                    if (t == null || t!!.homePages == null || t!!.homePages!!.size < 20) {
                        pageNum = 1
                    }
                    t?.run {
                        t!!.homePages?.run {
                            // An empty page gives a weight of 0, the same value a refresh sends.
                            statisticalWeight = getMinWeight(this,isRef)
                        }
                    }
                    setDataList(t?.homePages,isRef)
                }
                override fun onComplete() {
                    super.onComplete()
                    isHttp = false
                }
                override fun onError(t: Throwable) {
                    super.onError(t)
                    isHttp = false
                }
            })
    }
    /**
     * Appends a non-null page to the feed adapter; null pages are ignored.
     */
    fun setDataList(it: MutableList<HomeResponse.HomeListBean>?,isRef: Boolean) {
        if(it!=null){
            homeAdapter.addData(it)
        }
    }

    /**
     * Builds a cubic curve from (startx, starty) to a random end point, with both control points
     * random in x across the screen width and in y within the band; nextInt(from, until) needs the
     * band height above 0, and random and both heights must already be set.
     */
    fun createPath() {
        path = Path()
        path!!.moveTo(startx, starty)
        endx =random!!.nextInt(screenWidth).toFloat()
        endy = random!!.nextInt(screenHeight1 - screenHeight, screenHeight1).toFloat()
        path!!.cubicTo(random!!.nextInt(screenWidth).toFloat(), random!!.nextInt(screenHeight1 - screenHeight, screenHeight1).toFloat(), random!!.nextInt(screenWidth).toFloat(), random!!.nextInt(screenHeight1 - screenHeight, screenHeight1).toFloat(),endx,endy)
        pathMeasure = PathMeasure(path, false)
        pathLength = pathMeasure!!.length
        startPathAnimation()
    }

    override fun onDestroy() {
        super.onDestroy()
        animator?.clone()
        rotationAnimator?.clone()
        handAnimatorSet?.cancel()
    }

    /**
     * Animates the distance from 0 to pathLength linearly over 3 s, so longer curves move faster;
     * each frame centres the avatar on the point given by getPosTan.
     */
    private fun startPathAnimation() {
        animator = ValueAnimator.ofFloat(0f, pathLength)
        animator?.duration =  3000
        animator?.interpolator = LinearInterpolator()
        animator?.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            private val pos = FloatArray(2)
            private val tan = FloatArray(2)
            override fun onAnimationUpdate(animation: ValueAnimator) {
                val distance = animation.animatedValue as Float
                pathMeasure!!.getPosTan(distance, pos, tan)

                // startx and starty follow the live position, so a cancelled run restarts from
                // where the avatar stopped.
                startx = (pos[0]-binding.avatarLayout.width/2)
                starty = (pos[1]-binding.avatarLayout.height/2)
                binding.avatarLayout.x = startx
                binding.avatarLayout.y = starty
            }




        })
        animator?.addListener(object :AnimatorListenerAdapter(){
            // On Android, a cancel calls onAnimationCancel and then onAnimationEnd; because
            // isCancle is set first, a cancelled run does not chain a new curve.
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                if(!isCancle){
                    startx =endx
                    starty = endy
                    createPath()
                }
            }

            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                isCancle = true
            }
        })
        animator?.start()
    }

    /**
     * Hand hint: moves 20px right and 20px up and back every 800 ms, forever; the set is kept so
     * onDestroy can cancel it.
     */
    private fun moveLeftRightAndUpDownAnimation(view: View) {
        val animatorX = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0f,  20f,0f)
        animatorX.interpolator = LinearInterpolator()
        animatorX.repeatCount = ObjectAnimator.INFINITE
        val animatorY = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f,  -20f,0f)
        animatorY.interpolator = LinearInterpolator()
        animatorY.repeatCount = ObjectAnimator.INFINITE
        val animatorSet= AnimatorSet()
        handAnimatorSet = animatorSet
        animatorSet.playTogether(animatorX, animatorY)
        animatorSet.duration =  800
        animatorSet.interpolator = LinearInterpolator()
        animatorSet.start()
    }

    private var mPathLayoutManager: PathLayoutManager?=null
    /**
     * Each scroll event turns ivScale by dy/6 degrees, with the sign flipped while flinging;
     * dragging with dy = 12 adds -2 degrees.
     */
    private val onScrollListener by lazy {
        object: RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if(mPathLayoutManager?.isFlinging?:false){
                    setRotate(binding.ivScale,(dy.toFloat()/6))
                }else{
                    setRotate(binding.ivScale,-(dy.toFloat()/6))
                }
            }
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Clears a touch flag left set when scrolling settles, so the runnable scrolls
                // again the next time it is posted.
                if(newState ==RecyclerView.SCROLL_STATE_IDLE &&isTouch) {
                    isTouch =false
                }
            }
        }
    }

    /**
     * Builds a 220-degree arc starting at 70 degrees, clockwise from the positive x axis as in
     * Android; the oval's right edge is width + radius, so part of the circle lies past the screen
     * edge, and its top is raised by the top bar and half the action bar height.
     */
    private fun getPath(width: Int, height: Int,imageView: ImageView): Path {
        val dp2px = QMUIDisplayHelper.dp2px(this@ExposureActivity,80)
        val dp22px = QMUIDisplayHelper.dp2px(this@ExposureActivity,150)
        val conversionValue = QMUIDisplayHelper.dp2px(this@ExposureActivity,10)
        val conversionValue1 = QMUIDisplayHelper.dp2px(this@ExposureActivity,15)

        // 先定义圆心Y
        val radius = imageView.width / 2f

        val centerY: Float = (height / 2).toFloat()

        val path = Path()

        path.addArc(
            width - radius - (dp22px / 2) + conversionValue,
            centerY - radius - (dp2px / 2) - conversionValue - binding.topBarLayout.height- QMUIDisplayHelper.getActionBarHeight(this@ExposureActivity)/2,
            width + radius ,

            centerY + radius -(dp2px / 2) + conversionValue1 - (dp22px / 2),
            70f,
            220f
        )

        return path
    }
    /**
     * Adds dy to the running angle and animates from the old total to the new one in 10 ms, for
     * example 5 to 3 for dy = -2; the single animator stays bound to the first view passed.
     */
    fun setRotate(view: View, dy: Float){
        if(rotationAnimator==null)
            rotationAnimator = ObjectAnimator.ofFloat(view, "rotation", 0f,10f)
        val floatValues = values+dy
        rotationAnimator?.setDuration(10)
        rotationAnimator?.setFloatValues(values,floatValues)
        rotationAnimator?.start()
        values = floatValues

    }
    /**
     * Created during field initialisation, so it uses the main thread's looper.
     */
    val handler =Handler()
    /**
     * Each tick scrolls by scrollX + 10 and scrollY + 10 pixels and re-posts itself after time ms;
     * a tick that sees isTouch ends the chain until something posts it again.
     */
    val runnable = object: Runnable {
        override fun run() {
            if(!isTouch) {
                binding.recycler.smoothScrollBy(binding.recycler.scrollX + 10, binding.recycler.scrollY + 10)
                handler.postDelayed(this, time)
            }
        }
    }

    /**
     * Returns the smallest weight, treating 0 as "unset"; [30, 10, 20] gives 10, and an empty list
     * gives 0.
     */
    fun getMinWeight(datas:List<HomeResponse.HomeListBean>,isAnchor: Boolean):Long{
        var minWeight =0L;
        for (data in datas) {
            if(minWeight==0L||minWeight> data.statisticalWeight){
                minWeight = data.statisticalWeight
            }
        }
        return minWeight;
    }
    /**
     * Puts the screen into the same state as an active exposure: the curve animation is cancelled,
     * which sets isCancle, the avatar is hidden and visitors are loaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginRequestEventBus(model: LoginRequestBean) {
        animator?.cancel()
        animator?.clone()
        binding.avatarLayout.visibility =View.GONE
        queryVisitantList()
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNoticeEvent(like: UserLikeLoves.Data) {
        like.isNew = true
        visitorAdapter.add(like)
    }

     /**
      * Opens the tapped feed item's user home screen; the position is reduced modulo the data
      * size, so with 20 items position 23 maps to item 3.
      */
     fun scrollToCenter(view: View, position: Int) {
         val position1: HomeResponse.HomeListBean? =
             homeAdapter.data.get(position % homeAdapter.data.size)
         position1?.run {
             val intent = Intent("com.obtara.USER_HOME")
             intent.putExtra("othersTalkId", this.talkId)
             intent.putExtra(
                 "imageUrl",
                 if (TextUtils.isEmpty(this.headPortrait)) this.headPortrait else this.headPortrait
             )
             val activityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(
                 getBaseViewActivity(),
                 Pair<View, String>(view, "detail:header:image")
             )
             ActivityCompat.startActivity(getBaseViewActivity(), intent, activityOptions.toBundle())
         }
     }
}
