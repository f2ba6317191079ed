/*
 * Shows one circle moment and its paged comments in a single RecyclerView. QuickAdapterHelper
 * places the one-item moment adapter and a placeholder adapter before the comment adapter, with a
 * trailing load-state footer. initData reads the moment from `monitoring`, or fetches it through
 * the presenter by `monitoringId`, and also asks for the first comment page. Presenter results
 * come back through setMomentInfo, showData (top-level comments) and showLaveTwoData (reply pages
 * of one comment). Likes, translation, reporting and blocking call the APIs directly, and their
 * subscribers update the views or item state.
 */
package com.obtara.imarry.app.ui.circle

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.jess.arms.base.BaseMVPActivity
import com.jess.arms.bean.LoginTokenBean
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.EventBusManager
import com.jess.arms.utils.ArmsUtils
import com.mp.imarry.bean.CircleListBean.CommentsBean
import com.mp.imarry.bean.MomentInfo
import com.mp.imarry.bean.event.CircleInfoEvent
import com.mp.imarry.main.api.homeApi
import com.mp.imarry.main.api.rxError as homeRxError
import com.mp.imarry.main.circle.adapter.CircleListAdapter
import com.mp.imarry.main.dialog.ReportPostDialog
import com.mp.imarry.utils.CircleMmkvUtils
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.obtara.imarry.R
import com.obtara.imarry.app.adapter.CommentListAdapter
import com.obtara.imarry.app.api.api
import com.obtara.imarry.app.api.rxError
import com.obtara.imarry.app.di.component.DaggerCircleInfoComponent
import com.obtara.imarry.app.dialog.FeedCommentDialog
import com.obtara.imarry.app.ui.circle.presenter.CircleInfoPresenter
import com.obtara.imarry.app.ui.circle.view.CircleInfoView
import com.obtara.imarry.app.ui.user.UserHomepageActivity
import com.obtara.imarry.databinding.ActivityCircleInfoBinding

class CircleInfoActivity : BaseMVPActivity<ActivityCircleInfoBinding, CircleInfoPresenter>(),
    CircleInfoView, BaseQuickAdapter.OnItemChildClickListener<CommentsBean> {
    /**
     * The moment being shown. It is null until filled from the intent or by setMomentInfo, and the
     * like, avatar and top-bar actions do nothing while it is null.
     */
    @JvmField
    var monitoring: MomentInfo? = null

    /**
     * Used only when `monitoring` is null. It must parse as a Long, because initData calls toLong
     * on it for the comment query.
     */
    @JvmField
    var monitoringId: String? = null

    /**
     * Index of this moment in the list that opened the screen, sent in CircleInfoEvent after a
     * successful like. It stays -1 when the intent carries no "position" extra.
     */
    @JvmField
    var position = -1
    /**
     * Page of top-level comments: showData replaces the list when this is 1 and appends otherwise.
     */
    var pageNumber = 1

    /**
     * Screen bounds of the last tapped comment child, filled in onItemClick and read later by the
     * reply dialog's onStatus callback.
     */
    private val selectedItemRect = Rect()
    /**
     * Holds only the current moment, and its click handlers read `monitoring` rather than the
     * clicked adapter item.
     */
    private val circleinfo by lazy {
        CircleListAdapter(2).apply {
            // A like is sent only if the moment is not already liked. On success the icon and
            // counter are updated in place, so a counter showing "12" becomes "13" without
            // reloading.
            addOnDebouncedChildClick(com.mp.imarry.main.R.id.like_layout) { adapter, view, position ->
                monitoring?.let {
                    if (!it.isLike) {
                        homeApi.updateDynamicLaudNumber(mutableMapOf(Pair("talkId", LoginTokenBean.getInstance().talkId),
                            Pair("dynamicId", monitoring?.id))).compose(getDefaultTransformer())
                            .subscribe(object : BaseHttpErrorHandleSubscriber<Any>(rxError, this@CircleInfoActivity) {
                                override fun onSuccess(data: Any?) {
                                    it.isLike = true
                                    view.findViewById<ImageView>(com.mp.imarry.main.R.id.image_like)
                                        .setImageResource(com.mp.imarry.icon.R.mipmap.circle_no_like_icon)
                                    val textView = view.findViewById<TextView>(com.mp.imarry.main.R.id.laudRealNum)
                                    textView.text =
                                        (Integer.valueOf(textView.text.toString()) + 1).toString()
                                    // Lets the list that opened this screen update the item at
                                    // `position`.
                                    EventBusManager.getInstance()
                                        .post(CircleInfoEvent(this@CircleInfoActivity.position))
                                    // Stores the liked state under a key built from the moment id,
                                    // for example "circle_42".
                                    CircleMmkvUtils.encode("circle_${monitoring?.id}", true)
                                }
                            })
                    }
                }
            }
            // Opens the author's homepage with the tapped view as the shared element
            // "detail:header:image".
            addOnDebouncedChildClick(com.mp.imarry.main.R.id.avatar_image) { adapter, view, position ->
                monitoring?.let {
                    val intent = Intent(this@CircleInfoActivity, UserHomepageActivity::class.java)
                    intent.putExtra("othersTalkId", it.talkId)
                    intent.putExtra("imageUrl", it.headPortrait)
                    val bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(
                        this@CircleInfoActivity, androidx.core.util.Pair(view, "detail:header:image")
                    )
                    ActivityCompat.startActivity(this@CircleInfoActivity, intent, bundle.toBundle())
                }
            }
        }
    }

    /**
     * Comment child clicks for reply, translate, avatar and expand are routed to this activity's
     * onItemClick.
     */
    val commentListAdapter by lazy {
        CommentListAdapter(this@CircleInfoActivity).run {
            addOnItemChildClickListener(R.id.reply, this@CircleInfoActivity)
            addOnItemChildClickListener(R.id.translate_image, this@CircleInfoActivity)
            addOnItemChildClickListener(R.id.user_icon, this@CircleInfoActivity)
            addOnItemChildClickListener(R.id.more_image, this@CircleInfoActivity)
            addOnItemChildClickListener(R.id.reply, this@CircleInfoActivity)
            setAOnDialogStatus(CommentDialogStatus(this@CircleInfoActivity))
            this
        }
    }

    /**
     * Builds the adapter chain used by the RecyclerView, with the moment and placeholder adapters
     * placed before the comment list and a CommentTrailingListener footer for loading more pages.
     */
    private val helper by lazy {
        QuickAdapterHelper.Builder(commentListAdapter)
            .setTrailingLoadStateAdapter(CommentTrailingListener(this@CircleInfoActivity)).build().apply {
                addBeforeAdapter(circleinfo)
                addBeforeAdapter(CircleInfoPlaceholderAdapter())
            }
    }

    override fun getContentView(): ActivityCircleInfoBinding {
        return ActivityCircleInfoBinding.inflate(layoutInflater)
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        super.setupActivityComponent(appComponent)
        // Builds the Dagger component with this activity as the view and injects the presenter.
        DaggerCircleInfoComponent.builder().appComponent(appComponent).view(this).build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.circleInfo.layoutManager = LinearLayoutManager(this)
        binding.circleInfo.adapter = helper.adapter
        // Tapping the bottom area opens the comment input with CommentSendStatus and no target
        // comment.
        binding.bottomLayout.setOnClickListener {
            FeedCommentDialog(this, CommentSendStatus(this), null).show()
        }
        binding.bottomButton.setOnClickListener {
            // When headIdentType is 2, the dialog opens only if the user's headIdentStatus is also
            // 2; otherwise a snackbar is shown instead.
            if (LoginTokenBean.getInstance().headIdentType == 2) {
                val userBean = LoginTokenBean.getInstance().userBean
                if (userBean!!.headIdentStatus != 2) {
                    ArmsUtils.snackbarText(getString(com.mp.imarry.icon.R.string.authenticated_before))
                    return@setOnClickListener
                }
            }
            FeedCommentDialog(this, CommentSendLoginStatus(this), null).show()
        }
        // The top-bar button does nothing with no loaded moment or on the user's own moment;
        // otherwise it shows a two-item sheet.
        qmuiTopBarLayout.addRightImageButton(com.mp.imarry.icon.R.mipmap.circle_more_icon, com.mp.imarry.widget.R.id.topbar_right_button)
            .setOnClickListener {
                val moment = monitoring ?: return@setOnClickListener
                if (LoginTokenBean.getInstance().talkId == moment.talkId) return@setOnClickListener
                with(QMUIBottomSheet.BottomListSheetBuilder(baseViewActivity)) {
                    setGravityCenter(true)
                    setSkinManager(QMUISkinManager.defaultInstance(baseViewActivity))
                    setAddCancelBtn(true)
                    setAllowDrag(true)
                    setNeedRightMark(false)
                        .setOnSheetItemClickListener { dialog, itemView, position, tag ->
                            dialog.dismiss()
                            // Position 0 is the first item added below (report); any other
                            // position runs the block request.
                            if (position == 0) {
                                ReportPostDialog(baseViewActivity, this@CircleInfoActivity).apply {
                                    setCountry(moment.country)
                                    setLanguage(moment.language)
                                    setDynamicId(moment.id)
                                    setName(moment.name)
                                    setSex(moment.sex)
                                    setImpeachTalkId(moment.talkId)
                                    setListener(ReportPostPositiveClick())
                                }.show()
                            } else {
                                homeApi.saveBlackList(mutableMapOf(Pair("black_talk_id", moment.talkId),
                                    Pair("talkId", LoginTokenBean.getInstance().talkId), Pair("type", "2"))).compose(getDefaultTransformer())
                                    .subscribe(BlackListSubscriber(this@CircleInfoActivity, homeRxError))
                            }
                        }
                    addItem(getString(com.mp.imarry.icon.R.string.dynamics_report_updates))
                    addItem(getString(com.mp.imarry.icon.R.string.dynamics_block))
                    build().show()
                }
            }
    }

    /**
     * A moment passed in the intent is shown at once. With only an id, the presenter fetches it
     * and hands it back through setMomentInfo. If both are null, nothing is loaded.
     */
    override fun initData(savedInstanceState: Bundle?) {
        val moment = monitoring
        if (moment != null) {
            circleinfo.submitList(mutableListOf(moment))
            mPresenter?.queryDynamicComment(pageNumber, moment.id)
        } else {
            monitoringId?.let {
                mPresenter?.getDynamicStatesById(it)
                mPresenter?.queryDynamicComment(pageNumber, it.toLong())
            }
        }
    }

    /**
     * Ten items is the full-page size: a page of 10 leaves the footer able to load more, while
     * null or, for example, 7 items marks the end.
     */
    override fun showData(data: MutableList<CommentsBean>?) {
        if (pageNumber == 1) {
            commentListAdapter.submitList(data)
        } else {
            data?.let { commentListAdapter.addAll(it) }
        }
        if (data == null || data.size < 10) {
            helper.trailingLoadState = LoadState.NotLoading(true)
        } else {
            helper.trailingLoadState = LoadState.NotLoading(false)
        }
    }

    override fun showLaveTwoData(indexNumber: Int, data: List<CommentsBean>?) {
        // `indexNumber` is a position in the comment adapter. The first reply page replaces that
        // comment's `comments`, and later pages are appended to it.
        val item = commentListAdapter.getItem(indexNumber)
        // laveTwoPageNumber was already incremented in the more_image branch before the request,
        // so a value above 1 means an earlier reply page was loaded.
        if (item != null && item.laveTwoPageNumber > 1) {
            item.comments = item.comments.orEmpty() + data.orEmpty()
        } else {
            item?.comments = data
        }
        // Runs even when no item exists at that index.
        commentListAdapter.notifyItemChanged(indexNumber)
    }

    /**
     * A null result clears `monitoring` but leaves the moment adapter's current content in place.
     */
    override fun setMomentInfo(result: MomentInfo?) {
        monitoring = result
        result?.let { circleinfo.submitList(mutableListOf(it)) }
    }

    /**
     * The tapped view's rectangle is saved before branching so the reply dialog can scroll that
     * comment into view.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<CommentsBean, *>, view: View, position: Int) {
        val item = adapter.getItem(position) ?: return
        view.getGlobalVisibleRect(selectedItemRect)
        when (view.id) {
            R.id.reply -> {
                // The user cannot reply to their own comment.
                if (item.talkId == LoginTokenBean.getInstance().talkId) return
                FeedCommentDialog(this, object : FeedCommentDialog.onDialogStatus {
                    override fun onStatus(visible: Boolean, currentTop: Int) {
                        // Repeated callbacks with the same visibility are ignored, so the list
                        // scrolls only when the dialog changes to visible.
                        if (lastVisibleStatue != visible) {
                            lastVisibleStatue = visible
                            if (visible) {
                                // Keep the tapped comment above the input dialog
                                val bottom = selectedItemRect.bottom - currentTop
                                // For example, a comment bottom of 1500 with the dialog top at
                                // 1100 scrolls the list by 400 pixels.
                                binding.circleInfo.scrollBy(0, bottom)
                            }
                        }
                    }

                    override fun onPositiveClick(input: String) {
                        // The tapped comment is passed along as the reply target.
                        mPresenter?.saveDynamicStateLevelComment(monitoring?.id, item, input);
                    }
                }, item).show()

            }
            R.id.translate_image -> {
                // If a translation is already stored, the tap only toggles between original and
                // translated text without a network call.
                if (!TextUtils.isEmpty(item.transContent)) {
                    item.showTrans = !item.showTrans
                    commentListAdapter.notifyItemChanged(position)
                    return
                }
                // The subscriber receives the item and its position so it can store the result and
                // refresh that row.
                api.translateByServer(2, item.content, LoginTokenBean.getInstance().language, item.id)
                    .compose(getDefaultTransformer())
                    .subscribe(TranslateSubscriber(this, item, position, rxError))
            }
            R.id.user_icon -> {
                val intent = Intent(this, UserHomepageActivity::class.java)
                intent.putExtra("othersTalkId", item.talkId)
                intent.putExtra("imageUrl", item.headPortrait)
                val bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    this, view, "detail:header:image"
                )
                ActivityCompat.startActivity(this, intent, bundle.toBundle())
            }
            R.id.more_image -> {
                // When replies are missing or fewer than commentNum (for example 3 loaded out of
                // 5), the next reply page is requested; once all are loaded, the tap only expands
                // or collapses them.
                if (item.comments == null || item.commentNum > item.comments.size) {
                    item.isOpen = true
                    item.laveTwoPageNumber++
                    mPresenter?.queryDynamicLevelComment(item.laveTwoPageNumber, item.dynamicId, item.id, position)
                } else {
                    item.isOpen = !item.isOpen
                    adapter.notifyItemChanged(position)
                }
            }

        }
    }

    override fun getTopBarTitle(): String {
        return getString(com.mp.imarry.icon.R.string.dynamics_details)
    }

    /**
     * Last visibility reported to the reply dialog callback, kept across every reply dialog opened
     * in this activity.
     */
    private var lastVisibleStatue = false
}
