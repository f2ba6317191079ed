/*
 * Lets the user pick one of four contact channels, enter a handle, and save them through
 * homeApi.createLinkMan. The type and contact fields can be preset from intent extras before
 * initView runs. initView wires the channel tiles, prefills the text box and highlights the
 * current type. Each tile click sets type and calls updateType, which resets every tile through
 * onGon and then highlights one. initData's Next button checks the input and sends the request. On
 * success it broadcasts a ContactInformation event and closes the screen.
 */
package com.obtara.imarry.app.ui.contact

import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.jess.arms.base.BaseViewActivity
import com.jess.arms.integration.EventBusManager
import com.jess.arms.utils.EnglishInputFilter
import com.mp.imarry.bean.ContactInformation
import com.mp.imarry.icon.R
import com.mp.imarry.main.api.homeApi
import com.obtara.imarry.app.api.rxError
import com.obtara.imarry.databinding.ActivityContactDetailsBinding

class ContactDetailsActivity : BaseViewActivity<ActivityContactDetailsBinding>() {

    /**
     * Channel key sent as "type". updateType rewrites any value it does not recognise to "WeChat".
     */
    @JvmField
    var type:String = "WeChat"

    /**
     * Preset handle shown on open. Later edits are read from the text box and never written back
     * here.
     */
    @JvmField
    var contact:String = ""

    override fun initView(savedInstanceState: Bundle?) {
        binding.wxLayout.setOnClickListener {
            type = "WeChat"
            updateType()
        }
        binding.fbLayout.setOnClickListener {
            type = "Facebook"
            updateType()
        }
        binding.waLayout.setOnClickListener {
            type = "WhatsApp"
            updateType()
        }
        binding.vtLayout.setOnClickListener {
            type = "VkontaKte"
            updateType()
        }

        // Replaces any existing filters on the text box with a single EnglishInputFilter.
        binding.contactEditext.filters = arrayOf<InputFilter>(EnglishInputFilter())
        if (!TextUtils.isEmpty(contact)){
            binding.contactEditext.setText(contact)
        }
        // Runs after the prefill, so the injected or default type is highlighted on first display.
        updateType()
    }
    /**
     * Highlights the selected contact type; unknown types fall back to WeChat.
     */
    fun updateType(){
        type?.let {
            // Clears all tiles first, so exactly one channel ends up highlighted.
            onGon()
            when(it){
                "WhatsApp" ->{
                    binding.waText.visibility = View.VISIBLE
                    binding.waImage.setImageResource(R.mipmap.contact_ws_select_icon)
                    binding.waImage.setBackgroundResource(R.drawable.contact_radius16_bg)
                    type = it
                }
                "VkontaKte" ->{
                    binding.vtText.visibility = View.VISIBLE
                    binding.vtImage.setImageResource(R.mipmap.contact_vk_select_icon)
                    binding.vtImage.setBackgroundResource(R.drawable.contact_radius16_bg)
                    type = it
                }
                "Facebook" ->{
                    binding.fbText.visibility = View.VISIBLE
                    binding.fbImage.setImageResource(R.mipmap.contact_fa_select_icon)
                    binding.fbImage.setBackgroundResource(R.drawable.contact_radius16_bg)
                    type = it
                }
                "WeChat" ->{
                    binding.wxText.visibility = View.VISIBLE
                    binding.wxImage.setImageResource(R.mipmap.contact_we_select_icon)
                    binding.wxImage.setBackgroundResource(R.drawable.contact_radius16_bg)
                    type = it
                }
                else ->{
                    binding.wxText.visibility = View.VISIBLE
                    binding.wxImage.setImageResource(R.mipmap.contact_we_select_icon)
                    binding.wxImage.setBackgroundResource(R.drawable.contact_radius16_bg)
                    type = "WeChat"
                }
            }
        }
    }
    override fun initData(savedInstanceState: Bundle?) {
        binding.nextView.setOnClickListener {
            // Both checks use trimmed text, but the untrimmed text is what gets sent.
            if (TextUtils.isEmpty(binding.contactEditext.text.toString().trim())){
                showMessage(getString(R.string.Please_enter_contact_information))
                return@setOnClickListener
            }
            // Five trimmed characters is the minimum. "  abcd " trims to 4 and is rejected here.
            if (binding.contactEditext.text.toString().trim().length < 5){
                showMessage(getString(R.string.Contact_information_is_too_short_please_add_more))
                return@setOnClickListener
            }
            // The same map is reused on success, so the event carries exactly the contact and type
            // that were sent.
            val params = mutableMapOf(
                "contact" to binding.contactEditext.text.toString(),
                "type" to type)
            homeApi.createLinkMan(params).compose(getDefaultTransformer()).subscribe(object : BaseHttpErrorHandleSubscriber<Any>(
                rxError,this
            ){
                override fun onSuccess(data: Any) {
                    // The second ContactInformation argument is passed as an empty string.
                    EventBusManager.getInstance()
                        .post(ContactInformation(params.getValue("contact"),"",params.getValue("type")))
                    // Only reached on success. On failure the rxError subscriber handles the error
                    // and the screen stays open.
                    onBackPressed()
                }

            })
        }
    }
    /**
     * Puts all four tiles in the unselected state: labels gone, plain icons, no background.
     */
    private fun onGon(){
        binding.wxText.visibility = View.GONE
        binding.fbText.visibility = View.GONE
        binding.waText.visibility = View.GONE
        binding.vtText.visibility = View.GONE

        binding.wxImage.setImageResource(R.mipmap.contact_we_icon)
        binding.fbImage.setImageResource(R.mipmap.contact_fa_icon)
        binding.waImage.setImageResource(R.mipmap.contact_ws_icon)
        binding.vtImage.setImageResource(R.mipmap.contact_vk_icon)

        // Resource id 0 removes the rounded background that a selected tile gets.
        binding.wxImage.setBackgroundResource(0)
        binding.fbImage.setBackgroundResource(0)
        binding.waImage.setBackgroundResource(0)
        binding.vtImage.setBackgroundResource(0)
    }

    override fun getTopBarTitle(): String? = getString(R.string.Contact)

    override fun getContentView() = ActivityContactDetailsBinding.inflate(layoutInflater)
}
