/*
 * Builds the UserHomeDailyAdapter for the user homepage. A debounced click on its More child view
 * opens the album route through ARouter and passes the activity's othersTalkId as talkId.
 */
package com.obtara.imarry.app.ui.user

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.mp.imarry.main.R
import com.mp.imarry.main.home.adapter.UserHomeDailyAdapter

internal class UserHomeDailyAdapterProvider(private val activity: UserHomepageActivity) :
    SingleClickProperty<UserHomeDailyAdapter>() {

    /**
     * Each read builds a new adapter, and talkId is read at click time, not when the adapter is
     * built.
     */
    override val initValue: UserHomeDailyAdapter
        get() {
            return UserHomeDailyAdapter().apply {
                addOnDebouncedChildClick(R.id.More) { adapter, view, position ->
                    ARouter.getInstance().build("/iMarry/AlbumActivity")
                        .withString("talkId", activity.othersTalkId).navigation()
                }
            }
        }
}
