/*
 * Builds a centered, non-cancelable dialog that asks the logged-in user for education and annual
 * income, hiding any question the cached user bean already answers. Radio-group listeners record
 * the chosen codes in two fields. The next button reads the cached bean again to pick a request:
 * income only, education only, or both zipped together. Successful responses write the codes back
 * into LoginTokenBean's user bean. The combined path reports each failed half through the app
 * error handler and then closes the dialog.
 */
package com.obtara.imarry.app.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jess.arms.base.BaseDialogFragment
import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.jess.arms.bean.LoginTokenBean
import com.jess.arms.exception.ServerException
import com.jess.arms.mvp.IView
import com.mp.imarry.bean.BaseResponse
import com.mp.imarry.bean.UserHomeResponse
import com.mp.imarry.main.api.rxError
import com.obtara.imarry.R
import com.obtara.imarry.app.api.api
import com.obtara.imarry.app.api.rxError as appRxError
import com.obtara.imarry.databinding.AnnualIncomeDialogLayoutBinding
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import org.jetbrains.annotations.NotNull

class AnnualIncomeDialogBuilder : BaseDialogFragment.Builder<AnnualIncomeDialogBuilder> {

    /**
     * Holds the combined request's subscription from onSubscribe until onComplete disposes and
     * clears it.
     */
    var userHomeDisposable: Disposable? = null
    /**
     * A value of -1 means no radio button has been picked. The listeners below overwrite it with a
     * code from 0 upward.
     */
    var education: Int = -1            //学历
    var annualIncome: Int = -1         //年收入


    constructor(activity: IView) : super(activity.baseViewActivity) {
        setThemeStyle(com.mp.imarry.widget.R.style.TransparentDialogStyle)
        setGravity(Gravity.CENTER)
        // Back and outside taps do not close the dialog. In this class it closes only through
        // ignoreHer or the combined save's onNext.
        setCancelable(false)
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        val binding = AnnualIncomeDialogLayoutBinding.inflate(LayoutInflater.from(activity.baseViewActivity))
        setContentView(binding.root)

        // A field value above -1 counts as already answered. The same test at the click handler
        // decides which requests are sent, so these two checks must stay in step.
        val userBean = LoginTokenBean.instance?.userBean
        userBean?.let {
            if (userBean.education > -1) {
                binding.educationLayout.visibility = View.GONE
                binding.educationTipLayout.visibility = View.GONE
            }

            if (userBean.yearIncome > -1) {
                binding.annualIncomeLayout.visibility = View.GONE
                binding.annualIncomeTipLayout.visibility = View.GONE
            }
        }

        // 年收入点击事件
        binding.annualIncomeLayout.setOnCheckedChangeListener { radioGroup, i ->
            if (i == R.id.incomeList1) {
                // The checked radio id maps to income codes 0 to 5 in layout order. An id not
                // listed leaves the previous value in place.
                annualIncome = 0
            } else if (i == R.id.incomeList2) {
                annualIncome = 1
            } else if (i == R.id.incomeList3) {
                annualIncome = 2
            } else if (i == R.id.incomeList4) {
                annualIncome = 3
            } else if (i == R.id.incomeList5) {
                annualIncome = 4
            } else if (i == R.id.incomeList6) {
                annualIncome = 5
            }
        }

        // 学历点击事件
        binding.educationLayout.setOnCheckedChangeListener { radioGroup, i ->
            if (i == R.id.unmarried) {
                // The checked radio id maps to education codes 0 to 4 by these ids. Any other id
                // leaves the field unchanged.
                education = 0
            } else if (i == R.id.DivorcedAndChildless) {
                education = 1
            } else if (i == R.id.DivorcedWithChildren) {
                education = 2
            } else if (i == R.id.Widowed) {
                education = 3
            } else if (i == R.id.constant_education4) {
                education = 4
            }
        }


        binding.ignoreHer.setOnClickListener {
            dismiss()
        }

        // The bean is read again at click time rather than reused from construction. If it is
        // null, the click does nothing.
        binding.nextView.setOnClickListener {
            val userBean = LoginTokenBean.instance?.userBean
            userBean?.let {
                // Education is already known, so only income is sent. The two single-update
                // branches report errors through the rxError imported from com.mp.imarry.main.api,
                // not the aliased appRxError from this package.
                if (userBean.education > -1) {
                    //更新年收入
                    mutableMapOf<String, Any>(
                        "talkId" to LoginTokenBean.instance?.talkId!!,
                        "yearIncome" to annualIncome
                    ).let { map ->
                        api.updateYearIncome(map)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(object : BaseHttpErrorHandleSubscriber<Any>(
                                rxError, activity, false
                            ) {
                                // On success the bean is updated in place, then assigned back
                                // through the userBean property so its setter receives it. This
                                // branch does not dismiss the dialog.
                                override fun onSuccess(data: Any?) {
                                    val bean = LoginTokenBean.instance?.userBean
                                    bean!!.yearIncome = annualIncome
                                    LoginTokenBean.instance?.userBean = LoginTokenBean.instance?.userBean
                                }
                            })
                    }
                } else if (userBean.yearIncome > -1) {
                    //更新学历
                    mutableMapOf<String, Any>(
                        "talkId" to LoginTokenBean.instance?.talkId!!,
                        "education" to education
                    ).let { map ->
                        api.updateUserEducation(map)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(object : BaseHttpErrorHandleSubscriber<Any>(
                                rxError, activity, false
                            ) {
                                override fun onSuccess(data: Any?) {
                                    val bean = LoginTokenBean.instance?.userBean
                                    bean!!.education = education
                                    LoginTokenBean.instance?.userBean = LoginTokenBean.instance?.userBean
                                }
                            })
                    }
                } else {
                    //同时更新学历和年收入
                    val requestBalance1 = api.updateUserEducation(
                        mutableMapOf<String, Any>(
                            "talkId" to LoginTokenBean.instance?.talkId!!,
                            "education" to education
                        )
                    ).onErrorResumeNext { e: Throwable ->
                            appRxError.handlerFactory.handleError(e)
                            Observable.just(BaseResponse())
                    }
                    val requestBalance2 = api.updateYearIncome(
                        mutableMapOf<String, Any>(
                            "talkId" to LoginTokenBean.instance?.talkId!!,
                            "yearIncome" to annualIncome
                        )
                    ).onErrorResumeNext { e: Throwable ->
                            appRxError.handlerFactory.handleError(e)
                            Observable.just(BaseResponse())
                    }
                    // These captured flags are set by the zip combiner before it emits. onNext
                    // reads them after observeOn hands the result to the main thread.
                    var educationSaved = false
                    var incomeSaved = false
                    Observable.zip(
                        requestBalance1,
                        requestBalance2,
                        BiFunction<BaseResponse<Any>, BaseResponse<Any>, UserHomeResponse> { t1, t2 ->
                            val userHomeResponse = UserHomeResponse()
                            educationSaved = t1.isSuccess
                            incomeSaved = t2.isSuccess
                            // A non-success reply is wrapped in a ServerException with its code
                            // and info, so it reaches the same handler as transport errors.
                            if (!t1.isSuccess) {
                                val serverException = ServerException(t1.code, t1.info)
                                appRxError.handlerFactory.handleError(serverException)
                            }
                            if (!t2.isSuccess) {
                                val serverException = ServerException(t2.code, t2.info)
                                appRxError.handlerFactory.handleError(serverException)
                            }
                            return@BiFunction userHomeResponse
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Observer<UserHomeResponse> {
                            // The disposable is kept so onComplete can release it.
                            override fun onSubscribe(@NotNull d: Disposable) {
                                userHomeDisposable = d
                            }
                            // Each half is applied only if its own response succeeded. Example:
                            // education succeeds and income fails, so bean.education takes the new
                            // code, yearIncome keeps its old value, and the dialog is still
                            // dismissed.
                            override fun onNext(@NotNull userHomeResponse: UserHomeResponse) {
                                val bean = LoginTokenBean.instance?.userBean
                                if (bean != null) {
                                    if (educationSaved) bean.education = education
                                    if (incomeSaved) bean.yearIncome = annualIncome
                                    LoginTokenBean.instance?.userBean = bean
                                }
                                dismiss()
                            }
                            // Errors from either request were already converted by
                            // onErrorResumeNext, so this sees only failures raised later in the
                            // chain, such as from the combiner.
                            override fun onError(t: Throwable) {
                                appRxError.handlerFactory.handleError(t)
                            }
                            // Disposing after completion clears the field, so a later click starts
                            // with no leftover subscription reference.
                            override fun onComplete() {
                                userHomeDisposable?.dispose()
                                userHomeDisposable = null
                            }
                        })
                }
            }
        }
    }
}
