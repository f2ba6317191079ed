/*
 * Builds the content of a bottom sheet that pairs a six-page ViewPager2 banner with a three-column
 * grid of recharge options and a purchase button. onCreateContentView inflates the layout,
 * attaches the banner adapter, marks the first option selected, links a tab strip to the pager and
 * opens the page matching payEntrance. The grid's click handler moves the selected flag between
 * items and records the position in the adapter's selectIndex, which the purchase button later
 * reads to pass the chosen item to the pay screen. The agreement row flips its own selected state
 * and swaps its icon through selectButtonText.
 */
package com.mp.imarry.im.dialog

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.jess.arms.utils.ArmsUtils
import com.mp.imarry.bean.RechargeSortInfo
import com.mp.imarry.icon.R
import com.mp.imarry.im.databinding.FootprintDialogLayoutBinding
import com.qmuiteam.qmui.span.QMUITouchableSpan
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIDrawableHelper
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetBaseBuilder
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetRootLayout
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView

import io.rong.imkit.picture.decoration.GridSpacingItemDecoration

/**
 * Holds the option list and entry code for the whole life of the sheet; both are read when QMUI
 * asks for the content view.
 */
class FootprintSheetBuilder(context: Context,
                            private val rechargeSortInfos: List<RechargeSortInfo>,
                            private val payEntrance: Int) : QMUIBottomSheetBaseBuilder<FootprintSheetBuilder>(context) {


    /**
     * Called by the QMUI base builder to build the sheet body; everything is wired here, so each
     * call inflates a fresh binding and reattaches all listeners.
     */
    override fun onCreateContentView(bottomSheet: QMUIBottomSheet, rootLayout: QMUIBottomSheetRootLayout, context: Context): View {
        val binding = FootprintDialogLayoutBinding.inflate(LayoutInflater.from(context))
        binding.viewPager2.adapter = ViewPagerAdapter(context)
        // A fully transparent root lets the layout's own background and rounded shapes show
        // through.
        bottomSheet.rootView.setBackgroundColor(Color.parseColor("#00000000"))
        // Sets the flag on the caller's list object itself, so the first option shows as chosen
        // before any tap; an empty list is left alone.
        if (rechargeSortInfos.isNotEmpty()) rechargeSortInfos[0].selected = true
        val adapter = VIPAdapter(1)
        adapter.submitList(rechargeSortInfos)
        // Debounced, so rapid repeat taps are dropped. The old item is cleared and notified before
        // selectIndex is overwritten, otherwise the old cell would never rebind. Tapping the
        // already chosen cell clears and then resets the same flag, leaving it selected.
        adapter.setOnDebouncedItemClick { _, _, position ->
            adapter.getItem(adapter.selectIndex)?.selected = false
            adapter.getItem(position)?.selected = true
            adapter.notifyItemChanged(adapter.selectIndex)
            adapter.notifyItemChanged(position)
            adapter.selectIndex = position
        }
        // Three columns, with 12dp converted to pixels for the spacing decoration.
        binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        binding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                QMUIDisplayHelper.dp2px(context, 12),
                false
            )
        )
        binding.recyclerView.adapter = adapter
        // With an empty list nothing happens; otherwise the item at selectIndex is sent to the pay
        // route together with the entry code.
        binding.purchaseButton.setOnClickListener {
            if (adapter.items.isNotEmpty()) {
                ARouter.getInstance()
                    .build("/iMarry/PayTypeActivity")
                    .withParcelable("playInfo", adapter.getItem(adapter.selectIndex))
                    .withInt("orderType", 2)
                    .withInt("goodsType", 2)
                    .withInt("payEntrance", payEntrance)
                    .navigation()
            }
        }
        // Tapping anywhere in the bottom row flips the agreement state, then redraws its icon to
        // match.
        binding.buttomLayout.setOnClickListener {
            binding.agreementView.isSelected = !binding.agreementView.isSelected
            selectButtonText(binding.agreementView, context, binding.agreementView.isSelected)
        }
        // Starts unselected, matching the default isSelected value of a view.
        selectButtonText(binding.agreementView, context, false)

        // One builder is reused for every tab, so each build call takes whatever drawables were
        // set on it last.
        val builder = binding.buttonTabSegment.tabBuilder().apply {
            setSelectedIconScale(1.2f)
            // 关闭切换主题时自动变色
            skinChangeNormalWithTintColor(false)
            skinChangeSelectedWithTintColor(false)
        }

        // All tabs share the same normal and selected icons, with the selected one scaled to 1.2
        // times its size.
        val tab1 = builder.setNormalDrawable(ContextCompat.getDrawable(context,R.drawable.select_index))
            .setSelectedDrawable(ContextCompat.getDrawable(context,R.drawable.select_index1)).build(context)
        val tab2 = builder.setNormalDrawable(ContextCompat.getDrawable(context,R.drawable.select_index))
            .setSelectedDrawable(ContextCompat.getDrawable(context,R.drawable.select_index1)).build(context)
        val tab3 = builder.setNormalDrawable(ContextCompat.getDrawable(context,R.drawable.select_index))
            .setSelectedDrawable(ContextCompat.getDrawable(context,R.drawable.select_index1)).build(context)
        val tab4 = builder.setNormalDrawable(ContextCompat.getDrawable(context,R.drawable.select_index))
            .setSelectedDrawable(ContextCompat.getDrawable(context,R.drawable.select_index1)).build(context)
        val tab5 = builder.setNormalDrawable(ContextCompat.getDrawable(context,R.drawable.select_index))
            .setSelectedDrawable(ContextCompat.getDrawable(context,R.drawable.select_index1)).build(context)
        val tab6 = builder.setNormalDrawable(ContextCompat.getDrawable(context,R.drawable.select_index))
            .setSelectedDrawable(ContextCompat.getDrawable(context,R.drawable.select_index1)).build(context)
        builder.setNormalDrawable(ContextCompat.getDrawable(context,R.drawable.select_index))
            .setSelectedDrawable(ContextCompat.getDrawable(context,R.drawable.select_index1)).build(context)
        // Six tabs match the six pages returned by ViewPagerAdapter.getItemCount, so each tab maps
        // to one page.
        binding.buttonTabSegment.addTab(tab1).addTab(tab2).addTab(tab3).addTab(tab4).addTab(tab5).addTab(tab6)
        binding.buttonTabSegment.setupWithViewPager(binding.viewPager2)

        // Jumps straight to a page without animation and keeps the tab strip in step. For example
        // payEntrance 112 opens page 4; any code not listed stays on page 0.
        when(payEntrance){
            109 -> {
                binding.viewPager2.setCurrentItem(2, false)
                binding.buttonTabSegment.selectTab(2)
            }
            112 -> {
                binding.viewPager2.setCurrentItem(4, false)
                binding.buttonTabSegment.selectTab(4)
            }
            113 -> {
                binding.viewPager2.setCurrentItem(1, false)
                binding.buttonTabSegment.selectTab(1)
            }
            110 -> {
                binding.viewPager2.setCurrentItem(3, false)
                binding.buttonTabSegment.selectTab(3)
            }
            114 -> {
                binding.viewPager2.setCurrentItem(5, false)
                binding.buttonTabSegment.selectTab(5)
            }
        }
        return binding.root
    }

    /**
     * Chooses the checked or unchecked icon and places it on the left of the text at its intrinsic
     * size, replacing any other compound drawables.
     */
    private fun selectButtonText(bottomTextView: QMUISpanTouchFixTextView, baseViewActivity: Context, select: Boolean) {
        val drawable = if (select) {
            QMUIDrawableHelper.getVectorDrawable(baseViewActivity, R.mipmap.vip_select_icon)
        } else {
            QMUIDrawableHelper.getVectorDrawable(baseViewActivity, R.mipmap.vip_not_select_icon)
        }
        bottomTextView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }


    /**
     * Serves a fixed set of six banner pages; each position picks its title, subtitle, image and
     * background from resources.
     */
    class ViewPagerAdapter(private val context: Context) : RecyclerView.Adapter<ViewPagerHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewPagerHolder {
            val view: View =
                LayoutInflater.from(context).inflate(com.mp.imarry.im.R.layout.view_pager_layout, parent, false)
            return ViewPagerHolder(view)
        }

        override fun onBindViewHolder(holder: ViewPagerHolder, position: Int) {
            // Both texts default to empty, but every position from 0 to 5 assigns them.
            var title = ""
            var title1 = ""
            // Each branch sets the image and background too, so a recycled holder never keeps
            // another page's visuals.
            when (position) {
                0 -> {
                    title = context.getString(R.string.vip_title)
                    title1 = context.getString(R.string.vip_title_tip)
                    holder.imageView.setImageResource(R.mipmap.vip_icon_1)
                    holder.itemView.setBackgroundResource(R.drawable.vip_bg)
                }
                1 -> {
                    title = context.getString(R.string.vip_visitors_record)
                    title1 = context.getString(R.string.vip_title_tip_1)
                    holder.imageView.setImageResource(R.mipmap.vip_icon_2)
                    holder.itemView.setBackgroundResource(R.drawable.vip_bg1)
                }
                2 -> {
                    title = context.getString(R.string.vip_like_me)
                    title1 = context.getString(R.string.vip_title_tip_2)
                    holder.imageView.setImageResource(R.mipmap.vip_icon_3)
                    holder.itemView.setBackgroundResource(R.drawable.vip_bg2)
                }
                3 -> {
                    title = context.getString(R.string.vip_title_3)
                    title1 = context.getString(R.string.vip_title_tip_3)
                    holder.imageView.setImageResource(R.mipmap.vip_icon_4)
                    holder.itemView.setBackgroundResource(R.drawable.vip_bg3)
                }
                4 -> {
                    title = context.getString(R.string.vip_title_4)
                    title1 = context.getString(R.string.vip_title_tip_4)
                    holder.imageView.setImageResource(R.mipmap.vip_icon_5)
                    holder.itemView.setBackgroundResource(R.drawable.vip_bg4)
                }
                5 -> {
                    title = context.getString(R.string.vip_title_5)
                    title1 = context.getString(R.string.vip_fangsaorao)
                    holder.imageView.setImageResource(R.mipmap.vip_icon_6)
                    holder.itemView.setBackgroundResource(R.drawable.vip_bg5)
                }
            }
            holder.titleView.text = title
            holder.titleView1.text = title1
        }

        /**
         * Fixed at six; adding a page means adding a branch above and a tab in
         * onCreateContentView.
         */
        override fun getItemCount(): Int {
            return 6
        }

    }

    /**
     * Looks the three views up once per inflated page so binding only sets values.
     */
    class ViewPagerHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(com.mp.imarry.im.R.id.vip_image_view)
        val titleView: TextView = itemView.findViewById(com.mp.imarry.im.R.id.title_view)
        val titleView1: TextView = itemView.findViewById(com.mp.imarry.im.R.id.title_view1)

    }

    /**
     * Attaches a clickable coloured span to every occurrence of the user-agreement and privacy
     * strings in text. For text "a user, b user" and user "user", the first loop finds index 2 and
     * spans 2 to 6, then resumes at 6, finds 10, spans 10 to 14, and stops when indexOf returns
     * -1.
     */
    private fun generateSp(tv: TextView, text: String): SpannableString {
        val user = tv.context.getString(R.string.register_contract_user)
        val license = tv.context.getString(R.string.register_contract_private)
        val ss = SpannableString(text)
        var start = 0
        var index: Int
        // The assignment inside also stores the match position in index, and the loop runs only
        // while a match exists.
        while (text.indexOf(user, start).also { index = it } > -1) {
            start = index + user.length
            // Each span colours its range from the skin attributes for the normal and pressed
            // states, and a tap shows a snackbar naming the matched string.
            ss.setSpan(object : QMUITouchableSpan(
                tv,
                com.mp.imarry.widget.R.attr.app_skin_span_normal_text_color,
                com.mp.imarry.widget.R.attr.app_skin_span_pressed_text_color, 0, 0
            ) {
                override fun onSpanClick(widget: View) {
                    ArmsUtils.snackbarText("click $user")
                }
            }, index, start, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        // Resets the search so the privacy string is looked for from the start of the text,
        // independent of where the first loop ended.
        start = 0
        while (text.indexOf(license, start).also { index = it } > -1) {
            start = index + license.length
            ss.setSpan(object : QMUITouchableSpan(
                tv,
                com.mp.imarry.widget.R.attr.app_skin_span_normal_text_color,
                com.mp.imarry.widget.R.attr.app_skin_span_pressed_text_color, 0, 0
            ) {
                override fun onSpanClick(widget: View) {
                    ArmsUtils.snackbarText("click $license")
                }
            }, index, start, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return ss
    }

}
