/*
 * Fetches gold details over the network. goldDetail builds a NetworkBoundResource whose createCall
 * sends the given JSON through NetWork.basicApiLogin, and returns that resource's LiveData of
 * Resource-wrapped results.
 */
package com.braranor.elder.ui.golddetail.repo

import androidx.lifecycle.LiveData

import com.braranor.elder.network.NetWork
import com.braranor.elder.ui.golddetail.data.GoldDetailData
import com.braranor.umelibrary.network.ApiResponse
import com.braranor.umelibrary.network.NetworkBoundResource
import com.braranor.umelibrary.network.Resource
import com.braranor.umelibrary.utils.AppExecutors

import org.json.JSONObject

class GoldDetailRepository {
    fun goldDetail(obj: JSONObject): LiveData<Resource<GoldDetailData>> {
        // Each call builds a new NetworkBoundResource and a new AppExecutors, so separate calls
        // share no state.
        return object : NetworkBoundResource<GoldDetailData>(AppExecutors()) {
            override fun createCall(): LiveData<ApiResponse<GoldDetailData>> {
                return NetWork.basicApiLogin.goldDetail(obj)
            }

        }.asLiveData()
    }
}
