/*
 * Loads the main screen's data through MainRepository. Calling getSearchEngines posts to a trigger
 * LiveData, and switchMap answers each post with a new repository request that surfaces on
 * engineLiveData. Version checks go straight to the repository, while engineObserver and
 * curAdPlatform are plain holders that other screens set.
 */
package com.braranor.elder.ui.main.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.braranor.elder.ui.main.data.EnginesData
import com.braranor.elder.ui.main.repo.MainRepository
import com.braranor.elder.ui.set.data.CheckVersionBean
import com.braranor.umelibrary.base.LifeViewModel
import com.braranor.umelibrary.network.Resource

class MainViewModel : LifeViewModel() {

    private val repo: MainRepository = MainRepository()

    private val searchEngineLiveData: MutableLiveData<String> = MutableLiveData()


    /**
     * switchMap runs only while engineLiveData has an active observer, and a new trigger value
     * drops the previous request's source.
     */
    val engineLiveData: LiveData<Resource<EnginesData>> = Transformations.switchMap(searchEngineLiveData) {
        repo.getSearchEngines()
    }


    /**
     * 加载搜索引擎
     */
    fun getSearchEngines() {
        // The posted value is ignored, and repeated empty strings still reach switchMap, so each
        // call refetches.
        searchEngineLiveData.postValue("")
    }

    fun checkVersion(): LiveData<Resource<CheckVersionBean>> {
        return repo.checkVersion()
    }

    // 搜索引擎返回内容
    val engineObserver: MutableLiveData<EnginesData> by lazy {
        MutableLiveData<EnginesData>()
    }

    // 当前广告平台
    val curAdPlatform: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>(true)
    }
}
