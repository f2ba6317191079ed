/*
 * Builds ImageInfo entries from the picker result just as the thumbnail-first callback does, with
 * type 3 and a local thumbnail for video and type 2 for everything else, then passes them to
 * addAllThumbnail.
 */
package com.obtara.imarry.app.ui.mine.edit

import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.mp.imarry.bean.ImageInfo

/**
 * 图片选择回调信息
 */
internal class ImagePickTypeFirstCallback(
    private val activity: UpdateInformationActivity
) : OnResultCallbackListener<LocalMedia> {

    override fun onResult(result: ArrayList<LocalMedia>) {
        val imageList: MutableList<ImageInfo> = ArrayList()
        result.forEachIndexed { index, media ->
            val info = ImageInfo()
            info.localUrl = media.availablePath
            if (PictureMimeType.isHasVideo(media.mimeType)) {
                // Videos larger than 104,857,600 bytes are left out without any message to the
                // user.
                if (media.size > 100 * 1024 * 1024) {
                    return@forEachIndexed
                }
                info.type = 3
                info.localThumbnail = media.videoThumbnailPath
            } else {
                info.type = 2
            }
            // The original picker index is kept even when earlier items were skipped, so for
            // example the kept items might have sort values 0, 2 and 3.
            info.sort = index
            info.width = media.width
            info.height = media.height
            imageList.add(info)
        }

        activity.addAllThumbnail(imageList)
    }

    override fun onCancel() {}
}
