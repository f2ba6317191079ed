@file:JvmName("ChatApiKt")

package com.mp.imarry.im

import android.content.Context
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.ArmsUtils

/**
 * A custom getter, so the service is looked up again on every access rather than stored here.
 */
val chatApi: ChatApi
    get() = ArmsUtils.obtainAppComponentFromContext(AppManager.getAppManager().getmApplication() as Context).repositoryManager().obtainRetrofitService(ChatApi::class.java)
