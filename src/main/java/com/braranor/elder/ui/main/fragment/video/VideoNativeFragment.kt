/*
 * Shows channel tabs over a pager of per-channel pages, filled from channel data held by a view
 * model shared with the activity. onViewCreated builds the tab navigator and the pager adapter
 * over one categories list, then observer() subscribes to the view model and asks it for channels.
 * A network result is stored through the view model, and then the local channels are read back.
 * Each local result goes through setData, which refills the list and notifies both adapters. Page
 * swipes post a page-change event, page selection reports the tab title, and onClick handles
 * search and channel-edit navigation.
 */
package com.braranor.elder.ui.main.fragment.video

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.Navigation
import androidx.viewpager.widget.ViewPager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braranor.elder.R
import com.braranor.elder.data.NewsChannel
import com.braranor.elder.databinding.FragmentVideoNativeBinding
import com.braranor.elder.ui.main.fragment.news.adapter.ChannelNavigatorAdapter
import com.braranor.elder.ui.main.fragment.news.adapter.NewsViewPagerAdapter
import com.braranor.elder.ui.main.fragment.video.vm.VideoNativeVM
import com.braranor.umelibrary.base.BaseFragment
import com.braranor.umelibrary.umeng.UmengReportUtil
import com.braranor.umelibrary.utils.DensityUtil
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class VideoNativeFragment : BaseFragment(){

    private lateinit var mBinding: FragmentVideoNativeBinding
    /**
     * activityViewModels returns the same VideoNativeVM instance to every fragment of the hosting
     * activity, so its data outlives this fragment's view.
     */
    private val mViewModel : VideoNativeVM by activityViewModels()
    /**
     * The navigator adapter holds this list itself, so setData edits it in place with clear and
     * addAll instead of assigning a new list.
     */
    private val categories = mutableListOf<NewsChannel.Categories>()
    private lateinit var mPagerAdapter : NewsViewPagerAdapter
    private lateinit var mNavigatorAdapter : ChannelNavigatorAdapter
    /**
     * Lazy, so the activity's nav host is looked up only on first navigation; requireActivity
     * throws if the fragment is not attached.
     */
    private val mNavController by lazy {
        Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_video_native,
            container,
            false
        )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.setMyClick(this)
        //实例化navigator适配器
        mNavigatorAdapter = ChannelNavigatorAdapter(categories , object : ChannelNavigatorAdapter.OnTabClickListener{
            override fun onClickTab(view: View, position: Int) {
                // A tab tap moves the pager, and ViewPagerHelper.bind below makes the indicator
                // follow the pager.
                mBinding.viewPager.currentItem = position
            }
        })

        //设置navigator
        val commonNavigator = CommonNavigator(requireContext())
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = mNavigatorAdapter

        //设置navigator分割线
        commonNavigator.titleContainer?.let { titleContainer ->
            titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            // A ColorDrawable with no color draws nothing, so overriding only the intrinsic width
            // turns it into a transparent 10 dp gap between titles.
            titleContainer.dividerDrawable = object : ColorDrawable(){
                override fun getIntrinsicWidth(): Int {
                    return DensityUtil.dip2px(requireContext() , 10F)
                }
            }
        }

        mBinding.tablayout.setNavigator(commonNavigator)

        // The list is still empty here; pages appear only after setData fills it and calls
        // notifyDataSetChanged.
        mPagerAdapter = NewsViewPagerAdapter(childFragmentManager, categories.requireNoNulls(),lifecycle,true)
        mBinding.viewPager.adapter = mPagerAdapter

        // Called once both adapters are assigned, because its callbacks reach them through
        // setData.
        observer()

        // Keeps up to three pages on each side of the current one, so nearby tabs are not
        // recreated when switched to.
        mBinding.viewPager.offscreenPageLimit = 3
        ViewPagerHelper.bind(mBinding.tablayout, mBinding.viewPager)

        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            //正常状态为0  滑动状态为1 滑动结束状态为2
            override fun onPageScrollStateChanged(state: Int) {
                Log.i("hello", "viewpager is changed $state")
                // This fires on every state change, so one swipe usually posts the event several
                // times (dragging, settling, idle).
                LiveEventBus.get<String>("GoToAnotherPage").post("")
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                //埋点上报
                val  tabTitle= mPagerAdapter.getPageTitle(position);
                tabTitle?.let{
                    UmengReportUtil.baseReport(requireContext(), "news_tab_show", tabTitle.toString())
                }
            }
        })

        // Only a current page that is a VideoNativeItemFragment is refreshed; any other page, or
        // none, ignores the tap.
        mBinding.refreshFloat.RefreshFloatClick = {
            val fragment = mPagerAdapter.getCurrentFragment()
            if(fragment is VideoNativeItemFragment){
                fragment.refreshList()
            }
        }
    }

    private fun observer(){

        //网络返回最新的频道结果，保存到本地后重新读取
        mViewModel.getNewsChannelFromNetWorkObserver.observe(viewLifecycleOwner){
            Log.i("hello" , "网络获取到最新数据并更新到DB")
            // This is a cast, not a safe cast: null data passes through, but non-null data of
            // another type throws ClassCastException.
            val data = it.data as NewsChannel?
            data?.categories?.let {categories->
                mViewModel.updateChannelOfSP(categories)
            }
            mViewModel.getLocalNewsChannel()
        }

        //获取本地频道更新到列表，刷新标签栏和viewpager
        mViewModel.localNewsChannelObserver.observe(viewLifecycleOwner) {
            Log.i("newsChannel" , "频道 : " + it)
            it?.let { localChannel ->
                setData(localChannel)
                // Checked after setData, so an ignored result keeps the old list's count; the tabs
                // show only with two or more channels.
                mBinding.visibleTab = this.categories.size > 1
            }
        }
        // Results arrive through the two observers above, once the view lifecycle is started.
        mViewModel.getNewsChannel()
    }

    /**
     * @param newsChannel
     * 重置标签栏和viewpager数据
     */
    private fun setData(newsChannel: NewsChannel){
        // A null or empty channel list keeps the current tabs instead of clearing the screen; an
        // equal one keeps the pages (rebuilt, they would skip the first page they already loaded).
        val newCategories = newsChannel.categories ?: return
        // Lists compare with each element's equals: current [A,B] against incoming [A,B] changes
        // nothing, while [A,B,C] replaces the list and refreshes both adapters.
        if(newCategories.isNotEmpty() && newCategories != categories){
            Log.i("newsChannel" , "更新界面频道列表：" + newCategories)
            categories.clear()
            categories.addAll(newCategories)
            mNavigatorAdapter.notifyDataSetChanged()
            mPagerAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Bound as the click handler through setMyClick; view ids other than these two do nothing.
     */
    fun onClick(view: View){
        when(view.id){
            R.id.constraint_search ->{
                UmengReportUtil.baseReport(requireContext(), "search_bar_click")
                //搜索界面跳转
                mNavController.navigate(R.id.action_to_searchFragment)
                // Posts the same page-change event that a pager swipe does, after navigation has
                // started.
                LiveEventBus.get<String>("GoToAnotherPage").post("")
            }
            R.id.editTab ->{
                //编辑页面跳转
                val bundle = Bundle()
                bundle.putString("from" , "video")
                mNavController.navigate(R.id.action_to_channelEditFragment , bundle)
            }
        }
    }

    override fun getFragmentName(): String {
        return "原生短视频"
    }

}
