/*
 * Loads one Kuaishou reward video for a position id and shows it in portrait as soon as it loads,
 * then calls videoComplete when the SDK verifies the reward. requestRewardAd parses posId into
 * mPosId and builds the scene. The load callback stores the first returned ad and calls
 * realShowPortrait, which shows it with no play config after attaching the reward listener.
 * videoComplete should be assigned before the reward is verified, or the reward is dropped.
 */
package com.braranor.elder.TTVfSDK

import androidx.fragment.app.FragmentActivity
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsRewardVideoAd
import com.kwad.sdk.api.KsScene
import com.kwad.sdk.api.KsVideoPlayConfig
import com.braranor.umelibrary.base.AppConfig
import com.braranor.umelibrary.utils.ToastUtil

class KSRewardVideoHelper(var mActivity: FragmentActivity, var posId: String?) {

    private var mRewardVideoAd: KsRewardVideoAd? = null
    /**
     * Checked with isInitialized before each call, so leaving it unassigned drops the reward
     * instead of throwing.
     */
    lateinit var videoComplete: () -> Unit
    // Default position id, used when posId is missing or not a number
    private var mPosId = 0L

    fun requestRewardAd() {
        if (!posId.isNullOrEmpty()) {
            try {
                // A value such as "abc" or "12x" throws NumberFormatException, which is swallowed,
                // so mPosId keeps its previous value.
                mPosId = posId!!.toLong()
            } catch (e: Exception) {}
        }
        val scene = KsScene.Builder(mPosId)
            .screenOrientation(1).build()//竖屏
        // If getLoadManager() returns null, nothing is loaded and no callback runs.
        KsAdSDK.getLoadManager()?.loadRewardVideoAd(
            scene,
            object : KsLoadManager.RewardVideoAdListener {
                // Load errors are ignored, so a failed load shows nothing and no toast.
                override fun onError(i: Int, s: String) {}

                override fun onRequestResult(i: Int) {}

                override fun onRewardVideoAdLoad(ksRewardVideoAds: List<KsRewardVideoAd>?) {
                    ksRewardVideoAds?.let {
                        // Only the first ad is used; a null or empty list shows nothing.
                        if (it.size > 0) {
                            mRewardVideoAd = ksRewardVideoAds[0]
                            realShowPortrait()
                        }
                    }
                }
            })
    }

    fun realShowPortrait() {
        showRewardVideoAd(null)
    }

    private fun showRewardVideoAd(videoPlayConfig: KsVideoPlayConfig?) {
        // realShowPortrait is public, so this guard covers a call made before any ad has loaded or
        // after the ad stopped being enabled.
        if (mRewardVideoAd == null || !mRewardVideoAd!!.isAdEnable) {
            ToastUtil.show(AppConfig.context, "暂无可用激励视频广告，请等待缓存加载或者重新刷新")
            return
        }
        // The listener is set before showing so that onRewardVerify from this playback is
        // received.
        mRewardVideoAd?.setRewardAdInteractionListener(object :
            KsRewardVideoAd.RewardAdInteractionListener {
            override fun onAdClicked() {
            }

            override fun onPageDismiss() {
            }

            override fun onVideoPlayError(code: Int, extra: Int) {
            }

            override fun onVideoPlayStart() {
            }

            override fun onVideoPlayEnd() {
            }

            override fun onRewardVerify() {
                // The qualified reference is needed because this code sits inside the anonymous
                // listener object.
                if (this@KSRewardVideoHelper::videoComplete.isInitialized) {
                    videoComplete.invoke()
                }
            }
        })

        mRewardVideoAd?.showRewardVideoAd(mActivity, videoPlayConfig)
    }

}
