/*
 * Turns picked media into ImageInfo entries (type 3 for video with its local thumbnail, type 2
 * otherwise), skips videos above the size limit, and sends the list to the activity's
 * addAllThumbnail step.
 */
package com.obtara.imarry.app.ui.mine.edit

import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.mp.imarry.bean.ImageInfo

/**
 * 增加缩略图 图片回调信息
 */
internal class ImagePickThumbFirstCallback(
    private val activity: UpdateInformationActivity
) : OnResultCallbackListener<LocalMedia> {

    override fun onResult(result: ArrayList<LocalMedia>) {
        val imageList: MutableList<ImageInfo> = ArrayList()
        result.forEachIndexed { index, media ->
            val info = ImageInfo()

            info.localUrl = media.availablePath
            if (PictureMimeType.isHasVideo(media.mimeType)) {
                // The limit is 104,857,600 bytes. An oversized video is skipped but still uses up
                // its index, so sort values can have gaps.
                if (media.size > 100 * 1024 * 1024) {
                    return@forEachIndexed
                }
                info.localThumbnail = media.videoThumbnailPath
                info.type = 3
            } else {
                info.type = 2
            }

            // sort is the position in the picker result, not in imageList. For example, if item 1
            // of three is skipped, the kept items get sort values 0 and 2.
            info.sort = index
            info.width = media.width
            info.height = media.height

            imageList.add(info)
        }

        activity.addAllThumbnail(imageList)
    }

    override fun onCancel() {}
}
