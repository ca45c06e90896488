package com.braranor.elder.ui.main.fragment.news.paging

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.braranor.elder.advertisement.manager.AdManager
import com.braranor.elder.data.NewsChannel
import com.braranor.elder.ui.main.fragment.news.data.NewsShowBean

/**
 * Factory for NewsFeedDataSource instances; publishes the most recently created one.
 */
class NewsFeedDataSourceFactory(
    private val context: Context,
    private val newsChannel: MutableLiveData<NewsChannel.Categories>
) :
    DataSource.Factory<Int, NewsShowBean>() {
    private val _newsFeedDataSource = MutableLiveData<NewsFeedDataSource>()
    val newsFeedDataSource: LiveData<NewsFeedDataSource> get() = _newsFeedDataSource
    // One ad manager for the list (ad type 6, the news feed's), so its pools and platform turns
    // carry over from page to page and across refreshes.
    private val adManager = AdManager(context, 6)

    /**
     * Paging calls create() again on every invalidation; publishing each new source lets observers
     * follow its networkStatus and retry instead of those of a discarded one.
     */
    override fun create(): DataSource<Int, NewsShowBean> {
        Log.i("hello", "factory ${newsChannel.value?.name}")
        val source = NewsFeedDataSource(context, newsChannel, adManager)
        // postValue is used because create() may run on a background thread, so observers see the
        // new source later.
        _newsFeedDataSource.postValue(source)
        return source
    }
}
