/*
 * Loads news or video channel categories from the API, caches them in the local database, merges
 * them with the user's stored channel choices, and hands out page numbers for each channel's
 * requests. getNewsChannel fetches the category list and saves it. updateChannel merges a category
 * list into the selected and unselected lists held by ChannelEditRepository, and
 * getSelectedChannel reads the selected list back. getPageId keeps a page counter for each sceneId
 * in memory and mirrors it to shared preferences with a timestamp, so counters carry over only
 * within five minutes.
 */
package com.braranor.elder.ui.main.fragment.news.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.braranor.elder.data.NewsChannel
import com.braranor.elder.network.NetWork
import com.braranor.elder.ui.main.fragment.news.data.EditChannelBean
import com.braranor.elder.ui.main.fragment.news.data.NewsBeanResponse
import com.braranor.elder.ui.main.fragment.news.data.REQUEST_MODE_LOAD_INITIAL
import com.braranor.elder.ui.main.fragment.news.data.REQUEST_MODE_LOAD_NEXT
import com.braranor.elder.ui.main.fragment.news.data.REQUEST_MODE_LOAD_REFRESH
import com.braranor.elder.utils.SharedPreferenceUtil
import com.braranor.umelibrary.db.BasicDBHelper
import com.braranor.umelibrary.network.ApiResponse
import com.braranor.umelibrary.network.NetworkBoundResource
import com.braranor.umelibrary.network.PagingNetState
import com.braranor.umelibrary.network.Resource
import com.braranor.umelibrary.utils.AppExecutors
import com.braranor.umelibrary.utils.AppUtil
import java.util.concurrent.ConcurrentHashMap

class NewsRepo {
    /**
     * Maps each sceneId to its last requested page. It is empty until the first getPageId call,
     * which may replace it with the saved map.
     */
    private var pages = ConcurrentHashMap<String, Int>()
    private var readNewsLatestTime by SharedPreferenceUtil(
        "readNewsLatestTime",
        System.currentTimeMillis()
    )
    private var readNewsPages by SharedPreferenceUtil("readPages", ConcurrentHashMap<String, Int>())

    // The video tab (NewsRepo(true)) keeps its channels apart from the news tab's.
    private var isVideo = false
    /**
     * Database key for the cached category JSON, so the news and video caches never overwrite each
     * other.
     */
    private val channelKey get() = if (isVideo) "VideoChannel" else "NewsChannel"
    /**
     * Lazy, so the repository is created only after the constructor has set isVideo. An eager
     * initializer would run before the constructor body and always see false.
     */
    private val channelRepo by lazy { ChannelEditRepository(isVideo) }
    private val type = object : TypeToken<List<EditChannelBean>>() {}.type

    constructor(
        pageNetState: MutableLiveData<PagingNetState>,
        requestModelLiveData: MutableLiveData<NewsLoadModel>,
        newsLiveData: MutableLiveData<List<NewsBeanResponse>>,
    )

    constructor()

    constructor(isVideo: Boolean) {
        this.isVideo = isVideo
    }

    fun getNewsChannel(group: String? = null): LiveData<Resource<NewsChannel>> {
        val appExecutors = AppExecutors()
        return object : NetworkBoundResource<NewsChannel>(appExecutors) {
            override fun createCall(): LiveData<ApiResponse<NewsChannel>> {
                return NetWork.basicApiMain.getCategorys(
                    AppUtil.appVersionName,
                    AppUtil.channelName,
                    AppUtil.PhoneInfo().model,
                    group
                )
            }

            // Writes only when the serialized response differs from the stored text, so an
            // unchanged category list leaves the database row alone.
            override fun saveCallResult(item: NewsChannel) {
                val newsChannelLocal = BasicDBHelper.basicDB.dao.loadString(channelKey)
                val localData = newsChannelLocal?.data_value
                val currentData = Gson().toJson(item)

                if (localData != currentData) {
                    BasicDBHelper.basicDB.dao.save(channelKey, currentData)
                }
            }
        }.asLiveData()
    }

    //获取本地频道
    fun getLocalNewsChannel(): LiveData<NewsChannel> {
        // Maps each database emission to a NewsChannel. When no row exists, the JSON passed to
        // Gson is null and the mapped value is null.
        return Transformations.map(BasicDBHelper.basicDB.dao.load(channelKey)) {
            Gson().fromJson(it?.data_value, NewsChannel::class.java)
        }
    }

    //获取已选择频道
    fun getSelectedChannel(): LiveData<NewsChannel> {
        // Filled synchronously, so the returned LiveData already holds its value when it is
        // returned.
        val newsChannel = MutableLiveData<NewsChannel>()
        val categories = mutableListOf<NewsChannel.Categories>()
        channelRepo.getSelectedChannel()?.let {
            if (it.isNotEmpty()) {
                it.forEach {
                    categories.add(it.categorie)
                }
            }
        }
        // When no selected channels are stored, this uses whatever value the cached-channel
        // LiveData holds at this moment, if it holds one.
        if (categories.isEmpty()) {
            getLocalNewsChannel().value?.let {
                it.categories?.let { it1 -> categories.addAll(it1) }
            }
        }
        newsChannel.value = NewsChannel(true, "", categories)
        return newsChannel
    }

    private fun getAllChannel(): List<EditChannelBean> {
        val allChannel = mutableListOf<EditChannelBean>()
        channelRepo.getSelectedChannel()?.let {
            allChannel.addAll(it)
        }
        channelRepo.getUnSelectChannel()?.let {
            allChannel.addAll(it)
        }
        return allChannel
    }

    /*
            **res比较新旧频道列表，
            ** 如果发生更新，就把新的频道列表加入到channelSelect，getData获得
            ** 如果没用更新，就啥都不会
            */
    fun updateChannel(originalCategory: List<NewsChannel.Categories>) {
        if (originalCategory.isNotEmpty()) {
            val allChannel = getAllChannel()
            val localCategories = mutableListOf<NewsChannel.Categories>()//本地频道列表
            val diffCategories = mutableListOf<NewsChannel.Categories>()//新旧频道差集
            val newCategories = mutableListOf<NewsChannel.Categories>()

            newCategories.addAll(originalCategory)

            // After the removals, diffCategories is stored minus API (channels gone upstream) and
            // newCategories is API minus stored (channels added upstream). Both removals match
            // categories by equals.
            if (allChannel.isNotEmpty()) {
                allChannel.forEach {
                    diffCategories.add(it.categorie)
                    localCategories.add(it.categorie)
                }
                diffCategories.removeAll(originalCategory)
                newCategories.removeAll(localCategories)
            }

            //已选择频道list,本地
            val localUnSelectChannelEditBean = channelRepo.getSelectedChannel()
            // Despite its name, this holds the stored selected categories. It is null when none
            // were saved.
            val localUnSelectCategories = localUnSelectChannelEditBean?.let {
                val list: ArrayList<NewsChannel.Categories> = arrayListOf()
                localUnSelectChannelEditBean.forEach {
                    list.add(it.categorie)
                }
                list
            }


            //未选择频道list,本地
            val localSelectedChannelEditBean = channelRepo.getUnSelectChannel()
            // Despite its name, this holds the stored unselected categories.
            val localSelectedCategories: ArrayList<NewsChannel.Categories>? =
                localSelectedChannelEditBean?.let {
                    val list: ArrayList<NewsChannel.Categories> = arrayListOf()
                    localSelectedChannelEditBean.forEach {
                        list.add(it.categorie)
                    }
                    list
                }

            // Removed channels leave both lists, and new channels join only the selected list.
            // Example: selected [A, B], unselected [C] and API [A, C, D] give diff [B] and new
            // [D], so selected becomes [A, D] and unselected stays [C].
            localUnSelectCategories?.removeAll(diffCategories)
            localUnSelectCategories?.addAll(newCategories)
            localSelectedCategories?.removeAll(diffCategories)

            val selectedCategories = localUnSelectCategories?.let {
                it.map {
                    EditChannelBean(
                        SELECTED_CHANNEL,
                        it
                    )
                }
            }

            // If nothing was stored, this list is null and Gson writes the text null.
            // ChannelEditRepository later reads that text back as a null list.
            channelRepo.mChannelSelected = Gson().toJson(selectedCategories)

            //未选择列表
            val unSelectedCategories = localSelectedCategories?.let {
                it.map {
                    EditChannelBean(
                        UNSELECT_CHANNEL,
                        it
                    )
                }
            }
            channelRepo.mChannelUnSelect = Gson().toJson(unSelectedCategories)
        }

    }

    /**
     * Returns the page to request for a channel and records it as that channel's last page. A
     * channel without a sceneId always gets 1 and nothing is recorded.
     */
    private fun getPageId(channel: NewsChannel.Categories, requestModel: Int): Int {
        var pageId: Int = -1
        if (pages.isEmpty()) {
            // This check runs only while this instance has no counters. Saved counters are reused
            // when the last request was under five minutes ago; otherwise counting restarts.
            if (System.currentTimeMillis() - readNewsLatestTime < 1000 * 60 * 5) {//5分钟内沿用已记录的页数
                pages = readNewsPages
            }
        }
        when (requestModel) {
            // An initial load advances from the last recorded page: no entry gives 1, and an entry
            // of 3 gives 4.
            REQUEST_MODE_LOAD_INITIAL -> {
                pageId = 1
                channel.sceneId?.let {
                    pageId = pages[it]?.plus(1) ?: 1
                    pages.put(it, pageId)
                }
            }

            REQUEST_MODE_LOAD_NEXT, REQUEST_MODE_LOAD_REFRESH -> {
                pageId = 1
                channel.sceneId?.let {
                    // A missing entry counts as 1, so the first refresh or next-page request for a
                    // channel asks for page 2, and an entry of 4 gives 5. A stored value of zero
                    // or less leaves pageId at 1.
                    val lastPageId = pages.getOrElse(it, { 1 })

                    if (lastPageId > 0) {
                        pageId = lastPageId + 1
                    }
                    pages.put(it, pageId)
                }
            }

        }
        // Saved after every call, so a later instance within five minutes continues from these
        // counters.
        readNewsLatestTime = System.currentTimeMillis()
        readNewsPages = pages

        return pageId
    }

}
