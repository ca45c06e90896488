/*
 * Loads feed ads through the KsAdSDK load manager and returns them as KSFeedAd items through an
 * OnAdLoadListener. The two-argument constructor builds the KsScene that every loadAd call reuses,
 * so the one-argument constructor leaves mKsScene unset.
 */
package com.braranor.elder.advertisement.loader

import android.content.Context

import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsFeedAd
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsScene
import com.braranor.elder.advertisement.adContent.KSFeedAd
import com.braranor.elder.advertisement.manager.NativeAdImpl

class KSAdLoader(val context: Context) : BaseAdLoader(context) {
    private var mPlaceId: String = "5116000048"

    private lateinit var mKsScene: KsScene

    constructor(context: Context, adPlaceId: String) : this(context) {
        // An empty, "null" or not numeric id keeps the default place id.
        mPlaceId = if (adPlaceId.toLongOrNull() == null) mPlaceId else adPlaceId

        // Each request asks for one ad.
        mKsScene = KsScene.Builder(mPlaceId.toLong()).adNum(1).build()
    }

    /**
     * Each call registers a fresh listener that captures this call's channelName and pageFrom and
     * hands them to every KSFeedAd built from the result.
     */
    override fun loadAd(channelName: String, pageFrom: String, loadListener: OnAdLoadListener?) {
        val instance = KsAdSDK.getLoadManager()
        instance.loadFeedAd(mKsScene, object : KsLoadManager.FeedAdListener {

            override fun onError(code: Int, msg: String?) {
                loadListener?.onError(code, msg)
            }

            override fun onFeedAdLoad(ads: MutableList<KsFeedAd>?) {
                val newAds = ArrayList<NativeAdImpl>()
                if (ads != null) {
                    for (ad in ads) {
                        val ksFeedAd = KSFeedAd(context, ad, channelName, pageFrom)
                        newAds.add(ksFeedAd)
                    }
                }
                // A null or empty result list becomes error 5 rather than an empty success; SDK
                // errors pass their code and message through unchanged.
                if (newAds.isNotEmpty()) {
                    loadListener?.onLoadSuccess(newAds)
                } else {
                    loadListener?.onError(5, "广告无填充")
                }
            }



        })


    }
}
