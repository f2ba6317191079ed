/*
 * Builds a full-screen, centered, transparent dialog that cannot be cancelled and plays an SVGA
 * animation loaded by name from the app's assets. The init block sets up the window and content
 * first and then starts decoding. Once decoding finishes, the animation plays once from its first
 * frame, and its finish callback closes the dialog. A decode error closes the dialog as well, so
 * the dialog only ever closes itself.
 */
package com.obtara.imarry.app.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.jess.arms.base.BaseDialogFragment
import com.mp.imarry.widget.R
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.obtara.imarry.databinding.SvgaDialogLayoutBinding

class SvgDialog(activity: FragmentActivity?, val fileName: String) :
    BaseDialogFragment.Builder<SvgDialog>(activity) {

    /**
     * The content view must be set before decoding starts, because the completion callback writes
     * into the same binding.
     */
    init {
        val binding = SvgaDialogLayoutBinding.inflate(LayoutInflater.from(activity))
        setContentView(binding.root)
        setThemeStyle(R.style.TransparentDialogStyle)
        setGravity(Gravity.CENTER)
        setCancelable(false)
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
        loadSVGAFromAssets(binding)
    }

    private fun loadSVGAFromAssets(binding: SvgaDialogLayoutBinding) {
        val parser = SVGAParser(activity)
        parser.decodeFromAssets(
            fileName,
            object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    // Setting loops to 1 means onFinished fires after a single play, which is the
                    // signal used to close the dialog.
                    binding.svgaImageView.clearsAfterDetached = true
                    binding.svgaImageView.loops = 1
                    binding.svgaImageView.setVideoItem(videoItem)
                    // Moves to frame 0 and, because the second argument is true, starts playback
                    // from the first frame.
                    binding.svgaImageView.stepToFrame(0, true)
                    binding.svgaImageView.callback = (object : SVGACallback {
                        // The other callbacks are left empty; only the finish event is acted on.
                        override fun onFinished() {
                            binding.svgaImageView.pauseAnimation()
                            dismiss()
                        }

                        override fun onPause() {

                        }

                        override fun onRepeat() {

                        }

                        override fun onStep(frame: Int, percentage: Double) {

                        }
                    })
                }

                override fun onError() {
                    // Because the dialog is not cancellable, it would otherwise stay open when the
                    // file fails to decode.
                    dismiss()

                }

            })
    }
}
