/*
 * Builds the homepage button adapter and wires its two actions to the activity's current user. One
 * child opens the report screen through ARouter with that user's profile fields. The other toggles
 * blocking by calling the home API and subscribing the matching subscriber, which updates the bean
 * and the adapter.
 */
package com.obtara.imarry.app.ui.user

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.jess.arms.bean.LoginTokenBean
import com.mp.imarry.main.R
import com.mp.imarry.main.api.getHomeApi
import com.mp.imarry.main.home.adapter.UserHomeButtonAdapter
import com.obtara.imarry.app.api.getRxError

// 相关adapter
class UserHomeButtonAdapterProvider(
    private val activity: UserHomepageActivity
) : Function0<UserHomeButtonAdapter> {

    override fun invoke(): UserHomeButtonAdapter {
        val adapter = UserHomeButtonAdapter()
        adapter.addOnDebouncedChildClick(R.id.blacklist) { _, _, _ ->
            // 举报
            val parameter =
                ARouter.getInstance().build("/iMarry/ReportActivity")
            // Every value is read from activity.userBean at click time, so a bean replaced later
            // is picked up.
            parameter.withString("country", activity.userBean.country)
                .withInt("sex", activity.userBean.sex)
                .withString("language", activity.userBean.language)
                .withString("impeachTalkId", activity.userBean.talkId)
                .withString("impeachName", activity.userBean.name).navigation()
                

        }
        adapter.addOnDebouncedChildClick(R.id.report) { _, _, _ ->
            // 拉黑
            val map = mutableMapOf(
                "black_talk_id" to activity.userBean.talkId,
                "talkId" to LoginTokenBean.getInstance().talkId,
                "type" to "1"
            )
            // Values 1 and 3 lead to the cancel call, which turns them into 0 and 2; any other
            // value leads to the save call, so 2 becomes 3.
            if (activity.userBean.isBlock == 1 || activity.userBean.isBlock == 3) { // 本人已拉黑对方,则执行取消拉黑
                getHomeApi().cancelBlackList(
                    map
                )
                    .compose(activity.getDefaultTransformer())
                    .subscribe(CancelBlackListSubscriber(activity, adapter, getRxError()))
            } else { // 拉黑
                getHomeApi().saveBlackList(
                    map
                )
                    .compose(activity.getDefaultTransformer())
                    .subscribe(SaveBlackListSubscriber(activity, adapter, getRxError()))
            }
        }
        return adapter

    }
}
