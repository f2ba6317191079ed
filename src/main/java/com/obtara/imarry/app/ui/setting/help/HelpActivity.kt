/*
 * A feedback screen: the user writes text, picks one of two categories and may attach photos or
 * videos from the album or camera before submitting. Picks from either source update both
 * `result`, the list of selected media, and the adapter's list, which starts with an empty "add"
 * placeholder item. Submit with media runs addAllThumbnail, then addUploadImage, then
 * saveCoupleBack; each step starts the next from its upload callback. Without media, submit goes
 * straight to saveCoupleBack. A successful save shows a tip dialog whose callback closes the
 * activity.
 */
package com.obtara.imarry.app.ui.setting.help

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jess.arms.adapter.AddImageAdapter
import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.jess.arms.base.BaseViewActivity
import com.jess.arms.bean.LoginTokenBean
import com.jess.arms.cos.BizService
import com.jess.arms.cos.PutObjectSamples
import com.jess.arms.integration.EventBusManager
import com.jess.arms.utils.ARouterUtils
import com.jess.arms.utils.FileUtil
import com.jess.arms.utils.LogUtils
import com.jess.arms.utils.RegionUtil
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.mp.imarry.bean.ImageInfo
import com.mp.imarry.bean.event.MediaScanEvent
import com.mp.imarry.bean.request.CoupleBackRequest
import com.mp.imarry.icon.R
import com.mp.imarry.image.PictureSelectorManagger
import com.mp.imarry.widget.decoration.DividerItemDecoration
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.tencent.vasdolly.helper.ChannelReaderUtil
import com.obtara.imarry.app.api.api
import com.obtara.imarry.app.api.rxError
import com.obtara.imarry.databinding.ActivityHelpBinding

class HelpActivity : BaseViewActivity<ActivityHelpBinding>() {

    /**
     * Selected media, kept in step with the adapter's real items (the placeholder excluded), so
     * the delete handler can remove the same entry from both. It is passed to the album picker as
     * the current selection, and submit checks its size to decide whether anything must be
     * uploaded.
     */
    val result: MutableList<LocalMedia> = mutableListOf()


    /**
     * Created once and shared by both upload steps. Each step replaces its path list and type
     * before calling execute, so the two uploads must not overlap.
     */
    private val bizService: BizService by lazy {
        BizService.getChatInstance(3)
    }

    /**
     * Device and account fields are filled once, on first use, and reused across submits.
     * saveCoupleBack overwrites images, content and type each time. If userBean is null, sex,
     * language and phone stay unset.
     */
    private val coupleBackRequest: CoupleBackRequest by lazy {
        CoupleBackRequest().apply {
            version = "V1.1.3"

            channel = ChannelReaderUtil.getChannel(applicationContext)
            systemType = "1"
            phoneModel = Build.MODEL
            phoneVersion = Build.VERSION.RELEASE
            phoneVersion = Build.VERSION.SDK_INT.toString()
            country = RegionUtil.getInstance().defaultLocale.country
            name = LoginTokenBean.getInstance().userName
            talkId = LoginTokenBean.getInstance().talkId
            LoginTokenBean.getInstance().userBean?.run {
                this@apply.sex = this.sex
                this@apply.language = this.language
                this@apply.phone = this.phone
            }
        }
    }

    /**
     * Feedback category, set to 1 or 2 by the two toggle buttons and sent as the request type. It
     * stays 1 if neither button is tapped.
     */
    var type: Int = 1


    /**
     * One empty ImageInfo starts the list as the "add" tile. Throughout this class, an item with
     * an empty localUrl counts as that placeholder. Tapping it opens the source chooser; tapping a
     * real item opens the preview.
     */
    private val imageAdapter: AddImageAdapter by lazy {
        AddImageAdapter(1).apply {
            items = mutableListOf(ImageInfo())
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                if (TextUtils.isEmpty(item?.localUrl)) {
                    // Items are added camera first, then album, so sheet position 0 means camera
                    // and 1 means album. The check below depends on that order.
                    QMUIBottomSheet.BottomListSheetBuilder(baseViewActivity)
                        .let { bottomSheetBuilder ->
                            bottomSheetBuilder.setGravityCenter(true)
                                .setSkinManager(QMUISkinManager.defaultInstance(baseViewActivity))
                                .setAddCancelBtn(true)
                                .setOnSheetItemClickListener { dialog, itemView, position, _ ->
                                    dialog.dismiss()
                                    if (position == 1) {
                                        // Album picker capped at 6, with `result` passed in as the
                                        // current selection. onResult rebuilds the whole list from
                                        // the new selection rather than appending to it.
                                        PictureSelectorManagger.getInstance()
                                            .selectPushImage(
                                                baseViewActivity,
                                                6,
                                                result,
                                                object :
                                                    OnResultCallbackListener<LocalMedia> {
                                                    override fun onResult(selectResult: ArrayList<LocalMedia>?) {
                                                        // The picker returns the full selection, so `result`
                                                        // is emptied and refilled with only the entries kept
                                                        // in the loop.
                                                        result.clear()
                                                        var isHasVideo = false
                                                        val list = mutableListOf<ImageInfo>()
                                                        for ((i, media) in selectResult!!.withIndex()) {
                                                            val imageInfo = ImageInfo()
                                                            if (PictureMimeType.isHasVideo(media.mimeType)) {
                                                                // videos over 100 MB are skipped
                                                                if (media.size > 100 * 1024 * 1024) {
                                                                    isHasVideo = true
                                                                    continue
                                                                }
                                                                // Type 3 marks a video, which carries its own
                                                                // thumbnail path; album images get 2 and camera
                                                                // shots get 1. sort takes the index in selectResult,
                                                                // so a skipped video leaves a gap. For example, with
                                                                // 3 picks whose middle one is a 150 MB video, the
                                                                // kept items get sort 0 and 2.
                                                                imageInfo.type = 3
                                                                imageInfo.localThumbnail =
                                                                    media.videoThumbnailPath
                                                                isHasVideo = true
                                                            } else {
                                                                imageInfo.type = 2
                                                            }
                                                            imageInfo.localUrl =
                                                                media.availablePath
                                                            imageInfo.thumbnail = media.availablePath
                                                            imageInfo.sort = i
                                                            imageInfo.width = media.width
                                                            imageInfo.height = media.height
                                                            result.add(media)
                                                            list.add(imageInfo)
                                                        }
                                                        // The add tile comes back at index 0 only when fewer
                                                        // than 6 are kept and no video was picked, including
                                                        // a skipped one. Four images give 5 adapter items,
                                                        // placeholder first; a single video gives one item
                                                        // and no add tile.
                                                        if (list.size < 6 && !isHasVideo) {
                                                            list.add(0, ImageInfo())
                                                        }
                                                        this@apply.submitList(list)
                                                    }

                                                    override fun onCancel() {
                                                    }
                                                })
                                    } else {
                                        // Camera path: captured media is appended to `result`, and
                                        // the whole adapter list is rebuilt from it. Every entry,
                                        // including earlier album picks, is rebuilt with type 1
                                        // and renumbered from 0.
                                        PictureSelectorManagger.getInstance()
                                            .openCameraHelp(
                                                baseViewActivity,
                                                object :
                                                    OnResultCallbackListener<LocalMedia> {
                                                    override fun onResult(selectResult: ArrayList<LocalMedia>?) {
                                                        result.addAll(selectResult!!)
                                                        var i = 0
                                                        val list = mutableListOf<ImageInfo>()
                                                        for (media in result) {
                                                            val imageInfo = ImageInfo()
                                                            imageInfo.localUrl =
                                                                media.availablePath
                                                            imageInfo.thumbnail = media.availablePath
                                                            imageInfo.sort = i++
                                                            imageInfo.width = media.width
                                                            imageInfo.height = media.height
                                                            imageInfo.type = 1
                                                            list.add(imageInfo)
                                                        }
                                                        // The add tile returns when the rebuilt list has
                                                        // fewer than 6 items. With 5 earlier picks plus one
                                                        // new shot, there are 6 items and no tile.
                                                        if (list.size < 6) {
                                                            list.add(0, ImageInfo())
                                                        }
                                                        this@apply.submitList(list)
                                                    }

                                                    override fun onCancel() {
                                                    }
                                                })
                                    }
                                }
                            bottomSheetBuilder.addItem(
                                ContextCompat.getDrawable(
                                    baseViewActivity,
                                    R.drawable.image_icon_camera
                                ),
                                getString(R.string.photograph)
                            )
                            bottomSheetBuilder.addItem(
                                ContextCompat.getDrawable(
                                    baseViewActivity,
                                    R.drawable.image_icon_album
                                ),
                                getString(R.string.album)
                            )
                        }.build().show()
                } else {
                    MediaScanEvent().apply {
                        // While index 0 is the "add" placeholder the preview skips it. With 3
                        // adapter items and a tap on position 2, it opens the 2 real items at index 1.
                        if (!TextUtils.isEmpty(items[0].localUrl)) {
                            this.position = position
                            currentDatas = items
                        } else {
                            this.position = position - 1
                            currentDatas = items.subList(1, items.size)
                        }
                        // Posted sticky before the preview is started, so the event is still held
                        // when that screen subscribes after it opens.
                        EventBusManager.getInstance().postSticky(this)
                        ARouterUtils.getInstance().startActivity("/iMarry/PreviewActivity")
                    }
                }
            }
            // Delete handler. With 6 selected there is no placeholder, so the adapter index equals
            // the result index, and a placeholder is added back because the count drops below 6.
            // Otherwise, while the placeholder sits at 0, the result index is pos - 1.
            addOnItemChildClickListener(com.mp.imarry.widget.R.id.icon_delete_img) { _, _, pos ->
                if (result.size == 6) {
                    // At 6 items the list holds no placeholder, so the tapped position indexes
                    // `result` directly.
                    result.removeAt(pos)
                    removeAt(pos)
                    add(0, ImageInfo())
                } else {
                    // A placeholder is present when index 0 has no localUrl. For example, with
                    // items [add, A, B], tapping delete on B (pos 2) removes `result` index 1.
                    if (pos > 0 && TextUtils.isEmpty(items[0].localUrl)) {
                        result.removeAt(pos - 1)
                    } else {
                        result.removeAt(pos)
                    }
                    removeAt(pos)
                    // This restores the add tile when the list had a single item and no
                    // placeholder, as with one video. Deleting it at pos 0 leaves both lists
                    // empty.
                    if (result.size == 0 && pos == 0) {
                        add(0, ImageInfo())
                    }
                }

            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Attachments scroll horizontally in one row, with the placeholder at the start.
        binding.recycler.layoutManager = LinearLayoutManager(baseViewActivity, RecyclerView.HORIZONTAL, false)
        binding.recycler.adapter = imageAdapter

        binding.recycler.addItemDecoration(
            DividerItemDecoration(baseViewActivity, RecyclerView.HORIZONTAL, true)
        )
        // The two buttons act as a single choice: each sets `type`, highlights itself and resets
        // the other to the plain colours.
        binding.typeButton.setOnClickListener {
            type = 1
            binding.typeButton.setBackgroundColor(
                ContextCompat.getColor(this, R.color.sliding_in_dicator_bg)
            )
            binding.typeButton.setTextColor(
                ContextCompat.getColor(this, R.color.text_color)
            )

            binding.typeButton1.setBackgroundColor(
                ContextCompat.getColor(this, R.color.qmui_backgroundcolor)
            )
            binding.typeButton1.setTextColor(
                ContextCompat.getColor(this, R.color.title_text_color)
            )


        }
        binding.typeButton1.setOnClickListener {
            type = 2

            binding.typeButton1.setBackgroundColor(
                ContextCompat.getColor(this, R.color.sliding_in_dicator_bg)
            )
            binding.typeButton1.setTextColor(
                ContextCompat.getColor(this, R.color.text_color)
            )

            binding.typeButton.setBackgroundColor(
                ContextCompat.getColor(this, R.color.qmui_backgroundcolor)
            )
            binding.typeButton.setTextColor(
                ContextCompat.getColor(this, R.color.title_text_color)
            )
        }

        // Only the counter label is updated here. It shows the current length over 100, for
        // example "37/100", and "0/100" when the field is empty.
        binding.helpView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (!TextUtils.isEmpty(s)) {
                    binding.textNumber.text = "${s.length}/100"
                } else {
                    binding.textNumber.text = "0/100"
                }
            }
        })

        binding.butSubmit.setOnClickListener {
            val text = binding.helpView.text
            // Text that is empty or only whitespace is rejected before any upload starts. The
            // content saved later is the untrimmed text.
            if (TextUtils.isEmpty(text.trim())) {
                showMessage(getString(R.string.setting_help_and_feedback_tip))
                return@setOnClickListener
            }
            showLoading()
            if (result.size > 0) {
                val list = mutableListOf<ImageInfo>()
                // The adapter's items are copied so the placeholder can be dropped without
                // changing what the list shows. The remaining items, in display order, are what
                // gets uploaded.
                list.addAll(imageAdapter.items)
                // drop the leading "add" placeholder item
                if (TextUtils.isEmpty(imageAdapter.items[0].localUrl)) {
                    list.removeAt(0)
                }
                // Upload steps run in their callbacks; the loading indicator is hidden on upload
                // errors, while the save step's error path depends on its subscriber.
                addAllThumbnail(list)
            } else {
                // With no attachments, the request is sent with an empty image list.
                saveCoupleBack(mutableListOf())
            }


        }

    }

    override fun getTopBarTitle(): String {
        return getString(R.string.setting_help_and_feedback)
    }

    override fun getContentView() = ActivityHelpBinding.inflate(layoutInflater)

    /**
     * When the list is exactly one video, its local thumbnail is uploaded first and the returned
     * URL is stored as that item's thumbnail; then the main upload runs. In every other case,
     * including several items with a video among them, this goes straight to addUploadImage.
     */
    private fun addAllThumbnail(result: MutableList<ImageInfo>) {
        if (result.size == 1 && result[0].type == 3) {
            val imagePath = result.map {
                return@map it.localThumbnail
            }
            bizService.setListPath(imagePath)
            bizService.typeEnum = BizService.TypeEnum.HeadPortrait
            PutObjectSamples.getInstance()
                .setPutType(PutObjectSamples.PUT_TYPE.LIST)
                .setUploadFileType("image/")
                .setOnUploadListener(object :
                    PutObjectSamples.onUpLoadListener {
                    override fun onProgress(progress: Long) {
                    }

                    override fun onFinish(fields: List<String>?) {
                        // If the upload returns nothing, or fewer URLs than paths sent, it failed
                        // and the feedback is not saved.
                        if (fields == null || fields.isEmpty()) {
                            return onError(-1, null)
                        }
                        if (fields.size != imagePath.size) {
                            return onError(-1, null)
                        }
                        // Each returned URL is written back to the entry at the index
                        // FileUtil.getIndexFromUrl derives from it, so results do not need to
                        // arrive in the order sent.
                        fields.forEach { filed ->
                            result[FileUtil.getIndexFromUrl(filed)].thumbnail = filed

                        }
                        addUploadImage(result)
                    }

                    // Stops the chain: the loading indicator is hidden and a retry message shown,
                    // and nothing is saved. The user can tap submit again.
                    override fun onError(code: Int, msg: String?) {
                        hideLoading()
                        showMessage(getString(R.string.failed_please_upload_again))
                    }
                })
                .execute(bizService)
        } else {
            addUploadImage(result)
        }
    }


    /**
     * Uploads every entry's local file, sets each returned URL as that entry's url, and then hands
     * the same list to saveCoupleBack. Only this step's success leads to the save request.
     */
    fun addUploadImage(result: MutableList<ImageInfo>) {
        val imagePath = result.map {
            return@map it.localUrl
        }
        bizService.setListPath(imagePath)
        bizService.typeEnum = BizService.TypeEnum.HeadPortrait
        PutObjectSamples.getInstance()
            .setPutType(PutObjectSamples.PUT_TYPE.LIST)
            .setUploadFileType("image/")
            .setOnUploadListener(object :
                PutObjectSamples.onUpLoadListener {
                override fun onProgress(progress: Long) {
                }

                // An empty or missing result is treated as a failure, and the save request is not
                // sent.
                override fun onFinish(fields: List<String>?) {
                    if (fields == null || fields.isEmpty()) {
                        return onError(-1, null)
                    }
                    // If the counts do not match, the upload failed and nothing is saved.
                    if (fields.size != imagePath.size) {
                        return onError(-1, null)
                    }
                    // For images, the uploaded URL also becomes the thumbnail. A video keeps its
                    // thumbnail, which is the URL set by addAllThumbnail when it was uploaded
                    // alone, or else the local path copied at selection.
                    fields.forEach { filed ->
                        result[FileUtil.getIndexFromUrl(filed)].url = filed
                        if (result[FileUtil.getIndexFromUrl(filed)].type != 3) {
                            result[FileUtil.getIndexFromUrl(filed)].thumbnail = filed
                        }
                    }
                    saveCoupleBack(result)
                }

                // Logs the code and message, hides the loading indicator and shows a retry
                // message, so nothing is saved.
                override fun onError(code: Int, msg: String?) {
                    LogUtils.e("---------code:" + code + "  -------msg:" + msg)
                    hideLoading()
                    showMessage(getString(R.string.failed_please_upload_again))
                }
            })
            .execute(bizService)
    }

    /**
     * Fills the per-submit fields of the shared request and posts it. Because the request object
     * is reused, a later submit replaces these values.
     */
    fun saveCoupleBack(result: MutableList<ImageInfo>) {
        coupleBackRequest.images = result
        coupleBackRequest.content = binding.helpView.text.toString()
        coupleBackRequest.type = type
        api.saveCoupleBack(coupleBackRequest)
            .compose(getDefaultTransformer())
            .subscribe(
                object : BaseHttpErrorHandleSubscriber<Any>(
                    rxError,
                    this@HelpActivity
                ) {
                    // On success a tip dialog is shown, and its callback closes the activity, so
                    // the screen stays open until the dialog responds.
                    override fun onSuccess(data: Any) {
                        val successText = getString(R.string.submit_success)
                        showTipDialog(
                            successText,
                            1
                        ) { dialog, which ->
                            this@HelpActivity.finish()
                        }
                    }

                }
            )
    }

}
