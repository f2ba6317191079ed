/*
 * Shows the user's five verification kinds (real name, property, vehicle, education and avatar)
 * and sends each button to the matching submission screen. initData fetches the identity info once
 * and keeps each returned IdentBean in a field. It then updates that button's label and background
 * and copies the real-name and avatar statuses into the LoginTokenBean user. Only after that does
 * initChack attach the click listeners, which read those same fields. A MyCertificationEvent on
 * the main thread repeats the whole fetch.
 */
package com.obtara.imarry.app.ui.authentication

import android.os.Bundle

import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.jess.arms.base.BaseViewActivity
import com.jess.arms.bean.LoginTokenBean
import com.mp.imarry.bean.certfication.EducationResponse
import com.mp.imarry.bean.event.MyCertificationEvent
import com.mp.imarry.icon.R
import com.obtara.imarry.app.api.api
import com.obtara.imarry.app.api.rxError
import com.obtara.imarry.app.dialog.CertificationDialog
import com.obtara.imarry.app.dialog.VerifyCodeDialog
import com.obtara.imarry.databinding.ActivityMyCertificationBinding

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Each IdentBean field stays null until a response carries that entry. A later response that lacks
 * the entry leaves the earlier value in place, because nothing clears the fields.
 */
class MyCertificationActivity : BaseViewActivity<ActivityMyCertificationBinding>() {
    /**
     * The real-name record gates every other kind: its status decides whether their listeners show
     * a dialog, a message or the submission screen.
     */
    var userIdent: EducationResponse.IdentBean? =null
    var property: EducationResponse.IdentBean? =null
    var vehicle: EducationResponse.IdentBean? =null
    var education: EducationResponse.IdentBean? =null
    var userHeadIdent: EducationResponse.IdentBean? =null

    override fun getTopBarTitle(): String {
      return  getString(R.string.authentication)
    }

    override fun getContentView(): ActivityMyCertificationBinding {
        return ActivityMyCertificationBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    /**
     * Runs at startup and again from onMyCertificationEvent. On each successful response the same
     * five buttons are updated and their listeners set again; setOnClickListener replaces the
     * previous listener rather than adding one.
     */
    override fun initData(savedInstanceState: Bundle?) {
        //获取认证信息
        api.getIdentInfo()
            .compose(getDefaultTransformer())
            .subscribe(object : BaseHttpErrorHandleSubscriber<EducationResponse>(rxError, this) {
                override fun onSuccess(data: EducationResponse?) {
                    data?.run {
                        educationIdent?.let {
                            this@MyCertificationActivity.education =it
                            // Only statuses 1 and 2 touch the button. Any other value, such as 0
                            // or 3, leaves the text and background as they already are.
                            when (it.status) {
                                1 -> binding.education.text = getString(R.string.authentication_certified_progress)
                                2 -> {
                                    binding.education.text = getString(R.string.authentication_certified)
                                    binding.education.setBackgroundResource(R.drawable.picker_view_bg_certification)
                                }
                            }
                        }
                        carIdent?.let {
                            this@MyCertificationActivity.vehicle =it
                            when (it.status) {
                                1 -> binding.vehicle.text = getString(R.string.authentication_certified_progress)
                                2 -> {
                                    binding.vehicle.text = getString(R.string.authentication_certified)
                                    binding.vehicle.setBackgroundResource(R.drawable.picker_view_bg_certification)
                                }
                            }
                        }
                        houseIdent?.let {
                            this@MyCertificationActivity.property =it
                            when (it.status) {
                                1 -> binding.property.text = getString(R.string.authentication_certified_progress)
                                2 -> {
                                    binding.property.text = getString(R.string.authentication_certified)
                                    binding.property.setBackgroundResource(R.drawable.picker_view_bg_certification)
                                }
                            }
                        }
                        userIdent?.let {
                            this@MyCertificationActivity.userIdent =it
                            //1 提交审核中，2 审核成功，3 审核失败，0 未提交
                            LoginTokenBean.getInstance().userBean?.identStatus=it.status
                            // Assigning the bean back to itself passes the updated object, with
                            // its new identStatus, through the userBean property setter.
                            LoginTokenBean.getInstance().userBean = LoginTokenBean.getInstance().userBean
                            when (it.status) {
                                1 -> binding.nameAuthentication.text = getString(R.string.authentication_certified_progress)
                                2 -> {
                                    binding.nameAuthentication.text = getString(R.string.authentication_certified)
                                    binding.nameAuthentication.setBackgroundResource(R.drawable.picker_view_bg_certification)
                                }
                            }
                        }
                        userHeadIdent?.let {
                            this@MyCertificationActivity.userHeadIdent =it
                            //4 提交审核中，2 审核成功，3 审核失败，0 未提交
                            LoginTokenBean.getInstance().userBean?.headIdentStatus=it.status
                            LoginTokenBean.getInstance().userBean = LoginTokenBean.getInstance().userBean
                            when (it.status) {
                                // The avatar's in-review label keys on 4, not 1, so an avatar
                                // status of 1 changes nothing here.
                                4 -> binding.Avatar.text = getString(R.string.authentication_certified_progress)
                                2 -> {
                                    binding.Avatar.text = getString(R.string.authentication_certified)
                                    binding.Avatar.setBackgroundResource(R.drawable.picker_view_bg_certification)
                                }
                            }
                        }
                    }
                    // Called only from onSuccess, so until a fetch succeeds the buttons have no
                    // click listeners and taps do nothing.
                    initChack()
                }
            })
    }

    /**
     * Every listener acts only when its own record is null or has status 0 or 3; status 1, 2 (or 4
     * for the avatar) makes a tap do nothing. For the four non-real-name kinds, the real-name
     * record then decides the result. Example: property is null and userIdent.status is 0, so the
     * dialog check fails, the status-1 check fails, and the property screen opens.
     */
    fun initChack() {
        binding.nameAuthentication.setOnClickListener {
            // The null checks inside the later clauses repeat the first clause, so the whole
            // condition means: userIdent is null, or its status is 0 or 3.
            if (userIdent ==null||(userIdent!=null&&userIdent!!.status==0)||(userIdent!=null&&userIdent!!.status==3)) {
                ARouter.getInstance().build("/iMarry/NameAuthenticationActivity").withParcelable("userIdent",userIdent).navigation()
            }
        }
        binding.property.setOnClickListener {
            if (property ==null||(property!=null&&property!!.status==0)||(property!=null&&property!!.status==3)){
                // Only a missing real-name record or a failed one (3) prompts the dialog. A
                // real-name status of 0 or 2 falls through to the submission screen.
                if (userIdent ==null||(userIdent!=null&&userIdent!!.status==3)){
                    CertificationDialog(this)
                        .setOnPositiveClick(object : VerifyCodeDialog.OnPositiveClick {
                            override fun onNumberCode(input: String) {
                                // Confirming the dialog through onNumberCode opens real-name
                                // verification, passing the current userIdent, which may be null.
                                ARouter.getInstance().build("/iMarry/NameAuthenticationActivity").withParcelable("userIdent",userIdent).navigation()
                            }
                            // The other callback is left empty, so only onNumberCode leads
                            // anywhere.
                            override fun onPositiveClick(input: String?) {}
                        })
                        .show()
                }else{
                    // A real-name review still pending (status 1) blocks the other kinds with a
                    // message instead of navigation.
                    if (userIdent!=null&&userIdent!!.status==1){
                        showMessage(getString(R.string.certified_progress))
                    }else{
                        // The current property bean, possibly null, goes along as the "property"
                        // extra so the target screen can see any earlier submission.
                        ARouter.getInstance().build("/iMarry/PropertyCertificationActivity").withParcelable("property",property).navigation()
                    }
                }
            }
        }
        binding.vehicle.setOnClickListener {
            // Same gate as property: act only when the vehicle record is null or has status 0 or
            // 3.
            if (vehicle ==null||(vehicle!=null&&vehicle!!.status==0)||(vehicle!=null&&vehicle!!.status==3)){
                if (userIdent ==null||(userIdent!=null&&userIdent!!.status==3)){
                    CertificationDialog(this)
                        .setOnPositiveClick(object : VerifyCodeDialog.OnPositiveClick {
                            override fun onNumberCode(input: String) {
                                ARouter.getInstance().build("/iMarry/NameAuthenticationActivity").withParcelable("userIdent",userIdent).navigation()
                            }
                            override fun onPositiveClick(input: String?) {}
                        })
                        .show()
                }else{
                    if (userIdent!=null&&userIdent!!.status==1){
                        showMessage(getString(R.string.certified_progress))
                    }else{
                        // Passes the vehicle bean under the "vehicle" key.
                        ARouter.getInstance().build("/iMarry/VehicleCertificationActivity").withParcelable("vehicle",vehicle).navigation()
                    }
                }
            }
        }
        binding.education.setOnClickListener {
            // Same gate again, checked against the education record.
            if (education ==null||(education!=null&&education!!.status==0)||(education!=null&&education!!.status==3)){
                if (userIdent ==null||(userIdent!=null&&userIdent!!.status==3)){
                    CertificationDialog(this)
                        .setOnPositiveClick(object : VerifyCodeDialog.OnPositiveClick {
                            override fun onNumberCode(input: String) {
                                ARouter.getInstance().build("/iMarry/NameAuthenticationActivity").withParcelable("userIdent",userIdent).navigation()
                            }
                            override fun onPositiveClick(input: String?) {}
                        })
                        .show()
                }else{
                    if (userIdent!=null&&userIdent!!.status==1){
                        showMessage(getString(R.string.certified_progress))
                    }else{
                        // Passes the education bean under the "education" key.
                        ARouter.getInstance().build("/iMarry/EducationCertificationActivity").withParcelable("education",education).navigation()
                    }
                }
            }
        }
        binding.Avatar.setOnClickListener {
            // An avatar with status 4 is not 0 or 3, so an avatar under review ignores taps just
            // as a certified one does.
            if (userHeadIdent ==null||(userHeadIdent!=null&&userHeadIdent!!.status==0)||(userHeadIdent!=null&&userHeadIdent!!.status==3)){
                if (userIdent ==null||(userIdent!=null&&userIdent!!.status==3)){
                    CertificationDialog(this)
                        .setOnPositiveClick(object : VerifyCodeDialog.OnPositiveClick {
                            override fun onNumberCode(input: String) {
                                ARouter.getInstance().build("/iMarry/NameAuthenticationActivity").withParcelable("userIdent",userIdent).navigation()
                            }
                            override fun onPositiveClick(input: String?) {}
                        })
                        .show()
                }else{
                    if (userIdent!=null&&userIdent!!.status==1){
                        showMessage(getString(R.string.certified_progress))
                    }else{
                        // The avatar bean is sent under the "education" key, which is the key the
                        // receiving screen has to read.
                        ARouter.getInstance().build("/iMarry/AvatarActivity").withParcelable("education",userHeadIdent).navigation()
                    }
                }
            }
        }
    }

    /**
     * Delivered on the main thread, so initData can update the binding views directly when its
     * response arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMyCertificationEvent(event: MyCertificationEvent) {
        // initData ignores its Bundle, so passing null re-runs the same fetch and view update as
        // at startup.
        initData(null)
    }

}
