/*
 * Loads a splash ad through the ByteDance open ad SDK and shows it in a caller-supplied container.
 * initAd stores the container and observer, creates a TTAdNative from CSJAdManagerHolder, sizes
 * the requested image from the screen, and calls loadSplashAd with a 3000 timeout. When an ad
 * arrives, its view replaces the container's children and an interaction listener is attached; a
 * click in turn attaches a download listener for ads with interaction type 4. The observer hears
 * onAdFailed for errors or a missing SDK, onAdSkip for timeout, null ad, skip and countdown end,
 * and onAdLoad on load and on show. onDestory clears the container and drops the observer and
 * native object.
 */
package com.braranor.elder.advertisement.splashAd.splashHelper

import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTSplashAd
import com.braranor.elder.advertisement.CSJAdManagerHolder
import com.braranor.elder.advertisement.splashAd.SplashAdHelper
import com.braranor.umelibrary.base.AppConfig
import com.braranor.umelibrary.utils.DensityUtil
import com.braranor.umelibrary.umeng.UmengReportUtil
import com.orhanobut.logger.Logger

import java.math.BigDecimal

/**
 * 穿山甲开屏图
 */
class CSJAdSplashHelper(private val mActivity: Activity) {

    companion object {
        //开屏广告加载超时时间
        private const val AD_TIME_OUT = 3000
    }

    private var ttAdNative: TTAdNative? = null
    private var _adObserver: SplashAdHelper.AdObserver? = null
    private var _adsParent: ViewGroup? = null
    /**
     * Set true on an ad click and never reset by this class, not even by onDestory.
     */
    var isCSJSplashClicked = false

    /**
     * Must run before any callback can reach the observer; if the SDK object cannot be created,
     * onAdFailed is called synchronously and no request is made.
     */
    fun initAd(
        adsParent: ViewGroup,
        adObserver: SplashAdHelper.AdObserver?,
        sdkID: String
    ) {

        _adsParent = adsParent
        _adObserver = adObserver

        //创建TTAdNative对象,用于调用TT广告
        try {
            // If either call throws, the exception is only printed and ttAdNative stays
            // unassigned, which the null check below turns into a failure report.
            val ttAdManager: TTAdManager? = CSJAdManagerHolder.get()
            ttAdNative = ttAdManager?.createAdNative(AppConfig.context)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Reports onAdFailed to the observer and returns when the SDK is unavailable.
        if (ttAdNative == null) {
            _adObserver?.onAdFailed()
            return
        }

        //创建开屏广告请求参数AdSlot,具体参数含义参考文档

        var width = DensityUtil.screenWidth(AppConfig.context)
        var height = DensityUtil.screenHeight(AppConfig.context)
        // A non-positive screen size falls back to the default 640x960 request size.
        if (width <= 0) {
            width = 640
        }
        if (height <= 0) {
            height = 960
        } else {
            // 屏幕宽高比小于 0.5625 时按屏幕尺寸请求，其余情况使用默认尺寸 640x960
            if (BigDecimal(width.toDouble() / height)
                    .setScale(2, BigDecimal.ROUND_HALF_UP)
                    .compareTo(
                        BigDecimal(0.5625).setScale(
                            2,
                            BigDecimal.ROUND_HALF_UP
                        )
                    ) < 0
            ) {
                //正面画面的高 = 屏幕高 - 底部高度
                height = height - DensityUtil.dip2px(AppConfig.context, 100f)
            } else {
                // Both sides are rounded to two places first, so a 1080x1920 screen (0.5625 rounds
                // to 0.56) ties and lands here, while 1080x2340 (about 0.46) takes the branch
                // above with height reduced by 100 dp.
                width = 640
                height = 960
            }
        }

        var codeId = sdkID
        // An sdkID equal to the text "null" is replaced with the built-in code id.
        if (codeId == "null") {
            codeId = "YOUR_CSJ_SPLASH_CODE_ID"
        }

        val adSlot = AdSlot.Builder()
            .setCodeId(codeId)
            .setSupportDeepLink(true)
            .setImageAcceptedSize(width, height)
            .build()

        //请求广告,对请求回调的广告作渲染处理
        ttAdNative?.loadSplashAd(
            adSlot, object :
                TTAdNative.SplashAdListener {
                override fun onError(code: Int, message: String) {
                    // Load errors report failure, whereas a timeout below or a null ad reports a
                    // skip, so the observer treats them differently.
                    _adObserver?.onAdFailed()
                    Log.i("开屏广告======", "穿山甲开屏广告加载：error code is:" + code + "    and error msg is :" + message)
                }

                override fun onTimeout() {
                    Log.i("开屏广告======", "穿山甲开屏广告加载超时。")
                    _adObserver?.onAdSkip()
                }

                override fun onSplashAdLoad(ad: TTSplashAd?) {
                    // A null ad is treated as a skip, not as a failure.
                    if (ad == null) {
                        Log.i("开屏广告======", "穿山甲开屏广告加载成功。ad：：" + ad)
                        _adObserver?.onAdSkip()
                        return
                    }
                    //获取SplashView
                    val view: View = ad.splashView
                    UmengReportUtil.baseReport(AppConfig.context, "splash_show", "开屏穿山甲")
                    //将SplashView 添加到ViewGroup中
                    //设置开屏广告交互监听
                    _adObserver?.onAdLoad(null, -1, null, 2)
                    // Uses the adsParent argument captured by this callback, not the field, so any
                    // earlier views are cleared before the splash view is added.
                    adsParent.removeAllViews()
                    adsParent.addView(view)
                    clickAdEvent(ad)
                }
            },
            AD_TIME_OUT
        )
    }

    /**
     * 设置开屏广告交互监听
     */
    private fun clickAdEvent(ad: TTSplashAd) {
        ad.setSplashInteractionListener(object :
            TTSplashAd.AdInteractionListener {
            // Each click reports the event, possibly attaches a download listener, and sets the
            // click flag.
            override fun onAdClicked(view: View, type: Int) {
                Log.i("开屏广告======", "穿山甲开屏广告点击")
                UmengReportUtil.baseReport(AppConfig.context, "splash_click", "开屏穿山甲点击")
                splashAdClickEvent(ad)
                isCSJSplashClicked = true

            }

            override fun onAdShow(view: View, type: Int) {
                Log.i("开屏广告======", "穿山甲开屏广告展示")
                _adObserver?.onAdLoad(null, -1, null, 2)

            }

            // Skip and countdown end both map to onAdSkip, so the observer cannot tell them apart.
            override fun onAdSkip() {
                Log.i("开屏广告======", "穿山甲开屏广告跳过")
                _adObserver?.onAdSkip()
            }

            override fun onAdTimeOver() {
                Log.i("开屏广告======", "穿山甲开屏开屏广告倒计时结束")
                _adObserver?.onAdSkip()
            }
        })
    }


    /**
     * 处理开屏点击事件
     *
     * @param ad
     */
    private fun splashAdClickEvent(ad: TTSplashAd?) {
        if (ad == null) {
            return
        }
        // 仅下载类广告（交互类型 4）设置下载监听
        if (ad.interactionType != 4) {
            return
        }
        // A new listener is set on every click; all callbacks only log, and onIdle does nothing.
        ad.setDownloadListener(object : TTAppDownloadListener {
            override fun onIdle() {}

            override fun onDownloadActive(
                totalBytes: Long,
                currBytes: Long,
                fileName: String,
                appName: String
            ) {
                Logger.i("穿山甲开屏广告--下载中...")
            }

            override fun onDownloadPaused(
                totalBytes: Long,
                currBytes: Long,
                fileName: String,
                appName: String
            ) {
                Logger.i("穿山甲开屏广告--下载暂停...")
            }

            override fun onDownloadFailed(
                totalBytes: Long,
                currBytes: Long,
                fileName: String,
                appName: String
            ) {
                Logger.i("穿山甲开屏广告--下载失败...")
            }

            override fun onDownloadFinished(totalBytes: Long, fileName: String, appName: String) {
                Logger.i("穿山甲开屏广告--下载完成...")
            }

            override fun onInstalled(fileName: String, appName: String) {
                Logger.i("穿山甲开屏广告--安装完成...")
            }
        })
    }

    /**
     * 销毁
     */
    fun onDestory() {
        // After this, late SDK callbacks still run but reach no observer; a later initAd call
        // reassigns every cleared field.
        _adsParent?.removeAllViews()
        _adObserver = null
        ttAdNative = null
    }

}
