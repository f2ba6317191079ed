/*
 * Runs once the main media files are uploaded. It stores each returned URL on its ImageInfo,
 * registers the whole list with the server under the current talkId, and then hands the response
 * to AddUploadImageSubscriber. That subscriber updates the image grid only after the server call
 * succeeds.
 */
package com.obtara.imarry.app.ui.mine.edit

import com.jess.arms.bean.LoginTokenBean
import com.jess.arms.cos.PutObjectSamples
import com.jess.arms.utils.FileUtil
import com.mp.imarry.bean.ImageInfo
import com.mp.imarry.bean.UserImageBean
import com.obtara.imarry.app.api.api

/**
 * 增加图片上传回调类
 */
internal class AddUploadImageListener(
    private val imagePath: List<String>,
    private val result: List<ImageInfo>,
    private val activity: UpdateInformationActivity
) : PutObjectSamples.onUpLoadListener {

    override fun onFinish(fields: List<String>?) {
        if (fields != null && fields.isNotEmpty()) {
            // If the count of returned URLs does not match the count of local paths, the batch
            // stops here: nothing is sent to the server and the UI is not changed.
            if (fields.size != imagePath.size) {
                return
            }

            fields.forEach { localUrl ->
                val index: Int = FileUtil.getIndexFromUrl(localUrl)
                result[index].url = localUrl
                // Type 3 is the value the pick callbacks give to videos, so a video keeps the
                // thumbnail it already has, while for images the file URL also serves as the
                // thumbnail.
                if (result[index].type != 3) {
                    result[index].thumbnail = localUrl
                }
            }

            // 更新 UI 前先通知服务端
            val userImageBean = UserImageBean()
            // talkId is read from the LoginTokenBean singleton when the upload finishes, not when
            // the listener is created.
            userImageBean.talkId = LoginTokenBean.getInstance().talkId
            userImageBean.images = result

            // The activity's default transformer is applied before subscribing, and the subscriber
            // keeps its own reference to the same result list.
            api.insertImageUsers(userImageBean)
                .compose(activity.getDefaultTransformer())
                .subscribe(AddUploadImageSubscriber(activity, result))
        }
    }

    override fun onProgress(progress: Long) = Unit

    override fun onError(code: Int, msg: String?) = Unit
}
