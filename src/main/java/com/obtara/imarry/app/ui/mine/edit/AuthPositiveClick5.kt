/*
 * Routes the verify-code dialog's number-code callback to the name authentication screen through
 * ARouter; the positive-click callback is a no-op.
 */
package com.obtara.imarry.app.ui.mine.edit

import com.alibaba.android.arouter.launcher.ARouter
import com.obtara.imarry.app.dialog.VerifyCodeDialog

internal class AuthPositiveClick5 : VerifyCodeDialog.OnPositiveClick {
    override fun onNumberCode(input: String) {
        ARouter.getInstance().build("/iMarry/NameAuthenticationActivity").navigation()
    }

    override fun onPositiveClick(input: String?) = Unit
}
