/*
 * Sets up the process at startup. It stores itself in a global `instance`, then initializes
 * logging, two databases, app config, analytics, speech, the audio player, the web view and the ad
 * SDKs, in that order.
 */
package com.braranor.elder

import android.app.Application
import android.content.Context

import androidx.multidex.MultiDex

import com.alex.voice.SPlayer
import com.iflytek.cloud.SpeechUtility
import com.braranor.elder.advertisement.AdSdkInit
import com.braranor.elder.advertisement.CSJAdManagerHolder
import com.braranor.elder.db.BrowserDBHelper
import com.braranor.umelibrary.base.AppConfig
import com.braranor.umelibrary.db.BasicDBHelper
import com.braranor.umelibrary.umeng.UmengInitManager
import com.braranor.umelibrary.utils.UmeLogger
import com.braranor.umewebview.ui.x5webview.X5WebViewInitManager

class UmeApplication : Application() {
    companion object {
        /**
         * Assigned in `onCreate`, and reading it before then throws
         * `UninitializedPropertyAccessException`.
         */
        lateinit var instance: Application
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // MultiDex is installed here, ahead of `onCreate`, so classes in secondary dex files can
        // load during the initializations below.
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()

        instance = this

        UmeLogger.init(this)
        BrowserDBHelper.init(this, "elder-db")
        BasicDBHelper.init(this, "basic-db")
        // `AppConfig` is initialized before the ad SDKs, and `TTRewardVideoHelper` later reads
        // `AppConfig.context` when it builds its loader.
        AppConfig.init(this)

        UmengInitManager.preInit(this)
        // `preInit` runs before `init`.
        UmengInitManager.init(this)

        SpeechUtility.createUtility(this, "appid=" + "YOUR_APP_ID")

        //播放器初始化和使用配置
        SPlayer.init(this)
        // Wake mode, Wi-Fi lock and caching are all turned off for the player.
        SPlayer.instance()
                .useWakeMode(false)
                .useWifiLock(false)
                .setUseCache(false)
        X5WebViewInitManager.init()
        // `CSJAdManagerHolder.init` follows, and it has to finish before any `TTRewardVideoHelper`
        // is constructed, because its constructor reads `CSJAdManagerHolder.get()`.
        AdSdkInit.init(this)
        //拉起激励广告的SDK初始化
        CSJAdManagerHolder.init(this)
    }
}
