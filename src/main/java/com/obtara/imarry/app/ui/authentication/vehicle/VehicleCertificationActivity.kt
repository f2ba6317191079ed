/*
 * Lets the user submit a vehicle certification made of a brand and front and back photos. An
 * IdentBean in vehicle, read in initView, pre-fills both images, and its status decides whether
 * the form can be edited. Picking a photo previews the local file and uploads it through
 * PutObjectSamples. The path returned by the upload is stored in frontImage or backImage, and the
 * submit handler in initData sends those paths with talkId, sex and brand to carIdent. A
 * successful submit posts MyCertificationEvent and closes the screen.
 */
package com.obtara.imarry.app.ui.authentication.vehicle

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.jess.arms.base.BaseViewActivity
import com.jess.arms.bean.LoginTokenBean
import com.jess.arms.cos.BizService
import com.jess.arms.cos.PutObjectSamples
import com.jess.arms.integration.EventBusManager
import com.jess.arms.utils.FileUtil
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.mp.imarry.bean.certfication.EducationResponse
import com.mp.imarry.bean.event.MyCertificationEvent
import com.mp.imarry.icon.R
import com.mp.imarry.image.ImageLoader
import com.mp.imarry.image.PictureSelectorManagger
import com.obtara.imarry.app.api.api
import com.obtara.imarry.app.api.rxError
import com.obtara.imarry.databinding.ActivityVehicleCertificationBinding

class VehicleCertificationActivity : BaseViewActivity<ActivityVehicleCertificationBinding>() {
    /**
     * Set by the ARouter injector from the intent extra; null leaves the form empty and editable.
     */
    @JvmField
    var vehicle: EducationResponse.IdentBean? = null
    /**
     * These hold the paths sent on submit: either paths from vehicle or paths returned by an
     * upload, never the local picker path. An empty value means no image is available.
     */
    private var frontImage = ""
    private var backImage = ""
    override fun getContentView(): ActivityVehicleCertificationBinding {
        return ActivityVehicleCertificationBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        vehicle?.let { vehicle ->
            frontImage = vehicle.frontImage
            backImage = vehicle.backImage
            // Only status 3 keeps both pickers and the submit button active. For example, status 1
            // disables both images and hides the button, so the existing record is shown
            // read-only.
            binding.straightImage.isEnabled = vehicle.status == 3
            binding.reverseImage.isEnabled = vehicle.status == 3
            binding.updateVersionButton.isEnabled = vehicle.status == 3
            ImageLoader.loadImage(binding.straightImage, frontImage)
            ImageLoader.loadImage(binding.reverseImage, backImage)
            binding.updateVersionButton.visibility =
                if (vehicle.status != 3) View.GONE else View.VISIBLE

        }
        binding.straightImage.setOnClickListener {
            val activity = this
            PictureSelectorManagger.getInstance()
                .straightImage(baseViewActivity, 3, 2,
                    object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>) {
                            // Uses the first selected item and assumes the picker returns at least
                            // one.
                            val path = result[0].availablePath
                            ImageLoader.loadImage(binding.straightImage, path)
                            // The preview shows the local file at once, but frontImage stays
                            // empty until the upload finishes, so submitting earlier is
                            // rejected.
                            activity.uploadForontImage(path)
                        }

                        override fun onCancel() {}
                    })
        }
        binding.reverseImage.setOnClickListener {
            val activity = this
            PictureSelectorManagger.getInstance()
                .straightImage(baseViewActivity, 3, 2,
                    object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>) {
                            val path = result[0].availablePath
                            ImageLoader.loadImage(binding.reverseImage, path)
                            // Unlike the front image, backImage keeps its previous value while
                            // this upload runs, so a submit made meanwhile sends the older back
                            // image.
                            activity.uploadBackImage(path)
                        }

                        override fun onCancel() {}
                    })
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.updateVersionButton.setOnClickListener {
            // A brand of only whitespace is rejected, but the untrimmed text is what gets sent
            // below.
            if (TextUtils.isEmpty(binding.brandView.text.toString().trim())) {
                showMessage(getString(R.string.Please_enter_the_vehicle_brand))
                return@setOnClickListener
            }
            // Only the front image is required; backImage is sent as it stands.
            if (TextUtils.isEmpty(frontImage)) {
                showMessage(getString(R.string.authentication_upload_front))
                return@setOnClickListener
            }
            // sex is null when LoginTokenBean has no userBean.
            val mapOf = mutableMapOf<String, Any?>(
                Pair(
                    "talkId", LoginTokenBean.getInstance().talkId
                )
            )
            mapOf["frontImage"] = frontImage
            mapOf["backImage"] = backImage
            mapOf["sex"] = LoginTokenBean.getInstance().userBean?.sex
            mapOf["brand"] = binding.brandView.text.toString()
            api.carIdent(mapOf).compose(getDefaultTransformer())
                .subscribe(object : BaseHttpErrorHandleSubscriber<Any>(rxError, this@VehicleCertificationActivity) {
                    override fun onSuccess(data: Any) {
                        // The event is posted before finish so that listeners of
                        // MyCertificationEvent hear of the submission.
                        EventBusManager.getInstance()
                            .post(MyCertificationEvent())
                        showMessage(getString(R.string.submit_success))
                        finish()
                    }
                })
        }
    }

    override fun getTopBarTitle(): String {
        return getString(R.string.authentication_vehicle)

    }

    /**
     * 上传正面图片
     */
    fun uploadForontImage(path: String?) {
        if (TextUtils.isEmpty(path)) {
            return
        }
        // Clearing this drops the pre-filled or earlier path, so it cannot be submitted alongside
        // a preview that no longer matches it.
        frontImage = ""
        val userService = BizService.getChatInstance(3)
        userService.setListPath(mutableListOf(path))
        userService.typeEnum = BizService.TypeEnum.HeadPortrait
        userService.fileId = FileUtil.createRandomFileName(path, 0)
        PutObjectSamples.getInstance()
            .setPutType(PutObjectSamples.PUT_TYPE.LIST)
            .setUploadFileType("image/")
            .setOnUploadListener(object : PutObjectSamples.onUpLoadListener {
                override fun onFinish(paths: List<String>) {
                    // An empty result or an error leaves frontImage empty until another
                    // upload succeeds.
                    if (paths.isEmpty()) {
                        return
                    }
                    // Only one local path was listed, so only the first returned path is used.
                    frontImage = paths[0]
                }

                override fun onProgress(progress: Long) {}
                // The error callback may arrive off the main thread, so the view update and toast
                // are posted with runOnUiThread.
                override fun onError(errorCode: Int, msg: String?) {
                    runOnUiThread {
                        // Replaces the failed local preview with whatever frontImage now holds. If
                        // msg is null, the upload prompt is shown instead.
                        ImageLoader.loadImage(binding.straightImage, frontImage)
                        showMessage(msg ?: getString(R.string.authentication_upload_front))
                    }
                }
            })
            .execute(userService)
    }


    /**
     * 上传背面图片
     */
    fun uploadBackImage(path: String?) {
        if (TextUtils.isEmpty(path)) {
            return
        }
        val userService = BizService.getChatInstance(3)
        userService.setListPath(mutableListOf(path))
        userService.typeEnum = BizService.TypeEnum.HeadPortrait
        userService.fileId = FileUtil.createRandomFileName(path, 0)
        PutObjectSamples.getInstance()
            .setPutType(PutObjectSamples.PUT_TYPE.LIST)
            .setUploadFileType("image/")
            .setOnUploadListener(object : PutObjectSamples.onUpLoadListener {
                // Here paths is nullable, and both null and an empty list are ignored.
                override fun onFinish(paths: List<String>?) {
                    if (paths.isNullOrEmpty()) {
                        return
                    }
                    backImage = paths[0]

                }

                override fun onProgress(progress: Long) {

                }

                override fun onError(errorCode: Int, msg: String?) {
                    runOnUiThread {
                        // backImage still holds the last successful path, so the view reverts to
                        // that image. A toast appears only when msg is non-null.
                        ImageLoader.loadImage(binding.reverseImage, backImage)
                        msg?.let { showMessage(it) }
                    }
                }
            })
            .execute(userService)

    }


}
