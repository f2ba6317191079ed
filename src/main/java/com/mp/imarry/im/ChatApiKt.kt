/*
 * Exposes chatApi, which fetches the ChatApi Retrofit service from the app component's repository
 * manager on every access.
 */
@file:JvmName("ChatApiKt")

package com.mp.imarry.im

import com.jess.arms.integration.AppManager
import com.jess.arms.utils.ArmsUtils

val chatApi: ChatApi
    get() = ArmsUtils.obtainAppComponentFromContext(AppManager.getAppManager().getmApplication()).repositoryManager().obtainRetrofitService(ChatApi::class.java)
