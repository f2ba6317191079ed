/*
 * Runs a real-name identity verification screen. It shows any stored ID front, ID back and
 * hand-held photos, lets the user pick replacements, uploads each picked photo, and submits the
 * name, ID number and photo references to the server. Each picker callback shows the local file at
 * once and starts an upload. When the upload finishes, its callback overwrites the matching image
 * field with the first returned entry, so each field holds either the stored value or the latest
 * upload result. Submit reads those three fields, so a new photo counts only after its upload has
 * finished.
 */
package com.obtara.imarry.app.ui.authentication.name

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.jess.arms.base.BaseViewActivity
import com.jess.arms.bean.LoginTokenBean
import com.jess.arms.cos.BizService
import com.jess.arms.cos.PutObjectSamples
import com.jess.arms.integration.EventBusManager
import com.jess.arms.utils.FileUtil
import com.jess.arms.utils.LogUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.mp.imarry.bean.certfication.EducationResponse
import com.mp.imarry.bean.event.MyCertificationEvent
import com.mp.imarry.icon.R
import com.mp.imarry.image.ImageLoader
import com.mp.imarry.image.PictureSelectorManagger
import com.obtara.imarry.app.api.api
import com.obtara.imarry.app.api.rxError
import com.obtara.imarry.databinding.ActivityNameAuthenticationBinding

class NameAuthenticationActivity : BaseViewActivity<ActivityNameAuthenticationBinding>(){



    @JvmField
    @Autowired
    var userIdent: EducationResponse.IdentBean? = null

    /**
     * These three hold server-side image references, not local paths. They start empty, are seeded
     * from userIdent in initView, and are replaced only by a finished upload. Submit refuses while
     * any of them is empty.
     */
    private var frontImage = ""
    private var backImage = ""
    private var gestureImage = ""


    /**
     * Supplies the screen title that the base activity shows in its top bar.
     */
    override fun getTopBarTitle(): String {
        return  getString(R.string.authentication_name)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Runs only when a stored record was passed in. Otherwise the controls keep whatever state
        // the layout gives them.
        userIdent?.let {
            frontImage = it.frontImage
            backImage = it.backImage
            gestureImage = it.gestureImage

            // Only status 3 makes the screen editable. For example, status 1 disables all three
            // pickers and the submit button and hides the button, so the stored photos are
            // view-only.
            binding.straightImage.isEnabled = it.status==3
            binding.btnSubmit.isEnabled = it.status==3
            binding.btnSubmit.visibility = if (it.status==3) View.VISIBLE else View.GONE
            binding.reverseImage.isEnabled = it.status==3
            binding.handImage.isEnabled = it.status==3


            // Shows the stored references before any new upload, so the user sees what would be
            // submitted as things stand.
            ImageLoader.loadImage(binding.straightImage,frontImage)
            ImageLoader.loadImage(binding.reverseImage,backImage)
            ImageLoader.loadImage(binding.handImage,gestureImage)
        }

        binding.straightImage.setOnClickListener {
            // Opens the shared picker for the front photo. Cancelling does nothing, so the field
            // and preview keep their previous values.
            PictureSelectorManagger.getInstance().straightImage(getBaseViewActivity(), 3, 2, object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                    // Uses the path of the first picked item. The preview shows this local file
                    // right away, while frontImage changes only when the upload reports success.
                    val imageUrl: String = result.get(0).availablePath

                    uploadForontImage(imageUrl)
                    ImageLoader.loadImage(binding.straightImage,imageUrl)
                }

                override fun onCancel() {}
            })
        }
        binding.reverseImage.setOnClickListener {
            PictureSelectorManagger.getInstance().straightImage(getBaseViewActivity(), 3, 2, object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                    // Same flow as the front photo: the preview is updated first, then the upload
                    // starts, and backImage changes only on a successful finish.
                    val imageUrl: String = result.get(0).availablePath
                    ImageLoader.loadImage(binding.reverseImage,imageUrl)
                    uploadBackImage(imageUrl)
                }

                override fun onCancel() {}
            })
        }
        binding.handImage.setOnClickListener {
            // Hand-held photo picker. It passes different numeric arguments than the two ID-side
            // pickers, and otherwise follows the same preview-then-upload flow.
            PictureSelectorManagger.getInstance().straightImage(getBaseViewActivity(),
                9, 16, object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                    val imageUrl: String = result.get(0).availablePath
                    ImageLoader.loadImage(binding.handImage,imageUrl)
                    uploadGestureImage(imageUrl)
                }

                override fun onCancel() {}
            })
        }

        // Checks run in a fixed order: name, ID number, front, back, hand-held photo. The first
        // failing check shows its message and stops, so only one problem is reported per tap.
        binding.btnSubmit.setOnClickListener {
            // Trimming is used only for this emptiness test. A name made only of spaces is
            // rejected, but the map below sends the untrimmed text.
            if (TextUtils.isEmpty(binding.nameView.text.toString().trim())) {
                showMessage(getString(R.string.Please_enter_your_real_name))
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(binding.idCardView.text.toString().trim())) {
                showMessage(getString(R.string.Please_enter_your_ID_number))
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(frontImage)) {
                showMessage(getString(R.string.authentication_upload_front))
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(backImage)) {
                showMessage(getString(R.string.authentication_upload_opposite))
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(gestureImage)) {
                showMessage(getString(R.string.authentication_name_tip8))
                return@setOnClickListener
            }
            // Account fields come from the LoginTokenBean singleton. Sex can be null when no user
            // bean is cached, and the nullable map type allows that.
            val map = mutableMapOf<String,Any?>(
                "talkId" to LoginTokenBean.getInstance().talkId,
                "frontImage" to frontImage,
                "backImage" to backImage,
                "country" to LoginTokenBean.getInstance().country,
                "gestureImage" to gestureImage,
                "name" to LoginTokenBean.getInstance().userName,
                "sex" to LoginTokenBean.getInstance().userBean?.sex,
                "realName" to binding.nameView.text.toString(),
                "idCard" to binding.idCardView.text.toString()
            )
            // The request goes through the base activity's default transformer. Failures are
            // handed to the shared error subscriber, so only the success path is handled here.
            api.userIdent(map)
                .compose(getDefaultTransformer())
                .subscribe(object :BaseHttpErrorHandleSubscriber<Any>(rxError,this@NameAuthenticationActivity){
                    override fun onSuccess(data:Any) {
                        // Sets the cached user's identStatus to 1. The next line assigns the same
                        // bean back through the userBean property, so that setter runs with the
                        // updated bean.
                        LoginTokenBean.getInstance().userBean?.identStatus = 1
                        LoginTokenBean.getInstance().userBean = LoginTokenBean.getInstance().userBean
                        // Posts an event so other screens listening for it learn about the
                        // submission, then confirms and closes this screen.
                        EventBusManager.getInstance().post(MyCertificationEvent())
                        showMessage(getString(R.string.submit_success))
                        finish()
                    }
                })
        }
    }

    /**
     * Empty paths are ignored. Otherwise this builds an upload request for a single file with a
     * random file id derived from the path, attaches a listener, and runs it through the
     * PutObjectSamples singleton.
     */
    fun uploadForontImage(imagePath:String){
        if (TextUtils.isEmpty(imagePath))
            return

        val chatInstance = BizService.getChatInstance(3)
        chatInstance.listPath = mutableListOf(imagePath)
        chatInstance.typeEnum = BizService.TypeEnum.HeadPortrait
        chatInstance.setFileId(FileUtil.createRandomFileName(imagePath,0))
        PutObjectSamples.getInstance().setPutType(PutObjectSamples.PUT_TYPE.LIST).setUploadFileType("image/").setOnUploadListener(object :PutObjectSamples.onUpLoadListener{
            override fun onProgress(progress: Long) {

            }

            // A null or empty result list leaves frontImage unchanged. Otherwise the first
            // returned entry becomes the reference that submit will send.
            override fun onFinish(fields: MutableList<String>?) {
                if(!fields.isNullOrEmpty()){
                    frontImage = fields[0];
                }
            }

            override fun onError(code: Int, msg: String?) {
                LogUtils.e("---------code:"+code+"  -------msg:"+msg);
                // Resets the preview to frontImage, which is still the stored or last successful
                // value, so the picture matches what submit would use. The server message is shown
                // if present, otherwise the generic front-photo prompt.
                runOnUiThread {
                    ImageLoader.loadImage(binding.straightImage,frontImage)
                    showMessage(if (msg.isNullOrEmpty()) getString(R.string.authentication_upload_front) else msg)
                }
            }
        }).execute(chatInstance);

    }
    /**
     * Same upload flow as the front photo, but the result goes into backImage and errors reset the
     * reverse-side preview.
     */
    fun uploadBackImage(imagePath:String){
        if (TextUtils.isEmpty(imagePath))
            return
        val chatInstance = BizService.getChatInstance(3)
        chatInstance.listPath = mutableListOf(imagePath)
        chatInstance.typeEnum = BizService.TypeEnum.HeadPortrait
        chatInstance.setFileId(FileUtil.createRandomFileName(imagePath,0))
        PutObjectSamples.getInstance().setPutType(PutObjectSamples.PUT_TYPE.LIST).setUploadFileType("image/").setOnUploadListener(object :PutObjectSamples.onUpLoadListener{
            override fun onProgress(progress: Long) {

            }

            override fun onFinish(fields: MutableList<String>?) {

                if(!fields.isNullOrEmpty()){
                    backImage = fields[0];
                }

            }

            // On failure the preview goes back to the last accepted backImage, and the back-side
            // prompt stands in when the server sends no message.
            override fun onError(code: Int, msg: String?) {
                LogUtils.e("---------code:"+code+"  -------msg:"+msg);
                runOnUiThread {
                    ImageLoader.loadImage(binding.reverseImage,backImage)
                    showMessage(if (msg.isNullOrEmpty()) getString(R.string.authentication_upload_opposite) else msg)
                }
            }
        }).execute(chatInstance);
    }

    /**
     * Same flow, storing into gestureImage. On a status-3 screen this starts as the stored gesture image
     * (see initView) until a new upload finishes.
     */
    fun uploadGestureImage(imagePath:String){
        // Ignores an empty path so that no upload with an empty file list is started.
        if (TextUtils.isEmpty(imagePath))
            return
        val chatInstance = BizService.getChatInstance(3)
        chatInstance.listPath = mutableListOf(imagePath)
        chatInstance.typeEnum = BizService.TypeEnum.HeadPortrait
        chatInstance.setFileId(FileUtil.createRandomFileName(imagePath,0))
        PutObjectSamples.getInstance().setPutType(PutObjectSamples.PUT_TYPE.LIST).setUploadFileType("image/").setOnUploadListener(object :PutObjectSamples.onUpLoadListener{
            override fun onProgress(progress: Long) {

            }

            override fun onFinish(fields: MutableList<String>?) {

                if(!fields.isNullOrEmpty()){
                    gestureImage = fields[0];
                }

            }

            // On error the hand-held preview goes back to the current gestureImage, and the
            // hand-held prompt is shown when the server message is missing.
            override fun onError(code: Int, msg: String?) {
                LogUtils.e("---------code:"+code+"  -------msg:"+msg);
                runOnUiThread {
                    ImageLoader.loadImage(binding.handImage,gestureImage)
                    showMessage(if (msg.isNullOrEmpty()) getString(R.string.authentication_name_tip8) else msg)
                }
            }
        }).execute(chatInstance);
    }

    /**
     * Inflates the view binding that the base activity uses as this screen's content and exposes
     * as binding.
     */
    override fun getContentView(): ActivityNameAuthenticationBinding {
        return ActivityNameAuthenticationBinding.inflate(layoutInflater)
    }

    /**
     * Left empty: all setup, including preloading stored data, happens in initView.
     */
    override fun initData(savedInstanceState: Bundle?) {

    }

}
