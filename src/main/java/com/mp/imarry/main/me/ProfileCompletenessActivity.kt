/*
 * Shows how complete the signed-in user's profile is and links each missing piece to the screen
 * that edits it. The profile is fetched on first load and again on every restart, so edits made on
 * other screens are picked up when the user returns. Each response is copied into the shared
 * LoginTokenBean singleton and kept in currentProfile. bindProfile then builds seven weighted
 * categories of CompletionField rows, and createItemView turns each category into an expandable
 * card. Tapping a row's status text calls openCompletionDetail, which picks a route from the
 * field's destination or falls back to the category route.
 */
package com.mp.imarry.main.me

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.ImageViewCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.base.BaseHttpErrorHandleSubscriber
import com.jess.arms.base.BaseViewActivity
import com.jess.arms.bean.LoginTokenBean
import com.jess.arms.utils.ARouterUtils
import com.mp.imarry.bean.EliteUserResponse
import com.mp.imarry.bean.LableResponse
import com.mp.imarry.icon.R
import com.mp.imarry.main.R as MainR
import com.mp.imarry.main.api.homeApi
import com.mp.imarry.main.api.rxError
import com.mp.imarry.main.databinding.ActivityProfileCompletenessBinding

/**
 * The layout must contain the top bar, page progress views, four stage rows and the item container
 * that the binding fields refer to.
 */
class ProfileCompletenessActivity : BaseViewActivity<ActivityProfileCompletenessBinding>() {

    override fun getContentView() = ActivityProfileCompletenessBinding.inflate(layoutInflater)

    /**
     * Holds the last profile passed to bindProfile; it stays null until the first successful
     * query, and the navigation helpers read extras from it.
     */
    private var currentProfile: EliteUserResponse? = null

    override fun getTopBarTitle() = ""

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(binding.profileCompletionTopBar)
            .init()
        binding.profileCompletionBack.setOnClickListener { finish() }
        // The top-bar publish button opens the same post screen as the daily-posts field.
        binding.profileCompletionPublish.setOnClickListener {
            ARouterUtils.getInstance().startActivity("/iMarry/PushCircleActivity")
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        queryUserProfile()
    }

    /**
     * Re-querying here refreshes the page after the user comes back from any editor opened by this
     * screen.
     */
    override fun onRestart() {
        super.onRestart()
        queryUserProfile()
    }

    /**
     * The talkId comes from the shared login singleton; the default transformer is applied before
     * subscribing.
     */
    private fun queryUserProfile() {
        val observable = homeApi.queryUserInfo(
            talkId = LoginTokenBean.getInstance().talkId
        ).compose(getDefaultTransformer())

        observable.subscribe(object : BaseHttpErrorHandleSubscriber<EliteUserResponse?>(rxError, this@ProfileCompletenessActivity, false) {
            override fun onSuccess(data: EliteUserResponse?) {
                // A null body leaves the page and the shared singleton unchanged.
                data ?: return
                // Shared state is updated before rendering, so other screens and the contact
                // fallback in openCompletionDetail see the newest values.
                LoginTokenBean.getInstance().userBean = data.userInfo
                LoginTokenBean.getInstance().contactInformation = data.contactInformation
                LoginTokenBean.getInstance().profileCompleteness = data.profileCompleteness
                bindProfile(data)
            }
        })
    }

    /**
     * The page percentage comes from the server's totalScore, while the per-field ticks are worked
     * out locally from the raw profile data.
     */
    private fun bindProfile(data: EliteUserResponse) {
        currentProfile = data
        // A missing score counts as 0 and out-of-range values are clamped, so 130 shows as 100 and
        // -5 shows as 0.
        val total = (data.profileCompleteness?.totalScore ?: 0).coerceIn(0, 100)
        val stage = CompletenessStage.from(total)
        val accent = stageColor(stage)
        val userInfo = data.userInfo
        val experience = data.experienceInformation
        val mate = data.mateSelection
        val realName = data.userIdent
        val labels = data.userLabels ?: emptyList()

        binding.profileCompletionPageProgress.progress = total
        // A freshly tinted drawable is built on each bind, so the bar colour follows the stage.
        binding.profileCompletionPageProgress.progressDrawable = stageProgressDrawable(accent)
        binding.profileCompletionPagePercent.text = getString(R.string.v113_percent_value, total)
        binding.profileCompletionPagePercent.setTextColor(accent)
        bindStage(stage)

        // Category scores add up to 100 (7+18+18+15+12+12+18), and in every category the field
        // weights add up to the category score. For example, the basic profile's 1+2+1+3 makes 7.
        // Numeric fields count as filled when their value is 0 or more, with a missing value
        // treated as -1. Text fields count as filled when they are not blank.
        val items = listOf(
            completionItem(R.mipmap.lanhu_v113_complete_cat_basic, getString(R.string.v113_basic_profile), 7, listOf(
                field(R.string.v113_avatar, 1, true),
                field(R.string.v113_voice_intro, 2, userInfo?.voice.filledText(), CompletionDestination.VOICE),
                field(R.string.v113_nickname, 1, true, CompletionDestination.NAME),
                field(R.string.v113_contact_information, 3, data.contactInformation?.contact.filledText(), CompletionDestination.CONTACT)
            )),
            completionItem(R.mipmap.lanhu_v113_complete_cat_info, getString(R.string.v113_basic_information), 18, listOf(
                field(R.string.v113_gender, 1, true),
                field(R.string.v113_nationality, 1, true),
                field(R.string.v113_language, 1, true),
                field(R.string.v113_height, 1, (userInfo?.height ?: -1) >= 0),
                field(R.string.v113_weight, 1, (userInfo?.weight ?: -1) >= 0),
                field(R.string.v113_birth_date, 1, true),
                field(R.string.v113_profession, 2, userInfo?.profession.filledText()),
                field(R.string.edit_education, 1, (userInfo?.education ?: -1) >= 0),
                field(R.string.v113_annual_income, 2, (userInfo?.yearIncome ?: -1) >= 0),
                field(R.string.v113_current_city, 2, userInfo?.address.filledText()),
                field(R.string.v113_hometown, 1, userInfo?.hometownAddress.filledText()),
                field(R.string.v113_marital_status, 2, (userInfo?.maritalStatus ?: -1) >= 0),
                field(R.string.v113_marriage_timeline, 2, (userInfo?.expectMarryTime ?: -1) >= 0)
            ), "/iMarry/BasicInformationActivity"),
            completionItem(R.mipmap.lanhu_v113_complete_cat_tag, getString(R.string.v113_personality_tags), 18, listOf(
                field(R.string.v113_specialties, 6, labels.hasLabel("a"), CompletionDestination.PERSONALITY_TAGS),
                field(R.string.v113_interests, 6, labels.hasLabel("b") || userInfo?.interest.filledText(), CompletionDestination.PERSONALITY_TAGS),
                field(R.string.v113_personality, 6, labels.hasLabel("c") || userInfo?.individuality.filledText(), CompletionDestination.PERSONALITY_TAGS)
            )),
            completionItem(R.mipmap.lanhu_v113_complete_cat_exp, getString(R.string.v113_my_experience), 15, listOf(
                field(R.string.v113_self_intro, 5, experience?.introduction.filledText() || userInfo?.newIntroduce.filledText() || userInfo?.introduce.filledText(), CompletionDestination.EXPERIENCE_SELF_INTRO),
                field(R.string.v113_family_background, 5, experience?.family.filledText(), CompletionDestination.EXPERIENCE_FAMILY),
                field(R.string.v113_ideal_partner, 5, experience?.requirement.filledText(), CompletionDestination.EXPERIENCE_IDEAL_PARTNER)
            )),
            completionItem(R.mipmap.lanhu_v113_complete_cat_mate, getString(R.string.v113_mate_requirements), 12, listOf(
                field(R.string.v113_ta_age, 2, mate?.ageType ?: -1 >= 0),
                field(R.string.v113_ta_height, 2, mate?.height ?: -1 >= 0),
                field(R.string.v113_ta_weight, 2, mate?.weight ?: -1 >= 0),
                field(R.string.v113_ta_city, 2, mate?.address.filledText() || mate?.addres.filledText()),
                field(R.string.v113_ta_income, 2, mate?.incomeType ?: -1 >= 0),
                field(R.string.v113_ta_education, 2, mate?.education ?: -1 >= 0)
            ), "/iMary/MateSelectionActivity"),
            completionItem(R.mipmap.lanhu_v113_complete_cat_daily, getString(R.string.v113_daily_life), 12, listOf(
                field(R.string.v113_album_photos, 6, data.images.isNullOrEmpty().not(), CompletionDestination.ALBUM),
                field(R.string.v113_daily_posts, 6, data.dynamicStates.isNullOrEmpty().not(), CompletionDestination.DAILY_POSTS)
            ), "/iMarry/AlbumActivity"),
            completionItem(R.mipmap.lanhu_v113_complete_cat_auth, getString(R.string.v113_certification_information), 18, listOf(
                field(R.string.v113_real_name_auth, 3, realName != null && (realName.realNameCount == 2 || realName.realNameCount == 1)),
                field(R.string.v113_avatar_auth, 3, realName != null && (realName.userHeadCount == 2 || realName.userHeadCount == 1)),
                field(R.string.v113_education_auth, 4, realName != null && (realName.educationCount == 2 || realName.educationCount == 1)),
                field(R.string.v113_vehicle_auth, 3, realName != null && (realName.carCount == 2 || realName.carCount == 1)),
                field(R.string.v113_property_auth, 5, realName != null && (realName.houseCount == 2 || realName.houseCount == 1))
            ), "/iMarry/MyCertificationActivity")
        )

        // This counts fields, not weights, across all 36 fields. With 20 fields filled, the label
        // reads 20 of 36 no matter how much those fields weigh.
        val completed = items.sumOf { item -> item.details.count { it.completed } }
        val totalFields = items.sumOf { it.details.size }
        binding.profileCompletionPageCount.text = getString(R.string.v113_profile_completed_count, completed, totalFields)
        // Old cards are cleared first, because the page is rebuilt on every query and would
        // otherwise duplicate its cards.
        binding.profileCompletionItems.removeAllViews()
        items.forEach { binding.profileCompletionItems.addView(createItemView(it, accent)) }
    }

    /**
     * Null, empty and whitespace-only strings all count as unfilled.
     */
    private fun String?.filledText() = !isNullOrBlank()

    /**
     * The match is by code prefix with case ignored, so one matching label anywhere in the list is
     * enough. An empty list gives false.
     */
    private fun List<LableResponse.Data>.hasLabel(prefix: String) =
        any { it.labelCode.startsWith(prefix, ignoreCase = true) }

    /**
     * Resolves the title string now, so the CompletionField holds display text rather than a
     * resource id.
     */
    private fun field(
        titleRes: Int,
        weight: Int,
        completed: Boolean,
        destination: CompletionDestination? = null
    ) = CompletionField(getString(titleRes), weight, completed, destination)

    /**
     * Categories without an explicit route fall back to the update-information screen when a field
     * has no destination.
     */
    private fun completionItem(
        iconRes: Int,
        title: String,
        score: Int,
        details: List<CompletionField>,
        route: String = "/iMarry/UpdateInformationActivity"
    ): CompletionItem {
        // The collapsed card shows field titles joined by the separator string, cut to one line.
        val summary = details.joinToString(getString(R.string.v113_separator)) { it.title }
        // Sums the weights of filled fields only. In the basic profile, with voice empty and
        // contact filled, this gives 1+1+3 = 5, so the card shows 5/7.
        val detailDone = details.filter { it.completed }.sumOf { it.weight }
        return CompletionItem(
            iconRes = iconRes,
            title = title,
            description = summary,
            score = score,
            completed = detailDone,
            total = score,
            details = details,
            route = route
        )
    }

    /**
     * The four row ids are paired by position with the enum constants in declaration order. zip
     * stops at the shorter list, so any extra constants get no row. Each row's children at index 1
     * and 2 must be TextViews, or the casts below fail.
     */
    private fun bindStage(activeStage: CompletenessStage) {
        listOf(
            MainR.id.profile_stage_blue,
            MainR.id.profile_stage_orange,
            MainR.id.profile_stage_purple,
            MainR.id.profile_stage_pink
        ).map { binding.root.findViewById<LinearLayout>(it) }
            .zip(CompletenessStage.values().toList())
            .forEach { (row, stage) ->
                val active = stage == activeStage
                // Inactive rows still compute their own stage colour, because the pointer tint is
                // applied whether or not the pointer is shown.
                val accent = stageColor(stage)
                (row.getChildAt(1) as TextView).setTextColor(if (active) accent else color(R.color.v113_color_8e8e91))
                (row.getChildAt(2) as TextView).setTextColor(if (active) accent else color(R.color.v113_color_8e8e91))
                // Each row holds its own pointer under the same id, so the lookup is scoped to the
                // row.
                val pointer = row.findViewById<ImageView>(MainR.id.profile_stage_pointer)
                pointer.visibility = if (active) View.VISIBLE else View.GONE
                ImageViewCompat.setImageTintList(pointer, ColorStateList.valueOf(accent))
            }
    }

    /**
     * Builds the card in code. -1 and -2 in the layout params are MATCH_PARENT and WRAP_CONTENT,
     * and sizes pass through dp.
     */
    private fun createItemView(item: CompletionItem, accent: Int): View {
        val root = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(dp(13), dp(9), dp(13), dp(7))
            background = rounded(color(R.color.v113_color_f7f5fc), 12)
            isClickable = true
        }
        val header = LinearLayout(this).apply {
            gravity = Gravity.CENTER_VERTICAL
        }
        header.addView(ImageView(this).apply {
            setImageResource(item.iconRes)
            scaleType = ImageView.ScaleType.CENTER_INSIDE
        }, LinearLayout.LayoutParams(dp(18), dp(18)))
        header.addView(TextView(this).apply {
            text = item.title
            textSize = 16f
            setTextColor(color(R.color.v113_color_29272b))
            setTypeface(typeface, Typeface.BOLD)
        }, LinearLayout.LayoutParams(0, dp(26), 1f).apply { leftMargin = dp(6) })
        header.addView(TextView(this).apply {
            // Shows the category's full score, not the filled part. The basic profile always reads
            // +7%.
            text = "+${item.score}%"
            textSize = 20f
            setTextColor(accent)
            gravity = Gravity.END or Gravity.CENTER_VERTICAL
        }, LinearLayout.LayoutParams(-2, dp(26)))
        root.addView(header, LinearLayout.LayoutParams(-1, dp(26)))

        val hint = LinearLayout(this).apply {
            gravity = Gravity.CENTER_VERTICAL
        }
        hint.addView(TextView(this).apply {
            text = item.description
            textSize = 13f
            setTextColor(color(R.color.v113_color_9a969e))
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
        }, LinearLayout.LayoutParams(0, dp(22), 1f))
        val expandIcon = ImageView(this).apply {
            setImageResource(R.mipmap.lanhu_v113_complete_expand)
            scaleType = ImageView.ScaleType.CENTER_INSIDE
        }
        hint.addView(expandIcon, LinearLayout.LayoutParams(dp(28), dp(22)))
        root.addView(hint, LinearLayout.LayoutParams(-1, dp(22)))

        val progress = LinearLayout(this).apply {
            gravity = Gravity.CENTER_VERTICAL
        }
        // The bar's max is the category score and its progress is the filled weight, so 5 of 7
        // fills about 71 percent.
        val progressBar = ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal).apply {
            max = item.total
            setProgress(item.completed)
            progressDrawable = stageProgressDrawable(accent)
        }
        progress.addView(progressBar, LinearLayout.LayoutParams(dp(173), dp(4)))
        progress.addView(TextView(this).apply {
            text = "${item.completed}/${item.total}"
            textSize = 13f
            setTextColor(accent)
            gravity = Gravity.END or Gravity.CENTER_VERTICAL
        }, LinearLayout.LayoutParams(dp(42), dp(18)))
        // A weighted empty spacer takes the leftover width, so the bar and the count stay packed
        // to the left.
        progress.addView(View(this), LinearLayout.LayoutParams(0, dp(1), 1f))
        root.addView(progress, LinearLayout.LayoutParams(-1, dp(18)))

        // Starts hidden, and the card's toggle reveals it.
        val detailPanel = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(0, dp(2), 0, 0)
            visibility = View.GONE
        }
        item.details.forEach { detail ->
            val row = LinearLayout(this).apply { gravity = Gravity.CENTER_VERTICAL }
            row.addView(TextView(this).apply {
                text = detail.title
                textSize = 13f
                setTextColor(if (detail.completed) accent else color(R.color.v113_color_4b484e))
            }, LinearLayout.LayoutParams(0, dp(22), 1f))
            row.addView(TextView(this).apply {
                // Shows the weight as a percentage with a fixed fraction, so weight 5 reads
                // +5.00%.
                text = "+${detail.weight}.00%"
                textSize = 13f
                setTextColor(if (detail.completed) accent else color(R.color.v113_color_9a969e))
            }, LinearLayout.LayoutParams(dp(70), dp(22)))
            row.addView(TextView(this).apply {
                text = getString(if (detail.completed) R.string.v113_profile_filled else R.string.v113_profile_unfilled)
                textSize = 13f
                gravity = Gravity.END
                setTextColor(if (detail.completed) accent else color(R.color.v113_color_9a969e))
                // The status text is clickable and handles its own taps, which lead to the editor
                // instead of folding the card.
                isClickable = true
                isFocusable = true
                setOnClickListener { openCompletionDetail(item, detail) }
            }, LinearLayout.LayoutParams(dp(82), dp(22)))
            detailPanel.addView(row)
        }
        root.addView(detailPanel)

        // The new state is the opposite of the panel's current visibility, so repeated taps
        // alternate, and the icon is swapped to match.
        fun toggleDetails() {
            val expanded = detailPanel.visibility != View.VISIBLE
            detailPanel.visibility = if (expanded) View.VISIBLE else View.GONE
            expandIcon.setImageResource(
                if (expanded) R.mipmap.lanhu_v113_complete_collapse else R.mipmap.lanhu_v113_complete_expand
            )
        }
        expandIcon.setOnClickListener { toggleDetails() }
        // Both the icon and the whole card toggle, so a tap anywhere outside a status text opens
        // or closes the details.
        root.setOnClickListener { toggleDetails() }

        // Set here because the parent's addView call passes no params; the bottom margin spaces
        // the cards apart.
        root.layoutParams = LinearLayout.LayoutParams(-1, -2).apply { bottomMargin = dp(6) }
        return root
    }

    /**
     * Only fields with their own editor carry a destination. Fields without one open their
     * category's route.
     */
    private enum class CompletionDestination {
        NAME, VOICE, CONTACT, PERSONALITY_TAGS, EXPERIENCE_SELF_INTRO, EXPERIENCE_FAMILY, EXPERIENCE_IDEAL_PARTNER, ALBUM, DAILY_POSTS
    }

    /**
     * Fields built with no destination, such as gender or the certification rows, take the null
     * branch and open item.route.
     */
    private fun openCompletionDetail(item: CompletionItem, detail: CompletionField) {
        when (detail.destination) {
            CompletionDestination.NAME ->
                ARouterUtils.getInstance().startActivity("/iMarry/UpdateUserNameActivity")
            CompletionDestination.VOICE ->
                ARouterUtils.getInstance().startActivity("/iMarry/VoiceActivity")
            CompletionDestination.CONTACT -> {
                // Prefers the freshest loaded profile and falls back to the shared singleton. When
                // both are null, the contact screen opens with no extras.
                val contact = currentProfile?.contactInformation
                    ?: LoginTokenBean.getInstance().contactInformation
                if (contact == null) {
                    ARouterUtils.getInstance().startActivity("/iMarry/ContactDetailsActivity")
                } else {
                    ARouter.getInstance().build("/iMarry/ContactDetailsActivity")
                        .withString("contact", contact.contact)
                        .withString("type", contact.type)
                        .navigation()
                }
            }
            CompletionDestination.PERSONALITY_TAGS -> {
                // Label codes are joined with commas. With no labels, an empty string is sent.
                val labels = currentProfile?.userLabels?.joinToString(",") { it.labelCode }.orEmpty()
                ARouter.getInstance().build("/iMarry/InterestListActivity")
                    .withString("userLableList", labels)
                    .navigation()
            }
            // The three experience fields share one editor and are told apart by the int type: 0,
            // 1 or 2.
            CompletionDestination.EXPERIENCE_SELF_INTRO -> openExperienceEditor(0)
            CompletionDestination.EXPERIENCE_FAMILY -> openExperienceEditor(1)
            CompletionDestination.EXPERIENCE_IDEAL_PARTNER -> openExperienceEditor(2)
            CompletionDestination.ALBUM ->
                ARouterUtils.getInstance().startActivity("/iMarry/AlbumActivity")
            CompletionDestination.DAILY_POSTS ->
                ARouterUtils.getInstance().startActivity("/iMarry/PushCircleActivity")
            null -> ARouterUtils.getInstance().startActivity(item.route)
        }
    }

    /**
     * The whole experience object is passed, and it may be null if no profile has loaded yet.
     */
    private fun openExperienceEditor(type: Int) {
        ARouter.getInstance().build("/iMarry/ExperienceActivity")
            .withInt("type", type)
            .withParcelable("experienceInformation", currentProfile?.experienceInformation)
            .navigation()
    }

    /**
     * mutate stops the tint from leaking into other users of the same resource drawable. Only the
     * layer with the progress id is tinted. A drawable that is not a LayerDrawable, or has no such
     * layer, is returned untinted.
     */
    private fun stageProgressDrawable(accent: Int) = AppCompatResources
        .getDrawable(this, R.drawable.progress_profile_item_v113)
        ?.mutate()
        ?.also { drawable ->
            (drawable as? LayerDrawable)?.findDrawableByLayerId(android.R.id.progress)
                ?.let { DrawableCompat.setTint(it, accent) }
        }

    /**
     * The radius is given in dp and turned into pixels before use.
     */
    private fun rounded(color: Int, radius: Int) = GradientDrawable().apply {
        setColor(color)
        cornerRadius = dp(radius).toFloat()
    }

    private fun color(resId: Int) = ContextCompat.getColor(this, resId)

    private fun stageColor(stage: CompletenessStage) = color(stage.colorRes)

    /**
     * Rounds to the nearest pixel: at density 2.75, dp(13) is 13 × 2.75 + 0.5 = 36.25, giving 36.
     */
    private fun dp(value: Int) = (value * resources.displayMetrics.density + 0.5f).toInt()

    /**
     * weight is the field's share of its category's score, and destination is null when the
     * category route should be used.
     */
    private data class CompletionField(
        val title: String,
        val weight: Int,
        val completed: Boolean,
        val destination: CompletionDestination? = null
    )

    /**
     * score and total hold the same value from completionItem, while completed is the summed
     * weight of filled fields, so completed never exceeds total.
     */
    private data class CompletionItem(
        val iconRes: Int,
        val title: String,
        val description: String,
        val score: Int,
        val completed: Int,
        val total: Int,
        val details: List<CompletionField>,
        val route: String = "/iMarry/UpdateInformationActivity"
    )
}
