/*
 * Login screen callbacks for reporting an error or a ban.
 */
package com.obtara.imarry.app.ui.login.view

import com.jess.arms.mvp.IView
import com.mp.imarry.bean.BannedBean

interface LoginView: IView {

    fun showError(t: Throwable)
    fun showBanned(banned: BannedBean)

}
