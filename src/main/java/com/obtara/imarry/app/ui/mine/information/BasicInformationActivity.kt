/*
 * Shows the signed-in user's basic profile as a list of tappable rows and lets the user change
 * each value in place. initView reads the cached user from LoginTokenBean.instance.userBean, turns
 * stored values into labels from shared lists such as heightList, marriage and CareerList, and
 * builds one QMUI section from the rows. Tapping a row opens a bottom list sheet, a date picker, a
 * profession dialog or a three-level area picker. The chosen label is written to the row at once,
 * and the chosen index, timestamp or text goes to the presenter. Most stored values are positions
 * in the same lists that the sheets display, so the display code and the editors must share those
 * lists.
 */
package com.obtara.imarry.app.ui.mine.information

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.Window
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.jess.arms.base.BaseMVPActivity
import com.jess.arms.bean.CareerBean
import com.jess.arms.bean.LoginTokenBean
import com.jess.arms.constant.CareerList
import com.jess.arms.constant.education1
import com.jess.arms.constant.heightList
import com.jess.arms.constant.marriage
import com.jess.arms.constant.weightList
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.LogUtils
import com.jess.arms.utils.ToolDateTime
import com.mp.imarry.icon.R
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView
import com.obtara.imarry.app.di.component.DaggerBasicInfomationComponent
import com.obtara.imarry.app.dialog.CareerDialog
import com.obtara.imarry.app.dialog.CustomButtonListSheetBuilder
import com.obtara.imarry.app.ui.mine.information.presenter.BasicInfomationPresenter
import com.obtara.imarry.app.ui.mine.information.view.BasicInfomationView
import com.obtara.imarry.databinding.ActivityBasicInformationBinding
import java.util.Calendar
import java.util.Date

/**
 * Acts as the view half of an MVP pair: edits go out through mPresenter, and the binding type
 * fixes which layout getContentView inflates.
 */
class BasicInformationActivity : BaseMVPActivity<ActivityBasicInformationBinding, BasicInfomationPresenter>(),
    BasicInfomationView {

    /**
     * Rows of the group list. initView creates them, and they are kept as fields so that the
     * picker and sheet callbacks can rewrite their detail text after a selection.
     */
    private var nameItem: QMUICommonListItemView? = null
    private var heightItem: QMUICommonListItemView? = null
    private var weightItem: QMUICommonListItemView? = null
    private var bloodTypeItem: QMUICommonListItemView? = null
    private var educationItem: QMUICommonListItemView? = null
    private var sexItem: QMUICommonListItemView? = null
    private var birthdayItem: QMUICommonListItemView? = null
    private var incomeItem: QMUICommonListItemView? = null
    private var addressItem: QMUICommonListItemView? = null
    private var residenceItem: QMUICommonListItemView? = null
    private var careerItem: QMUICommonListItemView? = null
    private var maritalStatusItem: QMUICommonListItemView? = null
    private var desireItem: QMUICommonListItemView? = null

    /**
     * Inflates the view binding. binding.qmuiGroupList is the container that initView fills with
     * the section of rows.
     */
    override fun getContentView(): ActivityBasicInformationBinding {
        return ActivityBasicInformationBinding.inflate(layoutInflater)
    }

    /**
     * Calls the base setup first, then builds the Dagger component with this activity bound as the
     * view and the shared AppComponent as a dependency, and injects into this activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        super.setupActivityComponent(appComponent)
        DaggerBasicInfomationComponent
                .builder()
                .view(this)
                .appComponent(appComponent)
                .build()
                .inject(this)
    }

    override fun getTopBarTitle(): String {
        return getString(R.string.edit_information)
    }

    /**
     * Three-level area lists in the same shape as CareerList: countries, then the cities of each
     * country, then the regions of each city.
     */
    private var city: List<List<CareerBean>> = ArrayList();
    private var country: List<CareerBean> = ArrayList();
    private var region: List<List<List<CareerBean>>> = ArrayList();


    /**
     * Builds each row in turn from the cached user, then adds them to one section with click
     * handlers. A row with a value set gets the dark detail color; an unset row keeps the default
     * color and shows a prompt string. Most rows read userBean with ?. and fall back to the prompt
     * when it is null. Height and weight use !!, so userBean must be loaded before this runs.
     */
    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        val grayColor = ContextCompat.getColor(getBaseViewActivity(),R.color.text_dark)
        nameItem = binding.qmuiGroupList.createItemView(getString(R.string.edit_name))
        // The name comes from userName on LoginTokenBean itself, not from userBean.
        nameItem?.detailText = LoginTokenBean.instance.userName
        nameItem?.detailTextView?.setTextColor(grayColor)
        nameItem?.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON)

        heightItem = binding.qmuiGroupList.createItemView(getString(R.string.edit_height))
        heightItem?.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON)
        // Three cases. Below 0 means unset and shows the prompt. A value from 0 to heightList.size
        // - 1 is an index and shows that entry's label. A value at or above the list size is taken
        // as raw centimetres. For example, with a 100-entry list a stored 170 shows "170cm".
        heightItem?.detailText = when {
            LoginTokenBean.instance.userBean?.height!! < 0 -> {
                getString(R.string.edit_height_tip)
            }
            else -> {
                heightItem?.detailTextView?.setTextColor(grayColor)
                if (LoginTokenBean.instance.userBean?.height!! >= heightList.size) {
                    LoginTokenBean.instance.userBean?.height.toString() + "cm"
                } else {
                    // Height is looked up in heightList, and the height sheet below also uses
                    // heightList. Keep the stored index and this list paired the same way in both
                    // places.
                    heightList[LoginTokenBean.instance.userBean?.height!!]
                }
            }
        }

        weightItem = binding.qmuiGroupList.createItemView(getString(R.string.edit_weight))
        weightItem?.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON)
        // Same rule as height: negative shows the prompt, an in-range value is an index into
        // weightList, and anything larger is shown as a number plus "kg".
        weightItem?.detailText = when {
            LoginTokenBean.instance.userBean?.weight!! < 0 -> {
                getString(R.string.edit_weight_tip)
            }
            else -> {
                weightItem?.detailTextView?.setTextColor(grayColor)
                if (LoginTokenBean.instance.userBean?.weight!! >= weightList.size) {
                    LoginTokenBean.instance.userBean?.weight!!.toString() + "kg"
                } else {
                    weightList[LoginTokenBean.instance.userBean?.weight!!]
                }
            }
        }

        birthdayItem = binding.qmuiGroupList.createItemView(getString(R.string.edit_date))
        birthdayItem!!.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON)
        birthdayItem!!.detailTextView?.setTextColor(grayColor)
        // The birthday is shown as year-month-day. The date picker below saves a new value as
        // epoch milliseconds.
        birthdayItem!!.detailText =
            ToolDateTime.getDateFormat(LoginTokenBean.instance.userBean?.birthday, "yyyy-MM-dd")


        sexItem = binding.qmuiGroupList.createItemView(getString(R.string.edit_sex))
        sexItem?.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON)
        sexItem?.detailTextView?.setTextColor(grayColor)
        // Sex code 1 shows the male label, and every other code, including 0, shows the other
        // label. With no userBean the detail text is left unset.
        LoginTokenBean.instance.userBean?.let {
            sexItem?.detailText = when (it.sex) {
                1 -> getString(R.string.edit_sex_male)
                else -> getString(R.string.edit_sex_girl)
            }
        }

        incomeItem = binding.qmuiGroupList.createItemView(getString(R.string.edit_sex_income))
        // Income, marital status, education and blood type follow the same rule. A value of -1 or
        // lower is unset and shows the prompt; any other value is used directly as a list index,
        // e.g. yearIncome 2 shows CareerList.incomeList[2]. The elvis branch sets the prompt when
        // userBean is null.
        LoginTokenBean.instance.userBean?.let {
            incomeItem?.setDetailText(
                    if (it.yearIncome > -1) {
                        incomeItem?.detailTextView?.setTextColor(grayColor)
                        CareerList.incomeList[it.yearIncome]
                    } else getString(R.string.me_edit_annual_income)
            )
        } ?: incomeItem?.setDetailText(getString(R.string.me_edit_annual_income))
        incomeItem?.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON)



        careerItem = binding.qmuiGroupList.createItemView(getString(R.string.edit_career))
        // Profession is stored as text, not as an index. Any non-empty string is shown as it is,
        // and null or empty shows the prompt.
        careerItem?.detailText =  if (TextUtils.isEmpty(LoginTokenBean.instance.userBean?.profession)) getString(R.string.me_edit_profession) else {
            careerItem!!.detailTextView.setTextColor(ContextCompat.getColor(this,R.color.text_dark))
            LoginTokenBean.instance.userBean?.profession
        }
        careerItem?.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON)

        maritalStatusItem = binding.qmuiGroupList.createItemView(getString(R.string.edit_marriage))
        LoginTokenBean.instance.userBean?.let {
            maritalStatusItem?.setDetailText(
                    if (it.maritalStatus > -1) {
                        maritalStatusItem?.detailTextView?.setTextColor(grayColor)
                        marriage[it.maritalStatus]
                    } else getString(R.string.me_edit_marriage)
            )
        } ?: maritalStatusItem?.setDetailText(getString(R.string.me_edit_marriage))
        maritalStatusItem?.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON)


        educationItem = binding.qmuiGroupList.createItemView(getString(R.string.edit_education))
        LoginTokenBean.instance.userBean?.let {
            educationItem?.setDetailText(
                    if (it.education > -1) {
                        educationItem?.detailTextView?.setTextColor(grayColor)
                        education1[it.education]
                    } else getString(R.string.me_edit_education)
            )
        } ?: educationItem?.setDetailText(getString(R.string.me_edit_education))
        educationItem?.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON)


        bloodTypeItem = binding.qmuiGroupList.createItemView(getString(R.string.edit_blood))
        LoginTokenBean.instance.userBean?.let {
            bloodTypeItem?.setDetailText(
                    if (it.bloodType > -1) {
                        bloodTypeItem?.detailTextView?.setTextColor(grayColor)
                        CareerList.bloodType[it.bloodType]
                    } else getString(R.string.me_edit_blood)
            )
        } ?: bloodTypeItem?.setDetailText(getString(R.string.me_edit_blood))
        bloodTypeItem?.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON)


        desireItem = binding.qmuiGroupList.createItemView(getString(R.string.edit_marry_time))
        // Here let is used as an expression that returns the text. A null userBean reaches the
        // elvis and gives the prompt.
        desireItem?.detailText = LoginTokenBean.instance.userBean?.let {
            if (it.expectMarryTime > -1) {
                desireItem?.detailTextView?.setTextColor(grayColor)
                CareerList.yearType[it.expectMarryTime]
            } else getString(R.string.me_edit_time)
        }?:getString(R.string.me_edit_time)
        desireItem?.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON)


        addressItem = binding.qmuiGroupList.createItemView(getString(R.string.edit_marry_city))
        // The address is stored as three dash-separated indices, "country-city-region", the same
        // form that updateAddress receives from the picker. A value with any other number of parts
        // shows the prompt.
        LoginTokenBean.instance.userBean?.let {
            if (!it.address.isNullOrEmpty()) {
                val address = it.address!!.split("-")
                if (address.size == 3) {
                    addressItem?.detailTextView?.setTextColor(grayColor)
                    // Each part must be an integer string, because toInt throws on anything else.
                    var index0 = address[0].toInt()
                    var index1 = address[1].toInt()
                    var index2 = address[2].toInt()
                    // Out-of-range indices are reset to 0 one level at a time, and each check uses
                    // the already-corrected parent index. For example, "2-40-1" where country 2
                    // has 10 cities becomes city 0, and the region bound is then checked against
                    // region[2][0].
                    if (index0 < 0 || index0 >= CareerList.country.size) {
                        index0 = 0
                    }
                    if (index1 < 0 || index1 >= CareerList.city[index0].size) {
                        index1 = 0
                    }
                    if (index2 < 0 || index2 >= CareerList.region[index0][index1].size) {
                        index2 = 0
                    }
                    // A city name of "-" marks a country with no city level, so only the country
                    // name is shown. Otherwise the three names are joined with dashes.
                    addressItem?.setDetailText(
                            if (CareerList.city[index0][index1].name =="-") CareerList.country[index0].name else {
                                CareerList.country[index0].name+"-"+CareerList.city[index0][index1].name+"-"+CareerList.region[index0][index1][index2].name
                            }
                    )
                } else {
                    addressItem?.setDetailText(getString(R.string.me_edit_city))
                }
            } else {
                addressItem?.setDetailText(getString(R.string.me_edit_city))
            }
        } ?: addressItem?.setDetailText(getString(R.string.me_edit_city))
        addressItem?.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON)

        residenceItem = binding.qmuiGroupList.createItemView(getString(R.string.Hometown_location))
        // The hometown follows the address rules exactly, with hometownAddress as the source and
        // its own prompt string.
        LoginTokenBean.instance.userBean?.let {
            if (!it.hometownAddress.isNullOrEmpty()) {
                val address = it.hometownAddress!!.split("-")
                if (address.size == 3) {
                    residenceItem?.detailTextView?.setTextColor(grayColor)
                    var index0 = address[0].toInt()
                    var index1 = address[1].toInt()
                    var index2 = address[2].toInt()
                    if (index0 < 0 || index0 >= CareerList.country.size) {
                        index0 = 0
                    }
                    if (index1 < 0 || index1 >= CareerList.city[index0].size) {
                        index1 = 0
                    }
                    if (index2 < 0 || index2 >= CareerList.region[index0][index1].size) {
                        index2 = 0
                    }
                    residenceItem?.setDetailText(
                        if (CareerList.city[index0][index1].name =="-") CareerList.country[index0].name else {
                            CareerList.country[index0].name+"-"+CareerList.city[index0][index1].name+"-"+CareerList.region[index0][index1][index2].name
                        }
                    )
                } else {
                    residenceItem?.setDetailText(getString(R.string.Please_select_hometown_location))
                }
            } else {
                residenceItem?.setDetailText(getString(R.string.Please_select_hometown_location))
            }
        } ?: residenceItem?.setDetailText(getString(R.string.Please_select_hometown_location))
        residenceItem?.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON)
        // A 15dp inset applied to both ends of the separators between rows.
        val dp15 = QMUIDisplayHelper.dp2px(getBaseViewActivity(), 15)
        // Rows appear in this order, not in the order they were created. sexItem gets a null
        // listener, so it has no edit action here, while every other added row opens its editor on
        // click.
        QMUIGroupListView.newSection(getBaseViewActivity())
                .setUseTitleViewForSectionSpace(false)
                .addItemView(sexItem, null)
                .addItemView(heightItem) {
                    // Requires userBean to be present. The stored height is passed as the initial
                    // index, so it should be within heightList.
                    CustomButtonListSheetBuilder(getBaseViewActivity()).setListData(heightList).setIndex(LoginTokenBean.instance.userBean?.height!!)
                            .setOnButtonListLitener(object : CustomButtonListSheetBuilder.OnButtonListLitener {
                                // index is the position in heightList and result is its label, so
                                // the row text and the saved index always describe the same entry.
                                override fun onItemSelected(index: Int, result: String?) {
                                    heightItem?.setDetailText(result)
                                    heightItem?.detailTextView?.setTextColor(grayColor)
                                    mPresenter?.updateUserHeight(index)
                                }
                            }).build().show()
                }

                .addItemView(weightItem) {
                    // Like height, this uses !! on userBean, and the stored weight is passed as
                    // the starting index of weightList.
                    CustomButtonListSheetBuilder(getBaseViewActivity()).setListData(weightList).setIndex(LoginTokenBean.instance.userBean?.weight!!)
                            .setOnButtonListLitener(object : CustomButtonListSheetBuilder.OnButtonListLitener {
                                override fun onItemSelected(index: Int, result: String?) {
                                    weightItem?.setDetailText(result)
                                    weightItem?.detailTextView?.setTextColor(grayColor)
                                    mPresenter?.updateUserWeight(index)
                                }
                            }).build().show()
                }

                .addItemView(birthdayItem) {
                    initTimePicker()
                }

                .addItemView(educationItem) {
                    // Falls back to index 0 only when userBean is null. A stored -1 is passed
                    // through as it is.
                    CustomButtonListSheetBuilder(getBaseViewActivity()).setListData(education1).setIndex(LoginTokenBean.instance.userBean?.education ?: 0)
                            .setOnButtonListLitener(object : CustomButtonListSheetBuilder.OnButtonListLitener {
                                override fun onItemSelected(index: Int, result: String?) {
                                    educationItem?.detailTextView?.setTextColor(grayColor)
                                    educationItem?.setDetailText(result)
                                    mPresenter?.updateUserEducation(index)
                                }
                            }).build().show()
                }

                .addItemView(careerItem) {
                    // CareerDialog hands back the chosen profession as text, which is both shown
                    // and saved unchanged.
                    CareerDialog(this).setOnPositiveClick { type ->
                        careerItem?.detailText = type
                        mPresenter?.updateUserProfession(type)
                    }.show()
                }

                .addItemView(incomeItem) {
                    // The same sheet flow as education, over CareerList.incomeList, saving through
                    // updateYearIncome.
                    CustomButtonListSheetBuilder(getBaseViewActivity()).setListData(CareerList.incomeList).setIndex(LoginTokenBean.instance.userBean?.yearIncome ?: 0)
                            .setOnButtonListLitener(object : CustomButtonListSheetBuilder.OnButtonListLitener {
                                override fun onItemSelected(index: Int, result: String?) {
                                    incomeItem?.detailTextView?.setTextColor(grayColor)
                                    incomeItem?.setDetailText(result)
                                    mPresenter?.updateYearIncome(index)
                                }
                            }).build().show()
                }

                .addItemView(addressItem) {
                    initAddressOptionPicker()
                }

                .addItemView(residenceItem) {
                    initAddress1OptionPicker()
                }

                .addItemView(maritalStatusItem) {
                    // The same sheet flow over marriage, saving the index through
                    // updateMaritalStatus.
                    CustomButtonListSheetBuilder(getBaseViewActivity()).setListData(marriage).setIndex(LoginTokenBean.instance.userBean?.maritalStatus ?: 0)
                            .setOnButtonListLitener(object : CustomButtonListSheetBuilder.OnButtonListLitener {
                                override fun onItemSelected(index: Int, result: String?) {
                                    maritalStatusItem?.setDetailText(result)
                                    maritalStatusItem?.detailTextView?.setTextColor(grayColor)
                                    mPresenter?.updateMaritalStatus(index)
                                }
                            }).build().show()
                }

                .addItemView(desireItem) {
                    // The same sheet flow over CareerList.yearType, saving the index through
                    // updateExpectMarryTime.
                    CustomButtonListSheetBuilder(getBaseViewActivity()).setListData(CareerList.yearType).setIndex(LoginTokenBean.instance.userBean?.expectMarryTime ?: 0)
                            .setOnButtonListLitener(object : CustomButtonListSheetBuilder.OnButtonListLitener {
                                override fun onItemSelected(index: Int, result: String?) {
                                    desireItem?.detailTextView?.setTextColor(grayColor)
                                    desireItem?.setDetailText(result)
                                    mPresenter?.updateExpectMarryTime(index)
                                }
                            }).build().show()
                }
                .setMiddleSeparatorInset(dp15, dp15)
                .addTo(binding.qmuiGroupList)
    }

    /**
     * 出生日期
     */
    private fun initTimePicker() {
        // All three dates are set relative to now. The picker opens at 22 years ago, and selection
        // is limited to the span from 70 years ago to 18 years ago. So the wheel starts 4 years
        // inside the upper bound, and a date later than 18 years ago can't be chosen here.
        val endCalendar = Calendar.getInstance()
        endCalendar.add(Calendar.YEAR, -22)
        val selectedDate = Calendar.getInstance()
        selectedDate.add(Calendar.YEAR, -18)
        val startCalendar = Calendar.getInstance()
        startCalendar.add(Calendar.YEAR, -70)
        // On confirm the row is updated at once, and the presenter receives Date.time, which is
        // milliseconds since the epoch.
        val pvCustomTime = TimePickerBuilder(this, OnTimeSelectListener { date, v ->
            birthdayItem?.detailTextView?.setTextColor(ContextCompat.getColor(getBaseViewActivity(), R.color.text_dark))
            birthdayItem?.detailText = ToolDateTime.getDateFormat(date, "yyyy-MM-dd")
           mPresenter?.updateUserBirthday(date.time)
        })
                .setDate(endCalendar)
                .setRangDate(startCalendar, selectedDate)
                .setTimeSelectChangeListener(object : OnTimeSelectChangeListener {
                    override fun onTimeSelectChanged(date: Date?) {
                    }
                })
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .isDialog(true)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.5f)
                .isAlphaGradient(true)
                .build()
        // The picker was built with isDialog(true), so it is shown inside this dialog. Its window
        // is adjusted below before show() so that the first appearance already uses these
        // settings.
        val mDialog = pvCustomTime.dialog

        val dialogWindow: Window? = mDialog.window
        dialogWindow?.setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim) //修改动画样式
        dialogWindow?.setGravity(Gravity.BOTTOM) //改成Bottom,底部显示
        dialogWindow?.setDimAmount(0.3f)
        pvCustomTime.show()
    }

    /**
     * 所在城市
     */
    private fun initAddressOptionPicker() {
        // Copies the shared area lists into the activity's fields. The picker itself is fed
        // CareerList directly in setPicker.
        country = CareerList.country.toMutableList()
        city = CareerList.city.toMutableList()
        region = CareerList.region.toMutableList()

        //条件选择器
        val pvOptions = OptionsPickerBuilder(getBaseViewActivity(), OnOptionsSelectListener { op1, op2, op3, v ->
            addressItem?.let {
                // op1, op2 and op3 are positions in country, city[op1] and region[op1][op2], so
                // the same three lists resolve the names.
                val result1 = CareerList.country[op1].name
                val result2 = CareerList.city[op1][op2].name
                val result3 = CareerList.region[op1][op2][op3].name
                if ("-" == result2) {
                    it.setDetailText(result1)
                } else it.setDetailText("$result1-$result2-$result3")
                // Saved as "op1-op2-op3", exactly the form that initView splits and bounds-checks
                // the next time the screen opens.
                mPresenter?.updateAddress(
                        "${op1}-${op2}-${op3}"
                )
            }
        })
                .isDialog(true)
                .isRestoreItem(true)
                .isCenterLabel(false)
                .setOptionsSelectChangeListener { op1, op2, op3 ->

                }
                .build<Any>()
        val mDialog = pvOptions.dialog

        val dialogWindow: Window? = mDialog.window
        dialogWindow?.setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim) //修改动画样式
        dialogWindow?.setGravity(Gravity.BOTTOM) //改成Bottom,底部显示
        dialogWindow?.setDimAmount(0.3f)
        // The lists are linked: the city column shows city[op1] for the selected country, and the
        // region column shows region[op1][op2]. isRestoreItem(true) makes the lower columns go
        // back to their first item when an upper column changes. No initial selection is set, so
        // the wheels open at the first entry.
        pvOptions.setPicker(CareerList.country, CareerList.city, CareerList.region)
        pvOptions.show()
    }


    /**
     * 家乡地址
     */
    private fun initAddress1OptionPicker() {
        // The same picker as the city one; only the target row and the presenter call differ.
        country = CareerList.country.toMutableList()
        city = CareerList.city.toMutableList()
        region = CareerList.region.toMutableList()

        //条件选择器
        val pvOptions = OptionsPickerBuilder(getBaseViewActivity(), OnOptionsSelectListener { op1, op2, op3, v ->
            residenceItem?.let {
                val result1 = CareerList.country[op1].name
                val result2 = CareerList.city[op1][op2].name
                val result3 = CareerList.region[op1][op2][op3].name
                // Logs the nameId of the chosen city and region at error level.
                LogUtils.e("-----nameId:${CareerList.city[op1][op2].nameId}  ------nameId:${CareerList.region[op1][op2][op3].nameId}")
                if ("-" == result2) {
                    it.setDetailText(result1)
                } else it.setDetailText("$result1-$result2-$result3")
                // Saved in the same "op1-op2-op3" form that initView parses for the hometown row.
                mPresenter?.hometownAddress(
                        "${op1}-${op2}-${op3}"
                )
            }
        })
                .isDialog(true)
                .isRestoreItem(true)
                .isCenterLabel(false)
                .setOptionsSelectChangeListener { op1, op2, op3 ->

                }
                .build<Any>()
        val mDialog = pvOptions.dialog

        val dialogWindow: Window? = mDialog.window
        dialogWindow?.setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim) //修改动画样式
        dialogWindow?.setGravity(Gravity.BOTTOM) //改成Bottom,底部显示
        dialogWindow?.setDimAmount(0.3f)
        pvOptions.setPicker(CareerList.country, CareerList.city, CareerList.region)
        pvOptions.show()
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

}
