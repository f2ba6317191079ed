/*
 * Collects a set of match filters (age and height ranges, country, birthplace, current address,
 * education, marital status, wedding timing, car, house and income) into the ordered map
 * searchValue. Each chosen filter also appears as a rounded chip in hoverLinearLayout, and a copy
 * of the chip flies there along a curve. initData first refills the map from
 * LoginTokenBean.searchString and then sets the seek bars and radio buttons from it, which runs
 * the same listeners a user would. Those listeners write the map and rebuild the chips. The
 * top-bar button writes the map back to searchString, posts SearchEventBus and closes the screen.
 */
package com.mp.imarry.main.search

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.PointF
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.view.animation.ScaleAnimation
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar
import com.jess.arms.base.BaseViewActivity
import com.jess.arms.bean.CareerBean
import com.jess.arms.bean.LoginTokenBean
import com.jess.arms.constant.CareerList
import com.jess.arms.integration.EventBusManager
import com.jess.arms.utils.ARouterUtils
import com.jess.arms.utils.GsonUtils
import com.jess.arms.utils.LogUtils
import com.jess.arms.utils.RegionUtil
import com.mp.imarry.bean.LanguageBean
import com.mp.imarry.bean.event.SearchEventBus
import com.mp.imarry.main.R
import com.mp.imarry.main.api.homeApi
import com.mp.imarry.main.api.rxError
import com.mp.imarry.main.databinding.ActivityConditionalSearchBinding
import com.mp.imarry.widget.span.CenteredImageSpan
import com.mp.imarry.widget.text.QMUITextView
import com.qmuiteam.qmui.span.QMUIAlignMiddleImageSpan
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIDrawableHelper
import java.lang.reflect.Type
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.mp.imarry.icon.R as IconR

/**
 * 条件搜索（偏好匹配）页面
 */
class ConditionalSearchActivity :
    BaseViewActivity<ActivityConditionalSearchBinding>(), RadioGroup.OnCheckedChangeListener {


    /**
     * Base padding for chips: 8 dp horizontally and a third of that vertically. For example, at a
     * density of 3 it is 24 px left and right and 8 px top and bottom.
     */
    val pading: Int by lazy {
        QMUIDisplayHelper.dp2px(this@ConditionalSearchActivity, 8)
    }
    /**
     * The filter map that is saved to searchString. Keys used here are beginHeight, endHeight,
     * beginBirthday, endBirthday, country, hometownAddress, address, education, maritalStatus,
     * expectMarryTime, carStatus, houseStatus and yearIncome, and every value is a string. A key
     * that is absent means no limit for that filter.
     */
    val searchValue: MutableMap<String, String> by lazy {
        LinkedHashMap<String, String>()
    }

    /**
     * Holds the picker built by the latest initOptionPicker call so that the submit and cancel
     * buttons in its custom layout can reach it. It is replaced on every birthplace or address
     * click.
     */
    var pvOptions: OptionsPickerView<CareerBean>? = null
    /**
     * Display labels of the last confirmed birthplace and current address. The picker dismiss
     * listener reads them to build the chip text.
     */
    var hometownAddress = ""
    var address = ""


    /**
     * Chips currently shown in hoverLinearLayout for birthplace and current address. Each is
     * removed before a new one is added, so at most one chip per field stays in the bar.
     */
    var hometownView: QMUITextView? = null
    var currentResidenceView: QMUITextView? = null
    /**
     * First-level picker index of the confirmed birthplace. A value of 0 makes the dismiss
     * listener drop the hometownAddress key and show no chip.
     */
    var index: Int = 0
    /**
     * Same role as index, but for the current address and the address key.
     */
    var index1: Int = 0


    /**
     * Chips for the height range, age range and country, each replaced whenever its filter
     * changes.
     */
    var heightView: QMUITextView? = null
    var ageView: QMUITextView? = null
    var countryView: QMUITextView? = null


    /**
     * Chips for the radio-group filters. onCheckedChanged removes the old chip before assigning a
     * new one.
     */
    var educationView: QMUITextView? = null
    var marriageView: QMUITextView? = null
    var marryTimeView: QMUITextView? = null
    var vehicleView: QMUITextView? = null
    var estateView: QMUITextView? = null
    var incomeView: QMUITextView? = null

    /**
     * The button each radio group falls back to when a user without VIP picks a paid option. They
     * start as the no-limit buttons.
     */
    private var educationCheckedId = R.id.educationLimit
    private var marriageCheckedId = R.id.marriageLimit
    private var marryTimeCheckedId = R.id.marryTimeLimit

    override fun getContentView(): ActivityConditionalSearchBinding {
        return ActivityConditionalSearchBinding.inflate(layoutInflater)
    }

    /**
     * 初始化View
     *
     * @param savedInstanceState
     */
    override fun initView(savedInstanceState: Bundle?) {

        // Runs on every layout pass of hoverLinearLayout and pads the scrolling content by the
        // bar's current height. As chips are added or removed and the bar grows or shrinks, the
        // content below moves with it instead of being covered.
        val viewTreeObserver: ViewTreeObserver = binding.hoverLinearLayout.viewTreeObserver
        viewTreeObserver.addOnGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener {
            binding.nestedConstraintLayout.setPadding(
                0,
                binding.hoverLinearLayout.getHeight(), 0, 0
            )
        })
        // Resource 0 clears the top bar background.
        getQMUITopBarLayout().setBackgroundResource(0)

        // All six radio groups share one listener, and onCheckedChanged tells them apart only by
        // the checked button id.
        binding.educationLayout.setOnCheckedChangeListener(this)
        binding.marriageLayout.setOnCheckedChangeListener(this)
        binding.marryTimeLayout.setOnCheckedChangeListener(this)
        binding.vehicleLayout.setOnCheckedChangeListener(this)
        binding.userEstateLayout.setOnCheckedChangeListener(this)
        binding.editSexYearIncomeLayout.setOnCheckedChangeListener(this)
        binding.sbSingle3.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onRangeChanged(
                view: RangeSeekBar?,
                leftValue: Float,
                rightValue: Float,
                isFromUser: Boolean
            ) {

                // Seek bar values are offsets from 140 cm. For example, left 20 and right 60 give
                // "160~200cm".
                val endString = "${leftValue.toInt() + 140}~${rightValue.toInt() + 140}cm"
                var spa = SpannableString(endString)
                // Colours everything except the trailing two characters ("cm"). In "160~200cm"
                // that is indices 0 to 7.
                spa.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            this@ConditionalSearchActivity,
                            IconR.color.search_radio_start_color
                        )
                    ),
                    0,
                    endString.length - 2,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                binding.heightView.text = spa

                // Only a change that does not come from a touch stores the range and rebuilds the
                // height chip. During a drag, only the picture is updated. The stored values are
                // the raw offsets, for example "20" and not "160".
                if (!isFromUser) {
                    searchValue.put("beginHeight", leftValue.toInt().toString())
                    searchValue.put("endHeight", rightValue.toInt().toString())
                    if (null != heightView) {
                        // Drops the previous height chip so that repeated calls never stack
                        // several height chips in the bar.
                        binding.hoverLinearLayout.removeView(heightView)
                    }
                    this@ConditionalSearchActivity.heightView = getView(endString)
                    addHoverLinearLayoutView(binding.heightView, this@ConditionalSearchActivity.heightView!!)
                } else {
                    // Adds the 140 offset back so that the picture band matches the left thumb in
                    // centimetres.
                    this@ConditionalSearchActivity.setHeghtImageIcon((leftValue + 140).toInt())

                }

            }

            // Touch start and stop are not used. The range is saved only through the non-user
            // branch above.
            override fun onStartTrackingTouch(view: RangeSeekBar?, isLeftSeekBar: Boolean) {

            }

            override fun onStopTrackingTouch(view: RangeSeekBar?, isLeftSeekBar: Boolean) {
            }

        })


        binding.sbSingle2.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onRangeChanged(
                view: RangeSeekBar?,
                leftValue: Float,
                rightValue: Float,
                isFromUser: Boolean
            ) {

                // Formats the age range through a string resource. The range part is then searched
                // for inside the result so that only that part is coloured, wherever the
                // translation places it.
                val endString =
                    getString(IconR.string.say_hi_age, "${leftValue.toInt()}~${rightValue.toInt()}")
                var spa = SpannableString(endString)
                // If the resource text did not contain the range, indexOf would return -1 and
                // setSpan would get a negative start, so the resource must keep the placeholder.
                var startIndex = endString.indexOf("${leftValue.toInt()}~${rightValue.toInt()}")
                spa.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            this@ConditionalSearchActivity,
                            IconR.color.search_radio_start_color
                        )
                    ),
                    startIndex,
                    startIndex + "${leftValue.toInt()}~${rightValue.toInt()}".length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                binding.ageView.text = spa

                // Age values are stored as they are (for example "18" and "72"), with no offset,
                // unlike height.
                if (!isFromUser) {
                    searchValue.put("beginBirthday", leftValue.toInt().toString())
                    searchValue.put("endBirthday", rightValue.toInt().toString())
                    if (null != ageView) {
                        binding.hoverLinearLayout.removeView(ageView)
                    }
                    this@ConditionalSearchActivity.ageView = getView(endString)
                    // The age chip text colour is set again here even though getView already
                    // applies text_color.
                    ageView?.setTextColor(
                        ContextCompat.getColor(
                            this@ConditionalSearchActivity,
                            IconR.color.text_color
                        )
                    )
                    addHoverLinearLayoutView(binding.ageView, this@ConditionalSearchActivity.ageView!!)
                } else {
                    // During a drag, only the picture follows the left age thumb.
                    this@ConditionalSearchActivity.setAgeImageIcon(leftValue.toInt())
                }
            }

            override fun onStartTrackingTouch(view: RangeSeekBar?, isLeftSeekBar: Boolean) {
            }

            override fun onStopTrackingTouch(view: RangeSeekBar?, isLeftSeekBar: Boolean) {
            }

        })

        // A vip value of 0 or less stops here and calls vip(117) instead of opening the country
        // list. The choice then comes back through onSelectCountryEventBusMessage.
        binding.countryLayout.setOnClickListener {
            if (LoginTokenBean.getInstance().vip <= 0) {
                vip(117)
                return@setOnClickListener
            }
            ARouterUtils.getInstance().startActivity("/arms/SelectCountryActivity")
        }
        binding.placeBirthLayout.setOnClickListener {
            if (LoginTokenBean.getInstance().vip <= 0) {
                vip(117)
                return@setOnClickListener
            }
            // Type 1 tells initOptionPicker to fill the birthplace fields. Type 2 fills the
            // current-address fields.
            initOptionPicker(1)
        }
        binding.currentAddressLayout.setOnClickListener {
            if (LoginTokenBean.getInstance().vip <= 0) {
                vip(117)
                return@setOnClickListener
            }
            initOptionPicker(2)
        }

        // The confirm button on the right of the top bar, tinted with the same accent colour used
        // for the selected values.
        var button: Button = getQMUITopBarLayout().addRightTextButton(
            getString(IconR.string.determine),
            com.mp.imarry.widget.R.id.topbar_right_button
        )
        button.setTextColor(
            ContextCompat.getColor(
                this@ConditionalSearchActivity,
                IconR.color.search_radio_start_color
            )
        )

        // The string is written before the event is posted, so anything that reads searchString
        // when it receives SearchEventBus sees the new map.
        button.setOnClickListener {
            LoginTokenBean.getInstance().searchString = GsonUtils.toJson(searchValue);
            EventBusManager.getInstance().post(SearchEventBus());
            finish()
        }

        // Builds "<benefits>\t<exclusive>". The first character is later hidden behind an icon,
        // and the exclusive part is coloured.
        var vip = getString(IconR.string.Member_Exclusive)
        val vipString = getString(IconR.string.VIP_User_Benefits) + "\t" + vip;
        var spanImage = SpannableString(vipString)
        // indexOf finds the first match, so if the exclusive text also appeared inside the
        // benefits text, the wrong part would be coloured.
        val start = vipString.indexOf(vip)
        var drawablelizhi1 = this@ConditionalSearchActivity.resources
        val width = QMUIDisplayHelper.dp2px(this@ConditionalSearchActivity, 8)
        val height = QMUIDisplayHelper.dp2px(this@ConditionalSearchActivity, 8)

        // An 8×8 dp drawable in text_dark colour, used as a small marker in front of both tip
        // texts.
        val logoDrawable = QMUIDrawableHelper.createDrawableWithSize(
            drawablelizhi1,
            width,
            height,
            45,
            ContextCompat.getColor(this@ConditionalSearchActivity, IconR.color.text_dark)
        )


        // ImageSpan draws its drawable at its bounds, so they are set to the full 8 dp size before
        // the span is created.
        logoDrawable.setBounds(0, 0, width, height)
        val imageSpan: ImageSpan =
            QMUIAlignMiddleImageSpan(
                logoDrawable,
                -100,
                1f
            )


        // The image span covers index 0 to 1, so the first character of the benefits string is
        // drawn as the marker instead of as text.
        spanImage.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)


        // EXCLUSIVE_EXCLUSIVE keeps the colour from spreading to text inserted at either end.
        spanImage.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this@ConditionalSearchActivity,
                    IconR.color.search_radio_start_color
                )
            ),
            start,
            start + vip.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.vipTextTip.text = spanImage
        // The same span object is attached to a second string, which replaces its first character
        // with the same marker.
        spanImage = SpannableString(getString(IconR.string.Regular_User_Benefits))
        spanImage.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.ordinaryViewTip.text = spanImage
        // Default pictures before initData runs. Age 19 falls in the first age band and 140 cm in
        // the first height band.
        setAgeImageIcon(19)
        setHeghtImageIcon(140)
    }

    /**
     * Maps a height in cm to one of five pictures: [140,157), [157,172), [172,189), [189,205) and
     * 205 or more. Below 140 the picture is left unchanged. A sex value of 0 selects a man_ image,
     * and any other value or a missing userBean selects a girl_ image.
     */
    private fun setHeghtImageIcon(leftValue: Int) {
        if (leftValue >= 140 && leftValue < 157) {
            binding.heightImage.setImageResource(if (LoginTokenBean.getInstance().userBean?.sex == 0) IconR.mipmap.man_heght1 else IconR.mipmap.girl_heght1)
        } else if (leftValue >= 157 && leftValue < 172) {
            binding.heightImage.setImageResource(if (LoginTokenBean.getInstance().userBean?.sex == 0) IconR.mipmap.man_heght2 else IconR.mipmap.girl_heght2)
        } else if (leftValue >= 172 && leftValue < 189) {
            binding.heightImage.setImageResource(if (LoginTokenBean.getInstance().userBean?.sex == 0) IconR.mipmap.man_heght3 else IconR.mipmap.girl_heght3)

        } else if (leftValue >= 189 && leftValue < 205) {
            binding.heightImage.setImageResource(if (LoginTokenBean.getInstance().userBean?.sex == 0) IconR.mipmap.man_heght4 else IconR.mipmap.girl_heght4)
        } else if (leftValue >= 205) {
            binding.heightImage.setImageResource(if (LoginTokenBean.getInstance().userBean?.sex == 0) IconR.mipmap.man_heght5 else IconR.mipmap.girl_heght5)
        }
    }

    /**
     * Maps an age to five pictures: [18,29), [29,39), [39,49), [49,59) and 59 or more. Below 18
     * nothing changes. The man_ or girl_ image is chosen by sex exactly as for height.
     */
    private fun setAgeImageIcon(leftValue: Int) {
        if (leftValue >= 18 && leftValue < 29) {
            binding.avatarImage.setImageResource(if (LoginTokenBean.getInstance().userBean?.sex == 0) IconR.mipmap.man_age1 else IconR.mipmap.girl_age1)
        } else if (leftValue >= 29 && leftValue < 39) {
            binding.avatarImage.setImageResource(if (LoginTokenBean.getInstance().userBean?.sex == 0) IconR.mipmap.man_age2 else IconR.mipmap.girl_age2)
        } else if (leftValue >= 39 && leftValue < 49) {
            binding.avatarImage.setImageResource(if (LoginTokenBean.getInstance().userBean?.sex == 0) IconR.mipmap.man_age3 else IconR.mipmap.girl_age3)
        } else if (leftValue >= 49 && leftValue < 59) {
            binding.avatarImage.setImageResource(if (LoginTokenBean.getInstance().userBean?.sex == 0) IconR.mipmap.man_age4 else IconR.mipmap.girl_age4)
        } else if (leftValue >= 59) {
            binding.avatarImage.setImageResource(if (LoginTokenBean.getInstance().userBean?.sex == 0) IconR.mipmap.man_age5 else IconR.mipmap.girl_age5)
        }
    }

    /**
     * Turns the saved filter JSON into a string map. It never throws and never returns null, so
     * callers can always call putAll on the result.
     */
    fun parseJsonToMap(jsonStr: String?): Map<String, String> {
        // A null or empty string yields an empty map, which initData treats as "no saved filters".
        if (jsonStr.isNullOrEmpty()) return LinkedHashMap()
        val gson = Gson()
        val mapType: Type = object : TypeToken<Map<String, String>>() {}.type
        return try {
            // Gson returns null for the JSON literal null, which is also turned into an empty map.
            gson.fromJson<Map<String, String>>(jsonStr, mapType) ?: LinkedHashMap()
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            LinkedHashMap()
        } catch (e: Exception) {
            e.printStackTrace()
            LinkedHashMap()
        }
    }

    /**
     * 选择国家
     *
     * @param bean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectCountryEventBusMessage(bean: LanguageBean) {

        // Shows the chosen flag and name on the country button. The map stores the locale, which
        // initData later passes to RegionUtil to find the name again.
        setImageChackButton(
            binding.selectRegionView,
            bean.flag,
            bean.name
        )
        searchValue.put("country", bean.locale)
        // Waits 300 ms before rebuilding the chip. The steps inside repeat
        // addHoverLinearLayoutView, with an added log of the chip position.
        this.binding.hoverLinearLayout.postDelayed({

            if (null != countryView) {
                binding.hoverLinearLayout.removeView(countryView)
            }

            countryView = getView(bean.name)
            countryView!!.visibility = View.INVISIBLE
            binding.hoverLinearLayout.addView(countryView)
            // Runs after the invisible chip has been laid out in the bar, so getLocationInWindow
            // and width return real values rather than zeros.
            countryView!!.post {
                val startLocation = IntArray(2)
                countryView!!.getLocationInWindow(startLocation)
                LogUtils.e(GsonUtils.toJson(startLocation))

                val selectLocation = IntArray(2)
                binding.selectRegionView.getLocationInWindow(selectLocation)

                val cView = getView(bean.name)
                // The flying copy starts with the size and window position of the country button,
                // and then shrinks towards the chip.
                cView.width = binding.selectRegionView.getWidth()
                cView.height = binding.selectRegionView.getHeight()
                cView.x = selectLocation[0].toFloat()
                cView.y = selectLocation[1].toFloat()
                this.binding.main.addView(cView)
                // Aims at the chip's position plus a quarter of its size, with half its size as
                // the final size, so the copy ends centred on the chip.
                startFinalBezierThrow(
                    countryView!!,
                    cView,
                    cView.x,
                    cView.y,
                    startLocation[0].toFloat() + countryView!!.width / 4,
                    startLocation[1].toFloat() + countryView!!.height / 4,
                    countryView!!.width / 2, countryView!!.height / 2,
                    ContextCompat.getColor(
                        this@ConditionalSearchActivity,
                        IconR.color.search_radio_start_color
                    ),
                    ContextCompat.getColor(
                        this@ConditionalSearchActivity,
                        IconR.color.search_radio_color
                    ),
                    removeOnEnd = true
                )
            }
        }, 300)
    }

    /**
     * 地址选择
     */
    private fun initOptionPicker(type: Int) {//条件选择器初始化
        //选项选择器
        this.pvOptions = OptionsPickerBuilder(
            this
        ) { options1, options2, options3, v ->
            //返回的分别是三个级别的选中位置

            var contentString: String?
            contentString = if (options1 != 0 && options2 != 0) {
                // Builds the label from the three picked levels. For example, (3,2,0) gives
                // "country-city" and (3,2,5) gives "country-city-region". If the first or second
                // level is 0, the label is just the country name.
                if (options3 == 0) {
                    CareerList.addCountry.get(options1).name + "-" + CareerList.addressCity.get(
                        options1
                    ).get(options2).name
                } else {
                    CareerList.addCountry.get(options1).name + "-" + CareerList.addressCity.get(
                        options1
                    ).get(options2).name + "-" + CareerList.addressRegion.get(
                        options1
                    ).get(options2).get(options3).name
                }
            } else {
                CareerList.addCountry.get(options1).name
            }
            // The stored value is the three raw indexes, such as "3-2-5". initData splits it on
            // "-" to rebuild the label.
            val sValue = "$options1-$options2-$options3"
            when (type) {
                1 -> {
                    // Only the submit path sets these fields. The chip itself is built later, in
                    // the dismiss listener.
                    this.hometownAddress = contentString!!
                    searchValue.put("hometownAddress", sValue)
                    this.binding.placeBirthViewTip.text = ""
                    // Records the first-level index so that the dismiss listener can tell a real
                    // place from position 0.
                    this.index = options1
                    setImageChackButton(
                        binding.placeBirthView,
                        IconR.mipmap.hometown_address_icon,
                        contentString
                    )

                }
                // Same steps as type 1, but for the current address and the address key.
                2 -> {
                    this.address = contentString!!
                    searchValue.put("address", sValue)
                    this.binding.currentAddressViewTip.text = ""
                    this.index1 = options1
                    setImageChackButton(
                        binding.currentAddressView,
                        IconR.mipmap.work_address_icon,
                        contentString
                    )

                }

            }

        }.setLayoutRes(R.layout.main_pickerview_options) { v ->
            val tvTitle = v.findViewById<TextView>(R.id.tvTitle)
            // Puts the icon and the field name on the picker title. The birthplace title gets an
            // extra leading tab.
            if (null != tvTitle) {
                if (type == 1) {
                    setImageChackButton(
                        tvTitle,
                        IconR.mipmap.hometown_address_icon,
                        "\t" + getString(IconR.string.Birthplace)
                    )
                } else {
                    setImageChackButton(
                        tvTitle,
                        IconR.mipmap.work_address_icon,
                        IconR.string.Workplace
                    )
                }
            }
            // Submit first calls returnData, which delivers the current selection to the callback
            // above, and then dismisses. This order makes the fields ready before the dismiss
            // listener reads them.
            val tvSubmit = v.findViewById<View>(R.id.btnSubmit)
            if (null != tvSubmit) {
                tvSubmit.setOnClickListener(View.OnClickListener { v ->
                    pvOptions!!.returnData()
                    pvOptions!!.dismiss()

                })
            }
            // Cancel only dismisses. The dismiss listener then rebuilds the chip from the
            // previously confirmed label and index.
            val iv_cancel = v.findViewById<View>(R.id.btnCancel)
            if (null != iv_cancel) {
                iv_cancel.setOnClickListener(View.OnClickListener { v -> pvOptions!!.dismiss() })
            }
        }
            .setBgColor(0)
            .isDialog(true)

            .isRestoreItem(true)
            .isCenterLabel(false)
            .setOptionsSelectChangeListener { options1, options2, options3 ->

            }
            .build<CareerBean>()
        // isDialog(true) makes the picker keep a dialog. Its window is then made to slide in at
        // the bottom with a light dim.
        val dialog = this.pvOptions!!.getDialog()
        val window = dialog!!.getWindow()
        if (window != null) {
            window.setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim)//修改动画样式
            window.setGravity(Gravity.BOTTOM) //改成Bottom,底部显示
            window.setDimAmount(0.3f)
        }
        // Runs after both submit and cancel. It always removes the existing chip first, then
        // either clears the key when the first-level index is 0 or adds a fresh chip for the
        // stored label.
        dialog.setOnDismissListener { dialog ->
            when (type) {
                1 -> {
                    if (null != hometownView) {
                        binding.hoverLinearLayout.removeView(hometownView)
                    }
                    // Position 0 of the first level is treated as no filter, so the key is removed
                    // and no chip is shown.
                    if (index == 0) {
                        searchValue.remove("hometownAddress")
                        return@setOnDismissListener
                    }
                    this.hometownView = getView(hometownAddress)
                    addHoverLinearLayoutView(binding.placeBirthView, this.hometownView!!)
                }
                2 -> {
                    if (null != currentResidenceView) {
                        binding.hoverLinearLayout.removeView(currentResidenceView)
                    }
                    if (index1 == 0) {
                        searchValue.remove("address")
                        return@setOnDismissListener
                    }
                    this.currentResidenceView = getView(address)
                    addHoverLinearLayoutView(
                        binding.currentAddressView,
                        this.currentResidenceView!!
                    )
                }

            }

        }

        // Three linked levels: countries, cities per country and regions per city. The option
        // indexes in the callback index into these same lists.
        pvOptions!!.setPicker(
            CareerList.addCountry, CareerList.addressCity, CareerList.addressRegion
        )
        // Shows the picker without preselected positions, so each opening starts at the default
        // selection.
        pvOptions!!.show()
    }

    /**
     * Makes a chip-styled view that copies another TextView's text, including any spans. It is
     * used for the flying copy and for restored country chips.
     */
    private fun getView(view: TextView): QMUITextView {
        var QMUITextView = QMUITextView(this)
        QMUITextView.setRound(45)
        QMUITextView.setLayoutParams(
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        )
        // The chip is wider than it is tall. For example, pading 24 gives 24 px left and right and
        // 8 px top and bottom.
        QMUITextView.setPadding(pading, pading / 3, pading, pading / 3)
        QMUITextView.setBackgroundColor(
            ContextCompat.getColor(
                this@ConditionalSearchActivity,
                IconR.color.search_radio_color
            )
        )
        QMUITextView.setGravity(Gravity.CENTER)
        QMUITextView.text = view.text
        QMUITextView.setTextColor(
            ContextCompat.getColor(
                this@ConditionalSearchActivity,
                IconR.color.text_color
            )
        )
        return QMUITextView
    }

    /**
     * Same chip styling as the TextView overload, but filled from a plain string.
     */
    private fun getView(view: String): QMUITextView {
        var QMUITextView = QMUITextView(this)
        QMUITextView.setRound(45)
        QMUITextView.setLayoutParams(
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        )
        QMUITextView.setPadding(pading, pading / 3, pading, pading / 3)
        QMUITextView.setBackgroundColor(
            ContextCompat.getColor(
                this@ConditionalSearchActivity,
                IconR.color.search_radio_color
            )
        )
        QMUITextView.setGravity(Gravity.CENTER)
        QMUITextView.text = view
        QMUITextView.setTextColor(
            ContextCompat.getColor(
                this@ConditionalSearchActivity,
                IconR.color.text_color
            )
        )
        return QMUITextView
    }

    /**
     * Refills searchValue from the saved JSON and pushes each value back into the widgets. Setting
     * seek bar progress and checking radio buttons fires the listeners, which re-put the same keys
     * and add the chips.
     */
    override fun initData(savedInstanceState: Bundle?) {

        val map = parseJsonToMap(LoginTokenBean.getInstance().searchString)
        searchValue.putAll(map)
        // With nothing saved, the widest ranges are set (age 18 to 72, height offsets 0 to 80,
        // shown as 140 to 220 cm), and the steps below are skipped.
        if (searchValue.isEmpty()) {
            binding.sbSingle2.setProgress(18f, 72f)
            binding.sbSingle3.setProgress(0f, 80f)
            return
        }


        // Missing ends fall back to the same defaults, so a partly saved map still gives a full
        // range.
        binding.sbSingle2.setProgress(
            searchValue.get("beginBirthday")?.toFloat() ?: 18f,
            searchValue.get("endBirthday")?.toFloat() ?: 72f
        )
        searchValue.get("beginBirthday")?.let {
            setAgeImageIcon(it.toInt())
        }
        // Height is restored from the stored offsets, and the picture call below adds 140 back.
        binding.sbSingle3.setProgress(
            searchValue.get("beginHeight")?.toFloat() ?: 0f,
            searchValue.get("endHeight")?.toFloat() ?: 80f
        )

        searchValue.get("beginHeight")
            ?.let { setHeghtImageIcon(it.toInt() + 140) }
        // For users without VIP, every paid key is dropped from the map before any paid widget is
        // restored, so only the age and height ranges survive.
        if (LoginTokenBean.getInstance().vip <= 0) {
            searchValue.remove("country")
            searchValue.remove("education")
            searchValue.remove("maritalStatus")
            searchValue.remove("expectMarryTime")
            searchValue.remove("carStatus")
            searchValue.remove("houseStatus")
            searchValue.remove("yearIncome")
            searchValue.remove("hometownAddress")
            searchValue.remove("address")
            return;
        }

        // Looks the stored locale up again to get a display name. If no name is found, the text
        // stays empty and no chip is made.
        binding.selectRegionView.text =
            RegionUtil.getInstance().getRegion(searchValue.get("country"))?.name
        if (!TextUtils.isEmpty(binding.selectRegionView.text)) {
            if (null != countryView) {
                binding.hoverLinearLayout.removeView(this.countryView)
            }
            this.countryView = getView(binding.selectRegionView)
            addHoverLinearLayoutView(binding.selectRegionView, this.countryView!!)
        }

        // Codes 0 to 4 match the five education buttons. Checking one triggers onCheckedChanged,
        // which sets the icon, the chip and the same code again. A missing or unmatched code
        // leaves the group as it is.
        var index = searchValue.get("education")?.toInt()
        if (index == 0) {
            binding.College.isChecked = true
        } else if (index == 1) {
            binding.Undergraduate.isChecked = true
        } else if (index == 2) {
            binding.postgraduate.isChecked = true
        } else if (index == 3) {
            binding.master.isChecked = true
        } else if (index == 4) {
            binding.PhD.isChecked = true
        }

        index = searchValue.get("maritalStatus")?.toInt()
        if (index == 0) {
            binding.unmarried.isChecked = true
        } else if (index == 1) {
            binding.DivorcedAndChildless.isChecked = true
        } else if (index == 2) {
            binding.DivorcedWithChildren.isChecked = true
        } else if (index == 3) {
            binding.Widowed.isChecked = true
        }

        index = searchValue.get("expectMarryTime")?.toInt()
        if (index == 0) {
            binding.LetItBe.isChecked = true
        } else if (index == 1) {
            binding.WithinHalfYear.isChecked = true
        } else if (index == 2) {
            binding.WithinOneYear.isChecked = true
        } else if (index == 3) {
            binding.WithinTwoYears.isChecked = true
        }
        // Car and house have one option each, stored as code 2, so only that value checks a
        // button.
        index = searchValue.get("carStatus")?.toInt()
        if (index == 2) {
            binding.vehicleButton.isChecked = true
        }

        index = searchValue.get("houseStatus")?.toInt()
        if (index == 2) {
            binding.estateButton.isChecked = true
        }
        index = searchValue.get("yearIncome")?.toInt()
        if (index == 0) {
            binding.incomeList1.isChecked = true
        } else if (index == 1) {
            binding.incomeList2.isChecked = true
        } else if (index == 2) {
            binding.incomeList3.isChecked = true
        } else if (index == 3) {
            binding.incomeList4.isChecked = true
        } else if (index == 4) {
            binding.incomeList5.isChecked = true
        }
        // Rebuilds the birthplace label from "a-b-c". Indexes outside the CareerList sizes are set
        // to 0 before any lookup. Unlike the picker callback, the label here is only the deepest
        // name.
        searchValue.get("hometownAddress")?.let {
            if (!TextUtils.isEmpty(it)) {
                val sValue = it.split("-")
                var options1 = sValue[0].toInt();
                var options2 = sValue[1].toInt();
                var options3 = sValue[2].toInt();
                // Clamps in order: the city check uses the already clamped first index, and the
                // region check uses both clamped indexes. For example, "999-1-1" becomes 0 when
                // only 200 countries exist.
                options1 = if (options1 < 0 || options1 >= CareerList.addCountry.size) 0 else options1
                options2 = if (options2 < 0 || options2 >= CareerList.addressCity.get(options1).size) 0 else options2
                options3 = if (options3 < 0 || options3 >= CareerList.addressRegion.get(options1)
                        .get(options2).size
                ) 0 else options3
                // If the raw first index is 0 or less, or the second level is 0, only the country
                // name is used. Otherwise the city name is used when the third index is 0, and the
                // region name is used when it is not.
                val contentString: String?
                if (sValue.size == 3 && sValue[0].toInt() > 0) {
                    if (options1 != 0 && options2 != 0) {
                        if (options3 == 0) {
                            contentString = CareerList.addressCity.get(options1).get(options2).name
                        } else {
                            contentString = CareerList.addressRegion.get(options1).get(options2)
                                .get(options3).name
                        }
                    } else {
                        contentString = CareerList.addCountry.get(options1).name
                    }
                } else {
                    contentString = CareerList.addCountry.get(options1).name
                }
                // Fills the same fields the picker would (label, index and chip), so a later
                // dismiss with no submit rebuilds this restored chip.
                if (!TextUtils.isEmpty(contentString)) {

                    this@ConditionalSearchActivity.binding.placeBirthViewTip.text = ""
                    setImageChackButton(
                        this@ConditionalSearchActivity.binding.placeBirthView,
                        IconR.mipmap.hometown_address_icon,
                        contentString!!
                    )
                    this.hometownAddress = contentString
                    this.index = options1
                    this.hometownView = getView(contentString)
                    addHoverLinearLayoutView(
                        this@ConditionalSearchActivity.binding.placeBirthView,
                        this.hometownView!!
                    )

                }
            }
        }
        // Same rebuild as the birthplace block, applied to the address key and the current-address
        // widgets.
        searchValue.get("address")?.let {

            if (!TextUtils.isEmpty(it)) {
                val sValue = it.split("-")
                var options1 = sValue[0].toInt();
                var options2 = sValue[1].toInt();
                var options3 = sValue[2].toInt();
                options1 = if (options1 < 0 || options1 >= CareerList.addCountry.size) 0 else options1
                options2 = if (options2 < 0 || options2 >= CareerList.addressCity.get(options1).size) 0 else options2
                options3 = if (options3 < 0 || options3 >= CareerList.addressRegion.get(options1)
                        .get(options2).size
                ) 0 else options3
                val contentString: String?
                if (sValue.size == 3 && sValue[0].toInt() > 0) {
                    if (options1 != 0 && options2 != 0) {
                        if (options3 == 0) {
                            contentString = CareerList.addressCity.get(options1).get(options2).name
                        } else {
                            contentString = CareerList.addressRegion.get(options1).get(options2)
                                .get(options3).name
                        }
                    } else {
                        contentString = CareerList.addCountry.get(options1).name
                    }
                } else {
                    contentString = CareerList.addCountry.get(options1).name
                }
                if (!TextUtils.isEmpty(contentString)) {

                    setImageChackButton(
                        this@ConditionalSearchActivity.binding.currentAddressView,
                        IconR.mipmap.work_address_icon,
                        contentString!!
                    )
                    this.address = contentString
                    this.index1 = options1
                    this.currentResidenceView = getView(contentString)
                    this.binding.currentAddressViewTip.text = ""
                    addHoverLinearLayoutView(
                        this@ConditionalSearchActivity.binding.currentAddressView,
                        this.currentResidenceView!!
                    )

                }
            }
        }

    }

    override fun getTopBarTitle(): String {
        return getString(IconR.string.Preference_Matching)
    }


    /**
     * Queries pay prices with argument 2 through homeApi, applies the default transformer, and
     * hands the result to VipObserver along with the entry code given by the caller.
     */
    fun vip(payEntrance: Int) {
        homeApi.queryPayPrice(2).compose(getDefaultTransformer())
            .subscribe(VipObserver(this, payEntrance, rxError))
    }

    /**
     * One handler for all six groups, which checks checkedId group by group. In each group, the
     * no-limit id removes the key and chip, and every other id stores a numeric code, marks the
     * button with an icon and adds a chip.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // Resets all education labels so that the icon disappears from whichever button had it,
        // then removes the chip and the key.
        if (checkedId == R.id.educationLimit) {
            seteDucationDefault()
            removeViewWithAnimation(educationView)
            searchValue.remove("education")
            return
        }
        if (checkedId == R.id.College) {
            // A paid option picked without VIP is reverted at once. The group.check call re-enters
            // this handler with the fallback id, which clears the key and chip.
            if (LoginTokenBean.getInstance().vip <= 0L) {
                group?.check(educationCheckedId)
                vip(117)
                return
            }
            // Restores plain labels before adding the icon to the new choice, so only one button
            // in the group shows an icon.
            seteDucationDefault()
            setImageChackButton(
                binding.College,
                if (LoginTokenBean.getInstance().userBean?.sex == 0) IconR.mipmap.man_education_icon1 else IconR.mipmap.girl_education_icon1,
                IconR.string.constant_education
            )
            // Removes the old education chip before assigning a new one, so the bar keeps a single
            // education chip.
            removeViewWithAnimation(educationView)
            this.educationView = getView(getString(IconR.string.constant_education))
            addHoverLinearLayoutView(binding.College, this.educationView!!)
            // Codes are the button's position: 0 to 4 in button order. initData relies on the same
            // mapping.
            searchValue.put("education", "0")
            return
        } else if (checkedId == R.id.Undergraduate) {
            if (LoginTokenBean.getInstance().vip <= 0L) {
                group?.check(educationCheckedId)
                vip(117)
                return
            }
            seteDucationDefault()
            setImageChackButton(
                binding.Undergraduate,
                if (LoginTokenBean.getInstance().userBean?.sex == 0) IconR.mipmap.man_education_icon2 else IconR.mipmap.girl_education_icon2,
                IconR.string.constant_education1
            )
            removeViewWithAnimation(educationView)
            this.educationView = getView(getString(IconR.string.constant_education1))
            addHoverLinearLayoutView(binding.Undergraduate, this.educationView!!)
            searchValue.put("education", "1")
            return
        } else if (checkedId == R.id.postgraduate) {
            if (LoginTokenBean.getInstance().vip <= 0L) {
                group?.check(educationCheckedId)
                vip(117)
                return
            }
            seteDucationDefault()
            setImageChackButton(
                binding.postgraduate,
                if (LoginTokenBean.getInstance().userBean?.sex == 0) IconR.mipmap.man_education_icon3 else IconR.mipmap.girl_education_icon3,
                IconR.string.constant_education2
            )
            removeViewWithAnimation(educationView)
            this.educationView = getView(getString(IconR.string.constant_education2))
            addHoverLinearLayoutView(binding.postgraduate, this.educationView!!)
            searchValue.put("education", "2")
            return
        } else if (checkedId == R.id.master) {
            if (LoginTokenBean.getInstance().vip <= 0L) {
                group?.check(educationCheckedId)
                vip(117)
                return
            }
            seteDucationDefault()
            setImageChackButton(
                binding.master,
                if (LoginTokenBean.getInstance().userBean?.sex == 0) IconR.mipmap.man_education_icon4 else IconR.mipmap.girl_education_icon4,
                IconR.string.constant_education3
            )
            removeViewWithAnimation(educationView)
            this.educationView = getView(getString(IconR.string.constant_education3))

            addHoverLinearLayoutView(binding.master, this.educationView!!)
            searchValue.put("education", "3")
            return
        } else if (checkedId == R.id.PhD) {
            if (LoginTokenBean.getInstance().vip <= 0L) {
                group?.check(educationCheckedId)
                vip(117)
                return
            }
            seteDucationDefault()
            setImageChackButton(
                binding.PhD,
                if (LoginTokenBean.getInstance().userBean?.sex == 0) IconR.mipmap.man_education_icon5 else IconR.mipmap.girl_education_icon5,
                IconR.string.constant_education4
            )
            removeViewWithAnimation(educationView)
            this.educationView = getView(getString(IconR.string.constant_education4))

            addHoverLinearLayoutView(binding.PhD, this.educationView!!)
            searchValue.put("education", "4")
            return
        }


        // Marital status follows the education pattern, with codes 0 to 3 for the four buttons.
        if (checkedId == R.id.marriageLimit) {
            seteMarriageDefault()
            removeViewWithAnimation(marriageView)
            searchValue.remove("maritalStatus")
            return
        } else if (checkedId == R.id.unmarried) {
            if (LoginTokenBean.getInstance().vip <= 0L) {
                group?.check(marriageCheckedId)
                vip(117)
                return
            }
            seteMarriageDefault()
            setImageChackButton(
                binding.unmarried,
                if (LoginTokenBean.getInstance().userBean?.sex == 0) IconR.mipmap.man_marriage_1 else IconR.mipmap.gir_marriage_1,
                IconR.string.constant_marriage
            )
            removeViewWithAnimation(marriageView)
            this.marriageView = getView(getString(IconR.string.constant_marriage))
            addHoverLinearLayoutView(binding.unmarried, this.marriageView!!)
            searchValue.put("maritalStatus", "0")
            return
        } else if (checkedId == R.id.DivorcedAndChildless) {
            if (LoginTokenBean.getInstance().vip <= 0L) {
                group?.check(marriageCheckedId)
                vip(117)
                return
            }
            seteMarriageDefault()
            setImageChackButton(
                binding.DivorcedAndChildless,
                if (LoginTokenBean.getInstance().userBean?.sex == 0) IconR.mipmap.man_marriage_2 else IconR.mipmap.gir_marriage_2,
                IconR.string.Divorced_without_children
            )
            removeViewWithAnimation(marriageView)
            this.marriageView = getView(getString(IconR.string.Divorced_without_children))

            addHoverLinearLayoutView(binding.DivorcedAndChildless, this.marriageView!!)
            searchValue.put("maritalStatus", "1")
            return
        } else if (checkedId == R.id.DivorcedWithChildren) {
            if (LoginTokenBean.getInstance().vip <= 0L) {
                group?.check(marriageCheckedId)
                vip(117)
                return
            }
            seteMarriageDefault()
            setImageChackButton(
                binding.DivorcedWithChildren,
                if (LoginTokenBean.getInstance().userBean?.sex == 0) IconR.mipmap.man_marriage_3 else IconR.mipmap.gir_marriage_3,
                IconR.string.Divorced_with_children
            )
            removeViewWithAnimation(marriageView)
            this.marriageView = getView(getString(IconR.string.Divorced_with_children))

            addHoverLinearLayoutView(binding.DivorcedWithChildren, this.marriageView!!)
            searchValue.put("maritalStatus", "2")
            return
        } else if (checkedId == R.id.Widowed) {
            if (LoginTokenBean.getInstance().vip <= 0L) {
                group?.check(marriageCheckedId)
                vip(117)
                return
            }
            seteMarriageDefault()
            setImageChackButton(
                binding.Widowed,
                if (LoginTokenBean.getInstance().userBean?.sex == 0) IconR.mipmap.man_marriage_4 else IconR.mipmap.gir_marriage_4,
                IconR.string.constant_marriage2
            )
            // Here the key is written before the chip is replaced. Other branches do it after, but
            // the result is the same.
            searchValue.put("maritalStatus", "3")
            removeViewWithAnimation(marriageView)
            this.marriageView = getView(getString(IconR.string.constant_marriage2))

            addHoverLinearLayoutView(binding.Widowed, this.marriageView!!)
            return
        }


        // Wedding timing follows the same pattern, with codes 0 to 3 and the same icon for both
        // sexes.
        if (checkedId == R.id.marryTimeLimit) {
            removeViewWithAnimation(marryTimeView)
            seteMarryTimeDefault()
            searchValue.remove("expectMarryTime")
            return
        } else if (checkedId == R.id.LetItBe) {
            if (LoginTokenBean.getInstance().vip <= 0L) {
                group?.check(marryTimeCheckedId)
                vip(117)
                return
            }
            seteMarryTimeDefault()
            setImageChackButton(binding.LetItBe, IconR.mipmap.marry_time_icon1, IconR.string.Whatever_fate_brings)
            searchValue.put("expectMarryTime", "0")
            removeViewWithAnimation(marryTimeView)
            this.marryTimeView = getView(getString(IconR.string.Whatever_fate_brings))

            addHoverLinearLayoutView(binding.LetItBe, this.marryTimeView!!)
            return
        } else if (checkedId == R.id.WithinHalfYear) {
            if (LoginTokenBean.getInstance().vip <= 0L) {
                group?.check(marryTimeCheckedId)
                vip(117)
                return
            }
            seteMarryTimeDefault()
            setImageChackButton(binding.WithinHalfYear, IconR.mipmap.marry_time_icon2, IconR.string.constant_wedding)
            removeViewWithAnimation(marryTimeView)
            this.marryTimeView = getView(getString(IconR.string.constant_wedding))
            addHoverLinearLayoutView(binding.WithinHalfYear, this.marryTimeView!!)
            searchValue.put("expectMarryTime", "1")
            return
        } else if (checkedId == R.id.WithinOneYear) {
            if (LoginTokenBean.getInstance().vip <= 0L) {
                group?.check(marryTimeCheckedId)
                vip(117)
                return
            }
            seteMarryTimeDefault()
            setImageChackButton(binding.WithinOneYear, IconR.mipmap.marry_time_icon3, IconR.string.constant_wedding1)
            searchValue.put("expectMarryTime", "2")
            removeViewWithAnimation(marryTimeView)
            this.marryTimeView = getView(getString(IconR.string.constant_wedding1))
            addHoverLinearLayoutView(binding.WithinOneYear, this.marryTimeView!!)
            return
        } else if (checkedId == R.id.WithinTwoYears) {
            if (LoginTokenBean.getInstance().vip <= 0L) {
                group?.check(marryTimeCheckedId)
                vip(117)
                return
            }
            seteMarryTimeDefault()
            setImageChackButton(
                binding.WithinTwoYears,
                IconR.mipmap.marry_time_icon4,
                IconR.string.constant_wedding2
            )
            searchValue.put("expectMarryTime", "3")
            removeViewWithAnimation(marryTimeView)
            this.marryTimeView = getView(getString(IconR.string.constant_wedding2))
            addHoverLinearLayoutView(binding.WithinTwoYears, this.marryTimeView!!)
            return
        }
        // The car no-limit button puts back the plain label. The car option has no default-label
        // helper, so the label is reset here.
        if (checkedId == R.id.vehicleLimit) {
            searchValue.remove("carStatus")
            removeViewWithAnimation(vehicleView)
            binding.vehicleButton.text = getString(IconR.string.Have_a_car)
            return
        } else if (checkedId == R.id.vehicleButton) {
            // Non-VIP users are sent back to vehicleLimit directly, because this group has no
            // stored fallback id.
            if (LoginTokenBean.getInstance().vip <= 0L) {
                group?.check(R.id.vehicleLimit)
                vip(117)
                return
            }
            //我有车：2
            setImageChackButton(
                binding.vehicleButton,
                IconR.mipmap.have_a_car_icon,
                IconR.string.Have_a_car
            )
            // "2" is the only car code this screen writes, and it is the only one initData checks.
            searchValue.put("carStatus", "2")
            removeViewWithAnimation(vehicleView)
            this.vehicleView = getView(getString(IconR.string.Have_a_car))
            addHoverLinearLayoutView(binding.vehicleButton, this.vehicleView!!)
            return
        }

        if (checkedId == R.id.estateLimit) {
            searchValue.remove("houseStatus")
            removeViewWithAnimation(estateView)
            binding.estateButton.text = getString(IconR.string.Own_a_house)
            return
        } else if (checkedId == R.id.estateButton) {
            if (LoginTokenBean.getInstance().vip <= 0L) {
                group?.check(R.id.estateLimit)
                vip(117)
                return
            }
            searchValue.put("houseStatus", "2")
            removeViewWithAnimation(estateView)
            setImageChackButton(binding.estateButton, IconR.mipmap.own_a_house_icon, IconR.string.Own_a_house)
            this.estateView = getView(getString(IconR.string.Own_a_house))
            addHoverLinearLayoutView(binding.estateButton, this.estateView!!)
            return
        }

        // Income follows the education pattern, with codes 0 to 4 for the five income buttons.
        if (checkedId == R.id.yearLimit) {
            searchValue.remove("yearIncome")
            seteYearDefault()
            removeViewWithAnimation(incomeView)
            return
        } else if (checkedId == R.id.incomeList1) {
            if (LoginTokenBean.getInstance().vip <= 0L) {
                group?.check(R.id.yearLimit)
                vip(117)
                return
            }
            seteYearDefault()
            setImageChackButton(
                binding.incomeList1,
                IconR.mipmap.income_icon1,
                IconR.string.incomeList1
            )
            searchValue.put("yearIncome", "0")
            removeViewWithAnimation(incomeView)
            this.incomeView = getView(getString(IconR.string.incomeList1))
            addHoverLinearLayoutView(binding.incomeList1, this.incomeView!!)
            return
        } else if (checkedId == R.id.incomeList2) {
            if (LoginTokenBean.getInstance().vip <= 0L) {
                group?.check(R.id.yearLimit)
                vip(117)
                return
            }
            seteYearDefault()
            setImageChackButton(
                binding.incomeList2,
                IconR.mipmap.income_icon2,
                IconR.string.incomeList2
            )
            searchValue.put("yearIncome", "1")
            removeViewWithAnimation(incomeView)
            this.incomeView = getView(getString(IconR.string.incomeList2))
            addHoverLinearLayoutView(binding.incomeList2, this.incomeView!!)
            return
        } else if (checkedId == R.id.incomeList3) {
            if (LoginTokenBean.getInstance().vip <= 0L) {
                group?.check(R.id.yearLimit)
                vip(117)
                return
            }
            seteYearDefault()
            setImageChackButton(
                binding.incomeList3,
                IconR.mipmap.income_icon3,
                IconR.string.incomeList3
            )
            searchValue.put("yearIncome", "2")
            removeViewWithAnimation(incomeView)
            this.incomeView = getView(getString(IconR.string.incomeList3))
            addHoverLinearLayoutView(binding.incomeList3, this.incomeView!!)
            return
        } else if (checkedId == R.id.incomeList4) {
            if (LoginTokenBean.getInstance().vip <= 0L) {
                group?.check(R.id.yearLimit)
                vip(117)
                return
            }
            seteYearDefault()
            setImageChackButton(
                binding.incomeList4,
                IconR.mipmap.income_icon4,
                IconR.string.incomeList4
            )
            searchValue.put("yearIncome", "3")
            removeViewWithAnimation(incomeView)
            this.incomeView = getView(getString(IconR.string.incomeList4))
            addHoverLinearLayoutView(binding.incomeList4, this.incomeView!!)
            return
        } else if (checkedId == R.id.incomeList5) {
            if (LoginTokenBean.getInstance().vip <= 0L) {
                group?.check(R.id.yearLimit)
                vip(117)
                return
            }
            seteYearDefault()
            setImageChackButton(
                binding.incomeList5,
                IconR.mipmap.income_icon5,
                IconR.string.incomeList5
            )
            searchValue.put("yearIncome", "4")
            removeViewWithAnimation(incomeView)
            this.incomeView = getView(getString(IconR.string.incomeList5))
            addHoverLinearLayoutView(binding.incomeList5, this.incomeView!!)
            return
        }

    }

    /**
     * Despite its name, this removes the chip at once with no animation, and does nothing for
     * null.
     */
    fun removeViewWithAnimation(view: View?) {
        if (null != view) {
            binding.hoverLinearLayout.removeView(view)
        }
    }

    /**
     * Adds the chip to the bar hidden, then animates a copy from the chosen button to the chip.
     * The chip becomes visible only when the flight ends.
     */
    fun addHoverLinearLayoutView(chackView: TextView, view1: QMUITextView) {
        // INVISIBLE rather than GONE keeps the chip's space in the layout, so its position can be
        // measured while it is hidden.
        view1.visibility = View.INVISIBLE
        binding.hoverLinearLayout.addView(view1)
        // Deferred until after layout so that the chip's window position and size are known.
        view1.post {
            val startLocation = IntArray(2)
            view1.getLocationInWindow(startLocation)
            val selectLocation = IntArray(2)
            chackView.getLocationInWindow(selectLocation)
            // The flying copy takes its text and spans from the chip, and its size and position
            // from the button that was tapped.
            val cView = getView(view1)
            cView.width = chackView.getWidth()
            cView.height = chackView.getHeight()
            cView.x = selectLocation[0].toFloat()
            cView.y = selectLocation[1].toFloat()
            binding.main.addView(cView)
            // The end point is offset by a quarter of the chip size, and the final size is half
            // the chip size. For example, a 200×60 chip at (100,40) gives an end at (150,55) with
            // size 100×30, centred at (200,70), the same centre as the chip.
            startFinalBezierThrow(
                view1,
                cView,
                cView.x,
                cView.y,
                startLocation[0].toFloat() + view1.width / 4,
                startLocation[1].toFloat() + view1.height / 4,
                view1.width / 2, view1.height / 2,
                ContextCompat.getColor(this@ConditionalSearchActivity, IconR.color.search_radio_start_color),
                ContextCompat.getColor(this@ConditionalSearchActivity, IconR.color.search_radio_color),
                removeOnEnd = true
            )
        }
    }

    /**
     * 缩放动画展示视图
     */
    fun showViewWithScaleAnimation(targetView: View) {
        // The view is visible before the animation starts, so it never appears with a gap.
        targetView.visibility = View.VISIBLE

        // 创建缩放动画
        val scaleAnimation = ScaleAnimation(
            0.51f, 1.0f, 0.51f, 1.0f, // 从小放大
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 200 // 动画时长
        }

        // 同步透明度变化
        val alphaAnimation = AlphaAnimation(0.51f, 1.0f).apply {
            duration = 200
        }

        // 组合动画
        val animation = AnimationSet(true).apply {
            addAnimation(scaleAnimation)
            addAnimation(alphaAnimation)
            // fillAfter keeps the final full-size, fully opaque state after the 200 ms run instead
            // of jumping back.
            fillAfter = true // 动画结束后保持状态
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {
                    targetView.visibility = View.VISIBLE
                }
                override fun onAnimationRepeat(animation: Animation?) {}
            })
        }

        targetView.startAnimation(animation)
    }

    /**
     * 安全移除视图（清除绑定）
     */
    fun removeViewSafely(view: View) {
        (view.parent as? ViewGroup)?.run {
            // Only acts when the view has a ViewGroup parent. The animation is cleared after
            // removal so that the view keeps no running Animation.
            removeView(view)
            view.clearAnimation() // 清除动画绑定
        }
    }

    /**
     * 启动抛物线缩放动画
     * @param aX                起点X坐标
     * @param aY                起点Y坐标
     * @param bX                终点X坐标
     * @param bY                终点Y坐标
     * @param targetWidth       最终视图宽度（像素）
     * @param targetHeight      最终视图高度（像素）
     * @param startColor        起始颜色（ARGB，当前未使用）
     * @param endColor          结束颜色（ARGB，当前未使用）
     * @param cArcIntensity     C点横向偏移量（沿A→B的横向方向偏移）
     * @param cOffsetY          C点纵向偏移（像素）
     * @param cNearBRatio       C点位置（靠近B点的比例，0~1，值越大越靠近B点）
     * @param duration          动画时长
     * @param removeOnEnd       是否动画结束移除视图
     */
    fun startFinalBezierThrow(
        targetView1: View,
        targetView: TextView,
        aX: Float,
        aY: Float,
        bX: Float,
        bY: Float,
        targetWidth: Int,
        targetHeight: Int,
        startColor: Int,
        endColor: Int,
        cArcIntensity: Float = 180f,    // C点横向偏移量
        cOffsetY: Float = -30f,         // C点纵向偏移（比如-30px，让C点稍高于A/B连线）
        cNearBRatio: Float = 0.8f,      // C点靠近B点的比例（0.8表示80%都靠近B点）
        duration: Long = 600L,
        removeOnEnd: Boolean = true
    ) {
        // 1. 获取视图初始尺寸（若未显示则测量）
        val initialWidth: Int
        // A copy that has not been laid out yet has width 0, so it is measured with no limits to
        // get the width of its text.
        if (targetView.width == 0) {
            targetView.measure(
                View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED
            ) // 未显示时测量
            initialWidth = targetView.measuredWidth
        } else {
            initialWidth = targetView.width
        }
        // Uses the measured height from the step above when the view has no height yet.
        val initialHeight = if (targetView.height == 0) targetView.measuredHeight else targetView.height
        val startTextSize = 14f
        //计算文字缩放比例
        val textScaleFactor = if (initialWidth > 0) targetWidth / (initialWidth * 1f) else 1f
        // The text shrinks in the same ratio as the width. For example, a start width of 300 and a
        // target of 100 give 14 × 1/3 ≈ 4.67, and the setter below treats that value as sp.
        val endTextSize = textScaleFactor * 14f

        // 2. 定义移动轨迹控制点
        val pointA = PointF(aX, aY) // 起点
        // A is the copy's start position, B the chip's target corner and C a control point that
        // bends the path.
        val pointB = PointF(bX, bY) // 目标点
        // 计算方向自适应的C点
        val pointC = calculateAutoDirectionControlPointC(pointA, pointB, cArcIntensity, cOffsetY, cNearBRatio)

        // 存储宽高变化引用（避免动画中频繁属性查找）
        val layoutParams = targetView.layoutParams

        // 4. 创建组合动画器（仅控制进度，把属性更新逐离出去）
        val animator = ValueAnimator.ofFloat(0f, 1f).apply {
            this.duration = duration
            // Decelerates slightly, so the copy moves fastest at the start and slows as it reaches
            // the chip.
            interpolator = DecelerateInterpolator(1.2f) // 非线性插值，中途减速更自然
        }

        // 5. 动画执行（在此统一计算位置、文字大小、尺寸）
        animator.addUpdateListener { animation ->
            val progress = animation.animatedValue as Float // 0~1 进度

            // 5.1 宽高线性变化
            val newWidth = initialWidth + (targetWidth - initialWidth) * progress
            // Width and height change linearly with progress. At progress 0.5 a 300×90 copy
            // heading for 100×30 is 200×60.
            val newHeight = initialHeight + (targetHeight - initialHeight) * progress


            // 5.3 位置计算（抛物线轨迹：二次贝塞尔曲线 B(t) = (1-t)²A + 2t(1-t)C + t²B）
            val oneMinusT = 1 - progress
            // Quadratic Bézier with A=(0,500), C=(500,150) and B=(400,100). At t=0.5 this gives
            // x=0.25·0+0.5·500+0.25·400=350 and y=0.25·500+0.5·150+0.25·100=225.
            val x = oneMinusT * oneMinusT * pointA.x + 2 * oneMinusT * progress * pointC.x + progress * progress * pointB.x
            val y = oneMinusT * oneMinusT * pointA.y + 2 * oneMinusT * progress * pointC.y + progress * progress * pointB.y
            targetView.textSize = (endTextSize - startTextSize) * progress + startTextSize
            // 5.4 统一更新所有属性（集中管理，避免分散在多个地方）
            targetView.x = x
            targetView.y = y


            // The same LayoutParams object is changed and assigned back each frame, which asks the
            // parent to lay the copy out again at the new size.
            layoutParams.width = (newWidth).toInt()
            layoutParams.height = (newHeight).toInt()
            targetView.layoutParams = layoutParams

        }

        // 6. 动画结束后清理
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // Removes the copy from binding.main and then reveals the chip that has been
                // waiting invisible in the bar.
                if (removeOnEnd) {
                    binding.main.removeView(targetView)
                }
                // 显示另一个视图
                targetView1.visibility = View.VISIBLE
            }
        })


        // 启动动画
        animator.start()
    }

    /**
     * 计算方向自适应的C点控制点
     *
     * @param pointA        起点
     * @param pointB        目标点
     * @param arcIntensity  横向偏移量（沿A→B的横向方向偏移）
     * @param offsetY       纵向偏移（像素）
     * @param nearBRatio    位置比例（0~1）：值越大C点越靠近B点
     * @return C点坐标
     */
    private fun calculateAutoDirectionControlPointC(
        pointA: PointF,
        pointB: PointF,
        arcIntensity: Float,
        offsetY: Float,
        nearBRatio: Float
    ): PointF {
        // 1. 计算C点的横向位置（基于nearBRatio，比直接用连线中点更灵活）
        // 比如nearBRatio=0.8，C点就在A到B横向80%的位置
        val cX = pointA.x + (pointB.x - pointA.x) * nearBRatio

        // 2. 计算C点的纵向位置（同样按nearBRatio取A和B之间的位置）
        val baseY = pointA.y + (pointB.y - pointA.y) * nearBRatio

        // 最终纵向 = 基础Y + 偏移（直接使用offsetY，正负值都支持）
        val cY = baseY + offsetY

        // 3. 横向偏移：B在A左侧时向左偏移，否则向右偏移
        val deltaX = pointB.x - pointA.x
        // With A=(0,500), B=(400,100) and the defaults (ratio 0.8, offset -30, intensity 180), the
        // base is (320,180), cY is 150, and because B lies to the right, the final C is (500,150).
        // When B is straight above or below A, the control point also shifts right.
        val xOffset = if (deltaX > 0f) {
            arcIntensity
        } else if (deltaX < 0f) {
            -arcIntensity
        } else {
            arcIntensity
        }
        val finalCX = cX + xOffset

        return PointF(finalCX, cY)
    }

    /**
     * Restores the plain labels of all education buttons, which removes the icon span that
     * setImageChackButton placed on the previous choice.
     */
    fun seteDucationDefault() {
        binding.College.text = getString(IconR.string.constant_education)
        binding.Undergraduate.text = getString(IconR.string.constant_education1)
        binding.postgraduate.text = getString(IconR.string.constant_education2)
        binding.master.text = getString(IconR.string.constant_education3)
        binding.PhD.text = getString(IconR.string.constant_education4)
    }


    /**
     * Restores plain labels for the four marital-status buttons.
     */
    fun seteMarriageDefault() {
        binding.unmarried.text = getString(IconR.string.constant_marriage)
        binding.DivorcedAndChildless.text = getString(IconR.string.Divorced_without_children)
        binding.DivorcedWithChildren.text = getString(IconR.string.Divorced_with_children)
        binding.Widowed.text = getString(IconR.string.constant_marriage2)
    }

    /**
     * Restores plain labels for the four wedding-timing buttons.
     */
    fun seteMarryTimeDefault() {
        binding.LetItBe.text = getString(IconR.string.Whatever_fate_brings)
        binding.WithinHalfYear.text = getString(IconR.string.constant_wedding)
        binding.WithinOneYear.text = getString(IconR.string.constant_wedding1)
        binding.WithinTwoYears.text = getString(IconR.string.constant_wedding2)
    }

    /**
     * Restores plain labels for the five income buttons.
     */
    fun seteYearDefault() {
        binding.incomeList1.text = getString(IconR.string.incomeList1)
        binding.incomeList2.text = getString(IconR.string.incomeList2)
        binding.incomeList3.text = getString(IconR.string.incomeList3)
        binding.incomeList4.text = getString(IconR.string.incomeList4)
        binding.incomeList5.text = getString(IconR.string.incomeList5)
    }

    /**
     * Resource-id overload that resolves the string and passes it to the String version.
     */
    fun setImageChackButton(textView: TextView, image: Int, text: Int) {
        setImageChackButton(textView, image, getString(text))
    }

    /**
     * Builds "#\t<text>" and draws the image in place of the '#'. For example, "PhD" becomes
     * "#\tPhD", with a centred icon at index 0 and a tab before the label.
     */
    fun setImageChackButton(textView: TextView, image: Int, text: String) {
        val stringBuffer = StringBuffer("#" + "\t")
        stringBuffer.append(text);
        var spanImage = SpannableString(stringBuffer.toString())
        var targetStr = "#"
        // The string always begins with '#', so start is always 0, even if the text itself
        // contains '#'.
        val start = stringBuffer.toString().indexOf("#")
        var imageSpan =
            CenteredImageSpan(this@ConditionalSearchActivity, image)
        spanImage.setSpan(imageSpan, start, start + targetStr.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        textView.text = spanImage
    }


}
