/*
 * A screen where users edit their own profile: avatar, a photo grid, voice intro, interest labels,
 * contact details, mate criteria, verification entries and their own posts. Most rows only open
 * other pages by route. Results come back into the screen through main-thread EventBus events
 * (interests, contact, voice, mate selection) and through Rx subscriber classes that receive this
 * activity. Uploads go through the PutObjectSamples singleton, configured with setPutType, upload
 * type and listener before execute. The screen asks for fresh user info on every onResume. Voice
 * playback shares the isPlaying flag across initVoice, startAnimation and onPause.
 */
package com.obtara.imarry.app.ui.mine.edit

import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.jess.arms.base.BaseViewActivity
import com.jess.arms.bean.LoginTokenBean
import com.jess.arms.constant.CareerList
import com.jess.arms.constant.getInterest1View
import com.jess.arms.constant.getInterestView
import com.jess.arms.cos.BizService
import com.jess.arms.cos.PutObjectSamples
import com.jess.arms.integration.EventBusManager
import com.jess.arms.utils.ARouterUtils
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.FileUtil
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.mp.imarry.bean.ContactInformation
import com.mp.imarry.bean.ExperienceInformationResponse
import com.mp.imarry.bean.ImageInfo
import com.mp.imarry.bean.LableResponse
import com.mp.imarry.bean.MateSelectionResponse
import com.mp.imarry.bean.MomentInfo
import com.mp.imarry.bean.ProfileCompleteness
import com.mp.imarry.bean.certfication.UserIdentResponse
import com.mp.imarry.bean.event.IntersetEvent
import com.mp.imarry.bean.event.MediaScanEvent
import com.mp.imarry.bean.event.VoiceEvent
import com.mp.imarry.icon.R
import com.mp.imarry.image.ImageLoader
import com.mp.imarry.image.PictureSelectorManagger
import com.mp.imarry.main.api.getHomeApi
import com.mp.imarry.main.api.getRxError
import com.mp.imarry.main.dialog.FeedCommentDialog
import com.mp.imarry.main.home.adapter.CustomHomeMoreAdapter
import com.mp.imarry.main.home.adapter.UserHomeAboutAdapter
import com.mp.imarry.main.home.adapter.UserHomeMateSelectionAdapter
import com.mp.imarry.main.home.adapter.UserUpdateEmptyAdapter
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.obtara.imarry.app.adapter.AlbumListAdapter
import com.obtara.imarry.app.adapter.UserHomepageAdapter
import com.obtara.imarry.app.api.getApi
import com.obtara.imarry.app.api.getRxError as getAppRxError
import com.obtara.imarry.app.dialog.CertificationDialog
import com.obtara.imarry.app.ui.user.UserHomepageActivity
import com.obtara.imarry.databinding.ActivityNewUpdateInformationBinding
import io.reactivex.schedulers.Schedulers
import io.rong.imkit.manager.AudioPlayManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File

/**
 * The binding is built in getContentView, listeners are wired in initView and initData, and the
 * visible data is filled by the show and bind methods and event handlers below.
 */
class UpdateInformationActivity :
    BaseViewActivity<ActivityNewUpdateInformationBinding>() {
    /**
     * Upload service used by updateAvatar; bizService_ below serves the photo-grid uploads, so the
     * two flows do not overwrite each other's service fields.
     */
    val bizService by lazy(ChatBizServiceOne)
    private val bizService_ by lazy(ChatBizServiceTwo)
    val userHomeAboutAdapter by lazy { UserHomeAboutAdapter() }
    private val userHomeMateSelectionAdapter by lazy { UserHomeMateSelectionAdapter() }

    /**
     * Wraps userHomepageAdapter so the post list gets a trailing load-state footer.
     * helper.adapter, not userHomepageAdapter, is what userHomeRecycler shows, and the
     * after-adapter slot is where the empty view is added and removed.
     */
    val helper by lazy {
        QuickAdapterHelper.Builder(userHomepageAdapter)
            .setTrailingLoadStateAdapter(CustomHomeMoreAdapter() as TrailingLoadStateAdapter<*>)
            .build()
    }

    /**
     * Photo grid adapter backed by imageList itself, so replacing entries in imageList changes
     * what the grid shows.
     */
    val imageAdapter by lazy { AlbumListAdapter(2).apply {
        val thisActivity = this@UpdateInformationActivity
            items = imageList
            // Position 0 always opens the camera/album sheet, and so does any item whose type is
            // 4. Every other tap opens the preview page.
            setOnItemClickListener { _, _, position ->
                if (position != 0) {
                    val info = getItem(position)
                    if (info == null || info.type != 4) {
                        val event = MediaScanEvent()
                        // The first grid cell is left out of the preview list, so positions shift
                        // down by one: tapping position 3 previews index 2 of items.subList(1,
                        // size), which is items[3].
                        event.position = position - 1
                        event.currentDatas = items.subList(1, items.size)
                        event.currentPage = pageNumger
                        // The event is posted sticky so the preview page, which registers after it
                        // starts, still receives it.
                        EventBusManager.getInstance().postSticky(event)
                        ARouterUtils.getInstance()
                            .startActivity("/iMarry/PreviewActivity")
                        return@setOnItemClickListener
                    }
                }
                // Sheet items are added camera first, then album, so sheet position 1 picks from
                // the album and any other position opens the camera.
                val builder = QMUIBottomSheet.BottomListSheetBuilder(baseViewActivity)
                builder.setGravityCenter(true)
                    .setSkinManager(QMUISkinManager.defaultInstance(baseViewActivity))
                    .setAddCancelBtn(true)
                    .setOnSheetItemClickListener { dialog, itemView, position1, tag ->
                        dialog.dismiss()
                        when (position1) {
                            1 -> {
                                PictureSelectorManagger.getInstance()
                                    .selectAllImage(
                                        baseViewActivity,
                                        ImagePickTypeFirstCallback(thisActivity)
                                    )
                            }

                            else -> {
                                PictureSelectorManagger.getInstance()
                                    .openCamera(
                                        baseViewActivity,
                                        ImagePickThumbFirstCallback(thisActivity)
                                    )
                            }
                        }
                    }
                builder.addItem(
                    ContextCompat.getDrawable(
                        baseViewActivity,
                        R.drawable.image_icon_camera
                    ),
                    getString(R.string.photograph)
                )
                builder.addItem(
                    ContextCompat.getDrawable(
                        baseViewActivity,
                        R.drawable.image_icon_album
                    ),
                    getString(R.string.album)
                )
                val dialog = builder.build()
                dialog.show()
            }
        }
    }

    /**
     * Fixed to true, which makes the post adapter show the owner's view. The more button deletes,
     * and the like handler is skipped.
     */
    private val isPreview = true
    /**
     * Post list adapter. Each child-click handler reads the item at the clicked position and
     * returns early when there is none.
     */
    private val userHomepageAdapter by lazy { UserHomepageAdapter(isPreview).apply {
        val thisActivity = this@UpdateInformationActivity
        val userHomeRecyclerAdapter = this
        isStateViewEnable = true
        // Likes are sent only outside preview mode, and only once per item: an item already marked
        // isLike is ignored.
        addOnDebouncedChildClick(com.mp.imarry.main.R.id.like_layout, block = { _, view, position ->
            if (isPreview.not()) {
                val info = getItem(position)
                if (info == null || info.isLike) return@addOnDebouncedChildClick
                getHomeApi().updateDynamicLaudNumber(
                    mutableMapOf(
                        "talkId" to LoginTokenBean.getInstance().talkId,
                        "dynamicId" to info.id,
                    )
                )
                    .compose(thisActivity.getDefaultTransformer())
                    .subscribe(UserHomepageLikeSubscriber(thisActivity, info, view, getRxError()))
            }
        })

        // In preview mode the more button deletes the post by id, and UserHomepageRemoveSubscriber
        // gets the adapter and position to update the list. Otherwise it shows a report/block
        // sheet.
        addOnDebouncedChildClick(com.mp.imarry.main.R.id.circle_more, block = { _, view, position ->
            val feedCommentDto = getItem(position) ?: return@addOnDebouncedChildClick

            if (isPreview) {
                userHomeRecyclerAdapter.getItem(position)?.let {
                    getHomeApi().deleteDynamicState(
                        mutableMapOf(
                            "id" to it.id,
                            "talkId" to LoginTokenBean.getInstance().talkId
                        )
                    )
                        .compose(thisActivity.getDefaultTransformer())
                        .subscribe(
                            UserHomepageRemoveSubscriber(
                                thisActivity,
                                userHomeRecyclerAdapter,
                                position,
                                getRxError()
                            )
                        )
                }
            } else {
                // The report/block sheet has report at position 0 and block at position 1.
                val builder = QMUIBottomSheet.BottomListSheetBuilder(baseViewActivity)
                builder.setGravityCenter(true)
                    .setSkinManager(QMUISkinManager.defaultInstance(baseViewActivity))
                    .setAddCancelBtn(true)
                    .setAllowDrag(true)
                    .setNeedRightMark(false)
                    .setOnSheetItemClickListener { dialog, itemView, position1, tag ->
                        dialog.dismiss()
                        // Reporting asks for confirmation first, then opens the report page with
                        // the poster's country, sex, language, talkId and name.
                        if (position1 == 0) {
                            thisActivity.showMessage(thisActivity.getString(R.string.dynamics_report)) { dialog3: QMUIDialog?, _: Int ->
                                dialog3?.dismiss()
                                ARouter.getInstance()
                                    .build("/iMarry/ReportActivity")
                                    .withString("country", feedCommentDto.country)
                                    .withInt("sex", feedCommentDto.sex)
                                    .withString("language", feedCommentDto.language)
                                    .withString("impeachTalkId", feedCommentDto.talkId)
                                    .withString("impeachName", feedCommentDto.name)
                                    .navigation()

                            }
                        } else {
                            // Block request carrying the poster's talkId, the current user's
                            // talkId and type "2".
                            val map = mutableMapOf(
                                "black_talk_id" to feedCommentDto.talkId,
                                "talkId" to LoginTokenBean.getInstance().talkId,
                                "type" to "2"
                            )
                            getHomeApi().saveBlackList(map)
                                .compose(thisActivity.getDefaultTransformer())
                                .subscribe(
                                    UserHomepageRemoveSubscriber2(
                                        thisActivity,
                                        userHomeRecyclerAdapter,
                                        position1,
                                        getRxError()
                                    )
                                )
                        }
                    }
                builder.addItem(getString(R.string.dynamics_report_updates))
                builder.addItem(getString(R.string.dynamics_block))
                val dialog = builder.build()
                dialog.show()
            }
        })
        // The translation toggle fetches once and later only shows or hides the text already
        // fetched.
        addOnDebouncedChildClick(com.mp.imarry.main.R.id.tv_item_circle_see_content_trans, block = { adapter, _, position ->
            getItem(position)?.let {
                // With no stored translation, the server is asked to translate the content into
                // the user's language. The subscriber gets the item, adapter and position so it
                // can store and show the result.
                if (TextUtils.isEmpty(it.transContent)) {
                    getApi().translateByServer(
                        2 ,
                        it.content,
                        LoginTokenBean.getInstance().language ,
                        it.id,
                    )   .compose(thisActivity.getDefaultTransformer())
                        .subscribe(UserHomepageTranslateSubscriber(thisActivity, it, userHomeRecyclerAdapter, position, getRxError()))
                }else{
                    // Flipping the flag first lets the visibility branch below read the new state:
                    // true shows the translation and the hide label.
                    it.isShowTransContent = !it.isShowTransContent
                    // The view holder is looked up at the adapter position. If no holder or
                    // translation view is found there, only the isShowTransContent flag flips, and
                    // the views are left as they are.
                    val tv_show_trans = adapter.recyclerView?.findViewHolderForLayoutPosition(position)?.itemView?.findViewById<TextView>(com.mp.imarry.main.R.id.tv_item_circle_see_content_trans)
                    val tv_body_trans = adapter.recyclerView?.findViewHolderForLayoutPosition(position)?.itemView?.findViewById<TextView>(com.mp.imarry.main.R.id.tv_item_circle_content_translation)
                    // Nothing is shown or hidden unless the translation body view exists; the
                    // toggle label is updated only if it is also found.
                    if(tv_body_trans != null){
                        if(it.isShowTransContent){
                            tv_show_trans?.text = getString(R.string.translation_hide)
                            tv_body_trans.visibility = View.VISIBLE
                        }else{
                            tv_show_trans?.text = getString(R.string.translation_view)
                            tv_body_trans.visibility = View.GONE
                        }
                    }
                }
            }
        })
        // Opens the comment dialog for any existing item; the item itself is not handed to the
        // dialog.
        addOnDebouncedChildClick(com.mp.imarry.main.R.id.comment_layout, block = { _, _, position ->
            getItem(position) ?: return@addOnDebouncedChildClick
            FeedCommentDialog(
                baseViewActivity,
                FeedCommentStatusListener(),
                null
            ).show()

        })
        // Opens the post detail page with the item as the "monitoring" parcelable; a null item is
        // passed on as null.
        setOnDebouncedItemClick { _, _, position ->
            var feedCommentDto = getItem(position)
            ARouter.getInstance()
                .build("/iMarry/CircleInfoActivity")
                .withParcelable("monitoring",feedCommentDto)
                .navigation()
        }
    }
    }

    /**
     * Comma-terminated list of the current interest label codes, rebuilt by interestList.
     */
    var userLableList = StringBuffer()

    /**
     * Verification state read by every onAuthentication tap; while it is null those taps do
     * nothing.
     */
    var eliteuserresponse: UserIdentResponse? = null

    /**
     * Lateinit, so readers must check isInitialized first, as the three experience taps in
     * initView do.
     */
    lateinit var experienceInformation: ExperienceInformationResponse

    /**
     * Refreshes user info on every return to the screen, so edits made on child pages appear here.
     */
    override fun onResume() {
        super.onResume()
        //获取用户最新信息
        getUserInfo()
    }

    override fun getContentView(): ActivityNewUpdateInformationBinding =
        ActivityNewUpdateInformationBinding.inflate(layoutInflater)

    /**
     * 添加空布局
     */
    fun addAfterAdapter() {
        // Adds another empty view on every call, unlike showMomentInfoData, which adds one only
        // when none is present.
        helper.addAfterAdapter(UserUpdateEmptyAdapter() as BaseQuickAdapter<*, *>)
    }

    /**
     * Initial grid contents: eleven type-4 entries, each of which opens the photo sheet when
     * tapped.
     */
    var imageList = mutableListOf<ImageInfo>(
        ImageInfo(4),
        ImageInfo(4),
        ImageInfo(4),
        ImageInfo(4),
        ImageInfo(4),
        ImageInfo(4),
        ImageInfo(4),
        ImageInfo(4),
        ImageInfo(4),
        ImageInfo(4),
        ImageInfo(4)
    )
    /**
     * Sent as the preview page number in MediaScanEvent. It stays at 1 here.
     */
    private var pageNumger: Int = 1

    /**
     * Set by onContactInfoEvent. While null, the contact row opens the contact page with no
     * extras.
     */
    private var contactInformation:ContactInformation? = null

    /**
     * Chooses between two upload paths for picked media.
     */
    fun addAllThumbnail(result: List<ImageInfo>) {
        // Exactly one result of type 3 uploads its localThumbnail, and AddAllThumbnailListener
        // gets the original results to continue from. Any other result list, including an empty
        // one, goes straight to addUploadImage.
        if(result.size ==1 && result[0].type == 3) {
            val listIamgePath = mutableListOf<String>()
            result.forEach {
               listIamgePath.add(it.localThumbnail)
            }
            // These fields on the shared bizService_ are overwritten on each call, so the last
            // configured list is the one execute uploads.
            bizService_.listPath = listIamgePath
            bizService_.typeEnum = BizService.TypeEnum.HeadPortrait
            PutObjectSamples.getInstance().setPutType(PutObjectSamples.PUT_TYPE.LIST)
                .setUploadFileType("image/")
                .setOnUploadListener(AddAllThumbnailListener(listIamgePath, this, result))
                .execute(bizService_)
        }else {
            addUploadImage(result)
        }
    }

    /**
     * Uploads each result's localUrl as a list. AddUploadImageListener gets the paths and results
     * in the same order.
     */
    fun addUploadImage(result: List<ImageInfo>) {
        val listIamgePath = mutableListOf<String>()
        result.forEach {
            listIamgePath.add(it.localUrl)
        }

        bizService_.listPath = listIamgePath
        bizService_.typeEnum = BizService.TypeEnum.HeadPortrait
        PutObjectSamples.getInstance().setPutType(PutObjectSamples.PUT_TYPE.LIST)
            .setUploadFileType("image/")
            .setOnUploadListener(AddUploadImageListener(listIamgePath, result, this))
            .execute(bizService_)
    }

    /**
     * Wires rows and recyclers. Most rows only start another page by route and pass no data.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // The right top-bar button previews the public homepage for the current user's talkId and
        // avatar.
        qmuiTopBarLayout.addRightImageButton(
            R.mipmap.lanhu_v113_edit_preview,
            com.mp.imarry.widget.R.id.topbar_right_button
        )
            .setOnClickListener {
                // Shared-element transition from the avatar. The target page must use the same
                // transition name for the animation to match.
                ActivityCompat.startActivity(
                    this,
                    Intent(this, UserHomepageActivity::class.java).apply {
                        putExtra("othersTalkId", LoginTokenBean.getInstance().talkId)
                        putExtra("imageUrl", LoginTokenBean.getInstance().userBean?.newHeadPortrait)
                    },
                    ActivityOptionsCompat.makeSceneTransitionAnimation(
                        this,
                        binding.avatarImage as View,
                        "detail:header:image"
                    ).toBundle()
                )
            }

        // Clears the top bar background resource.
        qmuiTopBarLayout.setBackgroundResource(0)
        binding.informationView.setOnClickListener {
            ARouterUtils.getInstance()
                .startActivity("/iMarry/BasicInformationActivity")
        }
        binding.metaSelect.setOnClickListener {
            ARouterUtils.getInstance()
                .startActivity("/iMary/MateSelectionActivity")
        }

        // Photo grid with four columns and 4dp item spacing.
        binding.updateRecycler.layoutManager = GridLayoutManager(this, 4)
        binding.voiceImage.setOnClickListener {
            ARouterUtils.getInstance().startActivity("/iMarry/VoiceActivity")
        }
        binding.updateRecycler.adapter = imageAdapter
        binding.updateRecycler.addItemDecoration(
            GridSpacingItemDecoration(
                4,
                QMUIDisplayHelper.dp2px(this, 4),
                true
            )
        )
        binding.nameLayout.setOnClickListener {
            ARouterUtils.getInstance().startActivity("/iMarry/UpdateUserNameActivity")
        }
        binding.editNameRow.setOnClickListener {
            ARouterUtils.getInstance().startActivity("/iMarry/UpdateUserNameActivity")
        }

        // Shows the avatar thumbnail when one is set, otherwise the full avatar URL.
        ImageLoader.loadImage(
            binding.avatarImage,
            if (LoginTokenBean.getInstance().userBean?.newHeadPortraitThumb
                    .isNullOrEmpty()
            )
                LoginTokenBean.getInstance().userBean?.newHeadPortrait
            else LoginTokenBean.getInstance().userBean?.newHeadPortraitThumb
        )


        binding.albumButton.setOnClickListener {
            ARouterUtils.getInstance().startActivity("/iMarry/AlbumActivity")
        }
        // With contact info present, its contact and type are passed so the page opens pre-filled.
        binding.contacLayout.setOnClickListener{
            if(contactInformation == null){
                ARouterUtils.getInstance().startActivity("/iMarry/ContactDetailsActivity")
                return@setOnClickListener
            }
            ARouter.getInstance().build("/iMarry/ContactDetailsActivity")
                .withString("contact", contactInformation!!.contact)
                .withString("type", contactInformation!!.type)
                .navigation()
        }
        binding.sayHiList.setOnClickListener {
            // A sayHistatus of 1 shows the under-review message instead of opening the greeting
            // page.
            if (LoginTokenBean.getInstance().userBean?.sayHistatus == 1) {
                showMessage(getString(R.string.v113_under_review))
                return@setOnClickListener
            }
            ARouterUtils.getInstance().startActivity("/iMarry/SayHiActivity")
        }
        binding.dynamicList.setOnClickListener {
            ARouterUtils.getInstance().startActivity("/iMarry/UserCircleListActivity")
        }
        // These three taps do nothing until experienceInformation has been assigned. Type 0, 1
        // and 2 choose the section opened.
        binding.editIntroduceView.setOnClickListener {
            if (!::experienceInformation.isInitialized) return@setOnClickListener
            ARouter.getInstance()
                .build("/iMarry/ExperienceActivity")
                .withInt("type", 0)
                .withParcelable("experienceInformation",experienceInformation)
                .navigation()
        }
        binding.editBGView.setOnClickListener {
            if (!::experienceInformation.isInitialized) return@setOnClickListener
            ARouter.getInstance()
                .build("/iMarry/ExperienceActivity")
                .withInt("type", 1)
                .withParcelable("experienceInformation",experienceInformation)
                .navigation()
        }
        binding.editCompanionView.setOnClickListener {
            if (!::experienceInformation.isInitialized) return@setOnClickListener
            ARouter.getInstance()
                .build("/iMarry/ExperienceActivity")
                .withInt("type", 2)
                .withParcelable("experienceInformation",experienceInformation)
                .navigation()
        }
        // The post list uses helper.adapter so the footer and empty adapters show around the
        // posts.
        binding.userHomeRecycler.layoutManager = LinearLayoutManager(this)

        binding.userHomeRecycler.adapter =  helper.adapter

        // The completion title and info rows both open the same completeness page.
        binding.editCompletionTitle.setOnClickListener {
            ARouterUtils.getInstance().startActivity("/main/ProfileCompletenessActivity")
        }
        binding.editCompletionInfo.setOnClickListener {
            ARouterUtils.getInstance().startActivity("/main/ProfileCompletenessActivity")
        }

        // Verification taps are wired once here and read eliteuserresponse at tap time, so later
        // updates to it take effect.
        onAuthentication()
    }

    /**
     * Fills the header from LoginTokenBean, which may still hold data from before the refresh in
     * onResume.
     */
    override fun initData(savedInstanceState: Bundle?) {
        // A headIdentStatus of 4 turns the avatar tap into a tip message with no picker; this is
        // decided once, when initData runs.
        if (LoginTokenBean.getInstance().userBean?.headIdentStatus == 4) {
            binding.avatarImage.setOnClickListener {
                showMessage(getString(R.string.avatar_tip))
            }
        } else {
            binding.avatarImage.setOnClickListener {
                val thisActivity = this@UpdateInformationActivity
                val builder = QMUIBottomSheet.BottomListSheetBuilder(baseViewActivity)
                builder.setGravityCenter(true)
                    .setSkinManager(QMUISkinManager.defaultInstance(baseViewActivity))
                    .setAddCancelBtn(true)
                    .setOnSheetItemClickListener { dialog, itemView, position, tag ->
                        dialog.dismiss()
                        // Camera is added at index 0 and album at index 1, so position 1 picks a
                        // single image and any other position opens the camera.
                        if (position == 1) {
                            PictureSelectorManagger.getInstance()
                                .selectSingleImage(
                                    baseViewActivity,
                                    AvatarSelectCallback(thisActivity)
                                )
                        } else {
                            PictureSelectorManagger.getInstance()
                                .openCamera(
                                    baseViewActivity,
                                    AvatarPickCallback(thisActivity)
                                )
                        }
                    }
                builder.addItem(
                    ContextCompat.getDrawable(baseViewActivity, R.drawable.image_icon_camera),
                    getString(
                        R.string.photograph
                    )
                )
                builder.addItem(
                    ContextCompat.getDrawable(baseViewActivity, R.drawable.image_icon_album),
                    getString(
                        R.string.album
                    )
                )
                val dialog = builder.build()
                dialog.show()
            }
        }
        // The title shows the raw name, which may be null; the edit row falls back to an action
        // label when the name is blank.
        binding.userName.text = LoginTokenBean.getInstance().userBean?.newName
        binding.editNameRow.text = LoginTokenBean.getInstance().userBean?.newName.orEmpty()
            .ifBlank { getString(R.string.v113_edit_action) }
        // Nothing changes if no completeness data is stored yet.
        bindCompletenessHeader(LoginTokenBean.getInstance().profileCompleteness)
    }

    /**
     * Fills the completeness card; a null profile leaves it untouched.
     */
    fun bindCompletenessHeader(profile: ProfileCompleteness?) {
        val data = profile ?: return
        val totalScore = data.totalScore
        // Only scores above 70 get the higher label, so 70 itself shows the low label.
        val levelTextRes = when {
            totalScore > 70 -> R.string.higher
            else -> R.string.v113_edit_level_low
        }
        val accentColor = ContextCompat.getColor(this, R.color.v113_stage_accelerate)
        // The score is formatted into the boost string, and a leading plus sign is dropped if
        // present.
        val percentText = getString(R.string.v113_edit_percent_boost, totalScore)
        binding.editCompletionPercent.text = percentText.removePrefix("+")
        // For a score of 85 the hint reads with 15, and "15%" is coloured. Scores above 100 clamp
        // to 0, not a negative number.
        val remainPercent = (100 - totalScore).coerceAtLeast(0)
        val hintText = getString(R.string.v113_edit_more_exposure, remainPercent)
        // Both highlights reuse the accent colour; a phrase absent from the hint is simply not
        // coloured.
        binding.editCompletionHint.text = SpannableString(hintText).apply {
            highlightText("$remainPercent%", accentColor)
            highlightText(getString(R.string.v113_edit_more_exposure_emphasis), accentColor)
        }
        binding.editCompletionLevel.text = getString(levelTextRes)
        binding.editCompletionLevel.setTextColor(accentColor)
        binding.editCompletionPercent.setTextColor(accentColor)
        binding.editCompletionProgress.progress = totalScore
        binding.editCompletionProgress.progressColor = accentColor
        binding.recommendBoost.text = getString(R.string.v113_boost_multiple, data.recommendBoost)
        binding.exposureBoost.text =
            getString(R.string.v113_boost_multiple_plus, data.exposureBoost)
        binding.replyRateBoost.text = data.replyRateBoost
    }

    /**
     * Colours only the first match of text, end exclusive. Example: "ab15%" with "15%" spans 2 to
     * 5.
     */
    private fun SpannableString.highlightText(text: String, color: Int) {
        // indexOf gives -1 when the text is missing, and takeIf turns that into an early return
        // instead of an invalid span.
        val startIndex = indexOf(text).takeIf { it >= 0 } ?: return
        setSpan(
            ForegroundColorSpan(color),
            startIndex,
            startIndex + text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * Rebuilds the interest chips when another page posts changed labels.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIntersetEvent(event: IntersetEvent) {
        interestList(event.userLabels)
    }

    override fun getTopBarTitle(): String {
        return getString(R.string.edit)
    }

    /**
     * Uploads through bizService, then saves the returned URL as both avatar and thumbnail.
     */
    fun updateAvatar(){
        PutObjectSamples.getInstance().setPutType(PutObjectSamples.PUT_TYPE.LIST)
            .setUploadFileType("image/")
            .setOnUploadListener(object : PutObjectSamples.onUpLoadListener {
                override fun onProgress(progress: Long) {}

                override fun onError(code: Int, msg: String?) {
                    showMessage(msg ?: getString(R.string.failed_please_upload_again))
                }

                // Errors show the upload message or a generic retry prompt, and no save is
                // attempted.
                override fun onFinish(results: List<String>) {
                    var map = mutableMapOf<String, String?>()
                    map["talkId"] = LoginTokenBean.getInstance().talkId
                    map["country"] =  LoginTokenBean.getInstance().country
                    // Each result overwrites both keys, so only the last URL is saved. An empty
                    // list sends only talkId and country.
                    results.forEach {
                        map["newHeadPortrait"] = it
                        map["newHeadPortraitThumb"] = it
                    }
                    perfectUserInfo(map)
                }
            }).execute(bizService)
    }

    /**
     * Saves the avatar fields. PerfectUserInfoSubscriber gets the same map to apply once the
     * request succeeds.
     */
    private fun perfectUserInfo(map: MutableMap<String, String?>) {
        getApi().updateHeadPortrait(map)
            .compose(getDefaultTransformer())
            .subscribe(
                PerfectUserInfoSubscriber(
                    this@UpdateInformationActivity,
                    map,
                    getAppRxError()
                )
            )
    }

    /**
     * Replaces the interest chips and the label buffer with the given labels.
     */
    fun interestList(userLabels: Collection<LableResponse.Data>?){
        // Views are cleared first so repeated events never duplicate chips; a null collection
        // leaves the list empty.
        binding.interestList.removeAllViews()
        // A fresh buffer per call keeps labels from piling up across events. Label codes are
        // appended each followed by a comma.
        userLableList = StringBuffer()
        // Null entries are skipped and neither get a chip nor land in the buffer.
        userLabels?.let {
            for (i in it) {
                i?.let {
                    userLableList.append(it.labelCode).append(',')
                    // Codes starting with a, b or c use the first chip style, and all others use
                    // the second style with false.
                    if (it.labelCode.startsWith("a") ||
                        it.labelCode.startsWith("b") || it.labelCode.startsWith(
                            "c"
                        )
                    ) {
                        binding.interestList.addView(it.getInterestView())
                    } else {
                        binding.interestList.addView(it.getInterest1View(false))
                    }
                }
            }
        }
    }

    /**
     * Stores new contact details both here and on LoginTokenBean, then shows the matching icon and
     * value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContactInfoEvent(result: ContactInformation){
        contactInformation = result
        LoginTokenBean.getInstance().contactInformation = result
        // The type string must match exactly. Any unknown type falls back to the icon used for the
        // second named case.
        binding.phoneType.setImageResource(
            when (result.type) {
                "Facebook" -> R.mipmap.contact_fa_select_icon
                "WeChat" -> R.mipmap.contact_we_select_icon
                "WhatsApp" -> R.mipmap.contact_ws_select_icon
                "VkontaKte" -> R.mipmap.contact_vk_select_icon
                else -> R.mipmap.contact_we_select_icon
            })
        binding.phoneContact.text = result.contact
    }

    /**
     * Sends the new name with the user's language, country, talkId and userType.
     * UpdateNameSubscriber gets the name to apply once the request succeeds.
     */
    fun updagteName(userName: String) {
        getApi().updateName(
            mutableMapOf(
                "language" to  LoginTokenBean.getInstance().language,
                "country" to  LoginTokenBean.getInstance().country,
                "talkId" to  LoginTokenBean.getInstance().talkId,
                "user_type" to LoginTokenBean.getInstance().userBean?.userType,
                "newName" to userName,
            )
        )
            .compose(getDefaultTransformer())
            .subscribe(UpdateNameSubscriber(this, userName, getAppRxError()))
    }

    /**
     * Shows the user's posts, with an empty view when there are none.
     */
    fun showMomentInfoData(dynamicStates: List<MomentInfo>?) {
        userHomepageAdapter.submitList(dynamicStates)
        // A non-empty list removes every after-adapter, so the empty view disappears.
        if (dynamicStates.isNullOrEmpty().not()) {
            helper.clearAfterAdapters()
            return
        }
        // Null or empty adds the empty view only if the after-list is empty, so repeated empty
        // results show just one.
        if (helper.afterAdapterList.isEmpty()) {
            helper.addAfterAdapter(UserUpdateEmptyAdapter() as BaseQuickAdapter<*, *>)
        }
    }

    /**
     * True while playback is running. startAnimation(false) and onPause reset it.
     */
    private var isPlaying = false
    /**
     * Sets up the voice row. A blank path shows the record prompt; any other path sets up
     * play/stop on tap.
     */
    fun initVoice(path: String?) {
        // The play icon's background is cleared here, which later makes startAnimation return
        // early.
        if (TextUtils.isEmpty(path)) {
            binding.timeLayout.visibility = View.GONE
            binding.voiceLayout.setOnClickListener {
                ARouterUtils.getInstance().startActivity("/iMarry/VoiceActivity")
            }
            binding.voiceImagePlay.setBackgroundResource(0)
            binding.voiceImagePlay.setImageResource(R.mipmap.ic_user_voice_1)
            binding.voiceTime.text = getString(R.string.v113_edit_voice_hint)
        } else {
            // Remote paths cache to the MD5 of the URL plus ".aac" in the cache folder, so the
            // same URL always maps to the same file. Local paths go through getCacheFilePath as
            // given.
            val f = if (path.toString().contains("http")) {
                File(FileUtil.getCacheFilePath(path?.let { it1 ->
                    ArmsUtils.encodeToMD5(
                        it1
                    )
                }) + ".aac")
            } else {
                File(path.toString().let { it1 -> FileUtil.getCacheFilePath(it1) })
            }
            // The tap toggles: the first tap plays and animates, the next stops and resets.
            binding.timeLayout.visibility = View.VISIBLE
            binding.voiceLayout.setOnClickListener {
                if (TextUtils.isEmpty(path)) {
                    ARouterUtils.getInstance().startActivity("/iMarry/VoiceActivity")
                } else {

                    // The flag is raised before the start, so a quick second tap stops instead of
                    // starting twice.
                    if (!isPlaying) {
                        isPlaying = true
                        // A remote file not yet cached is downloaded with isPlay true so playback
                        // can follow the download.
                        if (!f.exists() && path.toString().contains("http")) {
                            onDownloadvoice(path, f, true)
                        }else if(path.toString().contains("http")){
                            // A remote file already cached plays from the local file.
                            AudioPlayManager.getInstance().startPlay(
                                baseViewActivity,
                                Uri.parse(f.path),
                                UpdateVoicePlayListener(this@UpdateInformationActivity)
                            )
                        }else{
                            // Local paths play straight from the given path.
                            AudioPlayManager.getInstance().startPlay(
                                baseViewActivity,
                                Uri.parse(path),
                                UpdateVoicePlayListener2(this@UpdateInformationActivity)
                            )
                        }
                        // The animation runs as soon as play is requested, even while a download
                        // is pending.
                        startAnimation(true)
                    } else {
                        // Stopping also clears isPlaying inside startAnimation.
                        startAnimation(false)
                        AudioPlayManager.getInstance().stopPlay()
                    }
                }
            }
            // Swaps the static icon for the animation background that startAnimation drives.
            binding.voiceImagePlay.setImageResource(0)
            binding.voiceImagePlay.setBackgroundResource(R.drawable.anim_user_play_voice)

            // Starts a background download when the remote file is not cached, with isPlay false
            // so nothing plays yet.
            if (!f.exists() && path.toString().contains("http")) {
                onDownloadvoice(path, f, false)
            }
            // The duration comes from the stored user info, not from the audio file.
            binding.videoTime.text = LoginTokenBean.getInstance().userBean?.voiceTime?.toString()
            binding.voiceTime.text = getString(R.string.chat_input_voice_play)
        }
    }

    /**
     * Leaving the screen stops playback and resets the icon, so no audio keeps playing behind
     * another page.
     */
    override fun onPause() {
        super.onPause()
        AudioPlayManager.getInstance().stopPlay()
        startAnimation(false)
    }

    /**
     * Starts or stops the voice-icon frame animation. Stopping also clears isPlaying and returns
     * to the first frame.
     */
    fun startAnimation(isPlaying: Boolean) {
        if (binding != null) {
            binding.voiceImagePlay?.let {
                // Returns when the icon has no background, as after a blank path, so the cast
                // below is skipped.
                val background = it.background ?: return
                val animation = background as AnimationDrawable
                if (isPlaying) {
                    animation.start()
                } else {
                    // Cleared here so every stop path, including playback end and onPause, leaves
                    // the toggle ready to play.
                    this.isPlaying = false
                    animation.stop()
                    animation.selectDrawable(0)
                }
            }
        }
    }

    /**
     * Another page posting a new recording path rebuilds the voice row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVoiceEvent(event: VoiceEvent) {
        initVoice(event.path)
    }

    /**
     * Downloads the voice file and maps the response with VoiceFileMapper for the target file.
     * VoiceDownloadObserver gets isPlay to decide whether to play.
     */
    private fun onDownloadvoice(url_head_bi: String?, file: File, isPlay: Boolean) {
        // Callers pass only paths that contain "http". The request, the mapping and the observer
        // all run on the io scheduler.
        getHomeApi().downLoadRxJava(url_head_bi!!)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .map(VoiceFileMapper(file))
            .subscribe(VoiceDownloadObserver(isPlay, this))
    }

    /**
     * Sets the bean's display address from its coded address, then rebuilds the mate-criteria
     * chips.
     */
    fun showMateSelectionBean(mateSelectionBean: MateSelectionResponse.MateSelectionBean?) {
        mateSelectionBean?.let {
            it.address.let {
                // The address is split on "-" into country, city and area indices, such as
                // "2-3-0".
                val addressArray = it?.split("-")
                // A null or empty address leaves addres as it was.
                if (!TextUtils.isEmpty(it)) {
                    var domicileCountry = Integer.valueOf(addressArray!![0])!!
                    var domicileCity = Integer.valueOf(addressArray[1])!!
                    var domicileArea = Integer.valueOf(addressArray[2])!!
                    // An index outside its table falls back to 0, checked in order, so the city
                    // check uses the corrected country.
                    if (domicileCountry < 0 || domicileCountry >= CareerList.addCountry.size) {
                        domicileCountry = 0
                    }
                    if (domicileCity < 0 || domicileCity >= CareerList.addressCity[domicileCountry].size) {
                        domicileCity = 0
                    }
                    if (domicileArea < 0 || domicileArea >= CareerList.addressRegion[domicileCountry][domicileCity].size) {
                        domicileArea = 0
                    }

                    // With three parts and a first part above 0, a country or city index of 0
                    // shows the country name. Area 0 shows the city name, and anything else shows
                    // the region. Example "2-3-0" gives addressCity[2][3].name. Any other form
                    // shows the country name.
                    mateSelectionBean.addres = if (addressArray.size == 3 && addressArray[0].toInt() > 0) {
                        if (domicileCountry == 0 || domicileCity == 0) {
                            CareerList.addCountry[domicileCountry].name
                        } else {
                            if (domicileArea == 0) {
                                CareerList.addressCity[domicileCountry][domicileCity].name
                            } else {
                                CareerList.addressRegion[domicileCountry][domicileCity][domicileArea].name
                            }
                        }
                    } else {
                        CareerList.addCountry[domicileCountry].name
                    }
                }
            }
            // Views are cleared before binding so the chips are not added twice.
            binding.metaFloatLayout.removeAllViews()
            userHomeMateSelectionAdapter.onBindViewUserData(
                binding.metaFloatLayout,
                mateSelectionBean,
                baseViewActivity
            )
        }
    }


    /**
     * Updates the mate criteria when another page posts a saved selection.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMateSelectionEvent(bean: MateSelectionResponse.MateSelectionBean) {
        showMateSelectionBean(bean)
    }

    /**
     * Requests the current user's info. UserInfoSubscriber gets this activity to apply the
     * results.
     */
    fun getUserInfo() {
        getApi().queryUserInfo(talkId =  LoginTokenBean.getInstance().talkId)
            .compose(getDefaultTransformer())
            .subscribe(UserInfoSubscriber(this, getAppRxError()))
    }

    /**
     * Wires the verification rows. Each reads eliteuserresponse at tap time, and nothing happens
     * while it is null.
     */
    fun onAuthentication(){
        binding.nameAuthentication.setOnClickListener {
            eliteuserresponse?.let {
                //未认证
                if (it.realNameCount == 0 || it.realNameCount == 3) {
                    // realNameCount 0 or 3 opens name verification, 1 shows under review, and
                    // other values do nothing.
                    ARouter.getInstance().build("/iMarry/NameAuthenticationActivity").navigation()
                }
                //认证中
                if (it.realNameCount == 1) {
                    showMessage(getString(R.string.v113_under_review))
                }
            }
        }
        // The avatar, education, car and property rows share one pattern. A count of 2 does
        // nothing. Otherwise the name state is checked first: 0 or 3 shows the certification
        // dialog, and 1 shows the in-progress message.
        binding.avatarAuthentication.setOnClickListener {
            eliteuserresponse?.let {
                // Once the name check passes, a count of 1 shows under review.
                if (it.userHeadCount != 2) {
                    if (it.realNameCount == 0 || it.realNameCount == 3) {
                        CertificationDialog(this).setOnPositiveClick(AuthPositiveClick2()).show()
                        return@setOnClickListener
                    }else if(it.realNameCount == 1){
                        showMessage(getString(R.string.certified_progress))
                        return@setOnClickListener
                    }
                    // For avatar, only counts 0 or 3 open the verification page.
                    if (it.userHeadCount == 1) {
                        showMessage(getString(R.string.v113_under_review))
                    } else
                    //认证不合格/重新认证
                        if (it.userHeadCount == 0 || it.userHeadCount == 3) {
                            ARouter.getInstance().build("/iMarry/AvatarActivity")
                                .navigation()
                        }
                }
            }
        }
        // Same flow with educationCount. Only counts 0 or 3 open the education page.
        binding.educationAuthentication.setOnClickListener {
            eliteuserresponse?.let {
                if (it.educationCount != 2) {
                    if (it.realNameCount == 0 || it.realNameCount == 3) {
                        CertificationDialog(this).setOnPositiveClick(AuthPositiveClick3()).show()
                        return@setOnClickListener
                    }else if(it.realNameCount == 1){
                        showMessage(getString(R.string.certified_progress))
                        return@setOnClickListener
                    }
                    if (it.educationCount == 1) {
                        showMessage(getString(R.string.v113_under_review))
                    } else
                    //认证不合格/重新认证
                        if (it.educationCount == 0 || it.educationCount == 3) {
                            ARouter.getInstance().build("/iMarry/EducationCertificationActivity").navigation()
                        }
                }
            }
        }
        // Same flow with carCount.
        binding.carAuthentication.setOnClickListener {
            eliteuserresponse?.let {
                if (it.carCount != 2) {
                    if (it.realNameCount == 0 || it.realNameCount == 3) {
                        CertificationDialog(this).setOnPositiveClick(AuthPositiveClick4()).show()
                        return@setOnClickListener
                    }else if(it.realNameCount == 1){
                        showMessage(getString(R.string.certified_progress))
                        return@setOnClickListener
                    }
                    // Unlike avatar and education, any count other than 1 or 2 opens the vehicle
                    // page.
                    if (it.carCount == 1) {
                        showMessage(getString(R.string.v113_under_review))
                    } else {
                        ARouter.getInstance().build("/iMarry/VehicleCertificationActivity")
                            .navigation()
                    }
                }
            }
        }
        // Same flow with houseCount; any count other than 1 or 2 opens the property page.
        binding.estateAuthentication.setOnClickListener {
            eliteuserresponse?.let {
                if (it.houseCount != 2) {
                    if (it.realNameCount == 0 || it.realNameCount == 3) {
                        CertificationDialog(this).setOnPositiveClick(AuthPositiveClick5()).show()
                        return@setOnClickListener
                    }else if(it.realNameCount == 1){
                        showMessage(getString(R.string.certified_progress))
                        return@setOnClickListener
                    }
                    if (it.houseCount == 1) {
                        showMessage(getString(R.string.v113_under_review))
                    } else {
                        ARouter.getInstance().build("/iMarry/PropertyCertificationActivity").navigation()
                    }
                }
            }
        }
    }
}
