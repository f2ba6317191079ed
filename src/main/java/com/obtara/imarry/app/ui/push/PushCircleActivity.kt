/*
 * Builds and sends a post made of text, optional media from the camera or album, and an optional
 * address. The grid adapter holds the media. While fewer than nine items are shown, an add tile
 * sits at position 0, and the code recognizes it by its empty thumbnail. `result` keeps the
 * matching LocalMedia picks, and each pick or delete updates it together with the grid. The
 * release button fills pushRequest and, when media exist, runs a chain: addAllThumbnail uploads a
 * lone video's frame, addUploadImage uploads the files, saveCoupleBack sets the post type, and
 * insertDynamicState sends the request.
 */
package com.obtara.imarry.app.ui.push

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.jess.arms.base.BaseViewActivity
import com.jess.arms.bean.LoginTokenBean
import com.jess.arms.cos.BizService
import com.jess.arms.cos.PutObjectSamples
import com.jess.arms.integration.EventBusManager
import com.jess.arms.utils.ARouterUtils
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.FileUtil
import com.jess.arms.utils.LogUtils
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.mp.imarry.bean.ImageInfo
import com.mp.imarry.bean.LocationAddressBean
import com.mp.imarry.bean.event.MediaScanEvent
import com.mp.imarry.bean.request.PushRequest
import com.mp.imarry.image.PictureSelectorManagger
import com.mp.imarry.location.AppLocationManager
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.obtara.imarry.app.adapter.PushListAdapter
import com.obtara.imarry.app.api.api
import com.obtara.imarry.app.api.rxError
import com.obtara.imarry.databinding.ActivityPushCircleBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PushCircleActivity : BaseViewActivity<ActivityPushCircleBinding>() {

    /**
     * The LocalMedia picks behind the grid. The album picker receives it as the current selection,
     * an album result replaces it, and a camera shot appends to it. The release click checks its
     * size to decide whether anything must be uploaded.
     */
    val result = mutableListOf<LocalMedia>()
    /**
     * Upload settings shared by both upload steps. Each step overwrites listPath and typeEnum
     * before executing, so the frame upload has to finish before the file upload starts, which the
     * onFinish chaining ensures.
     */
    private val bizService: BizService by lazy { BizService.getChatInstance(2) }
    /**
     * Filled in stages: the release click sets the user fields, content and address, and
     * saveCoupleBack sets images and type. insertDynamicState then sends it.
     */
    private val pushRequest: PushRequest by lazy { PushRequest() }
    /**
     * Created on the first switch-on. Its listener writes the reported Boolean back into switch1.
     * A change to false fires the switch listener again, which resets the address text.
     */
    private val locationManager: AppLocationManager by lazy {
        AppLocationManager().apply {
            this.setLocationListener {
                binding.switch1.isChecked = it
            }
        }
    }
    private val imageAdapter by lazy {
        PushListAdapter().apply {
            // The only starting entry is the add tile. Every check below treats an entry with an
            // empty thumbnail at index 0 as that tile.
            this.items = mutableListOf(ImageInfo(-1))
            this.setOnItemClickListener { adapter, view, position ->
                if (position == 0 && TextUtils.isEmpty(adapter.getItem(position)?.thumbnail)) {
                    val builder: QMUIBottomSheet.BottomListSheetBuilder =
                        QMUIBottomSheet.BottomListSheetBuilder(baseViewActivity)
                    // The camera item is added first (sheet position 0) and the album item second
                    // (position 1). So position 1 opens the album, and any other position opens
                    // the camera.
                    builder.setGravityCenter(true)
                        .setSkinManager(QMUISkinManager.defaultInstance(baseViewActivity))
                        .setAddCancelBtn(true)
                        .setOnSheetItemClickListener { dialog: QMUIBottomSheet, _: View?, position: Int, tag: String? ->
                            dialog.dismiss()
                            if (position == 1)
                                PictureSelectorManagger.getInstance()
                                    .selectPushImage(
                                        baseViewActivity,
                                        9,
                                        result,
                                        object : OnResultCallbackListener<LocalMedia> {
                                            override fun onResult(list: ArrayList<LocalMedia>) {
                                                // Becomes 1 when any picked item is a video, which
                                                // keeps the add tile from coming back below.
                                                var video: Int = 0
                                                val imageInfos = list.mapIndexed { index, it ->
                                                    ImageInfo().apply {
                                                        if (PictureMimeType.isHasVideo(it.mimeType)) {
                                                            // The limit is 100 MiB, that is 104,857,600 bytes.
                                                            if (it.size > 1024 * 1024 * 100L) {
                                                                showMessage(getString(com.mp.imarry.icon.R.string.album_video))
                                                                // mapIndexed and apply are inline, so this returns
                                                                // from onResult itself. The whole album pick is
                                                                // dropped, and both result and the grid stay as they
                                                                // were.
                                                                return
                                                            }
                                                            this.localThumbnail = it.videoThumbnailPath
                                                            // Videos are type 3 and carry a local frame path for
                                                            // the later thumbnail upload. Album photos are type
                                                            // 2.
                                                            this.type = 3
                                                            video = 1
                                                        } else
                                                            this.type = 2
                                                        this.localUrl = it.availablePath
                                                        this.thumbnail = it.availablePath
                                                        this.sort = index
                                                        this.width = it.width
                                                        this.height = it.height
                                                    }
                                                }.toMutableList()
                                                // An album result replaces the earlier picks instead
                                                // of adding to them.
                                                result.clear()
                                                result.addAll(list)
                                                // For example, 4 photos become 5 entries with the
                                                // tile at 0. At 9 items, or with any video, no tile
                                                // is added, so nothing more can be picked from the
                                                // grid.
                                                if (imageInfos.size < 9 && video == 0)
                                                    imageInfos.add(0, ImageInfo())
                                                adapter.submitList(imageInfos)
                                            }

                                            override fun onCancel() {
                                            }
                                        })
                            else
                                PictureSelectorManagger.getInstance()
                                    .openPushCamera(
                                        baseViewActivity,
                                        object : OnResultCallbackListener<LocalMedia> {
                                            override fun onResult(list: ArrayList<LocalMedia>) {
                                                // A camera shot is appended. Then the grid is
                                                // rebuilt from all of result, earlier picks
                                                // included, and every entry gets type 1.
                                                result.addAll(list)
                                                val imageInfos = result.mapIndexed { index, it ->
                                                    ImageInfo().apply {
                                                        this.localUrl = it.availablePath
                                                        this.thumbnail = it.availablePath
                                                        this.sort = index
                                                        this.width = it.width
                                                        this.height = it.height
                                                        this.type = 1
                                                    }
                                                }.toMutableList()
                                                // For example, 8 earlier picks plus 1 shot make 9
                                                // entries and no tile. 3 plus 1 makes 4 entries plus
                                                // the tile.
                                                if (imageInfos.size >= 9) {
                                                    adapter.submitList(imageInfos)
                                                } else {
                                                    imageInfos.add(0, ImageInfo())
                                                    adapter.submitList(imageInfos)
                                                }
                                            }

                                            override fun onCancel() {
                                            }
                                        })
                        }
                    builder.addItem(
                        ContextCompat.getDrawable(
                            baseViewActivity,
                            com.mp.imarry.icon.R.drawable.image_icon_camera
                        ),
                        getString(com.mp.imarry.icon.R.string.photograph)
                    )
                    builder.addItem(
                        ContextCompat.getDrawable(
                            baseViewActivity,
                            com.mp.imarry.icon.R.drawable.image_icon_album
                        ),
                        getString(com.mp.imarry.icon.R.string.album)
                    )
                    builder.build().show()
                    return@setOnItemClickListener
                }
                // A tap on a media entry opens the preview. The index and list are shifted past
                // the tile when one is present. For example, with the tile plus 3 photos, a tap at
                // position 2 sends position 1 and a 3-item list.
                val event = MediaScanEvent()
                if (!TextUtils.isEmpty(items[0].thumbnail)) {// 没有添加图片
                    event.position = position
                    event.currentDatas = items
                } else {
                    event.position = position - 1
                    event.currentDatas = items.subList(1, items.size)
                }
                // The event is posted as sticky, so the screen started next can still receive it
                // after it registers.
                EventBusManager.getInstance().postSticky(event)
                ARouterUtils.getInstance().startActivity("/iMarry/PreviewActivity")
            }
            // The delete button of a media entry removes the entry from both result and the grid.
            // The tile has no localUrl, so a tap on the tile is ignored.
            this.addOnDebouncedChildClick(com.obtara.imarry.R.id.btnCheck) { adapter, view, position ->
                if (TextUtils.isEmpty(adapter.getItem(position)?.localUrl)) return@addOnDebouncedChildClick
                val i = position - 1 // 删掉没有相册的那一个
                if (i < result.size) {
                    // With 9 picks no tile is shown, so the grid position indexes result directly.
                    // The tile is put back at 0 to allow adding again.
                    if (result.size == 9) { // 达到最大选中数量，再次点击后删除item并填充一个默认到第一位
                        result.removeAt(position)
                        adapter.removeAt(position)
                        adapter.add(0, ImageInfo())
                        return@addOnDebouncedChildClick
                    }
                    // Otherwise, while the add tile occupies position 0, each media item sits at
                    // position i + 1.
                    if (position > 0 && TextUtils.isEmpty(adapter.getItem(0)?.thumbnail))
                        result.removeAt(i)
                    else
                        result.removeAt(position)
                    adapter.removeAt(position)
                    if (result.size == 0 && position == 0)// 删除后为0时补一个默认item
                        adapter.add(0, ImageInfo())
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The release button is built in code and placed in the centre of the top bar's right
        // side.
        val rightButton: TextView = TextView(this).apply {
            layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundResource(com.mp.imarry.icon.R.drawable.login_button_radius8_bg)
            text = getString(com.mp.imarry.icon.R.string.edit_release)
            setPadding(
                QMUIDisplayHelper.dp2px(context, 15),
                QMUIDisplayHelper.dp2px(context, 6),
                QMUIDisplayHelper.dp2px(context, 15),
                QMUIDisplayHelper.dp2px(context, 6)
            )
            textSize = 12f
            setTextColor(ContextCompat.getColor(context, com.mp.imarry.icon.R.color.title_text_color))
        }
        rightButton.setOnClickListener {
            //判断是否是认证用户  未认证或审核中不能发布
            if(LoginTokenBean.getInstance().headIdentType == 2 && LoginTokenBean.getInstance().userBean!!.headIdentStatus != 2){
                ArmsUtils.snackbarText(getString(com.mp.imarry.icon.R.string.authenticated_before))
                return@setOnClickListener
            }
            // A post needs text or at least one picked item.
            if (TextUtils.isEmpty(binding.contentView.text) && result.size == 0) {
                showMessage(getString(com.mp.imarry.icon.R.string.push_tip1))
                return@setOnClickListener
            }
            // The loading stays up until the request succeeds and the screen closes, or until an
            // upload step fails and hides it.
            showLoading()
            // User fields are copied only when a user bean exists. identStatus and vip are always
            // sent as 1.
            LoginTokenBean.getInstance().userBean?.apply {
                pushRequest.sex = sex
                pushRequest.country = country
                pushRequest.identStatus = 1
                pushRequest.language = language
                pushRequest.name = name
                pushRequest.talkId = talkId
                pushRequest.vip = 1
                pushRequest.headPortrait = headPortrait
                // The address text is sent only while switch1 is on. Otherwise it shows the
                // placeholder.
                if (binding.switch1.isChecked)
                    pushRequest.address = binding.addressView.text.toString()
            }
            pushRequest.content = binding.contentView.text.toString()
            if (result.isEmpty()) {//判断是否需要上传
                // Type 1 marks a text-only post, which is sent without any upload.
                pushRequest.type = 1
                insertDynamicState()
                return@setOnClickListener
            }
            // The grid entries, not the LocalMedia picks, are handed on for upload, because they
            // carry the local paths and receive the remote URLs.
            val list = mutableListOf<ImageInfo>().apply {
                addAll(imageAdapter.items)
                // The add tile, the entry at index 0 with an empty thumbnail, is not posted. For
                // example, 3 photos plus the tile is 4 items and drops to 3.
                if (TextUtils.isEmpty(imageAdapter.items[0].thumbnail))
                    this.removeAt(0)
            }
            addAllThumbnail(list)
        }
        val layoutParams =
            RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
        qmuiTopBarLayout.addRightView(rightButton, com.mp.imarry.widget.R.id.topbar_right_button, layoutParams)
        // Three columns with 3 dp spacing, edges included.
        binding.pushRecycler.layoutManager = GridLayoutManager(this, 3)
        binding.pushRecycler.adapter = imageAdapter
        binding.pushRecycler.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                QMUIDisplayHelper.dp2px(this, 3),
                true
            )
        )
        // Switching on asks the location manager to check the location service. Switching off
        // restores the placeholder address.
        binding.switch1.setOnCheckedChangeListener { _, b ->
            if (b) locationManager.checkLocationServiceOpen()
            else binding.addressView.text = getString(com.mp.imarry.icon.R.string.push_address)
        }
    }

    /**
     * Shows each LocationAddressBean address on the main thread. The release click reads this text
     * back into the request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun OnLocationEvent(bean: LocationAddressBean) {
        binding.addressView.text = bean.address
    }

    private fun addAllThumbnail(result: MutableList<ImageInfo>) {
        // Only a list of exactly one type 3 entry takes this branch and uploads its frame first.
        // Every other list goes straight to the file upload.
        if (result.size == 1 && result[0].type == 3) {// 发布的全是视频时需要上传截图
            val listPath = mutableListOf<String>()
            // Entries with a non-empty local frame and a positive type are queued. The single
            // video yields one path.
            result.onEachIndexed { index, it -> // 补充缩略图上传列表
                if (!TextUtils.isEmpty(it.localThumbnail)) if (it.type > 0) listPath.add(it.localThumbnail)
            }
            bizService.listPath = listPath
            bizService.typeEnum = BizService.TypeEnum.DynamicState
            PutObjectSamples.getInstance().setPutType(PutObjectSamples.PUT_TYPE.LIST)
                .setUploadFileType("image/")
                .setOnUploadListener(object : PutObjectSamples.onUpLoadListener {
                    override fun onProgress(progress: Long) {
                    }

                    override fun onFinish(fields: MutableList<String>?) {
                        if (fields.isNullOrEmpty()) return onError(-1, null)
                        // A result whose count differs from the paths sent is a failed upload, and
                        // nothing is posted.
                        if (fields.size != listPath.size) return onError(-1, null)
                        fields.forEach {
                            // Each returned URL is placed at the index that
                            // FileUtil.getIndexFromUrl derives from it, not by its order in
                            // fields.
                            result[FileUtil.getIndexFromUrl(it)].thumbnail = it
                        }
                        // The video file itself is uploaded only after its frame, since both steps
                        // reuse bizService.
                        addUploadImage(result)
                    }

                    override fun onError(code: Int, msg: String?) {
                        // The post is not sent: the loading ends and the user is told.
                        LogUtils.e("---------code:$code  -------msg:$msg")
                        hideLoading()
                        showMessage(getString(com.mp.imarry.icon.R.string.failed_please_upload_again))
                    }
                }).execute(bizService)
        } else {
            addUploadImage(result)
        }
    }

    /**
     * Uploads every entry's local file and writes each returned URL back into the entry. Entries
     * without a localUrl are skipped.
     */
    fun addUploadImage(result: MutableList<ImageInfo>) {
        val listPath = mutableListOf<String>()
        result.onEachIndexed { index, it ->
            if (!TextUtils.isEmpty(it.localUrl)) listPath.add(it.localUrl)
        }
        bizService.listPath = listPath
        bizService.typeEnum = BizService.TypeEnum.DynamicState
        PutObjectSamples.getInstance().setPutType(PutObjectSamples.PUT_TYPE.LIST)
            .setUploadFileType("image/")
            .setOnUploadListener(object : PutObjectSamples.onUpLoadListener {
                override fun onProgress(progress: Long) {
                }

                override fun onFinish(fields: MutableList<String>?) {
                    if (fields.isNullOrEmpty()) return onError(-1, null)
                    // A result whose count differs from the paths sent is a failed upload, and
                    // nothing is posted.
                    if (fields.size != listPath.size) return onError(-1, null)
                    fields.forEach {
                        val index = FileUtil.getIndexFromUrl(it)
                        result[index].url = it
                        // A video keeps the frame URL set by addAllThumbnail as its thumbnail. A
                        // photo uses its own uploaded URL for both url and thumbnail.
                        if (result[index].type != 3)
                            result[index].thumbnail = it
                    }
                    // Reached only when every queued path came back.
                    saveCoupleBack(result)
                }

                override fun onError(code: Int, msg: String?) {
                    LogUtils.e("---------code:$code  -------msg:$msg")
                    hideLoading()
                    showMessage(getString(com.mp.imarry.icon.R.string.failed_please_upload_again))
                }
            }).execute(bizService)
    }


    /**
     * The post type follows the first entry. A video there gives type 3, and anything else gives
     * 2, so camera shots of type 1 are also posted as type 2.
     */
    fun saveCoupleBack(result: MutableList<ImageInfo>) {
        pushRequest.images = result
        if (result[0].type == 3) {//发布的是视频信息
            pushRequest.type = 3
        } else
            pushRequest.type = 2 // 图文
        insertDynamicState()
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun getContentView(): ActivityPushCircleBinding {
        return ActivityPushCircleBinding.inflate(layoutInflater)
    }

    /**
     * Sends pushRequest and closes the screen on success. Errors go to the handler built from
     * rxError.
     */
    private fun insertDynamicState() {
        api.insertDynamicState(
            pushRequest
        )
            .compose(getDefaultTransformer())
            .subscribe(object : BaseHttpErrorHandleSubscriber<Any>(rxError, this) {
                override fun onSuccess(data: Any?) {
                    finish()
                }
            })
    }
}
