/*
 * Screen for reporting another user: the user types a reason, can attach photos or videos shown in
 * a four-column grid, and submits. The reported user's details arrive as route extras written into
 * the public fields. Picked media are kept in two lists: result holds the LocalMedia entries in
 * grid order, and the adapter holds ImageInfo items, which may also carry an empty add tile at
 * index 0 while fewer than six files are shown. On submit, local files are uploaded first, and the
 * returned paths are then sent with the report fields to the server, which closes the screen on
 * success.
 */
package com.obtara.imarry.app.ui.report

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.jess.arms.base.BaseViewActivity
import com.jess.arms.bean.LoginTokenBean
import com.jess.arms.cos.BizService
import com.jess.arms.cos.PutObjectSamples
import com.jess.arms.integration.EventBusManager
import com.jess.arms.utils.ARouterUtils
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.mp.imarry.bean.ImageInfo
import com.mp.imarry.bean.event.MediaScanEvent
import com.mp.imarry.icon.R
import com.mp.imarry.image.PictureSelectorManagger
import com.mp.imarry.main.api.homeApi
import com.mp.imarry.main.api.rxError
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.obtara.imarry.app.adapter.PushListAdapter
import com.obtara.imarry.databinding.ActivityReportBinding

class ReportActivity : BaseViewActivity<ActivityReportBinding>() {

    /**
     * Route extra for the reported user, sent as impeachCountry; all five route fields keep their
     * defaults when the extra is missing.
     */
    @JvmField
    @Autowired
    var country: String = ""

    @JvmField
    @Autowired
    var language: String = ""

    @JvmField
    @Autowired
    var impeachTalkId: String = ""

    @JvmField
    @Autowired
    var impeachName: String = ""

    /**
     * The injector uses this value as the fallback for the sex extra and unwraps it with !!, so it
     * must be non-null when injection runs.
     */
    @JvmField
    @Autowired
    var sex: Int? = 0

    /**
     * Built on first use in addUploadImage, which sets its path list and type before each upload.
     */
    private val bizService by lazy {
        BizService.getChatInstance(3)
    }

    override fun getContentView(): ActivityReportBinding = ActivityReportBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        binding.imageRecyclerView.layoutManager = GridLayoutManager(this, 4)
        binding.imageRecyclerView.adapter = imageAdapter
        binding.imageRecyclerView.addItemDecoration(GridSpacingItemDecoration(4, QMUIDisplayHelper.dp2px(this, 4), true))
        binding.reportEditext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Shows the character count of the reason, for example typing abc shows 3, and empty
            // or null text shows 0.
            override fun afterTextChanged(s: Editable?) {
                val str = s?.toString() ?: ""
                binding.numberView.text = if (TextUtils.isEmpty(str)) "0" else "${str.length}"
            }
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.emptyButtonView.setOnClickListener {
            // The reason is checked first, so a report is never sent without text even if media
            // were picked.
            if (TextUtils.isEmpty(binding.reportEditext.text)) {
                showMessage("请填写举报原因")
            } else if (result.isEmpty()) {
                // No media picked: submit straight away with an empty image list and skip the
                // upload.
                saveCoupleBack(ArrayList())
            } else {
                // Works on a copy so that dropping the tile does not change the grid itself.
                val list: MutableList<ImageInfo> = ArrayList()
                list.addAll(imageAdapter.items)
                // Below 6 selections, index 0 may hold the add tile rather than a picked file, so
                // it is dropped before upload when its thumbnail is empty.
                if (result.size < 6 && TextUtils.isEmpty(list[0].thumbnail)) {
                    list.removeAt(0)
                }
                addUploadImage(list)
            }
        }
    }

    //添加图片
    private val imageAdapter: PushListAdapter by lazy {
        // The single starting item serves as the add tile, so the grid opens with only that tile.
        val adapter = PushListAdapter(R.mipmap.report_add_image)

        adapter.items = mutableListOf(ImageInfo(-1))
        // Position 0 with an empty thumbnail opens the source sheet; any other click opens the
        // preview.
        adapter.setOnItemClickListener { adapter, view, position ->
            if (position == 0) {
                if (TextUtils.isEmpty(adapter.getItem(position)?.thumbnail)) {
                    val builder = QMUIBottomSheet.BottomListSheetBuilder(baseViewActivity)
                    builder.setGravityCenter(true)
                        .setSkinManager(QMUISkinManager.defaultInstance(baseViewActivity))
                        .setAddCancelBtn(true)
                        .setOnSheetItemClickListener { dialog, itemView, position, tag ->
                            dialog.dismiss()
                            // Items are added camera first, then album, so sheet position 1 is the
                            // album and anything else falls through to the camera.
                            if (position == 1) {
                                PictureSelectorManagger.getInstance()
                                    .selectReportImage(baseViewActivity, result, object : OnResultCallbackListener<LocalMedia> {
                                        override fun onResult(result: ArrayList<LocalMedia>) {
                                            // The whole selection is rejected if any video is over
                                            // 100 MB (1024 * 1024 * 100 = 104,857,600 bytes),
                                            // leaving result and the grid unchanged.
                                            if (result.any { PictureMimeType.isHasVideo(it.mimeType) && it.size > 1024 * 1024 * 100 }) {
                                                showMessage(getString(R.string.album_video))
                                                return
                                            }
                                            // The album's returned list replaces result rather
                                            // than adding to it.
                                            this@ReportActivity.result.clear()
                                            var i = 0
                                            val list: MutableList<ImageInfo> = ArrayList()
                                            var hasVideo = 0
                                            result.forEach {
                                                val fileInfo = ImageInfo()
                                                if (PictureMimeType.isHasVideo(it.mimeType)) {
                                                    if (it.size > 1024 * 1024 * 100) {
                                                        showMessage(getString(R.string.album_video))
                                                        return
                                                    }
                                                    // Videos keep the picker's thumbnail in
                                                    // localThumbnail, but display and upload still use
                                                    // availablePath.
                                                    fileInfo.localThumbnail = it.videoThumbnailPath
                                                    // Type 3 marks a video and 2 an album picture;
                                                    // camera results set 1.
                                                    fileInfo.type = 3
                                                    hasVideo = 1
                                                } else {
                                                    fileInfo.type = 2
                                                }
                                                fileInfo.localUrl = it.availablePath
                                                fileInfo.thumbnail = it.availablePath
                                                fileInfo.sort = i
                                                fileInfo.width = it.width
                                                fileInfo.height = it.height
                                                this@ReportActivity.result.add(it)
                                                list.add(fileInfo)
                                                i++
                                            }
                                            // The tile is prepended only while fewer than six
                                            // files are picked and none of them is a video, e.g. 3
                                            // pictures give 4 items with the tile at 0.
                                            if (list.size < 6 && hasVideo == 0) {
                                                list.add(0, ImageInfo())
                                            }
                                            adapter.submitList(list)
                                        }

                                        override fun onCancel() {
                                        }
                                    })
                                return@setOnSheetItemClickListener
                            }
                            // Camera captures are appended to result, and the whole grid is
                            // rebuilt from result, so every entry is typed 1, including earlier
                            // album picks.
                            PictureSelectorManagger.getInstance().openPushCamera(baseViewActivity, object : OnResultCallbackListener<LocalMedia> {
                                override fun onResult(res: ArrayList<LocalMedia>) {
                                    this@ReportActivity.result.addAll(res)
                                    var i = 0
                                    val list: MutableList<ImageInfo> = ArrayList()
                                    this@ReportActivity.result.forEach {
                                        val fileInfo = ImageInfo()
                                        val lm = it
                                        fileInfo.localUrl = lm.availablePath
                                        fileInfo.thumbnail = lm.availablePath
                                        fileInfo.sort = i
                                        fileInfo.width = lm.width
                                        fileInfo.height = lm.height
                                        fileInfo.type = 1
                                        list.add(fileInfo)
                                        i++
                                    }
                                    // At six or more files no add tile is shown.
                                    if (list.size >= 6) {
                                        adapter.submitList(list)
                                    } else {
                                        list.add(0, ImageInfo())
                                        adapter.submitList(list)
                                    }

                                }

                                override fun onCancel() {}
                            })
                        }
                    builder
                        .addItem(ContextCompat.getDrawable(baseViewActivity, R.drawable.image_icon_camera), getString(R.string.photograph))
                        .addItem(ContextCompat.getDrawable(baseViewActivity, R.drawable.image_icon_album), getString(R.string.album))
                        .build()
                        .show()

                    // Returns so that the preview code below does not run for the tile.
                    return@setOnItemClickListener
                }

            }

            val event = MediaScanEvent()
            // When index 0 is the add tile, the preview gets the rest and a position shifted down
            // by one.
            if (adapter.items.size == 1 || !TextUtils.isEmpty(adapter.items[0].thumbnail)) {
                event.position = position
                event.currentDatas = adapter.items
            } else {
                // E.g. items [tile, a, b] and a click on b at position 2 preview index 1 of [a,
                // b].
                event.position = position - 1
                event.currentDatas = adapter.items.subList(1, adapter.items.size)
            }
            // Posted sticky so the preview screen can still receive the event after it starts and
            // subscribes.
            EventBusManager.getInstance().postSticky(event)
            ARouterUtils.getInstance().startActivity("/iMarry/PreviewActivity")

        }

        adapter.addOnDebouncedChildClick(com.obtara.imarry.R.id.btnCheck) { _, _, position ->
            val item = adapter.getItem(position)
            // Only real files with a local path are removed; the tile has no localUrl and is
            // ignored.
            if (item != null && !TextUtils.isEmpty(item.localUrl) && position - 1 < result.size) {
                // With six files no tile is shown, so adapter and result positions match; after
                // removal the tile is put back at 0, e.g. removing position 2 leaves 5 files plus
                // the tile.
                if (result.size == 6) {
                    result.removeAt(position)
                    adapter.removeAt(position)
                    adapter.add(0, ImageInfo())
                } else {
                    if (position > 0 && TextUtils.isEmpty(adapter.getItem(0)?.thumbnail)) {
                        // When the add tile sits at 0, the file is at position - 1 in
                        // result.
                        result.removeAt(position - 1)
                    } else {
                        result.removeAt(position)
                    }
                    adapter.removeAt(position)
                    // When the last file is removed from a grid with no tile at 0, the tile is
                    // restored so new media can be added.
                    if (result.isNullOrEmpty() && position == 0) {
                        adapter.add(0, ImageInfo())
                    }
                }
            }
        }
        adapter
    }

    /**
     * Picked media in grid order, without the tile, shared by both picker callbacks, the delete
     * handler and the submit check.
     */
    val result: MutableList<LocalMedia> = ArrayList()
    private fun addUploadImage(result: List<ImageInfo>) {
        val uploadImage = ArrayList<String>()
        result.forEach {
            // Only items with a local path are uploaded, which also skips a tile left in the list.
            if (!TextUtils.isEmpty(it.localUrl)) {
                uploadImage.add(it.localUrl)
            }
        }


        //上传图片

        bizService.listPath = uploadImage
        // The service's path list and type must be set before execute receives it.
        bizService.typeEnum = BizService.TypeEnum.report
        PutObjectSamples.getInstance().setPutType(PutObjectSamples.PUT_TYPE.LIST).setUploadFileType("image/")
            .setOnUploadListener(object : PutObjectSamples.onUpLoadListener {
                override fun onFinish(data: List<String>?) {
                    // The upload counts as failed unless exactly one remote path comes back for
                    // each local file, e.g. 3 files but 2 paths shows the failure message and
                    // sends nothing.
                    if (data.isNullOrEmpty() || data.size != uploadImage.size) {
                        runOnUiThread { showMessage("图片上传失败") }
                    } else {
                        saveCoupleBack(data)
                    }

                }

                override fun onProgress(progress: Long) {


                }

                override fun onError(code: Int, error: String?) {
                    // Shows the service's own error text when there is one, otherwise a generic
                    // failure message.
                    runOnUiThread { showMessage(if (error.isNullOrEmpty()) "图片上传失败" else error) }
                }
            })
            .execute(bizService)
    }

    /**
     * 提交举报
     */
    fun saveCoupleBack(images: List<String?>?) {

        // Reporter fields come from the signed-in user and impeach-prefixed ones from the route
        // extras; type is always the string 2.
        val params = mutableMapOf<String, Any?>()
        params["impeachTalkId"] = impeachTalkId
        params["talkId"] = LoginTokenBean.getInstance().talkId
        params["type"] = "2"
        params["name"] = LoginTokenBean.getInstance().userBean?.name
        params["impeachCountry"] = country
        params["country"] = LoginTokenBean.getInstance().country
        params["sex"] = LoginTokenBean.getInstance().userBean?.sex
        params["impeachSex"] = sex
        params["language"] = language
        params["impeachName"] = impeachName
        params["content"] = binding.reportEditext.text.toString()
        // Remote paths are joined with commas, e.g. [a, b] gives a,b; an empty list gives an empty
        // string and null stays null.
        params["image"] = images?.joinToString(",")
        params["appName"] = getString(R.string.app_header_name)

        // On success this shows a confirmation and closes the screen; errors go to the shared
        // rxError handler.
        homeApi.saveImpeach(params)
            .compose(getDefaultTransformer())
            .subscribe(object : BaseHttpErrorHandleSubscriber<Any>(rxError, this) {
                override fun onSuccess(data: Any?) {
                    showMessage(getString(R.string.Report_successful))
                    finish()
                }
            })

    }

    override fun getTopBarTitle(): String {
        return "举报此人"
    }
}
