/*
 * Presenter created once per fragment scope, driving a MeView through the BasePresenter it
 * extends.
 */
package com.mp.imarry.main.me.presenter

import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BasePresenter
import com.mp.imarry.main.me.view.MeView

import javax.inject.Inject

@FragmentScope
class MePresenter @Inject constructor(rootView: MeView) : BasePresenter<MeView>(rootView) {

    fun getUserInfo() {
    }

    fun updateUserInfo() {
    }
}
