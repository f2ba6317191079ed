/*
 * Shows a bottom-sheet dialog where the user picks one of four messaging platforms and types a
 * handle, then sends both to `homeApi.createLinkMan`. Tapping a tile first calls `onGon` to reset
 * all four tiles, then highlights that tile and stores its label in `type`, so only the last
 * tapped tile looks selected. When the response succeeds, the same values are posted on the event
 * bus, stored on `LoginTokenBean`, and the dialog closes.
 */
package com.mp.imarry.main.dialog

import android.text.InputFilter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.jess.arms.base.BaseDialogFragment
import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.jess.arms.bean.LoginTokenBean
import com.jess.arms.integration.EventBusManager
import com.jess.arms.mvp.IView
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.EnglishInputFilter
import com.mp.imarry.bean.ContactInformation
import com.mp.imarry.main.api.homeApi
import com.mp.imarry.main.api.rxError
import com.mp.imarry.main.databinding.ContactDetailsDialogBinding
import com.mp.imarry.widget.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.mp.imarry.icon.R as IconR

/**
 * 用户联系方式信息dialog
 */
class ContactDetailsDialog(activity: IView) :
    BaseDialogFragment.Builder<ContactDetailsDialog>(activity.baseViewActivity) {
    /**
     * Holds the platform label sent as the "type" parameter; it stays "WeChat" if the user submits
     * without tapping a tile.
     */
    var type = "WeChat"

    init {

        setThemeStyle(R.style.BottomAnimStyle2)
        val binding = ContactDetailsDialogBinding.inflate(LayoutInflater.from(activity.baseViewActivity))
        setContentView(binding.root)

        binding.wxLayout.setOnClickListener {
            onGon(binding)
            binding.wxText.visibility = View.VISIBLE
            binding.wxImage.setImageResource(IconR.mipmap.contact_we_select_icon)
            binding.wxImage.setBackgroundResource(IconR.drawable.contact_radius16_bg)
            type = "WeChat"
        }
        binding.fbLayout.setOnClickListener {
            onGon(binding)
            binding.fbText.visibility = View.VISIBLE
            binding.fbImage.setImageResource(IconR.mipmap.contact_fa_select_icon)
            binding.fbImage.setBackgroundResource(IconR.drawable.contact_radius16_bg)
            type = "Facebook"
        }
        binding.waLayout.setOnClickListener {
            onGon(binding)
            binding.waText.visibility = View.VISIBLE
            binding.waImage.setImageResource(IconR.mipmap.contact_ws_select_icon)
            binding.waImage.setBackgroundResource(IconR.drawable.contact_radius16_bg)
            type = "WhatsApp"
        }
        binding.vtLayout.setOnClickListener {
            onGon(binding)
            binding.vtText.visibility = View.VISIBLE
            binding.vtImage.setImageResource(IconR.mipmap.contact_vk_select_icon)
            binding.vtImage.setBackgroundResource(IconR.drawable.contact_radius16_bg)
            type = "VkontaKte"
        }

        // Assigning a new array replaces any filters set in the layout, leaving
        // `EnglishInputFilter` as the only one.
        binding.contactEditext.filters = arrayOf<InputFilter>(EnglishInputFilter())

        binding.nextView.setOnClickListener {
            // Both checks use trimmed text: "   " is rejected as empty, and " abcd " trims to 4
            // characters, which fails the length check below.
            if (TextUtils.isEmpty(binding.contactEditext.getText().toString().trim())) {
                ArmsUtils.snackbarText(getString(IconR.string.Please_enter_contact_information))
                return@setOnClickListener
            }
            if (binding.contactEditext.getText().toString().trim().length < 5) {
                ArmsUtils.snackbarText(getString(IconR.string.Contact_information_is_too_short_please_add_more))
                return@setOnClickListener
            }
            // 提交联系方式
            val params: MutableMap<String, String> = mutableMapOf()
            // The untrimmed text is what gets sent, so "abcde  " passes the checks and goes out
            // with its trailing spaces.
            params["contact"] = binding.contactEditext.getText().toString()
            params["type"] = type
            // The request runs on the io scheduler, and the result comes back on the main thread
            // so `onSuccess` can dismiss the dialog.
            homeApi.createLinkMan(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseHttpErrorHandleSubscriber<Any?>(rxError, activity) {
                    override fun onSuccess(data: Any?) {
                        // The object is built from `params`, not by re-reading the field, so edits
                        // made while the request is in flight are ignored.
                        val contactInformation = ContactInformation(
                            params.getValue("contact"), LoginTokenBean.getInstance().talkId, params.getValue("type")
                        )
                        // Event-bus subscribers get the same instance that is then cached on
                        // `LoginTokenBean`.
                        EventBusManager.getInstance().post(contactInformation)
                        LoginTokenBean.getInstance().contactInformation = contactInformation
                        dismiss()
                    }
                })
        }
        binding.closeImage.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Clears the selection state: hides all four labels, restores the unselected icons, and
     * `setBackgroundResource(0)` removes each tile's highlight background.
     */
    private fun onGon(binding: ContactDetailsDialogBinding) {
        binding.wxText.visibility = View.GONE
        binding.fbText.visibility = View.GONE
        binding.waText.visibility = View.GONE
        binding.vtText.visibility = View.GONE
        binding.wxImage.setImageResource(IconR.mipmap.contact_we_icon)
        binding.fbImage.setImageResource(IconR.mipmap.contact_fa_icon)
        binding.waImage.setImageResource(IconR.mipmap.contact_ws_icon)
        binding.vtImage.setImageResource(IconR.mipmap.contact_vk_icon)
        binding.wxImage.setBackgroundResource(0)
        binding.fbImage.setBackgroundResource(0)
        binding.waImage.setBackgroundResource(0)
        binding.vtImage.setBackgroundResource(0)
    }

}
