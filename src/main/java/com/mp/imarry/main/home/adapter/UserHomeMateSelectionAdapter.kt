/*
 * Binds a mate-selection item into a card. The card has a row of chips for the required age,
 * height, weight, income, education and address, plus an expandable requirement text with an
 * animated toggle. onBindViewHolder first fills the chips through onBindViewUserData, which builds
 * each one with getItemView. It then binds the requirement text, its translation and the translate
 * icon. Out-of-range list indexes are clamped and written back into the item, so binding changes
 * the item itself. onViewRecycled calls onRecycled on the animation view, and isMain only chooses
 * the layout.
 */
package com.mp.imarry.main.home.adapter

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseSingleItemAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.jess.arms.bean.LoginTokenBean
import com.jess.arms.constant.CareerList
import com.jess.arms.constant.education1
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.LogUtils
import com.mp.imarry.bean.MateSelectionResponse
import com.mp.imarry.main.R
import com.mp.imarry.main.widget.RecyclerSVGAImageView
import com.mp.imarry.widget.expandle.ExpandableTextView
import com.mp.imarry.widget.text.QMUITextView
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.QMUIFloatLayout

class UserHomeMateSelectionAdapter(val isMain:Boolean= false) : BaseSingleItemAdapter<MateSelectionResponse.MateSelectionBean, QuickViewHolder>() {

    /**
     * Screen width minus 38 dp. It is a public var, so a caller can change it before rows are
     * bound.
     */
    var textWidth: Int = QMUIDisplayHelper.getScreenWidth(AppManager.getAppManager().getmApplication()) - QMUIDisplayHelper.dp2px(
        AppManager.getAppManager().getmApplication(),
        38
    )

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(if(isMain) R.layout.home_mate_layout else R.layout.user_mate_layout, parent)
    }
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // The cast and the lookup are wrapped in try, so an unexpected holder only logs instead of
        // breaking recycling.
        try {
            (holder as QuickViewHolder).getViewOrNull<RecyclerSVGAImageView>(R.id.isopen)?.onRecycled()
        } catch (e: Exception) {
            LogUtils.e("-----:${e.message}")
        }
    }

    override fun onBindViewHolder(holder: QuickViewHolder, item: MateSelectionResponse.MateSelectionBean?) {
        // This call runs before the null check; onBindViewUserData itself does nothing when item
        // is null.
        onBindViewUserData(
            holder.getView<QMUIFloatLayout>(R.id.qmui_mate_view),
            item,
            context
        )
        val introduction = holder.getView<ExpandableTextView>(R.id.introduction)
        if (item != null) {
            holder.setText(R.id.translateIntroduction,item.translateRequirement)
            val imageView = holder.getView<RecyclerSVGAImageView>(R.id.isopen)
            // The click re-lays out the requirement with the opposite state, then picks the
            // animation from the resulting state: zhankai.svga when shrunk, shouqi.svga when
            // expanded.
            imageView.setOnClickListener {

                // Toggle between the two expand states
                if (!TextUtils.isEmpty(item.requirement))
                    introduction.updateForRecyclerView(
                        item.requirement,
                        textWidth,
                        if (introduction.expandState == ExpandableTextView.STATE_SHRINK) ExpandableTextView.STATE_EXPAND else ExpandableTextView.STATE_SHRINK
                    )

                if (introduction.expandState == ExpandableTextView.STATE_SHRINK) {
                    imageView.playSVGA("zhankai.svga")
                } else {
                    imageView.playSVGA("shouqi.svga")
                }

            }
            imageView.playSVGA("zhankai.svga")

            // Evaluating the if also sets the visibility of translateIntroduction as a side
            // effect, before the icon id is chosen.
            holder.setImageResource(
                R.id.introductionImage,
                if (item.showTrans ) {
                    holder.setGone(R.id.translateIntroduction, false)
                    com.mp.imarry.icon.R.mipmap.user_home_translate_open

                } else {
                    holder.setGone(R.id.translateIntroduction, true)
                    com.mp.imarry.icon.R.mipmap.user_home_translate

                }
            )
            // A nonempty requirement is re-laid out with the view's existing expandState, so a
            // recycled view keeps its state. The toggle appears only past three lines. An empty
            // requirement hides both the text and the toggle.
            if (!TextUtils.isEmpty(item.requirement)) {
                introduction.visibility = View.VISIBLE
                introduction.updateForRecyclerView(
                    item.requirement,
                    textWidth,
                    introduction.expandState
                )
                if (introduction.textLineCount > 3) {
                    imageView.visibility = View.VISIBLE
                } else {
                    imageView.visibility = View.GONE
                }
            } else {
                introduction.visibility = View.GONE
                imageView.visibility = View.GONE
            }
            // The icon shows only when the languages differ and the requirement is nonempty. For
            // example, user "en", item "ru" and requirement "tall" give (true && true).not() =
            // false, so the icon is shown.
            holder.setGone(R.id.introductionImage,
                (LoginTokenBean.instance.language.equals(item.language).not() && !TextUtils.isEmpty(item.requirement)).not())
        }
    }

    /**
     * Clears the float layout and then adds exactly six chips in a fixed order: age, height,
     * weight, income, education and address. Rebinding therefore never stacks chips from an
     * earlier item.
     */
    fun onBindViewUserData(
        qmuiFloatLayout: QMUIFloatLayout?,
        item: MateSelectionResponse.MateSelectionBean?,
        context: Context
    ) {
        if (qmuiFloatLayout != null && item != null) {
            qmuiFloatLayout.removeAllViews()
            val noLimit = context.getString(com.mp.imarry.icon.R.string.no_limit)

            // A negative ageType means no limit. An index past the end is clamped to the last
            // entry and stored back into item; for example, a list of 10 and ageType 12 become 9.
            if (item.ageType>=0) {
                if (item.ageType >= CareerList.ageList.size) {
                    item.ageType = CareerList.ageList.size-1
                }
                qmuiFloatLayout.addView(
                    getItemView(
                        context.getString(
                            com.mp.imarry.icon.R.string.say_hi_age,
                            CareerList.ageList[item.ageType]
                        ), context
                    )
                )
            } else {
                // Removing the full-width colon turns the label-with-colon string into a plain
                // chip text.
                qmuiFloatLayout.addView(
                    getItemView(
                        context.getString(
                            com.mp.imarry.icon.R.string.recommend_user_age_1,
                            noLimit
                        ).replace("：", ""), context
                    )
                )
            }




            // Height and weight follow the same rule as age: negative means no limit, and values
            // that are too large are clamped. The chip shows the list entry as it is.
            if (item.height >= 0) {
                if (item.height >= CareerList.heightList.size) {
                    item.height = CareerList.heightList.size-1
                }
                qmuiFloatLayout.addView(
                    getItemView(
                        CareerList.heightList[item.height],
                        context
                    )
                )
            } else qmuiFloatLayout.addView(
                getItemView(
                    context.getString(com.mp.imarry.icon.R.string.recommend_user_height, noLimit)
                        .replace("：", ""), context
                )
            )
            if (item.weight >= 0) {
                if (item.weight >= CareerList.weightList.size) {
                    item.weight = CareerList.weightList.size-1
                }
                qmuiFloatLayout.addView(
                    getItemView(
                        CareerList.weightList[item.weight],
                        context
                    )
                )
            } else qmuiFloatLayout.addView(
                getItemView(
                    context.getString(com.mp.imarry.icon.R.string.recommend_user_weight, noLimit)
                        .replace("：", ""), context
                )
            )
            // Income has no no-limit branch; only the upper bound is clamped, and the value is
            // always wrapped in _and_above inside Annual_income.
            if (item.incomeType >= CareerList.incomeList.size) {
                item.incomeType = CareerList.incomeList.size-1
            }
            qmuiFloatLayout.addView(
                getItemView(
                    context.getString(
                        com.mp.imarry.icon.R.string.Annual_income,
                        context.getString(
                            com.mp.imarry.icon.R.string._and_above,
                            CareerList.incomeList[item.incomeType]
                        )
                    ), context
                )
            )
            // Only -1 counts as no limit here; any other value indexes education1 directly and is
            // wrapped in _and_above.
            val education: String = if (item.education == -1) {
                context.getString(com.mp.imarry.icon.R.string.no_limit)
            } else {
                context.getString(com.mp.imarry.icon.R.string._and_above, education1[item.education])
            }
            qmuiFloatLayout.addView(getItemView(education, context))
            // An empty address shows Currently_living_in filled with the no-limit text.
            if (!TextUtils.isEmpty(item.addres)) {
                qmuiFloatLayout.addView(getItemView(item.addres, context))
            } else qmuiFloatLayout.addView(
                getItemView(
                    context.getString(com.mp.imarry.icon.R.string.Currently_living_in, noLimit),
                    context
                )
            )
        }
    }

    /**
     * Builds one chip for the float layout: wrap-content size, at least 32 dp tall, 15 dp of
     * horizontal padding, centred text in text_dark on a qmui_backgroundcolor background.
     */
    fun getItemView(text: String, context: Context): View {
        val textView = QMUITextView(context)
        textView.text = text
        textView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        textView.minHeight = QMUIDisplayHelper.dp2px(context, 32)
        textView.setTextColor(
            ContextCompat.getColor(
                context,
                com.mp.imarry.icon.R.color.text_dark
            )
        )
        textView.gravity = Gravity.CENTER
        val padding: Int = QMUIDisplayHelper.dp2px(context, 15)
        textView.setPadding(padding, 0, padding, 0)
        textView.setIsRadiusAdjustBounds(true)
        textView.setBackgroundColor(
            ContextCompat.getColor(
                context,
                com.mp.imarry.icon.R.color.qmui_backgroundcolor
            )
        )
        return textView
    }
}
