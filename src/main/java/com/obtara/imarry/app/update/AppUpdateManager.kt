/*
 * Wraps the backend calls for verification codes, version checks, remote configuration and
 * sensitive-word lists, and writes their results into shared static holders (LoginTokenBean,
 * ApolloConfig, MMKV). Each network method uses the default transformer and handles only success;
 * errors go to BaseHttpErrorHandleSubscriber with rxError. update() must run before
 * showUpdateDialog(), because it stores the version data that the dialog reads from
 * LoginTokenBean. Configuration reaches parseConfigsBySelf either from queryProjectConfig (fresh
 * server data, also cached in MMKV) or from praseFromLocal (the cache, or a bundled asset). After
 * a successful parse it posts an ApolloBean event.
 */
package com.obtara.imarry.app.update

import android.app.Activity
import android.text.TextUtils
import com.azhon.appupdate.listener.OnButtonClickListener
import com.azhon.appupdate.manager.DownloadManager
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.jess.arms.base.ApolloConfig
import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.jess.arms.bean.LoginTokenBean
import com.jess.arms.integration.AppManager
import com.jess.arms.integration.EventBusManager
import com.jess.arms.mvp.IView
import com.jess.arms.utils.FileUtil
import com.jess.arms.utils.GsonUtils
import com.jess.arms.utils.LogUtils
import com.mp.imarry.bean.ApolloBean
import com.mp.imarry.bean.BeautySettingBean
import com.mp.imarry.bean.ConfigBean
import com.mp.imarry.bean.TXSecretBean
import com.mp.imarry.bean.UpdateVersionResponse
import com.mp.imarry.bean.VerifyCodeBean
import com.mp.imarry.icon.R
import com.mp.imarry.utils.MmkvUtils
import com.obtara.imarry.app.api.api
import com.obtara.imarry.app.api.getDefaultTransformer
import com.obtara.imarry.app.api.rxError
import com.obtara.imarry.app.dialog.VerifyCodeDialog
import com.obtara.imarry.app.dialog.VerifyImageDialog

object AppUpdateManager {

    /**
     * Requests a code for the phone number and lets the response's verify_type choose the flow.
     * Results go back through onChack, either directly or through the dialog.
     */
    fun getVerifyCode(regionCode: String, phoneView: String, view: IView,onChack:VerifyCodeDialog.OnPositiveClick) {
        api.sendVerifyCode(regionCode, phoneView)
                .compose(getDefaultTransformer())
                .subscribe(object : BaseHttpErrorHandleSubscriber<VerifyCodeBean>(rxError, view) {
                    override fun onSuccess(data: VerifyCodeBean) {
                        // The bean is given the caller's phone and region so the dialog built
                        // below can show or resend for the same number.
                        data.phone = phoneView
                        data.nationCode = regionCode
                        // A verify_type outside 1, 2 and 3 matches no branch, so nothing happens
                        // and onChack is never called.
                        when (data.verify_type) {
                            1 -> {
                                // Type 1 reports an empty code, so the caller gets no prefilled
                                // digits.
                                onChack.onNumberCode("")
                            }
                            2 -> {
                                // Type 2 passes the server-supplied digitCode straight back to the
                                // caller without showing a dialog.
                                onChack.onNumberCode(data.digitCode)
                            }
                            3 -> {
                                 // Type 3 opens a dialog that collects the code, and the result
                                 // reaches onChack through setOnPositiveClick.
                                 VerifyCodeDialog.Builder(view,data)
                                        .setOnPositiveClick(onChack)
                                        .show()
                            }
                        }
                    }
                })
    }
    /**
     * Uses the same sendVerifyCode request as getVerifyCode but always shows the image dialog,
     * whatever the verify_type.
     */
    fun getVerifyImage(regionCode: String, phoneView: String, view: IView) {
        api.sendVerifyCode(regionCode, phoneView)
            .compose(getDefaultTransformer())
            .subscribe(object : BaseHttpErrorHandleSubscriber<VerifyCodeBean>(rxError, view) {
                override fun onSuccess(data: VerifyCodeBean) {
                    data.phone = phoneView
                    data.nationCode = regionCode
                    VerifyImageDialog.Builder(view,data)
                            .setOnPositiveClick(object :VerifyCodeDialog.OnPositiveClick{
                                override fun onPositiveClick(input: String) {

                                }
                                override fun onNumberCode(input: String) {

                                }

                            })
                            .show()

                }
            })
    }

    /**
     * 版本检测更新
     */
    fun update() {
        // Passes a null view to the subscriber, so no screen is tied to this request.
        api.querySystemVersion().compose(getDefaultTransformer())
            .subscribe(object : BaseHttpErrorHandleSubscriber<UpdateVersionResponse>(rxError, null) {
                override fun onSuccess(data: UpdateVersionResponse?) {
                    // The response is ignored unless both it and its channel block are present.
                    if (data != null && data.channel != null) {
                        val versionCode = data.channel.versionCode
                        // Strips "V" and every dot and reads the remaining digits as one number,
                        // so "V1.2.0" becomes 120. toInt throws on any other leftover character.
                        val toInt =
                            (versionCode.replace("V", "").replace(".", "")).toInt()
                        // The check compares digit strings, not version parts. "V1.2.0" (120)
                        // passes, while "V1.1.3" (113) does not.
                        if (toInt > 113) {
                            // Storing the data here is what showUpdateDialog later reads. Posting
                            // the event lets subscribers react to the stored data.
                            LoginTokenBean.instance.updateVersionResponse = data.channel
                            EventBusManager.getInstance().post(ApolloBean())
                        }
                    }
                }
            })
    }

    /**
     * 弹出版本更新提示框
     */
    fun showUpdateDialog() {
        // Reads what update() stored. It stays null until update() has succeeded once.
        val updateVersionResponse: UpdateVersionResponse.Data? = LoginTokenBean.instance.updateVersionResponse

        // A versionType of 1 never prompts. After a button has been pressed, isShow is true and
        // later calls do nothing.
        if (updateVersionResponse != null
            && updateVersionResponse.versionType != 1 &&
                    !updateVersionResponse.isShow) {
            // A download needs a live Activity. If there is no current Activity, the call returns
            // without prompting and isShow stays false.
            val activity: Activity? = AppManager.getAppManager().getCurrentActivity()

            if (activity != null) {
                val builder: DownloadManager.Builder =
                    DownloadManager.Builder(activity)

                builder.apkUrl(updateVersionResponse.getPackUrl())

                // For example, channelCode "x", version "V1.2.0" and type 2 give "x_V1.2.0_2.apk".
                builder.apkName(
                    updateVersionResponse.getChannelCode() + "_"
                            + updateVersionResponse.getVersionCode() + "_"
                            + updateVersionResponse.getVersionType() + ".apk"
                )
                builder.smallIcon(R.mipmap.login_qq)
                // Uses the same digit stripping as update(), so "V1.2.0" is passed as 120.
                // forcedUpgrade is chained onto the same builder and is true only when versionType
                // is 3.
                builder.apkVersionCode(
                    updateVersionResponse.getVersionCode().replace("V", "").replace(".", "")
                        .toInt()
                )
                    .forcedUpgrade(
                        updateVersionResponse.getVersionType() == 3
                    )
                builder.apkVersionName(updateVersionResponse.getVersionCode())
                builder.apkDescription(updateVersionResponse.getVersionDesc())
                // Any button id marks the prompt as shown, so later calls to this method skip it.
                // The flag lives on the stored object in memory.
                builder.onButtonClickListener(object : OnButtonClickListener {
                    override fun onButtonClick(id: Int) {
                        updateVersionResponse.setShow(true)
                    }
                })
                // These flags are set from substrings of the current channel name. Both can be
                // true when the name contains both substrings.
                builder.setGoogle(
                    LoginTokenBean.instance.channel.contains(
                        "google"
                    )
                )
                builder.setChuanYin(
                    LoginTokenBean.instance.channel.contains(
                        "chuanyin"
                    )
                )
                // Building and calling download hands the prompt and the download over to the
                // update library.
                val manager: DownloadManager = builder.build()
                manager.download()
            }
        }
    }

    /**
     * 获取应用配置信息
     */
    fun queryProjectConfig() {
        // Sends the hard-coded version string and the last stored serial number, which defaults to
        // -1 when none has been saved.
        api.queryProjectConfig(
            "V1.1.3",
            MmkvUtils.decodeInt(
                "SERIAL_NUM",
                -1
            )
        ).compose(getDefaultTransformer())
            .subscribe(object : BaseHttpErrorHandleSubscriber<ConfigBean>(rxError, null) {
                override fun onSuccess(data: ConfigBean?) {
                     // New data is applied only when the server returns a positive serialNum.
                     // Otherwise the cached config and serial stay as they are.
                     if(data?.serialNum!!>0){
                         // Config and serial are saved before parsing, so praseFromLocal can
                         // restore this config later even if parsing here fails.
                         MmkvUtils.encode("APOLLO_CONFIG_KEY", data.config)
                         MmkvUtils.encode("SERIAL_NUM", data.serialNum)
                         parseConfigsBySelf(data.config)
                     }

                }
            })
    }

    /**
     * Replaces ApolloConfig.CHAT_WORLDS with the comma-separated "words" value. If the response
     * has no "words" key, the old list is kept.
     */
    fun getSensitiveWords() {
        api.getSensitiveWords().compose(getDefaultTransformer())
            .subscribe(object : BaseHttpErrorHandleSubscriber<JsonObject>(rxError, null) {
                override fun onSuccess(data: JsonObject?) {
                    if (null != data) {
                        val worlds: JsonElement? = data.get("words")
                        if (null != worlds) {
                            // Splitting an empty string gives a single empty entry, so an empty
                            // "words" value leaves one "" in the list.
                            val split: List<String> = worlds.asString.split(",")
                            if (null != split) {
                                // Clearing before adding makes this a full replacement, so
                                // repeated calls never build up duplicates.
                                ApolloConfig.CHAT_WORLDS.clear()
                                ApolloConfig.CHAT_WORLDS.addAll(split)
                            }
                        }
                    }
                }
            })
    }

    /**
     * Works the same way as getSensitiveWords but reads a different endpoint and fills
     * ApolloConfig.worlds.
     */
    fun getChatSensitiveWords() {
        api.getChatWords().compose(getDefaultTransformer())
            .subscribe(object : BaseHttpErrorHandleSubscriber<JsonObject>(rxError,null) {
                override fun onSuccess(apolloSensitiveWordsBean: JsonObject?) {
                    if (null != apolloSensitiveWordsBean) {
                        val worlds: JsonElement? = apolloSensitiveWordsBean.get("words")
                        if (null != worlds) {
                            val split: List<String> = worlds.asString.split(",")
                            if (null != split) {
                                ApolloConfig.worlds.clear()
                                ApolloConfig.worlds.addAll(split)
                            }
                        }
                    }
                }
            })
    }

    /**
     * Restores configuration without the network. It prefers the MMKV copy that queryProjectConfig
     * saved and uses the bundled asset only when that copy is empty.
     */
    fun praseFromLocal() { //获取缓存中的数据
        var apolloInfo = MmkvUtils.decodeString("APOLLO_CONFIG_KEY")
        if (TextUtils.isEmpty(apolloInfo)) {
            apolloInfo = FileUtil.readAssetContent("ApolloConfig.json")
        }
        // If both sources are empty, nothing is parsed and ApolloConfig keeps its current values.
        if (!TextUtils.isEmpty(apolloInfo)) {
            try {
                parseConfigsBySelf(apolloInfo)
            } catch (e: Exception) {
                LogUtils.e("---------------" + e.message)
            }
        }
    }

    /**
     * Turns the config JSON into ApolloBean and copies its fields into ApolloConfig. Any exception
     * ends the parse early and is swallowed, so fields after the failing step keep their old
     * values and no event is posted.
     */
    private fun parseConfigsBySelf(info: String) {
        try {
            val apolloConfig: ApolloBean? =
                GsonUtils.fromJson(
                    info,
                    ApolloBean::class.java
                )
            if (null != apolloConfig) {
                // These two lists are cleared first, so a missing source field leaves them empty
                // rather than stale.
                ApolloConfig.ThirdPartyLoginAndroid.clear()
                ApolloConfig.OFFICIAL_CONFIGURATION.clear()
                if (null != apolloConfig.Third_party_login_Android) {
                    val logins =
                        apolloConfig.Third_party_login_Android.split(",")
                    if (logins != null) {
                        // Each entry must be an integer. For example, "1,2" gives [1, 2], but an
                        // entry such as "1,a" throws and stops all later assignments.
                        for (login in logins) {
                            ApolloConfig.ThirdPartyLoginAndroid.add(
                                Integer.parseInt(
                                    login
                                )
                            )
                        }
                    }
                }
                if (null != apolloConfig.Official_configuration1) {
                    val configuration =
                        apolloConfig.Official_configuration1.split(",")
                    if (configuration != null) {
                        for (s in configuration) {
                            ApolloConfig.OFFICIAL_CONFIGURATION.add(s)
                        }
                    }
                }
                ApolloConfig.officialMainland = apolloConfig.official_mainland
                ApolloConfig.SPEECH_RECOGNITION = apolloConfig.Speech_Recognition
                // ROLE_FILTER is cleared before the null check, so a missing Role_Filter leaves
                // the list empty.
                ApolloConfig.ROLE_FILTER.clear()
                ApolloConfig.WeChat_Pay = apolloConfig.WeChat_Pay
                if (null != apolloConfig.Role_Filter) {
                    val roles = apolloConfig.Role_Filter.split(",")
                    if (roles != null) {
                        ApolloConfig.ROLE_FILTER.addAll(roles)
                    }
                }
                // TX_secret and Beauty_Settings are JSON strings nested inside the config and are
                // parsed again. Each group of fields is updated only if its parse yields an
                // object.
                val tx_secret =
                    GsonUtils.fromJson(apolloConfig.TX_secret, TXSecretBean::class.java)
                if (null != tx_secret) {
                    ApolloConfig.COS_NOMAL_SecretId = tx_secret.secretId
                    ApolloConfig.COS_NOMAL_SecretKey = tx_secret.secretKey
                }
                val beauty_settings =
                    GsonUtils.fromJson(
                        apolloConfig.Beauty_Settings,
                        BeautySettingBean::class.java
                    )
                if (null != beauty_settings) {
                    ApolloConfig.LIVE_STREAMER = beauty_settings.Live_Streamer
                    ApolloConfig.DOMESTIC_MALE = beauty_settings.Domestic_Male
                    ApolloConfig.DOMESTIC_FEMALE = beauty_settings.Domestic_Female
                    ApolloConfig.FOREIGN_MALE = beauty_settings.Foreign_Male
                    ApolloConfig.FOREIGN_FEMALE = beauty_settings.Foreign_Female
                }
                // A price is applied only when it is present and non-negative. Otherwise the
                // previous TEXTCNPRICE or TEXTUSPRICE value stays.
                if (null != apolloConfig.Text_chat_price
                        && apolloConfig.Text_chat_price >= 0
                ) {
                    ApolloConfig.TEXTCNPRICE = apolloConfig.Text_chat_price
                }
                if (null != apolloConfig.Text_chat_price_1 && apolloConfig.Text_chat_price_1 >= 0) {
                    ApolloConfig.TEXTUSPRICE = apolloConfig.Text_chat_price_1
                }
                // Posted only after every field above has been applied, and it carries an empty
                // ApolloBean rather than the parsed one.
                EventBusManager.getInstance().post(ApolloBean())
            }
        } catch (e: java.lang.Exception) {
        }
    }
}
