/*
 * Adapts one TTFeedAd from the ad SDK to the app's NativeAdImpl interface, so callers can read its
 * text, images and view without touching SDK types. The text getters pass SDK fields straight
 * through, getImgs filters the image list, and getInteractionType maps the SDK's interaction codes
 * onto the constants in AdConstant. Interaction is set up through the three-argument
 * registerViewForAdInteraction. It registers the click and creative views with the SDK and, for
 * video material, also attaches a video listener.
 */
package com.braranor.elder.advertisement.adContent

import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.braranor.elder.advertisement.manager.NativeAdImpl

class CSJFeedAd constructor(ttFeedAd: TTFeedAd) : NativeAdImpl {
    private val mFeedAd = ttFeedAd
    private var mCreateTime = System.currentTimeMillis()
    override fun isValid(): Boolean {
        return true
    }

    override fun getAdPlatform(): String {
        return "CSJ"
    }

    override fun getAdView(): View {
        return mFeedAd.adView
    }

    override fun registerViewForAdInteraction(container: ViewGroup?) {
    }

    override fun getTitle(): String {
        return mFeedAd.title
    }

    override fun getDesc(): String {
        return mFeedAd.description
    }

    override fun getSource(): String {
        return mFeedAd.source
    }

    /**
     * Builds a new list on each call, skipping null entries and blank URLs and keeping the order.
     * For example, images with URLs a, blank and c give [a, c], and an empty SDK list gives an
     * empty list.
     */
    override fun getImgs(): List<String> {
        val resultList = ArrayList<String>()
        mFeedAd.imageList.forEach { image ->
            if (image == null || image.imageUrl.isNullOrBlank()) {
                return@forEach
            }
            resultList.add(image.imageUrl)
        }
        return resultList
    }

    override fun getUrl(): String {
        return ""
    }

    /**
     * For example, SDK value 4 yields AD_INTERACTION_TYPE_DOWNLOAD (2), while any code other than
     * 2, 4 or 5, such as 3, yields AD_INTERACTION_UNKNOWN (4).
     */
    override fun getInteractionType(): Int {
        // 将穿山甲的互动类型映射为本地互动类型
        return when (mFeedAd.interactionType) {
            2 -> {
                AD_INTERACTION_TYPE_BROWSER
            }
            4 -> {
                AD_INTERACTION_TYPE_DOWNLOAD
            }
            5 -> {
                AD_INTERACTION_TYPE_DIAL
            }
            else -> {
                AD_INTERACTION_UNKNOWN
            }
        }
    }

    override fun registerViewForAdInteraction(container: ViewGroup, clickViews: List<View>?, creativeViews: List<View>?) {
        // Null view lists are replaced with empty lists, so the SDK always receives non-null
        // lists.
        mFeedAd.registerViewForInteraction(
                container, clickViews.orEmpty(), creativeViews.orEmpty(),
                object : TTNativeAd.AdInteractionListener {
                    override fun onAdClicked(view: View?, ad: TTNativeAd?) {
                    }

                    override fun onAdCreativeClick(view: View?, ad: TTNativeAd?) {
                    }

                    override fun onAdShow(ad: TTNativeAd?) {
                    }
                })

        // 视频类素材
        if (mFeedAd.imageMode == 5 || mFeedAd.imageMode == 15) {
            mFeedAd.setVideoAdListener(object : TTFeedAd.VideoAdListener{
                override fun onVideoLoad(ad: TTFeedAd?) {
                }

                override fun onVideoError(errorCode: Int, extraCode: Int) {
                }

                override fun onVideoAdStartPlay(ad: TTFeedAd?) {
                }

                override fun onVideoAdPaused(ad: TTFeedAd?) {
                }

                override fun onVideoAdComplete(ad: TTFeedAd?) {
                }

                override fun onVideoAdContinuePlay(ad: TTFeedAd?) {
                }

                override fun onProgressUpdate(current: Long, duration: Long) {
                }

            })
        }
    }
}
