/*
 * Holds fixed WeChat settings; WeChatUtil passes WX_APP_ID when creating the SDK API object.
 */
package com.braranor.elder.utils

class WeChatConstants {
    companion object {
        const val WX_APP_ID = "YOUR_WX_APP_ID" // 替换为你的AppID
        const val SCOPE = "snsapi_userinfo"
        const val STATE = "wechat_sdk_demo_test_neng"
    }
}
