/*
 * Shows another user's profile in a bottom sheet that opens expanded at 92% of the screen height.
 * onCreate injects the user id and sets the sheet theme. onViewCreated wires the close button and
 * the list, then fetches the profile. onStart resizes the sheet and makes it transparent. The
 * response is split across header adapters that sit in front of the dynamics adapter in one
 * QuickAdapterHelper, so a single RecyclerView shows every section. The fragment is also the IView
 * passed to the request subscriber, and it reports messages as short toasts.
 */
package com.obtara.imarry.app.ui.user

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast

import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter4.QuickAdapterHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.jess.arms.mvp.IView
import com.mp.imarry.bean.EliteUserResponse
import com.mp.imarry.bean.UserInterestBean
import com.mp.imarry.main.home.adapter.UserHomeAboutAdapter
import com.mp.imarry.main.home.adapter.UserHomeAuthenticationAdapter
import com.mp.imarry.main.home.adapter.UserHomeDailyAdapter
import com.mp.imarry.main.home.adapter.UserHomeDynamicAdapter
import com.mp.imarry.main.home.adapter.UserHomeExperienceAdapter
import com.mp.imarry.main.home.adapter.UserHomeHeadAdapter
import com.mp.imarry.main.home.adapter.UserHomeMateSelectionAdapter
import com.mp.imarry.main.home.adapter.UserHomeinterestAdapter
import com.mp.imarry.main.home.adapter.UserIconHomeHeadAdapter
import com.obtara.imarry.R
import com.obtara.imarry.app.adapter.UserHomepageAdapter
import com.obtara.imarry.app.api.api
import com.obtara.imarry.app.api.rxError

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class EliteUserDetailBottomSheet : BottomSheetDialogFragment(), IView {

    /**
     * 用户ID
     */
    @JvmField
    @Autowired
    var othersTalkId: String? = null

    private lateinit var progress: ProgressBar
    /**
     * Last section of the combined list; bindHistoricalDetail fills it from dynamicStates.
     */
    private val dynamicAdapter = UserHomepageAdapter(false)
    /**
     * Receives the whole response object. It is created on first access, which happens when helper
     * is built.
     */
    private val heroAdapter: UserIconHomeHeadAdapter by lazy {
        UserIconHomeHeadAdapter(com.mp.imarry.main.R.layout.user_home_fragment_head_item, null, false, this)
    }
    private val contactAdapter = UserHomeHeadAdapter()
    private val aboutAdapter: UserHomeAboutAdapter = UserHomeAboutAdapter()
    private val dailyAdapter: UserHomeDailyAdapter = UserHomeDailyAdapter()
    private val interestAdapter: UserHomeinterestAdapter = UserHomeinterestAdapter()
    private val experienceAdapter: UserHomeExperienceAdapter = UserHomeExperienceAdapter()
    private val mateAdapter: UserHomeMateSelectionAdapter = UserHomeMateSelectionAdapter()
    private val authenticationAdapter: UserHomeAuthenticationAdapter = UserHomeAuthenticationAdapter()
    /**
     * Combines every header adapter in front of dynamicAdapter. The first read of helper.adapter
     * in onViewCreated builds it, together with heroAdapter.
     */
    private val helper by lazy {
        QuickAdapterHelper.Builder(dynamicAdapter).build().apply {
            addBeforeAdapter(heroAdapter)
            addBeforeAdapter(contactAdapter)
            addBeforeAdapter(aboutAdapter)
            addBeforeAdapter(interestAdapter)
            addBeforeAdapter(experienceAdapter)
            addBeforeAdapter(dailyAdapter)
            addBeforeAdapter(mateAdapter)
            addBeforeAdapter(authenticationAdapter)
            // No field holds this adapter, so bindHistoricalDetail never sets an item on it.
            addBeforeAdapter(UserHomeDynamicAdapter())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run before onViewCreated, where queryHistoricalDetail reads
        // othersTalkId.
        ARouter.getInstance().inject(this)
        // The style takes effect on the dialog built later; onCreateDialog reads it back through
        // theme.
        setStyle(STYLE_NO_TITLE, R.style.EliteUserDetailSheetTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        // Passing theme gives the dialog the style set in onCreate.
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_elite_user_detail_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progress = view.findViewById(R.id.elite_detail_loading)
        view.findViewById<View>(R.id.elite_detail_close).setOnClickListener { dismiss() }
        view.findViewById<RecyclerView>(R.id.elite_detail_recycler).apply {
            layoutManager = LinearLayoutManager(requireContext())
            // This reads helper for the first time, which builds the combined adapter.
            this.adapter = helper.adapter
            clipToPadding = false
        }
        // The request runs each time the view is created, so a recreated view fetches the profile
        // again.
        queryHistoricalDetail()
    }

    override fun onStart() {
        super.onStart()
        // If the dialog is not a BottomSheetDialog, none of the sizing or styling below is
        // applied.
        val bottomSheetDialog = dialog as? BottomSheetDialog ?: return
        bottomSheetDialog.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setDimAmount(0.48f)
        }
        // Looks up the Material sheet container. If it is not found, the window changes above
        // still apply, but the sheet keeps its default size and state.
        val sheet = bottomSheetDialog.findViewById<View>(
            com.google.android.material.R.id.design_bottom_sheet
        ) ?: return
        sheet.layoutParams = sheet.layoutParams.apply {
            // For example, a screen 2000 pixels tall gives a sheet 1840 pixels tall.
            height = (resources.displayMetrics.heightPixels * 0.92f).toInt()
        }
        sheet.setBackgroundColor(Color.TRANSPARENT)
        // With skipCollapsed, dragging the sheet down hides it instead of stopping at a peek
        // height; isHideable permits that hide.
        BottomSheetBehavior.from(sheet).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
            isHideable = true
        }
    }

    /**
     * 获取往届用户的详细信息
     */
    private fun queryHistoricalDetail() {
        // The spinner shows while the request runs. Both the success and error callbacks hide it
        // again.
        progress.isVisible = true
        // The request runs on the IO scheduler. Results arrive on the main thread, so the
        // callbacks can update views and adapters.
        api.queryUserInfo(talkId = othersTalkId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseHttpErrorHandleSubscriber<EliteUserResponse>(
                    rxError,
                    this,
                    false
                ) {
                override fun onSuccess(data: EliteUserResponse?) {
                    progress.isVisible = false
                    // A null body only hides the spinner and leaves every section as it was.
                    data?.let { bindHistoricalDetail(it) }
                }

                override fun onError(t: Throwable) {
                    progress.isVisible = false
                    // The spinner is hidden first; the base class then handles the error.
                    super.onError(t)
                }
            })
    }

    /**
     * Each optional section is set only when its field is non-null, so otherwise it keeps its
     * earlier item. The hero and about sections always receive the full response.
     */
    fun bindHistoricalDetail(data: EliteUserResponse) {
        //个人信息 id 头像 昵称 年龄 工作 身高
        heroAdapter.item = data
        //联系方式
        data.contactInformation?.let { contactAdapter.item = it }
        //关于我 XX位标签
        aboutAdapter.item = data
        //日常相册
        data.images?.let { dailyAdapter.item = it }
        //经历
        data.experienceInformation?.let { experienceAdapter.item = it }
        //择偶要求
        data.mateSelection?.let { mateAdapter.item = it }
        //实名认证
        data.userIdent?.let { authenticationAdapter.item = it }
        //入驻标签
        val maxList = data.userLabels
            ?.takeIf { it.isNotEmpty() }
            ?.let { labels ->
                UserInterestBean().apply {
                    this.maxList = labels
                    this.language = data.userInfo?.language
                }
            }
        if (maxList != null) {
            interestAdapter.item = maxList
        }
        //动态
        dynamicAdapter.submitList(data.dynamicStates)
    }

    override fun getBaseViewActivity(): FragmentActivity {
        return requireActivity()
    }

    override fun showMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    override fun showTipDialog(message: String?, type: Int) {
        // Null or blank messages are dropped without a toast.
        if (!message.isNullOrBlank()) {
            showMessage(message)
        }
    }
}
