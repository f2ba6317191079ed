/*
 * Shows a screen whose entire content comes from the activity_rong_push layout, with no behavior
 * of its own.
 */
package com.obtara.imarry.app.ui.rong

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.obtara.imarry.R

class RongPushActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rong_push)
    }
}
