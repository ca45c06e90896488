/*
 * Holds one ad from the UME API and exposes it through NativeAdImpl, so display code reads title,
 * description, images, landing URL and layout the same way as other ad sources. convertToAdData
 * copies fields out of a repository AdsData. It resets createTime to now only when native data is
 * present; otherwise the constructor value stays and drives isValid. Video creatives switch the
 * layout from 7 to 8. The destroy, view-registration and dislike callbacks do nothing here.
 */
package com.braranor.elder.advertisement.data

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.braranor.elder.advertisement.manager.NativeAdImpl
import com.braranor.elder.advertisement.manager.OnDislikeDialogClickListener
import com.braranor.elder.advertisement.adContent.AD_INTERACTION_TYPE_BROWSER
import com.braranor.elder.advertisement.adContent.AD_INTERACTION_TYPE_DOWNLOAD
import com.braranor.elder.advertisement.adContent.AD_INTERACTION_UNKNOWN

data class UmeApiAdData(
    var layoutId: Int = 7,
    var _imgs: List<String>?,
    var _title: String?,
    var _desc: String?,
    var createTime: Long,//用于判断广告是否失效
    var _interactionType: Int?,
    var _url: String?, //落地页
    var _videoUrl: String?,
    var adsType: Int?,//创意素材类型（1：大图，2:组图，3：视频，4：文章或多文章）
    var deeplinkUrl: String?, //deeplink URL

    var eventtrackDatas: MutableList<UmeApiAdRepostroyData.AdsData.CreativeData.EventtrackData>/*曝光，点击监测上报*/ =  mutableListOf(),
    var nativeData: UmeApiAdRepostroyData.AdsData.CreativeData.AdmData.NativeData?,
    var _source: String?,
    var videoView: View?

) : NativeAdImpl {

    /**
     * Tracking entries are appended rather than replaced, so calling this twice on the same object
     * duplicates them.
     */
    fun convertToAdData(adsData: UmeApiAdRepostroyData.AdsData)  {
        nativeData = adsData.getNative()
        _interactionType = adsData.getInteractionType()
        _url = adsData.getUrl()

        adsType = nativeData?.ads_type
        deeplinkUrl = adsData.getDeeplinkUrl()
        adsData.getEventtrackData()?.let {
            if(it.isNotEmpty())
                eventtrackDatas.addAll(it)
        }

        // A local copy is taken because a mutable property cannot be smart-cast to non-null.
        val nativeData = this.nativeData
        if (nativeData != null) {
            // 不为空 赋值
            this.createTime = System.currentTimeMillis()
            this._title = nativeData.title
            this._desc = nativeData.desc

            adsType?.let { adsType ->
                if (adsType == 3) {
                     _videoUrl = nativeData.video_url
                    layoutId = 8
                }
            }
        }
    }


    /**
     * Null fields come back as empty strings, so callers never see null text.
     */
    override fun getUrl(): String {
        return _url ?: ""
    }

    override fun getTitle(): String {
        return _title ?: ""
    }

    override fun getDesc(): String {
        return _desc ?: ""
    }

    override fun getSource(): String {
        return _source ?: ""
    }

    override fun getImgs(): List<String>? {
        return _imgs
    }

    override fun getAdView(): View? {
        return videoView
    }

    override fun getDisplayType(): Int? {
        return layoutId
    }

    override fun isValid(): Boolean {
        // The window is 600000 ms; stamped 9 minutes ago gives 540000, valid, while exactly 10
        // minutes gives 600000, expired.
        return System.currentTimeMillis() - createTime < 10 * 60 * 1000 // 有效期10分钟
    }

    override fun getInteractionType(): Int? {
        // Raw code 2 maps to browser and 3 to download; null or any other code maps to unknown.
        return when (_interactionType) {
            2 -> {
                AD_INTERACTION_TYPE_BROWSER
            }
            3 -> {
                AD_INTERACTION_TYPE_DOWNLOAD
            }
            else -> {
                AD_INTERACTION_UNKNOWN
            }
        }
    }


    override fun getAdPlatform(): String {
        return "UME"
    }

    override fun onDestroy() {

    }

    override fun registerViewForAdInteraction(container: ViewGroup?) {
    }

    override fun registerViewForAdInteraction(container: ViewGroup, clickViews: List<View>?, creativeViews: List<View>?) {
    }


    override fun setDislikeDialogClickListener(activity: Activity, listener: OnDislikeDialogClickListener?) {
    }


}
