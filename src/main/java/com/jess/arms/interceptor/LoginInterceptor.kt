/*
 * Gates navigation to logged-in users for routes whose extra flag is 32. A blocked route sends the
 * user to the login screen instead, passing the blocked path and its extras along, and then
 * interrupts the original navigation. Every other route passes through unchanged.
 */
package com.jess.arms.interceptor

import android.content.Context
import android.text.TextUtils
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.bean.LoginTokenBean

class LoginInterceptor : IInterceptor {

    /**
     * Nothing to set up; the check reads LoginTokenBean on each call.
     */
    override fun init(context: Context) {

    }

    override fun process(postcard: Postcard, callback: InterceptorCallback) {
        // Extra flag 32 marks routes that need a logged-in user
        if (postcard.extra == 32) {
            // An empty or null token counts as logged out.
            if (TextUtils.isEmpty(LoginTokenBean.getInstance().token)) {
                // The blocked path goes under "appUrl" and its extras under "bundle", so the login
                // screen can reopen the original route after login.
                ARouter.getInstance().build("/iMarry/OtherLoginActivity").withString("appUrl", postcard.path).withBundle("bundle", postcard.extras).navigation()
                // Every path calls exactly one of onInterrupt or onContinue; the return stops this
                // path from reaching onContinue as well.
                callback.onInterrupt(RuntimeException("Login required"))
                return
            }
            callback.onContinue(postcard)
        } else {
            // Routes without the login flag continue without any token check.
            callback.onContinue(postcard)
        }
    }

}
