/*
 * Fills one user's profile header and a row of attribute chips from an EliteUserResponse for a
 * single-item list section. onBindViewHolder sets the translate icon, the location, sex and age
 * line, the name with VIP styling and the identity flag. It then passes the cleared float layout
 * to onBindViewHolderData, which adds one chip per filled field through getAboutView and a numeric
 * type code. The flag view is cached in userFlagLayout during binding, and userEducation relies on
 * that cache.
 */
package com.mp.imarry.main.home.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.jess.arms.bean.LoginTokenBean
import com.jess.arms.constant.CareerList
import com.jess.arms.constant.education1
import com.jess.arms.constant.heightList
import com.jess.arms.constant.marriage
import com.jess.arms.constant.weightList
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.RegionUtil
import com.jess.arms.utils.ToolDateTime
import com.jess.arms.widget.user.UserFlagLinearLayout
import com.mp.imarry.bean.EliteUserResponse
import com.mp.imarry.bean.UserBean
import com.mp.imarry.bean.certfication.UserIdentResponse
import com.mp.imarry.main.R
import com.mp.imarry.widget.text.GradientTextView
import com.qmuiteam.qmui.widget.QMUIFloatLayout

/**
 * Binding looks up qmui_about_view, user_flag_layout, imarry_id_view, user_name and country with
 * getView, so any layout passed here must contain them; introductionImage is optional because it
 * is read with getViewOrNull.
 */
class UserHomeAboutAdapter(val layoutId: Int = R.layout.user_about_layout) :
    BaseSingleItemAdapter<EliteUserResponse, QuickViewHolder>(null) {
    /**
     * Read at bind time by the translate icon and the profession chip; changing it redraws nothing
     * until the item is bound again.
     */
    var showTrans = false
    /**
     * Cached during binding so userEducation can reach the flag view; it is lateinit, so reading
     * it before the first bind throws.
     */
    private lateinit var userFlagLayout: UserFlagLinearLayout

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(layoutId, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, item: EliteUserResponse?) {
        val aboutView = holder.getView<QMUIFloatLayout>(R.id.qmui_about_view)
        userFlagLayout = holder.getView(R.id.user_flag_layout)
        // Cleared first so that the childCount check in onBindViewHolderData passes and chips from
        // an earlier bind are not added twice.
        aboutView.removeAllViews()
        // The icon is visible only when the user has a profession and their language differs from
        // the logged-in user's; a null item counts as having no profession and hides it.
        holder.getViewOrNull<ImageView>(R.id.introductionImage)?.apply {
            if (item?.userInfo?.profession.isNullOrEmpty()) {
                visibility = View.GONE
            } else {
                if (LoginTokenBean.getInstance().language.equals(item?.userInfo?.language)) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                }
            }
            if (showTrans) {
                this.setImageResource(com.mp.imarry.icon.R.mipmap.user_home_translate_open)
            } else {
                this.setImageResource(com.mp.imarry.icon.R.mipmap.user_home_translate)
            }
        }

        item?.userInfo?.apply {
            val idTextView = holder.getView<TextView>(R.id.imarry_id_view)
            // Reset before appending so a rebound holder does not pile up text; the line reads
            // region · sex · age, or sex · age when the country has no region entry.
            idTextView.text = ""
            val region = RegionUtil.getInstance().getRegion(country)
            if (region != null) {
                idTextView.append(region.name)
                idTextView.append(" · ")
                // A sex value of 1 picks the male label; every other value, including 0, picks the
                // other label.
                idTextView.append(
                    if (this.sex == 1) context.getString(com.mp.imarry.icon.R.string.edit_sex_male) else context.getString(
                        com.mp.imarry.icon.R.string.edit_sex_girl
                    )
                )
                idTextView.append(" · ")
                // The flag image is set only when a region is found; otherwise the ImageView keeps
                // what it showed before.
                holder.getView<ImageView>(R.id.country).setImageResource(region.flag)
            } else {
                idTextView.append(
                    if (this.sex == 1) context.getString(com.mp.imarry.icon.R.string.edit_sex_male) else context.getString(
                        com.mp.imarry.icon.R.string.edit_sex_girl
                    )
                )
                idTextView.append(" · ")
            }
            idTextView.append(
                context.getString(
                    com.mp.imarry.icon.R.string.say_hi_age,
                    ToolDateTime.getAge(this.birthday)
                )
            )


            val gradientTextView = holder.getView<GradientTextView>(R.id.user_name)
            // On the logged-in user's own profile, matched by talkId, newName is shown; on any
            // other profile, name.
            gradientTextView.text = if (talkId == LoginTokenBean.getInstance().talkId) {
                newName
            } else {
                name
            }
            userFlagLayout = holder.getView(R.id.user_flag_layout)
            // VIP styling and badge apply to any positive vip except 11; 0, negative values and 11
            // clear both, so a reused view does not keep an earlier badge.
            if (vip > 0 && vip != 11) {
                gradientTextView.setVip(true)
                userFlagLayout.addVipView(this.vip)
            } else {
                gradientTextView.setVip(false)
                userFlagLayout.removeVipView()
            }
            val response = item.userIdent
            userEducation(response)
        }
        // Also runs when item or userInfo is null; onBindViewHolderData then adds nothing and the
        // float layout stays empty.
        onBindViewHolderData(aboutView, item, context)
    }


    /**
     * Adds chips in a fixed order: height, weight, residence, education, hometown, income, car,
     * house, blood type, marital status, constellation, expected marriage time, profession. A
     * value of -1 or below, or an empty string, skips its chip. Does nothing if the layout already
     * has children, so a caller outside onBindViewHolder must clear it first to refresh.
     */
    fun onBindViewHolderData(qmuiFloatLayout: QMUIFloatLayout, i: EliteUserResponse?, context: Context) {
        if (qmuiFloatLayout.childCount == 0) {
            if (i?.userInfo != null) {
                val userInfo = i.userInfo
                if (userInfo!!.height > -1) {
                    qmuiFloatLayout.addView(getAboutView(0, userInfo, context))
                }

                if (userInfo.weight > -1) {
                    qmuiFloatLayout.addView(getAboutView(7, userInfo, context))
                }

                if (!TextUtils.isEmpty(userInfo.address)) {
                    qmuiFloatLayout.addView(getAboutView(13, userInfo, context))
                }

                if (userInfo.education > -1) {
                    qmuiFloatLayout.addView(getAboutView(3, userInfo, context))
                }

                if (!TextUtils.isEmpty(userInfo.hometownAddress)) {
                    qmuiFloatLayout.addView(getAboutView(9, userInfo, context))
                }

                if (userInfo.yearIncome > -1) {
                    qmuiFloatLayout.addView(getAboutView(6, userInfo, context))
                }

                // Car and house come from the identity record rather than userInfo and appear only
                // when the count is exactly 1.
                if (i.userIdent != null) {
                    if (i.userIdent.carCount == 1) {
                        qmuiFloatLayout.addView(getAboutView(14, userInfo, context))
                    }
                    if (i.userIdent.houseCount == 1) {
                        qmuiFloatLayout.addView(getAboutView(15, userInfo, context))
                    }
                }

                if (userInfo.bloodType > -1) {
                    qmuiFloatLayout.addView(getAboutView(8, userInfo, context))
                }

                if (userInfo.maritalStatus > -1) {
                    qmuiFloatLayout.addView(getAboutView(11, userInfo, context))
                }
                // Constellation has no guard and is always added.
                qmuiFloatLayout.addView(getAboutView(4, userInfo, context))

                if (userInfo.expectMarryTime > -1) {
                    qmuiFloatLayout.addView(getAboutView(12, userInfo, context))
                }

                if (!TextUtils.isEmpty(userInfo.profession)) {
                    qmuiFloatLayout.addView(getAboutView(5, userInfo, context))
                }

            }
        }
    }

    /**
     * Inflates one icon-plus-text chip and fills it for the given type code. Inflating with a null
     * parent drops the root's layout_* attributes, so the float layout decides the chip's size. A
     * code with no branch returns the chip as inflated.
     */
    private fun getAboutView(type: Int, bean: UserBean, context: Context): View {
        val view = LayoutInflater.from(context).inflate(R.layout.user_about_view, null)
        val imageView = view.findViewById<ImageView>(R.id.image_view)
        val textView = view.findViewById<TextView>(R.id.text_view)
        when (type) {
            //Height
            0 -> {
                // Values at or past the end of heightList are shown raw; for example, with 100
                // entries, 175 reads "175cm" while 50 reads heightList[50].
                if (bean.height >= heightList.size) {
                    textView.text = "${bean.height}cm"
                } else {
                    textView.text = heightList[bean.height]
                }
                imageView.setImageResource(com.mp.imarry.icon.R.mipmap.user_height_img)
            }
            //Weight
            7 -> {
                // Same rule as height: a value past the end of weightList is shown raw with kg.
                if (bean.weight >= weightList.size) {
                    textView.text = "${bean.weight}kg"
                } else {
                    textView.text = weightList[bean.weight]
                }
                imageView.setImageResource(com.mp.imarry.icon.R.mipmap.user_weight_img)
            }

            //Education
            3 -> {
                // The stored code is used directly as an index, so it must lie inside education1.
                textView.text = education1[bean.education]
                imageView.setImageResource(com.mp.imarry.icon.R.mipmap.user_education_img)
            }
            //星座
            4 -> {
                textView.text = ToolDateTime.getConstellationByMonthAndDay(bean.birthday)
                imageView.setImageResource(com.mp.imarry.icon.R.mipmap.user_constellation_img)
            }
            //职业
            5 -> {
                // The translation is used only when showTrans is on and a translation exists;
                // otherwise the original profession is shown.
                textView.text = if (showTrans && !TextUtils.isEmpty(bean.translateProfession)) {
                    bean.translateProfession
                } else {
                    bean.profession
                }

                imageView.setImageResource(com.mp.imarry.icon.R.mipmap.user_career_img)
            }
            //收入
            6 -> {
                textView.text = CareerList.incomeList[bean.yearIncome]
                imageView.setImageResource(com.mp.imarry.icon.R.mipmap.user_income_img)
            }
            //家乡
            9 -> {
                val address = bean.hometownAddress
                // Expects three dash-separated integers used as country, city and region indexes.
                // Any other number of parts leaves the text as inflated, and a non-numeric part
                // makes toInt throw.
                val list = address.split("-")
                if (list.size == 3) {
                    var temp1 = list[0].toInt()
                    var temp2 = list[1].toInt()
                    var temp3 = list[2].toInt()
                    // An out-of-range country falls back to 0. Only country 0 resolves down to a
                    // region, with city and region clamped to 0 when out of range; for example,
                    // "0-99-1" with fewer cities becomes region[0][0][1]. Any other country, such
                    // as "3-5-7", shows only country[3].name.
                    if (temp1 < 0 || temp1 >= CareerList.country.size) temp1 = 0
                    if (temp1 == 0) {
                        if (temp2 < 0 || temp2 >= CareerList.city[temp1].size) temp2 = 0
                        if (temp3 < 0 || temp3 >= CareerList.region[temp1][temp2].size) temp3 = 0
                        textView.text = CareerList.region[temp1][temp2][temp3].name
                    } else {
                        textView.text = CareerList.country[temp1].name
                    }

                }

                imageView.setImageResource(com.mp.imarry.icon.R.mipmap.user_house_img)
            }
            //居住地
            13 -> {
                val address = bean.address
                val list = address.split("-")
                // Same parsing and clamping as hometown, but the name is wrapped in the
                // Currently_living_in string.
                if (list.size == 3) {
                    var temp1 = list[0].toInt()
                    var temp2 = list[1].toInt()
                    var temp3 = list[2].toInt()
                    if (temp1 < 0 || temp1 >= CareerList.country.size) temp1 = 0
                    if (temp1 == 0) {
                        if (temp2 < 0 || temp2 >= CareerList.city[temp1].size) temp2 = 0
                        if (temp3 < 0 || temp3 >= CareerList.region[temp1][temp2].size) temp3 = 0
                        textView.text = context.getString(
                            com.mp.imarry.icon.R.string.Currently_living_in,
                            CareerList.region[temp1][temp2][temp3].name
                        )
                    } else {
                        textView.text = context.getString(
                            com.mp.imarry.icon.R.string.Currently_living_in,
                            CareerList.country[temp1].name
                        )
                    }

                }
                imageView.setImageResource(com.mp.imarry.icon.R.mipmap.user_address)
            }
            //血型
            8 -> {
                textView.text = CareerList.bloodType[bean.bloodType]
                imageView.setImageResource(com.mp.imarry.icon.R.mipmap.user_blood_icon)
            }
            //婚姻状况
            11 -> {
                textView.text = marriage[bean.maritalStatus]
                imageView.setImageResource(com.mp.imarry.icon.R.mipmap.user_marriage_img)
            }
            //年龄
            10 -> {
                textView.text = ToolDateTime.getAge(bean.birthday)
                imageView.setImageResource(com.mp.imarry.icon.R.mipmap.user_age_img)
            }
            //期望结婚时间
            12 -> {
                // Code 0 shows yearType[0] on its own; any other code is put inside the
                // Expecting__to_get_married string.
                if (bean.expectMarryTime == 0) {
                    textView.text = CareerList.yearType[bean.expectMarryTime]
                } else {
                    textView.text = context.getString(
                        com.mp.imarry.icon.R.string.Expecting__to_get_married,
                        CareerList.yearType[bean.expectMarryTime]
                    )
                }
                imageView.setImageResource(com.mp.imarry.icon.R.mipmap.user_marry_img)
            }
            //有车
            14 -> {
                // The label is taken from the application held by AppManager, not from the context
                // argument.
                textView.text = ArmsUtils.getString(AppManager.getAppManager().getmApplication(), com.mp.imarry.icon.R.string.Have_a_car)
                imageView.setImageResource(com.mp.imarry.icon.R.mipmap.user_car)
            }
            //有房
            15 -> {
                textView.text = ArmsUtils.getString(AppManager.getAppManager().getmApplication(), com.mp.imarry.icon.R.string.Own_a_house)
                imageView.setImageResource(com.mp.imarry.icon.R.mipmap.user_house_img)
            }
        }
        return view
    }

    /**
     * A realNameCount of exactly 2 sets flag 2; any other value, including 0, sets 1.
     */
    fun userEducation(educationResponse: UserIdentResponse) {
        val realNameCount = educationResponse.realNameCount
        if (realNameCount == 2) {
            userFlagLayout.setUserPerson(2)
        } else {
            userFlagLayout.setUserPerson(1)
        }
    }
}
