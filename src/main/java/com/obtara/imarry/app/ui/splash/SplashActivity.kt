/*
 * Decides where the app goes at launch, after saving the channel and version name to MMKV. Unless
 * the stored login is complete, the user goes to the login screen. Otherwise the user goes to a
 * one-click login screen, sees a ban dialog, or is logged into chat through RongImSplashModel. A
 * conversation target from a deep link is passed along when there is one.
 */
package com.obtara.imarry.app.ui.splash

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.jess.arms.base.BaseViewActivity
import com.jess.arms.bean.LoginTokenBean
import com.jess.arms.utils.ARouterUtils
import com.mp.imarry.bean.BannedBean
import com.mp.imarry.im.message.RongImSplashModel
import com.mp.imarry.main.dialog.BannedDialog
import com.mp.imarry.utils.MmkvUtils
import com.tencent.vasdolly.helper.ChannelReaderUtil
import com.obtara.imarry.databinding.ActivitySplashBinding

class SplashActivity : BaseViewActivity<ActivitySplashBinding>() {

    override fun getContentView(): ActivitySplashBinding =
        ActivitySplashBinding.inflate(layoutInflater)

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initView(savedInstanceState: Bundle?) {
        MmkvUtils.encode("channel", ChannelReaderUtil.getChannel(this.applicationContext))
        MmkvUtils.encode("VERSION_NAME", "V1.1.3")
        // All five conditions must hold to skip login: a non-empty token, a user object, the FIRST
        // flag set, registerStep exactly 9, and a non-empty ryToken. For example, registerStep 8
        // with everything else present still opens LoginActivity.
        if (!(LoginTokenBean.getInstance().token.isNullOrEmpty() || LoginTokenBean.getInstance().userBean == null || !MmkvUtils.decodeBoolean(
                "FIRST"
            ) || LoginTokenBean.getInstance().registerStep != 9 || LoginTokenBean.getInstance().ryToken.isNullOrEmpty())
        ) {
            // The ONE_LOGIN flag takes precedence over both the ban check and deep-link handling.
            if (MmkvUtils.decodeBoolean("ONE_LOGIN")) {
                ARouterUtils.getInstance().startActivity("/iMarry/FakeOneClickLoginActivity")
            } else {
                // The ban record is stored per user under a key built from talkId. The userBean!!
                // cannot fail here because the condition above already required a user object.
                val bannedBean = MmkvUtils.decodeParcelable(
                    "banned_${LoginTokenBean.getInstance().userBean!!.talkId}", BannedBean::class.java
                )
                // A ban needs both a positive punishStatus and a stored record. Returning skips
                // the chat login entirely.
                if (LoginTokenBean.getInstance().userBean!!.punishStatus > 0 && bannedBean != null) {
                    showBannedDialog(bannedBean)
                    return
                }
                // Only a deep-link path that starts with /conversation/ forwards its targetId
                // query parameter, which may itself be null. Any other path, a missing path or no
                // link at all logs in with null.
                intent.data?.let {
                    it.path?.let { itPath ->
                        if (itPath.startsWith("/conversation/")) {
                            loginRongIm(it.getQueryParameter("targetId"))
                        } else {
                            loginRongIm(null)
                        }
                    } ?: kotlin.run {
                        loginRongIm(null)
                    }
                } ?: loginRongIm(null)
            }
        } else {
            ARouterUtils.getInstance().startActivity("/iMarry/LoginActivity")
        }
    }

    /**
     * A null record goes straight to the login screen. Otherwise the dialog's positive action
     * opens it, and the number-code callback does nothing.
     */
    private fun showBannedDialog(bannedBean: BannedBean?) {
        bannedBean?.let {
            BannedDialog.Builder(this, it, null).setOnPositiveClick(object :
                BannedDialog.OnPositiveClick {
                override fun onPositiveClick(input: String) {
                    ARouterUtils.getInstance().startActivity("/iMarry/LoginActivity")
                }

                override fun onNumberCode(input: String) {
                }
            }).show()
        } ?: ARouterUtils.getInstance().startActivity("/iMarry/LoginActivity")
    }

    /**
     * The model comes from ViewModelProvider(this), so it is scoped to this activity.
     */
    private fun loginRongIm(targetId: String?) {
        ViewModelProvider(this).get(RongImSplashModel::class.java).LoginRongIm(targetId)
    }
}
