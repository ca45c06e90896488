/*
 * Loads a news channel's feed page by page for the paging library. The first page is fetched
 * synchronously, and later pages arrive through an asynchronous call. Each page goes through
 * withAds before it reaches the paging callback. Both loads build the same request from the
 * channel's scene id, the installation id and a page number. They report progress through
 * networkStatus, and retry holds a lambda that repeats the last failed or empty load. The page
 * number for each scene id lives in pages and is stored, with the channel's last read time, in two
 * preference-backed maps that isRefresh and getPageId read to decide where a fresh open continues.
 */
package com.braranor.elder.ui.main.fragment.news.paging

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.google.gson.Gson
import com.braranor.elder.advertisement.loader.BaseAdLoader
import com.braranor.elder.advertisement.manager.AdManager
import com.braranor.elder.advertisement.manager.AdPositionManager
import com.braranor.elder.advertisement.manager.NativeAdImpl
import com.braranor.elder.data.NewsChannel
import com.braranor.elder.network.NetWork
import com.braranor.elder.ui.main.fragment.news.data.NewsBeanRequest
import com.braranor.elder.ui.main.fragment.news.data.NewsBeanResponse
import com.braranor.elder.ui.main.fragment.news.data.NewsShowBean
import com.braranor.elder.ui.main.fragment.news.data.READ_NEWS_LATEST_TIME
import com.braranor.elder.ui.main.fragment.news.data.REQUEST_MODE_LOAD_INITIAL
import com.braranor.elder.ui.main.fragment.news.data.REQUEST_MODE_LOAD_NEXT
import com.braranor.elder.ui.main.fragment.news.data.REQUEST_MODE_LOAD_REFRESH
import com.braranor.elder.utils.SharedPreferenceUtil
import com.braranor.umelibrary.network.PagingNetState
import com.braranor.umelibrary.utils.ConfigUtil
import com.braranor.umewebview.ui.entity.RequestAdBean
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * newsChannel is read at each load, not captured, so a load uses whichever channel is current when
 * it runs. Without an adManager, pages are delivered without ads.
 */
class NewsFeedDataSource(
    private val context: Context,
    private val newsChannel: MutableLiveData<NewsChannel.Categories>,
    private val adManager: AdManager? = null
) : PageKeyedDataSource<Int, NewsShowBean>() {

    /**
     * Posted with postValue from the paging thread, callback threads and the IO pool, so observers
     * see the states on the main thread, where values posted close together may be merged into the
     * last one.
     */
    private val _networkStatus = MutableLiveData<PagingNetState>()
    val networkStatus: LiveData<PagingNetState> get() = _networkStatus
    /**
     * Holds the last request body built; each load overwrites it before sending.
     */
    private var requestJson = JSONObject()
    /**
     * In-memory page number for each scene id; getPageId may replace it with the map read from
     * readNewsPages.
     */
    private var pages: ConcurrentHashMap<String, Int> = ConcurrentHashMap()
    /**
     * Time in epoch milliseconds at which each scene id's state was last saved; every access goes
     * through the preference delegate's getter or setter.
     */
    private var readNewsLatestTime: ConcurrentHashMap<String, Long> by SharedPreferenceUtil(
        "readNewsLatestTime",
        ConcurrentHashMap<String, Long>()
    )
    /**
     * Stored page for each scene id; it is copied into pages only when the channel was read within
     * five minutes.
     */
    private var readNewsPages: ConcurrentHashMap<String, Int> by SharedPreferenceUtil(
        "readPages",
        ConcurrentHashMap<String, Int>()
    )

    // retry for network requests
    var retry: (() -> Any)? = null

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, NewsShowBean>
    ) {
        // Cleared first so a retry left by an earlier load cannot run once this one starts.
        retry = null
        // indicate that the initial load is in progress.
        _networkStatus.postValue(PagingNetState.LOADING_INITIAL)
        try {
            Log.i("hello", "newschannel ${newsChannel.value?.name}")
            // request mode 2 when the channel was read within the last five minutes, otherwise 1
            val requestModel = newsChannel.value?.let { if (isRefresh(it)) REQUEST_MODE_LOAD_REFRESH else REQUEST_MODE_LOAD_INITIAL } ?: REQUEST_MODE_LOAD_INITIAL
            // getPageId advances and saves the page as a side effect, so each initial load moves a
            // channel one page on. For example, with pages holding 3 for the scene id, either mode
            // returns 4 and stores 4. Without a scene id the page is 1.
            val pageIndex = newsChannel.value?.let { getPageId(it, requestModel) } ?: 1

            val newsBeanRequest = NewsBeanRequest(
                newsChannel.value?.sceneId,
                ConfigUtil.loadUUID(context),
                pageIndex,
                ""
            ).apply {
                this.context = ""
                app = RequestAdBean.getAppInfo(this@NewsFeedDataSource.context)
                device = RequestAdBean.getDeviceInfo(this@NewsFeedDataSource.context)
                user = RequestAdBean.getUserInfo(this@NewsFeedDataSource.context)
                addes = RequestAdBean.getAdInfo()
            }

            // Gson serializes the request object, and reparsing the result gives the JSONObject
            // that the API call takes.
            requestJson = JSONObject(Gson().toJson(newsBeanRequest))
            // execute() blocks this thread until the response arrives, and the ad wait of up to 2
            // s in withAds runs on it as well.
            val response = NetWork.basicApiMain.getFeedNews(requestJson).execute()
            if (response.isSuccessful) {
                val newsList = withAds(
                    response.body()?.map { NewsShowBean.mapNewsShowBean(it) } ?: emptyList(), requestModel)
                // The result is delivered only when the list is not empty; an empty list reports
                // EMPTY and leaves the callback unused, so a retry can still deliver it.
                if (newsList.isEmpty()) {
                    retry = {
                        this@NewsFeedDataSource.loadInitial(params, callback)
                    }
                    _networkStatus.postValue(PagingNetState.EMPTY)
                } else {
                    // A null previous key means paging never asks loadBefore for anything. The
                    // next key is one past the requested page, so page 4 leads loadAfter to ask
                    // for 5.
                    callback.onResult(newsList, null, (pageIndex + 1))
                    _networkStatus.postValue(PagingNetState.SUCCESS)
                }
            } else {
                // Set retry action
                retry = {
                    loadInitial(params, callback)
                }
                _networkStatus.postValue(PagingNetState.ERROR)
            }
        } catch (e: Exception) {
            // Set retry action
            retry = {
                loadInitial(params, callback)
            }
            // An exception from building the request, the call or the mapping ends here, leaving
            // the callback uncalled until retry runs.
            _networkStatus.postValue(PagingNetState.ERROR)
        }
    }


    /**
     * params.key is the page to fetch, handed on by the previous result. Unlike loadInitial, this
     * path does not call getPageId, so its page numbers come only from the keys.
     */
    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, NewsShowBean>
    ) {
        retry = null
        _networkStatus.postValue(PagingNetState.LOADING)
        try {
            val newsBeanRequest = NewsBeanRequest(
                newsChannel.value?.sceneId,
                ConfigUtil.loadUUID(context),
                params.key,
                ""
            ).apply {
                this.context = ""
                app = RequestAdBean.getAppInfo(this@NewsFeedDataSource.context)
                device = RequestAdBean.getDeviceInfo(this@NewsFeedDataSource.context)
                user = RequestAdBean.getUserInfo(this@NewsFeedDataSource.context)
                addes = RequestAdBean.getAdInfo()
            }

            requestJson = JSONObject(Gson().toJson(newsBeanRequest))
            // enqueue returns at once and the outcome arrives in the callback, so the catch below
            // only covers building and sending the request.
            NetWork.basicApiMain.getFeedNews(requestJson).enqueue(
                object : Callback<List<NewsBeanResponse>> {
                    override fun onResponse(
                        call: Call<List<NewsBeanResponse>>,
                        response: Response<List<NewsBeanResponse>>
                    ) {
                        if (response.isSuccessful) {
                            // The ad wait runs on the IO pool, as NewsItemRepo's does, not on OkHttp's
                            // callback thread, which holds the call's place in its per-host limit.
                            GlobalScope.launch(Dispatchers.IO) {
                                val newsList = withAds(
                                    response.body()?.map { NewsShowBean.mapNewsShowBean(it) }
                                        ?: emptyList(), REQUEST_MODE_LOAD_NEXT)
                                // An empty page posts COMPLETE without calling the callback, so no
                                // later key is handed to paging.
                                if(newsList.isEmpty()){
                                    _networkStatus.postValue(PagingNetState.COMPLETE)
                                }
                                else {
                                    // Keys go up by one: a page loaded with key 5 hands on 6.
                                    val nextKey = params.key + 1
                                    callback.onResult(newsList, nextKey)
                                    newsChannel.value?.let { savePageId(it, pageNum = nextKey) }
                                }
                            }
                        } else {
                            retry = {
                                loadAfter(params, callback)
                            }
                            _networkStatus.postValue(PagingNetState.ERROR)
                        }
                    }

                    // A transport failure sets the same retry and state as an unsuccessful
                    // response.
                    override fun onFailure(call: Call<List<NewsBeanResponse>>, t: Throwable) {
                        retry = {
                            loadAfter(params, callback)
                        }
                        _networkStatus.postValue(PagingNetState.ERROR)
                    }
                })
        } catch (e: Exception) {
            retry = {
                loadAfter(params, callback)
            }
            _networkStatus.postValue(PagingNetState.ERROR)
        }
    }

    /**
     * Feed ads as NewsItemRepo inserts them: both ad loads are awaited (at most 2 s), then pool 1
     * and pool 2 each give one ad at the 1-based position configured for the request mode, or at
     * the end when that is past the list.
     */
    private fun withAds(news: List<NewsShowBean>, requestModel: Int): List<NewsShowBean> {
        // Without an ad manager, or with an empty page, the list comes back unchanged and no ad
        // load starts.
        val manager = adManager ?: return news
        if (news.isEmpty()) return news
        // One count for each loadAd call below. Success and error both count down, so the wait
        // ends when both loads report or after 2 s, whichever comes first.
        val latch = CountDownLatch(2)
        val listener = object : BaseAdLoader.OnAdLoadListener {
            override fun onLoadSuccess(ads: List<NativeAdImpl>) = latch.countDown()
            override fun onError(errCode: Int, msg: String?) = latch.countDown()
        }
        repeat(2) { manager.loadAd(newsChannel.value?.name ?: "UnKnown", "newsFeed", listener) }
        // The result of the wait is not checked, so after a timeout whatever the pools already
        // hold is used.
        latch.await(2000, TimeUnit.MILLISECONDS)
        val list = news.toMutableList()
        listOf(1 to manager.getAdFromPool1(), 2 to manager.getAdFromPool2()).forEach { (order, ad) ->
            ad ?: return@forEach
            val pos = AdPositionManager.getAdPos(requestModel, order)
            // pos is 1-based. In a 10-item list, pos 3 puts the ad at index 2, and pos 10 or more
            // puts it at the end. The second ad is placed in a list already one item longer.
            list.add(if (pos >= list.size) list.size else pos - 1, NewsShowBean.mapAdShowBean(ad))
        }
        return list
    }

    /**
     * An existing entry for the scene id is kept, and pageNum is stored only when there is none.
     * The kept value is then persisted with the current time: with pages holding 4, saving 6 keeps
     * 4.
     */
    private fun savePageId(channel: NewsChannel.Categories, pageNum: Int) {
        channel.sceneId?.let { sceneId ->
            val currPageNum = pages[sceneId] ?: pageNum
            pages[sceneId] = currPageNum
            saveReadState(sceneId, currPageNum)
        }
    }

    /**
     * Puts this channel's page, when it has one, and its read time into the stored maps. Every
     * channel's list reads, adds to and writes back these maps, often at once: one at a time.
     */
    private fun saveReadState(sceneId: String, page: Int?) = synchronized(READ_NEWS_LATEST_TIME) {
        // Assigning the changed map back calls the delegate's setter, which is what stores it;
        // changing it in place only goes through the getter.
        page?.let { p -> readNewsPages = readNewsPages.also { it[sceneId] = p } }
        readNewsLatestTime = readNewsLatestTime.also { it[sceneId] = System.currentTimeMillis() }
    }

    /**
     * This is false without a scene id. A scene id with no saved time counts as time 0, which is
     * never within five minutes, so it is false too.
     */
    private fun isRefresh(channel: NewsChannel.Categories): Boolean {
        val lastRefreshTime = channel.sceneId?.let {
            readNewsLatestTime[it] ?: 0L
        } ?: return false
        return (System.currentTimeMillis() - lastRefreshTime) < 300000L
    }

    private fun getPageId(channel: NewsChannel.Categories, requestModel: Int): Int {
        var id = 1
        // The stored pages are read only while pages is empty, so once something is stored or
        // advanced, later calls keep the in-memory map.
        if (pages.isEmpty()) {
            // A channel without a saved time, or without a scene id, uses the current time, so it
            // counts as recent and the stored pages are copied in.
            val lastRefreshTime = channel.sceneId?.let {
                readNewsLatestTime[it]
            } ?: System.currentTimeMillis()
            // restore the saved pages only if the channel was read within the last five minutes
            if ((System.currentTimeMillis() - lastRefreshTime) < 300000L) {
                pages = readNewsPages
            }
        }
        when (requestModel) {
            REQUEST_MODE_LOAD_INITIAL -> {
                channel.sceneId?.let {
                    id = pages[it]?.plus(1) ?: 1
                    pages[it] = id
                }
            }
            REQUEST_MODE_LOAD_REFRESH, REQUEST_MODE_LOAD_NEXT -> {
                channel.sceneId?.let {
                    val pageId = pages[it] ?: 1
                    // A stored page of 0 or less leaves id at 1.
                    if (pageId > 0)
                        id = pageId + 1
                    pages[it] = id
                }
            }
            else -> {
                // Any other mode returns 0 and leaves pages as it is.
                id = 0
            }
        }
        // Writing this channel's page through the preference delegate lets the advanced page
        // survive a restart.
        channel.sceneId?.let { saveReadState(it, pages[it]) }
        return id
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, NewsShowBean>
    ) {
        // the feed is only paged forward
    }

}
