/*
 * Nickname-and-avatar registration screen that submits both through api.improveUserInfo8. Picking
 * an image from the gallery or camera stores its path in the shared BizService path list. On
 * submit, a path that has not yet been uploaded is sent through PutObjectSamples first, and the
 * profile request goes out from its onFinish callback. With no such path, the request is sent at
 * once. On success the LoginTokenBean singleton gets registerStep 9 and the returned ryToken, and
 * RongImSplashModel starts its login. The flags isSelectImage and isHuaweiPermissionDenied record
 * a picked or substituted avatar and decide the button highlight and the avatar check.
 */
package com.obtara.imarry.app.ui.mine

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.jess.arms.base.BaseViewActivity
import com.jess.arms.bean.LoginTokenBean
import com.jess.arms.cos.BizService
import com.jess.arms.cos.PutObjectSamples
import com.jess.arms.utils.ARouterUtils
import com.jess.arms.utils.FileUtil
import com.luck.picture.lib.dialog.RemindDialog
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.permissions.PermissionConfig
import com.luck.picture.lib.permissions.PermissionUtil
import com.mp.imarry.bean.LoginRequestBean
import com.mp.imarry.bean.PerfectUserInfoRequestBean
import com.mp.imarry.icon.R
import com.mp.imarry.im.message.RongImSplashModel
import com.mp.imarry.image.ImageLoader
import com.mp.imarry.image.PictureSelectorManagger
import com.obtara.imarry.app.api.api
import com.obtara.imarry.app.api.rxError
import com.obtara.imarry.app.dialog.CustomButtonListSheetBuilder
import com.obtara.imarry.app.dialog.PhotographButtonListSheetBuilder
import com.obtara.imarry.databinding.ActivityNameBinding

class UserNameActivity : BaseViewActivity<ActivityNameBinding>() {
    /**
     * Set true when an upload finishes, so another tap on next sends only the profile request.
     * Every new pick resets it to false so the new image is uploaded.
     */
    private var isUpload = false
    /**
     * Counts upload failures and is set to 1 when an upload finishes. Any value of 1 or more skips
     * the avatar-required check on the next tap.
     */
    private var uploadImageNumber = 0
    /**
     * True once an image was picked or the existing avatar was substituted. The text watcher
     * highlights the button only while this is set.
     */
    private var isSelectImage = false
    /**
     * Set when a permission callback fires on a "huawei" or "honor" channel, letting submission
     * proceed without a picked image.
     */
    private var isHuaweiPermissionDenied = false;

    // Filled from the "loginType" intent extra by UserNameActivity$$ARouter$$Autowired
    @JvmField
    var loginType = 0

    /**
     * Built on first use. It holds the path list, type and file id that the uploader reads through
     * execute(bizService).
     */
    private val bizService: BizService by lazy {
        BizService.getChatInstance(1)
    }

    /**
     * Seeded once, on first access, from the LoginTokenBean singleton. Its headPortrait fields
     * keep the current avatar, which is shown as the fallback when a permission callback fires,
     * and later changes to the singleton are not picked up.
     */
    private val requestBean: PerfectUserInfoRequestBean by lazy {
        PerfectUserInfoRequestBean().apply {
            talkId = LoginTokenBean.getInstance().talkId
            headPortraitThumb = LoginTokenBean.getInstance().userBean?.headPortraitThumb
            headPortrait = LoginTokenBean.getInstance().userBean?.headPortrait
            language = LoginTokenBean.getInstance().language
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Lets ImmersionBar fit TopBarLayout1 below the status bar.
        ImmersionBar.with(this)
            .titleBar(binding.TopBarLayout1)
            .init()

        // Checks run in order: blank name, name shorter than 2, then missing avatar. For example,
        // " a " trims to "a" of length 1 and gets the second message.
        binding.nextButton.setOnClickListener {
            if (TextUtils.isEmpty(binding.userNameEditext.text?.trim())) {
                showMessage(getString(R.string.edit_name_))
                return@setOnClickListener
            }

            // The first check already returned on null or blank text, so the non-null assertion
            // holds here.
            if (binding.userNameEditext.text!!.trim().length < 2) {
                showMessage(getString(R.string.Enter_at_least_2_characters_for_nickname))
                return@setOnClickListener
            }

            // An avatar path is required unless an upload was attempted (uploadImageNumber of 1 or
            // more) or the permission-denied fallback was taken. A null or empty path list then
            // stops submission.
            if (uploadImageNumber < 1) {
                if(!isHuaweiPermissionDenied) {
                    if (bizService.listPath == null || bizService.listPath.size == 0) {
                        showMessage(getString(R.string.review_result_icon_nickname_not_null))
                        return@setOnClickListener
                    }
                }
            }
            // The name is sent untrimmed, so surrounding spaces reach the server even though the
            // length check used the trimmed text.
            requestBean.newName = binding.userNameEditext.text.toString()
            // Uploads first only when a path exists and has not been uploaded yet. Otherwise the
            // else branch sends the request with whatever avatar fields requestBean already holds.
            if (bizService.listPath != null && bizService.listPath.isNotEmpty() && !isUpload) {
                //先上传头像 在提交修改用户头像
                PutObjectSamples.getInstance()
                    .setPutType(PutObjectSamples.PUT_TYPE.LIST)
                    .setUploadFileType("image/")
                    .setOnUploadListener(
                        object : PutObjectSamples.onUpLoadListener {
                            override fun onProgress(progress: Long) {
                            }

                            // Only the first failure shows the message and resets the avatar to
                            // the default. The path stays in the list and isUpload stays false, so
                            // the next tap skips the avatar check and retries the upload.
                            override fun onError(code: Int, msg: String?) {
                                uploadImageNumber += 1
                                if (uploadImageNumber == 1) {
                                    showMessage(getString(R.string.failed_please_upload_again))
                                    binding.avatarImage.setImageResource(R.mipmap.default_avatar_icon)
                                }
                            }

                            // Marks the image uploaded and stores the returned URL in both the
                            // full and the thumbnail fields. With several results, the last one
                            // wins. With an empty list, the fields keep their previous values.
                            override fun onFinish(uploadListener: MutableList<String>) {
                                isUpload = true
                                uploadImageNumber = 1
                                for (path in uploadListener) {
                                    requestBean.newHeadPortrait = path
                                    requestBean.newHeadPortraitThumb = path
                                }

                                // Sent from inside the upload callback, so the request carries the
                                // newly uploaded URL.
                                api.improveUserInfo8(requestBean)
                                    .compose(getDefaultTransformer())
                                    .subscribe(
                                        object :
                                            BaseHttpErrorHandleSubscriber<LoginRequestBean>(
                                                rxError, this@UserNameActivity
                                            ) {
                                            // A null response does nothing. Otherwise it stores
                                            // registerStep 9 and the ryToken, then calls
                                            // LoginRongIm(null) on a RongImSplashModel scoped to
                                            // this activity. No navigation happens in this
                                            // handler.
                                            override fun onSuccess(t: LoginRequestBean?) {
                                                t?.let {
                                                    LoginTokenBean.getInstance().registerStep = 9
                                                    LoginTokenBean.getInstance().ryToken = it.ryToken
                                                    val rongImSplashModel =
                                                        ViewModelProvider(this@UserNameActivity).get(
                                                            RongImSplashModel::class.java
                                                        )
                                                    rongImSplashModel.LoginRongIm(null)
                                                }
                                            }
                                        }
                                    )
                            }
                        })
                    .execute(bizService)
            } else {
                // Also reached on a repeat tap after a finished upload. It then sends the URL
                // stored by onFinish, the camera-denial copies, or the untouched values.
                api.improveUserInfo8(requestBean)
                    .compose(getDefaultTransformer())
                    .subscribe(
                        object :
                            BaseHttpErrorHandleSubscriber<LoginRequestBean>(
                                rxError,
                                this@UserNameActivity
                            ) {
                            // Same success handling as the upload branch, so any change has to be
                            // made in both places.
                            override fun onSuccess(t: LoginRequestBean?) {
                                t?.let {
                                    LoginTokenBean.getInstance().registerStep = 9
                                    LoginTokenBean.getInstance().ryToken = it.ryToken
                                    val rongImSplashModel =
                                        ViewModelProvider(this@UserNameActivity).get(
                                            RongImSplashModel::class.java
                                        )
                                    rongImSplashModel.LoginRongIm(null)
                                }
                            }
                        }
                    )
            }
        }

        // Item 1 of the sheet opens the single-image gallery picker, and any other item opens the
        // camera.
        binding.avatarImage.setOnClickListener {
            PhotographButtonListSheetBuilder(baseViewActivity!!)
                .setAllowDrag(true)
                .setListLitener(object : CustomButtonListSheetBuilder.OnButtonListLitener {
                    override fun onItemSelected(dialog: Int, tag: String?) {
                        if (dialog == 1) {
                            PictureSelectorManagger.getInstance()
                                .selectSingleRegisterImage(
                                    baseViewActivity,
                                    object : OnResultCallbackListener<LocalMedia?> {
                                        // Only the first result is used. Storing it as the sole
                                        // path and clearing isUpload makes the next submit upload
                                        // this image under a random file id derived from its path.
                                        override fun onResult(result: ArrayList<LocalMedia?>) {
                                            isUpload = false
                                            isSelectImage = true
                                            // The highlight needs a non-empty name, and this check
                                            // does not trim.
                                            if(!TextUtils.isEmpty(binding.userNameEditext.text)){
                                                setOnChackButton(true)
                                            }
                                            val path = result[0]!!.availablePath
                                            ImageLoader.loadImage(
                                                binding.avatarImage,
                                                path
                                            )
                                            bizService.setListPath(mutableListOf(path))
                                            bizService.typeEnum = BizService.TypeEnum.HeadPortrait
                                            bizService.fileId = FileUtil.createRandomFileName(
                                                result[0]!!.availablePath, 0)
                                        }

                                        override fun onCancel() {
                                        }
                                    }, PictureSelectorManagger.OnPermissionListener {
                                        if (LoginTokenBean.getInstance().channel.contains("huawei") || LoginTokenBean.getInstance().channel.contains("honor")) {
                                            isHuaweiPermissionDenied = true
                                            isSelectImage = true
                                            if(!TextUtils.isEmpty(binding.userNameEditext.text)){
                                                setOnChackButton(true)
                                            }
                                            ImageLoader.loadImage(
                                                binding.avatarImage,
                                                requestBean.headPortraitThumb
                                            )

                                        }
                                    }
                                ) { fragment, permissions, type, call ->
                                    if (fragment == null) {
                                        // With no fragment, no dialog can be built, so only the
                                        // same channel fallback runs before returning.
                                        if (LoginTokenBean.getInstance().channel.contains("huawei") || LoginTokenBean.getInstance().channel.contains("honor")) {
                                            isHuaweiPermissionDenied = true
                                            isSelectImage = true
                                            if(!TextUtils.isEmpty(binding.userNameEditext.text)){
                                                setOnChackButton(true)
                                            }
                                            ImageLoader.loadImage(
                                                binding.avatarImage,
                                                requestBean.headPortraitThumb
                                            )
                                        }
                                        return@selectSingleRegisterImage
                                    }
                                    // Despite its name, this is true when the first permission
                                    // passed in equals PermissionConfig.CAMERA[0], and it only
                                    // chooses the message. Camera gives missing_camera_function,
                                    // RECORD_AUDIO gives missing_your_device, and anything else
                                    // gives missing_go_to_settings.
                                    val permissionIsGranted = TextUtils.equals(
                                        permissions[0],
                                        PermissionConfig.CAMERA[0]
                                    )
                                    var message: String
                                    message = if (permissionIsGranted) {
                                        getString(R.string.missing_camera_function)
                                    } else if (TextUtils.equals(
                                            permissions[0],
                                            "android.permission.RECORD_AUDIO"
                                        )
                                    ) {
                                        getString(R.string.missing_your_device)
                                    } else {
                                        getString(R.string.missing_go_to_settings)
                                    }
                                    // The dialog cannot be cancelled. Its button opens the app
                                    // settings for the given request type and then dismisses the
                                    // dialog.
                                    val dialog = RemindDialog.buildDialog(fragment.context, message)
                                    dialog.setButtonText(getString(R.string.go_to_settings))
                                    dialog.setButtonTextColor(-0x828201)
                                    dialog.setContentTextColor(-0xcccccd)
                                    dialog.setCancelable(false)
                                    dialog.setOnDialogClickListener { view: View? ->
                                        PermissionUtil.goIntentSetting(
                                            fragment,
                                            type
                                        )
                                        dialog.dismiss()
                                    }
                                    dialog.show()
                                }
                        } else {
                            // Unlike the gallery branch, the permission listener comes before the
                            // result callback here.
                            PictureSelectorManagger.getInstance()
                                .openSingleRegisterCamera(
                                    baseViewActivity,
                                    PictureSelectorManagger.OnPermissionListener {
                                        if (LoginTokenBean.getInstance().channel.contains("huawei") || LoginTokenBean.getInstance().channel.contains("honor")) {
                                            isHuaweiPermissionDenied = true
                                            isSelectImage = true
                                            ImageLoader.loadImage(
                                                binding.avatarImage,
                                                requestBean.headPortraitThumb
                                            )
                                            // Copying the current avatar into the new fields means
                                            // a direct submit sends the existing avatar as the new
                                            // one. The gallery fallback does not set these fields.
                                            requestBean.newHeadPortraitThumb = requestBean.headPortraitThumb
                                            requestBean.newHeadPortrait = requestBean.headPortrait
                                            if(!TextUtils.isEmpty(binding.userNameEditext.text)){
                                                setOnChackButton(true)
                                            }
                                        }
                                    },
                                    object : OnResultCallbackListener<LocalMedia> {
                                        override fun onResult(result: ArrayList<LocalMedia>) {
                                            ImageLoader.loadImage(
                                                binding.avatarImage,
                                                result[0]!!.availablePath
                                            )
                                            isSelectImage = true
                                            if(!TextUtils.isEmpty(binding.userNameEditext.text)){
                                                setOnChackButton(true)
                                            }
                                            // Cleared so the next submit uploads this camera image
                                            // rather than sending the profile request alone.
                                            isUpload = false
                                            val path = result[0]!!.availablePath
                                            ImageLoader.loadImage(
                                                binding.avatarImage,
                                                path
                                            )
                                            // The same path, type and file id setup as the gallery
                                            // result, so both sources follow the same upload path
                                            // on submit.
                                            bizService.setListPath(mutableListOf(path))
                                            bizService.typeEnum = BizService.TypeEnum.HeadPortrait
                                            bizService.fileId = FileUtil.createRandomFileName(
                                                result[0]!!.availablePath, 0)
                                        }

                                        override fun onCancel() {
                                        }
                                    }
                                )
                        }
                    }
                })
                .build()
                .show()
        }

        // Only ever turns the highlight on. Clearing the text later leaves the button highlighted,
        // but the checks on tap still reject an empty name.
        binding.userNameEditext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if(isSelectImage && !TextUtils.isEmpty(s)){
                    setOnChackButton(true)
                }
            }

        })

        // Goes through onBackPressed so the loginType redirect also applies to the close button.
        binding.userClose.setOnClickListener {
            onBackPressed()
        }

    }
    /**
     * The inflated binding backs every view reference used in initView.
     */
    override fun getContentView(): ActivityNameBinding =
        ActivityNameBinding.inflate(layoutInflater)

    /**
     * All setup happens in initView.
     */
    override fun initData(savedInstanceState: Bundle?) {

    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // A positive loginType, such as one passed in through the intent extra, opens the
        // "/iMarry/OtherLoginActivity" route before this screen closes. The default 0 simply goes
        // back.
        if (loginType > 0) {
            ARouterUtils.getInstance().startActivity("/iMarry/OtherLoginActivity")
        }
        super.onBackPressed()
    }

    /**
     * True gives login_button_bg with text_dark, and false gives user_button_bg with
     * subtitle_text_color. This changes looks only, so the button stays clickable either way.
     */
    private fun setOnChackButton(istrue: Boolean){
        binding.nextButton.setBackgroundResource(if (istrue) R.drawable.login_button_bg else R.drawable.user_button_bg)
        binding.nextButton.setTextColor(if (istrue) ContextCompat.getColor(this, R.color.text_dark) else ContextCompat.getColor(this, R.color.subtitle_text_color))
    }
}
