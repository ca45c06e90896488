/*
 * View model for the news channel list. Each public trigger writes an empty string into a private
 * LiveData, and a switchMap then runs a repository query. Only the assignment matters, not the
 * value written. Network channels and local channels each have their own trigger and observable
 * result.
 */
package com.braranor.elder.ui.main.fragment.video.vm

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.braranor.elder.data.NewsChannel
import com.braranor.elder.ui.main.fragment.news.model.NewsRepo

class VideoNativeVM:ViewModel() {
     private val newsRepo = NewsRepo(true)

    private val newsChannelLiveData = MutableLiveData<String>()
    val getNewsChannelFromNetWorkObserver = Transformations.switchMap(newsChannelLiveData) {
        newsRepo.getNewsChannel("2")
    }

    private val localNewsChannelLive = MutableLiveData<String>()
    /**
     * Prefers the repository's selected, sorted channels. It falls back to the local database when
     * that LiveData has no value yet or its categories are null or empty, since the check reads
     * .value at once.
     */
    val localNewsChannelObserver = Transformations.switchMap(localNewsChannelLive) {

        var mFinalNewsChannelData = newsRepo.getSelectedChannel()
        if (mFinalNewsChannelData.value?.categories.isNullOrEmpty()) {
            Log.i("NewsChannel", "开始从本地数据库获取频道列表")
            mFinalNewsChannelData = newsRepo.getLocalNewsChannel()

        } else {
            Log.i("NewsChannel","获取到本地已经排序好的频道：$mFinalNewsChannelData")
        }

        mFinalNewsChannelData
    }


    fun getNewsChannel() {
        // Each assignment, even with the same value, makes the switchMap above request channel "2"
        // again.
        newsChannelLiveData.value = ""
    }

    fun getLocalNewsChannel() {
        Log.i("NewsChannel", "")
        localNewsChannelLive.value = ""
    }


    /**
     * Passes the list to the repository as it is; no trigger fires, so observers refresh only on
     * the next get call.
     */
    fun updateChannelOfSP(category: List<NewsChannel.Categories>) {
        newsRepo.updateChannel(category)
    }


}
