/*
 * Shows one user's profile page as a pull-to-zoom list, which a QuickAdapterHelper builds from
 * section adapters placed around the moments adapter. initView builds the header, list, top bar,
 * skeleton and avatar placeholder, and initData asks the presenter for the user. The view
 * callbacks below then fill in or remove sections, hide the skeleton and wire up the chat, like
 * and video buttons. userBean is lateinit and set only in showUserView, so the like, video-call
 * and busy paths must run after a profile with userInfo has arrived. A shared-element transition
 * listener delays loading the large avatar, and EventBus events refresh the daily images and the
 * like icon.
 */
package com.obtara.imarry.app.ui.user

import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.transition.Transition
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.XXPermissions
import com.jess.arms.base.ApolloConfig
import com.jess.arms.base.BaseMVPActivity
import com.jess.arms.bean.LoginTokenBean
import com.jess.arms.constant.CareerList
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.AppManager
import com.jess.arms.integration.EventBusManager
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.LogUtils
import com.mp.imarry.bean.BaseResponse
import com.mp.imarry.bean.CreateOrderBean
import com.mp.imarry.bean.EliteUserResponse
import com.mp.imarry.bean.ImageInfo
import com.mp.imarry.bean.MateSelectionResponse
import com.mp.imarry.bean.MomentInfo
import com.mp.imarry.bean.RechargeSortWrapInfo
import com.mp.imarry.bean.TranslateBean
import com.mp.imarry.bean.UserBean
import com.mp.imarry.bean.UserInterestBean
import com.mp.imarry.bean.VideoOrderBean
import com.mp.imarry.bean.certfication.EducationResponse
import com.mp.imarry.bean.event.LoveEvent
import com.mp.imarry.bean.event.LoveInfoEvent
import com.mp.imarry.bean.event.UserHomeEvent
import com.mp.imarry.im.ChatApi
import com.mp.imarry.im.chatApi
import com.mp.imarry.im.video.VideoCallUtil3
import com.mp.imarry.image.ImageLoader
import com.mp.imarry.image.PermissionInterceptor
import com.mp.imarry.main.api.homeApi
import com.mp.imarry.main.api.rxError
import com.mp.imarry.main.home.adapter.UserEmptyAdapter
import com.mp.imarry.main.home.adapter.UserHomeAboutAdapter
import com.mp.imarry.main.home.adapter.UserHomeAuthenticationAdapter
import com.mp.imarry.main.home.adapter.UserHomeButtonAdapter
import com.mp.imarry.main.home.adapter.UserHomeDailyAdapter
import com.mp.imarry.main.home.adapter.UserHomeExperienceAdapter
import com.mp.imarry.main.home.adapter.UserHomeHeadAdapter
import com.mp.imarry.main.home.adapter.UserHomeMateSelectionAdapter
import com.mp.imarry.main.home.adapter.UserHomeMoreAdapter
import com.mp.imarry.main.home.adapter.UserHomeinterestAdapter
import com.mp.imarry.main.home.adapter.UserIconHomeHeadAdapter
import com.mp.imarry.skeleton.Skeleton
import com.mp.imarry.skeleton.ViewSkeletonScreen
import com.mp.imarry.utils.CircleMmkvUtils
import com.mp.imarry.utils.MmkvUtils
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIDrawableHelper
import com.obtara.imarry.R
import com.obtara.imarry.app.adapter.UserHomepageAdapter
import com.obtara.imarry.app.api.api
import com.obtara.imarry.app.api.rxError as appRxError
import com.obtara.imarry.app.di.component.DaggerUserHomepageComponent
import com.obtara.imarry.app.ui.user.presenter.UserHomepagePresenter
import com.obtara.imarry.app.ui.user.view.IUserHomepageView
import com.obtara.imarry.databinding.ActivityUserHomepageBinding
import com.mp.imarry.icon.R as IconR
import com.mp.imarry.main.R as MainR

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.rong.imkit.manager.AudioPlayManager
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.ConversationIdentifier

import jp.wasabeef.glide.transformations.BlurTransformation

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * description  :用户主页
 */
class UserHomepageActivity : BaseMVPActivity<ActivityUserHomepageBinding, UserHomepagePresenter>(),
    IUserHomepageView, Transition.TransitionListener {

    /**
     * talkId of the profile being shown. It is compared with the logged-in talkId to set
     * isPreview, and it is sent with the profile, image, video and certification requests.
     */
    @JvmField
    var othersTalkId: String? = null

    /**
     * When true, the chat button only finishes this screen and opens no new conversation.
     */
    @JvmField
    var isChat = false

    /**
     * Assigned in showUserView only when the response has userInfo. addLove, createVideoOrder and
     * busy read it, so they throw if it is still unset.
     */
    lateinit var userBean: UserBean
    /**
     * Set after the top bar's first layout in initView and stays 0 until then.
     */
    var headerHeight = 0//head高度
    var scrolledDistance = 0
    var isScrollingUp = false
    /**
     * Created on first access, which is in initView when it is attached to the list.
     */
    private val scrollListener by lazy(ScrollListenerProvider(this))
    private var recyclerView: RecyclerView? = null
    private var skeletonScreen: ViewSkeletonScreen? = null
    /**
     * Holds the moments list and is the helper's main adapter. Sections added with
     * addBeforeAdapter come ahead of it, and footers added with addAfterAdapter come after it.
     */
    private val userHomepageAdapter: UserHomepageAdapter by lazy(UserHomepageAdapterProvider(this))
    private val userHomeHeadAdapter: UserHomeHeadAdapter by lazy(UserHomeHeadAdapterProvider(this))
    private val userHomeButtonAdapter: UserHomeButtonAdapter by lazy(UserHomeButtonAdapterProvider(this))
    private val userHomeDailyAdapter: UserHomeDailyAdapter by lazy(UserHomeDailyAdapterProvider(this))
    val userHomeAboutAdapter: UserHomeAboutAdapter by lazy(userHomeAboutAdapterProvider)
    private val userHomeExperienceAdapter: UserHomeExperienceAdapter by lazy(UserHomeExperienceAdapterProvider(this))
    private val userHomeinterestAdapter: UserHomeinterestAdapter by lazy(UserHomeinterestAdapterProvider(this))
    private val userHomeAuthenticationAdapter: UserHomeAuthenticationAdapter by lazy(UserHomeAuthenticationAdapterProvider(this))

    private val userHomeMateSelectionAdapter: UserHomeMateSelectionAdapter by lazy(UserHomeMateSelectionAdapterProvider(this))
    /**
     * Built in initView because it needs the inflated header view and isPreview.
     */
    private lateinit var userIconHomeHeadAdapter: UserIconHomeHeadAdapter

    /**
     * Registers every section adapter once. Later removeAdapter calls drop sections that have no
     * data, and nothing re-adds them, so a section removed on this screen stays gone.
     */
    val helper: QuickAdapterHelper by lazy {
        QuickAdapterHelper.Builder(userHomepageAdapter).build()
            .addBeforeAdapter(userHomeAboutAdapter)
            .addBeforeAdapter(userHomeDailyAdapter)
            .addBeforeAdapter(userHomeinterestAdapter)
            .addBeforeAdapter(userHomeExperienceAdapter)
            .addBeforeAdapter(userHomeHeadAdapter)
            .addBeforeAdapter(userHomeMateSelectionAdapter)
            .addBeforeAdapter(userHomeAuthenticationAdapter)
    }

    /**
     * The user_icon inside the skeleton layout, captured when the skeleton is shown.
     * showUserHomeView clears it, so onTransitionEnd loads the large image into it only if the
     * transition ends before the profile data arrives.
     */
    var imageIconView: ImageView? = null

    /**
     * True when the viewed profile is the logged-in user's own, which hides the bottom bar and the
     * button footer.
     */
    var isPreview = false //判断是否是预览
    var leftImageBackView: QMUIAlphaImageButton? = null

    /**
     * Position of this user in the screen that opened it. -1 means there is none, and then addLove
     * posts no LoveInfoEvent.
     */
    @JvmField
    var position = -1

    /**
     * Avatar URL shown right away in imgAvatar and, after the enter transition ends, in the
     * skeleton icon.
     */
    @JvmField
    var imageUrl = ""

    /**
     * Runs the Dagger injection with this activity as the view, which supplies mPresenter used by
     * initData and the like button.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        super.setupActivityComponent(appComponent)
        DaggerUserHomepageComponent //如找不到该类,请编译一下项目
            .builder()
            .view(this@UserHomepageActivity)
            .appComponent(appComponent)
            .build()
            .inject(this@UserHomepageActivity)
    }

    override fun getContentView(): ActivityUserHomepageBinding {
        return ActivityUserHomepageBinding.inflate(layoutInflater)
    }

    /**
     * Returns the opposite of the base class's answer.
     */
    override fun isBack(): Boolean {
        return !super.isBack()
    }

    /**
     * Order matters here: isPreview is set first because the header adapter and the list padding
     * depend on it, and the header adapter must be added to the helper before the helper's adapter
     * is given to the list.
     */
    override fun initView(savedInstanceState: Bundle?) {
        getQMUITopBarLayout().setBackgroundColor(ContextCompat.getColor(this, IconR.color.background_color))
        getQMUITopBarLayout().post {
            // The height is read inside post because the top bar has no height before layout. It
            // includes the status bar's padding: with 400dp = 1200px, a 168px bar and a 72px status
            // bar, the result is 1200 - 240 = 960.
            headerHeight = QMUIDisplayHelper.dp2px(
                baseViewActivity,
                400
            ) - getQMUITopBarLayout().height
        }
        // Compares the logged-in talkId with othersTalkId.
        isPreview = LoginTokenBean.getInstance().talkId.equals(othersTalkId)
        recyclerView = binding.pullToZoomRecyclerView.getPullRootView()
        // Inflated without a parent. Its user_icon becomes the zoom view and its zoom_view becomes
        // the header of the pull-to-zoom list.
        val head_view = layoutInflater.inflate(MainR.layout.user_home_head_item, null, false)
        userIconHomeHeadAdapter = UserIconHomeHeadAdapter(0, head_view, isPreview, this).apply {
            // Tapping the introduction image toggles the translation of the profession. If a
            // translation is already present, both the about section and the header flip showTrans
            // together so they stay in step; otherwise the text is sent for translation. An empty
            // profession does nothing.
            addOnDebouncedChildClick(MainR.id.introductionImage) { adapter, view, position ->
                val profession = item?.userInfo?.profession
                if (null != profession && !TextUtils.isEmpty(profession)) {
                    val translateProfession = item?.userInfo?.translateProfession
                    if (!TextUtils.isEmpty(translateProfession)) {
                        userHomeAboutAdapter.showTrans = !userHomeAboutAdapter.showTrans
                        userHomeAboutAdapter.notifyDataSetChanged()
                        showTrans = !showTrans
                        notifyDataSetChanged()
                    } else {
                        // The translation request runs on the io scheduler, and
                        // UserHomepageTranslateSubscriber receives the result on the main thread,
                        // together with this header adapter and the activity.
                        chatApi.queryTranslateChat(
                            profession,
                            LoginTokenBean.getInstance().language
                        )
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                UserHomepageTranslateSubscriber(
                                    this, this@UserHomepageActivity, rxError, this@UserHomepageActivity
                                )
                            )
                    }
                }
            }
        }//顶端图片数据
        // Index 0 puts the header adapter first among the sections placed before the moments list.
        helper.addBeforeAdapter(0, userIconHomeHeadAdapter)
        val user_icon = head_view.findViewById<ImageView>(MainR.id.user_icon)
        val zoom_view = head_view.findViewById<View>(MainR.id.zoom_view)
        recyclerView?.addOnScrollListener(scrollListener)
        binding.pullToZoomRecyclerView.setHeaderView(zoom_view)
        binding.pullToZoomRecyclerView.setZoomView(user_icon)
        binding.pullToZoomRecyclerView.setHeaderContainer(head_view)
        binding.pullToZoomRecyclerView.setAdapterAndLayoutManager(
            helper.adapter,
            LinearLayoutManager(this)
        )
        // -1 is MATCH_PARENT for the width. The 400dp height matches the 400dp used for
        // headerHeight.
        val localLayoutParams =
            AbsListView.LayoutParams(-1, QMUIDisplayHelper.dp2px(this, 400))
        binding.pullToZoomRecyclerView.setHeaderLayoutParams(localLayoutParams)

        // The bottom padding keeps the last items clear of the bottom bar: 80dp while the bar is
        // shown, 15dp in preview where the bar is gone.
        if (isPreview) {
            binding.bottomLayout.visibility = View.GONE
            recyclerView?.setPadding(0, 0, 0, QMUIDisplayHelper.dp2px(this, 15))
        } else {
            recyclerView?.setPadding(0, 0, 0, QMUIDisplayHelper.dp2px(this, 80))
        }
        recyclerView?.layoutManager = LinearLayoutManager(this)
        recyclerView?.adapter = helper.adapter
        val imageButton = getQMUITopBarLayout().addLeftBackImageButton()
        this.leftImageBackView = imageButton
        // The cast assumes the top bar lays out its buttons with RelativeLayout params and throws
        // otherwise.
        val layoutParams = imageButton.layoutParams as RelativeLayout.LayoutParams
        layoutParams.marginStart = (QMUIDisplayHelper.dp2px(this, 15))
        imageButton.setOnClickListener {
            onBackPressed()
        }
        imageButton.setImageResource(IconR.mipmap.user_home_back)
        // The skeleton covers the list until showUserHomeView hides it. The angle callback
        // receives the skeleton's view and keeps its user_icon for onTransitionEnd.
        skeletonScreen = Skeleton.bind(binding.pullToZoomRecyclerView)
            .load(MainR.layout.user_home_skeleton_layout)
            .color(IconR.color.colorPrimary)
            .angle(30)
            .angle {
                imageIconView = it.findViewById(R.id.user_icon)
            }
            .show()
        // Shows the avatar passed in by the caller at once, so the screen has a picture before the
        // profile loads.
        ImageLoader.loadImage(binding.imgAvatar, imageUrl)
        binding.imgAvatar.visibility = View.VISIBLE

        //这里加监听主要是为了监听动画结束,然后加载大图
        window.sharedElementEnterTransition?.addListener(this)

        // Shared elements are matched by name, so this name must equal the one set on the view in
        // the screen that opened this activity.
        ViewCompat.setTransitionName(binding.imgAvatar, "detail:header:image")

    }

    /**
     * Only starts the load; results come back through the view methods of this class.
     */
    override fun initData(savedInstanceState: Bundle?) {
        mPresenter?.queryUserInfo(othersTalkId);
    }

    /**
     * Makes imgAvatar visible again before leaving, so the return transition has the avatar view
     * to animate.
     */
    override fun onBackPressed() {
        binding.imgAvatar.visibility = View.VISIBLE
        super.onBackPressed()
    }

    /**
     * Fills the top sections and wires the buttons. When userInfo is null it only removes the
     * about section and returns, so userBean stays unset and the buttons get no listeners.
     */
    override fun showUserView(t: EliteUserResponse) {
        if (null == t.userInfo) {
            helper.removeAdapter(userHomeAboutAdapter)
            return
        }
        userBean = t.userInfo
        binding.imgAvatar.visibility = View.GONE
        userHomeButtonAdapter.item = userBean
        // Preview reads the newHeadPortrait fields, while other viewers get headPortrait and
        // headPortraitThumb.
        headImageUrl = when {
            isPreview -> userBean.newHeadPortrait
            else -> userBean.headPortrait
        }
        newHeadPortraitThumb = when {
            isPreview -> userBean.newHeadPortraitThumb
            else -> userBean.headPortraitThumb
        }
        userHomeAboutAdapter.item = t
        userIconHomeHeadAdapter.item = t
        // With no labels the interest section is removed. Otherwise the labels are wrapped with
        // the user's language.
        if (null == t.userLabels || 0 >= t.userLabels.size) {
            helper.removeAdapter(userHomeinterestAdapter)
        } else {
            val userInterestBean = UserInterestBean()
            userInterestBean.maxList = t.userLabels
            userInterestBean.language = t.userInfo?.language
            userHomeinterestAdapter.item = userInterestBean
        }
        // The listeners below capture this instance, so later changes go through the same object
        // that addLove mutates.
        val bean = userBean
        // Opens a private conversation with the user and passes whether they are liked. When
        // opened from a chat, it simply returns to it.
        binding.buttonLayout.setOnClickListener {
            if (isChat) {
                finish()
                return@setOnClickListener
            }
            val bundle = Bundle()
            bundle.putBoolean("isLove", bean.isLove == 1)
            RouteUtils.routeToConversationActivity(
                baseViewActivity,
                ConversationIdentifier(Conversation.ConversationType.PRIVATE, bean.talkId),
                bundle
            )
        }
        // Chooses cancel or save from the current isLove. The local flag and icon change only when
        // addLove runs.
        binding.userLikeImage.setOnClickListener {
            when (bean.isLove) {
                1 -> mPresenter?.cancelLoveMe(bean.talkId)
                else -> mPresenter?.saveLoveMe(bean.talkId)
            }
        }
        // When both users have userType 2, an outgoing call message is inserted directly, with no
        // permission request. Otherwise onPermission asks for microphone and camera access.
        binding.videoLayout.setOnClickListener {
            val loginUserBean = LoginTokenBean.getInstance().userBean
            if (null != loginUserBean) {
                if (2 == loginUserBean.userType && bean.userType == 2) {
                    val videoOrderBean = VideoOrderBean()
                    videoOrderBean.anchorTalkId = othersTalkId
                    videoOrderBean.platform = "android"
                    videoOrderBean.objectType = "videoCall"
                    videoOrderBean.objectName = "CALL_DIALING"
                    VideoCallUtil3.insertOutgoingMessage(
                        videoOrderBean,
                        true,
                        BusyStatusCallback()
                    )
                    return@setOnClickListener
                }
            }
            onPermission()
        }
        ImageLoader.loadImage(binding.videoImg, IconR.mipmap.user_video_icon)
        // The video button is hidden for talkIds listed in the official configuration, and for a
        // type 2 viewer looking at a user who is not type 1.
        if (ApolloConfig.OFFICIAL_CONFIGURATION.contains(userBean.talkId)) {
            binding.videoLayout.visibility = View.GONE
        }
        if (LoginTokenBean.getInstance().userType == 2 && userBean.userType != 1) {
            binding.videoLayout.visibility = View.GONE
        }
        setLove((userBean.isLove==1))
    }

    /**
     * The request itself uses fixed arguments and the user's country. payEntrance and linkManPrice
     * go only to QueryPayPriceSubscriber, with linkManPrice defaulting to 0.
     */
    fun queryPayPrice(payEntrance: Int, linkManPrice: Int = 0) {
        ArmsUtils.obtainAppComponentFromContext(this)
            .repositoryManager()
            .obtainRetrofitService(ChatApi::class.java)
            .queryPayPrice(
                10,
                LoginTokenBean.getInstance().country,
                1
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                QueryPayPriceSubscriber(
                    this,
                    payEntrance,
                    linkManPrice,
                    ArmsUtils.obtainAppComponentFromContext(this).rxErrorHandler()
                )
            )
    }

    /**
     * true shows the liked icon and false the not-liked icon.
     */
    private fun setLove(t: Boolean) {
        when (t) {
            true -> binding.userLikeImage.setImageResource(IconR.mipmap.user_like_icon)
            else -> binding.userLikeImage.setImageResource(IconR.mipmap.user_not_like_icon)
        }
    }

    /**
     * In preview, each moment's like state is restored from MMKV under circle_<id>; for example,
     * moment 42 reads circle_42 and defaults to false. If the list ends up empty, an empty-state
     * footer is added; otherwise a "more" footer opens the circle list for this user. Non-preview
     * viewers also get the button footer.
     */
    override fun showMomentInfoData(dynamicStates: List<MomentInfo>?) {
        if (isPreview) {
            dynamicStates?.forEach {
                val decodeBoolean = CircleMmkvUtils.decodeBoolean("circle_${it.id}", false)
                it.isLike = decodeBoolean
            }
        }
        userHomepageAdapter.submitList(dynamicStates)
        if (0 == userHomepageAdapter.itemCount) {
            helper.addAfterAdapter(UserEmptyAdapter())
        } else {
            val moreAdapter = UserHomeMoreAdapter()
            moreAdapter.setOnItemClickListener { adapter, view, position ->
                ARouter.getInstance().build("/iMarry/CircleListActivity")
                    .withString("othersTalkId", othersTalkId).navigation()
            }
            helper.addAfterAdapter(moreAdapter)
        }
        if (!isPreview) {
            helper.addAfterAdapter(userHomeButtonAdapter)
        }
    }

    /**
     * 喜欢
     */
    override fun addLove() {
        // Flips 1 to 0 and any other value to 1, then tells the opening screen its item at
        // position changed.
        userBean.isLove = if (userBean.isLove == 1) 0 else 1
        if (position > -1) {
            EventBusManager.getInstance().post(LoveInfoEvent(position, userBean.isLove))
        }
        setLove((userBean.isLove==1))
    }

    /**
     * address holds three dash-separated indices into the CareerList tables, and each index out of
     * range is reset to 0. "2-3-0" gives addressCity[2][3].name, "2-3-4" gives
     * addressRegion[2][3][4].name, and "2-0-4" gives addCountry[2].name because province is 0. A
     * first part of 0 or less always falls back to addCountry[country].name.
     */
    override fun showMateSelectionBean(mateSelectionBean: MateSelectionResponse.MateSelectionBean) {
        if (null != mateSelectionBean.address) {
            if (!TextUtils.isEmpty(mateSelectionBean.address) && !mateSelectionBean.address.contains("null")) {
                val addressS = mateSelectionBean.address.split("-")
                var country = Integer.parseInt(addressS[0])
                var province = Integer.parseInt(addressS[1])
                var city = Integer.parseInt(addressS[2])
                if (country < 0 || country >= CareerList.addCountry.size) {
                    country = 0
                }
                if (province < 0 || province >= CareerList.addressCity[country].size) {
                    province = 0
                }
                if (city < 0 || city >= CareerList.addressRegion[country][province].size) {
                    city = 0
                }
                mateSelectionBean.addres = when {
                    // This test uses the raw first part, not the clamped country. So "9-1-1" with
                    // too few countries clamps country to 0, and the inner branch then picks
                    // addCountry[0].name.
                    addressS.size == 3 && Integer.parseInt(addressS[0]) > 0
                    -> when {
                        country != 0 && province != 0
                        -> when {
                            city == 0
                            -> CareerList.addressCity[country][province].name
                            else -> CareerList.addressRegion[country][province][city].name
                        }
                        else
                        -> CareerList.addCountry[country].name
                    }
                    else -> CareerList.addCountry[country].name
                }
            }
        }
        // Assigned even when the address was skipped, so addres keeps whatever value it had.
        userHomeMateSelectionAdapter.item = mateSelectionBean
    }

    /**
     * An index past the end is ignored. When the last moment goes, the button footer is swapped
     * for the empty-state footer.
     */
    override fun removeIndex(index: Int) {
        if (userHomepageAdapter.itemCount - 1 >= index) {
            userHomepageAdapter.removeAt(index)
        }
        if (0 == userHomepageAdapter.itemCount) {
            helper.removeAdapter(userHomeButtonAdapter)
            helper.addAfterAdapter(UserEmptyAdapter())
        }
    }

    override fun removeUserHomeMateSelectionAdapter() {
        helper.removeAdapter(userHomeMateSelectionAdapter)
    }

    /**
     * The main callback for a loaded profile. showUserView runs first so userBean and the
     * preview-based fields exist before the rest. Images are applied while imageNumber is still 1,
     * so they fill the daily section and are not appended.
     */
    override fun showUserHomeView(t: EliteUserResponse) {
        showUserView(t)
        setImageUserAdapter(t.images)
        showMomentInfoData(t.dynamicStates)
        // The experience section is dropped when it is missing or when both introduction and
        // family are empty.
        if (null == t.experienceInformation
            || (TextUtils.isEmpty(t.experienceInformation.introduction) && TextUtils.isEmpty(
                t.experienceInformation.family
            ))
        ) {
            helper.removeAdapter(userHomeExperienceAdapter)
        } else {
            t.experienceInformation.language = t.userInfo?.language
            userHomeExperienceAdapter.item = t.experienceInformation
        }
        // Contact information is removed when it is missing or when the login channel contains
        // "oppo".
        if (null == t.contactInformation || LoginTokenBean.getInstance().channel.contains("oppo")) {
            helper.removeAdapter(userHomeHeadAdapter)
        } else {
            userHomeHeadAdapter.item = t.contactInformation
        }
        if (null == t.mateSelection) {
            removeUserHomeMateSelectionAdapter()
        } else {
            // A non-empty requirement from the experience info overrides the one in mateSelection
            // before the address is resolved.
            if (null != t.experienceInformation && !TextUtils.isEmpty(t.experienceInformation.requirement)) {
                t.mateSelection.requirement = t.experienceInformation.requirement
            }
            t.mateSelection.language = t.userInfo?.language
            showMateSelectionBean(t.mateSelection)
        }
        // Cleared before the skeleton hides, so a late onTransitionEnd no longer loads into the
        // hidden skeleton view.
        imageIconView = null
        skeletonScreen?.hide()
        userHomeAuthenticationAdapter.item = t.userIdent
        // A ban overlay is shown for any non-zero punishStatus or status 11. With null userInfo,
        // null != 0 is also true, so the overlay appears with the temporary-ban icon.
        if (t.userInfo?.punishStatus != 0 || t.userInfo?.status == 11) {
            // The idle handler waits until the main queue is empty, so the snapshot includes the
            // freshly laid-out sections. Returning false at the end removes the handler, so it
            // runs once.
            Looper.myQueue().addIdleHandler {
                val bitmap = QMUIDrawableHelper.createBitmapFromView(binding.pullToZoomRecyclerView)
                val banLayout =
                    layoutInflater.inflate(R.layout.user_home_ban_layout, null, false)
                // Applies the status-bar offset to the overlay's title area.
                ImmersionBar.with(baseViewActivity)
                    .titleBar(banLayout.findViewById(R.id.bann_layout)).init()
                val banImage = banLayout.findViewById<ImageView>(R.id.banView)
                val punishImage = banLayout.findViewById<ImageView>(R.id.punish_image)
                when {
                    t.userInfo?.punishStatus == 99 -> punishImage.setImageResource(IconR.mipmap.user_permanent_ban_icon)
                    t.userInfo?.status == 11 -> punishImage.setImageResource(IconR.mipmap.user_permanent_ban_icon)
                    else -> punishImage.setImageResource(IconR.mipmap.user_temporary_ban_icon)
                }
                // The list snapshot is blurred with radius 25 and sampling 4 and becomes the
                // overlay background.
                Glide.with(baseViewActivity)
                    .load(bitmap)
                    .apply(RequestOptions.bitmapTransform(BlurTransformation(25, 4)))
                    .into(banImage)
                // Added as a full-size child on top of the list.
                binding.pullToZoomRecyclerView.addView(
                    banLayout,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                false
            }
        }
    }

    /**
     * Sends the caller's and the anchor's talkIds to createVideoOrder through the app-level
     * component. The response is handled on the main thread by UserHomepageVideoCallSubscriber.
     */
    private fun onVideoCall() {
        val params: MutableMap<String, Any?> = HashMap(4)
        params["body"] = "视频通话"
        params["talkId"] = LoginTokenBean.getInstance().talkId
        params["body"] = "视频通话"
        params["anchorTalkId"] = othersTalkId
        ArmsUtils.obtainAppComponentFromContext(AppManager.getAppManager().mApplication)
            .repositoryManager()
            .obtainRetrofitService(ChatApi::class.java)
            .createVideoOrder(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                UserHomepageVideoCallSubscriber(
                    this,
                    ArmsUtils.obtainAppComponentFromContext(
                        AppManager.getAppManager().mApplication
                    ).rxErrorHandler()
                )
            )
    }

    /**
     * Requests microphone and camera through the interceptor, and UserHomepagePermissionCallback
     * gets the result.
     */
    fun onPermission() {
        XXPermissions.with(this)
            .permission("android.permission.RECORD_AUDIO", "android.permission.CAMERA")
            .interceptor(PermissionInterceptor())
            .request(UserHomepagePermissionCallback(this))
    }

    /**
     * Decides whether to start a call, ask for payment or report busy. It reads the logged-in
     * userType, the viewed user's type, isCover, the anti-harassment flags and the WALLET balance.
     * Example: a type 1 caller without anti-harassment viewing a type 2 user with videoPrice 60
     * while WALLET is 50 gets queryPayPrice(121, 0), because 50 < 60.
     */
    fun createVideoOrder() {
        // Callers of type 7, 8 or 9 get busy for any non-empty othersTalkId that does not contain
        // "M".
        if (!TextUtils.isEmpty(othersTalkId) && othersTalkId?.contains("M") == false &&
            (LoginTokenBean.getInstance().userType == 7 || LoginTokenBean.getInstance().userType == 8 || LoginTokenBean.getInstance().userType == 9)
        ) {
            busy()
            return
        }
        if (userBean.isCover == 2) { //正在通话
            busy()
            return
        }
        if (LoginTokenBean.getInstance().userType == 1) {
            // With the caller's anti-harassment mode on, a type 1 target whose antiHarassmentMode
            // is 2 is reported busy. Each branch returns here, so the rules below do not run.
            if (LoginTokenBean.getInstance().antiHarassmentMode) {
                if (userBean.userType == 2) {
                    // WALLET defaults to 0 when the key is absent, so an unknown balance leads to
                    // the price query unless videoPrice is 0 or less.
                    val integer = MmkvUtils.decodeInt("WALLET", 0)
                    if (integer < userBean.videoPrice) {
                        queryPayPrice(121, 0)
                    } else {
                        onVideoCall()
                    }
                } else if (userBean.userType == 1) {
                    if (userBean.antiHarassmentMode == 2) {
                        busy()
                    } else {
                        onVideoCall()
                    }
                } else if (userBean.userType == 9) {
                    onVideoCall()
                } else {
                    busy()
                }
                return
            }
            if (userBean.userType == 2 || userBean.userType == 1) {
                val integer = MmkvUtils.decodeInt("WALLET", 0)
                if (integer < userBean.videoPrice) {
                    queryPayPrice(121, 0)
                } else {
                    onVideoCall()
                }
            } else if (userBean.userType == 9) {
                onVideoCall()
            } else {
                busy()
            }
        } else if (LoginTokenBean.getInstance().userType == 2) {
            if (userBean.userType == 1) onVideoCall() else busy()
        } else if (LoginTokenBean.getInstance().userType == 9) {
            if (userBean.userType == 1) onVideoCall() else busy()
        } else {
            busy()
        }
    }

    /**
     * Shows the busy message and still inserts an outgoing CALL_DIALING message to the viewed
     * user.
     */
    private fun busy() {
        showMessage(getString(IconR.string.the_other_party_is_busy))
        val videoOrderBean = VideoOrderBean()
        videoOrderBean.anchorTalkId = userBean.talkId
        videoOrderBean.platform = "android"
        videoOrderBean.objectType = "videoCall"
        videoOrderBean.objectName = "CALL_DIALING"
        VideoCallUtil3.insertOutgoingMessage(videoOrderBean, true, UserHomepageBusyCallback())
    }

    /**
     * In-flight flag. It is set when an image request starts and reset only in
     * setImageUserAdapter, so events arriving meanwhile are dropped.
     */
    var imageQueryImageUserHttp = false
    private var headImageUrl: String? = null
    private var newHeadPortraitThumb: String? = null
    /**
     * Number sent to queryImageUser. It is 1 for the images in the profile response, and each
     * refresh increments it first, so the first refresh sends 2.
     */
    private var imageNumber = 1

    private fun queryImageUserHttp() {
        if (imageQueryImageUserHttp) {
            return
        }
        imageNumber++
        imageQueryImageUserHttp = true
        api.queryImageUser(imageNumber, talkId = othersTalkId)
            .compose(getDefaultTransformer())
            .subscribe(
                UserHomepageImageSubscriber(
                    this, appRxError
                )
            )
    }

    //用户动态状态发生变化
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserHomeEvent(event: UserHomeEvent) {
        // Runs on the main thread for each UserHomeEvent and requests the next image page unless a
        // request is still pending.
        queryImageUserHttp()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoveEvent(event: LoveEvent) {
        // Changes only the icon. userBean.isLove keeps its value, so the next tap still decides
        // from it.
        setLove(event.isLove)
    }

    /**
     * With no images on the first page, the daily section is removed; an empty later page leaves
     * it alone. The first page marks its first image selected and sets the item, and later pages
     * go to setAdapter.
     */
    fun setImageUserAdapter(images: MutableList<ImageInfo>?) {
        if (null == images || 0 == images.size) {
            if (imageNumber == 1) {
                helper.removeAdapter(userHomeDailyAdapter)
            }
        } else {
            when (imageNumber) {
                1 -> {
                    images[0].isSelect = true
                    userHomeDailyAdapter.item = images
                }
                else -> {
                    userHomeDailyAdapter.setAdapter(images)
                }
            }
        }
        // Reset on every path so the next UserHomeEvent can query again.
        imageQueryImageUserHttp = false
    }

    /**
     * Unregisters the transition listener added in initView and stops any audio still playing.
     */
    override fun onDestroy() {
        super.onDestroy()
        window.sharedElementEnterTransition?.removeListener(this)
        AudioPlayManager.getInstance().stopPlay()
    }

    // Loads the certification detail for the given type when its status is 2
    fun onAuthenticationClick(type: Int, status: Int) {
        // Types 0 to 4 pick the real-name, head, education, car and house endpoints, and any other
        // type does nothing. Each subscriber also receives the type.
        if(2==status){
            when (type) {
                0 -> {
                    homeApi.getRealNameIdent(othersTalkId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            UserHomepageRealNameSubscriber(
                                this@UserHomepageActivity,
                                type,
                                rxError
                            )
                        )
                }

                1 -> {
                    homeApi.getHeadIdent(othersTalkId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            UserHomepageHeadIdentSubscriber(
                                this@UserHomepageActivity,
                                type,
                                rxError
                            )
                        )
                }

                2 -> {
                    homeApi.getEducationIdent(othersTalkId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            UserHomepageEducationIdentSubscriber(
                                this@UserHomepageActivity,
                                type,
                                rxError
                            )
                        )
                }

                3 -> {
                    homeApi.getCarIdent(othersTalkId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            UserHomepageCarIdentSubscriber(
                                this@UserHomepageActivity,
                                type,
                                rxError
                            )
                        )
                }

                4 -> {
                    homeApi.getHouserIdent(othersTalkId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            UserHomepageHouseIdentSubscriber(
                                this@UserHomepageActivity,
                                type,
                                rxError
                            )
                        )
                }

                else -> {}
            }
        }
    }

    override fun onTransitionStart(transition: Transition?) {
        LogUtils.e("------------:::onTransitionStart")
    }

    /**
     * imgAvatar is hidden in a post so the change runs after the current frame. Then imageUrl is
     * loaded into the skeleton icon if the profile has not yet replaced it. The other transition
     * callbacks only log.
     */
    override fun onTransitionEnd(transition: Transition?) {
        binding.imgAvatar.post {
            binding.imgAvatar.visibility = View.GONE
        }
        imageIconView?.let {
            ImageLoader.loadImage(it, imageUrl)
        }
        LogUtils.e("------------:::onTransitionEnd")
    }

    override fun onTransitionCancel(transition: Transition?) {
        LogUtils.e("------------:::onTransitionCancel")
    }

    override fun onTransitionPause(transition: Transition?) {
        LogUtils.e("------------:::onTransitionPause")
    }

    override fun onTransitionResume(transition: Transition?) {
        LogUtils.e("------------:::onTransitionResume")
    }
}
