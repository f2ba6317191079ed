/*
 * Fills the profile-editing screen from one EliteUserResponse. It covers the basic info,
 * verification icons, the about section, contact and experience text, the image grid,
 * mate-selection data, interest labels, completeness and moment settings. Each part is skipped
 * when its section is null, except the image grid and later steps, which always run. It also
 * writes several fields back onto the activity (eliteuserresponse, experienceInformation,
 * userLableList) that other screens and click handlers read later.
 */
package com.obtara.imarry.app.ui.mine.edit

import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.jess.arms.bean.LoginTokenBean
import com.jess.arms.constant.getInterest1View
import com.jess.arms.constant.getInterestView
import com.jess.arms.utils.ToolDateTime
import com.mp.imarry.bean.EliteUserResponse
import com.mp.imarry.bean.ExperienceInformationResponse
import com.mp.imarry.bean.ImageInfo
import com.mp.imarry.bean.MateSelectionResponse
import com.mp.imarry.icon.R
import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 * 个人信息请求结果回调
 */
internal class UserInfoSubscriber(
    private val activity: UpdateInformationActivity,
    handler: RxErrorHandler
) : BaseHttpErrorHandleSubscriber<EliteUserResponse>(
    handler,
    activity,
    false
) {

    /**
     * A null response leaves the whole screen untouched.
     */
    override fun onSuccess(eliteUserResponse: EliteUserResponse?) {
        if (eliteUserResponse != null) {
            val userInfo = eliteUserResponse.userInfo
            if (userInfo != null) {
                activity.initVoice(userInfo.voice)
                // Only sex value 1 shows the male text, and every other value shows the other
                // label.
                activity.binding.sexText.text = when (userInfo.sex) {
                    1 -> activity.getString(R.string.edit_sex_male)
                    else -> activity.getString(R.string.edit_sex_girl)
                }
                // The age field is formatted from the birthday in the cached LoginTokenBean user,
                // not from this response.
                activity.binding.ageText.text = ToolDateTime.getDateFormat(LoginTokenBean.getInstance().userBean?.birthday, "yyyy-MM-dd")
            }

            val userIdent = eliteUserResponse.userIdent
            if (userIdent != null) {
                activity.eliteuserresponse = userIdent
                activity.binding.apply {
                    // Each verification icon shows its first resource only when its count equals
                    // exactly 2, and shows the _1 variant for any other value.
                    nameAuthentication.setImageResource(if (userIdent.realNameCount == 2) R.mipmap.user_authentication_house_img else R.mipmap.user_authentication_house_img_1)
                    estateAuthentication.setImageResource(if (userIdent.houseCount == 2) R.mipmap.user_authentication_vehicle else R.mipmap.user_authentication_vehicle_1)
                    carAuthentication.setImageResource(if (userIdent.carCount == 2) R.mipmap.user_authentication_name_img else R.mipmap.user_authentication_name_img_1)
                    educationAuthentication.setImageResource(if (userIdent.educationCount == 2) R.mipmap.user_authentication_education_img else R.mipmap.user_authentication_education_img_1)
                    avatarAuthentication.setImageResource(if (userIdent.userHeadCount == 2) R.mipmap.user_authentication_avatar_img else R.mipmap.user_authentication_avatar_img_1)
                }
            }

            activity.binding?.informationFloatLayout?.apply {
                // The layout is cleared before rebinding, so a repeated response replaces the
                // views instead of adding more.
                removeAllViews()
                activity.userHomeAboutAdapter.onBindViewHolderData(activity.binding?.informationFloatLayout!!, eliteUserResponse, activity.baseViewActivity)
            }

            val contactInformation = eliteUserResponse.contactInformation
            if (contactInformation != null) {
                activity.onContactInfoEvent(contactInformation)
            }

            val experienceInformationResponse = eliteUserResponse.experienceInformation
            if (experienceInformationResponse != null) {
                // Each of the three text views is shown with its text when the field is non-empty
                // and hidden (GONE) when it is null or empty.
                if (!TextUtils.isEmpty(experienceInformationResponse.family)) {
                    activity.binding.familyView.text = experienceInformationResponse.family
                    activity.binding.familyView.visibility = View.VISIBLE
                } else {
                    activity.binding.familyView.visibility = View.GONE
                }
                if (!TextUtils.isEmpty(experienceInformationResponse.introduction)) {
                    activity.binding.introductionView.text = experienceInformationResponse.introduction
                    activity.binding.introductionView.visibility = View.VISIBLE
                } else {
                    activity.binding.introductionView.visibility = View.GONE
                }
                if (!TextUtils.isEmpty(experienceInformationResponse.requirement)) {
                    activity.binding.requirementView.text = experienceInformationResponse.requirement
                    activity.binding.requirementView.visibility = View.VISIBLE
                } else {
                    activity.binding.requirementView.visibility = View.GONE
                }
                activity.experienceInformation = experienceInformationResponse
            }

            // This guarantees that activity.experienceInformation is never null after a response,
            // even when the server sends no experience section.
            if (eliteUserResponse.experienceInformation == null) {
                activity.experienceInformation = ExperienceInformationResponse()
            }

            // The grid starts with an empty placeholder, then the server images, then the
            // activity's local imageList, capped at 12. For example, 1 + 10 + 3 = 14 entries, and
            // the last two local entries are dropped.
            eliteUserResponse.images.add(0, ImageInfo())
            eliteUserResponse.images.addAll(activity.imageList)
            eliteUserResponse.images = if (eliteUserResponse.images.size > 12) eliteUserResponse.images.subList(0, 12) else eliteUserResponse.images
            // A non-empty requirement text is copied into mateSelection, and a new
            // MateSelectionBean is created if the response had none, before showMateSelectionBean
            // is called.
            if (eliteUserResponse.experienceInformation != null && !TextUtils.isEmpty(eliteUserResponse.experienceInformation.requirement))
            {
                if (eliteUserResponse.mateSelection == null) {
                    eliteUserResponse.mateSelection = MateSelectionResponse.MateSelectionBean()
                }
                eliteUserResponse.mateSelection.requirement = eliteUserResponse.experienceInformation.requirement
            }
            activity.showMateSelectionBean(eliteUserResponse.mateSelection)
            activity.imageAdapter.submitList(eliteUserResponse.images)

            val userLables = eliteUserResponse.userLabels
            if (userLables != null) {
                // Rebuilt on every response. Codes are joined with commas, and that string is
                // passed to InterestListActivity.
                activity.userLableList = StringBuffer()
                activity.binding.interestList.removeAllViews()
                for (data in userLables) {
                    // Every code is followed by a comma, so codes a1 and d2 produce the string
                    // "a1,d2,".
                    activity.userLableList.append(data.labelCode).append(',')
                    // Codes starting with a, b or c use getInterestView, and all other codes use
                    // getInterest1View with false.
                    if (data.labelCode.startsWith("a") || data.labelCode.startsWith("b") || data.labelCode.startsWith("c")) {
                        activity.binding.interestList.addView(getInterestView(data))
                    } else {
                        activity.binding.interestList.addView(getInterest1View(data, false))
                    }
                }

                // The listener reads userLableList when it is clicked, so it always passes the
                // string built by the latest response.
                activity.binding.interestEditView.setOnClickListener {
                    ARouter.getInstance().build("/iMarry/InterestListActivity").withString("userLableList", activity.userLableList.toString()).navigation()
                }
            }

            // 显示完善度
            activity.bindCompletenessHeader(eliteUserResponse.profileCompleteness)
            // 显示动态设置数据
            activity.showMomentInfoData(eliteUserResponse.dynamicStates)
        }
    }
}
