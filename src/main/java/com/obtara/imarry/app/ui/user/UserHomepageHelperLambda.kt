/*
 * Builds the homepage's combined list helper on each invoke. The activity's userHomepageAdapter is
 * the main adapter, and eight more adapters are registered before it.
 */
package com.obtara.imarry.app.ui.user

import com.chad.library.adapter4.QuickAdapterHelper
import com.mp.imarry.main.home.adapter.UserHomeDynamicAdapter

import kotlin.jvm.internal.Lambda

internal class UserHomepageHelperLambda(private val activity: UserHomepageActivity) : Lambda<QuickAdapterHelper>(0), () -> QuickAdapterHelper{
    override fun invoke() = QuickAdapterHelper.Builder(activity.userHomepageAdapter).build().apply {
        // The order of these calls fixes how the sections relate to each other above the main
        // list.
        addBeforeAdapter(activity.userHomeAboutAdapter)
        addBeforeAdapter(activity.userHomeHeadAdapter)
        addBeforeAdapter(activity.userHomeinterestAdapter)
        addBeforeAdapter(activity.userHomeExperienceAdapter)
        addBeforeAdapter(activity.userHomeDailyAdapter)
        addBeforeAdapter(activity.userHomeMateSelectionAdapter)
        addBeforeAdapter(activity.userHomeAuthenticationAdapter)
        // This adapter is created fresh on every invoke rather than read from an activity field,
        // so the activity holds no reference to it.
        addBeforeAdapter(UserHomeDynamicAdapter())
    }
}
