/*
 * Builds a centered, non-cancelable dialog where the logged-in user picks an annual-income option,
 * an education option, or both, and sends the choice to the server. Two checked-change listeners
 * store the checked button as an index in annualIncome and education. The next button reads those
 * fields and, depending on type, issues one update request or zips both. Each successful response
 * copies the same index into the shared LoginTokenBean user object. Requests run on the io
 * scheduler and their results are handled on the main thread.
 */
package com.mp.imarry.main.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.jess.arms.base.BaseDialogFragment
import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.jess.arms.bean.LoginTokenBean
import com.jess.arms.exception.ServerException
import com.jess.arms.mvp.IView
import com.mp.imarry.bean.BaseResponse
import com.mp.imarry.bean.UserHomeResponse
import com.mp.imarry.main.api.homeApi
import com.mp.imarry.main.api.rxError
import com.mp.imarry.main.databinding.AnnualIncomeDialogLayoutBinding
import com.mp.imarry.widget.R
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * 年收入/学历选择
 * type 3: 只选年收入; type 2: 只选学历; 其他: 两者都选
 */
class AnnualIncomeDialogBuilder(
    activity: IView,
    type: Int,
) : BaseDialogFragment.Builder<AnnualIncomeDialogBuilder>(activity.baseViewActivity) {
    /**
     * Both indices stay -1 until a button in their group is checked; the single-field branches
     * send nothing while their index is still -1.
     */
    private var education = -1
    private var annualIncome = -1
    /**
     * Holds the combined request's subscription from onSubscribe until onComplete disposes it; the
     * single-field requests never set it.
     */
    var userHomeDisposable: Disposable? = null
    init {
        setThemeStyle(R.style.TransparentDialogStyle)
        setGravity(Gravity.CENTER)
        setCancelable(false)
        setWidth(-1)
        setHeight(-2)
        val binding =
            AnnualIncomeDialogLayoutBinding.inflate(LayoutInflater.from(activity.baseViewActivity))
        setContentView(binding.root)
        // Hiding a group together with its tip leaves only the other choice on screen.
        if (type == 3) {
            binding.educationLayout.setVisibility(View.GONE)
            binding.educationTipLayout.setVisibility(View.GONE)
        }
        if (type == 2) {
            binding.annualIncomeLayout.setVisibility(View.GONE)
            binding.annualIncomeTipLayout.setVisibility(View.GONE)
        }
        // Turns each income button id into an index from 0 to 5, for example incomeList4 gives 3;
        // any other id keeps the previous value.
        binding.annualIncomeLayout.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                com.mp.imarry.main.R.id.incomeList1 -> {
                    annualIncome = 0
                }
                com.mp.imarry.main.R.id.incomeList2 -> {
                    annualIncome = 1
                }
                com.mp.imarry.main.R.id.incomeList3 -> {
                    annualIncome = 2
                }
                com.mp.imarry.main.R.id.incomeList4 -> {
                    annualIncome = 3
                }
                com.mp.imarry.main.R.id.incomeList5 -> {
                    annualIncome = 4
                }
                com.mp.imarry.main.R.id.incomeList6 -> {
                    annualIncome = 5
                }
            }
        }
        // Turns five button ids into education indices 0 to 4, for example Widowed gives 3; any
        // other id keeps the previous value.
        binding.educationLayout.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                com.mp.imarry.main.R.id.unmarried -> {
                    education = 0
                }
                com.mp.imarry.main.R.id.DivorcedAndChildless -> {
                    education = 1
                }
                com.mp.imarry.main.R.id.DivorcedWithChildren -> {
                    education = 2
                }
                com.mp.imarry.main.R.id.Widowed -> {
                    education = 3
                }
                com.mp.imarry.main.R.id.constant_education4 -> {
                    education = 4
                }
            }
        }
        // Closes the dialog without sending anything, dropping the selections.
        binding.ignoreHer.setOnClickListener {
            dismiss()
        }
        binding.nextView.setOnClickListener {
            // A click with no user object sends no request.
            if (LoginTokenBean.getInstance().userBean == null) {
                return@setOnClickListener
            }
            //收入
            if (type == 3) {
                if (annualIncome > -1) {
                    homeApi.updateYearIncome(mutableMapOf(
                        "talkId" to LoginTokenBean.getInstance().talkId,
                        "yearIncome" to annualIncome)
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : BaseHttpErrorHandleSubscriber<Any>(rxError, activity, false) {
                            override fun onSuccess(data: Any) {
                                // Copies the sent index into the shared user object; assigning
                                // userBean back to itself then runs its setter with the changed
                                // object.
                                val userBean = LoginTokenBean.getInstance().userBean!!
                                userBean.yearIncome = (annualIncome)
                                LoginTokenBean.getInstance().userBean = (LoginTokenBean.getInstance().userBean)
                            }
                        })
                }
            } else if (type == 2) {
                if (education > -1) {
                    homeApi.updateUserEducation(mutableMapOf(
                        "talkId" to LoginTokenBean.getInstance().talkId,
                        "education" to education)
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : BaseHttpErrorHandleSubscriber<Any>(rxError, activity, false) {
                            override fun onSuccess(data: Any) {
                                //修改学历为选中
                                val userBean = LoginTokenBean.getInstance().userBean!!
                                userBean.education = (education)
                                LoginTokenBean.getInstance().userBean = (LoginTokenBean.getInstance().userBean)
                            }
                        })
                }
            } else {
                // Both requests run together; zip waits for one result from each before running
                // the combiner once.
                Observable.zip(
                    homeApi.updateUserEducation(mutableMapOf(
                        "talkId" to LoginTokenBean.getInstance().talkId,
                        "education" to education)
                    ).onErrorResumeNext { e: Throwable ->
                        rxError.handlerFactory!!.handleError(e)
                        // A failed request is reported through the handler and replaced by an
                        // empty BaseResponse, so the other result still reaches the combiner and
                        // the whole zip does not fail.
                        return@onErrorResumeNext Observable.just(
                            BaseResponse<Any>()
                        )
                    },
                    homeApi.updateYearIncome(mutableMapOf(
                        "talkId" to LoginTokenBean.getInstance().talkId,
                        "yearIncome" to annualIncome)
                    ).onErrorResumeNext { e: Throwable ->
                        rxError.handlerFactory!!.handleError(e)
                        return@onErrorResumeNext Observable.just(
                            BaseResponse<Any>()
                        )
                    }
                ) { t1: BaseResponse<out Any>, t2: BaseResponse<out Any> ->
                    val baseResponse = UserHomeResponse()
                    // Each result is checked on its own. A failed one is reported as a
                    // ServerException with its code and info, and a successful one copies its
                    // index into the user object, so one field can change while the other does
                    // not.
                    if (!t1.isSuccess) {
                        rxError.handlerFactory!!.handleError(ServerException(t1.code, t1.info))
                    } else {
                        LoginTokenBean.getInstance().userBean?.education = education
                    }
                    if (!t2.isSuccess) {
                        rxError.handlerFactory!!.handleError(ServerException(t2.code, t2.info))
                    } else {
                        LoginTokenBean.getInstance().userBean?.yearIncome = annualIncome
                    }
                    // This empty response only signals onNext that both requests finished; nothing
                    // reads its contents.
                    baseResponse
                }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<UserHomeResponse> {
                        // Stores the disposable so onComplete can release it.
                        override fun onSubscribe(d: Disposable) {
                            userHomeDisposable = d
                        }

                        override fun onNext(userHomeResponse: UserHomeResponse) {
                            // Runs the userBean setter again after the combiner's changes, then
                            // closes the dialog.
                            LoginTokenBean.getInstance().userBean = (LoginTokenBean.getInstance().userBean)
                            dismiss()
                        }

                        // Errors arrive here only when onErrorResumeNext did not absorb them, for
                        // example one thrown inside the combiner.
                        override fun onError(e: Throwable) {
                            rxError.handlerFactory!!.handleError(e)
                        }

                        override fun onComplete() {
                            // Clears the stored subscription so the field is null again for the
                            // next click.
                            if (userHomeDisposable != null) {
                                userHomeDisposable!!.dispose()
                                userHomeDisposable = null
                            }
                        }
                    })
            }
        }
    }
}
