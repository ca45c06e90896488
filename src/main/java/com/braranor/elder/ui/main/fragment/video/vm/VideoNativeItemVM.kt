/*
 * Video feed view model that exposes a news repository's list, network status and load type, and
 * tracks which item's audio is playing. upDateListStatus sets one item to its reported play state
 * and pauses the rest, then refreshes the adapter and stores the active item in currentItemData.
 * getAllList reads that item, and on an INITIAL load puts it at the front of the fresh page. It
 * then writes small records of the page's type-1 items to the database on the IO dispatcher.
 */
package com.braranor.elder.ui.main.fragment.video.vm

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.braranor.elder.data.NewsChannel
import com.braranor.elder.data.UpDateNewsItemVoice
import com.braranor.elder.db.BrowserDBHelper
import com.braranor.elder.ui.main.fragment.news.NewsItemRepo
import com.braranor.elder.ui.main.fragment.news.adapter.NewsItemAdapter
import com.braranor.elder.ui.main.fragment.news.data.NewsShowBean
import com.braranor.elder.ui.main.fragment.news.data.SmallNewsShowBean
import com.braranor.umelibrary.network.PagingLoadType
import com.braranor.umelibrary.utils.AppExecutors

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class VideoNativeItemVM(application: Application) : AndroidViewModel(application) {
    /**
     * Starts as null and only upDateListStatus sets it, to the item whose item_id matched the
     * update.
     */
    internal var currentItemData: MutableLiveData<NewsShowBean> = MutableLiveData<NewsShowBean>().apply { value = null }
    val newsChannel = MutableLiveData<NewsChannel.Categories>()
    private val newsRepo = NewsItemRepo(application, newsChannel,7,"videoFeed")
    val newsListLiveData = newsRepo.repositoryData
    val networkStatus = newsRepo.networkStatus
    val loadType = newsRepo.requestLoadType
    val newsListData by lazy { MutableLiveData<MutableList<NewsShowBean>>() }
    val curRecyclerViewLastItemIndex by lazy {
        MutableLiveData(0)
    }

    /**
     * Shared by every getAllList call: only an INITIAL load clears it. Other loads append to it
     * and pass the whole accumulated list to insertAll.
     */
    internal val _smallEntityDataList = mutableListOf<SmallNewsShowBean>()

    /**
     * Runs on the network executor, and does nothing when the repository's retry is null.
     */
    fun retry() {
        AppExecutors().networkIO().execute {
            newsRepo.retry?.invoke()

        }
    }


    /**
     * Flips only the two known states, for example "musicStartPlay" becomes "musicPause". Any
     * other status, or null, is left unchanged and returned as it is.
     */
    fun getAfterClickStatus(itemBean: NewsShowBean): String? {
        when (itemBean.playStatus) {
            //点击播放后将状态改为暂停
            "musicStartPlay" -> itemBean.playStatus = "musicPause"
            //点击暂停后将状态改为播放
            "musicPause" -> itemBean.playStatus = "musicStartPlay"
        }
        return itemBean.playStatus
    }


    /**
     * Items whose umeNews is null are skipped and keep their status. Payload "1" asks the adapter
     * for a partial rebind rather than a full rebind.
     */
    fun upDateListStatus(mUpDateNewsItem: UpDateNewsItemVoice, adapter: NewsItemAdapter?) {
        newsListData.value?.apply {
            // This return leaves the whole method, so an empty list changes nothing and notifies
            // nothing.
            if (this.isEmpty())
                return

            this.forEachIndexed { index, value ->
                val umeNews = value.umeNews
                if (umeNews == null) {
                    return@forEachIndexed
                } else {
                    if (umeNews.item_id == mUpDateNewsItem.item_id) {
                        // A null musicFlag falls back to paused.
                        value.playStatus = mUpDateNewsItem.musicFlag ?: "musicPause"
                        adapter?.notifyItemChanged(index, "1")
                        currentItemData.value = value
                    }
                    //其余item都改为暂停状态
                    else {
                        value.playStatus = "musicPause"
                        adapter?.notifyItemChanged(index, "1")
                        // This full-range notification is sent again for every non-matching item,
                        // not once per update.
                        adapter?.notifyItemRangeChanged(0, adapter.itemCount, "1")

                    }
                }
            }
        }
    }

     @Synchronized
    fun getAllList(channelName: String?, latestRepoData: MutableList<NewsShowBean>?, status: PagingLoadType?) {
        channelName?.let {
            GlobalScope.launch(Dispatchers.IO) {
                val smallNewsShowBeanDao = BrowserDBHelper.database.smallNewsShowBeanDao
                when (status) {
                    PagingLoadType.INITIAL -> {
                        _smallEntityDataList.clear()
                        smallNewsShowBeanDao.deleteByChannelName(channelName)

                        // latestRepoData is changed in place, so the caller's list also gains the
                        // current item at index 0.
                        currentItemData.value?.let {
                            latestRepoData?.add(0, it)
                        }
                        // Only items with type 1 and a non-null item_id are kept. Each record
                        // stores the channel, the id and the first image, or null when there are
                        // no images.
                        latestRepoData?.filter { it.umeNews?.type == 1 }?.forEach { newsShowBean ->
                            newsShowBean.umeNews?.item_id?.let { item_id ->
                                _smallEntityDataList.add(
                                    SmallNewsShowBean(
                                        channelName,
                                        item_id,
                                        newsShowBean.images?.firstOrNull()
                                    )
                                )
                            }
                        }
                        // The rows for this channel were deleted just above, so an initial load
                        // leaves only this page's records stored.
                        smallNewsShowBeanDao.insertAll(_smallEntityDataList)

                    }
                    else -> {
                        // Later pages keep the earlier stored rows and add to the list that is
                        // already held.
                        latestRepoData?.filter { it.umeNews?.type == 1 }?.forEach { newsShowBean ->
                            newsShowBean.umeNews?.item_id?.let { item_id ->
                                _smallEntityDataList.add(
                                    SmallNewsShowBean(
                                        channelName,
                                        item_id,
                                        newsShowBean.images?.firstOrNull()
                                    )
                                )
                            }
                        }
                        smallNewsShowBeanDao.insertAll(_smallEntityDataList)
                    }

                }


            }
        }
    }


    fun load() {
        newsRepo.load()

    }

    fun loadMore() {
        newsRepo.loadMore()
    }
}
