/*
 * Loads a news channel's feed page by page, mixes up to two native ads into each non-empty page,
 * and publishes the list, the load kind and the network state as LiveData. load and loadMore both
 * go through loadNews, which picks the request mode and page number from the channel's stored read
 * time and page map, then sends the request through Retrofit. On success it starts a coroutine
 * that waits for two ad loads before inserting ads and posting the list. An in-memory page map per
 * sceneId and two maps stored through SharedPreferenceUtil hold the page and the last read time,
 * and each request for a channel with a sceneId writes both. On failure or an empty result, a
 * retry lambda runs the same load again.
 */
package com.braranor.elder.ui.main.fragment.news

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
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
import com.braranor.umelibrary.network.PagingLoadType
import com.braranor.umelibrary.network.PagingNetState
import com.braranor.umelibrary.utils.ConfigUtil
import com.braranor.umewebview.ui.entity.RequestAdBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * newsChannel is read again on every load and inside the ad callbacks, so the channel it holds at
 * that moment decides the sceneId, the page and the ad name; mAdType builds the AdManager and
 * pageFrom is passed to each ad load.
 */
class NewsItemRepo(
    val mContext: Context,
    private val newsChannel: MutableLiveData<NewsChannel.Categories>,
    val mAdType: Int,
    val pageFrom: String
) {
    /**
     * Set only after an error, an exception or an empty result, to a lambda that repeats loadNews
     * with the same interaction type, and each new load clears it first. A retry runs getPageId
     * again, so for a channel with a sceneId it asks for the next page number, not the one that
     * failed.
     */
    var retry: (() -> Any)? = null

    /**
     * Built once from the context and ad type; both ad loads and both pool reads in loadNews go
     * through it.
     */
    private var mAdManager: AdManager? = AdManager(mContext, mAdType)

    /**
     * Page last requested per sceneId by this repo; while it is empty, getPageId may replace it
     * with the stored readNewsPages map.
     */
    private var pages = ConcurrentHashMap<String, Int>()

    /**
     * Posted only for a non-empty page, after ads are inserted, and tells observers whether the
     * list is a next page or a fresh one.
     */
    private val _loadType = MutableLiveData<PagingLoadType>()

    val requestLoadType: LiveData<PagingLoadType>
        get() = _loadType

    /**
     * Holds only the latest page with its ads, not the whole feed; empty results never post here.
     */
    private val _loadRepoData = MutableLiveData<List<NewsShowBean>>()
    val repositoryData: LiveData<List<NewsShowBean>>
        get() = _loadRepoData

    private val _networkStatus = MutableLiveData<PagingNetState>()
    val networkStatus: LiveData<PagingNetState>
        get() = _networkStatus

    //记录 对应频道的加载时间与页数
    private var readNewsLatestTime: ConcurrentHashMap<String, Long> by SharedPreferenceUtil(
        "readNewsLatestTime",
        ConcurrentHashMap()
    )

    /**
     * saveReadState reads this map, changes it and assigns it back through the delegate.
     */
    private var readNewsPages: ConcurrentHashMap<String, Int> by SharedPreferenceUtil(
        "readPages",
        ConcurrentHashMap()
    )

    /**
     * Rebuilt from the request object on each load, so only the latest body is kept.
     */
    private var requestJson: JSONObject = JSONObject()

    fun load() {
        loadNews(interActionType = REQUEST_MODE_LOAD_INITIAL)
    }

    fun loadMore() {
        loadNews(interActionType = REQUEST_MODE_LOAD_NEXT)
    }

    /**
     * 加载数据
     */
    private fun loadNews(interActionType: Int) {
        // Cleared first so that a retry left by an earlier failure can't fire while this load
        // runs; it is set again only on failure or an empty result.
        retry = null

        //记录本次请求的页数
        var pageId = 1
        // These stay 1 and REQUEST_MODE_LOAD_INITIAL when no channel is set; the request then goes
        // out with a null sceneID and no page state is read or saved.
        var requestModel = REQUEST_MODE_LOAD_INITIAL

        try {
            if (interActionType == REQUEST_MODE_LOAD_INITIAL) {
                _networkStatus.postValue(PagingNetState.LOADING_INITIAL)
            } else {
                _networkStatus.postValue(PagingNetState.LOADING)
            }

            // getInterActionType must run before getPageId, because the page rule depends on the
            // mode it returns; both read the stored read time, which getPageId then resets.
            newsChannel.value?.let {
                requestModel = getInterActionType(interActionType, it)
                pageId = getPageId(it, requestModel)
            }

            Log.i(
                "umeElder",
                "当前加载频道： ${newsChannel.value?.name} ,当前频道加载页码：${pageId}"
            )

            //构建 新闻请求实体
            NewsBeanRequest(
                sceneID = newsChannel.value?.sceneId,
                userID = ConfigUtil.loadUUID(mContext),
                page = pageId,
                cityCode = ""
            ).apply {
                this.context = ""
                this.app = RequestAdBean.getAppInfo(mContext)
                this.device = RequestAdBean.getDeviceInfo(mContext)
                this.user = RequestAdBean.getUserInfo(mContext)
                this.addes = RequestAdBean.getAdInfo()
            }.let {
                // Gson turns the request into JSON text and JSONObject parses it back, giving the
                // body type that getFeedNews takes.
                requestJson = JSONObject(Gson().toJson(it))
            }

            //请求数据
            NetWork.basicApiMain.getFeedNews(requestJson)
                .enqueue(object : Callback<List<NewsBeanResponse>> {
                    override fun onResponse(
                        call: Call<List<NewsBeanResponse>>,
                        response: Response<List<NewsBeanResponse>>
                    ) {
                        try {

                            // A non-2xx reply goes to the else branch below, and a null body
                            // counts as an empty page.
                            if (response.isSuccessful) {
                                //结果结去除null
                                val showDatas1 = response.body() ?: listOf()
                                //结果转换
                                val showDatas = showDatas1.mapTo(ArrayList<NewsShowBean>()) {
                                    NewsShowBean.mapNewsShowBean(it)
                                }

                                Log.i("loadNews", "showDatas size is : ${showDatas.size}")

                                //结果不为空时 插入广告数据
                                if (showDatas.isNotEmpty()) {

                                    GlobalScope.launch {
                                        withContext(Dispatchers.IO) {
                                            // Two counts, one per ad load; each listener counts
                                            // down when its load succeeds or fails.
                                            val latch = CountDownLatch(2)
                                            //请求两个结果
                                            async {
                                                mAdManager?.loadAd(newsChannel.value?.name ?: "UnKnown", pageFrom, object : BaseAdLoader.OnAdLoadListener{
                                                    override fun onLoadSuccess(ads: List<NativeAdImpl>) {
                                                        if (latch.count > 0) {
                                                            Log.i("LoadAd", "The first ad load success.")
                                                            latch.countDown()
                                                        }
                                                    }

                                                    override fun onError(errCode: Int, msg: String?) {
                                                        if (latch.count > 0) {
                                                            Log.i("LoadAd", "The first ad load error.")
                                                            latch.countDown()
                                                        }
                                                    }
                                                })
                                            }

                                            async {
                                                mAdManager?.loadAd(newsChannel.value?.name ?: "UnKnown", pageFrom, object : BaseAdLoader.OnAdLoadListener{
                                                    override fun onLoadSuccess(ads: List<NativeAdImpl>) {
                                                        if (latch.count > 0) {
                                                            Log.i("LoadAd", "The second ad load success.")
                                                            latch.countDown()
                                                        }
                                                    }

                                                    override fun onError(errCode: Int, msg: String?) {
                                                        if (latch.count > 0) {
                                                            Log.i("LoadAd", "The second ad load error.")
                                                            latch.countDown()
                                                        }
                                                    }
                                                })
                                            }

                                            try {
                                                // Waits at most 2000 ms and the result isn't
                                                // checked, so after a timeout the list is built from
                                                // whatever the pools return by then.
                                                latch.await(2000, TimeUnit.MILLISECONDS)
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                            }

                                            // One position per ad slot for this request mode;
                                            // below they are used as 1-based row positions.
                                            val num1 = async {
                                                AdPositionManager.getAdPos(requestModel, 1)
                                            }

                                            val num2 = async {
                                                AdPositionManager.getAdPos(requestModel, 2)
                                            }

                                            val num1Pos = num1.await()
                                            val num2Pos = num2.await()
                                            Log.i(
                                                "LoadAd",
                                                "NewsFeedDataSource: num1:$num1Pos,num2:$num2Pos"
                                            )

                                            mAdManager?.getAdFromPool1()?.let {
                                                Log.i("LoadAd", "pool1 is not empty")
                                                // A position at or past the end appends the ad;
                                                // otherwise it goes in at index position - 1.
                                                // Example: with 10 news items and num1Pos 3, the ad
                                                // goes in at index 2, the third row.
                                                if (num1Pos >= showDatas.size) {
                                                    showDatas.add(NewsShowBean.mapAdShowBean(it))
                                                } else {
                                                    showDatas.add(
                                                        num1Pos - 1,
                                                        NewsShowBean.mapAdShowBean(it)
                                                    )
                                                }
                                            } ?: run {
                                                Log.i("LoadAd", "pool1 is empty")
                                            }

                                            // Inserted after ad one, so num2Pos counts rows in a
                                            // list that may already hold it: with 10 items, ad one
                                            // at index 2 and num2Pos 8, ad two lands at index 7 of
                                            // 11.
                                            mAdManager?.getAdFromPool2()?.let {
                                                Log.i("LoadAd", "pool2 is not empty")
                                                if (num2Pos >= showDatas.size) {
                                                    showDatas.add(NewsShowBean.mapAdShowBean(it))
                                                } else {
                                                    showDatas.add(
                                                        num2Pos - 1,
                                                        NewsShowBean.mapAdShowBean(it)
                                                    )
                                                }
                                            } ?: run {
                                                Log.i("LoadAd", "pool2 is empty")
                                            }

                                            // A refresh is reported as INITIAL, so only
                                            // REQUEST_MODE_LOAD_NEXT yields LOAD_MORE.
                                            _loadType.postValue(
                                                if (requestModel == REQUEST_MODE_LOAD_NEXT) PagingLoadType.LOAD_MORE else PagingLoadType.INITIAL
                                            )
                                            _loadRepoData.postValue(showDatas)
                                        }
                                    }
                                }

                                // An empty result posts no list; on a first load it means EMPTY,
                                // on a next load COMPLETE, and a retry is kept either way.
                                if (showDatas.isEmpty()) {
                                    retry = { loadNews(interActionType) }
                                    if (interActionType == REQUEST_MODE_LOAD_INITIAL) {
                                        _networkStatus.postValue(PagingNetState.EMPTY)
                                    } else {
                                        _networkStatus.postValue(PagingNetState.COMPLETE)
                                    }
                                } else {
                                    // Posted at once on this callback while the ad coroutine may
                                    // still wait up to two seconds, so observers can see SUCCESS
                                    // before repositoryData changes.
                                    _networkStatus.postValue(PagingNetState.SUCCESS)
                                }
                            } else {
                                retry = { loadNews(interActionType) }
                                _networkStatus.postValue(PagingNetState.ERROR)
                            }
                        } catch (e: Exception) {
                            // Exceptions here are only printed: no ERROR state or retry is set, so
                            // the status stays at whatever was last posted.
                            e.printStackTrace()
                        }
                    }

                    override fun onFailure(call: Call<List<NewsBeanResponse>>, t: Throwable) {
                        Log.e("gudd", "load newsItem error : ${t.message}")
                        // Transport failures post ERROR and keep a retry, like an unsuccessful
                        // reply.
                        retry = { loadNews(interActionType) }
                        _networkStatus.postValue(PagingNetState.ERROR)
                    }

                })
        } catch (e: IOException) {
            // Catches anything thrown while building or enqueuing the request; both branches do
            // the same.
            retry = { loadNews(interActionType) }
            _networkStatus.postValue(PagingNetState.ERROR)
        } catch (e: Exception) {
            retry = { loadNews(interActionType) }
            _networkStatus.postValue(PagingNetState.ERROR)
        }

    }

    /**
     * 获取真实请求类型
     * 1首个页面 2直接刷新 3加载更多
     */
    private fun getInterActionType(
        interactionType: Int,
        channel: NewsChannel.Categories
    ): Int {
        // REQUEST_MODE_LOAD_NEXT passes through unchanged; any other type becomes refresh or
        // initial, chosen by the channel's last read time.
        var requestModel: Int = interactionType
        if (interactionType != REQUEST_MODE_LOAD_NEXT) {
            // For a first load this repeats the LOADING_INITIAL that loadNews has already posted.
            _networkStatus.postValue(PagingNetState.LOADING_INITIAL)
            requestModel = if (isRefresh(channel)) {
                REQUEST_MODE_LOAD_REFRESH
            } else {
                REQUEST_MODE_LOAD_INITIAL
            }
        }
        return requestModel
    }

    /**
     * 存储最新加载的页码和加载时间
     */
    private fun savePageId(channel: NewsChannel.Categories, pageNum: Int) {
        // Keeps an existing entry for the channel rather than overwriting it with pageNum, then
        // writes this channel's page and time into the stored maps.
        channel.sceneId?.apply {
            // Example: with pages holding 3 and pageNum 4, the stored page stays 3; with no entry,
            // 4 is stored and put into pages.
            val actualPageId = pages[this] ?: pageNum
            pages[this] = actualPageId
            saveReadState(this, actualPageId)
        }
    }

    /**
     * Puts this channel's page, when it has one, and its read time into the stored maps. Every
     * channel's list reads, adds to and writes back these maps, often at once: one at a time.
     */
    private fun saveReadState(sceneId: String, page: Int?) = synchronized(READ_NEWS_LATEST_TIME) {
        // Only a non-null page is written, but the read time is updated on every call.
        page?.let { p -> readNewsPages = readNewsPages.also { it[sceneId] = p } }
        readNewsLatestTime = readNewsLatestTime.also { it[sceneId] = System.currentTimeMillis() }
    }

    /**
     * 判断本次是刷新列表还是加载列表
     */
    private fun isRefresh(channel: NewsChannel.Categories): Boolean {
        // A channel with no sceneId or no stored time uses 0, so the gap is far over five minutes
        // and the load counts as initial. Example: read 120000 ms ago gives refresh, 400000 ms ago
        // gives initial.
        val oldTime = channel.sceneId?.run {
            readNewsLatestTime[this]
        } ?: 0
        //五分钟
        if (System.currentTimeMillis() - oldTime < 300000L) {
            return true
        }
        return false
    }

    /**
     * 得到请求页码
     */
    private fun getPageId(channel: NewsChannel.Categories, requestModel: Int): Int {
        // Only while the in-memory map is empty: a missing sceneId or time defaults to now and
        // passes the five-minute test, so the stored page map is taken over, while a stored time
        // older than five minutes keeps pages empty.
        if (pages.isEmpty()) {
            val oldTime = channel.sceneId?.run {
                readNewsLatestTime[this]
            } ?: System.currentTimeMillis()
            if (System.currentTimeMillis() - oldTime < 300000L) {
                pages = readNewsPages
            }
        }

        var actualPageId = 1

        when (requestModel) {
            //初次加载时在已记录页码上加一，没有记录则从第一页开始
            REQUEST_MODE_LOAD_INITIAL -> {
                channel.sceneId?.apply {
                    // Example: a stored 3 asks for page 4 and no entry asks for page 1; the chosen
                    // page is recorded before the request is sent.
                    pages[this]?.let {
                        actualPageId = it + 1
                    }
                    pages[this] = actualPageId
                }
            }


            REQUEST_MODE_LOAD_REFRESH, REQUEST_MODE_LOAD_NEXT -> {
                channel.sceneId?.apply {
                    // A missing entry counts as 1, so the first refresh or next load asks for page
                    // 2, and an entry of 0 or less leaves the page at 1. Example: a stored 5 asks
                    // for page 6.
                    val pageNum = pages[this] ?: 1
                    if (pageNum > 0) {
                        actualPageId = pageNum + 1
                        // savePageId keeps the entry already in pages, so it stores the previous
                        // page here; the line below then sets pages to the new one, and the save
                        // after the when stores that.
                        savePageId(channel, actualPageId)
                    }
                    pages[this] = actualPageId
                }
            }


            else -> {
                // Any other mode asks for page 0 and leaves pages unchanged.
                actualPageId = 0
            }
        }

        // The channel's page number and read time are saved on every request, even if the request
        // later fails. Each load therefore resets the five-minute window.
        channel.sceneId?.let { saveReadState(it, pages[it]) }

        // For the three known modes, the in-memory and stored maps already hold this page when the
        // channel has a sceneId.
        return actualPageId
    }


}
