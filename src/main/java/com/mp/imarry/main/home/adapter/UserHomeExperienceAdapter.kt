/*
 * Binds one experience item into a card. It merges the introduction and family text, and their
 * translations, then shows the merged text in an ExpandableTextView that a RecyclerSVGAImageView
 * toggles between shrunk and expanded. textWidth is computed once and passed to every
 * updateForRecyclerView call, so the view can count lines at that width. The translated block and
 * its icon follow item.showTrans. onViewRecycled calls onRecycled on the animation view when a row
 * is recycled, and isMain only chooses the inflated layout.
 */
package com.mp.imarry.main.home.adapter

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseSingleItemAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.jess.arms.bean.LoginTokenBean
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.LogUtils
import com.mp.imarry.bean.ExperienceInformationResponse
import com.mp.imarry.main.R
import com.mp.imarry.main.widget.RecyclerSVGAImageView
import com.mp.imarry.widget.expandle.ExpandableTextView
import com.qmuiteam.qmui.util.QMUIDisplayHelper

class UserHomeExperienceAdapter(val isMain:Boolean= false) : BaseSingleItemAdapter<ExperienceInformationResponse, QuickViewHolder>() {


    /**
     * Screen width minus 58 dp, read once when the adapter is built. For example, a 1080 px screen
     * at density 3 gives 1080 - 174 = 906 px.
     */
    private var textWidth: Int =
        QMUIDisplayHelper.getScreenWidth(AppManager.getAppManager().getmApplication()) - QMUIDisplayHelper.dp2px(
            AppManager.getAppManager().getmApplication(),
            58
        )

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // The cast and the lookup sit inside try, so a holder of another type only logs instead of
        // breaking recycling.
        try {
            (holder as QuickViewHolder).getViewOrNull<RecyclerSVGAImageView>(R.id.isopen)?.onRecycled()
        } catch (e: Exception) {
            LogUtils.e("-----:${e.message}")
        }
    }


    override fun onBindViewHolder(holder: QuickViewHolder, item: ExperienceInformationResponse?) {
        // A null item leaves the holder showing whatever it showed before.
        if (item == null)return
        val expandableTextView = holder.getView<ExpandableTextView>(R.id.introduction)
        // TextUtils.isEmpty treats null as empty, so a null field never reaches the concatenation.
        // For example, "A" and "B" give "A\n\n\nB", only family "B" gives "B", and both empty give
        // "".
        val introduction = if(TextUtils.isEmpty(item.introduction))  if(TextUtils.isEmpty(item.family))
            ""
        else item.family
        else {
            if(TextUtils.isEmpty(item.family)) item.introduction
            else item.introduction + "\n\n\n" + item.family
        }

        // Same merge as above for the translated fields; whether the result is visible is decided
        // by showTrans further down.
        val translateIntro: String = if (TextUtils.isEmpty(item.translateIntroduction)) {
            if (TextUtils.isEmpty(item.translateFamily))
                ""
            else
                item.translateFamily
        } else {

            if (TextUtils.isEmpty(item.translateFamily)) {
                item.translateIntroduction
            } else {
                item.translateIntroduction + "\n\n\n" + item.translateFamily
            }
        }
        holder.setText(R.id.translateIntroduction, translateIntro)
        expandableTextView.setText(introduction)
        val imageView = holder.getView<RecyclerSVGAImageView>(R.id.isopen)
        // The listener is replaced on every bind, so a reused holder toggles the text of its
        // current item.
        imageView.setOnClickListener {

            // Toggle between the two expand states
            if (!TextUtils.isEmpty(introduction))
                // Only nonempty text is re-laid out. The icon check below reads the state after
                // this update, so it plays zhankai.svga when the text is now shrunk and
                // shouqi.svga when it is now expanded.
                expandableTextView.updateForRecyclerView(
                    introduction,
                    textWidth,
                    if (expandableTextView.expandState == ExpandableTextView.STATE_SHRINK) ExpandableTextView.STATE_EXPAND else ExpandableTextView.STATE_SHRINK
                )

            if (expandableTextView.expandState == ExpandableTextView.STATE_SHRINK) {
                imageView.playSVGA("zhankai.svga")
            } else {
                imageView.playSVGA("shouqi.svga")
            }

        }
        imageView.playSVGA("zhankai.svga")
        // Both branches of the ternary return the view's current expandState, so a reused view
        // keeps its shrink or expand state while its text and width are refreshed.
        expandableTextView.updateForRecyclerView(
            introduction,
            textWidth,
            if (expandableTextView.expandState == ExpandableTextView.STATE_SHRINK) ExpandableTextView.STATE_SHRINK else ExpandableTextView.STATE_EXPAND
        )
        // Evaluating the if also shows or hides translateIntroduction as a side effect before the
        // icon id is returned.
        holder.setImageResource(
            R.id.introductionImage,
            if (item.showTrans) {
                holder.setGone(R.id.translateIntroduction, false)
                com.mp.imarry.icon.R.mipmap.user_home_translate_open

            } else {
                holder.setGone(R.id.translateIntroduction, true)
                com.mp.imarry.icon.R.mipmap.user_home_translate

            }
        )
        // textLineCount comes from the updateForRecyclerView call above, so this step must come
        // after it; text of three lines or fewer hides the toggle.
        holder.setGone(
            R.id.isopen,
            if (expandableTextView.textLineCount > 3) false else true
        )
        // setGone(true) hides the translate icon when the item's language equals the logged-in
        // user's language.
        holder.setGone(R.id.introductionImage,
            LoginTokenBean.instance.language.equals(
                item.language
            ))
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(if(isMain) R.layout.home_experience_layout else R.layout.user_home_experience_layout, parent)
    }

}
