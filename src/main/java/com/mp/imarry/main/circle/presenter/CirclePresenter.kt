/*
 * Presenter for the circle views. Each method calls homeApi, applies the default transformer and
 * subscribes with an error-handling subscriber that reports back to the view. getData forwards the
 * page's moment list to the view. updateDynamicLaudNumber records a successful like in MMKV.
 * saveDynamicStateComment checks the text, builds a comment request from the logged-in user's data
 * and shows a message on success.
 */
package com.mp.imarry.main.circle.presenter

import android.text.TextUtils
import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.jess.arms.bean.LoginTokenBean
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BasePresenter
import com.mp.imarry.bean.MomentInfoWrapInfo
import com.mp.imarry.bean.request.DynamicStateCommentRequest
import com.mp.imarry.icon.R
import com.mp.imarry.main.api.homeApi
import com.mp.imarry.main.api.rxError
import com.mp.imarry.main.circle.view.CircleView
import com.mp.imarry.utils.CircleMmkvUtils
import javax.inject.Inject

@FragmentScope
class CirclePresenter @Inject constructor(rootView: CircleView) :
    BasePresenter<CircleView>(rootView) {
    fun getData(pageNumber: Int) {
        homeApi.queryDynamicStateList(pageNumber)
            .compose(getDefaultTransformer())
            .subscribe(object : BaseHttpErrorHandleSubscriber<MomentInfoWrapInfo?>(rxError, mRootView) {
                override fun onSuccess(data: MomentInfoWrapInfo?) {
                    // A null body is dropped without calling the view, so the list keeps whatever
                    // it showed before.
                    if (data != null) {
                        mRootView?.setOnData(data.dynamicStates)
                    }
                }

                override fun onError(t: Throwable) {
                    // The base error handling runs first, then the view gets the same error for
                    // its own handling.
                    super.onError(t)
                    mRootView?.showError(t)
                }
            })
    }

    fun updateDynamicLaudNumber(dynamicId: Long?) {
        homeApi.updateDynamicLaudNumber(
            mutableMapOf(
                Pair("talkId", LoginTokenBean.instance.talkId),
                Pair("dynamicId", dynamicId)
            )
        )
            .compose(getDefaultTransformer())
            .subscribe(object : BaseHttpErrorHandleSubscriber<Any?>(rxError,mRootView){

                override fun onSuccess(data: Any?) {
                    // The flag is written only after the server accepts the request, so a failed
                    // call leaves it unchanged.
                    CircleMmkvUtils.encode("circle_${dynamicId}",true)
                }
            })

    }

    fun saveDynamicStateComment(id: Long?, cont: String?) {

        // isEmpty is true for both null and an empty string, so either case shows the
        // empty-comment message and sends nothing. Text made only of whitespace still passes.
        if (TextUtils.isEmpty(cont)){
            mRootView.showMessage(mRootView.baseViewActivity.getString(R.string.circle_empty_comment))
            return
        }
        val request = DynamicStateCommentRequest()
        request.talkId = LoginTokenBean.instance.talkId
        request.dynamicId = id
        request.Level = 1
        request.name = LoginTokenBean.instance.userName
        request.headPortrait = LoginTokenBean.instance.userBean?.headPortrait
        request.content = cont
        request.language = LoginTokenBean.instance.language
        request.country = LoginTokenBean.instance.country
        homeApi.saveDynamicStateComment(request)
            .compose(getDefaultTransformer())
            .subscribe(object :BaseHttpErrorHandleSubscriber<Any?>(rxError,mRootView){

                override fun onSuccess(data: Any?) {
                    mRootView.showMessage(mRootView.baseViewActivity.getString(R.string.circle_comment_success))
                }
            }
            )
    }
}
