/*
 * Wraps BigDecimal arithmetic on decimal strings, longs and doubles, rounding each result half-up
 * to a caller-given scale and returning it as a string, Int or Double. Most methods that take a
 * scale reject a negative one through require, which throws IllegalArgumentException. The money
 * helpers chain these methods: getMulMoney multiplies by 100 and then needs an exact whole number
 * from getLong, while getDivMoney divides by 100 and then trims zero decimals with getValue. No
 * state is kept, so calls can come in any order.
 */
package com.mp.imarry.utils

import android.text.TextUtils
import java.math.BigDecimal
import java.math.RoundingMode

object BigDecimalUtils {

    //add相加
   fun add(v1: String?, v2: String?, scale: Int): String{
       require(scale >= 0) { "保留的小数位数必须大于零" }
        return BigDecimal(v1).add(BigDecimal(v2)).setScale(scale, BigDecimal.ROUND_HALF_UP).toString()
    }


    fun sub(v1: String?, v2: String?,scale: Int): String{
        require(scale >= 0) { "保留的小数位数必须大于零" }
        return  BigDecimal(v1).subtract(BigDecimal(v2)).setScale(scale, BigDecimal.ROUND_HALF_UP).toString()
    }

    fun mul(v1: String?, v2: String?, scale: Int): String {
        require(scale >= 0) { "保留的小数位数必须大于零" }
        return  BigDecimal(v1).multiply(BigDecimal(v2)).setScale(scale, BigDecimal.ROUND_HALF_UP).toString()
    }

    fun mul(v1: String, v2: Int, scale: Int): Int {
        // intValueExact throws ArithmeticException if a nonzero fraction survives rounding or the
        // product exceeds Int range; at scale 0, "1.5" times 3 gives 4.5, which rounds to 5.
        return  BigDecimal(v1).multiply(BigDecimal(v2)).setScale(scale, BigDecimal.ROUND_HALF_UP).intValueExact()
    }

    fun mul1(v1: String?, v2: String?, scale: Int): String {
        require(scale >= 0) { "保留的小数位数必须大于零" }
        // Only scale 0 is certain to leave no fraction: "2.5" times "3" is 7.5, which gives "8",
        // while a fraction left at a higher scale makes longValueExact throw.
        return  BigDecimal(v1).multiply(BigDecimal(v2)).setScale(scale, BigDecimal.ROUND_HALF_UP).longValueExact().toString()
    }

    fun mul1(v1: Double?, v2: String?, scale: Int): String {
        if (v1==null||v2==null)return ""
        require(scale >= 0) { "保留的小数位数必须大于零" }
        return  BigDecimal(v1).multiply(BigDecimal(v2)).setScale(scale, BigDecimal.ROUND_HALF_UP).longValueExact().toString()
    }

    fun mul2(v1: String?, v2: String?, scale: Int): String{
        return  BigDecimal(v1).multiply(BigDecimal(v2)).setScale(scale, BigDecimal.ROUND_HALF_UP).toString()
    }

    fun div(v1: String?, v2: String?, scale: Int): String {
        require(scale >= 0) { "保留的小数位数必须大于零" }
        return BigDecimal(v1).divide(BigDecimal(v2), scale, BigDecimal.ROUND_HALF_UP).toString()
    }

    fun divValue(v1: Long, v2: Long, scale: Int): String {
        require(scale >= 0) { "保留的小数位数必须大于零" }
        return BigDecimal(v1).divide(BigDecimal(v2), scale, BigDecimal.ROUND_HALF_UP).toString()
    }

    fun div2(v1: String?, v2: String?, scale: Int): String {
        require(scale >= 0) { "保留的小数位数必须大于零" }
        // A null or empty operand becomes "1", so div2("", "4", 0) computes 0.25 and returns "0".
        val v3 = if(TextUtils.isEmpty(v1))"1" else v1
        val v4 = if(TextUtils.isEmpty(v2))"1" else v2
        return BigDecimal(v3).divide(BigDecimal(v4), scale, BigDecimal.ROUND_HALF_UP).longValueExact().toString()
    }

    //距离格式化：小于1000按米显示，否则除以v2后按公里显示；解析失败时原样返回
    fun div1000(v1: String, v2: String?, scale: Int): String {
        require(scale >= 0) { "保留的小数位数必须大于零" }
        if(TextUtils.isEmpty(v1))return "0 m"
        return try {
            // Values below 1000 keep their metre text. Others are divided by v2, so "1500",
            // "1000", 1 gives "1.5 km". A v1 that is not an integer fails toLong, and the catch
            // returns it unchanged.
            if(v1.toLong() < 1000)v1 + " m" else  BigDecimal(v1).divide(BigDecimal(v2), scale, BigDecimal.ROUND_HALF_UP).toString() + " km"
        } catch (e: Exception) {
           v1
        }
    }


    fun round(v: Double,scale: Int):Double{
        require(scale >= 0) { "保留的小数位数必须大于零" }
        // Rounding the printed decimal text avoids the binary double's exact value, so 2.675 at
        // scale 2 becomes 2.68.
        return BigDecimal(v.toString()).setScale(scale, BigDecimal.ROUND_HALF_UP).toDouble()
    }

   fun round(v: String?,scale: Int):String{
        require(scale >= 0) { "保留的小数位数必须大于零" }
       return BigDecimal(v).setScale(scale, BigDecimal.ROUND_HALF_UP).toString()
    }

    fun round1(v: String?,scale: Int):String{
        require(scale >= 0) { "保留的小数位数必须大于零" }
        return BigDecimal(v).setScale(scale, RoundingMode.HALF_UP).toString()
    }

  fun remainder(v1: String?,v2: String?,scale: Int):String{
        require(scale >= 0) { "保留的小数位数必须大于零" }
        return BigDecimal(v1).remainder(BigDecimal(v2)).setScale(scale, BigDecimal.ROUND_HALF_UP).toString()
    }

    //v1 >= v2
    fun compare(v1: String?, v2: String?): Boolean{
        // compareTo ignores scale, so "1.0" and "1.00" count as equal and the result is true.
        return BigDecimal(v1).compareTo(BigDecimal(v2)) >= 0
    }

    //v1 > v2
    fun compare1(v1: String?, v2: String?): Boolean{
        // If either operand is null or empty, the result is false instead of an exception.
        if(TextUtils.isEmpty(v2))return false
        if(TextUtils.isEmpty(v1))return false
        return BigDecimal(v1).compareTo(BigDecimal(v2)) > 0
    }

    fun getLong(v1: String?): Long{
       return BigDecimal(v1).longValueExact()
    }

    //将元转为分
    fun getMulMoney(v1: String?):String{
        if(TextUtils.isEmpty(v1))return "0"
        // "12.34" becomes 1234.0000 and then "1234", but a sub-cent amount such as "0.001" becomes
        // 0.1000, so getLong throws ArithmeticException.
        return getLong(mul(v1,"100",4)).toString()
    }

    fun getDivMoney(v1: String?):String{
        if(TextUtils.isEmpty(v1))return ""
        // "1234" gives 12.3400, which returns "12.34", and "1200" gives 12.0000, which returns
        // "12".
        return getValue(div(v1,"100",4))
    }

    //有非零小数时保留两位小数，否则返回整数形式
    fun getValue(v1: String?):String{
        if(TextUtils.isEmpty(v1))return ""
        if(v1!!.contains(".")){
            // For "12.0050" the first two decimals "00" are zero, but the whole fraction 50 is
            // not, so the value rounds to "12.01".
            val decimal = v1.split(".")[1]
            if(decimal.length > 2){
                val value = decimal.substring(0, 2)
                if(value.toInt() > 0) return round1(v1,2)
            }
            if(decimal.toInt() > 0) return round1(v1,2)
        }
        // Only integers or all-zero fractions reach this line, so UNNECESSARY needs no rounding;
        // "12.00" gives "12".
        return "" + BigDecimal(v1).setScale(0, RoundingMode.UNNECESSARY).longValueExact()
    }

    fun getValue(v1: Double?):String{
        // Rounds half-up to a whole number, so 2.5 gives "3".
        return BigDecimal(v1!!).setScale(0, BigDecimal.ROUND_HALF_UP).longValueExact().toString()
    }

}
