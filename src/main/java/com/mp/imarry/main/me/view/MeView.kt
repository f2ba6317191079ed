/*
 * View contract used by MePresenter, adding no members beyond IView.
 */
package com.mp.imarry.main.me.view

import com.jess.arms.mvp.IView

interface MeView: IView
