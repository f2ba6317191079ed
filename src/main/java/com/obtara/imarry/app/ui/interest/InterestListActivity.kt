/*
 * Shows the user's tag picker: built-in labels from CareerList in three groups, plus custom labels
 * from the server, each drawn as a toggle button. The shared map, keyed by label code, holds
 * whichever labels are selected right now. initData seeds it from the routed code string and the
 * queryLabel response, and every toggle, add and delete then changes it. Pressing nextView sends
 * the map's values through updateInterest, posts them in an IntersetEvent and closes the screen.
 * initView adds the add tile first, so custom labels that arrive later sit after it in
 * meInterestLayout.
 */
package com.obtara.imarry.app.ui.interest

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.jess.arms.base.BaseViewActivity
import com.jess.arms.constant.CareerList
import com.jess.arms.constant.lableColor
import com.jess.arms.integration.AppManager
import com.jess.arms.integration.EventBusManager
import com.mp.imarry.bean.LableResponse
import com.mp.imarry.bean.UserHomeResponse
import com.mp.imarry.bean.event.IntersetEvent
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.obtara.imarry.R
import com.mp.imarry.icon.R as IconR
import com.obtara.imarry.app.api.api
import com.obtara.imarry.app.api.rxError
import com.obtara.imarry.app.dialog.CustomLabelsDialog
import com.obtara.imarry.databinding.ActivityInterestListBinding

/**
 * 描    述：个人标签页
 */
class InterestListActivity: BaseViewActivity<ActivityInterestListBinding>(), View.OnClickListener {
    /**
     * Selected label codes passed in by the route, separated by commas.
     */
    @Autowired
    @JvmField
    var userLableList : String? = null
    /**
     * When true, initView clears the top bar background and gives the page the experience_bg
     * drawable.
     */
    @Autowired
    @JvmField
    var isDialog = false
    /**
     * Holds the selected labels keyed by labelCode, so a repeated code overwrites its entry and
     * each code is sent at most once. It keeps first-insertion order, which sets the order of the
     * submitted list.
     */
    val map = mutableMapOf<String, LableResponse.Data>()

    override fun getTopBarTitle(): String {
        return getString(IconR.string.My_Tags)
    }

     override fun getContentView(): ActivityInterestListBinding {
         return ActivityInterestListBinding.inflate(layoutInflater)
     }

    override fun initView(savedInstanceState: Bundle?) {

        binding.nextView.setOnClickListener {
            // With nothing selected the click does nothing and no request is made.
            if (map.isNotEmpty()){
                // A snapshot of the map's values, in insertion order.
                val data = map.values.toMutableList()
                // The request body has the shape {userLabels: [selected labels]}.
                val userLables = mutableMapOf(Pair("userLabels", data))
                api.updateInterest(userLables)
                    .compose(getDefaultTransformer())
                    .subscribe(object :
                        BaseHttpErrorHandleSubscriber<Any>(rxError, this@InterestListActivity) {
                        override fun onSuccess(result: Any?) {
                            // The event carries the same snapshot taken at click time, so
                            // listeners get exactly what was sent, even if the map changed while
                            // the request was running.
                            EventBusManager.getInstance().post(IntersetEvent(data))
                            finish()
                        }
                    })
            }
        }
        // This is added before queryLabel returns, so the add tile comes first and custom labels
        // are appended after it.
        binding.meInterestLayout.addView(getImageAddaView())
        if (isDialog){
            getQMUITopBarLayout().setBackgroundResource(0)
            binding.main.setBackgroundResource(IconR.drawable.experience_bg)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Null or empty becomes an empty string, so the !! calls below cannot fail.
        if (TextUtils.isEmpty(userLableList)){
            userLableList = ""
        }
        // Labels 0–13 go to the features group, 14–27 to interests and the rest to character, so
        // lableList needs at least 28 entries or subList throws. Example: for userLableList
        // "a1,b2", split gives [a1, b2]. A label coded a1 starts selected and enters the map,
        // while codes a1x or a do not match.
        CareerList.lableList.subList(0, 14)?.forEach {
            // A label counts as selected when its whole code is among the codes in the string.
            if (userLableList!!.split(",").contains(it.labelCode)){
                map[it.labelCode] = it
                binding.qmuiFeaturesLayout.addView(getLableView(it, true))
            } else{
                binding.qmuiFeaturesLayout.addView(getLableView(it, false))
            }
        }

        CareerList.lableList.subList(14, 28)?.forEach {
            if (userLableList!!.split(",").contains(it.labelCode)){
                map[it.labelCode] = it
                binding.qmuiInterestLayout.addView(getLableView(it, true))
            } else{
                binding.qmuiInterestLayout.addView(getLableView(it, false))
            }
        }

        CareerList.lableList.subList(28, CareerList.lableList.size)?.forEach {
            if (userLableList!!.split(",").contains(it.labelCode)){
                map[it.labelCode] = it
                binding.qmuiCharacterLayout.addView(getLableView(it, true))
            } else{
                binding.qmuiCharacterLayout.addView(getLableView(it, false))
            }
        }

        // 添加自定义标签
        api.queryLabel()
            .compose(getDefaultTransformer())
            .subscribe(object : BaseHttpErrorHandleSubscriber<UserHomeResponse>(rxError, this) {
                // Every custom label gets a tile, but only those with selectedStatus 1 start
                // selected and enter the map.
                override fun onSuccess(data: UserHomeResponse?) {
                    data?.userLabels?.forEach {
                        if (it.selectedStatus == 1){
                            map[it.labelCode] = it
                            binding.meInterestLayout.addView(getCustomLableView(it, true))
                        } else { binding.meInterestLayout.addView(getCustomLableView(it, false)) }
                    }
                }
            })
    }

    override fun onClick(v: View?) {}

    /**
     * Builds the toggle for a built-in label. Its click handler keeps the map in step with the
     * button's selected state.
     */
    private fun getLableView(data: LableResponse.Data, isSelect : Boolean) : QMUIRoundButton {
        val button = layoutInflater.inflate(R.layout.interest_layout, null) as QMUIRoundButton
        button.text = data.name
        button.setOnClickListener {
            // The state is flipped first, then the code branches on the new value: selecting adds
            // the label and deselecting removes it by code.
            button.isSelected = !button.isSelected
            if (button.isSelected){
                map[data.labelCode] = data
                setViewSelectBg(button, lableColor)
            } else {
                map.remove(data.labelCode)
                setViewUncheckedBg(button)
            }
        }

        // The initial state is applied without touching the map, so callers must put pre-selected
        // labels into the map themselves.
        button.isSelected = isSelect
        if (button.isSelected) setViewSelectBg(button, lableColor) else setViewUncheckedBg(button)
        // Built-in label codes map to a mipmap of the same name; anything else uses the custom icon
        @DrawableRes val picId = when {
            // All three branches do the same lookup; for example, code b12 resolves the mipmap
            // named b12. getIdentifier returns 0 when no such mipmap exists, and a 0 start
            // drawable shows no icon.
            data.labelCode.contains("a") -> {
                 AppManager.getAppManager().getmApplication().resources.getIdentifier(
                     data.labelCode,
                    "mipmap",
                    AppManager.getAppManager().getmApplication().packageName
                )
            }
            data.labelCode.contains("b") -> {
                AppManager.getAppManager().getmApplication().resources.getIdentifier(
                    data.labelCode,
                    "mipmap",
                    AppManager.getAppManager().getmApplication().packageName
                )
            }
            data.labelCode.contains("c") ->{
                AppManager.getAppManager().getmApplication().resources.getIdentifier(
                    data.labelCode,
                    "mipmap",
                    AppManager.getAppManager().getmApplication().packageName
                )
            }
            else -> {
                IconR.mipmap.lab_custom_icon
            }
        }

        button.setCompoundDrawablesRelativeWithIntrinsicBounds(picId, 0, 0, 0)
        return button
    }

    /**
     * Builds the add tile from the same layout as the custom labels, with the delete control
     * hidden. INVISIBLE rather than GONE keeps the control's space in the layout.
     */
    private fun getImageAddaView() : View{
        val layout = layoutInflater.inflate(R.layout.custom_interest_layout, null) as ConstraintLayout
        val button = layout.findViewById<QMUIRoundButton>(R.id.calligraphy)
        button.setBackgroundResource(IconR.mipmap.user_interest_icon)
        button.setOnClickListener {
            // The dialog's positive callback passes the entered name, which is sent as {labelName:
            // name}.
            CustomLabelsDialog(this).setOnPositiveClick {
                api.insertLabel(mutableMapOf(Pair("labelName", it)))
                    .compose(getDefaultTransformer())
                    .subscribe(object : BaseHttpErrorHandleSubscriber<LableResponse.Data>(rxError, this@InterestListActivity){
                        // A null result adds nothing. Otherwise the new label is shown selected
                        // and put in the map, so it is included on the next submit.
                        override fun onSuccess(data: LableResponse.Data?) {
                            data?.run {
                                binding.meInterestLayout.addView(
                                    getCustomLableView(
                                        LableResponse.Data(
                                            labelCode,
                                            labelName,
                                            2
                                        ), true
                                    )
                                )
                                // The map keeps the object the server returned, while the tile was
                                // built from a new Data made from its code and name.
                                map[labelCode] = this
                            }
                        }
                    })
            }.show()
        }
        layout.findViewById<View>(R.id.delete_view).visibility = View.INVISIBLE
        return layout
    }

    /**
     * Builds a custom label tile: a toggle with the same selection rules as getLableView, plus a
     * delete control.
     */
    fun getCustomLableView(data: LableResponse.Data, isSelect: Boolean) : View{
        val layout = layoutInflater.inflate(R.layout.custom_interest_layout, null) as ConstraintLayout
        val button = layout.findViewById<QMUIRoundButton>(R.id.calligraphy)
        button.text = data.name
        button.setOnClickListener {
            button.isSelected = !button.isSelected

            if (button.isSelected){
                map[data.labelCode] = data
                setViewSelectBg(button, lableColor)
            } else {
                map.remove(data.labelCode)
                setViewUncheckedBg(button)
            }
        }
        button.isSelected = isSelect

        if (button.isSelected) setViewSelectBg(button, lableColor) else setViewUncheckedBg(button)
        button.setCompoundDrawablesRelativeWithIntrinsicBounds(IconR.mipmap.lab_custom_icon, 0, 0, 0)

        // Deleting waits for the server. Only on success is the label dropped from the map and its
        // tile removed, so a failed call leaves both in place.
        layout.findViewById<View>(R.id.delete_view).setOnClickListener {
            api.deleteLabel(mutableMapOf(Pair("labelCode", data.labelCode)))
                .compose(getDefaultTransformer())
                .subscribe(object : BaseHttpErrorHandleSubscriber<Any>(rxError, this@InterestListActivity){
                    override fun onSuccess(a: Any?) {
                        map.remove(data.labelCode)
                        binding.meInterestLayout.removeView(layout)
                    }
                })
        }

        return layout
    }

    /**
     * Also sets isSelected, so calling it alone leaves the button's state matching its look.
     */
    private fun setViewSelectBg(button: QMUIRoundButton, i: Int) {
        button.setBackgroundColor(i)
        button.setTextColor(ContextCompat.getColor(this, IconR.color.title_text_color))
        button.isSelected = true
    }

    /**
     * Works like setViewSelectBg in reverse and clears isSelected.
     */
    private fun setViewUncheckedBg(button: QMUIRoundButton){
        button.setBackgroundColor(ContextCompat.getColor(this, IconR.color.qmui_backgroundcolor))
        button.setTextColor(ContextCompat.getColor(this, IconR.color.subtitle_text_color))
        button.isSelected = false
    }
}
