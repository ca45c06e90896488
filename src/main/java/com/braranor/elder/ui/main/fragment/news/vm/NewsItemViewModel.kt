package com.braranor.elder.ui.main.fragment.news.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.PagedList
import androidx.paging.toLiveData
import com.braranor.elder.data.NewsChannel
import com.braranor.elder.ui.main.fragment.news.data.NewsBeanResponse
import com.braranor.elder.ui.main.fragment.news.data.NewsShowBean
import com.braranor.elder.ui.main.fragment.news.model.NewsLoadModel
import com.braranor.elder.ui.main.fragment.news.model.NewsRepo
import com.braranor.elder.ui.main.fragment.news.paging.NewsFeedDataSourceFactory
import com.braranor.umelibrary.network.PagingNetState
import com.braranor.umelibrary.utils.AppExecutors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor

/**
 * ViewModel to get news list.
 */
class NewsItemViewModel(application: Application): AndroidViewModel(application) {
    /**
     * These three LiveData are handed to NewsRepo, so the repository writes its results into
     * holders this ViewModel owns.
     */
    private val netStateLiveData = MutableLiveData<PagingNetState>()
    private val requestModelLiveData = MutableLiveData<NewsLoadModel>()
    private val newsLiveData = MutableLiveData<List<NewsBeanResponse>>()
    private val newsModel = NewsRepo(netStateLiveData,requestModelLiveData,newsLiveData)
    val newsChannel = MutableLiveData<NewsChannel.Categories>()

    private val factory : NewsFeedDataSourceFactory
    val newsListLiveData : LiveData<PagedList<NewsShowBean>>
    val networkStatus : LiveData<PagingNetState>

    init {
        factory = NewsFeedDataSourceFactory(application,newsChannel)
        // Page size of 10 items per load; the factory reads newsChannel, so the channel should be
        // set before the first page is requested. Pages load on the coroutine IO pool, as
        // NewsItemRepo's do: their ad wait must not hold the IO threads Room's LiveData runs on.
        newsListLiveData = factory.toLiveData(10, fetchExecutor = Dispatchers.IO.asExecutor())

        // switchMap follows whichever data source the factory publishes last, so status keeps
        // tracking the current source after each invalidate.
        networkStatus = Transformations.switchMap(factory.newsFeedDataSource){
            it.networkStatus
        }
    }

    val isRefreshEvent = MutableLiveData<Boolean>(false)


    fun refreshList(){
        // Invalidating makes the factory build a fresh data source; does nothing until the first
        // PagedList exists.
        newsListLiveData.value?.dataSource?.invalidate()
    }

    fun retry(){
        // The stored retry runs on the network executor, not the caller's thread; a null source or
        // null retry makes this a no-op.
        AppExecutors().networkIO().execute {
            factory.newsFeedDataSource.value?.retry?.invoke()
        }
    }
}
