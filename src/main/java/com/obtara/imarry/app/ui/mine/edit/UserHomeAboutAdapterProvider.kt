/*
 * Builds a new UserHomeAboutAdapter with no arguments on each call.
 */
package com.obtara.imarry.app.ui.mine.edit

import com.mp.imarry.main.home.adapter.UserHomeAboutAdapter

internal fun provideUserHomeAboutAdapter() = UserHomeAboutAdapter()
