/*
 * Shows a non-cancelable, full-screen translucent dialog with four profile boost figures taken
 * from a ProfileCompleteness passed in through the fragment arguments. newInstance stores that
 * object in the arguments bundle. onCreateDialog then inflates the binding, fills the four text
 * views and wires the two actions before it builds the Dialog. onStart stretches the window to
 * full size and lets the content draw behind the system bars. Each figure falls back to a fixed
 * default string when its field is missing or a placeholder, and a bare number is wrapped in a
 * format resource.
 */
package com.mp.imarry.main.home

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.DialogFragment

import com.jess.arms.utils.ARouterUtils
import com.mp.imarry.bean.ProfileCompleteness
import com.mp.imarry.icon.R
import com.mp.imarry.main.databinding.DialogEnrichProfileBinding

class EnrichProfileDialogFragment : DialogFragment() {
    private var binding: DialogEnrichProfileBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Makes the fragment non-cancelable as well, so back presses do not dismiss it; the Dialog
        // built below sets the same on its own side.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialogBinding = DialogEnrichProfileBinding.inflate(layoutInflater)
        binding = dialogBinding
        // The binding must be assigned first, because bindProfileCompleteness returns early when
        // it is null. requireProfileCompleteness throws if the fragment was not created through
        // newInstance.
        bindProfileCompleteness(requireProfileCompleteness())

        dialogBinding.enrichCompleteAction.setOnClickListener {
            // dismissAllowingStateLoss does not throw if the host has already saved its state,
            // which can happen as the next activity starts.
            dismissAllowingStateLoss()
            ARouterUtils.getInstance().startActivity("/iMarry/UpdateInformationActivity")
        }
        dialogBinding.enrichLaterAction.setOnClickListener {
            dismiss()
        }

        // The same transparent color is used for the window background and both system bars, and
        // dimming is cleared, so only the layout's own content covers the screen behind it.
        val backgroundColor = ContextCompat.getColor(requireContext(), com.mp.imarry.icon.R.color.v113_color_transparent)
        return Dialog(requireContext(), android.R.style.Theme_Translucent_NoTitleBar).apply {
            setContentView(dialogBinding.root)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            window?.apply {
                setBackgroundDrawable(ColorDrawable(backgroundColor))
                clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for the status and navigation bar
                // colors set next to take effect.
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                statusBarColor = backgroundColor
                navigationBarColor = backgroundColor
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val currentWindow = dialog?.window ?: return
        currentWindow.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        // With decor fitting off, the content extends under the transparent bars. Light bar
        // appearance gives dark bar icons that stay readable over it.
        WindowCompat.setDecorFitsSystemWindows(currentWindow, false)
        WindowInsetsControllerCompat(currentWindow, currentWindow.decorView).apply {
            isAppearanceLightStatusBars = true
            isAppearanceLightNavigationBars = true
        }
    }

    override fun onDestroyView() {
        // Drops the binding so the views are not held after the view is destroyed.
        binding = null
        super.onDestroyView()
    }

    private fun bindProfileCompleteness(data: ProfileCompleteness) {
        val currentBinding = binding ?: return
        currentBinding.enrichRecommendValue.text = data.recommendBoost
            .displayBoostValue(getString(R.string.v113_boost_multiple, 3), R.string.v113_boost_multiple)
        // Trust falls back to dynamicVisitRate only when trustBoost is null. A blank trustBoost is
        // not null, so it goes through displayValue and ends at the default.
        currentBinding.enrichTrustValue.text = (data.trustBoost ?: data.dynamicVisitRate)
            .displayValue(getString(R.string.v113_percent_value, 50))
        currentBinding.enrichReplyValue.text = data.replyRateBoost
            .displayValue(getString(R.string.v113_percent_value, 87))
        currentBinding.enrichExposureValue.text = data.exposureBoost
            .displayBoostValue(getString(R.string.v113_boost_multiple_plus, 5), R.string.v113_boost_multiple_plus)
    }

    /**
     * Returns defaultValue for null, blank, "null" in any case, or "--". A plain number such as "
     * 2.5 " is trimmed and put into formatRes. Other text, such as "x3", is returned unchanged.
     */
    private fun String?.displayBoostValue(defaultValue: String, formatRes: Int): String {
        val value = this?.trim().orEmpty()
        if (value.isBlank() || value.equals("null", ignoreCase = true) || value == "--") return defaultValue
        return if (NUMERIC_VALUE_REGEX.matches(value)) getString(formatRes, value) else value
    }

    private fun String?.displayValue(defaultValue: String): String {
        val value = this?.trim().orEmpty()
        if (value.isBlank() || value.equals("null", ignoreCase = true) || value == "--") return defaultValue
        // A leading percent sign is moved to the end, so "%30" becomes "30%". A lone "%" is kept
        // as it is.
        return if (value.startsWith("%") && value.length > 1) "${value.drop(1)}%" else value
    }

    private fun requireProfileCompleteness(): ProfileCompleteness {
        // Throws IllegalArgumentException when the argument is absent.
        return requireNotNull(
            arguments?.getParcelable<ProfileCompleteness>(ARG_PROFILE_COMPLETENESS)
        )
    }

    companion object {
        const val TAG = "enrich-profile-dialog"
        private const val ARG_PROFILE_COMPLETENESS = "profileCompleteness"

        /**
         * Matches an optional sign, digits and an optional decimal part. A trailing dot or a group
         * separator makes the value count as non-numeric.
         */
        private val NUMERIC_VALUE_REGEX = Regex("[-+]?\\d+(?:\\.\\d+)?")

        /**
         * The arguments bundle written here is what requireProfileCompleteness reads, and it
         * survives fragment recreation.
         */
        fun newInstance(profileCompleteness: ProfileCompleteness): EnrichProfileDialogFragment {
            return EnrichProfileDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_PROFILE_COMPLETENESS, profileCompleteness)
                }
            }
        }
    }
}
