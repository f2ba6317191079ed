/*
 * Builds a bottom sheet for choosing between two options shown as images, with a confirm button.
 * Tapping an image stores its position in selectIndex and redraws both images through setSex, so
 * exactly one image appears checked. Confirm rejects the tap while nothing is chosen. Otherwise it
 * closes the sheet and passes the position to the listener.
 */
package com.obtara.imarry.app.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.jess.arms.utils.ArmsUtils
import com.mp.imarry.icon.R
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetBaseBuilder
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetRootLayout
import com.obtara.imarry.app.dialog.CustomButtonListSheetBuilder.OnButtonListLitener
import com.obtara.imarry.databinding.SexButtonDialogBinding

class SexButtonListSheetBuilder(context: Context) :
    QMUIBottomSheetBaseBuilder<SexButtonListSheetBuilder>(context) {
    private var listLitener: OnButtonListLitener? = null
    fun setListLitener(listLitener: OnButtonListLitener?): SexButtonListSheetBuilder {
        this.listLitener = listLitener
        return this
    }

    /**
     * A value of -1 means no choice has been made yet. setSelectIndex can preset 0 or 1 before the
     * sheet is built.
     */
    private var selectIndex = -1
    fun setSelectIndex(index: Int): SexButtonListSheetBuilder {
        this.selectIndex = index
        return this
    }

    override fun onCreateContentView(
        bottomSheet: QMUIBottomSheet, rootLayout: QMUIBottomSheetRootLayout,
        context: Context
    ): View {
        val binding = SexButtonDialogBinding.inflate(LayoutInflater.from(context))
        binding.determineButton.setOnClickListener(View.OnClickListener {
            // With no choice made, confirm shows a snackbar hint and keeps the sheet open.
            if (selectIndex == -1) {
                ArmsUtils.snackbarText(context.getString(R.string.edit_sex_tip))
                return@OnClickListener
            }
            bottomSheet.dismiss()
            // Only the position matters here. The data argument is always an empty string.
            listLitener?.onItemSelected(selectIndex, "")
        })
        binding.girlImage.setOnClickListener {
            selectIndex = 0
            setSex(binding)
        }
        binding.manImage.setOnClickListener {
            selectIndex = 1
            setSex(binding)
        }
        // Shows any preset choice as soon as the sheet opens. With -1, neither branch in setSex
        // runs, so the images keep whatever the layout defines.
        setSex(binding)
        return binding.root
    }

    /**
     * Handles only 0 and 1. Any other value leaves both images as they are.
     */
    private fun setSex(binding: SexButtonDialogBinding) {
        if (selectIndex == 1) {
            binding.girlImage.setImageResource(R.mipmap.girl_unchecked)
            binding.manImage.setImageResource(R.mipmap.man_selected)
        } else if (selectIndex == 0) {
            binding.girlImage.setImageResource(R.mipmap.girl_selected)
            binding.manImage.setImageResource(R.mipmap.man_unchecked)
        }
    }
}
