/*
 * Loads a reward video ad through the ad SDK and plays it as soon as its media is cached, then
 * hands video completion to the caller's `videoComplete` callback. The constructor gets the native
 * loader from `CSJAdManagerHolder`, so that holder must already be set up. Callers then call
 * `setCodeID` and assign `videoComplete` before calling `createFullScreenAD`. `loadAd` sends an
 * `AdSlot` and gets its results through a listener. When the ad object arrives, the listener
 * stores it and attaches the interaction, play-again and download listeners. When the media is
 * cached, the ad is shown on `mActivity`.
 */
package com.braranor.elder.TTVfSDK

import android.app.Activity
import android.util.Log

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.braranor.elder.advertisement.CSJAdManagerHolder
import com.braranor.umelibrary.base.AppConfig

/**
 * `mActivity` is used both for the SDK permission request and as the host the ad is shown on.
 */
class TTRewardVideoHelper(val mActivity: Activity) {

    enum class Direction {
        HORIZONTAL, VERTICAL
    }

    /**
     * Null until `setCodeID` runs, in which case `createFullScreenAD` falls back to a fixed
     * literal code ID.
     */
    private var mCodeId: String? = null
    /**
     * Goes false when the ad object is delivered and true once its media is cached.
     */
    private var mIsLoaded: Boolean = false
    /**
     * Chooses which `AdSlot` shape `loadAd` builds: true adds a 500x500 express view size.
     */
    private var mIsExpress: Boolean = false  //是否请求模板广告
    /**
     * Goes true on the first download progress callback and back to false on idle. It is internal,
     * so other code in the module can read it.
     */
    internal var mHasShowDownloadActive: Boolean = false


    private var mTTAdNative: TTAdNative? = null
    /**
     * Holds the most recent ad from `onRewardVideoAdLoad`, and each new load replaces it.
     */
    private var mttRewardVideoAd: TTRewardVideoAd? = null
    private var mttFullVideoAd: TTFullScreenVideoAd? = null

    //播放完毕后的回调
    lateinit var videoComplete: () -> Unit

    /**
     * The loader is built from `AppConfig.context`, not the activity. If
     * `CSJAdManagerHolder.get()` returns null, both calls are skipped and `mTTAdNative` stays
     * null, so every later `loadAd` silently does nothing.
     */
    init {
        val ttAdManager = CSJAdManagerHolder.get()
        ttAdManager?.requestPermissionIfNecessary(mActivity)
        mTTAdNative = ttAdManager?.createAdNative(AppConfig.context)
    }

    fun setCodeID(codeID: String) {
        mCodeId = codeID
    }

    /**
     * Only `VERTICAL` starts a load, passing orientation 1, and any other direction returns
     * without requesting an ad.
     */
    fun createFullScreenAD(direction: Direction) {
        when (direction) {
            Direction.VERTICAL -> {
                loadAd(mCodeId ?: "YOUR_CODE_ID", 1)
            }
            else -> {
            }
        }
    }

    private fun loadAd(codeId: String, orientation: Int) {
        //走模板广告
        val adSlot = if (mIsExpress) {
            // The express slot also declares a 500x500 accepted view size.
            AdSlot.Builder()
                    .setCodeId(codeId)
                    .setExpressViewAcceptedSize(500f, 500f)
                    .build()
        } else {
            AdSlot.Builder()
                    .setCodeId(codeId)
                    .build()
        }
        // The request is asynchronous. On error the code only logs, with no retry and no
        // `videoComplete` call.
        mTTAdNative?.loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
            override fun onError(code: Int, message: String) {
                Log.e(TAG, "Callback 广告--> onError: $code, $message")
            }

            // This overload has no ad reference, so it only marks the ad as loaded and shows
            // nothing.
            override fun onRewardVideoCached() {
                Log.e(TAG, "Callback  广告 广告--> onRewardVideoCached")
                mIsLoaded = true
            }

            // Playback starts here on its own, with no call from the caller, on `mActivity` under
            // a custom scene.
            override fun onRewardVideoCached(ad: TTRewardVideoAd) {
                Log.e(TAG, "Callback 广告 广告--> onRewardVideoCached")
                mIsLoaded = true
                ad.showRewardVideoAd(mActivity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test")
            }

            // This runs before the cached callback, so the listeners below are attached before
            // `showRewardVideoAd` plays the ad.
            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                Log.e(TAG, "Callback 广告 广告--> onRewardVideoAdLoad")
                mIsLoaded = false

                mttRewardVideoAd = ad
                mttRewardVideoAd?.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
                    override fun onAdShow() {
                    }

                    override fun onAdVideoBarClick() {
                    }

                    override fun onAdClose() {
                    }

                    // Only completion of the first play reaches the caller. The play-again
                    // listener below only logs its completion.
                    override fun onVideoComplete() {
                        Log.e(TAG, "Callback 广告 广告--> onVideoCompleteonVideoComplete")
                        // `videoComplete` is lateinit, and this check avoids an
                        // `UninitializedPropertyAccessException` when the caller never assigned
                        // it.
                        if (::videoComplete.isInitialized) {
                            videoComplete.invoke()
                        }
                    }

                    override fun onVideoError() {
                    }

                    override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String, errorCode: Int, errorMsg: String) {
                    }

                    override fun onSkippedVideo() {
                    }
                })

                //PlayAgain
                mttRewardVideoAd?.setRewardPlayAgainInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
                    override fun onAdShow() {
                        Log.d(TAG, "Callback --> rewardPlayAgain show")
                    }

                    override fun onAdVideoBarClick() {
                        Log.d(TAG, "Callback --> rewardPlayAgain bar click")
                    }

                    override fun onAdClose() {
                        Log.d(TAG, "Callback --> rewardPlayAgain close")
                    }

                    override fun onVideoComplete() {
                        Log.d(TAG, "Callback --> rewardPlayAgain complete")
                    }

                    override fun onVideoError() {
                        Log.e(TAG, "Callback --> rewardPlayAgain error")
                    }

                    override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int,
                                                rewardName: String, errorCode: Int, errorMsg: String) {
                        Log.e(TAG, "Callback --奖励验证回调> " + "rewardPlayAgain verify:" + rewardVerify + " amount:" + rewardAmount +
                                " name:" + rewardName + " errorCode:" + errorCode + " errorMsg:" + errorMsg)
                    }

                    override fun onSkippedVideo() {
                        Log.e(TAG, "Callback --> rewardPlayAgain has onSkippedVideo")
                    }
                })
                //下载状态监听
                mttRewardVideoAd?.setDownloadListener(object : TTAppDownloadListener {
                    override fun onIdle() {
                        mHasShowDownloadActive = false
                    }

                    // The flag flips once per active download and stays set until `onIdle` clears
                    // it.
                    override fun onDownloadActive(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
                        if (!mHasShowDownloadActive) {
                            mHasShowDownloadActive = true
                        }
                    }

                    override fun onDownloadPaused(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
                    }

                    override fun onDownloadFailed(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
                    }

                    override fun onDownloadFinished(totalBytes: Long, fileName: String, appName: String) {
                        Log.d("DML", "onDownloadFinished==" + "totalBytes=" + totalBytes + ",fileName=" + fileName + ",appName=" + appName)
                    }

                    override fun onInstalled(fileName: String, appName: String) {
                        Log.d("DML", "onInstalled==" + ",fileName=" + fileName + ",appName=" + appName)
                    }
                })
            }
        })
    }

    companion object {
        /**
         * This tag is shared by every log line in the class except the download-finished and
         * installed lines, which log under their own tag.
         */
        private const val TAG = "GoldGoldGoldGold"
    }
}
