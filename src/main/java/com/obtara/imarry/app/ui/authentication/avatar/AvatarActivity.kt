/*
 * Runs a real-person check in which the user submits a front portrait and a hand-held gesture
 * photo that copies a randomly chosen example picture. The front portrait starts as the stored
 * head portrait; either image can be replaced through the picture pickers. On submit, both images
 * are checked, any local images are uploaded as a list through PutObjectSamples, and the returned
 * URLs are passed to userHeadIdent, which posts the form. frontImage, backImage and
 * systemPhotoPath are shared state: initView and the pickers write them, and the upload and submit
 * steps read them. On success it updates the cached status, posts events and closes.
 */
package com.obtara.imarry.app.ui.authentication.avatar

import android.os.Bundle
import android.text.TextUtils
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
import com.mp.imarry.bean.event.MyCertificationEvent
import com.mp.imarry.icon.R
import com.mp.imarry.image.ImageLoader
import com.mp.imarry.image.PictureSelectorManagger
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.obtara.imarry.app.api.api
import com.obtara.imarry.app.api.rxError
import com.obtara.imarry.databinding.ActivityAvatarBinding
import java.util.ArrayList
import kotlin.random.Random

class AvatarActivity : BaseViewActivity<ActivityAvatarBinding>() {

    /**
     * Nullable because initView copies it from userBean?.newHeadPortrait. TextUtils.isEmpty treats
     * null as empty, so a null value blocks submission the same way "" does.
     */
    var frontImage: String? = "" //上传的正面照

    var backImage: String = "" //上传的手持照

    /**
     * Set to "1" or "2" in initView and sent as systemPhoto, so the submission records which
     * example image was on screen.
     */
    private var systemPhotoPath: String = "" //示例手势图序号

    override fun initView(savedInstanceState: Bundle?) {
        binding.submitButton.setOnClickListener {
            if (TextUtils.isEmpty(frontImage)) {
                showMessage(getString(R.string.authentication_upload_front))
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(backImage)) {
                showMessage(getString(R.string.authentication_education_hand_tip))
                return@setOnClickListener
            }
            uploadForontImage()
        }
        // Prefers the thumbnail and falls back to the full portrait when the thumbnail is null or
        // empty.
        val headPortraitThumb = if (TextUtils.isEmpty(LoginTokenBean.getInstance().userBean?.newHeadPortraitThumb))
            LoginTokenBean.getInstance().userBean?.newHeadPortrait
        else
            LoginTokenBean.getInstance().userBean?.newHeadPortraitThumb
        ImageLoader.loadImage(binding.avatarImage, headPortraitThumb)
        // Preset so an existing portrait can be submitted without picking again. Its remote URL is
        // what the "http" checks in uploadForontImage look for.
        frontImage = LoginTokenBean.getInstance().userBean?.newHeadPortrait
        binding.avatarImage.setOnClickListener {
            PictureSelectorManagger.getInstance()
                    .selectSingleImage(baseViewActivity, object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>) {
                            // Only the first result is read, because this is a single-image
                            // selection.
                            val path = result[0].availablePath
                            ImageLoader.loadImage(binding.avatarImage, path)
                            frontImage = path
                        }

                        override fun onCancel() {
                        }
                    })
        }
        binding.gestureAvatarImage.setOnClickListener {
            PictureSelectorManagger.getInstance()
                    .straightAvatarImage(baseViewActivity, 1, 1, object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>) {
                            val path = result[0].availablePath
                            ImageLoader.loadImage(binding.gestureAvatarImage, path)
                            backImage = path
                        }

                        override fun onCancel() {
                        }
                    })
        }
        //随机选择示例手势图
        val value = Random.nextInt(100)
        // The number is in 0..99, which holds 50 even and 50 odd values, so each example is
        // equally likely. For example, 42 shows example2 and sets "2".
        if (value % 2 == 0) {
            binding.gestureAvatarImageTest.setImageResource(R.mipmap.bg_auth_example2)
            systemPhotoPath = "2"
        } else {
            binding.gestureAvatarImageTest.setImageResource(R.mipmap.bg_auth_example1)
            systemPhotoPath = "1"
        }
    }

    //上传正面图片
    fun uploadForontImage() {
        val bizType = BizService.getChatInstance(3)
        // A front image that contains "http" is treated as already uploaded, so only the hand-held
        // photo goes into the upload list.
        if (frontImage!!.contains("http")) { //如果是原来的 直接上传手持照
            bizType.setListPath(mutableListOf(backImage))
        } else {
            bizType.setListPath(mutableListOf(frontImage!!, backImage))
        }
        bizType.typeEnum = BizService.TypeEnum.RealPersonAuthentication
        PutObjectSamples.getInstance().setPutType(PutObjectSamples.PUT_TYPE.LIST).setUploadFileType("image/")
                .setOnUploadListener(object : PutObjectSamples.onUpLoadListener {
                    override fun onError(code: Int, msg: String?) {
                        // The upload callback may arrive off the main thread, so the message is
                        // posted to the UI thread. A missing message falls back to a generic retry
                        // text.
                        runOnUiThread { showMessage(if (msg.isNullOrEmpty()) getString(R.string.failed_please_upload_again) else msg) }
                    }

                    override fun onProgress(progress: Long) {
                    }

                    // The returned URLs follow the order of the list paths. With a local front
                    // image the list is [front, hand-held], so fields[0] is the front URL and
                    // fields[1] is the hand-held URL. With a remote front image, fields[0] is the
                    // hand-held URL. If the list is empty, nothing is submitted and no message is
                    // shown.
                    override fun onFinish(fields: List<String>) {
                        if (fields.isEmpty()) {
                            return
                        }
                        if (frontImage!!.contains("http")) {
                            //正面是原照片
                            userHeadIdent(frontImage, fields[0])
                        } else {
                            userHeadIdent(fields[0], fields[1])
                        }
                    }
                }).execute(bizType)
    }

    override fun getTopBarTitle(): String {
        return getString(R.string.authentication_avatar)
    }

    /**
     * Returns the opposite of the base class value.
     */
    override fun isBack(): Boolean {
        return !super.isBack()
    }

    override fun initData(savedInstanceState: Bundle?) {
        //添加左侧返回按钮
        val button = qmuiTopBarLayout.addLeftBackImageButton()
        button.setPaddingRelative(0, 0, QMUIDisplayHelper.dp2px(this, 10), 0)
        button.setOnClickListener {
            // When headIdentType is 2, the back button opens the login screen instead of going
            // back.
            if (LoginTokenBean.getInstance().headIdentType == 2) {
                ARouterUtils.getInstance().startActivity("/iMarry/LoginActivity")
            } else {
                onBackPressed()
            }
        }
    }

    /**
     * 提交手持认证
     * */
    fun userHeadIdent(frontImage: String?, backImage: String?) {
        // The same front URL fills both headPortrait and headPortraitThumb. The remaining fields
        // come from the cached LoginTokenBean.
        val body = mutableMapOf<String, Any?>(
                Pair("talkId", LoginTokenBean.getInstance().talkId),
                Pair("headPortrait", frontImage),
                Pair("headPortraitThumb", frontImage),
                Pair("identPhoto", backImage),
                Pair("systemPhoto", systemPhotoPath),
                Pair("userType", LoginTokenBean.getInstance().userBean?.userType),
                Pair("sex", LoginTokenBean.getInstance().userBean?.sex),
                Pair("country", LoginTokenBean.getInstance().country),
                Pair("name", LoginTokenBean.getInstance().userName),
                Pair("type", LoginTokenBean.getInstance().headIdentType)
        )
        api.userHeadIdent(body).compose(getDefaultTransformer()).subscribe(object : BaseHttpErrorHandleSubscriber<Any>(rxError, this) {
            override fun onSuccess(data: Any) {
                //手持照 认证完成
                LoginTokenBean.getInstance().userBean?.headIdentStatus = 4
                EventBusManager.getInstance().post(MyCertificationEvent())
                if (LoginTokenBean.getInstance().headIdentType == 2) {//2审核中封禁
                    EventBusManager.getInstance().post(BanEvent())
                }
                showMessage(getString(R.string.submit_success))
                // The screen closes only after a successful submission; on a failure it stays open
                // so the user can retry.
                finish()
            }

        })
    }

    override fun getContentView(): ActivityAvatarBinding {
        return ActivityAvatarBinding.inflate(layoutInflater)
    }
}
