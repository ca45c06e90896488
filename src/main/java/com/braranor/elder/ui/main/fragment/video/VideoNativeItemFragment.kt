package com.braranor.elder.ui.main.fragment.video

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.Jzvd
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braranor.elder.R
import com.braranor.elder.data.NewsChannel
import com.braranor.elder.databinding.FragmentVideoNativeItemBinding
import com.braranor.elder.ui.main.fragment.news.data.NewsShowBean
import com.braranor.elder.ui.main.fragment.video.adapter.VideoNativeItemAdapter
import com.braranor.elder.ui.main.fragment.video.vm.VideoNativeItemVM
import com.braranor.elder.utils.JZAutoPlayUtil
import com.braranor.elder.utils.SpeakUtil
import com.braranor.umelibrary.base.AppConfig
import com.braranor.umelibrary.base.BaseFragment
import com.braranor.umelibrary.network.PagingLoadType
import com.braranor.umelibrary.network.PagingNetState
import com.braranor.umelibrary.utils.ToastUtil
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

/**
 * Shows one video news channel as a paged list. Pull-to-refresh starts a load in the view model,
 * and LiveData observers append each delivered page to the shared list. The last visible row
 * decides when further pages are requested, and scroll events start or release the inline Jzvd
 * players.
 */
class VideoNativeItemFragment : BaseFragment() {
    private lateinit var mBinding: FragmentVideoNativeItemBinding
    private val mViewModel: VideoNativeItemVM by viewModels()
    private lateinit var mLinearlayoutManager: LinearLayoutManager
    /**
     * The channel comes from the "NewsChannel" argument. While it is null, the refresh listener
     * never calls load().
     */
    private var mChannel: NewsChannel.Categories? = null
    private var mNewsAdapter: VideoNativeItemAdapter? = null
    /**
     * While this is false, an ERROR status with an empty list shows a toast instead of being
     * handed to the adapter.
     */
    private var isRequestError:Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_video_native_item,
            container,
            false
        )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.run {
            // If the bundle exists but has no "NewsChannel" entry, the !! throws here. If there
            // are no arguments at all, the channel stays null.
            mChannel = this.getParcelable<NewsChannel.Categories>("NewsChannel")!!
            Log.i("hello",mChannel.toString())
            // The channel is stored in the view model here, before any refresh can reach load().
            mViewModel.newsChannel.value = mChannel
        }
        mLinearlayoutManager = LinearLayoutManager(requireContext())
        mNewsAdapter = VideoNativeItemAdapter(mViewModel,this)

        mBinding.newsList.layoutManager = mLinearlayoutManager
        mBinding.newsList.adapter = mNewsAdapter
        val itemDecoration =
            HorizontalDividerItemDecoration.Builder(requireContext()).colorResId(R.color.color_EAEBED).build()
        mBinding.newsList.addItemDecoration(itemDecoration)
        initRefreshLayout()
        // An INITIAL load replaces the shown list with a new empty one, so the pages that follow
        // start from scratch instead of appending to old rows.
        mViewModel.loadType.observe(viewLifecycleOwner) {
            if (it == PagingLoadType.INITIAL) {
                mViewModel.newsListData.value = mutableListOf()
                mNewsAdapter?.notifyDataSetChanged()
            }
        }
        // Each page is appended in place to newsListData, whose value is cast to a MutableList. If
        // that value is null, the page is not shown, but it is still passed to getAllList together
        // with the channel name and the current load type.
        mViewModel.newsListLiveData.observe(viewLifecycleOwner) {
            (mViewModel.newsListData.value as MutableList<NewsShowBean>?)?.addAll(it)
            mNewsAdapter?.notifyDataSetChanged()
            mViewModel.getAllList(mChannel?.name,it.toMutableList(),mViewModel.loadType.value)
        }
        mViewModel.networkStatus.observe(viewLifecycleOwner) {
            //请求失败时显示toast: a first load (nothing shown yet); a failed next page gets the retry footer
            if (it == PagingNetState.ERROR && !isRequestError && mViewModel.newsListData.value.isNullOrEmpty()) {
                ToastUtil.show(AppConfig.getContext(),"获取"+(mChannel?.name ?: "")+"新闻失败" )
                mBinding.refreshLayout.finishRefresh()
            } else{
                isRequestError = false
                mNewsAdapter?.setNetWorkStatus(it)
                Log.i("hello", "onViewCreated $it")
                if (it != PagingNetState.LOADING_INITIAL) {
                    mBinding.refreshLayout.finishRefresh()
                }
            }
        }
        // With 20 items, a new page is requested when the last visible index reaches 14 (20 - 6)
        // or 19 (the last row). With 5 items, only index 4 triggers it. Nothing is requested while
        // networkStatus is LOADING or LOADING_INITIAL.
        mViewModel.curRecyclerViewLastItemIndex.observe(viewLifecycleOwner) {
            val state = mViewModel.networkStatus.value
            val adapter = mNewsAdapter ?: return@observe
            if (state == PagingNetState.LOADING || state == PagingNetState.LOADING_INITIAL) {
                return@observe
            }
            if (adapter.itemCount > 6 && it == adapter.itemCount - 6) {
                mViewModel.loadMore()
            } else if (it == adapter.itemCount - 1) {
                mViewModel.loadMore()
            }
        }

        mBinding.newsList.addOnChildAttachStateChangeListener(object :
            RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
            }

            // If a row leaves the screen and its player contains the URL of the current video, all
            // videos are released. The exception is a video playing in fullscreen.
            override fun onChildViewDetachedFromWindow(view: View) {
                val player = view.findViewById<Jzvd>(R.id.videoPlayer)
                if (player != null) {
                    if (Jzvd.CURRENT_JZVD != null && player.jzDataSource.containsTheUrl(
                            Jzvd.CURRENT_JZVD.jzDataSource.currentUrl
                        )
                    ) {
                        if (Jzvd.CURRENT_JZVD.screen != Jzvd.SCREEN_FULLSCREEN) {
                            Jzvd.releaseAllVideos()
                        }
                    }
                }
            }
        })

        mBinding.newsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                // The index is posted only when it changes, so the prefetch observer runs once per
                // new last row and not on every scroll callback. postValue delivers the value
                // later on the main thread.
                if (mViewModel.curRecyclerViewLastItemIndex.value == null || mViewModel.curRecyclerViewLastItemIndex.value!! != lastVisibleItem) {
                    mViewModel.curRecyclerViewLastItemIndex.postValue(lastVisibleItem)
                }
                // Only vertical movement passes the visible range and 0.2f to
                // JZAutoPlayUtil.onScrollReleaseAllVideos.
                if (dy != 0) {
                    val firstVisibleItem: Int = mLinearlayoutManager.findFirstVisibleItemPosition()
                    JZAutoPlayUtil.onScrollReleaseAllVideos(
                        firstVisibleItem,
                        mLinearlayoutManager.findLastVisibleItemPosition(),
                        0.2f
                    )
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    // When scrolling settles, the visible range is passed to
                    // JZAutoPlayUtil.onScrollPlayVideo with the player view id. After that,
                    // SpeakUtil's playPause is called.
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        val firstVisibleItem: Int =
                            mLinearlayoutManager.findFirstVisibleItemPosition()
                        JZAutoPlayUtil.onScrollPlayVideo(
                            recyclerView,
                            R.id.videoPlayer,
                            firstVisibleItem,
                            mLinearlayoutManager.findLastVisibleItemPosition()
                        )
                        SpeakUtil.getInstance().playPause()
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING-> {
                        // When the user starts dragging, an empty string is posted on the
                        // "GoToAnotherPage" event bus channel.
                        LiveEventBus.get<String>("GoToAnotherPage").post("")
                    }
                }
            }
        })
    }

    /**
     * All Jzvd players are released whenever the fragment pauses.
     */
    override fun onPause() {
        super.onPause()
        Jzvd.releaseAllVideos()
    }

    /**
     * The first load goes through autoRefresh, so the refresh listener performs the initial load.
     */
    override fun onFirstLoad() {
        super.onFirstLoad()
        mBinding.refreshLayout.autoRefresh()
    }

    override fun onBackPressed(): Boolean {
        // Jzvd.backPress gets the first chance to handle back. When it returns true, the press is
        // consumed here.
        if (Jzvd.backPress()) {
            return true
        }
        return super.onBackPressed()
    }

    /**
     * The list scrolls to the top before the refresh, so the reloaded list shows from its first
     * item.
     */
    fun refreshList() {
        mBinding.newsList.scrollToPosition(0)
        mBinding.refreshLayout.autoRefresh()
    }

    //初始化下拉刷新事件
    private fun initRefreshLayout() {
        mBinding.refreshLayout.setOnRefreshListener {
            // Without a channel, pulling to refresh starts no load, and nothing here finishes the
            // spinner.
            mChannel?.run {
                mViewModel.load()
            }
        }
    }

    override fun getFragmentName(): String {
        return "videoNativeItemFragment"
    }
}
