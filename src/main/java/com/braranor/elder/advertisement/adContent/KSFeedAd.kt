/*
 * Wraps a Kuaishou feed ad as NativeAdImpl for the news list, creating its view once at
 * construction. Title, description, images and url are all null. Both registerViewForAdInteraction
 * variants do nothing. Click reporting and dislike forwarding are attached only when
 * setDislikeDialogClickListener receives a non-null listener, so without it clicks are not
 * reported. onDestroy clears feedAd and the listener but keeps adView.
 */
package com.braranor.elder.advertisement.adContent

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.kwad.sdk.api.KsFeedAd
import com.braranor.elder.advertisement.manager.NativeAdImpl
import com.braranor.elder.advertisement.manager.OnDislikeDialogClickListener
import com.braranor.umelibrary.umeng.UmengReportUtil
import com.braranor.elder.ui.main.fragment.news.data.NEWS_MODE_Ad_Container

class KSFeedAd(
    val context: Context,
    var feedAd: KsFeedAd?,
    val channelName: String,
    val pageFrom: String
) : NativeAdImpl {

    private var adView: View? = null
    private var mDislikeDialogClickListener: OnDislikeDialogClickListener? = null

    /**
     * The view is built once with the given context; a null feedAd leaves adView null.
     */
    init {
        feedAd?.let {
            adView = feedAd!!.getFeedView(context)
        }
    }

    override fun getAdView(): View? {
        return adView
    }

    override fun getDisplayType(): Int? {
        return NEWS_MODE_Ad_Container
    }

    override fun getTitle(): String? {
        return null
    }

    override fun isValid(): Boolean {
        return true
    }

    override fun getDesc(): String? {
        return null
    }

    override fun getInteractionType(): Int? {
        return AD_INTERACTION_UNKNOWN
    }

    override fun getUrl(): String? {
        return null
    }

    override fun registerViewForAdInteraction(container: ViewGroup?) {

    }

    override fun registerViewForAdInteraction(
        container: ViewGroup,
        clickViews: List<View>?,
        creativeViews: List<View>?
    ) {

    }

    override fun getImgs(): List<String>? {
        return null
    }

    override fun getAdPlatform(): String {
        return "KS"
    }

    override fun getSource(): String {
        return "快手"
    }

    override fun setDislikeDialogClickListener(
        activity: Activity,
        listener: OnDislikeDialogClickListener?
    ) {
        mDislikeDialogClickListener = listener
        // A null listener skips setDislikeDialog, so the SDK gets no interaction listener and
        // clicks go unreported.
        mDislikeDialogClickListener?.let {
            setDislikeDialog(activity,pageFrom, it)
        }
    }

    override fun onDestroy() {
        // adView is not cleared, and with feedAd null a later setDislikeDialogClickListener
        // attaches nothing.
        feedAd = null
        mDislikeDialogClickListener = null
    }

    /**
     * The pageFrom parameter shadows the property; this class passes the same value.
     */
    private fun setDislikeDialog(activity: Activity, pageFrom: String,onDislikeDialogClickListener: OnDislikeDialogClickListener) {
        feedAd?.setAdInteractionListener(object : KsFeedAd.AdInteractionListener {
            override fun onAdClicked() {
                Log.i(
                    "AdReport",
                    "pageFrom: $pageFrom click tabName : $channelName  adPlatformName : ${getAdPlatform()}"
                )
                // pageFrom "newsFeed" reports news_ad_click_v2; any other value, such as "video",
                // reports video_ad_click_v2, with platform "KS" and the channel name.
                UmengReportUtil.baseReport(
                    activity,
                    if (pageFrom == "newsFeed") "news_ad_click_v2" else "video_ad_click_v2",
                    getAdPlatform(),
                    channelName
                )
            }

            override fun onDislikeClicked() {
                // Uses the captured listener, not mDislikeDialogClickListener, so clearing that
                // field in onDestroy does not stop this call.
                onDislikeDialogClickListener.onDislikeClick()
            }

            override fun onAdShow() {

            }
        })
    }

}
