/*
 * View contract through which a presenter hands the screen a moment's info, its full comment list,
 * or comments tied to one index.
 */
package com.obtara.imarry.app.ui.circle.view

import com.jess.arms.mvp.IView
import com.mp.imarry.bean.CircleListBean
import com.mp.imarry.bean.MomentInfo

interface CircleInfoView :IView{


    fun showLaveTwoData(
        indexNumber: Int,
        comments: List<CircleListBean.CommentsBean>?
    )


    fun showData(comments: MutableList<CircleListBean.CommentsBean>?)

    fun setMomentInfo(dynamicStates: MomentInfo?)

}
