/*
 * Takes the teen-mode password and acts on the "OPEN_AD_OPEN" flag in MMKV, reading it again at
 * each tap. While the mode is on (flag missing or not 0), the entry must equal the saved password
 * to turn it off. When the flag is 0, the entry becomes the new saved password, the mode is turned
 * on, and the user is logged out and sent to login. The top bar title follows the same flag.
 */
package com.obtara.imarry.app.ui.setting.adolescent.password

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.jess.arms.base.BaseViewActivity
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.ARouterUtils
import com.mp.imarry.icon.R
import com.mp.imarry.im.message.RongImSplashModel
import com.mp.imarry.utils.MmkvUtils
import com.obtara.imarry.app.ui.setting.adolescent.AdolescentActivity
import com.obtara.imarry.databinding.ActivityAdolescentPasswordBinding

class AdolescentPasswordActivity : BaseViewActivity<ActivityAdolescentPasswordBinding>() {
    override fun getTopBarTitle(): String {
        val isOpenAd: Int? = MmkvUtils.decodeInt("OPEN_AD_OPEN")
        return if (isOpenAd != null && isOpenAd == 0) {
            getString(R.string.Turn_on_teen_mode)
        } else {
            getString(R.string.Turn_off_teen_mode)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.determineView.setOnClickListener {
            // Whitespace-only input counts as empty, and the same trimmed text is what gets
            // compared or stored below.
            if (TextUtils.isEmpty(binding.passwordEdit.text.toString().trim())) {
                showMessage(getString(R.string.Please_enter_the_shutdown_password))
            } else {
                val isOpenAd: Int? = MmkvUtils.decodeInt("OPEN_AD_OPEN")
                // A missing flag is handled like 1, so the entry is checked against the saved
                // password.
                if (isOpenAd == null || isOpenAd != 0) {
                    if (binding.passwordEdit.text.toString().trim() == MmkvUtils.decodeString(
                            "PASSWORLD_OPEN_AD_OPEN"
                        )
                    ) {
                        MmkvUtils.encode("OPEN_AD_OPEN", 0)
                        // Also closes the settings screen through AppManager if it is still open,
                        // so neither teen-mode screen stays behind after the mode is turned off.
                        val openMain = AppManager.getAppManager()
                            .findActivity(AdolescentActivity::class.java)
                        openMain?.finish()
                        finish()
                    } else {
                        showMessage(getString(R.string.Please_enter_the_correc_password))
                    }
                } else {
                    // Stores the trimmed entry as the password that a later turn-off must match,
                    // and only then sets the flag to 1.
                    MmkvUtils.encode(
                        "PASSWORLD_OPEN_AD_OPEN",
                        binding.passwordEdit.getText().toString().trim()
                    )
                    MmkvUtils.encode("OPEN_AD_OPEN", 1)
                    val model = ViewModelProvider(this@AdolescentPasswordActivity).get(RongImSplashModel::class.java)
                    model.logout()
                    ARouterUtils.getInstance().startActivity("/iMarry/LoginActivity")
                }
            }
        }

        binding.image.setOnClickListener {
            if (TextUtils.isEmpty(binding.passwordEdit.text.toString().trim())) {
                showMessage(getString(R.string.Please_enter_the_shutdown_password))
            } else {
                // The toggle is refused while the field is empty; otherwise the image's selected
                // state picks which of the two input types applies.
                binding.image.isSelected = !binding.image.isSelected
                // switch the input type to show or hide the entered password
                if (binding.image.isSelected) {
                    binding.passwordEdit.setInputType(208)
                } else {
                    binding.passwordEdit.setInputType(18)
                }
                // Keeps the cursor after the last character once the input type changes.
                binding.passwordEdit.setSelection(binding.passwordEdit.text.toString().length)
            }
        }
        val isOpenAd: Int? = MmkvUtils.decodeInt("OPEN_AD_OPEN")
        if (isOpenAd != null && isOpenAd == 1) {
            getString(R.string.Please_enter_the_password)
        }
    }

    override fun getContentView(): ActivityAdolescentPasswordBinding {
        return ActivityAdolescentPasswordBinding.inflate(layoutInflater)
    }

    override fun initData(savedInstanceState: Bundle?) {

    }
}
