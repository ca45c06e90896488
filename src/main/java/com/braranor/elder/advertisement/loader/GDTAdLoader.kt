/*
 * Loads template-rendered native feed ads from the GDT SDK and hands them to a caller as
 * NativeAdImpl items. The two-argument constructor picks the place id and calls initAd, which
 * builds one NativeExpressAD bound to one ExpressAdListener. loadAd stores the request's channel,
 * page and callback on that listener, which wraps returned views in GDTFeedAd, reports clicks and
 * forwards closed ads to an optional dislike listener.
 */
package com.braranor.elder.advertisement.loader

import android.content.Context
import android.net.ConnectivityManager
import android.util.Log

import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.nativ.ADSize
import com.qq.e.ads.nativ.NativeExpressAD
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.comm.util.AdError
import com.braranor.elder.advertisement.adContent.GDTFeedAd
import com.braranor.elder.advertisement.manager.NativeAdImpl
import com.braranor.umelibrary.umeng.UmengReportUtil

class GDTAdLoader : BaseAdLoader {
    private lateinit var mAdExpressManager: NativeExpressAD
    private lateinit var mExpressAdListener: ExpressAdListener

    private var mPlaceId: String = "8052919051274102"

    private var onDislikeListener: OnDislikeListener? = null

    constructor(context: Context) : super(context)

    /**
     * Only this constructor calls initAd, so the lateinit manager and listener exist only after it
     * runs, and loadAd needs an instance built this way. An empty id or the literal text "null"
     * keeps the default place id.
     */
    constructor(context: Context, ad_place_id: String) : this(context) {
        mPlaceId = if (ad_place_id.isEmpty() || ad_place_id == "null")  mPlaceId else ad_place_id
        initAd()
    }

    private fun initAd() {

        val adSize = ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT) // 消息流中用AUTO_HEIGHT
        // The listener must exist before the manager, which takes it at construction; it keeps
        // this loader to reach onDislikeListener later.
        mExpressAdListener = ExpressAdListener(mContext, this)
        mAdExpressManager = NativeExpressAD(mContext, adSize, mPlaceId, mExpressAdListener)
        val builder = VideoOption.Builder()
        val videoPlayPolicy = builder.setAutoPlayPolicy(1)
            .setAutoPlayMuted(true) // 视频在自动播放的时候是否需要静音
            .setDetailPageMuted(false) // 退出详情页时，将视频设置为是否静音
        mAdExpressManager.setVideoOption(videoPlayPolicy.build())
    }

    override fun loadAd(channelName: String, pageFrom: String, loadListener: OnAdLoadListener?) {
        // These three values live on the single shared listener, so a new call overwrites them and
        // callbacks still pending from an earlier call go to the newest callback and tags.
        mExpressAdListener.mLoadListener = loadListener
        mExpressAdListener.mChannelName = channelName
        mExpressAdListener.mPageFrom = pageFrom
        mAdExpressManager.loadAD(2)
    }

    // Maps an auto-play policy to a video play policy; policy 0 depends on whether Wi-Fi is connected
    private fun getVideoPlayPolicy(autoPlayPolicy: Int, context: Context): Int {
        when (autoPlayPolicy) {
            0 -> {
                val connectivityManager = context
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val info = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
                return if (info != null && info.isConnected) 1 else 2
            }
            1 -> return 1
            2 -> return 2
        }
        // Any policy other than 0, 1 or 2 maps to 0; for example, 0 with Wi-Fi connected gives 1,
        // and 0 with no connected Wi-Fi network gives 2.
        return 0
    }

    class ExpressAdListener (
        val mContext: Context,
        val gdtLoader: GDTAdLoader
    ) : NativeExpressAD.NativeExpressADListener  {
        var mPageFrom: String? = null
        var mChannelName: String? = null
        var mLoadListener: OnAdLoadListener? = null
        /**
         * A null error is only logged; the load callback is told nothing in that case.
         */
        override fun onNoAD(p0: AdError?) {
            Log.e("GDTAdLoader", "GDT模板广告加载失败：errorCode: ${p0?.errorCode} , errorMsg : ${p0?.errorMsg}")
            p0?.let {
                mLoadListener?.onError(it.errorCode, p0.errorMsg)
            }
        }

        override fun onADLoaded(p0: MutableList<NativeExpressADView>?) {
            Log.e("GDTAdLoader", "GDT模板广告加载成功：adsize:  ${p0?.size}")
            val newAds = ArrayList<NativeAdImpl>()
            if (p0 != null && p0.isNotEmpty()) {
                for (ad in p0) {
                    val gdtAd = GDTFeedAd(mContext, ad, gdtLoader)
                    newAds.add(gdtAd)
                }
            }
            // A null or empty list reaches this check with no ads and is reported as error 5
            // instead of an empty success.
            if (newAds.isNotEmpty()) {
                mLoadListener?.onLoadSuccess(newAds)
            } else {
                mLoadListener?.onError(5, "广告无填充")
            }
        }

        override fun onRenderFail(p0: NativeExpressADView?) {
        }

        override fun onRenderSuccess(p0: NativeExpressADView?) {
        }

        override fun onADExposure(p0: NativeExpressADView?) {
        }

        override fun onADClicked(p0: NativeExpressADView?) {

            Log.i(
                "AdReport",
                " pageFrom : " + mPageFrom + ", click tabName : " + mChannelName + "  adPlatformName : " + "GDT"
            )
            // Only a page tag of exactly "newsFeed" selects the news event; any other tag,
            // including null, counts as a video click, and a missing channel is reported as
            // "UnKnown".
            val reportString = if (mPageFrom == "newsFeed") {
                "news_ad_click_v2"
            } else {
                "video_ad_click_v2"
            }
            UmengReportUtil.baseReport(
                mContext, reportString,
                "GDT",
                mChannelName ?: "UnKnown")
        }

        override fun onADClosed(p0: NativeExpressADView?) {
            // Does nothing when no dislike listener has been set through setOnDislikeListener.
            gdtLoader.onDislikeListener?.onDislike(p0)
        }

        override fun onADLeftApplication(p0: NativeExpressADView?) {

        }

        override fun onADOpenOverlay(p0: NativeExpressADView?) {

        }

        override fun onADCloseOverlay(p0: NativeExpressADView?) {

        }
    }

    fun setOnDislikeListener(onDislikeListener: OnDislikeListener?) {
        this.onDislikeListener = onDislikeListener
    }

    interface OnDislikeListener {
        fun onDislike(adView: NativeExpressADView?)
    }
}
