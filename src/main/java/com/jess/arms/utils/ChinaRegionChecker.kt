/*
 * Guesses whether the device is in the China region from four separate signals: the time zone's
 * raw offset, the default locale, the network country ISO and the SIM country ISO. It answers true
 * if any one of them matches. The telephony lookups catch exceptions and treat a failure as no
 * match. getRegionInfo returns the raw time zone, locale, SIM country and network result together
 * with the final answer, under short keys.
 */
package com.jess.arms.utils

import android.content.Context
import android.telephony.TelephonyManager
import android.text.TextUtils
import java.util.Locale
import java.util.TimeZone

class ChinaRegionChecker(private val context: Context) {

    fun isInChina(): Boolean {
        // 综合多种检测方式
        return checkByTimezone() ||
               checkByLocale() ||
               getNetworkCountry() ||
               checkBySIM()
    }

    /**
     * 方法1：通过时区检测（GMT+8）
     */
    private fun checkByTimezone(): Boolean {
        val timeZone = TimeZone.getDefault()
        // rawOffset is in milliseconds and ignores daylight saving. Integer division truncates, so
        // an offset of +8:45 (31,500,000 ms) also yields 8.
        val offsetInHours = timeZone.rawOffset / (1000 * 60 * 60)
        return offsetInHours == 8
    }

    /**
     * 方法2：通过系统语言和地区检测
     */
    private fun checkByLocale(): Boolean {
        val locale = Locale.getDefault()
        // The language "zh" matches any Chinese locale, whatever its country. The country may
        // match either as the two-letter "CN" or the three-letter "CHN".
        return locale.language == "zh" || 
               locale.country.equals("CN", ignoreCase = true) ||
               locale.country.equals("CHN", ignoreCase = true)
    }

    /**
     * 方法3：通过SIM卡运营商信息
     */
    private fun checkBySIM(): Boolean {
        return try {
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // The SIM country is read only when the SIM is ready. An absent or locked SIM counts
            // as not in China.
            if (tm.simState == TelephonyManager.SIM_STATE_READY) {
                val simCountryIso = tm.simCountryIso
                simCountryIso != null && simCountryIso.equals("cn", ignoreCase = true)
            } else {
                false
            }
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 获取详细的地区信息
     */
    fun getRegionInfo(): Map<String, Any?> {
        // The "ic" entry calls isInChina, which runs every check again, including the network
        // lookup already made for "nwk".
        return mapOf(
            "tz" to TimeZone.getDefault().id,
            "lc" to Locale.getDefault().toString(),
            "sc" to getSIMCountry(),
            "nwk" to getNetworkCountry(),
            "ic" to isInChina()
        )
    }

    private fun getSIMCountry(): String? {
        return try {
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            if (tm.simState == TelephonyManager.SIM_STATE_READY) {
                tm.simCountryIso
            } else null
        } catch (e: Exception) {
            null
        }
    }

    private fun getNetworkCountry(): Boolean {
        try {
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val networkCountryIso = tm.networkCountryIso
            if(TextUtils.isEmpty(networkCountryIso)){
                return false
            }else{
                // This is an exact, case-sensitive comparison with "cn", unlike the SIM check,
                // which ignores case.
                return networkCountryIso == "cn"
            }
        } catch (e: Exception) {
            return false
        }
    }
}
