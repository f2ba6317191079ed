package com.obtara.imarry.app.ui.circle

import com.mp.imarry.main.dialog.BannedDialog

/**
 * The report dialog sends the report itself; the detail screen has no row to take away.
 */
class ReportPostPositiveClick : BannedDialog.OnPositiveClick {
    override fun onPositiveClick(additional: String) = Unit

    override fun onNumberCode(numberCode: String) = Unit
}
