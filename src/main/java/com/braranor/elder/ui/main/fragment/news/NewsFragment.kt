/*
 * Builds the news screen: a scrollable strip of channel tabs above a ViewPager of channel pages,
 * both driven by the categories list. Channels come from the activity-scoped view model. The
 * cached local copy is requested first, then a network fetch, which stores any categories it
 * returns and re-reads the local copy. Each local result that differs from the current list
 * replaces its contents in place and notifies both adapters. Pager scroll-state changes and the
 * search click post "GoToAnotherPage" on the event bus, and the floating refresh button posts
 * "Refresh".
 */
package com.braranor.elder.ui.main.fragment.news

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.viewpager.widget.ViewPager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braranor.elder.R
import com.braranor.elder.data.NewsChannel
import com.braranor.elder.databinding.FragmentNewsLayoutBinding
import com.braranor.elder.ui.main.fragment.news.adapter.NewsViewPagerAdapter
import com.braranor.elder.ui.main.fragment.news.vm.NewsViewModel
import com.braranor.umelibrary.base.BaseFragment
import com.braranor.umelibrary.utils.DensityUtil
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView

/**
 * 新闻板块主界面
 */
class NewsFragment : BaseFragment() {
    private lateinit var mBinding: FragmentNewsLayoutBinding
    private lateinit var mNavigatorAdapter: NavigatorAdapter
    private lateinit var mPagerAdapter: NewsViewPagerAdapter

    private val mViewModel: NewsViewModel by activityViewModels()

    /**
     * setData only clears and refills this list, never reassigns it, because NavigatorAdapter
     * keeps a reference to it and reads its size and names on demand.
     */
    private val categories: MutableList<NewsChannel.Categories> = ArrayList()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses the fragment's own layoutInflater rather than the inflater parameter; attachToRoot
        // is false because the fragment host attaches the returned root itself.
        mBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_news_layout,
            container,
            false
        )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Exposes this fragment to the layout as myClick so that its views can call onClick below.
        mBinding.myClick = this
        // The adapter gets the list while it is still empty; tabs appear only after setData fills
        // it and calls notifyDataSetChanged.
        mNavigatorAdapter = NavigatorAdapter(categories, mBinding)
        val commonNavigator = CommonNavigator(requireContext())
        // Adjust mode off keeps each tab at its natural width, so a long channel list scrolls
        // instead of being squeezed to fit the screen.
        commonNavigator.isAdjustMode = false //是否自适应
        commonNavigator.adapter = mNavigatorAdapter //设置适配器
        commonNavigator.titleContainer?.let {
            //设置分割线
            it.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            // A plain ColorDrawable has no colour and no intrinsic width, so overriding the width
            // alone yields a 10dp empty gap between neighbouring tabs.
            it.dividerDrawable = object :ColorDrawable(){
                override fun getIntrinsicWidth(): Int {
                    return DensityUtil.dip2px(requireContext(),10F)
                }
            }
        }
        mBinding.tablayout.navigator = commonNavigator

        // Built before observer() starts loading, so the pager also starts with no channel pages.
        mPagerAdapter = NewsViewPagerAdapter(childFragmentManager, categories.requireNoNulls(),lifecycle)
        mBinding.viewPager.adapter = mPagerAdapter

        observer()

        //预加载
        mBinding.viewPager.offscreenPageLimit = 3

        // Makes swipes move the tab highlight; the other direction, a tab tap moving the pager, is
        // wired in getTitleView.
        ViewPagerHelper.bind(mBinding.tablayout,mBinding.viewPager)
        mBinding.viewPager.addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            // Called on every state transition (dragging, settling, idle), so one swipe can post
            // several empty "GoToAnotherPage" events.
            override fun onPageScrollStateChanged(state: Int) {
                Log.i("hello","viewpager is changed $state")
                LiveEventBus.get<String>("GoToAnotherPage").post("")
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {

            }

        })

        // Only broadcasts a flag; the listening list pages decide what to reload.
        mBinding.refreshFloat.RefreshFloatClick = {
            //刷新当前界面的列表数据
            LiveEventBus.get<Boolean>("Refresh").post(true)
        }
    }

    private fun observer() {
        // The network result is never displayed directly. Any categories are saved through
        // updateChannelOfSP, then the local copy is re-read, even when data is null, so the screen
        // updates only via localNewsChannelObserver.
        mViewModel.getNewsChannelFromNetWorkObserver.observe(viewLifecycleOwner){
            Log.i("hello","网络获取到最新数据并更新到DB")
            it.data?.let { newsChannel ->
                newsChannel.categories?.let { it1 -> mViewModel.updateChannelOfSP(it1) }
            }
            mViewModel.getLocalNewsChannel()
        }

        mViewModel.localNewsChannelObserver.observe(viewLifecycleOwner) {
            Log.w("hello", "local channel : $it")
            if (null != it) {
                setData(it)
            }
        }
        // Local first, so cached tabs can show before the network call finishes.
        mViewModel.getLocalNewsChannel()
        mViewModel.getNewsChannel()
    }

    private fun setData(channel: NewsChannel) {
        val category = channel.categories
        // Uses list equality, so a re-read that returns the same channels (for example, a network
        // result matching the cache) does not rebuild tabs and pages.
        if (null != category && category != categories) {
            Log.i("newsChannel", category.toString())
            categories.clear()
            categories.addAll(category)
            mNavigatorAdapter.notifyDataSetChanged()
            mPagerAdapter.notifyDataSetChanged()
        }
    }

    /**
     * A nested class with no outer reference; it reaches the list and the pager only through its
     * constructor arguments.
     */
    class NavigatorAdapter(
        private val channel: List<NewsChannel.Categories>?,
        private val mBinding: FragmentNewsLayoutBinding?
    ) : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            // A null list counts as zero tabs.
            return channel?.size ?: 0
        }

        override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
            val badgePagerTitleView = BadgePagerTitleView(context)
            // With a null context, the title view keeps its library defaults and gets no text and
            // no click handler.
            val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(context).apply {
                if (context != null) {
                    normalColor = ContextCompat.getColor(context, R.color.color_818284)
                    selectedColor = ContextCompat.getColor(context, R.color.color_2D2E30)
                    setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        DensityUtil.dip2px(context, 17f).toFloat()
                    )
                    text = channel?.get(index)?.name
                    setOnClickListener {
                        // Relies on tabs and pages sharing the categories order: tab index i
                        // selects page i.
                        mBinding?.viewPager?.currentItem = index
                    }
                }
            }
            badgePagerTitleView.innerPagerTitleView = colorTransitionPagerTitleView
            return badgePagerTitleView
        }

        override fun getIndicator(context: Context?): IPagerIndicator {
            return LinePagerIndicator(context).apply {
                if (context != null) {
                    mode = 1
                    roundRadius = DensityUtil.dip2px(context, 3F).toFloat()
                    lineWidth = DensityUtil.dip2px(context, 20F).toFloat()
                    lineHeight = DensityUtil.dip2px(context, 4F).toFloat()
                    // Different interpolators for the start and end edges make the line stretch
                    // and shrink while it slides between tabs.
                    startInterpolator = AccelerateInterpolator()
                    endInterpolator = DecelerateInterpolator(2.0f)
                    setColors(ContextCompat.getColor(context, R.color.color_FF6262))
                }
            }
        }

    }

    /**
     * Lazy, so the lookup happens on the first click, once the activity and its nav host exist.
     */
    private val mNavController: NavController by lazy {
        Navigation.findNavController(
            requireActivity(),
            R.id.nav_host_fragment
        )
    }

    /**
     * Only the two ids below act; clicks from any other view are ignored.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.editTab -> {
                mNavController.navigate(R.id.action_to_channelEditFragment)
            }
            R.id.constraint_search -> {
                mNavController.navigate(R.id.action_to_searchFragment)
                // Posted after navigating, the same signal that page scrolling sends.
                LiveEventBus.get<String>("GoToAnotherPage").post("")
            }
        }
    }
}
