/*
 * Holds the tracking URL template, with its adId, adType, action and uid placeholders, and the
 * numeric action codes for show, click, open and splash-exposure reports.
 */
package com.braranor.elder.advertisement.splashAd.splashUtils

object AdEventTrack {
    /**
     * 统计链接模版
     */
    const val CUSTOM_AD_POST_URL = "http://tracker.example/api/ads/track?aid={adId}&type={adType}&atc={action}&uid={uid}"

    /**
     * 广告展示数据上报
     */
    const val SHOW = 1

    /**
     * 广告点击数据上报
     */
    const val CLICK = 2

    /**
     * 广告打开数据上报
     */
    const val OPEN = 3

    /**
     * 开屏广告曝光上报
     */
    const val AD_START_APP = 5

    /**
     * 动作类型、点击=click
     */
    const val CUSTOM_CLICK = "click"

}
