/*
 * Exposes methods that page JavaScript can call once an instance is registered on a WebView,
 * including ad request parameters returned as a JSON string.
 */
package com.braranor.umewebview.ui.manager

import android.content.Context
import android.webkit.JavascriptInterface

import com.google.gson.Gson
import com.braranor.umelibrary.utils.UmeLogger
import com.braranor.umewebview.ui.entity.RequestAdBean

class JsBridge constructor(con: Context) {

    var mCon: Context = con

    @JavascriptInterface
    fun getAdParams(): String {
            // Builds a new bean on every call from the stored context, and Gson serializes it into
            // the string handed back to the page.
            var requestAdBean = RequestAdBean("",RequestAdBean.getAppInfo(mCon),RequestAdBean.getDeviceInfo(mCon),RequestAdBean.getUserInfo(mCon),RequestAdBean.getAdInfo())
            return Gson().toJson(requestAdBean)
    }

    @JavascriptInterface
    fun onFeedBackSubmit(){
        UmeLogger.i("onFeedBackSubmit click")
    }
}
