/*
 * Adapts one GDT native express view to NativeAdImpl so it can appear as an ad container item in
 * the news list. The express view itself is the ad view. Title comes from its bound data, and the
 * other text, image and url fields return null. Calling registerViewForAdInteraction with a single
 * container renders the view. Dislike events come through the loader's listener and are filtered
 * to this ad's view. onDestroy destroys the view.
 */
package com.braranor.elder.advertisement.adContent

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.qq.e.ads.nativ.NativeExpressADView
import com.braranor.elder.advertisement.loader.GDTAdLoader
import com.braranor.elder.advertisement.manager.NativeAdImpl
import com.braranor.elder.advertisement.manager.OnDislikeDialogClickListener
import com.braranor.elder.ui.main.fragment.news.data.NEWS_MODE_Ad_Container

class GDTFeedAd(
    val context: Context,
    val gdtAd: NativeExpressADView,
    private val gdtLoader: GDTAdLoader
) : NativeAdImpl {

    override fun getTitle(): String {
        // Returns an empty string when no data is bound, so callers never get null here.
        return gdtAd.boundData?.title ?: ""
    }

    override fun getAdView(): View? {
        return gdtAd
    }

    override fun getDisplayType(): Int? {
        return NEWS_MODE_Ad_Container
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
        // Rendering happens here; the container argument is not used.
        gdtAd.render()
    }

    /**
     * Does nothing, so this variant never renders the view.
     */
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
        return "GDT"
    }

    override fun getSource(): String {
        return "GDT"
    }

    override fun onDestroy() {
        gdtAd.destroy()
    }

    var dislikeDialogClickListener: OnDislikeDialogClickListener? = null
    override fun setDislikeDialogClickListener(
        activity: Activity,
        listener: OnDislikeDialogClickListener?
    ) {
        // A null listener is stored but leaves the loader's dislike listener untouched.
        dislikeDialogClickListener = listener
        dislikeDialogClickListener?.let {
            setDislikeDialog(activity, it)
        }
    }

    fun setDislikeDialog(activity: Activity, onDislikeDialogClickListener: OnDislikeDialogClickListener) {
        // The listener is set on the loader rather than on this ad's view, so it may report
        // dislikes for other views from the same loader.
        gdtLoader.setOnDislikeListener(object : GDTAdLoader.OnDislikeListener{
            override fun onDislike(nativeExpressADView: NativeExpressADView?) {
                // View does not override equals, so this is an identity check that ignores
                // dislikes of other views.
                if (nativeExpressADView == gdtAd) {
                    onDislikeDialogClickListener.onDislikeClick()
                }
            }

        })
    }

}
