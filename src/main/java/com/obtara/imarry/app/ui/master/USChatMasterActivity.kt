/*
 * Single-photo variant of the chat-master application. The user picks one gesture photo, while
 * initView shows one of two example images at random and remembers which. uploadImage uploads the
 * picked photo as a single object, then calls anchorApply with the returned address as
 * gesturePicture and the example tag as examplePicture. A success posts BanEvent and closes the
 * screen; the reject flag, filled from the intent extra, swaps the prompt text.
 */
package com.obtara.imarry.app.ui.master

import android.os.Bundle
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.jess.arms.base.BaseViewActivity
import com.jess.arms.bean.LoginTokenBean
import com.jess.arms.cos.BizService
import com.jess.arms.cos.PutObjectSamples
import com.jess.arms.integration.EventBusManager
import com.jess.arms.utils.ARouterUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.mp.imarry.bean.event.BanEvent
import com.mp.imarry.icon.R
import com.mp.imarry.image.ImageLoader
import com.mp.imarry.image.PictureSelectorManagger
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.obtara.imarry.app.api.api
import com.obtara.imarry.app.api.rxError
import com.obtara.imarry.databinding.ActivityUschatMasterBinding
import kotlin.collections.mutableMapOf
import kotlin.random.Random

class USChatMasterActivity : BaseViewActivity<ActivityUschatMasterBinding>() {

    /**
     * Written by the ARouter injector from the "reject" intent extra and read once in initView.
     */
    @JvmField
    var reject: Boolean = false

    /**
     * Local path of the picked gesture photo; uploadImage refuses to submit while it is empty.
     */
    var backImage: String = ""
    /**
     * Not a file path here: holds "1" or "2" for the example image shown, set in initView and sent
     * as examplePicture.
     */
    private var systemPhotoPath: String = ""

    override fun getTopBarTitle(): String {
        return getString(R.string.Chat_Master_Permission_Application)
    }

    override fun getContentView(): ActivityUschatMasterBinding {
        return ActivityUschatMasterBinding.inflate(layoutInflater)
    }


    override fun initView(savedInstanceState: Bundle?) {
        if (reject) {
            binding.ChatHostApplicationPrompt.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.day_text_color
                )
            )
            binding.ChatHostApplicationPrompt.text = getString(R.string.rejected_please)
        }

        // nextInt(100) yields 0 to 99; an even draw such as 42 picks example 2 and an odd one such
        // as 7 picks example 1, so each appears about half the time. A new draw happens each time
        // initView runs.
        if (Random.nextInt(100) % 2 == 0) {
            binding.gestureAvatarImageTest.setImageResource(R.mipmap.bg_auth_example2)
            systemPhotoPath = "2"
        } else {
            binding.gestureAvatarImageTest.setImageResource(R.mipmap.bg_auth_example1)
            systemPhotoPath = "1"
        }

        binding.gestureAvatarImage.setOnClickListener {
            PictureSelectorManagger.getInstance()
                .straightAvatarImage(
                    baseViewActivity,
                    1,
                    1,
                    object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>) {
                            // Only the first selected item is used; an empty result list would
                            // throw IndexOutOfBoundsException here.
                            val availablePath = result[0].availablePath
                            ImageLoader.loadImage(binding.gestureAvatarImage, availablePath)
                            backImage = availablePath
                        }

                        override fun onCancel() {
                        }
                    })
        }
        binding.submitButton.setOnClickListener { uploadImage() }
    }

    override fun initData(savedInstanceState: Bundle?) {
        val addLeftBackImageButton = getQMUITopBarLayout().addLeftBackImageButton()
        addLeftBackImageButton.setPaddingRelative(0, 0, QMUIDisplayHelper.dp2px(this, 10), 0)
        // Starts the login route first and then calls onBackPressed, so leaving this screen puts
        // the login screen in front.
        addLeftBackImageButton.setOnClickListener {
            ARouterUtils.getInstance().startActivity("/iMarry/LoginActivity")
            onBackPressed()
        }
    }

    /**
     * Only the gesture photo is checked; the example tag is set in initView before submit can be
     * tapped.
     */
    private fun uploadImage() {
        if (TextUtils.isEmpty(backImage)) {
            showMessage(getString(R.string.upload_hand_gesture))
            return
        }
        val upLoadInstance = BizService.getChatInstance(3)
        upLoadInstance.typeEnum = BizService.TypeEnum.VideoChatScreen
        // One source path paired with PUT_TYPE.SAMPLE below, unlike the list upload of the
        // two-photo screen.
        upLoadInstance.setSrcPath(backImage)
        PutObjectSamples.getInstance()
            .setPutType(PutObjectSamples.PUT_TYPE.SAMPLE)
            .setUploadFileType("image/")
            .setOnUploadListener(object : PutObjectSamples.onUpLoadListener {
                override fun onFinish(result: MutableList<String>) {
                    // Only result[0] is read, so one returned address is enough to send the
                    // application.
                    if (result.isEmpty()) {
                        showMessage(getString(R.string.ID_card_holding_photo))
                        return
                    }
                    api.anchorApply(
                        mutableMapOf(
                            "talkId" to LoginTokenBean.getInstance().talkId,
                            "examplePicture" to systemPhotoPath,
                            "gesturePicture" to result[0]
                        )
                    )
                        .compose(getDefaultTransformer())
                        .subscribe(object :
                            BaseHttpErrorHandleSubscriber<Any>(rxError, this@USChatMasterActivity) {
                            override fun onSuccess(data: Any) {
                                EventBusManager.getInstance().post(BanEvent())
                                finish()
                            }
                        })
                }

                override fun onProgress(progress: Long) {
                }

                // The code and message from the uploader are not shown; a fixed string appears
                // instead, and the picked photo stays so submit can be retried.
                override fun onError(code: Int, msg: String) {
                    showMessage(getString(R.string.ID_card_holding_photo))
                }
            })
            .execute(upLoadInstance)
    }

    /**
     * Returns the negation of BaseViewActivity's value, so whatever the base ties to isBack is
     * reversed for this screen.
     */
    public override fun isBack(): Boolean {
        return !super.isBack()
    }

}
