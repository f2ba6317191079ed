/*
 * Holds the shared route bundle keys, builds the rounded label chips, supplies the option lists
 * for the weight, height, marriage and education pickers, picks random label colours, and lists
 * the server base addresses. Both chip builders inflate base_interest_view in whichever activity
 * AppManager reports as current, so they must run on the main thread while an activity is showing.
 * A label whose colour is 0 gets a random colour written back into it, so later calls on the same
 * object reuse that colour. The lists are rebuilt on every call, and the string lists are read
 * from application resources at call time.
 */
package com.jess.arms.constant

import android.text.TextUtils
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.RegionUtil
import com.mp.imarry.bean.LableResponse
import com.mp.imarry.bean.LanguageBean
import com.mp.imarry.widget.R
import com.mp.imarry.icon.R as icon
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import kotlin.random.Random

/**
 * Bundle keys for a view's width, height, top and left; the screen that puts them and the one that
 * reads them must use these same constants.
 */
const val BUNDLE_TRANSLATION_WIDTH = "bundle_width"

const val BUNDLE_TRANSLATION_HEIGHT = "bundle_height"

const val BUNDLE_TRANSLATION_TOP = "bundle_top"

const val BUNDLE_TRANSLATION_LEFT = "bundle_left"

const val BUNDLE_AVATAR = "bundle_avatar"

const val IM_RONG_APP_KEY = "YOUR_RONG_APP_KEY"

/**
 * Builds a chip for a predefined label: the background is the label's colour, and the icon and
 * text both come from resources whose name equals labelCode.
 */
fun getInterestView(data: LableResponse.Data): QMUIRoundButton {
    // Throws if no activity is current, because of the not-null assertion.
    val context = AppManager.getAppManager().currentActivity!!
    val textView =
        LayoutInflater.from(context).inflate(R.layout.base_interest_view, null) as QMUIRoundButton
    // A colour of 0 means unassigned; the random pick is stored back into data so redrawing the
    // same label keeps its colour.
    if (data.color == 0) {
        data.color = getLableColor()
    }

    textView.setBackgroundColor(data.color)
    textView.setTextColor(ContextCompat.getColor(context, icon.color.title_text_color))

    if (!TextUtils.isEmpty(data.labelCode)) {
        // Icon and text are looked up by the label code as resource name
        try {
            // getIdentifier returns 0 when no mipmap has that name, and a start drawable of 0
            // shows no icon.
            val labelCodeId = AppManager.getAppManager().getmApplication().resources.getIdentifier(data.labelCode, "mipmap", AppManager.getAppManager().getmApplication().packageName)
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(labelCodeId, 0, 0, 0)
            val labelNameId = AppManager.getAppManager().getmApplication().resources.getIdentifier(data.labelCode, "string", AppManager.getAppManager().getmApplication().packageName)
            // If no string resource has that name, getString throws and the empty catch swallows
            // it, leaving the icon set but the chip showing its layout text.
            val labelName = context.getString(labelNameId)
            textView.text = labelName
        } catch (_: Exception) {
        }
    }
    return textView
}

/**
 * Variant for custom labels: always uses lab_custom_icon and shows transName when showTrans is
 * true, otherwise labelName, with no resource lookup.
 */
fun getInterest1View(data: LableResponse.Data, showTrans: Boolean): QMUIRoundButton {
    val context = AppManager.getAppManager().currentActivity!!
    val textView =
        LayoutInflater.from(context).inflate(R.layout.base_interest_view, null) as QMUIRoundButton
    if (data.color == 0) {
        data.color = getLableColor()
    }

    textView.setBackgroundColor(data.color)
    textView.setTextColor(ContextCompat.getColor(context, icon.color.title_text_color))
    textView.setCompoundDrawablesRelativeWithIntrinsicBounds(icon.mipmap.lab_custom_icon, 0, 0, 0)
    textView.text = if (showTrans) {
        data.transName
    } else {
        data.labelName
    }
    return textView
}

fun getWeightList(): MutableList<String> {
    val listTag: MutableList<String> = arrayListOf()
    // Both ends are included, so the list has 171 entries from "30KG" to "200KG".
    for (i in 30..200) {
        listTag.add("${i}KG")
    }
    return listTag
}

fun getHeightList(): MutableList<String> {
    val listTag: MutableList<String> = arrayListOf()
    // Both ends are included, so the list has 81 entries from "140cm" to "220cm".
    for (i in 140..220) {
        listTag.add("${i}cm")
    }
    return listTag
}

fun getMarriage(): MutableList<String> {
    // The order here is the order the picker shows, so any code that stores the selected index
    // depends on it.
    val marriage = arrayOf(
        AppManager.getAppManager().getmApplication().getString(icon.string.constant_marriage),
        AppManager.getAppManager().getmApplication().getString(icon.string.constant_marriage1),
        AppManager.getAppManager().getmApplication().getString(icon.string.Divorced_with_children),
        AppManager.getAppManager().getmApplication().getString(icon.string.constant_marriage2)
    )
    return marriage.toMutableList()
}

fun getEducation1(): MutableList<String> {
    // Six education levels, in picker order; as with marriage, a saved index maps to this order.
    val educationArr = arrayOf(
        AppManager.getAppManager().getmApplication().getString(icon.string.Junior_high_school),
        AppManager.getAppManager().getmApplication().getString(icon.string.constant_education),
        AppManager.getAppManager().getmApplication().getString(icon.string.constant_education1),
        AppManager.getAppManager().getmApplication().getString(icon.string.constant_education2),
        AppManager.getAppManager().getmApplication().getString(icon.string.constant_education3),
        AppManager.getAppManager().getmApplication().getString(icon.string.constant_education4)
    )
    return educationArr.toMutableList()
}

fun getCountry(): MutableList<LanguageBean> {
    // Returns RegionUtil's own list rather than a copy built here.
    return RegionUtil.getInstance().regionList
}

fun getHttpUrl(): MutableList<String> {
    // Candidate server base addresses, each ending in a slash.
    return arrayOf(
        "http://203.0.113.10:8088/", // 后台 地址
        "https://backend.example/", // 后台 地址
        "http://203.0.113.20:18080/", // 后台 地址
        "http://203.0.113.30:18080/", // 后台 地址
    ).toMutableList()
}

fun getLableColor(): Int {
    // nextInt(0, 7) excludes its upper bound, so the result is one of 0 to 6 and selects a colour
    // from lab_color0 to lab_color6.
    return when (Random.nextInt(0, 7)) {
        0 -> {
            ContextCompat.getColor(AppManager.getAppManager().getmApplication(), icon.color.lab_color0)
        }

        1 -> {
            ContextCompat.getColor(AppManager.getAppManager().getmApplication(), icon.color.lab_color1)
        }

        2 -> {
            ContextCompat.getColor(AppManager.getAppManager().getmApplication(), icon.color.lab_color2)
        }

        3 -> {
            ContextCompat.getColor(AppManager.getAppManager().getmApplication(), icon.color.lab_color3)
        }

        4 -> {
            ContextCompat.getColor(AppManager.getAppManager().getmApplication(), icon.color.lab_color4)
        }

        5 -> {
            ContextCompat.getColor(AppManager.getAppManager().getmApplication(), icon.color.lab_color5)
        }

        6 -> {
            ContextCompat.getColor(AppManager.getAppManager().getmApplication(), icon.color.lab_color6)
        }

        7 -> {
            ContextCompat.getColor(AppManager.getAppManager().getmApplication(), icon.color.lab_color7)
        }

        else -> {
            ContextCompat.getColor(AppManager.getAppManager().getmApplication(), icon.color.lab_color0)
        }
    }
}

// The lists above under the property names the Kotlin screens read; the getters keep other JVM
// names, so Java still calls ConstantKt.getWeightList() and the like.
val weightList: MutableList<String> @JvmName("weightListValue") get() = getWeightList()
val heightList: MutableList<String> @JvmName("heightListValue") get() = getHeightList()
val marriage: MutableList<String> @JvmName("marriageValue") get() = getMarriage()
val education1: MutableList<String> @JvmName("education1Value") get() = getEducation1()
/**
 * A getter and not a stored value, so every read of lableColor draws a new random colour.
 */
val lableColor: Int @JvmName("lableColorValue") get() = getLableColor()

// The label chips, called on the label as well (it.getInterestView()).
@JvmName("interestViewOf")
fun LableResponse.Data.getInterestView(): QMUIRoundButton = getInterestView(this)

/**
 * Same as getInterest1View(this, showTrans), callable on the label itself.
 */
@JvmName("interest1ViewOf")
fun LableResponse.Data.getInterest1View(showTrans: Boolean): QMUIRoundButton = getInterest1View(this, showTrans)
