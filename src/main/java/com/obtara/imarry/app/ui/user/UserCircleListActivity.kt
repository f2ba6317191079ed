/*
 * Shows the posts for the logged-in user's talkId as a paged list, with pull-to-refresh and a
 * trailing load-more row. Requests go through the injected presenter, which reports back through
 * showMomentInfoData and removeIndex. pageNumber is the shared state that decides whether a result
 * replaces the list or extends it. Child clicks on a row delete a post, toggle or fetch its
 * translation, or open a comment dialog, and a click on the row itself opens the detail screen.
 */
package com.obtara.imarry.app.ui.user

import android.os.Bundle
import android.text.TextUtils
import android.view.View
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
import com.mp.imarry.main.api.rxError
import com.mp.imarry.main.dialog.FeedCommentDialog
import com.obtara.imarry.app.adapter.UserHomepageAdapter
import com.obtara.imarry.app.api.api
import com.obtara.imarry.app.di.component.DaggerUserHomepageComponent
import com.obtara.imarry.app.ui.user.presenter.UserHomepagePresenter
import com.obtara.imarry.app.ui.user.view.IUserHomepageView
import com.obtara.imarry.databinding.ActivityBlackListBinding

/**
 * Acts as the view of UserHomepagePresenter and reuses the ActivityBlackListBinding layout, which
 * supplies recyclerView and smartRefreshLayout.
 */
class UserCircleListActivity : BaseMVPActivity<ActivityBlackListBinding, UserHomepagePresenter>(),
    IUserHomepageView {

    /**
     * Never changed in the shown code; it is read once, when the lazy adapter is built.
     */
    private var isPreview: Boolean = true

    /**
     * The page last requested. A value of 1 means the next result replaces the list, and any
     * higher value means the result is appended.
     */
    var pageNumber = 1


    /**
     * Built lazily on first access, which happens when helper is first read in initView, so
     * binding is ready before any click handler can run.
     */
    private val userHomepageAdapter by lazy {
        UserHomepageAdapter(isPreview).apply {
            // Passes the post id together with the row position, so the presenter can later call
            // removeIndex with that position.
            addOnDebouncedChildClick(R.id.circle_more) { _, _, position ->
                getItem(position)?.run { mPresenter?.deleteDynamicState(id, position) }
            }

            // If the post already has a translation, the click only toggles its visibility;
            // otherwise the translation is fetched first.
            addOnDebouncedChildClick(R.id.tv_item_circle_see_content_trans) { _, _, position ->
                getItem(position)?.apply {
                    if (!TextUtils.isEmpty(transContent)) {
                        this.isShowTransContent = !this.isShowTransContent
                        // The row holder is looked up at the adapter position. If that
                        // holder is not bound, the views stay null and only the item's flag flips,
                        // so the row shows the new state once it is next bound.
                        val seeTransTextView =
                            binding.recyclerView.findViewHolderForLayoutPosition(position)?.itemView?.findViewById<TextView>(
                                R.id.tv_item_circle_see_content_trans
                            )
                        val transTextView =
                            binding.recyclerView.findViewHolderForLayoutPosition(position)?.itemView?.findViewById<TextView>(
                                R.id.tv_item_circle_content_translation
                            )
                        // Both views come from the same holder, so when the translation view is
                        // missing, the label is left unchanged too.
                        transTextView?.let {
                            if (this.isShowTransContent) {
                                seeTransTextView?.text = getString(com.mp.imarry.icon.R.string.translation_hide)
                                it.visibility = View.VISIBLE
                            } else {
                                seeTransTextView?.text = getString(com.mp.imarry.icon.R.string.translation_view)
                                it.visibility = View.GONE
                            }
                        }
                    } else {
                        // No translation yet: ask the server for one
                        api.translateByServer(2, this.content, LoginTokenBean.instance.language, this.id)
                            .compose(getDefaultTransformer())
                            .subscribe(object :
                                BaseHttpErrorHandleSubscriber<TranslateBean>(rxError, this@UserCircleListActivity, false) {
                                // Marks the item as showing its translation before touching any
                                // view, so a later rebind of the row still shows the translated
                                // text even if no view was found now.
                                override fun onSuccess(da: TranslateBean?) {
                                    this@apply.isShowTransContent = true
                                    // A null response stores a null translation, so the next click
                                    // on this row asks the server again.
                                    this@apply.transContent = da?.text
                                    val transTextView =
                                        binding.recyclerView.findViewHolderForLayoutPosition(position)?.itemView?.findViewById<TextView>(
                                            R.id.tv_item_circle_content_translation
                                        )
                                    val seeTransTextView =
                                        binding.recyclerView.findViewHolderForLayoutPosition(position)?.itemView?.findViewById<TextView>(
                                            R.id.tv_item_circle_see_content_trans
                                        )
                                    transTextView?.let {
                                        it.text = da?.text
                                        it.visibility = View.VISIBLE
                                    }
                                    seeTransTextView?.let {
                                        it.text = getString(com.mp.imarry.icon.R.string.translation_hide)
                                    }
                                }
                            })
                    }
                }
            }

            addOnDebouncedChildClick(R.id.comment_layout) { _, _, position ->
                getItem(position)?.let {
                    // A new dialog is created on each click. Only the positive click is acted on,
                    // sending the typed text with this post's id.
                    val view =
                        FeedCommentDialog(
                            baseViewActivity,
                            object : FeedCommentDialog.onDialogStatus {
                                override fun onStatus(isShow: Boolean, screenHeight: Int) {

                                }

                                override fun onPositiveClick(content: String) {
                                    mPresenter?.saveDynamicStateComment(it.id, content)
                                }
                            }, null)
                    view.show()
                }
            }
            // Passes the whole MomentInfo of the clicked row to the detail route as a parcelable
            // under the key monitoring.
            setOnDebouncedItemClick { _, _, position ->
                ARouter.getInstance().build("/iMarry/CircleInfoActivity")
                    .withParcelable("monitoring", getItem(position))
                    .navigation()
            }
        }
    }
    /**
     * Wraps the adapter with a trailing load-state row. The RecyclerView is given the helper's
     * combined adapter, not userHomepageAdapter itself.
     */
    val helper by lazy {
        QuickAdapterHelper.Builder(userHomepageAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    // Advances the page before requesting it, so showMomentInfoData sees a value
                    // above 1 and appends. For example, after page 1 has loaded, the trailing row
                    // requests page 2.
                    pageNumber += 1
                    mPresenter?.queryDynamicStatesById(pageNumber, LoginTokenBean.instance.talkId)
                }

                override fun onFailRetry() {
                }
            })
            .build()
    }

    override fun getContentView() = ActivityBlackListBinding.inflate(layoutInflater)

    override fun setupActivityComponent(appComponent: AppComponent) {
        super.setupActivityComponent(appComponent)
        // Builds the component with this activity as its view and injects it.
        DaggerUserHomepageComponent.builder().appComponent(appComponent).view(this).build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = helper.adapter
        // Pull-to-refresh resets paging to the first page, so the reply replaces the list.
        binding.smartRefreshLayout.setOnRefreshListener {
            // Closes the refresh indicator after 500 ms, regardless of when or whether the request
            // finishes.
            binding.smartRefreshLayout.finishRefresh(500)
            pageNumber = 1
            mPresenter?.queryDynamicStatesById(pageNumber, LoginTokenBean.instance.talkId)
        }
        // Load-more is handled by the helper's trailing row, so the refresh layout's own footer is
        // turned off.
        binding.smartRefreshLayout.setEnableLoadMore(false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The first load uses the initial pageNumber of 1.
        mPresenter?.queryDynamicStatesById(pageNumber, LoginTokenBean.instance.talkId)
    }

    override fun getTopBarTitle() = getString(com.mp.imarry.icon.R.string.my_circle_title)


    override fun showMomentInfoData(dynamicStates: List<MomentInfo>?) {

        // On page 1 the result replaces the list. Later pages are appended, and a null later page
        // adds nothing.
        if (pageNumber == 1) {
            userHomepageAdapter.submitList(dynamicStates)
        } else
            dynamicStates?.run { userHomepageAdapter.addAll(this) }
        (if ((dynamicStates?.size?:0) >= 10)
            LoadState.NotLoading(false)
        else
            LoadState.NotLoading(true)
            ).let {
            // A page of 10 or more items keeps loading open, while fewer items mark the end. For
            // example, 10 items set NotLoading(false) so the row can call onLoad for the next
            // page, while 6 items or null set NotLoading(true).
            helper.trailingLoadState = it
        }

    }

    override fun removeIndex(index: Int) {
        // Ignores positions that are out of range, such as a position that no longer exists after
        // the list was refreshed.
        if (index >= 0 && index < userHomepageAdapter.itemCount) {
            userHomepageAdapter.removeAt(index)
        }
    }

    /**
     * Members of IUserHomepageView that this screen does not display; they have empty bodies.
     */
    override fun showMateSelectionBean(mateSelectionBean: MateSelectionResponse.MateSelectionBean) {}
    override fun removeUserHomeMateSelectionAdapter() {}
    override fun addLove() {}
    override fun showUserView(t: EliteUserResponse) {}
    override fun showUserHomeView(t: EliteUserResponse) {}
}
