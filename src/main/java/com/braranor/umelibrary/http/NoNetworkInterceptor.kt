/*
 * OkHttp interceptor that logs each request's method and URL, then aborts the request when
 * NetUtils reports no connection.
 */
package com.braranor.umelibrary.http

import com.braranor.umelibrary.base.AppConfig
import com.braranor.umelibrary.utils.UmeLogger
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 网络请求时，如果没有网络则抛出异常 并通过onError回调
 */
class NoNetworkInterceptor : Interceptor {
    override
    fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        UmeLogger.e("" + request.method() + " " + request.url())
        // Thrown before proceed, so the request is never sent; BaseObserver matches this type and
        // shows no toast.
        if (!NetUtils.isNetworkConnected(AppConfig.context)) {
            throw NoNetworkException("暂无网络")
        }
        return chain.proceed(chain.request())
    }
}
