/*
 * Shows a searchable list of languages and, when one is tapped, saves that choice and closes the
 * screen. The type field, filled from the intent, decides two things: which list RegionUtil
 * returns, and which MMKV key stores the pick. A header adapter with a text watcher is placed
 * above the list. Each time the search text changes, the list is rebuilt from the full data. A tap
 * posts the tapped item on the event bus, stores its language and finishes the activity.
 */
package com.jess.arms.ui

import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.jess.arms.adapter.HeaderAdapter
import com.jess.arms.adapter.SelectLanguageAdapter
import com.jess.arms.base.BaseViewActivity
import com.jess.arms.integration.EventBusManager
import com.jess.arms.utils.RegionUtil
import com.mp.imarry.bean.LanguageBean
import com.mp.imarry.utils.MmkvUtils
import com.mp.imarry.widget.databinding.BaseRecyclerViewBinding

class SelectLanguageActivity : BaseViewActivity<BaseRecyclerViewBinding>() {

    /**
     * Default -1. A value of 1 selects getLanguageList(true) and the key "APP_LANGUAGE". A value
     * of -1 or 0 uses the key "language". Any other value stores nothing, but the tap still posts
     * the item and finishes.
     */
    @JvmField
    var type = -1

    private lateinit var helper: QuickAdapterHelper

    override fun initView(savedInstanceState: Bundle?) {
        binding.baseRecyclerView.layoutManager = LinearLayoutManager(baseViewActivity)

        // This full list stays untouched. Filtering always starts again from it, so clearing the
        // search text brings back every item.
        var data = RegionUtil.getLanguageList(type == 1)

        val adapter = SelectLanguageAdapter(type)
        adapter.items = data

        helper = QuickAdapterHelper.Builder(adapter).build()

        binding.baseRecyclerView.adapter = helper.adapter

        val headAdapter = HeaderAdapter()
        headAdapter.setOnTextWatcherListener(object : HeaderAdapter.OnTextWatcherListener {
            override fun onTextChanged(s: CharSequence) {
                if (TextUtils.isEmpty(s)) {
                    adapter.submitList(data)
                } else {
                    // The list is emptied and then matches are appended one by one. For example,
                    // typing "Eng" keeps only the items whose name contains "Eng", using a
                    // case-sensitive contains.
                    adapter.submitList(null)
                    data.forEach {
                        if (it.name.contains(s)) {
                            adapter.add(it)
                        }
                    }
                }
            }
        })
        // Index 0 puts the search header before the language list.
        helper.addBeforeAdapter(0, headAdapter)

        adapter.setOnDebouncedItemClick { adapter, view, position ->
            EventBusManager.getInstance().post(adapter.getItem(position))
            // The event is posted before this switch, so the bus listeners get the item whatever
            // the type.
            when(type){
                -1,0->{
                    (adapter.getItem(position) as LanguageBean).let {
                        MmkvUtils.encode("language", it.language)
                    }

                }
                1->{
                    (adapter.getItem(position) as LanguageBean).let {
                        var language = it.language
                        MmkvUtils.encode("APP_LANGUAGE", language)
                    }

                }
            }
            // Reached for every tap, whatever the type.
            finish()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun getTopBarTitle(): String {
        return getString(com.mp.imarry.icon.R.string.choose_a_language)
    }

    override fun getContentView(): BaseRecyclerViewBinding {
        return BaseRecyclerViewBinding.inflate(layoutInflater)
    }
}
