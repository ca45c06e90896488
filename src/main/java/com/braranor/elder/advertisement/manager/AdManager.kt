/*
 * Serves feed ads by trying the UME API loader first and, when it reports an error, choosing a
 * third-party SDK loader by alternating position. The ad config is observed once per instance on
 * the main thread. Each emission fills the SDK name list and the ten placement IDs from the config
 * URL's query, then hands that URL to the UME loader. On a UME failure, the shared curAdPlatform
 * flag picks the position, getAdPlatform flips the flag, and the matching loader runs. Its results
 * pass through toPool before reaching the caller.
 */
package com.braranor.elder.advertisement.manager

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.braranor.elder.advertisement.adContent.AD_TYPE_NEWS_FEED
import com.braranor.elder.advertisement.loader.BaseAdLoader
import com.braranor.elder.advertisement.loader.CSJAdLoader
import com.braranor.elder.advertisement.loader.GDTAdLoader
import com.braranor.elder.advertisement.loader.KSAdLoader
import com.braranor.elder.advertisement.loader.UmeApiLoader
import com.braranor.elder.db.BrowserDBHelper
import com.braranor.elder.ui.main.vm.MainViewModel
import com.braranor.umelibrary.utils.AppUtil

/**
 * Loads ads from the UME API first and falls back to the third-party SDKs listed in the configured
 * API URL, alternating between two ad positions. SDK ads go to pool 1 or 2 by their position.
 * adType is the list's own ad type (6 news, 7 video); the ad_type 6 config serves both.
 */
class AdManager(context: Context, val adType: Int) : BaseAdLoader(context) {
    val TAG = this.javaClass.name
    val mainVM = MainViewModel()
    var mApiAdUrl: String = ""
    var mShowAdType: String = "1" // 1为在任何机型都直接加载， 0 表示指定某些机型不加载
    val mAdSdkName = mutableListOf<String>() // 广告SDK来源
    var csjID = ""; var csjID2 = ""; var ksID = ""; var ksID2 = ""; var gdtID = ""
    var gdtID2 = ""; var msID = ""; var msID2 = ""; var hcId = ""; var hcId2 = ""

    /**
     * Built while mApiAdUrl is still empty; the real URL arrives later through setApiUrl when the
     * config is observed.
     */
    var umeApiLoader: UmeApiLoader? = UmeApiLoader(mContext, mApiAdUrl)
    override fun loadAd(channelName: String, pageFrom: String, loadListener: OnAdLoadListener?) {
        // reloadApiUrl only posts work to the main thread, so this load goes ahead with whatever
        // URL the UME loader already holds.
        if (mApiAdUrl.isBlank()) {
            reloadApiUrl() // 重新获取广告API url
        }
        // 优先加载UME API
        umeApiLoader?.loadAd(object : OnAdLoadListener {
            override fun onLoadSuccess(ads: List<NativeAdImpl>) {
                Log.i(TAG, "ume ad api load success.")
                loadListener?.onLoadSuccess(ads)
            }

            override fun onError(errCode: Int, msg: String?) {
                // 在这里实现第三方广告加载
                // 获取待加载位置
                val adPosition: Int = if (mainVM.curAdPlatform.value == true) 0 else 1
                val adPlatformName = getAdPlatform(adPosition)
                // An empty name means no SDK is configured, and the caller's listener then gets no
                // callback.
                if (adPlatformName.isBlank()) {
                    return
                }
                // Names other than these five match no branch, so nothing is loaded.
                when (adPlatformName) {
                    "MS" -> {
                        loadMS(adPosition, loadListener)
                    }
                    "HC" -> {
                        loadHC(adPosition, loadListener)
                    }
                    "KS" -> {
                        // 快手广告
                        loadKS(adPosition, channelName, pageFrom, loadListener)
                    }
                    "CSJ" -> {
                        // 穿山甲广告
                        loadCSJ(adPosition, loadListener)
                    }
                    "GDT" -> {
                        // 优量汇广告
                        loadGDT(adPosition, channelName, pageFrom, loadListener)
                    }
                }
            }
        })
    }

    // 切换下次加载的广告位置，并返回该位置对应的广告平台名称
    fun getAdPlatform(index: Int): String {
        // postValue applies the flip later on the main thread, so a load made before it is
        // dispatched reads the old value at the position check. The value must be non-null here or
        // `!!` throws.
        mainVM.curAdPlatform.postValue(!mainVM.curAdPlatform.value!!)
        var platformName = ""
        // With names [KS, CSJ], index 1 gives CSJ. With only [KS], index 1 is out of range and
        // falls back to KS.
        if (mAdSdkName.isNotEmpty() && mAdSdkName.size > index) {
            platformName = mAdSdkName[index]
        } else if (mAdSdkName.isNotEmpty()) {
            platformName = mAdSdkName[0]
        }
        return platformName
    }

    // Read and written on the main thread only; the config is observed once and keeps updating.
    private var configObserved = false

    // Loads are called off the main thread, where LiveData cannot be observed.
    private fun reloadApiUrl() = Handler(Looper.getMainLooper()).post {
        // The flag ensures only one forever-observer is attached however many loads find the URL
        // blank.
        if (configObserved) return@post
        configObserved = true
        BrowserDBHelper.database.adConfigDao.getConfigByAdType(adType = AD_TYPE_NEWS_FEED).observeForever {
            it ?: return@observeForever
            // 安卓平台 ume elder 广告设置逻辑
            if (!it.rules_params.isNullOrBlank() && it.rules_params!!.contains(AppUtil.PhoneInfo().model)) {
                // 不支持该机型加载UME广告
                mShowAdType = "0"
                return@observeForever
            }

            if (it.ad_source_url.isNullOrBlank()) {
                return@observeForever
            }
            mApiAdUrl = it.ad_source_url!!
            val apiUrl: Uri = Uri.parse(mApiAdUrl)
            val sdkStr = apiUrl.getQueryParameter("sdk")
            if (!sdkStr.isNullOrBlank()) {
                // An sdk value of "KS|CSJ" appends KS and CSJ. Every emission appends rather than
                // replaces, so the list's first entries come from the earliest emission.
                mAdSdkName.addAll(sdkStr.split("|"))
                Log.w(TAG, "广告SDK名称 ： $mAdSdkName")
            }
            // A missing query parameter is null, and the string template turns it into the text
            // "null", not an empty string.
            csjID = "${apiUrl.getQueryParameter("csjID")}"
            csjID2 = "${apiUrl.getQueryParameter("csjID2")}"
            ksID = "${apiUrl.getQueryParameter("ksID")}"
            ksID2 = "${apiUrl.getQueryParameter("ksID2")}"
            gdtID = "${apiUrl.getQueryParameter("gdtID")}"
            gdtID2 = "${apiUrl.getQueryParameter("gdtID2")}"
            msID = "${apiUrl.getQueryParameter("msID")}"
            msID2 = "${apiUrl.getQueryParameter("msID2")}"
            hcId = "${apiUrl.getQueryParameter("hcID")}"
            hcId2 = "${apiUrl.getQueryParameter("hcID2")}"

            umeApiLoader?.setApiUrl(mApiAdUrl)
        }
    }

    private fun loadMS(adPosition: Int, loadListener: OnAdLoadListener?) {
    }

    private fun loadHC(adPosition: Int, loadListener: OnAdLoadListener?) {
    }

    private fun loadKS(adPosition: Int, channelName: String, pageFrom: String, loadListener: OnAdLoadListener?) {
        // Position 0 uses the first Kuaishou ID and position 1 the second. The same pairing
        // applies to the CSJ and GDT loaders below.
        KSAdLoader(mContext, if (adPosition == 0) ksID else ksID2).loadAd(channelName, pageFrom, toPool(adPosition, loadListener))
    }

    private fun loadCSJ(adPosition: Int, loadListener: OnAdLoadListener?) {
        val csjPlacementID = if (adPosition == 0) csjID else csjID2
        val csjLoader = CSJAdLoader(mContext, csjPlacementID)
        csjLoader.loadAd(toPool(adPosition, loadListener))
    }

    private fun loadGDT(adPosition: Int, channelName: String, pageFrom: String, loadListener: OnAdLoadListener?) {
        GDTAdLoader(mContext, if (adPosition == 0) gdtID else gdtID2).loadAd(channelName, pageFrom, toPool(adPosition, loadListener))
    }

    // Puts loaded ads into the pool of their position before telling the caller.
    private fun toPool(adPosition: Int, loadListener: OnAdLoadListener?) = object : OnAdLoadListener {
        override fun onError(errCode: Int, msg: String?) {
            loadListener?.onError(errCode, msg)
        }

        override fun onLoadSuccess(ads: List<NativeAdImpl>) {
            // Position 0 fills pool 1 and any other position fills pool 2. The caller is notified
            // only after the ads are pooled.
            if (adPosition == 0) addAdsToPool1(ads) else addAdsToPool2(ads)
            loadListener?.onLoadSuccess(ads)
        }
    }


}
