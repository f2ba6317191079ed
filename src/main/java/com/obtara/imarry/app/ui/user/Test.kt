/*
 * Reading tst logs the JSON of a response that wraps a login bean. It then builds a user-info
 * query with empty arguments, which would replace any error with an empty response.
 */
package com.obtara.imarry.app.ui.user

import com.jess.arms.utils.GsonUtils
import com.jess.arms.utils.LogUtils
import com.mp.imarry.bean.BaseResponse
import com.mp.imarry.bean.EliteUserResponse
import com.mp.imarry.bean.LoginRequestBean
import com.obtara.imarry.app.api.api

import io.reactivex.Observable

class Test {

    val tst: Unit
        get() {
            val aa = BaseResponse<Any>()
            aa.data = LoginRequestBean();
            LogUtils.e("------"+GsonUtils.toJson(aa))
            api.queryUserInfo("","").onErrorResumeNext{ _: Throwable ->
                Observable.just(BaseResponse<EliteUserResponse>())
            }
        }
}
