/*
 * Audio listener that calls startAnimation(false) on the activity when playback stops or
 * completes.
 */
package com.obtara.imarry.app.ui.mine.edit

import android.net.Uri
import io.rong.imkit.manager.IAudioPlayListener

internal class PlayAnimationListener(
    private val activity: UpdateInformationActivity
) : IAudioPlayListener {
    /**
     * Starting playback changes nothing.
     */
    override fun onStart(uri: Uri?) = Unit

    override fun onStop(uri: Uri) {
        activity.startAnimation(false)
    }

    override fun onComplete(uri: Uri?) {
        activity.startAnimation(false)
    }
}
