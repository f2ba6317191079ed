/*
 * Binds featured users to cards from each item's userInfo: the photo, the name, one tab-joined
 * line of age, height and country, the introduction and a voice badge. The detail button builds
 * the detail sheet by route and gives it the user's talkId. It then shows the sheet under the
 * hosting fragment's child fragment manager.
 */
package com.mp.imarry.main.home.adapter

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter4.BaseQuickAdapter
import com.jess.arms.constant.getHeightList
import com.jess.arms.utils.RegionUtil
import com.jess.arms.utils.ToolDateTime
import com.mp.imarry.bean.EliteUserResponse
import com.mp.imarry.image.ImageLoader
import com.mp.imarry.main.databinding.UserHomeFragmentItemBinding

/**
 * Cards of the featured-guest stack: photo, name, age / height / country and introduction; the
 * detail button opens the user's detail sheet.
 */
class UserHomeFragmentAdapter(private val fragment: Fragment) :
    BaseQuickAdapter<EliteUserResponse, UserHomeFragmentAdapter.VH>() {

    class VH(val binding: UserHomeFragmentItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH =
        VH(UserHomeFragmentItemBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: VH, position: Int, item: EliteUserResponse?) {
        /**
         * With no item or no userInfo, the holder keeps whatever it showed before.
         */
        val user = item?.userInfo ?: return
        val b = holder.binding
        ImageLoader.loadImage(
            b.eliteAvatar,
            if (TextUtils.isEmpty(user.headPortrait)) user.headPortraitThumb else user.headPortrait,
            com.mp.imarry.icon.R.mipmap.home_user_load
        )
        b.eliteName.text = user.name ?: ""
        val meta = ArrayList<String>()
        /**
         * Age is added only for a positive birthday, so a null or 0 birthday adds nothing.
         */
        if ((user.birthday ?: 0L) > 0) meta.add(context.getString(com.mp.imarry.icon.R.string.say_hi_age, ToolDateTime.getAge(user.birthday)))
        val heights = getHeightList()
        /**
         * Height is an index into the height list. With 10 entries, 5 shows heights[5], 12 shows
         * "12" and -1 adds nothing.
         */
        if (user.height > -1) meta.add(if (user.height < heights.size) heights[user.height] else user.height.toString())
        /**
         * Country is added only when RegionUtil finds a region for the code.
         */
        RegionUtil.getInstance().getRegion(user.country)?.let { meta.add(it.name) }
        b.eliteMeta.text = meta.joinToString("\t")
        b.eliteIntro.text = user.introduce
        b.eliteIntro.isVisible = !TextUtils.isEmpty(user.introduce)
        b.eliteVoiceBadge.isVisible = !TextUtils.isEmpty(user.voice)
        b.openEliteDetail.setOnClickListener {
            // A route result that is not a DialogFragment makes the click do nothing. The listener
            // is set again on each bind, so it uses the current card's user.
            val sheet = ARouter.getInstance().build("/iMarry/EliteUserDetailBottomSheet").navigation() as? DialogFragment
                ?: return@setOnClickListener
            // ARouter hands androidx fragments no arguments: the sheet reads othersTalkId from them.
            sheet.arguments = Bundle().apply { putString("othersTalkId", user.talkId) }
            sheet.show(fragment.childFragmentManager, "elite-user-detail")
        }
    }
}
