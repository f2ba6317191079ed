/*
 * Binds LanguageBean rows with one of two item layouts, chosen by the constructor's type, which
 * stays fixed for the adapter's life. The holder keeps the title, tick and optional flag views, so
 * binding works the same way on either layout.
 */
package com.jess.arms.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.jess.arms.bean.LoginTokenBean
import com.jess.arms.databinding.BaseCountryLanguageItemBinding
import com.jess.arms.databinding.BaseSelectLanguageItemBinding
import com.mp.imarry.bean.LanguageBean

/**
 * Language rows. type 1 lists the app's languages (name only) and ticks the app's language; other
 * types show the language's flag too and tick the user's own language.
 */
class SelectLanguageAdapter(private val type: Int) : BaseQuickAdapter<LanguageBean, SelectLanguageAdapter.VH>() {

    /**
     * icon is null for type 1, whose layout is given no flag view.
     */
    class VH(view: View, val title: TextView, val tick: ImageView, val icon: ImageView?) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        val inflater = LayoutInflater.from(context)
        return if (type == 1) {
            BaseSelectLanguageItemBinding.inflate(inflater, parent, false).run { VH(root, titleView, rightImage, null) }
        } else {
            BaseCountryLanguageItemBinding.inflate(inflater, parent, false).run { VH(root, titleView, rightImage, countryIcon) }
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: LanguageBean?) {
        item ?: return
        holder.title.text = item.name
        // With no icon view, the flag is skipped.
        holder.icon?.setImageResource(item.flag)
        // Type 1 compares with appLanguage and other types with language; the match is exact and
        // case-sensitive, unlike the country check in SelectCountryAdapter.
        val current = if (type == 1) LoginTokenBean.instance.appLanguage else LoginTokenBean.instance.language
        holder.tick.visibility = if (item.language == current) View.VISIBLE else View.GONE
    }
}
