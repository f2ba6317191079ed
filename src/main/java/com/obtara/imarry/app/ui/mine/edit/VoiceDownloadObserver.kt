/*
 * Receives a downloaded voice file and, when isPlay is set, plays it through AudioPlayManager on
 * the UI thread with PlayAnimationListener, which stops the animation once playback ends.
 */
package com.obtara.imarry.app.ui.mine.edit

import android.net.Uri
import com.jess.arms.utils.LogUtils
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.rong.imkit.manager.AudioPlayManager
import java.io.File

internal class VoiceDownloadObserver(
    private val isPlay: Boolean,
    private val activity: UpdateInformationActivity
) : Observer<File> {

    override fun onSubscribe(d: Disposable) = Unit

    override fun onNext(t: File) {
        // With isPlay false the file is only delivered and nothing plays.
        if (isPlay) {
            // startPlay and the view work are posted to the UI thread, as onNext can be called off
            // it.
            activity.baseViewActivity.runOnUiThread {
                AudioPlayManager.getInstance().startPlay(
                    activity.baseViewActivity,
                    Uri.parse(t.path),
                    PlayAnimationListener(activity)
                )
            }
        }
    }

    override fun onError(e: Throwable) {
        LogUtils.e("----onError$e")
        // The error is always logged, but the animation is reset only when playback was requested.
        if (isPlay) {
            activity.baseViewActivity.runOnUiThread { activity.startAnimation(false) }
        }
    }

    override fun onComplete() = Unit
}
