/*
 * Loads a reward video ad for mPosId and shows it once onVideoCached fires, with this class as its
 * own listener. initAd copies a non-empty posId into mPosId, creates the ad and starts loading;
 * onReward then calls videoComplete only if it has been assigned.
 */
package com.braranor.elder.TTVfSDK

import android.content.Context
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.comm.util.AdError
import java.util.Locale

/**
 * 广点通的激励视频广告
 * 使用者可以自己添加广告ID
 */
class GDTRewardVideoHelper(var mContext: Context, var posId: String?) : RewardVideoADListener {
    private var mRewardVideoAD: RewardVideoAD? = null
    private var mPosId = "your_gdt_pos_id"
    lateinit var videoComplete: () -> Unit //播放完成的方法

    fun initAd() {
        if(!this.posId.isNullOrEmpty()) mPosId = this.posId!!
        mRewardVideoAD = getRewardVideoAD()
        mRewardVideoAD?.loadAD()
    }

    fun getRewardVideoAD(): RewardVideoAD? {
        // An existing ad is reused, otherwise one is built with the current mPosId, so changing
        // posId after the first initAd leaves the reused ad's id unchanged.
        return mRewardVideoAD ?: RewardVideoAD(mContext, mPosId, this, true)
    }

    override fun onADLoad() {
    }

    override fun onVideoCached() {
        mRewardVideoAD?.apply {
            showAD()
        }
    }

    override fun onADShow() {
    }

    override fun onADExpose() {
    }

    override fun onReward(p0: MutableMap<String, Any>?) {
        if (::videoComplete.isInitialized) {
            videoComplete.invoke()
        }
    }

    override fun onADClick() {
    }

    override fun onVideoComplete() {
    }

    override fun onADClose() {
    }

    override fun onError(p0: AdError?) {
        String.format(Locale.getDefault(), "onError, error code: %d, error msg: %s", p0?.errorCode,
                p0?.errorMsg)
    }

}
