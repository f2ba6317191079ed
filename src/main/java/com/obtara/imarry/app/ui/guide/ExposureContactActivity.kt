/*
 * Lets the user pick one of four contact types, enter a contact value and submit both to the
 * server. Each option's click handler sets `type` and calls `updateType`. `updateType` clears all
 * four options through `onGon`, then highlights the one that matches `type`. `initView` prefills
 * the input from `contact` and shows the current `type`. On submit the text is validated, sent
 * with `createLinkMan`, and on success an event with the same values is posted and a dialog is
 * shown; closing that dialog finishes the screen.
 */
package com.obtara.imarry.app.ui.guide

import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.jess.arms.base.BaseViewActivity
import com.jess.arms.integration.EventBusManager
import com.jess.arms.mvp.IView
import com.jess.arms.utils.EnglishInputFilter
import com.mp.imarry.bean.ContactInformation
import com.mp.imarry.icon.R
import com.mp.imarry.main.api.homeApi
import com.obtara.imarry.app.api.rxError
import com.obtara.imarry.app.dialog.SvgDialog
import com.obtara.imarry.databinding.ActivityExposureContactBinding

class ExposureContactActivity : BaseViewActivity<ActivityExposureContactBinding>() {
    /**
     * Public fields so the injector can assign `type` and `contact` from intent extras before
     * `initView` reads them.
     */
    @JvmField
    var type: String = "WeChat"

    @JvmField
    var contact: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        binding!!.wxLayout.setOnClickListener {
            type = "WeChat"
            updateType()
        }
        binding!!.fbLayout.setOnClickListener {
            type = "Facebook"
            updateType()
        }
        binding!!.waLayout.setOnClickListener {
            type = "WhatsApp"
            updateType()
        }
        binding!!.vtLayout.setOnClickListener {
            type = "VkontaKte"
            updateType()
        }
        // The filter is set before the prefilled `contact` text is put into the field.
        binding!!.contactEditext.filters = arrayOf<InputFilter>(
            EnglishInputFilter()
        )
        if (!TextUtils.isEmpty(contact)) {
            binding!!.contactEditext.setText(contact)
        }
        // Runs after the listeners are set, so the preset or default type is highlighted when the
        // screen opens.
        updateType()
    }

    /**
     * `onGon` must run first; otherwise the previously selected option would stay highlighted next
     * to the new one.
     */
    fun updateType() {
        onGon()
        when (type) {
            "WeChat" -> {
                binding!!.wxText.visibility = View.VISIBLE
                binding!!.wxImage.setImageResource(R.mipmap.contact_we_select_icon)
                binding!!.wxImage.setBackgroundResource(R.drawable.contact_radius16_bg)
                type = "WeChat"
            }
            "Facebook" -> {
                binding!!.fbText.visibility = View.VISIBLE
                binding!!.fbImage.setImageResource(R.mipmap.contact_fa_select_icon)
                binding!!.fbImage.setBackgroundResource(R.drawable.contact_radius16_bg)
                type = "Facebook"
            }
            "WhatsApp" -> {
                binding!!.waText.visibility = View.VISIBLE
                binding!!.waImage.setImageResource(R.mipmap.contact_ws_select_icon)
                binding!!.waImage.setBackgroundResource(R.drawable.contact_radius16_bg)
                type = "WhatsApp"
            }
            "VkontaKte" -> {
                binding!!.vtText.visibility = View.VISIBLE
                binding!!.vtImage.setImageResource(R.mipmap.contact_vk_select_icon)
                binding!!.vtImage.setBackgroundResource(R.drawable.contact_radius16_bg)
                type = "VkontaKte"
            }
            else -> {
                binding!!.wxText.visibility = View.VISIBLE
                binding!!.wxImage.setImageResource(R.mipmap.contact_we_select_icon)
                binding!!.wxImage.setBackgroundResource(R.drawable.contact_radius16_bg)
                type = "WeChat"
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding!!.receiveView.setOnClickListener {
            // Both checks trim the input, but the raw text is sent. For example, "  abcd " trims
            // to 4 characters and is rejected, while "abcdef " passes and is sent with its
            // trailing space.
            if (TextUtils.isEmpty(binding!!.contactEditext.text.toString().trim())) {
                showMessage(getString(R.string.Please_enter_contact_information))
                return@setOnClickListener
            } else if (binding!!.contactEditext.text.toString().trim().length < 5) {
                showMessage(getString(R.string.Contact_information_is_too_short_please_add_more))
                return@setOnClickListener
            }
            // The event is built from this map rather than from the field. It therefore carries
            // exactly what was sent, even if the text changes while the request is in flight.
            val map: MutableMap<String, Any> = mutableMapOf()
            map.put("contact", binding!!.contactEditext.text.toString())
            map.put("type", this.type)
            homeApi.createLinkMan(map).compose(
                getDefaultTransformer()
            ).subscribe(object :
                BaseHttpErrorHandleSubscriber<Any>(rxError, this as IView) {
                // The response body is ignored. The posted event leaves its middle value empty.
                override fun onSuccess(data: Any) {
                    EventBusManager.getInstance().post(
                        ContactInformation(
                            map.getValue("contact").toString(),
                            "",
                            map.getValue("type").toString()
                        )
                    )
                    // `finish` runs only when the dialog is dismissed, so the screen stays open
                    // while the animation plays.
                    SvgDialog(this@ExposureContactActivity, "500.svga")
                        .addOnDismissListener {
                            finish()
                        }
                        ?.show()
                }
            })
        }
        binding!!.giveUpView.setOnClickListener {
            onBackPressed()
        }
    }

    // Puts every contact option back into its unselected state
    private fun onGon() {
        binding!!.wxText.visibility = View.GONE
        binding!!.fbText.visibility = View.GONE
        binding!!.waText.visibility = View.GONE
        binding!!.vtText.visibility = View.GONE
        binding!!.wxImage.setImageResource(R.mipmap.contact_we_icon)
        binding!!.fbImage.setImageResource(R.mipmap.contact_fa_icon)
        binding!!.waImage.setImageResource(R.mipmap.contact_ws_icon)
        binding!!.vtImage.setImageResource(R.mipmap.contact_vk_icon)
        // A resource id of 0 removes the rounded background that `updateType` set on the selected
        // icon.
        binding!!.wxImage.setBackgroundResource(0)
        binding!!.fbImage.setBackgroundResource(0)
        binding!!.waImage.setBackgroundResource(0)
        binding!!.vtImage.setBackgroundResource(0)
    }

    override fun getTopBarTitle(): String = ""


    override fun getContentView(): ActivityExposureContactBinding {
        return ActivityExposureContactBinding.inflate(layoutInflater)
    }
}
