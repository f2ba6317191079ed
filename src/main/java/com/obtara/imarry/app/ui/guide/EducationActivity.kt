/*
 * Collects an education code and an income code from two radio groups, and when the receive button
 * is tapped sends both to the server as two parallel requests joined with zip. A failed request is
 * reported and replaced with an empty response, so the joined stream still emits. On that emission
 * an SVGA dialog is shown, and dismissing it opens the next screen and closes this one. One
 * disposable field keeps only the latest joined request alive and is released on destroy. Two
 * separate methods each send a single value and write it into the cached user bean.
 */
package com.obtara.imarry.app.ui.guide

import android.os.Bundle
import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.jess.arms.base.BaseViewActivity
import com.jess.arms.bean.LoginTokenBean
import com.jess.arms.exception.ServerException
import com.jess.arms.utils.ARouterUtils
import com.mp.imarry.bean.BaseResponse
import com.mp.imarry.bean.UserHomeResponse
import com.obtara.imarry.R
import com.obtara.imarry.app.api.api
import com.obtara.imarry.app.api.rxError
import com.obtara.imarry.app.dialog.SvgDialog
import com.obtara.imarry.databinding.ActivityEducationBinding
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

class EducationActivity : BaseViewActivity<ActivityEducationBinding>() {
    /**
     * Holds the subscription of the latest joined request: a new tap disposes the previous one in
     * onSubscribe, and both onComplete and onDestroy release it.
     */
    var userHomeDisposable: Disposable? = null
    /**
     * Both fields stay at -1 until a button in their group is checked. A selection maps to a code
     * from 0 to 4 (education) or 0 to 5 (income).
     */
    private var education = -1
    private var annualIncome = -1
    override fun initView(savedInstanceState: Bundle?) {
        // Only the five listed IDs change education; checking Widowed, for example, sets it to 3.
        binding.educationLayout.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.unmarried -> {
                    education = 0
                }
                R.id.DivorcedAndChildless -> {
                    education = 1
                }
                R.id.DivorcedWithChildren -> {
                    education = 2
                }
                R.id.Widowed -> {
                    education = 3
                }
                R.id.constant_education4 -> {
                    education = 4
                }
            }
        }
        // The six income buttons map in order to codes 0 to 5, so checking incomeList4 gives 3.
        binding.annualIncomeLayout.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.incomeList1 -> {
                    annualIncome = 0
                }
                R.id.incomeList2 -> {
                    annualIncome = 1
                }
                R.id.incomeList3 -> {
                    annualIncome = 2
                }
                R.id.incomeList4 -> {
                    annualIncome = 3
                }
                R.id.incomeList5 -> {
                    annualIncome = 4
                }
                R.id.incomeList6 -> {
                    annualIncome = 5
                }
            }
        }
        // Leaves through normal back handling without sending anything.
        binding.giveUpView.setOnClickListener {
            onBackPressed()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.receiveView.setOnClickListener {
            if (education < 0 || annualIncome < 0) {
                // 必须选择教育程度、年薪
                return@setOnClickListener
            }
            // If this request errors, the handler gets the error and a default BaseResponse takes
            // its place, so this source still emits one item and zip does not fail when only one
            // request fails.
            val flowable1 = api.updateUserEducation(mutableMapOf("talkId" to LoginTokenBean.getInstance().talkId,
                    "education" to education)).onErrorResumeNext { e: Throwable ->
                rxError.handlerFactory.handleError(e)
                Observable.just(BaseResponse<kotlin.Any>())
            }

            val flowable2 = api.updateYearIncome(mutableMapOf("talkId" to LoginTokenBean.getInstance().talkId,
                    "yearIncome" to annualIncome)).onErrorResumeNext { e: Throwable ->
                rxError.handlerFactory.handleError(e)
                Observable.just(BaseResponse<kotlin.Any>())
            }
            // Zip waits for one item from each source and pairs them. A response whose isSuccess
            // is false is reported as a ServerException, but the combined value is still emitted,
            // so onNext runs in every case that reaches here.
            val zipFlowable = Observable.zip(flowable1, flowable2, BiFunction<BaseResponse<kotlin.Any>, BaseResponse<kotlin.Any>, UserHomeResponse> { t1, t2 ->
                val userHomeResponse = UserHomeResponse()
                if (!t1.isSuccess) {
                    rxError.handlerFactory.handleError(ServerException(t1.code,
                            t1.info))
                }
                if (!t2.isSuccess) {
                    rxError.handlerFactory.handleError(ServerException(t2.code, t2.info))
                }
                userHomeResponse
            })

            // Both requests are subscribed on the IO scheduler.
            zipFlowable.subscribeOn(Schedulers.io())
                    // 在主线程中处理返回的结果
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<UserHomeResponse> {
                        override fun onSubscribe(d: Disposable) {
                            // Disposing the earlier subscription on a repeated tap means only the
                            // newest pair of requests can open the dialog.
                            userHomeDisposable?.dispose()
                            userHomeDisposable = d
                        }

                        // Errors swallowed by onErrorResumeNext never get here, so this mostly
                        // sees errors thrown inside the zip function.
                        override fun onError(e: Throwable) {
                            rxError.handlerFactory.handleError(e)
                        }

                        override fun onComplete() {
                            userHomeDisposable?.dispose()
                            userHomeDisposable = null
                        }

                        override fun onNext(t: UserHomeResponse) {
                            // Navigation and finish wait until the dialog is dismissed. Because of
                            // the safe call, show is skipped if addOnDismissListener returns null.
                            val dialog = SvgDialog(this@EducationActivity, "200.svga")
                            dialog.addOnDismissListener {
                                ARouterUtils.getInstance().startActivity("/iMarry/ExposureInterestActivity")
                                finish()
                            }?.show()
                        }

                    })
        }
    }

    /**
     * Sends one education update through the default transformer. On success, it writes the value
     * into the cached userBean, which throws if userBean is null. It then assigns the same object
     * back, so the property's setter runs again.
     */
    fun updateUserEducation(birthday: Int) {
        val flowable =
                api.updateUserEducation(mutableMapOf("talkId" to LoginTokenBean.getInstance().talkId,
                        "education" to birthday)).compose(getDefaultTransformer())

        flowable.subscribe(object : BaseHttpErrorHandleSubscriber<kotlin.Any>(rxError, this) {
            override fun onSuccess(data: kotlin.Any) {
                LoginTokenBean.getInstance().userBean!!.education = birthday
                LoginTokenBean.getInstance().userBean = LoginTokenBean.getInstance().userBean
            }
        })
    }

    /**
     * Works like updateUserEducation, but for yearIncome.
     */
    fun updateYearIncome(birthday: Int) {
        val flowable =
                api.updateYearIncome(mutableMapOf("talkId" to LoginTokenBean.getInstance().talkId,
                        "yearIncome" to birthday)).compose(getDefaultTransformer())

        flowable.subscribe(object : BaseHttpErrorHandleSubscriber<kotlin.Any>(rxError, this) {
            override fun onSuccess(data: kotlin.Any) {
                LoginTokenBean.getInstance().userBean!!.yearIncome = birthday
                LoginTokenBean.getInstance().userBean = LoginTokenBean.getInstance().userBean
            }
        })
    }

    /**
     * Inflates the view binding that backs the binding property used above.
     */
    override fun getContentView(): ActivityEducationBinding {
        return ActivityEducationBinding.inflate(layoutInflater)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a pending joined request from delivering onNext and opening the dialog after the
        // activity is destroyed.
        userHomeDisposable?.dispose()
    }
}
