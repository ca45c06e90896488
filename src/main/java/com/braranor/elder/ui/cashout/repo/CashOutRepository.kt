/*
 * Wraps three cash-out endpoints of NetWork.basicApiLogin, each passing the caller's JSONObject
 * through unchanged. Every call builds a fresh NetworkBoundResource with its own AppExecutors and
 * returns its asLiveData(), so each invocation issues a separate request and callers must observe
 * the LiveData it returns.
 */
package com.braranor.elder.ui.cashout.repo

import androidx.lifecycle.LiveData

import com.braranor.elder.network.NetWork
import com.braranor.elder.ui.cashout.data.CashOutDetailListBean
import com.braranor.umelibrary.network.ApiResponse
import com.braranor.umelibrary.network.NetworkBoundResource
import com.braranor.umelibrary.utils.AppExecutors

import org.json.JSONObject

class CashOutRepository {

    fun weChatCashOut(obj : JSONObject) = object : NetworkBoundResource<Any>(AppExecutors()) {
        override fun createCall(): LiveData<ApiResponse<Any>> =
            NetWork.basicApiLogin.weChatCash(obj)
    }.asLiveData()

    fun aliPayCashOut(obj : JSONObject) = object : NetworkBoundResource<Any>(AppExecutors()) {
        override fun createCall(): LiveData<ApiResponse<Any>> =
            NetWork.basicApiLogin.aliPayCash(obj)
    }.asLiveData()

    /**
     * Unlike the two cash-out calls, the result here is typed as CashOutDetailListBean rather than
     * Any.
     */
    fun cashDetails(obj : JSONObject ) = object : NetworkBoundResource<CashOutDetailListBean>(AppExecutors()) {
        override fun createCall(): LiveData<ApiResponse<CashOutDetailListBean>> =
            NetWork.basicApiLogin.cashDetails(obj)
    }.asLiveData()

}
