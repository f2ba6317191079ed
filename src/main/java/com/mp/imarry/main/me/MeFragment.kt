/*
 * Runs the user's own profile tab: it wires each entry row to a routed screen, asks the presenter
 * for fresh user info once in initData, and fills the header, wallet, VIP time, profile
 * completeness and voice intro from the cached LoginTokenBean and MMKV each time the tab resumes.
 * The voice intro carries the most state: initVoice maps the path to a cache file, may prefetch a
 * remote file through onDownloadvoice, and toggles playback with AudioPlayManager. The isPlaying
 * field is shared by the click handler, the download callbacks and startAnimation; a play click
 * sets it, and only startAnimation(false) clears it, which stop, completion, download errors and
 * onPause all call. Deleting the voice hides the player at once and clears the server and cached
 * fields through updateUserVoice.
 */
package com.mp.imarry.main.me

import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.base.ApolloConfig
import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.jess.arms.base.BaseLazyLoadFragment
import com.jess.arms.bean.LoginTokenBean
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ARouterUtils
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.FileUtil
import com.jess.arms.utils.LogUtils
import com.jess.arms.utils.RegionUtil
import com.mp.imarry.bean.ProfileCompleteness
import com.mp.imarry.bean.UserBean
import com.mp.imarry.bean.event.VoiceEvent
import com.mp.imarry.icon.R
import com.mp.imarry.image.ImageLoader
import com.mp.imarry.main.api.homeApi
import com.mp.imarry.main.api.rxError
import com.mp.imarry.main.databinding.MeFragmentBinding
import com.mp.imarry.main.di.component.DaggerMeComponent
import com.mp.imarry.main.me.presenter.MePresenter
import com.mp.imarry.main.me.view.MeView
import com.mp.imarry.utils.MmkvUtils
import com.qmuiteam.qmui.span.QMUIAlignMiddleImageSpan
import com.qmuiteam.qmui.span.QMUITouchableSpan
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import io.rong.imkit.RongIM
import io.rong.imkit.manager.AudioPlayManager
import io.rong.imkit.manager.IAudioPlayListener
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.ConversationIdentifier
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import okhttp3.ResponseBody
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import java.io.FileOutputStream

/**
 * Views come from the MeFragmentBinding returned by getContentView.
 */
class MeFragment : BaseLazyLoadFragment<MeFragmentBinding, MePresenter>(),
    MeView {
    /**
     * Sets only click routing, the status bar and the static title; user data is read in onResume
     * instead, so it refreshes each time the tab shows. ImmersionBar treats topLayout as the title
     * bar and uses dark status-bar icons.
     */
    override fun initView() {
        ImmersionBar.with(baseViewActivity).statusBarDarkFont(true).titleBar(binding.topLayout)
            .init()
        binding.settingImage.setOnClickListener {
            ARouter.getInstance().build("/iMarry/SettingActivity").navigation()
        }
        binding.avatarImageLayout.setOnClickListener {
            ARouterUtils.getInstance()
                .startActivity("/iMarry/UpdateInformationActivity")
        }
        // Built once here because the title and its arrow do not depend on user data.
        bindProfileCompletenessTitle()
        binding.profileCompletionTitle1.setOnClickListener {
            ARouterUtils.getInstance()
                .startActivity("/main/ProfileCompletenessActivity")
        }
        // The upload-avatar, promo and privilege buttons all open the same profile edit screen as
        // the avatar row.
        binding.mineUploadAvatar.setOnClickListener {
            ARouterUtils.getInstance()
                .startActivity("/iMarry/UpdateInformationActivity")
        }
        binding.mineUploadPromo.setOnClickListener {
            ARouterUtils.getInstance()
                .startActivity("/iMarry/UpdateInformationActivity")
        }
        binding.profilePrivilegeAction.setOnClickListener {
            ARouterUtils.getInstance()
                .startActivity("/iMarry/UpdateInformationActivity")
        }
        binding.authenticationLayout.setOnClickListener {
            ARouterUtils.getInstance()
                .startActivity("/iMarry/MyCertificationActivity")
        }
        binding.consumptionRecordsLayout.setOnClickListener {
            ARouterUtils.getInstance().startActivity("/iMarry/WalletActivity")
        }
        binding.voiceImage.setOnClickListener {
            ARouterUtils.getInstance().startActivity("/iMarry/VoiceActivity")
        }
        binding.vipLayout.setOnClickListener {
            ARouterUtils.getInstance()
                .startActivity("/iMarry/VIPListActivity")
        }
        // Consumption and income open the same details screen; only the int extra "type", 1 or 2,
        // tells them apart.
        binding.consumptionLayout.setOnClickListener {
            ARouter.getInstance()
                .build("/iMarry/ConsumptionDetailsActivity")
                .withInt("type", 1)
                .navigation()
        }
        binding.incomeLayout.setOnClickListener {
            ARouter.getInstance()
                .build("/iMarry/ConsumptionDetailsActivity")
                .withInt("type", 2)
                .navigation()
        }
        binding.serviceLayout.setOnClickListener {
            // Does nothing while officialMainland is null, so the row stays inert until that
            // config value is present.
            ApolloConfig.officialMainland?.let { targetIdd ->
                RouteUtils.routeToConversationActivity(
                    baseViewActivity,
                    ConversationIdentifier(Conversation.ConversationType.PRIVATE, targetIdd)
                )
            }
        }
        // Sends the matchmaking text to official_talkid first and opens that conversation only
        // from onSuccess, so the chat opens after the message has gone out; the two string
        // arguments after the message are the push content and push data of the send.
        binding.matchmakerAction.setOnClickListener {
            val message = TextMessage(getString(R.string.matchmaking))
            RongIM.getInstance()
                .sendMessage(
                    Conversation.ConversationType.PRIVATE,
                    ApolloConfig.official_talkid,
                    message,
                    "咨询",
                    getString(R.string.matchmaking),
                    object : IRongCallback.ISendMessageCallback {
                        // Nothing is shown when the message is attached; the UI reacts only once
                        // the send finishes.
                        override fun onAttached(message: Message?) {}
                        override fun onSuccess(message: Message?) {
                            RouteUtils.routeToConversationActivity(
                                baseViewActivity,
                                ConversationIdentifier.obtain(
                                    Conversation.ConversationType.PRIVATE,
                                    ApolloConfig.official_talkid,
                                    ""
                                )
                            )
                        }

                        // On failure the chat is not opened and the user stays on this tab.
                        override fun onError(
                            message: Message?,
                            errorCode: RongIMClient.ErrorCode?
                        ) {
                        }
                    })
        }
        binding.matchmakerBadge.setOnClickListener {
            ARouterUtils.getInstance().startActivity("/iMarry/MatchmakerActivity")
        }
        binding?.meiyanLayout?.setOnClickListener {
            ARouterUtils.getInstance().startActivity("/chat/MeiYanSettingActivity")
        }
    }

    /**
     * inject(this) fills this fragment's injected members from a graph built with this view and
     * the app component.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        super.setupFragmentComponent(appComponent)
        DaggerMeComponent //如找不到该类,请编译一下项目
            .builder()
            .view(this)
            .appComponent(appComponent)
            .build()
            .inject(this)
    }

    /**
     * Runs the network refresh through the presenter; the rest of the screen is filled from cached
     * data in onResume.
     */
    override fun initData() {
        mPresenter?.getUserInfo()
        // Shows the cached wallet value at once; onResume repeats this so a change made on another
        // screen shows when the tab returns.
        binding.speciesView.text = MmkvUtils.decodeInt("WALLET").toString()
        // userType 8 hides both matchmaker views; no other value changes them here, and nothing
        // here shows them again.
        if (LoginTokenBean.instance.userType == 8) {
            binding.matchmakerLayout.visibility = View.GONE
            binding.matchmakerImage.visibility = View.GONE
        }
    }

    override fun getContentView(): MeFragmentBinding {
        return MeFragmentBinding.inflate(layoutInflater)
    }

    override fun onResume() {
        super.onResume()
        binding?.speciesView?.text = MmkvUtils.decodeInt("WALLET").toString()
        initVip()
        // The whole header block is skipped while no userBean is cached, leaving whatever the
        // views already show.
        LoginTokenBean.instance.userBean?.let { user ->
            initVoice(user.voice)
            // newName wins whenever it is non-empty, e.g. name "A" with newName "" shows "A".
            binding.nameTextview.text =
                if (user.newName.isNullOrEmpty()) user.name else user.newName
            var region = RegionUtil.getInstance().getRegion(user.country)
            region?.let {
                // A flag of 0 is skipped, so no country is set on the flag layout for it.
                if (it.flag != 0)
                    binding.userFlagLayout.setCountry(it.flag)
            }

            binding.userFlagLayout.setGender(user.sex)
            // The VIP badge is added only for a positive vip level.
            if (user.vip > 0)
                binding.userFlagLayout.addVipView(user.vip)
            binding.imarryIdView.text =
                getString(R.string.iMarry_ID, ArmsUtils.getStringNumber(LoginTokenBean.instance.talkId).toString())
            // The thumbnail is used first; the full newHeadPortrait is used only when the
            // thumbnail is null or empty.
            ImageLoader.loadImage(
                binding.avatarImage,
                if (LoginTokenBean.instance.userBean?.newHeadPortraitThumb.isNullOrEmpty()) LoginTokenBean.instance.userBean?.newHeadPortrait else LoginTokenBean.instance.userBean?.newHeadPortraitThumb
            )
            // headStatus 3 is the only value that shows the promo button and sets the reject text;
            // for any other status that text is left as it was.
            val avatarRejected = user.headStatus == 3
            binding.mineUploadPromo.setVisibility(if (user.headStatus == 3) View.VISIBLE else View.GONE)
            if (avatarRejected) {
                val reason = user.avatarAuditRejectReason
                // A blank reason falls back to the plain message instead of formatting an empty
                // reason into the sentence.
                binding.mineAvatarRejectedText.text =
                    if (reason.isNullOrBlank()) getString(R.string.v113_mine_avatar_rejected)
                    else getString(R.string.v113_mine_avatar_rejected_reason, reason)
            }
        }
        // Skipped when no completeness data is cached, leaving the card as it was.
        LoginTokenBean.instance.profileCompleteness?.let(::bindV112ProfileState)
    }

    /**
     * Fills the completeness card; totalScore drives both the percent label and the progress bar
     * value, and replyRateBoost is shown on its own and again highlighted inside the lead
     * sentence.
     */
    private fun bindV112ProfileState(user: ProfileCompleteness) {
        val totalScore = user.totalScore
        binding.rankPercent.text = getString(R.string.v113_exceeded_users, user.rankPercent)
        binding.profileCompletionValue.text = getString(R.string.v113_percent_value, totalScore)
        binding.profileCompletionProgress.progress = totalScore
        binding.recommendationBoost.text = getString(R.string.v113_boost_multiple, user.recommendBoost)
        binding.replyRate.text = user.replyRateBoost
        binding.exposureBoost.text = getString(R.string.v113_boost_multiple_plus, user.exposureBoost)

        val replyRate = user.replyRateBoost
        LogUtils.e("------fullLeadText:${replyRate}")
        // The highlight is placed by searching the formatted sentence for replyRate, so it colours
        // the first place that text appears, e.g. replyRate "3x" spans exactly those two
        // characters.
        val fullLeadText = requireContext().getString(R.string.v113_mine_profile_lead, replyRate)
        binding.profileLeadText.text = SpannableString(fullLeadText).apply {
            val start = indexOf(replyRate)
            LogUtils.e("------fullLeadText:${start}")
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.v113_color_f83e6e)),
                start,
                start + replyRate.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // At exactly 100 the action button is hidden and the text is centred with no padding, then
        // the method returns before the remaining-score text is built.
        if (user.totalScore == 100) {
            binding.profilePrivilegeAction.visibility = View.GONE
            binding.profilePrivilegeText.gravity = Gravity.CENTER
            binding.profilePrivilegeText.setPadding(0, 0, 0, 0)
            binding.profilePrivilegeText.text = getString(R.string.v113_all_privileges_unlocked)
            return
        }

        // remainingScore is a string; its first occurrence in the formatted sentence gets the
        // highlight colour.
        val remaining = user.remainingScore
        val fullText = getString(R.string.v113_privileges_remaining, remaining)
        val spannable = SpannableString(fullText)
        val start = fullText.indexOf(remaining)
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.v113_color_986af2)),
            start,
            start + remaining.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Gravity, padding and visibility are set on both branches, so a card that showed the 100
        // state earlier is put back when the score is lower on a later resume.
        binding.profilePrivilegeAction.visibility = View.VISIBLE
        binding.profilePrivilegeText.gravity = Gravity.CENTER_VERTICAL
        // 13 dp converted to pixels, e.g. 39 px at density 3.
        binding.profilePrivilegeText.setPadding(ArmsUtils.dip2px(requireContext(), 13f), 0, 0, 0)
        binding.profilePrivilegeText.text = spannable
    }

    private fun calculateLocalCompleteness(user: UserBean): Int {
        val checks = listOf(
            !user.name.isNullOrBlank() || !user.newName.isNullOrBlank(),
            !user.headPortrait.isNullOrBlank() || !user.newHeadPortrait.isNullOrBlank(),
            user.birthday != null && user.birthday!! > 0,
            user.height > 0,
            user.weight > 0,
            !user.profession.isNullOrBlank(),
            !user.address.isNullOrBlank(),
            !user.introduce.isNullOrBlank() || !user.newIntroduce.isNullOrBlank(),
            !user.interest.isNullOrBlank(),
            user.identStatus > 0
        )
        return checks.count { it } * 10
    }

    /**
     * Treats vip as a remaining time in milliseconds and shows it as hours when under a day,
     * otherwise as days; vip of 0 or less, or exactly 1, goes to the MMKV branch instead.
     */
    fun initVip() {
        if (LoginTokenBean.instance.vip > 0
            && LoginTokenBean.instance.vip != 1L
        ) {
            // Example: vip 90,000,000 gives day 1 (86,400,000 ms) and hour 25 - 24 = 1.
            var day: Long = LoginTokenBean.instance.vip / (24 * 60 * 60 * 1000)
            var hour: Long =
                LoginTokenBean.instance.vip / (60 * 60 * 1000) - day * 24
            // Any hours left over round the day count up, so the example above shows 2 days.
            if (day > 0 && hour > 0) {
                day += 1
            }
            // A time under one hour, e.g. vip 3,000,000, gives hour 0 and is shown as 1 hour.
            if (LoginTokenBean.instance.vip > 0 && hour == 0L) {
                hour = 1
            }
            if (day == 0L) binding?.view2?.text = getString(R.string.vip_hour, hour) else binding?.view2?.text =
                getString(R.string.vip_day, day)
        } else {
            // Reads a per-user long stored under "vip_" plus talkId; only -2 selects the lifetime
            // text, and any other value shows the plain view text.
            val vipLoag = MmkvUtils.decodeLong("vip_" + LoginTokenBean.instance.talkId)
            if (vipLoag != null && vipLoag == -2L)
                binding?.view2?.text = getString(R.string.v113_lifetime)
            else
                binding?.view2?.text = getString(R.string.v113_view)
        }
    }

    override fun getTopBarTitle(): String {
        return ""
    }

    /**
     * Puts the completeness title and a small arrow image on one line of a single TextView.
     */
    private fun bindProfileCompletenessTitle() {
        val baseText = getString(R.string.v113_profile_completeness)
        // The no-break space keeps the arrow from wrapping away from the last word, and U+FFFC is
        // a one-character placeholder that the image span replaces.
        val fullText = "$baseText\u00A0\uFFFC"
        val arrowDrawable = ContextCompat.getDrawable(
            requireContext(),
            R.mipmap.lanhu_v113_mine_profile_chevron
        ) ?: return
        // The arrow is 5 by 8 dp converted to pixels, e.g. 15 by 24 px at density 3.
        val density = resources.displayMetrics.density
        arrowDrawable.setBounds(
            0,
            0,
            (5 * density).toInt(),
            (8 * density).toInt()
        )

        binding.profileCompletionTitle1.text = SpannableString(fullText).apply {
            // Covers only the last character, the U+FFFC placeholder, and centres the image
            // against the text line.
            setSpan(
                QMUIAlignMiddleImageSpan(arrowDrawable, QMUIAlignMiddleImageSpan.ALIGN_MIDDLE),
                fullText.lastIndex,
                fullText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    private fun generateSp(tv: TextView, text: String): SpannableString {
        val apendText = "[icon]"
        val sp = SpannableString(text)
        val fromIndex = 0
        var nIndex = text.indexOf(apendText, fromIndex)
        while (nIndex > -1) {
            val dotNidex = nIndex + apendText.length
            sp.setSpan(object : QMUITouchableSpan(tv, 0, 0, 0, 0) {
                override fun onSpanClick(widget: View) {
                    Toast.makeText(baseViewActivity, "click $apendText", Toast.LENGTH_SHORT)
                        .show()
                }
            }, nIndex, dotNidex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            nIndex = text.indexOf(apendText, nIndex + apendText.length)
        }

        return sp
    }

    /**
     * Downloads a voice file to voiceFile; when isPlay is true it also plays the file once the
     * download succeeds, otherwise it only fills the cache.
     */
    private fun onDownloadvoice(voicePath: String, voiceFile: File, isPlay: Boolean) {
        homeApi.downLoadRxJava(voicePath)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .map(object : Function<ResponseBody, File> {
                override fun apply(t: ResponseBody): File {
                    //将下载的字节流写入本地语音文件
                    t!!.byteStream().use { inputStream ->
                        FileOutputStream(voiceFile).use { fos ->
                            val buff = ByteArray(1024)
                            var len = 0
                            while (inputStream.read(buff).also { len = it } != -1) {
                                fos.write(buff, 0, len)
                            }
                        }
                    }
                    return voiceFile                }
            })
            .subscribe(object : Observer<File> {
                // Deletes the partly written file so a later tap downloads again instead of
                // playing a broken cache file; for a tap-started download it also stops playback
                // and resets the animation, which clears isPlaying.
                override fun onError(e: Throwable) {
                    LogUtils.e("----onError$e")
                    voiceFile.delete()
                    if (isPlay) {
                        baseViewActivity.runOnUiThread {
                            AudioPlayManager.getInstance().stopPlay()
                            startAnimation(false)
                        }
                    }
                }

                override fun onSubscribe(d: Disposable) {
                }

                // Only a download started by a tap plays here; the prefetch from initVoice, with
                // isPlay false, just leaves the file in the cache.
                override fun onNext(t: File) {
                    if(isPlay){
                        val fm = baseViewActivity
                        fm.runOnUiThread() {
                        AudioPlayManager.getInstance()
                                .startPlay(baseViewActivity, Uri.parse(t?.path), object :
                                    IAudioPlayListener {
                                    override fun onStart(p0: Uri?) {}
                                    override fun onStop(p0: Uri?) {
                                        startAnimation(false)
                                    }

                                    override fun onComplete(p0: Uri?) {
                                        startAnimation(false)
                                    }
                                })
                    }
                    }
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * Clears the voice on the server by sending an empty path, zero duration and empty text for
     * this talkId.
     */
    fun updateUserVoice() {
        var param: MutableMap<String, Any?> = mutableMapOf()
        param["talkId"] = LoginTokenBean.instance.talkId
        param["voice"] = ""
        param["voice_time"] = 0
        param["voiceText"] = ""
        homeApi.updateUserVoice(
            param
        )
            .compose(getDefaultTransformer()).subscribe(object :
                BaseHttpErrorHandleSubscriber<Any>(
                    rxError,
                    this@MeFragment
                ) {
                // Clears the cached fields as well, so the next onResume calls initVoice with an
                // empty path and shows the record button.
                override fun onSuccess(respone: Any) {
                    LoginTokenBean.instance.userBean?.voice = ""
                    LoginTokenBean.instance.userBean?.voiceTime = 0
                }
            })
    }

    /**
     * EventBus delivers this on the main thread, so initVoice can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVoiceEvent(voiceEvent: VoiceEvent) {
        initVoice(voiceEvent.path)
    }

    /**
     * An empty or null path shows the record button; otherwise it shows the player, sets up play
     * and delete, and prefetches a remote file.
     */
    fun initVoice(path: String?) {
        if (!path.isNullOrEmpty()) {
            var voiceFile: File
            var voicePath: String? = null
            // A path without "http" is taken as a local file name inside the cache directory; a
            // URL is hashed with MD5, so the same URL always maps to the same .aac cache file.
            if (!path.contains("http")) {
                voiceFile = File(
                    FileUtil.getCacheFilePath(path)
                )
            } else {
                voicePath = path
                voiceFile = File(
                    FileUtil.getCacheFilePath(
                        ArmsUtils.encodeToMD5(voicePath)
                    ) + ".aac"
                )
            }

            binding.voiceImage.visibility = View.GONE
            binding.voiceLayout.visibility = View.VISIBLE
            binding.voiceDeleteImage.visibility = View.VISIBLE
            // Each tap toggles: the first starts playback and the animation, the next stops both.
            binding.voiceLayout.setOnClickListener {
                if (!isPlaying) {
                    isPlaying = true
                    // A remote voice with no cached file is downloaded first and plays from
                    // onNext; the animation still starts right away below.
                    if (!voiceFile.exists() && path.contains("http")) {
                        onDownloadvoice(path, voiceFile, true)
                    } else {
                        // Remote voices play from the cache file, while local ones play from the
                        // original path string.
                        if (path.contains("http")) {
                            AudioPlayManager.getInstance()
                                    .startPlay(baseViewActivity, Uri.parse(voiceFile.path),
                                        object : IAudioPlayListener {
                                            override fun onStart(p0: Uri?) {}
                                            override fun onStop(p0: Uri?) {
                                                startAnimation(false)
                                            }

                                            override fun onComplete(p0: Uri?) {
                                                startAnimation(false)
                                            }
                                        })
                        } else {
                            AudioPlayManager.getInstance()
                                    .startPlay(baseViewActivity, Uri.parse(path), object :
                                        IAudioPlayListener {
                                        override fun onStart(p0: Uri?) {}
                                        override fun onStop(p0: Uri?) {
                                            startAnimation(false)
                                        }

                                        override fun onComplete(p0: Uri?) {
                                            startAnimation(false)
                                        }
                                    })
                        }
                    }
                    startAnimation(true)
                } else {
                    startAnimation(false)
                    AudioPlayManager.getInstance().stopPlay()
                }
            }
            // Hides the player before the request returns; the cached voice fields are only
            // cleared once updateUserVoice succeeds.
            binding.voiceDeleteImage.setOnClickListener {
                binding.voiceImage.visibility = View.VISIBLE
                binding.voiceLayout.visibility = View.GONE
                binding.voiceDeleteImage.visibility = View.GONE
                updateUserVoice()
            }

            // startAnimation needs this animated background; before it is set, startAnimation does
            // nothing.
            binding.voiceImagePlay.setBackgroundResource(R.drawable.anim_chat_play_voice)

            // Prefetches a missing remote file without playing, so a later tap can play from the
            // cache.
            if (!voiceFile.exists() && path.contains("http")) {
                onDownloadvoice(path, voiceFile, false)
            }
            // The duration comes from the cached userBean, not from the path passed in.
            binding.voiceTime.text = LoginTokenBean.instance.userBean?.voiceTime?.toString()
        } else {
            binding.voiceImage.visibility = View.VISIBLE
            binding.voiceLayout.visibility = View.GONE
            binding.voiceDeleteImage.visibility = View.GONE
        }
    }

    /**
     * True from a play tap until startAnimation(false) runs; it decides whether the next tap plays
     * or stops.
     */
    private var isPlaying = false
    /**
     * Stops any playing voice when the tab leaves the screen and resets the icon and flag, so the
     * next tap starts fresh.
     */
    override fun onPause() {
        super.onPause()
        AudioPlayManager.getInstance().stopPlay()
        startAnimation(false)
    }

    /**
     * Starts or stops the voice animation and swaps the play and stop icons; the false case is
     * also where isPlaying is cleared.
     */
    fun startAnimation(isPlaying: Boolean) {
        // With no background the call does nothing, so isPlaying keeps its value.
        if (binding?.voiceImagePlay?.background != null) {
            var animationDrawable: AnimationDrawable =
                binding?.voiceImagePlay?.background as AnimationDrawable
            if (isPlaying) {
                animationDrawable.start()
                binding.voiceStart.setImageResource(R.mipmap.me_voice_stop_icon)
            } else {
                this.isPlaying = false
                animationDrawable.stop()
                // Going back to frame 0 leaves the idle image instead of whichever frame was
                // showing when the animation stopped.
                animationDrawable.selectDrawable(0)
                binding.voiceStart.setImageResource(R.mipmap.me_voice_start_icon)
            }
        }
    }
}
