/*
 * Shows a swipeable stack of recommended user cards loaded through the presenter's getEliteUser,
 * with like, dislike and chat buttons that drive the stack. CardStackLayoutManager reports drag,
 * swipe and appear events back to this fragment, which is its listener. A card appearing sets
 * selectIndex for the chat button and loads more users when fewer than seven cards remain. A right
 * swipe posts a like for that card's user. Every completed swipe also raises a per-account daily
 * counter in MMKV that can open a profile-enrichment dialog; the date, action count and shown
 * count reset together when the day changes.
 */
package com.mp.imarry.main.home

import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.jess.arms.base.BaseLazyLoadFragment
import com.jess.arms.bean.LoginTokenBean
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.LogUtils
import com.mp.imarry.bean.EliteUserResponse
import com.mp.imarry.bean.home.HomeResponse
import com.mp.imarry.card.CardStackLayoutManager
import com.mp.imarry.card.CardStackListener
import com.mp.imarry.card.Direction
import com.mp.imarry.card.StackFrom
import com.mp.imarry.card.SwipeableMethod
import com.mp.imarry.card.internal.CardStackState
import com.mp.imarry.im.chatApi
import com.mp.imarry.main.api.rxError
import com.mp.imarry.main.databinding.UserHomeFragmentBinding
import com.mp.imarry.main.di.component.DaggerHomeActivityComponent
import com.mp.imarry.main.home.adapter.UserHomeFragmentAdapter
import com.mp.imarry.main.home.presenter.HomeActrivityPresenter
import com.mp.imarry.main.home.view.HomeActrivityContract
import com.mp.imarry.utils.MmkvUtils
import io.rong.imkit.manager.AudioPlayManager
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.ConversationIdentifier
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 *
 * 首页嘉宾精选
 * */

class UserHomeFragment : BaseLazyLoadFragment<UserHomeFragmentBinding, HomeActrivityPresenter>(), HomeActrivityContract.View, CardStackListener  {

    companion object {
        /**
         * The dialog becomes due at every fifth swipe: the first needs 5 swipes and the second
         * needs 10.
         */
        private const val ENRICH_DIALOG_ACTION_INTERVAL = 5
        /**
         * Caps how many times the dialog can open per day for one account.
         */
        private const val ENRICH_DIALOG_DAILY_LIMIT = 2
        /**
         * The dialog only opens while the profile totalScore is below this value.
         */
        private const val ENRICH_DIALOG_MAX_COMPLETENESS = 70
        /**
         * Formatted with Locale.US so the stored day string uses the same digits on every device
         * locale.
         */
        private const val ENRICH_DIALOG_DATE_PATTERN = "yyyy-MM-dd"
        private const val ENRICH_DIALOG_STORAGE_PREFIX = "v113-enrich-profile-dialog"
    }

    /**
     * The fragment is passed as the listener, so every card event comes back to the callbacks
     * below.
     */
    private val manager by lazy { CardStackLayoutManager(baseViewActivity, this) }

    /**
     * Enables the adapter's state view, which initView sets to the empty layout.
     */
    private val adapter by lazy { UserHomeFragmentAdapter(this).apply {
        isStateViewEnable = true
    } }
    //选中的能聊


    private var selectIndex = 0

    /**
     * Resets the daily counters before any swipe if the stored date is not today.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ensureEnrichProfileDailyState()
    }


    override fun setupFragmentComponent(appComponent: AppComponent) {
        super.setupFragmentComponent(appComponent)
        // Supplies mPresenter, which initData and onCardAppeared call through.
        DaggerHomeActivityComponent //如找不到该类,请编译一下项目
            .builder()
            .view(this)
            .appComponent(appComponent)
            .build()
            .inject(this)
    }

    override fun getContentView(): UserHomeFragmentBinding = UserHomeFragmentBinding.inflate(layoutInflater)

    override fun getTopBarTitle(): String = ""

    override fun initView() {
        manager.setStackFrom(StackFrom.BottomAndLeft)
        manager.setVisibleCount(3)
        manager.setTranslationInterval(8.0f)
        manager.setScaleInterval(0.95f)
        // A drag must pass 30% of the threshold distance before the card is swiped instead of
        // snapping back.
        manager.setSwipeThreshold(0.3f)
        manager.setMaxDegree(20.0f)
        // Only left and right swipes are allowed, and vertical scrolling is turned off to match.
        manager.setDirections(Direction.HORIZONTAL)
        manager.setCanScrollHorizontal(true)
        manager.setCanScrollVertical(false)
        // Accepts both the button-driven swipeLeft/swipeRight calls and finger drags.
        manager.setSwipeableMethod(SwipeableMethod.AutomaticAndManual)
        manager.setOverlayInterpolator(LinearInterpolator())
        binding.cardStackView.layoutManager = manager
        binding.cardStackView.adapter = adapter
        (binding.cardStackView.itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false

        adapter.stateView = getEmptyDataView()

        binding.mainLoveIcon.setOnClickListener {
            // Ends in onCardSwiped with a right direction, so the button also posts a like.
            binding.cardStackView.swipeRight()
        }

        binding.notLoveIcon.setOnClickListener {
            binding.cardStackView.swipeLeft()
        }

        // selectIndex comes from onCardAppeared, and the size check keeps getItem within the list.
        binding.mainChatIcon.setOnClickListener {
            if (adapter.items.size > selectIndex){
                val eliteUserBean = adapter.getItem(selectIndex)
                if (eliteUserBean != null) {
                    eliteUserBean.userInfo?.let { userInfo ->
                        val bundle = Bundle()
                        // isLove is 1 or 0 from the server and is passed to the conversation
                        // screen as a boolean.
                        bundle.putBoolean("isLove", userInfo.isLove == 1)
                        // 单聊
                        RouteUtils.routeToConversationActivity(
                            baseViewActivity,
                            ConversationIdentifier(
                                Conversation.ConversationType.PRIVATE,
                                userInfo.talkId
                            ), // 对方用户ID
                            bundle
                        )
                    }
                }
            }

        }
    }

    private fun getEmptyDataView(): View {
        // Inflates against a throwaway FrameLayout so layout params resolve without attaching the
        // view.
        val root = layoutInflater.inflate(
            com.mp.imarry.widget.R.layout.empty_layout,
            FrameLayout(baseViewActivity),
            false
        )

        val emptyImageView = root.findViewById<ImageView>(com.mp.imarry.widget.R.id.empty_image_view)
        val emptyTextView = root.findViewById<TextView>(com.mp.imarry.widget.R.id.empty_text_view)
        emptyImageView.setImageResource(com.mp.imarry.icon.R.mipmap.user_home_empty)
        emptyTextView.text = getString(com.mp.imarry.icon.R.string.Click_to_refresh)
        emptyTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, 0,
            com.mp.imarry.icon.R.mipmap.user_refresh_icon, 0
        )
        // Tapping the text reloads through the same path as the first load.
        emptyTextView.setOnClickListener {
            initData()
        }
        return root
    }

    override fun initData() {
        mPresenter?.getEliteUser(true)
    }

    /**
     * The action buttons stay hidden until the first batch arrives. Later pages are appended, so
     * the stack grows instead of being replaced.
     */
    override fun showEliteUserBean(data: MutableList<EliteUserResponse>) {
        if (binding.mainLoveIcon.visibility != View.VISIBLE){
            binding.mainLoveIcon.visibility = View.VISIBLE
            binding.mainChatIcon.visibility = View.VISIBLE
            binding.notLoveIcon.visibility = View.VISIBLE
        }
        adapter.addAll(data)
    }

    /**
     * Any direction that is not left, including null, is treated as right. Example: a left drag at
     * ratio 0.6 sets dislike alpha to 0.6 and like alpha to 0.3.
     */
    override fun onCardDragging(direction: Direction?, ratio: Float) {
        binding.dislikeView.visibility = View.VISIBLE
        binding.likeView.visibility = View.VISIBLE
        if (Direction.Left.toString() == direction?.name) {
            binding.dislikeView.alpha = ratio
            binding.likeView.alpha = ratio / 2
        } else {
            binding.likeView.alpha = ratio
            binding.dislikeView.alpha = ratio / 2
        }
    }

    override fun onCardAutomaticSwiping(direction: Direction?, ratio: Float) {
        LogUtils.e("----onCardAutomaticSwiping:::ratio:$ratio")
    }

    /**
     * Counts every swipe in either direction toward the enrich dialog, then hides the drag
     * overlays. On a right swipe it sends the card's talkId as matchingTalkId along with the
     * logged-in talkId. The response is ignored, and errors go to the shared rxError handler.
     */
    override fun onCardSwiped(direction: Direction?, position: Int, status: CardStackState.Status?) {
        recordEnrichProfileAction()
        binding.dislikeView.visibility = View.GONE
        binding.likeView.visibility = View.GONE
        if (Direction.Right.toString() == direction?.name) {
            val userBean = adapter.getItem(position)
            userBean?.let { item ->
                chatApi.saveLoveMe(
                    mutableMapOf(
                        "matchingTalkId" to item.userInfo?.talkId,
                        "talkId" to LoginTokenBean.instance.talkId,
                    )
                )
                    .compose(getDefaultTransformer())
                    .subscribe(object : BaseHttpErrorHandleSubscriber<Any>(rxError, this@UserHomeFragment) {
                        override fun onSuccess(data: Any) {}
                    })
            }
        }
    }

    override fun onCardRewound() {
        LogUtils.e("----onCardRewound:")
    }

    /**
     * Hides the overlays that onCardDragging made visible when the card snaps back.
     */
    override fun onCardCanceled() {
        LogUtils.e("----onCardCanceled:")
        binding.dislikeView.visibility = View.GONE
        binding.likeView.visibility = View.GONE
    }

    /**
     * Example: with 20 items, position 14 leaves 6 cards, which is below 7, so the next page is
     * requested with false.
     */
    override fun onCardAppeared(view: View?, position: Int) {
        selectIndex = position
        if (adapter.items.size - position < 7){
            mPresenter?.getEliteUser(false)
        }
    }

    override fun onCardDisappeared(view: View?, position: Int) {
        // Stops any voice clip that the departing card was playing.
        AudioPlayManager.getInstance().stopPlay()
    }

    /**
     * Required by the contract; this screen does not use home list data.
     */
    override fun setDataList(homePages: MutableList<HomeResponse.HomeListBean>, b: Boolean) {

    }

    override fun setExposureDataList(homePages: MutableList<out HomeResponse.HomeListBean>, ref: Boolean) {

    }

    /**
     * Reads the stored count, adds one, saves it and passes the new total on. For example, a
     * stored 4 becomes 5 and makes the first dialog due.
     */
    private fun recordEnrichProfileAction() {
        ensureEnrichProfileDailyState()
        val actionCount = MmkvUtils.decodeInt(enrichActionCountKey()) + 1
        MmkvUtils.encode(enrichActionCountKey(), actionCount)
        showEnrichProfileDialogIfNeeded(actionCount)
    }

    /**
     * Example: with shownCount 0, the dialog opens at actionCount 5 or more; with shownCount 1, it
     * needs 10; with shownCount 2, it stops for the day.
     */
    private fun showEnrichProfileDialogIfNeeded(actionCount: Int) {
        ensureEnrichProfileDailyState()
        val shownCount = MmkvUtils.decodeInt(enrichShownCountKey())!!
        if (shownCount >= ENRICH_DIALOG_DAILY_LIMIT) return
        if (actionCount < (shownCount + 1) * ENRICH_DIALOG_ACTION_INTERVAL) return

        // Without completeness data, no dialog opens and the shown count is left unchanged.
        val completeness = LoginTokenBean.instance.profileCompleteness ?: return
        if (completeness.totalScore >= ENRICH_DIALOG_MAX_COMPLETENESS) return
        // Showing after the state is saved would throw, so the attempt is skipped and can repeat
        // on a later swipe.
        if (parentFragmentManager.isStateSaved) return
        // The tag check keeps a second copy from opening while one is already showing.
        if (parentFragmentManager.findFragmentByTag("enrich-profile-dialog") != null) return

        // The shown count is increased only when the dialog is actually about to be shown.
        MmkvUtils.encode(enrichShownCountKey(), shownCount + 1)
        EnrichProfileDialogFragment.newInstance(completeness)
            .show(parentFragmentManager, "enrich-profile-dialog")
    }

    /**
     * Called before each read, so a day change between swipes still resets all three values
     * together.
     */
    private fun ensureEnrichProfileDailyState() {
        val today = SimpleDateFormat(ENRICH_DIALOG_DATE_PATTERN, Locale.US).format(Date())
        if (MmkvUtils.decodeString(enrichDateKey()) == today) return
        MmkvUtils.encode(enrichDateKey(), today)
        MmkvUtils.encode(enrichActionCountKey(), 0)
        MmkvUtils.encode(enrichShownCountKey(), 0)
    }

    /**
     * Every key includes the account id, so counters from different logins never mix.
     */
    private fun enrichDateKey(): String = "$ENRICH_DIALOG_STORAGE_PREFIX:${accountStorageId()}:date"
    private fun enrichActionCountKey(): String = "$ENRICH_DIALOG_STORAGE_PREFIX:${accountStorageId()}:action-count"
    private fun enrichShownCountKey(): String = "$ENRICH_DIALOG_STORAGE_PREFIX:${accountStorageId()}:shown-count"

    /**
     * A null or blank talkId falls back to one shared "anonymous" key set.
     */
    private fun accountStorageId(): String = LoginTokenBean.instance.talkId?.takeIf { it.isNotBlank() } ?: "anonymous"
}
