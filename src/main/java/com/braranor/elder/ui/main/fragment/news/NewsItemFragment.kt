/*
 * Shows one channel's paged news list. NewsItemViewModel loads the pages for the channel taken
 * from the arguments, the adapter shows them together with the footer state, and the refresh
 * spinner follows networkStatus. Whenever rows are inserted, the whole loaded list goes to
 * NewsItemViewModelSimple, which rebuilds the read-aloud list. Play clicks go out on the event bus
 * to the activity's player, and the chosen channel is stored in the activity-scoped
 * FloatVoiceViewModel.
 */
package com.braranor.elder.ui.main.fragment.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braranor.elder.R
import com.braranor.elder.data.NewsChannel
import com.braranor.elder.data.VoiceData
import com.braranor.elder.databinding.FragmentNewsItemBinding
import com.braranor.elder.ui.main.fragment.news.adapter.NewsItemAdapter
import com.braranor.elder.ui.main.fragment.news.data.NewsShowBean
import com.braranor.elder.ui.main.fragment.news.vm.NewsItemViewModel
import com.braranor.elder.ui.main.fragment.news.vm.NewsItemViewModelSimple
import com.braranor.elder.vm.FloatVoiceViewModel
import com.braranor.umelibrary.base.BaseFragment
import com.braranor.umelibrary.network.PagingLoadType
import com.braranor.umelibrary.network.PagingNetState
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * One channel's news (arg "NewsChannel"): the paged feed with pull to refresh and the footer's
 * retry; the refresh ball's "Refresh" reloads the visible page and the reader's "loadMore" fetches
 * the next one. A row opens the detail; its play button starts or pauses reading aloud, and the
 * loaded rows are the channel's read-aloud playlist.
 */
class NewsItemFragment : BaseFragment() {
    private lateinit var mBinding: FragmentNewsItemBinding
    private lateinit var mAdapter: NewsItemAdapter
    private val mViewModel: NewsItemViewModel by viewModels()
    private val mVoiceListVM: NewsItemViewModelSimple by viewModels()
    private val mFloatVM: FloatVoiceViewModel by activityViewModels()
    private var mChannel: NewsChannel.Categories? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_news_item, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument leaves mChannel null, and the channel name then passes on as null.
        mChannel = arguments?.getParcelable("NewsChannel")
        // Set before the list is observed: the first page is asked for this channel.
        mViewModel.newsChannel.value = mChannel
        val navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
        mAdapter = NewsItemAdapter(this, mViewModel, navController)
        // The detail receives the clicked row together with the whole loaded list as JSON.
        mAdapter.ItemClick = {
            navController.navigate(
                R.id.action_to_newsDetailFragment,
                bundleOf("newsDetail" to it, "newsList" to Gson().toJson(mAdapter.currentList))
            )
        }
        mAdapter.VoiceClick = { voiceClick(it) }
        // Only insertions, that is newly loaded rows, trigger this; a row changed in place does
        // not rebuild the playlist.
        mAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                mVoiceListVM.getAllList(mChannel?.name, mAdapter.currentList?.toMutableList(), PagingLoadType.INITIAL)
            }
        })
        mBinding.newsList.layoutManager = LinearLayoutManager(requireContext())
        mBinding.newsList.adapter = mAdapter
        // Pull to refresh reloads through the view model; the spinner is closed by the
        // networkStatus observer below.
        mBinding.refreshLayout.setOnRefreshListener { mViewModel.refreshList() }

        mViewModel.newsListLiveData.observe(viewLifecycleOwner) { mAdapter.submitList(it) }
        // Each state goes to the footer. LOADING_INITIAL and LOADING keep the spinner open, and
        // any other state closes it.
        mViewModel.networkStatus.observe(viewLifecycleOwner) {
            mAdapter.setNetState(it)
            // a next page starting to load is no end of a refresh: finishing then cancels a refresh still opening
            if (it != PagingNetState.LOADING_INITIAL && it != PagingNetState.LOADING) mBinding.refreshLayout.finishRefresh()
        }
        // Only the page on screen is resumed; the pages beside it are merely started.
        LiveEventBus.get<Boolean>("Refresh").observe(viewLifecycleOwner) {
            // Scrolling to the top first puts the first rows in view before autoRefresh opens the
            // spinner and reloads.
            if (isResumed) {
                mBinding.newsList.scrollToPosition(0)
                mBinding.refreshLayout.autoRefresh()
            }
        }
        // Only the named channel with at least one loaded row reacts. loadAround on the last index
        // makes the paged list fetch the next page.
        LiveEventBus.get<String>("loadMore").observe(viewLifecycleOwner) { name ->
            mAdapter.currentList?.takeIf { name == mChannel?.name && it.isNotEmpty() }?.run { loadAround(size - 1) }
        }
    }

    private fun voiceClick(item: NewsShowBean) {
        // getAfterClickStatus decides from the item whether this click starts the item or toggles
        // the current playback.
        if (mVoiceListVM.getAfterClickStatus(item) == "musicStartPlay") {
            // Every other loaded row's status goes back to pause, so no more than this row is
            // marked as playing.
            mAdapter.currentList?.forEach { if (it !== item) it.playStatus = "musicPause" }
            mFloatVM.currentChannel.value = mChannel?.name
            // The id goes out before the start command, because start fetches whatever
            // vm.currentId holds.
            LiveEventBus.get<String>("VoicePlayValue")
                .post(Gson().toJson(VoiceData(item.umeNews?.item_id, "musicStartPlay", mAdapter.currentList)))
            LiveEventBus.get<String>("FloatKey").post("musicStartPlay")
        } else {
            // Pause or resume is left to the helper, which decides from vm.status.
            LiveEventBus.get<String>("FloatKey").post("musicPauseOrResume")
        }
    }
}
