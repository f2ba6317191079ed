/*
 * Binds LanguageBean rows into the country item layout: onCreateViewHolder inflates one binding
 * per holder, and onBindViewHolder fills it from each item, comparing the item with the country
 * stored in LoginTokenBean.instance.
 */
package com.jess.arms.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.jess.arms.bean.LoginTokenBean
import com.jess.arms.databinding.BaseCountryItemBinding
import com.mp.imarry.bean.LanguageBean

/**
 * Country rows: flag, name and dialling code; the user's own country is ticked.
 */
class SelectCountryAdapter : BaseQuickAdapter<LanguageBean, SelectCountryAdapter.VH>() {

    class VH(val binding: BaseCountryItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH =
        VH(BaseCountryItemBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: VH, position: Int, item: LanguageBean?) {
        /**
         * A null item leaves the row's views as the recycled holder last set them.
         */
        item ?: return
        holder.binding.countryIcon.setImageResource(item.flag)
        holder.binding.titleView.text = item.name
        /**
         * Example: code 86 shows as +86.
         */
        holder.binding.codeView.text = "+${item.code}"
        holder.binding.rightImage.visibility =
            if (item.locale.equals(LoginTokenBean.instance.country, true)) View.VISIBLE else View.GONE
    }
}
