/*
 * Shows a non-cancelable, centered dialog of fixed interest buttons for the user to pick from, and
 * saves the picks to the server. Tapping a button flips its selected state and adds or removes its
 * label data in `map`, keyed by label code. The next button sends every value in `map` through
 * `homeApi.updateInterest`. On success it posts an `IntersetEvent` with the same values and closes
 * the dialog. Two other buttons close without saving: the ignore button, and the more button,
 * which first opens the interest list screen.
 */
package com.mp.imarry.main.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.base.BaseDialogFragment
import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.jess.arms.constant.getLableColor
import com.jess.arms.integration.AppManager
import com.jess.arms.integration.EventBusManager
import com.jess.arms.mvp.IView
import com.mp.imarry.bean.LableResponse
import com.mp.imarry.bean.event.IntersetEvent
import com.mp.imarry.main.api.homeApi
import com.mp.imarry.main.api.rxError
import com.mp.imarry.main.databinding.LableDialogBuilderBinding
import com.mp.imarry.widget.R
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LabelDialogBuilder(activity: IView) : BaseDialogFragment.Builder<LabelDialogBuilder>(activity.baseViewActivity) {

    /**
     * Holds the labels currently picked, keyed by `labelCode`. Selecting several buttons that
     * share a code leaves one entry, and the click handler in `getLableView` removes that entry
     * only once none of them is selected.
     */
    val map = mutableMapOf<String, LableResponse.Data>()

    init {
        //设置背景透明
        setThemeStyle(R.style.TransparentDialogStyle)
        setGravity(Gravity.CENTER)
        // The dialog can't be cancelled, so it closes only through `dismiss()` in the ignore, more
        // or successful-next paths.
        setCancelable(false)
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)

        // The inflated binding supplies the clickable views and the `qmuiFeaturesLayout` container
        // that the label buttons are added to below.
        val binding = LableDialogBuilderBinding.inflate(LayoutInflater.from(activity.baseViewActivity))
        setContentView(binding.root)
        //忽略
        binding.ignoreHer.setOnClickListener {
            // Closes without sending anything; picks held in `map` are dropped with the dialog.
            dismiss()
        }
        //下一步
        binding.nextView.setOnClickListener {
            // With nothing picked the tap does nothing and the dialog stays open.
            if (map.isNotEmpty()) {
                val collection = map.values
                // The request body is a one-key map, `userLabels` mapped to the picked
                // `LableResponse.Data` values.
                mutableMapOf("userLabels" to collection)
                    .let {
                        // The request runs on the IO scheduler and the result comes back on the
                        // main thread, so `onSuccess` can post the event and dismiss the dialog.
                        homeApi.updateInterest(it)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(object : BaseHttpErrorHandleSubscriber<Any>(rxError, activity) {
                                // `dismiss()` runs only here, so if the request doesn't succeed
                                // the dialog stays open with its picks intact.
                                override fun onSuccess(data: Any) {
                                    //修改成功需要回显
                                    EventBusManager.getInstance()
                                        .post(IntersetEvent(collection))
                                    dismiss()
                                }
                            })
                    }
            }
        }
        //添加更多
        binding.More.setOnClickListener {
            // Opens the interest list screen with `isDialog` set to true, then closes this dialog
            // without saving the current picks.
            ARouter.getInstance().build("/iMarry/InterestListActivity")
                .withBoolean("isDialog",true)
                .navigation()
            dismiss()
        }
        //添加按钮
        binding.qmuiFeaturesLayout.addView(
            getLableView(
                LableResponse.Data(
                    "a1",
                    getString(com.mp.imarry.icon.R.string.a1),
                    1
                ), false
            )
        )
        // Each button is built the same way: a code, its name from the string resource of the same
        // name, and 1 as the third field. All start unselected, so `map` starts empty.
        binding.qmuiFeaturesLayout.addView(
            getLableView(
                LableResponse.Data(
                    "a12",
                    getString(com.mp.imarry.icon.R.string.a12),
                    1
                ), false
            )
        )
        binding.qmuiFeaturesLayout.addView(
            getLableView(
                LableResponse.Data(
                    "a10",
                    getString(com.mp.imarry.icon.R.string.a10),
                    1
                ), false
            )
        )
        binding.qmuiFeaturesLayout.addView(
            getLableView(
                LableResponse.Data(
                    "b1",
                    getString(com.mp.imarry.icon.R.string.b1),
                    1
                ), false
            )
        )
        binding.qmuiFeaturesLayout.addView(
            getLableView(
                LableResponse.Data(
                    "a5",
                    getString(com.mp.imarry.icon.R.string.a5),
                    1
                ), false
            )
        )
        binding.qmuiFeaturesLayout.addView(
            getLableView(
                LableResponse.Data(
                    "a6",
                    getString(com.mp.imarry.icon.R.string.a6),
                    1
                ), false
            )
        )
        binding.qmuiFeaturesLayout.addView(
            getLableView(
                LableResponse.Data(
                    "b2",
                    getString(com.mp.imarry.icon.R.string.b2),
                    1
                ), false
            )
        )
        binding.qmuiFeaturesLayout.addView(
            getLableView(
                LableResponse.Data(
                    "b3",
                    getString(com.mp.imarry.icon.R.string.b3),
                    1
                ), false
            )
        )
        binding.qmuiFeaturesLayout.addView(
            getLableView(
                LableResponse.Data(
                    "b5",
                    getString(com.mp.imarry.icon.R.string.b5),
                    1
                ), false
            )
        )
        binding.qmuiFeaturesLayout.addView(
            getLableView(
                LableResponse.Data(
                    "a7",
                    getString(com.mp.imarry.icon.R.string.a7),
                    1
                ), false
            )
        )
        // This button carries the same code, `a7`, as the previous one, so both share one `map`
        // entry.
        binding.qmuiFeaturesLayout.addView(
            getLableView(
                LableResponse.Data(
                    "a7",
                    getString(com.mp.imarry.icon.R.string.a7),
                    1
                ), false
            )
        )
        binding.qmuiFeaturesLayout.addView(
            getLableView(
                LableResponse.Data(
                    "a11",
                    getString(com.mp.imarry.icon.R.string.a11),
                    1
                ), false
            )
        )
        binding.qmuiFeaturesLayout.addView(
            getLableView(
                LableResponse.Data(
                    "b7",
                    getString(com.mp.imarry.icon.R.string.b7),
                    1
                ), false
            )
        )
        binding.qmuiFeaturesLayout.addView(
            getLableView(
                LableResponse.Data(
                    "a8",
                    getString(com.mp.imarry.icon.R.string.a8),
                    1
                ), false
            )
        )
        binding.qmuiFeaturesLayout.addView(
            getLableView(
                LableResponse.Data(
                    "b9",
                    getString(com.mp.imarry.icon.R.string.b9),
                    1
                ), false
            )
        )
        binding.qmuiFeaturesLayout.addView(
            getLableView(
                LableResponse.Data(
                    "b10",
                    getString(com.mp.imarry.icon.R.string.b10),
                    1
                ), false
            )
        )
        binding.qmuiFeaturesLayout.addView(
            getLableView(
                LableResponse.Data(
                    "a9",
                    getString(com.mp.imarry.icon.R.string.a9),
                    1
                ), false
            )
        )
    }


    /**
     * Inflates `interest_layout` with no parent and casts its root to `QMUIRoundButton`; a layout
     * with any other root type throws here. The tag holds `labelCode` so the click handler can
     * find sibling buttons with the same code.
     */
    private fun getLableView(data: LableResponse.Data, isSelect: Boolean) =
        LayoutInflater.from(activity)
            .inflate(com.mp.imarry.main.R.layout.interest_layout, null)
            .let {
                it as QMUIRoundButton
                it.text = data.name
                it.tag = data.labelCode

                // Flips the selection first, so the sibling check below reads this button's new
                // state and excludes it by identity. For example, with both `a7` buttons selected,
                // deselecting one keeps `a7` in `map`, and deselecting the second removes it.
                it.setOnClickListener { _ ->
                    it.isSelected = !it.isSelected
                    if (it.isSelected) {
                        map[data.labelCode] = data
                        //同一種顏色
                        setViewSelectBg(it, getLableColor())
                    } else {
                        // Keep the entry while another button with the same code is still selected.
                        val parent = it.parent as? ViewGroup
                        // If the button isn't attached to a `ViewGroup` there are no siblings to
                        // check, so the entry is removed outright.
                        if (parent == null || (0 until parent.childCount).none { i ->
                                val other = parent.getChildAt(i)
                                other !== it && other.isSelected && other.tag == data.labelCode
                            }) {
                            map.remove(data.labelCode)
                        }

                        setViewUncheckedBg(it)


                    }
                }

                // Sets only the initial look from `isSelect`. It does not add the label to `map`,
                // so a button built as selected counts only after a click.
                it.isSelected = isSelect
                if (it.isSelected){
                    setViewSelectBg(it, getLableColor())
                }else{
                    setViewUncheckedBg(it)
                }
                //動態配置icon
                val lab_custom_icon =
                    if (data.labelCode.contains("a") || data.labelCode.contains("b")) {
                        AppManager.getAppManager().getmApplication().resources.getIdentifier(
                            data.labelCode,
                            "mipmap",
                            AppManager.getAppManager().getmApplication().packageName
                        )
                    } else if (data.labelCode.contains("c")) {
                        AppManager.getAppManager().getmApplication().resources.getIdentifier(
                            data.labelCode,
                            "mipmap",
                            AppManager.getAppManager().getmApplication().packageName
                        )

                    } else {
                        com.mp.imarry.icon.R.mipmap.lab_custom_icon
                    }
                // Relative placement puts the icon on the start side, which is the left in
                // left-to-right layouts.
                it.setCompoundDrawablesRelativeWithIntrinsicBounds(lab_custom_icon, 0, 0, 0)

                it
            }

    /**
     * `i` is a color int used directly as the background. Setting `isSelected` to true here keeps
     * the state matched to the look, even for callers that haven't set it yet.
     */
    private fun setViewSelectBg(button: QMUIRoundButton, i: Int) {
        button.setBackgroundColor(i)
        button.setTextColor(ContextCompat.getColor(activity, com.mp.imarry.icon.R.color.title_text_color))

        button.isSelected = true
    }

    /**
     * Reverses `setViewSelectBg`: sets the unselected background and subtitle text color, and
     * clears `isSelected`.
     */
    private fun setViewUncheckedBg(button: QMUIRoundButton) {
        button.setBackgroundColor(ContextCompat.getColor(activity, com.mp.imarry.icon.R.color.colorPrimaryDark))
        button.setTextColor(ContextCompat.getColor(activity, com.mp.imarry.icon.R.color.subtitle_text_color))
        button.isSelected = false
    }
}
