/*
 * Shows the home page as a vertical list of user cards that scrolls by itself without end. The
 * adapter reports Int.MAX_VALUE items and maps each position onto the loaded data with a modulo.
 * The Dagger-injected presenter loads the first page in initData, and setDataList receives pages
 * with true for a fresh load and false for an appended one. The scroll listener keeps asking the
 * layout manager to smooth-scroll one item past the last visible one, which keeps the list moving,
 * and it requests more pages as the end of the loaded data draws near. The listener is removed in
 * onPause and attached again in onResume.
 */
package com.mp.imarry.main.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.base.BaseLazyLoadFragment
import com.jess.arms.di.component.AppComponent
import com.mp.imarry.bean.EliteUserResponse
import com.mp.imarry.bean.home.HomeResponse
import com.mp.imarry.icon.R
import com.mp.imarry.main.di.component.DaggerHomeActivityComponent
import com.mp.imarry.main.databinding.HomeFragmentBinding
import com.mp.imarry.main.home.presenter.HomeActrivityPresenter
import com.mp.imarry.main.home.view.HomeActrivityContract
import com.mp.imarry.widget.recycler.ControlScrollSpeedLayoutManager
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

class HomeFragment : BaseLazyLoadFragment<HomeFragmentBinding, HomeActrivityPresenter>(),
    HomeActrivityContract.View {
    /**
     * Set in initView. The scroll listener and onResume both use it, so they depend on initView
     * having run.
     */
    lateinit var layoutManager : ControlScrollSpeedLayoutManager

    /**
     * Created lazily so the same instance can be removed and re-added across pause and resume.
     */
    private val onScrollListener by lazy {
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Each scroll step schedules a smooth scroll to the next item, so the list keeps
                // moving for as long as this listener is attached.
                var lastPos: Int = layoutManager.findLastVisibleItemPosition()
                layoutManager.smoothScrollToPosition(binding.recycler, null, lastPos + 1)
                val presenter = mPresenter
                // Requests the next page when fewer than 7 loaded items remain past the last
                // visible position. Positions grow past the loaded count because the list wraps;
                // once past it, no more pages are asked for.
                if (presenter != null && homeAdapter.dataList.size - lastPos in 1 until 7){
                    presenter.queryHomePages(false)
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // When scrolling stops, for example after a user drag ends, this restarts the
                // automatic scroll from the last visible item.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    var lastPos: Int = layoutManager.findLastVisibleItemPosition()
                    layoutManager.smoothScrollToPosition(binding.recycler, null, lastPos + 1)
                }
            }
        }
    }

    override fun initView() {
        ImmersionBar.with(baseViewActivity).statusBarDarkFont(true).titleBar(binding.topBarLayout).init()
        layoutManager = ControlScrollSpeedLayoutManager(baseViewActivity, RecyclerView.VERTICAL, false)
        layoutManager.setSpeed(6f);
        binding.recycler.setLayoutManager(
            layoutManager
        )
        binding.recycler.addOnScrollListener(onScrollListener)
        val rotateAnimation = AnimationUtils.loadAnimation(context,R.anim.rotate_animation4)
        binding.ivScale.startAnimation(rotateAnimation)
    }

    override fun initData() {
        // true asks for a fresh first load; the scroll listener asks for further pages with false.
        mPresenter?.queryHomePages(true)
    }

    override fun getTopBarTitle(): String? {
        return ""
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        super.setupFragmentComponent(appComponent)
        // Injects mPresenter, with this fragment as its view, before initData uses it.
        DaggerHomeActivityComponent.builder()
            .view(this)
            .appComponent(appComponent)
            .build()
            .inject(this)
    }

    override fun getContentView(): HomeFragmentBinding {
        return HomeFragmentBinding.inflate(layoutInflater)
    }


    val homeAdapter : HomeListAdapter by lazy {
        HomeListAdapter()
    }

    override fun onResume() {
        super.onResume()
        if (onScrollListener != null) {
            // Removing first keeps the listener from being attached twice. The smooth scroll that
            // follows restarts the movement stopped in onPause.
            binding.recycler.removeOnScrollListener(onScrollListener)
            binding.recycler.addOnScrollListener(onScrollListener)
            var lastPos: Int = layoutManager.findLastVisibleItemPosition()
            layoutManager.smoothScrollToPosition(binding.recycler, null, lastPos + 1)
        }
    }

    override fun onPause() {
        super.onPause()
        // Clearing every listener stops the self-repeating smooth scroll while the fragment is not
        // visible.
        binding.recycler.clearOnScrollListeners()
    }

    override fun setDataList(
        homePages: MutableList<HomeResponse.HomeListBean>?,
        b: Boolean
    ) {
        // b is true for a fresh load. The adapter is set on the recycler only while its list is
        // empty, and a null or empty first page leaves the current data in place.
        if (b) {
            if (homeAdapter.dataList.size == 0){
                binding.recycler.setAdapter(homeAdapter)
            }
            if (homePages != null && homePages.size > 0) {
                homeAdapter.setNewData(homePages)
            }
        } else {
            // Further pages go onto the end of the current list, so the modulo in onBindViewHolder
            // spreads over the larger list. A null page is ignored.
            if (homePages != null) {
                homeAdapter.addDataAll(homePages)
            }
        }
    }

    override fun setExposureDataList(
        homePages: List<HomeResponse.HomeListBean>?,
        ref: Boolean
    ) {
    }

    override fun showEliteUserBean(data: MutableList<EliteUserResponse>) {
    }


    /**
     * An inner class so it can reach the fragment's context for inflating items and loading
     * images.
     */
    inner class HomeListAdapter : RecyclerView.Adapter<VH>() {
        var dataList: MutableList<HomeResponse.HomeListBean> = ArrayList<HomeResponse.HomeListBean>()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
            return VH(
                LayoutInflater.from(this@HomeFragment.context)
                    .inflate(com.mp.imarry.main.R.layout.home_fragment_item, parent, false)
            )
        }

        override fun onBindViewHolder(holder: VH, position: Int) {
            if (dataList.size == 0) return

            // Wraps the position, so with 20 loaded items, position 45 shows item 45 % 20 = 5.
            val bean = dataList[position % dataList.size]
            holder.userNme.setText(bean.name)
            Glide.with(this@HomeFragment.requireContext()).load(bean.headPortraitThumb).into(holder.imageView)
            holder.itemView.setOnClickListener {
                ARouter.getInstance().build("/iMarry/UserHomepageActivity")
                    .withString("othersTalkId", bean.talkId).navigation()
            }
            // sex 0 shows the girl icon; any other value shows the man icon.
            holder.sexView.setImageResource(if (bean.sex == 0) R.mipmap.me_icon_girl else R.mipmap.me_icon_man)
        }

        // Endless list: positions wrap around the loaded data
        override fun getItemCount(): Int {
            // Returning 0 while empty keeps the modulo in onBindViewHolder from ever dividing by
            // zero.
            if (dataList.size == 0) return 0
            return Int.MAX_VALUE
        }

        fun setNewData(data: MutableList<HomeResponse.HomeListBean>) {
            // Keeps the caller's list itself, so later addDataAll calls append to that same list.
            this.dataList = data
        }

        fun addDataAll(data: MutableList<HomeResponse.HomeListBean>) {
            dataList.addAll(data)
        }
    }

    /**
     * Holds the item's child views, looked up once when the holder is created.
     */
    class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imageView: QMUIRadiusImageView = itemView.findViewById(com.mp.imarry.main.R.id.user_icon)
        var ageView: TextView = itemView.findViewById(com.mp.imarry.main.R.id.age_view)
        var sexView: ImageView = itemView.findViewById(com.mp.imarry.main.R.id.sex_view)
        var userNme: TextView = itemView.findViewById(com.mp.imarry.main.R.id.user_name)
        var layout1: QMUILinearLayout = itemView.findViewById(com.mp.imarry.main.R.id.layout1)
        var itemContent: View = itemView.findViewById(com.mp.imarry.main.R.id.item_content)
    }
}
