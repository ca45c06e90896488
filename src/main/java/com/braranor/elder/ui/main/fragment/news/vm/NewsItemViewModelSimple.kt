/*
 * ViewModel that builds a NewsItemRepo on the newsChannel LiveData and passes through its data,
 * network status and load type, while load, loadMore and retry delegate to it. getAllList mirrors
 * a channel's type-1 news items into the SmallNewsShowBean table on a background coroutine.
 * upDateListStatus sets each item's play status, notifies the adapter and records the current
 * item. getAllList puts that current item at the front on initial loads.
 */
package com.braranor.elder.ui.main.fragment.news.vm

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
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class NewsItemViewModelSimple(
    application: Application
) : AndroidViewModel(application) {
    private val newsRepo: NewsItemRepo

    val newsListData by lazy { MutableLiveData<MutableList<NewsShowBean>>() }
    private var currentItemData = MutableLiveData<NewsShowBean>()
    val newsChannel = MutableLiveData<NewsChannel.Categories>()
    var curItemPosition: Int = 0
    val curRecyclerViewLastItemIndex by lazy { MutableLiveData<Int>(0) }

    /**
     * Serializes getAllList coroutines so clearing and appending to _smallEntityDataList and the
     * table writes do not interleave.
     */
    private val insertMutex = Mutex()

    init {
        // Starts null so that no item is prepended in getAllList until upDateListStatus marks one.
        currentItemData.value = null
    }

    private var _smallEntityDataList = mutableListOf<SmallNewsShowBean>()


    /**
     * The lock covers only the launch call; the coroutine body runs later on the IO dispatcher
     * under insertMutex.
     */
    @Synchronized
    fun getAllList(
        channelName: String?,
        latestRepoData: MutableList<NewsShowBean>?,
        status: PagingLoadType?,
    ) {
        if (channelName != null) {
            GlobalScope.launch(Dispatchers.IO) { insertMutex.withLock {
                val dao = BrowserDBHelper.database.smallNewsShowBeanDao
                if (status == PagingLoadType.INITIAL) {
                    // An initial load empties the in-memory list and the channel's rows before
                    // refilling, so the table then holds only this page's items.
                    _smallEntityDataList.clear()
                    dao.deleteByChannelName(channelName)
                    // Inserts the current item at index 0 of the caller's own list, so it is also
                    // filtered and cached.
                    currentItemData.value?.let {
                        latestRepoData?.add(0, it)
                    }
                    // Only items whose umeNews.type is 1 and whose item_id is non-null become
                    // rows; the image is the first image, or null if there is none.
                    latestRepoData?.filter {
                        it.umeNews?.type == 1
                    }?.forEach {
                        if (it.umeNews == null || it.umeNews!!.item_id == null) return@forEach
                        _smallEntityDataList.add(
                            SmallNewsShowBean(
                                channelName, it.umeNews!!.item_id!!, it.images?.firstOrNull()
                            )
                        )
                    }
                    dao.insertAll(_smallEntityDataList)
                } else {
                    // On other loads the list is not cleared, so insertAll receives every row
                    // gathered since the last initial load, not just this page.
                    latestRepoData?.filter {
                        it.umeNews?.type == 1
                    }?.forEach {
                        if (it.umeNews == null || it.umeNews!!.item_id == null) return@forEach
                        _smallEntityDataList.add(
                            SmallNewsShowBean(
                                channelName, it.umeNews!!.item_id!!, it.images?.firstOrNull()
                            )
                        )
                    }
                    dao.insertAll(_smallEntityDataList)
                }
            } }
        }
    }


    /**
     * Must stay above the properties below, which read newsRepo while the object is initialized.
     */
    init {
        newsRepo = NewsItemRepo(
            application,
            newsChannel,
            6,
            "newsFeed",
        )
    }

    val newsListLiveData = newsRepo.repositoryData

    val networkStatus = newsRepo.networkStatus

    val loadType = newsRepo.requestLoadType


    fun retry() {
        // Runs on the network executor; if the repo has no retry action set, nothing happens.
        AppExecutors().networkIO().execute {
            newsRepo.retry?.invoke()
        }
    }

    /**
     * Toggles between "musicStartPlay" and "musicPause"; for example "musicPause" becomes
     * "musicStartPlay". Any other value is left unchanged and returned as is.
     */
    fun getAfterClickStatus(itemBean: NewsShowBean): String? {
        when (itemBean.playStatus) {
            "musicStartPlay" -> {
                itemBean.playStatus = "musicPause"
            }
            "musicPause" -> {
                itemBean.playStatus = "musicStartPlay"
            }
        }
        return itemBean.playStatus
    }

    fun upDateListStatus(mUpDateNewsItem: UpDateNewsItemVoice, adapter: NewsItemAdapter?) {
        newsListData.value?.let { list ->
            if (list.isEmpty()) {
                return
            }
            // The item whose item_id matches gets musicFlag, or "musicPause" when musicFlag is
            // null. All other items with umeNews are reset to "musicPause". Items without umeNews
            // are skipped.
            list.forEachIndexed { index, newsShowBean ->
                if (newsShowBean.umeNews != null) {
                    if (newsShowBean.umeNews!!.item_id == mUpDateNewsItem.item_id) {
                        newsShowBean.playStatus =
                            mUpDateNewsItem.musicFlag ?: "musicPause"
                        // Records the matched index and makes this item the one that getAllList
                        // prepends on the next initial load.
                        curItemPosition = index
                        adapter?.notifyItemChanged(index,"1")
                        currentItemData.value = newsShowBean
                    } else {
                        newsShowBean.playStatus = "musicPause"
                        adapter?.notifyItemChanged(index,"1")
                        // Each non-matching item also re-notifies the whole range with payload
                        // "1", so one call can refresh every row several times.
                        adapter?.notifyItemRangeChanged(0, adapter.itemCount,"1")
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
