/*
 * Holds process-wide state for the TTAdSdk ad SDK. init builds a config and starts the SDK once,
 * guarded by the shared sInit flag, and get hands out the SDK's ad manager. Callers must call init
 * before get, because get logs an error and returns null while the flag is still false.
 */
package com.braranor.elder.advertisement

import android.content.Context
import android.util.Log
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdSdk

class CSJAdManagerHolder {

    companion object {
        internal val TAG = CSJAdManagerHolder.javaClass.simpleName
        /**
         * Shared by all callers; it becomes true as soon as doInit has issued the SDK init call,
         * so any later init call does nothing.
         */
        var sInit = false
        fun get(): TTAdManager? {

            if (!sInit) {
                Log.e(TAG, "TTAdSdk is not init, please check.")
                return null
            }

            return TTAdSdk.getAdManager()
        }

        fun init(context: Context) {
            doInit(context)
        }

        private fun doInit(context: Context) {
            if (!sInit) {
                TTAdSdk.init(context, buildConfig(), object : TTAdSdk.InitCallback {
                    override fun success() {
                        Log.i(TAG, "csj ad sdk init success.")
                    }

                    override fun fail(p0: Int, p1: String?) {
                        Log.i(TAG, "csj ad sdk init failed,p0 = $p0,p1 = $p1")
                    }
                })
                sInit = true
            }
        }

        /**
         * A fresh config is built on each call, but doInit only calls this while sInit is false.
         */
        private fun buildConfig(): TTAdConfig {
            //配置组件
            return TTAdConfig.Builder()
                    .appId("YOUR_APP_ID")
                    .useTextureView(true) //默认使用TextureView播放视频
                    .allowShowNotify(true) //是否允许sdk展示通知栏提示
                    .allowShowPageWhenScreenLock(true) //此接口已废弃，调用没有效果
                    .debug(true)
                    .directDownloadNetworkType(TTAdConstant.NETWORK_STATE_WIFI, TTAdConstant.NETWORK_STATE_3G) //允许直接下载的网络状态集合
                    .supportMultiProcess(true)//是否支持多进程
                    .needClearTaskReset()
                    .build()

        }
    }

}
