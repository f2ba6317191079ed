/*
 * Shows a three-column grid of a user's album images and videos, loaded page by page from the
 * server. For the logged-in user's own album, it also lets them add media and delete selected
 * items. initView picks the mode by comparing talkId with the logged-in talkId, then wires the
 * grid, the edit, delete and select-all controls, and pull-to-refresh. initData fetches the page
 * held in pageNumber; refresh resets that page to 1 and the trailing load adapter in helper
 * advances it. In own-album mode, adapter index 0 is a blank ImageInfo used as the add entry, so
 * index-based steps offset by one. Adding media runs from the picker through the optional video
 * thumbnail upload in addAllThumbnail and the file upload in addUploadImage, then
 * insertImageUsers, then insertion after the placeholder.
 */
package com.obtara.imarry.app.ui.album

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.jess.arms.base.BaseViewActivity
import com.jess.arms.bean.LoginTokenBean
import com.jess.arms.cos.BizService
import com.jess.arms.cos.PutObjectSamples
import com.jess.arms.integration.EventBusManager
import com.jess.arms.utils.ARouterUtils
import com.jess.arms.utils.FileUtil
import com.jess.arms.utils.LogUtils
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.widget.MediumBoldTextView
import com.mp.imarry.bean.ImageInfo
import com.mp.imarry.bean.UserImageBean
import com.mp.imarry.bean.event.MediaScanEvent
import com.mp.imarry.icon.R
import com.mp.imarry.image.PictureSelectorManagger
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.obtara.imarry.app.adapter.AlbumListAdapter
import com.obtara.imarry.app.api.api
import com.obtara.imarry.app.api.rxError
import com.obtara.imarry.databinding.ActivityAlbumBinding

class AlbumActivity : BaseViewActivity<ActivityAlbumBinding>() {
    /**
     * Injected by ARouter from the "talkId" extra; when it is null or empty, initView replaces it
     * with the logged-in user's talkId, which puts the screen in own-album mode.
     */
    @JvmField
    @Autowired(name = "talkId")
    var talkId: String? = null

    /**
     * True when talkId equals the logged-in user's talkId; it selects the own-album controls, the
     * placeholder entry and which query initData calls.
     */
    private var isPreview = false

    override fun getTopBarTitle(): String {
        return getString(R.string.album)
    }

    override fun getContentView(): ActivityAlbumBinding {
        return ActivityAlbumBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        if (TextUtils.isEmpty(talkId)) {
            talkId = LoginTokenBean.getInstance().talkId
        }
        // Runs after the default above, so a missing talkId ends up compared with itself and
        // selects own-album mode.
        isPreview = LoginTokenBean.getInstance().talkId.equals(talkId)
        // The layout manager and the spacing decoration each take the column count (3), so change
        // them together; spacing is 4 dp.
        binding.recyclerView.layoutManager = QuickGridLayoutManager(baseViewActivity, 3)
        // helper.adapter wraps blackAdapter with the trailing load-state footer, so setting
        // blackAdapter directly here would lose paging.
        binding.recyclerView.adapter = helper.adapter
        binding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                3, QMUIDisplayHelper.dp2px(
                    baseViewActivity, 4
                ), true
            )
        )
        // Only the own album gets the edit button and the delete and select-all handlers; other
        // users' albums stay view-only.
        if (isPreview) {
            val textView = TextView(this)
            textView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            textView.text = getString(R.string.edit_text)
            textView.setPadding(
                QMUIDisplayHelper.dp2px(this, 15),
                QMUIDisplayHelper.dp2px(this, 6),
                QMUIDisplayHelper.dp2px(this, 15),
                QMUIDisplayHelper.dp2px(this, 6)
            )
            textView.textSize = 14f
            val layoutParams =
                RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                )
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
            qmuiTopBarLayout.addRightView(textView, com.mp.imarry.widget.R.id.topbar_right_button, layoutParams)
            textView.setTextColor(ContextCompat.getColor(this, R.color.sliding_in_dicator_bg))
            // Flips the adapter's selection mode and redraws every cell so the check views show or
            // hide; the button label and the bottom delete bar follow the new state.
            textView.setOnClickListener {
                blackAdapter.isSelect = !blackAdapter.isSelect
                blackAdapter.notifyDataSetChanged()
                if (blackAdapter.isSelect) {
                    textView.text = getString(R.string.cancel)
                    binding.bottomLayout.visibility = View.VISIBLE
                } else {
                    textView.text = getString(R.string.edit_text)
                    binding.bottomLayout.visibility = View.GONE
                }
            }
            binding.deleteView.setOnClickListener {
                // Deletion runs only from the dialog's confirm action, which dismisses the dialog
                // first.
                showMessage("", getString(R.string.delete), getString(R.string.determine)) { dialog, _ ->
                    dialog.dismiss()
                    // ids holds server ids for the request and selectIndex the adapter positions
                    // to drop locally afterwards; both are filled in the same pass, so they stay
                    // paired.
                    val ids = mutableListOf<Long>()
                    val selectIndex = mutableListOf<Int>()
                    blackAdapter.items.forEachIndexed { index, imageInfo ->
                        // index 0 is the "add" placeholder and is never deleted
                        if (imageInfo.isSelect) {
                            if (index > 0) {
                                ids.add(imageInfo.id)
                                selectIndex.add(index)
                            }
                        }
                    }
                    // Nothing is sent when no real item is selected; the ids go as one
                    // comma-joined string, e.g. ids 12 and 40 become "12,40".
                    if (ids.size > 0) {
                        api.deleteImageUsers(ids.joinToString(","))
                            .compose(getDefaultTransformer())
                            .subscribe(object : BaseHttpErrorHandleSubscriber<UserImageBean?>(rxError, this) {
                                override fun onSuccess(data: UserImageBean?) {
                                    // If every item except the placeholder was deleted, the list
                                    // is rebuilt as just the placeholder; e.g. placeholder plus 4
                                    // images with all 4 selected gives 4 == 5 - 1.
                                    if (selectIndex.size == blackAdapter.itemCount - 1) {
                                        blackAdapter.submitList(mutableListOf())
                                        blackAdapter.add(0, ImageInfo())
                                    } else {
                                        // Removing from the highest index down keeps lower
                                        // positions valid; for selected [1, 3], removing 3 first
                                        // leaves position 1 still pointing at the same item.
                                        selectIndex.sortedDescending().forEach {
                                            blackAdapter.removeAt(it)
                                        }
                                    }
                                    // Leaves selection mode after the delete, the same end state
                                    // as tapping cancel on the edit button.
                                    blackAdapter.isSelect = false
                                    blackAdapter.notifyDataSetChanged()
                                    textView.text = getString(R.string.edit_text)
                                    binding.bottomLayout.visibility = View.GONE
                                }
                            })
                    }
                }
            }
            binding.selectAllView.setOnClickListener {
                // The view's selected flag is the select-all state; each tap flips it and copies
                // it onto every item, the placeholder included, which the delete handler then
                // skips by index.
                binding.selectAllView.isSelected = !binding.selectAllView.isSelected
                if (binding.selectAllView.isSelected) {
                    binding.selectAllView.text = getString(R.string.deselect_all)
                } else {
                    binding.selectAllView.text = getString(R.string.select_all)
                }
                blackAdapter.items.forEach {
                    it.isSelect = binding.selectAllView.isSelected
                }
                blackAdapter.notifyDataSetChanged()
            }
        }

        // Reloads from page 1; finishRefresh(500) closes the spinner after 500 ms, not when the
        // request completes.
        binding.smartRefreshLayout.setOnRefreshListener {
            binding.smartRefreshLayout.finishRefresh(500)
            pageNumber = 1
            initData(null)
        }
        // Load-more on the refresh layout stays off because paging comes from the trailing load
        // adapter in helper.
        binding.smartRefreshLayout.setEnableLoadMore(false)
    }

    /**
     * Page to request next; refresh resets it to 1, helper's onLoad increments it, and onFailRetry
     * requests it again unchanged.
     */
    var pageNumber = 1

    /**
     * Chooses the own or other-user query by isPreview, which initView sets, and requests
     * pageNumber for talkId.
     */
    override fun initData(savedInstanceState: Bundle?) {
        if (isPreview) {
            api.queryImageUser(pageNumber, talkId = talkId)
                .compose(getDefaultTransformer())
                .subscribe(object : BaseHttpErrorHandleSubscriber<UserImageBean?>(rxError, this) {
                    override fun onSuccess(data: UserImageBean?) {
                        // Page 1 replaces the whole list, which drops the placeholder, so it is
                        // put back at index 0; later pages append after the existing items.
                        if (pageNumber == 1) {
                            blackAdapter.submitList(data?.images)
                            blackAdapter.add(0, ImageInfo())
                        } else {
                            data?.let {
                                it.images?.let { it1 ->
                                    blackAdapter.addAll(it1)
                                }

                            }
                        }
                        // A page of 40 or more items leaves more pages possible with
                        // NotLoading(false); fewer items, or a null list, sets the end flag so the
                        // footer stops loading. E.g. 40 items on page 1 allow page 2 to be
                        // requested.
                        if (data?.images != null && data.images!!.size >= 40) {
                            helper.trailingLoadState = LoadState.NotLoading(false)
                        } else {
                            helper.trailingLoadState = LoadState.NotLoading(true)
                        }
                    }
                })
        } else {
            api.queryOtherImageUser(pageNumber, talkId = talkId)
                .compose(getDefaultTransformer())
                .subscribe(object : BaseHttpErrorHandleSubscriber<UserImageBean?>(rxError, this) {
                    override fun onSuccess(data: UserImageBean?) {
                        // Same paging as the own-album branch, but no placeholder is inserted, so
                        // position 0 here is a real image.
                        if (pageNumber == 1) {
                            blackAdapter.submitList(data?.images)
                        } else {
                            data?.let {
                                it.images?.let { it1 ->
                                    blackAdapter.addAll(it1)
                                }

                            }
                        }
                        if (data?.images != null && data.images!!.size >= 40) {
                            helper.trailingLoadState = LoadState.NotLoading(false)
                        } else {
                            helper.trailingLoadState = LoadState.NotLoading(true)
                        }
                    }
                })
        }
    }

    /**
     * Upload service shared by both upload steps; each step sets its path list and type before
     * calling execute.
     */
    private val bizService by lazy { BizService.getChatInstance(2) }
    /**
     * Starts with one blank ImageInfo so the add entry shows before the first page arrives; a
     * click opens the add sheet, toggles selection, or opens the preview.
     */
    private val blackAdapter by lazy {
        AlbumListAdapter().apply {
            items = mutableListOf(ImageInfo())
            this.setOnItemClickListener { adapter, view, position ->
                // position 0 without a thumbnail is the "add" entry
                if (position == 0) {
                    val getItem = getItem(position)
                    // A blank thumbnail is what marks the placeholder; a real item at position 0
                    // falls through to selection or preview.
                    if (TextUtils.isEmpty(getItem?.thumbnail)) {
                        val builder = QMUIBottomSheet.BottomListSheetBuilder(baseViewActivity)
                        builder.setGravityCenter(true)
                            .setSkinManager(QMUISkinManager.defaultInstance(baseViewActivity))
                            .setAddCancelBtn(true)
                            .setOnSheetItemClickListener { dialog, itemView, position, tag ->
                                dialog.dismiss()
                                // Sheet items are added camera first, then album, so position 1
                                // opens the album picker and any other position opens the camera.
                                if (position == 1) {
                                    PictureSelectorManagger.getInstance()
                                        .selectAllImage(baseViewActivity, object : OnResultCallbackListener<LocalMedia> {
                                            override fun onResult(result: ArrayList<LocalMedia>) {
                                                val list = mutableListOf<ImageInfo>()
                                                // Builds one ImageInfo per picked file; videos get
                                                // type 3 and the picker's video thumbnail path,
                                                // other files get type 2, and both get status 1.
                                                result.forEachIndexed { index, localMedia ->
                                                    val imageInfo = ImageInfo()
                                                    imageInfo.localUrl = localMedia.getAvailablePath()
                                                    if (PictureMimeType.isHasVideo(
                                                            localMedia?.getMimeType()
                                                        )
                                                    ) {
                                                        // videos over 100 MB are skipped
                                                        if (localMedia.size > 104857600) {
                                                            showMessage(getString(R.string.album_video))
                                                            // Skips only this file; the rest of the selection is
                                                            // still added.
                                                            return@forEachIndexed
                                                        }
                                                        imageInfo.type = 3
                                                        imageInfo.status = 1
                                                        imageInfo.localThumbnail = localMedia.videoThumbnailPath
                                                    } else {
                                                        imageInfo.type = 2
                                                        imageInfo.status = 1
                                                    }
                                                    // sort is the file's index in the picker result, so
                                                    // skipped videos leave gaps; e.g. three picks with
                                                    // an oversized middle video give sorts 0 and 2.
                                                    imageInfo.sort = index
                                                    imageInfo.width = localMedia?.getWidth() ?: 0
                                                    imageInfo.height = localMedia.height ?: 0
                                                    list.add(imageInfo)
                                                }
                                                addAllThumbnail(list)
                                            }

                                            override fun onCancel() {
                                            }
                                        })
                                } else {
                                    PictureSelectorManagger.getInstance()
                                        .openCamera1(baseViewActivity, object : OnResultCallbackListener<LocalMedia> {
                                            override fun onResult(result: ArrayList<LocalMedia>) {
                                                val list = mutableListOf<ImageInfo>()
                                                // Same conversion as the album branch, applied to
                                                // camera results.
                                                result.forEachIndexed { index, localMedia ->
                                                    val imageInfo = ImageInfo()
                                                    imageInfo.localUrl = localMedia.getAvailablePath()
                                                    if (PictureMimeType.isHasVideo(localMedia?.getMimeType())) {
                                                        // videos over 100 MB are skipped
                                                        if (localMedia.size > 104857600) {
                                                            showMessage(getString(R.string.album_video))
                                                            return@forEachIndexed
                                                        }
                                                        imageInfo.type = 3
                                                        imageInfo.status = 1
                                                        imageInfo.localThumbnail = localMedia.videoThumbnailPath
                                                    } else {
                                                        imageInfo.type = 2
                                                        imageInfo.status = 1
                                                    }
                                                    imageInfo.sort = index
                                                    imageInfo.width = localMedia?.getWidth() ?: 0
                                                    imageInfo.height = localMedia.height ?: 0
                                                    list.add(imageInfo)
                                                }
                                                addAllThumbnail(list)
                                            }

                                            override fun onCancel() {
                                            }
                                        })
                                }
                            }
                        builder.addItem(
                            ContextCompat.getDrawable(baseViewActivity, R.drawable.image_icon_camera),
                            getString(R.string.photograph)
                        )
                        builder.addItem(
                            ContextCompat.getDrawable(baseViewActivity, R.drawable.image_icon_album),
                            getString(R.string.album)
                        )
                        builder.build().show()
                        return@setOnItemClickListener
                    }
                }
                // In selection mode a tap flips the item's flag and updates only that cell's check
                // view instead of redrawing the list.
                if (isSelect) {
                    val data = getItem(position)
                    data?.let {
                        it.isSelect = !it.isSelect
                        view.findViewById<MediumBoldTextView>(com.obtara.imarry.R.id.tvCheck).isSelected = it.isSelect
                    }
                } else {
                    // In own-album mode the placeholder is left out of the preview list, so the
                    // tapped position shifts down by one; e.g. tapping position 3 previews index 2
                    // of items 1 to the end. The clamp keeps the index at 0 or above.
                    val start = if (this@AlbumActivity.isPreview) 1 else 0
                    var index = position - start
                    if (index < 0) {
                        index = 0
                    }
                    val event = MediaScanEvent()
                    event.position = index
                    event.currentDatas = items.subList(start, items.size)
                    // Posted sticky so the preview screen, started on the next line, can still
                    // receive the event after it opens.
                    EventBusManager.getInstance().postSticky(event)
                    ARouterUtils.getInstance().startActivity("/iMarry/PreviewActivity")
                }

            }
        }
    }

    /**
     * Only a lone video uploads a thumbnail here; any other list, including several videos, goes
     * straight to addUploadImage without thumbnail uploads.
     */
    private fun addAllThumbnail(result: MutableList<ImageInfo>) {
        // a single video first uploads its thumbnail
        if (result.size == 1 && result[0].type == 3) {
            val files = mutableListOf<String>()
            result.forEach {
                files.add(it.localThumbnail)
            }
            bizService.setListPath(files)
            bizService.typeEnum = BizService.TypeEnum.HeadPortrait
            PutObjectSamples.getInstance()
                .setPutType(PutObjectSamples.PUT_TYPE.LIST)
                .setUploadFileType("image/")
                .setOnUploadListener(object : PutObjectSamples.onUpLoadListener {
                    override fun onFinish(fields: MutableList<String>?) {
                        if (fields != null && fields.isNotEmpty()) {
                            // Results are used only when their count matches the files sent; on a
                            // mismatch nothing is stored and addUploadImage is not called.
                            if (fields.size != files.size) return
                            for (field in fields) {
                                // getIndexFromUrl gives the position in result that each returned
                                // URL is written back to.
                                val index = FileUtil.getIndexFromUrl(field)
                                result[index].thumbnail = field
                            }
                            addUploadImage(result)
                        }

                    }

                    override fun onError(code: Int, msg: String?) {
                        // Upload failures are only logged here; the picked media is neither saved
                        // nor added to the grid.
                        LogUtils.e("---------code:" + code + "  -------msg:" + msg)
                    }

                    override fun onProgress(progress: Long) {

                    }
                }).execute(bizService)
        } else {
            addUploadImage(result)
        }
    }

    /**
     * Uploads each item's local file and writes the returned URL into url; non-video items also
     * use it as thumbnail, so a video keeps the thumbnail set by addAllThumbnail. It then saves
     * the list to the server.
     */
    private fun addUploadImage(result: MutableList<ImageInfo>) {
        val files = mutableListOf<String>()
        result.forEach {
            files.add(it.localUrl)
        }
        bizService.setListPath(files)
        bizService.typeEnum = BizService.TypeEnum.HeadPortrait
        PutObjectSamples.getInstance()
            .setPutType(PutObjectSamples.PUT_TYPE.LIST)
            .setUploadFileType("image/")
            .setOnUploadListener(object : PutObjectSamples.onUpLoadListener {
                override fun onFinish(fields: MutableList<String>?) {
                    if (fields != null && fields.isNotEmpty()) {
                        if (fields.size != files.size) return
                        for (field in fields) {
                            val index = FileUtil.getIndexFromUrl(field)
                            result[index].url = field
                            if (result[index].type != 3) {
                                result[index].thumbnail = field
                            }
                        }
                        val bean = UserImageBean()
                        // Saved under the logged-in user's talkId rather than the screen's talkId
                        // field.
                        bean.talkId = LoginTokenBean.getInstance().talkId
                        bean.images = result
                        api.insertImageUsers(bean)
                            .compose(getDefaultTransformer())
                            .subscribe(object : BaseHttpErrorHandleSubscriber<Any?>() {
                                override fun onSuccess(data: Any?) {
                                    // New items go in at index 1, just after the placeholder, in
                                    // reversed order; the same list is then posted on the event
                                    // bus.
                                    blackAdapter.addAll(1, result.reversed())
                                    EventBusManager.getInstance().post(result)
                                }
                            })
                    }
                }

                override fun onError(code: Int, msg: String?) {
                    LogUtils.e("---------code:" + code + "  -------msg:" + msg)
                }

                override fun onProgress(progress: Long) {

                }
            }).execute(bizService)
    }

    /**
     * Wraps blackAdapter with a trailing load-state footer; initView creates it on first use, and
     * initData sets its load state after each page.
     */
    private val helper by lazy {
        QuickAdapterHelper.Builder(blackAdapter)
            .setTrailingLoadStateAdapter(
                object : TrailingLoadStateAdapter.OnTrailingListener {
                    override fun onFailRetry() {
                        initData(null)
                    }

                    override fun onLoad() {
                        // Advances the page before fetching, so a load after page 1 requests page
                        // 2.
                        pageNumber++
                        initData(null)
                    }

                    // Loading is always allowed; the end flag that initData sets through
                    // NotLoading is what stops further pages.
                    override fun isAllowLoading(): Boolean {
                        return true
                    }
                }).build()
    }
}
