/*
 * Lets the user edit the preferences they want in a partner. The preferences are age, height,
 * weight, education, annual income and current address, each shown as a row in a grouped list.
 * Each row opens a picker whose chosen position is kept in a matching index field, where -1 means
 * nothing has been picked yet. initData fetches any saved preferences and fills those same fields
 * and the row texts. The next button checks that every field is set, then uploads them as a
 * MateSelectionBean. On success it posts that bean on the event bus and closes the screen.
 */
package com.obtara.imarry.app.ui.mine.mate

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.jess.arms.base.BaseViewActivity
import com.jess.arms.bean.LoginTokenBean
import com.jess.arms.constant.CareerList.addCountry
import com.jess.arms.constant.CareerList.addressCity
import com.jess.arms.constant.CareerList.addressRegion
import com.jess.arms.constant.CareerList.ageList
import com.jess.arms.constant.CareerList.heightList
import com.jess.arms.constant.CareerList.incomeList
import com.jess.arms.constant.CareerList.weightList
import com.jess.arms.constant.education1
import com.jess.arms.integration.EventBusManager
import com.jess.arms.utils.LogUtils
import com.mp.imarry.bean.MateSelectionResponse
import com.mp.imarry.icon.R
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView
import com.obtara.imarry.app.api.api
import com.obtara.imarry.app.api.rxError
import com.obtara.imarry.app.dialog.CustomButtonListSheetBuilder
import com.obtara.imarry.databinding.ActivityMateSelectionBinding

class MateSelectionActivity : BaseViewActivity<ActivityMateSelectionBinding>() {
    override fun getTopBarTitle() = getString(R.string.edit_mate)

    /**
     * Row views are created in initView and read again by the picker callbacks and by initData, so
     * they must exist before the fetched data arrives.
     */
    var ageItem: QMUICommonListItemView? = null
    var heightItem: QMUICommonListItemView? = null
    var weightItem: QMUICommonListItemView? = null
    var xl: QMUICommonListItemView? = null
    var hz: QMUICommonListItemView? = null
    var nsr: QMUICommonListItemView? = null

    /**
     * Each value is a position in its option list, not the displayed text; -1 marks an unset
     * field, and the next button's validation relies on that marker.
     */
    var ageType = -1
    var height = -1
    var weight = -1
    /**
     * Holds picker positions joined as "o1-o2-o3" (for example "3-2-0"), not a readable place
     * name; null or empty counts as unset.
     */
    var address: String? = null
    var education = -1
    var incomeType = -1

    override fun initView(savedInstanceState: Bundle?) {
        val color1 = ContextCompat.getColor(baseViewActivity, R.color.text_dark)
        // A sex value of 0 selects the His_ titles; any other value, or a missing userBean (null
        // is not equal to 0), selects the Her_ titles.
        val isMale = LoginTokenBean.getInstance().userBean?.sex == 0
        // Until a value is chosen or loaded, each row's detail shows its prompt string in its
        // default color; choosing a value swaps in the option text and the text_dark color.
        ageItem = binding.qmuiGroupList.createItemView(null, getString(if(isMale) R.string.His_age else R.string.Her_age), getString(R.string.me_edit_age), 1, 1)
        heightItem = binding.qmuiGroupList.createItemView(null, getString(if(isMale) R.string.His_height else R.string.Her_height), getString(R.string.edit_height_tip), 1, 1)
        weightItem = binding.qmuiGroupList.createItemView(null, getString(if(isMale) R.string.His_weight else R.string.Her_weight), getString(R.string.edit_weight_tip), 1, 1)
        hz = binding.qmuiGroupList.createItemView(null, getString(if(isMale) R.string.His_current_address else R.string.Her_current_address), getString(R.string.me_edit_address), 1, 1)
        nsr = binding.qmuiGroupList.createItemView(null, getString(if(isMale) R.string.His_annual_income else R.string.Her_annual_income), getString(R.string.me_edit_annual_income), 1, 1)
        xl = binding.qmuiGroupList.createItemView(null, getString(if(isMale) R.string.His_education else R.string.Her_education), getString(R.string.me_edit_education), 1, 1)

        // 15dp is converted to pixels and used as both the left and the right inset of the
        // separators between rows.
        val dp2px = QMUIDisplayHelper.dp2px(baseViewActivity, 15)
        QMUIGroupListView.newSection(baseViewActivity)
            .setUseTitleViewForSectionSpace(false)
            .setMiddleSeparatorInset(dp2px, dp2px)
            .addItemView(ageItem) {
                // The sheet opens on the stored position, or on the first option while the field
                // is still -1; picking an option updates the row text, its color and ageType
                // together.
                val builder = CustomButtonListSheetBuilder(baseViewActivity)
                    .setListData(ageList)
                    .setIndex(if(ageType > -1)ageType else 0)
                    .setOnButtonListLitener(object : CustomButtonListSheetBuilder.OnButtonListLitener{
                        override fun onItemSelected(index: Int, data: String?) {
                            ageItem?.detailTextView?.setTextColor(color1)
                            ageItem?.setDetailText(data)
                            ageType = index
                        }
                    }).build()
                builder.show()
            }
            .addItemView(heightItem) {
                // Same pattern as age: only the position goes into height, and the visible text
                // comes from heightList.
                val builder = CustomButtonListSheetBuilder(baseViewActivity)
                    .setListData(heightList)
                    .setIndex(if(height > -1)height else 0)
                    .setOnButtonListLitener(object : CustomButtonListSheetBuilder.OnButtonListLitener{
                        override fun onItemSelected(index: Int, data: String?) {
                            heightItem?.detailTextView?.setTextColor(color1)
                            heightItem?.setDetailText(data)
                            height = index
                        }
                    }).build()
                builder.show()
            }
            .addItemView(weightItem) {
                // Same pattern for weight, stored as a position in weightList.
                val builder = CustomButtonListSheetBuilder(baseViewActivity)
                    .setListData(weightList)
                    .setIndex(if(weight > -1)weight else 0)
                    .setOnButtonListLitener(object : CustomButtonListSheetBuilder.OnButtonListLitener{
                        override fun onItemSelected(index: Int, data: String?) {
                            weightItem?.detailTextView?.setTextColor(color1)
                            weightItem?.setDetailText(data)
                            weight = index
                        }
                    }).build()
                builder.show()
            }
            .addItemView(xl) {
                // Education is shown through the _and_above format, e.g. the picked label wrapped
                // as "X and above", while education keeps only the position.
                val builder = CustomButtonListSheetBuilder(baseViewActivity)
                    .setListData(education1)
                    .setIndex(if(education > -1)education else 0)
                    .setOnButtonListLitener(object : CustomButtonListSheetBuilder.OnButtonListLitener{
                        override fun onItemSelected(index: Int, data: String?) {
                            xl?.detailTextView?.setTextColor(color1)
                            xl?.setDetailText(getString(R.string._and_above, data))
                            education = index
                        }
                    }).build()
                builder.show()
            }
            .addItemView(nsr) {
                // Income follows the education pattern: _and_above text on the row, position in
                // incomeType.
                val builder = CustomButtonListSheetBuilder(baseViewActivity)
                    .setListData(incomeList)
                    .setIndex(if(incomeType > -1)incomeType else 0)
                    .setOnButtonListLitener(object : CustomButtonListSheetBuilder.OnButtonListLitener{
                        override fun onItemSelected(index: Int, data: String?) {
                            nsr?.detailTextView?.setTextColor(color1)
                            nsr?.setDetailText(getString(R.string._and_above, data))
                            incomeType = index
                        }
                    }).build()
                builder.show()
            }
            .addItemView(hz) { initOptionPicker() }
            .addTo(binding.qmuiGroupList)
        TextView(this)
        ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Checks run in a fixed order that differs from the row order: age, height, weight,
        // income, address, education. Only the first missing value's message is shown, and nothing
        // is sent.
        binding.nextView.setOnClickListener {
            when {
                ageType == -1-> showMessage(getString(R.string.me_edit_age))
                height == -1-> showMessage(getString(R.string.edit_height_tip))
                weight == -1-> showMessage(getString(R.string.edit_weight_tip))
                incomeType == -1-> showMessage(getString(R.string.edit_sex_year_income_tip))
                TextUtils.isEmpty(address)-> showMessage(getString(R.string.edit_marry_address_tip))
                education == -1-> showMessage(getString(R.string.edit_education_tip))
                else -> {
                    // The bean carries the raw positions and the address index string, plus talkId
                    // from the login singleton.
                    val bean = MateSelectionResponse.MateSelectionBean().apply {
                        ageType =  this@MateSelectionActivity.ageType
                        height = this@MateSelectionActivity.height
                        weight = this@MateSelectionActivity.weight
                        address = this@MateSelectionActivity.address
                        education = this@MateSelectionActivity.education
                        incomeType = this@MateSelectionActivity.incomeType
                        talkId = LoginTokenBean.getInstance().talkId
                    }
                    // Errors are handled by BaseHttpErrorHandleSubscriber with rxError and the
                    // screen stays open; only onSuccess posts the bean so subscribers see the new
                    // preferences, then calls finish.
                    api.addMateSelection(bean).compose(getDefaultTransformer()).
                    subscribe(object : BaseHttpErrorHandleSubscriber<Any>(
                        rxError,this@MateSelectionActivity) {
                        override fun onSuccess(data: Any?) {
                            EventBusManager.getInstance().post(bean)
                            finish()
                        }
                    })
                }
            }

        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        val color1 = ContextCompat.getColor(baseViewActivity, R.color.text_dark)
        api.getMateSelection().compose(getDefaultTransformer())
            .subscribe(object : BaseHttpErrorHandleSubscriber<MateSelectionResponse?>(rxError,this@MateSelectionActivity) {
                override fun onSuccess(data: MateSelectionResponse?) {
                    // If the response or its mateSelection is null, nothing changes: the fields
                    // stay -1 and the rows keep their prompts.
                    data?.mateSelection?.let {
                        ageType = it.ageType
                        height = it.height
                        weight = it.weight
                        address = it.address
                        education = it.education
                        incomeType = it.incomeType

                        // Stored positions index the option lists directly, so each saved value
                        // must be a valid position in its list.
                        ageItem?.setDetailText( ageList[ageType])
                        ageItem?.detailTextView?.setTextColor(color1)

                        // the address is stored as picker indices "country-city-region"
                        val s = address?.split("-")
                        // Example: "2-5-0" gives o1=2, o2=5, o3=0. After the range checks, the
                        // first part is above 0, o2 is nonzero and o3 is 0, so the row shows
                        // "country-city".
                        s?.let { list ->
                            if(list.size == 3){
                                // toInt throws NumberFormatException on any part that is not an
                                // integer.
                                var o1 = list[0].toInt()
                                var o2 = list[1].toInt()
                                var o3 = list[2].toInt()
                                // Clamping goes in this order because the valid city range depends
                                // on o1, and the valid region range depends on o1 and o2; any
                                // out-of-range level falls back to 0.
                                if(o1 < 0 || o1 >= addCountry.size)o1 = 0
                                if(o2 < 0 || o2 >= addressCity[o1].size)o2 = 0
                                if(o3 < 0 || o3 >= addressRegion[o1][o2].size)o3 = 0

                                val ss = when {
                                    // This test reads the raw first part rather than the clamped
                                    // o1. A value such as "0-3-4" therefore shows only
                                    // addCountry[0], the same text the picker produced for it.
                                    list.size == 3 && list[0].toInt() > 0 -> {
                                        if (o1 == 0 || o2 == 0)addCountry[o1].name
                                        else if (o3 == 0) addCountry[o1].name+ "-" + addressCity[o1][o2].name
                                        else addCountry[o1].name + "-" + addressCity[o1][o2].name + "-" + addressRegion[o1][o2][o3].name
                                    }
                                    else -> addCountry[o1].name
                                }
                                hz?.setDetailText(ss)
                            }else{
                                // A string with no dash, including an empty one, splits into one
                                // element and shows the no-limit text.
                                hz?.setDetailText(getString(R.string.no_limit))
                            }
                        }?:hz?.setDetailText(getString(R.string.no_limit))
                        hz?.detailTextView?.setTextColor(color1)
                        // Height, weight, income and education are looked up by position with no
                        // range check, unlike the address parts.
                        heightItem?.setDetailText( heightList[height])
                        heightItem?.detailTextView?.setTextColor(color1)
                        weightItem?.setDetailText( weightList[weight])
                        weightItem?.detailTextView?.setTextColor(color1)
                        // Income and education use _and_above here as well, matching the text
                        // their pickers set.
                        nsr?.setDetailText(getString(R.string._and_above, incomeList[incomeType]))
                        nsr?.detailTextView?.setTextColor(color1)
                        xl?.setDetailText(getString(R.string._and_above, education1[education]))
                        xl?.detailTextView?.setTextColor(color1)
                    }
                }
            })

    }

    /**
     * Builds a new three-level picker on every tap over addCountry, addressCity and addressRegion.
     * No starting selection is set, so the wheels do not open on the saved address.
     */
    private fun initOptionPicker() {
        val pvOptions: OptionsPickerView<Any> = OptionsPickerBuilder(
            baseViewActivity
        ) { options1, options2, options3, v -> //返回的分别是三个级别的选中位置
            LogUtils.e("----------options1:$options1---options2:$options2---options3:$options3")
            // Only the country name is shown when the first or second level is 0; a third level of
            // 0 gives "country-city". For example, 3,2,0 shows country 3 and city 2, while 0,4,1
            // shows only country 0.
            val s = when {
                options1 != 0 && options2 !=0 ->{
                    if (options3 == 0) addCountry[options1].name+ "-" + addressCity[options1][options2].name
                    else addCountry[options1].name + "-" + addressCity[options1][options2].name + "-" + addressRegion[options1][options2][options3].name
                }
                else -> addCountry[options1].name
            }
            // The full index triple is stored even when the text is shortened (e.g. "0-4-1"), so
            // initData can rebuild the same text with the same rule.
            hz?.let {
                it.setDetailText(s)
                address = "$options1-$options2-$options3"
            }
        }
            .isDialog(true)
            .isRestoreItem(true)
            .isCenterLabel(false)
            .setOptionsSelectChangeListener { options1: Int, options2: Int, options3: Int ->
                //返回的分别是三个级别的选中位置
            }
            .build()
        // The dialog exists because isDialog(true) was set. Its window gets a slide animation,
        // sits at the bottom of the screen and dims what lies behind it to 0.3.
        val dialog: Dialog = pvOptions.dialog
        dialog.window?.let { window ->
            window.setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim)
            window.setGravity(Gravity.BOTTOM)
            window.setDimAmount(0.3f)
        }
        // The three data levels must be set before show so the wheels have options to display.
        pvOptions.setPicker(addCountry, addressCity, addressRegion)
        pvOptions.show()
    }

    /**
     * The view binding is inflated from this activity's layoutInflater with no parent view.
     */
    override fun getContentView(): ActivityMateSelectionBinding = ActivityMateSelectionBinding.inflate(layoutInflater)

}
