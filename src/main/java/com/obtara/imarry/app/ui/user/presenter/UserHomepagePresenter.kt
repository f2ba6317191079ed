/*
 * Backs the user homepage screen: it loads a user's profile and pages of their moments, and it
 * sends delete, like, unlike, comment and like-count requests for those moments. Each method
 * builds its request from the logged-in session in LoginTokenBean.instance, applies
 * getDefaultTransformer and subscribes with a BaseHttpErrorHandleSubscriber that reports its
 * result back to the attached IUserHomepageView. queryUserInfo and deleteDynamicState register
 * their subscriptions through addDispose, while the other requests subscribe directly. Calls do
 * not depend on each other, so the view may trigger them in any order.
 */
package com.obtara.imarry.app.ui.user.presenter

import android.text.TextUtils
import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.jess.arms.bean.LoginTokenBean
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.mp.imarry.bean.EliteUserResponse
import com.mp.imarry.bean.LoginRequestBean
import com.mp.imarry.bean.MomentInfoWrapInfo
import com.mp.imarry.bean.request.DynamicStateCommentRequest
import com.mp.imarry.icon.R
import com.mp.imarry.im.chatApi
import com.mp.imarry.main.api.homeApi
import com.mp.imarry.utils.CircleMmkvUtils
import com.obtara.imarry.app.api.api
import com.obtara.imarry.app.ui.user.view.IUserHomepageView
import io.reactivex.disposables.Disposable
import javax.inject.Inject

@ActivityScope
class UserHomepagePresenter @Inject constructor( view: IUserHomepageView) : BasePresenter<IUserHomepageView>(view) {

    private var userHomeDisposable: Disposable? = null

    /**
     * 查询用户首页信息
     */
    fun queryUserInfo(othersTalkId: String?) {
        // othersTalkId is passed through unchanged, so a null id is sent as is.
        val userInfoObservable = api.queryUserInfo(othersTalkId = othersTalkId).compose(getDefaultTransformer())

        addDispose(userInfoObservable
            .subscribeWith(object :
                    BaseHttpErrorHandleSubscriber<EliteUserResponse>(mErrorHandler, mRootView,false) {
                    override fun onSuccess(data: EliteUserResponse?) {
                            // A null response or a detached view means the homepage is simply not
                            // rendered, and no error is shown.
                            if (data != null) {
                                if (mRootView != null) {
                                    mRootView.showUserHomeView(data)
                                }
                            }
                    }
                }) as Disposable)
    }

    //删除圈子
    fun deleteDynamicState(id: Long?, index: Int) {
        // The map pairs the moment id with the session talkId; a null id stays in the map as a
        // null value.
        val observable = homeApi.deleteDynamicState(
            mutableMapOf("id" to id, "talkId" to LoginTokenBean.instance.talkId)
        ).compose(getDefaultTransformer())

        addDispose(observable.subscribeWith(object :
                BaseHttpErrorHandleSubscriber<LoginRequestBean>(mErrorHandler, mRootView) {
            override fun onSuccess(data: LoginRequestBean?) {
                // The caller's list position is used as given, so it must still point at the same
                // moment when the response arrives.
                mRootView.removeIndex(index)
            }
        }) as Disposable)

    }

    //点赞
    fun saveLoveMe(matchingTalkId: String?) {
        val observable = chatApi.saveLoveMe(
            mutableMapOf("matchingTalkId" to matchingTalkId, "talkId" to LoginTokenBean.instance.talkId)
        ).compose(getDefaultTransformer())

        // The view is notified only on success; a failed request is left to the shared error
        // handler.
        observable.subscribe(object : BaseHttpErrorHandleSubscriber<Any>(mErrorHandler, mRootView) {
            override fun onSuccess(data: Any?) {
                mRootView.addLove()
            }
        })
    }

    //取消点赞
    fun cancelLoveMe(matchingTalkId: String?) {

        val observable = chatApi.cancelLoveMe(
            mutableMapOf("matchingTalkId" to matchingTalkId, "talkId" to LoginTokenBean.instance.talkId)
        ).compose(getDefaultTransformer())

        observable.subscribe(object : BaseHttpErrorHandleSubscriber<Any>(mErrorHandler, mRootView) {
            override fun onSuccess(data: Any?) {
                mRootView.addLove()
            }
        })
    }

    fun queryDynamicStatesById(pageNum:Int,othersTalkId: String?){
        // pageNum is forwarded unchanged, and the view receives null when the response body itself
        // is null.
        var observable= api.queryDynamicStatesById(pageNum,othersTalkId).compose(getDefaultTransformer())
        observable.subscribe(object :BaseHttpErrorHandleSubscriber<MomentInfoWrapInfo>(mErrorHandler, mRootView){
            override fun onSuccess(data: MomentInfoWrapInfo?) {
                mRootView?.showMomentInfoData(data?.dynamicStates)
            }
        })
    }

    fun saveDynamicStateComment(id: Long?, cont:String?){

        // TextUtils.isEmpty is true for both null and "", so no request is sent in those cases; a
        // comment of only spaces still passes.
        if (TextUtils.isEmpty(cont)){
            mRootView.showMessage(mRootView.baseViewActivity.getString(R.string.circle_empty_comment))
            return
        }
        val request = DynamicStateCommentRequest()
        // Author fields come from the current session, so name and language reflect whoever is
        // logged in when the call is made.
        request.talkId=LoginTokenBean.instance.talkId
        request.dynamicId=id
        // Every comment sent from this method carries Level 1.
        request.Level=1
        request.name=LoginTokenBean.instance.userName
        // The safe call yields a null headPortrait when no userBean is loaded.
        request.headPortrait=LoginTokenBean.instance.userBean?.headPortrait
        request.content=cont
        request.language=  LoginTokenBean.instance.language
        request.country=  LoginTokenBean.instance.country
        val observable = homeApi.saveDynamicStateComment(request).compose(getDefaultTransformer())
        observable.subscribe(object : BaseHttpErrorHandleSubscriber<Any>(mErrorHandler, mRootView) {
            override fun onSuccess(data: Any?) {
                mRootView.showMessage(mRootView.baseViewActivity.getString(R.string.circle_comment_success))
            }
        })
    }


    fun updateDynamicLaudNumber(dynamicId: Long?){
        val observable = homeApi.updateDynamicLaudNumber(
            mutableMapOf("talkId" to LoginTokenBean.instance.talkId, "dynamicId" to dynamicId)
        ).compose(getDefaultTransformer())
        observable.subscribe(object : BaseHttpErrorHandleSubscriber<Any>(mErrorHandler, mRootView) {
            // The key embeds the id, so dynamicId 42 gives "circle_42", and a null id gives
            // "circle_null".
            override fun onSuccess(data: Any?) {
                // remember locally that this dynamic state has been liked
                CircleMmkvUtils.encode("circle_$dynamicId",true)
            }
        })
    }

    override fun onDestroy() {
        if (userHomeDisposable != null) {
            userHomeDisposable?.dispose()
        }
        this.userHomeDisposable = null
        super.onDestroy()
    }

    /**
     * 给我牵线（查找）
     */
    fun getMateSelection(othersTalkId: String?) {
    }

}
