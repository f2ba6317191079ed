/*
 * Builds the homepage post adapter, in preview mode when the activity is previewing, and attaches
 * the row interactions: like, the more menu, the translation toggle, comments, and opening a
 * post's detail route with the post as the parcelable extra "monitoring". Network actions go
 * through the activity's default transformer and a BaseHttpErrorHandleSubscriber. Only their
 * success callbacks change the item or the list. In preview mode the more button deletes the post
 * through the presenter, and liking is disabled. The translation handler finds rows on screen by
 * layout position, so it depends on the activity's helper listing the adapters placed before this
 * one.
 */
package com.obtara.imarry.app.ui.user

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.jess.arms.bean.LoginTokenBean
import com.jess.arms.mvp.IView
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
import com.obtara.imarry.app.ui.user.presenter.UserHomepagePresenter

class UserHomepageAdapterProvider(private val owner: UserHomepageActivity) :
    () -> UserHomepageAdapter {
    /**
     * Each call builds a new adapter with its own set of listeners.
     */
    override fun invoke(): UserHomepageAdapter {
        return UserHomepageAdapter(owner.isPreview).apply {
            val activity = owner;
            // Lets the adapter show its state view, for example when the list holds no posts.
            isStateViewEnable = true;

            addOnDebouncedChildClick(R.id.like_layout) { adapter1, view, position ->
                if (!activity.isPreview) {
                    getItem(position)?.apply {
                        // A like is sent only for a post not yet liked, so clicking a liked post
                        // does nothing and there is no unlike here.
                        if (!isLike) {
                            getHomeApi().updateDynamicLaudNumber(
                                mutableMapOf(
                                    "talkId" to LoginTokenBean.instance.talkId,
                                    "dynamicId" to id
                                )
                            )
                                .compose(activity.getDefaultTransformer())
                                .subscribe(object :
                                    BaseHttpErrorHandleSubscriber<Any>(getRxError(), activity) {
                                    override fun onSuccess(data: Any?) {
                                        // Stores true through CircleMmkvUtils under the key
                                        // circle_<id>, for example circle_42 for post 42.
                                        CircleMmkvUtils.encode("circle_$id", true)
                                        isLike = !isLike
                                        // The icon and counter are looked up inside the clicked
                                        // like_layout view, so they must be its descendants.
                                        val img = view.findViewById<ImageView>(R.id.image_like)
                                        val rn = view.findViewById<TextView>(R.id.laudRealNum)
                                        img.setImageResource(
                                            if (this@apply.isLike) com.mp.imarry.icon.R.mipmap.circle_no_like_icon
                                            else com.mp.imarry.icon.R.mipmap.circle_like_icon
                                        )
                                        // Adds one to the shown count instead of reloading it, so
                                        // 7 becomes 8. The text must parse as an Int, or toInt
                                        // throws.
                                        rn.text = (rn.text.toString()
                                            .toInt() + 1).toString()
                                    }
                                })
                        }
                    }
                }
            }
            //为更多选项 设置点击监听
            addOnDebouncedChildClick(R.id.circle_more) { adapter1, view, position ->
                getItem(position)?.let { item ->
                    if (activity.isPreview) {
                        // In preview the more button deletes the post through the presenter,
                        // passing the adapter position along with the id.
                        getItem(position)?.apply {
                            (activity.mPresenter)?.deleteDynamicState(
                                id, position
                            )
                        }
                    } else {
                        //底部打开dialog
                        val builder =
                            QMUIBottomSheet.BottomListSheetBuilder(activity.getBaseViewActivity())
                        // The sheet is dismissed before either action runs, so a report or block
                        // never leaves the menu open.
                        builder.setGravityCenter(true)
                            .setSkinManager(QMUISkinManager.defaultInstance(activity.getBaseViewActivity()))
                            .setAddCancelBtn(true).setAllowDrag(true).setNeedRightMark(false)
                            .setOnSheetItemClickListener { dialog, itemView, i, s ->
                                dialog.dismiss()
                                //index 0便是举报，其他为屏蔽
                                if (i == 0) {
                                    // The report dialog receives the post's country, language, id,
                                    // author name, sex and talk id.
                                    ReportPostDialog(
                                        activity.getBaseViewActivity(), activity as IView
                                    )
                                        .setCountry(item.country).setLanguage(item.getLanguage())
                                        .setDynamicId(item.getId()).setName(item.getName())
                                        .setSex(item.getSex()).setImpeachTalkId(item.getTalkId())
                                        .setListener(object : BannedDialog.OnPositiveClick {
                                            override fun onPositiveClick(input: String) {
                                                // The position was captured when the menu opened.
                                                // Rows removed since then can leave it past the end,
                                                // so out-of-range positions are skipped.
                                                if (position >= this@apply.items.size) return
                                                this@apply.removeAt(position)
                                            }

                                            // The number-code callback takes no action.
                                            override fun onNumberCode(input: String) {

                                            }
                                        }).show();
                                } else {
                                    // Blocks the post's author for the logged-in user, with type
                                    // sent as the string 2.
                                    var map: MutableMap<String, String?> = mutableMapOf(
                                        "black_talk_id" to item.getTalkId(),
                                        "talkId" to LoginTokenBean.instance.talkId, "type" to "2"
                                    )
                                    getHomeApi().saveBlackList(map)
                                        .compose(activity.getDefaultTransformer())
                                        .subscribe(object :
                                            BaseHttpErrorHandleSubscriber<Any>(
                                                getRxError(),
                                                activity as IView
                                            ) {
                                            override fun onSuccess(data: Any?) {
                                                // Looks the post up again instead of using position,
                                                // since rows can move while the request is pending.
                                                // If the post is already gone, nothing is removed.
                                                val index = this@apply.items.indexOf(item)
                                                if (index >= 0) this@apply.removeAt(index)
                                            }
                                        })
                                }
                            }

                        // These two calls set the order the click listener relies on: report at
                        // index 0, block at index 1.
                        builder.addItem(activity.getString(com.mp.imarry.icon.R.string.dynamics_report_updates))
                        builder.addItem(activity.getString(com.mp.imarry.icon.R.string.dynamics_block))
                        builder.build().show()
                    }
                }
            }


            // 查看翻译
            addOnDebouncedChildClick(R.id.tv_item_circle_see_content_trans) { ad, view_, position ->
                // The sections before the posts vary per user, so the row's layout position is
                // the post position plus the items of the before-adapters.
                val layoutPosition = position + activity.helper.beforeAdapterList.sumOf { it.itemCount }
                // For example, before-adapters holding 1 and 2 rows put post position 3 at layout
                // position 6.
                getItem(position)?.let { item ->
                    var tvTitle: TextView? = null
                    var tvContent: TextView? = null
                    // A stored translation means no request is sent, and the click only flips
                    // between showing and hiding it.
                    if (!TextUtils.isEmpty(item.transContent)) {
                        item.isShowTransContent = !item.isShowTransContent
                        // Only rows currently laid out have a holder. For an off-screen row the
                        // flag still flips, but no view is touched here.
                        val holder =
                            ad.recyclerView?.findViewHolderForLayoutPosition(layoutPosition)
                        holder?.itemView?.takeIf { ad.recyclerView != null && holder != null }
                            ?.let { itemView ->
                                tvContent =
                                    itemView.findViewById(R.id.tv_item_circle_see_content_trans)
                            }
                        ad.recyclerView?.findViewHolderForLayoutPosition(layoutPosition)
                            ?.itemView?.let { itemView ->
                            tvTitle =
                                itemView.findViewById(R.id.tv_item_circle_content_translation)
                        }
                        // The toggle label changes only together with the translation view, so if
                        // the title view is not found, neither changes.
                        tvTitle?.let { tv ->
                            val visibility: Int
                            // When shown, the toggle reads translation_hide and the translation is
                            // visible. When hidden, it reads translation_view and the translation
                            // is gone, taking no space.
                            if (item.isShowTransContent) {
                                tvContent?.text =
                                    activity.getString(com.mp.imarry.icon.R.string.translation_hide)
                                visibility = View.VISIBLE
                            } else {
                                tvContent?.text =
                                    activity.getString(com.mp.imarry.icon.R.string.translation_view)
                                visibility = View.GONE
                            }
                            tv.visibility = visibility
                        }
                    } else {
                        // Without a stored translation, the content and post id are sent for
                        // translation into the user's language, with 2 as the first argument.
                        getApi().translateByServer(
                            2, item.content,
                            LoginTokenBean.instance.language, item.id
                        ).compose(activity.getDefaultTransformer())
                            .subscribe(object :
                                BaseHttpErrorHandleSubscriber<TranslateBean>(
                                    getRxError(),
                                    activity, false
                                ) {
                                override fun onSuccess(t: TranslateBean?) {
                                    // The reply is stored on the item first, so later clicks take
                                    // the toggle path. A null reply stores null text, so the next
                                    // click requests again.
                                    item.isShowTransContent = true
                                    item.transContent = t?.text
                                    // The holder is fetched at success time, since the row may
                                    // have scrolled away while the request ran.
                                    val holder =
                                        ad.recyclerView?.findViewHolderForLayoutPosition(layoutPosition)
                                    holder?.itemView?.takeIf { ad.recyclerView != null && holder != null }
                                        ?.let { itemView ->
                                            tvTitle =
                                                itemView.findViewById(R.id.tv_item_circle_content_translation)
                                        };
                                    ad.recyclerView?.findViewHolderForLayoutPosition(layoutPosition)
                                        ?.itemView?.let { itemView ->
                                        tvContent =
                                            itemView.findViewById(R.id.tv_item_circle_see_content_trans)
                                    }
                                    // Unlike the toggle path, each view is updated on its own
                                    // here, so the toggle label changes even if the title view is
                                    // missing.
                                    tvTitle?.run {
                                        this.text = t?.text
                                        this.visibility = View.VISIBLE
                                    }
                                    tvContent?.run {
                                        this.text =
                                            activity.getString(com.mp.imarry.icon.R.string.translation_hide)
                                    }
                                }
                            })
                    }
                }
            }


            //对动态进行评论
            addOnDebouncedChildClick(R.id.comment_layout) { adapter1, view, position ->
                getItem(position)?.apply {
                    // Opens the comment input. The status callback is ignored, and only a
                    // confirmed input reaches the presenter together with the post id.
                    FeedCommentDialog(
                        activity.getBaseViewActivity(),
                        object : FeedCommentDialog.onDialogStatus {
                            override fun onStatus(status: Boolean, heightRate: Int) {}

                            override fun onPositiveClick(input: String) {
                                (activity.mPresenter)
                                    ?.saveDynamicStateComment(
                                        this@apply?.id,
                                        input
                                    )
                            }
                        }, null
                    ).show()
                }
            }


            //跳转至圈子详情
            setOnDebouncedItemClick { adapter1, view, position ->
                ARouter.getInstance()
                    .build("/iMarry/CircleInfoActivity")
                    .withParcelable("monitoring", getItem(position))
                    .navigation()
            }
        }
    }
}
