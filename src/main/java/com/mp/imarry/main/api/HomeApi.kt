package com.mp.imarry.main.api

/** The property form some Kotlin callers read getHomeApi() / getRxError() under. */
val homeApi: HomeApiService get() = getHomeApi()
val rxError get() = getRxError()
