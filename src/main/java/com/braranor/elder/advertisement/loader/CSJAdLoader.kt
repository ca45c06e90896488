/*
 * Fetches feed ads through the openadsdk TTAdNative client and wraps each returned TTFeedAd in a
 * CSJFeedAd before it passes the list to the listener. The private constructor gets the client
 * from CSJAdManagerHolder and builds an AdSlot. The public constructor rebuilds that slot when it
 * is given a non-blank place id.
 */
package com.braranor.elder.advertisement.loader

import android.content.Context
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.braranor.elder.advertisement.CSJAdManagerHolder
import com.braranor.elder.advertisement.adContent.CSJFeedAd
import com.braranor.elder.advertisement.manager.NativeAdImpl
import com.braranor.umelibrary.utils.DensityUtil

const val AD_PLACE_ID = "925179824"

/**
 * 穿山甲广告加载器。
 */
class CSJAdLoader : BaseAdLoader {

    /**
     * Stays null when CSJAdManagerHolder.get() returns null; loadAd then does nothing and never
     * calls the listener.
     */
    private var mTTAdNative: TTAdNative? = null
    private var mAdSlot: AdSlot? = null
    private var mPlaceId = "946336701"

    private constructor(context: Context) : super(context) {
        CSJAdManagerHolder.get()?.let {
            mTTAdNative = it.createAdNative(mContext)
            it.requestPermissionIfNecessary(mContext)
        }
        // Runs after the default id is set but before the public constructor swaps it, so the slot
        // carries the default id until the public constructor rebuilds it.
        initAd()
    }

    constructor(context: Context, ad_place_id: String) : this(context) {
        // A blank id keeps the default mPlaceId and the slot already built for it.
        if (ad_place_id.isNotBlank()) {
            mPlaceId = ad_place_id
            initAd()
        }
    }

    private fun initAd() {
        // Asks for one ad per load, with an accepted express view width equal to the screen width
        // and a height of 0.
        mAdSlot = AdSlot.Builder()
            .setCodeId(mPlaceId)
            .setSupportDeepLink(true)
            .setExpressViewAcceptedSize(
                DensityUtil.screenWidth(mContext).toFloat(), 0f
            ).setAdCount(1)
            .build()
    }

    override fun loadAd(loadListener: OnAdLoadListener?) {
        mTTAdNative?.loadFeedAd(
            mAdSlot,
            object : TTAdNative.FeedAdListener {
                override fun onFeedAdLoad(ttFeedAd: MutableList<TTFeedAd>?) {
                    // A null list gives no callback at all, while an empty list still reaches
                    // onLoadSuccess as an empty list.
                    ttFeedAd?.let {
                        val list = mutableListOf<NativeAdImpl>()
                        for (item in it) {
                            list.add(CSJFeedAd(item))
                        }
                        loadListener?.onLoadSuccess(list)
                    }
                }

                override fun onError(p0: Int, p1: String?) {
                    loadListener?.onError(p0, p1)
                }
            }
        )
    }
}
