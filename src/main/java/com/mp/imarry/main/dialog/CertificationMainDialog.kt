/*
 * Fills a bottom-sheet dialog with the details of one verification record, chosen by `type`. Type
 * 0 reads `data.realName`, 1 reads `data.headIdent`, 2 reads `data.educationIdent`, 3 reads
 * `data.carIdent` and 4 reads `data.houserIdent`; any other value leaves the inflated layout
 * untouched. Each branch sets the picture, a title line, a body line and an upload time formatted
 * by `ToolDateTime`. The whole response is passed in, but only the branch for `type` is read, and
 * the close image dismisses the dialog.
 */
package com.mp.imarry.main.dialog

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.jess.arms.base.BaseDialogFragment
import com.jess.arms.bean.CareerBean
import com.jess.arms.constant.CareerList
import com.jess.arms.constant.education1
import com.mp.imarry.bean.certfication.EducationResponse
import com.mp.imarry.utils.ToolDateTime
import com.mp.imarry.widget.R
import com.mp.imarry.icon.R as IconR
import com.mp.imarry.main.R as MainR

/**
 * 认证信息展示弹窗
 */
class CertificationMainDialog(activity: FragmentActivity?, type: Int, data: EducationResponse) :
    BaseDialogFragment.Builder<CertificationMainDialog>(activity) {

    /**
     * All setup runs in the builder's init block, so the view lookups below only work because
     * `setContentView` has already run.
     */
    init {
        setThemeStyle(R.style.BottomAnimStyle2)
        setContentView(MainR.layout.cartification_main_dialog)
        findViewById<View>(MainR.id.closeImage).setOnClickListener { dismiss() }
        val image = findViewById<ImageView>(MainR.id.image)
        val userName = findViewById<TextView>(MainR.id.userName)
        val bodyText = findViewById<TextView>(MainR.id.bodyText)
        val timeView = findViewById<TextView>(MainR.id.timeView)
        when (type) {
            0 -> {
                // When `realName` is null the three text views keep their layout defaults, but the
                // picture below is still set.
                if (data.realName != null) {
                    userName.text = activity?.getString(IconR.string.Name_, data.realName.realName)
                    bodyText.text = activity?.getString(IconR.string.ID_, data.realName.idCard)
                    timeView.text = activity?.getString(
                        IconR.string.Upload_ID_information,
                        ToolDateTime.formatMyTweetDetailTime(context, data.realName.createTime)
                    )
                }
                image.setImageResource(IconR.mipmap.user_authentication_house_img)
            }
            1 -> {
                // This branch reads `headIdent` directly, with no null check like the other
                // branches.
                userName.text = activity?.getString(IconR.string.Upload_real_person_information)
                bodyText.text = activity?.getString(IconR.string.Face_recognition)
                timeView.text = activity?.getString(
                    IconR.string.Upload_ID_information,
                    ToolDateTime.formatMyTweetDetailTime(context, data.headIdent.createTime)
                )
                image.setImageResource(IconR.mipmap.user_authentication_avatar_img)
            }
            2 -> {
                image.setImageResource(IconR.mipmap.user_authentication_education_img)
                val educationIdent = data.educationIdent
                if (educationIdent != null) {
                    // A negative education index is clamped to 0 and written back into the
                    // passed-in response, so the caller's object changes too; for example, -1
                    // becomes 0 and `education1[0]` is shown.
                    if (educationIdent.education < 0) {
                        educationIdent.education = 0
                    }
                    userName.text =
                        activity?.getString(IconR.string.School).toString() + ":" + educationIdent.school
                    bodyText.text =
                        activity?.getString(
                            IconR.string.Education_,
                            education1[educationIdent.education]
                        )
                    // The formatted time and the upload label are joined with a tab and a space.
                    timeView.text = ToolDateTime.formatMyTweetDetailTime(
                        context,
                        educationIdent.createTime
                    ) + "\t " + activity?.getString(IconR.string.Upload_education_information)
                }
            }
            3 -> {
                image.setImageResource(IconR.mipmap.user_authentication_name_img)
                val carIdent = data.carIdent
                if (carIdent != null) {
                    userName.text = "品牌:" + carIdent.brand
                    bodyText.text =
                        activity?.getString(IconR.string.Quantity__vehicles, carIdent.number).toString()
                    timeView.text = ToolDateTime.formatMyTweetDetailTime(
                        context,
                        carIdent.createTime
                    ) + "\t " + activity?.getString(IconR.string.Upload_vehicle_information)
                }
            }
            4 -> {
                image.setImageResource(IconR.mipmap.user_authentication_vehicle)
                val houserIdent = data.houserIdent
                // The address holds up to three dash-separated integer indices: country, city,
                // region. Missing parts default to 0, and `toInt` throws `NumberFormatException`
                // if a part is not an integer.
                if (houserIdent != null && !TextUtils.isEmpty(houserIdent.address)) {
                    val s = houserIdent.address!!.split("-")
                    var countrys = s[0].toInt()
                    var citys = s.getOrNull(1)?.toInt() ?: 0
                    var regions = s.getOrNull(2)?.toInt() ?: 0
                    // The indices are clamped in order. The city is checked against the list of
                    // the already-clamped country, and the region against that city's list, so an
                    // out-of-range country also changes how the later levels are bounded.
                    if (countrys < 0 || countrys >= CareerList.country.size) {
                        countrys = 0
                    }
                    if (citys < 0 || citys >= CareerList.city.get(countrys).size) {
                        citys = 0
                    }
                    if (regions < 0 || regions >= CareerList.region.get(countrys).get(citys).size) {
                        regions = 0
                    }
                    // The test uses the raw first part, not the clamped one. For example, "3-5-0"
                    // gives `city[3][5]`, "3-5-2" gives `region[3][5][2]`, "3-0-7" gives
                    // `country[3]`, and "3-5" has only two parts, so it gives `country[3]`.
                    val career: CareerBean = if (s.size == 3 && s[0].toInt() > 0) {
                        // 省级选择
                        if (countrys == 0 || citys == 0) {
                            CareerList.country[countrys]
                        } else {
                            if (regions == 0) {
                                CareerList.city.get(countrys).get(citys)
                            } else {
                                CareerList.region.get(countrys).get(citys).get(regions)
                            }
                        }
                    } else {
                        CareerList.country[countrys]
                    }
                    // `career.name` from whichever level was chosen fills the `Location_` format
                    // string.
                    userName.text = activity?.getString(IconR.string.Location_, career.name).toString()
                    bodyText.text =
                        activity?.getString(IconR.string.Quantity__sets, houserIdent.number).toString()
                    timeView.text = ToolDateTime.formatMyTweetDetailTime(
                        context, houserIdent.createTime
                    ) + "\t " + activity?.getString(IconR.string.Upload_property_information)
                }
            }
            else -> {}
        }
    }
}
