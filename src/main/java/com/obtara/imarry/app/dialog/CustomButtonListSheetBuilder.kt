/*
 * Builds a bottom sheet that shows a list of strings on a five-row, non-looping wheel and reports
 * the chosen position and string to a listener when the submit button is pressed. Callers set the
 * list first, then choose a starting row by position (setIndex) or by value (setData), then let
 * the base builder create the sheet. One field, index, carries the selection through every stage:
 * the setters seed it, the wheel overwrites it while scrolling, and submit reads it.
 */
package com.obtara.imarry.app.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.bigkoo.pickerview.R
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetBaseBuilder
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetRootLayout
import com.obtara.imarry.databinding.ButtonListLayoutBinding

class CustomButtonListSheetBuilder(context: Context) :
    QMUIBottomSheetBaseBuilder<CustomButtonListSheetBuilder>(context) {
    private var onButtonListLitener: OnButtonListLitener? = null
    fun setOnButtonListLitener(onButtonListLitener: OnButtonListLitener): CustomButtonListSheetBuilder {
        this.onButtonListLitener = onButtonListLitener
        return this
    }

    private var listData: List<String>? = null
    fun setListData(listData: List<String>?): CustomButtonListSheetBuilder {
        this.listData = listData
        return this
    }

    /**
     * Row that is preselected when the sheet opens and reported on submit; falls back to 0 when a
     * requested row is not usable.
     */
    private var index = 0
    fun setIndex(index: Int): CustomButtonListSheetBuilder {
        this.index = index
        // Needs setListData to have been called first, since it reads the list size. With 3 items,
        // setIndex(5) and setIndex(-1) both become 0, and setIndex(2) stays 2.
        if (index == -1 || index >= listData!!.size) {
            this.index = 0
        }
        return this
    }

    /**
     * Picks the starting row by matching a value. With ["a","b","c"], setData("b") gives 1, while
     * a value that is absent or null gives 0. With no list set, index is left unchanged.
     */
    fun setData(index: String?): CustomButtonListSheetBuilder {
        if (listData != null) {
            this.index = listData!!.indexOf(index)
            if (this.index == -1) {
                this.index = 0
            }
        }
        return this
    }

    override fun onCreateContentView(
        bottomSheet: QMUIBottomSheet, rootLayout: QMUIBottomSheetRootLayout,
        context: Context
    ): View {
        val binding = ButtonListLayoutBinding.inflate(LayoutInflater.from(context))
        binding.wheelView.setItemsVisibleCount(5)
        binding.wheelView.setCyclic(false)
        binding.wheelView.setCurrentItem(index)
        binding.wheelView.adapter = ArrayWheelAdapter(listData)
        // Keeps the builder's index in step with the wheel, so submit reports where the user
        // stopped scrolling rather than the starting row.
        binding.wheelView.setOnItemSelectedListener { index -> this.index = index }
        //取消
        val cancel = binding.root
                .findViewById<View>(R.id.btnCancel)
        //完成
        val submit = binding.root
                .findViewById<View>(R.id.btnSubmit)
        cancel.setOnClickListener(View.OnClickListener { bottomSheet.dismiss() })
        submit.setOnClickListener(View.OnClickListener {
            bottomSheet.dismiss()
            // Reports both the position and the string found at that position in the list.
            onButtonListLitener?.onItemSelected(index, listData!![index])
        })
        return binding.root
    }

    interface OnButtonListLitener {
        fun onItemSelected(index: Int, data: String?)
    }
}
