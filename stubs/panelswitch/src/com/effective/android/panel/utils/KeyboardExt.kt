// Stand-in for PanelSwitchHelper (com.effective.android.panel), not served: closing the soft keyboard of a screen.
package com.effective.android.panel.utils

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

fun hideSoftInput(activity: Activity) {
    val view = activity.currentFocus ?: activity.window.decorView
    (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
}
