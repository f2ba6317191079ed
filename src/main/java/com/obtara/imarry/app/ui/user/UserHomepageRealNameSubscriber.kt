/*
 * Handles a certification response by opening CertificationMainDialog on the activity with the
 * given type.
 */
package com.obtara.imarry.app.ui.user

import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.mp.imarry.bean.certfication.EducationResponse
import com.mp.imarry.main.dialog.CertificationMainDialog

import me.jessyan.rxerrorhandler.core.RxErrorHandler

class UserHomepageRealNameSubscriber(private val activity: UserHomepageActivity, private val type: Int, errorHandler: RxErrorHandler) : BaseHttpErrorHandleSubscriber<EducationResponse>(errorHandler, activity){
    override fun onSuccess(t: EducationResponse?) {
        t?.let {
            // The dialog is shown only for a non-null response whose realName is present.
            if (it.realName != null){
                CertificationMainDialog(activity,type,it).show()
            }
        }
    }
}
