/*
 * Fetches app data through NetworkBoundResource. Search engines are cached in the basic database
 * as JSON under one key, while the version check only makes the network call. Both requests send
 * the app version name, the channel name and the phone model.
 */
package com.braranor.elder.ui.main.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.google.gson.Gson
import com.braranor.elder.network.NetWork
import com.braranor.elder.ui.main.data.EnginesData
import com.braranor.elder.ui.set.data.CheckVersionBean
import com.braranor.umelibrary.db.BasicDBHelper
import com.braranor.umelibrary.network.ApiResponse
import com.braranor.umelibrary.network.NetworkBoundResource
import com.braranor.umelibrary.network.Resource
import com.braranor.umelibrary.utils.AppExecutors
import com.braranor.umelibrary.utils.AppUtil

class MainRepository{
    fun getSearchEngines():LiveData<Resource<EnginesData>>{
        return object :NetworkBoundResource<EnginesData>(AppExecutors()){
            override fun saveCallResult(item: EnginesData) {
                // Stores the whole response as one JSON string under the key searchEngine, which
                // loadFromDb reads back.
                BasicDBHelper.basicDB.dao.save("searchEngine",Gson().toJson(item))
            }

            override fun createCall(): LiveData<ApiResponse<EnginesData>> {
                return NetWork.basicApiMain.getSearchEngines(AppUtil.appVersionName,AppUtil.channelName,AppUtil.PhoneInfo().model)
            }

            override fun loadFromDb(): LiveData<EnginesData> {
                return Transformations.map(BasicDBHelper.basicDB.dao.load("searchEngine")){
                    // When no row exists, the empty string reaches Gson, which returns null for
                    // empty input, so the mapped value is null.
                    Gson().fromJson<EnginesData>(it?.data_value ?: "",EnginesData::class.java)
                }
            }

        }.asLiveData()
    }

    fun checkVersion():LiveData<Resource<CheckVersionBean>>{
        return object :NetworkBoundResource<CheckVersionBean>(AppExecutors()){
            /**
             * Only createCall is overridden here, so this class neither saves the result nor reads
             * it from the database.
             */
            override fun createCall(): LiveData<ApiResponse<CheckVersionBean>> {
                return NetWork.basicApiMain.checkVersion(AppUtil.appVersionName,AppUtil.channelName,AppUtil.PhoneInfo().model)
            }
        }.asLiveData()
    }
}
