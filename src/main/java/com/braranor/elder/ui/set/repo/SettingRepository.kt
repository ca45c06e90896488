/*
 * Fetches version-check data for the settings screen. It wraps the NetWork.basicApiMain
 * checkVersion call in a NetworkBoundResource and exposes the result as LiveData of Resource.
 */
package com.braranor.elder.ui.set.repo

import androidx.lifecycle.LiveData
import com.braranor.elder.network.NetWork
import com.braranor.elder.ui.set.data.CheckVersionBean
import com.braranor.umelibrary.network.ApiResponse
import com.braranor.umelibrary.network.NetworkBoundResource
import com.braranor.umelibrary.network.Resource
import com.braranor.umelibrary.utils.AppExecutors

class SettingRepository {
    fun checkVersion(
        version: String, channel: String, device: String
    ): LiveData<Resource<CheckVersionBean>> {
        // Each call builds a new anonymous resource and AppExecutors, so every caller gets its own
        // LiveData. createCall captures version, channel and device from the enclosing function.
        return object : NetworkBoundResource<CheckVersionBean>(AppExecutors()) {
            override fun createCall(): LiveData<ApiResponse<CheckVersionBean>> {
                return NetWork.basicApiMain.checkVersion(version, channel, device)
            }
        }.asLiveData()
    }
}
