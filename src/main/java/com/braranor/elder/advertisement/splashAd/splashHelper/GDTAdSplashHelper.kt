/*
 * Requests a GDT splash ad into a caller's container and turns the SDK's listener callbacks into
 * AdObserver calls. initAD must run first: it stores the observer that every later callback reads
 * and registers this object as the SDK listener. A successful load reports a show event and calls
 * onAdLoad, and a no-ad result calls onAdFailed. onADClicked sets isGDTSplashClicked, and
 * onADDismissed checks it so that a click suppresses the skip report.
 */
package com.braranor.elder.advertisement.splashAd.splashHelper

import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.util.AdError
import com.braranor.elder.advertisement.splashAd.SplashAdHelper
import com.braranor.umelibrary.base.AppConfig
import com.braranor.umelibrary.umeng.UmengReportUtil

/**
 * Bridges the GDT splash SDK callbacks to a SplashAdHelper.AdObserver; one instance serves one
 * splash request.
 */
class GDTAdSplashHelper(private val mActivity: Activity): SplashADListener {

    /**
     * Kept only by fetchSplashAD; no other member reads it.
     */
    private var splashAD: SplashAD? = null
    private var gdtAdObserver : SplashAdHelper.AdObserver? = null
    var isGDTSplashClicked = false

    companion object {
        private const val TAG = "GDTAd"
    }

    fun initAD(adContainer : ViewGroup, adObserver : SplashAdHelper.AdObserver?, sdkID : String?) {
        gdtAdObserver = adObserver
        var posID = sdkID

        // Only the literal text "null" is replaced; a real null sdkID is passed to the SDK
        // unchanged.
        if (posID == "null") {
            posID = "YOUR_GDT_SPLASH_POS_ID"
        }
        // Passes no custom skip view and a fetch delay of 3000, with this object as the listener
        // for all callbacks.
        fetchSplashAD(mActivity, adContainer, null, posID, this, 3000)
    }

    private fun fetchSplashAD(
        activity: Activity,
        adContainer: ViewGroup?,
        skipContainer: View?,
        posId: String?,
        adListener: SplashADListener,
        fetchDelay: Int
    ) {
        splashAD = SplashAD(activity, skipContainer, posId, adListener, fetchDelay)
        splashAD!!.fetchAndShowIn(adContainer)
    }

    override fun onADDismissed() {
        // After a click, dismissal does not report a skip, so the observer is not told to move on
        // because the user opened the ad.
        if (!isGDTSplashClicked) {
            Log.i("开屏广告======","广点通开屏广告onADDismissedonADDismissed")
            gdtAdObserver?.onAdSkip()
        }
    }

    override fun onNoAD(adError: AdError) {
        Log.i(TAG, "onNoAD")
        gdtAdObserver?.onAdFailed()
        Log.i("开屏广告======","广点通开屏广告onNoADonNoAD")
    }

    override fun onADPresent() {
        Log.i("开屏广告======","广点通开屏广告onADPresent")
    }

    override fun onADClicked() {
        isGDTSplashClicked = true
        UmengReportUtil.baseReport(AppConfig.context,"splash_click","广点通开屏点击")
        Log.i("开屏广告======","广点通开屏点击")
    }

    override fun onADTick(l: Long) {
        Log.i(TAG, "onADTick")
    }

    override fun onADExposure() {
        Log.i(TAG, "onADExposure");
    }

    override fun onADLoaded(l: Long) {
        UmengReportUtil.baseReport(AppConfig.context,"splash_show","开屏广点通")
        // Uses the same arguments that KsAdSplashHelper passes when its ad starts showing.
        gdtAdObserver?.onAdLoad(null,-1,null,2)

        Log.i("开屏广告======","广点通开屏onADLoadedonADLoaded")
        Log.i(TAG, "onADLoaded");
     }

}
