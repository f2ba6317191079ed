/*
 * Screen where a user applies for chat-master permission by picking two photos and submitting
 * them. Each image slot opens a picker and stores the chosen local path in backImage or
 * systemPhotoPath. The submit button runs uploadImage, which needs both paths, uploads them as one
 * list, then sends the returned remote addresses to anchorApply. On success it posts a BanEvent
 * and closes itself. The reject flag, filled from the launching intent's "reject" extra, switches
 * the tip to the rejected message.
 */
package com.obtara.imarry.app.ui.master

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.jess.arms.base.BaseViewActivity
import com.jess.arms.bean.LoginTokenBean
import com.jess.arms.cos.BizService
import com.jess.arms.cos.PutObjectSamples
import com.jess.arms.integration.EventBusManager
import com.jess.arms.utils.ARouterUtils
import com.jess.arms.utils.GsonUtils
import com.jess.arms.utils.LogUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.mp.imarry.bean.event.BanEvent
import com.mp.imarry.icon.R
import com.mp.imarry.image.ImageLoader
import com.mp.imarry.image.PictureSelectorManagger
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.obtara.imarry.app.api.api
import com.obtara.imarry.app.api.rxError
import com.obtara.imarry.databinding.ActivityChatMasterBinding
import kotlin.collections.mutableMapOf

class ChatMasterActivity : BaseViewActivity<ActivityChatMasterBinding>() {

    /**
     * Written by the ARouter injector from the "reject" intent extra and read once in initView.
     */
    @JvmField
    var reject = false

    /**
     * Local path of the first picked photo; empty until a pick completes, and uploadImage refuses
     * to submit while it is empty.
     */
    var backImage = ""

    //手持身份证图片
    var systemPhotoPath = ""

    override fun getTopBarTitle(): String {

        return getString(R.string.Chat_Master_Permission_Application)
    }

    override fun getContentView(): ActivityChatMasterBinding  = ActivityChatMasterBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        // Only this case recolors and rewords the tip; otherwise the layout's own text stays.
        if (reject) {
            binding.tipView.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.day_text_color
                )
            )
            binding.tipView.text = getString(R.string.rejected_please)
        }
        binding.straightImage.setOnClickListener {

            PictureSelectorManagger.getInstance().selectChatSingleImage(getBaseViewActivity(), object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // Only the first selected item is used; an empty result list would throw
                    // IndexOutOfBoundsException here.
                    val path = result[0].availablePath
                    ImageLoader.loadImage(binding.straightImage, path)
                    backImage = path
                    // The overlay is hidden once a picture fills the slot and is not shown again
                    // on this screen.
                    binding.view3.visibility = View.GONE
                }

                override fun onCancel() {
                }

            })

        }
        binding.handImage.setOnClickListener {
            PictureSelectorManagger.getInstance().straightAvatarImage(getBaseViewActivity(), 1, 1, object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // Same first-item rule as the other slot; the path later goes second in the
                    // upload list.
                    val path = result[0].availablePath
                    ImageLoader.loadImage(binding.handImage, path)
                    systemPhotoPath = path
                    binding.view4.visibility = View.GONE
                }

                override fun onCancel() {
                }

            })
        }
        binding.submitButton.setOnClickListener {
            uploadImage()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        val addLeftBackImageButton: QMUIAlphaImageButton = getQMUITopBarLayout().addLeftBackImageButton()
        addLeftBackImageButton.setPaddingRelative(0, 0, QMUIDisplayHelper.dp2px(this, 10), 0)
        // Starts the login route first and then calls onBackPressed, so leaving this screen puts
        // the login screen in front.
        addLeftBackImageButton.setOnClickListener {
            ARouterUtils.getInstance().startActivity("/iMarry/LoginActivity")
            onBackPressed()
        }

    }

    /**
     * Checks stop at the first missing photo, so with neither picked only the headshot message
     * appears. The list order matters: onFinish maps result[0] to cardPicture and result[1] to
     * gesturePicture, so it relies on the uploader returning addresses in the order of listPath.
     */
    private fun uploadImage() {
        if (TextUtils.isEmpty(backImage)) {
            showMessage(getString(R.string.Pleas_headshot))
            return
        }

        if (TextUtils.isEmpty(systemPhotoPath)) {
            showMessage(getString(R.string.ID_card_holding_photo))
            return
        }

        val upLoadInstance = BizService.getChatInstance(3)
        upLoadInstance.typeEnum = BizService.TypeEnum.VideoChatScreen
        val paths: MutableList<String> = ArrayList()
        paths.add(backImage)
        paths.add(systemPhotoPath)
        upLoadInstance.listPath = paths
        LogUtils.e("----:" + GsonUtils.toJson(upLoadInstance.listPath))
        PutObjectSamples
            .getInstance()
            .setPutType(PutObjectSamples.PUT_TYPE.LIST)
            .setUploadFileType("image/")
            .setOnUploadListener(object : PutObjectSamples.onUpLoadListener {
                override fun onFinish(result: MutableList<String>) {
                    // Fewer than two addresses means at least one upload is missing, so no
                    // application is sent; a list of one returns here.
                    if (result.isEmpty() || result.size < 2) {
                        showMessage(getString(R.string.ID_card_holding_photo))
                        return
                    }
                    api.anchorApply(
                        mutableMapOf(
                            "talkId" to LoginTokenBean.getInstance().talkId,
                            "gesturePicture" to result[1],
                            "cardPicture" to result[0]
                        )
                    )
                        .compose(getDefaultTransformer())
                        .subscribe(object : BaseHttpErrorHandleSubscriber<Any>(rxError, this@ChatMasterActivity) {
                            override fun onSuccess(data: Any) {
                                // The event is posted before finish so other screens can react to
                                // the submitted application.
                                EventBusManager.getInstance().post(BanEvent())
                                finish()
                            }
                        })
                }

                override fun onProgress(progress: Long) {
                }

                override fun onError(code: Int, msg: String) {
                    // The uploader's message is shown and both picked paths stay set, so tapping
                    // submit again retries the whole upload.
                    showMessage(msg)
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
