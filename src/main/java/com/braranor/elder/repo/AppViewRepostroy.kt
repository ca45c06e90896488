/*
 * Starts two NetworkBoundResource fetches each time initBaseConfig is called: the ad config, saved
 * through adConfigDao, and the ad positions, saved through adPositionConfigDao. Only the first
 * fetch is judged, and its outcome is turned into one of the two LiveData the caller reads. Both
 * results are observed with owner, so they are delivered only while owner is active.
 */
package com.braranor.elder.repo

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braranor.elder.advertisement.data.AdConfigData
import com.braranor.elder.advertisement.data.AdPositionData
import com.braranor.elder.db.BrowserDBHelper
import com.braranor.elder.network.NetWork
import com.braranor.umelibrary.network.ApiResponse
import com.braranor.umelibrary.network.NetworkBoundResource
import com.braranor.umelibrary.network.Status
import com.braranor.umelibrary.utils.AppExecutors
import com.braranor.umelibrary.utils.AppUtil

/**
 * Fetches the operator config: the ad configs (one Room row per ad_type) and the feed ad positions.
 * The splash outcome stays in the two LiveData, so an observer that comes after consent still gets it.
 */
class AppViewRepostroy {
    val splashAdLiveData = MutableLiveData<AdConfigData>()
    // A failed fetch, or a config without a splash (ad_type 1) entry, gives the reason here.
    val splashAdFailedLiveData = MutableLiveData<String>()

    fun initBaseConfig(owner: LifecycleOwner) {
        object : NetworkBoundResource<AdConfigData>(AppExecutors()) {
            override fun saveCallResult(item: AdConfigData) {
                // A null admanagers list saves nothing.
                item.admanagers?.forEach { BrowserDBHelper.database.adConfigDao.insertConfig(it) }
            }

            override fun createCall(): LiveData<ApiResponse<AdConfigData>> = NetWork.basicApiMain
                .getAdConfig(AppUtil.appVersionName, AppUtil.channelName, AppUtil.PhoneInfo().model)
        }.asLiveData().observe(owner) {
            when (it.status) {
                // The splash counts only as an entry with ad_type 1, and a null data or a null
                // list counts as missing. For example, a config holding only ad_type 2 entries
                // posts the failure text.
                Status.SUCCESS -> if (it.data?.admanagers?.any { ad -> ad.ad_type == 1 } == true) {
                    splashAdLiveData.value = it.data
                } else {
                    splashAdFailedLiveData.value = "no splash config"
                }
                Status.ERROR -> splashAdFailedLiveData.value = it.message
                // Loading posts nothing, so the observers see only the final outcome.
                Status.LOADING -> {}
            }
        }
        // This observer does nothing: the positions are only saved, and no outcome of this fetch
        // reaches the caller.
        object : NetworkBoundResource<AdPositionData>(AppExecutors()) {
            override fun saveCallResult(item: AdPositionData) {
                item.settings?.forEach { BrowserDBHelper.database.adPositionConfigDao.insert(it) }
            }

            override fun createCall(): LiveData<ApiResponse<AdPositionData>> =
                NetWork.basicApiMain.getAdPositionConfig(AppUtil.appVersionName, AppUtil.channelName)
        }.asLiveData().observe(owner) {}
    }
}
