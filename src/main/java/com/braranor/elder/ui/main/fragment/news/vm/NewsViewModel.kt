/*
 * Loads news channels on demand: each trigger method writes to a private MutableLiveData, and
 * switchMap answers with a fresh repository call, one reading from the network and one from local
 * storage. Channel updates go straight to the repository.
 */
package com.braranor.elder.ui.main.fragment.news.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.braranor.elder.data.NewsChannel
import com.braranor.elder.ui.main.fragment.news.model.NewsRepo
import com.braranor.umelibrary.network.Resource

class NewsViewModel(application: Application):AndroidViewModel(application){
    private val newsRepo = NewsRepo()

    private val newsChannelLiveData = MutableLiveData<String>()
    val getNewsChannelFromNetWorkObserver: LiveData<Resource<NewsChannel>> = Transformations.switchMap(newsChannelLiveData){
        newsRepo.getNewsChannel()
    }


    private val localNewsChannelLive = MutableLiveData<String>()
    val localNewsChannelObserver: LiveData<NewsChannel> = Transformations.switchMap(localNewsChannelLive){
        var live = newsRepo.getSelectedChannel()
        // A null value or an empty categories list means nothing is selected. A null value makes
        // the chain null, and null != true holds, so the local channel list is returned instead.
        if (live.value?.categories?.isEmpty()?.not() != true) {
            live = newsRepo.getLocalNewsChannel()
        }
        return@switchMap live
    }

    fun getNewsChannel(){
        newsChannelLiveData.value = ""
    }
    fun getLocalNewsChannel(){
        localNewsChannelLive.value = ""
    }

    fun updateChannelOfSP(category: List<NewsChannel.Categories>){
        newsRepo.updateChannel(category)
    }

}
