/*
 * Loads a reward video ad through the SDK's native loader and plays it as soon as its resources
 * are cached, calling videoComplete only when the SDK verifies the reward. createFullScreenAD
 * picks the code id and starts loadAd for the vertical case. loadAd builds the ad slot, and its
 * load callback attaches listeners for the main play, the play-again play and app downloads. These
 * callbacks share mIsLoaded, mHasShowDownloadActive and a per-load completeVideo flag that the
 * close handler reads to decide whether to warn the user.
 */
package com.braranor.elder.TTVfSDK

import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.braranor.elder.advertisement.CSJAdManagerHolder
import com.braranor.umelibrary.base.AppConfig
import com.braranor.umelibrary.utils.ToastUtil

/**
 * 穿山甲激励视频广告
 * - createFullScreenAD(Direction direction) 创建全屏广告，可以传递一个固定的广告ID也可以传递null，
 *   如果为null那么ID就为默认配置的
 * - loadAd(String codeId...)
 * - videoComplete 播放完成后的回调
 */
class CSJRewardVideoHelper(val mActivity: FragmentActivity, var code: String?) {
    companion object {
        private const val TAG = "GoldGoldGoldGold"
    }

    enum class Direction {HORIZONTAL, VERTICAL}
    private var mCodeId = "your_csj_code_id"//默认的
    private var mIsExpress = false //是否请求模板广告
    /**
     * If the holder returns null, this stays null and loadAd's safe call requests nothing, with no
     * error reported.
     */
    private var mTTAdNative: TTAdNative? = CSJAdManagerHolder.get()?.createAdNative(AppConfig.context)
    /**
     * Set true by either cached callback and reset to false when onRewardVideoAdLoad fires.
     */
    private var mIsLoaded = false //视频是否加载完成
    /**
     * Turns true on the first onDownloadActive and back to false on onIdle, so it marks whether an
     * active download has been seen since the last idle state.
     */
    private var mHasShowDownloadActive = false
    private var mttRewardVideoAd: TTRewardVideoAd? = null
    private var mttFullVideoAd: TTFullScreenVideoAd? = null
    /**
     * Callers assign this before the reward arrives; the main listener's onRewardVerify checks
     * isInitialized, so an unset callback is skipped rather than throwing.
     */
    lateinit var videoComplete: () -> Unit //播放完成的方法


    /**
     * 一个外部设置CodeId的方法 ，设置一个固定值，为null时不改变
     */
    fun setCodeID(codeID: String?) {
        // A null argument keeps the current mCodeId, and createFullScreenAD still overwrites it
        // whenever the constructor's code is non-empty.
        codeID?.let {
            this.mCodeId = it
        }
    }

    /**
     * 加载全屏广告，只处理竖屏
     */
    fun createFullScreenAD(direction: Direction) {
        // Only VERTICAL loads anything; HORIZONTAL falls to the empty branch, so no request is
        // made.
        when(direction) {
            Direction.VERTICAL -> {//竖屏
                // The constructor's code wins when it is non-empty: code = "B" after
                // setCodeID("A") loads "B", while code = "" keeps "A"; the !! cannot throw because
                // isNullOrEmpty already ruled out null.
                if(!this.code.isNullOrEmpty()) mCodeId = this.code!!
                Log.i("mCodeId======", mCodeId)
                loadAd(mCodeId,  TTAdConstant.VERTICAL)
            }
            else -> {}
        }
    }

    private fun loadAd(codeId: String, orientation: Int) {
        // mIsExpress is never changed in this class, so the plain builder branch is taken; the
        // express branch would ask for a 500 by 500 dp view.
        val adSlot: AdSlot = if (mIsExpress) { //个性化模板广告需要传入期望广告view的宽、高，单位dp，请传入实际需要的大小，
            AdSlot.Builder().setCodeId(codeId).setExpressViewAcceptedSize(500f, 500f).build()
        } else {
            AdSlot.Builder().setCodeId(codeId).build()
        }
        // This flag is local to each loadAd call and captured by the listeners below:
        // onRewardVerify sets it on a verified reward and onAdClose reads it, so every load starts
        // from false.
        var completeVideo = false //标识是否完成视频，还是认为之间跳过了
        mTTAdNative?.loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
            // A load error is only logged; there is no retry and videoComplete is not called.
            override fun onError(code: Int, message: String) {
                Log.e(TAG, "Callback 广告-->" + " onError: " + code + ", " + message)
            }

            override fun onRewardVideoCached() { //广告资源预加载回调 onRewardVideoCached
                Log.e(TAG, "Callback  广告 广告-->" + " onRewardVideoCached")
                mIsLoaded = true
            }

            // The ad passed in here is shown at once on mActivity with the customized scene
            // constant and scene name, rather than the mttRewardVideoAd field.
            override fun onRewardVideoCached(ad: TTRewardVideoAd) {
                //广告视频资源加载，该方法在当前激励视频广告缓存成功时回调，并执行广告展示方法
                Log.e(TAG, "Callback 广告 广告-->" + " onRewardVideoCached")
                mIsLoaded = true
                ad.apply {
                    //既然已经拿到广告视频了，当然要播放了
                    showRewardVideoAd(mActivity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test")
                }
            }

            // The loaded ad is stored in mttRewardVideoAd and receives three listeners; mIsLoaded
            // goes back to false until a cached callback sets it again.
            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) { //激励视频广告加载完毕onRewardVideoAdLoad
                Log.e(TAG, "Callback 广告 广告-->" + " onRewardVideoAdLoad")
                mIsLoaded = false
                this@CSJRewardVideoHelper.mttRewardVideoAd = ad

                this@CSJRewardVideoHelper.mttRewardVideoAd?.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
                    override fun onAdShow() {}

                    override fun onAdVideoBarClick() {}

                    //广告关闭，视频未完成时提示无法领取奖励
                    override fun onAdClose() {
                        // If the user closes before a verified reward, completeVideo is still
                        // false and a toast says the reward can't be claimed; after a verified
                        // reward no toast appears.
                        if(!completeVideo) {
                            ToastUtil.show(AppConfig.context, "视频未播放完，无法领取奖励")
                        }
                        Log.e(TAG, "Callback 广告 广告-->" + " onAdCloseonAdClose")
                    }

                    //视频播放完成
                    override fun onVideoComplete() {
                        Log.e(TAG, "Callback 广告 广告-->" + " onVideoCompleteonVideoComplete")
                    }

                    override fun onVideoError() {}

                    //奖励验证回调
                    override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String, errorCode: Int, errorMsg: String) {
                        // A failed verification logs the SDK's error code and message and returns
                        // early, leaving completeVideo false so the later close shows the toast.
                        if (!rewardVerify) {
                            Log.e(TAG, "Callback 广告 广告--> onRewardVerify failed errorCode:" + errorCode + " errorMsg:" + errorMsg)
                            return
                        }
                        // Set before invoking the callback, so onAdClose sees the reward as
                        // earned.
                        completeVideo = true
                        if (this@CSJRewardVideoHelper::videoComplete.isInitialized) {
                            this@CSJRewardVideoHelper.videoComplete.invoke()
                        }
                    }

                    override fun onSkippedVideo() {}
                })
                // The play-again listener only logs: its onRewardVerify neither sets completeVideo
                // nor calls videoComplete, so a reward on a repeat play never reaches the caller.
                this@CSJRewardVideoHelper.mttRewardVideoAd?.setRewardPlayAgainInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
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

                    override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String, errorCode: Int, errorMsg: String) {
                        Log.e(TAG, "Callback --奖励验证回调> rewardPlayAgain verify:" + rewardVerify +
                                " amount:" + rewardAmount + " name:" + rewardName + " errorCode:" + errorCode + " errorMsg:" + errorMsg)
                    }

                    override fun onSkippedVideo() {
                        Log.e(TAG, "Callback --> rewardPlayAgain has onSkippedVideo")
                    }
                })
                // Download events only update mHasShowDownloadActive and write logs; paused and
                // failed downloads are ignored.
                this@CSJRewardVideoHelper.mttRewardVideoAd?.setDownloadListener(object : TTAppDownloadListener {
                    override fun onIdle() {
                        mHasShowDownloadActive = false
                    }

                    override fun onDownloadActive(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
                        if (!mHasShowDownloadActive) {
                            mHasShowDownloadActive = true
                        }
                    }

                    override fun onDownloadPaused(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {}
                    override fun onDownloadFailed(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {}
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
}
