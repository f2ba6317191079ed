/*
 * Sends single-field profile edits for the logged-in user to the server and, only after a request
 * succeeds, copies the new value into the shared LoginTokenBean session singleton. Every method
 * follows the same path: it builds a parameter map from session values plus the edited field,
 * passes the request through getDefaultTransformer, and subscribes with a
 * BaseHttpErrorHandleSubscriber bound to mErrorHandler and the view. The local cache changes only
 * inside onSuccess, so a failed request leaves the cached profile as it was. Each success handler
 * writes its field into userBean and then assigns userBean back to itself. The methods share no
 * state besides the singleton and can be called in any order, but every success handler needs
 * userBean to be non-null when the response arrives.
 */
package com.obtara.imarry.app.ui.mine.information.presenter

import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.jess.arms.bean.LoginTokenBean
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.obtara.imarry.app.api.api
import com.obtara.imarry.app.ui.mine.information.view.BasicInfomationView

import javax.inject.Inject

/**
 * Dagger supplies one presenter per activity scope and injects the view it reports to, which
 * becomes mRootView for the subscribers below.
 */
@ActivityScope
class BasicInfomationPresenter @Inject
constructor(rootView: BasicInfomationView) : BasePresenter<BasicInfomationView>(rootView) {


    //修改名称

    fun updagteName(userName: String) {
        // Unlike the other updates, this request also carries language, country and user_type from
        // the session. Because userType is read through userBean?., a missing userBean puts a null
        // value into the map instead of failing before the request is sent.
        api.updateName(
                mutableMapOf(
                        "language" to LoginTokenBean.getInstance().language,
                        "country" to LoginTokenBean.getInstance().country,
                        "talkId" to LoginTokenBean.getInstance().talkId,
                        "user_type" to LoginTokenBean.getInstance().userBean?.userType,
                        "newName" to userName)
        )
                .compose(getDefaultTransformer())
                .subscribe(object : BaseHttpErrorHandleSubscriber<Any>(mErrorHandler, mRootView) {
                    // Runs only when the request succeeds. Errors are handed to mErrorHandler and
                    // the view by the base subscriber, and the cache is not touched.
                    override fun onSuccess(data: Any) {
                        // The !! throws a NullPointerException if userBean has been cleared
                        // between sending the request and receiving the response, and the same
                        // holds in every handler below.
                        LoginTokenBean.getInstance().userBean!!.newName = userName
                        // The new name is stored in two places, on userBean.newName and on the
                        // singleton's newUserName, so readers of either value see the change.
                        LoginTokenBean.getInstance().newUserName = userName
                        // Assigns the changed object back through the userBean property, the same
                        // step each handler below takes after writing its field.
                        LoginTokenBean.getInstance().userBean = LoginTokenBean.getInstance().userBean
                    }

                })
    }

    /**
     * 修改生日
     */
    fun updateUserBirthday(birthday: Long) {
        // The Long is sent exactly as received, with no conversion, under the birthday key
        // alongside talkId.
        api.updateUserBirthday(
                mutableMapOf(
                        "talkId" to LoginTokenBean.getInstance().talkId,
                        "birthday" to birthday)
        )
                .compose(getDefaultTransformer())
                .subscribe(object : BaseHttpErrorHandleSubscriber<Any>(mErrorHandler, mRootView) {
                    override fun onSuccess(data: Any) {
                        // The cached birthday is the same Long value that was sent, so the local
                        // and server values stay equal.
                        LoginTokenBean.getInstance().userBean!!.birthday = birthday

                        LoginTokenBean.getInstance().userBean = LoginTokenBean.getInstance().userBean
                    }

                })
    }

    /**
     * 修改身高
     */
    fun updateUserHeight(birthday: Int) {
        // The Int parameter, named birthday here and in the methods below, is sent under the
        // height key.
        api.updateUserHeight(
                mutableMapOf(
                        "talkId" to LoginTokenBean.getInstance().talkId,
                        "height" to birthday)
        )
                .compose(getDefaultTransformer())
                .subscribe(object : BaseHttpErrorHandleSubscriber<Any>(mErrorHandler, mRootView) {
                    override fun onSuccess(data: Any) {
                        // The cached height is set to the same Int that was sent.
                        LoginTokenBean.getInstance().userBean!!.height = birthday

                        LoginTokenBean.getInstance().userBean = LoginTokenBean.getInstance().userBean
                    }

                })
    }

    /**
     * 修改体重
     */
    fun updateUserWeight(birthday: Int) {
        // Sends the Int parameter under the weight key together with talkId.
        api.updateUserWeight(
                mutableMapOf(
                        "talkId" to LoginTokenBean.getInstance().talkId,
                        "weight" to birthday)
        )
                .compose(getDefaultTransformer())
                .subscribe(object : BaseHttpErrorHandleSubscriber<Any>(mErrorHandler, mRootView) {
                    override fun onSuccess(data: Any) {
                        LoginTokenBean.getInstance().userBean!!.weight = birthday

                        LoginTokenBean.getInstance().userBean = LoginTokenBean.getInstance().userBean
                    }

                })
    }

    /**
     * 修改年收入
     */
    fun updateYearIncome(birthday: Int) {
        // Sends the Int as yearIncome. The value is passed on as given, with no range check in
        // this method.
        api.updateYearIncome(
                mutableMapOf(
                        "talkId" to LoginTokenBean.getInstance().talkId,
                        "yearIncome" to birthday)
        )
                .compose(getDefaultTransformer())
                .subscribe(object : BaseHttpErrorHandleSubscriber<Any>(mErrorHandler, mRootView) {
                    override fun onSuccess(data: Any) {
                        LoginTokenBean.getInstance().userBean!!.yearIncome = birthday

                        LoginTokenBean.getInstance().userBean = LoginTokenBean.getInstance().userBean
                    }

                })
    }
    /**
     * 修改学历
     */
    fun updateUserEducation(birthday: Int) {
        // Education is sent as an Int under the education key, and the same Int is cached on
        // success.
        api.updateUserEducation(
                mutableMapOf(
                        "talkId" to LoginTokenBean.getInstance().talkId,
                        "education" to birthday)
        )
                .compose(getDefaultTransformer())
                .subscribe(object : BaseHttpErrorHandleSubscriber<Any>(mErrorHandler, mRootView) {
                    override fun onSuccess(data: Any) {
                        LoginTokenBean.getInstance().userBean!!.education = birthday

                        LoginTokenBean.getInstance().userBean = LoginTokenBean.getInstance().userBean
                    }

                })
    }
    /**
     * 修改婚姻状况
     */
    fun updateMaritalStatus(birthday: Int) {
        // Marital status travels as an Int under maritalStatus, and onSuccess stores that same
        // Int.
        api.updateMaritalStatus(
                mutableMapOf(
                        "talkId" to LoginTokenBean.getInstance().talkId,
                        "maritalStatus" to birthday)
        )
                .compose(getDefaultTransformer())
                .subscribe(object : BaseHttpErrorHandleSubscriber<Any>(mErrorHandler, mRootView) {
                    override fun onSuccess(data: Any) {
                        LoginTokenBean.getInstance().userBean!!.maritalStatus = birthday

                        LoginTokenBean.getInstance().userBean = LoginTokenBean.getInstance().userBean
                    }

                })
    }
    /**
     * 修改血型
     */
    fun updateBloodType(birthday: Int) {
        // Blood type is sent as an Int under bloodType together with talkId.
        api.updateBloodType(
                mutableMapOf(
                        "talkId" to LoginTokenBean.getInstance().talkId,
                        "bloodType" to birthday)
        )
                .compose(getDefaultTransformer())
                .subscribe(object : BaseHttpErrorHandleSubscriber<Any>(mErrorHandler, mRootView) {
                    override fun onSuccess(data: Any) {
                        LoginTokenBean.getInstance().userBean!!.bloodType = birthday

                        LoginTokenBean.getInstance().userBean = LoginTokenBean.getInstance().userBean
                    }

                })
    }

    /**
     * 修改职业
     */
    fun updateUserProfession(profession: String?) {
        // The profession is nullable. A null is placed into the map as a null value and, on
        // success, is also written to the cache as null.
        api.updateUserProfession(
                mutableMapOf(
                        "talkId" to LoginTokenBean.getInstance().talkId,
                        "profession" to profession)
        )
                .compose(getDefaultTransformer())
                .subscribe(object : BaseHttpErrorHandleSubscriber<Any>(mErrorHandler, mRootView) {
                    override fun onSuccess(data: Any) {
                        LoginTokenBean.getInstance().userBean!!.profession = profession

                        LoginTokenBean.getInstance().userBean = LoginTokenBean.getInstance().userBean
                    }

                })
    }
    /**
     * 预计登记结婚时间
     */
    fun updateExpectMarryTime(profession: Int) {
        // Sends the Int parameter, named profession here, under the expectMarryTime key.
        api.updateExpectMarryTime(
                mutableMapOf(
                        "talkId" to LoginTokenBean.getInstance().talkId,
                        "expectMarryTime" to profession)
        )
                .compose(getDefaultTransformer())
                .subscribe(object : BaseHttpErrorHandleSubscriber<Any>(mErrorHandler, mRootView) {
                    override fun onSuccess(data: Any) {
                        LoginTokenBean.getInstance().userBean!!.expectMarryTime = profession

                        LoginTokenBean.getInstance().userBean = LoginTokenBean.getInstance().userBean
                    }

                })
    }
    /**
     * 修改现居地
     */
    fun updateAddress(profession: String?) {
        // Sends the nullable string under the address key. On success, onSuccess caches the same
        // value, null included.
        api.updateAddress(
                mutableMapOf(
                        "talkId" to LoginTokenBean.getInstance().talkId,
                        "address" to profession)
        )
                .compose(getDefaultTransformer())
                .subscribe(object : BaseHttpErrorHandleSubscriber<Any>(mErrorHandler, mRootView) {
                    override fun onSuccess(data: Any) {
                        LoginTokenBean.getInstance().userBean!!.address = profession

                        LoginTokenBean.getInstance().userBean = LoginTokenBean.getInstance().userBean
                    }

                })
    }
    /**
     * 修改家乡
     */
    fun hometownAddress(profession: String?) {
        // Unlike every other method here, this map holds only hometownAddress and carries no
        // talkId.
        api.updateHometownAddress(
                mutableMapOf(
                        "hometownAddress" to profession)
        )
                .compose(getDefaultTransformer())
                .subscribe(object : BaseHttpErrorHandleSubscriber<Any>(mErrorHandler, mRootView) {
                    override fun onSuccess(data: Any) {
                        // The cached hometownAddress becomes the value that was sent, which may be
                        // null.
                        LoginTokenBean.getInstance().userBean!!.hometownAddress = profession

                        LoginTokenBean.getInstance().userBean = LoginTokenBean.getInstance().userBean
                    }

                })
    }

}
