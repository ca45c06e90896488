/*
 * Requests ads from an external HTTP API. loadAd fills a RequestAdBeanOpen with app, device, user
 * and ad-slot info, posts it as JSON through OkHttpClientManager, and reports failures through
 * OnAdLoadListener. The URL comes from the public constructor or from setApiUrl and must be set
 * before loadAd.
 */
package com.braranor.elder.advertisement.loader

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.braranor.elder.advertisement.data.UmeApiAdRepostroyData
import com.braranor.elder.ui.main.fragment.news.data.RequestAdBeanOpen
import com.braranor.umelibrary.network.simplerequestnetwork.OkHttpClientManager
import com.braranor.umelibrary.network.simplerequestnetwork.ResultCallBack
import com.braranor.umewebview.ui.entity.RequestAdBean
import okhttp3.Request

/**
 * UME广告加载（外部api）。
 */
class UmeApiLoader : BaseAdLoader {

    /**
     * Stays blank until set; loadAd reads it on every call, so setApiUrl can change the target
     * between loads.
     */
    private var mApiUrl = ""

    private constructor(context: Context) : super(context)

    constructor(context: Context, apiUrl: String) : this(context) {
        mApiUrl = apiUrl
    }

    fun setApiUrl(apiUrl: String){
        mApiUrl = apiUrl
    }

    override fun loadAd(loadListener: OnAdLoadListener?) {
        // Fails at once, with no network request, using code 5; every failure path here uses that
        // same code.
        if (mApiUrl.isBlank()) {
            loadListener?.onError(5, "apiUrl = ${mApiUrl}")
            return
        }
        val requestAdBeanOpen = RequestAdBeanOpen()
        requestAdBeanOpen.app = RequestAdBean.getAppInfo(mContext)
        requestAdBeanOpen.device = RequestAdBean.getDeviceInfo(mContext)
        requestAdBeanOpen.user = RequestAdBean.getUserInfo(mContext)
        requestAdBeanOpen.addes = RequestAdBean.getAdInfo(
            6,
            5,
            320,
            480
        )
        // If APPLICATION_JSON is null, nothing is posted and the listener is never called.
        OkHttpClientManager.APPLICATION_JSON?.let {
            OkHttpClientManager.getInstance()
                .postAsynParams(
                    mApiUrl,
                    Gson().toJson(requestAdBeanOpen),
                    it,
                    object :
                        ResultCallBack {
                        // An answer with ads is only logged; onLoadSuccess is never called, so no
                        // ads reach the listener. An answer without ads fails like a transport
                        // error, so the caller can try the SDKs.
                        override fun onResponse(response: String?) { // 请求成功
                            Log.i("UmeApiLoader", "api广告请求响应：${response}")
                            // runCatching turns malformed JSON into null, so a bad body is
                            // reported like an empty one instead of throwing inside the callback.
                            val ads = runCatching { Gson().fromJson(response, UmeApiAdRepostroyData::class.java)?.ads }.getOrNull()
                            if (ads.isNullOrEmpty()) loadListener?.onError(5, "no ads")
                        }

                        override fun onError(request: Request?, e: Exception?) { // 请求失败
                            loadListener?.onError(5, "request api fail,e_desc : ${e?.message}")
                        }
                    })
        }
    }
}
