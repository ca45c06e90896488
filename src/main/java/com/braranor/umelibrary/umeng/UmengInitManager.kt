/*
 * Wraps Umeng SDK startup in two steps: preInit registers the app key and channel early, and init
 * later completes setup, turns on SDK logging and then configures the WeChat platform for sharing.
 * Both steps read the same companion constants, so the key and channel always match between the
 * two calls.
 */
package com.braranor.umelibrary.umeng

import android.content.Context
import com.braranor.umelibrary.utils.AppUtil
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig

class UmengInitManager {
    companion object {
        private const val appKey = "YOUR_UMENG_APP_KEY"
        private val wxKey: String = "YOUR_WX_APP_ID"
        private val wxSecret: String = "YOUR_WX_APP_SECRET"
        private const val appChannel: String = "elder"
        private const val pushSecret: String = "";

        fun preInit(context: Context) {
            UMConfigure.preInit(context, appKey, appChannel);
        }

        fun init(context: Context) {
            UMConfigure.init(context, appKey, appChannel, UMConfigure.DEVICE_TYPE_PHONE, pushSecret)
            UMConfigure.setLogEnabled(true)
            setThirdPardAppParams(context)
        }

        private fun setThirdPardAppParams(context: Context) {
            PlatformConfig.setWeixin(wxKey, wxSecret)
            // The authority is the running package name plus ".fileprovider", e.g.
            // "com.example.app" becomes "com.example.app.fileprovider".
            PlatformConfig.setWXFileProvider(AppUtil.getPackageName(context) + ".fileprovider")
        }
    }
}
