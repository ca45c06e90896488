/*
 * Chooses an ad SDK from the query string of the configured ad_source_url and starts a reward
 * video with the matching helper. The "sdk" parameter picks CSJ, GDT or KS, and "sdkID" is passed
 * to that helper as its position id. Each helper's completion callback forwards to mVideoComplete,
 * which can be set any time before the reward arrives.
 */
package com.braranor.elder.TTVfSDK

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.braranor.elder.advertisement.data.AdConfigData

class WatchVideoHelper(mActivity: FragmentActivity, taskWatchVideoConfig: AdConfigData.Admanagers) {

    val mActivity = mActivity
    var taskWatchVideoConfig: AdConfigData.Admanagers = taskWatchVideoConfig
    lateinit var mVideoComplete: () -> Unit

    fun loadVideo() {
        val uri = Uri.parse(taskWatchVideoConfig.ad_source_url)
        var ad_sdk = uri.getQueryParameter("sdk")
        // A missing or empty sdk falls back to GDT, so "...?sdkID=123" starts a GDT video with id
        // 123.
        if (ad_sdk.isNullOrEmpty()) {
            ad_sdk = "GDT"
        }
        var sdkID: String? = uri.getQueryParameter("sdkID")
        // Matching is case-sensitive; a value like "csj" or "XX" matches no branch and starts
        // nothing.
        if ("CSJ" == ad_sdk) {
            var csjRewardVideoHelper = CSJRewardVideoHelper(mActivity, sdkID)
            // The lambda checks mVideoComplete when the reward fires, not when loadVideo runs, so
            // an unset callback does not throw.
            csjRewardVideoHelper.videoComplete = {
                if (::mVideoComplete.isInitialized) {
                    mVideoComplete.invoke()
                }
            }
            csjRewardVideoHelper.createFullScreenAD(CSJRewardVideoHelper.Direction.VERTICAL)
        } else if ("GDT" == ad_sdk) {
            var gdtRewardVideoHelper = GDTRewardVideoHelper(mActivity, sdkID)
            gdtRewardVideoHelper.videoComplete = {
                if (::mVideoComplete.isInitialized) {
                    mVideoComplete.invoke()
                }
            }
            gdtRewardVideoHelper.initAd()
        } else if ("KS" == ad_sdk) {
            var ksRewardVideoHelper = KSRewardVideoHelper(mActivity, sdkID)
            ksRewardVideoHelper.videoComplete = {
                if (::mVideoComplete.isInitialized) {
                    mVideoComplete.invoke()
                }
            }
            ksRewardVideoHelper.requestRewardAd()
        }
    }
}
