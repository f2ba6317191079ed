package com.obtara.imarry.app.api

/** The function form some Kotlin callers read api / rxError under. */
fun getApi() = api
fun getRxError() = rxError
