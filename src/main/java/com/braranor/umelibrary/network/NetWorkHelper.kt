/*
 * Builds Retrofit services that all share one OkHttpClient, each with its own base URL and
 * converter plus the LiveData call adapter.
 */
package com.braranor.umelibrary.network

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

object NetWorkHelper {
    /**
     * Built on first use and reused by every service, so all services share its connection pool.
     * Connect, read and write timeouts are 20 seconds each.
     */
    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .build()
    }

    /** A Retrofit service on baseUrl: methods may return Call<T> or LiveData<ApiResponse<T>>. */
    fun <T> createApiInterface(baseUrl: String, service: Class<T>, converter: Converter.Factory): T =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(converter)
            .addCallAdapterFactory(LiveDataCallAdapterFactory())
            .build()
            .create(service)
}
