/*
 * Receives the uploaded thumbnail URLs for a batch of picked media, writes each one into the
 * matching entry of result, and then passes the whole list to the activity's addUploadImage step.
 */
package com.obtara.imarry.app.ui.mine.edit

import com.jess.arms.cos.PutObjectSamples
import com.jess.arms.utils.FileUtil
import com.mp.imarry.bean.ImageInfo

/**
 * 增加缩略图上传回调类
 */
internal class AddAllThumbnailListener(
    private val imagePath: List<String>,
    private val activity: UpdateInformationActivity,
    private val result: List<ImageInfo>,
) : PutObjectSamples.onUpLoadListener {

    override fun onFinish(fields: List<String>?) {
        if (fields != null && fields.isNotEmpty()) {
            // A partial batch, where the number of returned URLs differs from the number of local
            // paths, is dropped without any callback, so addUploadImage only runs once every file
            // has an URL.
            if (fields.size != imagePath.size) {
                return
            }

            for (localUrl in fields) {
                // The index that FileUtil.getIndexFromUrl derives from each URL chooses the entry,
                // so the returned order does not matter, but every index must fall inside result.
                result[FileUtil.getIndexFromUrl(localUrl)].thumbnail = localUrl
            }
            activity.addUploadImage(result)
        }
    }

    override fun onProgress(progress: Long) = Unit

    override fun onError(code: Int, msg: String?) = Unit
}
