/*
 * Builds a bottom sheet with two buttons, a photograph button and an album button. Each button
 * closes the sheet and then tells the listener which one was tapped by passing a fixed position.
 * It reuses the single-item listener interface from CustomButtonListSheetBuilder and always passes
 * null as the data.
 */
package com.obtara.imarry.app.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetBaseBuilder
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetRootLayout
import com.obtara.imarry.app.dialog.CustomButtonListSheetBuilder.OnButtonListLitener
import com.obtara.imarry.databinding.PhotographButtonDialogBinding

class PhotographButtonListSheetBuilder(context: Context) :
    QMUIBottomSheetBaseBuilder<PhotographButtonListSheetBuilder>(context) {
    private var listLitener: OnButtonListLitener? = null
    fun setListLitener(listLitener: OnButtonListLitener): PhotographButtonListSheetBuilder {
        this.listLitener = listLitener
        return this
    }

    override fun onCreateContentView(
        bottomSheet: QMUIBottomSheet, rootLayout: QMUIBottomSheetRootLayout,
        context: Context
    ): View {
        val binding = PhotographButtonDialogBinding.inflate(LayoutInflater.from(context))
        // Position 0 means the photograph button was tapped, and position 1 means the album button
        // was tapped. The listener has to tell the two apart by position alone.
        binding.photographButton.setOnClickListener {
            bottomSheet.dismiss()
            // Without a listener set, the tap only closes the sheet.
            if (listLitener != null) listLitener!!.onItemSelected(0, null)
        }
        binding.albumButton.setOnClickListener {
            bottomSheet.dismiss()
            if (listLitener != null) listLitener!!.onItemSelected(1, null)
        }
        return binding.root
    }
}
