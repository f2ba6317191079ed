/*
 * Shows a chat partner's avatar and name and lets the user pick one of four contact platforms and
 * type a contact handle. Tapping a platform row clears every row through onGon, highlights the
 * tapped row and stores its platform name in the shared type field. The submit button reads type
 * together with the text field. After local checks it sends both through chatApi.createLinkMan.
 * Only on success does it notify the optional listener, post the new ContactInformation on
 * EventBus, store it on LoginTokenBean.instance and dismiss.
 */
package com.mp.imarry.im.dialog

import android.text.InputFilter
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.jess.arms.base.BaseDialogFragment
import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.jess.arms.bean.LoginTokenBean
import com.jess.arms.integration.AppManager
import com.jess.arms.integration.EventBusManager
import com.jess.arms.mvp.IView
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.EnglishInputFilter
import com.mp.imarry.bean.ContactInformation
import com.mp.imarry.im.chatApi
import com.mp.imarry.im.databinding.ChatContactInformationDialogLayoutBinding
import com.mp.imarry.image.ImageLoader
import com.mp.imarry.widget.R

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.rong.imkit.model.UiMessage

/**
 * @Description 联系方式弹窗
 **/
class ChatContactInformationDialog(
    activity: IView,
    uiMessage: UiMessage?
) : BaseDialogFragment.Builder<ChatContactInformationDialog>(activity.getBaseViewActivity()) {

    /**
     * Called only with index 1, after a successful save; when null, that step is skipped.
     */
    private var onSelectIndex: SelectVideoDialog.onSelectIndex? = null
    /**
     * Sent as the "type" request value; each platform click overwrites it, so submitting without a
     * click sends "WeChat".
     */
    var type = "WeChat"

    /**
     * 选择监听
     */
    fun setOnSelectIndex(onSelectIndex: SelectVideoDialog.onSelectIndex?): ChatContactInformationDialog {
        // Returns the builder so the call can be chained; the listener is read only at success
        // time, so it can be set any time before then.
        this.onSelectIndex = onSelectIndex
        return this
    }

    /**
     * 重置选择状态
     */
    private fun onGon(binding: ChatContactInformationDialogLayoutBinding) {
        // Resets all four rows to unselected, with hidden labels, plain icons and background 0,
        // which removes the background; each click handler calls this first, so only one row ends
        // up highlighted.
        binding.wxText.visibility = View.GONE
        binding.fbText.visibility = View.GONE
        binding.waText.visibility = View.GONE
        binding.vtText.visibility = View.GONE

        binding.wxImage.setImageResource(com.mp.imarry.icon.R.mipmap.contact_we_icon)
        binding.fbImage.setImageResource(com.mp.imarry.icon.R.mipmap.contact_fa_icon)
        binding.waImage.setImageResource(com.mp.imarry.icon.R.mipmap.contact_ws_icon)
        binding.vtImage.setImageResource(com.mp.imarry.icon.R.mipmap.contact_vk_icon)

        binding.wxImage.setBackgroundResource(0)
        binding.fbImage.setBackgroundResource(0)
        binding.waImage.setBackgroundResource(0)
        binding.vtImage.setBackgroundResource(0)
    }

    init {
        setThemeStyle(R.style.TransparentDialogStyle)
        setGravity(Gravity.CENTER)
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)

        val binding =
            ChatContactInformationDialogLayoutBinding.inflate(LayoutInflater.from(activity.getBaseViewActivity()))
        setContentView(binding.root)

        //如果消息为空 则关闭
        if (uiMessage == null) {
            // When dismissed here, the let block below is skipped, so no click handlers are
            // attached.
            dismiss()
        }

        //赋值
        uiMessage?.let {
            val userInfo = it.userInfo
            ImageLoader.loadImage(binding.userAvatar, userInfo.portraitUri.toString())
            binding.userName.text = userInfo.name

            // Each of the four handlers follows the same reset, highlight and set-type sequence;
            // only the view names, icons and type string differ.
            binding.wxLayout.setOnClickListener {
                onGon(binding)
                binding.wxText.visibility = View.VISIBLE
                binding.wxImage.setImageResource(com.mp.imarry.icon.R.mipmap.contact_we_select_icon)
                binding.wxImage.setBackgroundResource(com.mp.imarry.icon.R.drawable.contact_radius16_bg)
                type = "WeChat"
            }

            binding.fbLayout.setOnClickListener {
                onGon(binding)
                binding.fbText.visibility = View.VISIBLE
                binding.fbImage.setImageResource(com.mp.imarry.icon.R.mipmap.contact_fa_select_icon)
                binding.fbImage.setBackgroundResource(com.mp.imarry.icon.R.drawable.contact_radius16_bg)
                type = "Facebook"
            }

            binding.waLayout.setOnClickListener {
                onGon(binding)
                binding.waText.visibility = View.VISIBLE
                binding.waImage.setImageResource(com.mp.imarry.icon.R.mipmap.contact_ws_select_icon)
                binding.waImage.setBackgroundResource(com.mp.imarry.icon.R.drawable.contact_radius16_bg)
                type = "WhatsApp"
            }

            binding.vtLayout.setOnClickListener {
                onGon(binding)
                binding.vtText.visibility = View.VISIBLE
                binding.vtImage.setImageResource(com.mp.imarry.icon.R.mipmap.contact_vk_select_icon)
                binding.vtImage.setBackgroundResource(com.mp.imarry.icon.R.drawable.contact_radius16_bg)
                type = "VkontaKte"
            }

            // Assigning the array replaces any filters already on the field with a single
            // EnglishInputFilter.
            binding.contactEditext.filters = arrayOf<InputFilter>(EnglishInputFilter())
            //完成
            binding.nextView.setOnClickListener { _ ->
                if (TextUtils.isEmpty(binding.contactEditext.text.toString().trim())) {
                    // Text that is empty after trimming, such as "   ", stops here and shows a
                    // message.
                    ArmsUtils.snackbarText(getString(com.mp.imarry.icon.R.string.Please_enter_contact_information))
                    return@setOnClickListener
                }
                // Length is measured after trimming, so " abcd " counts as 4 characters and is
                // rejected, while "abcde" passes.
                if (binding.contactEditext.text.toString().trim().length < 5) {
                    ArmsUtils.snackbarText(getString(com.mp.imarry.icon.R.string.Contact_information_is_too_short_please_add_more))
                    return@setOnClickListener
                }

                val map = mutableMapOf<String, String>()
                // The untrimmed text is sent, so " abcdef " reaches the request with its spaces.
                map["contact"] = binding.contactEditext.text.toString()
                map["type"] = type
                // The request runs on the io scheduler and the result is observed on the main
                // thread, so onSuccess can update views and dismiss. Only onSuccess is overridden
                // here; errors go to the BaseHttpErrorHandleSubscriber built with the app's
                // rxErrorHandler and the activity.
                chatApi.createLinkMan(map).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object :
                        BaseHttpErrorHandleSubscriber<Any?>(
                            ArmsUtils.obtainAppComponentFromContext(AppManager.getAppManager().getmApplication()).rxErrorHandler(),
                            activity
                        ) {
                        override fun onSuccess(data: Any?) {
                            // Built from the map values, so the stored contact matches what was
                            // sent; talkId comes from the login singleton.
                            val contactInformation = ContactInformation(
                                map.getValue("contact"),
                                LoginTokenBean.instance.talkId,
                                map.getValue("type")
                            )
                            // Order here is listener, then EventBus post, then saving to the
                            // token, then dismiss.
                            onSelectIndex?.onSelect(1)
                            // EventBus发送联系方式
                            EventBusManager.getInstance().post(contactInformation)
                            //保存到当前token
                            LoginTokenBean.instance.contactInformation = contactInformation
                            dismiss()
                        }
                    })
            }
            binding.imgCloseButton.setOnClickListener {
                // Closes the dialog without sending anything; the selected type and the typed text
                // are not saved.
                dismiss()
            }
        }
    }
}
