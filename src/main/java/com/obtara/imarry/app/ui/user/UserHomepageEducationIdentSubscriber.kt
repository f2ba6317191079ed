/*
 * Handles a certification response by opening CertificationMainDialog on the activity with the
 * given type.
 */
package com.obtara.imarry.app.ui.user

import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.mp.imarry.bean.certfication.EducationResponse
import com.mp.imarry.main.dialog.CertificationMainDialog

import me.jessyan.rxerrorhandler.core.RxErrorHandler

class UserHomepageEducationIdentSubscriber(private val activity: UserHomepageActivity, private val type: Int, errorHandler: RxErrorHandler) : BaseHttpErrorHandleSubscriber<EducationResponse>(errorHandler, activity){
    override fun onSuccess(t: EducationResponse?) {
        t?.let {
            // A null response, or one without educationIdent, shows no dialog.
            if (it.educationIdent != null){
                CertificationMainDialog(activity,type,it).show()
            }
        }
    }
}
