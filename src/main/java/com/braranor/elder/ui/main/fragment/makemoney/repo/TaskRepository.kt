/*
 * Wraps four server endpoints, each in an anonymous NetworkBoundResource whose only override is
 * createCall, and returns the LiveData from asLiveData. Every method builds a new resource and a
 * new AppExecutors, so each call gives the caller its own independent stream. The repository keeps
 * no state, so its methods may be called in any order.
 */
package com.braranor.elder.ui.main.fragment.makemoney.repo

import androidx.lifecycle.LiveData
import com.braranor.elder.network.NetWork
import com.braranor.elder.ui.main.fragment.makemoney.data.ExchangeGoldData
import com.braranor.elder.ui.main.fragment.makemoney.data.TaskBean
import com.braranor.elder.ui.main.fragment.makemoney.data.TaskDownData
import com.braranor.elder.ui.main.fragment.makemoney.data.UserSignInData
import com.braranor.umelibrary.network.ApiResponse
import com.braranor.umelibrary.network.NetworkBoundResource
import com.braranor.umelibrary.network.Resource
import com.braranor.umelibrary.utils.AppExecutors
import org.json.JSONObject

class TaskRepository {
    /**
     * Uses basicApiTask and sends no body, while the other three methods go through basicApiLogin.
     */
    fun getTask(): LiveData<Resource<TaskBean>> {
        return object : NetworkBoundResource<TaskBean>(AppExecutors()) {
            override fun createCall(): LiveData<ApiResponse<TaskBean>> {
                return NetWork.basicApiTask.getTaskList()
            }
        }.asLiveData()
    }

    /**
     * The JSON body goes to the endpoint exactly as given, with no checks or added fields.
     */
    fun getUserDetail(obj: JSONObject): LiveData<Resource<UserSignInData>> {
        return object : NetworkBoundResource<UserSignInData>(AppExecutors()) {
            override fun createCall(): LiveData<ApiResponse<UserSignInData>> {
                return NetWork.basicApiLogin.getUserDetail(obj)
            }
        }.asLiveData()
    }

    fun taskDown(obj: JSONObject): LiveData<Resource<TaskDownData>> {
        return object : NetworkBoundResource<TaskDownData>(AppExecutors()) {
            override fun createCall(): LiveData<ApiResponse<TaskDownData>> {
                return NetWork.basicApiLogin.taskDown(obj)
            }
        }.asLiveData()
    }

    fun exchangeGold(obj: JSONObject): LiveData<Resource<ExchangeGoldData>> {
        return object : NetworkBoundResource<ExchangeGoldData>(AppExecutors()) {
            override fun createCall(): LiveData<ApiResponse<ExchangeGoldData>> {
                return NetWork.basicApiLogin.exchangeGold(obj)
            }
        }.asLiveData()
    }
}
