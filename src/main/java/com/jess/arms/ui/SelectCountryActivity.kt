/*
 * Country picker. The full region list is shown in baseRecyclerView with section decorations.
 * Typing in the search box builds a filtered list in a second adapter and swaps the two recycler
 * views by visibility. Clearing the text switches back to the full list. A tap in either list
 * posts the chosen LanguageBean on the event bus and closes the screen, so the receiver gets the
 * choice through the bus and not through an activity result.
 */
package com.jess.arms.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.jess.arms.adapter.SelectCountryAdapter
import com.jess.arms.base.BaseViewActivity
import com.jess.arms.databinding.ActivitySelectCountryBinding
import com.jess.arms.integration.EventBusManager
import com.jess.arms.ui.custom.SectionDecoration
import com.jess.arms.utils.RegionUtil
import com.mp.imarry.bean.LanguageBean
import com.mp.imarry.icon.R

class SelectCountryActivity : BaseViewActivity<ActivitySelectCountryBinding>() {
    private lateinit var helper: QuickAdapterHelper

    /**
     * Adapter for the full list; the tapped item is broadcast, then the activity finishes.
     */
    private val languageAdapter: SelectCountryAdapter by lazy {
        SelectCountryAdapter().apply {
            setOnDebouncedItemClick { _, _, position ->
                EventBusManager.getInstance().post(getItem(position))
                finish()
            }
        }
    }
    /**
     * A separate adapter for search results, so filtering never replaces the full list held by
     * languageAdapter.
     */
    private val languageAdapter1: SelectCountryAdapter by lazy {
        SelectCountryAdapter().apply {
            setOnDebouncedItemClick { _, _, position ->
                EventBusManager.getInstance().post(getItem(position))
                finish()
            }
        }
    }
    /**
     * Receives the same list that languageAdapter shows, in commonFilledData.
     */
    private val sectionDecoration: SectionDecoration by lazy {
        SectionDecoration(this)
    }
    override fun getContentView(): ActivitySelectCountryBinding {
        return ActivitySelectCountryBinding.inflate(layoutInflater)
    }

    override fun getTopBarTitle(): String {
        return getString(R.string.edit_country_tip)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.baseRecyclerView.layoutManager = LinearLayoutManager(this)
        // One list is reused across keystrokes and cleared before each refill.
        val searchList: MutableList<LanguageBean> = mutableListOf()
        val countryList = RegionUtil.getInstance().getRegionList()

        // Must run before the adapter is attached, so the decoration has its data when the first
        // layout happens.
        commonFilledData(countryList)
        helper = QuickAdapterHelper.Builder(languageAdapter).build()
        binding.baseRecyclerView.adapter = helper.adapter
        // Clearing the text fires afterTextChanged with empty input, which restores the full list.
        binding.cancelButton.setOnClickListener {
            binding.searchEditFrame.setText("")
        }
        binding.searchEditFrame.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // TextUtils.isEmpty treats null as empty, so a null Editable also shows the full
                // list.
                if (!TextUtils.isEmpty(p0)) {
                    binding.baseRecyclerView.visibility = View.GONE
                    searchList.clear()
                    RegionUtil.getInstance().getRegionList().forEach {
                        // A case-sensitive substring match: "Ch" matches "China" but "ch" does
                        // not.
                        if (it.name.contains(p0.toString()) || it.name == p0.toString()) {
                            searchList.add(it)
                        }
                    }
                    languageAdapter1.submitList(searchList)
                    binding.searchRecyclerView.visibility = View.VISIBLE
                } else {
                    binding.baseRecyclerView.visibility = View.VISIBLE
                    binding.searchRecyclerView.visibility = View.GONE
                }
            }

        })
        binding.searchRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.searchRecyclerView.adapter = languageAdapter1
    }
    /**
     * Called only once, from initView; each call adds another item decoration to the recycler
     * view.
     */
    private fun commonFilledData(date: List<LanguageBean>) {
        sectionDecoration.data = date
        binding.baseRecyclerView.addItemDecoration(sectionDecoration)
        languageAdapter.submitList(date)
    }

    /**
     * All data is loaded in initView.
     */
    override fun initData(savedInstanceState: Bundle?) {

    }
}
