/*
 * Shows one page of moments in a vertical list and lets the user toggle a like that is stored only
 * on the device. The Dagger component injects the presenter. initData asks the presenter for page
 * 1, and the presenter returns the list through setOnData. setOnData restores each item's like
 * flag from MMKV before submitting the list to the adapter.
 */
package com.mp.imarry.main.circle

import androidx.recyclerview.widget.LinearLayoutManager
import com.jess.arms.base.BaseLazyLoadFragment
import com.jess.arms.di.component.AppComponent
import com.mp.imarry.bean.MomentInfo
import com.mp.imarry.main.R
import com.mp.imarry.main.circle.adapter.CircleListAdapter
import com.mp.imarry.main.circle.presenter.CirclePresenter
import com.mp.imarry.main.circle.view.CircleView
import com.mp.imarry.main.databinding.CircleListFragmentLayoutBinding
import com.mp.imarry.main.di.component.DaggerCircleComponent
import com.mp.imarry.utils.CircleMmkvUtils

class CircleListFragment : BaseLazyLoadFragment<CircleListFragmentLayoutBinding, CirclePresenter>(), CircleView {

    override fun getTopBarTitle(): String? {
        return ""
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        super.setupFragmentComponent(appComponent)
        DaggerCircleComponent
            .builder()
            .view(this)
            .addComponent(appComponent)
            .build()
            .inject(this)
    }

    override fun getContentView(): CircleListFragmentLayoutBinding {
        return CircleListFragmentLayoutBinding.inflate(layoutInflater)
    }

    override fun showError(t: Throwable?) {

    }

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(baseViewActivity)
        binding.recyclerView.adapter = adapter
    }

    override fun initData() {
        mPresenter?.getData(1)
    }


    override fun setOnData(onData: MutableList<MomentInfo>?) {
        // Restore each moment's locally stored like state
        onData?.forEach {
            // The key is the moment id with a fixed prefix, and an id that was never toggled
            // defaults to false, which means not liked.
            val decodeBoolean = CircleMmkvUtils.decodeBoolean("cicle_${it.id}", false)
            it.isLike = decodeBoolean
        }
        adapter.submitList(onData)
    }


    private val adapter by lazy {
        CircleListAdapter(1).apply {
            // A tap writes the flipped flag under the same key that setOnData reads, then flips
            // the model and redraws that row. For example, for id 7 with isLike false, both the
            // stored and the shown value become true. A null item is ignored.
            this.addOnItemChildClickListener(R.id.like_layout) { adapter, view, i ->
                val itemData = getItem(i)
                itemData?.let {
                    CircleMmkvUtils.encode("cicle_${it.id}", !it.isLike)
                    it.isLike = !it.isLike
                    adapter.notifyItemChanged(i)
                }
            }
        }
    }
}
