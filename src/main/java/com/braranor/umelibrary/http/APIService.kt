/*
 * Retrofit endpoint declarations: the call sends the map entries as query parameters and emits a
 * BaseResponse Observable.
 */
package com.braranor.umelibrary.http

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface APIService {
    /**
     * 激活业务
     */
    @GET("rts/channel/downloadActivation/recordDownloadActivation")
    fun recordDownloadActivation(@QueryMap param: Map<String, String>): Observable<BaseResponse>
}
