/*
 * Builds the settings screen as a QMUI group list and routes each row to another screen, a dialog
 * or an in-place action. initView creates every row, adds some of them only when user type,
 * region, remote config flags, talkId or channel allow it, and attaches them in two sections; the
 * second section holds only logout. The two language rows record in isAppLanager which one opened
 * the selector, and onLanguageBeanEventBean reads it when the selector's LanguageBean arrives over
 * the event bus. The app-language branch applies the locale, while the personal-language branch
 * saves the choice on the server. onResume refreshes the anti-harassment row, and vip loads prices
 * before showing the upgrade dialog.
 */
package com.obtara.imarry.app.ui.setting

import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.os.LocaleListCompat
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.base.ApolloConfig
import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.jess.arms.base.BaseViewActivity
import com.jess.arms.bean.LoginTokenBean
import com.jess.arms.constant.CareerList
import com.jess.arms.integration.AppManager
import com.jess.arms.integration.EventBusManager
import com.jess.arms.language.LocaleTransform
import com.jess.arms.utils.ARouterUtils
import com.jess.arms.utils.GlideCacheUtil
import com.jess.arms.utils.RegionUtil
import com.mp.imarry.bean.LanguageBean
import com.mp.imarry.bean.RechargeSortWrapInfo
import com.mp.imarry.bean.event.SwitchLanguageEvent
import com.mp.imarry.icon.R
import com.mp.imarry.im.dialog.VIPDialog
import com.mp.imarry.im.message.RongImSplashModel
import com.mp.imarry.jiguanglogin.OneKeyLoginManager
import com.mp.imarry.utils.MmkvUtils
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView
import com.obtara.imarry.app.api.api
import com.obtara.imarry.app.api.rxError
import com.obtara.imarry.app.dialog.CustomButtonListSheetBuilder
import com.obtara.imarry.databinding.ActivitySettingBinding
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SettingActivity : BaseViewActivity<ActivitySettingBinding>() {
    var language: QMUICommonListItemView? = null
    var appLanguage: QMUICommonListItemView? = null
    var OneClickAntiHarassment: QMUICommonListItemView? = null
    /**
     * Which language row started the selector: -1 before any tap, 1 for the app language, 2 for
     * the user's own language; onLanguageBeanEventBean ignores events while it is not positive.
     */
    var isAppLanager = -1
    override fun initView(savedInstanceState: Bundle?) {
        // The detail text is the server entry at the index stored under "http_url", the same index
        // the server picker writes back when an entry is chosen.
        val httpItem = binding.qmuiGroupList.createItemView(
            ContextCompat.getDrawable(
                getBaseViewActivity(),
                R.mipmap.setting_http_icon
            ), "切换服务器", CareerList.httpIpList[MmkvUtils.decodeInt("http_url")], 1, 1
        )
        httpItem.detailTextView.setTextColor(ContextCompat.getColor(getBaseViewActivity(), R.color.text_dark))
        val adolescentItem = binding.qmuiGroupList.createItemView(
            ContextCompat.getDrawable(
                getBaseViewActivity(),
                R.mipmap.setting_adolescent_icon
            ), getString(R.string.Teen_Mode), "", 1, 1
        )
        adolescentItem.detailTextView.setTextColor(ContextCompat.getColor(getBaseViewActivity(), R.color.text_dark))
        val accountSecurity = binding.qmuiGroupList.createItemView(
            ContextCompat.getDrawable(
                getBaseViewActivity(),
                R.mipmap.st_icon_account_security
            ), getString(R.string.setting_account_and_security), "", 1, 1
        )
        val blacklist = binding.qmuiGroupList.createItemView(
            ContextCompat.getDrawable(
                getBaseViewActivity(),
                R.mipmap.st_icon_blacklist
            ), getString(R.string.setting_blacklist), "", 1, 1
        )
        // Shows the stored app language, or the region default when none is stored, turned into a
        // display name by RegionUtil.
        appLanguage = binding.qmuiGroupList.createItemView(
            ContextCompat.getDrawable(getBaseViewActivity(), R.mipmap.st_icon_app_language),
            getString(R.string.setting_software_language),
            RegionUtil.getLanaguage(
                if (TextUtils.isEmpty(
                        LoginTokenBean.getInstance().appLanguage
                    )
                ) RegionUtil.getDefaultLanguage() else LoginTokenBean.getInstance().appLanguage
            ),
            1,
            1
        )
        appLanguage?.detailTextView?.setTextColor(ContextCompat.getColor(getBaseViewActivity(), R.color.text_dark))
        language = binding.qmuiGroupList.createItemView(
            ContextCompat.getDrawable(
                getBaseViewActivity(),
                R.mipmap.st_icon_language
            ), getString(R.string.setting_my_language),
            RegionUtil.getLanaguage(LoginTokenBean.getInstance().language),
            1,
            1
        )
        language?.detailTextView?.setTextColor(ContextCompat.getColor(getBaseViewActivity(), R.color.text_dark))
        val sound = binding.qmuiGroupList.createItemView(
            ContextCompat.getDrawable(
                getBaseViewActivity(),
                R.mipmap.st_icon_sound
            ), getString(R.string.setting_sound_prompts), "", 1, 2
        )
        // The only action is toggling the switch: the row click does that, and this listener does
        // nothing with the new state.
        sound.switch.setOnCheckedChangeListener { _, _ -> }
        val meiyan = binding.qmuiGroupList.createItemView(
            ContextCompat.getDrawable(
                getBaseViewActivity(),
                R.mipmap.st_icon_meiyan
            ), getString(R.string.setting_meiyan), "", 1, 1
        )
        val about = binding.qmuiGroupList.createItemView(
            ContextCompat.getDrawable(
                getBaseViewActivity(),
                R.mipmap.st_icon_about
            ), getString(R.string.setting_about_imary), "", 1, 1
        )
        OneClickAntiHarassment = binding.qmuiGroupList.createItemView(
            ContextCompat.getDrawable(
                getBaseViewActivity(),
                R.mipmap.setting_one_click_anti_harassment
            ),
            getString(R.string.Prevention_of_harassment),
            if (LoginTokenBean.getInstance().antiHarassmentMode) getString(R.string.Enabled) else getString(R.string.Not_enabled),
            1, 1
        )
        OneClickAntiHarassment?.detailTextView?.setTextColor(ContextCompat.getColor(getBaseViewActivity(), R.color.text_dark))
        val help = binding.qmuiGroupList.createItemView(
            ContextCompat.getDrawable(
                getBaseViewActivity(),
                R.mipmap.st_icon_help
            ), getString(R.string.setting_help_and_feedback), "", 1, 1
        )
        val advertisement = binding.qmuiGroupList.createItemView(
            ContextCompat.getDrawable(
                getBaseViewActivity(),
                R.mipmap.st_icon_advertisement
            ), getString(R.string.setting_advertising_cooperation), "", 1, 1
        )
        val clean = binding.qmuiGroupList.createItemView(
            ContextCompat.getDrawable(
                getBaseViewActivity(),
                R.mipmap.st_icon_clean
            ), getString(R.string.setting_clear_cache), "", 1, 1
        )
        // Shows the current Glide cache size; after clearing, the click handler resets this text.
        clean.setDetailText(GlideCacheUtil.getInstance().getCacheSize(this))
        clean.detailTextView.setTextColor(ContextCompat.getColor(getBaseViewActivity(), R.color.text_dark))
        val exit = binding.qmuiGroupList.createItemView(
            ContextCompat.getDrawable(
                getBaseViewActivity(),
                R.mipmap.st_icon_exit
            ), getString(R.string.setting_log_out_and_log_in), "", 1, 1
        )
        // 15dp inset, in pixels, used for the dividers that are drawn by hand after the section is
        // attached.
        val dp2px = QMUIDisplayHelper.dp2px(getBaseViewActivity(), 15)
        val section = QMUIGroupListView.newSection(getBaseViewActivity())
            .setUseTitleViewForSectionSpace(false)
        section.addItemView(accountSecurity) { v: View? ->
            ARouterUtils.getInstance().startActivity("/iMarry/AccountSecurityActivity")
        }.addItemView(
            blacklist
        ) { v: View? -> ARouterUtils.getInstance().startActivity("/iMarry/BlackListActivity") }
            .addItemView(
                appLanguage
            ) { v: View? ->
                isAppLanager = 1
                // type 1 asks the selector for an app language; its choice comes back as a
                // LanguageBean event handled with isAppLanager == 1.
                ARouter.getInstance().build("/arms/SelectLanguageActivity")
                    .withInt("type", 1).navigation()
            }
            .addItemView(
                language
            ) { v: View? ->
                isAppLanager = 2
                // type 0 asks for the user's own language; the result is handled in the
                // isAppLanager == 2 branch.
                ARouter.getInstance().build("/arms/SelectLanguageActivity")
                    .withInt("type", 0).navigation()
            }
            .addItemView(sound) { v: View? -> sound.switch.toggle() }
        // 美颜入口由远程配置按用户类型、地区和性别控制
        var showMeiYan = false
        // Streamers (userType 2) follow only LIVE_STREAMER; other users follow the domestic or
        // foreign flag for their sex, so a male user (sex 1) in China sees the row only when
        // DOMESTIC_MALE is 1, and a null userBean always hides it.
        showMeiYan = if (LoginTokenBean.getInstance().userType == 2) {
            ApolloConfig.LIVE_STREAMER == 1
        } else if (OneKeyLoginManager.getSharedInstance().isInChina) {
            LoginTokenBean.getInstance().userBean.let { userBean ->
                (ApolloConfig.DOMESTIC_MALE == 1 && userBean != null && userBean.sex == 1) || (ApolloConfig.DOMESTIC_FEMALE == 1 && userBean != null && userBean.sex == 0)
            }
        } else LoginTokenBean.getInstance().userBean.let { userBean ->
            (ApolloConfig.FOREIGN_MALE == 1 && userBean != null && userBean.sex == 1) || (ApolloConfig.FOREIGN_FEMALE == 1 && userBean != null && userBean.sex == 0)
        }
        if (showMeiYan) {
            section.addItemView(
                meiyan
            ) { v: View? ->
                ARouterUtils.getInstance().startActivity("/chat/MeiYanSettingActivity")
            }
        }
        section.addItemView(
            about
        ) { v: View? -> ARouterUtils.getInstance().startActivity("/iMarry/AboutActivity") }
        // Only users with userType 1 or less get the anti-harassment row; a VIP opens its page,
        // anyone else gets the VIP dialog with entrance 114.
        if (LoginTokenBean.getInstance().userType <= 1) {
            section.addItemView(
                OneClickAntiHarassment
            ) { v: View? ->
                if (LoginTokenBean.getInstance().vip > 0) {
                    ARouterUtils.getInstance().startActivity("/iMarry/OneClickAntiHarassmentActivity")
                } else {
                    vip(114)
                }
            }
        }
        section.addItemView(help) { v: View? -> ARouterUtils.getInstance().startActivity("/iMarry/HelpActivity") }
            .addItemView(adolescentItem) { v: View? ->
                ARouterUtils.getInstance().startActivity("/iMarry/AdolescentActivity")
            }
            .addItemView(
                clean
            ) { v: View? ->
                GlideCacheUtil.getInstance().clearImageAllCache(this@SettingActivity)
                // Disk and memory caches are both cleared, and the detail text is set to "0kb"
                // directly rather than measured again.
                GlideCacheUtil.getInstance().clearImageMemoryCache(this@SettingActivity)
                showMessage(getString(R.string.setting_clear_successful))
                clean?.setDetailText("0kb")
            }
        // The server picker appears only for talkIds listed in OFFICIAL_CONFIGURATION.
        if (ApolloConfig.OFFICIAL_CONFIGURATION.contains(LoginTokenBean.getInstance().talkId)) {
            section.addItemView(
                httpItem
            ) { v: View? ->
                CustomButtonListSheetBuilder(getBaseViewActivity())
                    .setListData(CareerList.httpIpList!!)
                    .setIndex(MmkvUtils.decodeInt("http_url", 0))
                    .setOnButtonListLitener(object : CustomButtonListSheetBuilder.OnButtonListLitener {
                        override fun onItemSelected(index: Int, text: String?) {
                            // The saved index drives the row's detail text when the screen is
                            // built again, and putDomain points requests that use the "SERVER"
                            // domain key at the chosen address.
                            MmkvUtils.encode("http_url", index)
                            httpItem.setDetailText(text)
                            RetrofitUrlManager.getInstance().putDomain("SERVER", text)
                        }
                    })
                    .build().show()
            }
        }
        // Opens the user agreement in the web screen, with the same string as both the title and
        // the page to load.
        section.addItemView(
            binding.qmuiGroupList.createItemView(
                ContextCompat.getDrawable(
                    getBaseViewActivity(),
                    R.mipmap.st_icon_about
                ), getString(R.string.register_contract_user), "", 1, 1
            )
        ) {
            ARouter.getInstance().build("/iMarry/WebActivity")
                .withString("title", getString(R.string.register_contract_user))
                .withString("url", getString(R.string.register_contract_user_url)).navigation()
        }
        section.addItemView(
            binding.qmuiGroupList.createItemView(
                ContextCompat.getDrawable(
                    getBaseViewActivity(),
                    R.mipmap.st_icon_about
                ), getString(R.string.register_contract_private), "", 1, 1
            )
        ) {
            ARouter.getInstance().build("/iMarry/WebActivity")
                .withString("title", getString(R.string.register_contract_private))
                .withString("url", getString(R.string.register_contract_private_url)).navigation()
        }
        // The personalized recommendation row is added only when the channel name contains
        // "huawei".
        if (LoginTokenBean.getInstance().channel.contains("huawei")) {
            section.addItemView(
                binding.qmuiGroupList.createItemView(
                    ContextCompat.getDrawable(
                        getBaseViewActivity(),
                        R.mipmap.setting_http_icon
                    ),
                    getString(R.string.Personalized_recommendation_settings), "", 1, 1
                )
            ) { ARouterUtils.getInstance().startActivity("/iMarry/PushSettingActivity") }
        }
        // Custom separators are enabled, so the dividers below come only from the update calls
        // made after the section is attached.
        section.setHandleSeparatorCustom(true)
            .addTo(binding.qmuiGroupList)
        // Applies a 1px line-colored divider inset 15dp on each side; meiyan gets one even when it
        // was not added to the section.
        blacklist.updateBottomDivider(dp2px, dp2px, 1, ContextCompat.getColor(getBaseViewActivity(), R.color.line_color))
        meiyan.updateBottomDivider(dp2px, dp2px, 1, ContextCompat.getColor(getBaseViewActivity(), R.color.line_color))
        clean?.updateBottomDivider(dp2px, dp2px, 1, ContextCompat.getColor(getBaseViewActivity(), R.color.line_color))
        sound.updateTopDivider(dp2px, dp2px, 1, ContextCompat.getColor(getBaseViewActivity(), R.color.line_color))
        QMUIGroupListView.newSection(getBaseViewActivity())
            .addItemView(
                exit
            ) { v: View? ->
                MmkvUtils.encode("ONE_LOGIN", true)
                ViewModelProvider(this@SettingActivity).get(RongImSplashModel::class.java)
                    .logout()
                ARouterUtils.getInstance().startActivity("/iMarry/FakeOneClickLoginActivity")
            }
            .setHandleSeparatorCustom(true)
            .addTo(binding.qmuiGroupList)
    }

    override fun initData(savedInstanceState: Bundle?) {}
    override fun getTopBarTitle(): String {
        return getString(R.string.setting)
    }

    /**
     * Runs on the main thread because it updates list rows and shows or hides the loading view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLanguageBeanEventBean(bean: LanguageBean) {
        if (isAppLanager > 0) {
            if (isAppLanager == 1) { // 应用语言
                showLoading()
                // The language code and its index are both stored, since LocaleTransform resolves
                // the locale from the index.
                LoginTokenBean.getInstance().appLanguage = bean.language
                if (appLanguage != null) appLanguage!!.detailText = bean.name
                LoginTokenBean.getInstance().appLanguageIndex = LoginTokenBean.getInstance()
                    .getIndex(bean.language)

                // The application's resources are updated as well as AppCompat's per-app locales,
                // so the chosen language is applied through both paths.
                val resources = AppManager.getAppManager().getmApplication().resources
                val configuration = resources.configuration
                val dm = resources.displayMetrics
                configuration.setLocale(
                    LocaleTransform.getLanguage(
                        LoginTokenBean.getInstance().appLanguageIndex
                    )
                )
                AppManager.getAppManager().getmApplication().createConfigurationContext(
                    configuration
                )
                AppCompatDelegate.setApplicationLocales(
                    LocaleListCompat.forLanguageTags(
                        LoginTokenBean.getInstance().appLanguage
                    )
                )
                resources.updateConfiguration(configuration, dm)
                // The idle handler runs once the message queue is empty and is then removed
                // because it returns false; it reloads the language list, tells listeners the
                // language changed, resets the career list and hides the loading view.
                Looper.myQueue().addIdleHandler {
                    RegionUtil.getInstance().setLanguageList() //重新获取语言
                    EventBusManager.getInstance().post(SwitchLanguageEvent())
                    CareerList.reset()
                    hideLoading()
                    false
                }
            } else { //切换我的语言
                // Only beans with flag 0 are acted on; any other flag leaves the language
                // unchanged.
                if (bean.flag == 0) {
                    api.updateLanguage(
                        mutableMapOf(
                            "language" to bean.getLanguage(),
                            "talkId" to LoginTokenBean.getInstance().talkId
                        )
                    ).compose(getDefaultTransformer()).subscribe(object : BaseHttpErrorHandleSubscriber<Any>(
                        rxError, this
                    ) {
                        override fun onSuccess(data: Any) {
                            // The stored language changes only after the server accepts the
                            // update, while the row text below changes at once.
                            LoginTokenBean.getInstance().language = bean.language
                        }
                    })
                    if (language != null) language!!.detailText = bean.name
                }
            }
        }
    }

    /**
     * Reads the stored anti-harassment mode again so the row reflects changes made on the
     * anti-harassment screen.
     */
    private fun onOneClickAntiHarassmentEvent() {
        OneClickAntiHarassment?.let {
            it.detailText = if (LoginTokenBean.getInstance().antiHarassmentMode) {
                getString(R.string.Enabled)
            } else {
                getString(R.string.Not_enabled)
            }
        }
    }

    override fun getContentView(): ActivitySettingBinding {
        return ActivitySettingBinding.inflate(
            layoutInflater
        )
    }

    /**
     * Loads price options with queryPayPrice(2) and opens the VIP dialog only when at least one
     * price comes back, passing along the entrance code that identifies the caller.
     */
    fun vip(entrance: Int) {
        api.queryPayPrice(2).compose(getDefaultTransformer()).subscribe(object : BaseHttpErrorHandleSubscriber<RechargeSortWrapInfo?>(
            rxError, this
        ) {
            override fun onSuccess(data: RechargeSortWrapInfo?) {
                if ((data?.payPrices?.size ?: 0) > 0) {
                    VIPDialog.Builder(getBaseViewActivity(), data!!.payPrices, entrance).show()
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Refreshing here updates the anti-harassment text each time the screen returns to the
        // foreground, such as after leaving its settings page.
        onOneClickAntiHarassmentEvent()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
