/*
 * Handles a picked avatar. It shows the image at once, points the shared bizService at that single
 * file as a head-portrait upload with a random file name, and then asks the activity to upload it.
 */
package com.obtara.imarry.app.ui.mine.edit

import com.jess.arms.cos.BizService
import com.jess.arms.utils.FileUtil
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.mp.imarry.image.ImageLoader

/**
 * 头像 图片回调信息
 */
internal class AvatarPickCallback(
    private val activity: UpdateInformationActivity
) : OnResultCallbackListener<LocalMedia> {

    override fun onResult(result: ArrayList<LocalMedia>) {
        // Only the first picked item is used. An empty result list would throw here.
        val path = result[0].availablePath
        ImageLoader.loadImage(activity.binding.avatarImage, path)
        // Path, type and file id must all be set on bizService before updateAvatar is called,
        // because bizService is shared state that the activity reads.
        activity.bizService.setListPath(mutableListOf(path))
        activity.bizService.typeEnum = BizService.TypeEnum.HeadPortrait
        val fileName = FileUtil.createRandomFileName(result[0].availablePath, 0)
        activity.bizService.setFileId(fileName)
        activity.updateAvatar()
    }

    override fun onCancel() {}
}
