/*
 * Lets the user pick interest labels and submits the picks. The labels come from a fixed catalogue
 * split across three layouts, plus the user's own custom labels. One map keyed by label code holds
 * the current selection. It is seeded from the userLableList extra and from queried custom labels,
 * toggled by each tile's click, and pruned when a custom label is deleted. Custom labels are
 * created from the add tile's dialog and removed through each tile's delete view, and the screen
 * changes only after the server call succeeds. The receive button sends the map's values,
 * broadcasts them, plays an animation and moves on to the contact screen.
 */
package com.obtara.imarry.app.ui.guide

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.jess.arms.base.BaseViewActivity
import com.jess.arms.constant.CareerList
import com.jess.arms.constant.lableColor
import com.jess.arms.integration.AppManager
import com.jess.arms.integration.EventBusManager
import com.jess.arms.utils.ARouterUtils
import com.mp.imarry.bean.LableResponse
import com.mp.imarry.bean.UserHomeResponse
import com.mp.imarry.bean.event.IntersetEvent
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.obtara.imarry.R
import com.obtara.imarry.app.api.api
import com.obtara.imarry.app.api.rxError
import com.obtara.imarry.app.dialog.CustomLabelsDialog
import com.obtara.imarry.app.dialog.SvgDialog
import com.obtara.imarry.databinding.ActivityExposureInterestBinding

@Route(path = "/iMarry/ExposureInterestActivity")
class ExposureInterestActivity : BaseViewActivity<ActivityExposureInterestBinding>(), View.OnClickListener {
    /**
     * Filled by the ARouter injector from the launching intent, and read in initData as one string
     * that label codes are searched in.
     */
    @JvmField
    var userLableList: String? = null
    /**
     * mutableMapOf is insertion-ordered, so submitted labels follow the order they were selected
     * in. Keying by code means picking the same code twice leaves one entry.
     */
    val map = mutableMapOf<String, LableResponse.Data>()
    override fun initView(savedInstanceState: Bundle?) {
        binding.receiveView.setOnClickListener {
            // With nothing selected the tap does nothing and no request is sent.
            if (!map.isNullOrEmpty()) {
                val list = map.values
                val subParamsMap = mutableMapOf<String, Collection<LableResponse.Data>>()
                subParamsMap["userLabels"] = list
                // The body is a single "userLabels" entry holding every selected label object.
                api.updateInterest(subParamsMap).compose(getDefaultTransformer()).subscribe(object : BaseHttpErrorHandleSubscriber<Any>(rxError, this) {
                    override fun onSuccess(result: Any?) {
                        EventBusManager.getInstance().post(IntersetEvent(list))
                        // Navigation and finish wait for the animation dialog to be dismissed, not
                        // for the request alone.
                        SvgDialog(this@ExposureInterestActivity, "300.svga").addOnDismissListener {
                            ARouterUtils.getInstance().startActivity("/iMarry/ExposureContactActivity")
                            finish()
                        }?.show()
                    }
                })
            }
        }

        binding.nextView.setOnClickListener {
            onBackPressed()
        }
        // The add tile goes into the same layout that custom labels are appended to.
        binding.meInterestLayout.addView(getImageAddaView())
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Turns null into a string so the `!!` calls below cannot throw.
        if (TextUtils.isEmpty(userLableList)) userLableList = ""
        // Catalogue indexes 0 to 13 fill the features layout, 14 to 27 the interest layout, and
        // the rest the character layout. The catalogue must hold at least 28 entries or these
        // loops throw.
        for (i in 0..13) {
            val data = CareerList.lableList[i]
            // A plain substring test, so a code matches wherever it appears in the passed string.
            if (userLableList!!.contains(data.labelCode)) {
                map[data.labelCode] = data
                binding.qmuiFeaturesLayout.addView(getLableView(data, true))
            } else {
                binding.qmuiFeaturesLayout.addView(getLableView(data, false))
            }
        }
        for (i in 14..27) {
            val data = CareerList.lableList[i]
            if (userLableList!!.contains(data.labelCode)) {
                map[data.labelCode] = data
                binding.qmuiInterestLayout.addView(getLableView(data, true))
            } else {
                binding.qmuiInterestLayout.addView(getLableView(data, false))
            }
        }
        for (i in 28..CareerList.lableList.size - 1) {
            val data = CareerList.lableList[i]
            if (userLableList!!.contains(data.labelCode)) {
                map[data.labelCode] = data
                binding.qmuiCharacterLayout.addView(getLableView(data, true))
            } else {
                binding.qmuiCharacterLayout.addView(getLableView(data, false))
            }
        }
        api.queryLabel().compose(getDefaultTransformer()).subscribe(object : BaseHttpErrorHandleSubscriber<UserHomeResponse>(rxError, this) {
            override fun onSuccess(data: UserHomeResponse?) {
                data?.userLabels?.let {
                    for (data in it) {
                        // Only labels whose selectedStatus is 1 start selected and enter the map.
                        // The rest are shown unselected.
                        if (data.selectedStatus == 1) {
                            map.put(data.labelCode, data)
                            binding.meInterestLayout.addView(getCustomLableView(data, true))
                        } else {
                            binding.meInterestLayout.addView(getCustomLableView(data, false))
                        }
                    }
                }
            }
        })
    }

    private fun getLableView(data: LableResponse.Data, isSelect: Boolean): QMUIRoundButton {
        // Inflated with no parent, so the containing layout assigns the layout params when the
        // view is added.
        val tv = layoutInflater.inflate(R.layout.interest_layout, null) as QMUIRoundButton
        tv.text = data.name
        tv.setOnClickListener {
            // The flag is flipped first, so the branch below tests the new state and keeps the map
            // in step with the tile.
            tv.isSelected = !tv.isSelected
            if (tv.isSelected) {
                map.put(data.labelCode, data)
                setViewSelectBg(tv, lableColor)
            } else {
                map.remove(data.labelCode)
                setViewUncheckedBg(tv)
            }
        }
        // Setting the initial state after the listener does not fire it, so the style is applied
        // by hand here.
        tv.isSelected = isSelect
        if (tv.isSelected) {
            setViewSelectBg(tv, lableColor)
        } else {
            setViewUncheckedBg(tv)
        }
        // Codes containing "a", "b" or "c" look up a mipmap whose name equals the label code. If
        // no such resource exists, getIdentifier returns 0 and no icon is drawn. Other codes get
        // the shared custom icon.
        val lableImg = when {
            data.labelCode.contains("a") -> {
                AppManager.getAppManager().getmApplication().resources.getIdentifier(data.labelCode, "mipmap", AppManager.getAppManager().getmApplication().packageName)
            }
            data.labelCode.contains("b") -> {
                AppManager.getAppManager().getmApplication().resources.getIdentifier(data.labelCode, "mipmap", AppManager.getAppManager().getmApplication().packageName)
            }
            data.labelCode.contains("c") -> {
                AppManager.getAppManager().getmApplication().resources.getIdentifier(data.labelCode, "mipmap", AppManager.getAppManager().getmApplication().packageName)
            }
            else -> {
                com.mp.imarry.icon.R.mipmap.lab_custom_icon
            }
        }
        tv.setCompoundDrawablesRelativeWithIntrinsicBounds(lableImg, 0, 0, 0)
        return tv
    }

    /**
     * subscribe's returned Disposable is not kept, hence the lint suppression.
     */
    @SuppressLint("CheckResult")
    internal fun getCustomLableView(data: LableResponse.Data, isSelect: Boolean): View {
        val root = layoutInflater.inflate(R.layout.custom_interest_layout, null) as ConstraintLayout
        val tv = root.findViewById<QMUIRoundButton>(R.id.calligraphy)
        tv.text = data.name
        tv.setOnClickListener {
            tv.isSelected = !tv.isSelected
            if (tv.isSelected) {
                map.put(data.labelCode, data)
                setViewSelectBg(tv, lableColor)
            } else {
                map.remove(data.labelCode)
                setViewUncheckedBg(tv)
            }
        }
        tv.isSelected = isSelect
        if (tv.isSelected) {
            setViewSelectBg(tv, lableColor)
        } else {
            setViewUncheckedBg(tv)
        }
        tv.setCompoundDrawablesRelativeWithIntrinsicBounds(com.mp.imarry.icon.R.mipmap.lab_custom_icon, 0, 0, 0)
        val deleteView = root.findViewById<View>(R.id.delete_view)
        deleteView.setOnClickListener {
            val params = mutableMapOf<String, String>()
            params.put("labelCode", data.labelCode)
            // The map entry and the tile are removed only on success. On failure both stay as they
            // were.
            api.deleteLabel(params)
                .compose(getDefaultTransformer())
                .subscribe(object : BaseHttpErrorHandleSubscriber<Any>(rxError, this) {
                    override fun onSuccess(result: Any?) {
                        map.remove(data.labelCode)
                        binding.meInterestLayout.removeView(root)
                    }
                })
        }
        return root
    }

    private fun setViewSelectBg(tv: QMUIRoundButton, labelColor: Int) {
        tv.setBackgroundColor(labelColor)
        tv.setTextColor(ContextCompat.getColor(this, com.mp.imarry.icon.R.color.title_text_color))
        // Setting the flag here keeps it matching the style even for callers that did not toggle
        // it.
        tv.isSelected = true
    }

    private fun setViewUncheckedBg(tv: QMUIRoundButton) {
        tv.setBackgroundColor(ContextCompat.getColor(this, com.mp.imarry.icon.R.color.colorPrimaryDark))
        tv.setTextColor(ContextCompat.getColor(this, com.mp.imarry.icon.R.color.subtitle_text_color))
        tv.isSelected = false
    }

    /**
     * Builds the tile that opens the custom-label dialog. It reuses the custom tile layout with an
     * image background and no text.
     */
    private fun getImageAddaView(): View {
        val root = layoutInflater.inflate(R.layout.custom_interest_layout, null) as ConstraintLayout
        val tv = root.findViewById<QMUIRoundButton>(R.id.calligraphy)
        tv.setBackgroundResource(com.mp.imarry.icon.R.mipmap.user_interest_dialog_icon)
        tv.setOnClickListener {
            CustomLabelsDialog(this).setOnPositiveClick {
                val params = mutableMapOf<String, String>()
                // `it` is the name entered in the dialog.
                params.put("labelName", it)
                api.insertLabel(params)
                    .compose(getDefaultTransformer())
                    .subscribe(object : BaseHttpErrorHandleSubscriber<LableResponse.Data>(rxError, this) {
                        override fun onSuccess(data: LableResponse.Data?) {
                            data?.apply {
                                // The new tile starts selected, so the label also goes into the
                                // map and will be submitted with the rest.
                                binding.meInterestLayout.addView(getCustomLableView(LableResponse.Data(this.labelCode, this.labelName, 2), true))
                                map.put(this.labelCode, data)
                            }
                        }
                    })
            }.show()
        }
        // INVISIBLE rather than GONE keeps the delete view's space, so this tile is the same size
        // as the custom tiles.
        root.findViewById<View>(R.id.delete_view).visibility = View.INVISIBLE
        return root
    }

    override fun getContentView(): ActivityExposureInterestBinding {
        return ActivityExposureInterestBinding.inflate(layoutInflater)
    }

    override fun onClick(v: View) {

    }
}
