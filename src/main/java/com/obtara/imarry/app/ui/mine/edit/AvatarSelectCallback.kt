/*
 * Takes the picture selector's result for the avatar, shows it in the avatar view, fills the
 * activity's bizService with its path, head-portrait type and a random file name, then calls
 * updateAvatar.
 */
package com.obtara.imarry.app.ui.mine.edit

import com.jess.arms.cos.BizService
import com.jess.arms.utils.FileUtil
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.mp.imarry.image.ImageLoader
import java.util.ArrayList

internal class AvatarSelectCallback(
    private val activity: UpdateInformationActivity
) : OnResultCallbackListener<LocalMedia> {
    /**
     * Only the first picked item is read, so an empty result list would throw here.
     */
    override fun onResult(result: ArrayList<LocalMedia>) {
        ImageLoader.loadImage(
            activity.binding.avatarImage,
            result[0].availablePath
        )
        activity.bizService.listPath = mutableListOf(result[0].availablePath)
        activity.bizService.typeEnum = BizService.TypeEnum.HeadPortrait
        activity.bizService.fileId =
            FileUtil.createRandomFileName(result[0].availablePath, 0)
        // bizService's list path, type and file id are all set before updateAvatar is called.
        activity.updateAvatar()
    }

    /**
     * Cancelling the picker leaves the avatar and bizService unchanged.
     */
    override fun onCancel() = Unit

}
