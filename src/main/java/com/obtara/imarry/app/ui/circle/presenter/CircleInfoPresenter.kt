/*
 * Loads a moment, its first-level comments and the replies under one comment, and posts comments
 * or replies, handing each result to CircleInfoView. Every request carries the logged-in user's
 * talkId or profile from LoginTokenBean.instance. Errors go to BaseHttpErrorHandleSubscriber with
 * rxError, so only the success paths appear here. The calls are independent and keep no state
 * between them.
 */
package com.obtara.imarry.app.ui.circle.presenter

import android.text.TextUtils
import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.jess.arms.bean.LoginTokenBean.Companion.instance
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.mp.imarry.bean.CircleListBean
import com.mp.imarry.bean.MomentInfoWrapInfoResponse
import com.mp.imarry.bean.request.DynamicStateCommentRequest
import com.mp.imarry.icon.R
import com.mp.imarry.main.api.homeApi
import com.mp.imarry.main.api.rxError
import com.obtara.imarry.app.api.api
import com.obtara.imarry.app.ui.circle.view.CircleInfoView
import javax.inject.Inject

@ActivityScope
class CircleInfoPresenter @Inject constructor(rootView: CircleInfoView) :
    BasePresenter<CircleInfoView>(rootView) {

    /**
     * 获取一级评论
     */
    fun queryDynamicComment(pageNumber: Int, id: Long) {
        // The presenter keeps no page count, so the caller supplies pageNumber for each request.
        api.queryDynamicComment(pageNumber, id, instance.talkId)
            .compose(getDefaultTransformer())
            .subscribe(object : BaseHttpErrorHandleSubscriber<CircleListBean>(
                rxError,
                mRootView
            ) {
                override fun onSuccess(t: CircleListBean) {
                    mRootView.showData(t.comments)
                }
            })
    }

    /**
     * 获取二级评论
     */
    fun queryDynamicLevelComment(
        pageNumber: Int,
        id: Long,
        commentId: Long,
        indexNumber: Int
    ) {
        // Uses the same endpoint as the first-level query, narrowed by commentId and level 2 to
        // the replies under one comment.
        api.queryDynamicComment(
            pageNumber,
            id,
            instance.talkId,
            commentId,
            2
        )
            .compose(getDefaultTransformer())
            .subscribe(object :
                BaseHttpErrorHandleSubscriber<CircleListBean>(rxError, mRootView) {
                override fun onSuccess(t: CircleListBean) {
                    // indexNumber is handed back untouched so the view can place the replies under
                    // the comment they were requested for, even when several such requests finish
                    // out of order.
                    mRootView.showLaveTwoData(indexNumber, t.comments)
                }
            })
    }

    /**
     * 回复一级评论
     */
    fun saveDynamicStateComment(id: Long?, cont: String?) {
        // TextUtils.isEmpty is true for both null and "", so a blank comment shows a notice and
        // sends nothing.
        if (TextUtils.isEmpty(cont)) {
            mRootView.showMessage(mRootView.baseViewActivity.getString(R.string.circle_empty_comment))
            return
        }
        val request = DynamicStateCommentRequest()
        request.talkId = instance.talkId
        request.dynamicId = id
        request.name = instance.userName
        request.headPortrait = instance.userBean?.headPortrait
        request.content = cont
        // Level 1 marks a comment on the moment itself. A reply to a comment is sent with 2.
        request.Level = 1
        request.country = instance.country
        request.language = instance.language
        request.country = instance.country
        homeApi.saveDynamicStateComment(request)
            .compose(getDefaultTransformer())
            .subscribe(
                object : BaseHttpErrorHandleSubscriber<Any?>(
                    rxError,
                    mRootView
                ) {
                    // Success only shows a message. The comment list is not reloaded here.
                    override fun onSuccess(t: Any?) {
                        mRootView.showMessage(
                            mRootView.baseViewActivity.getString(
                                R.string.circle_comment_success
                            )
                        )
                    }
                })
    }

    /**
     * 回复二级评论
     */
    fun saveDynamicStateLevelComment(
        id: Long?,
        data: CircleListBean.CommentsBean?,
        cont: String?
    ) {
        // A missing target comment returns silently, before the empty-text check, so no notice is
        // shown in that case.
        if (data == null) {
            return
        }
        if (TextUtils.isEmpty(cont)) {
            mRootView.showMessage(mRootView.baseViewActivity.getString(R.string.circle_empty_comment))
            return
        }
        val request = DynamicStateCommentRequest()
        request.talkId = instance.talkId
        request.dynamicId = id
        request.name = instance.userName
        request.headPortrait = instance.userBean?.headPortrait
        request.content = cont
        request.country = instance.country
        // The target comment's id, author name, avatar and talkId are copied into the reply's
        // receive fields.
        request.receiveCommentId = data.id
        request.receiveName = data.name
        request.receiveHeadPortrait = data.headPortrait
        request.receiveTalkId = data.talkId
        request.Level = 2
        request.language = instance.language
        request.country = instance.country
        homeApi.saveDynamicStateComment(request)
            .compose(getDefaultTransformer())
            .subscribe(object :
                BaseHttpErrorHandleSubscriber<Any?>(rxError, mRootView) {
                override fun onSuccess(t: Any?) {
                    mRootView.showMessage(
                        mRootView.baseViewActivity.getString(
                            R.string.circle_comment_success
                        )
                    )
                }
            })
    }

    /**
     * 获取动态信息
     */
    fun getDynamicStatesById(it: String) {
        api.getDynamicStatesById(it)
            .compose(getDefaultTransformer())
            .subscribe(object : BaseHttpErrorHandleSubscriber<MomentInfoWrapInfoResponse?>(rxError, mRootView) {
                override fun onSuccess(t: MomentInfoWrapInfoResponse?) {
                    // A null response passes null on to setMomentInfo.
                    mRootView.setMomentInfo(t?.dynamicStates)
                }
            })
    }
}
