/*
 * Inserts the newly registered images into the adapter's current list right after the leading item
 * and submits a list capped at 12 entries.
 */
package com.obtara.imarry.app.ui.mine.edit

import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.mp.imarry.bean.ImageInfo

/**
 * 上传成功后把新图片插入到第一项之后,最多保留12项
 */
internal class AddUploadImageSubscriber(
    private val activity: UpdateInformationActivity,
    private val result: List<ImageInfo>
) : BaseHttpErrorHandleSubscriber<Any>() {

    override fun onSuccess(t: Any?) {
        val items: MutableList<ImageInfo> = activity.imageAdapter.items.toMutableList()
        // Inserting at index 1 needs a list with at least one item. UserInfoSubscriber supplies
        // that item by putting an empty ImageInfo at position 0.
        items.addAll(1, result)

        // For example, 9 existing items plus 5 new ones gives 14, and only the first 12 are kept,
        // so the oldest entries at the end are the ones dropped.
        val currentList = if (items.size > 12) {
            items.subList(0, 12)
        } else {
            items
        }
        activity.imageAdapter.submitList(currentList)
    }
}
