/*
 * Shows one user's moments as a paged list and handles liking, deleting, reporting, blocking,
 * translating, commenting on and opening each post. The first page is requested in initData and
 * again on pull-to-refresh, and the load-more footer asks for later pages. The presenter answers
 * through showMomentInfoData, which either replaces or appends rows and decides whether more pages
 * remain. initView sets isPreview by comparing the logged-in talkId with othersTalkId. In owner
 * mode the more button deletes a post and likes are ignored; in visitor mode likes work and the
 * more button opens a report/block sheet.
 */
package com.obtara.imarry.app.ui.user

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.jess.arms.base.BaseMVPActivity
import com.jess.arms.bean.LoginTokenBean
import com.jess.arms.di.component.AppComponent
import com.mp.imarry.bean.EliteUserResponse
import com.mp.imarry.bean.MateSelectionResponse
import com.mp.imarry.bean.MomentInfo
import com.mp.imarry.bean.TranslateBean
import com.mp.imarry.main.R
import com.mp.imarry.main.api.getHomeApi
import com.mp.imarry.main.api.getRxError
import com.mp.imarry.main.dialog.BannedDialog
import com.mp.imarry.main.dialog.FeedCommentDialog
import com.mp.imarry.main.dialog.ReportPostDialog
import com.mp.imarry.utils.CircleMmkvUtils
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.obtara.imarry.app.adapter.UserHomepageAdapter
import com.obtara.imarry.app.api.getApi
import com.obtara.imarry.app.di.component.DaggerUserHomepageComponent
import com.obtara.imarry.app.ui.user.presenter.UserHomepagePresenter
import com.obtara.imarry.app.ui.user.view.IUserHomepageView
import com.obtara.imarry.databinding.ActivityBlackListBinding

import io.reactivex.Observable

class CircleListActivity :
    BaseMVPActivity<ActivityBlackListBinding, UserHomepagePresenter>(),
    IUserHomepageView {
    /**
     * Filled from the "othersTalkId" intent extra before the screen starts; it selects whose
     * moments are queried and decides isPreview.
     */
    @JvmField
    var othersTalkId: String? = null
    /**
     * Page index that starts at 1. Refresh resets it to 1 and load-more increments it;
     * showMomentInfoData reads it to choose between replacing and appending.
     */
    var pageNumber: Int = 1
    /**
     * True while the viewer owns the list. It keeps its default until initView compares the two
     * talkIds.
     */
    private var isPreview: Boolean = true

    override fun getContentView(): ActivityBlackListBinding {
        return ActivityBlackListBinding.inflate(layoutInflater)
    }

    /**
     * Builds the Dagger component with this activity as the view, so the presenter used as
     * mPresenter is injected here.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        super.setupActivityComponent(appComponent)
        DaggerUserHomepageComponent
            .builder()
            .view(this)
            .appComponent(appComponent)
            .build()
            .inject(this);
    }

    /**
     * Built on first access, which is helper.adapter in initView after isPreview is set, so the
     * constructor gets the final value. The click handlers read isPreview again on every tap.
     */
    private val userHomepageAdapter: UserHomepageAdapter by lazy {
        UserHomepageAdapter(isPreview).apply {
            isStateViewEnable = true
            // Likes count only for visitors and only when the post is not already liked; there is
            // no path that removes a like.
            addOnDebouncedChildClick(R.id.like_layout) { adapter, view, position ->
                if (!this@CircleListActivity.isPreview)
                    adapter.getItem(position)?.let {
                        if (!it.isLike) {
                            // Sends the logged-in user's talkId and the post id.
                            getHomeApi().updateDynamicLaudNumber(
                                mutableMapOf(
                                    "talkId" to LoginTokenBean.getInstance().talkId,
                                    "dynamicId" to it.id
                                )
                            )
                                .compose(this@CircleListActivity.getDefaultTransformer())
                                .subscribe(object :
                                    BaseHttpErrorHandleSubscriber<Any?>(getRxError(), this@CircleListActivity) {
                                    override fun onSuccess(data: Any?) {
                                        // Records locally under the key "circle_<id>" that this
                                        // post was liked.
                                        CircleMmkvUtils.encode("circle_${it.id}",true)
                                        // This runs only when isLike was false, so the flag always
                                        // becomes true here.
                                        it.isLike = !it.isLike
                                        val imageLike = view.findViewById<ImageView>(R.id.image_like)
                                        val laudRealNum = view.findViewById<TextView>(R.id.laudRealNum)
                                        imageLike.setImageResource(if (it.isLike) com.mp.imarry.icon.R.mipmap.circle_no_like_icon else com.mp.imarry.icon.R.mipmap.circle_like_icon)
                                        // The count is read back from the displayed text, so "12"
                                        // becomes "13". The text must parse as an integer, or
                                        // toInt throws.
                                        laudRealNum.text = (laudRealNum.text.toString().toInt() + 1).toString()
                                    }
                                })
                        }
                    }
            }
            // The owner deletes the post through the presenter, which later calls removeIndex with
            // this position. A visitor gets a bottom sheet instead.
            addOnDebouncedChildClick(R.id.circle_more) { adapter, view, position ->
                adapter.getItem(position)?.let { item ->
                    if (this@CircleListActivity.isPreview) {
                        // The position is passed along so that the row can be removed once the
                        // delete call succeeds.
                        adapter.getItem(position)?.let { mPresenter?.deleteDynamicState(it.id, position) }
                    } else {
                        QMUIBottomSheet.BottomListSheetBuilder(this@CircleListActivity.baseViewActivity)
                            .apply {
                                setGravityCenter(true)
                                setSkinManager(QMUISkinManager.defaultInstance(this@CircleListActivity.baseViewActivity))
                                setAddCancelBtn(true)
                                setAllowDrag(true)
                                setNeedRightMark(false)
                                // The sheet index follows the addItem order below: 0 is report and
                                // any other index is block.
                                setOnSheetItemClickListener { dialog, _, poss, _ ->
                                    dialog.dismiss()
                                    if (poss == 0) {
                                        ReportPostDialog(
                                            this@CircleListActivity.baseViewActivity,
                                            this@CircleListActivity
                                        )
                                            .setCountry(item.country)
                                            .setLanguage(item.language)
                                            .setDynamicId(item.id)
                                            .setName(item.name)
                                            .setSex(item.sex)
                                            .setImpeachTalkId(item.talkId)
                                            .setListener(object : BannedDialog.OnPositiveClick {
                                                override fun onPositiveClick(input: String) {
                                                    // The position was captured when the sheet opened.
                                                    // This check stops removeAt from going out of bounds
                                                    // if the list shrank while the dialog was open.
                                                    if (position >= adapter.items.size) return
                                                    adapter.removeAt(position)
                                                }

                                                override fun onNumberCode(number: String) {
                                                }
                                            })
                                            .show()
                                    } else {
                                        // Sends the author's talkId as black_talk_id together with
                                        // the current user's talkId.
                                        getHomeApi().saveBlackList(
                                            mutableMapOf(
                                                "black_talk_id" to item.talkId,
                                                "talkId" to LoginTokenBean.getInstance().talkId,
                                                "type" to "2"
                                            )
                                        )
                                            .compose(this@CircleListActivity.getDefaultTransformer())
                                            .subscribe(object :
                                                BaseHttpErrorHandleSubscriber<Any?>(getRxError(), this@CircleListActivity) {
                                                override fun onSuccess(data: Any?) {
                                                    // Removes the blocked item itself, wherever it now sits.
                                                    adapter.remove(item)
                                                }
                                            })
                                    }
                                }
                                // Added first so that it gets index 0, which the click listener
                                // above treats as report.
                                addItem(resources.getString(com.mp.imarry.icon.R.string.dynamics_report_updates))
                                addItem(resources.getString(com.mp.imarry.icon.R.string.dynamics_block))
                            }
                            .build()
                            .show()
                    }
                }

            }
            //翻译按钮
            addOnDebouncedChildClick(R.id.tv_item_circle_see_content_trans) { adapter, view, position ->
                val item = adapter.getItem(position)
                item?.let {
                    // A non-empty transContent means a translation is already cached. The tap then
                    // only toggles between translation and original, with no request.
                    if(!TextUtils.isEmpty(it.transContent)){
                        //修改是否展示状态
                        item.isShowTransContent = !item.isShowTransContent
                        // The row is looked up at the same layout position. If it is not bound (null),
                        // only the model flag changes and the row picks it up when rebound.
                        val itemCicleTvSee = adapter.recyclerView?.findViewHolderForLayoutPosition(position)?.itemView?.findViewById<TextView>(R.id.tv_item_circle_see_content_trans)
                        // Looks up the same view holder a second time to reach the translation
                        // text view.
                        val itemCicleContentTvTranlation = adapter.recyclerView?.findViewHolderForLayoutPosition(position)?.itemView?.findViewById<TextView?>(R.id.tv_item_circle_content_translation)

                        // The label and visibility change only when the translation view was
                        // found. Otherwise the flag alone carries the state.
                        if (itemCicleContentTvTranlation != null) {
                            if (item.isShowTransContent) {
                                //显示翻译
                                itemCicleTvSee?.text =
                                    getString(com.mp.imarry.icon.R.string.translation_hide)
                                itemCicleContentTvTranlation.visibility = View.VISIBLE
                            } else {
                                //显示原文
                                itemCicleTvSee?.text =
                                    getString(com.mp.imarry.icon.R.string.translation_view)
                                itemCicleContentTvTranlation.visibility = View.GONE
                            }
                        }
                        // Returns so that a cached translation never triggers a new request.
                        return@addOnDebouncedChildClick
                    }

                    // Asks the server to translate the post content into the logged-in user's
                    // language, passing the post id.
                    var obs = getApi()
                        .translateByServer(2, it.content, LoginTokenBean.getInstance().language, it.id)
                        .compose(this@CircleListActivity.getDefaultTransformer())
                    this@CircleListActivity.let { _ -> obs?.subscribe(object :
                        BaseHttpErrorHandleSubscriber<TranslateBean?>(getRxError(),
                            this@CircleListActivity,false) {
                        // Caches the text and marks it as shown, so the next tap takes the toggle
                        // path above. If the response is null, transContent stays null and the
                        // next tap requests again.
                        override fun onSuccess(da: TranslateBean?) {
                            it.isShowTransContent = true
                            it.transContent = da?.text

                            // Same layout position lookup as above. An unbound row skips the view
                            // update.
                            val itemCicleTv = adapter.recyclerView.findViewHolderForLayoutPosition(position)?.itemView?.findViewById<TextView?>(R.id.tv_item_circle_content_translation)
                            val itemCicleTvSee = adapter.recyclerView.findViewHolderForLayoutPosition(position)?.itemView?.findViewById<TextView>(R.id.tv_item_circle_see_content_trans)
                            if (itemCicleTv != null) {
                                itemCicleTv.text = da?.text
                                itemCicleTv.visibility = View.VISIBLE
                            }
                            //显示翻译
                            if (itemCicleTvSee != null) itemCicleTvSee.text =
                                getString(com.mp.imarry.icon.R.string.translation_hide)
                        }
                    }) }
                }
            }
            // Opens the comment dialog. A confirmed input is saved for this post through the
            // presenter.
            addOnDebouncedChildClick(R.id.comment_layout) { adapter, view, position ->
                adapter.getItem(position)?.let { item ->
                    FeedCommentDialog(
                        this@CircleListActivity.baseViewActivity,
                        object : FeedCommentDialog.onDialogStatus {
                            override fun onPositiveClick(input: String) {
                                mPresenter?.saveDynamicStateComment(item.id, input)
                            }

                            override fun onStatus(visible: Boolean, currentTop: Int) {
                            }
                        },
                        null
                    ).show()
                }

            }
            // Opens the detail screen and passes the tapped item as the parcelable "monitoring".
            setOnDebouncedItemClick { adapter, _, position ->
                ARouter.getInstance().build("/iMarry/CircleInfoActivity")
                    .withParcelable("monitoring", adapter.getItem(position))
                    .navigation()
            }


        }
    }


    /**
     * Wraps the list adapter with a trailing load-state footer. helper.adapter, the combined
     * adapter, is the one given to the RecyclerView, and that is why the footer appears.
     */
    private val helper by lazy {
        QuickAdapterHelper.Builder(userHomepageAdapter) //设置加载更多
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                // Increments the page before requesting it, so after page 1 the footer asks for
                // page 2.
                override fun onLoad() {
                    pageNumber += 1
                    mPresenter?.queryDynamicStatesById(
                        pageNumber,
                        othersTalkId
                    )
                }

                override fun onFailRetry() {
                }
            })
            .build()
    }

    override fun showUserView(t: EliteUserResponse) {
        TODO("Not yet implemented")
    }

    override fun showUserHomeView(t: EliteUserResponse) {

    }

    /**
     * Receives one page of results from the presenter.
     */
    override fun showMomentInfoData(dynamicStates: List<MomentInfo>?) {

        // Page 1 (the first load or a refresh) replaces the whole list. Later pages append, and a
        // null page adds nothing.
        if (pageNumber == 1) {
            userHomepageAdapter.submitList(dynamicStates)
        } else {
            dynamicStates?.let { userHomepageAdapter.addAll(it) }
        }
        // Ten or more items count as a full page, so NotLoading(false) keeps load-more active.
        // Fewer items, for example 7 or a null list counted as 0, set NotLoading(true) and mark
        // the end.
        if (dynamicStates?.size ?: 0 >= 10) {
            helper.trailingLoadState = LoadState.NotLoading(false)
        } else {
            helper.trailingLoadState = LoadState.NotLoading(true)
        }
    }

    /**
     * Called after a delete succeeds. Out-of-range indexes are ignored.
     */
    override fun removeIndex(index: Int) {
        if (index >= 0 && index < userHomepageAdapter.itemCount) {
            userHomepageAdapter.removeAt(index)
        }
    }

    override fun addLove() {
    }


    override fun removeUserHomeMateSelectionAdapter() {

    }

    override fun showMateSelectionBean(mateSelectionBean: MateSelectionResponse.MateSelectionBean) {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // This must run before the first access to helper below, because that access builds the
        // adapter with isPreview.
        isPreview = LoginTokenBean.getInstance().talkId.equals(othersTalkId)

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@CircleListActivity)
            // Attaches the combined adapter that includes the load-more footer, not the bare list
            // adapter.
            adapter = helper.adapter
        }
        binding.smartRefreshLayout.run {
            setOnRefreshListener {
                // Ends the refresh animation after 500 ms, whatever the request's outcome.
                binding.smartRefreshLayout.finishRefresh(500)
                pageNumber = 1
                mPresenter?.queryDynamicStatesById(pageNumber, othersTalkId)
            }
            // The layout's own load-more is turned off because the trailing load-state adapter
            // handles paging.
            setEnableLoadMore(false)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Initial load of page 1 for othersTalkId.
        mPresenter?.queryDynamicStatesById(pageNumber, othersTalkId)
    }

}
