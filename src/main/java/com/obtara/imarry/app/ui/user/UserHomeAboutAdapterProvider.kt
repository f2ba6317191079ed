/*
 * Provides a fresh UserHomeAboutAdapter on each call, with no click handling attached.
 */
package com.obtara.imarry.app.ui.user

import com.mp.imarry.main.home.adapter.UserHomeAboutAdapter

// 相关adapter
val userHomeAboutAdapterProvider = object :
    Function0<UserHomeAboutAdapter> {
    override fun invoke(): UserHomeAboutAdapter {
        return UserHomeAboutAdapter()
    }

}
