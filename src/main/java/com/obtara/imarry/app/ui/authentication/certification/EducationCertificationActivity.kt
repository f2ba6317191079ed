/*
 * Lets the user pick an education level, enter a school name and choose front and back photos,
 * then submits them to api.educationIdent. An optional education record pre-fills both photos, and
 * its status decides whether the form can be edited. Each picked photo is previewed at once and
 * uploaded in the background, and the upload result overwrites frontImage or backImage. The submit
 * button reads those fields when it is pressed, so it sends whatever value is stored at that
 * moment. On success it posts MyCertificationEvent, shows a message and closes.
 */
package com.obtara.imarry.app.ui.authentication.certification

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.jess.arms.base.BaseViewActivity
import com.jess.arms.bean.LoginTokenBean
import com.jess.arms.constant.education1
import com.jess.arms.cos.BizService
import com.jess.arms.cos.PutObjectSamples
import com.jess.arms.integration.EventBusManager
import com.jess.arms.mvp.IView
import com.jess.arms.utils.FileUtil
import com.jess.arms.utils.LogUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.mp.imarry.bean.UserBean
import com.mp.imarry.bean.certfication.EducationResponse
import com.mp.imarry.bean.event.MyCertificationEvent
import com.mp.imarry.icon.R
import com.mp.imarry.image.ImageLoader
import com.mp.imarry.image.PictureSelectorManagger
import com.obtara.imarry.app.api.api
import com.obtara.imarry.app.api.rxError
import com.obtara.imarry.app.dialog.CustomButtonListSheetBuilder
import com.obtara.imarry.databinding.ActivityEducationCertificationBinding

class EducationCertificationActivity : BaseViewActivity<ActivityEducationCertificationBinding>() {

    /**
     * The record to show. When it is null, initView skips all pre-filling and the button and
     * images keep the state the layout gives them.
     */
    @JvmField
    var education: EducationResponse.IdentBean? = null

    /**
     * Holds the pre-filled front image value at first, then the first string returned by a
     * finished front upload. While it is empty, the submit button refuses to send.
     */
    private var frontImage = ""
    /**
     * Filled in the same way as frontImage. Submit does not check it, so it can be sent empty.
     */
    private var backImage = ""
    /**
     * Position chosen in the education sheet. It stays -1 until the user picks an item, and the
     * submit checks reject -1.
     */
    var educationValue: Int = -1
    override fun getContentView(): ActivityEducationCertificationBinding {
        return ActivityEducationCertificationBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        education?.let {
            frontImage = it.frontImage
            backImage = it.backImage

            // Only status 3 shows and enables the submit button and makes both photos clickable.
            // For example, status 1 hides the button and disables both image views, so the record
            // is read-only.
            binding.updateVersionButton.visibility = if (it.status != 3) View.GONE else View.VISIBLE
            binding.updateVersionButton.isEnabled = it.status == 3

            ImageLoader.loadImage(binding.straightImage, frontImage)
            ImageLoader.loadImage(binding.reverseImage, backImage)
            binding.straightImage.isEnabled = it.status == 3
            binding.reverseImage.isEnabled = it.status == 3
        }


        binding.straightImage.setOnClickListener {
            PictureSelectorManagger.getInstance()
                .straightImage(baseViewActivity, 3, 2, object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        // Only the first selected item is used. A null path makes
                        // uploadForontImage return early, and frontImage keeps its old value.
                        val path: String? = result.get(0).availablePath
                        // The local file is shown before its upload finishes. If the upload fails,
                        // onError reloads the stored frontImage over this preview.
                        ImageLoader.loadImage(binding.straightImage, path)
                        uploadForontImage(path)
                    }

                    override fun onCancel() {
                    }

                })
        }
        binding.reverseImage.setOnClickListener {
            PictureSelectorManagger.getInstance()
                .straightImage(baseViewActivity, 3, 2, object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        val path: String? = result.get(0).availablePath
                        ImageLoader.loadImage(binding.reverseImage, path)
                        uploadBackImage(path)

                    }

                    override fun onCancel() {
                    }

                })
        }

        // educationValue is set only through this sheet, and the shown label is written at the
        // same moment.
        binding.educationLayout.setOnClickListener {

            CustomButtonListSheetBuilder(baseViewActivity)
                .setListData(education1)
                .setIndex(2)
                .setOnButtonListLitener(object : CustomButtonListSheetBuilder.OnButtonListLitener {

                    // The index is the value the server receives as "education". The label string
                    // only fills the text view.
                    override fun onItemSelected(index: Int, data: String?) {
                        binding.educationView.text = data
                        educationValue = index
                    }
                })
                .build()
                .show()
        }

    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.updateVersionButton.setOnClickListener {
            // The checks run in order and stop at the first failure: education text, a chosen
            // index, school name, then front photo. The back photo is never required.
            if (TextUtils.isEmpty(binding.educationView.text.toString().trim())) {
                showMessage(getString(R.string.me_edit_education))
                return@setOnClickListener
            }
            if (educationValue < 0) {
                showMessage(getString(R.string.me_edit_education))
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(binding.schoolName.text.toString().trim())) {
                showMessage(getString(R.string.Please_enter_the_name_of_the_school_you_graduated_from))
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(frontImage)) {
                showMessage(getString(R.string.authentication_upload_front))
                return@setOnClickListener
            }
            // sex is null when no user bean is stored. talkId, country and name are read from the
            // same login singleton.
            val userBean: UserBean? = LoginTokenBean.getInstance().userBean
            val map = mutableMapOf(
                "talkId" to LoginTokenBean.getInstance().talkId,
                "frontImage" to frontImage,
                "backImage" to backImage,
                "sex" to userBean?.sex,
                "country" to LoginTokenBean.getInstance().country,
                "name" to LoginTokenBean.getInstance().userName,
                "school" to binding.schoolName.text.toString(),
                "education" to educationValue
            )

            // Only onSuccess is overridden here. Failures go to BaseHttpErrorHandleSubscriber with
            // rxError, and only the success path closes the screen.
            api.educationIdent(map).compose(getDefaultTransformer()).subscribe(object :
                BaseHttpErrorHandleSubscriber<Any>(rxError, this@EducationCertificationActivity as IView) {
                override fun onSuccess(data: Any) {
                    // The event is posted before finish() runs.
                    EventBusManager.getInstance().post(MyCertificationEvent())
                    showMessage(getString(R.string.submit_success))
                    finish()
                }
            })
        }
    }

    override fun getTopBarTitle(): String {
        return getString(R.string.authentication_education)
    }

    /**
     * 上传图片
     */
    private fun uploadAll() {
        // The job lists the current front and back values as its paths, typed as HeadPortrait.
        val service = BizService.getChatInstance(3).apply {
            listPath = mutableListOf(frontImage, backImage)
            typeEnum = BizService.TypeEnum.HeadPortrait
        }

        PutObjectSamples.getInstance().setPutType(PutObjectSamples.PUT_TYPE.LIST).setUploadFileType("image/")
            .setOnUploadListener(object : PutObjectSamples.onUpLoadListener {
                override fun onProgress(model: Long) {}

                // The request is sent only when at least one field comes back; a null or empty
                // result sends nothing.
                override fun onFinish(fields: MutableList<String>?) {
                    if (fields?.isNotEmpty() == true) {
                        val map = mutableMapOf(
                            "talkId" to LoginTokenBean.getInstance().talkId,
                            "frontImage" to "",
                            "frontImage" to fields!![0],
                            "backImage" to fields[0]
                        )

                        api.educationIdent(map).compose(getDefaultTransformer()).subscribe(object :
                            BaseHttpErrorHandleSubscriber<Any>(rxError, this@EducationCertificationActivity as IView) {
                            override fun onSuccess(data: Any) {
                                showMessage(getString(R.string.submit_success))
                                finish()
                            }
                        })


                    }
                }

                override fun onError(code: Int, msg: String?) {
                    LogUtils.e("---------code:$code  -------msg:$msg")
                }
            }).execute(service)
    }

    /**
     * An empty or null path returns before any upload. Otherwise it uploads one file, named by
     * FileUtil.createRandomFileName, and stores the first returned string in frontImage.
     */
    fun uploadForontImage(imagePath: String?) {
        if (TextUtils.isEmpty(imagePath)) return
        val service = BizService.getChatInstance(3).apply {
            listPath = mutableListOf(imagePath)
            typeEnum = BizService.TypeEnum.HeadPortrait
            fileId =
                FileUtil.createRandomFileName(imagePath, 0)

        }

        PutObjectSamples.getInstance().setPutType(PutObjectSamples.PUT_TYPE.LIST).setUploadFileType("image/")
            .setOnUploadListener(object : PutObjectSamples.onUpLoadListener {
                override fun onProgress(model: Long) {}

                override fun onFinish(fields: MutableList<String>) {
                    // An empty result leaves frontImage unchanged, so the local preview and the
                    // stored value then differ.
                    if (fields.isEmpty()) return
                    frontImage = fields[0]
                }

                // runOnUiThread runs the view work on the main thread. It restores the last stored
                // front image and shows msg, or the upload-front prompt when msg is null or empty.
                override fun onError(code: Int, msg: String?) {
                    runOnUiThread {
                        ImageLoader.loadImage(binding.straightImage, frontImage)
                        showMessage(if (msg.isNullOrEmpty()) getString(R.string.authentication_upload_front) else msg)
                    }
                }
            }).execute(service)
    }

    /**
     * Works like uploadForontImage but writes backImage and updates the reverse preview.
     */
    fun uploadBackImage(imagePath: String?) {
        if (TextUtils.isEmpty(imagePath)) return
        val service = BizService.getChatInstance(3).apply {
            listPath = mutableListOf(imagePath)
            typeEnum = BizService.TypeEnum.HeadPortrait
            fileId =
                FileUtil.createRandomFileName(imagePath, 0)

        }

        PutObjectSamples.getInstance().setPutType(PutObjectSamples.PUT_TYPE.LIST).setUploadFileType("image/")
            .setOnUploadListener(object : PutObjectSamples.onUpLoadListener {
                override fun onProgress(model: Long) {}

                // Here fields is nullable, and a null or empty result leaves backImage unchanged.
                override fun onFinish(fields: MutableList<String>?) {
                    if (fields?.isNotEmpty() == true) {
                        backImage = fields!![0]
                    }
                }

                // Unlike the front handler, there is no fallback text here: an empty or null msg
                // only restores the preview and shows nothing.
                override fun onError(code: Int, msg: String?) {
                    runOnUiThread {
                        ImageLoader.loadImage(binding.reverseImage, backImage)
                        if (!msg.isNullOrEmpty()) showMessage(msg)
                    }
                }
            }).execute(service)
    }
}
