/*
 * Keeps one process-wide holder of session, account and settings values, most of them backed by
 * MmkvUtils keys. Each persisted property starts at a sentinel (empty string, -1, -3 or null).
 * While the field holds that sentinel, its getter loads the value from storage, and its setter
 * writes to storage and memory together. openTranslate and vip build their keys from talkId, so
 * talkId must be set first for values to land under the right account. userType and
 * antiHarassmentMode fall back to or derive from userBean.
 */
package com.jess.arms.bean

import android.text.TextUtils
import com.jess.arms.utils.RegionUtil
import com.mp.imarry.bean.ChatNumResponse
import com.mp.imarry.bean.ContactInformation
import com.mp.imarry.bean.ProfileCompleteness
import com.mp.imarry.bean.UpdateVersionResponse
import com.mp.imarry.bean.UserBean
import com.mp.imarry.bean.UserMessageResponse
import com.mp.imarry.utils.MmkvUtils
import java.util.Date
import kotlin.LazyThreadSafetyMode

class LoginTokenBean private constructor() {

    companion object {
        /**
         * lazy with SYNCHRONIZED builds the holder once even under concurrent first access;
         * JvmName gives Java callers an instance() getter.
         */
        @get:JvmName("instance")
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LoginTokenBean() }

        /** The same holder, for the callers that ask for it by function (Kotlin and Java). */
        fun getInstance() = instance
    }

    /**
     * This field and the next two are held only in memory and are not written to storage.
     */
    var updateVersionResponse: UpdateVersionResponse.Data? = null
    var chatNumResponse:ChatNumResponse? = null



    var userMessageNumber: UserMessageResponse.Data? = null

    var searchString:String=""

    var imei = ""
        get() {
            if (TextUtils.isEmpty(field)) {
                field = MmkvUtils.decodeString("imei")!!
            }
            return field
        }
        set(value) {
            MmkvUtils.encode("imei", value)
            field = value
        }

    /**
     * -1 means unknown. The getter tries the stored value and then userBean.userType. The userBean
     * fallback is cached in memory but not written back, and when neither exists the field stays
     * -1 and every read retries.
     */
    var userType:Int=-1
        get() {
            if (field == -1) {
                field = MmkvUtils.decodeInt("userType", -1)!!
                if (field == -1) {
                    userBean?.let {
                        field = it.userType
                    }
                }
            }
            return field
        }
        set(value) {
            MmkvUtils.encode("userType", value)
            field = value
        }

     /**
      * The stored default is 0, so after the first read with nothing stored the field holds 0 and
      * storage is not asked again.
      */
     var registerStep=-1
        get() {
            if (field==-1){
                field=MmkvUtils.decodeInt("registerStep",0)!!
            }
            return field
        }
        set(value) {
            MmkvUtils.encode("registerStep",value)
            field = value
        }

     /**
      * The stored default is 1 when the key is absent.
      */
     var headIdentType=-1
        get() {
            if (field==-1){
                field=MmkvUtils.decodeInt("headIdentType",1)!!
            }
            return field
        }
        set(value) {
            MmkvUtils.encode("headIdentType",value)
            field = value
        }



    /**
     * When nothing is stored, RegionUtil's default language is cached in memory only and not
     * written back.
     */
    var appLanguage=""
        get() {
            if (TextUtils.isEmpty(field)){
               val dataStr=MmkvUtils.decodeString("APP_LANGUAGE")
                field=if (TextUtils.isEmpty(dataStr)){
                    RegionUtil.getDefaultLanguage()!!
                }else{
                    dataStr!!
                }
            }
            return field
        }
        set(value) {
            MmkvUtils.encode("APP_LANGUAGE", value)
            field = value
        }
    /**
     * -3 marks unloaded. If nothing is stored, the index comes from appLanguage through getIndex,
     * so "ko" gives 3 and an unlisted tag gives -1; since -1 is not -3, that result stays cached.
     */
    var appLanguageIndex=-3
        get() {
            if (field==-3){
                val dataIndex=MmkvUtils.decodeInt("APP_LANGUAGE_INDEX",-3)
                field=if (dataIndex==-3){ getIndex(appLanguage) }else{ dataIndex!! }
            }
            return field
        }
        set(value) {
            MmkvUtils.encode("APP_LANGUAGE_INDEX", value)
            field = value
        }


    /**
     * The getter ignores the field and reads storage on every call under "translate_" plus talkId;
     * a null talkId makes the key "translate_null".
     */
    var openTranslate=false
        get() = MmkvUtils.decodeBoolean("translate_${talkId}")
        set(value) {
            MmkvUtils.encode("translate_${talkId}", value)
            field = value
        }



    /**
     * For these nullable strings, a null or empty value triggers a storage read on every access
     * until a value is found.
     */
    var token: String? = ""
        get() {
            if (TextUtils.isEmpty(field)) {
                field = MmkvUtils.decodeString("token")
            }
            return field
        }
        set(value) {
            MmkvUtils.encode("token", value)
            field = value
        }

    var ryToken: String? = ""
        get() {
            if (TextUtils.isEmpty(field)) {
                field = MmkvUtils.decodeString("ryToken")
            }
            return field
        }
        set(value) {
            MmkvUtils.encode("ryToken", value)
            field = value
        }

    var sign: String? = ""
        get() {
            if (TextUtils.isEmpty(field)) {
                field = MmkvUtils.decodeString("sign")
            }
            return field
        }
        set(value) {
            MmkvUtils.encode("sign", value)
            field = value
        }

    /**
     * Scopes the openTranslate and vip keys, so it must be set before those are used.
     */
    var talkId: String? = ""
        get() {
            if (TextUtils.isEmpty(field)) {
                field = MmkvUtils.decodeString("talkId")
            }
            return field
        }
        set(value) {
            MmkvUtils.encode("talkId", value)
            field = value
        }



    /**
     * Derived from userBean on every read: true only when its antiHarassmentMode is 2, and false
     * when userBean is null.
     */
    var antiHarassmentMode: Boolean = false
        get() = userBean?.antiHarassmentMode==2
        set(value) {
            field=value
        }

    var phone: String? = ""
        get() {
            if (TextUtils.isEmpty(field)) {
                field = MmkvUtils.decodeString("phone")
            }
            return field
        }
        set(value) {
            MmkvUtils.encode("phone", value)
            field = value
        }

    var nationCode: String? = ""
        get() {
            if (TextUtils.isEmpty(field)) {
                field = MmkvUtils.decodeString("nationCode")
            }
            return field
        }
        set(value) {
            MmkvUtils.encode("nationCode", value)
            field = value
        }
    var country: String? = ""
        get() {
            if (TextUtils.isEmpty(field)) {
                field = MmkvUtils.decodeString("country")
            }
            return field
        }
        set(value) {
            MmkvUtils.encode("country", value)
            field = value
        }

    var language: String? = ""
        get() {
            if (TextUtils.isEmpty(field)) {
                field = MmkvUtils.decodeString("language")
            }
            return field
        }
        set(value) {
            MmkvUtils.encode("language", value)
            field = value
        }
    var userName: String? = ""
        get() {
            if (TextUtils.isEmpty(field)) {
                field = MmkvUtils.decodeString("userName")
            }
            return field
        }
        set(value) {
            MmkvUtils.encode("userName", value)
            field = value
        }

    var newUserName: String? = ""
        get() {
            if (TextUtils.isEmpty(field)) {
                field = MmkvUtils.decodeString("NEW_NSER_NAME")
            }
            return field
        }
        set(value) {
            MmkvUtils.encode("NEW_NSER_NAME", value)
            field = value
        }

    var password: String? = ""
        get() {
            if (TextUtils.isEmpty(field)) {
                field = MmkvUtils.decodeString("password")
            }
            return field
        }
        set(value) {
            MmkvUtils.encode("password", value)
            field = value
        }

    /**
     * Reads and writes use different forms. The setter stores the raw value under "vip_" plus
     * talkId, but keeps 1 in memory for -2 and otherwise the value minus the current time in ms,
     * so a value 60000 ms ahead leaves 60000. A fresh read returns the stored value as is, except
     * -2 becomes 1.
     */
    var vip:Long=-1
        get() {
            var data=field
            if (data==-1L){
                val dataTp=MmkvUtils.decodeLong("vip_${talkId}")
                data= if (dataTp!! == -2L)1L else dataTp
                field=data!!
            }
            return field
        }
        set(value) {
            MmkvUtils.encode("vip_${talkId}",value)
            field= if (value==-2L) 1L else (value-Date().time)
        }

     /**
      * A null field reloads the parcelable from storage on each access; this applies equally to
      * userBean and contactInformation below.
      */
     var profileCompleteness: ProfileCompleteness? = null
        get() {
            if (field == null) {
               field=MmkvUtils.decodeParcelable("profileCompleteness",ProfileCompleteness::class.java)
            }
            return field
        }
        set(value) {
            MmkvUtils.encodeParcelable("profileCompleteness", value)
            field = value
        }

    var userBean: UserBean? = null
        get() {
            if (field == null) {
               field=MmkvUtils.decodeParcelable("userBean",UserBean::class.java)
            }
            return field
        }
        set(value) {
            MmkvUtils.encodeParcelable("userBean", value)
            field = value
        }

    var contactInformation: ContactInformation? = null
        get() {
            if (field == null) {
                field=MmkvUtils.decodeParcelable("contactInformation",ContactInformation::class.java)
            }
            return field
        }
        set(value) {
            MmkvUtils.encodeParcelable("contactInformation", value)
            field = value
        }

    /**
     * Unlike the nullable strings, this and channel are non-null, so the stored string is forced
     * non-null with !!.
     */
    var versionName: String = ""
        get() {
            if (TextUtils.isEmpty(field)) {
                field = MmkvUtils.decodeString("VERSION_NAME")!!
            }
            return field
        }
        set(value) {
            MmkvUtils.encode("VERSION_NAME", value)
            field = value
        }
    var channel: String = ""
        get() {
            if (TextUtils.isEmpty(field)) {
                field = MmkvUtils.decodeString("channel")!!
            }
            return field
        }
        set(value) {
            MmkvUtils.encode("channel", value)
            field = value
        }

    /**
     * Only an exact tag from this list matches; regional variants such as "en-US" and any other
     * tag give -1.
     */
    fun getIndex(language:String):Int{
        return when(language){
            "zh-CN"->0
            "zh-TW"->1
            "en"->2
            "ko"->3
            "fr"->5
            "ja"->6
            "es"->8
            "pt"->9
            "ar"->10
            "ru"->11
            "uk"->14
            else->-1
        }
    }
}
