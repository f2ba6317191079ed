/*
 * Singleton helper that turns numeric codes into ARouter route paths and opens them. The string
 * overload uses AppManager's current activity as the navigation context. The infoType overload
 * maps message or notice codes to screens, sometimes attaching an int extra, and it returns false
 * on every path. startUserActivity maps a registration step to the next sign-up screen. Any code
 * that is not listed opens nothing.
 */
package com.jess.arms.utils

import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.integration.AppManager

/**
 * The constructor is private, so the companion's instance is the only object.
 */
class ARouterUtils private constructor() {

    companion object {
        /**
         * The getter is renamed to "instance" for Java. Its default name, getInstance, would clash
         * with the explicit getInstance() declared below.
         */
        @get:JvmName("instance")
        val instance = ARouterUtils()
        fun getInstance(): ARouterUtils {
            return instance
        }
    }

    fun startActivity(url: String) {
        ARouter.getInstance().build(url).navigation(AppManager.getAppManager()
        .currentActivity)
    }

    fun startActivity(infoType: Int):Boolean {
        // Zero or negative codes return at once and open nothing.
        if (infoType <= 0) {
            return false
        }
        // 跳转页面
        when (infoType) {
            // For example, 41 opens WalletActivity and returns false.
            31,41,43 -> {
                startActivity("/iMarry/WalletActivity")
                return false
            }
            32,42,44->{
                startActivity("/iMarry/VIPListActivity")
                return false
            }
            // 162, 141 and 111 do not return inside their branch. They fall through to the final
            // return false.
            162->{
                startActivity("/iMarry/BasicInformationActivity")
            }
            141->{
                startActivity("/iMarry/UpdateInformationActivity")
            }
            111->{
                startActivity("/iMarry/EmotionalManifestoActivity")
            }
            152->{
                // 152, 154 and 156 all open ExperienceActivity, passing "type" 0, 1 or 2. They
                // call navigation() with no context, unlike the string overload.
                ARouter.getInstance().build("/iMarry/ExperienceActivity").withInt("type",0).navigation()
            }
            154->{
                ARouter.getInstance().build("/iMarry/ExperienceActivity").withInt("type",1).navigation()
            }
            156->{
                ARouter.getInstance().build("/iMarry/ExperienceActivity").withInt("type",2).navigation()
            }
            52,54,56,58 ->{
                startActivity("/iMarry/MyCertificationActivity")
                return false
            }
            71,72,75 ->{
                // The code itself is passed as indexType, so 72 arrives as indexType 72.
                ARouter.getInstance().build("/iMarry/SystemNoticeActivity")
                    .withInt("indexType",infoType).navigation()
                return false
            }
            81,82 ->{
                startActivity("/iMarry/SayHiActivity")
                return false
            }
            73 ->{
                startActivity("/iMarry/PushCircleActivity")
                return false
            }
            191 ->{
                ARouter.getInstance().build("/iMarry/ContactDetailsActivity").navigation()
                return false
            }
            121->{
                ARouter.getInstance().build("/iMarry/NewLoveActivity")
                    .withInt("activityType",0).navigation()
                return false
            }
        }
        // Every path ends in false, including codes that match no branch.
        return false
    }

    fun startUserActivity(registerStep: Int) {
        // Steps 0 and 1 both open UserSexActivity, and step 9 goes to HomeActivity. Step 10,
        // negative steps and steps above 12 open nothing.
        when (registerStep) {
            0, 1 -> {
                startActivity("/iMarry/UserSexActivity")
            }
            2 -> {
                startActivity("/iMarry/HeightAndWeightActivity")
            }
            3 -> {
                startActivity("/iMarry/UserCountryActivity")
            }
            4 -> {
                startActivity("/iMarry/UserAddressActivity")
            }
            5 -> {
                startActivity("/iMarry/UserMarriageActivity")
            }
            6 -> {
                startActivity("/iMarry/UserMateSelectionActivity")
            }
            7 -> {
                startActivity("/iMarry/UserMateSelection1Activity")
            }
            8 -> {
                startActivity("/iMarry/UserNameActivity")
            }
            9 -> {
                startActivity("/main/HomeActivity")
            }
            11->{
                startActivity("/iMarry/BindMobileActivity")
            }
            12 -> {
                // Only this step adds an extra: indexType 1. Like the other direct builds, it
                // navigates without the current-activity context.
                ARouter.getInstance().build("/iMarry/SetPasswordActivity")
                    .withInt("indexType", 1).navigation()
            }
        }
    }
}
