package com.braranor.umelibrary.network.simplerequestnetwork

import okhttp3.Request

//服务器返回的结果回调接口
interface ResultCallBack {
    /**
     * 失败时调用
     */
    fun onError(request: Request?, e: Exception?)

    /**
     * 成功时调用
     */
    fun onResponse(response: String?)
}
