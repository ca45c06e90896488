/*
 * Loads a Kuaishou splash ad, places its fragment in the caller's container and turns the SDK
 * callbacks into AdObserver calls. The load listener handles load errors, and this object, passed
 * to getFragment, receives the show, skip and click callbacks. isAdClicked is set on click and
 * checked when the show ends.
 */
package com.braranor.elder.advertisement.splashAd.splashHelper

import android.app.Activity
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsScene
import com.kwad.sdk.api.KsSplashScreenAd
import com.braranor.elder.advertisement.splashAd.SplashAdHelper

/**
 * Kuaishou counterpart of GDTAdSplashHelper, reporting to the same AdObserver.
 */
class KsAdSplashHelper(val mActivity: Activity): KsSplashScreenAd.SplashScreenAdInteractionListener {
    /**
     * Holds the id after "null" has been replaced; public and writable from outside.
     */
    var _sdkID: String? = ""
    private var adObserver: SplashAdHelper.AdObserver? = null
    private var scene: KsScene? = null
    var isAdClicked = false

    fun initAD(adContainer : ViewGroup, adObserver : SplashAdHelper.AdObserver?, sdkID : String?) {
        this.adObserver = adObserver
        _sdkID = sdkID

        // Only the literal string "null" is replaced; an id that does not parse as a Long below
        // is reported to the observer as a failure.
        if (_sdkID == "null") {
            _sdkID = "0000000000"
        }

        // A null sdkID leaves scene null, so no request is made and the observer is never
        // notified.
        scene = _sdkID?.let {
            // The return leaves initAD entirely, so a non-numeric id such as "abc" calls
            // onAdFailed and no load is attempted.
            val id = it.toLongOrNull() ?: run { adObserver?.onAdFailed(); return }
            KsScene.Builder(id)
                .build()
        }

        scene?.let {
            KsAdSDK.getLoadManager()?.let {
                it.loadSplashScreenAd(scene, object : KsLoadManager.SplashScreenAdListener {

                    override fun onSplashScreenAdLoad(splashScreenAd: KsSplashScreenAd?) {
                        // The activity must be a FragmentActivity and adContainer must have an id.
                        // A null ad makes fragment!! throw. commitAllowingStateLoss lets the
                        // commit go through even after the activity state has been saved.
                        val fragment = splashScreenAd?.getFragment(this@KsAdSplashHelper)
                        (mActivity as FragmentActivity).supportFragmentManager.beginTransaction()
                            .replace(adContainer.id, fragment!!)
                            .commitAllowingStateLoss()
                    }

                    override fun onError(code: Int, msg: String) {
                        adObserver?.onAdFailed()
                    }

                    override fun onRequestResult(i: Int) {

                    }

                })
            }
        }
    }

    override fun onSkippedAd() {
        adObserver?.onAdSkip()
    }

    /**
     * Reports a skip when the ad ends unless it was clicked, so a clicked ad leaves navigation to
     * whatever the click opened.
     */
    override fun onAdShowEnd() {
        if (!isAdClicked) {
            adObserver?.onAdSkip()
        }
    }

    override fun onAdShowStart() {
        // Success is reported when the ad starts showing rather than on load.
        adObserver?.onAdLoad(null,-1,null,2)
    }

    override fun onAdShowError(code: Int, extra: String) {
        adObserver?.onAdFailed()
    }

    override fun onAdClicked() {
        isAdClicked = true
    }
}
