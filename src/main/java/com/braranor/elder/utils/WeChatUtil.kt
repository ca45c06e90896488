/*
 * Lazily creates one shared WeChat SDK API object from the app context and WX_APP_ID. It uses
 * double-checked locking so that concurrent first callers do not each create one.
 */
package com.braranor.elder.utils

import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.braranor.umelibrary.base.AppConfig

object WeChatUtil {

    @Volatile
    var _wxApi: IWXAPI? = null

    fun getIWXAPI(): IWXAPI? {
        if (_wxApi == null) {
            synchronized(WeChatUtil::class.java) {
                if (_wxApi == null) {
                    _wxApi = WXAPIFactory.createWXAPI(AppConfig.context, WeChatConstants.WX_APP_ID, false)
                }
            }
        }
        return _wxApi
    }
}
