/*
 * Builds a QMUI bottom sheet showing the current user's avatar, a target user's avatar and day
 * count, and a grid of five milestone tiles for that target. The day count comes from the JSON
 * extra payload in the target's cached Rong user info and is mapped to a tier index. That index,
 * or the one given to setSelectIndex when no tier applies, is passed to IntimacyAdapter once, when
 * the content view is created. The adapter picks each tile's image and texts from its position
 * alone, comparing the position with that index.
 */
package com.mp.imarry.im.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.jess.arms.bean.LoginTokenBean
import com.jess.arms.utils.GsonUtils
import com.mp.imarry.bean.RongUserInfoExtraInfo
import com.mp.imarry.icon.R
import com.mp.imarry.im.databinding.IntimacyBottomBuilderLayoutBinding
import com.mp.imarry.image.ImageLoader
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetBaseBuilder
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetRootLayout

import io.rong.imkit.picture.decoration.GridSpacingItemDecoration
import io.rong.imkit.userinfo.RongUserInfoManager

class IntimacySheetBuilder(
    context: Context,
    private val targetId: String, //目标用户 id
) :
    QMUIBottomSheetBaseBuilder<IntimacySheetBuilder>(context) {

    /**
     * Highest tier index to highlight; -1 highlights no tile. It keeps the value from
     * setSelectIndex when the payload is missing or dayNumber is under 3; otherwise
     * onCreateContentView overwrites it.
     */
    private var selectIndex = -1

    /**
     * Builder-style setter that returns this for chaining. It must run before the sheet's content
     * is created, because the adapter copies selectIndex at that point.
     */
    fun setSelectIndex(selectIndex: Int): IntimacySheetBuilder {
        this.selectIndex = selectIndex
        return this
    }

    override fun onCreateContentView(dialog: QMUIBottomSheet, rootLayout: QMUIBottomSheetRootLayout, context: Context): View {

        val binding = IntimacyBottomBuilderLayoutBinding.inflate(LayoutInflater.from(context))

        // The target's user info may not be cached yet or may carry no extra JSON payload, in which
        // case no dayNumber is read below.
        val targetUserInfo = RongUserInfoManager.getInstance().getUserInfo(targetId)

        // Three columns for five tiles gives a row of three and a row of two.
        binding.intiacyRecycler.layoutManager = GridLayoutManager(context, 3)
        binding.intiacyRecycler.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                QMUIDisplayHelper.dp2px(context, 20), false
            )
        )

        // The first avatar comes from the logged-in user's stored profile, with home_user_load as
        // the placeholder.
        ImageLoader.loadImage(
            binding.orderUserView, LoginTokenBean.instance.userBean?.newHeadPortraitThumb,
            R.mipmap.home_user_load
        )
        ImageLoader.loadImage(
            binding.tagUserIcon, targetUserInfo?.portraitUri.toString(),
            R.mipmap.home_user_load
        )

        // An empty or missing extra string skips parsing, and the safe cast gives null if Gson
        // returns anything other than RongUserInfoExtraInfo, so each failure path ends with extras
        // == null.
        val extras = targetUserInfo?.extra?.takeIf { it.isNotEmpty() }?.let {
            GsonUtils.fromJson(it, RongUserInfoExtraInfo::class.java) as? RongUserInfoExtraInfo
        }

        // Maps days to tiers with lower bounds 3, 30, 90, 210 and 360. Example: dayNumber 45 falls
        // in 30..89, so selectIndex becomes 1 and tiles 0 and 1 get the unsuffixed images. Values
        // below 3 match no branch and keep the earlier index.
        if (extras == null) {
            // No payload, so selectIndex keeps its current value.
        } else if (extras.dayNumber in 3..29) {
            selectIndex = 0
        } else if (extras.dayNumber in 30..89) {
            selectIndex = 1
        } else if (extras.dayNumber in 90..209) {
            selectIndex = 2
        } else if (extras.dayNumber in 210..359) {
            selectIndex = 3
        } else if (extras.dayNumber >= 360) {
            selectIndex = 4
        }

        // Null extras leave the text null.
        binding.dayNumberView.text = extras?.dayNumber?.toString()

        // The five empty strings only give the adapter a count of five; each tile's content is
        // chosen by position.
        binding.intiacyRecycler.adapter =
            IntimacyAdapter(mutableListOf("", "", "", "", ""), selectIndex)

        return binding.root
    }


    /**
     * selectIndex is fixed at construction, so a new adapter is needed to change which tiles are
     * highlighted.
     */
    class IntimacyAdapter(items: List<String>, val selectIndex: Int) :
        BaseQuickAdapter<String, QuickViewHolder>(items) {


        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {

            // Each case fills the same image and two text views of intimacy_item. The tip strings
            // for 3, 30, 90, 210 and 360 days match the thresholds in onCreateContentView.
            when (position) {
                0 -> {

                    // Positions at or below selectIndex get the image without the repeated suffix.
                    // With selectIndex -1, every tile uses the suffixed variant.
                    if (position <= selectIndex) {
                        holder.setImageResource(com.mp.imarry.im.R.id.spark_view, R.mipmap.spark_1)
                    } else {
                        holder.setImageResource(com.mp.imarry.im.R.id.spark_view, R.mipmap.spark_1_1)
                    }

                    holder.setText(
                        com.mp.imarry.im.R.id.spark_title,
                        context.getString(R.string.Sparks)
                    ).setText(
                        com.mp.imarry.im.R.id.spark_tip,
                        context.getString(R.string.Continuous_messaging_for_3_days)
                    )
                }

                1 -> {

                    if (position <= selectIndex) {
                        holder.setImageResource(com.mp.imarry.im.R.id.spark_view, R.mipmap.spark_2)
                    }else holder.setImageResource(com.mp.imarry.im.R.id.spark_view, R.mipmap.spark_2_2)

                    holder.setText(
                        com.mp.imarry.im.R.id.spark_title,
                        context.getString(R.string.Best_partner)
                    ).setText(
                        com.mp.imarry.im.R.id.spark_tip,
                        context.getString(R.string.Continuous_messaging_for_30_days)
                    )
                }
                2 -> {

                    if (position <= selectIndex) {
                        holder.setImageResource(com.mp.imarry.im.R.id.spark_view, R.mipmap.spark_3)
                    }else holder.setImageResource(com.mp.imarry.im.R.id.spark_view, R.mipmap.spark_3_3)

                    holder.setText(
                        com.mp.imarry.im.R.id.spark_title,
                        context.getString(R.string.Talk_about_everything)
                    ).setText(
                        com.mp.imarry.im.R.id.spark_tip,
                        context.getString(R.string.Continuous_messaging_for_90_days)
                    )
                }
                3 -> {

                    if (position <= selectIndex) {
                        holder.setImageResource(com.mp.imarry.im.R.id.spark_view, R.mipmap.spark_4)
                    }else holder.setImageResource(com.mp.imarry.im.R.id.spark_view, R.mipmap.spark_4_4)

                    holder.setText(
                        com.mp.imarry.im.R.id.spark_title,
                        context.getString(R.string.Inseparable)
                    ).setText(
                        com.mp.imarry.im.R.id.spark_tip,
                        context.getString(R.string.Continuous_messaging_for_210_days)
                    )
                }
                4 -> {
                    if (position <= selectIndex) {
                        holder.setImageResource(com.mp.imarry.im.R.id.spark_view, R.mipmap.spark_5)
                    }else holder.setImageResource(com.mp.imarry.im.R.id.spark_view, R.mipmap.spark_5_5)

                    holder.setText(
                        com.mp.imarry.im.R.id.spark_title,
                        context.getString(R.string.Inseparable_1)
                    ).setText(
                        com.mp.imarry.im.R.id.spark_tip,
                        context.getString(R.string.Continuous_messaging_for_360_days)
                    )
                }
            }
        }

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): QuickViewHolder {
            // viewType is ignored because all tiles share one layout.
            return QuickViewHolder(com.mp.imarry.im.R.layout.intimacy_item, parent)
        }
    }

}
