/*
 * Builds a bottom sheet that only displays the user question layout and offers a close control. It
 * has no listener and returns no result.
 */
package com.obtara.imarry.app.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetBaseBuilder
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetRootLayout
import com.obtara.imarry.databinding.UserQuestionDialogBinding

class QuestionDialog(context: Context) : QMUIBottomSheetBaseBuilder<QuestionDialog>(context) {
    override fun onCreateContentView(
        bottomSheet: QMUIBottomSheet, rootLayout: QMUIBottomSheetRootLayout,
        context: Context
    ): View {
        val binding = UserQuestionDialogBinding.inflate(LayoutInflater.from(context))
        // Closing the sheet is the only action this sheet provides.
        binding.closeView.setOnClickListener { bottomSheet.dismiss() }
        return binding.root
    }
}
