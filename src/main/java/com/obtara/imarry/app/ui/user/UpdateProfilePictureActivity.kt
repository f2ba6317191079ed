/*
 * Lets the user replace their avatar with one image, picked from the album or taken with the
 * camera. The image is shown at once, uploaded, and its uploaded address is then saved on the
 * server. A tap on the avatar opens a bottom sheet, and the chosen image's path and a random file
 * id are stored on the shared bizService, which updateAvatar hands to the uploader. When the
 * upload finishes, perfectUserInfo sends the returned field with the user's talkId and country.
 * The bizService must be filled in before updateAvatar runs, since execute reads it.
 */
package com.obtara.imarry.app.ui.user

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.jess.arms.base.BaseViewActivity
import com.jess.arms.bean.LoginTokenBean
import com.jess.arms.cos.BizService
import com.jess.arms.cos.PutObjectSamples
import com.jess.arms.utils.ARouterUtils
import com.jess.arms.utils.FileUtil
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.mp.imarry.icon.R
import com.mp.imarry.image.ImageLoader
import com.mp.imarry.image.PictureSelectorManagger
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.obtara.imarry.app.api.api
import com.obtara.imarry.app.api.rxError
import com.obtara.imarry.databinding.ActivityUpdateProfilePictureBinding

class UpdateProfilePictureActivity : BaseViewActivity<ActivityUpdateProfilePictureBinding>() {

    /**
     * Created on first use and reused for every later upload from this screen, so each new pick
     * overwrites the path, type and file id it holds.
     */
    private val bizService by lazy { BizService.getChatInstance(1) }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.avatarImage.setOnClickListener {
            val builder = QMUIBottomSheet.BottomListSheetBuilder(baseViewActivity)
            builder.setGravityCenter(true)
                .setSkinManager(QMUISkinManager.defaultInstance(baseViewActivity))
                .setAddCancelBtn(true)
                .setOnSheetItemClickListener { dialog, itemView, position, tag ->
                    dialog.dismiss()
                    // Positions follow the addItem order below: 0 is the camera item and 1 the
                    // album item, so any position other than 1 opens the camera.
                    if (position == 1) {
                        PictureSelectorManagger.getInstance().selectSingleImage(baseViewActivity, object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>) {
                                binding.cameraView.visibility = View.GONE
                                // Only the first item is read, as the selector is asked for a
                                // single image here.
                                val path = result[0].getAvailablePath()
                                ImageLoader.loadImage(binding.avatarImage, path)
                                // The path list, type and file id must all be set before
                                // updateAvatar, because execute(bizService) uploads from them.
                                bizService.setListPath(mutableListOf(path))
                                bizService.typeEnum = BizService.TypeEnum.HeadPortrait
                                bizService.setFileId(FileUtil.createRandomFileName(result[0].getAvailablePath(), 0))
                                updateAvatar()
                            }

                            override fun onCancel() {}
                        })
                    } else {
                        // Same steps as the album branch, fed by a captured photo instead of a
                        // picked one.
                        PictureSelectorManagger.getInstance().openCamera(baseViewActivity, object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>) {
                                binding.cameraView.visibility = View.GONE
                                val path = result[0].getAvailablePath()
                                ImageLoader.loadImage(binding.avatarImage, path)
                                bizService.setListPath(mutableListOf(path))
                                bizService.typeEnum = BizService.TypeEnum.HeadPortrait
                                bizService.setFileId(FileUtil.createRandomFileName(result[0].getAvailablePath(), 0))
                                updateAvatar()
                            }

                            override fun onCancel() {}
                        })
                    }
                }
            builder.addItem(
                ContextCompat.getDrawable(baseViewActivity, R.drawable.image_icon_camera), getString(R.string.photograph)
            )
            builder.addItem(
                ContextCompat.getDrawable(baseViewActivity, R.drawable.image_icon_album),
                getString(R.string.album)
            )
            builder.build().show()
        }
    }

    override fun getTopBarTitle(): String {
        return "修改头像"
    }

    override fun getContentView(): ActivityUpdateProfilePictureBinding {
        return ActivityUpdateProfilePictureBinding.inflate(layoutInflater)
    }

    /**
     * 修改头像
     */
    private fun updateAvatar() {
        // Sets the shared uploader up for a list upload of image type, then starts it with what
        // bizService holds.
        PutObjectSamples.getInstance().apply {
            setPutType(PutObjectSamples.PUT_TYPE.LIST)
            setUploadFileType("image/")
            setOnUploadListener(object : PutObjectSamples.onUpLoadListener {
                override fun onFinish(fields: MutableList<String>) {
                    val map = mutableMapOf<String, String?>()
                    map["talkId"] = LoginTokenBean.getInstance().talkId
                    map["country"] = LoginTokenBean.getInstance().country
                    // Both keys get the same value. With several fields the last one wins, and
                    // with none the map holds only talkId and country.
                    fields.forEach {
                        map["newHeadPortrait"] = it
                        map["newHeadPortraitThumb"] = it
                    }
                    perfectUserInfo(map)
                }

                override fun onProgress(progress: Long) {}

                // runOnUiThread makes the Toast on the main thread whichever thread calls this
                // listener, and a null msg falls back to a fixed text.
                override fun onError(code: Int, msg: String?) {
                    runOnUiThread {
                        Toast.makeText(baseViewActivity, msg ?: "上传失败", Toast.LENGTH_SHORT).show()
                    }
                }
            }).execute(bizService)

        }
    }

    /**
     * 修改头像
     */
    private fun perfectUserInfo(map: Map<String, String?>) {
        // Errors go to BaseHttpErrorHandleSubscriber with rxError, so only success is handled
        // here.
        api.updateHeadPortrait(map)
            .compose(getDefaultTransformer())
            .subscribe(object : BaseHttpErrorHandleSubscriber<Any?>(rxError, this) {
                override fun onSuccess(t: Any?) {
                    // On success the app routes to the home screen, and nothing else on this
                    // screen changes.
                    ARouterUtils.getInstance().startActivity("/main/HomeActivity")
                }
            })
    }

}
