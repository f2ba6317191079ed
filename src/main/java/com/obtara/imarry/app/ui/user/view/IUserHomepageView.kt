/*
 * Declares the callbacks a user homepage screen implements so its presenter can hand over the
 * user's profile and tag data and the moments list, and report like, unlike and removal results
 * for the matching list.
 */
package com.obtara.imarry.app.ui.user.view

import com.jess.arms.mvp.IView
import com.mp.imarry.bean.EliteUserResponse
import com.mp.imarry.bean.MateSelectionResponse
import com.mp.imarry.bean.MomentInfo

interface IUserHomepageView : IView {

    /**
     * 请求更多的用户更多信息
     */
    fun showUserView(t: EliteUserResponse)

    /**
     * 请求用户主页的标签数据
     */
    fun showUserHomeView(t: EliteUserResponse)

    /**
     * 展示用户的动态
     */
    fun showMomentInfoData(dynamicStates: List<MomentInfo>?)

    /**
     * 匹配模块消息处理
     */
    fun addLove()

    /**
     * 删除模块消息
     */
    fun removeUserHomeMateSelectionAdapter()

    /**
     * 模块点赞和取消点赞的操作
     */
    fun showMateSelectionBean(mateSelectionBean: MateSelectionResponse.MateSelectionBean)

    /**
     * 删除给位置的消息
     */
    fun removeIndex(index: Int)
}
